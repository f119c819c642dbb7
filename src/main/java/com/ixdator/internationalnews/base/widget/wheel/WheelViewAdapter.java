/*
 * Adapter contract that builds a view per position, reusing convertView when given. It also
 * supplies an empty-item view, reports the item count and accepts DataSetObserver registration.
 */
package com.ixdator.internationalnews.base.widget.wheel;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
    
    View getItem(int position, View convertView, ViewGroup parent);

    
    int getItemsCount();

    
    View getEmptyItem(View convertView, ViewGroup parent);

    
    void registerDataSetObserver(DataSetObserver observer);

    
    void unregisterDataSetObserver(DataSetObserver observer);
}
