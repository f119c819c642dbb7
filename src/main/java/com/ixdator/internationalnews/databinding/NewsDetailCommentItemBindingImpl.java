/*
 * Concrete binding for news_detail_comment_item that copies a comment bean's content, reviewer
 * name and review time into three text views. setCommentBean stores the bean, sets dirty bit 0 and
 * requests a rebind, while invalidateAll sets bit 1 instead. executeBindings takes and clears the
 * flags. If either bit was set, it reads the bean's three getters and writes the results to
 * contentTv, nickNameTv and timeTv. The static id table and the casts in the private constructor
 * must agree on slot numbers.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixdator.internationalnews.BR;
import com.ixdator.internationalnews.R;

public class NewsDetailCommentItemBindingImpl extends NewsDetailCommentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids cover only slots 4 to 8; slot 0 is the root, and slots 1 to 3, the three text views,
        // are placed without an entry here.
        sViewsWithIds.put(R.id.avatar_iv, 4);
        sViewsWithIds.put(R.id.msg_btn, 5);
        sViewsWithIds.put(R.id.praise_btn, 6);
        sViewsWithIds.put(R.id.children_comment_layout, 7);
        sViewsWithIds.put(R.id.divider_line, 8);
    }

    public NewsDetailCommentItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, three bound text views and five id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NewsDetailCommentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixdator.internationalnews.base.widget.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the four views located without an id, leaving those tags null.
        this.contentTv.setTag(null);
        this.nickNameTv.setTag(null);
        this.rootLayout.setTag(null);
        this.timeTv.setTag(null);
        setRootTag(root);
        // Sets bit 1, so the first pass runs the text updates even if no bean was set, giving the
        // views null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full invalidation. It is distinct from the bean's bit 0, but both
                // fall inside the 0x3 mask executeBindings tests.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the commentBean id is accepted; any other id returns false without touching state.
        // The cast throws ClassCastException if variable is some other type.
        if (BR.commentBean == variableId) {
            setCommentBean((com.ixdator.internationalnews.module.exposure.bean.NewsDetailCommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentBean(@Nullable com.ixdator.internationalnews.module.exposure.bean.NewsDetailCommentBean CommentBean) {
        this.mCommentBean = CommentBean;
        synchronized(this) {
            // OR keeps any bits already pending, and setting the flag under the lock lets
            // executeBindings read a consistent value.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of the change before the rebind is requested, so the views may not
        // yet show the new bean when listeners run.
        notifyPropertyChanged(2);
        super.requestRebind();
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
        // Copied to a local once, so all three reads use the same bean even if setCommentBean runs
        // meanwhile.
        com.ixdator.internationalnews.module.exposure.bean.NewsDetailCommentBean commentBean = mCommentBean;
        java.lang.String commentBeanContent = null;
        java.lang.String commentBeanReviewer_name = null;
        java.lang.String commentBeanReviewTime = null;

        // 0x3 tests bit 0 (bean) or bit 1 (full). For example, after setCommentBean alone
        // dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the reads run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the three locals stay null, and the views receive null text.
                if (commentBean != null) {
                    // read commentBean.content
                    commentBeanContent = commentBean.getContent();
                    // read commentBean.reviewer_name
                    commentBeanReviewer_name = commentBean.getReviewer_name();
                    // read commentBean.reviewTime
                    commentBeanReviewTime = commentBean.getReviewTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips setText when the new text matches the current text, avoiding
            // needless relayout.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, commentBeanContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameTv, commentBeanReviewer_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, commentBeanReviewTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentBean
        flag 1 (0x2L): null
    flag mapping end*/
}
