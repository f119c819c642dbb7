/*
 * Writes a NewsListBean's name into one text view and its reviews text, blank string resource and
 * creation time, joined, into a second. setBean or invalidateAll sets a dirty bit under the
 * instance lock and requests a rebind. executeBindings takes and clears the bits, then recomputes
 * and writes both texts. No view here is looked up by id alone.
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
import com.ixdator.internationalnews.module.info.bean.NewsListBean;

public class ItemSubscribeTextBindingImpl extends ItemSubscribeTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null because every view in this layout is reached through a binding expression, with none
    // mapped by id.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public ItemSubscribeTextBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root layout and the two text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemSubscribeTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero watched fields, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The tag is cleared after mapBindings has placed the view in its slot.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Schedules an initial pass so the views are written even if no bean is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops bit 0x1, yet 0x2 alone still triggers the full recompute in
        // executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from any setBean or invalidateAll until executeBindings resets the field to
        // zero.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any variable id other than bean is rejected with false, and a bean of the wrong type fails
    // the cast.
    if (BR.bean == variableId) {
      setBean((NewsListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBean(@Nullable NewsListBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // ORing bit 0x1 keeps any 0x2 left by invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    // Defers the text update to executeBindings.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing happen in one locked step, so a change made during this pass raises a
    // new bit and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String beanGetReviewsNumStrJavaLangStringResources = null;
    java.lang.String beanGetReviewsNumStrJavaLangStringResourcesJavaLangStringBeanGetCreate_timeJavaLangString = null;
    java.lang.String beanGetReviewsNumStr = null;
    com.ixdator.internationalnews.module.info.bean.NewsListBean bean = mBean;
    java.lang.String beanName = null;
    java.lang.String beanCreate_time = null;

    // Either bit gives the same work. For example, flags 0x1 or 0x2 each give a non-zero result
    // against 0x3.
    if ((dirtyFlags & 0x3L) != 0) {



            // A null bean leaves the name, reviews text and time null, and the joins below run
            // anyway.
            if (bean != null) {
              // read bean.getReviewsNumStr()
              beanGetReviewsNumStr = bean.getReviewsNumStr();
              // read bean.name
              beanName = bean.name;
              // read bean.create_time
              beanCreate_time = bean.create_time;
            }


        // read (bean.getReviewsNumStr()) + (@string/blank)
        beanGetReviewsNumStrJavaLangStringResources = (beanGetReviewsNumStr) + (mboundView2.getResources().getString(R.string.blank));


        // read ((bean.getReviewsNumStr()) + (@string/blank)) + (bean.create_time)
        beanGetReviewsNumStrJavaLangStringResourcesJavaLangStringBeanGetCreate_timeJavaLangString = (beanGetReviewsNumStrJavaLangStringResources) + (beanCreate_time);
    }
    // The same mask guards the writes, so views change only once every string is ready.
    if ((dirtyFlags & 0x3L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
      // Shows the reviews text, then the blank resource, then the creation time, as one string.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanGetReviewsNumStrJavaLangStringResourcesJavaLangStringBeanGetCreate_timeJavaLangString);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
