/*
 * Hosts the video tab on the shared frag_info layout, with the left list and city label hidden, a
 * search button, a more button that opens a right-side menu list, and an overlay view that closes
 * that list when tapped. init wires the clicks and asks VideoFragPresenter for the menu, which
 * comes back through onLoadMenu. onLoadMenu fills the right list and builds one child fragment per
 * menu entry in the same order, so one index picks the same menu in both bean and fragments.
 * changeFrag uses that index to swap the visible child and to set the title bar.
 */
package com.ixdator.internationalnews.module.video.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.fragment.BaseFragment;
import com.ixdator.internationalnews.module.info.bean.HomeMenuBean;
import com.ixdator.internationalnews.module.info.view.SearchNewsAct;
import com.ixdator.internationalnews.module.video.adapter.RightSlidingAdapter;
import com.ixdator.internationalnews.module.video.iview.IVideoFrag;
import com.ixdator.internationalnews.module.video.presenter.VideoFragPresenter;

import java.util.ArrayList;

public class VideoFrag extends BaseFragment implements View.OnClickListener, IVideoFrag {
    private ImageView searchBtn;
    private ImageView moreBtn;
    private ListView rightLv;
    private View clickView;
    private View rootView;
    private TextView titleTv;
    private ImageView titleIv;

    private VideoFragPresenter presenter;

    ArrayList<HomeMenuBean> bean;

    private RightSlidingAdapter adapter;


    @Override
    protected View getContentView() {
        // The layout is inflated without a parent; the returned view is kept in rootView so
        // findView can look up its children.
        rootView = inflater.inflate(R.layout.frag_info, null, false);
        return rootView;
    }

    @Override
    protected void findView() {
        // The search button is hidden here, but init sets it back to VISIBLE.
        rootView.findViewById(R.id.search_btn).setVisibility(View.INVISIBLE);
        searchBtn = (ImageView) rootView.findViewById(R.id.search_btn);
        moreBtn = (ImageView) rootView.findViewById(R.id.more_btn);

        rightLv = (ListView) rootView.findViewById(R.id.right_sliding_lv);
        rootView.findViewById(R.id.left_sliding_lv).setVisibility(View.GONE);
        clickView = rootView.findViewById(R.id.click_view);

        titleTv = (TextView) rootView.findViewById(R.id.title_bar_tv);
        titleIv = (ImageView) rootView.findViewById(R.id.title_bar_iv);
        rootView.findViewById(R.id.city_tv).setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        searchBtn.setVisibility(View.VISIBLE);
        searchBtn.setOnClickListener(this);
        moreBtn.setOnClickListener(this);
        clickView.setOnClickListener(this);

        titleIv.setVisibility(View.VISIBLE);
        titleTv.setVisibility(View.GONE);

        presenter = new VideoFragPresenter(this, this);
        presenter.requestHomeMenu();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_btn:
                // The master and live children are not VideoSubFrag, so tapping search does
                // nothing while one of them is showing.
                if (fragments.get(mCurrentFragmentPosition) instanceof VideoSubFrag) {
                    startActivity(new Intent(getBaseActivity(), SearchNewsAct.class).putExtra("key_menu", ((VideoSubFrag) fragments.get(mCurrentFragmentPosition)).menuId));
                }
                break;
            case R.id.more_btn:
                rightLv.setVisibility(View.VISIBLE);
                clickView.setVisibility(View.VISIBLE);
                break;
            // The overlay is the tap target outside the open menu, and it closes the list together
            // with itself.
            case R.id.click_view:
                rightLv.setVisibility(View.GONE);
                clickView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onLoadMenu(ArrayList<HomeMenuBean> beans) {
        // bean keeps the menu list so changeFrag can read an entry's name by position.
        bean = beans;
        adapter = new RightSlidingAdapter(this, bean);
        rightLv.setAdapter(adapter);

        // The right-hand menu is filled even when the fragment is detached, but the children are
        // built only while it is attached, since getChildFragmentManager throws on a detached
        // fragment.
        if (!isAdded()) {
            return;
        }

        fManager = getChildFragmentManager();
        fragments = new ArrayList<>();
        // Two fixed menu ids get their own fragment types, and every other id gets a VideoSubFrag;
        // for example, menu ids [A, "1284", "1287"] give [VideoSubFrag, VideoSubMasterFrag,
        // VideoSubLiveFrag].
        for (HomeMenuBean b : beans) {
            if (b.menu_id.equals("1284")) {
                fragments.add(VideoSubMasterFrag.newInstance(b.menu_id));
            } else if (b.menu_id.equals("1287")) {
                fragments.add(VideoSubLiveFrag.newInstance(b.menu_id));
            } else {
                fragments.add(VideoSubFrag.newInstance(b.menu_id));
            }
        }
        // Shows the child at the inherited current position, which must be a valid index into the
        // new list.
        SwitchFragment(fragments.get(mCurrentFragmentPosition));

    }

    /**
     * position indexes both bean and fragments, and position 0 shows the title image instead of a
     * text title.
     */
    public void changeFrag(int position) {
        if(position==0){
            titleIv.setVisibility(View.VISIBLE);
            titleTv.setVisibility(View.GONE);
        }else{
            titleTv.setVisibility(View.VISIBLE);
            titleIv.setVisibility(View.GONE);
            titleTv.setText(bean.get(position).name);
        }
        // Performing a click on the overlay goes through onClick's click_view branch, which hides
        // the menu and the overlay.
        clickView.performClick();
        SwitchFragment(fragments.get(mCurrentFragmentPosition), fragments.get(position));
    }
}
