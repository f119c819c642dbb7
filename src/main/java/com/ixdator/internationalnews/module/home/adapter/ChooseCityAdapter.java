/*
 * Shows a list of CityBean entries two per row, each as an image, with an end row after them once
 * the data runs out. refresh replaces the list and loadMore appends to it. Both use the page size
 * to decide whether the end row is shown. getItemCount and getItemViewType work out the rows from
 * the list size and that flag. Tapping an image stamps the adapter's type onto that CityBean,
 * posts it on the default EventBus and closes the owning ChooseCityAct.
 */
package com.ixdator.internationalnews.module.home.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.util.GlideUtil;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.databinding.ItemNewCityBinding;
import com.ixdator.internationalnews.databinding.ItemNewEndBinding;
import com.ixdator.internationalnews.module.home.view.ChooseCityAct;
import com.ixdator.internationalnews.module.info.bean.CityBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ChooseCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes: a NORMAL row holds up to two cities, and END is the fixed end row, which
     * onBindViewHolder leaves unbound.
     */
    private final int NORMAL = 0;
    private final int END = 1;
    /**
     * Kept as the activity so a tap can close it after posting the chosen city.
     */
    private ChooseCityAct context;
    private LayoutInflater inflater;
    private ArrayList<CityBean> moreData;
    /**
     * Copied onto each CityBean as it is bound, so whatever receives the posted bean can read it.
     */
    private String type;

    @Override
    public int getItemViewType(int position) {
        // With no list at all, getItemCount returns 1 when isEnd is set, so the only row is the
        // end row.
        if (isEnd && moreData == null) {
            return END;
        }
        // The end row comes right after the last city row, at index ceil(size / 2). For 5 cities
        // the rows are 0 to 2 and position 3 is END. For 4 cities position 2 is END.
        if (isEnd) {
            int temp;
            if (moreData.size() % 2 == 0) {
                temp = moreData.size() / 2;
                if (temp == position) {
                    return END;
                }
            } else {
                temp = (moreData.size() / 2) + 1;
                if (temp == position) {
                    return END;
                }
            }
        }
        return NORMAL;
    }

    public ChooseCityAdapter(ChooseCityAct context, String type) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than NORMAL gets the end layout, which needs no binding later.
        if (viewType != NORMAL) {
            ItemNewEndBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_new_end, parent, false);
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        } else {
            ItemNewCityBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_new_city, parent, false);
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case NORMAL:
                ItemNewCityBinding binding = DataBindingUtil.bind(holder.itemView);
                handleNormal(binding, position);
                break;
        }
    }

    /**
     * Row n shows items 2n and 2n+1. With 5 items, row 2 shows item 4 on the left and hides the
     * right image, because index 5 is past the end.
     */
    private void handleNormal(ItemNewCityBinding binding, int position) {
        final CityBean leftBean = moreData.get(position * 2);
        leftBean.type = type;
        GlideUtil.loadImg(leftBean.image, binding.leftIv);
        binding.leftIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(leftBean);
                context.finish();
            }
        });

        if ((position * 2) + 1 < moreData.size()) {
            binding.rightIv.setVisibility(View.VISIBLE);
            final CityBean rightBean = moreData.get((position * 2) + 1);
            rightBean.type = type;
            GlideUtil.loadImg(rightBean.image, binding.rightIv);
            binding.rightIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(rightBean);
                    context.finish();
                }
            });
        } else {
            // Needed because holders are recycled: a holder reused from a full row would otherwise
            // still show its old right city.
            binding.rightIv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Rows are the city count rounded up to pairs, plus one when isEnd adds the end row. For
        // example, 7 cities with isEnd give 4 + 1 = 5 rows.
        int count = 0;
        if (!Util.isEmpty(moreData)) {
            if (moreData.size() % 2 == 0) {
                count += (moreData.size() / 2);
            } else {
                count += (moreData.size() / 2) + 1;
            }
        }
        return isEnd ? (count + 1) : count;
    }

    public void refresh(ArrayList<CityBean> moreData) {
        // An empty or null result replaces the list and hides the end row, leaving zero rows.
        if (Util.isEmpty(moreData)) {
            this.moreData = moreData;
            isEnd = false;
        } else {
            // A page of fewer than 10 items is taken as the last one, so 9 cities show the end row
            // and 10 do not.
            isEnd = (moreData.size() >= 10 ? false : true);
            this.moreData = moreData;
        }
        notifyDataSetChanged();
    }

    /**
     * Set only by refresh and loadMore, just before they notify, so that getItemCount and
     * getItemViewType see the same value.
     */
    private boolean isEnd;

    /**
     * Appends into the list kept from refresh or the first load, so that list grows in place. An
     * empty page only sets isEnd and notifies.
     */
    public void loadMore(ArrayList<CityBean> moreData) {
        if (Util.isEmpty(moreData)) {
            isEnd = true;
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

}
