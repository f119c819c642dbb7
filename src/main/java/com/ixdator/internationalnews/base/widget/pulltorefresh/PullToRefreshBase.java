package com.ixdator.internationalnews.base.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdator.internationalnews.R;

/**
 * Vertical container around a scrolling view. Dragging down while the view is at its top (or up
 * at its end, in Mode.BOTH) past a threshold starts a refresh: a text line shows at that edge and
 * the listener is called. No second refresh starts until onRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    // finger travel in dp that starts a refresh on release
    private static final int PULL_THRESHOLD_DP = 80;
    // the content follows the finger at half its travel
    private static final float FRICTION = 2f;

    public enum Mode {
        // pull down at the top only
        PULL_FROM_START,
        // older name of PULL_FROM_START
        PULL_DOWN_TO_REFRESH,
        // pull down at the top and pull up at the end
        BOTH
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private T refreshableView;
    private TextView headerTv;
    private TextView footerTv;

    private Mode mode = Mode.PULL_FROM_START;
    private boolean refreshing;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;

    private int touchSlop;
    private int pullThreshold;
    private float downY;
    // 1 while pulling down from the start, -1 while pulling up from the end, 0 otherwise
    private int pullDirection;

    public PullToRefreshBase(Context context) {
        super(context);
        init(context);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullThreshold = (int) (PULL_THRESHOLD_DP * getResources().getDisplayMetrics().density);

        headerTv = createStateView(context, R.string.widget_refreshing);
        footerTv = createStateView(context, R.string.widget_loading_more);
        refreshableView = createRefreshableView(context);

        addView(headerTv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footerTv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView createStateView(Context context, int textId) {
        TextView tv = new TextView(context);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        tv.setPadding(0, padding, 0, padding);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv.setTextColor(getResources().getColor(R.color.text_gray));
        tv.setText(textId);
        tv.setVisibility(GONE);
        return tv;
    }

    /**
     * Builds the scrolling view this container holds.
     */
    protected abstract T createRefreshableView(Context context);

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * true shows the refreshing line at the top and calls the pull-down listener, as a pull would;
     * false ends the refresh like onRefreshComplete.
     */
    public void setRefreshing(boolean refreshing) {
        if (!refreshing) {
            onRefreshComplete();
        } else if (!this.refreshing) {
            startRefresh(true);
        }
    }

    /**
     * Hides the refreshing line and allows the next pull.
     */
    public void onRefreshComplete() {
        refreshing = false;
        headerTv.setVisibility(GONE);
        footerTv.setVisibility(GONE);
    }

    private void startRefresh(boolean fromStart) {
        refreshing = true;
        if (fromStart) {
            headerTv.setVisibility(VISIBLE);
        } else {
            footerTv.setVisibility(VISIBLE);
        }
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (fromStart) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    /**
     * Starts a pull once the finger has moved past the touch slop towards an edge the view has
     * reached and the mode allows.
     */
    private void checkPullStart(float dy) {
        if (dy > touchSlop && !refreshableView.canScrollVertically(-1)) {
            pullDirection = 1;
        } else if (dy < -touchSlop && mode == Mode.BOTH && !refreshableView.canScrollVertically(1)) {
            pullDirection = -1;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pullDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pullDirection == 0) {
                    checkPullStart(event.getY() - downY);
                }
                break;
            default:
                break;
        }
        return pullDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (refreshing) {
            return false;
        }
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // reached when no child takes the touch, e.g. over the empty part of the list
                downY = event.getY();
                pullDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pullDirection == 0) {
                    checkPullStart(dy);
                }
                if (pullDirection > 0) {
                    refreshableView.setTranslationY(Math.max(dy, 0) / FRICTION);
                } else if (pullDirection < 0) {
                    refreshableView.setTranslationY(Math.min(dy, 0) / FRICTION);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                refreshableView.setTranslationY(0);
                int direction = pullDirection;
                pullDirection = 0;
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (direction > 0 && dy > pullThreshold) {
                        startRefresh(true);
                    } else if (direction < 0 && -dy > pullThreshold) {
                        startRefresh(false);
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }
}
