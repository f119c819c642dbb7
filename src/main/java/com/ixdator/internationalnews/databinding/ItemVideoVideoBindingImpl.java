/*
 * Copies a NewsListBean's name, video_duration and creditsDesc into three TextViews of
 * item_video_video. setBean and invalidateAll set bits in mDirtyFlags under the object lock and
 * then ask for a rebind. executeBindings later takes and clears those bits in one locked step, and
 * if either bit was set it reads the bean and writes the texts. The constructor locates the views
 * once and ends with invalidateAll, so the first executeBindings pass fills the texts.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdator.internationalnews.BR;
import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.module.info.bean.NewsListBean;

public class ItemVideoVideoBindingImpl extends ItemVideoVideoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by binding tag: root_layout goes to
        // slot 4 and thumb_iv to slot 5 of the array from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 4);
        sViewsWithIds.put(R.id.thumb_iv, 5);
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    public ItemVideoVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 to 3 hold the tagged root and TextViews, and 4 and 5 hold the id-mapped
        // views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVideoVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, so nothing is registered for change callbacks.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag is cleared once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so that a later bind on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone already makes executeBindings rewrite
                // every text, so a pending 0x1 need not survive.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit waits, for example 0x1 after setBean until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3 is the generated variable id of "bean"
        if (BR.bean == variableId) {
            setBean((NewsListBean) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(NewsListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed. The OR keeps a pending 0x2 intact.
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
            // Copies and resets inside the lock. A setBean that arrives during binding sets fresh
            // bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanVideoDuration = null;
        String beanName = null;
        NewsListBean bean = mBean;
        String beanCreditsDesc = null;

        // Mask 0x3 covers both bits. After setBean alone, 0x1 & 0x3 = 0x1, which is non-zero, so
        // the bean is read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the three strings stay null and are passed to the TextViews as
                // they are.
                if (bean != null) {
                    // read bean.video_duration
                    beanVideoDuration = bean.video_duration;
                    // read bean.name
                    beanName = bean.name;
                    // read bean.creditsDesc
                    beanCreditsDesc = bean.creditsDesc;
                }
        }
        // Uses the same mask as above, so the texts are written exactly when the values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, beanName);
            TextViewBindingAdapter.setText(this.mboundView2, beanVideoDuration);
            TextViewBindingAdapter.setText(this.mboundView3, beanCreditsDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
