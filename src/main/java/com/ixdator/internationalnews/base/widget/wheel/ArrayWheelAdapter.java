/*
 * Supplies WheelView with one TextView per LabelValueBean. It inflates a view from the chosen
 * layout or reuses a passed one, clears it, then writes the item's name. The count comes straight
 * from the list, and data-set observers are only held in a DataSetObservable.
 */
package com.ixdator.internationalnews.base.widget.wheel;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdator.internationalnews.base.bean.LabelValueBean;

import java.util.ArrayList;

/**
 * Wheel adapter over LabelValueBean items, showing each item's name in the layout given by
 * setItemResource, whose root is a TextView.
 */
public class ArrayWheelAdapter implements WheelViewAdapter {

    private Context context;
    /**
     * Held as given, not copied, so later edits to the caller's list change what getItemsCount and
     * getItem see.
     */
    private ArrayList<LabelValueBean> items;
    /**
     * Stays 0 until setItemResource is called, which has to happen before the wheel first asks for
     * a view.
     */
    private int itemResourceId;
    private DataSetObservable dataSetObservable = new DataSetObservable();

    public ArrayWheelAdapter(Context context, ArrayList<LabelValueBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setItemResource(int itemResourceId) {
        this.itemResourceId = itemResourceId;
    }

    @Override
    public View getItem(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) getEmptyItem(convertView, parent);
        // position must lie within the list; WheelView only asks for indexes from 0 to count minus
        // one.
        view.setText(items.get(position).getName());
        return view;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        // A passed view is reused as it is; either way its text is cleared, so no name from an
        // earlier item stays.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(itemResourceId, parent, false);
        }
        ((TextView) convertView).setText("");
        return convertView;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservable.unregisterObserver(observer);
    }
}
