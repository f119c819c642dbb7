/*
 * Binds a MediaHeaderBean to the media home header: the nickname, the attention count text and the
 * description go into three TextViews that have no ids, while six id-bearing views are handed to
 * the base class. The state is one dirty-flag word guarded by the instance lock, where bit 0x1
 * means the bean changed and bit 0x2 means everything must be redrawn. setBean and invalidateAll
 * set bits and request a rebind. executeBindings later takes and clears the flags, then copies the
 * bean's values into the views.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixdator.internationalnews.BR;
import com.ixdator.internationalnews.R;

public class MediaHomeHeaderBindingImpl extends MediaHomeHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 hold the root and the three text views located without ids; the six ids
        // fill slots 4 to 9, so the bindings array needs ten entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.share_btn, 5);
        sViewsWithIds.put(R.id.avatar_iv, 6);
        sViewsWithIds.put(R.id.source_iv, 7);
        sViewsWithIds.put(R.id.focus_btn, 8);
        sViewsWithIds.put(R.id.release_btn, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public MediaHomeHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MediaHomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its parameter expects; for example, slot 6 is the
        // CircleImageView avatar and slot 4 is the back button.
        super(bindingComponent, root, 0
            , (com.ixdator.internationalnews.base.widget.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-refresh bit; because executeBindings tests the mask 0x3, and 0x2
            // & 0x3 = 2 is non-zero, all three texts are rewritten.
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
        // Only BR.bean is accepted; any other id returns false, so the caller can tell the value
        // was ignored.
        if (BR.bean == variableId) {
            setBean((com.ixdator.internationalnews.module.media.bean.MediaHomeBean.MediaHeaderBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.ixdator.internationalnews.module.media.bean.MediaHomeBean.MediaHeaderBean Bean) {
        // The field is written before the flag is set, so the rebind that the flag triggers reads
        // the new bean.
        this.mBean = Bean;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        java.lang.String beanNickname = null;
        java.lang.String beanGetAttentionNumStr = null;
        java.lang.String beanDescription = null;
        com.ixdator.internationalnews.module.media.bean.MediaHomeBean.MediaHeaderBean bean = mBean;

        // Both bits share one mask, so a bean change alone (flags 0x1) and a full refresh (0x2)
        // take the same path; with a null bean, all three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                // read bean.nickname
                beanNickname = bean.nickname;
                // read bean.getAttentionNumStr()
                beanGetAttentionNumStr = bean.getAttentionNumStr();
                // read bean.description
                beanDescription = bean.description;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanGetAttentionNumStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
