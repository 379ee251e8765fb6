/*
 * Fetches the daily gold-earning tasks, shows them in a RecyclerView, and opens
 * GoldWorkDetailActivity when a child view inside a row is clicked. initMView creates the adapter
 * that initMListener and the network callback both use; onCreate then applies night styling and
 * starts the request through initMData. A response with code "200" and a non-empty task_day list
 * replaces the adapter's data. Other responses leave the list as it was, and a network error only
 * shows a toast.
 */
package com.teldevel.model.usercenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.teldevel.R;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.GoldWorkItemBean;
import com.teldevel.bean.GoldWorkResult;
import com.teldevel.data.RequestGroup;
import com.teldevel.databinding.ActivityGoldworklistBinding;
import com.teldevel.event.NightEvent;
import com.teldevel.model.usercenter.adapter.GoldWorkListAdapter;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.secc.library.android.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

/**
 * 获取金币 - 任务列表
 */
public class GoldWorkListActivity extends CJBaseActivity {

    /**
     * Created in initMView; the click listener reads its data and onResponse replaces that data.
     */
    GoldWorkListAdapter listAdapter;
    ActivityGoldworklistBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshNight();
        initMData();
    }

    private void refreshNight() {
        // Only mode 2 is handled, swapping the header image for its night version.
        int bgMode = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        switch (bgMode) {
            case 2:
                binding.rlTopImg.setImageResource(R.drawable.work_list_bg_night);
                break;
        }

    }

    @Override
    @Subscribe
    public void onEventMainThread(NightEvent event) {

    }

    private void getGoldCredit() {
        // Uses the raw Callback type, so parseNetworkResponse returns Object and onResponse casts
        // it back to GoldWorkResult.
        RequestGroup.getGoldCredit(GoldWorkListActivity.this, new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                String string = response.body().string();
                GoldWorkResult bean = GsonUtil.fromJson(string, GoldWorkResult.class);
                return bean;
            }

            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCustomToast(GoldWorkListActivity.this, getString(R.string.net_error_conn));
            }

            @Override
            public void onResponse(Object response) {
                GoldWorkResult result = (GoldWorkResult) response;
                if ("200".equals(result.getCode())) {
                    // Null data or an empty task_day list returns without touching the adapter, so
                    // whatever was already shown stays.
                    if (null == result.getData() || result.getData().getTask_day().size() <= 0) {
                        return;
                    }
                    listAdapter.setList(result.getData().getTask_day());


                }
            }
        });
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityGoldworklistBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initMView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        listAdapter = new GoldWorkListAdapter(R.layout.item_goldwork_list);
        binding.recycler.setAdapter(listAdapter);
    }

    @Override
    protected void initMListener() {
        binding.titleBar.bindBack(this);

        // Fires for child views registered on the adapter as clickable, not for taps on the whole
        // row.
        listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the adapter's data list directly, matching what setList
                // installed.
                GoldWorkItemBean itemBean = listAdapter.getData().get(position);
                Intent intent = new Intent(GoldWorkListActivity.this, GoldWorkDetailActivity.class);
                Bundle bundle = new Bundle();
                // The bean is serialized under "GoldWorkItemBean", the key GoldWorkDetailActivity
                // reads back in initMView.
                bundle.putSerializable("GoldWorkItemBean", itemBean);
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
    }

    @Override
    protected void initMData() {
        getGoldCredit();
    }
}
