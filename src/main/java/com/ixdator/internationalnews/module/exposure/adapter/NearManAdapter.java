/*
 * Shows a list of NearManBean rows, each with an avatar, an optional location and a follow or
 * unfollow button, through data binding. A tap on the button posts to "member/addMemberAttention"
 * with type "0" to follow or "1" to unfollow. On success the shared bean's isfollow flag is
 * flipped and only that row is redrawn through notifyItem. Rows with an empty province send
 * member_id plus the media id and type; other rows send only the bean id. The list comes from
 * refresh, which installs the caller's list; loadMore appends to it, so refresh has to run first.
 */
package com.ixdator.internationalnews.module.exposure.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.GlideUtil;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.databinding.ItemNearManBinding;
import com.ixdator.internationalnews.module.exposure.bean.NearManBean;

import java.util.ArrayList;

/**
 * Bound to a RecyclerView; data stays null until refresh supplies a list, and getItemCount reports
 * 0 until then.
 */
public class NearManAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    ArrayList<NearManBean> data;

    public NearManAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets the RecyclerView attach the row itself.
        final ItemNearManBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_near_man, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to hold
        // the bound root view.
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Looks up the binding created in onCreateViewHolder for this recycled root view instead
        // of inflating again.
        final ItemNearManBinding binding = DataBindingUtil.bind(holder.itemView);
        final NearManBean bean = data.get(position);
        binding.setBean(bean);
        // The location label is hidden when the province is empty, so a recycled row never keeps
        // an older bean's visibility.
        if (Util.isEmpty(bean.province)) {
            binding.locationTv.setVisibility(View.GONE);
        } else {
            binding.locationTv.setVisibility(View.VISIBLE);
        }
        GlideUtil.loadImg(bean.image, binding.avatarIv);
        // Final copy of the position so the click listeners below can capture it.
        final int position_ = position;
        // Only 0 counts as not followed; any other value shows the unfollow label.
        if (bean.isfollow == 0) {//未关注
            binding.focusBtn.setVisibility(View.VISIBLE);
            binding.focusBtn.setText(Util.getString(R.string.add_subscribe));
            binding.focusBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The province decides which request is sent: empty province uses member_id
                    // with media_id and media_type, otherwise the bean's own id.
                    if (Util.isEmpty(bean.province)) {
                        handleSubscribe(position_, bean.member_id, "0", String.valueOf(bean.media_id), String.valueOf(bean.media_type));
                    } else {
                        handleSubscribe(position_, bean.id, "0");
                    }
                }
            });

        } else {//已关注
            binding.focusBtn.setVisibility(View.VISIBLE);
            binding.focusBtn.setText(Util.getString(R.string.cancel_subscribe));
            binding.focusBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Util.isEmpty(bean.province)) {
                        handleSubscribe(position_, bean.member_id, "1", String.valueOf(bean.media_id), String.valueOf(bean.media_type));
                    } else {
                        handleSubscribe(position_, bean.id, "1");
                    }
                }
            });
        }
        // Rows with a province get a root click listener; the others clear it, so a recycled view
        // does not keep one from an earlier row.
        if (!Util.isEmpty(bean.province)) {
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            binding.getRoot().setOnClickListener(null);
        }
    }

    /**
     * 用户关注
     */
    private void handleSubscribe(final int position, String id, final String type) {
        // The bean is fetched before the request so the callback updates that same object even if
        // the list is reordered meanwhile.
        final NearManBean item = data.get(position);
        // The loading dialog is dismissed in both onSuccess and onFailure, so it closes whichever
        // way the call ends.
        ViewUtils.showLoadingDialog(context, true);
        NetControllerV171.post("member/addMemberAttention")
                .tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"id", "type"}, new String[]{id, type}))
                .enqueue(new GsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onSuccess(int code, BaseResponse response) {
                        ViewUtils.dismissLoadingDialog(context);
                        // Type "0" was a follow, so isfollow becomes 1; type "1" sets it back to
                        // 0, and the button label changes on the next bind.
                        if (type.equals("0")) {
                            item.isfollow = 1;
                            notifyItem(item);
                        } else if (type.equals("1")) {
                            item.isfollow = 0;
                            notifyItem(item);
                        }
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context);
                    }
                });
    }

    /**
     * 带媒体信息的关注
     */
    private void handleSubscribe(final int position, String id, final String type, String mediaId, String mediaType) {
        // Same flow as the three-argument overload, with media_id and media_type added to the JSON
        // body.
        final NearManBean item = data.get(position);
        ViewUtils.showLoadingDialog(context, true);
        NetControllerV171.post("member/addMemberAttention")
                .tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(
                        new String[]{"id", "type", "media_id", "media_type"},
                        new String[]{id, type, mediaId, mediaType}))
                .enqueue(new GsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onSuccess(int code, BaseResponse response) {
                        ViewUtils.dismissLoadingDialog(context);
                        if (type.equals("0")) {
                            item.isfollow = 1;
                            notifyItem(item);
                        } else if (type.equals("1")) {
                            item.isfollow = 0;
                            notifyItem(item);
                        }
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context);
                    }
                });
    }

    private void notifyItem(NearManBean item) {
        // Finds the row by indexOf, which uses equals, rather than the position captured at bind
        // time. A null list or a missing bean gives -1 and nothing is redrawn.
        int index = data == null ? -1 : data.indexOf(item);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    @Override
    public int getItemCount() {
        return Util.isEmpty(data) ? 0 : data.size();
    }

    /**
     * 刷新列表数据
     */
    public void refresh(ArrayList<NearManBean> newData) {
        // Keeps the caller's list itself rather than a copy, and redraws every row.
        this.data = newData;
        notifyDataSetChanged();
    }

    /**
     * 加载下一页
     */
    public void loadMore(ArrayList<NearManBean> nextPageData) {
        // An empty next page leaves the list alone and skips the full redraw.
        if (!Util.isEmpty(nextPageData)) {
            data.addAll(nextPageData);
            notifyDataSetChanged();
        }
    }
}
