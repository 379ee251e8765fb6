/*
 * Base for bottom sheet dialogs whose subclasses supply a layout and view setup, and may override
 * the peek height, dragging and fixed height. onCreate sets the layout and then calls initView.
 * onStart runs after the sheet exists: it applies the peek height to the sheet's
 * BottomSheetBehavior and sizes the window to full width at that height, anchored at the bottom.
 */
package com.teldevel.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.teldevel.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public abstract class BaseBottomSheetDialog extends BottomSheetDialog {

    public BaseBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    public BaseBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, R.style.Theme_BottomSheetDialog_Base);
    }

    protected BaseBottomSheetDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * The default WRAP_CONTENT is negative, so changePeekHeight skips all behavior setup unless a
     * subclass returns a positive pixel height; the same value is passed as the window height in
     * onStart.
     */
    protected int getPeekHeight(){
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected boolean isDraggable(){
        return true;
    }

    /**
     * 是否将高度固定为 peekHeight
     * @return
     */
    protected boolean isFixHeight(){
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is set before initView so subclasses can look up their views there.
        setContentView(getLayoutResId());
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs after super.onStart so the design_bottom_sheet container already exists for
        // findViewById.
        changePeekHeight();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getPeekHeight());
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }
    }

    private void changePeekHeight() {
        int peekHeight = getPeekHeight();
        if (peekHeight > 0) {
            View flBottomSheet = findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(flBottomSheet);
            bottomSheetBehavior.setDraggable(isDraggable());
            bottomSheetBehavior.setPeekHeight(peekHeight);
            // Caps the sheet at the full display width in pixels, taken from the system display
            // metrics.
            int screenWidth =  Resources.getSystem().getDisplayMetrics().widthPixels;
            bottomSheetBehavior.setMaxWidth(screenWidth);

            ViewGroup.LayoutParams lpBottomSheet = flBottomSheet.getLayoutParams();
            if (isFixHeight()) {
                lpBottomSheet.height = peekHeight;
            }
            // Layout params are reassigned even when unchanged; when isFixHeight is true the sheet
            // is pinned to the peek height, for example 600 pixels, so expanding shows no more
            // than that.
            flBottomSheet.setLayoutParams(lpBottomSheet);
        }
    }

    protected abstract int getLayoutResId();

    protected abstract void initView();
}
