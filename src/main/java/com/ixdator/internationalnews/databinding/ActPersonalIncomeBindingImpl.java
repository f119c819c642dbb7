/*
 * Maps the 27-slot act_personal_income view tree into the fields of ActPersonalIncomeBinding and
 * keeps the included title bar as a private child binding. mapBindings fills the slots from the
 * static tables. The constructor then passes them to the base class in that class's parameter
 * order and finishes by invalidating. No fields are observed. One dirty flag guarded by the
 * instance lock marks a pending pass, and each pass only re-runs the title bar's bindings.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.ixdator.internationalnews.R;

public class ActPersonalIncomeBindingImpl extends ActPersonalIncomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Slot 0, the root, contains the title_bar include, bound into slot 1, so the id-mapped
        // views start at slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 through 26 hold 25 views by id, which plus the root and title bar gives the 27
        // slots allocated above. A new view id needs a new slot and a larger count in both places.
        sViewsWithIds.put(R.id.account_name_et, 2);
        sViewsWithIds.put(R.id.choose_field_tv, 3);
        sViewsWithIds.put(R.id.account_intro_et, 4);
        sViewsWithIds.put(R.id.avatar_iv, 5);
        sViewsWithIds.put(R.id.name_et, 6);
        sViewsWithIds.put(R.id.idcard_num_et, 7);
        sViewsWithIds.put(R.id.idcard_iv, 8);
        sViewsWithIds.put(R.id.get_verify_code_tv, 9);
        sViewsWithIds.put(R.id.zone_num_tv, 10);
        sViewsWithIds.put(R.id.connect_mobile, 11);
        sViewsWithIds.put(R.id.verify_code_et, 12);
        sViewsWithIds.put(R.id.connect_email_et, 13);
        sViewsWithIds.put(R.id.choose_country_tv, 14);
        sViewsWithIds.put(R.id.choose_province_tv, 15);
        sViewsWithIds.put(R.id.other_connect_et, 16);
        sViewsWithIds.put(R.id.content_link_et, 17);
        sViewsWithIds.put(R.id.material_iv, 18);
        sViewsWithIds.put(R.id.protocal_cbox, 19);
        sViewsWithIds.put(R.id.commit_btn, 20);
        sViewsWithIds.put(R.id.frame_root_view, 21);
        sViewsWithIds.put(R.id.frame_dis_view, 22);
        sViewsWithIds.put(R.id.frame_province_tv, 23);
        sViewsWithIds.put(R.id.frame_city_tv, 24);
        sViewsWithIds.put(R.id.frame_zone_tv, 25);
        sViewsWithIds.put(R.id.frame_list_view, 26);
    }
    /**
     * Holds slot 0, the root LinearLayout, while mboundView0 holds slot 1, the title bar binding.
     */
    private final android.widget.LinearLayout mboundView01;
    private final com.ixdator.internationalnews.databinding.TitleBarBinding mboundView0;

    public ActPersonalIncomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 27 must match the slot count above, because slot 26, frame_list_view, is the highest
        // index read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActPersonalIncomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot of the field at that position. For example, the first argument,
        // accountIntroEt, reads slot 4, where account_intro_et was mapped. Reordering these lines
        // without also reordering the base constructor's parameters would put views in the wrong
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[22]
            , (android.widget.ListView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TableRow) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[16]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (com.ixdator.internationalnews.databinding.TitleBarBinding) bindings[1];
        // Registers the private title bar as a child binding so rebinds and lifecycle changes
        // reach it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root layout once mapping has read it.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x1 set, replacing the all-ones start value, so a pass is pending
                // until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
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
        // The title bar's own pending work also counts, even when this binding's flags are zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title bar the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notification is reported as not handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is kept, so every id is accepted and its value is dropped.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset share one lock so a concurrent invalidateAll is not lost between
            // them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
