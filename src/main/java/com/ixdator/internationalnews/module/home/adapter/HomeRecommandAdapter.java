/*
 * Feeds a RecyclerView for a home recommendation screen: an optional header row built from a
 * HomeRecommandBean2, then one row per NewsListBean in moreData, then an optional end row once no
 * further page is expected. refresh replaces both sources when given non-empty header data, and
 * loadMore appends pages; each sets isEnd from the batch size. getItemCount, getItemViewType and
 * onBindViewHolder all read data, moreData and isEnd the same way, so positions agree between
 * them. The header row is rebuilt from scratch on every bind by stacking banner, hot news, city
 * and recommended sections into one container. Taps open article, video, author or city screens,
 * or post the tapped city to EventBus, and a Handler advances the banner pager on a timer.
 */
package com.ixdator.internationalnews.module.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.util.GlideUtil;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.databinding.HomeRecommandHeaderBinding;
import com.ixdator.internationalnews.databinding.ItemNewBannerLayoutBinding;
import com.ixdator.internationalnews.databinding.ItemNewBigVideoBinding;
import com.ixdator.internationalnews.databinding.ItemNewCityScrollLayoutBinding;
import com.ixdator.internationalnews.databinding.ItemNewCityTitleLayoutBinding;
import com.ixdator.internationalnews.databinding.ItemNewEndBinding;
import com.ixdator.internationalnews.databinding.ItemNewScrollSubBinding;
import com.ixdator.internationalnews.databinding.ItemNewSmallPicBinding;
import com.ixdator.internationalnews.databinding.ItemNewsLineBinding;
import com.ixdator.internationalnews.module.home.bean.HomeRecommandBean;
import com.ixdator.internationalnews.module.home.bean.HomeRecommandBean2;
import com.ixdator.internationalnews.module.home.view.ChooseCityAct;
import com.ixdator.internationalnews.module.info.bean.NewsListBean;
import com.ixdator.internationalnews.module.info.view.InfoDetailAct;
import com.ixdator.internationalnews.module.info.view.InfoDetailVideoAct;
import com.ixdator.internationalnews.module.media.view.MediaHomeAct;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class HomeRecommandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType. Types do not map one to one onto layouts.
     * NORMAL_BIG_VIDEO (style 4) and NORMAL_SMALL_PIC (style 3) both inflate item_new_small_pic.
     * NORMAL_TEXT, used for every other style, inflates item_new_big_video.
     */
    private final int HEADER=0;
    private final int NORMAL_BIG_VIDEO=1;
    private final int NORMAL_SMALL_PIC=2;
    private final int NORMAL_TEXT=3;
    private final int END=4;
    /**
     * Built once from the constructor's context and reused for every row and every header section
     * inflated by this adapter.
     */
    private LayoutInflater inflater;
    /**
     * True when the list has reached its last page, which adds one END footer row after the news
     * rows. refresh and loadMore set it from batch sizes, and getItemCount clears it when there
     * are no other rows to show.
     */
    private boolean isEnd;

    // Auto-advances the banner ViewPager every 3 seconds
    private Handler handler = new Handler() {
        // Each message advances its own ViewPager and then posts a fresh message for the same
        // pager, so a cycle repeats every 3 seconds once started. Each banner build removes the
        // pending messages before starting a cycle for the newly inflated pager.
        // The no-arg Handler uses the Looper of the thread that created the adapter, and that is
        // where setCurrentItem runs.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                ViewPager vp = ((ViewPager) msg.obj);
                // Wraps around after the last page, so with three pages the sequence is 0, 1, 2,
                // 0, 1 and so on.
                if (vp.getCurrentItem() == vp.getAdapter().getCount() - 1)
                    vp.setCurrentItem(0);
                else
                    vp.setCurrentItem(vp.getCurrentItem() + 1);
                Message wMsg = handler.obtainMessage();
                wMsg.what = 1;
                wMsg.obj = vp;
                handler.sendMessageDelayed(wMsg, 3000);
            }
        }
    };
    /**
     * The context is kept for starting activities from header and row taps, and it also supplies
     * the LayoutInflater.
     */
    public HomeRecommandAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Most Intents built here use this context, including the article, video and city launches.
     * Author and name taps are the exception: they use the tapped view's own context.
     */
    private Context context;
    /**
     * Header data, null until refresh receives a non-empty bean. While it is null there is no
     * header row and list positions map directly to moreData indices. Once set, position 0 is the
     * header and every row position is shifted by one.
     */
    private HomeRecommandBean2 data;
    /**
     * News rows shown below the header. refresh stores the caller's list reference as is. loadMore
     * either adopts its own list or appends into the current one, so this can be the very object a
     * caller passed in.
     */
    private ArrayList<NewsListBean> moreData;

    /**
     * Chooses a row type from the position and the item's style. Example with data set, five items
     * in moreData and isEnd true: position 0 is HEADER, positions 1 to 5 read moreData indices 0
     * to 4, and position 6 equals 5 + 1, so it is END. Without data, the same list puts END at
     * position 5.
     */
    @Override
    public int getItemViewType(int position) {
        if (data == null) {
            // The END test must come before the moreData lookup, because the footer position
            // equals moreData.size() and indexing it would be out of range.
            if (isEnd && position == moreData.size())
                return END;
            else if (moreData.get(position).style==4)
                return NORMAL_BIG_VIDEO;
            else if (moreData.get(position).style==3)
                return NORMAL_SMALL_PIC;
            else
                return NORMAL_TEXT;
        } else {
            // The null guard on moreData covers a header shown with no rows, where refresh has set
            // isEnd. The footer then sits at position 1, giving two rows in all.
            if (position == 0)
                return HEADER;
            else if (isEnd && position == (moreData == null ? 0 : moreData.size()) + 1)
                return END;
            else if (moreData.get(position - 1).style==4)
                return NORMAL_BIG_VIDEO;
            else if (moreData.get(position - 1).style==3)
                return NORMAL_SMALL_PIC;
            else
                return NORMAL_TEXT;
        }
    }

    /**
     * Inflates the layout for a view type through data binding and wraps its root in an empty
     * anonymous ViewHolder. The binding is not kept in the holder, so onBindViewHolder looks it up
     * again from itemView.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEADER:
                HomeRecommandHeaderBinding hrhBinding = DataBindingUtil.inflate(inflater, R.layout.home_recommand_header, parent, false);
                return new RecyclerView.ViewHolder(hrhBinding.getRoot()) {
                };
            case NORMAL_BIG_VIDEO:
            case NORMAL_SMALL_PIC:
                ItemNewSmallPicBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_new_small_pic, parent, false);
                return new RecyclerView.ViewHolder(binding.getRoot()) {
                };
            case END:
                ItemNewEndBinding endBinding = DataBindingUtil.inflate(inflater, R.layout.item_new_end, parent, false);
                return new RecyclerView.ViewHolder(endBinding.getRoot()) {
                };
            // The default case handles NORMAL_TEXT. It uses the big-video layout so that
            // handleBigVideo can show or hide the thumbnail block by style.
            default:
                ItemNewBigVideoBinding bigVideoBinding = DataBindingUtil.inflate(inflater, R.layout.item_new_big_video, parent, false);
                return new RecyclerView.ViewHolder(bigVideoBinding.getRoot()) {
                };
        }
    }

    /**
     * Recomputes the view type from the position and fetches the binding attached to the recycled
     * itemView with DataBindingUtil.bind before filling it. The position - 1 lookups apply only
     * while data is set, because the header then takes position 0.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case HEADER:
                HomeRecommandHeaderBinding hrhBinding = DataBindingUtil.bind(holder.itemView);
                handleHeader(hrhBinding);
                break;
            // The footer layout has no per-item content to fill.
            case END:
                break;
            case NORMAL_SMALL_PIC:
                ItemNewSmallPicBinding itemNewPicBinding = DataBindingUtil.bind(holder.itemView);
                if (data == null)
                {
                    handleSmallPic(itemNewPicBinding,moreData.get(position));
                }
                else
                {
                    handleSmallPic(itemNewPicBinding,moreData.get(position-1));
                }
                break;
            // Style 4 rows are also filled by handleSmallPic. Because the style is 4, that method
            // shows the video duration and routes taps to the video screen.
            case NORMAL_BIG_VIDEO:
                ItemNewSmallPicBinding itemNewTextBinding = DataBindingUtil.bind(holder.itemView);
                if (data == null)
                {
                    handleSmallPic(itemNewTextBinding,moreData.get(position));
                }
                else
                {
                    handleSmallPic(itemNewTextBinding,moreData.get(position-1));
                }
                break;
            // NORMAL_TEXT rows are bound as the big-video binding, matching the default case in
            // onCreateViewHolder.
            default:
                ItemNewBigVideoBinding itemNewBigVideoBinding = DataBindingUtil.bind(holder.itemView);
                if (data == null)
                {
                    handleBigVideo(itemNewBigVideoBinding,moreData.get(position));
                }
                else
                {
                    handleBigVideo(itemNewBigVideoBinding,moreData.get(position-1));
                }
                break;
        }
    }

    /**
     * Fills a recycled big-video row. The optional views (tag, thumbnail block) are set both
     * visible and gone in their branches, because a holder may still carry state from a row of
     * another style. Style 1 hides the thumbnail and opens InfoDetailAct with the title. Any other
     * style that reaches here shows a sized thumbnail with its duration and opens
     * InfoDetailVideoAct with the video URL.
     */
    private void handleBigVideo(ItemNewBigVideoBinding binding,final NewsListBean nlBean) {
        binding.line.setVisibility(View.VISIBLE);
        if (nlBean.labelData != null)
        {
            binding.tagTv.setVisibility(View.VISIBLE);
            // The tag's text colour and its border both come from labelData.color.
            // Color.parseColor throws IllegalArgumentException for a string it cannot read, so the
            // value has to be a colour string such as #RRGGBB.
            binding.tagTv.setTextColor(Color.parseColor(nlBean.labelData.color));
            binding.tagTv.setText(nlBean.labelData.name);
            // mutate() gives this view its own drawable state. Without it, changing the stroke
            // here would also recolour tags in other rows that share the same background resource.
            GradientDrawable drawable = (GradientDrawable) binding.tagTv.getBackground().mutate();
            drawable.setStroke(Util.dip2px(1), Color.parseColor(nlBean.labelData.color));//设置边框的粗细与颜色。
        }
        else
            binding.tagTv.setVisibility(View.GONE);

        if (nlBean.style==1) {
            binding.dayThumbLayout.setVisibility(View.GONE);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, InfoDetailAct.class);
                    // Every article and video launch in this adapter passes key_type 10. The
                    // article screen also gets the title, while the video screen gets the video
                    // URL instead.
                    intent.putExtra("key_type", 10);
                    intent.putExtra("key_id", nlBean.id);
                    intent.putExtra("key_title", nlBean.name);
                    context.startActivity(intent);
                }


            });

        } else {
            binding.dayThumbLayout.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams dpTemp = (LinearLayout.LayoutParams) binding.dayThumbLayout.getLayoutParams();
            // Gives the thumbnail a 344:190 shape across the width left after 16dp margins on each
            // side. If Util.getWidth() returned 1080 and Util.dip2px(16) returned 48, the height
            // is (1080 - 96) * 190 / 344 = 186960 / 344, truncated to 543. Multiplying before
            // dividing keeps integer division from losing more precision.
            dpTemp.height = (Util.getWidth() - Util.dip2px(16) * 2) * 190 / 344;
            binding.dayThumbLayout.setLayoutParams(dpTemp);
            GlideUtil.loadImg(nlBean.image, binding.dayThumbIv);
            binding.dayTimeTv.setText(nlBean.video_duration);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, InfoDetailVideoAct.class);
                    intent.putExtra("key_type", 10);
                    intent.putExtra("key_id", nlBean.id);
                    intent.putExtra("key_url", nlBean.video);
                    context.startActivity(intent);
                }
            });
        }
        // The like count is the number followed by the single_praise string, for example 12
        // followed by that text.
        binding.digNumTv.setText(nlBean.digs+ Util.getString(R.string.single_praise));
        binding.timeTv.setText(nlBean.create_time);
        binding.dayTitleTv.setText(nlBean.name);
        binding.dayNameTv.setText(nlBean.author);
        binding.dayTopicTv.setVisibility(View.GONE);
        // Both the avatar and the author name open the author's MediaHomeAct page by member_id.
        binding.dayAvatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getContext().startActivity(new Intent(v.getContext(), MediaHomeAct.class)
                        .putExtra("key_member_id",nlBean.member_id));
            }
        });
        binding.dayNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getContext().startActivity(new Intent(v.getContext(), MediaHomeAct.class)
                        .putExtra("key_member_id",nlBean.member_id));
            }
        });
        GlideUtil.loadImg(nlBean.author_image, binding.dayAvatarIv);
    }


    /**
     * Fills a recycled small-picture row, used for styles 3 and 4. The duration label is shown
     * only for style 4 and is explicitly hidden otherwise, since the holder may have shown one
     * before. The same style test chooses between the video screen and the article screen on tap.
     * Unlike handleBigVideo, only the author name gets a MediaHomeAct listener here, not an
     * avatar.
     */
    private void handleSmallPic(ItemNewSmallPicBinding binding,final NewsListBean nlBean) {
        binding.line.setVisibility(View.VISIBLE);
        GlideUtil.loadImg(nlBean.image, binding.daySmallThumbIv);
        if (nlBean.style == 4) {
            binding.dayTimeTv.setVisibility(View.VISIBLE);
            binding.dayTimeTv.setText(nlBean.video_duration);
        } else {
            binding.dayTimeTv.setVisibility(View.GONE);
        }
        if (nlBean.labelData != null)
        {
            binding.tagTv.setVisibility(View.VISIBLE);
            binding.tagTv.setTextColor(Color.parseColor(nlBean.labelData.color));
            binding.tagTv.setText(nlBean.labelData.name);
            GradientDrawable drawable = (GradientDrawable) binding.tagTv.getBackground().mutate();
            drawable.setStroke(Util.dip2px(1), Color.parseColor(nlBean.labelData.color));//设置边框的粗细与颜色。
        }
        else
            binding.tagTv.setVisibility(View.GONE);

        binding.daySmallTitleTv.setText(nlBean.name);
        binding.daySmallNameTv.setText(nlBean.author);
        binding.digNumTv.setText(nlBean.digs + Util.getString(R.string.single_praise));
        binding.timeTv.setText(nlBean.create_time);
        // The listener closes over this call's nlBean. Replacing it on every bind is what stops a
        // recycled row from opening the item it showed before.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nlBean.style == 4)
                {
                    Intent intent = new Intent(context, InfoDetailVideoAct.class);
                    intent.putExtra("key_type", 10);
                    intent.putExtra("key_id", nlBean.id);
                    intent.putExtra("key_url", nlBean.video);
                    context.startActivity(intent);
                }
                else
                {
                    Intent intent = new Intent(context, InfoDetailAct.class);
                    intent.putExtra("key_type", 10);
                    intent.putExtra("key_id", nlBean.id);
                    intent.putExtra("key_title",nlBean.name);
                    context.startActivity(intent);
                }
            }
        });
        binding.daySmallNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getContext().startActivity(new Intent(v.getContext(),MediaHomeAct.class)
                .putExtra("key_member_id",nlBean.member_id));
            }
        });

    }

    /**
     * Only called for the HEADER row, which exists only while data is non-null, so data itself is
     * not checked here. removeAllViews comes first because every section appends to
     * containerLayout. Without it, a rebind after notifyDataSetChanged would stack a second copy
     * of each section. The call order sets the vertical order: banner, hot news, city block,
     * recommended news. A section whose list is empty is skipped.
     */
    private void handleHeader(HomeRecommandHeaderBinding binding) {
        binding.containerLayout.removeAllViews();
        if (!Util.isEmpty(data.rollNewsList)) {
            initBannerView(binding);
        }

        if (!Util.isEmpty(data.hotNewsList)) {
            initHotNewsListView(binding,data.hotNewsList);
        }
        if (!Util.isEmpty(data.cityRecord)) {
            initCityRecordView(binding);
        }
        if (!Util.isEmpty(data.recommendNewsList)) {
            initHeaderNewsListView(binding,data.recommendNewsList);
        }
    }

    /**
     * Appends the city block in this order: a title row whose "more" link opens ChooseCityAct,
     * then a row of open-city image tiles if there are any, then the city's news through
     * initHeaderNewsListView followed by a separator line.
     */
    private void initCityRecordView(HomeRecommandHeaderBinding binding) {
        ItemNewCityTitleLayoutBinding titleBinding = ItemNewCityTitleLayoutBinding.inflate(inflater, null, false);
        titleBinding.cityTitleTv.setText(data.cityRecord.menu_name);
        titleBinding.cityTitleTv.setTextColor(Color.parseColor("#0091da"));
        titleBinding.moreCityTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // key_type is put as a String extra here, while the article and video launches put
                // an int.
                context.startActivity(new Intent(context, ChooseCityAct.class)
                        .putExtra("key_type", "1"));
            }
        });
        binding.containerLayout.addView(titleBinding.getRoot());
        if (!Util.isEmpty(data.cityRecord.openCityList)) {
            ItemNewCityScrollLayoutBinding scrollLayoutBinding = ItemNewCityScrollLayoutBinding.inflate(inflater, null, false);

            // Adds one image tile per open city. The final loop variable lets each tile's listener
            // post its own OpenCityBean.
            for (final HomeRecommandBean.OpenCityBean ocBean : data.cityRecord.openCityList) {
                ItemNewScrollSubBinding subBinding = ItemNewScrollSubBinding.inflate(inflater, null, false);
                GlideUtil.loadImg(ocBean.image, subBinding.iv);
                subBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped city bean goes to the default EventBus, so whichever
                        // subscriber listens for OpenCityBean handles the choice. Nothing in this
                        // adapter receives it.
                        EventBus.getDefault().post(ocBean);
                    }
                });
                scrollLayoutBinding.citySvContainerLayout.addView(subBinding.getRoot());
            }

            binding.containerLayout.addView(scrollLayoutBinding.getRoot());
        }
        // The separator line is added only after a non-empty city news list.
        if (!Util.isEmpty(data.cityRecord.newsList)) {
            initHeaderNewsListView(binding,data.cityRecord.newsList);
            ItemNewsLineBinding lineBinding = ItemNewsLineBinding.inflate(inflater,null,false);
            binding.containerLayout.addView(lineBinding.getRoot());
        }
    }

    /**
     * Appends one view per hot news item. Style 1 becomes a text-only big-video row that opens
     * InfoDetailAct, styles 3 and 4 become small-picture rows, and any other style is skipped.
     * count works only as a first-item flag: it goes from 0 to 1 on the first added view and stays
     * at 1. Every later view shows its separator line, while the first keeps the layout's default.
     */
    private void initHotNewsListView(HomeRecommandHeaderBinding binding, ArrayList<NewsListBean> list) {
        int count = 0;
        for (final NewsListBean nlBean : list) {
            if (nlBean.style == 1) {
                ItemNewBigVideoBinding bigVideoBinding = ItemNewBigVideoBinding.inflate(inflater, null, false);
                bigVideoBinding.dayThumbLayout.setVisibility(View.GONE);
                bigVideoBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, InfoDetailAct.class);
                        intent.putExtra("key_type", 10);
                        intent.putExtra("key_id", nlBean.id);
                        intent.putExtra("key_title", nlBean.name);
                        context.startActivity(intent);
                    }
                });
                bigVideoBinding.digNumTv.setText(nlBean.digs+Util.getString(R.string.single_praise));
                bigVideoBinding.timeTv.setText(nlBean.create_time);
                bigVideoBinding.dayTitleTv.setText(nlBean.name);
                bigVideoBinding.dayNameTv.setText(nlBean.author);
                bigVideoBinding.dayTopicTv.setVisibility(View.GONE);
                GlideUtil.loadImg(nlBean.author_image, bigVideoBinding.dayAvatarIv);
                bigVideoBinding.dayAvatarIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.getContext().startActivity(new Intent(v.getContext(), MediaHomeAct.class)
                        .putExtra("key_member_id",nlBean.member_id));
                    }
                });
                bigVideoBinding.dayNameTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.getContext().startActivity(new Intent(v.getContext(), MediaHomeAct.class)
                                .putExtra("key_member_id",nlBean.member_id));
                    }
                });
                if (nlBean.labelData != null)
                {
                    bigVideoBinding.tagTv.setVisibility(View.VISIBLE);
                    bigVideoBinding.tagTv.setTextColor(Color.parseColor(nlBean.labelData.color));
                    bigVideoBinding.tagTv.setText(nlBean.labelData.name);
                    GradientDrawable drawable = (GradientDrawable) bigVideoBinding.tagTv.getBackground().mutate();
                    drawable.setStroke(Util.dip2px(1), Color.parseColor(nlBean.labelData.color));//设置边框的粗细与颜色。
                }
                else
                    bigVideoBinding.tagTv.setVisibility(View.GONE);

                // Example with styles 1, 2, 3: the style 1 item sets count to 1 and keeps the
                // default line. The style 2 item is skipped without touching count. The style 3
                // item shows its line.
                if (count == 0)
                    count++;
                else
                    bigVideoBinding.line.setVisibility(View.VISIBLE);
                binding.containerLayout.addView(bigVideoBinding.getRoot());
            } else if (nlBean.style == 4 || nlBean.style == 3) {
                ItemNewSmallPicBinding smallPicBinding = ItemNewSmallPicBinding.inflate(inflater, null, false);
                if (nlBean.style == 4) {
                    smallPicBinding.dayTimeTv.setVisibility(View.VISIBLE);
                    smallPicBinding.dayTimeTv.setText(nlBean.video_duration);
                } else
                    smallPicBinding.dayTimeTv.setVisibility(View.GONE);

                // This branch also requires color and name to be non-null before building the tag,
                // while the style 1 branch above tests only labelData.
                if (nlBean.labelData != null&&nlBean.labelData.color!=null&&nlBean.labelData.name!=null)
                {
                    smallPicBinding.tagTv.setVisibility(View.VISIBLE);
                    smallPicBinding.tagTv.setTextColor(Color.parseColor(nlBean.labelData.color));
                    smallPicBinding.tagTv.setText(nlBean.labelData.name);
                    GradientDrawable drawable = (GradientDrawable) smallPicBinding.tagTv.getBackground().mutate();
                    drawable.setStroke(Util.dip2px(1), Color.parseColor(nlBean.labelData.color));//设置边框的粗细与颜色。
                }
                else
                    smallPicBinding.tagTv.setVisibility(View.GONE);
                smallPicBinding.digNumTv.setText(nlBean.digs+Util.getString(R.string.single_praise));
                smallPicBinding.timeTv.setText(nlBean.create_time);
                GlideUtil.loadImg(nlBean.image, smallPicBinding.daySmallThumbIv);
                smallPicBinding.daySmallTitleTv.setText(nlBean.name);
                smallPicBinding.daySmallNameTv.setText(nlBean.author);
                // The style is read at tap time: style 4 goes to the video screen with the URL,
                // and style 3 goes to the article screen with the title.
                smallPicBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (nlBean.style == 4)
                        {
                            Intent intent = new Intent(context, InfoDetailVideoAct.class);
                            intent.putExtra("key_type", 10);
                            intent.putExtra("key_id", nlBean.id);
                            intent.putExtra("key_url", nlBean.video);
                            context.startActivity(intent);
                        }
                        else
                        {
                            Intent intent = new Intent(context, InfoDetailAct.class);
                            intent.putExtra("key_type", 10);
                            intent.putExtra("key_id", nlBean.id);
                            intent.putExtra("key_title",nlBean.name);
                            context.startActivity(intent);
                        }
                    }
                });
                smallPicBinding.daySmallNameTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.getContext().startActivity(new Intent(v.getContext(),MediaHomeAct.class)
                                .putExtra("key_member_id",nlBean.member_id));
                    }
                });

                if (count == 0)
                    count++;
                else
                    smallPicBinding.line.setVisibility(View.VISIBLE);
                binding.containerLayout.addView(smallPicBinding.getRoot());
            }
        }
    }

    /**
     * Lays out a news list in a fixed pattern by index. Index 0 is a text-only big-video row for
     * style 1 and a small-picture row for any other style. Index 1 is always a big-video row, with
     * a thumbnail unless the style is 1. From index 2 on, styles 1 and 4 get big-video rows, style
     * 3 gets a small-picture row, and other styles are skipped. Every added view shows its
     * separator line. This method serves both the recommended list and the city news list.
     */
    private void initHeaderNewsListView(HomeRecommandHeaderBinding binding,ArrayList<NewsListBean> list) {
        for (int count = 0; count < list.size(); count++) {
            final NewsListBean nlBean = list.get(count);
            if (count == 0) {
                //小图 可点 底部线
                if (nlBean.style==1) {
                    ItemNewBigVideoBinding bigVideoBinding = ItemNewBigVideoBinding.inflate(inflater, null, false);
                    bigVideoBinding.dayThumbLayout.setVisibility(View.GONE);
                    bigVideoBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, InfoDetailAct.class);
                            intent.putExtra("key_type", 10);
                            intent.putExtra("key_id", nlBean.id);
                            intent.putExtra("key_title", nlBean.name);
                            context.startActivity(intent);
                        }
                    });

                    bigVideoBinding.digNumTv.setText(nlBean.digs + Util.getString(R.string.single_praise));
                    bigVideoBinding.timeTv.setText(nlBean.create_time);
                    bigVideoBinding.dayTitleTv.setText(nlBean.name);
                    bigVideoBinding.dayNameTv.setText(nlBean.author);
                    bigVideoBinding.dayTopicTv.setVisibility(View.GONE);
                    GlideUtil.loadImg(nlBean.author_image, bigVideoBinding.dayAvatarIv);
                    bigVideoBinding.dayAvatarIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            v.getContext().startActivity(new Intent(v.getContext(), MediaHomeAct.class)
                                    .putExtra("key_member_id", nlBean.member_id));
                        }
                    });
                    bigVideoBinding.dayNameTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            v.getContext().startActivity(new Intent(v.getContext(), MediaHomeAct.class)
                                    .putExtra("key_member_id", nlBean.member_id));
                        }
                    });
                    if (nlBean.labelData != null) {
                        bigVideoBinding.tagTv.setVisibility(View.VISIBLE);
                        bigVideoBinding.tagTv.setTextColor(Color.parseColor(nlBean.labelData.color));
                        bigVideoBinding.tagTv.setText(nlBean.labelData.name);
                        GradientDrawable drawable = (GradientDrawable) bigVideoBinding.tagTv.getBackground().mutate();
                        drawable.setStroke(Util.dip2px(1), Color.parseColor(nlBean.labelData.color));//设置边框的粗细与颜色。
                    } else
                        bigVideoBinding.tagTv.setVisibility(View.GONE);

                    bigVideoBinding.line.setVisibility(View.VISIBLE);
                    binding.containerLayout.addView(bigVideoBinding.getRoot());
                } else {
                    // At index 0, every style other than 1 uses the small-picture layout, and the
                    // duration label is shown only for style 4.
                    ItemNewSmallPicBinding smallPicBinding = ItemNewSmallPicBinding.inflate(inflater, null, false);
                    if (nlBean.style == 4) {
                        smallPicBinding.dayTimeTv.setVisibility(View.VISIBLE);
                        smallPicBinding.dayTimeTv.setText(nlBean.video_duration);
                    } else
                        smallPicBinding.dayTimeTv.setVisibility(View.GONE);

                    if (nlBean.labelData != null&&nlBean.labelData.color!=null&&nlBean.labelData.name!=null) {
                        smallPicBinding.tagTv.setVisibility(View.VISIBLE);
                        smallPicBinding.tagTv.setTextColor(Color.parseColor(nlBean.labelData.color));
                        smallPicBinding.tagTv.setText(nlBean.labelData.name);
                        GradientDrawable drawable = (GradientDrawable) smallPicBinding.tagTv.getBackground().mutate();
                        drawable.setStroke(Util.dip2px(1), Color.parseColor(nlBean.labelData.color));//设置边框的粗细与颜色。
                    }
                    else
                        smallPicBinding.tagTv.setVisibility(View.GONE);
                    smallPicBinding.digNumTv.setText(nlBean.digs+Util.getString(R.string.single_praise));
                    smallPicBinding.timeTv.setText(nlBean.create_time);
                    GlideUtil.loadImg(nlBean.image, smallPicBinding.daySmallThumbIv);
                    smallPicBinding.daySmallTitleTv.setText(nlBean.name);
                    smallPicBinding.daySmallNameTv.setText(nlBean.author);
                    smallPicBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (nlBean.style == 4)
                            {
                                Intent intent = new Intent(context, InfoDetailVideoAct.class);
                                intent.putExtra("key_type", 10);
                                intent.putExtra("key_id", nlBean.id);
                                intent.putExtra("key_url", nlBean.video);
                                context.startActivity(intent);
                            }
                            else
                            {
                                Intent intent = new Intent(context, InfoDetailAct.class);
                                intent.putExtra("key_type", 10);
                                intent.putExtra("key_id", nlBean.id);
                                intent.putExtra("key_title",nlBean.name);
                                context.startActivity(intent);
                            }
                        }
                    });
                    smallPicBinding.daySmallNameTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            v.getContext().startActivity(new Intent(v.getContext(),MediaHomeAct.class)
                                    .putExtra("key_member_id",nlBean.member_id));
                        }
                    });

                    smallPicBinding.line.setVisibility(View.VISIBLE);
                    binding.containerLayout.addView(smallPicBinding.getRoot());
                }
            } else if (count==1)
            {
                //大图 可点 有线
                ItemNewBigVideoBinding bigVideoBinding = ItemNewBigVideoBinding.inflate(inflater, null, false);
                // Index 1 shows the thumbnail for every style except 1, using the same 344:190
                // height rule as handleBigVideo. The duration label is shown only for style 4.
                if (nlBean.style==1) {
                    bigVideoBinding.dayThumbLayout.setVisibility(View.GONE);
                    bigVideoBinding.dayTimeTv.setVisibility(View.GONE);
                }
                else {
                    bigVideoBinding.dayThumbLayout.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams dpTemp = (LinearLayout.LayoutParams) bigVideoBinding.dayThumbLayout.getLayoutParams();
                    dpTemp.height = (Util.getWidth() - Util.dip2px(16) * 2) * 190 / 344;
                    bigVideoBinding.dayThumbLayout.setLayoutParams(dpTemp);
                    GlideUtil.loadImg(nlBean.image, bigVideoBinding.dayThumbIv);
                    if (nlBean.style == 4) {
                        bigVideoBinding.dayTimeTv.setVisibility(View.VISIBLE);
                        bigVideoBinding.dayTimeTv.setText(nlBean.video_duration);
                    } else {
                        bigVideoBinding.dayTimeTv.setVisibility(View.GONE);
                    }
                }

                // Here styles 1 and 3 open the article screen and every other style opens the
                // video screen. So a style 3 item at index 1 shows a large thumbnail but opens as
                // an article.
                bigVideoBinding.getRoot().setOnClickListener(v -> {
                            if (nlBean.style==1||nlBean.style==3)
                            {
                                Intent intent = new Intent(context, InfoDetailAct.class);
                                intent.putExtra("key_type", 10);
                                intent.putExtra("key_id", nlBean.id);
                                intent.putExtra("key_title", nlBean.name);
                                context.startActivity(intent);
                            }
                            else
                            {
                                Intent intent = new Intent(context, InfoDetailVideoAct.class);
                                intent.putExtra("key_type", 10);
                                intent.putExtra("key_id", nlBean.id);
                                intent.putExtra("key_url", nlBean.video);
                                context.startActivity(intent);
                            }
                        });

                bigVideoBinding.digNumTv.setText(nlBean.digs+Util.getString(R.string.single_praise));
                bigVideoBinding.timeTv.setText(nlBean.create_time);
                bigVideoBinding.dayTitleTv.setText(nlBean.name);
                bigVideoBinding.dayNameTv.setText(nlBean.author);
                bigVideoBinding.dayTopicTv.setVisibility(View.GONE);
                GlideUtil.loadImg(nlBean.author_image, bigVideoBinding.dayAvatarIv);
                bigVideoBinding.dayAvatarIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.getContext().startActivity(new Intent(v.getContext(), MediaHomeAct.class)
                                .putExtra("key_member_id",nlBean.member_id));
                    }
                });
                bigVideoBinding.dayNameTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.getContext().startActivity(new Intent(v.getContext(), MediaHomeAct.class)
                                .putExtra("key_member_id",nlBean.member_id));
                    }
                });
                if (nlBean.labelData != null)
                {
                    bigVideoBinding.tagTv.setVisibility(View.VISIBLE);
                    bigVideoBinding.tagTv.setTextColor(Color.parseColor(nlBean.labelData.color));
                    bigVideoBinding.tagTv.setText(nlBean.labelData.name);
                    GradientDrawable drawable = (GradientDrawable) bigVideoBinding.tagTv.getBackground().mutate();
                    drawable.setStroke(Util.dip2px(1), Color.parseColor(nlBean.labelData.color));//设置边框的粗细与颜色。
                }
                else
                    bigVideoBinding.tagTv.setVisibility(View.GONE);

                    bigVideoBinding.line.setVisibility(View.VISIBLE);
                binding.containerLayout.addView(bigVideoBinding.getRoot());
            }
            else if (nlBean.style == 4 || nlBean.style==1)
            {
                //大图 可点 有线
                ItemNewBigVideoBinding bigVideoBinding = ItemNewBigVideoBinding.inflate(inflater, null, false);
                // From index 2 on, only styles 1 and 4 reach this branch, so the else side handles
                // style 4. It sets the thumbnail size, image and duration text without changing
                // their visibility, so they appear as the freshly inflated layout defines them.
                if (nlBean.style==1) {
                    bigVideoBinding.dayThumbLayout.setVisibility(View.GONE);
                    bigVideoBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //可点
                            Intent intent = new Intent(context, InfoDetailAct.class);
                            intent.putExtra("key_type", 10);
                            intent.putExtra("key_id", nlBean.id);
                            intent.putExtra("key_title", nlBean.name);
                            context.startActivity(intent);
                        }
                    });
                }
                else {
                    LinearLayout.LayoutParams dpTemp = (LinearLayout.LayoutParams) bigVideoBinding.dayThumbLayout.getLayoutParams();
                    dpTemp.height = (Util.getWidth() - Util.dip2px(16) * 2) * 190 / 344;
                    bigVideoBinding.dayThumbLayout.setLayoutParams(dpTemp);
                    GlideUtil.loadImg(nlBean.image, bigVideoBinding.dayThumbIv);
                    bigVideoBinding.dayTimeTv.setText(nlBean.video_duration);
                    bigVideoBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, InfoDetailVideoAct.class);
                            intent.putExtra("key_type", 10);
                            intent.putExtra("key_id", nlBean.id);
                            intent.putExtra("key_url", nlBean.video);
                            context.startActivity(intent);
                        }
                    });
                }
                bigVideoBinding.digNumTv.setText(nlBean.digs+Util.getString(R.string.single_praise));
                bigVideoBinding.timeTv.setText(nlBean.create_time);
                bigVideoBinding.dayTitleTv.setText(nlBean.name);
                bigVideoBinding.dayNameTv.setText(nlBean.author);
                bigVideoBinding.dayTopicTv.setVisibility(View.GONE);
                GlideUtil.loadImg(nlBean.author_image, bigVideoBinding.dayAvatarIv);
                bigVideoBinding.dayAvatarIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.getContext().startActivity(new Intent(v.getContext(), MediaHomeAct.class)
                                .putExtra("key_member_id",nlBean.member_id));
                    }
                });
                bigVideoBinding.dayNameTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.getContext().startActivity(new Intent(v.getContext(), MediaHomeAct.class)
                                .putExtra("key_member_id",nlBean.member_id));
                    }
                });
                if (nlBean.labelData != null)
                {
                    bigVideoBinding.tagTv.setVisibility(View.VISIBLE);
                    bigVideoBinding.tagTv.setTextColor(Color.parseColor(nlBean.labelData.color));
                    bigVideoBinding.tagTv.setText(nlBean.labelData.name);
                    GradientDrawable drawable = (GradientDrawable) bigVideoBinding.tagTv.getBackground().mutate();
                    drawable.setStroke(Util.dip2px(1), Color.parseColor(nlBean.labelData.color));//设置边框的粗细与颜色。
                }
                else
                    bigVideoBinding.tagTv.setVisibility(View.GONE);
                bigVideoBinding.line.setVisibility(View.VISIBLE);
                binding.containerLayout.addView(bigVideoBinding.getRoot());
            }
            else if (nlBean.style == 3)
            {
                // From index 2 on, style 3 uses the small-picture layout. The duration label is
                // left as the layout sets it, and taps always open the article screen.
                ItemNewSmallPicBinding smallPicBinding = ItemNewSmallPicBinding.inflate(inflater, null, false);
                if (nlBean.labelData != null&&nlBean.labelData.color!=null&&nlBean.labelData.name!=null) {
                    smallPicBinding.tagTv.setVisibility(View.VISIBLE);
                    smallPicBinding.tagTv.setTextColor(Color.parseColor(nlBean.labelData.color));
                    smallPicBinding.tagTv.setText(nlBean.labelData.name);
                    GradientDrawable drawable = (GradientDrawable) smallPicBinding.tagTv.getBackground().mutate();
                    drawable.setStroke(Util.dip2px(1), Color.parseColor(nlBean.labelData.color));//设置边框的粗细与颜色。
                }
                else
                    smallPicBinding.tagTv.setVisibility(View.GONE);
                smallPicBinding.digNumTv.setText(nlBean.digs+Util.getString(R.string.single_praise));
                smallPicBinding.timeTv.setText(nlBean.create_time);
                GlideUtil.loadImg(nlBean.image, smallPicBinding.daySmallThumbIv);
                smallPicBinding.daySmallTitleTv.setText(nlBean.name);
                smallPicBinding.daySmallNameTv.setText(nlBean.author);
                smallPicBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, InfoDetailAct.class);
                        intent.putExtra("key_type", 10);
                        intent.putExtra("key_id", nlBean.id);
                        intent.putExtra("key_title", nlBean.name);
                        context.startActivity(intent);
                    }
                });
                smallPicBinding.daySmallNameTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.getContext().startActivity(new Intent(v.getContext(),MediaHomeAct.class)
                                .putExtra("key_member_id",nlBean.member_id));
                    }
                });
                smallPicBinding.line.setVisibility(View.VISIBLE);
                binding.containerLayout.addView(smallPicBinding.getRoot());
            }
        }

    }

    /**
     * Builds the banner section: a ViewPager fed by HomeIndexTopBannerPageAdapter, a title line,
     * and one dot per rollNewsList item. It then restarts the auto-advance timer for this new
     * pager. The page listener uses the selected position directly as an index into both the news
     * list and the dot children, so pages must line up one to one with list items.
     */
    private void initBannerView(HomeRecommandHeaderBinding binding) {
        final ItemNewBannerLayoutBinding bannerBinding = ItemNewBannerLayoutBinding.inflate(inflater, null, false);
        // The listener reads this captured bean, not the field. That way it keeps using the list
        // the banner was built from, even after refresh swaps data.
        final HomeRecommandBean2 bannerData = data;
        HomeIndexTopBannerPageAdapter adapter = new HomeIndexTopBannerPageAdapter(bannerBinding.vp, data.rollNewsList);
        bannerBinding.vp.setAdapter(adapter);
        bannerBinding.vp.clearOnPageChangeListeners();
        bannerBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Updates the title, then lights only the dot whose index equals the new page and
                // dims all the others.
                bannerBinding.titleTv.setText(bannerData.rollNewsList.get(position).name);
                for (int j = 0; j < bannerBinding.pointLayout.getChildCount(); j++) {
                    ImageView iv = (ImageView) bannerBinding.pointLayout.getChildAt(j);
                    if (j == position) {
                        iv.setImageResource(R.drawable.white_ball_bg);
                    } else {
                        iv.setImageResource(R.drawable.alpha_white_ball_bg);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener is not called for the starting page, so the first title and the lit first
        // dot are set here directly.
        if (!Util.isEmpty(data.rollNewsList))
            bannerBinding.titleTv.setText(data.rollNewsList.get(0).name);
        bannerBinding.pointLayout.removeAllViews();
        for (int i = 0; i < data.rollNewsList.size(); i++) {
            ImageView pointIv = new ImageView(binding.getRoot().getContext());
            // Each dot is 6dp square with an 8dp left margin.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(Util.dip2px(6), Util.dip2px(6));
            lp.leftMargin = Util.dip2px(8);
            pointIv.setLayoutParams(lp);
            if (i == 0)
                pointIv.setImageResource(R.drawable.white_ball_bg);
            else
                pointIv.setImageResource(R.drawable.alpha_white_ball_bg);
            bannerBinding.pointLayout.addView(pointIv);
        }
        binding.containerLayout.addView(bannerBinding.getRoot());
        handler.removeMessages(1);
        Message msg = handler.obtainMessage();
        msg.what = 1;
        // msg.obj is the Handler's only link to this pager. When a later header build clears
        // pending messages, the older pager stops advancing. The first move comes 3 seconds after
        // the build.
        msg.obj = bannerBinding.vp;
        handler.sendMessageDelayed(msg, 3000);
    }

    /**
     * Counts one header row when Util.isEmpty(data) is false, one row per moreData item, and one
     * END row when isEnd is set and at least one other row exists. Example: a header plus 7 items
     * with isEnd gives 1 + 7 + 1 = 9. When there is nothing to show, the count is 0 and isEnd is
     * reset to false, so this getter also changes state and a lone footer never appears.
     */
    @Override
    public int getItemCount() {
        int total = 0;
        total = !Util.isEmpty(data)?1:0;
        total += !Util.isEmpty(moreData)?moreData.size():0;
        if (isEnd)
            if (total>0)
                total++;
            else
                isEnd = false;
        return total;
    }

    /**
     * Replaces header and row data together, but only when Util.isEmpty(data) is false. Otherwise
     * the call does nothing, not even a notify. A row list that is empty or shorter than 10 marks
     * the list as ended. For example, 6 rows shows the footer at once, while 10 or more leaves
     * room for loadMore.
     */
    public void refresh(HomeRecommandBean2 data, ArrayList<NewsListBean> moreData){
        if (!Util.isEmpty(data)) {
            this.data = data;
            this.moreData = moreData;
            if (Util.isEmpty(this.moreData)||this.moreData.size()<10)
                isEnd = true;
            else
                isEnd = false;
            // The full data-set change also rebinds the header, which rebuilds every header
            // section and restarts the banner timer.
            notifyDataSetChanged();
        }
    }

    /**
     * Appends one more page. A page that Util.isEmpty reports as empty only sets isEnd and
     * notifies, leaving moreData untouched. A page of 10 or more keeps loading open, and a shorter
     * one ends it. Example: pages of 10, 10 and 4 items leave isEnd false, false, then true.
     */
    public void loadMore(ArrayList<NewsListBean> list) {
        if (Util.isEmpty(list))
        {
            isEnd = true;
            notifyDataSetChanged();
            return;
        } else {
            if (list.size()>=10)
                isEnd = false;
            else
                isEnd = true;
        }
        // With no earlier rows, the page list itself becomes moreData. Otherwise its items are
        // appended to the existing list, which may be the same list object the caller gave to
        // refresh.
        if (moreData == null)
        {
            moreData = list;
        }
        else {
            moreData.addAll(list);
        }
        // Even an append is signalled as a full data-set change, so the header is rebuilt along
        // with the new rows.
        notifyDataSetChanged();
    }
}
