/*
 * Shows score records, one data-bound row per item, with refresh replacing the list and loadMore
 * appending to it.
 */
package com.ixdator.internationalnews.module.profile.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.base.adapter.FatherBaseAdapter;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.databinding.ScoreItemBinding;
import com.ixdator.internationalnews.module.profile.bean.MyScoreListBean;

import java.util.ArrayList;

public class MyScoreAdapter extends FatherBaseAdapter {
    /**
     * Raw list whose elements must be MyScoreListBean.ScoreBean, since getView casts each one and
     * any other type fails with ClassCastException at bind.
     */
    private ArrayList data;

    public MyScoreAdapter() {
    }

    @Override
    public int getCount() {
        if(Util.isEmpty(data))
            return 0;
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null){
            viewHolder = new ViewHolder();
            viewHolder.binding = ScoreItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()),null, false);
            view = viewHolder.binding.getRoot();
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.binding.setBean((MyScoreListBean.ScoreBean) getItem(position));
        return view;
    }

    public void refresh(ArrayList data) {
        this.data = data;
        notifyDataSetChanged();
    }
    /**
     * Needs a list from refresh first and adds into that same object.
     */
    public void loadMore(ArrayList data){
        this.data.addAll(data);
        notifyDataSetChanged();
    }
    /**
     * Keeps the binding on the view's tag so recycled rows skip inflation.
     */
    class ViewHolder{
        ScoreItemBinding binding;
    }
}
