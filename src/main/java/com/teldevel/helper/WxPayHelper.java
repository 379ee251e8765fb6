/*
 * Sends requests to WeChat through the OpenSDK. Both payFromWx overloads log a payment event only
 * when SharedPreferencesOpt.isAgreeProto() is true, copy the order's prepay fields into a PayReq
 * and send it through an IWXAPI registered with APP_ID, printing any exception. toMiniProgram
 * opens a released mini program page and returns false, sending nothing, when WeChat is not
 * installed.
 */
package com.teldevel.helper;

import android.content.Context;

import com.teldevel.bean.OrderInfo;
import com.teldevel.bean.OrderInfoBean;
import com.teldevel.data.SharedPreferencesOpt;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * <pre>
 * @desc: 微信支付工具类
 * </pre>
 */
public class WxPayHelper {

    /**
     * 从微信开放平台申请到的APPID
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static final String MINI_CAIJING_ID = "YOUR_MINI_PROGRAM_ID";
    public static final String MINI_CAIJING_DEFAULT = "pages/home/index";
    /**
     * Ends with id= so callers append an article id to build the detail page path.
     */
    public static final String MINI_CAIJING_DETAIL = "pages/newsdetail/detail?id=";

    /**
     * 微信支付
     */
    public static void payFromWx(Context context, OrderInfoBean.DataBean.WechatOrderInfoBean bean) {
        if (SharedPreferencesOpt.isAgreeProto()) {
            DataAnalyticsHelper.onEvent(context, "支付统计", "微信支付");
        }
        try {
            final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, APP_ID, false);
            msgApi.registerApp(APP_ID);
            PayReq request = new PayReq();
            // The request's appId comes from the order data; APP_ID is used only to create and
            // register the API object.
            request.appId = bean.getAppid();
            request.partnerId = bean.getPartnerid();
            request.prepayId = bean.getPrepayid();
            request.nonceStr = bean.getNoncestr();
            request.timeStamp = bean.getTimestamp();
            request.packageValue = bean.getExpackage();
            request.sign = bean.getSign();
            // The method returns right after sending; nothing here reports whether the payment
            // succeeded.
            msgApi.sendReq(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 微信支付
     */
    public static void payFromWx(Context context, OrderInfo orderInfo) {
        if (SharedPreferencesOpt.isAgreeProto()) {
            DataAnalyticsHelper.onEvent(context, "支付统计", "微信支付");
        }
        // Same steps as the overload above, reading the fields from an OrderInfo instead.
        try {
            final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, APP_ID, false);
            msgApi.registerApp(APP_ID);
            PayReq request = new PayReq();
            request.appId = orderInfo.getAppId();
            request.partnerId = orderInfo.getPartnerId();
            request.prepayId = orderInfo.getPrepayId();
            request.nonceStr = orderInfo.getNonceStr();
            request.timeStamp = orderInfo.getTimeStamp();
            request.packageValue = orderInfo.getPackageValue();
            request.sign = orderInfo.getSign();
            msgApi.sendReq(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 直接跳转到小程序 userName为小程序原始id
     */
    public static boolean toMiniProgram(Context context, String userName, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);
        // Checked before any request is built, so a false return means nothing was sent.
        if (api.isWXAppInstalled()) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName; // 填小程序原始id
            req.path = path;  // 拉起小程序页面的可带参路径
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
            return true;
        }
        return false;
    }


}
