/*
 * Concrete binding for act_info_video_master_detail: a static table assigns each of the 17 view
 * ids a slot, mapBindings fills an 18-slot array from the view tree, and the private constructor
 * casts the slots into the inherited fields. The root LinearLayout is kept privately in
 * mboundView0 rather than in a public field. No variables or observed fields exist, so rebinding
 * only clears the dirty flags, and hasPendingBindings reports whether that clear is still due.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixdator.internationalnews.R;

public class ActInfoVideoMasterDetailBindingImpl extends ActInfoVideoMasterDetailBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 17 because slot 0 is kept for the root view, which is why
        // mapBindings is told to allocate 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_kecheng_detail_frame, 1);
        sViewsWithIds.put(R.id.rela, 2);
        sViewsWithIds.put(R.id.jz_video, 3);
        sViewsWithIds.put(R.id.thumb_iv, 4);
        sViewsWithIds.put(R.id.activity_kecheng_detail_backBtn, 5);
        sViewsWithIds.put(R.id.intro_tv, 6);
        sViewsWithIds.put(R.id.catalog_tv, 7);
        sViewsWithIds.put(R.id.comment_tv, 8);
        sViewsWithIds.put(R.id.intro_view, 9);
        sViewsWithIds.put(R.id.catalog_view, 10);
        sViewsWithIds.put(R.id.comment_view, 11);
        sViewsWithIds.put(R.id.fragment, 12);
        sViewsWithIds.put(R.id.edit_btn, 13);
        sViewsWithIds.put(R.id.clt_btn, 14);
        sViewsWithIds.put(R.id.share_4_coin, 15);
        sViewsWithIds.put(R.id.buy_btn, 16);
        sViewsWithIds.put(R.id.buy_tv, 17);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActInfoVideoMasterDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are read in the parent constructor's parameter order: the back button from slot 5,
     * buyBtn from 16, buyTv from 17 and thumbIv from 4.
     */
    private ActInfoVideoMasterDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.ixdator.internationalnews.base.widget.customjzvd.MyJzvdStd) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[4]
            );
        // Slot 0 is the root view; the binding holds it here because the parent class has no field
        // for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's plain tag after mapping; setRootTag below then associates the root
        // with this binding.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the one bit in use;
                // hasPendingBindings treats any nonzero value as pending.
                mDirtyFlags = 0x1L;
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

    /**
     * Reports success for any id while storing nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock shared with invalidateAll, so an invalidation
        // after the clear raises the flag again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
