/*
 * Lists the users who follow the signed-in user, with pull-down reload, pull-up paging, an empty
 * state and a follow-back action for each row. init and a pull-down set page to 1 before calling
 * getUserRelation, while a pull-up increments page first. The response replaces the list on page 1
 * and appends on later pages, and errors roll the page back. relationrOptEvent takes a row
 * position, sends a follow request for that row's user and, on success, sets the row's relation to
 * 1 and refreshes the adapter, which shares listData with these callbacks.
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
import com.teldevel.base.BaseBean;
import com.teldevel.base.ToolBarActivity;
import com.teldevel.bean.UserFansBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.model.usercenter.adapter.MineFansListAdapter;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.secc.library.android.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 粉丝列表activity
 */

public class MineFansActivity extends ToolBarActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {

    @Bind(R.id.rl_progress)
    RelativeLayout rlProgress;
    @Bind(R.id.lv_pulltorefresh)
    PullToRefreshListView lvPulltorefresh;
    @Bind(R.id.tv_nodata_hit)
    TextView tvNodataHit;
    @Bind(R.id.rl_nodata)
    RelativeLayout rlNodata;

    private MineFansListAdapter mineFansListAdapter;
    /**
     * Created on the first non-empty page-1 response and handed to the adapter.
     */
    private List<UserFansBean.DataBean.UserdataBean> listData;
    /**
     * 1-based page number, sent to the server as a string.
     */
    private int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minefans);
        ButterKnife.bind(this);
        init();
    }

    @Override
    public String getBarTitle() {
        return getString(R.string.lab_minefans);
    }

    private void init() {
        lvPulltorefresh.setOnRefreshListener(this);
        page = 1;
        rlProgress.setVisibility(View.VISIBLE);
        getUserRelation();
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        getUserRelation();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The page is incremented even if the request then returns no rows; a failure lowers it
        // again.
        page++;
        getUserRelation();
    }

    /**获取粉丝列表*/
    private void getUserRelation() {
        // The literal selects the fans relation; the user name and page number go with it.
        RequestGroup.getUserRelation("getfans",SharedPreferencesOpt.getUserName(),page+"", new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                return new Gson().fromJson(response.body().string(), UserFansBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // A failed later page steps back, so the next pull-up asks for it again. For
                // example, page 3 fails, page becomes 2, and the next pull-up requests 3 once
                // more; page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                // Null-checked because unbinding clears the field; the view is hidden only if it
                // is still shown.
                if (rlProgress != null && rlProgress.getVisibility() == View.VISIBLE) {
                    rlProgress.setVisibility(View.GONE);
                }
                // The empty view appears only when no rows are shown; a failed later page keeps
                // the existing rows.
                if (listData == null || listData.isEmpty()) {
                    showNodata();
                }
                lvPulltorefresh.onRefreshComplete();
            }

            @Override
            public void onResponse(Object response) {
                if (rlProgress != null && rlProgress.getVisibility() == View.VISIBLE) {
                    rlProgress.setVisibility(View.GONE);
                }
                UserFansBean userFansBean = (UserFansBean) response;
                if (userFansBean != null) {
                    // Any other code shows the server message and leaves the list unchanged.
                    if ("200".equals(userFansBean.getCode())) {
                        // Exceptions here, such as getData() returning null, are printed and leave
                        // the list unchanged; the indicator still completes below.
                        try {
                            List<UserFansBean.DataBean.UserdataBean> netListData = userFansBean.getData().getUserdata();
                            // An empty later page leaves the current list as it is; an empty first
                            // page clears the list and shows the empty view.
                            if (netListData != null && netListData.size() > 0) {
                                if (page == 1) {
                                    if (listData == null) {
                                        listData = new ArrayList<>();
                                    }
                                    listData.clear();
                                    listData.addAll(netListData);
                                    // Every page-1 load gets a new adapter over the same list.
                                    mineFansListAdapter = new MineFansListAdapter(MineFansActivity.this,listData);
                                    lvPulltorefresh.setAdapter(mineFansListAdapter);
                                    mineFansListAdapter.notifyDataSetChanged();
                                    // 20 rows is the full-page threshold. For example, 15 rows
                                    // calls setLoadNoData, while 20 rows sets mode BOTH so that a
                                    // pull-up can fetch page 2.
                                    if (listData.size() < 20) {
                                        lvPulltorefresh.setLoadNoData();
                                    } else {
                                        lvPulltorefresh.setMode(PullToRefreshBase.Mode.BOTH);
                                    }
                                }else{
                                    // Appends to the list that the page-1 adapter already wraps.
                                    listData.addAll(netListData);
                                    mineFansListAdapter.notifyDataSetChanged();
                                }
                            } else if (page == 1) {
                                if (listData != null) {
                                    listData.clear();
                                    if (mineFansListAdapter != null) {
                                        mineFansListAdapter.notifyDataSetChanged();
                                    }
                                }
                                showNodata();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else {
                        showToast(userFansBean.getMsg());
                    }
                }else {
                    // A null parse result is treated as no data.
                    showNodata();
                }
                // Reached on every response path, so the pull indicator always stops.
                lvPulltorefresh.onRefreshComplete();
            }

        });
    }

    /**
     * Hides the list and shows the fixed empty-state hint.
     */
    private void showNodata() {
        lvPulltorefresh.setVisibility(View.GONE);
        rlNodata.setVisibility(View.VISIBLE);
        tvNodataHit.setText("暂无关注的粉丝");
    }

    /**添加互相关注的人*/
    public void relationrOptEvent(int position) {
        // Exceptions raised while starting the request, for example a position outside listData,
        // are printed instead of thrown.
        try {
            addUserRelation(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addUserRelation(final int position) {
        // Sends the user's own name and password, plus the user name read from the row at position
        // when the call starts.
        RequestGroup.addtUserRelation(SharedPreferencesOpt.getUserName(),SharedPreferencesOpt.getPassword(),listData.get(position).getUsername(), new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                return new Gson().fromJson(response.body().string(),BaseBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                showToast(getString(R.string.net_error_conn));
            }

            @Override
            public void onResponse(Object response) {
                BaseBean baseBean = (BaseBean) response;
                if (baseBean!= null){
                    if ("200".equals(baseBean.getCode())){
                        // The row at the position captured when the request began gets relation 1,
                        // and the adapter redraws it.
                        listData.get(position).setRelation(1);
                        mineFansListAdapter.notifyDataSetChanged();
                        showToast("添加成功!");
                    }else {
                        showToast(baseBean.getMsg());
                    }
                }
            }
        });
    }
}
