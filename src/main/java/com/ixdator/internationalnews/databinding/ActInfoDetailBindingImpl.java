/*
 * Builds the info detail binding. mapBindings fills a six-slot array from the inflated layout; the
 * four id'd views go to the abstract parent, and the included title bar is kept here as a child
 * binding. One dirty bit, 0x1, covers the whole layout. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle that bit and then reach into the title bar.
 * With no variables or observable fields, every rebind ends up running only the title bar's
 * bindings.
 */
package com.ixdator.internationalnews.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.ixdator.internationalnews.R;

public class ActInfoDetailBindingImpl extends ActInfoDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, title_bar include 1, then recycler view 2, edit button 3, collect
        // button 4, share layout 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.edit_btn, 3);
        sViewsWithIds.put(R.id.clt_btn, 4);
        sViewsWithIds.put(R.id.share_4_coin, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView01;

    public ActInfoDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActInfoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The collect button at slot 4 is passed first and the edit button at 3 second. Both are
        // ImageViews, so a swapped index would cast without error and bind the wrong button.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (com.ixdator.internationalnews.databinding.TitleBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no local fields, 0x1 is the only bit in use; it replaces the all-ones
                // starting value during construction.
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
        // This binding's own bit is checked first; only when it is clear does the title bar decide
        // the answer.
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
        // With zero local fields, no observable change is ever reported as handled.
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
            // Flags are read and zeroed under the lock, so a change that arrives while the title
            // bar runs is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private final com.ixdator.internationalnews.databinding.TitleBarBinding mboundView0;

}
