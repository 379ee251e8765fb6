/*
 * Drives a balance-payment flow through three steps that share the activity, goods id, id, price
 * and title set by init. getBalanceDialog fetches the account balance, stores it in
 * SharedPreferencesOpt and then opens the balance dialog, which compares that stored balance with
 * the price. When funds suffice, its pay button opens the confirmation dialog, whose pay button
 * calls getOrderCreate to place the order and then refresh the balance. When they fall short, it
 * opens BalanceActivity instead. showBalanceDialog can also be called directly, but then it reads
 * whatever balance was stored last.
 */
package com.teldevel.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.BaseBean;
import com.teldevel.bean.BalanceBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.model.usercenter.activity.BalanceActivity;
import com.teldevel.utils.GsonUtil;
import com.teldevel.view.FontTextView;
import com.secc.library.android.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class ShowPayDialogHelper {
    private Activity mActivity;
    private String mGoodsId;//商品id
    private int mId;
    private double mPrice;//价格
    private String mTitle;//商品名称


    public ShowPayDialogHelper(Activity activity, int id, String goodsId, double price, String title) {
        init(activity, id, goodsId, price, title);
    }


    /**
     * Overwrites every field, so one helper can be reused for another item. A pay click reads
     * mGoodsId and mId when it fires, so calling init while a dialog is open changes what that
     * click orders.
     */
    public void init(Activity activity, int id, String goodsId, double price, String title) {
        this.mActivity = activity;
        this.mId = id;
        this.mGoodsId = goodsId;
        this.mPrice = price;
        this.mTitle = title;
    }

    /**
     * Builds a fresh dialog from dialog_show_balance on each call and wires its three buttons; the
     * close icon and the cancel button only dismiss it.
     */
    public void showBalanceDialog() {

        final Dialog dialog = new Dialog(mActivity, R.style.CustomDialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_show_balance, null);
        FontTextView mTitleTV = (FontTextView) view.findViewById(R.id.dialog_title);
        FontTextView mBalanceTV = (FontTextView) view.findViewById(R.id.dialog_balance);
        FontTextView mPayTV = (FontTextView) view.findViewById(R.id.dialog_pay);
        // The stored balance must be a numeric string: null throws NullPointerException and other
        // text throws NumberFormatException. Example: a balance of "50" and a price of 68.0 give
        // -18.0, a shortfall; a balance of "100" gives 32.0.
        final double payNum = Double.parseDouble(SharedPreferencesOpt.getBalance()) - mPrice;
        // The dialog_title view is shown only on a shortfall; a balance equal to the price (payNum
        // 0) counts as enough.
        if (payNum < 0) {
            mTitleTV.setVisibility(View.VISIBLE);
        } else {
            mTitleTV.setVisibility(View.GONE);
        }
        // Prints Java's double form, e.g. "¥ 100.0" for a stored "100", and the price below
        // likewise as "¥ 68.0".
        mBalanceTV.setText("¥ " + Double.parseDouble(SharedPreferencesOpt.getBalance()));
        mPayTV.setText("¥ " + mPrice);
        view.findViewById(R.id.dialog_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.dialog_btn_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // payNum is captured when the dialog is built, so a balance change while it is
                // open does not alter which branch runs.
                if (payNum < 0) {
                    mActivity.startActivity(new Intent(mActivity, BalanceActivity.class));
                } else {
                    showPayDialog();
                }
                // Dismissed after either branch, by which time the pay dialog or BalanceActivity
                // has already been started.
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.dialog_btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 将布局设置给Dialog
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Confirmation step showing the title and price. It does not check the balance again, so a
     * direct call goes straight to ordering.
     */
    public void showPayDialog() {

        final Dialog dialog = new Dialog(mActivity, R.style.CustomDialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_show_pay, null);
        FontTextView mColumnTV = (FontTextView) view.findViewById(R.id.dialog_column);
        FontTextView mPriceTV = (FontTextView) view.findViewById(R.id.dialog_price);
        mColumnTV.setText(mTitle);
        mPriceTV.setText("¥ " + mPrice);
        view.findViewById(R.id.dialog_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.dialog_btn_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 余额支付
                getOrderCreate();
                // The dialog closes at once; the order result arrives later through the callback
                // as a toast.
                dialog.dismiss();

            }
        });

        view.findViewById(R.id.dialog_btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 将布局设置给Dialog
        dialog.setContentView(view);
        dialog.show();
    }


    /**
     * Sends the goods id, the stored user id, the fixed "8" and mId as text; only a "200" code
     * counts as success.
     */
    public void getOrderCreate() {
        RequestGroup.getOrderCreate(mActivity, mGoodsId, SharedPreferencesOpt.getUserId(), "8", "" + mId, new Callback() {
            @Override
            public Object parseNetworkResponse(Response arg0) throws Exception {
                // Parsed in parseNetworkResponse and handed to onResponse as an Object, which
                // casts it back to BaseBean.
                BaseBean bean = GsonUtil.fromJson(arg0.body().string(), BaseBean.class);
                return bean;
            }

            @Override
            public void onError(Call arg0, Exception arg1) {
                Toast.makeText(CaijingApplication.getContext(), mActivity.getString(R.string.net_error_conn), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Object arg0) {
                BaseBean bean = (BaseBean) arg0;
                // A null bean produces no message at all.
                if (bean != null) {
                    if (TextUtils.equals("200", bean.getCode())) {
                        // Success fetches the balance again through AppSingleInstance, so later
                        // balance dialogs see the amount after payment.
                        AppSingleInstance.getInstance().getBalance(mActivity);
                        Toast.makeText(CaijingApplication.getContext(), "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(CaijingApplication.getContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Entry point of the flow: the dialog opens only after a "200" reply, so a failed fetch shows
     * a toast and no dialog.
     */
    public void getBalanceDialog() {
        RequestGroup.getBalance(mActivity, new Callback() {

            @Override
            public Object parseNetworkResponse(Response arg0) throws Exception {
                BalanceBean bean = GsonUtil.fromJson(arg0.body().string(), BalanceBean.class);
                return bean;
            }

            @Override
            public void onError(Call arg0, Exception arg1) {
                Toast.makeText(CaijingApplication.getContext(), mActivity.getString(R.string.net_error_conn), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Object arg0) {
                BalanceBean bean = (BalanceBean) arg0;
                // A null bean shows the network error message; null data still throws.
                if (bean == null) {
                    Toast.makeText(CaijingApplication.getContext(), mActivity.getString(R.string.net_error_conn), Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("200".equals(bean.getCode())) {
                    // Stored as a string because showBalanceDialog parses it back with
                    // Double.parseDouble, so this write must come before the call below.
                    SharedPreferencesOpt.setBalance(bean.getData().getBalance() + "");
                    showBalanceDialog();
                } else {
                    Toast.makeText(CaijingApplication.getContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
