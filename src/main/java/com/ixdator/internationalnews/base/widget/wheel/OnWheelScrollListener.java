/*
 * Callback pair for a WheelView: one method for scroll start, one for its finish.
 */
package com.ixdator.internationalnews.base.widget.wheel;

public interface OnWheelScrollListener {
    
    void onScrollingStarted(WheelView wheel);

    
    void onScrollingFinished(WheelView wheel);
}
