/*
 * Shows the signed-in user's posts in a pull-to-refresh list, requested with the stored user id
 * and password. initData shows the progress overlay and makes the first request, and pull-down
 * requests again with pageIndex reset to 1. The response callback rebuilds the adapter when
 * pageIndex is 1, appends otherwise, and sets the footer state from the size of the returned
 * batch. Both callbacks first check lvPulltorefresh for null, because onDestroy unbinds the views.
 */
package com.teldevel.model.usercenter.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teldevel.R;
import com.teldevel.base.ToolBarActivity;
import com.teldevel.bean.MyThreadBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.model.usercenter.adapter.MyThreadAdapter;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的帖子
 */
public class MyThreadActivity extends ToolBarActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {

    @Bind(R.id.lv_pulltorefresh)            PullToRefreshListView lvPulltorefresh;//帖子列表
    @Bind(R.id.rl_progress)                 RelativeLayout rlProgress; //进度
    @Bind(R.id.rl_nodata)                   RelativeLayout rlNodata;
    @Bind(R.id.tv_nodata_hit)               TextView tvNodataHit;

    /**
     * Every assignment in this file sets it to 1 before a request, which selects the rebuild
     * branch of the response.
     */
    private int pageIndex;// 当前页数
    private MyThreadAdapter myThreadAdapter;
    /**
     * Kept across refreshes. It is cleared and refilled rather than replaced when pageIndex is 1.
     */
    private ArrayList<MyThreadBean.MyThread> myThreadAllList;// 帖子总列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_collect);
        ButterKnife.bind(this);
        initData();
    }

    @Override
    public String getBarTitle() {
        return getString(R.string.mine_thread);
    }

    private void initData(){
        lvPulltorefresh.setOnRefreshListener(this);
        rlProgress.setVisibility(View.VISIBLE);
        pageIndex = 1;
        getUserComments();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) { 
        pageIndex = 1;
        getUserComments();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) { 

    }

    /**
     * 得到 用户帖子数据
     */
    private void getUserComments() {
        RequestGroup.getUserComments(SharedPreferencesOpt.getUserId(),SharedPreferencesOpt.getPassword(), new com.secc.library
                .android.okhttp.callback.Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                return new Gson().fromJson(response.body().string(), MyThreadBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // Once the views are unbound the field is null, so a late failure is ignored.
                if (lvPulltorefresh == null) {
                    return;
                }
                rlProgress.setVisibility(View.GONE);
                lvPulltorefresh.onRefreshComplete();
                // The exception's own message is shown as the toast text.
                showToast(e.getMessage());
            }

            @Override
            public void onResponse(Object response) {
                if (lvPulltorefresh == null) {
                    return;
                }
                rlProgress.setVisibility(View.GONE);
                MyThreadBean myThreadBean = (MyThreadBean) response;
                // A null bean or a null data list shows the no-data panel. The code is checked
                // only after this.
                if(myThreadBean!=null&&myThreadBean.getData()!=null){
                    List<MyThreadBean.MyThread> myThreadList = myThreadBean.getData();
                    if("200".equals(myThreadBean.getCode())){
                        if (myThreadAllList == null) {
                            myThreadAllList = new ArrayList<>();
                        }
                        if (pageIndex == 1) {
                            // Clears the old rows, refills the list and attaches a new adapter
                            // with both pull directions enabled.
                            if (myThreadAllList.size() > 0) {
                                myThreadAllList.clear();
                            }
                            myThreadAllList.addAll(myThreadList);
                            myThreadAdapter = new MyThreadAdapter(MyThreadActivity.this, myThreadAllList);
                            lvPulltorefresh.setAdapter(myThreadAdapter);
                            lvPulltorefresh.setMode(PullToRefreshBase.Mode.BOTH);
                            myThreadAdapter.notifyDataSetChanged();
                        } else {
                            myThreadAllList.addAll(myThreadList);
                            myThreadAdapter.notifyDataSetChanged();
                        }
                        // A batch under 10 items, e.g. 7, marks the footer as having no more data.
                        // With 10 or more the footer offers to load more.
                        if(myThreadList.size() == 0 || myThreadList.size()<10) {
                            lvPulltorefresh.setLoadNoData();
                        } else {
                            lvPulltorefresh.setLoadMore();
                        }
                    }else{
                       // A non-"200" code shows the server's message and keeps the rows already
                       // shown.
                       showToast(myThreadBean.getMsg());
                    }
                    lvPulltorefresh.onRefreshComplete();

                }else{
                    showNoDate();
                }
            }

        });
    }

    /**
     * 显示无数据画面
     */
    private void showNoDate() {
        // Hides the list and shows the no-data panel with its hint text.
        lvPulltorefresh.setVisibility(View.GONE);
        rlNodata.setVisibility(View.VISIBLE);
        tvNodataHit.setText(getString(R.string.not_thread));
    }

    @Override
    protected void onDestroy() {
        // The views are unbound before the activity is torn down. Callbacks that arrive later find
        // these fields null and return without touching them.
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
