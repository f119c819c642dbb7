/*
 * Binds the live-screen layout. A static table maps sixteen view ids to slots 1 to 16, mapBindings
 * fills a 17-slot array with those views and the root in slot 0, and the constructor hands them to
 * the superclass fields. The layout has no variables or observed fields, so a binding pass only
 * clears the dirty flags.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.ixdator.internationalnews.R;

public class ActLiveBindingImpl extends ActLiveBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot where mapBindings stores the view with that id; the superclass
        // call below reads the views back by the same numbers.
        sViewsWithIds.put(R.id.activity_kecheng_detail_frame, 1);
        sViewsWithIds.put(R.id.surfaceview1, 2);
        sViewsWithIds.put(R.id.rela, 3);
        sViewsWithIds.put(R.id.jz_video, 4);
        sViewsWithIds.put(R.id.thumb_iv, 5);
        sViewsWithIds.put(R.id.activity_kecheng_detail_backBtn, 6);
        sViewsWithIds.put(R.id.live_book_tv, 7);
        sViewsWithIds.put(R.id.live_tv, 8);
        sViewsWithIds.put(R.id.interaction_tv, 9);
        sViewsWithIds.put(R.id.live_view, 10);
        sViewsWithIds.put(R.id.interaction_view, 11);
        sViewsWithIds.put(R.id.fragment, 12);
        sViewsWithIds.put(R.id.bottom_layout, 13);
        sViewsWithIds.put(R.id.comment_tv, 14);
        sViewsWithIds.put(R.id.clt_btn, 15);
        sViewsWithIds.put(R.id.share_btn, 16);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActLiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 covers slot 0 for the root plus the sixteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; each cast must match the view's type in the
        // layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.ixdator.internationalnews.base.widget.customjzvd.MyJzvdStd) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.view.SurfaceView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        // Slot 0 holds the root LinearLayout; its tag is cleared, and setRootTag then tags the
        // root with this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit marks everything dirty; requestRebind then schedules
                // executeBindings, which resets the flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a concurrent invalidateAll is either seen
        // now or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
