/*
 * Wraps a ListView in the pull-to-refresh container, which builds the list while it is being
 * constructed; setAdapter only forwards to that list.
 */
package com.ixdator.internationalnews.base.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Pull-to-refresh container around a ListView.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called from the base constructor, so it must not rely on any field of this subclass, since
     * none is set yet at that point.
     */
    @Override
    protected ListView createRefreshableView(Context context) {
        return new ListView(context);
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }
}
