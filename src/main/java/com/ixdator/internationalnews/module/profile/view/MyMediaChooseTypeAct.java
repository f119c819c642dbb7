/*
 * Shows a list of six type rows: the first opens PersonalIncomeAct, and the other five all open
 * one shared warning dialog instead of moving on. The layout binding is created in setContentView
 * and is then read by getContentView and init, so both of those depend on setContentView having
 * run first.
 */
package com.ixdator.internationalnews.module.profile.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.activity.BaseActivity;
import com.ixdator.internationalnews.base.widget.dialog.TypeWarnDialog;
import com.ixdator.internationalnews.databinding.ActMediaChooseTypeBinding;

public class MyMediaChooseTypeAct extends BaseActivity {

    private ActMediaChooseTypeBinding binding;
    /**
     * Created on the first click of any warned row and then kept, so rows two to six all reuse the
     * same dialog instance.
     */
    private TypeWarnDialog typeWarnDialog;

    @Override
    protected void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.act_media_choose_type);
    }

    @Override
    protected View getContentView() {
        return binding.getRoot();
    }

    @Override
    protected void init() {
        initTitle(R.string.choose_media_type);
        binding.type1Row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyMediaChooseTypeAct.this, PersonalIncomeAct.class));
            }
        });
        // Rows two to six share warnListener, so a change to it affects all five rows.
        binding.type2Row.setOnClickListener(warnListener);
        binding.type3Row.setOnClickListener(warnListener);
        binding.type4Row.setOnClickListener(warnListener);
        binding.type5Row.setOnClickListener(warnListener);
        binding.type6Row.setOnClickListener(warnListener);
    }

    @Override
    protected void findView() {

    }

    private View.OnClickListener warnListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (typeWarnDialog == null){
                typeWarnDialog = new TypeWarnDialog(MyMediaChooseTypeAct.this);
            }
            typeWarnDialog.show();
        }
    };
}
