/*
 * Draws adapter strings in a column around a centre band and turns vertical drags into a change of
 * the selected index. currentItem is the index drawn in the band, and offset is the dragged
 * distance in pixels not yet applied. onDraw places item i at (i - currentItem) rows from the
 * centre, plus offset. On release the offset is rounded to whole rows and passed to
 * setCurrentItem, which clamps the index and clears the offset. The listener is called only when
 * the index actually changes.
 */
package cn.net.evdavan.library.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical picker: the adapter's items in a column, the one in the middle row selected. Dragging
 * scrolls; on release the wheel settles on the nearest item and tells the listener.
 */
public class WheelView extends View {

    /** The items shown by the wheel. */
    public abstract static class WheelAdapter {
        public abstract int getItemCount();

        public abstract String getItem(int index);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelView wheelView, int index);
    }

    /**
     * Sets only the preferred height; drawing is not limited to this many rows.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Row height in pixels: 40 dp, converted once at construction.
     */
    private final float itemHeight;
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    /**
     * Pixels dragged since the last settle; a positive value moves the items down.
     */
    private float offset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = 40 * density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics()));
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // Re-clamps the previous index to the new item count.
        setCurrentItem(currentItem);
    }

    /** -1 when the adapter is empty or missing. */
    public int getCurrentItem() {
        return count() == 0 ? -1 : currentItem;
    }

    public void setCurrentItem(int index) {
        int count = count();
        // Clamped to 0..count-1, so index 7 with 5 items becomes 4. An empty adapter stores 0,
        // while getCurrentItem reports -1.
        currentItem = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        offset = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * A missing adapter counts as zero items.
     */
    private int count() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows; resolveSize lets an exact or smaller parent limit win.
        int height = resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float centerY = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        for (int i = 0; i < count; i++) {
            float y = centerY + (i - currentItem) * itemHeight + offset;
            // Skips items more than one row outside the view.
            if (y < -itemHeight || y > getHeight() + itemHeight) continue;
            paint.setColor(i == currentItem ? Color.BLACK : Color.GRAY);
            // Shifting by half of descent plus ascent centres the glyphs vertically on y rather
            // than placing the baseline there.
            canvas.drawText(adapter.getItem(i), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps parent containers from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int previous = currentItem;
                // A 90 px downward drag with 40 px rows rounds 2.25 to 2 and selects the item two
                // places earlier.
                setCurrentItem(currentItem - Math.round(offset / itemHeight));
                // Compares with the index from before settling, so a drag that clamps back to the
                // same item reports nothing.
                if (listener != null && count() > 0 && currentItem != previous) {
                    listener.onItemSelected(this, currentItem);
                }
                return true;
        }
        // Other actions get the default View handling.
        return super.onTouchEvent(event);
    }
}
