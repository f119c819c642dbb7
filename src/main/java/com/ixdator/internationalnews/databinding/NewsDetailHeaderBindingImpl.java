/*
 * Binds a NewsDetailBean to the news detail header: its name goes into titleTv and its creation
 * time into a TextView with no id, while the thirteen views found by id, along with titleTv, are
 * passed to the base class. Dirty flags guarded by the instance lock record what changed:
 * setDetailBean sets 0x1 and invalidateAll sets 0x2, and each one schedules a rebind.
 * executeBindings then takes and clears the flags and, if either bit is set, reads the bean and
 * updates both texts.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixdator.internationalnews.BR;
import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.module.info.bean.NewsDetailBean;

public class NewsDetailHeaderBindingImpl extends NewsDetailHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids fill slots 3 to 15; slots 0 to 2 hold the root, titleTv and the time text, which
        // have no id entry, so mapBindings needs 16 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_iv, 3);
        sViewsWithIds.put(R.id.subscribe_btn, 4);
        sViewsWithIds.put(R.id.author_detail_tv, 5);
        sViewsWithIds.put(R.id.wv, 6);
        sViewsWithIds.put(R.id.praise_layout, 7);
        sViewsWithIds.put(R.id.praise_icon_iv, 8);
        sViewsWithIds.put(R.id.praise_icon_tv, 9);
        sViewsWithIds.put(R.id.unpraise_layout, 10);
        sViewsWithIds.put(R.id.unpraise_icon_iv, 11);
        sViewsWithIds.put(R.id.unpraise_icon_tv, 12);
        sViewsWithIds.put(R.id.reward_row, 13);
        sViewsWithIds.put(R.id.reward_icon_iv, 14);
        sViewsWithIds.put(R.id.reward_icon_tv, 15);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;

    public NewsDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private NewsDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the base constructor's parameter order, and each cast must
        // match the view the layout puts in that slot; for example, slot 6 is the WebView and slot
        // 7 a TableRow.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.ixdator.internationalnews.base.widget.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TableRow) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TableRow) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TableRow) bindings[10]
            , (android.webkit.WebView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // titleTv receives bound text, so its tag is reset here just like the tags of the two
        // views held privately.
        this.titleTv.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.detailBean returns false without touching the bean.
        if (BR.detailBean == variableId) {
            setDetailBean((NewsDetailBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailBean(@Nullable NewsDetailBean DetailBean) {
        // The new bean is stored before the dirty bit is set, so the rebind requested below reads
        // it; null is allowed and leaves both texts null.
        this.mDetailBean = DetailBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
        NewsDetailBean detailBean = mDetailBean;
        java.lang.String detailBeanName = null;
        java.lang.String detailBeanCreate_time = null;

        // Worked case: after the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the bean is
        // read if it is present; a later setDetailBean leaves 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                if (detailBean != null) {
                    detailBeanName = detailBean.getName();
                    detailBeanCreate_time = detailBean.getCreate_time();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailBeanCreate_time);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, detailBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
