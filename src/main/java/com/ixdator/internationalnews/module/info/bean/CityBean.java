/*
 * Serializable city record; InfoSubCityPresenter stores its cityarea value and sends it as
 * cityArea.
 */
package com.ixdator.internationalnews.module.info.bean;

import java.io.Serializable;

public class CityBean implements Serializable {

    public String type;
    public String name;
    public String image;
    public String cityarea;
}
