/*
 * Picks at most one popup per pass from a server-supplied list of activities and their conducts.
 * Each popup is a full-screen image dialog, a centred text dialog or a timed toast, and the helper
 * records what the user did with it. dealActivityList first drops conducts that lack the content
 * their popup type needs, then checks each activity in order until hasPop is set. Status codes and
 * last-shown times per activity and per conduct live in the "popup_map" SharedPreferences, and a
 * reminder interval given in hours decides when an item may show again. MainActivity.showActivity
 * blocks a second popup; when it is already set, the helper resets MainActivity.requestTime to 0
 * and stops. The constructor calls registerForActivityResult, which AndroidX allows only before
 * the activity is started.
 */
package com.teldevel.helper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.teldevel.R;
import com.teldevel.activity.MainActivity;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.BaseBean;
import com.teldevel.bean.PopupActivityResult;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.listener.BtnSelectListener;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.ScreenUtil;
import com.teldevel.utils.TimeToastUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.FontTextView;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.CjUtils;

import java.util.ArrayList;
import java.util.List;

import library.widget.RadiusImageView;

import okhttp3.Call;
import okhttp3.Response;

public class PopupHelper {

    /**
     * Host activity: it builds the dialogs, owns the result launcher, starts navigation and sends
     * records.
     */
    AppCompatActivity contextActivity;
    /**
     * The one dialog this helper owns; each show method dismisses the previous one before
     * replacing it.
     */
    private Dialog popDialog;
    /**
     * Container handed to TimeToastUtils when a conduct's popup is a toast.
     */
    ViewGroup parentView;

    /**
     * Item behind the open image dialog. Before each showImageDialog call one of these two is set
     * and the other is cleared, and the image's click handlers read them to decide what to record.
     */
    PopupActivityResult.ActivityList operateActivity;

    PopupActivityResult.Conduct operateConduct;

    /**
     * Set once an item has shown or is still inside its reminder interval; the loops in
     * dealActivityList and dealConducts stop at the first true value.
     */
    private boolean hasPop = false;

    /**
     * Registered in the constructor and used only to open LoginActivity.
     */
    ActivityResultLauncher<Intent> launcher;

    /**
     * One preference file shared by every instance; each key is a prefix followed by an activity
     * or conduct id.
     */
    SharedPreferences sp = CaijingApplication.getContext().getSharedPreferences("popup_map", Context.MODE_PRIVATE);
    /**
     * A single editor is reused for every write, and each update commits synchronously.
     */
    SharedPreferences.Editor editor = sp.edit();

    // 参与状态：1 取消  2 确定  3 未提示 99 展示促成
    private static final String ACTIVITY_STATUS = "activity_status_";
    private static final String ACTIVITY_TIME = "activity_time_";
    /**
     * Conducts use their own prefixes, so an activity and a conduct with the same id never share a
     * record.
     */
    private static final String CONDUCT_TIME = "conduct_time_";
    private static final String CONDUCT_STATUS = "conduct_status_";

    /**
     * Shown but not answered. isJoinIn excludes it, so the item can show again once its interval
     * has passed.
     */
    private static final int STATUS_ONLY_POP = 99;
    // 参与状态：1 取消
    private static final int STATUS_JOIN_IN_CANCEL = 1;
    //  参与状态： 2 确认
    private static final int STATUS_JOIN_IN_OK = 2;
    // 参与状态： 3 未提示
    private static final int STATUS_JOIN_IN_TOAST = 3;

    public PopupHelper(AppCompatActivity contextActivity, ViewGroup parentView) {
        this.contextActivity = contextActivity;
        this.parentView = parentView;
        callback();
    }

    /**
     * 清除记录
     */
    public void clearCache() {
        // Removes every key in the file, for activities and conducts alike, so all items count as
        // never shown again.
        try {
            editor.clear();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false when the commit fails or throws; no caller checks the result.
     */
    private boolean updateActivityStatus(int activityId, int status) {
        try {
            editor.putInt(ACTIVITY_STATUS + activityId, status);
            return editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 0 means never stored or the read failed. 0 is neither a joined status nor STATUS_ONLY_POP,
     * so checkActivity treats it as a new activity.
     */
    private int getActivityStatus(int activityId) {
        try {
            return sp.getInt(ACTIVITY_STATUS + activityId, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 0未点击
        return 0;
    }

    private boolean updateActivityTime(int activityId, long time) {
        try {
            editor.putLong(ACTIVITY_TIME + activityId, time);
            return editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 0 for an activity never shown, so currentTime - 0 exceeds any realistic interval and the
     * first show is never held back.
     */
    private long getActivityTime(int activityId) {
        try {
            return sp.getLong(ACTIVITY_TIME + activityId, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 0未点击
        return 0;
    }

    /**
     * Conduct counterparts of the activity status and time accessors, with the same defaults and
     * failure behaviour.
     */
    private boolean updateConductStatus(int conductId, int status) {
        try {
            editor.putInt(CONDUCT_STATUS + conductId, status);
            return editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private int getConductStatus(int conductId) {
        try {
            return sp.getInt(CONDUCT_STATUS + conductId, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private boolean updateConductTime(int conductId, long time) {
        try {
            editor.putLong(CONDUCT_TIME + conductId, time);
            return editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private long getConductTime(int conductId) {
        try {
            return sp.getLong(CONDUCT_TIME + conductId, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 处理所有弹窗数据
     */
    public void dealActivityList(List<PopupActivityResult.ActivityList> popAcList) {
        // 如果多个促成会重复展示  直接终止
        hasPop = false;
        // Nothing to show; hasPop stays false.
        if (popAcList == null || popAcList.size() == 0) {
            return;
        }

        List<PopupActivityResult.ActivityList> disPopAcList = new ArrayList<>();
        for (PopupActivityResult.ActivityList activityList : popAcList) {
            // Each activity must carry a non-null conduct list, because size() is called on it
            // directly.
            List<PopupActivityResult.Conduct> popConducts = activityList.getConduct();
            int cSize = popConducts.size();
            if (cSize != 0) {
                // Walks backwards so that remove(i) does not shift entries still to be visited.
                // The caller's list is changed in place, so later reads such as
                // operateActivity.getConduct() see only the pruned conducts.
                for (int i = cSize - 1; i >= 0; i--) {
                    PopupActivityResult.Conduct conduct = popConducts.get(i);
                    // Type 1 needs a picture, type 2 needs a title or content, and type 3 needs
                    // toast text. Conducts of any other type are kept untouched; a type 2 conduct
                    // with an empty title but some content is kept.
                    if (conduct.getPopup_type() == 1) {
                        if (TextUtils.isEmpty(conduct.getPopup_pic())) {
                            popConducts.remove(i);
                        }
                    } else if (conduct.getPopup_type() == 2) {
                        if (TextUtils.isEmpty(conduct.getPopup_title()) && TextUtils.isEmpty(conduct.getPopup_content())) {
                            popConducts.remove(i);
                        }
                    } else if (conduct.getPopup_type() == 3) {
                        if (TextUtils.isEmpty(conduct.getToast_content())) {
                            popConducts.remove(i);
                        }
                    }
                }
            }
            int newSize = popConducts.size();
            // An activity stays if it has a picture, even with no conducts left, or if at least
            // one conduct survived pruning.
            if (!activityList.getActivity().hasPic()) {
                if (newSize == 0) {
                    continue;
                }
            }

            disPopAcList.add(activityList);
        }

        // Server order decides priority: the first activity that sets hasPop ends the pass.
        for (PopupActivityResult.ActivityList activityList : disPopAcList) {

            if (hasPop) {
                return;
            } else {
                checkActivity(activityList);
            }
        }
    }

    /**
     * Decides by stored status. A joined status (1, 2 or 3) goes straight to the conducts, 99
     * re-shows the image only after the interval, 0 with a picture shows the image for the first
     * time, and anything else falls through to the conducts.
     */
    public void checkActivity(PopupActivityResult.ActivityList activityList) {
        PopupActivityResult.Activity activity = activityList.getActivity();
        // 先判断活动 决定促成
        List<PopupActivityResult.Conduct> popConducts = activityList.getConduct();

        int status = getActivityStatus(activity.getId());

        // 已经点击跳转 和取消过的 就判断促成  此处可以抽离通用
        if (isJoinIn(status)) {
            dealConducts(popConducts, activity.getId(), activity.getReminder_interval());
            // 没有弹 或者只展示了信息图
        } else if (status == STATUS_ONLY_POP) {
            // Example: reminder_interval 2 gives 7,200,000 ms. If the image was last shown 3 hours
            // ago, the interval is 10,800,000 ms, which is larger, so the image shows again.
            long lastTime = getActivityTime(activity.getId());
            long currentTime = System.currentTimeMillis();
            long showTIme = getInterval(activity.getReminder_interval());
            long interval = currentTime - lastTime;

            if (interval > showTIme) {
                // 只有活动 才会一开始 根据信息弹活动
                if (MainActivity.showActivity) {
                    // 没有处理成功 再次刷新
                    MainActivity.requestTime = 0;
                    return;
                }
                MainActivity.showActivity = true;

                // 可能有登录数据 弹之前更新一下
                hasPop = true;
                // Status stays 99 and the time is refreshed before the dialog appears, so the
                // interval restarts whether or not the image later loads.
                updateActivityStatus(activity.getId(), STATUS_ONLY_POP);
                updateActivityTime(activity.getId(), currentTime);
                operateActivity = activityList;
                operateConduct = null;

                showImageDialog(activityList.getActivity().getPosition_type(), activityList.getActivity().getWidth(),
                        activityList.getActivity().getLength(), activityList.getActivity().getImage_url());

            } else {
                // Still inside the interval: nothing is shown, but hasPop blocks every later
                // activity and conduct in this pass.
                hasPop = true;

                // 再时间范围内 终止其他需要展示的
            }
            // 有活动展示直接停止
        } else if (activity.hasPic()) {

            // 只有活动 才会一开始 根据信息弹活动
            if (MainActivity.showActivity) {
                // 没有处理成功 再次刷新
                MainActivity.requestTime = 0;
                return;
            }
            MainActivity.showActivity = true;

            hasPop = true;
            // 首次展示图信息 展示会记录信息
            updateActivityStatus(activity.getId(), STATUS_ONLY_POP);

            // Starts the reminder interval from the first show.
            updateActivityTime(activity.getId(), System.currentTimeMillis());
            operateActivity = activityList;
            operateConduct = null;
            showImageDialog(activityList.getActivity().getPosition_type(), activityList.getActivity().getWidth(),
                    activityList.getActivity().getLength(), activityList.getActivity().getImage_url());

        } else {
            // Status 0 and no picture, so the activity's conducts are the only candidates.
            dealConducts(popConducts, activity.getId(), activity.getReminder_interval());
        }
    }

    /**
     * 有可能多个弹窗 第一个弹出后 不再展示后面的
     *
     * @param popConducts      促成信息
     * @param activityId       活动id
     * @param popInterval      提示间隔 小时
     */
    public void dealConducts(List<PopupActivityResult.Conduct> popConducts, int activityId, int popInterval) {
        // Stops at the first conduct that sets hasPop, so at most one conduct shows per call.
        if (popConducts == null || popConducts.size() == 0) {
            return;
        }

        for (PopupActivityResult.Conduct conduct : popConducts) {

            if (hasPop) {
                return;
            } else {
                checkConduct(conduct, activityId, popInterval);
            }
        }
    }


    public void checkConduct(PopupActivityResult.Conduct conduct, int activityId, int popInterval) {

        if (conduct == null) {
            return;
        }

        // A conduct already answered is not shown again. Its record is re-sent every time it is
        // checked, and hasPop stays untouched, so the next conduct is still evaluated.
        int cStatus = getConductStatus(conduct.getId());
        // 已经跳转 和已经提示 直接参与
        if (isJoinIn(cStatus)) {
            sendRecord(conduct.getId(), cStatus);
            return;
        }

        // A conduct never shown has time 0, so it passes the interval test below.
        long lastTime = getConductTime(conduct.getId());
        long currentTime = System.currentTimeMillis();
        long showTIme = getInterval(popInterval);
        long interval = currentTime - lastTime;

        // These writes happen before the MainActivity.showActivity checks below, so a conduct
        // stopped by that check still starts its interval. The activity time is also refreshed,
        // which holds back the activity's own image for a full interval.
        if (interval > showTIme) {
            hasPop = true;
            updateConductStatus(conduct.getId(), STATUS_ONLY_POP);
            updateConductTime(conduct.getId(), currentTime);
            // 促成提示 需要把活动的时间也更新
            updateActivityTime(activityId, currentTime);


            // Image conduct: operateConduct lets the image dialog's taps record against this
            // conduct.
            if (conduct.getPopup_type() == 1) {
                operateActivity = null;
                operateConduct = conduct;
                if (MainActivity.showActivity) {
                    // 没有处理成功 再次刷新
                    MainActivity.requestTime = 0;
                    return;
                }
                MainActivity.showActivity = true;
                showImageDialog(conduct.getPosition_type(), conduct.getPopup_pic_width(), conduct.getPopup_pic_height(), conduct.getPopup_pic());
            } else if (conduct.getPopup_type() == 2) {
                operateActivity = null;
                operateConduct = conduct;
                if (MainActivity.showActivity) {
                    // 没有处理成功 再次刷新
                    MainActivity.requestTime = 0;
                    return;
                }
                MainActivity.showActivity = true;
                // Text conduct: confirm stores status 2 and cancel stores status 1, each also sent
                // to the server through joinIn.
                showActivityDialog(conduct.getPopup_bg(), conduct.getPopup_title(), conduct.getPopup_content(),
                        conduct.getButton_ok(), conduct.getButton_cancel(),
                        conduct.getPopup_title_color(), conduct.getPopup_content_color(),
                        conduct.getButton_ok_color(), conduct.getButton_cancel_color(),
                        conduct.getPopup_line_color(), new BtnSelectListener() {
                            @Override
                            public void onConfirm() {
                                joinIn(conduct.getId(), STATUS_JOIN_IN_OK);
                            }

                            @Override
                            public void onCancel() {
                                joinIn(conduct.getId(), STATUS_JOIN_IN_CANCEL);
                            }
                        });
            } else {
                // 只是为了提示 不会有连续提示 就默认没参与效果
                if (MainActivity.showActivity) {
                    // 没有处理成功 再次刷新
                    MainActivity.requestTime = 0;
                    return;
                }
                MainActivity.showActivity = true;
                // Toast conducts are recorded as status 3 right away, and isJoinIn(3) is true, so
                // a toast never shows twice.
                TimeToastUtils toastUtils = new TimeToastUtils(contextActivity, parentView);
                toastUtils.show(80, 3500, conduct.getToast_content(), conduct.getToast_color());

                joinIn(conduct.getId(), STATUS_JOIN_IN_TOAST);
            }
        } else {
            // Inside the interval: nothing is shown, but the rest of this pass is blocked.
            hasPop = true;
        }
    }

    /**
     * 展示促成居中弹窗
     */
    public void showActivityDialog(String bkgUrl, String title, String content,
                                   String iknowText, String cancelText,
                                   String titleColor, String contentColor,
                                   String iknowColor, String cancelColor, String lineColor,
                                   final BtnSelectListener listener) {

        // Dismisses any dialog already open before popDialog is replaced.
        hideForceUrlDialog();
        popDialog = new Dialog(contextActivity, R.style.DialogStyle);
        View contentView = LayoutInflater.from(contextActivity).inflate(R.layout.cancel_account_dialog, null);
        popDialog.setContentView(contentView);
        popDialog.setCancelable(true);
        popDialog.setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams params =
                popDialog.getWindow().getAttributes();
        // Width is 75% of the screen and height is a fixed 140dp; on a 1080 px wide screen the
        // width is 810 px.
        params.width = (int) (ScreenUtil.getScreenWidth(contextActivity) * 0.75);
        params.height = CjUtils.dip2px(140);
        popDialog.getWindow().setAttributes(params);

        RadiusImageView dialogImg = contentView.findViewById(R.id.dialog_bkg);
        FontTextView titleTv = contentView.findViewById(R.id.title);
        FontTextView contentTV = contentView.findViewById(R.id.content);
        View hLine = contentView.findViewById(R.id.line_h);
        View vLine = contentView.findViewById(R.id.line_v);

        FontTextView iknowTv = contentView.findViewById(R.id.iknow);
        FontTextView cancelTv = contentView.findViewById(R.id.cancel);

        // Without a URL the layout's own background stays.
        if (!TextUtils.isEmpty(bkgUrl)) {
            GlideUtil.load(contextActivity, bkgUrl, dialogImg);
        }

        // Each empty text hides its view, so the dialog shows only the parts the server filled in.
        if (TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        }
        // Color.parseColor throws IllegalArgumentException on a malformed string; it is caught and
        // the layout's default colour stays. The same holds for every colour below.
        if (!TextUtils.isEmpty(titleColor)) {
            try {
                titleTv.setTextColor(Color.parseColor(titleColor));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (TextUtils.isEmpty(content)) {
            contentTV.setVisibility(View.GONE);
        } else {
            contentTV.setVisibility(View.VISIBLE);
            contentTV.setText(content);
        }
        if (!TextUtils.isEmpty(contentColor)) {
            try {
                contentTV.setTextColor(Color.parseColor(contentColor));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Hiding either button also hides the vertical divider between the two buttons.
        if (TextUtils.isEmpty(iknowText)) {
            iknowTv.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        } else {
            iknowTv.setVisibility(View.VISIBLE);
            iknowTv.setText(iknowText);
        }
        if (!TextUtils.isEmpty(iknowColor)) {
            try {
                iknowTv.setTextColor(Color.parseColor(iknowColor));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(cancelText)) {
            cancelTv.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        } else {
            cancelTv.setVisibility(View.VISIBLE);
            cancelTv.setText(cancelText);
        }
        if (!TextUtils.isEmpty(cancelColor)) {
            try {
                cancelTv.setTextColor(Color.parseColor(cancelColor));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(lineColor)) {
            try {
                hLine.setBackgroundColor(Color.parseColor(lineColor));
                vLine.setBackgroundColor(Color.parseColor(lineColor));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The listener runs before the dismiss. Closing the dialog with back or an outside touch
        // calls no listener, so the conduct keeps status 99.
        iknowTv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            hideForceUrlDialog();
        });

        cancelTv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            hideForceUrlDialog();
        });
        // Shown at once, unlike the image dialog, which waits for its bitmap.
        popDialog.show();
    }

    /**
     * Dismisses only a showing dialog; the popDialog reference is kept.
     */
    public void hideForceUrlDialog() {
        if (popDialog != null && popDialog.isShowing()) {
            popDialog.dismiss();
        }
    }

    /**
     * 展示活动图片弹窗 图片加载完成后显示
     *
     * @param positionType 1 显示短关闭按钮
     * @param imageWidth   图片宽 为0时按图片实际比例
     * @param imageHeight  图片高 为0时按图片实际比例
     * @param gifUrl       图片地址
     */
    public void showImageDialog(int positionType, int imageWidth, int imageHeight,
                                final String gifUrl) {
        hideForceUrlDialog();
        // Full-screen dialog whose window has no padding, so the image can span the whole screen
        // width.
        popDialog = new Dialog(contextActivity, R.style.CustomDialog);
        View contentView = LayoutInflater.from(contextActivity).inflate(R.layout.layout_cj_activity, null);
        RelativeLayout mActivityrl = contentView.findViewById(R.id.rl_activity);
        final ImageView activityImag = contentView.findViewById(R.id.mask_activity);
        RelativeLayout rlMaskDelete = contentView.findViewById(R.id.rl_mask_delete);
        ImageView ivShortDelete = contentView.findViewById(R.id.iv_short_delete);
        Window window = popDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        // positionType 1 shows the short close icon; any other value shows the rlMaskDelete close
        // area instead.
        if (positionType == 1) {
            rlMaskDelete.setVisibility(View.GONE);
            ivShortDelete.setVisibility(View.VISIBLE);
        } else {
            rlMaskDelete.setVisibility(View.VISIBLE);
            ivShortDelete.setVisibility(View.GONE);
        }
        // The image is always drawn at full screen width, and its height is scaled to match.
        int largImageWith = CjUtils.getScreenWidth();

        if (imageWidth != 0 && imageHeight != 0) {
            RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams) activityImag.getLayoutParams();
            imgParams.width = largImageWith;
            // Server aspect ratio: with width 600, height 800 and a 1080 px screen, 1080 * 800 /
            // 600 = 1440 px.
            imgParams.height = largImageWith * imageHeight / imageWidth;
            activityImag.setLayoutParams(imgParams);

            // The dialog shows only when the bitmap arrives. onFailed does nothing, so a failed
            // load shows no dialog while the status and time saved earlier remain.
            GlideUtil.load(contextActivity, gifUrl, 0, new GlideUtil.GlideCallBack() {
                @Override
                public void setGlideCallBack(Bitmap urlBitmap) {
                    activityImag.setImageBitmap(urlBitmap);
                    popDialog.show();
                }

                @Override
                public void onFailed() {

                }
            });
        } else {
            int finalLargImageWith = largImageWith;
            GlideUtil.load(contextActivity, gifUrl, 0, new GlideUtil.GlideCallBack() {
                @Override
                public void setGlideCallBack(Bitmap urlBitmap) {
                    if (urlBitmap.getHeight() != 0 && urlBitmap.getHeight() != 0) {
                        RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams) activityImag.getLayoutParams();
                        imgParams.width = finalLargImageWith;
                        // Uses the bitmap's own ratio: a 500x250 bitmap on a 1080 px screen gets
                        // 1080 * 250 / 500 = 540 px.
                        imgParams.height = finalLargImageWith * urlBitmap.getHeight() / urlBitmap.getWidth();
                        activityImag.setLayoutParams(imgParams);
                    }
                    activityImag.setImageBitmap(urlBitmap);
                    popDialog.show();
                }

                @Override
                public void onFailed() {

                }
            });
        }

        // Closing through the mask area or the short icon records a cancel only for a conduct; an
        // activity keeps status 99.
        rlMaskDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideForceUrlDialog();
                if (operateConduct != null) {
                    joinIn(operateConduct.getId(), STATUS_JOIN_IN_CANCEL);
                }
            }
        });
        // Tapping outside the image dismisses the dialog without recording anything.
        mActivityrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideForceUrlDialog();
            }
        });

        ivShortDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideForceUrlDialog();
                if (operateConduct != null) {
                    joinIn(operateConduct.getId(), STATUS_JOIN_IN_CANCEL);
                }
            }
        });

        // hasPop is cleared so dealConducts can show a conduct in this same pass. An activity is
        // marked confirmed; a logged-out user with no conducts is sent to login, and otherwise the
        // activity's conducts are evaluated.
        activityImag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideForceUrlDialog();
                hasPop = false;
                // 活动图片的点击 两种 一种是活动 一种是促成信息
                if (operateActivity != null) {
                    updateActivityStatus(operateActivity.getActivity().getId(), STATUS_JOIN_IN_OK);

                    if (!SharedPreferencesOpt.isLogin()) {
                        // 无促成就跳登录页 有促成就处理促成
                        if (operateActivity.getConduct().size() == 0) {
                            Intent loginIntent = new Intent(contextActivity, LoginActivity.class);
                            launcher.launch(loginIntent);
                        } else {
                            dealConducts(operateActivity.getConduct(), operateActivity.getActivity().getId(), operateActivity.getActivity().getReminder_interval());
                        }

                    } else {
                        // 已经登录 直接处理促成
                        if (operateActivity != null) {
                            dealConducts(operateActivity.getConduct(), operateActivity.getActivity().getId(), operateActivity.getActivity().getReminder_interval());
                        }
                    }
                } else if (operateConduct != null) {
                    // A conduct image tap records a confirm, then routes to the conduct's url when
                    // one is set.
                    joinIn(operateConduct.getId(), STATUS_JOIN_IN_OK);
                    // 路由
                    if (!TextUtils.isEmpty(operateConduct.getUrl())) {
                        AppSingleInstance.getInstance().gotoTarget(contextActivity, operateConduct.getUrl(), "", "", "", "");
                    }
                }
            }
        });

        // Content and listeners are set up here, but the dialog shows only from the Glide
        // callback.
        popDialog.setContentView(contentView);
        popDialog.getWindow().setGravity(Gravity.CENTER);
        // Outside touches do not close it; the back key still can, because a Dialog is cancelable
        // by default.
        popDialog.setCanceledOnTouchOutside(false);

    }

    /**
     * 提交 促成记录
     */
    private void joinIn(int conductId, int status) {
        // Stores the status locally, then reports it to the server.
        updateConductStatus(conductId, status);
        sendRecord(conductId, status);
    }

    /**
     * The server's answer is only logged and errors are ignored, so the local status never depends
     * on the request.
     */
    private void sendRecord(int conductId, int status) {
        RequestGroup.sendConductRecord(contextActivity, conductId, status, new Callback<BaseBean>() {

            @Override
            public BaseBean parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), BaseBean.class);
            }

            @Override
            public void onResponse(BaseBean data) {
                if (data != null) {
                    PrintUtil.debug("record-", "=" + data.getCode());
                }
            }

            @Override
            public void onError(Call call, Exception e) {

            }
        });
    }

    /**
     * 注册回调
     */
    private void callback() {
        // The result is ignored; the launcher exists only to open the login screen.
        launcher = contextActivity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                    }
                });
    }

    /**
     * 将小时数转成毫秒
     */
    private long getInterval(int reminderInterval) {
        // Hours to milliseconds: 24 gives 86,400,000. The long literal keeps the product in long,
        // because an int would overflow above about 596 hours.
        return reminderInterval * 3600000L;
    }

    /**
     * Statuses 1, 2 and 3 count as answered; 0 and 99 do not.
     */
    private boolean isJoinIn(int status) {
        return (status == STATUS_JOIN_IN_CANCEL || status == STATUS_JOIN_IN_OK || status == STATUS_JOIN_IN_TOAST);
    }
}
