/*
 * Builds the exposure comment binding from a six-slot map of its inflated layout and tracks the
 * included title bar as its one observed field. Two dirty bits are kept: 0x1 for a change reported
 * by the title bar and 0x2 for a full invalidation. onFieldChange routes field 0 to
 * onChangeTopLayout, which sets 0x1. executeBindings takes and clears both bits and then runs the
 * title bar's pending bindings. The other lifecycle calls pass straight through to topLayout.
 */
package com.ixdator.internationalnews.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.ixdator.internationalnews.R;

public class ActExposureCommentBindingImpl extends ActExposureCommentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the RelativeLayout root, 1 is the title_bar include, and 2 to 5 are the
        // recycler view, bottom layout, comment input and send button.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.bottom_layout, 3);
        sViewsWithIds.put(R.id.comment_et, 4);
        sViewsWithIds.put(R.id.send_btn, 5);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ActExposureCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActExposureCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for topLayout. That is why onFieldChange has a
        // case 0 and why the invalidate bit moves up to 0x2. bindings[1] is a TitleBarBinding, not
        // a view.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.ixdator.internationalnews.databinding.TitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 belongs to topLayout, so the full-invalidate flag is the next bit, 0x2.
                mDirtyFlags = 0x2L;
        }
        topLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If this binding's own bits are clear, pending work can still sit in the title bar.
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the title bar, is the only case handled. Any other local id falls through
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopLayout((com.ixdator.internationalnews.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    // Marks the included title bar as dirty when any of its fields changes
    private boolean onChangeTopLayout(com.ixdator.internationalnews.databinding.TitleBarBinding TopLayout, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true. Any other field id returns false and leaves
        // the flags alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Both bits are cleared together, so a title bar change and a full invalidation arriving
        // before the same pass are handled by one pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(topLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
