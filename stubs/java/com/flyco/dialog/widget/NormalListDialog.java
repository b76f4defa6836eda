// Stand-in for FlycoDialog (not served by any registry): only the members the app calls.
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;

/**
 * A dialog with a coloured title bar over a list of items; a tapped item is passed to the
 * {@link OnOperItemClickL} (which closes the dialog itself), or closes the dialog when none is set.
 */
public class NormalListDialog extends Dialog {
    private final String[] mItems;
    private String mTitle = "提示";
    private float mTitleSize = 16.5f;
    private int mTitleBgColor = Color.parseColor("#303030");
    private float mItemTextSize = 15;
    private float mCornerRadius = 5;
    private float mWidthScale = 0.8f;
    private OnOperItemClickL mListener;

    public NormalListDialog(Context context, String[] items) {
        super(context);
        mItems = items;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public NormalListDialog title(String title) {
        mTitle = title;
        return this;
    }

    public NormalListDialog titleTextSize_SP(float sp) {
        mTitleSize = sp;
        return this;
    }

    public NormalListDialog titleBgColor(int color) {
        mTitleBgColor = color;
        return this;
    }

    public NormalListDialog itemTextSize(float sp) {
        mItemTextSize = sp;
        return this;
    }

    public NormalListDialog cornerRadius(float dp) {
        mCornerRadius = dp;
        return this;
    }

    public NormalListDialog widthScale(float scale) {
        mWidthScale = scale;
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float radius = mCornerRadius * metrics.density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(radius);
        root.setBackground(background);

        TextView title = new TextView(context);
        title.setText(mTitle);
        title.setTextColor(Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTitleSize);
        title.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        int pad = (int) (15 * metrics.density);
        title.setPadding(pad, pad / 2 + pad / 4, pad, pad / 2 + pad / 4);
        GradientDrawable titleBackground = new GradientDrawable();
        titleBackground.setColor(mTitleBgColor);
        titleBackground.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        title.setBackground(titleBackground);
        root.addView(title);

        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, mItems) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView item = (TextView) super.getView(position, convertView, parent);
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, mItemTextSize);
                item.setTextColor(Color.DKGRAY);
                return item;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mListener != null) {
                    mListener.onOperItemClick(parent, view, position, id);
                } else {
                    dismiss();
                }
            }
        });
        root.addView(list);

        int width = (int) (metrics.widthPixels * mWidthScale);
        setContentView(root, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
