/*
 * Fills the header sub-item layout from a GlobalBean.MediaBean: bean.name goes to the first
 * TextView and bean.appellation to the second. The avatar view is only located by id and exposed.
 * setBean stores the bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags under the instance lock and rewrites both texts
 * when either bit is present.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdator.internationalnews.BR;
import com.ixdator.internationalnews.R;

public class ItemGlobalHeaderSubBindingImpl extends ItemGlobalHeaderSubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The avatar lands in slot 3; slots 1 and 2 are the two text views found without ids, and
        // slot 0 is the root, which makes four slots.
        sViewsWithIds.put(R.id.avatar_iv, 3);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;

    /**
     * All bits are set at first, so the first pass counts as pending; bit 0x1 means the bean
     * changed and 0x2 means everything must be redrawn.
     */
    private long mDirtyFlags = -1L;

    public ItemGlobalHeaderSubBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemGlobalHeaderSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixdator.internationalnews.base.widget.CircleImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable is recognised; any other id returns false so the caller knows
        // nothing was set. A value of the wrong type throws ClassCastException at the cast.
        if (BR.bean == variableId) {
            setBean((com.ixdator.internationalnews.module.info.bean.GlobalBean.MediaBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.ixdator.internationalnews.module.info.bean.GlobalBean.MediaBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The OR keeps a pending invalidateAll bit instead of replacing it.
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
        synchronized(this) {
            // The flags are read and cleared inside the lock, so a setBean during this pass sets a
            // fresh bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        java.lang.String beanAppellation = null;
        com.ixdator.internationalnews.module.info.bean.GlobalBean.MediaBean bean = mBean;

        // Mask 0x3 covers both the bean bit and the invalidate bit, so a bean change alone (0x1)
        // and a full refresh (0x2) both redraw.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null, and null is passed to setText for both
                // views.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.name;
                    // read bean.appellation
                    beanAppellation = bean.appellation;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanAppellation);
        }
    }
}
