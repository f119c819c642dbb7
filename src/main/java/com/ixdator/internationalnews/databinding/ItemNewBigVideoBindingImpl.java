/*
 * Concrete binding for item_new_big_video that only locates views. The constructor maps eleven
 * views with ids into slots 1 to 11 of a 12-slot array, hands them to the base class and keeps the
 * root LinearLayout. There are no variables or expressions, so setVariable ignores its input and
 * executeBindings merely clears mDirtyFlags. hasPendingBindings stays true from construction until
 * that first pass runs.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.ixdator.internationalnews.R;

public class ItemNewBigVideoBindingImpl extends ItemNewBigVideoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These numbers index the array filled by mapBindings. Slot 0 holds the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.day_topic_tv, 2);
        sViewsWithIds.put(R.id.day_title_tv, 3);
        sViewsWithIds.put(R.id.day_thumb_layout, 4);
        sViewsWithIds.put(R.id.day_thumb_iv, 5);
        sViewsWithIds.put(R.id.day_time_tv, 6);
        sViewsWithIds.put(R.id.day_avatar_iv, 7);
        sViewsWithIds.put(R.id.day_name_tv, 8);
        sViewsWithIds.put(R.id.tag_tv, 9);
        sViewsWithIds.put(R.id.time_tv, 10);
        sViewsWithIds.put(R.id.dig_num_tv, 11);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ItemNewBigVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemNewBigVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, so slot numbers look shuffled;
        // day_avatar_iv is slot 7 but comes first. A mismatched slot would pass the wrong view of
        // the same type without a compile error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the mapping tag from the root once the views are collected.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass. Until it runs, hasPendingBindings returns true.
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
        // No variables exist in this layout, so the value is ignored and true is returned for
        // every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass here; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
