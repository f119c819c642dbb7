package com.ixdator.internationalnews.base.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.ixdator.internationalnews.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Vertical picker showing the adapter's items with the current one in the middle between two
 * lines. A drag or fling scrolls the items and the wheel settles on the nearest one; every change
 * of the current item is told to the changing listeners as (wheel, old, new).
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;
    private static final int JUSTIFY_DURATION = 300;

    private WheelViewAdapter viewAdapter;
    private int currentItem = 0;
    private int itemHeight = 0;

    // detached layout that holds, measures and draws the item views around the current one
    private LinearLayout itemsLayout;
    // adapter index of the first view in itemsLayout
    private int firstItem;
    private List<View> recycledViews = new LinkedList<>();

    // how far the items are moved down from their rest position, less than one item
    private int scrollingOffset;
    private Scroller scroller;
    private GestureDetector gestureDetector;
    private boolean scrolling;
    private boolean justifying;
    private int lastScrollY;
    private float lastTouchY;

    private List<OnWheelChangedListener> changingListeners = new LinkedList<>();
    private Paint linePaint;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollY = 0;
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                scrolling = true;
                justifying = false;
                invalidate();
                return true;
            }
        });
        gestureDetector.setIsLongpressEnabled(false);
        linePaint = new Paint();
        linePaint.setColor(getResources().getColor(R.color.line_gray));
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        if (currentItem >= getItemsCount()) {
            changeCurrentItem(Math.max(0, getItemsCount() - 1));
        }
        itemHeight = 0;
        scrollingOffset = 0;
        itemsLayout.removeAllViews();
        recycledViews.clear();
        requestLayout();
        invalidate();
    }

    /**
     * ChooseTimeDialog passes the listeners it was given on every show, which may be unset or
     * already added; those are skipped, so each listener is called once per change.
     */
    public void addChangingListener(OnWheelChangedListener listener) {
        if (listener != null && !changingListeners.contains(listener)) {
            changingListeners.add(listener);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Shows the item at index in the middle at once; an index outside the adapter is ignored.
     */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || index < 0 || index >= viewAdapter.getItemsCount()) {
            return;
        }
        scroller.forceFinished(true);
        scrolling = false;
        justifying = false;
        scrollingOffset = 0;
        changeCurrentItem(index);
        invalidate();
    }

    private void changeCurrentItem(int index) {
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, currentItem);
        }
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    /**
     * Fills itemsLayout with the views from one item above the visible ones to one below.
     */
    private void buildItems() {
        for (int i = itemsLayout.getChildCount() - 1; i >= 0; i--) {
            recycledViews.add(itemsLayout.getChildAt(i));
        }
        itemsLayout.removeAllViews();
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int half = VISIBLE_ITEMS / 2 + 1;
        firstItem = Math.max(0, currentItem - half);
        int last = Math.min(count - 1, currentItem + half);
        for (int i = firstItem; i <= last; i++) {
            View convertView = recycledViews.isEmpty() ? null : recycledViews.remove(0);
            itemsLayout.addView(viewAdapter.getItem(i, convertView, itemsLayout));
        }
    }

    private void measureItems(int widthSpec) {
        itemsLayout.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        if (itemHeight == 0 && itemsLayout.getChildCount() > 0) {
            itemHeight = itemsLayout.getChildAt(0).getMeasuredHeight();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        buildItems();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int width;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            measureItems(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            width = itemsLayout.getMeasuredWidth();
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(width, widthSize);
            }
        }
        measureItems(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        buildItems();
        if (itemsLayout.getChildCount() == 0) {
            return;
        }
        measureItems(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY));
        itemsLayout.layout(0, 0, itemsLayout.getMeasuredWidth(), itemsLayout.getMeasuredHeight());

        float center = getHeight() / 2f;
        canvas.save();
        canvas.clipRect(0, 0, getWidth(), getHeight());
        canvas.translate(0, center - itemHeight / 2f - (currentItem - firstItem) * itemHeight + scrollingOffset);
        itemsLayout.draw(canvas);
        canvas.restore();

        canvas.drawLine(0, center - itemHeight / 2f, getWidth(), center - itemHeight / 2f, linePaint);
        canvas.drawLine(0, center + itemHeight / 2f, getWidth(), center + itemHeight / 2f, linePaint);
    }

    /**
     * Moves the items by delta px (down when positive), stepping the current item each whole
     * item passed and stopping at the first and last item.
     *
     * @return true when an end stopped the move
     */
    private boolean doScroll(int delta) {
        int count = getItemsCount();
        scrollingOffset += delta;
        int pos = currentItem - scrollingOffset / itemHeight;
        pos = Math.max(0, Math.min(count - 1, pos));
        scrollingOffset -= (currentItem - pos) * itemHeight;
        changeCurrentItem(pos);
        boolean atEnd = currentItem == 0 && scrollingOffset > 0
                || currentItem == count - 1 && scrollingOffset < 0;
        if (atEnd) {
            scrollingOffset = 0;
        }
        invalidate();
        return atEnd;
    }

    /**
     * Settles on the item nearest the middle.
     */
    private void justify() {
        int delta = -scrollingOffset;
        if (scrollingOffset > itemHeight / 2) {
            delta = itemHeight - scrollingOffset;
        } else if (scrollingOffset < -itemHeight / 2) {
            delta = -itemHeight - scrollingOffset;
        }
        if (delta == 0) {
            scrolling = false;
            justifying = false;
            return;
        }
        lastScrollY = 0;
        scroller.startScroll(0, 0, 0, delta, JUSTIFY_DURATION);
        scrolling = true;
        justifying = true;
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (!scrolling) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            boolean atEnd = doScroll(y - lastScrollY);
            lastScrollY = y;
            if (atEnd && !justifying) {
                // a fling that ran into an end has nothing left to move
                scroller.forceFinished(true);
            }
        } else if (justifying) {
            scrolling = false;
            justifying = false;
        } else {
            justify();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0 || itemHeight == 0) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                scrolling = false;
                justifying = false;
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int delta = (int) (event.getY() - lastTouchY);
                if (delta != 0) {
                    lastTouchY += delta;
                    doScroll(delta);
                }
                break;
            default:
                break;
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !scrolling) {
            justify();
        }
        return true;
    }
}
