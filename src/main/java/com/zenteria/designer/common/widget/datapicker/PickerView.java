package com.zenteria.designer.common.widget.datapicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Vertical wheel picker: shows a few rows around the selected item; dragging moves the selection
 * and the wheel settles on the nearest row when released.
 */
public class PickerView extends View {

    /** An item that the wheel can show. */
    public interface PickerItem {
        String getText();
    }

    /** Supplies the wheel's rows. */
    public interface Adapter<T extends PickerItem> {
        int getItemCount();

        T getItem(int index);
    }

    /** Called with the selected item whenever the selection settles on a new row. */
    public interface OnItemSelectedListener<T extends PickerItem> {
        void onItemSelected(T item);
    }

    private static final int VISIBLE_ROWS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private final float textSize;
    private Adapter<? extends PickerItem> adapter;
    private OnItemSelectedListener<PickerItem> listener;
    private int selectedItemPosition;
    private float scrollOffset;
    private float lastY;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44,
                getResources().getDisplayMetrics());
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public Adapter<? extends PickerItem> getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter<? extends PickerItem> adapter) {
        this.adapter = adapter;
        selectedItemPosition = 0;
        scrollOffset = 0f;
        requestLayout();
        invalidate();
    }

    /** Shows a plain list; listener (may be null) hears each settled selection. */
    @SuppressWarnings("unchecked")
    public <T extends PickerItem> void setItems(final List<T> items, final OnItemSelectedListener<T> listener) {
        setAdapter(new Adapter<T>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public T getItem(int index) {
                return items.get(index);
            }
        });
        this.listener = (OnItemSelectedListener<PickerItem>) listener;
    }

    public int getItemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    public void setSelectedItemPosition(int position) {
        int count = getItemCount();
        selectedItemPosition = count == 0 ? 0 : Math.max(0, Math.min(count - 1, position));
        scrollOffset = 0f;
        invalidate();
    }

    public <T extends PickerItem> T getSelectedItem(Class<T> cls) {
        if (getItemCount() == 0) {
            return null;
        }
        return cls.cast(adapter.getItem(selectedItemPosition));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight * VISIBLE_ROWS), heightMeasureSpec);
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (itemHeight * 3) : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemCount();
        if (count == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        paint.setColor(0xFFEEEEEE);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        int half = VISIBLE_ROWS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = selectedItemPosition + i;
            if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight + scrollOffset;
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * half));
            paint.setTextSize(textSize * (1f - 0.25f * distance));
            paint.setColor(i == 0 && Math.abs(scrollOffset) < itemHeight / 2 ? 0xFF333333 : 0xFF999999);
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(adapter.getItem(index).getText(), centerX, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                // Move the selection a row at a time as the drag passes half a row.
                while (scrollOffset > itemHeight / 2 && selectedItemPosition > 0) {
                    selectedItemPosition--;
                    scrollOffset -= itemHeight;
                }
                while (scrollOffset < -itemHeight / 2 && selectedItemPosition < getItemCount() - 1) {
                    selectedItemPosition++;
                    scrollOffset += itemHeight;
                }
                scrollOffset = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, scrollOffset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrollOffset = 0f;
                invalidate();
                if (listener != null) {
                    listener.onItemSelected(adapter.getItem(selectedItemPosition));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
