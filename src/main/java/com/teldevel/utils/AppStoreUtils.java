package com.teldevel.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

/**
 * 跳转应用商店
 */
public class AppStoreUtils {

    /* 各平台应用市场包名*/
    private static final String MARKET_PKG_NAME_MI = "com.xiaomi.market"; // 小米
    private static final String MARKET_PKG_NAME_360 = "com.qihoo.appstore"; // 360
    private static final String MARKET_PKG_NAME_BAIDU = "com.baidu.appsearch"; // 百度
    private static final String MARKET_PKG_NAME_HUAWEI = "com.huawei.appmarket"; // 华为
    private static final String MARKET_PKG_NAME_MEIZU = "com.meizu.mstore"; // 魅族
    private static final String MARKET_PKG_NAME_VIVO = "com.bbk.appstore"; // VIVO
    private static final String MARKET_PKG_NAME_OPPO = "com.oppo.market"; // OPPO
    private static final String MARKET_PKG_NAME_LENOVO = "com.lenovo.leos.appstore"; // 联想乐商店
    private static final String MARKET_PKG_NAME_YINGYONGBAO = "com.tencent.android.qqdownloader"; // 腾讯应用宝



    /**
     * Constant target of the web fallback; it does not depend on the pkgName passed to
     * goToAppMarket.
     */
    private static final String WEB_YINGYONGBAO_MARKET_URL = "https://a.app.qq.com/o/simple.jsp?pkgname=com.teldevel";

    /**
     * 跳转应用市场详情页面
     * @param pkgName 需要跳转页面的包名
     */
    public static void goToAppMarket(Context context, String pkgName) {
        try {
            Uri uri = Uri.parse("market://details?id=" + pkgName);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // Needed because the passed context may not be an Activity, and starting an activity
            // from a non-Activity context requires a new task.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A null channel name makes the String switch throw a NullPointerException, which the
            // catch turns into the web fallback.
            String appPkgName = PublicUtils.getChannelName(context);
            String marketPkgName = "";
            PackageManager manager = context.getPackageManager();
            List<ResolveInfo> resolveInfoList = manager.queryIntentActivities(goToMarket, 0);
            // Each known channel name selects one store package constant. Unknown channels leave
            // marketPkgName matching no installed package, so they end at the web fallback.
            switch (appPkgName) {
                case "huawei":
                    marketPkgName = MARKET_PKG_NAME_HUAWEI;
                    break;
                case "baidu":
                    marketPkgName = MARKET_PKG_NAME_BAIDU;
                    break;
                case "xiaomi":
                    marketPkgName = MARKET_PKG_NAME_MI;
                    break;
                case "cj360":
                    marketPkgName = MARKET_PKG_NAME_360;
                    break;
                case "lenovo":
                    marketPkgName = MARKET_PKG_NAME_LENOVO;
                    break;
                case "meizu":
                    marketPkgName = MARKET_PKG_NAME_MEIZU;
                    break;
                case "nearme":
                    marketPkgName = MARKET_PKG_NAME_OPPO;
                    break;
                case "tencent":
                    marketPkgName = MARKET_PKG_NAME_YINGYONGBAO;
                    break;
                case "vivo":
                    marketPkgName = MARKET_PKG_NAME_VIVO;
                    break;
                default:
                    break;
            }

            if (resolveInfoList.size() > 0) {
                for (int i = 0; i < resolveInfoList.size(); i++) {
                    // Package names are lower-cased before comparing with the all-lower-case
                    // constants. On the first match the intent is pinned with setPackage, so only
                    // that store opens it.
                    String pkName = resolveInfoList.get(i).activityInfo.packageName;
                    String lowerCasePkgName = pkName.toLowerCase();
                    if (lowerCasePkgName.equals(marketPkgName)){
                        goToMarket.setPackage(marketPkgName);
                        context.startActivity(goToMarket);
                        return;
                    }
                }
                // Reached when handlers exist but none is the mapped store, including when the
                // channel is unmapped.
                goToYingYongBaoWeb(context);
            } else {
                goToYingYongBaoWeb(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
            goToYingYongBaoWeb(context);
        }
    }


    /**
     * 跳腾讯应用宝网页版
     */
    public static void goToYingYongBaoWeb(Context context) {
        try {
            Uri uri = Uri.parse(WEB_YINGYONGBAO_MARKET_URL);
            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // Failures here, such as no app able to open the page, are only printed, so nothing
            // opens.
            e.printStackTrace();
        }
    }
}
