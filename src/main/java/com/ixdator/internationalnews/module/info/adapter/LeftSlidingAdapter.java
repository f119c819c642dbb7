/*
 * Lists city names for a side menu, highlighting the selected row in one color and the rest in
 * grey. A tap moves the highlight to that row, redraws the list and tells InfoFrag to switch to
 * that city's index.
 */
package com.ixdator.internationalnews.module.info.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.module.info.bean.CityBean;
import com.ixdator.internationalnews.module.info.view.InfoFrag;

import java.util.ArrayList;

public class LeftSlidingAdapter extends BaseAdapter {
	private InfoFrag infoFrag;
	private ArrayList<CityBean> data;
	/**
	 * Index of the highlighted row; starts at 0, so the first city is highlighted before any tap.
	 */
	private int curSelPos = 0;

	public LeftSlidingAdapter(InfoFrag infoFrag, ArrayList<CityBean> data) {
		this.infoFrag = infoFrag;
		this.data = data;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public CityBean getItem(int i) {
		return data.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (null == convertView) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.left_item_tv, parent, false);
			holder = new ViewHolder();
			holder.tv = (TextView)convertView.findViewById(R.id.tv);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}
		holder.tv.setText(getItem(position).name);
		// Every bind sets one of the two colors, so a recycled view never keeps an old row's
		// highlight.
		if(position == curSelPos){
			holder.tv.setTextColor(Color.parseColor("#cda051"));
		}else{
			holder.tv.setTextColor(Color.parseColor("#888888"));
		}

		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The selection is stored and the list redrawn before InfoFrag is told, so the new
				// highlight is in place when changeCity runs.
				curSelPos = position;
				notifyDataSetChanged();
				infoFrag.changeCity(position);
			}
		});
		return convertView;
	}

	class ViewHolder {
		TextView tv;
	}
}
