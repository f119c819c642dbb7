/*
 * Shows one level of a province, city and zone picker for PersonalIncomeAct, with type fixed at
 * construction to PRO, CITY or ZONE. Tapping a name reports the choice to the activity. On the
 * first two levels it also asks the presenter for the next level's entries by the chosen id.
 */
package com.ixdator.internationalnews.module.profile.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.adapter.FatherBaseAdapter;
import com.ixdator.internationalnews.module.profile.bean.MediaFormBean;
import com.ixdator.internationalnews.module.profile.presenter.PersonalIncomePresenter;
import com.ixdator.internationalnews.module.profile.view.PersonalIncomeAct;

import java.util.ArrayList;

public class ProvinceListAdapter extends FatherBaseAdapter {
    private ArrayList<MediaFormBean.MediaFieldBean> data;
    public static final int PRO =1;
    public static final int CITY=2;
    public static final int ZONE=3;
    private int type  ;
    private PersonalIncomePresenter presenter;
    private PersonalIncomeAct act;

    /**
     * The list comes only through this constructor and must be non-null, since getCount reads its
     * size directly.
     */
    public ProvinceListAdapter(PersonalIncomeAct act, ArrayList<MediaFormBean.MediaFieldBean> data, PersonalIncomePresenter presenter,int type) {
        this.data = data;
        this.presenter = presenter;
        this.type = type;
        this.act = act;
    }

    @Override
    public int getCount() {
        return data.size() ;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder ;
        if (view == null){
            view  = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.province_tv,viewGroup,false);
            viewHolder = new ViewHolder();
            viewHolder.tv = view.findViewById(R.id.tv);
            view .setTag(viewHolder);
        }else {
           viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tv.setText(data.get(i).name);
        // The listener sits on the text view rather than the row, and is replaced on each bind so
        // it uses the current index i.
        viewHolder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String id =  data.get(i).id ;
                // For example, a tap on a PRO row passes its name and id to chooseProvinceComplete
                // and then calls requestCity(id), while a ZONE tap stops after chooseZoneComplete.
                if(type ==  PRO){
                    act.chooseProvinceComplete(data.get(i).name,data.get(i).id);
                    presenter.requestCity(id);
                }else if(type == CITY){
                    act.chooseCityComplete(data.get(i).name,data.get(i).id);
                    presenter.requestZone(id   );
                }else if(type ==ZONE){
                    act.chooseZoneComplete(data.get(i).name,data.get(i).id);
                }
            }
        });
        return view;
    }
      class ViewHolder {
        TextView tv ;
    }

}
