/*
 * Binds the scan-picture screen layout: a RelativeLayout root that holds a HackyViewPager and an
 * included title bar with its own TitleBarBinding. The static tables tell mapBindings where each
 * view sits in a three-slot array, and the private constructor hands that array to
 * ScanPicMainBinding. No data variable is bound here. The class passes rebind, lifecycle and
 * pending-state calls on to the included title bar and keeps its own state in mDirtyFlags: bit 0x1
 * means the title bar reported a change, and bit 0x2 means everything must be rebound. mDirtyFlags
 * starts with all bits set until the constructor's invalidateAll narrows it.
 */
package com.ixdator.internationalnews.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.ixdator.internationalnews.R;

public class ScanPicMainBindingImpl extends ScanPicMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include named title_bar, and its binding lands in slot 2.
        // The size 3 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // The pager has an id but no binding expression, so mapBindings finds it by id and puts it
        // in slot 1.
        sViewsWithIds.put(R.id.scan_pic_main_vp, 1);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ScanPicMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScanPicMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included title bar binding, which onFieldChange sees as
        // local field id 0.
        super(bindingComponent, root, 1
            , (com.ixdator.internationalnews.base.widget.HackyViewPager) bindings[1]
            , (com.ixdator.internationalnews.databinding.TitleBarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it replaces the all-ones start value, so after
                // construction only the full-rebind bit is set.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, because executeBindings only asks it to run the work
        // it already has pending.
        titleBarRootLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the title bar counts as pending here, even when this binding's own
        // flags are clear.
        if (titleBarRootLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar's observers follow the same lifecycle owner as the screen.
        titleBarRootLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarRootLayout((com.ixdator.internationalnews.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarRootLayout(com.ixdator.internationalnews.databinding.TitleBarBinding TitleBarRootLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Any change reported with field id 0 sets bit 0x1 and returns true, which
                    // tells the base class a rebind is needed. Other field ids return false.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the same lock the setters use, so a change
            // that arrives during the rebind sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // One pass of this binding also brings the included title bar up to date.
        executeBindingsOn(titleBarRootLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
