/*
 * Binds the frag_home_city_record hierarchy to FragHomeCityRecordBinding's fields and keeps the
 * root LinearLayout in a private field. mapBindings fills a four-slot array and the private
 * constructor casts the slots. The dirty flags in mDirtyFlags are set by invalidateAll and cleared
 * by executeBindings, both under this object's lock.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.ixdator.internationalnews.R;

public class FragHomeCityRecordBindingImpl extends FragHomeCityRecordBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // menu_btn, search_btn and recycler_view take slots 1 to 3 after the root in slot 0, hence
        // the 4 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_btn, 1);
        sViewsWithIds.put(R.id.search_btn, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public FragHomeCityRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragHomeCityRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // recyclerView reads slot 3, so a view moved in the puts above must be moved here too.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
