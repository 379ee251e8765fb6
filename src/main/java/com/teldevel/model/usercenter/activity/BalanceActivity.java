/*
 * Shows the signed-in user's balance and a list of top-up goods, and lets the user pay for one
 * through Alipay, WeChat or Huawei in-app purchase. onCreate loads the goods list. The public
 * topUpPay receives the chosen item, stores it in payGoods and opens a payment-channel sheet.
 * Alipay and WeChat orders are created on the server, then either handed to a pay helper or, when
 * Config.IS_IFLYTEK is set, shown as a QR dialog while getPayResult polls the order state every 3
 * seconds. Huawei purchases come back through onActivityResult, are checked by the server,
 * consumed and followed by a balance reload. The balance itself is refreshed on every onResume.
 */
package com.teldevel.model.usercenter.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.teldevel.R;
import com.teldevel.adapter.BalanceGoodsAdapter;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.BaseBean;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.BalanceBean;
import com.teldevel.bean.GoodsListBean;
import com.teldevel.bean.OrderInfoBean;
import com.teldevel.bean.QRPayResult;
import com.teldevel.config.Config;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityBalanceBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.MagazineEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.event.PaySuccessEvent;
import com.teldevel.helper.AliPayHelper;
import com.teldevel.helper.HwPayHelper;
import com.teldevel.helper.WxPayHelper;
import com.teldevel.listener.IStateView;
import com.teldevel.model.topnews.view.BalanceBottomView;
import com.teldevel.utils.DialogUtil;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.RomUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ToastUtils;
import com.teldevel.utils.ViewUtil;
import com.teldevel.view.FontTextView;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.iap.util.IapClientHelper;
import com.secc.library.android.okhttp.callback.Callback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BalanceActivity extends CJBaseActivity {

    /**
     * View binding for the whole page. Every view access goes through it, including the network
     * callbacks, so initMBinding must run before anything reads it.
     */
    ActivityBalanceBinding binding;

    /**
     * Stays null until a goods-list response with at least one item arrives. That is why the
     * sheet's dismiss listener checks it for null.
     */
    BalanceGoodsAdapter balanceAdapter;
    /**
     * The item being paid for. Only topUpPay sets it, and the pay button, both order requests, the
     * Huawei request and the Huawei success log all read it. It is null until topUpPay runs.
     */
    private GoodsListBean.NewGoodsBean payGoods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMData();
    }

    /**
     * Page colour scheme read from the "news_text_bg" preference. 0 and 2 each get their own
     * colours in refreshNight. Any non-zero value switches the payment sheet to its dark form.
     */
    int textBg = 0;

    private void refreshNight() {
        // The stored value is cast to int and defaults to 0 when the preference is unset.
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (textBg == 0) {
            binding.titleBar.refreshDark(false);
            binding.lvList.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        } else if (textBg == 2) {
            binding.titleBar.refreshDark(true);
            binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.color_3C3C3C));
            binding.lvList.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
            binding.llAbout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
            binding.flTopBg.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
            binding.tvTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
            binding.tvBalanceNum.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
            binding.tvBalanceTitle.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
            binding.tvAbout.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
        }
    }

    /**
     * Loads the top-up goods and binds them to lvList. onResponse casts the bean that
     * parseNetworkResponse returns to GoodsListBean.
     */
    private void getGoodsList() {
        RequestGroup.getGoodsListNew("1", "", "", new Callback() {

            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                String string = response.body().string();
                return GsonUtil.fromJson(string, GoodsListBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCustomToast(BalanceActivity.this, getString(R.string.net_error_conn));
            }

            @Override
            public void onResponse(Object response) {
                GoodsListBean data = (GoodsListBean) response;
                if (null != data) {
                    // The server reports success with the string code "200". A success with a null
                    // or empty list attaches no adapter, so the list stays blank and no message is
                    // shown.
                    if ("200".equals(data.getCode())) {
                        if (data.getData() != null && data.getData().size() > 0) {
                            ArrayList<GoodsListBean.NewGoodsBean> goodsLists = data.getData();
                            // Each successful load builds a new adapter, replacing any previous
                            // one along with its selection state.
                            balanceAdapter = new BalanceGoodsAdapter(BalanceActivity.this, goodsLists);
                            binding.lvList.setAdapter(balanceAdapter);
                        }
                    } else {
                        ToastUtils.showCustomToast(BalanceActivity.this, data.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Stores the item before the login check, so payGoods is set even when the user is sent to log
     * in. onActivityResult acts only on request codes 6666 and 8888, so returning from login with
     * code 1000 opens no sheet. The user has to pick the item again.
     */
    public void topUpPay(GoodsListBean.NewGoodsBean item) {
        payGoods = item;
        if (!TextUtils.isEmpty(SharedPreferencesOpt.getUserId())) {
            initBottomBuy();
        } else {
            Intent loginIntent = new Intent(BalanceActivity.this, LoginActivity.class);
            startActivityForResult(loginIntent, 1000);
        }
    }

    /**
     * Builds a fresh payment-channel sheet on each call. The three radio buttons are kept mutually
     * exclusive by hand, the visible channels depend on the ROM, and the pay button starts the
     * matching payment flow.
     */
    private void initBottomBuy() {
        BalanceBottomView bottomBuy = new BalanceBottomView(BalanceActivity.this, R.style.BottomViewTheme_Defalut, R.layout.buy_select_layout);
        RelativeLayout huaweiLayout = bottomBuy.getView().findViewById(R.id.rl_huawei);
        RelativeLayout weixinLayout = bottomBuy.getView().findViewById(R.id.rl_weixin);
        RelativeLayout zhifubaoLayout = bottomBuy.getView().findViewById(R.id.rl_zhifubao);
        RadioButton radioHuawei = bottomBuy.getView().findViewById(R.id.huawei_radio);
        RadioButton radioWeiXin = bottomBuy.getView().findViewById(R.id.weixin_radio);
        RadioButton radioZfb = bottomBuy.getView().findViewById(R.id.zhifubao_radio);

        FontTextView payBtn = bottomBuy.getView().findViewById(R.id.pay_btn);

        // Checking one button unchecks the other two. The unchecked buttons then fire their own
        // listeners with isChecked false, which do nothing, so the calls do not recurse.
        radioHuawei.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    radioWeiXin.setChecked(false);
                    radioZfb.setChecked(false);
                }
            }
        });

        radioWeiXin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    radioHuawei.setChecked(false);
                    radioZfb.setChecked(false);
                }
            }
        });

        radioZfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    radioHuawei.setChecked(false);
                    radioWeiXin.setChecked(false);
                }
            }
        });

        // The click is logged with the goods id before the login check, so it is recorded even
        // when the user is sent to log in. The sheet is dismissed before the order starts, which
        // also resets the adapter selection through the dismiss listener.
        payBtn.setOnClickListener(v -> {
            AppSingleInstance.getInstance().createClickEventLog("goods_pay", "",
                    "" + payGoods.getGoods_id(), "0", "balance", "");
            if (!isLogin()) {
                Intent loginIntent = new Intent(getApplicationContext(), LoginActivity.class);
                startActivity(loginIntent);
            } else {
                bottomBuy.dismissBottomView();
                // Each channel is tested on its own. The exclusivity listeners keep at most one
                // checked, so at most one order starts per click.
                if (radioZfb.isChecked()) {
                    // 1 ali 2 wx
                    createPayOrder(1);
                }
                if (radioWeiXin.isChecked()) {
                    createPayOrder(2);
                }
                if (radioHuawei.isChecked()) {
                    // The Huawei channel uses in-app purchase through getOrderCreate instead of a
                    // server-created order.
                    getOrderCreate("11");
                }
            }
        });
        // On EMUI only the Huawei row is shown and preselected. Elsewhere WeChat and Alipay are
        // shown, with WeChat preselected. The listeners are attached before these setChecked
        // calls, so preselecting also clears any other button.
        if (RomUtil.isEmui()) {
            huaweiLayout.setVisibility(View.VISIBLE);
            weixinLayout.setVisibility(View.GONE);
            zhifubaoLayout.setVisibility(View.GONE);
            radioHuawei.setChecked(true);
        } else {
            huaweiLayout.setVisibility(View.GONE);
            weixinLayout.setVisibility(View.VISIBLE);
            zhifubaoLayout.setVisibility(View.VISIBLE);
            radioWeiXin.setChecked(true);
        }
        bottomBuy.setAnimation(R.style.BottomToTopAnim);
        // The second argument is true for any non-zero textBg. For example, textBg 2 gives true
        // and textBg 0 gives false.
        bottomBuy.showBottomView(true, textBg != 0 ? true : false);
        // Runs on every dismissal, whether the user paid or backed out, and clears the highlighted
        // item by setting the selection to -1.
        bottomBuy.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (balanceAdapter != null) {
                    balanceAdapter.setCurSelect(-1);
                }
            }
        });
    }

    /**
     * Requests the balance only when both a user id and a password are stored. Otherwise nothing
     * runs and tvBalanceNum keeps whatever it already shows.
     */
    private void getBalance() {
        if (!TextUtils.isEmpty(SharedPreferencesOpt.getUserId())
                && !TextUtils.isEmpty(SharedPreferencesOpt.getPassword())) {
            RequestGroup.getBalance(this, new Callback() {

                @Override
                public Object parseNetworkResponse(Response response) throws Exception {
                    String json = response.body().string();
                    return GsonUtil.fromJson(json, BalanceBean.class);
                }

                @Override
                public void onError(Call call, Exception e) {
                    ToastUtils.showCustomToast(BalanceActivity.this, getString(R.string.net_error_conn));
                }

                @Override
                public void onResponse(Object response) {
                    BalanceBean bean = (BalanceBean) response;
                    if (bean == null) {
                        ToastUtils.showCustomToast(BalanceActivity.this, getString(R.string.net_error_conn));
                        return;
                    }
                    if ("200".equals(bean.getCode())) {
                        // The balance is saved to preferences and mirrored, with credit, coupon
                        // count and order status, into the application's shared center bean. The
                        // display then reads the value back from preferences.
                        SharedPreferencesOpt.setBalance(bean.getData().getBalance());
                        CaijingApplication.instance.getCenterBean().setBalance(bean.getData().getBalance());
                        CaijingApplication.instance.getCenterBean().setCount_credit(bean.getData().getCount_credit());
                        CaijingApplication.instance.getCenterBean().setCoupon_count(bean.getData().getCoupon_count());
                        CaijingApplication.instance.getCenterBean().setOrder_status(bean.getData().getOrder_status());

                        // An empty stored balance is shown as "0.00". For example, a response
                        // whose balance is "" shows "0.00", while "12.50" is shown unchanged.
                        if (TextUtils.isEmpty(SharedPreferencesOpt.getBalance())) {
                            binding.tvBalanceNum.setText("0.00");
                        } else {
                            binding.tvBalanceNum.setText(SharedPreferencesOpt.getBalance());
                        }
                    } else {
                        ToastUtils.showCustomToast(BalanceActivity.this, bean.getMsg());
                    }
                }
            });
        }
    }

    /**
     * Creates a server order for Alipay (payType 1) or WeChat (payType 2). Any other value does
     * nothing. The pay type and the goods' id are sent as strings, together with the goods id.
     */
    private void createPayOrder(int payType) {
        if (payType == 1) {
            // ali 下单
            RequestGroup.aliCjOrderCreate(this, payGoods.getGoods_id(), "", payType + "",
                    payGoods.getId() + "", "", new Callback() {
                        @Override
                        public Object parseNetworkResponse(Response response) throws Exception {
                            String json = response.body().string();
                            return GsonUtil.fromJson(json, OrderInfoBean.class);
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            Toast.makeText(BalanceActivity.this, getString(R.string.net_error_conn), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(Object response) {
                            OrderInfoBean bean = (OrderInfoBean) response;
                            // Success needs code "200" and a non-null data object. The
                            // "balance_success" event is logged here, when the order is created,
                            // before any payment is confirmed.
                            if ("200".equals(bean.getCode()) && bean.getData() != null) {
                                AppSingleInstance.getInstance().createClickEventLog("goods_pay", "",
                                        "" + payGoods.getGoods_id(), "ali", "balance_success", "");

                                // In IS_IFLYTEK builds the order is paid by scanning a QR code
                                // shown in a dialog, and its state is polled. Other builds hand
                                // the order to AliPayHelper.
                                if (Config.IS_IFLYTEK) {
                                    String alipay_order_string = bean.getData().getAlipay_order_string();
                                    if (TextUtils.isEmpty(alipay_order_string)) {
                                        ToastUtils.showShortToast(BalanceActivity.this, "下单失败，请稍后重试");
                                        return;
                                    }
                                    // Only the text between the first and second "=" is used. For
                                    // "a=b" the dialog gets "b". For "a=b=c" it still gets only
                                    // "b". A string with no "=" splits into one part and shows the
                                    // failure toast.
                                    String[] split = alipay_order_string.split("=");
                                    if (split.length < 2) {
                                        ToastUtils.showShortToast(BalanceActivity.this, "下单失败，请稍后重试");
                                        return;
                                    }
                                    // Closing the QR dialog posts a MagazineEvent. This happens
                                    // whether or not the payment finished.
                                    DialogUtil.showQRcodeDialog(BalanceActivity.this, split[1], new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialogInterface) {
                                            EventBus.getDefault().post(new MagazineEvent());
                                        }
                                    }, new IStateView() {
                                        @Override
                                        public void setStateTextView(FontTextView tvState) {
                                            tvState.setText("支付宝*扫码支付");
                                        }
                                    });
                                    // The first state check runs 3000 ms after the dialog opens,
                                    // using the title view's handler. getPayResult schedules any
                                    // later checks itself.
                                    binding.tvBalanceTitle.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            getPayResult(String.valueOf(bean.getData().getOrder_id()));
                                        }
                                    }, 3000);
                                } else {
                                    // The whole order bean is passed on, so AliPayHelper reads
                                    // whatever payment fields it needs from it.
                                    AliPayHelper.payFromAli(BalanceActivity.this, bean);
                                }
                            } else {
                                if (!TextUtils.isEmpty(bean.getMsg())) {
                                    Toast.makeText(BalanceActivity.this, bean.getMsg(), Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    });
        } else if (payType == 2) {
            // wx 下单
            RequestGroup.wechatCjOrderCreate(this, payGoods.getGoods_id(), "", payType + "",
                    payGoods.getId() + "", "", new Callback() {
                        @Override
                        public Object parseNetworkResponse(Response response) throws Exception {
                            String json = response.body().string();
                            return GsonUtil.fromJson(json, OrderInfoBean.class);
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            Toast.makeText(BalanceActivity.this, getString(R.string.net_error_conn), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(Object response) {
                            OrderInfoBean bean = (OrderInfoBean) response;
                            // Same success test and early event logging as the Alipay branch,
                            // tagged "wx".
                            if ("200".equals(bean.getCode()) && bean.getData() != null) {
                                AppSingleInstance.getInstance().createClickEventLog("goods_pay", "",
                                        "" + payGoods.getGoods_id(), "wx", "balance_success", "");
                                // The WeChat QR dialog is fed the order's code_img field directly,
                                // with no splitting, and then uses the same 3-second polling.
                                if (Config.IS_IFLYTEK) {
                                    DialogUtil.showQRcodeDialog(BalanceActivity.this, bean.getData().getWechat_order_info().getCode_img(),
                                            new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialogInterface) {
                                                    EventBus.getDefault().post(new MagazineEvent());
                                                }
                                            }, new IStateView() {
                                                @Override
                                                public void setStateTextView(FontTextView tvState) {
                                                    tvState.setText("微信*扫码支付");
                                                }
                                            });
                                    binding.tvBalanceTitle.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            getPayResult(String.valueOf(bean.getData().getOrder_id()));
                                        }
                                    }, 3000);
                                } else {
                                    // Outside IS_IFLYTEK builds only the WeChat order info is
                                    // passed to WxPayHelper, not the whole bean.
                                    WxPayHelper.payFromWx(BalanceActivity.this, bean.getData().getWechat_order_info());
                                }
                            } else {
                                if (!TextUtils.isEmpty(bean.getMsg())) {
                                    Toast.makeText(BalanceActivity.this, bean.getMsg(), Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Shows the progress overlay, then starts a Huawei purchase for payGoods. onActivityResult
     * hides the overlay for every request code, and handles request code 6666 as the purchase
     * result.
     */
    private void getOrderCreate(String limited_view_type) {
        // 进度条显示
        binding.rlProgress.setVisibility(View.VISIBLE);
        HwPayHelper hwPayHelper = new HwPayHelper();
        hwPayHelper.pay(BalanceActivity.this, hwPayHelper.createPayReq(payGoods));

    }


    /**
     * The balance is reloaded each time the page comes to the foreground, including on return from
     * the login screen or an external payment app.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getBalance();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns the root of the binding, so initMBinding must already have run.
     */
    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityBalanceBinding.inflate(getLayoutInflater());
    }

    /**
     * Sets up two horizontal lists that share one divider decoration. refreshNight runs last so
     * the colour scheme is applied to views that are already set up.
     */
    @Override
    protected void initMView() {
        binding.balanceCourseList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.item_decoration);
        decoration.setDrawable(drawable);
        binding.balanceCourseList.addItemDecoration(decoration);
        binding.balanceEbookList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.balanceEbookList.addItemDecoration(decoration);
        refreshNight();
    }

    @Override
    protected void initMListener() {
        binding.titleBar.bindBack(this);
        // The title bar's right button opens the top-up history page.
        binding.titleBar.setOnRightBtnClickListener(btn -> startActivity(new Intent(BalanceActivity.this, TopupHistoryActivity.class)));
    }

    /**
     * Called directly from onCreate, so the goods request starts as soon as the activity is
     * created.
     */
    @Override
    protected void initMData() {
        getGoodsList();
    }

    @Override
    @Subscribe
    public void onEventMainThread(NightEvent event) {

    }

    /**
     * After a font-style change, the whole page is re-rendered from the binding root.
     */
    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        ViewUtil.refreshPage(binding.getRoot());
    }


    /**
     * 处理onActivityResult事件
     *
     * @param requestCode
     *            请求码，由startActivityForResult传入的第二个参数
     * @param resultCode
     *            结果码，由响应的Activity传入
     * @param data
     *            通过Intent返回的消息，
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The overlay from getOrderCreate is hidden before any branching, so it also goes away on
        // cancel, on null data and for unrelated request codes.
        binding.rlProgress.setVisibility(View.GONE);
        if (requestCode == 6666) {
            if (null == data) {
                PrintUtil.err("onActivityResult", "data is null");
                return;
            }

            // The Huawei IAP client turns the returned intent into a result object whose return
            // code picks the branch below.
            PurchaseResultInfo purchaseResultInfo = Iap.getIapClient(BalanceActivity.this).parsePurchaseResultInfoFromIntent(data);
            switch (purchaseResultInfo.getReturnCode()) {
                case 60000:
                    // 取消支付
                    ToastUtils.showShortToast(BalanceActivity.this, "支付取消");
                    break;
                // On return code 0, the purchase data and its signature are sent to the server by
                // checkHuaweiSign. Only a "200" answer from the server refreshes the balance.
                case 0:
                    // 支付成功
                    AppSingleInstance.getInstance().createClickEventLog("goods_pay", "",
                            "" + payGoods.getGoods_id(), "huawei", "balance_success", "");

                    String inAppPurchaseData = purchaseResultInfo.getInAppPurchaseData();
                    RequestGroup.checkHuaweiSign(inAppPurchaseData, purchaseResultInfo.getInAppDataSignature(),
                            new Callback<BaseBean>() {
                                @Override
                                public BaseBean parseNetworkResponse(Response response) throws Exception {
                                    String json = response.body().string();
                                    return GsonUtil.fromJson(json, BaseBean.class);
                                }

                                @Override
                                public void onError(Call call, Exception e) {
                                    // Even when the check request fails, the purchase is still
                                    // consumed, after the error message is shown.
                                    ToastUtils.showLongToast(BalanceActivity.this, e.getMessage());
                                    HwPayHelper hwPayHelper = new HwPayHelper();
                                    hwPayHelper.consumePurchase(BalanceActivity.this, inAppPurchaseData);
                                }

                                @Override
                                public void onResponse(BaseBean response) {
                                    // The purchase is consumed before the server code is read, so
                                    // it is consumed both on "200" and on any other code. Only
                                    // "200" triggers getBalance.
                                    HwPayHelper hwPayHelper = new HwPayHelper();
                                    hwPayHelper.consumePurchase(BalanceActivity.this, inAppPurchaseData);
                                    if ("200".equals(response.getCode())) {
                                        // 更新余额
                                        getBalance();
                                    } else {
                                        ToastUtils.showLongToast(BalanceActivity.this, "充值失败");
                                    }
                                }
                            });
                    break;
                // Return codes other than 0 and 60000 end silently, with no message.
                default:
                    break;
            }
        } else if (requestCode == 8888) {
            IapClientHelper.parseRespCodeFromIntent(data);
        }
    }

    /**
     * Polls the state of a QR-paid order. Status 1 closes the dialog, posts PaySuccessEvent and
     * finishes the page. Any other status asks again after 3000 ms. A non-"200" code shows the
     * message and stops polling, and a network error only logs. For example, status 0 at the first
     * and second checks and 1 at the third finishes about 9 seconds after the order.
     */
    private void getPayResult(String orderId) {
        RequestGroup.getOrderState(orderId, new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                String json = response.body().string();
                return GsonUtil.fromJson(json, QRPayResult.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                PrintUtil.err("orderstate", e.getMessage());
            }

            @Override
            public void onResponse(Object response) {
                // Once the activity is destroyed the chain stops, so no further checks are
                // scheduled and no views are touched.
                if (BalanceActivity.this.isDestroyed()) {
                    return;
                }
                QRPayResult qrPayResult = (QRPayResult) response;
                if ("200".equals(qrPayResult.getCode())) {
                    if (qrPayResult.getData().getOrder_status() == 1) {
                        // Hides a dialog through DialogUtil before the success event, toast and
                        // finish.
                        DialogUtil.hideForceUrlDialog();
                        EventBus.getDefault().post(new PaySuccessEvent());
                        ToastUtils.showLongToast(BalanceActivity.this, "充值成功");
                        finish();
                    } else {
                        // Each recheck is posted on the balance view's handler with the same order
                        // id, so one order keeps a single chain of checks.
                        binding.tvBalanceNum.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getPayResult(orderId);
                            }
                        }, 3000);
                    }
                } else {
                    Toast.makeText(BalanceActivity.this, qrPayResult.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
