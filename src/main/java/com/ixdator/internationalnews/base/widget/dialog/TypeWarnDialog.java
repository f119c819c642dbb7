package com.ixdator.internationalnews.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.ixdator.internationalnews.R;

/**
 * Centered notice that the chosen media type cannot be applied for in the app. Its button or a
 * touch outside closes it.
 */
public class TypeWarnDialog extends Dialog {

    public TypeWarnDialog(Context context) {
        super(context, R.style.Theme_LoginWarmDialog);
        setContentView(R.layout.dialog_type_warn);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.dialog_type_warn_okBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
