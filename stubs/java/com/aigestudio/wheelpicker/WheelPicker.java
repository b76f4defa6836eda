// Stand-in for AigeStudio WheelPicker 1.1.x (not served by any registry): only the members the app calls.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of texts, five rows high, the selected one in the middle. Dragging it up or down by whole rows and
 * letting go selects the row that lands in the middle and tells the listener; setData and
 * setSelectedItemPosition don't. The selected text is also the view's content description, as a screen reader reads it.
 */
public class WheelPicker extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private static final int ROWS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int rowHeight;
    private List<?> data = new ArrayList<>();
    private int selected;
    private boolean cyclic;
    private OnItemSelectedListener listener;
    private float downY, offset;

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        rowHeight = (int) (paint.getTextSize() * 2);
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList<>() : data;
        if (selected >= this.data.size()) selected = 0;
        changed();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setSelectedItemPosition(int position) {
        selected = Math.max(0, Math.min(position, data.size() - 1));
        changed();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private void changed() {
        setContentDescription(data.isEmpty() ? null : String.valueOf(data.get(selected)));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize(rowHeight * ROWS, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int middle = getHeight() / 2;
        paint.setColor(0x22E8546B);
        canvas.drawRect(0, middle - rowHeight / 2f, getWidth(), middle + rowHeight / 2f, paint);
        int shift = Math.round(offset / rowHeight);
        for (int row = -ROWS / 2 - 1; row <= ROWS / 2 + 1; row++) {
            int index = position(selected + row - shift);
            if (index < 0) continue;
            paint.setColor(row == 0 ? Color.BLACK : Color.GRAY);
            float y = middle + row * rowHeight + (offset - shift * rowHeight) + paint.getTextSize() / 3;
            canvas.drawText(String.valueOf(data.get(index)), getWidth() / 2f, y, paint);
        }
    }

    /** The index shown at p (wrapping when cyclic), or -1 past either end. */
    private int position(int p) {
        int n = data.size();
        if (n == 0) return -1;
        if (cyclic) return ((p % n) + n) % n;
        return p < 0 || p >= n ? -1 : p;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int p = selected - Math.round((event.getY() - downY) / rowHeight);
                offset = 0;
                p = cyclic ? position(p) : Math.max(0, Math.min(p, data.size() - 1));
                if (p >= 0 && p != selected) {
                    selected = p;
                    changed();
                    if (listener != null) listener.onItemSelected(this, data.get(p), p);
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
