/*
 * Base class for the app's screens. onCreate reads the isPushMessage extra, then calls the
 * abstract hooks initMBinding, getPageLayout, initMView and initMListener in that order, and
 * registers with EventBus; onDestroy unregisters it and cancels OkHttpUtils requests tagged with
 * the activity. A static counter, raised in onStart and lowered in onStop, detects the app leaving
 * the foreground, and the instance that flagged this notifies BroadcastHelper and front_back again
 * on its next resume. Every resume also shows or hides the article float. The class also gives
 * login-gated launching through a single result launcher, and two list helpers that filter article
 * beans and set divider and transition flags on them.
 */
package com.teldevel.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.teldevel.application.CaijingApplication;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.event.NightEvent;
import com.teldevel.helper.BroadcastHelper;
import com.teldevel.model.topnews.CustomArticleAdapter;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.utils.ToastUtils;
import com.secc.library.android.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面基类：onCreate 中依次 initMBinding、setContentView(getPageLayout())、initMView、initMListener，
 * 注册 EventBus；记录应用前后台切换；显示文章浮窗
 */
public abstract class CJBaseActivity extends AppCompatActivity {
    /**
     * 已启动（onStart 之后、onStop 之前）的页面数，为 0 且不是配置变更（如旋转屏幕）时表示应用退到了后台
     */
    private static int startedCount;
    /**
     * 应用退到后台时置为 false，回到前台的 onResume 中恢复
     */
    protected boolean isRunningForeground = true;
    /**
     * 由推送打开的页面（intent 的 isPushMessage）
     */
    protected boolean isPushMessage;
    /**
     * 不显示文章浮窗的页面在 super.onCreate 之前置为 true
     */
    protected boolean ignoreFloat;
    /**
     * Target held while LoginActivity is open for a logged-out user. getActivityResult launches it
     * after an OK login and clears it on any other result.
     */
    private Intent nextIntent;
    /**
     * Registered as a field initializer, so it runs before onCreate; registerForActivityResult
     * must be called before the activity reaches STARTED. Every result from this launcher goes to
     * getActivityResult.
     */
    protected ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::getActivityResult);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPushMessage = getIntent().getBooleanExtra("isPushMessage", false);
        // initMBinding runs before getPageLayout, so getPageLayout can return a view the binding
        // step created. A null layout skips setContentView.
        initMBinding();
        if (getPageLayout() != null) setContentView(getPageLayout());
        initMView();
        initMListener();
        // Registration works for every subclass because the base declares a @Subscribe method
        // (onEventMainThread); EventBus rejects a subscriber class that has none.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Example: screen A opens B, so B.onStart makes the count 2 and A.onStop makes it 1; Home
        // pressed on B then brings it to 0 in B.onStop.
        startedCount++;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isRunningForeground) {
            isRunningForeground = true;
            BroadcastHelper.getInstance().toForeground();
            front_back(true);
        }
        showFloatCheck();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A rotation also reaches 0 here, but the recreated screen's onStart raises the count
        // again, so isChangingConfigurations keeps that from counting as going to the background.
        if (--startedCount == 0 && !isChangingConfigurations()) {
            isRunningForeground = false;
            BroadcastHelper.getInstance().toBackground();
            front_back(false);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Requests tagged with this activity are cancelled so their callbacks do not reach a
        // destroyed screen.
        OkHttpUtils.getInstance().cancelTag(this);
        super.onDestroy();
    }

    protected abstract View getPageLayout();

    /**
     * 初始化数据绑定
     */
    protected abstract void initMBinding();

    protected abstract void initMView();

    protected abstract void initMListener();

    /**
     * 加载页面数据，子类在 onCreate 中调用
     */
    protected void initMData() {
    }

    /**
     * 先显示本地缓存的数据
     */
    protected void initMLocalData() {
    }

    /**
     * 应用切到前台（true）或后台（false）
     */
    protected void front_back(boolean front) {
    }

    /**
     * 获取启动配置，WelcomeActivity 实现
     */
    public void getAppStart() {
    }

    /**
     * Empty by default. Subclasses override it to react to NightEvent.
     */
    @Subscribe
    public void onEventMainThread(NightEvent event) {
    }

    protected LayoutInflater inflater() {
        return getLayoutInflater();
    }

    public boolean isLogin() {
        return SharedPreferencesOpt.isLogin();
    }

    public void showToast(String msg) {
        ToastUtils.showCustomToast(this, msg);
    }

    /**
     * 默认使用垂直LayoutManager样式
     */
    protected LinearLayoutManager getVManager() {
        return new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    }

    /**
     * 置灰
     */
    protected void setGray(View v) {
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        // Saturation 0 turns every colour grey. A hardware layer painted with this filter greys
        // the view and all of its children at once.
        v.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    /**
     * 申请还没有得到的存储和电话权限
     */
    protected void initPermission() {
        List<String> permissions = new ArrayList<>();
        // Only permissions not yet granted are collected. When both are granted, nothing is
        // requested.
        for (String permission : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(permission);
            }
        }
        if (!permissions.isEmpty()) {
            // The result comes back to onRequestPermissionsResult with request code 100.
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), 100);
        }
    }

    /**
     * 未登录时先去登录，登录成功后再打开 nextIntent
     */
    protected void jumpActivityForResult(Intent nextIntent) {
        // Opening LoginActivity itself is never redirected, which prevents a login screen from
        // being stacked on top of another login screen.
        if (!isLogin() && !LoginActivity.class.getName().equals(nextIntent.getComponent().getClassName())) {
            this.nextIntent = nextIntent;
            launcher.launch(new Intent(this, LoginActivity.class));
        } else {
            launcher.launch(nextIntent);
        }
    }

    /**
     * Trace: a logged-out user asks for X, so login opens with nextIntent = X. Login returns OK,
     * so X is launched and nextIntent is cleared. X's own result arrives later with nextIntent
     * null, so nothing is relaunched. A cancelled login drops X.
     */
    protected void getActivityResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && nextIntent != null) {
            launcher.launch(nextIntent);
            nextIntent = null;
        } else if (result.getResultCode() != RESULT_OK) {
            nextIntent = null;
        }
    }

    /**
     * 有浮窗文章时显示浮窗，否则隐藏
     */
    protected void showFloatCheck() {
        // ignoreFloat forces the hide branch even when float articles exist.
        if (!ignoreFloat && CaijingApplication.instance.floatArticles.getFloatInfos().size() > 0) {
            showFloat();
        } else {
            hideFloat();
        }
    }

    protected void showFloat() {
        FloatUtil.INSTANCE.showFloat(this);
    }

    protected void hideFloat() {
        FloatUtil.INSTANCE.dismissFloat(this);
    }

    /**
     * 过滤掉子项数量不够该样式显示的条目
     */
    protected ArrayList<AppListItemBean.BaseArticlesBean> dealData(ArrayList<AppListItemBean.BaseArticlesBean> dataBeans) {
        ArrayList<AppListItemBean.BaseArticlesBean> result = new ArrayList<>();
        if (dataBeans == null) {
            return result;
        }
        for (AppListItemBean.BaseArticlesBean bean : dataBeans) {
            // need is the minimum child count the display type must have. Types that are not
            // listed, and beans with a null article, keep need 0 and are always kept.
            int need = 0;
            List<?> items = bean.getItem();
            if (bean.getArticle() != null) {
                switch (bean.getArticle().getDisplay_type()) {
                    case 13:
                    case 14:
                    case 15:
                    case 20:
                    case 21:
                        need = 1;
                        break;
                    case 22:
                        need = 1;
                        // For type 22 the count comes from item_course instead of item.
                        items = bean.getItem_course();
                        break;
                    case 26:
                        need = 3;
                        break;
                    case 27:
                        need = 4;
                        break;
                }
            }
            // Example: type 26 with 2 items is dropped and type 27 with 4 items is kept. A null
            // list fails whenever need > 0.
            if (need == 0 || items != null && items.size() >= need) {
                result.add(bean);
            }
        }
        return result;
    }

    /**
     * 根据前一条目的类型设置分隔线和上下过渡样式（900 为焦点图；与 CJBaseFragment.dealDivider 相同）
     */
    protected void dealDivider(CustomArticleAdapter mAdapter) {
        List<AppListItemBean.BaseArticlesBean> dataList = mAdapter.getData();
        // type holds the previous entry's kind. It starts at -1 and ads and evening news record
        // 901 and 912, which match none of the checks below.
        int type = -1;
        for (int i = 0; i < dataList.size(); i++) {
            AppListItemBean.BaseArticlesBean bean = dataList.get(i);
            if ("29".equals(bean.getType()) && bean.getAd() != null) { //广告
                bean.setDividerType(type == 900 ? 0 : 1);
                type = 901;
            } else if ("31".equals(bean.getType()) && bean.getEvening_news_info() != null) { //晚报
                bean.setDividerType(1);
                type = 912;
            } else {
                int display = bean.getArticle().getDisplay_type();
                boolean afterBlock = type == 25 || type == 26 || type == 27;
                if (display == 25 || display == 26 || display == 27) {
                    bean.setDividerType(0);
                    // The top transition shows at the list start, after 900 or 22, or after
                    // another 25–27 block. The exception is 27 following 27, so 26 then 27 shows
                    // it and 27 then 27 does not.
                    bean.setShowTopTrans(type == -1 || type == 900 || type == 22 || afterBlock && !(display == 27 && type == 27));
                    bean.setShowBottomTrans(false);
                } else {
                    bean.setDividerType(type == 900 || afterBlock ? 0 : 1);
                    if (afterBlock && display == 22) {
                        // A 22 right after a block entry also turns on the bottom transition of
                        // that previous entry.
                        dataList.get(i - 1).setShowBottomTrans(true);
                    }
                }
                type = display;
            }
        }
        // The flags were changed in place on the adapter's own list, so a full rebind is needed to
        // redraw them.
        mAdapter.notifyDataSetChanged();
    }
}
