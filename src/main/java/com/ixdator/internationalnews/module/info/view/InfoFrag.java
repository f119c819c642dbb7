/*
 * Hosts the news tab. It loads the menu categories and the city list through a presenter, builds
 * one child fragment per category, and switches between them when a category is chosen. A category
 * list on the right and a city list on the left open over the content together with a shared
 * overlay view, and clicking the overlay closes both. The title bar changes per category. A chosen
 * city is posted on the EventBus as a CityBean, and InfoSubCityFrag subscribes to that type and
 * reloads. The inherited fragments list is built in the same order as the menu list.
 */
package com.ixdator.internationalnews.module.info.view;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.fragment.BaseFragment;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.module.info.adapter.LeftSlidingAdapter;
import com.ixdator.internationalnews.module.info.adapter.RightSlidingAdapter;
import com.ixdator.internationalnews.module.info.bean.CityBean;
import com.ixdator.internationalnews.module.info.bean.HomeMenuBean;
import com.ixdator.internationalnews.module.info.iview.IInfoFrag;
import com.ixdator.internationalnews.module.info.presenter.InfoFragPresenter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 资讯
 */
public class InfoFrag extends BaseFragment implements View.OnClickListener, IInfoFrag {

    private ImageView searchBtn;
    private ImageView moreBtn;
    private ListView rightLv;
    private RightSlidingAdapter adapter;
    /**
     * Overlay shown behind an open sliding list; clicking it closes both lists and itself.
     * changeFrag and changeCity click it from code.
     */
    private View clickView;

    private View rootView;
    private InfoFragPresenter presenter;

    /**
     * Menu items in server order. Each index matches its fragment in fragments, which changeFrag
     * relies on.
     */
    ArrayList<HomeMenuBean> bean;
    private TextView titleTv;
    private ImageView titleIv;
    private TextView cityTv;
    private ListView leftLv;
    private LeftSlidingAdapter leftSlidingAdapter;
    /**
     * City list from the presenter. Until it loads it is null, and opening the city list then
     * requests it again.
     */
    ArrayList<CityBean> cityBean;

    @Override
    protected View getContentView() {
        rootView = inflater.inflate(R.layout.frag_info, null, false);
        return rootView;
    }

    @Override
    protected void findView() {
        searchBtn = (ImageView) rootView.findViewById(R.id.search_btn);
        moreBtn = (ImageView) rootView.findViewById(R.id.more_btn);
        rightLv = (ListView) rootView.findViewById(R.id.right_sliding_lv);
        leftLv = (ListView) rootView.findViewById(R.id.left_sliding_lv);
        clickView = rootView.findViewById(R.id.click_view);
        titleTv = (TextView) rootView.findViewById(R.id.title_bar_tv);
        titleIv = (ImageView) rootView.findViewById(R.id.title_bar_iv);
        cityTv = (TextView) rootView.findViewById(R.id.city_tv);
    }

    @Override
    protected void init() {
        // Search starts INVISIBLE, keeping its space in the bar, and changeFrag decides when to
        // show it.
        searchBtn.setVisibility(View.INVISIBLE);
        searchBtn.setOnClickListener(this);

        moreBtn.setOnClickListener(this);
        clickView.setOnClickListener(this);
        cityTv.setOnClickListener(this);
        titleIv.setVisibility(View.GONE);
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(Util.getString(R.string.city_info));

        presenter = new InfoFragPresenter(this, this);
        // Both requests start here, and the results arrive through onLoadMenu and onLoadCityList.
        presenter.requestHomeMenu();
        presenter.requestCityList(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.search_btn:
                // Search opens only when the current child is an InfoSubFrag, and passes that
                // child's menuId under key_menu. Other children ignore the click.
                if (fragments.get(mCurrentFragmentPosition) instanceof InfoSubFrag){
                    startActivity(new Intent(getBaseActivity(), SearchNewsAct.class)
                            .putExtra("key_menu",
                                    ((InfoSubFrag)fragments.get(mCurrentFragmentPosition)).menuId));
                }

                break;
            case R.id.more_btn:
                // Opening the menu also shows the overlay, so a tap outside the list closes it.
                rightLv.setVisibility(View.VISIBLE);
                clickView.setVisibility(View.VISIBLE);
                break;
            case R.id.click_view:
                // Both lists are hidden because the overlay serves whichever one is open.
                rightLv.setVisibility(View.GONE);
                leftLv.setVisibility(View.GONE);
                clickView.setVisibility(View.GONE);
                break;
            case R.id.city_tv:
                leftLv.setVisibility(View.VISIBLE);
                clickView.setVisibility(View.VISIBLE);
                // If the city list never arrived or was empty, opening it retries the request.
                if (Util.isEmpty(cityBean)) {
                    presenter.requestCityList(true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMenu(ArrayList<HomeMenuBean> bean) {
        this.bean = bean;
        adapter = new RightSlidingAdapter(this, bean);
        rightLv.setAdapter(adapter);
        // The child fragment manager needs the fragment attached, so pages are built only when
        // isAdded. The menu adapter is set either way.
        if (isAdded()) {
            fManager = getChildFragmentManager();
            fragments = new ArrayList<>();
            for (HomeMenuBean bean1 : bean) {
                // Menu id 1285 gets an InfoSubGlobalFrag and 1290 an InfoSubCityFrag. Every other
                // id gets an InfoSubFrag for that menu.
                if (bean1.menu_id.equals("1285")) {
                    fragments.add(InfoSubGlobalFrag.newInstance(bean1.name));
                } else if (bean1.menu_id.equals("1290")) {
                    fragments.add(InfoSubCityFrag.newInstance(bean1.menu_id, bean1.name));
                } else {
                    fragments.add(InfoSubFrag.newInstance(bean1.menu_id, bean1.name));
                }
            }
            // Shows the child at mCurrentFragmentPosition, an index into the list just built.
            SwitchFragment((Fragment) fragments.get(mCurrentFragmentPosition));
        }
    }

    @Override
    public void onLoadCityList(ArrayList<CityBean> bean) {
        cityBean = bean;
        leftSlidingAdapter = new LeftSlidingAdapter(this, cityBean);
        leftLv.setAdapter(leftSlidingAdapter);
        // The first city is the default. Posting it lets subscribed city lists load it. An empty
        // list leaves the label as it is, and its click asks again.
        if (Util.isEmpty(cityBean)) {
            return;
        }
        cityTv.setText(cityBean.get(0).name + Util.getString(R.string.bottom_arrow));
        EventBus.getDefault().post(cityBean.get(0));
    }

    /**
     * 改变分类内容
     * @param position
     */
    public void changeFrag(int position) {
        // Position 0 gets the image title and search whatever its menu id. The city label shows
        // only for id 1290, and id 1285 hides search with INVISIBLE so the bar keeps its layout.
        if (position == 0 ){
            titleIv.setVisibility(View.VISIBLE);
            titleTv.setVisibility(View.GONE);
            cityTv.setVisibility(View.GONE);
            searchBtn.setVisibility(View.VISIBLE);
        } else if (bean.get(position).menu_id.equals("1290")){
            titleTv.setVisibility(View.VISIBLE);
            titleIv.setVisibility(View.GONE);
            titleTv.setText(bean.get(position).name);
            cityTv.setVisibility(View.VISIBLE);
            searchBtn.setVisibility(View.GONE);
        } else if (bean.get(position).menu_id.equals("1285")){
            titleTv.setVisibility(View.VISIBLE);
            titleIv.setVisibility(View.GONE);
            titleTv.setText(bean.get(position).name);
            cityTv.setVisibility(View.GONE);
            searchBtn.setVisibility(View.INVISIBLE);
        } else {
            titleTv.setVisibility(View.VISIBLE);
            titleIv.setVisibility(View.GONE);
            titleTv.setText(bean.get(position).name);
            cityTv.setVisibility(View.GONE);
            searchBtn.setVisibility(View.VISIBLE);
        }
        // Closes any open list and the overlay through the click_view branch of onClick before
        // switching.
        clickView.performClick();
        // bean and fragments share indexes, so position must be valid for both.
        SwitchFragment(fragments.get(mCurrentFragmentPosition), fragments.get(position));
    }

    /**
     * Handles a city choice. It closes the lists, shows the chosen name with the arrow suffix, and
     * posts that CityBean so subscribed city fragments reload for it.
     */
    public void changeCity(int position) {
        clickView.performClick();
        cityTv.setText(cityBean.get(position).name + Util.getString(R.string.bottom_arrow));
        EventBus.getDefault().post(cityBean.get(position));
    }
}
