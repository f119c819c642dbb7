package com.ixdator.internationalnews.base.widget.customjzvd;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The app's video player view, the standard jzvd player. The one-argument constructor is the one
 * jzvd uses to build the fullscreen copy of the player.
 */
public class MyJzvdStd extends JzvdStd {

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
