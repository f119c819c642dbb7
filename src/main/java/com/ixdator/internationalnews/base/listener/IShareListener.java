package com.ixdator.internationalnews.base.listener;

import com.ixdator.internationalnews.base.bean.ShareInfoBean;

import java.io.Serializable;

/**
 * One share target. Serializable because ShareActivity receives the list as an intent extra.
 */
public interface IShareListener extends Serializable {
    void startShare(ShareInfoBean shareInfo);
}
