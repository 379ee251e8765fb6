/*
 * Home-screen widget provider whose five buttons each send a broadcast with their own action back
 * to this class. onUpdate attaches those broadcasts through getPendingIntent. When one arrives,
 * onReceive maps the action to a jump string and opens MainActivity with it under the WIDGET_FLAG
 * extra. updateWidgetInfo lets the app re-run onUpdate for every placed instance. The class holds
 * no instance state, so any instance can do the work.
 */
package com.teldevel.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.teldevel.R;
import com.teldevel.activity.MainActivity;

public class CJWidget extends AppWidgetProvider {

    /**
     * Extra key under which MainActivity receives one of the JUMP_ strings.
     */
    public static final String WIDGET_FLAG = "card_options";
    private static final String ACTION_HOME = "com.teldevel.home";
    private static final String ACTION_MAGAZINE = "com.teldevel.magazine";
    private static final String ACTION_CAIJINGHAO = "com.teldevel.caijinghao";
    private static final String ACTION_VIDEO = "com.teldevel.video";
    private static final String ACTION_INVESTOR = "com.teldevel.investor";

    /**
     * Of these values, onReceive sends only home, magazine, caijinghao, video and investor.
     */
    public static final String JUMP_HOME = "home";  //首页
    public static final String JUMP_MAGAZINE = "magazine"; //杂志
    public static final String JUMP_CAIJINGHAO = "caijinghao"; //财经号
    public static final String JUMP_VIDEO = "video"; //视频
    public static final String JUMP_INVESTOR = "investor"; //投哥
    public static final String JUMP_ARTICLE_DETAIL = "article_detail";
    public static final String JUMP_SEARCH = "search";  //搜索
    public static final String JUMP_LOGIN_PAGE="login";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Calling super first keeps the standard widget broadcasts, such as updates, routed to
        // onUpdate; actions not matched below are ignored.
        super.onReceive(context, intent);
        if (intent != null){
            String action = intent.getAction();
            if (ACTION_HOME.equals(action)){
                Intent intent1 = new Intent(context, MainActivity.class);
                // The receiver context is not an Activity, so starting one from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent1.putExtra(CJWidget.WIDGET_FLAG, JUMP_HOME);
                context.startActivity(intent1);
            }else if (ACTION_MAGAZINE.equals(action)){
                Intent intent1 = new Intent(context, MainActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent1.putExtra(CJWidget.WIDGET_FLAG, JUMP_MAGAZINE);
                context.startActivity(intent1);
            }else if (ACTION_CAIJINGHAO.equals(action)){
                Intent intent1 = new Intent(context, MainActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent1.putExtra(CJWidget.WIDGET_FLAG, JUMP_CAIJINGHAO);
                context.startActivity(intent1);
            }else if (ACTION_VIDEO.equals(action)){
                Intent intent1 = new Intent(context, MainActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent1.putExtra(CJWidget.WIDGET_FLAG, JUMP_VIDEO);
                context.startActivity(intent1);
            }else if (ACTION_INVESTOR.equals(action)){
                Intent intent1 = new Intent(context, MainActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent1.putExtra(CJWidget.WIDGET_FLAG, JUMP_INVESTOR);
                context.startActivity(intent1);
            }
        }

    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        // A single RemoteViews with all five click bindings is applied to every id in
        // appWidgetIds.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_caijing);
        //首页跳转
        views.setOnClickPendingIntent(R.id.tv_widget_home, getPendingIntent(context, ACTION_HOME));
        //杂志跳转
        views.setOnClickPendingIntent(R.id.tv_widget_magazine, getPendingIntent(context, ACTION_MAGAZINE));
        //财经号跳转
        views.setOnClickPendingIntent(R.id.tv_widget_cjh, getPendingIntent(context, ACTION_CAIJINGHAO));
        //视频跳转
        views.setOnClickPendingIntent(R.id.tv_widget_video, getPendingIntent(context, ACTION_VIDEO));
        //投哥跳转
        views.setOnClickPendingIntent(R.id.tv_widget_investor, getPendingIntent(context, ACTION_INVESTOR));
        //更新动作
        if (appWidgetManager != null)
            appWidgetManager.updateAppWidget(appWidgetIds, views);
    }

    private PendingIntent getPendingIntent(Context context, String action){
        // Returns null for a null context, which leaves that button without a click action.
        if (context == null) return null;
        Intent intent = new Intent(action);
        // The explicit class delivers the broadcast only to this provider. All five intents share
        // request code 0 and stay distinct only because their actions differ.
        intent.setClass(context, CJWidget.class);
        // From API 31 every PendingIntent must state its mutability, so FLAG_IMMUTABLE is used
        // there; below it FLAG_UPDATE_CURRENT reuses any existing one for the same action.
        return PendingIntent.getBroadcast(context, 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Pushes a fresh layout to all instances of this widget through onUpdate, so it carries the
     * same click handlers.
     */
    public static void updateWidgetInfo(Context context){
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // getAppWidgetIds returns only instances currently placed; with none, onUpdate pushes the
        // layout to an empty set.
        if (appWidgetManager != null)new CJWidget().onUpdate(context, appWidgetManager, appWidgetManager.getAppWidgetIds(new ComponentName(context, CJWidget.class)));
    }
}
