/*
 * Connects the feedback layout to its binding. mapBindings fills a four-slot array; the input and
 * commit button go to the parent, and the included title bar is kept as a child binding. A single
 * dirty bit, 0x1, marks the whole layout as dirty. invalidateAll sets it and executeBindings
 * clears it and runs the title bar's pending work. hasPendingBindings and setLifecycleOwner
 * consult or update the child as well.
 */
package com.ixdator.internationalnews.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.ixdator.internationalnews.R;

public class ActFeedbackBindingImpl extends ActFeedbackBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, title_bar include 1, input 2, commit button 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et, 2);
        sViewsWithIds.put(R.id.commit_btn, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView01;

    public ActFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] (the commit button) is passed before bindings[2] (the input) to match the
        // parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (com.ixdator.internationalnews.databinding.TitleBarBinding) bindings[1];
        // Links the title bar as this binding's child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well makes the next pass refresh the title bar, not just clear
        // this binding's own bit.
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
        // The title bar gets the same owner, so anything it observes follows this screen's
        // lifecycle.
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
            // The flags are read and cleared in one locked step, so an invalidation that arrives
            // during the child's pass sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private final com.ixdator.internationalnews.databinding.TitleBarBinding mboundView0;

}
