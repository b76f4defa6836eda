// Stand-in for SuperTextView (com.allen.library, not served by any registry): only the members the app calls.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** A row with a left text and a right text (layout attributes sLeftTextString / sRightTextString). */
public class SuperTextView extends RelativeLayout {
    private final TextView left, right;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        left = add(RelativeLayout.ALIGN_PARENT_LEFT);
        right = add(RelativeLayout.ALIGN_PARENT_RIGHT);
        // Only sLeftTextString and sRightTextString are read here, and any other layout attribute
        // is ignored, whereas the real SuperTextView also applies its other styled attributes such
        // as text colours, sizes and icons.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("sLeftTextString".equals(attrs.getAttributeName(i))) left.setText(text(context, attrs, i));
            if ("sRightTextString".equals(attrs.getAttributeName(i))) right.setText(text(context, attrs, i));
        }
    }

    private static CharSequence text(Context context, AttributeSet attrs, int i) {
        int res = attrs.getAttributeResourceValue(i, 0);
        return res != 0 ? context.getText(res) : attrs.getAttributeValue(i);
    }

    private TextView add(int rule) {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(rule);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(t, lp);
        return t;
    }

    public SuperTextView setRightString(CharSequence s) {
        right.setText(s);
        return this;
    }
}
