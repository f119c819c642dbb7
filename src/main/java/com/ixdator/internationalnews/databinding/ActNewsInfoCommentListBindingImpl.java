/*
 * Maps the act_news_info_comment_list view tree into slots and keeps the included title bar as a
 * private child binding. Unlike a binding that observes the title bar as a field, this one
 * declares no observed fields. Its dirty state is one flag set by invalidateAll and cleared by
 * executeBindings, and each pass re-runs the title bar's bindings. The flag is read and written
 * only under the instance lock.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.ixdator.internationalnews.R;

public class ActNewsInfoCommentListBindingImpl extends ActNewsInfoCommentListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, contains the title_bar include, whose binding fills slot 1. Slot 2 is
        // the view with id recycler_view, for 3 slots in total.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    /**
     * Despite the names, this field holds slot 0, the root layout, and mboundView0 holds slot 1,
     * the title bar binding.
     */
    private final android.widget.LinearLayout mboundView01;
    private final com.ixdator.internationalnews.databinding.TitleBarBinding mboundView0;

    public ActNewsInfoCommentListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActNewsInfoCommentListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView) bindings[2]
            );
        this.mboundView0 = (com.ixdator.internationalnews.databinding.TitleBarBinding) bindings[1];
        // Makes the private title bar a child binding, so this binding's lifecycle and rebinds
        // cascade into it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to just 0x1, the only defined flag, dropping the all-ones start
                // value.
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
        // Pending work inside the title bar counts as pending here, even with this binding's flags
        // at zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification is reported as not handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There is no variable to hold, so every id is accepted and the value is ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap happens under the lock so a concurrent invalidateAll is either fully
            // included in this pass or left for the next one.
            dirtyFlags = mDirtyFlags;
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
