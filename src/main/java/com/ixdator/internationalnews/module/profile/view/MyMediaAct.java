/*
 * Static screen, built from a plain layout rather than data binding, whose request button opens
 * MyMediaChooseTypeAct.
 */
package com.ixdator.internationalnews.module.profile.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.activity.BaseActivity;

/**
 * 我的签约
 */
public class MyMediaAct extends BaseActivity {

    private TextView requestBtn;

    @Override
    protected void setContentView() {
        setContentView(R.layout.act_my_media);
    }

    @Override
    protected View getContentView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void findView() {
        requestBtn = (TextView) findViewById(R.id.request_open_btn);
        // The bottom_line view is hidden as soon as the views are looked up.
        findViewById(R.id.bottom_line).setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        initTitle(R.string.my_media_code);
        // requestBtn is assigned in findView, so findView must run before init or this call throws
        // a NullPointerException.
        requestBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyMediaAct.this, MyMediaChooseTypeAct.class));
            }
        });
    }
}
