/*
 * Lists the accounts the user follows in a pull-to-refresh list, paged by the last_id cursor, and
 * lets the user unfollow or follow each row or open its page. The first page that has rows builds
 * a new MyFollowAdapter over collectsItemBean and wires its click listeners; later pages only
 * append to that list. A follow click stores the row in curPosition and calls followCaijingHao,
 * which sends the opposite of the row's current state and writes back what the server returns. The
 * "发现" bar button opens a discovery page for a result, and a follow change announced by event
 * reloads the first page.
 */
package com.teldevel.model.usercenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.base.ToolBarActivity;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.CjFollowBean;
import com.teldevel.bean.FollowListBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.databinding.ActivityMyFollowBinding;
import com.teldevel.event.CaijingHaoFollowEvent;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.model.caijinghao.CaijingMoreActivity;
import com.teldevel.model.caijinghao.CaijingSubActivity;
import com.teldevel.model.usercenter.adapter.MyFollowAdapter;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ToastUtils;
import com.teldevel.utils.ViewUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.secc.library.android.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

/**
 * desp:关注财经号
 */
public class MyFollowActivity extends ToolBarActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {

    ActivityMyFollowBinding binding;

    /**
     * Rows in load order. On a first-page load this same list is handed to a new MyFollowAdapter,
     * later pages are appended to it, and click positions index into it.
     */
    private List<AppListItemBean.ArticleBean.CaijingHao> collectsItemBean;
    /**
     * Stays null until a first page with rows arrives, and is rebuilt on every such load; code
     * that uses it checks for null first.
     */
    private MyFollowAdapter mineCollectsAdapter;
    /**
     * Paging cursor. "0" means the first page; after a load it holds getLast_id of the last row,
     * not the row's id.
     */
    private String last_id;
    /**
     * Row targeted by the follow toggle. The adapter's follow click sets it just before
     * followCaijingHao reads it.
     */
    int curPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets up the bar button and refresh listener, then requests the first page.
        initMData();//数据请求
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMView() {
        // Only theming happens here; the adapter is created later, when data arrives.
        refreshNight();
    }

    @Override
    public String getBarTitleString() {
        return getString(R.string.lab_follow);
    }

    @Override
    protected void initMBinding() {
        binding = ActivityMyFollowBinding.inflate(getLayoutInflater());
    }

    /**
     * 刷新Activity内容
     */
    private void refreshNight() {
        // 新闻正文组
        int textSizeChoose = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        // Driven by the "news_text_bg" preference. 0 turns dark off and uses divider style 0
        // without setting a background; 2 sets dark, divider 1 and the night background; 1 and any
        // other value change nothing.
        switch (textSizeChoose) {
            case 0:
                refreshDark(false);
                binding.lvPulltorefresh.setDivider(0);
                break;
            case 1:
                break;
            case 2://黑色
                refreshDark(true);
                binding.lvPulltorefresh.setDivider(1);
                binding.layoutMain.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        // Re-applies the current font settings to the whole page after a font change.
        ViewUtil.refreshPage(binding.getRoot());
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        //初始化lastId
        last_id = "0";
        getCollectData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The cursor is not reset here, so the request continues after the last_id left by the
        // previous response.
        getCollectData();
    }

    @Subscribe
    public void onEventMainThread(CaijingHaoFollowEvent event) {
        // A follow change made on another page reloads from the first page, so the list matches
        // the server.
        last_id = "0";
        getCollectData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initMData() {
        // The right bar button "发现" opens CaijingMoreActivity with the extra requestCode 10; its
        // result is handled in getActivityResult.
        setBarRightText("发现");
        setOnRightBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyFollowActivity.this, CaijingMoreActivity.class);
                intent.putExtra("requestCode", 10);
                jumpActivityForResult(intent);
            }
        });

        // The listener is attached before the first request, so pulls work as soon as the list
        // appears.
        binding.lvPulltorefresh.setOnRefreshListener(this);
        binding.rlProgress.setVisibility(View.VISIBLE);
        last_id = "0";
        getCollectData();
    }

    private void getCollectData() {
        // Requests one page for the current last_id. The response either rebuilds or extends the
        // list, or ends paging.
        RequestGroup.getCaijingFollowList(this, last_id, new Callback<FollowListBean>() {
            @Override
            public FollowListBean parseNetworkResponse(Response response) throws Exception {
                // The body is read as a string and parsed with Gson into FollowListBean.
                String string = response.body().string();
                FollowListBean caijingGuanzhuBean = GsonUtil.fromJson(string, FollowListBean.class);
                return caijingGuanzhuBean;
            }

            // Errors hide the spinner, complete the refresh header and show a short message.
            @Override
            public void onError(Call call, Exception exception) {
                if (binding.rlProgress != null) {
                    binding.rlProgress.setVisibility(View.GONE);
                }
                if (binding.lvPulltorefresh != null) {
                    binding.lvPulltorefresh.onRefreshComplete();
                }
                ToastUtils.showShortToast(getApplicationContext(), "加载失败");
            }

            @Override
            public void onResponse(FollowListBean taojingguanzhuBean) {
                if (binding.rlProgress != null) {
                    binding.rlProgress.setVisibility(View.GONE);
                }
                // With the list view gone there is nothing to update, so processing stops after
                // the spinner is hidden.
                if (binding.lvPulltorefresh == null) {
                    return;
                }
                // Missing data ends paging if rows exist, otherwise shows the empty view.
                if (taojingguanzhuBean == null || taojingguanzhuBean.getData() == null) {

                    if (mineCollectsAdapter != null && mineCollectsAdapter.getCount() > 0) {
                        binding.lvPulltorefresh.setLoadNoData();
                    } else {
                        showNoDate();
                    }
                    binding.lvPulltorefresh.onRefreshComplete();
                    return;
                }

                FollowListBean.DataBean dataBean = taojingguanzhuBean.getData();
                // Rows are used only when the code is "200"; any other code shows the server's
                // message and leaves the list unchanged.
                if ("200".equals(taojingguanzhuBean.getCode())) {

                    // When follow_all is 1 the right bar button is hidden.
                    if (dataBean != null && dataBean.getFollow_all() == 1) {
                        hideRight();
                    }

                    if (dataBean != null && dataBean.getCaijinghao_lists() != null && dataBean.getCaijinghao_lists().size() > 0) {
                        // First page: the list is emptied and refilled, a new adapter is attached,
                        // both pull directions are enabled, and the two click listeners are wired
                        // again.
                        if ("0".equals(last_id)) {
                            if (collectsItemBean == null) {
                                collectsItemBean = new ArrayList<>();
                            }
                            collectsItemBean.clear();
                            collectsItemBean.addAll(dataBean.getCaijinghao_lists());
                            mineCollectsAdapter = new MyFollowAdapter(MyFollowActivity.this,
                                    collectsItemBean);
                            binding.lvPulltorefresh.setAdapter(mineCollectsAdapter);
                            binding.lvPulltorefresh.setMode(PullToRefreshBase.Mode.BOTH);
                            mineCollectsAdapter.setOnFollowClickListener(new OnMoreClickListener() {
                                @Override
                                public void onClick(Object o) {
                                    // The adapter reports the clicked position as an Integer, and
                                    // it is stored for followCaijingHao.
                                    curPosition = (Integer) o;
                                    followCaijingHao();
                                }
                            });

                            mineCollectsAdapter.setOnItemClickListener(new OnMoreClickListener() {
                                @Override
                                public void onClick(Object o) {
                                    int position = (int)o;
                                    // A row click opens CaijingSubActivity for that account,
                                    // passing its id as "caijinghao_id".
                                    AppListItemBean.ArticleBean.CaijingHao caijingHao = collectsItemBean.get(position);
                                    Intent intent = new Intent(getActivityContext(), CaijingSubActivity.class);
                                    intent.putExtra("caijinghao_id", caijingHao.getId());
                                    startActivity(intent);
                                }
                            });
                        } else {
                            // Later pages are appended to the list that the current adapter was
                            // built on.
                            collectsItemBean.addAll(dataBean.getCaijinghao_lists());
                        }

                        mineCollectsAdapter.notifyDataSetChanged();
                        if (collectsItemBean.size() > 0) {
                            // The next cursor comes from the last row. For example, if the final
                            // row's getLast_id is "88", the next pull-up sends "88".
                            last_id = collectsItemBean.get(collectsItemBean.size() - 1).getLast_id();
                        }
                        binding.lvPulltorefresh.setVisibility(View.VISIBLE);
                        binding.rlNodata.setVisibility(View.GONE);
                        // Re-arms the load-more footer after any page that had rows.
                        binding.lvPulltorefresh.setLoadMore();
                    } else {
                        // An empty page ends paging when rows are already shown; otherwise the
                        // empty view replaces the list.
                        if (mineCollectsAdapter != null && mineCollectsAdapter.getCount() > 0) {
                            binding.lvPulltorefresh.setLoadNoData();
                        } else {
                            showNoDate();
                        }
                    }
                } else {
                    showToast(taojingguanzhuBean.getMsg());
                }
                // Completes the refresh header after both "200" and other codes.
                binding.lvPulltorefresh.onRefreshComplete();
            }

        });
    }

    public void collectEdit(boolean isShow) {
        // Toggles delete mode in the adapter only when rows are shown; before the first load it
        // does nothing.
        if (mineCollectsAdapter != null && mineCollectsAdapter.getCount() > 0) {
            mineCollectsAdapter.showDelect(isShow);
            mineCollectsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void getActivityResult(ActivityResult result) {
        super.getActivityResult(result);
        int resultCode = result.getResultCode();
        Intent data = result.getData();
        // Only RESULT_OK from the opened page has an effect: it hides the right bar button. Other
        // result codes are ignored.
        switch (resultCode) {
            case Activity.RESULT_OK:
                hideRight();
                break;
            default:
                break;
        }
    }

    private void followCaijingHao() {
        // A user who is not logged in is sent to LoginActivity, and no toggle is sent; the row has
        // to be tapped again after logging in.
        if (!isLogin()) {//未登录或者登录失效
            Intent loginIntent = new Intent(getApplicationContext(), LoginActivity.class);
            jumpActivityForResult(loginIntent);
            return;
        }

        String state;
        // The requested state is the opposite of the current one: is_follow 1 sends "0"
        // (unfollow), anything else sends "1".
        if (collectsItemBean.get(curPosition).getIs_follow() == 1) {
            state = "0";
        } else {
            state = "1";
        }

        RequestGroup.caijingFollow(this, collectsItemBean.get(curPosition).getId() + "", state, new Callback<CjFollowBean>() {
            @Override
            public CjFollowBean parseNetworkResponse(Response response) throws Exception {
                String string = response.body().string();
                CjFollowBean bean = GsonUtil.fromJson(string, CjFollowBean.class);
                return bean;
            }

            @Override
            public void onError(Call call, Exception exception) {
                // A failed request is only logged; the row and its button keep their old state.
                PrintUtil.err("follow", exception.getMessage());
            }

            @Override
            public void onResponse(CjFollowBean response) {
                // The row takes the is_follow value the server returns, not the value that was
                // requested. A "200" response with no data counts as a failure.
                if ("200".equals(response.getCode())) {
                    if (response.getData() == null) {
                        Toast.makeText(getApplicationContext(), "关注失败", Toast.LENGTH_LONG).show();
                        return;
                    } else if (response.getData().getIs_follow() == 1) {
                        collectsItemBean.get(curPosition).setIs_follow(1);
                        ToastUtils.showShortToast(getApplicationContext(), "关注成功");
                    } else {
                        collectsItemBean.get(curPosition).setIs_follow(0);
                        ToastUtils.showShortToast(getApplicationContext(), "取消成功");
                    }
                    // Marks this page's result as OK, so the page that opened it receives
                    // RESULT_OK when this one closes.
                    setResult(Activity.RESULT_OK);
                    mineCollectsAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(getApplicationContext(), "关注失败", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Hides the list and shows the empty view with the no-follow text; a later non-empty reload
     * shows the list again.
     */
    private void showNoDate() {
        // Hides the list, shows the empty view and sets its text to the no-follow string; a later
        // load with rows shows the list again.
        binding.lvPulltorefresh.setVisibility(View.GONE);
        binding.rlNodata.setVisibility(View.VISIBLE);
        binding.no.tvNodataHit.setText(getString(R.string.note_follow));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void initMListener() {
    }


}
