/*
 * Runs the tipping flow for one article. A bottom sheet with six preset amounts, or a
 * custom-amount dialog, leads to a payment-method sheet. That sheet creates an order on the server
 * and passes the returned extra data to the Alipay or WeChat helper. A separate overload creates
 * an order for Huawei in-app payment and builds the purchase request from the response. The
 * activity and article id are fixed at construction, while each sheet and dialog is rebuilt on
 * every call and kept in a field so its listeners and the order callbacks can dismiss it.
 */
package com.teldevel.model.topnews;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import com.teldevel.R;
import com.teldevel.application.CaijingApplication;
import com.teldevel.bean.HwPayParamBean;
import com.teldevel.bean.OrderInfoEntity;
import com.teldevel.bean.RewardDataBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.helper.AliPayHelper;
import com.teldevel.helper.HwPayHelper;
import com.teldevel.helper.WxPayHelper;
import com.teldevel.utils.CashierInputFilter;
import com.teldevel.utils.GsonUtil;
import com.teldevel.view.BottomView;
import com.teldevel.view.FontTextView;
import com.teldevel.view.MultiLineRadioGroup;
import com.huawei.hms.iap.entity.PurchaseIntentWithPriceReq;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.CjUtils;
import com.secc.library.android.view.materialdialog.MaterialDialog;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 打赏相关的业务处理
 */
public class RewardBusiness {

    /**
     * Host activity, used to inflate every dialog and passed to the pay helpers.
     */
    private Activity mContext;
    /**
     * Article the tip is for; sent with every order request.
     */
    private String articleId;
    //底部选择价格弹窗
    private BottomView rewardView;
    //自定义金额对话框
    private MaterialDialog materialDialog;
    /**
     * Most recent payment-method sheet; the order callback dismisses it only after a successful
     * response.
     */
    private BottomView bottomBuy;
    /**
     * One shared progress dialog covers both order requests.
     */
    private ProgressDialog progressDialog;


    /**
     * The progress dialog is built once and cannot be cancelled, so the user waits until a
     * callback dismisses it.
     */
    public RewardBusiness(Activity context,String articleId){
        mContext=context;
        this.articleId=articleId;
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("正在提交");
    }

    /**
     *
     * @param rewardList 可选打赏金额
     */
    public void showRewardView(List<Integer> rewardList) {
        // A new dimmed sheet is created on each call and kept in rewardView for the click
        // listeners below.
        rewardView = new BottomView(mContext, R.style.BottomViewTheme_DimEnabled, R.layout.reward_view);
        rewardView.setAnimation(R.style.BottomToTopAnim);
        rewardView.showBottomView(true);

        final MultiLineRadioGroup radioGroup = (MultiLineRadioGroup) rewardView.getView().findViewById(R.id.reward_rg);
        final FontTextView next = (FontTextView) rewardView.getView().findViewById(R.id.reward_next);
        FontTextView myMoney = (FontTextView) rewardView.getView().findViewById(R.id.reward_click);
        RadioButton reward_1 = (RadioButton) rewardView.getView().findViewById(R.id.reward_1);
        RadioButton reward_2 = (RadioButton) rewardView.getView().findViewById(R.id.reward_2);
        RadioButton reward_3 = (RadioButton) rewardView.getView().findViewById(R.id.reward_3);
        RadioButton reward_4 = (RadioButton) rewardView.getView().findViewById(R.id.reward_4);
        RadioButton reward_5 = (RadioButton) rewardView.getView().findViewById(R.id.reward_5);
        RadioButton reward_6 = (RadioButton) rewardView.getView().findViewById(R.id.reward_6);

        //六个固定金额选项
        if(rewardList!=null && rewardList.size()==6){
             reward_1.setText(rewardList.get(0)+"元");
             reward_2.setText(rewardList.get(1)+"元");
             reward_3.setText(rewardList.get(2)+"元");
             reward_4.setText(rewardList.get(3)+"元");
             reward_5.setText(rewardList.get(4)+"元");
             reward_6.setText(rewardList.get(5)+"元");
        }

        // Underlines the custom-amount link by setting a flag on its text paint.
        myMoney.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int getChecked = radioGroup.getCheckedRadioButtonId();
                // The checked id is looked up inside the sheet's own view to find the chosen
                // button.
                RadioButton radioButton = (RadioButton) rewardView.getView().findViewById(getChecked);
                String buyNum = "" + radioButton.getText();
                // The "元" suffix added above is stripped so the number parses, e.g. "20元" gives
                // "20", then 20, widened to float.
                float buyPrice = CjUtils.parseInt(buyNum.replaceAll("元", ""),1);
                // The payment sheet is opened before this sheet is dismissed.
                initBottomBuy(buyPrice);
                rewardView.dismissBottomView();
            }
        });
        myMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initRewardDialog();
                rewardView.dismissBottomView();
            }
        });
        // The first change of choice enables next, and nothing here disables it again.
        radioGroup.setOnCheckedChangeListener(new MultiLineRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MultiLineRadioGroup group, int checkedId) {
                if (!next.isEnabled()) {
                    next.setEnabled(true);
                }
            }
        });
    }

    //打赏自定义金额弹窗
    public void initRewardDialog() {
        // A fresh dialog is built on every call and kept in materialDialog so the close and next
        // listeners can dismiss it.
        materialDialog = new MaterialDialog(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.reward_dialog, null);
        materialDialog.setContentView(view);
        materialDialog.setCanceledOnTouchOutside(true);

        final EditText editText=(EditText) view.findViewById(R.id.edit_price);
        final FontTextView buttonNext = (FontTextView) view.findViewById(R.id.reward_next);
        //关闭
        ImageView close = (ImageView) view.findViewById(R.id.reward_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.clearFocus();
                materialDialog.dismiss();
            }
        });

        //下一步按钮
        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String editPrice=editText.getText()+"";
                // The typed text is parsed as a float in yuan, e.g. "12.5" gives 12.5.
                float price=CjUtils.parseFloat(editPrice);
                initBottomBuy(price);
                // Clearing focus fires the focus listener below, which hides the soft keyboard
                // before the dialog closes.
                editText.clearFocus();
                materialDialog.dismiss();
            }
        });

        //输入框
        editText.setFilters(new InputFilter[]{new CashierInputFilter()});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editPrice = s.toString().trim();
                // The text is trimmed first, so whitespace alone also disables next.
                if (TextUtils.isEmpty(editPrice)) {
                    //空的话置灰
                    buttonNext.setEnabled(false);
                } else {
                    //不为空时可点击
                    buttonNext.setEnabled(true);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasfocus) {
                // The keyboard is hidden only on losing focus; both close and next trigger this
                // through clearFocus.
                if (!hasfocus) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
            }
        });

       // The keyboard is brought up for the amount field before the dialog is shown.
       CjUtils.popInputMethod(editText,mContext);

        materialDialog.show();
    }

    //底部选择支付方式的弹框
    public void initBottomBuy(final float buyPrice) {
        // buyPrice is captured by the pay button listener, so each new sheet carries its own
        // amount.
        bottomBuy = new BottomView(mContext, R.style.BottomViewTheme_Defalut, R.layout.buy_select_layout);
        final RadioButton weixinButton = (RadioButton) bottomBuy.getView().findViewById(R.id.weixin_radio);
        final RadioButton zfbButton = (RadioButton) bottomBuy.getView().findViewById(R.id.zhifubao_radio);
        FontTextView buy_pay = (FontTextView) bottomBuy.getView().findViewById(R.id.pay_btn);
        // Each listener unchecks the other button when its own button becomes checked, so at most
        // one payment method is selected.
        weixinButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    zfbButton.setChecked(false);
                }
            }
        });
        zfbButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    weixinButton.setChecked(false);
                }
            }
        });
        buy_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "1" goes to Alipay and "2" to WeChat; with neither checked, the pay button does
                // nothing.
                if(zfbButton.isChecked()){
                    onclickNext("1",buyPrice);
                }
                if(weixinButton.isChecked()){
                    onclickNext("2",buyPrice);
                }
            }
        });
        bottomBuy.setAnimation(R.style.BottomToTopAnim);
        bottomBuy.showBottomView(true);
    }

    //华为支付
    public void onclickNext(float amount){//amount 单位为元

        progressDialog.show();
        // The current user id comes from SharedPreferencesOpt.
        RequestGroup.createReWardOrder(mContext, articleId, SharedPreferencesOpt.getUserId(), "11", amount, new Callback<RewardDataBean>() {
            @Override
            public RewardDataBean parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(),RewardDataBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // The application context shows the toast, and the progress dialog is dismissed so
                // the UI is not left blocked.
                Toast.makeText(CaijingApplication.getContext(), "服务器繁忙请稍后再试", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
                progressDialog.dismiss();
            }

            @Override
            public void onResponse(RewardDataBean result) {
                progressDialog.dismiss();
                // Success needs code "200" and non-null data; a null extra then ends quietly with
                // no payment started.
                if ("200".equals(result.getCode()) && result.getData()!=null) {
                    if(result.getData()!=null && result.getData().getExtra()!=null){
                        RewardDataBean.DataBean.ExtraBean extraBean= result.getData().getExtra();
                        // Each field of the server's extra bean is copied into HwPayParamBean,
                        // which HwPayHelper turns into the purchase request it launches.
                        HwPayParamBean payParam=new HwPayParamBean();
                        payParam.setApplicationID(extraBean.getApplicationID());
                        payParam.setMerchantId(extraBean.getMerchantId());
                        payParam.setMerchantName(extraBean.getMerchantName());
                        payParam.setProductName(extraBean.getProductName());
                        payParam.setProductDesc(extraBean.getProductDesc());
                        payParam.setRequestId(extraBean.getRequestId());
                        payParam.setServiceCatalog(extraBean.getServiceCatalog());
                        payParam.setUrl(extraBean.getUrl());
                        payParam.setExtReserved(extraBean.getExtReserved());
                        payParam.setAmount(extraBean.getAmount());
                        payParam.setUrl(extraBean.getUrl());
                        payParam.setPrivateKey(extraBean.getPrivateKey());
                        HwPayHelper hwPayHelper=new HwPayHelper();
                        PurchaseIntentWithPriceReq mReq=hwPayHelper.createPayReq(payParam);
                        hwPayHelper.pay(mContext,mReq);
                    }
                }else{
                    // On failure the server message is shown only when non-empty; otherwise the
                    // failure is silent.
                    if(!TextUtils.isEmpty(result.getMsg())){
                        Toast.makeText(CaijingApplication.getContext(), result.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    //创建支付订单 pay_type：微信支付为2，支付宝为1
    public void onclickNext(final String pay_type,float amount) {

        progressDialog.show();
        // pay_type is forwarded as given and also picks the payment helper once the order comes
        // back.
        RequestGroup.createReWardOrder(mContext, articleId, SharedPreferencesOpt.getUserId(), pay_type, amount, new Callback<OrderInfoEntity>() {
            @Override
            public OrderInfoEntity parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(),OrderInfoEntity.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                Toast.makeText(CaijingApplication.getContext(), "服务器繁忙请稍后再试", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
                progressDialog.dismiss();
            }

            @Override
            public void onResponse(OrderInfoEntity result) {
                progressDialog.dismiss();
                if ("200".equals(result.getCode()) && result.getData() != null) {

                    // The payment sheet closes only on success; on failure it stays open so
                    // another attempt is possible.
                    bottomBuy.dismissBottomView();

                    // The order's extra data is handed to the SDK helper that matches the chosen
                    // pay type.
                    if (pay_type.equals("1")) {
                        AliPayHelper.payFromAli(mContext,result.getData().getExtra());
                    }
                    if(pay_type.equals("2")){
                        WxPayHelper.payFromWx(mContext,result.getData().getExtra());
                    }

                } else {
                    if (!TextUtils.isEmpty(result.getMsg())) {
                        Toast.makeText(CaijingApplication.getContext(), result.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


}
