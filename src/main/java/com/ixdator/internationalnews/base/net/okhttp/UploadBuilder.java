package com.ixdator.internationalnews.base.net.okhttp;

/**
 * A POST builder for uploads: set the file with setUploadType.
 */
public class UploadBuilder extends PostBuilder {

    UploadBuilder(String url) {
        super(url);
    }
}
