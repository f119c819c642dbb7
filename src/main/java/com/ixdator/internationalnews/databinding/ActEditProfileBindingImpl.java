/*
 * Fills the profile-editing binding from its inflated layout. mapBindings walks the root into an
 * eight-slot array. The six id'd views go to the abstract parent, and the included title bar is
 * held here as a child binding. One dirty bit stands for the whole layout, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on that bit and then pass the
 * call to the title bar. No variables or observable fields are bound, so after construction only
 * the title bar has anything to rebind.
 */
package com.ixdator.internationalnews.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.ixdator.internationalnews.R;

public class ActEditProfileBindingImpl extends ActEditProfileBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the title_bar include at 1 inside the root, and the id'd
        // views at 2 through 7. mapBindings is called with the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_iv, 2);
        sViewsWithIds.put(R.id.nick_name_et, 3);
        sViewsWithIds.put(R.id.eth_wallet_tv, 4);
        sViewsWithIds.put(R.id.mobile_tv, 5);
        sViewsWithIds.put(R.id.sign_et, 6);
        sViewsWithIds.put(R.id.real_name_tv, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView01;

    public ActEditProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the indices jump: avatar 2, eth wallet
        // 4, mobile 5, nick name 3, real name 7, sign 6. Swapping two TextView indices would still
        // cast without error but would wire the wrong views.
        super(bindingComponent, root, 0
            , (com.ixdator.internationalnews.base.widget.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (com.ixdator.internationalnews.databinding.TitleBarBinding) bindings[1];
        // Links the title bar as this binding's child, so rebind requests from the title bar are
        // routed through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There are no local fields, so 0x1 is the whole-layout bit.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bit first. If it is clear, the result depends on whether
            // the title bar still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable change is ever reported as handled.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags under the lock means a concurrent invalidation is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private final com.ixdator.internationalnews.databinding.TitleBarBinding mboundView0;

}
