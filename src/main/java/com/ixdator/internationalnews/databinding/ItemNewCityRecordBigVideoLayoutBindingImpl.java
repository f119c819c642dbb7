/*
 * Concrete binding for item_new_city_record_big_video_layout that only locates views. The
 * constructor maps twelve views with ids into slots 1 to 12 of a 13-slot array, passes them to the
 * base class in its field order and keeps the root LinearLayout. No variables or expressions
 * exist, so setVariable ignores its input, onFieldChange reports nothing and executeBindings just
 * clears mDirtyFlags. The flag only tells hasPendingBindings whether the first pass has run.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.ixdator.internationalnews.R;

public class ItemNewCityRecordBigVideoLayoutBindingImpl extends ItemNewCityRecordBigVideoLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from title_tv at 1 to cu_line at 12. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.thumb_layout, 2);
        sViewsWithIds.put(R.id.thumb_iv, 3);
        sViewsWithIds.put(R.id.play_iv, 4);
        sViewsWithIds.put(R.id.duration_tv, 5);
        sViewsWithIds.put(R.id.avatar_iv, 6);
        sViewsWithIds.put(R.id.author_tv, 7);
        sViewsWithIds.put(R.id.time_tv, 8);
        sViewsWithIds.put(R.id.zan_tv, 9);
        sViewsWithIds.put(R.id.share_tv, 10);
        sViewsWithIds.put(R.id.xi_line, 11);
        sViewsWithIds.put(R.id.cu_line, 12);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ItemNewCityRecordBigVideoLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root and the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemNewCityRecordBigVideoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, not slot order: slot 7 (author_tv) comes first and slot 12
        // (cu_line) third. Any change to sViewsWithIds means updating these indexes too.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's mapping tag once the views are collected.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first, empty pass. hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id is accepted and its value ignored, as the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only the reset happens here; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
