/*
 * Renders a GlobalBean.MediaNewsBean into the multi-image item. The title view shows bean.name,
 * one TextView shows media_name, the blank string resource and media_appellation joined, and
 * another shows reviewCountStr, blank and create_time joined. setBean stores the bean, sets dirty
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings snapshots and clears
 * the flags under the instance lock, builds the strings, then writes all three texts. The avatar
 * and grid views are only located by id and exposed.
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

public class ItemGlobalMultiImgBindingImpl extends ItemGlobalMultiImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_iv, 4);
        // The avatar lands in slot 4 and the grid in slot 5; slot 1 is the title, slots 2 and 3
        // are the two detail texts and slot 0 is the root, hence six slots.
        sViewsWithIds.put(R.id.nest_gv, 5);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;

    /**
     * All bits are set at first; 0x1 marks a new bean and 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemGlobalMultiImgBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemGlobalMultiImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixdator.internationalnews.base.widget.CircleImageView) bindings[4]
            , (com.ixdator.internationalnews.base.widget.NestGridView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // titleTv has its tag cleared like the private text views, while the avatar and grid views
        // keep theirs.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is handled; another id returns false, and a value of another type fails at
        // the cast.
        if (BR.bean == variableId) {
            setBean((com.ixdator.internationalnews.module.info.bean.GlobalBean.MediaNewsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.ixdator.internationalnews.module.info.bean.GlobalBean.MediaNewsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The OR preserves a pending 0x2 from invalidateAll.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setBean during this pass sets a new bit and
            // requests another pass, so the change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String beanReviewCountStr = null;
        com.ixdator.internationalnews.module.info.bean.GlobalBean.MediaNewsBean bean = mBean;
        java.lang.String beanCreate_time = null;
        java.lang.String beanName = null;
        // Intermediate for the review line, holding reviewCountStr followed by the blank resource;
        // after create_time is appended, the result is written to mboundView3.
        java.lang.String mboundView2MboundViewGetResourcesGetStringR0xb1040029 = null;
        // Intermediate for the media line, holding media_name followed by the blank resource;
        // after media_appellation is appended, the result is written to mboundView2.
        java.lang.String mboundView3MboundViewGetResourcesGetStringR0xb1040029 = null;
        java.lang.String beanMedia_appellation = null;
        java.lang.String beanMedia_name = null;

        // Mask 0x3 makes either a bean change or a full refresh recompute every string.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every field stays null, and Java string concatenation turns
                // each null into the text "null", so both detail views still get "null" joined
                // around the blank string.
                if (bean != null) {
                    // read bean.reviewCountStr
                    beanReviewCountStr = bean.getReviewCountStr();
                    // read bean.create_time
                    beanCreate_time = bean.create_time;
                    // read bean.name
                    beanName = bean.name;
                    // read bean.media_appellation
                    beanMedia_appellation = bean.media_appellation;
                    // read bean.media_name
                    beanMedia_name = bean.media_name;
                }


                // read (beanReviewCountStr) + (@string/blank)
                mboundView2MboundViewGetResourcesGetStringR0xb1040029 = (beanReviewCountStr) + (mboundView3.getResources().getString(R.string.blank));
                // read (beanMedia_name) + (@string/blank)
                mboundView3MboundViewGetResourcesGetStringR0xb1040029 = (beanMedia_name) + (mboundView2.getResources().getString(R.string.blank));


                // read ((beanReviewCountStr) + (@string/blank)) + (beanCreate_time)
                beanReviewCountStr = (mboundView2MboundViewGetResourcesGetStringR0xb1040029) + (beanCreate_time);
                // read ((beanMedia_name) + (@string/blank)) + (beanMedia_appellation)
                beanMedia_appellation = (mboundView3MboundViewGetResourcesGetStringR0xb1040029) + (beanMedia_appellation);
        }
        // Both locals were reassigned above: beanMedia_appellation now holds the full media line
        // and beanReviewCountStr the full review line.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: media_name "X" and media_appellation "Y" give "X", then the blank resource,
            // then "Y".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanMedia_appellation);
            // Example: reviewCountStr "12" and create_time "T" give "12", then the blank resource,
            // then "T".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanReviewCountStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, beanName);
        }
    }
}
