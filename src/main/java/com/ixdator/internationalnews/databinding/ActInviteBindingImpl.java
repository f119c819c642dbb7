/*
 * Concrete binding for act_invite, whose root LinearLayout contains the title_bar layout as a
 * nested TitleBarBinding. Static tables tell mapBindings where the include and the three views
 * with ids go in a five-slot array. The constructor registers the nested binding as a child, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on
 * to it, so the title bar is refreshed together with this layout.
 */
package com.ixdator.internationalnews.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixdator.internationalnews.R;

public class ActInviteBindingImpl extends ActInviteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root, 1 the included title bar, 2 to 4 the three views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Records that the view in slot 0 includes title_bar, inflated from R.layout.title_bar,
        // and that its binding goes in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.invite_code_et, 2);
        sViewsWithIds.put(R.id.inviter_title_tv, 3);
        sViewsWithIds.put(R.id.ok_btn, 4);
    }
    // views
    @Nullable
    private final com.ixdator.internationalnews.databinding.TitleBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActInviteBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActInviteBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (com.ixdator.internationalnews.databinding.TitleBarBinding) bindings[1];
        // Links the title bar binding to this one as its container, which the forwarding methods
        // below rely on.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags is declared at the end of the class, but its all-ones initializer
                // still runs right after super() and before this constructor body, so this
                // assignment sees and replaces it.
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so both bindings are marked for a rebind.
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
        // Still pending while the title bar has work left, even when this binding's own flags are
        // clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title bar the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings right after this binding's flags are cleared.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
