/*
 * Writes four LiveBean values into item_video_live: the name into the title and the creation time,
 * member nickname and follow-count text into three unnamed text views. setBean or invalidateAll
 * sets a dirty bit under the instance lock and requests a rebind. executeBindings takes and clears
 * the bits, reads the bean once and writes all four views. Four more views are located by id only
 * and handed to the parent class untouched.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdator.internationalnews.BR;
import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.module.video.bean.LiveBean;

public class ItemVideoLiveBindingImpl extends ItemVideoLiveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with ids but no expressions take slots 5 to 8, after the bound views in slots 0 to 4.
    sViewsWithIds.put(R.id.root_layout, 5);
    sViewsWithIds.put(R.id.thumb_iv, 6);
    sViewsWithIds.put(R.id.live_state_tv, 7);
    sViewsWithIds.put(R.id.avatar_iv, 8);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;

  public ItemVideoLiveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: five bound views (root, title, three texts) and four mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemVideoLiveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is the title, which has both an id and a binding, so it goes to the parent class as
    // titleTv and is also written in executeBindings.
    super(bindingComponent, root, 0
        , (com.ixdator.internationalnews.base.widget.CircleImageView) bindings[8]
        , (TextView) bindings[7]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Tags are cleared once each view has been mapped into its slot.
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    // The title is bound too, so its tag is cleared like the unnamed text views.
    this.titleTv.setTag(null);
    setRootTag(root);
    // The first pass writes the four texts even if setBean is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment discards bit 0x1, but 0x2 passes the same 0x3 test, so the bean is still
        // read.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending whenever either bit is set, until executeBindings zeroes the field.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the bean id is applied. Other ids return false, and a non-LiveBean object fails the
    // cast.
    if (BR.bean == variableId) {
      setBean((LiveBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBean(@Nullable LiveBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // Bit 0x1 is ORed in so that a pending 0x2 is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    // The views themselves change later, in executeBindings.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags together under the lock means a change made during this pass
    // starts a new pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String beanCreate_time = null;
    com.ixdator.internationalnews.module.video.bean.LiveBean bean = mBean;
    java.lang.String beanName = null;
    java.lang.String beanGetFollowNumStr = null;
    java.lang.String beanMember_nickname = null;

    // Either 0x1 or 0x2 gives a non-zero result against 0x3, so both lead to the same reads.
    if ((dirtyFlags & 0x3L) != 0) {



            // With a null bean all four strings stay null and are written as null.
            if (bean != null) {
              // read bean.name
              beanName = bean.name;
              // read bean.getFollowNumStr()
              beanGetFollowNumStr = bean.getFollowNumStr();
              // read bean.create_time
              beanCreate_time = bean.create_time;
              // read bean.member_nickname
              beanMember_nickname = bean.member_nickname;
            }
    }
    // Writes happen only after all four values are read, under the same mask.
    if ((dirtyFlags & 0x3L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanCreate_time);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanMember_nickname);
      // The follow-count text comes from a bean method, not a field.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanGetFollowNumStr);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, beanName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
