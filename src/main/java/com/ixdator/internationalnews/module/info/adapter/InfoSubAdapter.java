/*
 * RecyclerView adapter for a news list with an optional city header row at position 0 and an
 * optional end footer after the items. Setting a header (data) shifts every item down by one
 * position, and isEnd appends the footer. Item rows are typed by style: 4 is big video, 3 is small
 * picture, and anything else is text. Every item type inflates the same layout, which
 * handleBigVideo and handleSmallPic then configure. refresh replaces the items, loadMore appends
 * to them and refreshHead sets the header, and each of them redraws the whole list.
 */
package com.ixdator.internationalnews.module.info.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.bean.ShareInfoBean;
import com.ixdator.internationalnews.base.impl.CirclesWebShareImpl;
import com.ixdator.internationalnews.base.impl.FriendWebShareImpl;
import com.ixdator.internationalnews.base.impl.WeiboShareImpl;
import com.ixdator.internationalnews.base.util.GlideUtil;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.util.shareutil.ShareBuilder;
import com.ixdator.internationalnews.databinding.ItemNewCityRecordBigVideoLayoutBinding;
import com.ixdator.internationalnews.databinding.ItemNewCityRecordHeadIvLayoutBinding;
import com.ixdator.internationalnews.databinding.ItemNewEndBinding;
import com.ixdator.internationalnews.module.info.bean.CityBean;
import com.ixdator.internationalnews.module.info.bean.NewsListBean;
import com.ixdator.internationalnews.module.info.view.InfoDetailAct;
import com.ixdator.internationalnews.module.info.view.InfoDetailVideoAct;
import com.ixdator.internationalnews.module.media.view.MediaHomeAct;

import java.util.ArrayList;

public class InfoSubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes; their values only need to be distinct.
     */
    private final int NORMAL_BIG_VIDEO = 1;
    private final int NORMAL_TEXT = 2;
    private final int NORMAL_SMALL_PIC = 3;
    private final int END = 4;
    private final int HEADER = 5;
    /**
     * Header city; once set it is never cleared, because refreshHead ignores null or empty input.
     */
    private CityBean data;
    private ArrayList<NewsListBean> moreData;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Whether the footer row is counted and shown after the last item.
     */
    private boolean isEnd;

    public InfoSubAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * With a header, 3 items and isEnd set: position 0 is HEADER, positions 1 to 3 map to items 0
     * to 2, and position 4 is END. Without a header, items take positions 0 to 2 and END is
     * position 3.
     */
    @Override
    public int getItemViewType(int position) {
        if (data == null) {
            // When there are no items, the footer takes position 0.
            if (isEnd && position == (moreData == null ? 0 : moreData.size())) {
                return END;
            }
            // Style 4 gives big video and style 3 gives small picture; any other style, including
            // 1, falls through to text.
            if (moreData.get(position).style == 4) {
                return NORMAL_BIG_VIDEO;
            } else if (moreData.get(position).style == 3) {
                return NORMAL_SMALL_PIC;
            } else {
                return NORMAL_TEXT;
            }
        } else {
            if (position == 0) {
                return HEADER;
            }
            if (isEnd && position == (moreData == null ? 0 : moreData.size()) + 1) {
                return END;
            }
            if (moreData.get(position - 1).style == 4) {
                return NORMAL_BIG_VIDEO;
            } else if (moreData.get(position - 1).style == 3) {
                return NORMAL_SMALL_PIC;
            } else {
                return NORMAL_TEXT;
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemNewCityRecordBigVideoLayoutBinding binding;
        // All item types inflate the same layout. Only END and HEADER use their own bindings.
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclasses.
        switch (viewType) {
            case NORMAL_BIG_VIDEO:
                binding = DataBindingUtil.inflate(inflater, R.layout
                        .item_new_city_record_big_video_layout, parent, false);
                break;
            case NORMAL_SMALL_PIC:
                binding = DataBindingUtil.inflate(inflater, R.layout
                        .item_new_city_record_big_video_layout, parent, false);
                break;
            case HEADER:
                ItemNewCityRecordHeadIvLayoutBinding headBinding =
                        DataBindingUtil.inflate(inflater, R.layout.item_new_city_record_head_iv_layout, parent, false);
                return new RecyclerView.ViewHolder(headBinding.getRoot()) {
                };
            case END:
                ItemNewEndBinding binding2 = DataBindingUtil.inflate(inflater, R.layout
                        .item_new_end, parent, false);

                return new RecyclerView.ViewHolder(binding2.getRoot()) {
                };
            default:
                binding = DataBindingUtil.inflate(inflater, R.layout
                        .item_new_city_record_big_video_layout, parent, false);
                break;
        }
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    /**
     * Shows the thumbnail without the play icon or duration, and a tap opens InfoDetailAct with
     * type 10 and the item id, without the title that text rows pass.
     */
    private void handleSmallPic(final ItemNewCityRecordBigVideoLayoutBinding binding, final NewsListBean nlBean) {
        binding.xiLine.setVisibility(View.GONE);
        binding.cuLine.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.thumbLayout
                .getLayoutParams();
        // Thumbnail height keeps a 349:196 ratio over the screen width minus 16dp margins on each
        // side. Example: width 1080 px and 16dp = 48 px gives (1080 - 96) * 196 / 349 = 552 after
        // integer division; multiplying before dividing keeps that precision.
        layoutParams.height = (Util.getWidth() - Util.dip2px(16) * 2) * 196 / 349;
        binding.thumbLayout.setLayoutParams(layoutParams);
        GlideUtil.loadImg(nlBean.image, binding.thumbIv);
        binding.playIv.setVisibility(View.GONE);
        // INVISIBLE rather than GONE, so the duration view still takes its space in the layout.
        binding.durationTv.setVisibility(View.INVISIBLE);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, InfoDetailAct.class);
                intent.putExtra("key_type", 10);
                intent.putExtra("key_id", nlBean.id);
                context.startActivity(intent);
            }
        });

        binding.titleTv.setText(nlBean.name);
        binding.authorTv.setText(nlBean.author);
        binding.timeTv.setText(nlBean.create_time);
        // The like count is followed by a localized suffix string.
        binding.zanTv.setText(String.valueOf(nlBean.digs) + Util.getString(R.string.single_praise));
        GlideUtil.loadImg(nlBean.author_image, binding.avatarIv);
        binding.shareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing opens only when the item carries share info; otherwise the tap does
                // nothing.
                ShareInfoBean shareInfo = nlBean.shareInfo;
                if (shareInfo != null) {
                    new ShareBuilder(v.getContext()).setShareInfo(shareInfo).addListener(new
                            FriendWebShareImpl()).addListener(new CirclesWebShareImpl()).addListener(new
                            WeiboShareImpl()).show();
                }
            }
        });
        // Avatar and author name both open the author's media home page by member_id.
        binding.avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getContext().startActivity(new Intent(v.getContext(), MediaHomeAct.class).putExtra(
                        "key_member_id", nlBean.member_id));
            }
        });
        binding.authorTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getContext().startActivity(new Intent(v.getContext(), MediaHomeAct.class).putExtra(
                        "key_member_id", nlBean.member_id));
            }
        });
    }

    /**
     * Binds again for each position, and the row type is worked out again from the position, so
     * the header offset is used the same way as in getItemViewType. The END footer falls into
     * default and needs no binding.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemNewCityRecordBigVideoLayoutBinding binding;
        switch (getItemViewType(position)) {
            case NORMAL_BIG_VIDEO:
            case NORMAL_TEXT:
                binding = DataBindingUtil.bind(holder.itemView);
                // Text rows go through the same handler as video rows, which separates style 1
                // from the rest.
                handleBigVideo(binding, data == null ? moreData.get(position) : moreData.get(position - 1));
                break;
            case NORMAL_SMALL_PIC:
                binding = DataBindingUtil.bind(holder.itemView);
                handleSmallPic(binding, data == null ? moreData.get(position) : moreData.get(position - 1));
                break;
            case HEADER:
                ItemNewCityRecordHeadIvLayoutBinding headBinding = DataBindingUtil.bind(holder.itemView);
                handleHeader(headBinding);
                break;
            default:
                break;

        }
    }

    /**
     * Text rows of style 1 and text rows of any other style share the NORMAL_TEXT view type and
     * can recycle each other's views, so both branches set the thumbnail visibility and the click
     * target explicitly. Any style other than 1 that reaches this method, not only 4, gets the
     * video treatment.
     */
    private void handleBigVideo(final ItemNewCityRecordBigVideoLayoutBinding binding, final NewsListBean nlBean) {
        binding.xiLine.setVisibility(View.GONE);
        binding.cuLine.setVisibility(View.VISIBLE);
        if (nlBean.style == 1) {
            binding.thumbLayout.setVisibility(View.GONE);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, InfoDetailAct.class);
                    intent.putExtra("key_type", 10);
                    intent.putExtra("key_id", nlBean.id);
                    intent.putExtra("key_title", nlBean.name);
                    context.startActivity(intent);
                }
            });
        } else {
            binding.thumbLayout.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.thumbLayout
                    .getLayoutParams();
            // Same 349:196 height formula as the small-picture rows.
            layoutParams.height = (Util.getWidth() - Util.dip2px(16) * 2) * 196 / 349;
            binding.thumbLayout.setLayoutParams(layoutParams);
            GlideUtil.loadImg(nlBean.image, binding.thumbIv);
            binding.durationTv.setVisibility(View.VISIBLE);
            binding.durationTv.setText(nlBean.video_duration);
            binding.playIv.setVisibility(View.VISIBLE);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, InfoDetailVideoAct.class);
                    intent.putExtra("key_type", 10);
                    intent.putExtra("key_id", nlBean.id);
                    // The video URL is passed along so the detail screen can play it.
                    intent.putExtra("key_url", nlBean.video);
                    context.startActivity(intent);
                }
            });
        }
        binding.titleTv.setText(nlBean.name);
        binding.authorTv.setText(nlBean.author);
        binding.timeTv.setText(nlBean.create_time);
        binding.zanTv.setText(String.valueOf(nlBean.digs) + Util.getString(R.string.single_praise));
        GlideUtil.loadImg(nlBean.author_image, binding.avatarIv);
        binding.shareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareInfoBean shareInfo = nlBean.shareInfo;
                if (shareInfo != null) {
                    new ShareBuilder(v.getContext()).setShareInfo(shareInfo).addListener(new
                            FriendWebShareImpl()).addListener(new CirclesWebShareImpl()).addListener(new
                            WeiboShareImpl()).show();
                }
            }
        });
        binding.avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getContext().startActivity(new Intent(v.getContext(), MediaHomeAct.class).putExtra(
                        "key_member_id", nlBean.member_id));
            }
        });
        binding.authorTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getContext().startActivity(new Intent(v.getContext(), MediaHomeAct.class).putExtra(
                        "key_member_id", nlBean.member_id));
            }
        });
    }

    /**
     * Only called for position 0 when data is non-null, so data can be read here without a check.
     */
    private void handleHeader(ItemNewCityRecordHeadIvLayoutBinding binding) {
        GlideUtil.loadImg(data.image, binding.headerIv);
    }

    /**
     * Example: a header, 12 items and isEnd false give 13 rows; a refresh with 7 items sets isEnd,
     * giving 1 + 7 + 1 = 9.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        if (!Util.isEmpty(data)) {
            count++;
        }
        if (!Util.isEmpty(moreData)) {
            count += moreData.size();
        }
        if (isEnd) {
            count++;
        }
        return count;
    }

    /**
     * Null or empty input is ignored, so this method can set or change the header but never remove
     * it.
     */
    public void refreshHead(CityBean data) {
        if (!Util.isEmpty(data)) {
            this.data = data;
            notifyDataSetChanged();
        }
    }

    public void loadMore(ArrayList<NewsListBean> moreData) {
        // An empty or null page only marks the end and shows the footer. The list itself is
        // untouched.
        if (Util.isEmpty(moreData)) {
            isEnd = true;
            notifyDataSetChanged();
            return;
        }
        // A full page of 10 or more keeps the footer hidden, because more may follow, and a short
        // page shows it.
        if (moreData.size() >= 10) {
            isEnd = false;
        } else {
            isEnd = true;
        }
        // The first page is kept as the caller's own list, so later addAll calls also grow that
        // list.
        if (this.moreData == null) {
            this.moreData = moreData;
        } else {
            this.moreData.addAll(moreData);
        }
        notifyDataSetChanged();
    }


    /**
     * An empty or null page clears the items and hides the footer. Otherwise the footer shows only
     * when fewer than 10 items arrive: 10 items give no footer, and 6 items give a footer at the
     * end.
     */
    public void refresh(ArrayList<NewsListBean> moreData) {
        if (Util.isEmpty(moreData)) {
            this.moreData = moreData;
            isEnd = false;
        } else {
            if (moreData.size() >= 10) {
                isEnd = false;
            } else {
                isEnd = true;
            }
            this.moreData = moreData;
        }
        notifyDataSetChanged();
    }
}
