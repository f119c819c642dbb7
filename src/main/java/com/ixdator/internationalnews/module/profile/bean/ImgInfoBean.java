package com.ixdator.internationalnews.module.profile.bean;

/**
 * Result of an upload: savePath is sent back to the server, urlPath is the full address.
 */
public class ImgInfoBean {
    private String savePath;
    private String urlPath;

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public String getUrlPath() {
        return urlPath;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }
}
