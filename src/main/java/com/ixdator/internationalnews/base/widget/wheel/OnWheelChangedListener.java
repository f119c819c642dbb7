/*
 * Callback contract receiving a WheelView together with an old and a new value.
 */
package com.ixdator.internationalnews.base.widget.wheel;

public interface OnWheelChangedListener {
    
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
