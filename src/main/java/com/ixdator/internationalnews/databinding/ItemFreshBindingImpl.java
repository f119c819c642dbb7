/*
 * Fills the item_fresh layout from a FreshThingBean. Nickname, creation time and description go
 * into three private TextViews, and the location TextView gets province, the blank string resource
 * and city joined together. Of the seventeen mapped views, slots 0 to 3 are kept privately for
 * binding and slots 4 to 16, found by id, are handed to ItemFreshBinding as its public fields.
 * setBean sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings clears the flags under
 * the lock and recomputes all four texts whenever either bit is set.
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

public class ItemFreshBindingImpl extends ItemFreshBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the view's slot in the mapBindings array, and slots 4 to 16 must line up
        // with the casts in the private constructor; for example, gv at slot 6 is cast to
        // NestGridView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_iv, 4);
        sViewsWithIds.put(R.id.subscribe_btn, 5);
        sViewsWithIds.put(R.id.gv, 6);
        sViewsWithIds.put(R.id.item_fresh_video_layout, 7);
        sViewsWithIds.put(R.id.item_fresh_video_pic_iv, 8);
        sViewsWithIds.put(R.id.item_fresh_video_play_iv, 9);
        sViewsWithIds.put(R.id.rela, 10);
        sViewsWithIds.put(R.id.jz_video, 11);
        sViewsWithIds.put(R.id.item_fresh_location_tv, 12);
        sViewsWithIds.put(R.id.share_btn, 13);
        sViewsWithIds.put(R.id.comment_btn, 14);
        sViewsWithIds.put(R.id.praise_btn, 15);
        sViewsWithIds.put(R.id.bottom_title_tv, 16);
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

    public ItemFreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: 0 to 3 for the tag-bound views plus the 13 id-found views at 4 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemFreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the ItemFreshBinding constructor order, not slot order, so
        // bottomTitleTv is taken from slot 16 before commentBtn from slot 14.
        super(bindingComponent, root, 0
            , (com.ixdator.internationalnews.base.widget.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (com.ixdator.internationalnews.base.widget.NestGridView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.ixdator.internationalnews.base.widget.customjzvd.MyJzvdStd) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the bound views are cleared once each view is captured into its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Lets this binding be found again from the root view.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x2, so the first pass writes all four
        // texts even with no bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, because 0x2 alone is enough to refresh every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including the initial all-ones value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.bean is the only variable; any other id returns false with no side effect.
        if (BR.bean == variableId) {
            setBean((com.ixdator.internationalnews.module.exposure.bean.FreshThingBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.ixdator.internationalnews.module.exposure.bean.FreshThingBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Sets the bean bit under the same lock that executeBindings uses to read and clear
            // it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of the bean change, then schedules the rebind.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshot and reset together, so a bean set during the pass marks them
            // again and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanMember_nickname = null;
        java.lang.String beanCreate_time = null;
        java.lang.String beanDescription = null;
        java.lang.String beanProvince = null;
        java.lang.String beanCity = null;
        java.lang.String beanProvinceJavaLangStringResources = null;
        java.lang.String beanProvinceJavaLangStringResourcesJavaLangStringBeanCity = null;
        com.ixdator.internationalnews.module.exposure.bean.FreshThingBean bean = mBean;

        // The location text is built outside the null check as province, then the blank resource,
        // then city. For province "Guangdong" and city "Shenzhen" the result is Guangdong, the
        // blank text, then Shenzhen. A null province or city is appended by Java string
        // concatenation as the word null.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean all five read strings stay null.
            if (bean != null) {
                // read bean.member_nickname
                beanMember_nickname = bean.member_nickname;
                // read bean.create_time
                beanCreate_time = bean.create_time;
                // read bean.description
                beanDescription = bean.description;
                // read bean.province
                beanProvince = bean.province;
                // read bean.city
                beanCity = bean.city;
            }
            // read (bean.province) + (@string/blank)
            beanProvinceJavaLangStringResources = (beanProvince) + (itemFreshLocationTv.getResources().getString(R.string.blank));
            // read ((bean.province) + (@string/blank)) + (bean.city)
            beanProvinceJavaLangStringResourcesJavaLangStringBeanCity = (beanProvinceJavaLangStringResources) + (beanCity);
        }
        // Same 0x3 mask as the compute step; for example, flags 0x1 give 0x1 & 0x3 = 0x1, so all
        // four views are set with freshly built strings.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanMember_nickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanCreate_time);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanDescription);
            // itemFreshLocationTv is the public field from ItemFreshBinding and the only
            // base-class view this pass writes; its resources also supplied the blank string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemFreshLocationTv, beanProvinceJavaLangStringResourcesJavaLangStringBeanCity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
