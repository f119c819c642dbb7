/*
 * Shows one of two member lists with a data-bound row per FansBean, chosen by the constructor
 * flag. With isFans true it is a fans list with the follow button hidden; with false it is a
 * followed list whose button toggles following. Tapping an avatar opens that member's home screen.
 * The button calls handleFocus, which posts to member/addMemberAttention and, on a reply with a
 * message, either marks the item followed or removes it from the list.
 */
package com.ixdator.internationalnews.module.profile.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.GlideUtil;
import com.ixdator.internationalnews.base.util.SToast;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.databinding.ItemFansBinding;
import com.ixdator.internationalnews.module.media.view.MediaHomeAct;
import com.ixdator.internationalnews.module.profile.bean.FansBean;

import java.util.ArrayList;

public class MyFansAdapter extends BaseAdapter {
    private ArrayList<FansBean> data;
    /**
     * Decides which member id the avatar opens and whether the follow button is shown at all.
     */
    private boolean isFans; //false表示关注adapter

    public MyFansAdapter(boolean isFans) {
        this.isFans =isFans;
    }

    @Override
    public int getCount() {
        if(Util.isEmpty(data))
            return 0;
        return data.size();
    }

    @Override
    public FansBean getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null){
            viewHolder = new ViewHolder();
            viewHolder.binding = ItemFansBinding.inflate(LayoutInflater.from(viewGroup.getContext()), null, false);
            view = viewHolder.binding.getRoot();
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }
        // setBean fills the bound fields, while the avatar image is loaded separately through
        // GlideUtil.
        viewHolder.binding.setBean(getItem(position));
        GlideUtil.loadImg(getItem(position).getMember_image(), viewHolder.binding.avatarIv);
        viewHolder.binding.avatarIv.setOnClickListener(view12 -> {
            //跳转到个人主页
            Intent intent= new Intent(viewGroup.getContext(), MediaHomeAct.class);
            // A fans row opens the member in attention_id, and a followed row the member in
            // followed_id.
            if(isFans){
                intent.putExtra("key_member_id", getItem(position).getAttention_id());
            }else
                intent.putExtra("key_member_id", getItem(position).getFollowed_id());
            viewGroup.getContext().startActivity(intent);
        });
        // Visibility is set in both branches because views are recycled; INVISIBLE keeps the
        // button's space in fans rows.
        if(isFans){
            viewHolder.binding.focusBtn.setVisibility(View.INVISIBLE);
        }else {
            viewHolder.binding.focusBtn.setVisibility(View.VISIBLE);
            // The button text reflects isFocus at bind time: true shows the cancel string and
            // false the add string.
            if (getItem(position).isFocus()) {
                viewHolder.binding.focusBtn.setText(viewGroup.getContext().getResources().getString(R.string.cancel_focus));
            } else {
                viewHolder.binding.focusBtn.setText(viewGroup.getContext().getResources().getString(R.string.add_focus));
            }
            viewHolder.binding.focusBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // isFocus is read again at click time: true sends type 1 (unfollow) and false
                    // sends type 0 (follow), both with followed_id.
                    if(getItem(position).isFocus()){
                        handleFocus(viewGroup.getContext(), viewHolder, 1, getItem(position).getFollowed_id(), position);
                    }else {
                        handleFocus(viewGroup.getContext(), viewHolder, 0, getItem(position).getFollowed_id(), position);
                    }
                }
            });
        }
        return view;
    }

    private void handleFocus(Context context, ViewHolder viewHolder, int type, String followedId, int position) {
        //关注/取关
        ViewUtils.showLoadingDialog(context, true);
        // Resolved before the request, so the callback changes this object even if rows move in
        // the meantime.
        final FansBean item = getItem(position);
        NetControllerV171.post("member/addMemberAttention").tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"id", "type"}, new String[]{followedId, String.valueOf(type)}))
                .enqueue(new GsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse bean) {
                        ViewUtils.dismissLoadingDialog(context);
                        // State changes only when the reply carries a non-empty message; otherwise
                        // the row and button stay as they were and no toast appears.
                        if(!Util.isEmpty(bean.getMsg())){
                            // Type 0 flips the item to followed and rewrites the button text on
                            // the holder passed in. Type 1 flips it back and removes the row, so
                            // an unfollowed member leaves the followed list at once.
                            if(type==0){
                                item.setFocus(true);
                                viewHolder.binding.focusBtn.setText(Util.getString(R.string.cancel_focus));
                            }else if(type==1){
                                item.setFocus(false);
                                data.remove(item);
                                notifyDataSetChanged();
                            }
                            SToast.showToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        // Failure only closes the dialog, and the item keeps its follow state.
                        ViewUtils.dismissLoadingDialog(context);
                    }
                });
    }

    public void refresh(ArrayList<FansBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void loadMore(ArrayList<FansBean> data) {
        // Appends to the list set by refresh, which must have been called first.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    class ViewHolder{
        ItemFansBinding binding;
    }
}
