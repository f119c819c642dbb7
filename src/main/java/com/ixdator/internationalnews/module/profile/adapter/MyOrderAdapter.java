/*
 * Lists the user's OrderBean items, binding each to a data-bound row, and opens a screen for the
 * bought item when a row is tapped. refresh replaces the backing list and loadMore appends to it,
 * and each is followed by notifyDataSetChanged so the list redraws.
 */
package com.ixdator.internationalnews.module.profile.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.base.adapter.FatherBaseAdapter;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.databinding.ItemOrderBinding;
import com.ixdator.internationalnews.module.exposure.view.ExposureCommentAct;
import com.ixdator.internationalnews.module.info.view.InfoDetailMasterAct;
import com.ixdator.internationalnews.module.info.view.InfoDetailVideoAct;
import com.ixdator.internationalnews.module.profile.bean.OrderBean;
import com.ixdator.internationalnews.module.video.view.LiveAct;

import java.util.ArrayList;

public class MyOrderAdapter extends FatherBaseAdapter {
    /**
     * Null until refresh, and getCount then reports zero rows; the list passed to refresh is kept
     * by reference.
     */
    private ArrayList<OrderBean> data;

    public MyOrderAdapter() {
    }

    @Override
    public int getCount() {
        if(Util.isEmpty(data))
            return 0;
        return data.size();
    }

    @Override
    public OrderBean getItem(int i) {
        return data.get(i);
    }

    @Override
    public View getView(final int position, View view, final ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means a fresh row: the binding is inflated and the holder stored as the
        // view's tag for reuse.
        if (view == null){
            viewHolder = new ViewHolder();
            viewHolder.binding = ItemOrderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), null, false);
            view = viewHolder.binding.getRoot();
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }
        // setBean fills the row's bound fields from the item, and no other view is set by hand.
        viewHolder.binding.setBean(getItem(position));
        // Set on every bind, so a recycled row opens the item it currently shows. Here 10 always
        // opens video detail, 20 exposure comments, 30 master detail with key_type 30, and 40
        // live. Every case passes the bought item's data_id, and other types do nothing.
        viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getItem(position).source_type==10){
                    Intent intent= new Intent(viewGroup.getContext(), InfoDetailVideoAct.class);
                    // key_type carries the source_type, which is 10 in this branch.
                    intent.putExtra("key_type", getItem(position).source_type);
                    intent.putExtra("key_id", getItem(position).data_id);
                    viewGroup.getContext().startActivity(intent);
                }else if (getItem(position).source_type==20){
                    viewGroup.getContext().startActivity(new Intent(viewGroup.getContext(), ExposureCommentAct.class).putExtra("key_id", getItem(position).data_id));
                }else if (getItem(position).source_type==40){
                    viewGroup.getContext().startActivity(new Intent(viewGroup.getContext(), LiveAct.class).putExtra("key_id", getItem(position).data_id));
                }else if (getItem(position).source_type==30){
                    Intent intent= new Intent(viewGroup.getContext(), InfoDetailMasterAct.class);
                    intent.putExtra("key_type", 30);
                    intent.putExtra("key_id", getItem(position).data_id);
                    viewGroup.getContext().startActivity(intent);
                }
            }
        });
        return view;
    }

    public void refresh(ArrayList<OrderBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void loadMore(ArrayList<OrderBean> data) {
        // Appends into the list given to refresh, so refresh must run first, and the new items
        // also show up in the caller's list object.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Holds the row binding so a recycled view reuses it instead of inflating again.
     */
    class ViewHolder{
        ItemOrderBinding binding;
    }
}
