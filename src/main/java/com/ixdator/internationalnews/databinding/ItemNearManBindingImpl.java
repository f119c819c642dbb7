/*
 * Concrete binding for item_near_man. The constructor collects the views once. After that, setBean
 * and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings later reads and
 * clears those bits, then copies the bean's name, signature and province-plus-city text into three
 * TextViews. Bit 0x1 means the bean changed and 0x2 means everything must be redrawn; both lead to
 * the same full update. The flags are read and written under the object's lock, while the view
 * updates run outside it.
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

public class ItemNearManBindingImpl extends ItemNearManBinding {

    /**
     * No included layouts exist in this layout, so nothing is passed for them to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, giving slots 3 to 5 to the views with ids.
        // Slots 0 to 2 hold the root and the two expression TextViews, which are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_iv, 3);
        sViewsWithIds.put(R.id.location_tv, 4);
        sViewsWithIds.put(R.id.focus_btn, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemNearManBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: 0 to 2 for the unlisted bound views plus 3 to 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNearManBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means the bean is not observed for field changes, so only setBean
        // triggers updates. Arguments follow field order: slot 3 goes to avatarIv, 5 to focusBtn
        // and 4 to locationTv.
        super(bindingComponent, root, 0
            , (com.ixdator.internationalnews.base.widget.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker used while mapping views, leaving the tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so a later bind() of the same view can find it.
        setRootTag(root);
        // Forces a first executeBindings pass, so the views reflect the current bean (null at this
        // point) before any setBean call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR, because executeBindings treats any bit in 0x3 as a full
            // update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable belongs to this layout. Any other id returns false to tell the
        // caller nothing was set.
        if (BR.bean == variableId) {
            setBean((com.ixdator.internationalnews.module.exposure.bean.NearManBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.ixdator.internationalnews.module.exposure.bean.NearManBean Bean) {
        this.mBean = Bean;
        // The flag is set under the lock, and executeBindings clears flags under the same lock, so
        // this change cannot be lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that the bean property changed.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no field change can make the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step. A setBean arriving during the update therefore
        // sets a fresh bit and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanGetManName = null;
        java.lang.String beanSignature = null;
        java.lang.String beanProvince = null;
        java.lang.String beanCity = null;
        java.lang.String beanProvinceJavaLangStringResources = null;
        java.lang.String beanProvinceJavaLangStringResourcesJavaLangStringBeanCity = null;
        // Read once into a local so the whole pass uses one bean, even if setBean runs meanwhile.
        com.ixdator.internationalnews.module.exposure.bean.NearManBean bean = mBean;

        // Example: a bean with province "A" and city "B" gives locationTv "A", then the blank
        // string resource, then "B". With a null bean, the name and signature views receive null.
        // The concatenation still runs, giving the text "null" on both sides of the blank
        // resource.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                // read bean.getManName()
                beanGetManName = bean.getManName();
                // read bean.signature
                beanSignature = bean.signature;
                // read bean.province
                beanProvince = bean.province;
                // read bean.city
                beanCity = bean.city;
            }
            // read (bean.province) + (@string/blank)
            beanProvinceJavaLangStringResources = (beanProvince) + (locationTv.getResources().getString(R.string.blank));
            // read ((bean.province) + (@string/blank)) + (bean.city)
            beanProvinceJavaLangStringResourcesJavaLangStringBeanCity = (beanProvinceJavaLangStringResources) + (beanCity);
        }
        // Same mask as above, so the views are written exactly when the values were computed. The
        // adapter compares against the current text before setting it.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanGetManName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanSignature);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.locationTv, beanProvinceJavaLangStringResourcesJavaLangStringBeanCity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
