/*
 * Wraps a RecyclerView in the pull-to-refresh container, which builds it during construction;
 * setAdapter only forwards to that view.
 */
package com.ixdator.internationalnews.base.widget.pulltorefresh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Pull-to-refresh container around a RecyclerView. The caller sets the layout manager through
 * getRefreshableView().
 */
public class PullToRefreshRecyclerView extends PullToRefreshBase<RecyclerView> {

    public PullToRefreshRecyclerView(Context context) {
        super(context);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs inside the base constructor, before any subclass field is set, and returns a bare
     * RecyclerView with no layout manager attached.
     */
    @Override
    protected RecyclerView createRefreshableView(Context context) {
        return new RecyclerView(context);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }
}
