/*
 * Concrete binding for news_detail_comment_item2 that collects the layout's views into a nine-slot
 * array and passes them to the parent's fields. The layout binds no variables, so the dirty flag
 * only records that a pass is due. The static table gives slots 1 to 8 to id-bearing views, and
 * slot 0 is the root, which becomes rootLayout. The flag word starts fully set, invalidateAll
 * narrows it to bit 0, and executeBindings clears it without changing any view.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixdator.internationalnews.R;

public class NewsDetailCommentItem2BindingImpl extends NewsDetailCommentItem2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the casts in the private constructor; for example
        // avatar_iv is slot 1, cast to CircleImageView and passed as avatarIv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_iv, 1);
        sViewsWithIds.put(R.id.nick_name_tv, 2);
        sViewsWithIds.put(R.id.time_tv, 3);
        sViewsWithIds.put(R.id.msg_btn, 4);
        sViewsWithIds.put(R.id.praise_btn, 5);
        sViewsWithIds.put(R.id.content_tv, 6);
        sViewsWithIds.put(R.id.children_comment_layout, 7);
        sViewsWithIds.put(R.id.divider_line, 8);
    }

    public NewsDetailCommentItem2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers the root in slot 0 plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NewsDetailCommentItem2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters are in field-name order, so slots are passed out of sequence; for example
        // slot 7 goes second as childrenCommentLayout and slot 0 goes eighth as rootLayout.
        super(bindingComponent, root, 0
            , (com.ixdator.internationalnews.base.widget.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // rootLayout is slot 0, the root view; clearing its tag drops the library's layout marker,
        // then setRootTag ties this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks a pending pass, so executeBindings runs once even though nothing is bound.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores the value, as there are no variables to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flags under the same lock invalidateAll uses; no view update follows.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
