/*
 * Wires the act_my_score view tree into the binding. A static table tells mapBindings which array
 * slot each view fills, and the constructor casts those slots into the fields of
 * ActMyScoreBinding. The title bar is observed as local field 0, so a change it reports marks this
 * binding dirty. executeBindings then clears the flags and runs the title bar's own bindings.
 * Every read or write of mDirtyFlags happens under the instance lock.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.ixdator.internationalnews.R;

public class ActMyScoreBindingImpl extends ActMyScoreBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, contains one include tagged title_bar whose binding fills slot 1 and
        // is inflated from R.layout.title_bar. Slot 2 is the view with id refresh_listview, which
        // is why 3 slots are allocated.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_listview, 2);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActMyScoreBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 must match the slot count above, or slot 2 would fall outside the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActMyScoreBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, which onFieldChange handles as id 0, the title
        // bar.
        super(bindingComponent, root, 1
            , (com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshListView) bindings[2]
            , (com.ixdator.internationalnews.databinding.TitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later bind calls on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with just 0x2, the flag not tied to a field, so
                // hasPendingBindings reports true until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar can hold pending work even when this binding's own flags are zero, so it
        // is checked too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes the same lifecycle as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ixdator.internationalnews.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixdator.internationalnews.databinding.TitleBarBinding TitleBar, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: after invalidateAll leaves 0x2, a title bar change ORs in 0x1 to
                    // give 0x3, and the next executeBindings resets it to 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is held, so every id is accepted and the value is dropped.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change reported during the pass sets
            // fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
