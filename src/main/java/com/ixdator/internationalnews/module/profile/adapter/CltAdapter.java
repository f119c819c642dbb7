/*
 * Lists the user's saved entries from MyCltBean items, showing each entry's news name and creation
 * time. Tapping a row opens a detail screen picked from the item's source_type. Tapping its delete
 * icon sends the item's id to the member/delMemberCollection endpoint, and once the request
 * succeeds the item is dropped from the list. refresh replaces the backing list and loadMore
 * appends to it, and both redraw through notifyDataSetChanged.
 */
package com.ixdator.internationalnews.module.profile.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.adapter.FatherBaseAdapter;
import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.SToast;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.module.exposure.view.ExposureCommentAct;
import com.ixdator.internationalnews.module.info.view.InfoDetailAct;
import com.ixdator.internationalnews.module.info.view.InfoDetailMasterAct;
import com.ixdator.internationalnews.module.info.view.InfoDetailVideoAct;
import com.ixdator.internationalnews.module.profile.bean.MyCltBean;
import com.ixdator.internationalnews.module.video.view.LiveAct;

import java.util.ArrayList;

public class CltAdapter extends FatherBaseAdapter{
    /**
     * The list handed to refresh, kept by reference, so loadMore and deletions also change the
     * caller's list object.
     */
    private ArrayList<MyCltBean> data;

    @Override
    public int getCount() {
        if(Util.isEmpty(data))
            return 0;
        return data.size();
    }

    @Override
    public MyCltBean getItem(int i) {
        return data.get(i);
    }

    @Override
    public View getView(final int position, View view, final ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null){
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_clt, viewGroup, false);
            viewHolder.titleTv = view.findViewById(R.id.title_tv);
            viewHolder.commentTv = view.findViewById(R.id.comment_tv);
            viewHolder.timeTv = view.findViewById(R.id.time_tv);
            viewHolder.removeIv = view.findViewById(R.id.del_btn);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }
        // Each item must carry newsData, which supplies both the name and the create_time shown.
        viewHolder.titleTv.setText(getItem(position).newsData.name);
        viewHolder.timeTv.setText(getItem(position).newsData.create_time);
        // Listeners are replaced on every bind, so a recycled row acts on the position it now
        // shows, and getItem(position) is read again at click time.
        viewHolder.removeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //移除收藏
                cancelClt(viewGroup.getContext(), position, getItem(position).id);
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            //跳转到新闻
            @Override
            public void onClick(View view) {
                // Routing by source_type: 10 opens the video screen when newsData.style is 4, and
                // otherwise the plain detail screen with a title; 20 opens exposure comments; 30
                // opens master detail with key_type 30; 40 opens live. Types 10, 20 and 30 pass
                // newsData.id, while 40 passes the item's data_id, and any other type does
                // nothing. For example, source_type 10 with style 2 goes to InfoDetailAct.
                if (getItem(position).source_type==10 && getItem(position).newsData.style!=4){
                    Intent intent= new Intent(viewGroup.getContext(), InfoDetailAct.class);
                    intent.putExtra("key_title", Util.getString(R.string.details));
                    intent.putExtra("key_type", getItem(position).source_type);
                    intent.putExtra("key_id", getItem(position).newsData.id);
                    viewGroup.getContext().startActivity(intent);
                }else if (getItem(position).source_type==10 && getItem(position).newsData.style==4){
                    Intent intent= new Intent(viewGroup.getContext(), InfoDetailVideoAct.class);
                    intent.putExtra("key_type", getItem(position).source_type);
                    intent.putExtra("key_id", getItem(position).newsData.id);
                    viewGroup.getContext().startActivity(intent);
                }else if (getItem(position).source_type==20){
                    viewGroup.getContext().startActivity(new Intent(viewGroup.getContext(), ExposureCommentAct.class).putExtra("key_id", getItem(position).newsData.id));
                }else if (getItem(position).source_type==40){
                    viewGroup.getContext().startActivity(new Intent(viewGroup.getContext(), LiveAct.class).putExtra("key_id", getItem(position).data_id));
                }else if (getItem(position).source_type==30){
                    Intent intent= new Intent(viewGroup.getContext(), InfoDetailMasterAct.class);
                    intent.putExtra("key_type", 30);
                    intent.putExtra("key_id", getItem(position).newsData.id);
                    viewGroup.getContext().startActivity(intent);
                }
            }
        });

        return view;
    }

    private void cancelClt(final Context context, final int position, String id) {
        // Resolved before the request is queued, so the callback works on this reference rather
        // than on position.
        final MyCltBean item = getItem(position);
        // The dialog is dismissed in both onSuccess and onFailure, so every finished request
        // clears it.
        ViewUtils.showLoadingDialog(context, false);
        // The request is tagged with the context, and the id goes out as the only JSON field.
        NetControllerV171.post("member/delMemberCollection").tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"id"}, new String[]{id}))
                .enqueue(new GsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse bean) {
                        ViewUtils.dismissLoadingDialog(context);
                        // Shows whatever message the response carries before the row is removed.
                        SToast.showToast(bean.getMsg());
                        // Removes the item the request was sent for, wherever it now sits.
                        data.remove(item);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure() {
                        // On failure the row stays and only the dialog is closed.
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context);
                    }
                });
    }

    public void refresh(ArrayList<MyCltBean> data){
        this.data = data;
        notifyDataSetChanged();
    }

    public void loadMore(ArrayList<MyCltBean> data){
        // If no list has been set, or it is empty, the new page is dropped, so the first page has
        // to arrive through refresh.
        if(Util.isEmpty(this.data))
            return;
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    class ViewHolder{
        TextView titleTv, commentTv, timeTv;
        ImageView removeIv;
    }
}
