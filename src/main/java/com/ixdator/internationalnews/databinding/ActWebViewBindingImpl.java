/*
 * Creates the web-view binding from a tree that pulls in the title_bar layout. Mapping yields
 * three slots: the root LinearLayout at 0, the included TitleBarBinding at 1 and the WebView at 2.
 * Because the title bar is a contained binding, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass the call on to it after handling this binding's
 * own flag. That flag is guarded by synchronized(this).
 */
package com.ixdator.internationalnews.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.ixdator.internationalnews.R;

public class ActWebViewBindingImpl extends ActWebViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots, matching the mapBindings count; the include on slot 0 places the title_bar
        // layout's binding, built from R.layout.title_bar, into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // The WebView is the only view with a mapped id, and it takes slot 2, the first free slot
        // after the root and the include.
        sViewsWithIds.put(R.id.wv, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView01;
    private final com.ixdator.internationalnews.databinding.TitleBarBinding mboundView0;

    public ActWebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts slot 2 to WebView; if the layout holds a different class there, construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that identified the root during mapping.
        this.mboundView01.setTag(null);
        this.mboundView0 = (com.ixdator.internationalnews.databinding.TitleBarBinding) bindings[1];
        // Registers this binding as the title bar's container, so the title bar's rebind requests
        // are run through this binding.
        setContainedBinding(this.mboundView0);
        // Stores this binding on the root so a later bind of the same view can reuse it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Propagates the full invalidation so the title bar's bindings re-run in the next pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts here, because this binding's pass is what runs it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included title bar so both follow one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read-and-reset under the lock means an invalidateAll arriving after this point
            // leaves the flag set again.
            mDirtyFlags = 0;
        }
        // Drives the title bar's pending bindings within this pass; as a contained binding it is
        // not run on its own.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
