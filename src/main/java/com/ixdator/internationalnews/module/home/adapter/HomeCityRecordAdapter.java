/*
 * Feeds a RecyclerView with a city's news in three parts: an optional header image from a
 * CityBean, one row per NewsListBean, and an end row once the data is used up. refreshHead sets
 * the header, refresh replaces the news list and loadMore appends to it, and each one then calls
 * notifyDataSetChanged. getItemViewType picks a row kind from the item's style and the header
 * offset. onCreateViewHolder inflates one shared news layout for every news kind. onBindViewHolder
 * sends each kind to handleBigVideo or handleSmallPic, which fill the views and wire taps to the
 * detail, video, share and author screens.
 */
package com.ixdator.internationalnews.module.home.adapter;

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

public class HomeCityRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes. onBindViewHolder switches on the literals 1, 2 and 3, so these values must
     * stay as they are.
     */
    private final int HEADER = 0;
    private final int NORMAL_BIG_VIDEO = 1;
    private final int NORMAL_TEXT = 2;
    private final int NORMAL_SMALL_PIC = 3;
    private final int END = 4;
    private LayoutInflater inflater;
    private ArrayList<NewsListBean> moreData;
    private Context context;
    /**
     * City shown in the header row. While it is null there is no header, and news items start at
     * position 0.
     */
    private CityBean data;
    /**
     * Becomes true when a page of fewer than 10 items or an empty page arrives, and adds the END
     * row after the news.
     */
    private boolean isEnd;

    public HomeCityRecordAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Without a header, a position indexes moreData directly and the END row is at
        // moreData.size(). Style 4 maps to a big video, style 3 to a small picture, and anything
        // else to text.
        if (data == null) {
            if (isEnd) {
                if (position == moreData.size()) {
                    return END;
                } else {
                    if (moreData.get(position).style == 4) {
                        return NORMAL_BIG_VIDEO;
                    } else if (moreData.get(position).style == 3) {
                        return NORMAL_SMALL_PIC;
                    } else {
                        return NORMAL_TEXT;
                    }
                }
            } else {
                if (moreData.get(position).style == 4) {
                    return NORMAL_BIG_VIDEO;
                } else if (moreData.get(position).style == 3) {
                    return NORMAL_SMALL_PIC;
                } else {
                    return NORMAL_TEXT;
                }
            }
        } else {
            // With a header, every news position is shifted by one. For 7 items, positions 1 to 7
            // read indexes 0 to 6 and position 8 is END.
            if (position == 0) {
                return HEADER;
            } else {
                if (isEnd) {
                    if (position == (moreData.size() + 1)) {
                        return END;
                    } else {
                        if (moreData.get(position - 1).style == 4) {
                            return NORMAL_BIG_VIDEO;
                        } else if (moreData.get(position - 1).style == 3) {
                            return NORMAL_SMALL_PIC;
                        } else {
                            return NORMAL_TEXT;
                        }
                    }
                } else {
                    if (moreData.get(position - 1).style == 4) {
                        return NORMAL_BIG_VIDEO;
                    } else if (moreData.get(position - 1).style == 3) {
                        return NORMAL_SMALL_PIC;
                    } else {
                        return NORMAL_TEXT;
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEADER:
                ItemNewCityRecordHeadIvLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_new_city_record_head_iv_layout, parent, false);
                return new RecyclerView.ViewHolder(binding.getRoot()) {
                };
            case NORMAL_BIG_VIDEO:
                ItemNewCityRecordBigVideoLayoutBinding bigVideoLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.item_new_city_record_big_video_layout, parent, false);
                return new RecyclerView.ViewHolder(bigVideoLayoutBinding.getRoot()) {
                };
            case NORMAL_SMALL_PIC:
                ItemNewCityRecordBigVideoLayoutBinding smallPicLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.item_new_city_record_big_video_layout, parent, false);
                return new RecyclerView.ViewHolder(smallPicLayoutBinding.getRoot()) {
                };
            case END:
                ItemNewEndBinding endBinding = DataBindingUtil.inflate(inflater, R.layout.item_new_end, parent, false);
                return new RecyclerView.ViewHolder(endBinding.getRoot()) {
                };
        }
        // NORMAL_TEXT and any unknown type fall through to here and use the big video layout, so
        // every news kind shares one binding class.
        ItemNewCityRecordBigVideoLayoutBinding defaultBinding = DataBindingUtil.inflate(inflater, R.layout.item_new_city_record_big_video_layout, parent, false);
        return new RecyclerView.ViewHolder(defaultBinding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The END row is not bound. Text rows (type 2) go through handleBigVideo just like big
        // videos, and there the style decides whether a thumbnail is shown.
        switch (getItemViewType(position)) {
            case HEADER:
                ItemNewCityRecordHeadIvLayoutBinding binding = DataBindingUtil.bind(holder.itemView);
                handleHeader(binding);
                break;
            case 1:
            case 2:
                ItemNewCityRecordBigVideoLayoutBinding bigVideoLayoutBinding = DataBindingUtil.bind(holder.itemView);
                // Subtracting one when a header is present matches the offset used in
                // getItemViewType.
                handleBigVideo(bigVideoLayoutBinding, data == null ? moreData.get(position) : moreData.get(position - 1));
                break;
            case 3:
                ItemNewCityRecordBigVideoLayoutBinding smallPicLayoutBinding = DataBindingUtil.bind(holder.itemView);
                handleSmallPic(smallPicLayoutBinding, data == null ? moreData.get(position) : moreData.get(position - 1));
                break;
        }
    }

    /**
     * Binds a style 3 item: the thumbnail is shown without a play icon or duration, and a tap
     * opens InfoDetailAct with only the type and id.
     */
    private void handleSmallPic(ItemNewCityRecordBigVideoLayoutBinding binding, final NewsListBean nlBean) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.thumbLayout.getLayoutParams();
        // The thumbnail height keeps a 349:196 ratio to the width from Util.getWidth, less 16dp on
        // each side. With a width of 1080 and dip2px(16) = 48, this is (1080 - 96) * 196 / 349 =
        // 552 after integer division.
        lp.height = ((Util.getWidth() - Util.dip2px(16) * 2) * 196) / 349;
        binding.thumbLayout.setLayoutParams(lp);
        GlideUtil.loadImg(nlBean.image, binding.thumbIv);
        // These are reset because the holder may have shown a big video before. INVISIBLE keeps
        // the duration's layout space, while GONE removes the play icon entirely.
        binding.playIv.setVisibility(View.GONE);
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
        binding.zanTv.setText((nlBean.digs + Util.getString(R.string.single_praise)));
        GlideUtil.loadImg(nlBean.author_image, binding.avatarIv);

        binding.shareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing is offered only when the item carries share info. The builder gets the
                // friends, circles and Weibo listeners before it is shown.
                ShareInfoBean shareInfoBean = nlBean.shareInfo;
                if (shareInfoBean != null) {
                    new ShareBuilder(v.getContext())
                            .setShareInfo(shareInfoBean)
                            .addListener(new FriendWebShareImpl())
                            .addListener(new CirclesWebShareImpl())
                            .addListener(new WeiboShareImpl())
                            .show();
                }
            }
        });

        // Both the avatar and the author name open MediaHomeAct for the item's member_id.
        binding.avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getContext().startActivity(new Intent(v.getContext(), MediaHomeAct.class).putExtra("key_member_id", nlBean.member_id));
            }
        });
        binding.authorTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getContext().startActivity(new Intent(v.getContext(), MediaHomeAct.class).putExtra("key_member_id", nlBean.member_id));
            }
        });
    }

    /**
     * Binds both big video (style 4) and text rows. Style 1 gets no thumbnail, and every other
     * style gets the video treatment.
     */
    private void handleBigVideo(ItemNewCityRecordBigVideoLayoutBinding binding, final NewsListBean nlBean) {
        if (nlBean.style == 1) {
            // The video branch turns the thumb layout back on, which matters when a recycled
            // holder moves between the two cases.
            binding.thumbLayout.setVisibility(View.GONE);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Text items also pass the title, unlike small picture items.
                    Intent intent = new Intent(context, InfoDetailAct.class);
                    intent.putExtra("key_type", 10);
                    intent.putExtra("key_id", nlBean.id);
                    intent.putExtra("key_title", nlBean.name);
                    context.startActivity(intent);
                }
            });
        } else {
            // Uses the same 349:196 height rule as handleSmallPic. The play icon and duration are
            // shown explicitly to undo a recycled small picture row.
            binding.thumbLayout.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.thumbLayout.getLayoutParams();
            lp.height = ((Util.getWidth() - Util.dip2px(16) * 2) * 196) / 349;
            binding.thumbLayout.setLayoutParams(lp);
            GlideUtil.loadImg(nlBean.image, binding.thumbIv);
            binding.durationTv.setVisibility(View.VISIBLE);
            binding.durationTv.setText(nlBean.video_duration);
            binding.playIv.setVisibility(View.VISIBLE);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The video detail screen gets the video URL along with type 10 and the id.
                    Intent intent = new Intent(context, InfoDetailVideoAct.class);
                    intent.putExtra("key_type", 10);
                    intent.putExtra("key_id", nlBean.id);
                    intent.putExtra("key_url", nlBean.video);
                    context.startActivity(intent);
                }
            });
        }

        // Fields shared by every news row. The praise count is the digs value followed by the
        // localised suffix string.
        binding.titleTv.setText(nlBean.name);
        binding.authorTv.setText(nlBean.author);
        binding.timeTv.setText(nlBean.create_time);
        binding.zanTv.setText((nlBean.digs + Util.getString(R.string.single_praise)));
        GlideUtil.loadImg(nlBean.author_image, binding.avatarIv);
        binding.shareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareInfoBean shareInfoBean = nlBean.shareInfo;
                if (shareInfoBean != null) {
                    new ShareBuilder(v.getContext())
                            .setShareInfo(shareInfoBean)
                            .addListener(new FriendWebShareImpl())
                            .addListener(new CirclesWebShareImpl())
                            .addListener(new WeiboShareImpl())
                            .show();
                }
            }
        });

        binding.avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getContext().startActivity(new Intent(v.getContext(), MediaHomeAct.class).putExtra("key_member_id", nlBean.member_id));
            }
        });
        binding.authorTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getContext().startActivity(new Intent(v.getContext(), MediaHomeAct.class).putExtra("key_member_id", nlBean.member_id));
            }
        });

    }

    /**
     * Only reached at position 0 when data is set, so data is non-null here.
     */
    private void handleHeader(ItemNewCityRecordHeadIvLayoutBinding binding) {
        GlideUtil.loadImg(data.image, binding.headerIv);
    }

    @Override
    public int getItemCount() {
        // The count is the header (0 or 1), plus the news items, plus the end row. For example, a
        // header, 7 items and isEnd give 9.
        int count = 0;
        if (!Util.isEmpty(data)) {
            count += 1;
        }
        if (!Util.isEmpty(moreData)) {
            count += moreData.size();
        }
        return isEnd ? (count + 1) : count;
    }

    public void refreshHead(CityBean data) {
        // Empty data is ignored, so once set, the header stays until a non-empty replacement
        // arrives.
        if (!Util.isEmpty(data)) {
            this.data = data;
            notifyDataSetChanged();
        }
    }


    /**
     * A page shorter than 10 marks the end. Items are appended into the list held from refresh or
     * the first page, so that list is changed in place. An empty page sets isEnd and notifies.
     */
    public void loadMore(ArrayList<NewsListBean> moreData) {
        if (Util.isEmpty(moreData)) {
            isEnd = true;
            // Creating an empty list keeps getItemViewType working. With isEnd set, it compares
            // positions against moreData.size(), which needs a list even when no news has arrived.
            if (this.moreData == null) {
                this.moreData = new ArrayList<NewsListBean>();
            }
            notifyDataSetChanged();
        } else {
            isEnd = (moreData.size() >= 10 ? false : true);
            if (this.moreData == null) {
                this.moreData = moreData;
            } else {
                this.moreData.addAll(moreData);
            }
            notifyDataSetChanged();
        }
    }

    public void refresh(ArrayList<NewsListBean> moreData) {
        if (Util.isEmpty(moreData)) {
            // An empty refresh stores the empty or null list and drops the end row, leaving at
            // most the header.
            this.moreData = moreData;
            isEnd = false;
        } else {
            // Pages of fewer than 10 items count as the last page, matching loadMore.
            isEnd = (moreData.size() >= 10 ? false : true);
            this.moreData = moreData;
        }
        notifyDataSetChanged();
    }
}
