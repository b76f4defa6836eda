// Stand-in for jzxiang TimePickerDialog 1.0.1 (not served by any registry): only the members the app calls.
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * Wheels for month, day, hour and minute, starting at now; "确定" hands the chosen time (this year, or next year
 * when it has already passed) to the callback.
 */
public class TimePickerDialog extends DialogFragment {
    private String title;
    private OnDateSetListener callback;

    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        /**
         * The type is ignored in this stub, which always shows month, day, hour and minute wheels,
         * unlike the library, where the type chosen here decides which wheels appear.
         */
        public Builder setType(Type type) {
            return this;
        }

        public Builder setTitleStringId(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            dialog.callback = listener;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar now = Calendar.getInstance();
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView head = new TextView(getActivity());
        head.setText(title);
        root.addView(head);
        LinearLayout wheels = new LinearLayout(getActivity());
        final NumberPicker month = wheel(wheels, 1, 12, now.get(Calendar.MONTH) + 1);
        final NumberPicker day = wheel(wheels, 1, 31, now.get(Calendar.DAY_OF_MONTH));
        final NumberPicker hour = wheel(wheels, 0, 23, now.get(Calendar.HOUR_OF_DAY));
        final NumberPicker minute = wheel(wheels, 0, 59, now.get(Calendar.MINUTE));
        root.addView(wheels);
        Button ok = new Button(getActivity());
        ok.setText("确定");
        root.addView(ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(now.get(Calendar.YEAR), month.getValue() - 1, 1, hour.getValue(), minute.getValue());
                c.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
                if (c.before(now)) c.add(Calendar.YEAR, 1);
                if (callback != null) callback.onDateSet(TimePickerDialog.this, c.getTimeInMillis());
                dismiss();
            }
        });
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(root);
        return dialog;
    }

    private NumberPicker wheel(LinearLayout parent, int min, int max, int value) {
        NumberPicker p = new NumberPicker(getActivity());
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setValue(value);
        parent.addView(p);
        return p;
    }
}
