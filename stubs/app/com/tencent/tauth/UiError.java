// Stand-in for the QQ SDK (not served by any registry): lets the app's code run; no real sign-in.
package com.tencent.tauth;

public class UiError {
    public String errorMessage;

    public UiError(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
