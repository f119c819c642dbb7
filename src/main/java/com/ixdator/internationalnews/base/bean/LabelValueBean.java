package com.ixdator.internationalnews.base.bean;

/**
 * A label shown to the user and the value sent for it.
 */
public class LabelValueBean {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
