// Stand-in for the app maker's private library (not served): an alert dialog with title, message or
// own view, and two buttons whose listeners decide themselves whether to dismiss it.
package com.secc.library.android.view.materialdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class MaterialDialog {
    private final AlertDialog dialog;
    private View.OnClickListener positive, negative;

    public MaterialDialog(Context context) {
        dialog = new AlertDialog.Builder(context).create();
    }

    public MaterialDialog setTitle(String title) {
        dialog.setTitle(title);
        return this;
    }

    public MaterialDialog setMessage(String message) {
        dialog.setMessage(message);
        return this;
    }

    public MaterialDialog setContentView(View view) {
        dialog.setView(view);
        return this;
    }

    public MaterialDialog setBackgroundResource(int resId) {
        dialog.getWindow().setBackgroundDrawableResource(resId);
        return this;
    }

    public MaterialDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public MaterialDialog setPositiveButton(String text, View.OnClickListener listener) {
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, text, (DialogInterface.OnClickListener) null);
        positive = listener;
        return this;
    }

    public MaterialDialog setNegativeButton(String text, View.OnClickListener listener) {
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, text, (DialogInterface.OnClickListener) null);
        negative = listener;
        return this;
    }

    public void show() {
        dialog.show();
        // the buttons exist once shown; their own listeners replace the dismiss-on-click
        if (positive != null) dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(positive);
        if (negative != null) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(negative);
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
