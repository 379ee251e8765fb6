/*
 * Loads the daily recommendation and drives playback from it. getDailyRecommend fills the header,
 * the audio list with an appended "more" row, and the column list. Taps on audio rows or on
 * play-all go through playOrPause, which updates the shared VoiceStreamHelper and sends a
 * broadcast action. Playback changes come back as VoiceBottomViewEvent, which updates the bottom
 * player and the list markers, while the VoiceHelper follows this activity's resume, pause and
 * destroy.
 */
package com.teldevel.model.listen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.CjResult;
import com.teldevel.bean.CourseInfo;
import com.teldevel.bean.DailyRecommendBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.databinding.ActivityDailyRecommendBinding;
import com.teldevel.event.VoiceBottomViewEvent;
import com.teldevel.helper.VoiceHelper;
import com.teldevel.helper.VoiceStreamHelper;
import com.teldevel.model.topnews.ArticleDispatcher;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.google.gson.reflect.TypeToken;
import com.secc.library.android.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

/**
 * 听财经每日推荐：头图与日期、今日推荐音频（末尾“更多”进入 DailyRecommendMoreActivity）、推荐专栏
 */
public class DailyRecommendActivity extends CJBaseActivity {
    ActivityDailyRecommendBinding binding;
    private VoiceHelper voiceHelper;
    private DailyCourseArticleAdapter articleAdapter;
    private DailyCourseAdapter courseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMData();
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityDailyRecommendBinding.inflate(inflater());
    }

    @Override
    protected void initMView() {
        // news_text_bg is read once: here 2 selects the night background, and the value also goes
        // to the article adapter for its rows.
        int textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        articleAdapter = new DailyCourseArticleAdapter();
        articleAdapter.setTextBg(textBg);
        binding.recyclerCourseArticle.setLayoutManager(getVManager());
        binding.recyclerCourseArticle.setAdapter(articleAdapter);
        courseAdapter = new DailyCourseAdapter(R.layout.item_daily_course);
        binding.recyclerCourse.setLayoutManager(getVManager());
        binding.recyclerCourse.setAdapter(courseAdapter);
        // Bound to the included floating voice view; every show, hide and lifecycle call below
        // goes through this one helper.
        voiceHelper = new VoiceHelper(this, binding.flVoiceId.flVoice);
        // Only pull-to-refresh is used, because one reply carries the whole list with no paging.
        binding.refreshLayout.setEnableLoadMore(false);
        int state = VoiceStreamHelper.getInstance().getPlayState();
        // On entry, state 3 or 2 shows the bottom player, and any other state, 1 included, hides
        // it. playOrPause counts 1 as playing, so the two checks differ.
        showBottomMusic(state == 3 || state == 2);
        if (textBg == 2) {
            binding.content.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
        }
    }

    @Override
    protected void initMListener() {
        binding.back.setOnClickListener(v -> finish());
        // Play-all goes on with the article of this list that is current, else starts at the first.
        binding.ivPlay.setOnClickListener(v -> {
            List<AppListItemBean.BaseArticlesBean> data = articleAdapter.getData();
            // Before the first reply the list is empty, so the button does nothing.
            if (data.isEmpty()) return;
            AppListItemBean.BaseArticlesBean target = data.get(0);
            for (AppListItemBean.BaseArticlesBean bean : data) {
                // There is no break, so if several rows match the current id the last one wins;
                // with no match, target stays the first row.
                if (bean.getArticle().getId() == VoiceStreamHelper.getInstance().getCurrentId()) target = bean;
            }
            // Passing the whole list lets playOrPause build the queue from it when the target
            // isn't the current article.
            playOrPause(this, data, target);
        });
        // Status taps and play-all both call playOrPause with the adapter's full list, so they
        // build the same queue.
        articleAdapter.setOnStatusClickListener(o -> playOrPause(this, articleAdapter.getData(), (AppListItemBean.BaseArticlesBean) o));
        // Passes a copy of the list, so the opened page can't change the adapter's data through
        // it.
        articleAdapter.setOnAItemClickListener(o -> ArticleDispatcher.jumpTo(this, (AppListItemBean.BaseArticlesBean) o, "", "", new ArrayList<>(articleAdapter.getData())));
        // The header title currently shown becomes the more page's title.
        articleAdapter.setOnMoreClickListener(o -> startActivity(new Intent(this, DailyRecommendMoreActivity.class).putExtra("title", binding.tvTitle.getText().toString())));
        courseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CourseInfo courseInfo = courseAdapter.getItem(position);
            // The column's id and name go as extras under "courseId" and "courseName".
            startActivity(new Intent(this, CourseDetailActivity.class).putExtra("courseId", courseInfo.getId()).putExtra("courseName", courseInfo.getName()));
        });
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> getDailyRecommend());
    }

    @Override
    protected void initMData() {
        // The loading view shows only on the first load; refreshes use the refresh header, and
        // both reply paths hide both indicators.
        binding.loading.show();
        getDailyRecommend();
    }

    private void getDailyRecommend() {
        RequestGroup.getDailyRecommend(this, new Callback<CjResult<DailyRecommendBean>>() {
            @Override
            public CjResult<DailyRecommendBean> parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), new TypeToken<CjResult<DailyRecommendBean>>() {
                }.getType());
            }

            @Override
            public void onError(Call call, Exception e) {
                if (isDestroyed()) return;
                binding.loading.hide();
                binding.refreshLayout.finishRefresh();
                // On error, the content already shown stays in place, and only a toast reports the
                // failure.
                showToast(getString(R.string.net_error_conn));
            }

            @Override
            public void onResponse(CjResult<DailyRecommendBean> response) {
                if (isDestroyed()) return;
                binding.loading.hide();
                binding.refreshLayout.finishRefresh();
                // A failed or empty reply returns after the indicators stop, so the previous lists
                // stay on screen.
                if (response == null || !response.isSuccess() || response.getData() == null) return;
                DailyRecommendBean.Info info = response.getData().getIndex_info();
                GlideUtil.load(DailyRecommendActivity.this, info.getTop_image(), R.drawable.default_bg, binding.ivBkg);
                binding.tvTitle.setText(info.getName());
                binding.tvSubtitle.setText(info.getSubtitle());
                binding.tvDailyMonth.setText(info.getMonth());
                binding.tvDailyDay.setText(info.getDay());
                ArrayList<AppListItemBean.BaseArticlesBean> items = response.getData().getIndex_item();
                // An entry whose article id is 0 is the adapter's "more" row.
                if (!items.isEmpty()) {
                    // An empty ArticleBean is attached so that code calling getArticle().getId()
                    // on every row, such as play-all, gets a value instead of null.
                    AppListItemBean.BaseArticlesBean more = new AppListItemBean.BaseArticlesBean();
                    more.setArticle(new AppListItemBean.ArticleBean());
                    // Appends to the list taken from the reply; the row is added only when real
                    // items exist, so an empty day shows no "more" row.
                    items.add(more);
                }
                // setNewInstance replaces each list wholesale, so a refresh never duplicates rows.
                articleAdapter.setNewInstance(items);
                courseAdapter.setNewInstance(response.getData().getZhuanlan_list());
            }
        });
    }

    /**
     * 播放或暂停列表中的一篇：正在播放（或加载中）的暂停，暂停中的继续，
     * 其它的以列表中可播放的文章为播放列表，从这一篇开始播放
     */
    static void playOrPause(Context context, List<AppListItemBean.BaseArticlesBean> items, AppListItemBean.BaseArticlesBean bean) {
        VoiceStreamHelper helper = VoiceStreamHelper.getInstance();
        // The article id is turned into text so it can be compared with getCurArticleId.
        String articleId = bean.getArticle().getId() + "";
        // current needs a non-empty queue and the same article id; TextUtils.equals treats two
        // nulls as equal and one null as different.
        boolean current = helper.getListVoiceStream() != null && helper.getListVoiceStream().size() > 0
                && TextUtils.equals(helper.getCurArticleId(), articleId);
        // Worked case: with article 5 queued, tapping 5 in state 3 or 1 sends ACTION_PAUSE, and in
        // state 2 it sends ACTION_RESTART.
        if (current && (helper.getPlayState() == 3 || helper.getPlayState() == 1)) {
            // setPlaying runs before each broadcast, so isPlaying, which drives the play-all icon,
            // reflects the request as soon as this returns.
            helper.setPlaying(false);
            context.sendBroadcast(new Intent("com.teldevel.ACTION_PAUSE"));
        } else if (current && helper.getPlayState() == 2) {
            helper.setPlaying(true);
            context.sendBroadcast(new Intent("com.teldevel.ACTION_RESTART"));
        } else {
            // Any other case, such as tapping article 7 while 5 plays, rebuilds the queue from
            // items starting at 7 and sends ACTION_PLAY.
            helper.setPlaying(true);
            helper.setListVoiceStream(AppSingleInstance.getInstance().getVoiceContent(items), articleId);
            // These are broadcasts by action string only, so a receiver must register for these
            // exact strings.
            context.sendBroadcast(new Intent("com.teldevel.ACTION_PLAY"));
        }
    }

    /**
     * 播放状态变化：显示或隐藏底部播放圆点，刷新列表中的播放标记
     */
    @Subscribe
    public void onEventMainThread(VoiceBottomViewEvent event) {
        // Every event both toggles the bottom player and refreshes the list markers, so the list
        // updates even when visibility doesn't change.
        showBottomMusic(event.isShow());
        articleAdapter.notifyCurrent();
    }

    private void showBottomMusic(boolean isShow) {
        // The show path refreshes the image and starts the helper; the hide path also destroys it,
        // so showing again goes through start.
        if (isShow) {
            voiceHelper.show();
            voiceHelper.refreshImage();
            voiceHelper.start();
        } else {
            voiceHelper.hide();
            voiceHelper.destroy();
        }
        // This runs on both paths, so the title and the play-all icon, picked from isPlaying,
        // always follow the current state.
        voiceHelper.setVoiceTitle();
        binding.ivPlay.setImageResource(VoiceStreamHelper.getInstance().isPlaying() ? R.drawable.icon_play_all_pause : R.drawable.icon_play_all_play);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded so the helper follows this screen's visibility.
        voiceHelper.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume, so the helper pauses whenever the screen leaves the foreground.
        voiceHelper.pause();
    }

    @Override
    protected void onDestroy() {
        // The helper is released before super.onDestroy runs.
        voiceHelper.destroy();
        super.onDestroy();
    }
}
