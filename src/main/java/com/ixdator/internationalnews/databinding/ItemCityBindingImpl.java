/*
 * Copies values from a NewsListBean into the item_city views: three text views get the bean's
 * name, author and create time, while the thumbnail is only located. setBean stores the bean, sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings takes and
 * clears the bits and writes all three texts if either was set. Every access to mDirtyFlags in
 * these methods is inside synchronized(this).
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixdator.internationalnews.BR;
import com.ixdator.internationalnews.R;

public class ItemCityBindingImpl extends ItemCityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The thumbnail has an id but no expression, so it goes in slot 4, after the root and the
        // three text views.
        sViewsWithIds.put(R.id.thumb_iv, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    public ItemCityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the array length, one past slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first pass so the texts are written even if no bean is set; they are then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false and leaves the binding unchanged; a value that is not a
        // NewsListBean throws at the cast.
        if (BR.bean == variableId) {
            setBean((com.ixdator.internationalnews.module.info.bean.NewsListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.ixdator.internationalnews.module.info.bean.NewsListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending 0x2; right after construction setBean turns 0x2 into 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock lets a setBean during this pass set a new bit and ask for
        // another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdator.internationalnews.module.info.bean.NewsListBean bean = mBean;
        java.lang.String beanName = null;
        java.lang.String beanAuthor = null;
        java.lang.String beanCreate_time = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves the strings null, so the texts are cleared rather than left
                // showing a previous bean's values.
                if (bean != null) {
                    beanName = bean.name;
                    beanAuthor = bean.author;
                    beanCreate_time = bean.create_time;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanAuthor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanCreate_time);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
