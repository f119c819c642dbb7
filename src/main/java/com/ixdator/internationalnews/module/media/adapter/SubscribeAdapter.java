/*
 * Binds a vertical list of subscribed media accounts, optionally preceded by one header row of
 * account shortcuts. Each account row shows an avatar, a follow or unfollow button and a nested
 * SubscribeSubAdapter list of that account's news. Tapping the button posts a follow change to the
 * server, and on success the row's bean flips its isfollow flag and only that row is rebound. When
 * isHeader is true, every adapter position is one above its data index, and this shift is applied
 * when binding, clicking and notifying alike.
 */
package com.ixdator.internationalnews.module.media.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.databinding.ItemMilianCodeBinding;
import com.ixdator.internationalnews.databinding.MilianItemHeaderBinding;
import com.ixdator.internationalnews.databinding.MilianItemHeaderItemBinding;
import com.ixdator.internationalnews.module.media.bean.MilianCodeBean;
import com.ixdator.internationalnews.module.media.bean.MilianHeaderBean;
import com.ixdator.internationalnews.module.media.view.MediaHomeAct;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class SubscribeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids returned by getItemViewType; HEADER is used only at position 0 and only when
     * isHeader is true.
     */
    private final int NORMAL = 0;
    private final int HEADER = 1;

    /**
     * Fixed at construction; decides whether position 0 is the header row and so whether every
     * data index is shifted by one.
     */
    private boolean isHeader;
    private Context context;
    private LayoutInflater inflater;

    /**
     * Assigned by refresh and extended in place by loadMore.
     */
    ArrayList<MilianCodeBean> data;
    /**
     * Starts empty, so the header row renders with no shortcuts until setHeaderData supplies a
     * list.
     */
    ArrayList<MilianHeaderBean> headBeans = new ArrayList<>();

    public SubscribeAdapter(Context context, boolean isHeader) {
        this.context = context;
        this.isHeader = isHeader;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        if (!isHeader) {
            return NORMAL;
        }
        // Example: with a header, position 0 is HEADER and position 3 shows data index 2.
        return (position == 0) ? HEADER : NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != HEADER) {
            ItemMilianCodeBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_milian_code, parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // inflated root; the binding is fetched again from itemView in onBindViewHolder.
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        } else {
            MilianItemHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.milian_item_header, parent, false);
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }
    }

    /**
     * Runs on every bind of a recycled row, so each listener and the nested adapter are replaced
     * rather than added to.
     */
    private void handleNormal(final int position, final MilianCodeBean bean, ItemMilianCodeBinding binding) {
        binding.setBean(bean);
        Glide.with(context).load(bean.getMedia_image()).into(binding.avatarIv);
        // An isfollow of 0 sends type "0" to subscribe; any other value sends "1" to unsubscribe,
        // matching how onSuccess flips the flag.
        if (bean.getIsfollow() == 0) {
            binding.subscribeBtn.setText(Util.getString(R.string.add_subscribe));
            binding.subscribeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleSubscribe(position, bean.getMember_id(), "0", bean.getMedia_type(), bean.getMedia_id());
                }
            });
        } else {
            binding.subscribeBtn.setText(Util.getString(R.string.cancel_subscribe));
            binding.subscribeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleSubscribe(position, bean.getMember_id(), "1", bean.getMedia_type(), bean.getMedia_id());
                }
            });
        }

        binding.avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, MediaHomeAct.class).putExtra("key_member_id", bean.getMember_id()));
            }
        });

        // 内容
        SubscribeSubAdapter adapter = new SubscribeSubAdapter(context);
        // A fresh nested adapter is set on each bind, so the inner list shows only this bean's
        // news and never rows left from a previous bean.
        binding.lv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.lv.setAdapter(adapter);
        //分割线
        if (!(binding.lv.getTag() instanceof DividerItemDecoration)) {
            // The decoration is remembered in the view's tag; without this check every rebind of a
            // recycled row would stack one more divider.
            DividerItemDecoration decor = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            decor.setDrawable(ContextCompat.getDrawable(context, R.drawable.custom_divider));
            binding.lv.addItemDecoration(decor);
            binding.lv.setTag(decor);
        }
        // refresh ignores an empty news list, so a bean without news leaves the new adapter with
        // no rows.
        adapter.refresh(bean.getNews());
    }

    /**
     * Resolves the bean from the clicked adapter position before the request starts, shows a
     * loading dialog, and posts the follow change tagged with the context; the dialog is dismissed
     * on both success and failure.
     */
    private void handleSubscribe(final int position, String id, final String type, String mediaType, String mediaId) {
        // With a header, the data index is position - 1.
        final MilianCodeBean item = isHeader ? data.get(position - 1) : data.get(position);
        ViewUtils.showLoadingDialog(context, true);
        NetControllerV171.post("member/addMemberAttention")
                .tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(
                        new String[]{"id", "type", "media_type", "media_id"},
                        new String[]{id, type, mediaType, mediaId})).enqueue(new GsonResponseHandler<BaseResponse>() {
            @Override
            public void onSuccess(int statusCode, BaseResponse response) {
                ViewUtils.dismissLoadingDialog(context);
                // Only the two known types change state, each setting the opposite of what was
                // sent; for example, type "0" sets isfollow to 1, so the rebound button then shows
                // the cancel text.
                if (type.equals("0")) {
                    item.setIsfollow(1);
                    notifyItem(item);
                } else if (type.equals("1")) {
                    item.setIsfollow(0);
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
     * Rebinds the item's row if it is still in the list. With a header, the adapter position is
     * the data index + 1.
     */
    private void notifyItem(MilianCodeBean item) {
        // The position is recomputed from the current list when the response arrives; if indexOf
        // no longer finds the bean, nothing is rebound.
        int index = data == null ? -1 : data.indexOf(item);
        if (index >= 0) {
            notifyItemChanged(isHeader ? index + 1 : index);
        }
    }

    private void handleHeader(MilianItemHeaderBinding binding) {
        // Clearing first keeps a rebind from appending a second copy of every shortcut.
        binding.fatherLayout.removeAllViews();
        for (MilianHeaderBean bean : headBeans) {
            MilianItemHeaderItemBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.milian_item_header_item, null, false);
            Glide.with(context).load(bean.getImage()).into(itemBinding.headImg);
            itemBinding.nameTv.setText(bean.getName());
            itemBinding.fatherLayout.setTag(bean); //内容放到Tag里
            // One shared listener serves all shortcuts and reads the bean back from this tag.
            itemBinding.fatherLayout.setOnClickListener(onHeadItemClick);
            binding.fatherLayout.addView(itemBinding.getRoot());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != HEADER) {
            // DataBindingUtil.bind returns the binding already attached to the view inflated in
            // onCreateViewHolder; the data index is shifted down by one when a header occupies
            // position 0.
            ItemMilianCodeBinding binding = DataBindingUtil.bind(holder.itemView);
            handleNormal(position, isHeader ? data.get(position - 1) : data.get(position), binding);
        } else {
            MilianItemHeaderBinding binding = DataBindingUtil.bind(holder.itemView);
            handleHeader(binding);
        }
    }

    @Override
    public int getItemCount() {
        // With a header the count is never below 1, so the header shows even with no data; for
        // example, 3 beans give 4 rows.
        if (isHeader)
            return (Util.isEmpty(data)) ? 1 : data.size() + 1;
        else
            return (Util.isEmpty(data)) ? 0 : data.size();
    }

    public void refresh(ArrayList<MilianCodeBean> data) {
        this.data = data;
        // Rebinds every row, including the header when there is one.
        notifyDataSetChanged();
    }

    public void loadMore(ArrayList<MilianCodeBean> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setHeaderData(ArrayList<MilianHeaderBean> headBeans) {
        this.headBeans = headBeans;
        // Rebinds only position 0, which is the header row when isHeader is true.
        notifyItemChanged(0);
    }

    /**
     * Shared by every header shortcut; it expects the clicked view's tag to hold the
     * MilianHeaderBean set in handleHeader.
     */
    private View.OnClickListener onHeadItemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MilianHeaderBean bean = (MilianHeaderBean) v.getTag();
            context.startActivity(new Intent(context, MediaHomeAct.class).putExtra("key_member_id", bean.getMember_id()));
        }
    };
}
