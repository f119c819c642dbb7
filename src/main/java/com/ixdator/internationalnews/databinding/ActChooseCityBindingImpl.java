/*
 * Concrete binding for act_choose_city with no includes and no variables. mapBindings places the
 * root LinearLayout in slot 0 and the three views with ids in slots 1 to 3, and the private
 * constructor casts them into the base fields. A rebind does nothing beyond clearing mDirtyFlags.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView;

public class ActChooseCityBindingImpl extends ActChooseCityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings gets null here; the count of 4 passed to
        // it covers the root plus these three ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.input_et, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    private final LinearLayout rootLayout;
    /**
     * All bits are set at creation; invalidateAll then sets it to 1, and executeBindings resets it
     * to 0 under the lock.
     */
    private long mDirtyFlags = -1L;

    public ActChooseCityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActChooseCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]
                , (EditText) bindings[2]
                , (PullToRefreshRecyclerView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The switch has no cases, so any variable id is reported as set while nothing is stored.
        switch (variableId) {
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
