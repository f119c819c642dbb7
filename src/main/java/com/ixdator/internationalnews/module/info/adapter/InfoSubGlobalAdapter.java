/*
 * Feeds a RecyclerView with an optional row of media avatars at position 0, followed by news rows
 * whose layout is chosen from each item's style number. Whether that header row exists depends on
 * headBean being non-empty. When it does, getItemViewType, onBindViewHolder and getItemCount all
 * shift news positions by one, so the three must keep the same offset. Binding a row sets the bean
 * on its data-binding class, loads its images through GlideUtil and wires a tap. A news tap opens
 * InfoDetailAct and an avatar tap opens MediaHomeAct. refresh replaces both lists and loadMore
 * appends news items.
 */
package com.ixdator.internationalnews.module.info.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.util.GlideUtil;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.databinding.ItemGlobalHeaderBinding;
import com.ixdator.internationalnews.databinding.ItemGlobalHeaderSubBinding;
import com.ixdator.internationalnews.databinding.ItemGlobalMultiImgBinding;
import com.ixdator.internationalnews.databinding.ItemGlobalSmallImgBinding;
import com.ixdator.internationalnews.databinding.ItemGlobalTextBinding;
import com.ixdator.internationalnews.module.info.bean.GlobalBean;
import com.ixdator.internationalnews.module.info.view.InfoDetailAct;
import com.ixdator.internationalnews.module.media.view.MediaHomeAct;

import java.util.ArrayList;

public class InfoSubGlobalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes that onCreateViewHolder and onBindViewHolder switch on: 0 is the avatar
     * header and 1 to 5 come from a news item's style.
     */
    private final int TYPE_HEADER = 0;
    private static final int TEXT = 1;
    private static final int SMALL_IMG = 2;
    private static final int LARGE_IMG = 3;
    private static final int VIDEO = 4;
    private static final int MULTI_IMG = 5;
    private Context context;
    private String title;
    private LayoutInflater inflater;
    /**
     * Holds the news items; stays null until refresh receives a non-empty list, and loadMore
     * appends to it in place.
     */
    ArrayList<GlobalBean.MediaNewsBean> data;
    /**
     * Avatar list for the header row; a non-empty list adds the extra row at position 0 and shifts
     * every news index down by one.
     */
    private ArrayList<GlobalBean.MediaBean> headBean;

    public InfoSubGlobalAdapter(Context context, String title) {
        this.context = context;
        this.title = title;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemViewType(int position) {
        if (!Util.isEmpty(headBean)) {
            if (position == 0) {
                return TYPE_HEADER;
            } else {
                // With the header shown, position 3 reads data.get(2). Style 2 maps to SMALL_IMG,
                // 3 to LARGE_IMG, 4 to VIDEO and 5 to MULTI_IMG; any other value, 1 included,
                // falls to TEXT.
                int style = data.get(position - 1).style;
                if (style == 2)
                    return SMALL_IMG;
                else if (style == 3)
                    return LARGE_IMG;
                else if (style == 4)
                    return VIDEO;
                else if (style == 5)
                    return MULTI_IMG;
                else
                    return TEXT;
            }
        } else {
            // Without a header, positions map one-to-one onto data, using the same style-to-type
            // rules as above.
            int style = data.get(position).style;
            if (style == 2)
                return SMALL_IMG;
            else if (style == 3)
                return LARGE_IMG;
            else if (style == 4)
                return VIDEO;
            else if (style == 5)
                return MULTI_IMG;
            else
                return TEXT;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // LARGE_IMG reuses the small-image layout, and VIDEO, like TEXT, drops to the final branch
        // and gets the text layout. Each holder is an empty anonymous subclass because
        // RecyclerView.ViewHolder is abstract; the binding is fetched again in onBindViewHolder.
        if (viewType == TYPE_HEADER) {
            ItemGlobalHeaderBinding binding =
                    DataBindingUtil.inflate(inflater, R.layout.item_global_header, parent, false);
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        } else if (viewType == SMALL_IMG || viewType == LARGE_IMG) {
            ItemGlobalSmallImgBinding binding =
                    DataBindingUtil.inflate(inflater, R.layout.item_global_small_img, parent, false);
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        } else if (viewType == MULTI_IMG) {
            ItemGlobalMultiImgBinding binding =
                    DataBindingUtil.inflate(inflater, R.layout.item_global_multi_img, parent, false);
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        } else {
            ItemGlobalTextBinding binding =
                    DataBindingUtil.inflate(inflater, R.layout.item_global_text, parent, false);
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }
    }


    private void handleHeader(ItemGlobalHeaderBinding binding) {
        // Recycled header views still hold the avatars from their last bind, so they are cleared
        // first to avoid duplicates.
        binding.headContainerLayout.removeAllViews();
        for (final GlobalBean.MediaBean mBean : headBean) {
            ItemGlobalHeaderSubBinding subBinding = ItemGlobalHeaderSubBinding.inflate(inflater,
                    null, false);
            subBinding.setBean(mBean);
            GlideUtil.loadImg(mBean.image, subBinding.avatarIv);
            binding.headContainerLayout.addView(subBinding.getRoot());
            // mBean is final so each listener opens the media home for its own avatar's member_id.
            subBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, MediaHomeAct.class)
                            .putExtra("key_member_id", mBean.member_id));
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position, so the header/data offset decided here must
        // match the one used in the branches below.
        int itemViewType = getItemViewType(position);
        if (itemViewType == TYPE_HEADER) {
            ItemGlobalHeaderBinding binding = DataBindingUtil.bind(holder.itemView);
            handleHeader(binding);
        } else if (itemViewType == SMALL_IMG || itemViewType == LARGE_IMG) {
            ItemGlobalSmallImgBinding binding = DataBindingUtil.bind(holder.itemView);
            // Subtracting one skips the header row, for example position 1 binds data.get(0).
            if (!Util.isEmpty(headBean))
                handleSmallImg(binding, data.get(position - 1));
            else handleSmallImg(binding, data.get(position));
        } else if (itemViewType == MULTI_IMG) {
            ItemGlobalMultiImgBinding binding = DataBindingUtil.bind(holder.itemView);
            if (!Util.isEmpty(headBean))
                handleMultiImg(binding, data.get(position - 1));
            else handleMultiImg(binding, data.get(position));
        } else {
            ItemGlobalTextBinding binding = DataBindingUtil.bind(holder.itemView);
            if (!Util.isEmpty(headBean))
                handleText(binding, data.get(position - 1));
            else handleText(binding, data.get(position));
        }
    }


    private void handleSmallImg(ItemGlobalSmallImgBinding binding,
                                final GlobalBean.MediaNewsBean bean) {
        binding.setBean(bean);
        GlideUtil.loadImg(bean.image, binding.thumbIv);
        GlideUtil.loadImg(bean.media_image, binding.avatarIv);
        // The detail screen gets the adapter's title and the tapped item's id; the multi-image and
        // text rows send the same three extras.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, InfoDetailAct.class).
                        putExtra("key_type", 10)
                        .putExtra("key_title", title)
                        .putExtra("key_id", bean.id));
            }
        });
    }

    private void handleMultiImg(ItemGlobalMultiImgBinding binding,
                                final GlobalBean.MediaNewsBean bean) {
        binding.setBean(bean);
        GlideUtil.loadImg(bean.media_image, binding.avatarIv);
        // The grid adapter is only rebuilt when the view is bound to a different item id, so
        // rebinding the same row keeps its existing MultiImgAdapter and loaded images.
        if (binding.nestGv.getTag() == null || !binding.nestGv.getTag().toString()
                .equals(bean.id)) {
            binding.nestGv.setTag(bean.id);
            // false requests the non-square cell height in MultiImgAdapter.
            binding.nestGv.setAdapter(new MultiImgAdapter(false, bean.multi_image));
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, InfoDetailAct.class).
                        putExtra("key_type", 10).
                        putExtra("key_id", bean.id)
                        .putExtra("key_title", title));
            }
        });
    }

    private void handleText(ItemGlobalTextBinding binding, final GlobalBean.MediaNewsBean bean) {
        binding.setBean(bean);
        GlideUtil.loadImg(bean.media_image, binding.avatarIv);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, InfoDetailAct.class).
                        putExtra("key_type", 10).
                        putExtra("key_id", bean.id)
                        .putExtra("key_title", title));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The header adds one row: 10 news items with avatars give 11, avatars with no news give
        // 1, and no avatars with no news give 0.
        if (!Util.isEmpty(headBean)) {
            if (!Util.isEmpty(data)) {
                return data.size() + 1;
            } else {
                return 1;
            }
        } else {
            if (!Util.isEmpty(data)) {
                return data.size();
            } else {
                return 0;
            }
        }
    }

    /**
     * headBean is always replaced, but data is replaced and the list redrawn only when the news
     * list is non-empty. An empty news list keeps the old rows and sends no notification.
     */
    public void refresh(ArrayList<GlobalBean.MediaBean> mediaBean, ArrayList<GlobalBean.MediaNewsBean> mediaNewsBean) {
        headBean = mediaBean;
        if (!Util.isEmpty(mediaNewsBean)) {
            data = mediaNewsBean;
            notifyDataSetChanged();
        }
    }

    /**
     * Appends in place to the list set by refresh, so refresh must have supplied a non-empty list
     * first; an empty page is ignored without a redraw.
     */
    public void loadMore(ArrayList<GlobalBean.MediaNewsBean> list) {
        if (!Util.isEmpty(list)) {
            data.addAll(list);
            notifyDataSetChanged();
        }
    }
}
