// Stand-in for the QQ SDK (not served by any registry): lets the app's code run; no real sign-in.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError uiError);

    void onCancel();
}
