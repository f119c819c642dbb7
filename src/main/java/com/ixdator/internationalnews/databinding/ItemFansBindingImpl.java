/*
 * Binds a FansBean to a fan list item: the bean's nickname and signature fill two TextViews, and
 * the avatar and focus_btn views are passed to the base class without being written here. setBean
 * sets bit 0x1 in mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings then reads and clears those flags under the instance lock and rewrites both
 * texts if either bit is set. The constructor maps the root's views into a five-slot array, keeps
 * slots 0 to 2 as private views and hands slots 3 and 4 to the base class.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixdator.internationalnews.BR;
import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.module.profile.bean.FansBean;

public class ItemFansBindingImpl extends ItemFansBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views are found by id rather than by binding tag, and each value is the view's slot in
        // the array that mapBindings fills, so avatar_iv lands in slot 3 and focus_btn in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_iv, 3);
        sViewsWithIds.put(R.id.focus_btn, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;

    public ItemFansBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 5 covers slots 0 to 2 for the tag-bound views plus slots 3 and 4 from
        // sViewsWithIds, so it must grow if either set grows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because no observable fields are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.ixdator.internationalnews.base.widget.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is only needed for mapBindings to place the view, so it is reset once the view
        // is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // This runs after the field initializers, so the all-ones initial mDirtyFlags is replaced
        // by 0x2 and the first pass writes both texts even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x2 alone already passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.bean is accepted; any other id returns false and leaves state unchanged.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((FansBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable FansBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps any invalidate-all bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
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
            // Flags are read and cleared together under the lock, so a setBean racing with this
            // pass sets a fresh bit and causes another pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String beanGetMember_nickname = null;
        java.lang.String beanGetMember_signature = null;
        FansBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null bean both strings stay null and both TextViews are given null text.
            if (bean != null) {
                // read bean.getMember_nickname()
                beanGetMember_nickname = bean.getMember_nickname();
                // read bean.getMember_signature()
                beanGetMember_signature = bean.getMember_signature();
            }
        }
        // Same mask as the read step, so either a new bean or invalidateAll rewrites both views;
        // for example, dirtyFlags 0x2 & 0x3 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanGetMember_nickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanGetMember_signature);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
