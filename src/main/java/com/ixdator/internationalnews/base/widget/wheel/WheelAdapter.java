/*
 * Index-based source of LabelValueBean items, with an item count and a maximum length.
 */
package com.ixdator.internationalnews.base.widget.wheel;

import com.ixdator.internationalnews.base.bean.LabelValueBean;

public interface WheelAdapter {
    
    LabelValueBean getItem(int index);
    
    int getItemsCount();

    
    int getMaximumLength();
}
