/*
 * Dialog pinned to the bottom of the window with three tappable rows. Cancel closes the dialog
 * itself. The take-photo and pick-from-gallery rows both go to the one click listener the caller
 * supplies, which has to tell them apart by the clicked view.
 */
package com.teldevel.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.teldevel.R;

public class SelectPicDialog extends Dialog {

    private View btn_take_photo, btn_pick_photo, btn_cancel;

    public SelectPicDialog(Context context, View.OnClickListener onClickListener) {
        super(context, R.style.dialog_normal);
        // A tap outside the content closes the dialog, just as the cancel row does.
        this.setCanceledOnTouchOutside(true);
        // 定义Dialog布局和参数
        this.setContentView(R.layout.view_take_photo_dialog);
        this.getWindow().setGravity(Gravity.BOTTOM);
        btn_take_photo = this.findViewById(R.id.take_photo_layout);
        btn_pick_photo = this.findViewById(R.id.choose_from_gallery_layout);
        btn_cancel = this.findViewById(R.id.cancel_layout);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectPicDialog.this.dismiss();
            }
        });
        // Both rows share the caller's listener, and nothing here dismisses the dialog after these
        // clicks, so the dialog stays open unless the listener closes it.
        btn_pick_photo.setOnClickListener(onClickListener);
        btn_take_photo.setOnClickListener(onClickListener);

    }
}
