/*
 * Runs a subscription checkout screen. It loads the goods that can be bought, the coupons and the
 * user's balance from the server, shows the price to pay for the selected item, and places the
 * order by balance, WeChat, Alipay or Huawei in-app payment. initMData reads intent or deep-link
 * parameters and starts the chain getGoodsList → initGoodsList → getCouponList. The callbacks of
 * that chain feed initCouponInfo and initBalanceButton, which every selection change re-runs to
 * refresh the coupon text, price and button label. The fields tjGoodsId, goodsLidtIndex,
 * orderGood, couponDesBean and selectPayType hold the current choice and must be updated before
 * those two methods run. A completed payment arrives as a PaySuccessEvent, which either closes the
 * page or, after a top-up, refreshes balance and coupons.
 */
package com.teldevel.model.magazine.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.activity.WebViewActivity;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.BaseBean;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.AppStartBean;
import com.teldevel.bean.BalanceBean;
import com.teldevel.bean.CouponList;
import com.teldevel.bean.DiscountRuleBean;
import com.teldevel.bean.GoodsListBean;
import com.teldevel.bean.MapCouponBean;
import com.teldevel.bean.OrderInfoBean;
import com.teldevel.bean.QRPayResult;
import com.teldevel.bean.SettingActivityBean;
import com.teldevel.bean.UserInfoBean;
import com.teldevel.config.Config;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivitySubscriptionBinding;
import com.teldevel.event.LoginEvent;
import com.teldevel.event.MagazineEvent;
import com.teldevel.event.PaySuccessEvent;
import com.teldevel.helper.AliPayHelper;
import com.teldevel.helper.EventHelper;
import com.teldevel.helper.HwPayHelper;
import com.teldevel.helper.WxPayHelper;
import com.teldevel.listener.IStateView;
import com.teldevel.listener.PwErrorListener;
import com.teldevel.model.magazine.adapter.MagazinePayGoodsAdapter;
import com.teldevel.model.usercenter.activity.BalanceActivity;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.utils.DialogUtil;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.NoDoubleClickUtils;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.RomUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ToastUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.FontTextView;
import com.teldevel.view.XRadioGroup;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.entity.OrderStatusCode;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.iap.util.IapClientHelper;
import com.secc.library.android.okhttp.callback.Callback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements PwErrorListener so the password-error dialog, shown when a balance or coupon request
 * returns code 40100, can call back into this page; both callbacks finish it.
 */
public class OrderCreateActivity extends CJBaseActivity implements PwErrorListener {
    /**
     * Inflated in initMBinding and returned by getPageLayout; every view access in this class goes
     * through it, so no method here may run before initMBinding has run.
     */
    ActivitySubscriptionBinding binding;

    /**
     * brandId, type and articleId come from the intent or deep link in initMData and are passed
     * unchanged to the goods-list request; articleId is also sent with each order and event log.
     */
    private String brandId;
    private String type;
    private String articleId;
    /**
     * Service phone from the intent extra "brandphone"; when present it replaces the service-phone
     * text and becomes the number dialled by the clickable span in initMView.
     */
    private String brandphone;
    /**
     * Refreshes the header image from the server. initMData has already drawn the cached copy, so
     * this only replaces it when a newer response arrives.
     */
    private void getSettingImage() {

        RequestGroup.getSettingActivity(new Callback<SettingActivityBean>() {
            @Override
            public SettingActivityBean parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), SettingActivityBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
              // A failed request only logs, so the header keeps the cached image or the default
              // background.
              PrintUtil.err("","");
            }

            @Override
            public void onResponse(SettingActivityBean response) {
                // Caches the whole response under "setting_activity"; initMData reads this key on
                // the next open to draw the header before the network answers.
                SharedPreferencesUtils.set("setting_activity", response);
                // The image is loaded only when image_old is non-empty, with subscription_title_bg
                // as the placeholder.
                if(response!=null&&response.getData()!=null&&!TextUtils.isEmpty(response.getData().getImage_old())){
                    GlideUtil.load(OrderCreateActivity.this, response.getData().getImage_old(), R.drawable.subscription_title_bg, binding.ivTop);

                }
            }
        });
    }


    /**
     * Fetches the account balance, shows it in both balance labels, and then reloads coupons so
     * that the price and the purchase button are worked out against the fresh balance.
     */
    private void getBalance() {
        // Without a stored user id and password there is no session, so no request is made and the
        // labels keep what initMData put there.
        if (TextUtils.isEmpty(SharedPreferencesOpt.getUserId()) || TextUtils.isEmpty(SharedPreferencesOpt.getPassword())) {
            return;
        }
        RequestGroup.getBalance(this, new Callback<BalanceBean>() {
            @Override
            public BalanceBean parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), BalanceBean.class);
            }

            @Override
            public void onResponse(BalanceBean response) {
                if("200".equals(response.getCode())){
                    // Stored as a string because initBalanceButton later parses
                    // SharedPreferencesOpt.getBalance() with Double.parseDouble to compare it with
                    // the price.
                    SharedPreferencesOpt.setBalance(response.getData().getBalance()+"");
                    binding.tvBalanceNum.setText(response.getData().getBalance());
                    binding.tvYueNum.setText("¥" + response.getData().getBalance());
                    // getCouponList ends by calling initBalanceButton, which is where the "pay
                    // with balance" or "top up" label is chosen from this new balance.
                    getCouponList();
                }else if(String.valueOf(40100).equals(response.getCode())){
                    CaijingApplication.instance.cleanUserInfo();
                    EventHelper.logout();
                    AppSingleInstance.getInstance().showPwErrorDialog(OrderCreateActivity.this,OrderCreateActivity.this).show();
                }
                else{
                    Toast.makeText(OrderCreateActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
            // Errors are ignored, so the balance labels keep their previous text.
            @Override
            public void onError(Call call, Exception e) {
            }
        });
    }

    /**
     * 折扣规则
     */
    private int is_show_discount;//1：显示
    /**
     * Serializable extra "discount_rule"; null hides the rule row no matter what is_show_discount
     * holds.
     */
    private DiscountRuleBean discountRuleBean;
    /**
     * Shows the discount rule row only when the bean exists and is_show_discount is 1. The row
     * shows the logo, a two-colour description, and a click that opens the rule's url in
     * WebViewActivity.
     */
    private void initDiscountRule() {
        if (discountRuleBean == null) {
            binding.llDiscountRule.setVisibility(View.GONE);
            return;
        }
        if (is_show_discount == 1) {
            binding.llDiscountRule.setVisibility(View.VISIBLE);
            GlideUtil.load(this, discountRuleBean.getLogo(), binding.ivRuleLogo);
            // Html.fromHtml turns the markup from getDiscountDesc into styled text, so the title
            // and description are read as HTML, not as plain text.
            binding.tvDesc.setText(Html.fromHtml(getDiscountDesc(discountRuleBean.getTitle(), discountRuleBean.getDesc())));

            binding.llDiscountRule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(OrderCreateActivity.this, WebViewActivity.class);
                    intent.putExtra("url", discountRuleBean.getUrl());
                    startActivity(intent);
                }
            });
        } else {
            binding.llDiscountRule.setVisibility(View.GONE);
        }

    }

    /**
     * Builds the rule text as HTML: an underlined title in #FD6D3B, then " - " and the description
     * in #999999. For title "A" and desc "B" the result shows an orange underlined "A" followed by
     * a grey " - B".
     */
    private String getDiscountDesc(String title, String desc) {
        return "<font color='#FD6D3B' font-size:12px><u>" + title + "</u></font>" +
                "<font color='#999999' font-size:15px> - " + desc + "</font>";
    }


    /**
     * Null until the first goods response; after that it holds only the goods whose status is 1,
     * in server order. Its indices are the adapter positions used by goodsLidtIndex.
     */
    private ArrayList<GoodsListBean.NewGoodsBean> goodsBeans;

    /**
     * Requests the goods for type, brandId and articleId, keeps the entries with status 1, and
     * passes control to initGoodsList, which selects the first one and starts the coupon lookup.
     */
    private void getGoodsList() {
        RequestGroup.getGoodsListNew(type, brandId, articleId, new Callback<GoodsListBean>() {

            @Override
            public GoodsListBean parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), GoodsListBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // A network error only shows a toast; goodsBeans stays null, so initBalanceButton
                // and getCouponList keep returning early.
                showToast(getString(R.string.net_error_conn));
            }

            @Override
            public void onResponse(GoodsListBean response) {
                if (response != null) {
                    if ("200".equals(response.getCode())) {
                        // The list is created on first use and cleared afterwards, so a second
                        // response replaces the goods instead of adding to them.
                        if (goodsBeans == null) {
                            goodsBeans = new ArrayList<>();
                        } else {
                            goodsBeans.clear();
                        }
                        if (response.getData() != null && response.getData().size() > 0) {
                            for (GoodsListBean.NewGoodsBean magazineGoodsBean : response.getData()) {

                                // Only goods with status 1 are offered. For example, a response of
                                // three goods with statuses 1, 0, 1 leaves two rows, at positions
                                // 0 and 1.
                                if (magazineGoodsBean.getStatus() == 1) {
                                    goodsBeans.add(magazineGoodsBean);
                                }

                            }

                        }
                        // Called even when nothing passed the filter; initGoodsList then returns
                        // at once and the screen keeps no selected goods.
                        initGoodsList();

                    } else {

                        // A non-200 code shows the server message and leaves the goods list as it
                        // was.
                        showToast(response.getMsg());
                    }
                }

            }
        });
    }

    /**
     * Id of the selected goods (getId). initCouponInfo and onActivityResult match coupon mappings
     * by it, and event logs report it. Orders send orderGood.getGoods_id() instead.
     */
    private int tjGoodsId = 0;
    /**
     * The goods that the purchase button orders. btnPurchase refuses to continue while it is null,
     * which is the case until initGoodsList runs.
     */
    private GoodsListBean.NewGoodsBean orderGood;
    private MagazinePayGoodsAdapter magazinePayGoodsAdapter;

    /**
     * Selects the first goods as the default order: it sets orderGood, tjGoodsId and the notice
     * text, binds the adapter, and then fetches coupons for all the goods.
     */
    private void initGoodsList() {
        if (goodsBeans == null || goodsBeans.size() == 0) {
            return;
        }
        orderGood = goodsBeans.get(0);
        setNoticeProduct(goodsBeans.get(0).getCharge().getTitle());
        tjGoodsId = goodsBeans.get(0).getId();

        magazinePayGoodsAdapter = new MagazinePayGoodsAdapter(this, goodsBeans);
        binding.lvSubGoods.setAdapter(magazinePayGoodsAdapter);
        magazinePayGoodsAdapter.notifyDataSetChanged();
        getCouponList();
    }

    /**
     * One coupon mapping per goods id, as returned by the coupon-map request. getCouponList first
     * fills it with placeholders that carry only a goods id.
     */
    private List<MapCouponBean.DataBean.CouponBean> couponList = new ArrayList<>();
    /**
     * The coupon currently applied to the selected goods, or null for none. initBalanceButton uses
     * it to discount the price, and each order sends its id as coupon_id.
     */
    private CouponList couponDesBean;

    /**
     * Finds the mapping whose goods_id equals tjGoodsId and copies its applied coupon, its valid
     * and invalid coupon lists, and its amount text into fields and views. With an empty
     * couponList it shows the "none available" text and hides the divider.
     */
    private void initCouponInfo() {
        if (couponList.size() > 0) {
            binding.tvLine1.setVisibility(View.VISIBLE);
            for (int i = 0; i < couponList.size(); i++) {
                // Only the entry for the selected goods is used. If no entry matches,
                // couponDesBean and both lists keep their values from the previous goods.
                if (tjGoodsId == couponList.get(i).getGoods_id()) {
                    couponDesBean = couponList.get(i).getCoupon();
                    //有效的优惠券列表
                    if (couponList.get(i).getValid_coupon_list() != null) {
                        validCouponList.clear();
                        validCouponList.addAll(couponList.get(i).getValid_coupon_list());
                    }
                    //无效的优惠券列表
                    if (couponList.get(i).getInvalid_coupon_list() != null) {
                        invalidCouponList.clear();
                        invalidCouponList.addAll(couponList.get(i).getInvalid_coupon_list());
                    }
                    // A coupon without a non-empty amount string is treated as none for display,
                    // but couponDesBean is still set to it above.
                    if (couponList.get(i).getCoupon() != null && !TextUtils.isEmpty(couponList.get(i).getCoupon().getCoupon_amount_str())) {
                        binding.tvYhjDesc.setText(couponList.get(i).getCoupon().getCoupon_amount_str());
                    } else {
                        binding.tvYhjDesc.setText("无可用");
                    }
                }
            }
        } else {
            binding.tvYhjDesc.setText("无可用");
            binding.tvLine1.setVisibility(View.GONE);
        }


    }

    /**
     * Whether the balance covers the price. It is only recomputed while the balance method is
     * selected, and btnPurchase reads it to choose between paying and opening the top-up page.
     */
    private boolean isBalancEenough = true;

    /**
     * Recomputes the price after coupon and the purchase-button label for the selected goods,
     * coupon and payment method. Each selection handler calls it after initCouponInfo, because it
     * reads couponDesBean.
     */
    private void initBalanceButton() {
        // goodsBeans is still null when initMData calls this before the goods response, so that
        // first call changes nothing.
        if (goodsBeans == null) {
            return;
        }
        // With an empty list the external payment rows are hidden and "¥ 0.00" is shown. The
        // get(goodsLidtIndex) below then throws IndexOutOfBoundsException, which the catch
        // swallows, so that text stays.
        if (goodsBeans.size() == 0) {
            if (RomUtil.isEmui()) {
                binding.rlHw.setVisibility(View.GONE);
            }
            binding.rlWeixin.setVisibility(View.GONE);
            binding.rlZhifubao.setVisibility(View.GONE);

            binding.tvPrice.setText("¥ 0.00");
        }

        try {
            float prices;
            if (is_show_discount == 1) {
                prices = goodsBeans.get(goodsLidtIndex).getPrice();
            } else {
                prices = goodsBeans.get(goodsLidtIndex).getPrice();
            }

            // A free item hides every external payment row, leaving only the balance row, and
            // skips the coupon step.
            if (prices == 0) {
                if (RomUtil.isEmui()) {
                    binding.rlHw.setVisibility(View.GONE);
                }
                binding.rlWeixin.setVisibility(View.GONE);
                binding.rlZhifubao.setVisibility(View.GONE);

                binding.tvPrice.setText("¥ 0.00");

            } else {
                // On EMUI only the Huawei row is offered; on other devices WeChat and Alipay are
                // shown instead.
                if (RomUtil.isEmui()) {
                    binding.rlHw.setVisibility(View.VISIBLE);
                } else {
                    binding.rlWeixin.setVisibility(View.VISIBLE);
                    binding.rlZhifubao.setVisibility(View.VISIBLE);
                }
                // Coupon type 3 multiplies the price by amount/10; any other type subtracts the
                // amount. With price 30: amount "8" of type 3 gives 30 × 0.8 = 24; amount "5" of
                // another type gives 25. A non-numeric amount throws and skips the label update
                // below.
                if (couponDesBean != null && !TextUtils.isEmpty(couponDesBean.getAmount())) {
                    if (couponDesBean.getType() == 3) {
                        prices = prices * (Float.parseFloat(couponDesBean.getAmount())/10);
                    } else {
                        prices = prices - Float.parseFloat(couponDesBean.getAmount());
                    }
                }
               // "#.00" always prints two decimals but no leading zero for values under 1: 24
               // prints "24.00" and 0.5 prints ".50".
               DecimalFormat decimalFormat = new DecimalFormat("#.00");
                binding.tvPrice.setText("¥ " + decimalFormat.format(prices));
            }
            if(selectPayType ==1){
                // The cached balance string is parsed on each call. A value that is not a number
                // throws NumberFormatException into the catch, so the labels and isBalancEenough
                // keep their previous state.
                if (Double.parseDouble(SharedPreferencesOpt.getBalance()) < prices) {
                    binding.tvChongzhi.setText("余额不足，充值有优惠");
                    binding.btnPurchase.setText("去充值");
                    isBalancEenough = false;
                } else {
                    binding.tvChongzhi.setText("充值有优惠");
                    binding.btnPurchase.setText("余额支付");
                    isBalancEenough = true;
                }
            }else{
                binding.tvChongzhi.setText("充值有优惠");
                binding.btnPurchase.setText("确认支付");
            }



        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Loads the profile and caches the raw JSON under "userinfo" before parsing, so the cache is
     * written even when the code is not 200.
     */
    private void getUserInfo() {
        RequestGroup.getUserInfo(this, new Callback<UserInfoBean>() {
            @Override
            public UserInfoBean parseNetworkResponse(Response response) throws Exception {
                String body = response.body().string();
                SharedPreferencesUtils.set("userinfo", body);

                return GsonUtil.fromJson(body, UserInfoBean.class);
            }

            @Override
            public void onResponse(UserInfoBean response) {
                // Only a 200 response updates the app-wide user and the avatar and name in the
                // header.
                if ("200".equals(response.getCode())) {
                    CaijingApplication.instance.setUserInfoBean(response);
                    initUserData(response);
                }
            }

            @Override
            public void onError(Call call, Exception e) {

            }
        });
    }

    /**
     * Shows the nickname, or the mobile number when the nickname is empty, and loads the avatar
     * with default_head as placeholder. It expects response.getData() to be non-null.
     */
    private void initUserData(UserInfoBean response){
        if (!TextUtils.isEmpty(response.getData().getNickname())) {
            binding.tvUsername.setText(response.getData().getNickname());
        } else {
            binding.tvUsername.setText(response.getData().getMobile());
        }
        GlideUtil.load(OrderCreateActivity.this, response.getData().getAvatar(), R.drawable.default_head, binding.ivAvatar);

    }

    /**
     * Requests the coupon mapping for every listed goods. On success it replaces couponList and
     * then calls initCouponInfo and initBalanceButton; the balance and login handlers use it as
     * their refresh path too.
     */
    private void getCouponList() {
        if (goodsBeans == null || goodsBeans.size() == 0) {
            return;
        }

        // Builds the id list sent to the server and a placeholder mapping per goods. For goods ids
        // 12 and 15, goodsIdList is ["12", "15"] and two placeholders carrying only those goods
        // ids are added.
        List<String> goodsIdList = new ArrayList<>();
        for (int i = 0; i < goodsBeans.size(); i++) {
            goodsIdList.add(goodsBeans.get(i).getId() + "");
            MapCouponBean.DataBean.CouponBean couponBean = new MapCouponBean.DataBean.CouponBean();
            couponBean.setGoods_id(goodsBeans.get(i).getId());
            couponList.add(couponBean);
        }

        RequestGroup.getActivityCouponMap(this, GsonUtil.toJson(goodsIdList), new Callback<MapCouponBean>() {
            @Override
            public MapCouponBean parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), MapCouponBean.class);
            }

            @Override
            public void onResponse(MapCouponBean response) {
                if ("200".equals(response.getCode())) {
                    // A successful response replaces the placeholders with the server mappings.
                    couponList.clear();
                    couponList.addAll(response.getData().getMapping());
                    initCouponInfo();
                    initBalanceButton();
                }else if(String.valueOf(40100).equals(response.getCode())){
                    CaijingApplication.instance.cleanUserInfo();
                    EventHelper.logout();
                    AppSingleInstance.getInstance().showPwErrorDialog(OrderCreateActivity.this,OrderCreateActivity.this).show();
                }else{
                    Toast.makeText(OrderCreateActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // On a network error the placeholders remain, so initCouponInfo finds a mapping
                // with no coupon and the price is shown without a discount.
                initCouponInfo();
                initBalanceButton();
            }
        });

    }

    /**
     * Places an order paid from the balance. The caller has set btnPurchase unclickable; both
     * callbacks make it clickable again and hide the progress overlay.
     */
    private void createBalancPayOder() {
        String coupon_id = "";
        if (couponDesBean != null) {
            coupon_id = couponDesBean.getId()+"";
        }

        binding.rlProgress.setVisibility(View.VISIBLE);

        // Sends the goods' getGoods_id, the coupon id (empty when none), the fixed channel value
        // "8" and articleId.
        RequestGroup.getBalanceCjorder(this, orderGood.getGoods_id(), coupon_id,  "8", articleId+"", "", new Callback<BaseBean>() {
            @Override
            public BaseBean parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), BaseBean.class);
            }

            @Override
            public void onResponse(BaseBean response) {

                binding.rlProgress.setVisibility(View.GONE);

                if (response != null) {
                    // On success the app-wide balance is refreshed through AppSingleInstance and a
                    // success toast uses the application context, which stays valid even if the
                    // page is closing.
                    if (TextUtils.equals("200", response.getCode())) {

                        AppSingleInstance.getInstance().getBalance(OrderCreateActivity.this);
                        Toast.makeText(CaijingApplication.getContext(), "支付成功", Toast.LENGTH_SHORT).show();

                    } else if (TextUtils.equals("410005", response.getCode())) {
                        Toast.makeText(OrderCreateActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                        binding.rlProgress.postDelayed(() -> {
                            finish();
                        }, 500);
                    } else {
                        Toast.makeText(OrderCreateActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                binding.btnPurchase.setClickable(true);

            }

            @Override
            public void onError(Call call, Exception e) {
                binding.rlProgress.setVisibility(View.GONE);
                Toast.makeText(CaijingApplication.getContext(), getString(R.string.net_error_conn), Toast.LENGTH_SHORT).show();
                binding.btnPurchase.setClickable(true);
            }
        });
    }

    /**
     * Starts a Huawei in-app purchase for orderGood. The result is read in onActivityResult, and
     * the progress overlay shown here is hidden again in onResume.
     */
    private void createPayOrder() {
        String coupon_id = "";
        if (couponDesBean != null) {
            coupon_id = couponDesBean.getId() + "";
        }
        binding.rlProgress.setVisibility(View.VISIBLE);
        HwPayHelper hwPayHelper = new HwPayHelper();
        hwPayHelper.pay(this, hwPayHelper.createPayReq(orderGood));
    }

    /**
     * Source label from the intent extra "paytype", used only as a field of event logs; the chosen
     * payment method is held in selectPayType.
     */
    private String payType;
    /**
     * Creates a server order for an external payment: type 1 is Alipay and type 2 is WeChat, and
     * type is also sent to the server as the channel. btnPurchase maps the Alipay choice (3) to 1
     * and the WeChat choice (2) to 2.
     */
    private void createPayOrder(int type) {
        String coupon_id = "";
        if (couponDesBean != null) {
            coupon_id = couponDesBean.getId() + "";
        }
        binding.rlProgress.setVisibility(View.VISIBLE);
        // Only 1 and 2 send a request. Any other value would leave the progress overlay shown
        // until onResume hides it.
        switch (type) {
            case 1:
                RequestGroup.aliCjOrderCreate(this, orderGood.getGoods_id(), coupon_id, type + "", articleId+"", "", new Callback<OrderInfoBean>() {
                    @Override
                    public OrderInfoBean parseNetworkResponse(Response response) throws Exception {
                        return GsonUtil.fromJson(response.body().string(), OrderInfoBean.class);
                    }

                    @Override
                    public void onResponse(OrderInfoBean response) {
                        binding.rlProgress.setVisibility(View.GONE);

                        if ("200".equals(response.getCode()) && response.getData() != null) {
                            // The payment-start log is written only after the server has accepted
                            // the order.
                            AppSingleInstance.getInstance().createClickEventLog("goods_pay", tjGoodsId + "", articleId+"", payType, "", "");
                            // When Config.IS_IFLYTEK is set, the order is paid by scanning a QR
                            // code in a dialog and the page polls the order state; otherwise the
                            // payment app is opened through the helper.
                            if (Config.IS_IFLYTEK) {
                                String alipay_order_string = response.getData().getAlipay_order_string();
                                if (TextUtils.isEmpty(alipay_order_string)) {
                                    ToastUtils.showShortToast(OrderCreateActivity.this, "下单失败，请稍后重试");
                                    return;
                                }
                                // The QR content is the text between the first and the second "=".
                                // For "a=b" it is "b"; for "a=b=c" the split gives three parts and
                                // only "b" is used. With no "=" the order is treated as failed.
                                String[] strings = alipay_order_string.split("=");
                                if (strings.length < 2) {
                                    ToastUtils.showShortToast(OrderCreateActivity.this, "下单失败，请稍后重试");
                                    return;
                                }
                                // Dismissing the QR dialog posts a MagazineEvent whether or not
                                // the payment finished.
                                DialogUtil.showQRcodeDialog(OrderCreateActivity.this, strings[1], new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        EventBus.getDefault().post(new MagazineEvent());

                                    }
                                }, new IStateView() {
                                    @Override
                                    public void setStateTextView(FontTextView tvPayStatus) {
                                        // Keeps the dialog's status label so that getPayResult can
                                        // show completion in it.
                                        OrderCreateActivity.this.tvPayStatus = tvPayStatus;
                                        tvPayStatus.setText("支付宝*扫码支付");
                                    }
                                });
                                // Polling starts 3 s after the dialog opens and goes on every 3 s
                                // inside getPayResult until the order is paid.
                                binding.btnPurchase.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getPayResult(String.valueOf(response.getData().getOrder_id()));
                                    }
                                }, 3000);
                            } else {
                                // Outside QR mode the Alipay helper gets the whole order response;
                                // completion then reaches this page as a PaySuccessEvent.
                                AliPayHelper.payFromAli(OrderCreateActivity.this, response);
                            }
                        } else if (TextUtils.equals("410005", response.getCode())) {
                            Toast.makeText(OrderCreateActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                            binding.rlProgress.postDelayed(() -> {
                                finish();
                            }, 500);
                        } else if (!TextUtils.isEmpty(response.getMsg())) {
                            Toast.makeText(OrderCreateActivity.this, response.getMsg(), Toast.LENGTH_LONG).show();

                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        binding.rlProgress.setVisibility(View.GONE);
                        Toast.makeText(OrderCreateActivity.this, getString(R.string.net_error_conn), Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case 2:
                RequestGroup.wechatCjOrderCreate(this, orderGood.getGoods_id(), coupon_id, type + "", articleId+"", "", new Callback<OrderInfoBean>() {
                    @Override
                    public OrderInfoBean parseNetworkResponse(Response response) throws Exception {
                        return GsonUtil.fromJson(response.body().string(), OrderInfoBean.class);
                    }

                    @Override
                    public void onResponse(OrderInfoBean response) {
                        binding.rlProgress.setVisibility(View.GONE);

                        if ("200".equals(response.getCode()) && response.getData() != null) {
                            AppSingleInstance.getInstance().createClickEventLog("goods_pay", tjGoodsId + "", articleId+"", payType, "", "");
                            if (Config.IS_IFLYTEK) {

                                // WeChat QR mode shows the code image from wechat_order_info
                                // instead of parsing an order string.
                                DialogUtil.showQRcodeDialog(OrderCreateActivity.this, response.getData().getWechat_order_info().getCode_img(), new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        EventBus.getDefault().post(new MagazineEvent());

                                    }
                                }, new IStateView() {
                                    @Override
                                    public void setStateTextView(FontTextView tvPayStatus) {
                                        OrderCreateActivity.this.tvPayStatus = tvPayStatus;
                                        tvPayStatus.setText("微信*扫码支付");
                                    }
                                });
                                binding.btnPurchase.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getPayResult(String.valueOf(response.getData().getOrder_id()));
                                    }
                                }, 3000);
                            } else {
                                // Outside QR mode the WeChat helper receives only
                                // wechat_order_info.
                                WxPayHelper.payFromWx(OrderCreateActivity.this, response.getData().getWechat_order_info());
                            }
                        } else if (TextUtils.equals("410005", response.getCode())) {
                            Toast.makeText(OrderCreateActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                            binding.rlProgress.postDelayed(() -> {
                                finish();
                            }, 500);
                        } else if (!TextUtils.isEmpty(response.getMsg())) {
                            Toast.makeText(OrderCreateActivity.this, response.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        binding.rlProgress.setVisibility(View.GONE);
                        Toast.makeText(OrderCreateActivity.this, getString(R.string.net_error_conn), Toast.LENGTH_SHORT).show();
                    }
                });
                break;
        }

    }


    /**
     * Intent extra "from", or the deep-link query "from" when articleId came from the link; the
     * value "card" makes back close the page directly.
     */
    private String param_from;
    /**
     * Applies the reading theme stored under "news_text_bg": 0 keeps a light status bar, 2
     * repaints the page in night colours and night radio drawables, and any other value changes
     * nothing.
     */
    private void refreshNightView() {
        int newsTextBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        View decorView = getWindow().getDecorView();
        switch (newsTextBg) {
            case 0:
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                break;
            case 2:
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                binding.layoutContent.setBackgroundColor(ContextCompat.getColor(OrderCreateActivity.this, R.color.night_mode_bkg));
                binding.svContent.setBackgroundColor(ContextCompat.getColor(OrderCreateActivity.this, R.color.night_mode_bkg));
                binding.title.setTextColor(ContextCompat.getColor(OrderCreateActivity.this, R.color.color_96969E));
                binding.ivBack.setImageResource(R.mipmap.icon_navbar_grey);

                binding.tvUsername.setTextColor(ContextCompat.getColor(OrderCreateActivity.this, R.color.color_96969E));
                binding.tvBalance.setTextColor(ContextCompat.getColor(OrderCreateActivity.this, R.color.color_96969E));
                binding.tvBalanceNum.setTextColor(ContextCompat.getColor(OrderCreateActivity.this, R.color.color_90451F));
                binding.tvCouponTj.setTextColor(ContextCompat.getColor(OrderCreateActivity.this, R.color.color_90451F));
                binding.tvSelectName.setTextColor(ContextCompat.getColor(OrderCreateActivity.this, R.color.color_96969E));
                binding.tvSelectPay.setTextColor(ContextCompat.getColor(OrderCreateActivity.this, R.color.color_96969E));
                binding.tvCoupon.setTextColor(ContextCompat.getColor(OrderCreateActivity.this, R.color.color_96969E));
                binding.tvYhjDesc.setTextColor(ContextCompat.getColor(OrderCreateActivity.this, R.color.color_96969E));
                binding.tvYue.setTextColor(ContextCompat.getColor(OrderCreateActivity.this, R.color.color_96969E));
                binding.tvYueNum.setTextColor(ContextCompat.getColor(OrderCreateActivity.this, R.color.color_96969E));
                binding.tvChongzhi.setTextColor(ContextCompat.getColor(OrderCreateActivity.this, R.color.color_90451F));
                binding.btnPurchase.setBackgroundColor(ContextCompat.getColor(OrderCreateActivity.this, R.color.color_90451F));
                binding.btnPurchase.setTextColor(ContextCompat.getColor(OrderCreateActivity.this, R.color.color_96969E));
                // tvHw is coloured only on EMUI, the only devices where its row is shown.
                if (RomUtil.isEmui()) {
                    binding.tvHw.setTextColor(ContextCompat.getColor(OrderCreateActivity.this, R.color.color_96969E));
                }
                binding.tvWeixin.setTextColor(ContextCompat.getColor(OrderCreateActivity.this, R.color.color_96969E));
                binding.tvZhifubao.setTextColor(ContextCompat.getColor(OrderCreateActivity.this, R.color.color_96969E));

                binding.tvPrice.setTextColor(ContextCompat.getColor(OrderCreateActivity.this, R.color.color_96969E));
                binding.tvShifu.setTextColor(ContextCompat.getColor(OrderCreateActivity.this, R.color.color_96969E));
                binding.tvLine1.setBackgroundColor(ContextCompat.getColor(OrderCreateActivity.this, R.color.color_3C3C3C));
                binding.tvLine2.setBackgroundColor(ContextCompat.getColor(OrderCreateActivity.this, R.color.color_3C3C3C));
                binding.vLineBottom.setBackgroundColor(ContextCompat.getColor(OrderCreateActivity.this, R.color.color_3C3C3C));
                binding.rbHw.setButtonDrawable(R.drawable.checkbox_selector_pay_night);
                binding.rbWeixin.setButtonDrawable(R.drawable.checkbox_selector_pay_night);
                binding.rbZhifubao.setButtonDrawable(R.drawable.checkbox_selector_pay_night);
                binding.rbYue.setButtonDrawable(R.drawable.checkbox_selector_pay_night);

                break;
        }
    }

    /**
     * Position of the selected goods in goodsBeans; initBalanceButton reads the price from it. It
     * starts at 0, which matches the first goods that initGoodsList selects.
     */
    private int goodsLidtIndex;

    /**
     * Coupon lists of the selected goods, filled by initCouponInfo and passed to
     * CouponSelectActivity as serializable extras.
     */
    private ArrayList<CouponList> validCouponList = new ArrayList<>();
    private ArrayList<CouponList> invalidCouponList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // refreshNightView and initMData use binding, so super.onCreate must already have run
        // initMBinding.
        refreshNightView();
        initMData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the overlay that order creation left shown while the user was in an external
        // payment app.
        binding.rlProgress.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // When opened with from = "card" the page just finishes; otherwise the default back
        // handling runs.
        if("card".equals(param_from)){
            finish();
        }else{
            super.onBackPressed();
        }
    }

    /**
     * Handles a completed payment. If the payment was a purchase, the page returns RESULT_OK and
     * closes; if it followed a top-up started here (isClose false), it stays open, refreshes
     * balance and coupons, and re-arms closing.
     */
    @Subscribe
    public void onEventMainThread(PaySuccessEvent event) {
        AppSingleInstance.getInstance().createClickEventLog("goods_pay_sucess", tjGoodsId + "", articleId + "", payType, "", "");

        if (isClose) {

            setResult(RESULT_OK);
            finish();

        } else {
            // A cached balance of exactly "0.00" is re-fetched from the server; any other cached
            // string is shown as is and followed by a coupon reload.
            String balance = SharedPreferencesOpt.getBalance();
            if (!TextUtils.equals(balance, "0.00")) {
                binding.tvBalanceNum.setText(balance);
                binding.tvYueNum.setText("¥" + balance);
                getCouponList();

            } else {
                getBalance();
            }
            isClose = true;
        }
    }

    /**
     * True when the next PaySuccessEvent should close the page. The top-up paths set it to false
     * before opening BalanceActivity, and the event handler sets it back.
     */
    private boolean isClose = true;

    /**
     * Both choices of the password-error dialog leave the page, since it cannot be used without a
     * valid login.
     */
    @Override
    public void pwErrorCancel() {
        finish();
    }

    @Override
    public void pwErrorConfirm() {
        finish();
    }

    /**
     * 支付方式：1 余额，2 微信，3 支付宝，4 华为
     */
    private int selectPayType = 1;
    /**
     * Status label inside the QR payment dialog, set by the dialog's IStateView callback; null
     * until a QR dialog has been shown.
     */
    FontTextView tvPayStatus;

    /**
     * Inserts the charge title twice into the subscription notice, once as the product period and
     * once as the validity period of each subscription.
     */
    private void setNoticeProduct(String cycleType) {
        binding.tvNoticeProduct.setText("1、您订阅的是财经期刊数字版包时" + cycleType + "产品，每期订阅有效时间为" + cycleType + "。订阅期内可阅读所有收费期刊，订阅期过后将不能继续阅读。");
    }

    /**
     * Handles three request codes: 201 is the coupon chosen in CouponSelectActivity, 6666 is read
     * as an IAP purchase result, and 8888 is passed to IapClientHelper.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 201) {
            // A cancelled selection or a missing result leaves the coupon as it was.
            if (resultCode == RESULT_OK && data != null) {
                CouponList couponBean = (CouponList) data.getSerializableExtra("couponbean");
                if (couponBean != null) {
                    binding.tvLine1.setVisibility(View.VISIBLE);
                    // Stores the chosen coupon on the mapping of the selected goods, so that
                    // initCouponInfo then copies it into couponDesBean and the coupon text.
                    for (int i = 0; i < couponList.size(); i++) {
                        if (tjGoodsId == couponList.get(i).getGoods_id()) {
                            couponList.get(i).setCoupon(couponBean);
                            binding.tvYhjDesc.setText(couponBean.getName());
                        }
                    }
                    // Re-reads the coupon and recalculates the price so that the discount is shown
                    // at once.
                    initCouponInfo();
                    initBalanceButton();
                } else {
                    binding.tvYhjDesc.setText("无可用");
                    binding.tvLine1.setVisibility(View.GONE);
                }
            }
        }
        //华为支付回调
        if (requestCode == 6666) {
            // The IAP result cannot be parsed without the intent, so it is only logged.
            if (data == null) {
                PrintUtil.err("onActivityResult", "data is null");
                return;
            }
            // The IAP client pulls the return code, the purchase data and its signature out of the
            // result intent.
            PurchaseResultInfo purchaseResultInfo = Iap.getIapClient(this).parsePurchaseResultInfoFromIntent(data);
            switch (purchaseResultInfo.getReturnCode()) {
                case OrderStatusCode.ORDER_STATE_SUCCESS:
                    // 购买成功，验证支付签名，发放商品
                    // 1.获取支付信息
                    String inAppPurchaseData = purchaseResultInfo.getInAppPurchaseData();
                    // The purchase data and signature are sent to the server for checking before
                    // the subscription is granted.
                    String inAppPurchaseDataSignature = purchaseResultInfo.getInAppDataSignature();
                    //2.提交服务端验证
                    RequestGroup.checkHuaweiSign(inAppPurchaseData, inAppPurchaseDataSignature, new Callback<BaseBean>() {
                        @Override
                        public BaseBean parseNetworkResponse(Response response) throws Exception {
                            BaseBean baseBean = GsonUtil.fromJson(response.body().string(), BaseBean.class);
                            return baseBean;
                        }

                        // On a network error the purchase is still consumed; only the error
                        // message is shown.
                        @Override
                        public void onError(Call call, Exception e) {
                            ToastUtils.showLongToast(OrderCreateActivity.this, e.getMessage());
                            //3.消耗商品
                            HwPayHelper hwPayHelper = new HwPayHelper();
                            hwPayHelper.consumePurchase(OrderCreateActivity.this, inAppPurchaseData);
                        }

                        @Override
                        public void onResponse(BaseBean response) {

                            //3.消耗商品
                            HwPayHelper hwPayHelper = new HwPayHelper();
                            // The purchase is consumed before the code is read, so a failed check
                            // also consumes it. Only code 200 posts PaySuccessEvent, which drives
                            // the close-or-refresh logic.
                            hwPayHelper.consumePurchase(OrderCreateActivity.this, inAppPurchaseData);
                            if ("200".equals(response.getCode())) {
                                EventBus.getDefault().post(new PaySuccessEvent());
                                ToastUtils.showLongToast(OrderCreateActivity.this, "订阅成功");
                            } else {
                                ToastUtils.showLongToast(OrderCreateActivity.this, "订阅失败");
                            }
                        }
                    });
                    break;
                // A cancelled purchase only shows a toast; other return codes are ignored.
                case OrderStatusCode.ORDER_STATE_CANCEL:
                    // 用户取消支付
                    ToastUtils.showShortToast(this, "支付取消");
                    break;
                default:
                    break;
            }
            // Returns so that the 8888 check below is not evaluated for this request.
            return;
        }

        if (requestCode == 8888) {
            IapClientHelper.parseRespCodeFromIntent(data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected View getPageLayout() {
        // Returns the root of the inflated binding, so initMBinding must run before this is
        // called.
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        // Inflates the page layout into binding; the other methods here all depend on it.
        binding = ActivitySubscriptionBinding.inflate(inflater());
    }

    /**
     * Fills the header from the login state, makes the terms, privacy and service-phone texts
     * clickable, and reads the brandphone and paytype extras.
     */
    @Override
    protected void initMView() {
        brandphone = getIntent().getStringExtra("brandphone");
        payType =  getIntent().getStringExtra("paytype");

        // A logged-in user sees the cached profile, or a freshly fetched one when none is cached,
        // plus the balance row; a guest sees the login prompt and no balance row.
        if (isLogin()) {
            UserInfoBean userInfoBean = CaijingApplication.instance.getUserInfo();
            if (userInfoBean != null && userInfoBean.getData() != null) {
                initUserData(userInfoBean);
            } else {
                getUserInfo();
            }
            binding.tvTologin.setVisibility(View.GONE);
            binding.llBalance.setVisibility(View.VISIBLE);
        } else {
            binding.ivAvatar.setImageResource(R.drawable.default_head);
            binding.tvUsername.setText("登录后享受更多优惠");
            binding.tvTologin.setVisibility(View.VISIBLE);
            binding.llBalance.setVisibility(View.GONE);

        }
        // Balance is the default method, matching the initial selectPayType of 1.
        binding.rbYue.setChecked(true);
        String otherNotice = binding.tvOtherNotice.getText().toString();
        SpannableString string1 = new SpannableString(otherNotice);

        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Links are drawn in #1584CB without underline.
                ds.setColor(Color.parseColor("#1584CB"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // Opens the terms-of-service url from the app start configuration; if any level of
                // that configuration or the url is missing, the click does nothing.
                AppStartBean startBean = CaijingApplication.instance.getAppStartBean();
                if (startBean != null) {
                    if (startBean.getData() != null) {
                        if (startBean.getData().getAppConf() != null) {
                            String terms_of_service = startBean.getData().getAppConf().getTerms_of_service();
                            if (!TextUtils.isEmpty(terms_of_service)) {
                                Intent intent = new Intent(OrderCreateActivity.this, WebViewActivity.class);
                                intent.putExtra("url", terms_of_service);
                                intent.putExtra("binding.title", "用户服务协议");
                                startActivity(intent);
                            }
                        }
                    }
                }
            }
        };
        ClickableSpan span2 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#1584CB"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // Same pattern as the terms link, but for the privacy statement url.
                AppStartBean startBean = CaijingApplication.instance.getAppStartBean();
                if (startBean != null) {
                    if (startBean.getData() != null) {
                        if (startBean.getData().getAppConf() != null) {
                            String privacy_statement = startBean.getData().getAppConf().getPrivacy_statement();
                            if (!TextUtils.isEmpty(privacy_statement)) {
                                Intent intent = new Intent(OrderCreateActivity.this, WebViewActivity.class);
                                intent.putExtra("url", privacy_statement);
                                intent.putExtra("binding.title", "隐私政策");
                                startActivity(intent);
                            }
                        }
                    }
                }
            }
        };

        // The spans use fixed character offsets into the layout text: 9 to 15 for the first link
        // and 16 to the end for the second. If the text becomes shorter than 15 characters setSpan
        // throws IndexOutOfBoundsException.
        string1.setSpan(span1, 9, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        string1.setSpan(span2, 16, otherNotice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvOtherNotice.setText(string1);

        // LinkMovementMethod is what makes the ClickableSpan clicks reach onClick.
        binding.tvOtherNotice.setMovementMethod(LinkMovementMethod.getInstance());
        if (!TextUtils.isEmpty(brandphone)) {
            // The prefix "5、客服电话：" is 7 characters long, so the number starts at offset 7, where
            // the span below begins.
            binding.tvServicePhone.setText("5、客服电话：" + brandphone + "    工作日9:30至16:30");

        }
        // The span is built on whatever text the view now holds: the brand phone text or the
        // layout default.
        String servicePhone = binding.tvServicePhone.getText().toString();
        SpannableString spannableString = new SpannableString(servicePhone);

        ClickableSpan textSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#1584CB"));
                ds.setUnderlineText(false);

            }

            @Override
            public void onClick(View widget) {

                // With a brand phone, the click opens the dialer pre-filled with it instead of
                // calling directly.
                if (!TextUtils.isEmpty(brandphone)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + brandphone));
                    startActivity(intent);
                    return;
                }
                AppStartBean startBean = CaijingApplication.instance.getAppStartBean();
                // Without a brand phone, the dial link works only when the start config has a
                // non-empty privacy statement.
                if (startBean != null) {
                    if (startBean.getData() != null) {
                        if (startBean.getData().getAppConf() != null) {
                            String servicePhone = startBean.getData().getAppConf().getPrivacy_statement();
                            if (!TextUtils.isEmpty(servicePhone)) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + "010-12345678");
                                intent.setData(data);
                                startActivity(intent);
                            }
                        }
                    }
                }
            }
        };
        // The link covers characters 7 to 19, that is 12 characters after the prefix; a
        // 12-character number fills it exactly. Text shorter than 19 characters makes setSpan
        // throw.
        spannableString.setSpan(textSpan, 7, 7 + 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvServicePhone.setText(spannableString);
        binding.tvServicePhone.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Wires the payment rows, radio group, coupon row, top-up link, purchase button and goods
     * list. Each selection change ends with initCouponInfo followed by initBalanceButton so price
     * and label stay current.
     */
    @Override
    protected void initMListener() {
        binding.rlYue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rbYue.setChecked(true);

                initCouponInfo();
                initBalanceButton();


            }
        });

        // The Huawei row is offered only on EMUI; elsewhere the WeChat and Alipay rows are shown
        // and wired.
        if (RomUtil.isEmui()) {
            binding.rlHw.setVisibility(View.VISIBLE);
            binding.rlHw.setOnClickListener((new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.rbHw.setChecked(true);


                    initCouponInfo();
                    initBalanceButton();

                }
            }));
        } else {
            binding.rlWeixin.setVisibility(View.VISIBLE);
            binding.rlZhifubao.setVisibility(View.VISIBLE);

            binding.rlWeixin.setOnClickListener((new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.rbWeixin.setChecked(true);

                    initCouponInfo();
                    initBalanceButton();

                }
            }));
            binding.rlZhifubao.setOnClickListener((new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    binding.rbZhifubao.setChecked(true);

                    initCouponInfo();
                    initBalanceButton();

                }
            }));
        }

        binding.llUnlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the header opens login only for guests.
                if (!isLogin()) {
                    startActivity(new Intent(OrderCreateActivity.this, LoginActivity.class));
                }
            }
        });

        binding.radioGroup.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
                                                          @Override
                                                          public void onCheckedChanged(XRadioGroup group, int checkedId) {
                                                              // Maps the checked radio to selectPayType: 4 Huawei,
                                                              // 2 WeChat, 3 Alipay, 1 balance. An unknown id keeps
                                                              // the previous value.
                                                              switch (group.getCheckedRadioButtonId()) {
                                                                  case R.id.rb_hw:
                                                                      PrintUtil.err("subscription", "华为支付");
                                                                      selectPayType = 4;
                                                                      break;
                                                                  case R.id.rb_weixin:
                                                                      PrintUtil.err("subscription", "微信");
                                                                      selectPayType = 2;
                                                                      break;
                                                                  case R.id.rb_zhifubao:
                                                                      PrintUtil.err("subscription", "支付宝");
                                                                      selectPayType = 3;
                                                                      break;
                                                                  case R.id.rb_yue:
                                                                      PrintUtil.err("subscription", "余额");
                                                                      selectPayType = 1;
                                                                      break;
                                                              }
                                                              // The price is recalculated because the balance
                                                              // method also changes the button label and
                                                              // isBalancEenough.
                                                              initCouponInfo();
                                                              initBalanceButton();
                                                          }
                                                      }
        );

        binding.rlCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderCreateActivity.this, CouponSelectActivity.class);
                // Passes the current coupon id so that the selection page can mark it; its result
                // comes back through onActivityResult with code 201.
                if (couponDesBean != null) {
                    intent.putExtra("couponId", couponDesBean.getId());
                }
                intent.putExtra("valid_list", validCouponList);
                intent.putExtra("invalid_coupon_list", invalidCouponList);
                startActivityForResult(intent, 201);
            }
        });

        binding.rlBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvChongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin()) {
                    // Clearing isClose makes the PaySuccessEvent after a top-up refresh this page
                    // instead of closing it.
                    isClose = false;
                    AppSingleInstance.getInstance().createClickEventLog("order", tjGoodsId + "", "", "0", "balance", "");
                    startActivity(new Intent(OrderCreateActivity.this, BalanceActivity.class));
                } else {
                    startActivity(new Intent(OrderCreateActivity.this, LoginActivity.class));
                }
            }
        });
        binding.btnPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No goods selected yet, for example before the goods request finishes or when
                // none passed the status filter.
                if (orderGood == null) {
                    ToastUtils.showCustomToast(OrderCreateActivity.this, "无商品");
                    return;
                }
                if (isLogin()) {
                    switch (selectPayType) {
                        case 1:
                            PrintUtil.err("subscription", "余额");
                            try {
                                // Pays from the balance when it covers the price; otherwise the
                                // same button takes the user to top up.
                                if (isBalancEenough) {
                                    if (!NoDoubleClickUtils.isDoubleClick()) {
                                        // Disabling the button blocks repeat orders until
                                        // createBalancPayOder's callbacks enable it again;
                                        // NoDoubleClickUtils adds a time-based guard before that.
                                        binding.btnPurchase.setClickable(false);
                                        AppSingleInstance.getInstance().createClickEventLog("goods_pay", tjGoodsId + "", articleId+"", payType, "", "");
                                        createBalancPayOder();

                                    }
                                } else {
                                    isClose = false;
                                    AppSingleInstance.getInstance().createClickEventLog("order", tjGoodsId + "", "", "0", "balance", "");
                                    startActivity(new Intent(OrderCreateActivity.this, BalanceActivity.class));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2:
                            PrintUtil.err("subscription", "微信");
                            createPayOrder(2);
                            break;
                        case 3:
                            PrintUtil.err("subscription", "支付宝");
                            // The Alipay choice (selectPayType 3) creates an order with type 1;
                            // the WeChat choice (2) uses type 2.
                            createPayOrder(1);
                            break;
                        case 4:
                            createPayOrder();

                            break;
                    }
                }else{
                    startActivity(new Intent(OrderCreateActivity.this, LoginActivity.class));
                }
            }
        });

        binding.lvSubGoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Keeps goodsLidtIndex, orderGood and tjGoodsId in step, since price, order and
                // coupon matching each read a different one of them.
                goodsLidtIndex = position;
                orderGood = goodsBeans.get(goodsLidtIndex);
                tjGoodsId = goodsBeans.get(goodsLidtIndex).getId();
                magazinePayGoodsAdapter.setSelectIndex(position);
                magazinePayGoodsAdapter.notifyDataSetChanged();

                // Refreshes the notice and then the coupon of the new goods before its price,
                // because initBalanceButton uses the couponDesBean that initCouponInfo has just
                // set.
                setNoticeProduct(goodsBeans.get(goodsLidtIndex).getCharge().getTitle());
                initCouponInfo();
                initBalanceButton();

            }
        });
    }

    /**
     * Reads the launch parameters, draws the cached header, and then starts the network chain.
     * Goods, coupons and balance arrive asynchronously and update the UI in their callbacks.
     */
    @Override
    protected void initMData() {
        type = getIntent().getStringExtra("type");
        // A deep link provides type as a query parameter when the extra is absent.
        if (type == null) {
            Uri kkuri = getIntent().getData();
            if (kkuri != null) {
                type = kkuri.getQueryParameter("type");
            }
        }
        param_from = getIntent().getStringExtra("from");
        articleId = getIntent().getStringExtra("articleId");
        brandId = getIntent().getStringExtra("brandId");

        is_show_discount = getIntent().getIntExtra("is_show_discount",0);
        discountRuleBean = (DiscountRuleBean) getIntent().getSerializableExtra("discount_rule");

        // When articleId is not an extra, both articleId (query key "articleID") and from are
        // taken from the deep-link uri, replacing the extra "from".
        if (articleId == null) {
            Uri kkuri = getIntent().getData();
            if (kkuri != null) {
                articleId = kkuri.getQueryParameter("articleID");
                param_from = kkuri.getQueryParameter("from");
            }
        }
        // Draws the header image cached by getSettingImage so the page shows it before the network
        // answers.
        SettingActivityBean act = null;
        String settingActivity = (String) SharedPreferencesUtils.get("setting_activity", "");
        if (!TextUtils.isEmpty(settingActivity)) {
            act = GsonUtil.fromJson(settingActivity, SettingActivityBean.class);
        }
        if (act != null && act.getData() != null && !TextUtils.isEmpty(act.getData().getImage_old())) {
            GlideUtil.load(OrderCreateActivity.this, act.getData().getImage_old(), R.drawable.subscription_title_bg, binding.ivTop);
        }

        getSettingImage();
        initDiscountRule();
        getGoodsList();
        // goodsBeans is still null here, so this call returns at once; the price is first computed
        // after the coupon response.
        initBalanceButton();
        if (isLogin()) {
            String balance = SharedPreferencesOpt.getBalance();
            // Uses the cached balance unless it is exactly "0.00", in which case it is fetched
            // again.
            if (!TextUtils.equals(balance, "0.00")) {
                binding.tvBalanceNum.setText(balance);
                binding.tvYueNum.setText("¥" + balance);
            } else {
                getBalance();
            }
        }
    }

    /**
     * Polls the QR order state: status 1 finishes the payment, any other status asks again 3 s
     * later, and a non-200 code or a network error ends the polling.
     */
    private void getPayResult(String orderNum) {
        RequestGroup.getOrderState(orderNum, new Callback<QRPayResult>() {
            @Override
            public QRPayResult parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), QRPayResult.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                PrintUtil.err("orderstate", e.getMessage());
            }

            @Override
            public void onResponse(QRPayResult response) {
                if ("200".equals(response.getCode())) {
                    if (response.getData().getOrder_status() == 1) {
                        // The status label exists only after a QR dialog has set it.
                        if (tvPayStatus != null) {
                            tvPayStatus.setText("支付完成");
                        }
                        // Closes the QR dialog and posts PaySuccessEvent, which closes this page
                        // or refreshes it according to isClose.
                        DialogUtil.hideForceUrlDialog();
                        EventBus.getDefault().post(new PaySuccessEvent());
                        ToastUtils.showLongToast(OrderCreateActivity.this, "订阅成功");
                    } else {
                        // Another poll is scheduled only while the page is alive, so polling stops
                        // once the page is destroyed.
                        if (binding.btnPurchase!=null && !isDestroyed()) {
                            binding.btnPurchase.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getPayResult(orderNum);
                            }
                        },3000);
                        }
                    }
                } else {
                    Toast.makeText(OrderCreateActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Updates the page when login state changes: after login it shows the balance row and loads
     * profile, balance and coupons; after logout it returns to the guest layout.
     */
    @Subscribe
    public void onEventMainThread(LoginEvent event) {
        if (event.isLogin()) {
            binding.llBalance.setVisibility(View.VISIBLE);
            binding.tvTologin.setVisibility(View.GONE);
            UserInfoBean userInfoBean = CaijingApplication.instance.getUserInfo();
            if (userInfoBean != null && userInfoBean.getData() != null) {
                initUserData(userInfoBean);
            } else {
                getUserInfo();
            }
            // After login the price label is refreshed through getCouponList, or through
            // getBalance, which calls getCouponList once the balance has arrived.
            String balance = SharedPreferencesOpt.getBalance();
            if (!TextUtils.equals(balance, "0.00")) {
                binding.tvBalanceNum.setText(balance);
                binding.tvYueNum.setText("¥" + balance);
                getCouponList();
            } else {
                getBalance();
            }
        } else if (event.isLogout()) {
            // Logout only switches the header rows; goods, coupon and price stay as they were.
            binding.llBalance.setVisibility(View.GONE);
            binding.tvTologin.setVisibility(View.VISIBLE);
        }
    }

}
