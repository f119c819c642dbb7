/*
 * Region-code picker. It loads the grouped list of country codes from countryCode/listData and
 * flattens the groups into one list for ChooseZoneNumAdapter. A SideBar of letters jumps the list
 * to the first entry of a section. Tapping an entry posts a ZoneNumEvent carrying the code and its
 * country_code_id on EventBus and closes the screen. A subscriber such as BindPhoneActivity then
 * applies the value.
 */
package com.ixdator.internationalnews.module.profile.view;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.AdapterView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.activity.BaseActivity;
import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.base.widget.SideBar;
import com.ixdator.internationalnews.databinding.ActChooseZoneBinding;
import com.ixdator.internationalnews.module.profile.adapter.ChooseZoneNumAdapter;
import com.ixdator.internationalnews.module.profile.bean.ZoneCodeInfoBean;
import com.ixdator.internationalnews.module.profile.event.ZoneNumEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择手机区号界面
 */
public class ChooseZoneNumAct extends BaseActivity implements AdapterView.OnItemClickListener {
    private ActChooseZoneBinding binding;
    private ChooseZoneNumAdapter adapter;
    private SideBar sideBar;

    @Override
    protected void findView() {
        sideBar = binding.activityChooseBrandSideBar;
    }

    @Override
    protected void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.act_choose_zone);
    }

    @Override
    protected View getContentView() {
        return binding.getRoot();
    }

    @Override
    protected void init() {
        initTitle(R.string.choose_country_or_zone);
        adapter = new ChooseZoneNumAdapter();
        binding.listView.setAdapter(adapter);
        // The data arrives asynchronously, so the list stays empty until refresh is called in the
        // success callback.
        getData();
        binding.listView.setOnItemClickListener(this);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // -1 means no entry starts with that letter, and the list stays where it is.
                if (position != -1) {
                    binding.listView.setSelection(position);
                }
            }
        });
    }

    public void getData() {
        ViewUtils.showLoadingDialog(this, true);
        NetControllerV171
                .post("countryCode/listData")
                .tag(this)
                .jsonParams(NetControllerV171.mergeJsonParam(null, null))
                .enqueue(new GsonResponseHandler<BaseResponse<ZoneCodeInfoBean>>() {
                    @Override
                    public void onSuccess(int what, BaseResponse<ZoneCodeInfoBean> result) {
                        ViewUtils.dismissLoadingDialog(ChooseZoneNumAct.this);
                        // Each group's title is copied onto its entries so the flattened rows
                        // still know their section. For example, a group with two entries becomes
                        // two rows that carry the same title.
                        ArrayList<ZoneCodeInfoBean.ZoneCodeSubBean> data = new ArrayList<>();
                        for (ZoneCodeInfoBean.ZoneCodeBean bean : result.getData().countryLists) {
                            for (ZoneCodeInfoBean.ZoneCodeSubBean b : bean.list) {
                                b.title = bean.title;
                                data.add(b);
                            }
                        }
                        adapter.refresh(data);
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        // On failure the list stays empty and the user can only go back.
                        ViewUtils.dismissLoadingDialog(ChooseZoneNumAct.this);
                    }
                });
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ZoneCodeInfoBean.ZoneCodeSubBean bean = adapter.getItem(position);
        // 将值传递给 上一个界面
        EventBus.getDefault().post(new ZoneNumEvent(bean.code, bean.country_code_id));
        // Closing returns to the opening screen, which reads the chosen region from the event just
        // posted.
        finish();
    }


}
