/*
 * Binds an OrderBean to an item_order row made of a root LinearLayout and four TextViews. They
 * show the bean's name, category_name, create_time and getCreditsStr(), in that order. Setting the
 * bean, directly or through setVariable, raises dirty bit 0x1, and invalidateAll raises bit 0x2.
 * Either bit makes executeBindings read the bean once and push all four strings. The dirty flags
 * are shared state guarded by synchronizing on this, and each rebind clears them before reading.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixdator.internationalnews.BR;
import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.module.profile.bean.OrderBean;

public class ItemOrderBindingImpl extends ItemOrderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;

    public ItemOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at index 0 and the four tagged TextViews at 1 to 4, matching the
        // order their fields are assigned below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, separate from bit 0x1, which setBean raises;
                // executeBindings tests both with mask 0x3.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the bean id is accepted. The value is cast to OrderBean, so another type throws
        // ClassCastException, and any other id returns false.
        if (BR.bean == variableId) {
            setBean((OrderBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable OrderBean Bean) {
        // The bean is stored before the dirty bit is raised, so a rebind that sees the bit also
        // sees this value.
        this.mBean = Bean;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll intact.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners about bean before the rebind is requested.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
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
        java.lang.String beanName = null;
        java.lang.String beanCategory_name = null;
        java.lang.String beanCreate_time = null;
        java.lang.String beanGetCreditsStr = null;
        // Read once into a local, so all four texts come from the same bean even if setBean runs
        // during the rebind.
        OrderBean bean = mBean;

        // For example, after setBean the flags are 0x1, and 0x1 & 0x3 = 1, so the fields are read.
        // A flag value of 0 skips both blocks. A null bean leaves all four strings null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (bean != null) {
                // read bean.name
                beanName = bean.name;
                // read bean.category_name
                beanCategory_name = bean.category_name;
                // read bean.create_time
                beanCreate_time = bean.create_time;
                // read bean.getCreditsStr()
                beanGetCreditsStr = bean.getCreditsStr();
            }
        }
        // Uses the same mask, so the views are written exactly when the values above were read,
        // including null values from a null bean.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanCategory_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanCreate_time);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanGetCreditsStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
