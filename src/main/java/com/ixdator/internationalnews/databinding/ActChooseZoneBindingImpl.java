/*
 * Binds the choose-zone layout. mapBindings sorts its views into a five-slot array: the root
 * LinearLayout, an included title bar, and three views that have ids. The frame, side bar and list
 * view go to the base class, and the title bar binding is kept here as a child. A single dirty bit
 * drives rebinding: invalidateAll sets it, executeBindings clears it and forwards the pass to the
 * title bar, and hasPendingBindings and setLifecycleOwner also reach the child. Nothing here binds
 * variables or observable fields, so after construction only the included title bar has work to
 * do.
 */
package com.ixdator.internationalnews.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.ixdator.internationalnews.R;

public class ActChooseZoneBindingImpl extends ActChooseZoneBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is the title_bar include placed inside view 0, and 2 to 4
        // are the id'd views mapped below. The count must equal the 5 later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_choose_brand_containerLayout, 2);
        sViewsWithIds.put(R.id.list_view, 3);
        sViewsWithIds.put(R.id.activity_choose_brand_sideBar, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView01;

    public ActChooseZoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are read by index, not in parameter order: bindings[2] is the frame, [4] the side bar
     * and [3] the list view. A local field count of 0 means no observables are tracked.
     */
    private ActChooseZoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.ixdator.internationalnews.base.widget.SideBar) bindings[4]
            , (android.widget.ListView) bindings[3]
            );
        this.mboundView0 = (com.ixdator.internationalnews.databinding.TitleBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root view so it
        // can be looked up again from that view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit because there are no local fields. During construction
                // this replaces the all-ones starting value.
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock. A change that arrives while the child
            // rebinds sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private final com.ixdator.internationalnews.databinding.TitleBarBinding mboundView0;

}
