/*
 * Binds the exposure release screen: a root LinearLayout with an included title bar, a content
 * edit text, a picture grid and an add-picture frame holding two image views. The constructor maps
 * these into a seven-slot array, passes five of them up in alphabetical order, adopts the title
 * bar's binding and requests a first pass. Each pass only resets a one-bit flag and runs the title
 * bar's bindings.
 */
package com.ixdator.internationalnews.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixdator.internationalnews.R;

public class ActReleaseExposureBindingImpl extends ActReleaseExposureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the title bar include, and 2 to 6 the five views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // content_et takes slot 2 and add_pic_del_iv slot 6, in the order they are registered
        // here.
        sViewsWithIds.put(R.id.content_et, 2);
        sViewsWithIds.put(R.id.pic_gv, 3);
        sViewsWithIds.put(R.id.add_pic_layout, 4);
        sViewsWithIds.put(R.id.add_pic_iv, 5);
        sViewsWithIds.put(R.id.add_pic_del_iv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.ixdator.internationalnews.databinding.TitleBarBinding mboundView0;

    public ActReleaseExposureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActReleaseExposureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is reversed from the slots: add_pic_del_iv from slot 6 comes first and
        // add_pic_iv from slot 5 second, while content_et comes from slot 2 and pic_gv from slot 3
        // at the end.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.GridView) bindings[3]
            );
        this.mboundView0 = (com.ixdator.internationalnews.databinding.TitleBarBinding) bindings[1];
        // The title bar's binding becomes a child of this one, so the framework drives it together
        // with this screen.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Bit 0 is set and a rebind is queued, so the title bar is bound without an explicit
        // request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The child's dirty state is separate and must be invalidated too, or it stays stale.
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner goes to the title bar, so its observers follow this screen's lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // With no layout variables, every id is accepted and reported as set, and nothing is kept.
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
            // Resetting inside the lock means an invalidation from another thread is seen by this
            // pass or the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
