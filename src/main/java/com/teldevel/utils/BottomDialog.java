/*
 * Bottom sheet dialog fragment that hosts a caller-supplied view. attachView stores the view
 * before show. onCreateDialog then inflates bottom_dialog, moves that view into view_container,
 * sets the peek height and applies the window animation. resizePopHeight changes the peek height
 * later and relies on onCreateDialog having run, because viewContainer is only assigned there.
 */
package com.teldevel.utils;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.teldevel.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.secc.library.android.utils.CjUtils;

//底部弹出对话框
public class BottomDialog extends BottomSheetDialogFragment {
    FrameLayout viewContainer;
    private int height;
    private View subView;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Without an activity the default dialog is returned, and viewContainer stays unset.
        if (getActivity() == null)
            return super.onCreateDialog(savedInstanceState);
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheet);
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.bottom_dialog, null);
        dialog.setContentView(rootView);
        viewContainer = rootView.findViewById(R.id.view_container);

        if (subView != null) {
            // A view can have only one parent, so it is detached from any earlier container, for
            // example from a previous show; otherwise addView would throw IllegalStateException.
            if (subView.getParent() instanceof ViewGroup)
                ((ViewGroup) subView.getParent()).removeView(subView);
            viewContainer.addView(subView);
        }


        // This replaces any height given to attachView with 4/5 of the screen height in integer
        // math, e.g. 2000 px gives 1600 px.
        height = CjUtils.getScreenHeight() * 4/5;

        if (height > 0) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(viewContainer);
            //设置折叠时最小高度
            behavior.setPeekHeight(height);
        }
        //获取 BottomSheetDialog 的 Window
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.popwin_anim_style);
        }
        return dialog;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    public BottomDialog attachView(View view, int height) {
        subView = view;
        this.height = height;
        return BottomDialog.this;
    }

    public void resizePopHeight(int height) {
        // BottomSheetBehavior.from requires view_container to carry a BottomSheetBehavior in its
        // CoordinatorLayout params, otherwise it throws.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(viewContainer);
        behavior.setPeekHeight(height);
    }
}
