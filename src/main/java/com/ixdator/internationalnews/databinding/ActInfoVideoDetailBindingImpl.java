/*
 * Concrete binding for act_info_video_detail that finds the layout's views once and hands them to
 * ActInfoVideoDetailBinding. A static table maps each view id to a slot in an Object array; the
 * public constructor lets mapBindings fill that array from the view tree, and the private one
 * casts each slot into the matching field. The binding keeps no variables or observed fields, so
 * setVariable, onFieldChange and executeBindings write nothing to the views, and the dirty flags
 * only record whether a rebind is still pending.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixdator.internationalnews.R;

public class ActInfoVideoDetailBindingImpl extends ActInfoVideoDetailBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root view; the 13 ids plus the root
        // give the array size of 14 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_kecheng_detail_frame, 1);
        sViewsWithIds.put(R.id.rela, 2);
        sViewsWithIds.put(R.id.jz_video, 3);
        sViewsWithIds.put(R.id.thumb_iv, 4);
        sViewsWithIds.put(R.id.alpha_black_view, 5);
        sViewsWithIds.put(R.id.pay_play_layout, 6);
        sViewsWithIds.put(R.id.score_desc_tv, 7);
        sViewsWithIds.put(R.id.pay_pay_tv, 8);
        sViewsWithIds.put(R.id.activity_kecheng_detail_backBtn, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.edit_btn, 11);
        sViewsWithIds.put(R.id.clt_btn, 12);
        sViewsWithIds.put(R.id.share_4_coin, 13);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the tree under root once and returns the 14-slot array that the private
     * constructor reads.
     */
    public ActInfoVideoDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are read in the order of the parent constructor's parameters, not by slot number: the
     * back button comes from slot 9, rootLayout from slot 0 and thumbIv from slot 13.
     */
    private ActInfoVideoDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (com.ixdator.internationalnews.base.widget.customjzvd.MyJzvdStd) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[4]
            );
        // Resets the root view's plain tag after mapping; setRootTag below then links the root to
        // this binding.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules a first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit this binding uses; any
                // nonzero value counts as pending.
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
     * Accepts any variable id and reports success without storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The empty switch means no field change ever asks for a rebind.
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
        // Reads and clears the flags under the same lock as invalidateAll, so a request made after
        // the clear sets the flag again and is not dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
