/*
 * Concrete binding for act_auth_real_name. The public constructor has mapBindings walk the view
 * tree into six slots, and the private one casts them into the base fields. The included title_bar
 * binding is tracked as a child. No variable or observable field is handled, so a rebind only
 * clears mDirtyFlags and runs the title bar's bindings.
 */
package com.ixdator.internationalnews.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdator.internationalnews.R;

public class ActAuthRealNameBindingImpl extends ActAuthRealNameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, whose included title_bar binding lands in slot 1. The ids below fill
        // slots 2 to 5, giving six slots in all to match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.real_name_et, 2);
        sViewsWithIds.put(R.id.id_card_et, 3);
        sViewsWithIds.put(R.id.id_card_iv, 4);
        sViewsWithIds.put(R.id.commit_btn, 5);
    }

    private final LinearLayout rootLayout;
    private final TitleBarBinding titleBar;
    /**
     * Starts with all bits set, so a binding is pending before the constructor's invalidateAll
     * sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActAuthRealNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActAuthRealNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot map (5 commitBtn, 3 idCardEt, 4 idCardIv, 2 realNameEt) and
        // are passed in the base constructor's parameter order.
        super(bindingComponent, root, 0, (TextView) bindings[5]
                , (EditText) bindings[3]
                , (ImageView) bindings[4]
                , (EditText) bindings[2]
        );
        this.titleBar = (TitleBarBinding) bindings[1];
        // Registers the included title bar binding as a child of this one.
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Invalidates the title bar as well, so both rebind together.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        titleBar.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // execute the hard binding, by calling hard binding executeOn<P/C/LC> methods
        executeBindingsOn(titleBar);
    }
}
