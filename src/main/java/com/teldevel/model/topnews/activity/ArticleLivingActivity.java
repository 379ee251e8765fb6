/*
 * Shows the detail page of one live broadcast: it fetches the broadcast by the id from the
 * launching intent, then fills a header video or cover image, a tab strip with its pages, and a
 * bottom bar for commenting, saving to favorites and sharing. Control runs from initMData to
 * getLiveDetail, whose response goes to refreshData; refreshData stores liveBean, sizes the
 * header, picks the tab titles and calls initViewPager, which builds the fragments and then the
 * tabs through initTab. liveBean stays null until that response arrives, so the share, poster and
 * favorite handlers check it first. The theme value textBg is read in refreshNight and later used
 * by initTab for tab colors. The favorite state lives in shared preferences under a key made from
 * the user name and article id, and the icon follows that stored flag.
 */
package com.teldevel.model.topnews.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.teldevel.R;
import com.teldevel.base.BaseBean;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.base.CJBaseFragment;
import com.teldevel.bean.NewLiveBean;
import com.teldevel.bean.NewLiveResult;
import com.teldevel.config.Config;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityArticleDetailLivingBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.helper.DataAnalyticsHelper;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.model.topnews.adapter.LivingReviewAdapter;
import com.teldevel.model.topnews.fragment.LivingCommentFragment;
import com.teldevel.model.topnews.fragment.LivingDescFragment;
import com.teldevel.model.topnews.fragment.LivingMsgFragment;
import com.teldevel.model.topnews.view.NewsDetailVideoViewOpt;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.NotchUtil;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ToastUtils;
import com.teldevel.utils.ViewUtil;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.ShareWindows;
import com.teldevel.view.magic.LinePagerIndicator;
import com.teldevel.view.magic.ScaleTransitionPagerTitleView;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.CjUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

/**
 * 直播详情页
 */
public class ArticleLivingActivity extends CJBaseActivity {

    ActivityArticleDetailLivingBinding binding;
    /**
     * Read from the intent's "liveId" extra in initMView; it is sent with the detail and comment
     * requests and put into the picture-text and comment fragments' arguments.
     */
    String liveId;
    LivingReviewAdapter reviewAdapter;
    NewsDetailVideoViewOpt newsDetailVideoViewOpt;
    /**
     * Null until the detail response is handled in refreshData; every handler that reads share or
     * title data checks it first.
     */
    NewLiveBean liveBean;
    /**
     * Local copy of the stored favorite flag. refreshData loads it and sendFavorites flips it
     * before its request is sent.
     */
    private boolean isFavorites;
    /**
     * Reused across calls to initViewPager: it is cleared and refilled so the adapter's positions
     * match the current titles array one to one.
     */
    ArrayList<CJBaseFragment> mFragments;
    LivingMsgFragment picFragment;
    /**
     * The tab titles drive both the fragment list and the tab strip. refreshData replaces this
     * shared static array with three entries when the live shows picture-text messages, and with
     * the two default entries otherwise.
     */
    private static String[] titles = new String[]{"直播简介", "大家聊"};
    LivingDescFragment descFragment;
    LivingCommentFragment commentFragment;
    /**
     * Theme value from the "news_text_bg" preference, set in refreshNight; 0 gives the day colors
     * and 2 the night colors, and initTab sets no tab colors for any other value.
     */
    int textBg;
    /**
     * True means the picture-text tab shows the down arrow; each tap on that tab while it is
     * already selected flips this value and passes it to picFragment.
     */
    private boolean livingSortDown = true;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so binding must already be inflated by then, because
        // initMData writes to binding.rlProgress at once.
        initMData();

        // The analytics event is sent only when the user has agreed to the protocol, with liveId
        // as its label.
        if (SharedPreferencesOpt.isAgreeProto()) {
            DataAnalyticsHelper.onEvent(this, "直播详情", liveId);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds one fragment per title in the order of titles, so tab index i and page i always refer
     * to the same fragment. Titles that match none of the three strings get no fragment.
     */
    private void initViewPager() {
        if (mFragments == null) {
            mFragments = new ArrayList<>();
        } else {
            mFragments.clear();
        }
        for (int i = 0; i < titles.length; i++) {
            if (titles[i].equals("直播简介")) {
                descFragment = new LivingDescFragment();
                mFragments.add(descFragment);
            } else if (titles[i].equals("图文直播")) {
                picFragment = new LivingMsgFragment();
                Bundle bundle = new Bundle();
                // The picture-text and comment pages both need liveId to load their own data; the
                // intro page gets its text later through descFragment.refreshData.
                bundle.putString("liveId",liveId);
                picFragment.setArguments(bundle);
                mFragments.add(picFragment);
            } else if (titles[i].equals("大家聊")) {
                commentFragment = new LivingCommentFragment();
                Bundle bundle = new Bundle();
                bundle.putString("liveId",liveId);
                commentFragment.setArguments(bundle);
                mFragments.add(commentFragment);
            }
        }

        // A new adapter is set on every call, so a second detail load replaces the pages built
        // from the old titles.
        binding.viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // Keeping as many offscreen pages as there are titles keeps every tab's fragment alive
        // while the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(titles.length);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The tabs are built after the adapter is set, because ViewPagerHelper.bind in initTab
        // links the strip to this pager.
        initTab();

    }


    @SuppressWarnings("deprecation")
    private void initTab() {
        // Adjust mode spreads the titles across the full width of the strip instead of letting it
        // scroll.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView commonPagerTitleView = new ScaleTransitionPagerTitleView(context);
                commonPagerTitleView.setText(titles[index]);
                commonPagerTitleView.setTextSize(14f);
                // Uses the textBg value from the most recent refreshNight call.
                switch (textBg) {
                    case 0:
                        commonPagerTitleView.setNormalColor(ContextCompat.getColor(ArticleLivingActivity.this, R.color.grey_color));
                        commonPagerTitleView.setSelectedColor(ContextCompat.getColor(ArticleLivingActivity.this, R.color.color_252525));
                        break;
                    case 2:
                        commonPagerTitleView.setNormalColor(ContextCompat.getColor(ArticleLivingActivity.this, R.color.color_3C3C3C));
                        commonPagerTitleView.setSelectedColor(ContextCompat.getColor(ArticleLivingActivity.this, R.color.color_96969E));
                        break;
                }
                // A tap on another tab just selects it. A second tap on the already selected
                // picture-text tab flips the sort order, redraws the titles so the arrow icon
                // changes, and tells the fragment the new order.
                commonPagerTitleView.setOnClickListener(v -> {
                    if (index != binding.viewPager.getCurrentItem()) {
                        binding.viewPager.setCurrentItem(index);
                    } else {
                        if (titles[index].equals("图文直播")) {
                            livingSortDown = !livingSortDown;
                            commonNavigator.notifyDataSetChanged();
                            picFragment.setSortDown(livingSortDown);
                        }
                    }
                });

                // Only the picture-text title carries an arrow on its right side, down or up
                // according to livingSortDown; every other title has its compound drawables
                // removed.
                if (titles[index].equals("图文直播")) {
                    if (livingSortDown) {
                        commonPagerTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_order_down, 0);
                    } else {
                        commonPagerTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_order_up, 0);
                    }
                } else {
                    commonPagerTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A short rounded line under the selected title, 20dp wide and 2dp high, drawn in
                // a gradient between the two given colors.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setYOffset(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setColors(Color.parseColor("#23a2f6"), Color.parseColor("#1478f1"));
                return indicator;
            }
        });

        binding.tabLayout.setNavigator(commonNavigator);
        // Binding makes the strip follow the pager's scroll and selection, which is what moves the
        // indicator when setCurrentItem is called from a title click.
        ViewPagerHelper.bind(binding.tabLayout, binding.viewPager);
    }

    @Override
    public void onBackPressed() {
        // When the comment input panel is open, the first back press only closes that panel and
        // the page stays.
        if(binding.inputLayout.getVisibility() == View.VISIBLE){
            binding.inputLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops and frees every player of the video library before the activity is torn down, so
        // no playback outlives the page.
        JCVideoPlayer.releaseAllVideos();
        super.onDestroy();
    }


    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityArticleDetailLivingBinding.inflate(inflater());
    }

    @Override
    protected void initMView() {
        liveId = ArticleLivingActivity.this.getIntent().getStringExtra("liveId");
        // Turns off swiping between tabs, so pages change only through a tap on a title.
        binding.viewPager.setNoScroll(true);

        // The helper builds the video player inside rlVideoMain. Its URL and article id are set
        // only later, in refreshData.
        newsDetailVideoViewOpt = new NewsDetailVideoViewOpt(this, binding.rlVideoMain);
        newsDetailVideoViewOpt.getVideoPlayerView().setAdDetail(false);
        newsDetailVideoViewOpt.getVideoPlayerView().setCloseVoice(false);
        newsDetailVideoViewOpt.getVideoPlayerView().showVoiceIv();

        // Four columns of clip thumbnails, filled only when the broadcast has more than one play
        // file.
        binding.recyclerReview.setLayoutManager(new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false));
        binding.recyclerReview.addItemDecoration(ViewUtil.getGridDecoration(this, R.color.transparent, 10));
        reviewAdapter = new LivingReviewAdapter(this);
        binding.recyclerReview.setAdapter(reviewAdapter);

        // The "news_text_bg" preference picks the day or night background for the replay badge;
        // any value other than 0 counts as night here.
        if((int) SharedPreferencesUtils.get("news_text_bg",0) == 0) {
            binding.tvReview.setBackgroundResource(R.drawable.green_radius);
        } else {
            binding.tvReview.setBackgroundResource(R.drawable.green_radius_night);
        }
        // At this point liveBean is still null, so the favorite icon set here is replaced once
        // refreshData calls userAction with the stored flag.
        refreshNight();
    }

    @Override
    protected void initMListener() {
        binding.ivBack.setOnClickListener(view -> finish());

        binding.sendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送评论
                if(isLogin()){
                   // The text is read twice, once for the empty check and once as the content that
                   // is sent; empty input does nothing.
                   if(!TextUtils.isEmpty(binding.commentEdittext.getText().toString())){
                       sendComment(binding.commentEdittext.getText().toString());
                   }
                }else{
                    startActivity(new Intent(ArticleLivingActivity.this, LoginActivity.class));
                }
            }
        });

         binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
             @Override
             public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                 // The switch point uses distance, which refreshData computes after layout. Until
                 // then it is 0, so any scroll enables inner scrolling. descFragment exists only
                 // after the detail has loaded, and scrolls before that are ignored.
                 if (descFragment == null) {
                     return;
                 }
                 if (scrollY >= distance) {//判断是否滚动大于目标View
                     descFragment.setCanScroll(true);
                 } else {
                     descFragment.setCanScroll(false);
                 }
             }
         });

         //滑动的时候隐藏键盘
        binding.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false lets the scroll view still handle the touch after the keyboard
                // closes.
                CjUtils.closeInputMethod(ArticleLivingActivity.this);
                return false;
            }
        });

        binding.ivVideoStart.setOnClickListener(view -> {
            // The replay badge is hidden before playback so it does not cover the running video.
            binding.tvReview.setVisibility(View.GONE);
            newsDetailVideoViewOpt.startPlayVideo();
        });

        reviewAdapter.setOnItemClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object params) {
                // The listener gets the tapped position boxed as an Object; it is used both to
                // highlight the thumbnail and as an index into the broadcast's play files.
                int position = (int) params;
                reviewAdapter.setPlayPosition(position);
                // A full refresh redraws every thumbnail, so the old highlight goes away and the
                // new one appears.
                reviewAdapter.notifyDataSetChanged();

                newsDetailVideoViewOpt.setContentUrl(liveBean.getPlayFiles().get(position).getUrl());
                newsDetailVideoViewOpt.startPlayVideo();
            }
        });

        // 分享微信
        binding.rlSharWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareMothed("0");
            }
        });

        // 分享海报
        binding.rlSharPoster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(liveBean != null) {
                    Intent intent = new Intent(ArticleLivingActivity.this, PosterActivity.class);
                    // This poster uses the cover image, whereas the poster opened from the share
                    // window uses the share logo.
                    intent.putExtra("imageUrl", liveBean.getCover_path());
                    intent.putExtra("shareUrl", liveBean.getShare_url());
                    intent.putExtra("shareContent", liveBean.getShare_desc());
                    intent.putExtra("title", liveBean.getTitle());
                    startActivity(intent);
                }
            }
        });

        // 分享朋友圈
        binding.rlSharPyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareMothed("1");
            }
        });

        //分享微博
        binding.rlSharWb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareMothed("2");
            }
        });

        //分享qq
        binding.rlSharQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareMothed("3");
            }
        });

        //写评论
        binding.commentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CjUtils.popInputMethod(binding.commentEdittext,ArticleLivingActivity.this);
                binding.inputLayout.setVisibility(View.VISIBLE);
            }
        });

        //点击收藏
        binding.favorityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendFavorites();
            }
        });

        //点击分享
        binding.shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null platform makes share open the full share window instead of sharing
                // straight to one target.
                share(null,false);
            }
        });
    }

    @Override
    protected void initMData() {
        binding.rlProgress.setVisibility(View.VISIBLE);
        getLiveDetail();
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        ViewUtil.refreshPage(binding.getRoot());
    }

    // 视频分享
    private void shareMothed(String type) {
        // Maps the codes "0" to "3" to the four share targets; any other code leaves this null, so
        // share falls back to showing the share window.
        SHARE_MEDIA shareMedia = null;
        switch (type) {
            case "0":
                shareMedia = SHARE_MEDIA.WEIXIN;
                break;
            case "1":
                shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case "2":
                shareMedia = SHARE_MEDIA.SINA;
                break;
            case "3":
                shareMedia = SHARE_MEDIA.QQ;
                break;
        }
        share(shareMedia, false);
    }

    /**
     * Does nothing until the detail has loaded. With no target it shows a bottom share window that
     * can also open the poster page; with a target it starts that share action at once. isMore is
     * not read.
     */
    private void share(final SHARE_MEDIA share_type, boolean isMore) {
        if (liveBean != null) {
            String shareUrl = liveBean.getShare_url();
            String shareImg = liveBean.getShare_logo_url();

            if (share_type == null) {
                ShareWindows shareWindow = new ShareWindows(this, liveBean.getTitle(), liveBean.getShare_desc(), shareUrl, shareImg);
                shareWindow.setHasPoster(true);
                shareWindow.showAtLocation(binding.bottowView, Gravity.BOTTOM, 0, 0);
                shareWindow.setOnPosterClickListener(new OnMoreClickListener() {
                    @Override
                    public void onClick(Object params) {
                        Intent intent = new Intent(ArticleLivingActivity.this, PosterActivity.class);
                        intent.putExtra("imageUrl", liveBean.getShare_logo_url());
                        intent.putExtra("shareUrl", liveBean.getShare_url());
                        intent.putExtra("shareContent", liveBean.getShare_desc());
                        intent.putExtra("title", liveBean.getTitle());
                        startActivity(intent);
                    }
                });

            } else {
                ShareWindows shareWindows = new ShareWindows(this);
                shareWindows.setHasPoster(true);
                shareWindows.showShareAction(this, share_type, liveBean.getTitle(), liveBean.getShare_desc(), shareUrl, shareImg);
            }
        }
    }

    /**
     * Logged-out users are sent to the login page. For logged-in users the flag, the icon, the
     * toast and the stored value all change before the request is sent, and the callbacks only
     * show a toast on error, so the page reflects the tap at once.
     */
    private void sendFavorites() {
        if(!isLogin()){
            startActivity(new Intent(ArticleLivingActivity.this,LoginActivity.class));
        }else{
            if (liveBean == null) {
                return;
            }
            if (isFavorites) {
                //取消收藏
                isFavorites = false;
                userAction(2, 0);
                showToast("已取消收藏");
                // The key joins the fixed prefix, the user name and the article id, so each user
                // keeps a separate flag per article; refreshData reads the same key.
                SharedPreferencesUtils.set("news_favorite_status" + SharedPreferencesOpt.getUserName() + liveBean.getArticle_id(), isFavorites);
                // The delete request parses its body into a BaseBean, but onResponse ignores the
                // result.
                RequestGroup.favoriteDelete(this, 0 + "", liveBean.getArticle_id() + "", new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws Exception {
                        return GsonUtil.fromJson(response.body().string(), BaseBean.class);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // 取消收藏失败
                        showToast(getString(R.string.net_error_conn));
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
            } else {
                //收藏
                isFavorites = true;
                userAction(2, 1);
                showToast("收藏成功");
                SharedPreferencesUtils.set("news_favorite_status" + SharedPreferencesOpt.getUserName() + liveBean.getArticle_id(), isFavorites);
                // The add request returns the raw body string, and its result is not checked
                // either.
                RequestGroup.clickArticleFavorites(this,0 + "",liveBean.getArticle_id() + "",new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws Exception {
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("操作失败");
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
            }
        }
    }

    /**
     * Only action 2, the favorite icon, is handled: status 1 shows the filled icon and anything
     * else shows the outline. When Config.IS_IFLYTEK is set the theme is ignored; otherwise a
     * textBg of 0 picks the day icon and any other value the night icon.
     */
    private void userAction(int action, int status) {
        // Reads the preference again into a local variable instead of using the textBg field.
        int textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (action == 2) {
            if (status == 1) {
                if (Config.IS_IFLYTEK) {
                    binding.detailFavorite.setImageResource(R.drawable.icon_detail_favorite_on_night);
                } else if (textBg == 0) {
                    binding.detailFavorite.setImageResource(R.drawable.icon_detail_favorite_on);
                } else {
                    binding.detailFavorite.setImageResource(R.drawable.icon_detail_favorite_on_night);
                }
            } else {
                if (Config.IS_IFLYTEK) {
                    binding.detailFavorite.setImageResource(R.drawable.icon_detail_favorite);
                } else if (textBg == 0) {
                    binding.detailFavorite.setImageResource(R.drawable.icon_detail_favorite);
                } else {
                    binding.detailFavorite.setImageResource(R.drawable.icon_detail_favorite_night);
                }
            }
        }
    }

    /**
     * Repaints the page for the stored theme: 0 for day and 2 for night. Any other value leaves
     * the views as the layout defines them, apart from updating the textBg field.
     */
    private void refreshNight() {
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        switch (textBg) {
            case 0:
                binding.layoutMain.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_F8F8F8));
                binding.commentView.setBackgroundResource(R.drawable.shape_bottom_comment_bg);
                binding.bottowView.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                binding.inputLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                binding.ivWritelComment.setImageResource(R.drawable.icon_write_comment);
                binding.detailShare.setImageResource(R.drawable.icon_share_black);
                binding.layoutMain.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                binding.ivPyqIcon.setImageResource(R.drawable.share_pengyouquan);
                binding.ivWbIcon.setImageResource(R.drawable.share_sina_weibo);
                binding.ivPosterIcon.setImageResource(R.drawable.share_img);
                binding.ivWechatIcon.setImageResource(R.drawable.share_weixin);
                binding.ivQqIcon.setImageResource(R.drawable.share_qq);
                // The outline icon is used only when a loaded broadcast reports is_fav equal to 0;
                // with no broadcast yet, the else branch shows the filled icon.
                if (liveBean != null && liveBean.getIs_fav() == 0) {
                    if (Config.IS_IFLYTEK) {
                        binding.detailFavorite.setImageResource(R.drawable.icon_detail_favorite);
                    } else {
                        binding.detailFavorite.setImageResource(R.drawable.icon_detail_favorite);
                    }
                } else {
                    if (Config.IS_IFLYTEK) {
                        binding.detailFavorite.setImageResource(R.drawable.icon_detail_favorite_on_night);
                    } else {
                        binding.detailFavorite.setImageResource(R.drawable.icon_detail_favorite_on);
                    }
                }
                break;
            case 2:
                binding.layoutMain.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.night_mode_bkg));
                binding.videoName.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_96969E));
                binding.tvCjhName.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_96969E));
                binding.tvCjhDesc.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_96969E));
                binding.commentView.setBackgroundResource(R.drawable.shape_bottom_comment_bg_night);
                binding.bottowView.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.night_mode_bkg));
                binding.inputLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.night_mode_bkg));
                binding.ivWritelComment.setImageResource(R.drawable.icon_write_comment_night);
                binding.detailShare.setImageResource(R.drawable.icon_share_grey);
                binding.detailFavorite.setImageResource(R.drawable.icon_detail_favorite_night);
                binding.favorityNum.setBackgroundResource(R.drawable.shape_red_num_night);
                binding.favorityNum.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.white_night));
                binding.ivPosterIcon.setImageResource(R.drawable.share_img_night);
                binding.ivPyqIcon.setImageResource(R.drawable.share_pengyouquan_night);
                binding.ivWbIcon.setImageResource(R.drawable.share_sina_weibo_night);
                binding.ivQqIcon.setImageResource(R.drawable.share_qq_night);
                binding.ivWechatIcon.setImageResource(R.drawable.share_weixin_night);
                // In the night theme the IS_IFLYTEK flag shows the day outline icon for an item
                // that is not a favorite, while other builds show the night outline.
                if (liveBean != null && liveBean.getIs_fav() == 0) {
                    if (Config.IS_IFLYTEK) {
                        binding.detailFavorite.setImageResource(R.drawable.icon_detail_favorite);
                    } else {
                        binding.detailFavorite.setImageResource(R.drawable.icon_detail_favorite_night);
                    }
                } else {
                    if (Config.IS_IFLYTEK) {
                        binding.detailFavorite.setImageResource(R.drawable.icon_detail_favorite_on_night);
                    } else {
                        binding.detailFavorite.setImageResource(R.drawable.icon_detail_favorite_on_night);
                    }
                }
                break;
        }
    }

    /**
     * Runs once per successful detail response and must run after initMView, because it uses the
     * video helper, the review adapter and the view sizes set up there. It ends by starting a
     * delayed layout pass that sizes the tab pages.
     */
    private void refreshData(NewLiveBean liveBean) {
        this.liveBean = liveBean;
        binding.videoName.setText(this.liveBean.getTitle());
        // The favorite state comes only from the locally stored flag under the per-user,
        // per-article key, with false as the default.
        isFavorites = (boolean) SharedPreferencesUtils.get("news_favorite_status" + SharedPreferencesOpt.getUserName() + this.liveBean.getArticle_id(), false);
        if (isFavorites) {
            userAction(2, 1);
        } else {
            userAction(2, 0);
        }

        // Status 0 is an upcoming broadcast, 1 is live and any other value is a replay; each shows
        // its own badge, and only an upcoming broadcast hides the play button.
        if(this.liveBean.getStatus() == 0) { // 预告
            binding.tvNotice.setVisibility(View.VISIBLE);
            binding.ivVideoStart.setVisibility(View.GONE);
        } else if(this.liveBean.getStatus() == 1) { //直播中
            binding.tvLiving.setVisibility(View.VISIBLE);
            binding.ivVideoStart.setVisibility(View.VISIBLE);
            // The live badge's left compound drawable is expected to be a frame animation, and it
            // is started only when that drawable exists.
            AnimationDrawable animation = (AnimationDrawable) binding.tvLiving.getCompoundDrawables()[0];
            if(animation != null) {
                animation.start();
            }
        } else { // 回顾
            binding.tvReview.setVisibility(View.VISIBLE);
            binding.ivVideoStart.setVisibility(View.VISIBLE);
        }

        // Video setup needs at least one play file and a broadcast that is not upcoming; otherwise
        // the header shows the cover image and the play button stays hidden.
        if (this.liveBean.getPlayFiles() != null && this.liveBean.getPlayFiles().size()>0 && this.liveBean.getStatus() != 0) {
            binding.ivVideoStart.setVisibility(View.VISIBLE);

            // 回顾 若有多个片段显示预览图
            if(this.liveBean.getPlayFiles().size()>1) {
                binding.recyclerReview.setVisibility(View.VISIBLE);
                reviewAdapter.setDatas(this.liveBean.getPlayFiles());
            } else {
                binding.recyclerReview.setVisibility(View.GONE);
            }

            // 播放回顾的第一个视频的url
            String url = this.liveBean.getPlayFiles().get(0).getUrl();
            // A URL without a scheme is given "https:", so a value beginning with "//" becomes a
            // full https address; a value already starting with "http" is kept as it is.
            if(!url.startsWith("http")) {
                url = "https:" + url;
            }
            newsDetailVideoViewOpt.setContentUrl(url);
            newsDetailVideoViewOpt.setArticleId("" + this.liveBean.getArticle_id());

            // 播放预览图和尺寸
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) binding.rlVideoMain.getLayoutParams();
            layoutParams1.width = CjUtils.getScreenWidth();
            // The height keeps the first file's aspect ratio when its width is positive, for
            // example a 1080px screen and a 1280x720 file give 1080*720/1280 = 607. A zero width
            // falls back to 1080/1920, which also gives 607 for a 1080px screen.
            layoutParams1.height = this.liveBean.getPlayFiles().get(0).getWidth() > 0
                    ? (layoutParams1.width * this.liveBean.getPlayFiles().get(0).getHeight()) / this.liveBean.getPlayFiles().get(0).getWidth()
                    : layoutParams1.width * 1080 / 1920;
            binding.rlVideoMain.setLayoutParams(layoutParams1);
            newsDetailVideoViewOpt.getVideoPlayerView().setHideOperation(true);

            // The cover image is given the same size as the video container so it exactly covers
            // the player area before playback.
            ViewGroup.LayoutParams layoutParams = binding.itemArticleThumb.getLayoutParams();
            layoutParams.width = layoutParams1.width;
            layoutParams.height = layoutParams1.height;
            binding.itemArticleThumb.setLayoutParams(layoutParams);
        } else { // 没有回顾片段是直播图片
            binding.ivVideoStart.setVisibility(View.GONE);

            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) binding.rlVideoMain.getLayoutParams();
            layoutParams1.width = CjUtils.getScreenWidth();
            // Without play files the header keeps the fixed 1080/1920 ratio, using integer
            // division: a 1440px width gives 810.
            layoutParams1.height = layoutParams1.width * 1080 / 1920;
            binding.rlVideoMain.setLayoutParams(layoutParams1);

            ViewGroup.LayoutParams layoutParams = binding.itemArticleThumb.getLayoutParams();
            layoutParams.width = layoutParams1.width;
            layoutParams.height = layoutParams1.height;
            binding.itemArticleThumb.setLayoutParams(layoutParams);
        }

        //初始化tab
        if(this.liveBean.getIs_show_message() == 1){ //是否显示图文直播
            titles = new String[]{"直播简介", "图文直播","大家聊"};
        } else {
            titles = new String[]{"直播简介", "大家聊"};
        }
        initViewPager();

        GlideUtil.load(this,this.liveBean.getCover_path(),R.drawable.default_bg,binding.itemArticleThumb);

        //是否有财经号
        if(this.liveBean.getCaijinghao() != null && this.liveBean.getCaijinghao().getId() != 0){
            binding.rlCjh.setVisibility(View.VISIBLE);
            GlideUtil.load(this,this.liveBean.getCaijinghao().getLogo(),R.drawable.default_bg,binding.ivCjh);
            binding.tvCjhName.setText(this.liveBean.getCaijinghao().getTitle());
            binding.tvCjhDesc.setText(this.liveBean.getCaijinghao().getDescription());
        }

        // Safe to call here because "直播简介" is first in both title arrays, so initViewPager has
        // just created descFragment.
        descFragment.refreshData(this.liveBean.getDescription());

        // The 500 ms delay lets the new layout be measured first; before layout, the measured
        // heights read here would be 0.
        binding.rlVideoMain.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The scroll distance at which the intro page may scroll by itself is the combined
                // height of the title, the middle frame and the share row.
                distance = binding.videoName.getMeasuredHeight() + binding.fl.getMeasuredHeight() + binding.llShare.getMeasuredHeight();
                int bottom = binding.rlVideoMain.getBottom(); //头视频的高度
                int bottomHeight = binding.bottowView.getMeasuredHeight(); //底部view的高度
                int tabHeight = binding.tabLayout.getMeasuredHeight(); //tab的高度
                int height = CjUtils.getScreenHeight();
                // On a notch screen the status bar height is added back to the usable height.
                if(NotchUtil.IsNotchScreen(ArticleLivingActivity.this,getWindow().getDecorView().getRootWindowInsets())){
                    height += CjUtils.getStatusBarHeight();
                }
                // The pager fills what is left below the header, for example 2340 - 700 - 150 -
                // 120 = 1370px for that screen height, header bottom, bottom bar and tab height.
                int rect = height - bottom - bottomHeight - tabHeight;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewPager.getLayoutParams();
                layoutParams.height = rect;
                binding.viewPager.setLayoutParams(layoutParams);
                PrintUtil.err(",", "");
            }
        },500);
    }

    //直播详情
    private void getLiveDetail() {
        // Appending an empty string turns a null liveId into the text "null" instead of passing
        // null.
        RequestGroup.getLiveDetail(liveId + "", new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), NewLiveResult.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // Both callbacks return early once the activity is destroyed, so a late response
                // never touches views that have been released.
                if (isDestroyed()) {
                    return;
                }
                binding.rlProgress.setVisibility(View.GONE);
                showToast(getString(R.string.net_error_conn));
            }

            @Override
            public void onResponse(Object response) {
                NewLiveResult result = (NewLiveResult) response;
                if (isDestroyed()) {
                    return;
                }
                binding.rlProgress.setVisibility(View.GONE);
                // When the response has no live object, the spinner is hidden and the page stays
                // empty.
                if (result.getData().getLive() != null) {
                    refreshData(result.getData().getLive());
                }
            }
        });
    }

    /**
     * Set by the delayed pass in refreshData and compared with scrollY in the scroll listener.
     */
    private int distance;

    /**
     * Serves the fragments already built in mFragments and does not create them itself, so
     * mFragments and titles must be filled before the pager asks for pages.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @NonNull
        @Override
        public CJBaseFragment getItem(int position) {
            return mFragments.get(position);
        }
    }


    //评论
    private void sendComment(String content) {
        // The third argument is an empty string. After a success reply the typed text is added to
        // the comment page locally, without reloading the list.
        RequestGroup.createLiveComment(liveId, content, "", new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), BaseBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // A failed request shows nothing, and the input panel and text stay as they were.
                if (isDestroyed()) {
                    return;
                }
            }

            @Override
            public void onResponse(Object response) {
                if (isDestroyed()) {
                    return;
                }
                BaseBean bean = (BaseBean) response;
                // Success is judged by the string code "200"; any other code leaves the input
                // panel open with the text kept.
                if ("200".equals(bean.getCode())) {
                    ToastUtils.showSimpleBottomToast("发表成功");
                    binding.commentEdittext.setText("");
                    binding.inputLayout.setVisibility(View.GONE);
                    CjUtils.closeInputMethod(ArticleLivingActivity.this, binding.commentEdittext);
                    commentFragment.addComment(content);
                }
            }
        });
    }

}
