/*
 * View callbacks that PersonalIncomePresenter fills with form options, cascading province, city
 * and county lists, an uploaded image path with its flag, the saved form, and submission success.
 */
package com.ixdator.internationalnews.module.profile.iview;

import com.ixdator.internationalnews.module.profile.bean.MediaFormBean;
import com.ixdator.internationalnews.module.profile.bean.ScanMediaFormBean;

import java.util.ArrayList;

public interface IPresonalIncomeAct {
    void onLoadFormData(MediaFormBean data);

    void onLoadProvinceList(ArrayList<MediaFormBean.MediaFieldBean> data);

    void onLoadCityList(ArrayList<MediaFormBean.MediaFieldBean> data);

    void onLoadZoneList(ArrayList<MediaFormBean.MediaFieldBean> data);

    void onLoadPicSuc(int flag, String url);

    void onCommitMediaFormSuc();

    void onLoadMediaFormData(ScanMediaFormBean data);
}
