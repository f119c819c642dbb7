/*
 * Shows keyword labels in a list-style adapter, where tapping a label opens SearchNewsListAct to
 * search for that keyword, carrying the menu id and city area given to the constructor.
 */
package com.ixdator.internationalnews.module.info.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.adapter.FatherBaseAdapter;
import com.ixdator.internationalnews.base.bean.LabelValueBean;
import com.ixdator.internationalnews.module.info.view.SearchNewsListAct;

import java.util.ArrayList;

public class KeywordsAdapter extends FatherBaseAdapter {
    /**
     * Keyword list as passed in, used without copying, so getCount and taps always see the
     * caller's current contents.
     */
    private ArrayList<LabelValueBean> data;
    String menuId;
    String cityArea;

    public KeywordsAdapter(String menuId, ArrayList<LabelValueBean> keywords, String cityArea) {
        this.menuId = menuId;
        data = keywords;
        this.cityArea = cityArea;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        // A new view gets its TextView looked up once and stored in the tag; a recycled view
        // reuses that holder.
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_keywords,
                    parent, false);
            holder.tv = (TextView) convertView.findViewById(R.id.tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv.setText(data.get(position).getName());
        // The listener is set again on every bind, so a recycled view searches for the keyword at
        // its current position rather than its old one.
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parent.getContext().startActivity(new Intent(parent.getContext(),
                        SearchNewsListAct.class).
                        putExtra("key_keywords", data.get(position).getName()).
                        putExtra("key_menu", menuId).
                        putExtra("key_city_area", cityArea));
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView tv;
    }
}
