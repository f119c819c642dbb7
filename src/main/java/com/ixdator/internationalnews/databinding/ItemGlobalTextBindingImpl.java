/*
 * Renders a GlobalBean.MediaNewsBean into the item_global_text layout. One TextView gets the name,
 * a second gets media name, blank string and appellation, and a third gets the review count
 * string, blank string and creation time. The avatar view found by id goes to the base class and
 * is not written here. setBean sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings
 * takes and clears the flags under the instance lock and, if either bit is set, rebuilds and
 * applies all three texts.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixdator.internationalnews.BR;
import com.ixdator.internationalnews.R;

public class ItemGlobalTextBindingImpl extends ItemGlobalTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // avatar_iv fills slot 4 of the five-slot array, after the tag-bound views at 0 to 3.
        sViewsWithIds.put(R.id.avatar_iv, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    public ItemGlobalTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: four tag-bound views (0 to 3) plus avatar_iv at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGlobalTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixdator.internationalnews.base.widget.CircleImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is reset once mapBindings has placed the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This runs after the all-ones field initializer and replaces it with 0x2, so the first
        // pass fills all three texts even before a bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, because bit 0x2 alone forces every text to refresh.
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
        // Only BR.bean is handled; any other id returns false.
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
            // Setting the bean bit under the lock pairs with the read-and-clear in
            // executeBindings.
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
            // Reading and clearing together means a bean set mid-pass raises the flag again and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.ixdator.internationalnews.module.info.bean.GlobalBean.MediaNewsBean bean = mBean;
        java.lang.String beanName = null;
        java.lang.String beanMedia_name = null;
        java.lang.String beanMedia_appellation = null;
        java.lang.String beanReviewCountStr = null;
        java.lang.String beanCreate_time = null;
        java.lang.String mboundView2MboundViewGetResourcesGetStringR0xb1040029 = null;
        java.lang.String mboundView3MboundViewGetResourcesGetStringR0xb1040029 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // When bean is null all five fields stay null, but the joins below still run.
                if (bean != null) {
                    beanName = bean.name;
                    beanMedia_name = bean.media_name;
                    beanMedia_appellation = bean.media_appellation;
                    beanReviewCountStr = bean.getReviewCountStr();
                    beanCreate_time = bean.create_time;
                }
                // The joins run outside the null check. For media name "Daily", blank text B and
                // appellation "Editor", the second line becomes "Daily" + B + "Editor". Null parts
                // are appended by Java string concatenation as the word null.
                mboundView2MboundViewGetResourcesGetStringR0xb1040029 = (beanMedia_name) + (mboundView2.getResources().getString(R.string.blank));
                mboundView3MboundViewGetResourcesGetStringR0xb1040029 = (beanReviewCountStr) + (mboundView3.getResources().getString(R.string.blank));
                // Overwrites the raw appellation with the full second-line text, so from here on
                // the variable no longer holds bean.media_appellation alone.
                beanMedia_appellation = (mboundView2MboundViewGetResourcesGetStringR0xb1040029) + (beanMedia_appellation);
                // beanReviewCountStr now holds the review count, the blank text and the creation
                // time; for example, "12" + B + the create_time text.
                beanReviewCountStr = (mboundView3MboundViewGetResourcesGetStringR0xb1040029) + (beanCreate_time);
        }
        // Same 0x3 mask as the compute step, so the texts set here were always just rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanMedia_appellation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanReviewCountStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
