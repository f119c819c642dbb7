/*
 * Builds the search-media binding from an already inflated view tree. One mapping pass collects
 * the root and the four id-bearing views into a five-slot array, and the constructor casts each
 * slot into its field. The layout binds no expressions, so the dirty-flag cycle only records
 * whether a rebind is queued: invalidateAll sets the flag and schedules a pass, executeBindings
 * clears it, and hasPendingBindings reports it. Every read and write of the flag happens while
 * synchronized on the binding.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixdator.internationalnews.R;

public class ActSearchMediaBindingImpl extends ActSearchMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root. For
        // example R.id.cancel_btn maps to 3, so bindings[3] becomes cancelBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.keywords_et, 1);
        sViewsWithIds.put(R.id.clear_btn, 2);
        sViewsWithIds.put(R.id.cancel_btn, 3);
        sViewsWithIds.put(R.id.list_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActSearchMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus four mapped ids. It must stay above the highest index
        // in sViewsWithIds so every mapped view has a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActSearchMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is bound. Each cast must match the view
        // class used in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let the mapping pass recognise the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind of the same view finds it.
        setRootTag(root);
        // Queues the first pass, so hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this class sets; any non-zero value counts as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flag under the lock, so an invalidateAll that arrives after
            // this point sets it again for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
