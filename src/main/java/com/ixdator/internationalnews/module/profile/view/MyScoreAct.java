/*
 * Lists the user's credit records with pull-down refresh and pull-up paging. A header above the
 * list shows the total credits and has a button that opens a signed web task page. init wires the
 * list and header, then loads the first page with flag 152. Pull-down also sends 152 and pull-up
 * sends 153. requestServer4Score posts the page number and, on success, updates the total, the
 * page counter, the list mode and the adapter: 152 replaces the rows and 153 appends them.
 */
package com.ixdator.internationalnews.module.profile.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.activity.BaseActivity;
import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.PreferenceUtils;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.base.util.md5.MD5;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshBase;
import com.ixdator.internationalnews.databinding.ActMyScoreBinding;
import com.ixdator.internationalnews.databinding.ScoreHeaderLayoutBinding;
import com.ixdator.internationalnews.module.main.view.WebViewClientAct;
import com.ixdator.internationalnews.module.profile.adapter.MyScoreAdapter;
import com.ixdator.internationalnews.module.profile.bean.MyScoreListBean;

public class MyScoreAct extends BaseActivity implements PullToRefreshBase.OnRefreshListener2 {
    private ActMyScoreBinding binding;
    private ScoreHeaderLayoutBinding headerBinding;
    private MyScoreAdapter adapter;
    /**
     * Next page to ask for on pull-up. It is reset to 1 after each refresh and moves forward only
     * after a full page of at least 10 rows arrives.
     */
    private int page = 1;
    @Override
    protected void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.act_my_score);
    }

    @Override
    protected View getContentView() {
        return binding.getRoot();
    }

    @Override
    protected void init() {
        initTitle(R.string.my_score);
        binding.titleBar.bottomLine.setVisibility(View.GONE);

        rightTvBtn.setText(R.string.how_to_earn_coin);
        rightTvBtn.setVisibility(View.VISIBLE);
        rightTvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyScoreAct.this, WebViewClientAct.class).putExtra("key_title", Util.getString(R.string.get_score)).putExtra("key_url", "http://www.portal.example/app/index.html#/article/1270"));
            }
        });

        // The header is inflated without a parent and added to the ListView before setAdapter is
        // called.
        headerBinding = ScoreHeaderLayoutBinding.inflate(getLayoutInflater(), null, false);
        binding.refreshListview.getRefreshableView().addHeaderView(headerBinding.getRoot());
        // Paging starts disabled, and the success handler switches to BOTH only once a full page
        // has loaded.
        binding.refreshListview.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        binding.refreshListview.setOnRefreshListener(this);
        adapter = new MyScoreAdapter();
        binding.refreshListview.setAdapter(adapter);

        headerBinding.getScoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link carries the member id, the current time in milliseconds, the language,
                // and an MD5 of the time joined with the user token, so the sign differs on each
                // click.
                long timeStamp = System.currentTimeMillis();
                String sign =  MD5.getStringMD5(timeStamp+PreferenceUtils.getUserToken());
                String url = "https://www.portal.example/app/index.html?memberId=" + PreferenceUtils.getTaskMemberId() + "&time=" + timeStamp + "&appLanguage=" + PreferenceUtils.getLanguage() + "&sign=" + sign + "#/task/list";
                startActivity(new Intent(MyScoreAct.this, WebViewClientAct.class).putExtra("key_title", Util.getString(R.string.profile_task)).putExtra("key_url", url));
            }
        });

        // The loading dialog shown here is closed by either the success or the failure callback of
        // this first request.
        ViewUtils.showLoadingDialog(this, true);
        requestServer4Score(152);
    }

    @Override
    protected void findView() {

    }

    /**
     * Flag 152 always requests page 1 whatever page holds, while 153 requests the current value of
     * page.
     */
    private void requestServer4Score(final int flag) {
        NetControllerV171.post("member/memberCreditsPageListData")
                .tag(this)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"page"},
                        new String[]{String.valueOf(flag == 152 ? 1 : page)}))
                .enqueue(new GsonResponseHandler<BaseResponse<MyScoreListBean>>() {

                    @Override
                    public void onSuccess(int statusCode, BaseResponse<MyScoreListBean> response) {
                        // Both outcomes end the pull animation and close the loading dialog, so
                        // neither stays on screen after a request.
                        binding.refreshListview.onRefreshComplete();
                        ViewUtils.dismissLoadingDialog(MyScoreAct.this);
                        // The header total is updated whenever data is present, including after a
                        // pull-up load.
                        if (!Util.isEmpty(response.getData())) {
                            headerBinding.scoreTv.setText(String.valueOf(response.getData().getTotalCredits()));
                        }
                        if (flag == 152)
                            page = 1;
                        // Example: a refresh returning 10 rows sets page to 2 and enables pull-up.
                        // Pull-up then asks for page 2; if that returns 4 rows, the mode falls
                        // back to pull-down only and page stays 2.
                        if (Util.isEmpty(response.getData()) || Util.isEmpty(response.getData().getCredits_list()) || response.getData().getCredits_list().size() < 10) {
                            binding.refreshListview.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
                        } else {
                            page ++;
                            binding.refreshListview.setMode(PullToRefreshBase.Mode.BOTH);
                        }
                        if (!Util.isEmpty(response) && !Util.isEmpty(response.getData())){
                            // A refresh that returns no data leaves the old rows in the adapter,
                            // because rows are replaced only by a 152 response that has data.
                            if (flag == 152) {
                                adapter.refresh(response.getData().getCredits_list());
                            } else if (flag == 153) {
                                adapter.loadMore(response.getData().getCredits_list());
                            }
                        }
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(MyScoreAct.this);
                        binding.refreshListview.onRefreshComplete();
                    }
                });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        requestServer4Score(152);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        requestServer4Score(153);
    }
}
