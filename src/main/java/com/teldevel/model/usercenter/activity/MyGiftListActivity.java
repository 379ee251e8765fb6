/*
 * Lists the user's gifts (read codes) and lets one be activated. initMData shows a spinner and
 * calls getMineGift, which fetches the codes with the stored credentials and fills
 * MineGiftListAdapter. activityCodeEvent sends the code at a given position and, on success, calls
 * getMineGift again so the list reflects the change. arrayData and the adapter are shared by both
 * requests. Colours follow a stored text-background mode.
 */
package com.teldevel.model.usercenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.base.ToolBarActivity;
import com.teldevel.bean.MineCDkeyBean;
import com.teldevel.bean.MineGiftBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityMinegiftBinding;
import com.teldevel.event.NightEvent;
import com.teldevel.model.usercenter.adapter.MineGiftListAdapter;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.secc.library.android.okhttp.callback.Callback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

public class MyGiftListActivity extends ToolBarActivity {

    /**
     * Set in initMBinding; every view access below goes through it, so none of this may run before
     * that.
     */
    ActivityMinegiftBinding binding;

    /**
     * Holds the read-code list from the latest gift response and may be null; activityCodeEvent
     * reads the code to activate from it by position.
     */
    private ArrayList<MineCDkeyBean> arrayData;         //礼物数据
    /**
     * Created on the first non-empty response and reused afterwards, so later loads only swap its
     * data.
     */
    private MineGiftListAdapter mineGiftListAdapter;    //礼物适配器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initMData touches binding, so binding must already be set when this runs.
        initMData();
    }

    @Override
    public String getBarTitleString() {
        return getString(R.string.lab_minegift);
    }

    /**
     * Reads the stored text-background mode (default 0). 0 keeps the toolbar light. 2 switches it
     * dark and recolours the content background and both labels. Any other value leaves the views
     * as they are.
     */
    private void refreshNight() {
        int mode = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (mode == 0) {
            refreshDark(false);
        } else if (mode == 2) {
            refreshDark(true);
            binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.color_3C3C3C));
            binding.tvLimit.setTextColor(ContextCompat.getColor(this,R.color.color_96969E));
            binding.tvExchange.setTextColor(ContextCompat.getColor(this,R.color.color_96969E));
        }
    }

    /**
     * 获取我的所有礼物
     */
    private void getMineGift(){
        // Sends the stored user name and password. The body is parsed into a MineGiftBean in the
        // parse step, and onError or onResponse then runs with the outcome.
        RequestGroup.getUserGift(this, SharedPreferencesOpt.getUserName(), SharedPreferencesOpt.getPassword(), new Callback(){
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), MineGiftBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // The spinner shown by initMData is hidden on failure as well, so it does not stay
                // up once the request ends.
                if (binding.rlProgress.getVisibility() == View.VISIBLE) {
                    binding.rlProgress.setVisibility(View.GONE);
                }
                showToast(getString(R.string.net_error_conn));
                return;
            }

            @Override
            public void onResponse(Object response) {
                if (binding.rlProgress.getVisibility() == View.VISIBLE) {
                    binding.rlProgress.setVisibility(View.GONE);
                }
                MineGiftBean mineGiftBean = (MineGiftBean) response;
                // A body that parsed to null changes nothing further and shows no message.
                if(mineGiftBean ==null){
                    return;
                }
                // A response with no data object is treated like one with no read codes.
                arrayData = mineGiftBean.getData() == null ? null : mineGiftBean.getData().getReadcode();
                if(arrayData!=null&&arrayData.size()>0){
                    // The first non-empty result builds the adapter and attaches it to the list.
                    // Later ones, such as the reload after an activation, hand the new list to the
                    // same adapter.
                    if (mineGiftListAdapter == null) {      //显示礼物
                        mineGiftListAdapter = new MineGiftListAdapter(MyGiftListActivity.this, arrayData);
                        binding.lvGift.setAdapter(mineGiftListAdapter);
                        mineGiftListAdapter.notifyDataSetChanged();
                    } else {        //更新礼物
                        mineGiftListAdapter.setListData(arrayData);
                        mineGiftListAdapter.notifyDataSetChanged();
                    }
                }else{//无礼物数据
                    // Empty or missing codes hide the list and show the no-gift hint in the
                    // empty-state view.
                    showNoDate();
                }

            }
        });
    }

    /**
     * 激活阅读码
     */
    public void activityCodeEvent(int position){
        // Nothing is sent until a non-empty list and its adapter exist. position must be a valid
        // index into arrayData, since the code is read from it directly.
        if(arrayData==null||arrayData.size()<1||mineGiftListAdapter==null){
            return;
        }
        RequestGroup.activityCodeEvent(this, SharedPreferencesOpt.getUserName(), arrayData.get(position).getCode(), new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                // The raw body text is kept as the status, so it is compared whole against the
                // code strings below.
                return response.body().string();
            }

            @Override
            public void onError(Call call, Exception e) {
                showToast(getString(R.string.net_error_conn));
            }

            @Override
            public void onResponse(Object response) {
                String statusCode = (String) response;
                // Status strings 0 to 4 each map to a toast. Only 1 (activated) reloads the gift
                // list, and any other body shows nothing.
                if ("0".equals(statusCode)) {
                    showToast("阅读码不存在");

                } else if ("1".equals(statusCode)) {
                    showToast("激活成功");
                    getMineGift();
                } else if ("2".equals(statusCode)) {
                    showToast("已经被使用");

                } else if ("3".equals(statusCode)) {
                    showToast("用户不存在");

                } else if ("4".equals(statusCode)) {
                    showToast("过了充值有效期");
                }
            }
        });

    }

    /**
     * 没有数据显示的View
     */
    private void showNoDate() {
        binding.lvGift.setVisibility(View.GONE);
        binding.rlNodata.setVisibility(View.VISIBLE);
        binding.no.tvNodataHit.setText(getString(R.string.nodata_nogift));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityMinegiftBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initMView() {
        refreshNight();
    }

    @Override
    @Subscribe
    public void onEventMainThread(NightEvent event) {//夜间模式切换
    }

    @Override
    protected void initMListener() {
        // Tapping the limit label opens OrderDetailActivity with no extras.
        binding.tvLimit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyGiftListActivity.this, OrderDetailActivity.class));
            }
        });
    }

    @Override
    protected void initMData() {
        // The spinner is shown before the request and is hidden in both callbacks of getMineGift.
        binding.rlProgress.setVisibility(View.VISIBLE);
        getMineGift();
    }
}
