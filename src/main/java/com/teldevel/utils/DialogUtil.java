/*
 * Builds and shows the app's modal dialogs: a personal-information consent prompt, an
 * account-cancellation prompt, a generic confirm prompt, a payment QR code popup and an
 * image-based activity popup. Every builder inflates a layout into a Dialog with the DialogStyle
 * theme and stores it in the shared static forceDialog. All builders except the consent prompt
 * call hideForceUrlDialog first, so a new popup closes the previous one. Button taps are forwarded
 * to caller listeners, and whether a tap also closes the dialog differs from builder to builder.
 * The activity popup appears only after its background image has loaded.
 */
package com.teldevel.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.activity.MainActivity;
import com.teldevel.application.CaijingApplication;
import com.teldevel.bean.MsgCountResult;
import com.teldevel.bean.UserInfoBean;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.listener.BtnSelectListener;
import com.teldevel.listener.IStateView;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.CircleImageView;
import com.teldevel.view.FontTextView;

public class DialogUtil {

    /**
     * Most recently created dialog from any builder here; hideForceUrlDialog dismisses it if it is
     * showing.
     */
    private static Dialog forceDialog;


    /**
     * 用户协议与隐私政策提示
     */
    public static void showForceUrlDialog(Context context, String url, View.OnClickListener clickPrivate, View.OnClickListener clickUrl, View.OnClickListener listener, View.OnClickListener strictListener){
        forceDialog = new Dialog(context, R.style.DialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.force_dialog, null);
        forceDialog.setContentView(view);
        // Back key and outside taps cannot close this prompt, and neither button dismisses it
        // here, so it stays up until a listener or hideForceUrlDialog closes it.
        forceDialog.setCancelable(false);
        forceDialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams layoutParams = forceDialog.getWindow().getAttributes();
        int ScreenWidth = ScreenUtil.getScreenWidth(context);
        // Dialog width is three quarters of the screen width, truncated: a 1080-pixel screen gives
        // 810.
        layoutParams.width = (int) (ScreenWidth*0.75);
        forceDialog.getWindow().setAttributes(layoutParams);
        FontTextView title = view.findViewById(R.id.title);
        FontTextView content = view.findViewById(R.id.content);
        title.setText("个人信息保护指引");
        FontTextView close = view.findViewById(R.id.iknow);
        FontTextView strict = view.findViewById(R.id.cancel);
        // A transparent highlight keeps the link text from being tinted while a clickable span is
        // pressed.
        content.setHighlightColor(ContextCompat.getColor(context, android.R.color.transparent));
        // The body is built by appending in order: the intro line, the user agreement link, the
        // joining word, the privacy policy link, then the numbered notice text.
        content.setText("请充分阅读和理解：\n" );
        //使用ClickableSpan设置点击事件
        SpannableString spannableString = new SpannableString("《用户服务协议》");
        // The span covers the whole bracketed title, so a tap anywhere on it calls clickUrl.
        spannableString.setSpan(new ClickableSpan() {
            //设置点击事件
            @Override
            public void onClick(@NonNull View widget) {
                clickUrl.onClick(widget);
            }
            //设置样式
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false); //去掉下划线
                ds.setColor(ContextCompat.getColor(context, R.color.dingyue_bg)); //设置字体颜色
            }
        }, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.append(spannableString);
        SpannableString  yin = new SpannableString("及");
        content.append(yin);
        SpannableString spannablePrivate = new SpannableString("《隐私政策》");
        // Same styling as the agreement link, but taps go to clickPrivate.
        spannablePrivate.setSpan(new ClickableSpan() {
            //设置点击事件
            @Override
            public void onClick(@NonNull View widget) {
                clickPrivate.onClick(widget);
            }
            //设置样式
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false); //去掉下划线
                ds.setColor(ContextCompat.getColor(context, R.color.dingyue_bg)); //设置字体颜色
            }
        }, 0, spannablePrivate.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.append(spannablePrivate);
        content.append(" ");
        SpannableString s = new SpannableString("\n" +
                "1、我们会遵循隐私政策收集、使用信息，但不会仅因同意本隐私政策而采用强制捆绑的方式收集信息；\n" +
                "2、在仅浏览时，为保障服务所必须，我们会收集设备信息与日志信息用于资讯推送；\n" +
                "3、GPS、摄像头、相册权限均不会默认开启，只有经过明示授权才会在为实现功能或服务时使用，不会在功能或服务不需要时而通过您授权的权限收集信息。\n" +
                "如您同意，请点击下方按钮开始接受我们的服务。");
        content.append(s);
        // Without LinkMovementMethod the TextView does not pass touches to ClickableSpan, so
        // neither link would react.
        content.setMovementMethod(LinkMovementMethod.getInstance()); //开始响应点击事件
        // The confirm and decline buttons only forward to the caller's listeners; closing the
        // prompt is left to them.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
            }
        });
        strict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strictListener.onClick(view);
            }
        });
        forceDialog.show();
    }


    /**
     * Confirm prompt for permanently cancelling the account, with the given number under the
     * warning text. Neither button dismisses the dialog; the listener decides, and with a null
     * listener only back or an outside tap closes it.
     */
    public static void showCancelAccountDialog(Context context, String number, BtnSelectListener listener) {

        // Closes any dialog still stored from an earlier call before the shared field is
        // overwritten.
        hideForceUrlDialog();
        forceDialog = new Dialog(context, R.style.DialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.cancel_account_dialog, null);
        forceDialog.setContentView(view);
        // Unlike the consent prompt, back and outside taps close this dialog.
        forceDialog.setCancelable(true);
        forceDialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams layoutParams = forceDialog.getWindow().getAttributes();
        int ScreenWidth = ScreenUtil.getScreenWidth(context);
        layoutParams.width = (int) (ScreenWidth*0.75);
        forceDialog.getWindow().setAttributes(layoutParams);
        FontTextView title = view.findViewById(R.id.title);
        FontTextView content = view.findViewById(R.id.content);
        title.setText("提示信息");
        FontTextView confirm = view.findViewById(R.id.iknow);
        FontTextView cancel = view.findViewById(R.id.cancel);

        content.setText("永久注销当前登录账号：\n"+number);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        forceDialog.show();
    }


    /**
     * Generic two-button prompt that reuses the cancellation layout with a caller-supplied title,
     * body and button labels.
     */
    public static void showHintDialog(Context context, String title, String content, String confirm, String cancel, BtnSelectListener listener) {

        hideForceUrlDialog();
        forceDialog = new Dialog(context, R.style.DialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.cancel_account_dialog, null);
        forceDialog.setContentView(view);
        forceDialog.setCancelable(true);
        forceDialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams layoutParams = forceDialog.getWindow().getAttributes();
        int ScreenWidth = ScreenUtil.getScreenWidth(context);
        layoutParams.width = (int) (ScreenWidth*0.75);
        forceDialog.getWindow().setAttributes(layoutParams);
        FontTextView titleShow = view.findViewById(R.id.title);
        FontTextView contentShow = view.findViewById(R.id.content);
        titleShow.setText(title);
        FontTextView confirmShow = view.findViewById(R.id.iknow);
        FontTextView cancelShow = view.findViewById(R.id.cancel);
        confirmShow.setText(confirm);
        cancelShow.setText(cancel);
        contentShow.setText(content);
        // Captures this specific dialog so each button dismisses the dialog it belongs to, even if
        // forceDialog has since been replaced by a later popup.
        Dialog hintDialog = forceDialog;
        // The listener runs first and the dialog is dismissed afterwards, only if still showing,
        // so a listener that already closed it causes no second dismiss.
        confirmShow.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            if (hintDialog.isShowing()) {
                hintDialog.dismiss();
            }
        });
        cancelShow.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            if (hintDialog.isShowing()) {
                hintDialog.dismiss();
            }
        });
        forceDialog.show();
    }

    /**
     * Acts only when a dialog is stored and visible; a null field or an already closed dialog is
     * left alone.
     */
    public static void hideForceUrlDialog(){
        if(forceDialog!=null && forceDialog.isShowing()){
            forceDialog.dismiss();
        }
    }

    /**
     * Shows a payment QR code image loaded from url by GlideUtil, and hands the status text view
     * to stateView so the status can be written while the dialog is open.
     */
    public static void showQRcodeDialog(Context context, String url, DialogInterface.OnDismissListener listener, IStateView stateView){
        hideForceUrlDialog();
        forceDialog = new Dialog(context, R.style.DialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.qrcode_pay_dialog, null);
        forceDialog.setContentView(view);
        ImageView img = view.findViewById(R.id.iv_qr);
        ImageView cancel = view.findViewById(R.id.cancel);
        FontTextView stateTextView = view.findViewById(R.id.tv_pay_status);
        stateView.setStateTextView(stateTextView);
        GlideUtil.load(context,url,img);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                forceDialog.dismiss();
            }
        });
        // The caller's dismiss listener fires however the dialog closes, including the close icon
        // and hideForceUrlDialog.
        forceDialog.setOnDismissListener(listener);
        forceDialog.show();
    }

    /**
     * Activity popup for a message; whether it appears depends on a shared flag in MainActivity
     * and, for type 3 messages, a stored reminder interval.
     */
    public static void showActivityDialog(Context context, MsgCountResult.DataBean.Msg msg,
                                          View.OnClickListener onClickListener) {

        // Only one activity popup is handled at a time: while MainActivity.showActivity is true,
        // later calls return without doing anything.
        if(MainActivity.showActivity) return;
        // Type 3 messages are throttled per message id using the stored reminder interval; when
        // allowed, the current time is saved as the latest show time before anything is built.
        if(msg.getType()==3) {
            boolean levalShow=SharedPreferencesOpt.isLatestActivityTime(msg.getReminder_interval(),msg.getId());
            if(!levalShow) return;
            SharedPreferencesOpt.setLatestActivityTime(System.currentTimeMillis(), msg.getId());
        }
        // Set before the image loads, so calls arriving while the image is still loading are
        // ignored as well.
        MainActivity.showActivity = true;
        hideForceUrlDialog();
        forceDialog = new Dialog(context, R.style.DialogStyle);
        Dialog activityDialog = forceDialog;
        View view = LayoutInflater.from(context).inflate(R.layout.good_comment_dialog, null);
        forceDialog.setContentView(view);
        forceDialog.setCancelable(true);
        forceDialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams layoutParams = forceDialog.getWindow().getAttributes();
        // The dialog spans the full real screen width.
        int screenWidth = ScreenUtil.getRealScreenWidth(context);
        layoutParams.width = screenWidth;
        forceDialog.getWindow().setAttributes(layoutParams);

        ImageView cancel = view.findViewById(R.id.iv_close);
        ImageView ivBkg = view.findViewById(R.id.iv_activity_bkg);
        CircleImageView ivHead = view.findViewById(R.id.iv_head);
        ConstraintLayout layoutBkg = view.findViewById(R.id.layout_activity);
        cancel.setOnClickListener(v -> forceDialog.dismiss());
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) layoutBkg.getLayoutParams();
        layoutParams1.width = ScreenUtil.getScreenWidth(context);
        //根据图片尺寸信息调整宽高比例
        ConstraintLayout.LayoutParams layout = (ConstraintLayout.LayoutParams) ivBkg.getLayoutParams();
        layout.width = layoutParams.width;
        // Image height keeps the server-given aspect ratio: 1080 wide with a 750 by 600 image
        // gives 1080*600/750 = 864; if either size is 0 it falls back to 299/375, giving 861 for
        // 1080.
        if(msg.getImage_height() != 0 && msg.getImage_width() != 0) {
            layout.height = layout.width * msg.getImage_height() / msg.getImage_width();
        }else {
            layout.height = layout.width * 299 / 375;
        }
        //背景图加载完成后再显示弹窗
        GlideUtil.load(context, msg.getImage_url(), 0, new GlideUtil.GlideCallBack() {
            @Override
            public void setGlideCallBack(Bitmap bitmap) {
                // Skips the show if a later popup replaced forceDialog while the image loaded, or
                // if the Activity is finishing or destroyed, since a dialog cannot be shown on a
                // window that is going away.
                if (forceDialog != activityDialog) return;
                if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) return;
                ivBkg.setImageBitmap(bitmap);
                activityDialog.show();
            }

            // On load failure nothing happens, so the popup is not shown.
            @Override
            public void onFailed() {

            }
        });
        //显示头像
        if(msg.getType()==2) {
            // Type 2 messages show the user's avatar over the image; other types hide it.
            ivHead.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams layoutParamsHead = (ConstraintLayout.LayoutParams) ivHead.getLayoutParams();
            // Avatar size is 66/375 of the dialog width and its top margin 30/66 of that size:
            // 1080 wide gives 190 pixels and a margin of 86.
            layoutParamsHead.width = layoutParams.width * 66 / 375;
            layoutParamsHead.height = layoutParams.width * 66 / 375;
            layoutParamsHead.topMargin = layoutParamsHead.width * 30 / 66;
            UserInfoBean info = CaijingApplication.instance.getUserInfo();
            // The avatar is loaded only when user data holds a non-empty avatar url, with
            // main_head as the drawable passed to GlideUtil.
            if(info.getData() != null && info.getData().getAvatar() != null && !"".equals(info.getData().getAvatar())) {
                GlideUtil.load(context, info.getData().getAvatar(), R.drawable.main_head, ivHead);
            }
        }else {
            ivHead.setVisibility(View.GONE);
        }
        // Tapping the image closes the popup first, then passes the click on to the caller.
        ivBkg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forceDialog.dismiss();
                onClickListener.onClick(v);
            }
        });
    }

}
