package com.ixdator.internationalnews.base.adapter;

import android.widget.BaseAdapter;

/**
 * Base for the list adapters: subclasses hold their own data and give getCount and getView;
 * getItem and getItemId have defaults here.
 */
public abstract class FatherBaseAdapter extends BaseAdapter {

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
