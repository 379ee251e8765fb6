/*
 * Shows the signed-in user's list of codes and lets a row activate its code. onCreate binds the
 * views, shows the progress overlay and starts the fetch with the stored user name and password.
 * The fetch callback hides the overlay, then either fills the list adapter or swaps in the no-data
 * panel. activityCodeEvent is called with a row position. It sends that row's code to the server,
 * and on the reply "1" it runs the fetch again. arrayData holds the rows of the latest fetch and
 * is the list that activityCodeEvent indexes into.
 */
package com.teldevel.model.usercenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teldevel.R;
import com.teldevel.base.ToolBarActivity;
import com.teldevel.bean.MineCDkeyBean;
import com.teldevel.bean.MineGiftBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.model.usercenter.adapter.MineGiftListAdapter;
import com.teldevel.view.ListViewForScrollView;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的优惠券
 */
public class MineGiftListActivity extends ToolBarActivity {

    /**
     * Clicking this label opens OrderDetailActivity (see setListener).
     */
    @Bind(R.id.tv_limit)                 TextView             tvLimit;
    @Bind(R.id.lv_gift)                  ListViewForScrollView lvGift;
    @Bind(R.id.rl_progress)              RelativeLayout       rlProgress;
    @Bind(R.id.tv_nodata_hit)            TextView             tvNodataHit;
    @Bind(R.id.rl_nodata)                RelativeLayout       rlNodata;
    /**
     * Created on the first non-empty response and reused after that, so later fetches only swap
     * its data.
     */
    private MineGiftListAdapter mineGiftListAdapter;
    /**
     * Replaced by every fetch that returns a body, even an empty one, which is why
     * activityCodeEvent checks its size.
     */
    private ArrayList<MineCDkeyBean> arrayData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minegift);
        // Binding must come before init(), because init() reads rlProgress and the fetch callbacks
        // touch the other bound views.
        ButterKnife.bind(this);
        init();
        setListener();

    }

    @Override
    public String getBarTitle() {
        return getString(R.string.lab_minegift);
    }

    private void init() {
        rlProgress.setVisibility(View.VISIBLE);
        getMineGift();
    }

    private void setListener() {
        tvLimit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MineGiftListActivity.this, OrderDetailActivity.class));
            }
        });
    }

    /**
     * 优惠券列表
     */
    private void getMineGift() {
        RequestGroup.getUserGift(this, SharedPreferencesOpt.getUserName(), SharedPreferencesOpt.getPassword(), new com
                .secc.library.android.okhttp.callback.Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                return new Gson().fromJson(response.body().string(), MineGiftBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // The overlay is hidden on failure too, so it never stays up after a network
                // error.
                if(rlProgress!=null && rlProgress.getVisibility() == View.VISIBLE){rlProgress.setVisibility(View.GONE);}
                showToast(getString(R.string.net_error_conn));

            }

            @Override
            public void onResponse(Object response) {
                if (rlProgress != null && rlProgress.getVisibility() == View.VISIBLE) {rlProgress.setVisibility(View.GONE);}
                MineGiftBean giftbean = (MineGiftBean) response;
                if (giftbean != null) {
                    // The rows come from getReadcode() of the parsed MineGiftBean.
                    arrayData = giftbean.getReadcode();
                    if (arrayData != null && arrayData.size() > 0) {
                        // The first non-empty result creates the adapter and attaches it to the
                        // list. Later results, such as the reload after a successful activation,
                        // reuse it through setListData.
                        if(mineGiftListAdapter ==null){
                            mineGiftListAdapter = new MineGiftListAdapter(MineGiftListActivity.this, arrayData);
                            lvGift.setAdapter(mineGiftListAdapter);
                            mineGiftListAdapter.notifyDataSetChanged();
                        }else {
                            mineGiftListAdapter.setListData(arrayData);
                            mineGiftListAdapter.notifyDataSetChanged();
                        }
                    }else {
                        // A null or empty list shows the no-data panel. A null bean only hides the
                        // overlay and leaves the screen as it was.
                        showNoDate();
                    }
                }
            }
        });

    }

    /**
     * 激活
     *
     * @param position
     */
    public void activityCodeEvent(int position) {
        // Does nothing until a non-empty list has been loaded and its adapter exists.
        if (arrayData != null && arrayData.size() >= 1&&mineGiftListAdapter!=null) {
            MineCDkeyBean keyBean = arrayData.get(position);
            // Only the user name and the row's code are sent, not the password.
            RequestGroup.activityCodeEvent(this, SharedPreferencesOpt.getUserName(), keyBean.getCode(), new com.secc.library
                    .android.okhttp.callback.Callback() {
                @Override
                public Object parseNetworkResponse(Response response) throws Exception {
                    // The raw body text is returned and compared against single-digit status
                    // strings below.
                    return response.body().string();
                }

                @Override
                public void onError(Call call, Exception e) {
                    showToast(getString(R.string.net_error_conn));
                }

                @Override
                public void onResponse(Object response) {
                    String httpCode = (String) response;
                    // Replies "0", "2", "3" and "4" only show a message. "1" also reloads the
                    // list, which goes through the setListData branch because the adapter already
                    // exists. Any other reply shows nothing.
                    if ("0".equals(httpCode)) {
                        showToast("阅读码不存在");
                    } else if ("1".equals(httpCode)) {
                        showToast("激活成功");
                        getMineGift();
                    } else if ("2".equals(httpCode)) {
                        showToast("已经被使用");
                    } else if ("3".equals(httpCode)) {
                        showToast("用户不存在");
                    } else if ("4".equals(httpCode)) {
                        showToast("过了充值有效期");
                    }
                }
            });

        }

    }

    /**
     * Hides the list and shows the no-data panel with its hint text.
     */
    private void showNoDate() {
        lvGift.setVisibility(View.GONE);
        rlNodata.setVisibility(View.VISIBLE);
        tvNodataHit.setText(getString(R.string.nodata_nogift));
    }
}
