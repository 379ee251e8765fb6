/*
 * Shows the signed-in user's saved articles in a pull-to-refresh list, with a progress view, an
 * empty state and a toolbar button that switches the adapter's delete mode on and off. onCreate
 * binds the views, and initData then wires the button and refresh listener and loads page 1
 * through getCollectData; a pull-down reloads the same way. The response callback hides the
 * progress view and either rebuilds the list and adapter or appends to them, depending on
 * pageIndex. delectCollect sends a removal request and, on success, drops the matching rows from
 * the list the adapter shows and clears a stored favourite flag. Callbacks check rlProgress for
 * null because onDestroy unbinds the views.
 */
package com.teldevel.model.usercenter.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teldevel.R;
import com.teldevel.base.BaseBean;
import com.teldevel.base.ToolBarActivity;
import com.teldevel.bean.UserCollectBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.model.usercenter.adapter.MineCollectsAdapter;
import com.teldevel.utils.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.secc.library.android.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的收藏页
 */
public class MineCollectActivity extends ToolBarActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {

    @Bind(R.id.lv_pulltorefresh)
    PullToRefreshListView lvPulltorefresh;
    @Bind(R.id.rl_progress)
    RelativeLayout rlProgress;
    @Bind(R.id.rl_nodata)
    RelativeLayout rlNodata;
    @Bind(R.id.tv_nodata_hit)
    TextView tvNodataHit;

    /**
     * Backing list handed to the adapter; it stays null until the first 200 response, and onError
     * uses that null to decide whether to show the empty view.
     */
    private List<UserCollectBean.CollectBean> collectsItemBean;

    private MineCollectsAdapter mineCollectsAdapter;
    private TextView tvRight;
    /**
     * True means the next tap enters delete mode; it is flipped after every tap.
     */
    private boolean isShowDelect = true;
    /**
     * 1 means the response replaces the list and builds a new adapter; any other value appends.
     */
    private int pageIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_collect);
        // Must follow setContentView, and must precede initData, which uses the bound views at
        // once.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    public String getBarTitle() {
        return getString(R.string.lab_collect);
    }

    private void initData() {
        tvRight = getBarRightTextView();
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("编辑");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label names what the next tap does. First tap: flag true, label becomes
                // cancel, collectEdit(true), flag false. Second tap: label back to edit,
                // collectEdit(false), flag true.
                if (isShowDelect) {
                    tvRight.setText("取消");
                } else {
                    tvRight.setText("编辑");
                }
                // Receives the flag value from before the flip.
                collectEdit(isShowDelect);
                isShowDelect = !isShowDelect;
            }
        });
        lvPulltorefresh.setOnRefreshListener(this);
        rlProgress.setVisibility(View.VISIBLE);
        pageIndex = 1;
        getCollectData();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        pageIndex = 1;
        getCollectData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    }

    /** 获取收藏列表*/
    private void getCollectData() {
        // Credentials are read from SharedPreferencesOpt on each call.
        RequestGroup.getUserFavorite(SharedPreferencesOpt.getUserId(), SharedPreferencesOpt.getPassword(), new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                // The parsed bean reaches onResponse as Object and is cast back there.
                return new Gson().fromJson(response.body().string(), UserCollectBean.class);
            }

            // Failures hide the progress view, stop the pull indicator and show a message, plus
            // the empty state when nothing has been loaded yet.
            @Override
            public void onError(Call call, Exception e) {
                // A null view means onDestroy has already unbound the fields, so nothing may be
                // touched.
                if (rlProgress == null) {
                    return;
                }
                rlProgress.setVisibility(View.GONE);
                lvPulltorefresh.onRefreshComplete();
                showToast(getString(R.string.net_error_conn));
                if (collectsItemBean == null) {
                    showNoDate();
                }
            }

            @Override
            public void onResponse(Object response) {
                // Same guard as onError: the activity may already be unbound.
                if (rlProgress == null) {
                    return;
                }
                rlProgress.setVisibility(View.GONE);
                UserCollectBean userCollectBean = (UserCollectBean) response;
                // Missing body or data goes straight to the empty view.
                if (userCollectBean == null || userCollectBean.getData() == null) {
                    showNoDate();
                } else {
                    List<UserCollectBean.CollectBean> data = userCollectBean.getData();
                    // The code is compared as a string. Any other code shows the server message
                    // and leaves the current rows as they are.
                    if ("200".equals(userCollectBean.getCode())){
                        if (collectsItemBean == null) {
                            collectsItemBean = new ArrayList<UserCollectBean.CollectBean>();
                        }
                        // Page 1 wraps the same list in a new adapter, and mode BOTH enables
                        // pull-up.
                        if (pageIndex == 1) {
                            if (collectsItemBean.size() > 0) {
                                collectsItemBean.clear();
                            }
                            collectsItemBean.addAll(data);
                            mineCollectsAdapter = new MineCollectsAdapter(MineCollectActivity.this,collectsItemBean);
                            lvPulltorefresh.setAdapter(mineCollectsAdapter);
                            lvPulltorefresh.setMode(PullToRefreshBase.Mode.BOTH);
                            mineCollectsAdapter.notifyDataSetChanged();

                        } else {
                            collectsItemBean.addAll(data);
                            mineCollectsAdapter.notifyDataSetChanged();
                        }
                        // Fewer than 10 rows marks the end. For example, 7 rows calls
                        // setLoadNoData, while 10 rows calls setLoadMore; an empty page falls
                        // under the first case too.
                        if (data.size() == 0 || data.size() < 10) {
                            lvPulltorefresh.setLoadNoData();
                        } else {
                            lvPulltorefresh.setLoadMore();
                        }
                    }else {
                        showToast(userCollectBean.getMsg());
                    }
                    lvPulltorefresh.onRefreshComplete();

                }
            }
        });
    }

    /** 展示修改项(删除)*/
    public void collectEdit(boolean mShowDelect) {
        // With no adapter yet, or no rows, the button still changes its label but the list is not
        // touched.
        if (mineCollectsAdapter != null){
            if (mineCollectsAdapter.getCount() > 0) {
                mineCollectsAdapter.showDelect(mShowDelect);
                mineCollectsAdapter.notifyDataSetChanged();
            }
        }
    }

    /** 删除收藏项*/
    public void delectCollect(final String article_id, int type) {
        // The type is sent as a decimal string, together with the article id.
        RequestGroup.favoriteDelete(SharedPreferencesOpt.getUserId(), SharedPreferencesOpt.getPassword(), type + "",article_id, new Callback() {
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
                BaseBean baseBean = (BaseBean) response;
                if (baseBean != null) {
                    if ("200".equals(baseBean.getCode())){
                        // Local rows are removed only once the server returns 200 and the adapter
                        // has rows.
                        if (mineCollectsAdapter != null && mineCollectsAdapter.getCount() > 0) {
                            for (int i = 0; i < collectsItemBean.size(); i++) {
                                int id = collectsItemBean.get(i).getArticle_id();
                                // Each row's numeric article id is turned into a string for the
                                // comparison; for example, 42 becomes "42" and matches article_id
                                // "42".
                                if (TextUtils.equals(article_id, id + "")) {
                                    collectsItemBean.remove(i);
                                    mineCollectsAdapter.notifyDataSetChanged();
                                }
                            }
                            // The key is a fixed prefix plus the user name plus the article id,
                            // and its value is set to false.
                            SharedPreferencesUtils.set("news_favorite_status" + SharedPreferencesOpt.getUserName() + article_id, false);
                        }
                    }
                }
            }
        });
    }

    /**显示没有数据*/
    private void showNoDate() {
        lvPulltorefresh.setVisibility(View.GONE);
        rlNodata.setVisibility(View.VISIBLE);
        tvNodataHit.setText(getString(R.string.note_collect));
    }

    @Override
    protected void onDestroy() {
        // Unbinding before super nulls the fields that the pending callbacks test.
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
