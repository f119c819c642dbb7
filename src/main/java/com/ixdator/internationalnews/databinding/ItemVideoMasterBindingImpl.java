/*
 * Fills four text views of item_video_master from a MasterCourseBean: name, media name,
 * chapters-count text and learners-count text, in view order 1 to 4. setBean or invalidateAll sets
 * a dirty bit under the instance lock and requests a rebind. executeBindings later takes and
 * clears those bits, reads the bean once and writes the four views. The thumbnail is only found by
 * id and passed to the parent class.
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
import com.ixdator.internationalnews.module.video.bean.MasterCourseBean;

public class ItemVideoMasterBindingImpl extends ItemVideoMasterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The thumbnail has only an id, so it takes slot 5, after bound views 0 to 4.
    sViewsWithIds.put(R.id.thumb_iv, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;

  public ItemVideoMasterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root layout, four text views and the thumbnail.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemVideoMasterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero watched fields, consistent with onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Each tag is cleared once mapBindings has placed the view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Queues a first pass so the four texts are written without any setBean call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment overwrites bit 0x1, but 0x2 still satisfies the 0x3 check, so the current
        // bean is read.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Either dirty bit means a pass is still owed; executeBindings clears them.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Rejects every id but bean with false, and a bean of the wrong type fails the cast.
    if (BR.bean == variableId) {
      setBean((MasterCourseBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBean(@Nullable MasterCourseBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // Bit 0x1 is ORed in, keeping an outstanding 0x2.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    // Only schedules the write; the views update in executeBindings.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing in one locked step makes a concurrent setBean raise a fresh bit for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String beanLearners_number_str = null;
    java.lang.String beanName = null;
    java.lang.String beanMedia_name = null;
    com.ixdator.internationalnews.module.video.bean.MasterCourseBean bean = mBean;
    java.lang.String beanChapters_number_str = null;

    // Flags 0x1 and 0x2 each give a non-zero result against 0x3, so both cause the same reads.
    if ((dirtyFlags & 0x3L) != 0) {



                // The two count texts come from bean methods, while the name and media name are
                // plain fields. A null bean leaves all four null.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.name;
                    // read bean.media_name
                    beanMedia_name = bean.media_name;
                    // read bean.getLearners_number_str()
                    beanLearners_number_str = bean.getLearners_number_str();
                    // read bean.getChapters_number_str()
                    beanChapters_number_str = bean.getChapters_number_str();
                }
    }
    // Writes run only after every value is read, behind the same mask.
    if ((dirtyFlags & 0x3L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanMedia_name);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanChapters_number_str);
      // The learners text goes to the last view, after the chapters text in view 3.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanLearners_number_str);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
