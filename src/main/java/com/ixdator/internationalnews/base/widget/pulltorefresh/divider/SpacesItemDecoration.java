/*
 * Pads each RecyclerView item by its column in a grid of count columns. Outer edges get the full
 * horizontal space, inner edges get half, and every item gets the vertical space on top.
 */
package com.ixdator.internationalnews.base.widget.pulltorefresh.divider;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 间距装饰类
 */

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int vSpace;
    private int hSpace;
    private int count;//每行个数

    /**
     * 构造方法，水平与垂直间距相同
     */
    public SpacesItemDecoration(int space, int count) {
        this.vSpace = space;
        this.hSpace = space;
        this.count = count;
    }

    /**
     * 构造方法
     */
    public SpacesItemDecoration(int vSpace, int hSpace, int count) {
        this.vSpace = vSpace;
        this.hSpace = hSpace;
        this.count = count;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The column is position % count, so count must be at least 1. For example, with count 3
        // and hSpace 20, position 5 gets left 10 and right 20.
        if (parent.getChildLayoutPosition(view) % count == 0) {
            outRect.left = hSpace;
        } else {
            outRect.left = hSpace / 2;
        }

        if (parent.getChildLayoutPosition(view) % count == (count - 1)) {
            outRect.right = hSpace;
        } else {
            outRect.right = hSpace / 2;
        }

        outRect.top = vSpace;
    }
}
