/*
 * Runs an Alipay payment off the main thread and reports the outcome with a toast. Each static
 * payFromAli creates a fresh helper bound to the given Context, which must be an Activity because
 * PayTask is built from a cast. One overload passes a server-prepared order string; the other
 * assembles the string from OrderInfo fields. Both setOrderInfo variants run PayTask.pay on a new
 * thread and post the raw result to mHandler as SDK_PAY_FLAG. The handler parses it into PayResult
 * and branches on resultStatus.
 */
package com.teldevel.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.bean.OrderInfo;
import com.teldevel.bean.OrderInfoBean;
import com.teldevel.bean.PayResult;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.utils.PrintUtil;

public class AliPayHelper {

    private Context mContext;

    private static final int SDK_PAY_FLAG = 1;

    /**
     * A Handler built without a Looper binds to the thread that creates the helper, so payFromAli
     * must be called on a thread with a Looper, normally the main thread where the toasts are
     * shown.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the raw string returned by PayTask.pay.
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        // Only a "9000" status refreshes the balance; "8000" and every other
                        // status just show a toast.
                        AppSingleInstance.getInstance().getBalance(mContext);
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(mContext, "支付结果确认中", Toast.LENGTH_SHORT).show();

                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();

                        }
                    }
                    break;
                }
            }
        }
    };

    public static void payFromAli(Context context, OrderInfoBean orderInfoBean){
        AliPayHelper helper=new AliPayHelper();
        helper.mContext=context;
        if(SharedPreferencesOpt.isAgreeProto()) {
            DataAnalyticsHelper.onEvent(context, "支付统计", "支付宝支付");
        }
        // The order string comes from the server response and is passed to Alipay unchanged.
        helper.setOrderInfo(orderInfoBean.getData().getAlipay_order_string());
    }

    private void setOrderInfo(final String finalOrderInfo) {

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // The cast fails on this worker thread if mContext is not an Activity.
                PayTask alipay = new PayTask((Activity) mContext);
                // pay blocks until the Alipay flow ends, which is why it runs on its own thread
                // instead of the caller's.
                String result = alipay.pay(finalOrderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Sends the result back to the thread that owns mHandler.
                mHandler.sendMessage(msg);
            }
        };


        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    public static void payFromAli(Context context, OrderInfo orderInfo) {
        AliPayHelper helper = new AliPayHelper();
        helper.mContext = context;
        // total_fee becomes a String by concatenation with "".
        helper.setOrderInfo(orderInfo.getPartner(), orderInfo.getSeller_id()
                , orderInfo.getOut_trade_no(), orderInfo.getSubject(), orderInfo.getBody(),
                orderInfo.getTotal_fee() + "", orderInfo.getNotify_url(),orderInfo.getService(),orderInfo.getSign());
    }

    private void setOrderInfo(String PARTNER, String SELLER, String ORDER_ID, String orderName, String describe, String BUY_MONEY, String serverUrl,String service,
                              String sign) {

        // Builds key="value" pairs joined by "&", with keys in alphabetical order and each value
        // in double quotes, e.g. ORDER_ID "A1" gives &out_trade_no="A1". payment_type and
        // sign_type are fixed, and sign is taken as given from the caller.
        String orderInfo = "_input_charset=\"utf-8\"";
        orderInfo += "&body=\"" + describe + "\"";
        orderInfo += "&notify_url=\"" + serverUrl + "\"";
        orderInfo += "&out_trade_no=\"" + ORDER_ID + "\"";

        orderInfo += "&partner=\"" + PARTNER + "\"";
        orderInfo += "&payment_type=\"1\"";
        orderInfo += "&seller_id=\"" + SELLER + "\"";
        orderInfo += "&service=\"" + service + "\"";
        orderInfo += "&subject=\"" + orderName + "\"";
        orderInfo += "&total_fee=\"" + BUY_MONEY + "\"";
        orderInfo += "&sign=\"" + sign + "\"";
        orderInfo += "&sign_type=\"RSA\"";
        final String finalOrderInfo = orderInfo;

        PrintUtil.err("zlw",finalOrderInfo);

        // Same worker-thread and handler hand-off as the single-string overload.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) mContext);
                String result = alipay.pay(finalOrderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };


        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
