/*
 * Plain dialog that calls an optional IDissmissListener each time dismiss runs, after the base
 * dismiss has finished.
 */
package com.ixdator.internationalnews.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;

import com.ixdator.internationalnews.base.listener.IDissmissListener;

public class LoadingDialog extends Dialog {
    private IDissmissListener dismisslistener;

    public LoadingDialog(Context context) {
        super(context);
    }

    public LoadingDialog(Context context, int theme, int type) {
        super(context,theme);

    }

    public void setIDismissListener(IDissmissListener listener) {
        dismisslistener = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs on every dismiss call, including repeated ones, since no shown-state check is made
        // here.
        if (dismisslistener != null) {
            dismisslistener.onDismiss();
        }
    }
}
