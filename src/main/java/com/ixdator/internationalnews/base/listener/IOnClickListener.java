package com.ixdator.internationalnews.base.listener;

import android.view.View;

/**
 * Click callback that also carries a text and a number (position, flag or -1).
 */
public interface IOnClickListener {
    void onClick(View view, String info, int position);
}
