/*
 * Slides the LinearLayout's own content up by at most headViewHeight pixels during vertical drags,
 * using scrollTo. onInterceptTouchEvent decides whether to take a gesture from the DOWN position,
 * the slop and the flags set through setTop and setBottom. Once it has taken one, onTouchEvent
 * records each MOVE and pullEvent turns finger travel since DOWN into a clamped scroll.
 * ACTION_DOWN must be seen first, because it captures the start Y and the scroll offset that
 * pullEvent builds on.
 */
package com.ixdator.internationalnews.base.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class ScrollViewGroup extends LinearLayout {
    private boolean mIsBeingDragged;
    private int mTouchSlop;
    private float mInitialMotionY;

    private float mLastMotionX;
    private float mLastMotionY;

    private int headViewHeight;
    /**
     * Offset captured at DOWN; pullEvent adds finger travel to it, so a new drag continues from
     * the current position.
     */
    private float currScrollY;

    private boolean isReadyForPull = true;
    private boolean isBottom;

    public ScrollViewGroup(Context context) {
        super(context);
        init();
    }

    public ScrollViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        mTouchSlop = mTouchSlop >= 8 ? 8 : mTouchSlop;
    }

    /**
     * Adds height to the current height so the content can scroll that far. Layout params must
     * already exist, and each call grows the view again.
     */
    public void setHeadViewHeight(int height) {
        headViewHeight = height;
        getLayoutParams().height = getHeight() + height;
        requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP: {
                mIsBeingDragged = false;
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                mLastMotionX = event.getX();
                // On the intercept path mLastMotionY is not updated on MOVE, so yDiff there is
                // measured from this DOWN point.
                mLastMotionY = mInitialMotionY = event.getY();
                currScrollY = getScrollY();

                mIsBeingDragged = false;

                // Arms the drag while the content is not scrolled fully and not at the bottom, but
                // still lets DOWN reach the children.
                if (currScrollY < headViewHeight && !isBottom) {
                    mIsBeingDragged = true;
                    return false;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final float y = event.getY();
                final float x = event.getX();

                final float yDiff = y - mLastMotionY;
                final float xDiff = x - mLastMotionX;

                final float v = Math.abs(yDiff);

                if (v < 0) {
                    break;
                }
                // Mostly horizontal travel leaves the flag as it is.
                if (v < Math.abs(xDiff)) {
                    break;
                }

                /**
                 * 处理到底部事件
                 * */
                if (isBottom) {
                    // At the bottom only upward travel of at least the slop takes the gesture:
                    // with slop 8, yDiff -12 drags and +12 does not.
                    if (v >= mTouchSlop) {
                        if (yDiff >= 1) {
                            mIsBeingDragged = false;
                        } else {
                            mIsBeingDragged = true;
                        }
                    } else {
                        mIsBeingDragged = false;
                    }
                } else {
                    /**
                     * 下滑事件
                     * */
                    if (yDiff >= mTouchSlop) {
                        if (!mIsBeingDragged && isReadyForPull) {
                            mIsBeingDragged = true;
                        }
                    } else {
                        /**
                         * 上滑事件
                         * */
                        if (v <= mTouchSlop) {
                            mIsBeingDragged = false;
                        }
                    }
                }
                break;
            }
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            mLastMotionY = event.getY();
            mLastMotionX = event.getX();
            // Positions are recorded on every MOVE, but the event is consumed only while dragging.
            if (mIsBeingDragged) {
                pullEvent();
                return true;
            }
        }
        return false;
    }

    private void pullEvent() {
        int newScrollValue;
        // With headViewHeight 200, currScrollY 0 and DOWN at 500: moving to 420 gives 80; moving
        // to 600 gives -100, clamped to 0; moving to 200 gives 300, clamped to 200.
        newScrollValue = (int) (mInitialMotionY - mLastMotionY + currScrollY);
        if (newScrollValue > 0) {
            newScrollValue = newScrollValue >= headViewHeight ? headViewHeight : newScrollValue;
        } else {
            newScrollValue = 0;
        }
        scrollTo(0, newScrollValue);
    }


    public void setTop(boolean isReadyForPull) {
        this.isReadyForPull = isReadyForPull;
    }

    public void setBottom(boolean isBottom) {
        this.isBottom = isBottom;
    }

    public boolean isReadForPullDown() {
        return isReadyForPull && getScrollY() == 0;
    }

    public boolean isReadForPullUp() {
        return isBottom;
    }
}
