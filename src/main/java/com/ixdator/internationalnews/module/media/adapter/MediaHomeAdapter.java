/*
 * Feeds a RecyclerView with one header row for a member or media page, followed by one row per
 * NewsListBean in a text, single-image, multi-image or video layout picked from each bean's style.
 * Callers fill it through refresh and extend it through loadMore. Row 0 is always the header, so
 * every list row reads data at position minus one. Tapping a row opens a detail screen chosen by
 * source_type. In self mode each row also gets an edit button whose dialog toggles publish state
 * or deletes, and the dialog field carries the chosen bean and position on to the server
 * callbacks.
 */
package com.ixdator.internationalnews.module.media.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.ixdator.internationalnews.base.widget.dialog.DoubleItemDialog;
import com.ixdator.internationalnews.databinding.ItemMediaMultiBinding;
import com.ixdator.internationalnews.databinding.ItemMediaSingleBinding;
import com.ixdator.internationalnews.databinding.ItemMediaTextBinding;
import com.ixdator.internationalnews.databinding.ItemMediaVideoBinding;
import com.ixdator.internationalnews.databinding.MediaHomeHeaderBinding;
import com.ixdator.internationalnews.module.exposure.view.ExposureCommentAct;
import com.ixdator.internationalnews.module.exposure.view.ReleaseExposureAct;
import com.ixdator.internationalnews.module.info.adapter.MultiImgAdapter;
import com.ixdator.internationalnews.module.info.bean.NewsListBean;
import com.ixdator.internationalnews.module.info.view.InfoDetailAct;
import com.ixdator.internationalnews.module.info.view.InfoDetailMasterAct;
import com.ixdator.internationalnews.module.info.view.InfoDetailVideoAct;
import com.ixdator.internationalnews.module.media.bean.MediaHomeBean;
import com.ixdator.internationalnews.module.media.view.MediaHomeAct;
import com.ixdator.internationalnews.module.video.view.LiveAct;

import java.util.ArrayList;

public class MediaHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * View type ids handed to RecyclerView; TEXT is 0, which getItemViewType also returns for any
     * unrecognised style.
     */
    private final int TEXT = 0;
    private final int HEADER = 1;
    private final int SINGLE_PIC = 2;
    private final int MULTI_PIC = 3;
    private final int VIDEO = 4;

    private Context context;
    private LayoutInflater inflater;
    /**
     * Holds the most recently shown dialog, which stores the bean and adapter position that
     * onClick and the later server callbacks act on.
     */
    private DoubleItemDialog dialog;
    /**
     * List rows in display order; adapter position p maps to index p - 1. It stays null until
     * refresh, and loadMore appends in place to the list refresh stored.
     */
    ArrayList<NewsListBean> data;
    /**
     * Header content; when null the header row keeps only its back button. Its isfollow value is
     * changed locally after a successful follow or unfollow request.
     */
    MediaHomeBean.MediaHeaderBean headBeans;
    /**
     * When true, list rows show edit buttons and the header shows the release button in place of
     * the follow button.
     */
    private boolean isSelf;

    public MediaHomeAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    /**
     * Position 0 is always HEADER. Other positions read data.get(position - 1) and map style 1 to
     * TEXT, 2 to SINGLE_PIC, 4 to VIDEO and 5 to MULTI_PIC; any other style, such as 3, gets 0,
     * which is TEXT. For example position 3 reads data.get(2).
     */
    @Override
    public int getItemViewType(int position) {
        int type;
        if (position == 0) {
            type = HEADER;
        } else {
            NewsListBean bean = data.get(position - 1);
            if (bean.style == 1) {
                type = TEXT;
            } else if (bean.style == 2) {
                type = SINGLE_PIC;
            } else if (bean.style == 4) {
                type = VIDEO;
            } else if (bean.style == 5) {
                type = MULTI_PIC;
            } else {
                type = 0;
            }
        }
        return type;
    }

    /**
     * Inflates the layout through data binding and wraps its root in an anonymous subclass, since
     * RecyclerView.ViewHolder is abstract. The binding is not kept; onBindViewHolder gets it back
     * with DataBindingUtil.bind. The default branch builds the same text layout as TEXT.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case TEXT:
                ItemMediaTextBinding textBinding = DataBindingUtil.inflate(inflater, R.layout.item_media_text, parent, false);
                holder = new RecyclerView.ViewHolder(textBinding.getRoot()) {
                };
                break;
            case HEADER:
                MediaHomeHeaderBinding headerBinding = DataBindingUtil.inflate(inflater, R.layout.media_home_header, parent, false);
                holder = new RecyclerView.ViewHolder(headerBinding.getRoot()) {
                };
                break;
            case SINGLE_PIC:
                ItemMediaSingleBinding singleBinding = DataBindingUtil.inflate(inflater, R.layout.item_media_single, parent, false);
                holder = new RecyclerView.ViewHolder(singleBinding.getRoot()) {
                };
                break;
            case MULTI_PIC:
                ItemMediaMultiBinding multiBinding = DataBindingUtil.inflate(inflater, R.layout.item_media_multi, parent, false);
                holder = new RecyclerView.ViewHolder(multiBinding.getRoot()) {
                };
                break;
            case VIDEO:
                ItemMediaVideoBinding videoBinding = DataBindingUtil.inflate(inflater, R.layout.item_media_video, parent, false);
                holder = new RecyclerView.ViewHolder(videoBinding.getRoot()) {
                };
                break;
            default:
                ItemMediaTextBinding textBinding2 = DataBindingUtil.inflate(inflater, R.layout.item_media_text, parent, false);
                holder = new RecyclerView.ViewHolder(textBinding2.getRoot()) {
                };
                break;
        }
        return holder;
    }

    /**
     * Binds a text-only row: edit button only in self mode, unreleased marker unless publish is 1,
     * and a whole-row click to the detail page. The edit listener captures the position given at
     * bind time, and that adapter position is later used to index data.
     */
    private void handleText(final int position, final NewsListBean bean, ItemMediaTextBinding binding) {
        binding.setBean(bean);

        // Both branches set visibility so a recycled view never keeps a button state from an
        // earlier bind.
        if (isSelf) {
            binding.editBtn.setVisibility(View.VISIBLE);
            binding.editBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showMyDoubleDg(bean, position);
                }
            });
        } else {
            binding.editBtn.setVisibility(View.GONE);
        }

        if (bean.publish == 1) {
            binding.unreleaseIv.setVisibility(View.GONE);
        } else {
            binding.unreleaseIv.setVisibility(View.VISIBLE);
        }

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                go2DetailPage(bean);
            }
        });
    }

    /**
     * Chooses the target screen from source_type and style. Type 10 opens InfoDetailAct with a
     * title, or InfoDetailVideoAct when style is 4. Type 20 opens ExposureCommentAct, 40 opens
     * LiveAct, and 30 opens InfoDetailMasterAct with key_type fixed at 30. Every branch passes the
     * bean id as key_id; any other source_type opens nothing.
     */
    private void go2DetailPage(NewsListBean bean) {
        if (bean.source_type == 10 && bean.style != 4) {
            Intent intent = new Intent(context, InfoDetailAct.class);
            intent.putExtra("key_title", Util.getString(R.string.details));
            intent.putExtra("key_type", bean.source_type);  //（10新闻，30说客，20曝料，40直播）
            intent.putExtra("key_id", bean.id);
            context.startActivity(intent);
        } else if (bean.source_type == 10 && bean.style == 4) {
            Intent intent = new Intent(context, InfoDetailVideoAct.class);
            intent.putExtra("key_type", bean.source_type);  //（10新闻，30说客，20曝料，40直播）
            intent.putExtra("key_id", bean.id);
            context.startActivity(intent);
        } else if (bean.source_type == 20) { //20 曝料
            context.startActivity(new Intent(context, ExposureCommentAct.class).putExtra("key_id", bean.id));
        } else if (bean.source_type == 40) {  //40 直播
            context.startActivity(new Intent(context, LiveAct.class).putExtra("key_id", bean.id));
        } else if (bean.source_type == 30) {
            Intent intent = new Intent(context, InfoDetailMasterAct.class);
            intent.putExtra("key_type", 30);  //（10新闻，30说客，20曝料，40直播）
            intent.putExtra("key_id", bean.id);
            context.startActivity(intent);
        }
    }


    /**
     * Posts a follow (type "0") or unfollow (type "1") request for the header member behind a
     * loading dialog. On success it sets headBeans.isfollow to 1 or 0 and redraws only row 0, so
     * handleHeader relabels the button. On failure it only dismisses the loading dialog and leaves
     * the follow state unchanged.
     */
    private void handleSubscribe(final String masterId, final String type, String mediaType, String mediaId) {
        ViewUtils.showLoadingDialog(context, true);
        NetControllerV171.post("member/addMemberAttention").tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"id", "type", "media_type", "media_id"},
                        new String[]{masterId, type, mediaType, mediaId}))
                .enqueue(new GsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onSuccess(int code, BaseResponse response) {
                        ViewUtils.dismissLoadingDialog(context);
                        if (type.equals("0")) {
                            headBeans.isfollow = 1;
                            notifyItemChanged(0);
                        } else if (type.equals("1")) {
                            headBeans.isfollow = 0;
                            notifyItemChanged(0);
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
     * Does the same edit, publish and click wiring as handleText and loads the cover image. Only
     * source_type 40 shows a status label: a bullet, then the not-started text for live_status 1,
     * the live text for 2, and the replay text for any other value.
     */
    private void handleSingle(final int position, ItemMediaSingleBinding binding, final NewsListBean bean) {
        binding.setBean(bean);
        GlideUtil.loadImg(bean.image, binding.thumbIv);

        if (isSelf) {
            binding.editBtn.setVisibility(View.VISIBLE);
            binding.editBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showMyDoubleDg(bean, position);
                }
            });
        } else {
            binding.editBtn.setVisibility(View.GONE);
        }

        if (bean.source_type == 40) {
            binding.stateTv.setVisibility(View.VISIBLE);
            // setText resets the label before the status text is appended, so rebinding a recycled
            // view does not pile up text.
            binding.stateTv.setText("●");
            if (bean.live_status == 1) {
                binding.stateTv.append(Util.getString(R.string.live_not_beging));
            } else if (bean.live_status == 2) {
                binding.stateTv.append(Util.getString(R.string.living));
            } else {
                binding.stateTv.append(Util.getString(R.string.replay));
            }
        } else {
            binding.stateTv.setVisibility(View.GONE);
        }


        if (bean.publish == 1) {
            binding.unreleaseIv.setVisibility(View.GONE);
        } else {
            binding.unreleaseIv.setVisibility(View.VISIBLE);
        }

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                go2DetailPage(bean);
            }
        });
    }

    /**
     * Works like handleSingle, but loads video_image as the thumbnail and shows no live status
     * label.
     */
    private void handleVideo(final int position, ItemMediaVideoBinding binding, final NewsListBean bean) {
        binding.setBean(bean);
        GlideUtil.loadImg(bean.video_image, binding.thumbIv);

        if (isSelf) {
            binding.editBtn.setVisibility(View.VISIBLE);
            binding.editBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showMyDoubleDg(bean, position);
                }
            });
        } else {
            binding.editBtn.setVisibility(View.GONE);
        }

        if (bean.publish == 1) {
            binding.unreleaseIv.setVisibility(View.GONE);
        } else {
            binding.unreleaseIv.setVisibility(View.VISIBLE);
        }

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                go2DetailPage(bean);
            }
        });
    }

    private void handleMulti(final int position, ItemMediaMultiBinding binding, final NewsListBean bean) {
        binding.setBean(bean);
        // The grid's tag remembers the bean id it was built for. A new MultiImgAdapter is made
        // only when the view is fresh or recycled for a different bean; rebinding the same bean,
        // as after notifyItemChanged, keeps the current grid adapter.
        if (binding.nestGv.getTag() == null || !binding.nestGv.getTag().toString().equals(bean.id)) {
            binding.nestGv.setTag(bean.id);
            MultiImgAdapter adapter = new MultiImgAdapter(false, bean.multi_image);
            binding.nestGv.setAdapter(adapter);
        }

        if (isSelf) {
            binding.editBtn.setVisibility(View.VISIBLE);
            binding.editBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showMyDoubleDg(bean, position);
                }
            });
        } else {
            binding.editBtn.setVisibility(View.GONE);
        }

        if (bean.publish == 1) {
            binding.unreleaseIv.setVisibility(View.GONE);
        } else {
            binding.unreleaseIv.setVisibility(View.VISIBLE);
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                go2DetailPage(bean);
            }
        });
    }

    /**
     * Binds row 0. The back button finishes the host only when the context is a MediaHomeAct, and
     * it is wired before the null check so it works even without member info.
     */
    private void handleHeader(MediaHomeHeaderBinding binding) {
        binding.setBean(headBeans);

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (context instanceof MediaHomeAct) {
                    ((MediaHomeAct) context).finish();
                }
            }
        });

        // INVISIBLE rather than GONE keeps the share button's space in the header layout.
        binding.shareBtn.setVisibility(View.INVISIBLE);
        // Without member info the header row keeps only its back button.
        if (headBeans == null) {
            return;
        }

        GlideUtil.loadImg(headBeans.image, binding.avatarIv);

        binding.releaseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, ReleaseExposureAct.class));
            }
        });

        // Self mode shows release and hides follow. Otherwise the follow label comes from
        // isfollow: 0 shows the add text, and any other value shows the cancel text.
        if (isSelf) {
            binding.focusBtn.setVisibility(View.GONE);
            binding.releaseBtn.setVisibility(View.VISIBLE);
        } else {
            binding.focusBtn.setVisibility(View.VISIBLE);
            binding.releaseBtn.setVisibility(View.GONE);

            if (headBeans.isfollow == 0) {
                binding.focusBtn.setText(Util.getString(R.string.add_focus));
            } else {
                binding.focusBtn.setText(Util.getString(R.string.cancel_focus));
            }
        }

        // The source icon appears only for media_type 1; INVISIBLE keeps its space for other
        // types.
        if (headBeans.media_type == 1) {
            binding.sourceIv.setVisibility(View.VISIBLE);
        } else {
            binding.sourceIv.setVisibility(View.INVISIBLE);
        }

        // Reads isfollow when tapped, not when bound, so after a successful request and the row-0
        // redraw the next tap sends the opposite type.
        binding.focusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (headBeans.isfollow == 0) {
                    handleSubscribe(headBeans.member_id, "0", String.valueOf(headBeans.media_type), headBeans.media_id);
                } else {
                    handleSubscribe(headBeans.member_id, "1", String.valueOf(headBeans.media_type), headBeans.media_id);
                }
            }
        });
    }

    /**
     * Recomputes the view type from the position and gets the binding back from itemView. List
     * rows receive data at position - 1 plus the adapter position itself, so position 1 binds
     * data.get(0) and keeps 1 for the edit dialog.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int type = getItemViewType(position);
        switch (type) {
            case TEXT:
                ItemMediaTextBinding textBinding = DataBindingUtil.bind(holder.itemView);
                handleText(position, data.get(position - 1), textBinding);
                break;
            case HEADER:
                MediaHomeHeaderBinding headBinding = DataBindingUtil.bind(holder.itemView);
                handleHeader(headBinding);
                break;
            case SINGLE_PIC:
                ItemMediaSingleBinding singleBinding = DataBindingUtil.bind(holder.itemView);
                handleSingle(position, singleBinding, data.get(position - 1));
                break;
            case MULTI_PIC:
                ItemMediaMultiBinding multiBinding = DataBindingUtil.bind(holder.itemView);
                handleMulti(position, multiBinding, data.get(position - 1));
                break;
            case VIDEO:
                ItemMediaVideoBinding videoBinding = DataBindingUtil.bind(holder.itemView);
                handleVideo(position, videoBinding, data.get(position - 1));
                break;
            default:
                ItemMediaTextBinding binding = DataBindingUtil.bind(holder.itemView);
                handleText(position, data.get(position - 1), binding);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The header counts as one row when headBeans is present, and always before list rows,
        // since row 0 is the header. A null or empty data list adds no rows.
        if (!Util.isEmpty(headBeans)) {
            // Worked case: a header with three items gives 4 rows at positions 0 to 3; a header
            // with no items gives 1; no header and no items gives 0.
            return Util.isEmpty(data) ? 1 : 1 + data.size();
        } else {
            return Util.isEmpty(data) ? 0 : 1 + data.size();
        }
    }

    /**
     * Stores the given header and list references, then redraws every row. Later loadMore, publish
     * and delete calls change that same list object.
     */
    public void refresh(MediaHomeBean.MediaHeaderBean headerBean, ArrayList<NewsListBean> errorDatas) {
        headBeans = headerBean;
        data = errorDatas;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list stored by refresh, so refresh must first have run with a non-null list;
     * with data still null, addAll throws a NullPointerException. The whole list is then redrawn.
     */
    public void loadMore(ArrayList<NewsListBean> errorDatas) {
        data.addAll(errorDatas);
        notifyDataSetChanged();
    }


    /**
     * Builds a new dialog on each call, with this adapter as its click listener. The top option
     * reads hide when the bean is published (publish 1) and release otherwise; the bottom option
     * reads delete. The bean and position are stored on the dialog for onClick and the callbacks
     * to read.
     */
    private void showMyDoubleDg(NewsListBean newsListBean, int position) {
        dialog = new DoubleItemDialog(context, R.style.Theme_LoginWarmDialog);
        dialog.setOnClickListener(this);
        dialog.showDialog(context.getResources().getString(R.string.choose_operation)
                , context.getResources().getString(newsListBean.publish == 1 ? R.string.hide : R.string.release),
                context.getResources().getString(R.string.delete));

        dialog.newsListBean = newsListBean;
        dialog.position = position;
    }

    /**
     * Sends the dialog bean's id and source_type with the target publish value behind a loading
     * dialog. On success it writes that value back into data and redraws that one row, so the
     * unreleased marker and the next dialog label follow the new state.
     */
    private void updateDynamicState(final int type) {
        ViewUtils.showLoadingDialog(context, true);
        NetControllerV171.post("member/updateMemberDynamicNewsPublish")
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"dataId", "source_type", "type"}, new String[]{dialog.newsListBean.id, String.valueOf(dialog.newsListBean.source_type), String.valueOf(type)}))
                .tag(context).enqueue(new GsonResponseHandler<BaseResponse>() {
            @Override
            public void onSuccess(int code, BaseResponse response) {
                ViewUtils.dismissLoadingDialog(context);
                // dialog.position is an adapter position, so minus one skips the header; position
                // 2 updates data.get(1).
                data.get(dialog.position - 1).publish = type;
                notifyItemChanged(dialog.position);
            }

            @Override
            public void onFailure() {
                super.onFailure();
                ViewUtils.dismissLoadingDialog(context);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Handles the two dialog buttons by view id. The top button toggles publish: a bean with
        // publish 1 is sent 0, and any other value is sent 1.
        switch (view.getId()) {
            case R.id.dialog_double_item_top_btn: {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (dialog.newsListBean.publish == 1) {
                    updateDynamicState(0);
                } else {
                    updateDynamicState(1);
                }
                break;
            }
            // Deletes on the server. On success it removes the bean from data by equality and
            // redraws the whole list, because every later row moves up one position.
            case R.id.dialog_double_item_bottom_btn: {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ViewUtils.showLoadingDialog(context, true);
                NetControllerV171.post("member/delMemberDynamicNews")
                        .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"dataId", "source_type"}, new String[]{dialog.newsListBean.id, String.valueOf(dialog.newsListBean.source_type)}))
                        .tag(context).enqueue(new GsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onSuccess(int code, BaseResponse response) {
                        ViewUtils.dismissLoadingDialog(context);
                        data.remove(dialog.newsListBean);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context);
                    }
                });
                break;
            }
        }
    }
}
