package com.ixdator.internationalnews.base.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

import com.ixdator.internationalnews.base.widget.dialog.LoadingDialog;

/**
 * One loading dialog at a time, owned by the context that showed it.
 */
public class ViewUtils {

    private static LoadingDialog loadingDialog;
    private static Context dialogOwner;

    /**
     * A second call for the same context keeps the dialog already showing; a call for another
     * context closes the old dialog first.
     */
    public static void showLoadingDialog(Context context, boolean cancelable) {
        if (context instanceof Activity && ((Activity) context).isFinishing())
            return;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            if (dialogOwner == context) {
                loadingDialog.setCancelable(cancelable);
                return;
            }
            dismissLoadingDialog(dialogOwner);
        }
        loadingDialog = new LoadingDialog(context);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(new ProgressBar(context));
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(cancelable);
        loadingDialog.setCanceledOnTouchOutside(false);
        dialogOwner = context;
        loadingDialog.show();
    }

    /**
     * Closes the dialog only if this context showed it. A destroyed activity's window is already
     * gone, so only the references are dropped then.
     */
    public static void dismissLoadingDialog(Context context) {
        if (loadingDialog == null || dialogOwner != context)
            return;
        boolean destroyed = context instanceof Activity && ((Activity) context).isDestroyed();
        if (!destroyed && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        dialogOwner = null;
    }
}
