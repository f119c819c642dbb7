/*
 * Callback contract receiving a WheelView and the index of one of its items.
 */
package com.ixdator.internationalnews.base.widget.wheel;

public interface OnWheelClickedListener {
    void onItemClicked(WheelView wheel, int itemIndex);
}
