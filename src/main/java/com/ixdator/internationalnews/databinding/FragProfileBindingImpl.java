/*
 * Connects the views of the frag_profile layout, including eleven profile_item rows, to the fields
 * of FragProfileBinding, and coordinates refreshes between this binding and those rows. Two static
 * tables record which container holds which included row and which view ids map to which slot of
 * the bindings array. The constructor uses them to collect every view in a single pass over the
 * tree. mDirtyFlags has one bit per row plus one bit for a full refresh. Invalidation, pending
 * checks, the lifecycle owner and each executeBindings pass are all forwarded to the eleven rows.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.ixdator.internationalnews.BR;
import com.ixdator.internationalnews.R;

public class FragProfileBindingImpl extends FragProfileBinding  {

    /**
     * Records, for each containing view, which profile_item layouts are included inside it and at
     * which slots of the bindings array their bindings land.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 39 is the size of the bindings array built in the constructor. Slot 0 is the root, slots
        // 1 to 3 are the three containers, slots 4 to 14 are the included rows, and slots 15 to 38
        // are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        // The container at slot 1, stored as contentLayout1, holds four rows whose bindings go to
        // slots 4 to 7. The constructor passes these on as item1 to item4.
        sIncludes.setIncludes(1, 
            new String[] {"profile_item", "profile_item", "profile_item", "profile_item"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.profile_item, R.layout.profile_item, R.layout.profile_item,
                R.layout.profile_item});
        // The container at slot 2 holds five rows in slots 8 to 12, which become item5 to item9.
        sIncludes.setIncludes(2, 
            new String[] {"profile_item", "profile_item", "profile_item", "profile_item", "profile_item"},
            new int[] {8, 9, 10, 11, 12},
            new int[] {R.layout.profile_item, R.layout.profile_item, R.layout.profile_item,
                R.layout.profile_item, R.layout.profile_item});
        // The container at slot 3 holds the last two rows in slots 13 and 14, which become item10
        // and item11.
        sIncludes.setIncludes(3, 
            new String[] {"profile_item", "profile_item"},
            new int[] {13, 14},
            new int[] {R.layout.profile_item, R.layout.profile_item});
        // Maps each view id in the layout to its slot in the bindings array. The constructor reads
        // each slot back and casts it to the type of the matching field. For example,
        // R.id.score_tv maps to 18, and bindings[18] becomes scoreTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_layout, 15);
        sViewsWithIds.put(R.id.avatar_iv, 16);
        sViewsWithIds.put(R.id.nick_name_tv, 17);
        sViewsWithIds.put(R.id.score_tv, 18);
        sViewsWithIds.put(R.id.favorite_tv, 19);
        sViewsWithIds.put(R.id.my_attention_tv, 20);
        sViewsWithIds.put(R.id.login_setting_btn, 21);
        sViewsWithIds.put(R.id.logout_layout, 22);
        sViewsWithIds.put(R.id.logout_setting_btn, 23);
        sViewsWithIds.put(R.id.default_logout_avatar_iv, 24);
        sViewsWithIds.put(R.id.login_btn, 25);
        sViewsWithIds.put(R.id.wechat_login_btn, 26);
        sViewsWithIds.put(R.id.weibo_login_btn, 27);
        sViewsWithIds.put(R.id.qq_login_btn, 28);
        sViewsWithIds.put(R.id.sign_score_row, 29);
        sViewsWithIds.put(R.id.sign_task_btn, 30);
        sViewsWithIds.put(R.id.ball1_tv, 31);
        sViewsWithIds.put(R.id.ball2_tv, 32);
        sViewsWithIds.put(R.id.ball3_tv, 33);
        sViewsWithIds.put(R.id.ball4_tv, 34);
        sViewsWithIds.put(R.id.ball5_tv, 35);
        sViewsWithIds.put(R.id.ball6_tv, 36);
        sViewsWithIds.put(R.id.ball7_tv, 37);
        sViewsWithIds.put(R.id.profile_item_bottom_line, 38);
    }
    /**
     * The root and the two inner containers have no public field, so they are kept here only so
     * their tags can be cleared.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.LinearLayout mboundView3;

    /**
     * mapBindings walks the view tree under root once and fills a 39-slot array using sIncludes
     * and sViewsWithIds. The private constructor then unpacks that array.
     */
    public FragProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of locally observed objects, one per included row, and it matches
        // the local field ids 0 to 10 handled in onFieldChange. Each cast slot follows the
        // positional order of the parent constructor.
        super(bindingComponent, root, 11
            , (com.ixdator.internationalnews.base.widget.CircleImageView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ixdator.internationalnews.base.widget.CircleImageView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (com.ixdator.internationalnews.databinding.ProfileItemBinding) bindings[4]
            , (com.ixdator.internationalnews.databinding.ProfileItemBinding) bindings[13]
            , (com.ixdator.internationalnews.databinding.ProfileItemBinding) bindings[14]
            , (com.ixdator.internationalnews.databinding.ProfileItemBinding) bindings[5]
            , (com.ixdator.internationalnews.databinding.ProfileItemBinding) bindings[6]
            , (com.ixdator.internationalnews.databinding.ProfileItemBinding) bindings[7]
            , (com.ixdator.internationalnews.databinding.ProfileItemBinding) bindings[8]
            , (com.ixdator.internationalnews.databinding.ProfileItemBinding) bindings[9]
            , (com.ixdator.internationalnews.databinding.ProfileItemBinding) bindings[10]
            , (com.ixdator.internationalnews.databinding.ProfileItemBinding) bindings[11]
            , (com.ixdator.internationalnews.databinding.ProfileItemBinding) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[38]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            );
        // Once the views are captured, the tag that let mapBindings find each container is no
        // longer needed and is reset to null.
        this.contentLayout1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Schedules the first full bind. It runs last, after every field and every contained
        // binding has been set.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with flag 11 (0x800), the whole-layout flag, then marks every row
     * for a full rebind and asks for one rebind pass. The flag is written under the lock because
     * executeBindings reads and clears it under the same lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // The rows are invalidated before requestRebind so that the coming pass, which calls
        // executeBindingsOn for each row, finds every row already marked.
        item1.invalidateAll();
        item2.invalidateAll();
        item3.invalidateAll();
        item4.invalidateAll();
        item5.invalidateAll();
        item6.invalidateAll();
        item7.invalidateAll();
        item8.invalidateAll();
        item9.invalidateAll();
        item10.invalidateAll();
        item11.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit, or if any row reports pending work. The rows
     * are checked in order from item1 to item11, and the check stops at the first one that answers
     * true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (item1.hasPendingBindings()) {
            return true;
        }
        if (item2.hasPendingBindings()) {
            return true;
        }
        if (item3.hasPendingBindings()) {
            return true;
        }
        if (item4.hasPendingBindings()) {
            return true;
        }
        if (item5.hasPendingBindings()) {
            return true;
        }
        if (item6.hasPendingBindings()) {
            return true;
        }
        if (item7.hasPendingBindings()) {
            return true;
        }
        if (item8.hasPendingBindings()) {
            return true;
        }
        if (item9.hasPendingBindings()) {
            return true;
        }
        if (item10.hasPendingBindings()) {
            return true;
        }
        if (item11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the owner here, then passes the same owner to every included row, so the rows observe
     * lifecycle-aware data with the same owner as the parent.
     */
    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        item1.setLifecycleOwner(lifecycleOwner);
        item2.setLifecycleOwner(lifecycleOwner);
        item3.setLifecycleOwner(lifecycleOwner);
        item4.setLifecycleOwner(lifecycleOwner);
        item5.setLifecycleOwner(lifecycleOwner);
        item6.setLifecycleOwner(lifecycleOwner);
        item7.setLifecycleOwner(lifecycleOwner);
        item8.setLifecycleOwner(lifecycleOwner);
        item9.setLifecycleOwner(lifecycleOwner);
        item10.setLifecycleOwner(lifecycleOwner);
        item11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Reached through onFieldChange for local field 0. A change to the whole row (BR._all) sets
     * bit 0x1 and returns true. A change to any single field of the row returns false and records
     * nothing. The other ten onChangeItem methods follow the same pattern, each with its own bit.
     */
    private boolean onChangeItem2(com.ixdator.internationalnews.databinding.ProfileItemBinding ProfileItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem6(com.ixdator.internationalnews.databinding.ProfileItemBinding ProfileItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem4(com.ixdator.internationalnews.databinding.ProfileItemBinding ProfileItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem9(com.ixdator.internationalnews.databinding.ProfileItemBinding ProfileItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem7(com.ixdator.internationalnews.databinding.ProfileItemBinding ProfileItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem10(com.ixdator.internationalnews.databinding.ProfileItemBinding ProfileItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem1(com.ixdator.internationalnews.databinding.ProfileItemBinding ProfileItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem5(com.ixdator.internationalnews.databinding.ProfileItemBinding ProfileItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem3(com.ixdator.internationalnews.databinding.ProfileItemBinding ProfileItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem8(com.ixdator.internationalnews.databinding.ProfileItemBinding ProfileItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem11(com.ixdator.internationalnews.databinding.ProfileItemBinding ProfileItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes a change notice from an observed row to its handler by local field id. The ids do not
     * follow the item numbers: id 0 is item2 and id 6 is item1, so the bit set for a row must be
     * read from the matching handler. Any id outside 0 to 10 returns false, meaning no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem2((com.ixdator.internationalnews.databinding.ProfileItemBinding) object, fieldId);
            case 1 :
                return onChangeItem6((com.ixdator.internationalnews.databinding.ProfileItemBinding) object, fieldId);
            case 2 :
                return onChangeItem4((com.ixdator.internationalnews.databinding.ProfileItemBinding) object, fieldId);
            case 3 :
                return onChangeItem9((com.ixdator.internationalnews.databinding.ProfileItemBinding) object, fieldId);
            case 4 :
                return onChangeItem7((com.ixdator.internationalnews.databinding.ProfileItemBinding) object, fieldId);
            case 5 :
                return onChangeItem10((com.ixdator.internationalnews.databinding.ProfileItemBinding) object, fieldId);
            case 6 :
                return onChangeItem1((com.ixdator.internationalnews.databinding.ProfileItemBinding) object, fieldId);
            case 7 :
                return onChangeItem5((com.ixdator.internationalnews.databinding.ProfileItemBinding) object, fieldId);
            case 8 :
                return onChangeItem3((com.ixdator.internationalnews.databinding.ProfileItemBinding) object, fieldId);
            case 9 :
                return onChangeItem8((com.ixdator.internationalnews.databinding.ProfileItemBinding) object, fieldId);
            case 10 :
                return onChangeItem11((com.ixdator.internationalnews.databinding.ProfileItemBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Copies the dirty bits and zeroes them under the lock. An invalidation that arrives while
     * views are being bound therefore sets bits for the next pass instead of being lost. Each row
     * then runs its own pending bindings in order from item1 to item11, since nothing else is
     * bound in this layout.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(item1);
        executeBindingsOn(item2);
        executeBindingsOn(item3);
        executeBindingsOn(item4);
        executeBindingsOn(item5);
        executeBindingsOn(item6);
        executeBindingsOn(item7);
        executeBindingsOn(item8);
        executeBindingsOn(item9);
        executeBindingsOn(item10);
        executeBindingsOn(item11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item2
        flag 1 (0x2L): item6
        flag 2 (0x4L): item4
        flag 3 (0x8L): item9
        flag 4 (0x10L): item7
        flag 5 (0x20L): item10
        flag 6 (0x40L): item1
        flag 7 (0x80L): item5
        flag 8 (0x100L): item3
        flag 9 (0x200L): item8
        flag 10 (0x400L): item11
        flag 11 (0x800L): null
    flag mapping end*/
}
