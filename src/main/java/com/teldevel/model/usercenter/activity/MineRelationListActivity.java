/*
 * Shows the users the signed-in user follows in a pull-to-refresh list paged by the page field,
 * and lets each row follow or unfollow. Pull-down resets page to 1 and rebuilds the adapter over a
 * cleared listData. Pull-up advances page and appends the returned rows to the same list.
 * relationrOptEvent flips a row's isCancel flag and redraws at once, then sends the add or delete
 * request, whose result only appears as a toast. listData is shared by the fetch callback, the
 * adapter and relationrOptEvent.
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
import com.teldevel.bean.UserRelationListBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.model.usercenter.adapter.MineRelationListAdapter;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 关注的人
 */
public class MineRelationListActivity extends ToolBarActivity implements PullToRefreshBase.OnRefreshListener2<ListView>{

    @Bind(R.id.lv_pulltorefresh)    PullToRefreshListView lvPulltorefresh;
    @Bind(R.id.rl_progress)         RelativeLayout rlProgress;
    @Bind(R.id.tv_nodata_hit)       TextView tvNodataHit;
    @Bind(R.id.rl_nodata)           RelativeLayout rlNodata;
    private MineRelationListAdapter relationListAdapter;
    /**
     * The one list instance the adapter displays. Page 1 clears and refills it rather than
     * replacing it.
     */
    private List<UserRelationListBean.DataBean.UserdataBean> listData;
    /**
     * 1-based page number, sent to the server as a decimal string, e.g. 2 becomes "2".
     */
    private int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relationlist);
        ButterKnife.bind(this);
        init();

    }

    @Override
    public String getBarTitle() {
        return getString(R.string.lab_minerelation);
    }

    private void init() {
        lvPulltorefresh.setOnRefreshListener(this);
        page = 1;
        rlProgress.setVisibility(View.VISIBLE);
        getUserRelation();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Resetting to 1 makes the response clear listData and build a new adapter.
        page = 1;
        getUserRelation();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The page is advanced before the request and is stepped back if the request fails, so a
        // retry asks for the same page.
        page++;
        getUserRelation();
    }

    private void getUserRelation() {
        // Requests the "getfriend" action for the stored user name and the current page.
        RequestGroup.getUserRelation("getfriend", SharedPreferencesOpt.getUserName(),page+"",new com.secc.library
                .android.okhttp.callback.Callback(){
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                return new Gson().fromJson(response.body().string(),UserRelationListBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // The step back happens only above 1, so page never goes below 1.
                if(page>1){page--;}
                if(rlProgress!=null&&rlProgress.getVisibility() == View.VISIBLE){rlProgress.setVisibility(View.GONE);}
                // A network error shows the no-data view only when no rows have been shown yet.
                if(listData==null||listData.isEmpty()){showNodata();}
                lvPulltorefresh.onRefreshComplete();

            }

            @Override
            public void onResponse(Object response) {
                if(rlProgress!=null&&rlProgress.getVisibility() == View.VISIBLE){rlProgress.setVisibility(View.GONE);}
                UserRelationListBean listBean = (UserRelationListBean) response;
                if(listBean!=null){
                    // Rows are read only when the code is "200". Any other code shows the server's
                    // message and leaves the list unchanged.
                    if("200".equals(listBean.getCode())){
                        // The catch stops a missing data object or any other failure while reading
                        // the rows from escaping the callback. It only prints the stack trace.
                        try {
                            List<UserRelationListBean.DataBean.UserdataBean> netListData =listBean.getData().getUserdata();
                            // An empty or missing batch leaves the list and page as they are.
                            if(netListData!=null&&netListData.size()>0){
                                // Page 1 replaces the whole content and attaches a fresh adapter.
                                if(page==1){
                                    if(listData==null){listData = new ArrayList<>();}
                                    listData.clear();
                                    listData.addAll(netListData);
                                    relationListAdapter= new MineRelationListAdapter(MineRelationListActivity.this,listData);
                                    lvPulltorefresh.setAdapter(relationListAdapter);
                                    relationListAdapter.notifyDataSetChanged();
                                    // A first page of fewer than 20 rows is treated as the whole
                                    // list, e.g. 15 rows, so loading more is turned off. With 20
                                    // or more, both pull directions are enabled so pull-up can
                                    // fetch page 2.
                                    if(listData.size()<20){
                                        lvPulltorefresh.setLoadNoData();
                                    }else {
                                        lvPulltorefresh.setMode(PullToRefreshBase.Mode.BOTH);
                                    }
                                }else {
                                    // Later pages append to the list that the page-1 adapter
                                    // already holds, so only a redraw is needed.
                                    listData.addAll(netListData);
                                    relationListAdapter.notifyDataSetChanged();
                                }

                            }
                        }catch ( Exception e){
                            e.printStackTrace();
                        }
                    }else {
                        showToast(listBean.getMsg());
                    }

                }else {
                    // A null parse result shows the no-data panel.
                    showNodata();
                }
                // This ends the pull animation on every onResponse path. onError also calls it.
                lvPulltorefresh.onRefreshComplete();
            }
        });
    }

    /**
     * position indexes listData. A bad index, or a call before any rows are loaded, throws inside
     * the try and is only printed.
     */
    public void relationrOptEvent(int position){
        try {
            // isCancel true means the row is currently unfollowed, so the tap follows the user
            // again. Otherwise the tap unfollows.
            if(listData.get(position).isCancel()){
               addUserRelation(listData.get(position).getUsername());
                listData.get(position).setIsCancel(false);
            }else {
                delectUserRelation(listData.get(position).getUsername());
                listData.get(position).setIsCancel(true);
            }
            // The flag is changed locally and redrawn before the server answers. The request
            // result does not change it back.
            relationListAdapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 取消好友
     * @param deluser
     */
    private void delectUserRelation(String deluser){
        // Sends the stored user name and password with the target user name. The answer is read as
        // a BaseBean, and "200" means success.
        RequestGroup.delectUserRelation(SharedPreferencesOpt.getUserName(), SharedPreferencesOpt.getPassword(),deluser,new com
                .secc.library.android.okhttp.callback.Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                return new Gson().fromJson(response.body().string(), BaseBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                showToast(getString(R.string.net_error_conn));
            }

            @Override
            public void onResponse(Object response) {
                BaseBean base = (BaseBean) response;
                if(base!=null){
                    if("200".equals(base.getCode())){
                        showToast("取消成功!");
                    }else {
                        showToast(base.getMsg());
                    }

                }
            }
        });
    }

    /**
     * 添加好友
     * @param deluser
     */
    private void addUserRelation(String deluser){
        // Mirrors delectUserRelation but calls the add endpoint with the same three values.
        RequestGroup.addtUserRelation(SharedPreferencesOpt.getUserName(), SharedPreferencesOpt.getPassword(),deluser,new com
                .secc.library.android.okhttp.callback.Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                return new Gson().fromJson(response.body().string(), BaseBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                showToast(getString(R.string.net_error_conn));
            }

            @Override
            public void onResponse(Object response) {
                BaseBean base = (BaseBean) response;
                if(base!=null){
                    if("200".equals(base.getCode())){
                        showToast("添加成功!");
                    }else {
                        showToast(base.getMsg());
                    }

                }
            }
        });
    }

    /**
     * Hides the list and shows the no-data panel with a fixed hint text.
     */
    private void showNodata(){
        lvPulltorefresh.setVisibility(View.GONE);
        rlNodata.setVisibility(View.VISIBLE);
        tvNodataHit.setText("暂无关注的用户");
    }
}
