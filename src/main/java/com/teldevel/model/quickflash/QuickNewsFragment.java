/*
 * Shows one column of flash news items in a pull-to-refresh list that loads further pages on
 * demand and has a month/day header. The fragment first fills the list from the cached JSON of the
 * last first page, then fetches pages through RequestGroup.getFlashList. The shared last_id field
 * marks a first-page request ("0") or a load-more request after a given item, and the response
 * callbacks read it again to pick which animation to end. Scrolling updates the header from the
 * first visible item. Row taps open detail or linked screens, share, or post a tab-switch event,
 * and night-mode events recolor the page.
 */
package com.teldevel.model.quickflash;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.activity.MainActivity;
import com.teldevel.activity.WebViewActivity;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.CJBaseFragment;
import com.teldevel.bean.FlashColumn;
import com.teldevel.bean.FlashInfo;
import com.teldevel.bean.QuickNewsListResult;
import com.teldevel.config.Config;
import com.teldevel.config.Constants;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.FragmentFlashListBinding;
import com.teldevel.event.ChangeFlashTabEvent;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.helper.DataAnalyticsHelper;
import com.teldevel.helper.EventHelper;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.model.quickflash.activity.QuickNewDetailActivity;
import com.teldevel.model.quickflash.adapter.QuickNewsListAdapter;
import com.teldevel.model.topnews.activity.ArticleLivingActivity;
import com.teldevel.model.topnews.activity.NewsDetailActivity;
import com.teldevel.model.topnews.activity.SpecialsNewsListActivity;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.ImageUtils;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.ShareWindows;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.CjUtils;
import com.secc.library.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 快讯列表页
 */
public class QuickNewsFragment extends CJBaseFragment {

    /**
     * Created in initBinding; every other method that touches views reads it, so initBinding must
     * run first.
     */
    FragmentFlashListBinding binding;


    private QuickNewsListAdapter topNewsListAdapter;
    private LinearLayoutManager manager;

    /**
     * "0" requests the first page; any other value is the id of the last loaded item, sent to load
     * the page after it. The callbacks read it when the reply arrives, not when the request was
     * sent.
     */
    private String last_id = "0";

    /**
     * Taken from the "flash_column_id" argument and 0 when there are no arguments; it also forms
     * the cache key, for example column 5 gives "quickNews5".
     */
    private int columnId;
    /**
     * Starts at 30 epoch milliseconds, so the first initMData sees currentTimeMillis() - 30 well
     * above 1,800,000 and auto-refreshes; later set only after a successful first page.
     */
    public long lastupdatetime = articleUpdataTime;
    public static final int articleUpdataTime = 30;

    //记录当前的第一个可见的Item的position
    private int curFirst = -1;

    public int firstVisible = 0;
    public int visibleCount = 0;
    public int totalCount = 0;

    /**
     * Month and day currently shown in the header; 0 means none yet, and a real month (1-12) or
     * day (from 1) always differs from it.
     */
    private int month = 0, day = 0;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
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

    @Override
    public void initMLocalData() {
        // Holds the raw body of the last first-page reply, stored by parseNetworkResponse before
        // parsing.
        String json = (String) SharedPreferencesUtils.get("quickNews" + columnId, "");
        if (TextUtils.isEmpty(json)) return;
        try {
            dealFirstData(GsonUtil.fromJson(json, QuickNewsListResult.class));
        } catch (Exception e) {
            e.printStackTrace();
            // A body that fails to parse is still cached, so it is cleared here and the next start
            // skips the cache instead of failing again.
            SharedPreferencesUtils.set("quickNews" + columnId, "");
        }
    }

    @Override
    public void initMData() {
        // 1800 * 1000 ms is 30 minutes since the last successful first page; autoRefresh runs the
        // pull-down animation and triggers onRefresh, which resets last_id and fetches.
        if (binding != null && System.currentTimeMillis() - lastupdatetime > 1800 * 1000) {
            //超过半小时的话  更新数据
            binding.refreshLayout.autoRefresh(Config.REFRESH_DELAY);
        } else {
            // Otherwise only the existing rows are rebound, so they pick up current text settings
            // without a network call.
            if (topNewsListAdapter != null) {
                //更新已经有的字体样式
                topNewsListAdapter.notifyItemRangeChanged(0, topNewsListAdapter.getItemCount());
            }
        }
    }

    /**
     * 监听 晚间到白天模式切换事件
     */
    @Subscribe
    public void onEventMainThread(NightEvent event) {
        // Skips a detached fragment so the handler does not reach views that are gone.
        if (this.isDetached()) {
            return;
        }
        refreshNight();
    }

    /**
     * 白天夜间模式切换
     */
    private void refreshNight() {
        int text_bg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        // 0 selects the light colors and 2 the night colors; any other value leaves the
        // backgrounds as they are but is still passed to the adapter.
        if (text_bg == 0) {
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
            binding.refreshLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
            binding.llQuickHead.setBackgroundResource(R.drawable.shape_quick);
        } else if (text_bg == 2) {
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.night_mode_bkg));
            binding.refreshLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.night_mode_bkg));
            binding.llQuickHead.setBackgroundResource(R.drawable.shape_quick_night);
        }
        // Null until initMView builds the adapter; initMView creates it before calling this
        // method.
        if (topNewsListAdapter != null) {
            topNewsListAdapter.setTextBg(text_bg);
            topNewsListAdapter.notifyItemRangeChanged(0, topNewsListAdapter.getItemCount());
        }
    }

    /**
     * 请求快讯接口
     */
    private void getQuickNewList() {
        RequestGroup.getFlashList(this, columnId, last_id, new Callback<QuickNewsListResult>() {
            @Override
            public QuickNewsListResult parseNetworkResponse(Response response) throws Exception {
                String body = response.body().string();
                // Only the first page is cached, so a restart shows the newest items and not a
                // later page.
                if ("0".equals(last_id)) {
                    SharedPreferencesUtils.set("quickNews" + columnId, body);
                }
                return GsonUtil.fromJson(body, QuickNewsListResult.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // The same last_id test appears in every callback path, so pull-down and load-more
                // each end their own animation.
                if ("0".equals(last_id))
                    binding.refreshLayout.finishRefresh();
                else
                    binding.refreshLayout.finishLoadMore();

                // When offline, the error layout shows the network error.
                if (!CjUtils.isNetWorkAvilable()) {
                    binding.errorLayout.show();
                    binding.refreshLayout.show();
                    if (!CjUtils.isNetWorkAvilable()) {
                        binding.errorLayout.setNetError();
                    } else {
                        binding.errorLayout.setCustomError("点击重新加载");
                    }
                } else {
                    //有数据不展示
                    if (topNewsListAdapter.getItemCount() <= 0) {
                        // Online failures show the empty state only when the list is empty, so
                        // items already shown stay visible.
                        binding.errorLayout.setNoData();
                        binding.errorLayout.show();
                    }
                }
            }

            @Override
            public void onResponse(QuickNewsListResult result) {
                // A missing body, or a 200 reply without data, ends the refresh or load-more
                // animation and shows the empty state. Other codes are handled below.
                if (result == null || (result.getData() == null && "200".equals(result.getCode())) || isDetached()) {
                    if ("0".equals(last_id))
                        binding.refreshLayout.finishRefresh();
                    else
                        binding.refreshLayout.finishLoadMore();
                    binding.errorLayout.setNoData();
                    binding.errorLayout.show();
                    return;
                }
                // Any code other than "200" ends the animation and shows no data change.
                if (!"200".equals(result.getCode())) {
                    if ("0".equals(last_id))
                        binding.refreshLayout.finishRefresh();
                    else
                        binding.refreshLayout.finishLoadMore();

                    // Code "40100" clears the stored user info and logs out instead of showing the
                    // server message.
                    if (String.valueOf(40100).equals(result.getCode())) {
                        CaijingApplication.instance.cleanUserInfo();
                        EventHelper.logout();
                    } else {
                        showToast(result.getMsg());
                    }
                } else {
                    // A "200" reply hides any earlier error view before the data is applied.
                    binding.errorLayout.hide();
                    binding.refreshLayout.show();

                    List<FlashInfo> data = result.getData();
                    if (data != null) {
                        if ("0".equals(last_id)) {
                            // This timestamp is the one initMData compares against, so only a
                            // successful first-page fetch resets the 30-minute window.
                            lastupdatetime = System.currentTimeMillis();
                            if (data.size() > 0) {
                                // dealFirstData also ends the refresh animation and sets the
                                // header date.
                                dealFirstData(result);
                            } else {
                                binding.errorLayout.setNoData();
                                binding.errorLayout.show();
                            }
                        } else {
                            // Load-more appends; an empty page switches the footer to its
                            // no-more-data state so further pulls stop requesting.
                            topNewsListAdapter.addData(data);
                            if (data.size() > 0) {
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    } else {
                        if ("0".equals(last_id))
                            binding.refreshLayout.finishRefresh();
                        else
                            binding.refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

    /**
     * 处理首次获取了数据后
     */
    private void dealFirstData(QuickNewsListResult result) {
        // Returns early when the fragment is detached, since the cache path and the network path
        // both call this method.
        if (isDetached()) {
            return;
        }
        if (result == null) {
            return;
        }

        ArrayList<FlashInfo> flashInfoList = result.getData();

        // Replaces the whole list, because this handles a first page (cached or fresh) and not an
        // appended one.
        topNewsListAdapter.setNewInstance(flashInfoList);

        binding.refreshLayout.finishRefresh();
        // With items, the header shows the first item's date and the divider appears; with none,
        // the divider is hidden.
        if (flashInfoList.size() > 0) {
            //默认选中第一个Item  刷新时间
            refreshDate(0);
            binding.vLine.setVisibility(View.VISIBLE);
        } else {
            binding.vLine.setVisibility(View.GONE);
        }

        // Hidden in initMView and shown once data is present; shareEvent fills its child views and
        // reads their measured sizes.
        binding.layoutFlash.llShareDynamicImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container; getPageLayout then returns this root.
        binding = FragmentFlashListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initMView() {
        // The share-image area starts hidden until dealFirstData or shareEvent shows it.
        binding.layoutFlash.llShareDynamicImage.setVisibility(View.GONE);

        if (getArguments() != null) {
            // Read before the cache is loaded, because the cache key includes the column id.
            columnId = getArguments().getInt("flash_column_id");
        }
        // The adapter must exist before refreshNight, which passes the text background setting to
        // it.
        topNewsListAdapter = new QuickNewsListAdapter(R.layout.item_quick_content);
        manager = getVManager();
        binding.listView.setLayoutManager(manager);
        binding.listView.setAdapter(topNewsListAdapter);

        refreshNight();
        // last_id is still "0" on first creation, so the cached first page is shown before any
        // network reply.
        if ("0".equals(last_id)) {
            initMLocalData();
        }
    }

    @Override
    protected void initMListener() {
        // Must run after initMView, which creates topNewsListAdapter and manager.
        topNewsListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                FlashInfo flashInfo = topNewsListAdapter.getItem(position);
                // The content tap logs analytics only after the user has agreed (isAgreeProto),
                // then opens the detail screen with both the id and the whole item.
                if (view.getId() == R.id.tv_quick_content) {
                    if (SharedPreferencesOpt.isAgreeProto())
                        DataAnalyticsHelper.onEvent(getActivity(), Constants.SHORTMESSAGE_CLICK, "快讯点击");

                    Intent intent = new Intent(getActivity(), QuickNewDetailActivity.class);
                    intent.putExtra("flashId", flashInfo.getId());
                    intent.putExtra("quickNews", flashInfo);
                    startActivity(intent);
                    //标记为已读并刷新该项
                    if (!SharedPreferencesOpt.isArticleRead("flash" + flashInfo.getId())) {
                        // Read state is keyed as "flash" plus the id, for example "flash123"; only
                        // that row is redrawn, and only the first time it is opened.
                        SharedPreferencesOpt.setArticleRead("flash" + flashInfo.getId());
                        topNewsListAdapter.notifyItemChanged(position);
                    }
                } else if (view.getId() == R.id.tv_quick_share) {
                    shareEvent(flashInfo);
                } else if (view.getId() == R.id.tv_quick_url) {
                    Intent intent = null;
                    // url_type "1" to "4" opens a web page, special list, article or live screen;
                    // any other value leaves intent null, so the tap does nothing.
                    if (flashInfo.getUrl_type().equals("1")) { //跳转到webview
                        intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("url", flashInfo.getUrl());
                        intent.putExtra("title", flashInfo.getUrl_title());
                    } else if (flashInfo.getUrl_type().equals("2")) { //跳转到专辑列表
                        intent = new Intent(getActivity(), SpecialsNewsListActivity.class);
                        intent.putExtra("specialId", flashInfo.getUrl_id());
                        intent.putExtra("special_title", flashInfo.getUrl_title());
                    } else if (flashInfo.getUrl_type().equals("3")) { //跳转到文章详情
                        intent = new Intent(getActivity(), NewsDetailActivity.class);
                        intent.putExtra("articleID", flashInfo.getUrl_id());
                    } else if (flashInfo.getUrl_type().equals("4")) {//跳转到直播
                        intent = new Intent(getActivity(), ArticleLivingActivity.class);
                        intent.putExtra("liveId", flashInfo.getUrl_id());
                        intent.putExtra("share_url", flashInfo.getShare_url());
                    }
                    // Link analytics is logged only when a target screen was chosen.
                    if (intent != null) {
                        if (SharedPreferencesOpt.isAgreeProto()) {
                            DataAnalyticsHelper.onEvent(getActivity(), Constants.SHORTRELATE_CLICK, "快讯链接点击");
                        }
                        startActivity(intent);
                    }
                }
            }
        });

        // The adapter passes the clicked column as an Object, cast here to FlashColumn.
        topNewsListAdapter.setOnColumnClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object object) {
                FlashColumn column = (FlashColumn) object;
                changeTab(column);
            }
        });
        //快讯列表滑动监听，找到第一个可见的列表项
        binding.listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Runs on each scroll state change (drag, settle, idle), so the header follows the
            // list as it moves.
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //找到第一个可见的Item的位置
                int position = manager.findFirstVisibleItemPosition();
                // findFirstVisibleItemPosition returns -1 on an empty list, which refreshDate
                // ignores.
                refreshDate(position);
            }
        });

        binding.errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying calls initMData, which fetches only when 30 minutes have passed since
                // the last success; otherwise it just rebinds the rows.
                binding.errorLayout.hide();
                binding.refreshLayout.show();
                initMData();
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                DataAnalyticsHelper.onEvent(getContext(), Constants.PULL_REFRESH, "flash");
                // With items loaded, the next page starts after the last item's id; with none,
                // last_id keeps its value, for example "0", which makes it a first-page request.
                if (topNewsListAdapter.getData().size() > 0) {
                    last_id = topNewsListAdapter.getData().get(topNewsListAdapter.getData().size() - 1).getId();
                }
                getQuickNewList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to "0" before the request makes the callbacks treat the reply as a
                // first page: it is cached and replaces the list.
                last_id = "0";
                DataAnalyticsHelper.onEvent(getContext(), Constants.PULL_DOWN_REFRESH, "flash");
                getQuickNewList();
            }
        });
    }

    /***
     * 快讯专有tab的点击事件
     *
     */
    private void changeTab(FlashColumn column) {
        // Converts a clicked column into its tab index in the application's flash column list.
        ArrayList<FlashColumn> fTabs = CaijingApplication.instance.getFlashColumns();
        int index = -1;
        if (fTabs != null && fTabs.size() > 0) {
            for (int i = 0; i < fTabs.size(); i++) {
                // Example: column ids [3, 7, 9] and a click on 7 give index 1.
                if (fTabs.get(i).getId() == column.getId()) {
                    index = i;
                    break;
                }
            }
        }
        // An empty list or an unknown id posts no event.
        if (index != -1) {
            ChangeFlashTabEvent event = new ChangeFlashTabEvent();
            event.setTab(index);
            EventBus.getDefault().post(event);
        }
    }

    private void refreshDate(int position) {
        // The header is made visible on every call, even when the date does not change.
        binding.llQuickHead.setVisibility(View.VISIBLE);

        //Item有更新的时候进行时间的刷新
        if (position != curFirst && position != -1) {
            // The same position as last time, or -1, skips the lookup; a new position is
            // remembered first.
            curFirst = position;
            FlashInfo flashInfo = topNewsListAdapter.getItem(position);
            // ctime is in seconds, so it is multiplied by 1000 to get the milliseconds Calendar
            // needs.
            long ctime = flashInfo.getCtime() * 1000L;
            PrintUtil.err("flash_time", "" + ctime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(ctime);
            // Calendar.MONTH counts from 0, so 1 is added to get 1-12.
            int curMonth = calendar.get(Calendar.MONTH) + 1;
            int curDay = calendar.get(Calendar.DAY_OF_MONTH);
            // The header text is rewritten only when the date changes, not on every new first
            // item.
            if (curMonth != month || curDay != day) {
                month = curMonth;
                day = curDay;
                // Zero-padded to two digits, for example month 3 becomes "03" followed by the
                // month character and day 7 becomes "07".
                binding.tvQuickHeadMonth.setText(String.format(Locale.CHINESE,"%02d月", month));
                binding.tvQuickHeadDay.setText(String.format(Locale.CHINESE,"%02d", day));
            }
        }
    }

    /***
     * 快讯分享事件
     */
    public void shareEvent(FlashInfo flashInfos) {
        // Fills the static AppSingleInstance.shareParamBean, which holds the parameters of the
        // share now in progress.
        binding.layoutFlash.llShareDynamicImage.setVisibility(View.VISIBLE);
        AppSingleInstance.shareParamBean.setEvent_id("flash_share");
        AppSingleInstance.shareParamBean.setObject_id(flashInfos.getId());
        AppSingleInstance.shareParamBean.setParam1("0");
        String share_description = getResources().getString(R.string.share_news_description);
        String share_image_url = "";
        // share_type 1 builds a share image from the llShareDynamicImage views; other types share
        // text, a link and at most one picture.
        if (flashInfos.getShare_type() == 1) {

            binding.layoutFlash.tvImageshareTime.setText(DateUtil.formatDate((new Date(flashInfos.getCtime() * 1000L))));

            //分享图片内容
            if (flashInfos.getShare_content_type() == 1) { //有字数限制
                // When share_content_type is 1, the content is cut to share_word_limit.
                binding.layoutFlash.tvImageshareContent.setText(StringUtils.cutOutLimitStr(flashInfos.getContent(), flashInfos.getShare_word_limit()));
            } else {
                binding.layoutFlash.tvImageshareContent.setText(flashInfos.getContent());
            }
            //代表是加载图片分享图
            GlideUtil.load(getActivity(), flashInfos.getShare_logo_url(), R.drawable.icon_logo_main, binding.layoutFlash.ivImageshareLogoUrl);
            // The slogan loads asynchronously, so its size is set in the callback once the bitmap
            // is known.
            GlideUtil.load(getActivity(), flashInfos.getShare_slogan_url(), 0,  new GlideUtil.GlideCallBack() {
                @Override
                public void setGlideCallBack(Bitmap resultBitmap) {
                    if (resultBitmap != null) {
                        int bitWidth = resultBitmap.getWidth();
                        // Keeps the aspect ratio at the view's measured height; multiplying before
                        // dividing keeps integer precision, for example height 60 and a 300x100
                        // bitmap give width 180.
                        int newBitWidth = binding.layoutFlash.ivImageshareSloganUrl.getMeasuredHeight() * bitWidth / resultBitmap.getHeight();
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(newBitWidth, binding.layoutFlash.ivImageshareSloganUrl.getMeasuredHeight());
                        binding.layoutFlash.ivImageshareSloganUrl.setLayoutParams(layoutParams);
                        binding.layoutFlash.ivImageshareSloganUrl.setImageBitmap(resultBitmap);
                    } else {
                        // With no bitmap, the bundled slogan drawable is shown.
                        binding.layoutFlash.ivImageshareSloganUrl.setImageResource(R.drawable.slogen);
                    }
                }

                @Override
                public void onFailed() {
                }
            });
            // A QR code is built at the view's measured size, and only when a QR url is present.
            String share_qrcode_url = flashInfos.getShare_qrcode_url();
            if (!TextUtils.isEmpty(share_qrcode_url)) {
                Bitmap bitmap = ImageUtils.createQRCode(share_qrcode_url, binding.layoutFlash.ivImageshareQrcode.getMeasuredWidth(), binding.layoutFlash.ivImageshareQrcode.getMeasuredHeight());
                binding.layoutFlash.ivImageshareQrcode.setImageBitmap(bitmap);
            }
            binding.layoutFlash.tvImageshareQrcode.setText(flashInfos.getShare_qrcode_text());

            // This form passes the filled share-image layout to the share window; the host
            // activity must be a MainActivity for the cast.
            ShareWindows shareWindows = new ShareWindows((MainActivity) getActivity(), flashInfos.getContent(), share_description, flashInfos.getShare_url(), "", binding.layoutFlash.llShareDynamicImage);
            shareWindows.showAtLocation(binding.refreshLayout, Gravity.BOTTOM, 0, 0);
        } else {
            // Uses the first picture's file as the share image, or "" when the item has no
            // pictures.
            if (flashInfos.getPics() != null && flashInfos.getPics().size() > 0) {
                share_image_url = flashInfos.getPics().get(0).getFile();
            }
            ShareWindows shareWindows = new ShareWindows((MainActivity) getActivity(), flashInfos.getContent(), share_description, flashInfos.getShare_url(), share_image_url);
            shareWindows.showAtLocation(binding.refreshLayout, Gravity.BOTTOM, 0, 0);
        }

    }

    /**
     * Font style events arrive here but change nothing; rows pick up new styles only when rebound,
     * as initMData does.
     */
    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
    }
}
