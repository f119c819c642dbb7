/*
 * Maps the act_order_list view tree into slots and keeps the included title bar as a private child
 * binding. No fields are observed. One dirty flag, set by invalidateAll and cleared by
 * executeBindings, tracks whether a pass is pending, and each pass re-runs the title bar's
 * bindings. The flag is always accessed under the instance lock.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.ixdator.internationalnews.R;

public class ActOrderListBindingImpl extends ActOrderListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, holds the title_bar include, bound into slot 1. Slot 2 is the view
        // with id refresh_listview, 3 slots in all.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_listview, 2);
    }
    /**
     * This field holds slot 0, the root LinearLayout, while mboundView0 holds slot 1, the title
     * bar binding.
     */
    private final android.widget.LinearLayout mboundView01;
    private final com.ixdator.internationalnews.databinding.TitleBarBinding mboundView0;

    public ActOrderListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActOrderListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed, which matches the empty
        // onFieldChange.
        super(bindingComponent, root, 0
            , (com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshListView) bindings[2]
            );
        this.mboundView0 = (com.ixdator.internationalnews.databinding.TitleBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root layout after mapping has read it.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x1, the single defined flag, replacing the all-ones value the field
                // started with.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty title bar makes this binding pending too, even when its own flags are zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title bar on the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable exists, so any id is accepted and its value is discarded.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing while holding the lock keeps a concurrent invalidateAll from being lost
            // between the read and the reset.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
