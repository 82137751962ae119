/*
 * Keeps one lazily built loading dialog per instance. showProgressDialog builds it on first use
 * through displayDialog and shows it, closeProgressDialog hides it, and destory cancels it without
 * clearing the field.
 */
package com.cl.library.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import com.cl.library.R;

public class LoadingUtils {

    private Dialog loadingDialog;

    public void closeProgressDialog() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showProgressDialog(Context context) {
        loadingDialog = displayDialog(context);
        if (null != loadingDialog && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }

    }

    /**
     * The dialog is built only while the field is null, so the Context from the first call is kept
     * for every later call. The window background is made transparent, and dimAmount 0 stops the
     * screen behind it from darkening.
     */
    public Dialog displayDialog(Context context) {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(context);
            loadingDialog.setContentView(R.layout.dy_loading_layout);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Window window = loadingDialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0f;
            window.setAttributes(params);
        }
        return loadingDialog;
    }

    public void destory(){
        if (null != loadingDialog) {
            loadingDialog.cancel();
        }
    }

}
