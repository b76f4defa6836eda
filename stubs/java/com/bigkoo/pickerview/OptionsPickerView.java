// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview, not served by any registry): only the members the app calls.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** One wheel of options (each shown by its toString) over a dimmed screen; "确定" reports the chosen index. */
public class OptionsPickerView {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title = "";
        private int textSize = 18;
        private int background = 0x66000000;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String text) {
            title = text;
            return this;
        }

        public Builder setContentTextSize(int size) {
            textSize = size;
            return this;
        }

        /**
         * The argument is ignored here, whereas in Android-PickerView it decides whether unit
         * labels show only on the centre item of the wheel.
         */
        public Builder isCenterLabel(boolean center) {
            return this;
        }

        public Builder setBackgroundId(int color) {
            background = color;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final Builder builder;
    private List<?> items = new ArrayList<>();

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    public <T> void setPicker(List<T> options) {
        items = options == null ? new ArrayList<T>() : options;
    }

    /**
     * Only a single wheel and a confirm button are built, while Android-PickerView also has a
     * cancel button in its title bar and can link up to three wheels.
     */
    public void show() {
        final Dialog dialog = new Dialog(builder.context);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        TextView head = new TextView(builder.context);
        head.setText(builder.title);
        head.setGravity(Gravity.CENTER);
        root.addView(head);
        final NumberPicker wheel = new NumberPicker(builder.context);
        String[] names = new String[Math.max(items.size(), 1)];
        for (int i = 0; i < names.length; i++) names[i] = i < items.size() ? String.valueOf(items.get(i)) : "";
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        root.addView(wheel);
        final Button ok = new Button(builder.context);
        ok.setText("确定");
        // The content text size is applied to the confirm button here, whereas Android-PickerView
        // applies it to the wheel's item text.
        ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSize);
        root.addView(ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (!items.isEmpty() && builder.listener != null) builder.listener.onOptionsSelect(wheel.getValue(), 0, 0, ok);
            }
        });
        dialog.setContentView(root);
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(builder.background));
        dialog.show();
    }
}
