/*
 * Lists the chapters of a course held in an InfoDetailMasterBean, with a "course list" header row
 * above the items. Tapping an item hands its video and free flag to the hosting
 * InfoDetailMasterAct. The item is then marked as viewed, the view is reported to the server, and
 * the list is redrawn so the item shows in the viewed colour. The adapter reads bean.itemList
 * directly, so the bean and its list must be set before init attaches the adapter.
 */
package com.ixdator.internationalnews.module.info.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.fragment.BaseFragment;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.databinding.FragMasterCatalogBinding;
import com.ixdator.internationalnews.module.info.bean.InfoDetailMasterBean;

/**
 * 大师课目录frag
 */

public class MasterCatelogFrag extends BaseFragment  {

    private FragMasterCatalogBinding binding;
    private InfoDetailMasterBean bean;


    private CatalogAdapter adapter;
    /**
     * The bean is put in the arguments as Serializable so init can restore it when the fragment is
     * recreated and the field is null.
     */
    public static MasterCatelogFrag newInstance(InfoDetailMasterBean bean) {
        MasterCatelogFrag fragment = new MasterCatelogFrag();
        fragment.bean = bean;
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    public MasterCatelogFrag() {
    }


    @Override
    protected void findView() {

    }


    @Override
    protected View getContentView() {
        binding = FragMasterCatalogBinding.inflate(inflater, null, false);

        return binding.getRoot();
    }

    @Override
    protected void init() {
        // The bean must be restored before the adapter is attached, because getCount reads
        // bean.itemList as soon as the list lays itself out.
        if (bean == null && getArguments() != null) {
            bean = (InfoDetailMasterBean) getArguments().getSerializable("bean");
        }
        binding.listView.setAdapter(adapter = new CatalogAdapter());
        // The header is a plain TextView with no click listener, so tapping it does nothing.
        TextView textView = new TextView(getBaseActivity());
        textView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        textView.setTextColor(Color.parseColor("#222222"));
        textView.setTextSize(18);
        textView.setText(R.string.course_list);
        textView.setPadding(Util.dip2px(15), Util.dip2px(21), 0, Util.dip2px(8));
        binding.listView.addHeaderView(textView);
    }

    /**
     * position is the adapter index passed from getView, not the ListView position, so the header
     * row above the items does not shift it. The hosting activity must be an InfoDetailMasterAct
     * or the cast throws.
     */
    public void dealItemClick(int position) {
        InfoDetailMasterBean.CourseItemBean item = bean.itemList.get(position);
        // Both branches pass the same video, and only the boolean differs with is_free_view.
        if (item.is_free_view == 1) {
            ((InfoDetailMasterAct) getBaseActivity()).init2(true,item.video);
        }else{
            ((InfoDetailMasterAct) getBaseActivity()).init2(false,item.video);
        }
        // Setting viewRecord before notifyDataSetChanged makes getView repaint this row in the
        // viewed grey at once, without waiting for the server.
        item.viewRecord=1;
        commitRecord(item.id);
        adapter.notifyDataSetChanged();
    }

    /**
     * Reports a video view for dataId with source_type "30". The success callback ignores the
     * response, so a failed report leaves the local viewRecord mark in place.
     */
    private void commitRecord(String dataId) {
        NetControllerV171.post("member/memberVideoViewRecord")
                .tag(this)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"dataId", "source_type"},
                        new String[]{dataId, "30"}))
                .enqueue(new GsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse response) {

                    }
                });
    }

    /**
     * Binds bean.itemList straight to master_catalog_item rows and caches their TextViews in a
     * ViewHolder stored as the row's tag.
     */
    class CatalogAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return bean.itemList.size();
        }

        @Override
        public InfoDetailMasterBean.CourseItemBean getItem(int position) {
            return bean.itemList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * A recycled convertView reuses its ViewHolder from the tag. Every bind sets the text
         * colour, tag visibility and click listener again, because a recycled row may still carry
         * a different item's state.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            View layout = convertView;
            if (layout == null) {
                holder = new ViewHolder();
                layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.master_catalog_item, parent, false);
                holder.titleTv = (TextView) layout.findViewById(R.id.title_tv);
                holder.freeTagTv = (TextView) layout.findViewById(R.id.free_tv);
                layout.setTag(holder);
            } else {
                holder = (ViewHolder) layout.getTag();
            }
            // The row title is the chapter string followed by the item's name, with no separator
            // added here.
            holder.titleTv.setText(getItem(position).getChapterStr() + getItem(position).name);
            if(getItem(position).viewRecord==1){
                holder.titleTv.setTextColor(Color.parseColor("#bbbbbb"));
            }else{
                holder.titleTv.setTextColor(Color.parseColor("#333333"));
            }
            if (getItem(position).is_free_view == 1) {
                holder.freeTagTv.setVisibility(View.VISIBLE);
            } else {
                holder.freeTagTv.setVisibility(View.GONE);
            }

            // The listener captures this bind's position, so a recycled row always reports the
            // item it currently shows.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dealItemClick(position);
                }
            });
            return layout;
        }

        class ViewHolder {
            TextView titleTv;
            TextView freeTagTv;
        }


    }
}
