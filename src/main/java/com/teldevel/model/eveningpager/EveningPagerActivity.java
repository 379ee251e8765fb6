/*
 * Shows the evening digest page: it reads a column id from the launching intent, requests that
 * column's evening data, and fills a header (cover image, audio entry, subtitle, date) plus a list
 * of articles drawn by EveningPagerAdapter. The fetched EveningInfo is kept in a field and reused
 * by the share button and by getVoiceContent, which turns the digest's audio into a one-item play
 * queue. Playback goes through the VoiceStreamHelper singleton and intent broadcasts, with the id
 * "0" marking the digest as the current item, while VoiceHelper follows the activity's resume,
 * pause and destroy. A stored text background value picks light or dark colours, and the title bar
 * fades in as the page scrolls.
 */
package com.teldevel.model.eveningpager;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.teldevel.R;
import com.teldevel.base.BaseBean;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.EveningResult;
import com.teldevel.bean.VoiceStreamBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityEveningPagerBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.VoiceBottomViewEvent;
import com.teldevel.helper.VoiceHelper;
import com.teldevel.helper.VoiceStreamHelper;
import com.teldevel.model.topnews.ArticleDispatcher;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.StatusBarUtil;
import com.teldevel.utils.ToastUtils;
import com.teldevel.utils.ViewUtil;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.ShareWindows;
import com.secc.library.android.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

public class EveningPagerActivity extends CJBaseActivity {

    ActivityEveningPagerBinding binding;
    /**
     * Null until a load succeeds with code "200" and non-null data; the share button checks it,
     * but getVoiceContent reads it directly.
     */
    EveningResult.EveningInfo eveningInfo;
    private VoiceHelper voiceHelper;

    /**
     * Column id from the intent extra, 0 when absent; it is the only parameter this page adds to
     * the evening-page request.
     */
    private int columnId;
    /**
     * Scroll distance in pixels over which the title bar goes from transparent to opaque; it is
     * read once in initMView, and while it is 0 or less the scroll listener leaves the bar
     * untouched.
     */
    private float titleBarHeight;

    EveningPagerAdapter pagerAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initMData runs straight after the status bar setup and uses binding.load, so binding
        // must already be inflated by the time super.onCreate returns.
        super.onCreate(savedInstanceState);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        initMData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The voice helper pauses and resumes with the activity, so it must exist before the first
        // onResume.
        voiceHelper.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        voiceHelper.pause();
    }

    @Override
    protected void onDestroy() {
        // The voice helper is torn down before the base class finishes destroying the activity.
        voiceHelper.destroy();
        super.onDestroy();
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityEveningPagerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initMView() {
        // Every lifecycle method after onCreate calls voiceHelper, so it is created here with the
        // layout's voice container.
        voiceHelper = new VoiceHelper(this, binding.flVoice.flVoice);
        binding.titleBar.setStatusBarHeight();
        titleBarHeight = binding.titleBar.getBarHeight();
        pagerAdapter = new EveningPagerAdapter(R.layout.item_evening_pager);
        // The adapter gets the same stored value that refreshNight reads, so list rows and page
        // header start in the same theme.
        int bg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        pagerAdapter.setTextBg(bg);
        binding.recycler.setLayoutManager(getVManager());
        binding.recycler.setAdapter(pagerAdapter);
        refreshNight();
        binding.titleBar.resetTitle("每日晚报");
        // The bar starts fully transparent, which matches the scroll position of 0 on entry.
        binding.titleBar.refreshBarAlpha(0);
    }

    @Override
    protected void initMListener() {
        binding.titleBar.bindBack(this);
        binding.titleBar.setOnRightBtnClickListener(view -> {
            // Before the evening data arrives there is nothing to share, so the click is ignored.
            if(eveningInfo!=null) {
                ShareWindows shareWindows = new ShareWindows(this, eveningInfo.getShare_title(), eveningInfo.getShare_desc(), eveningInfo.getShare_url(), eveningInfo.getShare_logo_url());
                shareWindows.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
            }
        });
        pagerAdapter.setOnFavClickListener(o->{
            // The adapter hands back the row's item as a plain object, so it is cast back to the
            // article type before the like toggle.
            sendLike((AppListItemBean.BaseArticlesBean)o,pagerAdapter);
        });
        pagerAdapter.setOnShareClickListener(o->{
            AppListItemBean.BaseArticlesBean item = (AppListItemBean.BaseArticlesBean) o;
            ShareWindows shareWindows = new ShareWindows(this, item.getArticle().getShare_title(), item.getArticle().getShare_content(), item.getArticle().getShare_url(), item.getArticle().getShare_logo_url());
            shareWindows.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        });
        pagerAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The whole current list is passed along with the clicked item, so the article screen
            // receives every row, not just the one tapped.
            ArticleDispatcher.jumpTo(this,  pagerAdapter.getItem(position), "", "",(ArrayList<AppListItemBean.BaseArticlesBean>) pagerAdapter.getData());
        });
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Alpha rises linearly with scroll and is clamped to 0 at the top and 1 once the
                // scroll reaches the bar height.
                if (titleBarHeight > 0) {
                    if (scrollY <= 0) {
                        binding.titleBar.refreshBarAlpha(0);
                    } else if (scrollY >= titleBarHeight) {
                        binding.titleBar.refreshBarAlpha(1);
                    } else {
                        // For example, a bar height of 200 and a scrollY of 50 give alpha 0.25.
                        float alpha = (float)scrollY/titleBarHeight;
                        binding.titleBar.refreshBarAlpha(alpha);
                    }
                }
            }
        });
        binding.ivPlay.setOnClickListener(view -> play());
    }


    /**
     * Toggles the digest audio: when a queue exists and the digest (id "0") is current, it pauses
     * if playing or resumes if paused; in every other case, including an empty queue or another
     * article playing, it replaces the queue with getVoiceContent under id "0" and broadcasts a
     * play action. The play icon is not changed here; refreshPlaying sets it when a
     * VoiceBottomViewEvent is handled.
     */
    private void play() {
        if (VoiceStreamHelper.getInstance().getListVoiceStream() !=null && VoiceStreamHelper.getInstance().getListVoiceStream().size() >0){
            String currentArticle = VoiceStreamHelper.getInstance().getCurArticleId();
            // play state 3: playing, 2: paused
            if (VoiceStreamHelper.getInstance().getPlayState()== 3 && TextUtils.equals(currentArticle,"0")){
                sendBroadcast(new Intent("com.teldevel.ACTION_PAUSE"));
            }else if (VoiceStreamHelper.getInstance().getPlayState()== 2 && TextUtils.equals(currentArticle,"0")){
                sendBroadcast(new Intent("com.teldevel.ACTION_RESTART"));
            }else {
                VoiceStreamHelper.getInstance().setListVoiceStream(getVoiceContent(),"0");
                sendBroadcast(new Intent("com.teldevel.ACTION_PLAY"));
            }
        }else {
            VoiceStreamHelper.getInstance().setListVoiceStream(getVoiceContent(),"0");
            sendBroadcast(new Intent("com.teldevel.ACTION_PLAY"));
        }
    }

    /**
     * Builds the queue from the loaded eveningInfo: its share fields fill an ArticleBean and its
     * image, date and audio URL fill a single VoiceStreamBean. When the audio URL is empty the
     * returned list is empty, so the queue then holds no items.
     */
    public List<VoiceStreamBean> getVoiceContent() {
        List<VoiceStreamBean> list = new ArrayList<>();
        VoiceStreamBean bean = new VoiceStreamBean();
        AppListItemBean.ArticleBean articleBean = new AppListItemBean.ArticleBean();
        articleBean.setShare_title(eveningInfo.getShare_title());
        articleBean.setShare_url(eveningInfo.getShare_url());
        articleBean.setShare_content(eveningInfo.getShare_desc());
        articleBean.setShare_logo_url(eveningInfo.getShare_logo_url());
        articleBean.setTitle(eveningInfo.getShare_title());
        bean.setArticlesBean(articleBean);
        bean.setArticle_type(0);
        bean.setAuthorty(true);
        bean.setHeadpic(eveningInfo.getList_image());
        bean.setTime(eveningInfo.getDate());
        bean.setIs_buy(1);
        bean.setStreamUrl(eveningInfo.getAudio_url());
        if (!StringUtil.isEmpty(bean.getStreamUrl())) {
            list.add(bean);
        }
        return list;
    }

    /**
     * Applies the stored theme: 0 gives light colours and 2 dark ones; any other value matches no
     * case and leaves the colours as they are, while the adapter treats every non-zero value as
     * dark.
     */
    private void refreshNight() {
        int bg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        // The voice bar title is refreshed on every call, whatever the theme value.
        voiceHelper.setVoiceTitle();
        switch (bg) {
            case 0:
                binding.titleBar.refreshDark(false);
                binding.root.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                binding.rlPlay.setBackgroundResource(R.drawable.shadow_bkg);
                binding.ivPlay.setColorFilter(ContextCompat.getColor(this, R.color.transparent));
                binding.tvPlayHint.setTextColor(ContextCompat.getColor(this, R.color.color_252525));
                binding.tvPlayTime.setTextColor(ContextCompat.getColor(this, R.color.color_252525));
                binding.tvDailyHint.setTextColor(ContextCompat.getColor(this, R.color.color_252525));
                binding.ivEveningBkg.setColorFilter(ContextCompat.getColor(this, R.color.transparent));
                break;
            case 2:
                binding.titleBar.refreshDark(true);
                binding.root.setBackgroundColor(ContextCompat.getColor(this, R.color.color_252525));
                binding.rlPlay.setBackgroundResource(R.drawable.shadow_bkg_dark);
                binding.ivPlay.setColorFilter(ContextCompat.getColor(this, R.color.banner_night));
                binding.tvPlayHint.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.tvPlayTime.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.tvDailyHint.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.ivEveningBkg.setColorFilter(ContextCompat.getColor(this, R.color.banner_night));
                break;
        }
    }



    @Override
    protected void initMData() {
        // Read before the request starts, since getEvening sends this id.
        columnId = getIntent().getIntExtra("columnId",0);
        // The loading view stays up until the request's onResponse or onError hides it.
        binding.load.show();
        getEvening();
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        ViewUtil.refreshPage(binding.getRoot());
    }

    private void getEvening() {
        RequestGroup.getEveningPage(this, columnId, new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                // The raw body is parsed into an EveningResult here, so onResponse receives that
                // object and casts it back.
                return GsonUtil.fromJson(response.body().string(), EveningResult.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                binding.load.hide();
                binding.scrollView.setVisibility(View.GONE);
                binding.err.show();
            }

            @Override
            public void onResponse(Object o) {
                binding.load.hide();
                EveningResult result = (EveningResult) o;
                // Only code "200" with non-null data shows the content; a different code or
                // missing data ends in the same error view as a network failure.
                if ("200".equals(result.getCode())) {
                    if (result.getData() != null) {
                        binding.scrollView.setVisibility(View.VISIBLE);
                        binding.err.hide();
                        eveningInfo = result.getData().getEvening_news_info();
                        // The bundled drawable is shown as the placeholder while the top image
                        // loads.
                        GlideUtil.load(EveningPagerActivity.this, eveningInfo.getTop_image(), R.drawable.evening_page_top_bkg, binding.ivEveningBkg);
                        // Without an audio URL the whole play row is hidden, so play() can only be
                        // reached when the digest has audio.
                        if (TextUtils.isEmpty(eveningInfo.getAudio_url())) {
                            binding.rlPlay.setVisibility(View.GONE);
                        } else {
                            binding.rlPlay.setVisibility(View.VISIBLE);
                            binding.tvPlayHint.setText(eveningInfo.getAudio_tips());
                            binding.tvPlayTime.setText(eveningInfo.getAudio_time());
                        }
                        if (TextUtils.isEmpty(eveningInfo.getSubtitle())) {
                            binding.rlDaily.setVisibility(View.GONE);
                        } else {
                            binding.rlDaily.setVisibility(View.VISIBLE);
                            binding.tvDailyHint.setText(eveningInfo.getSubtitle());
                        }
                        // The share button shows only when there is a share URL.
                        if (TextUtils.isEmpty(eveningInfo.getShare_url())) {
                            binding.titleBar.hideRight();
                        } else {
                            binding.titleBar.showRight();
                        }
                        // The date is split on dashes, and the second and third parts are taken as
                        // month and day; the date block is made visible only when a date is
                        // present.
                        if(!TextUtils.isEmpty(eveningInfo.getDate())){
                            binding.tvDateDiv.setVisibility(View.VISIBLE);
                            String[] timeStr = eveningInfo.getDate().split("-");
                            binding.tvDateMonth.setText(timeStr[1]);
                            binding.tvDateDay.setText(timeStr[2]);
                        }
                        // setNewInstance replaces the adapter's whole list with the digest's
                        // articles.
                        pagerAdapter.setNewInstance(result.getData().getNormal_articles());
                    } else {
                        binding.scrollView.setVisibility(View.GONE);
                        binding.err.show();
                    }
                } else {
                    binding.scrollView.setVisibility(View.GONE);
                    binding.err.show();
                }
            }
        });
    }

    /**
     * Toggles an article's like: when not logged in it opens LoginActivity with request code 1000
     * and stops. Otherwise it reads a preference whose key joins a fixed prefix, the user name and
     * the article id, so each user has their own flag per article. The flag is flipped before the
     * request is sent, and on success the item's is_like is set and the whole list rebinds, which
     * makes the adapter redraw the icon.
     */
    protected void sendLike(AppListItemBean.BaseArticlesBean item,EveningPagerAdapter adapter) {
        if (!isLogin()) {
            startActivityForResult(new Intent(this, LoginActivity.class).putExtra("isGetUserInfo", true), 1000);
            return;
        }
        // A stored true means the article is already liked, so this branch unlikes it and sends
        // "0".
        if (((boolean) SharedPreferencesUtils.get("news_like_status" + SharedPreferencesOpt.getUserName() + item.getArticle().getId(), false))) {
            SharedPreferencesUtils.set("news_like_status" + SharedPreferencesOpt.getUserName() + item.getArticle().getId(), false);
            RequestGroup.clickArticleLike(this, "0", "" + item.getArticle().getId(),
                    SharedPreferencesOpt.getUserName(), SharedPreferencesOpt.getPassword(), new Callback() {
                        @Override
                        public Object parseNetworkResponse(Response response) throws Exception {
                            return GsonUtil.fromJson(response.body().string(), BaseBean.class);
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            ToastUtils.showCustomToast(EveningPagerActivity.this, "取消失败");
                        }

                        @Override
                        public void onResponse(Object o) {
                            item.getArticle().setIs_like(0);
                            adapter.notifyDataSetChanged();
                        }
                    });
        } else {
            // Not liked yet, so the flag is stored as true and "1" is sent.
            SharedPreferencesUtils.set("news_like_status" + SharedPreferencesOpt.getUserName() + item.getArticle().getId(), true);
            RequestGroup.clickArticleLike(this, "1", "" + item.getArticle().getId(),
                    SharedPreferencesOpt.getUserName(), SharedPreferencesOpt.getPassword(), new Callback() {
                        @Override
                        public Object parseNetworkResponse(Response response) throws Exception {
                            return GsonUtil.fromJson(response.body().string(), BaseBean.class);
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            ToastUtils.showCustomToast(EveningPagerActivity.this, "点赞失败");
                        }

                        @Override
                        public void onResponse(Object o) {
                            item.getArticle().setIs_like(1);
                            adapter.notifyDataSetChanged();
                        }
                    });
        }
    }


    @Subscribe
    public void onEventMainThread(VoiceBottomViewEvent event) {
        // Shows or hides the bottom voice bar and syncs the play icon with the player's current
        // state.
        showBottomMusic(event.isShow());
        refreshPlaying();
        // voiceHelper.start() is posted through runOnUiThread.
        runOnUiThread(() -> {
            voiceHelper.start();
        });
    }

    public void showBottomMusic(boolean isShow) {
        if (isShow) {
            voiceHelper.show();
            voiceHelper.refreshImage();
        } else {
            voiceHelper.hide();
        }
        voiceHelper.setVoiceTitle();
    }

    private void refreshPlaying() {
        // The pause icon appears only while something is playing and the current id is "0";
        // playback of any other article leaves the play icon.
        if (VoiceStreamHelper.getInstance().isPlaying() && TextUtils.equals(VoiceStreamHelper.getInstance().getCurArticleId(),"0")) {
            binding.ivPlay.setImageResource(R.drawable.icon_voice_float_pause);
        } else {
            binding.ivPlay.setImageResource(R.drawable.icon_voice_float_play);
        }
    }

}
