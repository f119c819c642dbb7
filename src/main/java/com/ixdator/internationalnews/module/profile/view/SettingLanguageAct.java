/*
 * Lets the user pick one of three languages. Each row passes a code and this activity to
 * LanguageUtil.changeSystemLanguage: 1 for simplified Chinese, 3 for traditional Chinese, 2 for
 * English. SettingAct reads the same codes back through LanguageUtil.getSystemLanguage to label
 * the current language.
 */
package com.ixdator.internationalnews.module.profile.view;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.activity.BaseActivity;
import com.ixdator.internationalnews.base.util.LanguageUtil;
import com.ixdator.internationalnews.databinding.ActSettingLanguageBinding;

public class SettingLanguageAct extends BaseActivity {
    private ActSettingLanguageBinding binding;
    @Override
    protected void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.act_setting_language);
    }

    @Override
    protected View getContentView() {
        return binding.getRoot();
    }

    @Override
    protected void init() {
        // The title bar's bottom line is hidden by looking up its id with findViewById, not
        // through the binding.
        findViewById(R.id.bottom_line).setVisibility(View.GONE);
        initTitle(R.string.choose_language);
        binding.simpleChineseRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LanguageUtil.changeSystemLanguage(1, SettingLanguageAct.this);
            }
        });

        binding.twChineseRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LanguageUtil.changeSystemLanguage(3, SettingLanguageAct.this);
            }
        });
        binding.englishRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LanguageUtil.changeSystemLanguage(2, SettingLanguageAct.this);
            }
        });
    }

    @Override
    protected void findView() {

    }
}
