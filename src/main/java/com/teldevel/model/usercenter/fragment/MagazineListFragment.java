/*
 * Shows a paged, pull-to-refresh list of magazine issues for one type, which setDataType supplies
 * before the view is created. On creation it picks the source id and shows any cached list at
 * once, or a progress layout if there is none, then requests page 1. Pulling down reloads page 1,
 * and pulling up asks for the next page. getPeriodical's callback replaces the list, adapter and
 * cache on page 1, appends on later pages, and steps pageIndex back on failure. Tapping an issue
 * opens its article list.
 */
package com.teldevel.model.usercenter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teldevel.R;
import com.teldevel.base.BaseFragment;
import com.teldevel.bean.AppMsgBean;
import com.teldevel.bean.MagazineBean;
import com.teldevel.bean.MagazineEntityBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.model.usercenter.activity.MagazineArticlesListActivity;
import com.teldevel.model.usercenter.adapter.MagazineListAdapter;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.secc.library.android.cache.Cache;
import com.secc.library.android.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MagazineListFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView> {

    @Bind(R.id.lv_pulltorefresh)
    PullToRefreshListView mPullRefreshListView;
    @Bind(R.id.rl_progress)
    RelativeLayout rlProgress;

    /**
     * Backs the adapter built for page 1; later pages are appended to this same list.
     */
    private List<MagazineEntityBean> listMagazineEntity;

    private MagazineListAdapter adapter;
    /**
     * 1-based page number sent with each request.
     */
    private int pageIndex;
    /**
     * Used in the cache key, the request and the item-click title rule, so it must be set before
     * onCreateView; if it is unset, the cache key ends in "null".
     */
    private String type;
    private String sourceid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fm_magazine, null);
        ButterKnife.bind(this, view);
        initData();
        setListener();
        return view;
    }

    private void initData() {
        // Takes the id of the first source whose type is 2. If none matches, sourceid stays null
        // and is still passed to the request.
        List<AppMsgBean.SourcesBean> listSources = appContext.getAppMsg().getSources();
        for (int i = 0; i < listSources.size(); i++) {
            if (listSources.get(i).getType() == 2) {
                sourceid = listSources.get(i).getSourceId() + "";
                break;
            }
        }

        listMagazineEntity = new ArrayList<>();
        mPullRefreshListView.setOnRefreshListener(this);
        Cache<List<MagazineEntityBean>> cacheData = new Cache<>();
        // Cache entries are kept per type and are written by the page-1 response under the same
        // key.
        List<MagazineEntityBean> cacheListMagazineEntity = cacheData.get("listMagazineEntity" + type);

        // The cached list gets an adapter without setType; the page-1 response replaces it with an
        // adapter that has the type set.
        if (cacheListMagazineEntity != null && cacheListMagazineEntity.size() > 0) {
            adapter = new MagazineListAdapter(getActivity(), cacheListMagazineEntity);
            mPullRefreshListView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            rlProgress.setVisibility(View.VISIBLE);
        }
        pageIndex = 1;
        getPeriodical(sourceid);
    }

    private void setListener() {

        mPullRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(getActivity(),MagazineArticlesListActivity.class);
                intent.putExtra("type",type);
                intent.putExtra("issueId",((MagazineEntityBean)parent.getAdapter().getItem(position)).getIssueId());
                intent.putExtra("issueNumber",((MagazineEntityBean)parent.getAdapter().getItem(position)).getIssueNumber());
                // Type "0" builds the title from the issue's year and number in a fixed pattern;
                // any other type uses the issue's own title.
                if("0".equals(type)){
                    intent.putExtra("title",((MagazineEntityBean)parent.getAdapter().getItem(position)).getYear() +"年第"+ ((MagazineEntityBean)parent.getAdapter().getItem(position)).getIssueNumber()+"期");
                }else {
                    intent.putExtra("title",((MagazineEntityBean)parent.getAdapter().getItem(position)).getTitle());
                }
                startActivity(intent);
            }
        });
        appContext.changePullPic(mPullRefreshListView);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        pageIndex = 1;
        getPeriodical(sourceid);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The page goes up before the request and is lowered again if the request fails.
        pageIndex += 1;
        getPeriodical(sourceid);
    }

    private void getPeriodical(String sourceid) {
        // The field list, type and page go to the request as strings, and the page is read from
        // pageIndex at call time.
        RequestGroup.getPeriodical(sourceid, "articlecount,coverimage,sale", type, "" + pageIndex, new Callback() {

            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                return new Gson().fromJson(response.body().string(), MagazineBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // Page 1 is never lowered, so after a failed refresh pageIndex stays at 1.
                if (pageIndex > 1)
                    pageIndex -= 1;
                if (mPullRefreshListView != null)
                    mPullRefreshListView.onRefreshComplete();
                if (rlProgress != null && rlProgress.getVisibility() == View.VISIBLE)
                    rlProgress.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(Object response) {
                // A null list field means the view has been unbound, so a late response is
                // dropped.
                if (response == null || mPullRefreshListView == null)
                    return;
                if (rlProgress != null && rlProgress.getVisibility() == View.VISIBLE) {
                    rlProgress.setVisibility(View.GONE);
                }

                MagazineBean magazineBean = (MagazineBean) response;
                if ("200".equals(magazineBean.getCode())) {
                    List<MagazineEntityBean> netMagazinems = magazineBean.getData();
                    // Page 1 starts over. The list is cleared and refilled, a new adapter gets the
                    // type, both pull directions are enabled, and the list is cached and the
                    // refresh time saved under the type.
                    if (pageIndex == 1) {
                        if (listMagazineEntity == null) listMagazineEntity = new ArrayList<>();
                        listMagazineEntity.clear();
                        listMagazineEntity.addAll(netMagazinems);
                        adapter = new MagazineListAdapter(getActivity(), listMagazineEntity);
                        adapter.setType(type);
                        mPullRefreshListView.setAdapter(adapter);
                        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                        adapter.notifyDataSetChanged();
                        Cache.put("listMagazineEntity" + type, listMagazineEntity);
                        SharedPreferencesOpt.saveLastRefresh("magazine" + type, System.currentTimeMillis());
                    } else {
                        listMagazineEntity.addAll(netMagazinems);
                        adapter.notifyDataSetChanged();
                    }
                    // A page shorter than 20 items marks the end, and 20 or more allows loading
                    // more. For example, 20 items and then 7 ends the list after page 2. An empty
                    // page changes neither state.
                    if (netMagazinems.size() > 0) {
                        if (netMagazinems.size() < 20)
                            mPullRefreshListView.setLoadNoData();
                        else
                            mPullRefreshListView.setLoadMore();
                    }
                    mPullRefreshListView.onRefreshComplete();
                } else {
                    // Any code other than "200" shows the server message and stops the refresh
                    // indicator, leaving the list as it was.
                    showToast(magazineBean.getMsg());
                    mPullRefreshListView.onRefreshComplete();
                }
            }
        });
    }

    public void setDataType(String type) {
        this.type = type;
    }

    /**
     * Redraws the current rows without reloading them. Before the first adapter exists it does
     * nothing.
     */
    public void notifyAdater() {
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, which the callbacks above test before touching views.
        ButterKnife.unbind(this);
    }
}
