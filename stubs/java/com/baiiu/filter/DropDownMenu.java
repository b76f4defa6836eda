// Stand-in for baiiu DropDownMenu (filter-lib, not served by any registry): only the members the app calls.
package com.baiiu.filter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baiiu.filter.adapter.MenuAdapter;

/**
 * A row of column titles over the content (the child with id mFilterContentView); a tap on a title drops that
 * column's view down over the content, behind it a dimmed mask that closes it.
 */
public class DropDownMenu extends LinearLayout {
    private final LinearLayout titles;
    private final FrameLayout frame, popups;
    private final View mask;
    private int shown = -1;

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titles = new LinearLayout(context);
        frame = new FrameLayout(context);
        popups = new FrameLayout(context);
        mask = new View(context);
        mask.setBackgroundColor(0x88000000);
        mask.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = findViewById(getResources().getIdentifier("mFilterContentView", "id", getContext().getPackageName()));
        removeView(content);
        addView(titles, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        frame.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        frame.addView(mask, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        frame.addView(popups, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mask.setVisibility(GONE);
        popups.setVisibility(GONE);
    }

    public void setMenuAdapter(MenuAdapter adapter) {
        close();
        titles.removeAllViews();
        popups.removeAllViews();
        for (int i = 0; i < adapter.getMenuCount(); i++) {
            final int position = i;
            TextView title = new TextView(getContext());
            title.setText(adapter.getMenuTitle(i));
            title.setGravity(Gravity.CENTER);
            title.setTextColor(Color.DKGRAY);
            title.setPadding(0, 24, 0, 24);
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (shown == position) {
                        close();
                    } else {
                        show(position);
                    }
                }
            });
            titles.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            View view = adapter.getView(i, popups);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            lp.bottomMargin = adapter.getBottomMargin(i);
            view.setBackgroundColor(Color.WHITE);
            view.setVisibility(GONE);
            popups.addView(view, lp);
        }
    }

    private void show(int position) {
        for (int i = 0; i < popups.getChildCount(); i++) {
            popups.getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
            ((TextView) titles.getChildAt(i)).setTextColor(i == position ? 0xFFFF6600 : Color.DKGRAY);
        }
        shown = position;
        mask.setVisibility(VISIBLE);
        // The column and the mask appear at once here, while the real DropDownMenu animates the
        // column sliding down and the mask fading in.
        popups.setVisibility(VISIBLE);
    }

    public void setPositionIndicatorText(int position, String text) {
        ((TextView) titles.getChildAt(position)).setText(text);
    }

    public void close() {
        for (int i = 0; i < titles.getChildCount(); i++) {
            ((TextView) titles.getChildAt(i)).setTextColor(Color.DKGRAY);
        }
        shown = -1;
        mask.setVisibility(GONE);
        popups.setVisibility(GONE);
    }
}
