/*
 * Feeds a list of zone-code entries, showing each entry's name and, on the first row of each
 * letter group, a header. getSectionForPosition gives a row its group, and getView shows the
 * header only when getPositionForSection, scanning from the top, finds that same row first.
 * Because of that scan, headers come out right only when the list is ordered by group. refresh
 * swaps in a new list and redraws.
 */
package com.ixdator.internationalnews.module.profile.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.adapter.FatherBaseAdapter;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.module.profile.bean.ZoneCodeInfoBean;

import java.util.ArrayList;

public class ChooseZoneNumAdapter extends FatherBaseAdapter {
    /**
     * Null until refresh; getCount treats a null or empty list as zero rows.
     */
    private ArrayList<ZoneCodeInfoBean.ZoneCodeSubBean> data;

    public ChooseZoneNumAdapter() {

    }



    public void refresh(ArrayList<ZoneCodeInfoBean.ZoneCodeSubBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ZoneCodeInfoBean.ZoneCodeSubBean getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getCount() {
        if(Util.isEmpty(data))
            return 0;
        return data.size();
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        ZoneCodeInfoBean.ZoneCodeSubBean dataBean = data.get(position);
        if (view == null){
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.choose_brand_cell, viewGroup, false);

            viewHolder.nameTv = view.findViewById(R.id.choose_brand_cell_nameTv);
            viewHolder.letterTv = view.findViewById(R.id.choose_brand_cell_letterTv);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }
        // With titles "B", "B", "C", rows 0 and 1 both get section 'B' (66), and
        // getPositionForSection(66) returns 0, so only row 0 shows a header. The header text is
        // the title itself, so a title such as "HK" falls in '#' but displays "HK".
        int section = getSectionForPosition(position);
        // Both branches set visibility because a recycled row may still carry the previous row's
        // header state.
        if (position == getPositionForSection(section)) {
            viewHolder.letterTv.setVisibility(View.VISIBLE);
            viewHolder.letterTv.setText(dataBean.title);
        } else {
            viewHolder.letterTv.setVisibility(View.GONE);
        }
        viewHolder.nameTv.setText(data.get(position).name);

        return view;
    }

    /**
     * The section is the title's uppercased first char, and any title longer than one char goes under '#'.
     * Titles must be non-empty, since charAt(0) throws on an empty string.
     */
    public int getSectionForPosition(int position) {
        if (data.get(position).title .length()>1){
            return "#".charAt(0);
        }
        return data.get(position).title.toUpperCase().charAt(0);
    }

    public int getPositionForSection(int section) {
        // Returns the first index whose title maps to section under the same '#' rule as
        // getSectionForPosition, or -1 if none does.
        for (int i = 0; i < getCount(); i++) {
            String title = data.get(i).title;
            if (title.length() > 1){
                title = "#";
            }
            char firstChar = title.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }
    class ViewHolder{
        TextView nameTv ;
        TextView letterTv;
    }
}
