/*
 * Renders a NewsListBean into item_media_multi. Its name goes to one TextView, and its review
 * count string, the blank string resource and its creation time, joined in that order, go to
 * another. The grid, unreleaseIv and editBtn are found by id, handed to ItemMediaMultiBinding and
 * never written here. setBean sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings reads
 * and clears the flags under the instance lock, then recomputes and applies both texts if either
 * bit is set.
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

public class ItemMediaMultiBindingImpl extends ItemMediaMultiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot in the mapBindings array (nest_gv 3, unrelease_iv 4, edit_btn 5),
        // and the private constructor's casts must use the same slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nest_gv, 3);
        sViewsWithIds.put(R.id.unrelease_iv, 4);
        sViewsWithIds.put(R.id.edit_btn, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMediaMultiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 2 for the root and two tag-bound TextViews, 3 to 5 for the id-found
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMediaMultiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order rather than slot order, so editBtn comes
        // first from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.ixdator.internationalnews.base.widget.NestGridView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the view has been placed.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Lets this binding be found again from the root view.
        setRootTag(root);
        // This runs after the all-ones field initializer and sets the flags to 0x2, so both texts
        // are written on the first pass even with no bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR, since 0x2 alone refreshes both views.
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
        // BR.bean is the only variable; other ids return false without side effects.
        if (BR.bean == variableId) {
            setBean((com.ixdator.internationalnews.module.info.bean.NewsListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.ixdator.internationalnews.module.info.bean.NewsListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses for its read-and-clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen as one step, so a bean set during the pass flags another
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        java.lang.String beanGetReviewsNumStr = null;
        java.lang.String beanCreate_time = null;
        java.lang.String beanGetReviewsNumStrJavaLangStringResources = null;
        java.lang.String beanGetReviewsNumStrJavaLangStringResourcesJavaLangStringBeanCreate_time = null;
        com.ixdator.internationalnews.module.info.bean.NewsListBean bean = mBean;

        // The second line is joined outside the null check. For a review count string of "8" and
        // create_time "2h", the text is "8", then the blank resource text, then "2h". With a null
        // bean both parts are null, and Java concatenation appends each as the word null.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the three read values stay null.
            if (bean != null) {
                // read bean.name
                beanName = bean.name;
                // read bean.getReviewsNumStr()
                beanGetReviewsNumStr = bean.getReviewsNumStr();
                // read bean.create_time
                beanCreate_time = bean.create_time;
            }
            // read (bean.getReviewsNumStr()) + (@string/blank)
            beanGetReviewsNumStrJavaLangStringResources = (beanGetReviewsNumStr) + (mboundView2.getResources().getString(R.string.blank));
            // read ((bean.getReviewsNumStr()) + (@string/blank)) + (bean.create_time)
            beanGetReviewsNumStrJavaLangStringResourcesJavaLangStringBeanCreate_time = (beanGetReviewsNumStrJavaLangStringResources) + (beanCreate_time);
        }
        // Same 0x3 mask as the compute step, so views are only updated with freshly computed
        // strings.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanGetReviewsNumStrJavaLangStringResourcesJavaLangStringBeanCreate_time);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
