/*
 * Fills ActivityBindPhoneBinding's fields with views found in the inflated layout and runs a
 * binding cycle with no expressions to apply. mapBindings fills an array whose slot 0 is the root
 * and whose other slots come from sViewsWithIds, and the private constructor casts each slot to
 * its field.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.ixdator.internationalnews.R;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The six ids take slots 1 to 6 after the root in slot 0, so mapBindings is given 7
        // entries; a new id here needs that count raised.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 1);
        sViewsWithIds.put(R.id.zone_num_tv, 2);
        sViewsWithIds.put(R.id.mobile_et, 3);
        sViewsWithIds.put(R.id.code_et, 4);
        sViewsWithIds.put(R.id.code_btn, 5);
        sViewsWithIds.put(R.id.start_btn, 6);
    }

    public ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slots above: codeBtn reads slot 5 because R.id.code_btn maps to
        // 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initialisers run after the super call, so mDirtyFlags holds all ones here until
        // this call sets it to 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
