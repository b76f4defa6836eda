// Stand-in for RxPicker (com.caimuhao.rxpicker, a customised fork not served by any registry): only the members the app calls.
package com.caimuhao.rxpicker.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.caimuhao.rxpicker.RxPicker;
import com.caimuhao.rxpicker.bean.ImageItem;

import java.util.ArrayList;

/** The picker screen: a grid of the given pictures; a tap checks one, 预览 shows the checked ones, 确定 hands them back. */
public class RxPickerActivity extends Activity {
    private RxPicker picker;
    private final ArrayList<ImageItem> checked = new ArrayList<>();
    private Button ok;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        picker = RxPicker.current;
        if (picker == null) {
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        TextView title = new TextView(this);
        title.setText(picker.title);
        title.setPadding(16, 0, 0, 0);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button preview = new Button(this);
        preview.setText("预览");
        preview.setOnClickListener(v -> {
            if (!checked.isEmpty()) PreviewActivity.start(this, checked);
        });
        bar.addView(preview);
        ok = new Button(this);
        ok.setOnClickListener(v -> done());
        bar.addView(ok);
        root.addView(bar);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setHorizontalSpacing(4);
        grid.setVerticalSpacing(4);
        adapter = new Cells();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(picker.images.get(position)));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        update();
    }

    private void toggle(ImageItem item) {
        if (checked.remove(item)) {
            update();
            return;
        }
        if (picker.single) checked.clear();
        else if (checked.size() >= picker.max) {
            Toast.makeText(this, "最多选择" + picker.max + "张", Toast.LENGTH_SHORT).show();
            return;
        }
        checked.add(item);
        update();
    }

    private void update() {
        ok.setText("确定(" + checked.size() + ")");
        adapter.notifyDataSetChanged();
    }

    private void done() {
        if (checked.size() < picker.min) {
            Toast.makeText(this, "至少选择" + picker.min + "张", Toast.LENGTH_SHORT).show();
            return;
        }
        RxPicker.current = null;
        picker.result.onNext(new ArrayList<>(checked));
        picker.result.onComplete();
        finish();
    }

    private class Cells extends BaseAdapter {
        @Override
        public int getCount() {
            return picker.images.size();
        }

        @Override
        public Object getItem(int position) {
            return picker.images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(RxPickerActivity.this);
                int side = (int) (110 * getResources().getDisplayMetrics().density);
                cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, side));
                ImageView image = new ImageView(RxPickerActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setBackgroundColor(0xFFD8C8B0); // shows where a picture is still loading
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, side));
                CheckBox box = new CheckBox(RxPickerActivity.this);
                box.setClickable(false);
                box.setFocusable(false);
                cell.addView(box);
            }
            ImageItem item = picker.images.get(position);
            Glide.with(RxPickerActivity.this).load(item.getPath()).into((ImageView) cell.getChildAt(0));
            ((CheckBox) cell.getChildAt(1)).setChecked(checked.contains(item));
            return cell;
        }
    }
}
