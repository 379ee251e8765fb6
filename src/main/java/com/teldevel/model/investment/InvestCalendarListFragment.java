/*
 * Shows a paged, pull-to-refresh list of investment calendar items for the column id passed in the
 * fragment arguments, filtered by a start and end date. The first page's raw JSON is cached in
 * shared preferences under a per-column key and replayed at view setup, so something shows before
 * the network answers. A string cursor, last_id, carries state between calls: "0" means a
 * first-page refresh, and any other value means a load-more that continues from the last item.
 * Every response path checks that cursor to decide which indicator to finish and whether to
 * replace or append. refreshData places date labels using month and day fields that persist across
 * pages and are reset only when a first page is shown.
 */
package com.teldevel.model.investment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.teldevel.R;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.CJBaseFragment;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.config.Config;
import com.teldevel.config.Constants;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.FragmentInvestListBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.helper.DataAnalyticsHelper;
import com.teldevel.helper.EventHelper;
import com.teldevel.model.topnews.ArticleDispatcher;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ViewUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.CjUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

/**
 * 投研日历-列表
 * @ClassName InvestCalendarListFragment
 */
public class InvestCalendarListFragment extends CJBaseFragment {
    /**
     * Also the starting value of lastupdatetime, which is read as a millisecond timestamp, so the
     * first initMData call always sees more than 30 minutes elapsed.
     */
    public static final int articleUpdataTime = 30;
    /**
     * 游标数字
     */
    private String last_id = "0";
    private InvestCalendarListAdapter topNewsListAdapter;
    /**
     * Written with the current time only when a first page loads successfully; initMData compares
     * against it to decide on an automatic refresh.
     */
    public long lastupdatetime = articleUpdataTime;
    private LinearLayoutManager manager;
    /**
     * 获取当前可见区域的子视图
     */
    public int firstVisible = 0;
    public int visibleCount = 0;
    public int totalCount = 0;

    FragmentInvestListBinding binding;
    private boolean needRefresh;
    private String startDate;
    private String endDate;
    /**
     * 专栏id
     */
    private int columnId;

    /**
     * Month (1 to 12) and day of the last item given a date label; 0 means no label yet, so the
     * next item always gets one.
     */
    private int day;

    private int month;

    public InvestCalendarListFragment(){
    }
    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentInvestListBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initMView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments columnId stays 0, and both the request and the cache key use that
            // value.
            columnId = bundle.getInt("invest_column_id");
        }
        topNewsListAdapter = new InvestCalendarListAdapter(R.layout.item_invest_content);
        manager = getVManager();
        binding.listView.setLayoutManager(manager);
        binding.listView.setAdapter(topNewsListAdapter);
        refreshNight();
        // last_id is still "0" unless a load-more has run on this instance, so cached data is only
        // replayed before any paging has happened.
        if("0".equals(last_id)){
            initMLocalData();
        }
    }

    @Override
    public void initMLocalData() {
        // 从缓存获取
        String investCal = (String) SharedPreferencesUtils.get("invest_calendar_"+columnId, "");
        // Nothing is cached for this column yet, so the list stays empty until the network
        // responds.
        if (TextUtils.isEmpty(investCal)) {
            return;
        }
        try {
            AppListItemBean topBean = GsonUtil.fromJson(investCal, AppListItemBean.class);
            dealFirstData(topBean.getData().getNormal_articles());
        } catch (Exception e) {
            e.printStackTrace();
            // Unparseable cached JSON is cleared so the same failure does not repeat at every view
            // setup.
            SharedPreferencesUtils.set("invest_calendar_"+columnId, "");
        }
    }
    @Override
    protected void initMListener() {
        topNewsListAdapter.setOnItemClickListener((adapter, view, position) -> {
            AppListItemBean.BaseArticlesBean clickArticleBean = topNewsListAdapter.getItem(position);
            ArticleDispatcher.jumpTo(getContext(), clickArticleBean, "", "", (ArrayList) topNewsListAdapter.getData());

            // The read marker key uses an "invest_" prefix on the article id; only the first click
            // writes it and redraws that one row.
            boolean isRead = SharedPreferencesOpt.isArticleRead("invest_" + clickArticleBean.getArticle().getId());
            if (!isRead) {
                SharedPreferencesOpt.setArticleRead("invest_" + clickArticleBean.getArticle().getId());
                topNewsListAdapter.notifyItemChanged(position);
            }
        });
        binding.errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.errorLayout.hide();
                binding.refreshLayout.show();

                // Forces initMData to reload even when the 30-minute window has not passed.
                needRefresh = true;
                initMData();
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the cursor makes the response handler treat the result as a first
                // page: it replaces the list, resets the date labels and updates the cache.
                last_id = "0";

                DataAnalyticsHelper.onEvent(getContext(), Constants.PULL_DOWN_REFRESH, "flash");
                getDataList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                DataAnalyticsHelper.onEvent(getContext(), Constants.PULL_REFRESH, "flash");

                int size = topNewsListAdapter.getData().size();
                if (size > 0) {
                    // The cursor for the next page comes from the last loaded item; with an empty
                    // list the previous cursor is reused.
                    last_id = topNewsListAdapter.getData().get(topNewsListAdapter.getData().size() - 1).getLast_id();
                }

                getDataList();

            }
        });

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**是否响应 字体大小改变事件*/
    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        ViewUtil.refreshPage(binding.getRoot());
    }

    /**
     * 超过 30 分钟未刷新或需要刷新时自动刷新，否则只刷新列表显示
     */
    @Override
    public void initMData() {
        // 1800000 ms is 30 minutes. With the initial lastupdatetime of 30, the elapsed time is
        // effectively the whole epoch, so the first call auto-refreshes; after a load at time T, a
        // call at T plus 10 minutes only rebinds the rows unless needRefresh is set.
        if ((binding != null && System.currentTimeMillis() - lastupdatetime > 1800000L) || (binding != null && needRefresh)) {
            needRefresh = false;
            binding.refreshLayout.autoRefresh(Config.REFRESH_DELAY);
        } else {
            if (topNewsListAdapter != null) {
                topNewsListAdapter.notifyItemRangeChanged(0, topNewsListAdapter.getItemCount());
            }
        }
    }
    @Override
    public void refreshDate(String startDate, String endDate) {
        // Only a changed range marks the list stale. The reload itself happens at the next
        // initMData call, which sees needRefresh. The stored dates start as null, so the first
        // non-null range always counts as a change.
        if (binding != null && (!startDate.equals(this.startDate) || !endDate.equals(this.endDate))) {
            this.startDate = startDate;
            this.endDate = endDate;
            needRefresh = true;
            binding.errorLayout.hide();
            binding.refreshLayout.show();
        }
    }
    /**是否响应 模式切换事件*/
    @Subscribe
    public void onEventMainThread(NightEvent event) {

        if (isDetached()) {
            return;
        }

        refreshNight();
    }

    /**
     * 模式切换 刷新
     */
    private void refreshNight() {

        // A value of 0 selects the day background and 2 the night background; any other value
        // leaves the background unchanged but still reaches the adapter.
        int textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);

        if (textBg == 0) {
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.white));
        } else if (textBg == 2) {
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.night_mode_bkg));
        }
        if (topNewsListAdapter != null) {
            topNewsListAdapter.setTextBg(textBg);
            topNewsListAdapter.notifyItemRangeChanged(0, topNewsListAdapter.getItemCount());
        }

    }

    private void getDataList() {
        // Requests 20 items per page, starting after last_id for the current column and date
        // range.
        RequestGroup.getInvestCalendarList(this, startDate,endDate, 20, columnId, last_id, new Callback<AppListItemBean>() {

            @Override
            public AppListItemBean parseNetworkResponse(Response response) throws Exception {
                String string = response.body().string();

                // Only first-page responses are cached, so the stored JSON always matches what
                // initMLocalData expects to replay as a fresh list.
                if ("0".equals(last_id)) {
                    SharedPreferencesUtils.set("invest_calendar_"+columnId, string);
                }

                return GsonUtil.fromJson(string, AppListItemBean.class);
            }
            @Override
            public void onError(Call call, Exception e) {
                // The indicator that gets finished depends on the cursor: pull-down refresh when
                // it is "0", load-more otherwise.
                if ("0".equals(last_id)) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }

                // With no network, the list is hidden behind a full-page network error. With a
                // network but no items, the error page covers the empty list. Otherwise the
                // existing items stay visible.
                if (!CjUtils.isNetWorkAvilable()) {
                    binding.errorLayout.show();
                    binding.refreshLayout.hide();
                    if (!CjUtils.isNetWorkAvilable()) {
                        binding.errorLayout.setNetError();
                    } else {
                        binding.errorLayout.setCustomError("点击重新加载");
                    }
                } else if (topNewsListAdapter.getItemCount() <= 0) {
                    binding.errorLayout.show();
                }
            }

            @Override
            public void onResponse(AppListItemBean response) {
                // The refresh or load-more state is ended before the error page is shown.
                if (response == null || response.getData() == null || isDetached()) {
                    // The error page is shown even when items are already loaded.
                    if ("0".equals(last_id)) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                    binding.errorLayout.show();
                    return;
                }

                if ("200".equals(response.getCode())) {
                    binding.errorLayout.hide();
                    binding.refreshLayout.show();
                    List<AppListItemBean.BaseArticlesBean> infos = response.getData().getNormal_articles();
                    if (infos != null) {
                    if ("0".equals(last_id)) {
                        binding.refreshLayout.finishRefresh();
                        lastupdatetime = System.currentTimeMillis();
                        // An empty first page clears any earlier or cached items and shows the
                        // no-data state instead of an empty list.
                        if (infos.size() == 0) {
                            topNewsListAdapter.getData().clear();
                            topNewsListAdapter.notifyDataSetChanged();
                            binding.errorLayout.show();
                            binding.errorLayout.setNoData();
                        } else {
                            dealFirstData(infos);
                        }
                    } else {
                        // Labels are placed before appending, and month/day carry over from the
                        // previous page. A new page whose first item falls on the same day as the
                        // last shown item therefore gets no repeated date.
                        refreshData(infos);
                        topNewsListAdapter.addData(infos);
                        if (infos.size() > 0) {
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            // An empty page tells the refresh layout that paging has reached the
                            // end.
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }} else {
                        // A success code with a null item list just ends the active indicator and
                        // leaves the list unchanged.
                        if ("0".equals(last_id)) {
                            binding.refreshLayout.finishRefresh();
                        } else {
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                } else {
                    if ("0".equals(last_id)) {
                        binding.refreshLayout.finishRefresh();
                        binding.errorLayout.setNoData();
                        binding.errorLayout.show();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }

                    // Code 40100 clears the stored user and logs out; any other non-200 code shows
                    // the server message as a toast.
                    if (String.valueOf(40100).equals(response.getCode())) {
                        CaijingApplication.instance.cleanUserInfo();
                        EventHelper.logout();
                    } else {
                        showToast(response.getMsg());
                    }
                }
            }
        });
    }

    private  void dealFirstData(List<AppListItemBean.BaseArticlesBean> infos) {
        if (isDetached()) {
            return;
        }
        // Zero never matches a real month (1 to 12), so the first item of a fresh list always gets
        // a date label.
        month=0;
        day=0;
        refreshData(infos);
        topNewsListAdapter.setNewInstance(infos);
    }

    private void refreshData(List<AppListItemBean.BaseArticlesBean> infos) {
        for (AppListItemBean.BaseArticlesBean item : infos) {
            long time;
            // Type "35" items take their time from the flash object and all others from the
            // article; both are in seconds, hence the multiplication by 1000.
            if (Objects.equals(item.getType(), "35")) {
                time = item.getFlash().getCtime();
            }else {
                time = item.getArticle().getPublish_time();
            }
            PrintUtil.err("flash_time",time * 1000 + "");
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time * 1000);
            // Calendar months are zero-based, so 1 is added; an item at seconds value t in March
            // gives newly_month 3.
            int newly_month = calendar.get(Calendar.MONTH) + 1;
            int newly_day = calendar.get(Calendar.DATE);
            // Only month and day are compared. With items on 5 March, 5 March and 6 March, the
            // first and third get showInvestDate with 3/5 and 3/6, and the second is left as it
            // is.
            if (newly_month == month && newly_day == day) {
                // 同一天只在第一条显示日期
            } else {
                month = newly_month;
                day = newly_day;
                //日期修改
                item.setDateMonth(month);
                item.setDateDay(day);
                item.setShowInvestDate(true);
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    /**
     * 只有调用 FragmentManager.beginTransaction() 的 show(Fragment fragment) 和 hide(Fragment fragment)  重载方法，生命周期方法才生效，
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
