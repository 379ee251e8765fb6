/*
 * Shows a pay dialog for subscribing to a magazine. show() first fetches the user's balance, and
 * only after a "200" reply does it store that balance and build the dialog in initGoodsData(). The
 * dialog lists the goods and keeps the selected row index and goods id in fields. It also lets the
 * user pick a start date, held as year, month and day. initSubButton() compares the stored balance
 * with the selected price and wires the button either to the recharge screen or to
 * getOrderCreate(), which sends the order with the start date as epoch seconds and, on success,
 * refreshes the balance and posts a MagazineSubSuccessEvent.
 */
package com.teldevel.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.BaseBean;
import com.teldevel.bean.BalanceBean;
import com.teldevel.bean.GoodsUnifyBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.event.MagazineSubSuccessEvent;
import com.teldevel.model.magazine.adapter.MagazinePayGoodsAdapter;
import com.teldevel.model.usercenter.activity.BalanceActivity;
import com.google.gson.Gson;
import com.ypy.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MagazinePayDialog {


    private Activity mActivity;
    private Dialog dialog;
    /**
     * Index of the selected row in goodsUnifyBean; it starts at 0, so the first goods is selected
     * until the user taps another row, and the list must hold at least one item.
     */
    private int goodsLidtIndex;
    private List<GoodsUnifyBean> goodsUnifyBean;

    /**
     * Chosen start date with a 1-based month; seeded from issueDate and updated by the date
     * picker, and left at 0 when issueDate is empty.
     */
    private int beginYear, beginMonth, beginDay;
    private int mId;
    /**
     * Start date as epoch seconds in text form, set by the subscribe click just before
     * getOrderCreate() sends it.
     */
    private String beginTimes;
    private String issueDate;

    /**
     * When false the start-date row is hidden, so the user cannot change the start date away from
     * the issue date.
     */
    private boolean isCanSelectTime;


    private Button btnSubmit;
    /**
     * Id of the selected goods, kept in step with goodsLidtIndex and sent with the order.
     */
    private String mGoodsId;

    public MagazinePayDialog(Activity activity, int id, String issueDateStr, List<GoodsUnifyBean> goodsUnifyBean, boolean isCanSelectTime) {
        init(activity, id, issueDateStr, goodsUnifyBean, isCanSelectTime);
    }


    public void init(Activity activity, int id, String issueDateStr, List<GoodsUnifyBean> goodsUnifyBean, boolean isCanSelectTime) {
        this.mActivity = activity;
        this.mId = id;
        this.issueDate = issueDateStr;
        this.goodsUnifyBean = goodsUnifyBean;
        this.isCanSelectTime = isCanSelectTime;
    }

    /**
     * Does nothing unless both a stored user id and password exist; the dialog itself is built
     * only after the balance request succeeds, so the balance it shows has just been fetched.
     */
    public void show() {
        if (!TextUtils.isEmpty(SharedPreferencesOpt.getUserId()) && !TextUtils.isEmpty(SharedPreferencesOpt.getPassword())) {

            RequestGroup.getBalance(SharedPreferencesOpt.getUserId(), SharedPreferencesOpt.getPassword(), new com.secc.library.android.okhttp.callback.Callback() {
                @Override
                public Object parseNetworkResponse(Response response) throws Exception {
                    Gson gson = new Gson();
                    return gson.fromJson(response.body().string(), BalanceBean.class);
                }

                @Override
                public void onError(Call call, Exception e) {
                    Toast.makeText(CaijingApplication.getContext(), mActivity.getString(R.string.net_error_conn), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Object response) {
                    BalanceBean baseBean = (BalanceBean) response;
                    // A null parse result gets the same message as a network failure.
                    if (baseBean == null) {
                        Toast.makeText(CaijingApplication.getContext(), mActivity.getString(R.string.net_error_conn), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if ("200".equals(baseBean.getCode())) {
                        // The balance is stored as a string; initGoodsData() and initSubButton()
                        // read it back from preferences rather than from this bean.
                        SharedPreferencesOpt.setBalance("" + baseBean.getData().getBalance());
                        initGoodsData();
                    } else {

                        Toast.makeText(CaijingApplication.getContext(), baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                    }


                }
            });
        }

    }

    /**
     * Builds a new Dialog on each call, so every successful show() creates a separate dialog.
     */
    private void initGoodsData() {
        dialog = new Dialog(mActivity, R.style.CustomDialog);

        View mView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_magezine_pay, null);

        TextView tvGoodsName = (TextView) mView.findViewById(R.id.tv_goods_name);
        TextView tvBalanceNum = (TextView) mView.findViewById(R.id.tv_balance_num);
        LinearLayout llIssueStartdate = (LinearLayout) mView.findViewById(R.id.ll_issue_startdate);
        LinearLayout llStartdateMain = (LinearLayout) mView.findViewById(R.id.ll_startdate_main);
        final TextView tvIssueDateYear = (TextView) mView.findViewById(R.id.tv_issuedate_year);
        final TextView tvIssueDateMonth = (TextView) mView.findViewById(R.id.tv_issuedate_month);
        final TextView tvIssueDateDay = (TextView) mView.findViewById(R.id.tv_issuedate_day);
        ListView listView = (ListView) mView.findViewById(R.id.lv_sub_goods);
        btnSubmit = (Button) mView.findViewById(R.id.btn_submit);

        tvGoodsName.setText(SharedPreferencesOpt.getUserName());
        // Parsing and re-printing changes the text format, e.g. a stored "12" shows as "¥ 12.0".
        tvBalanceNum.setText("¥ " + Double.parseDouble(SharedPreferencesOpt.getBalance()));

        if (!isCanSelectTime) {
            llStartdateMain.setVisibility(View.GONE);
        }

        // Uses the current index (0 on first build) so an order can be placed without tapping a
        // row.
        mGoodsId=goodsUnifyBean.get(goodsLidtIndex).getId();

        // issueDate must be dash-separated year, month and day numbers with a 1-based month; a
        // missing part or a non-number throws here.
        if (!TextUtils.isEmpty(issueDate)) {
            final int mYear = Integer.parseInt(issueDate.split("-")[0]);
            final int mMonth = Integer.parseInt(issueDate.split("-")[1]);
            final int mDay = Integer.parseInt(issueDate.split("-")[2]);


            tvIssueDateYear.setText("" + mYear);
            tvIssueDateMonth.setText("" + (mMonth));
            tvIssueDateDay.setText("" + mDay);

            beginYear = mYear;
            beginMonth = mMonth;
            beginDay = mDay;
            llIssueStartdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                            tvIssueDateYear.setText("" + year);
                            // The picker reports a 0-based month, so index 2 is shown and stored
                            // as 3.
                            tvIssueDateMonth.setText("" + (monthOfYear + 1));
                            tvIssueDateDay.setText("" + dayOfMonth);

                            beginYear = year;
                            beginMonth = monthOfYear + 1;
                            beginDay = dayOfMonth;
                        }
                    };

                    // DatePickerDialog takes a 0-based month, hence mMonth - 1; the picker always
                    // opens on the issue date, not on the last chosen date.
                    DatePickerDialog dialog = new DatePickerDialog(mActivity, 0, dateSetListener, mYear, mMonth - 1, mDay);

                    dialog.show();
                }
            });
        }


        // Runs before the list is shown so the button matches the default first goods.
        initSubButton();


        final MagazinePayGoodsAdapter magazinePayGoodsAdapter = new MagazinePayGoodsAdapter(mActivity, goodsUnifyBean);
        listView.setAdapter(magazinePayGoodsAdapter);
        magazinePayGoodsAdapter.notifyDataSetChanged();
        dialog.setContentView(mView);
        dialog.show();


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                goodsLidtIndex = position;
                mGoodsId=goodsUnifyBean.get(position).getId();
                magazinePayGoodsAdapter.setSelectIndex(position);
                magazinePayGoodsAdapter.notifyDataSetChanged();
                
                // Re-evaluates the button because the newly selected goods may cost more or less
                // than the balance.
                initSubButton();
            }
        });
    }

    /**
     * The fourth argument is the id given to the constructor; beginTimes must already have been
     * set by the subscribe click.
     */
    public void getOrderCreate() {
        RequestGroup.getOrderCreate(mGoodsId, SharedPreferencesOpt.getUserId(), "8", "" + mId, beginTimes, new com.secc.library.android.okhttp.callback.Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                Gson gson = new Gson();
                return gson.fromJson(response.body().string(), BaseBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                Toast.makeText(CaijingApplication.getContext(), mActivity.getString(R.string.net_error_conn), Toast.LENGTH_SHORT).show();
                // Re-enables the button that the subscribe click disabled, so the user can retry.
                btnSubmit.setClickable(true);
            }

            @Override
            public void onResponse(Object response) {
                BaseBean bean = (BaseBean) response;

                if (bean != null) {
                    if (TextUtils.equals("200", bean.getCode())) {

                        // Refreshes the cached balance after the purchase, since the value this
                        // dialog read is no longer current.
                        AppSingleInstance.getInstance().getBalance(mActivity);

                        Toast.makeText(CaijingApplication.getContext(), "支付成功", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                        EventBus.getDefault().post(new MagazineSubSuccessEvent());
                    } else {
                        Toast.makeText(CaijingApplication.getContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
                // Runs after success, a server error and a null bean alike, so the button is
                // clickable again after any reply.
                btnSubmit.setClickable(true);

            }
        });
    }


    /**
     * Any parse failure of the balance or price is caught and printed, leaving the button's
     * previous text and listener in place.
     */
    private void initSubButton() {
        try {
            // Both values are compared as doubles; e.g. a balance of "5" against a price of "9.9"
            // takes the recharge branch.
            if (Double.parseDouble(SharedPreferencesOpt.getBalance()) < Double.parseDouble(goodsUnifyBean.get(goodsLidtIndex).getPrice())) {
                btnSubmit.setText("余额不足，请充值");
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActivity.startActivity(new Intent(mActivity, BalanceActivity.class));
                        // Closes the dialog because the user leaves to recharge; subscribing
                        // afterwards needs a new show() call.
                        dialog.dismiss();
                    }
                });

            } else {
                btnSubmit.setText("订 阅");

                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Blocks repeated taps until getOrderCreate() gets a reply.
                            btnSubmit.setClickable(false);

                            // Month and day are not zero-padded, e.g. month 3 gives "3";
                            // SimpleDateFormat still reads single digits for "MM" and "dd".
                            String datesStr = beginYear + "-" + beginMonth + "-" + beginDay + " " + "00:00:00";
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            // Parses the text as local midnight and divides milliseconds by 1000,
                            // e.g. 1500000000000 ms becomes "1500000000".
                            beginTimes = format.parse(datesStr).getTime() / 1000 + "";

                            getOrderCreate();
                        } catch (Exception e) {
                            // If building or parsing the date throws, no order is sent.
                            e.printStackTrace();
                        }
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
