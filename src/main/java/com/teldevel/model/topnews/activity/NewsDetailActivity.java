package com.teldevel.model.topnews.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.util.Util;
import com.teldevel.R;
import com.teldevel.activity.ImageBrowseActivity;
import com.teldevel.activity.MainActivity;
import com.teldevel.activity.SearchActivity;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.BaseBean;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.AdBean;
import com.teldevel.bean.AdDetailMiddleBean;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.AppStartBean;
import com.teldevel.bean.ArticleCommentBean;
import com.teldevel.bean.ArticleNewsDetailBean;
import com.teldevel.bean.CjFollowBean;
import com.teldevel.bean.CommentCommitResult;
import com.teldevel.bean.CourseInfo;
import com.teldevel.bean.FloatArticles;
import com.teldevel.bean.UserInfoBean;
import com.teldevel.bean.VoiceStreamBean;
import com.teldevel.config.Config;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityNewsDetailBinding;
import com.teldevel.event.CaijingHaoEvent;
import com.teldevel.event.CaijingHaoFollowEvent;
import com.teldevel.event.ChangeFontSizeEvent;
import com.teldevel.event.DetailUserActionEvent;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.event.PaySuccessEvent;
import com.teldevel.event.VoiceBottomViewEvent;
import com.teldevel.helper.DataAnalyticsHelper;
import com.teldevel.helper.EventHelper;
import com.teldevel.helper.HwPayHelper;
import com.teldevel.helper.VoiceHelper;
import com.teldevel.helper.VoiceStreamHelper;
import com.teldevel.listener.BtnSelectListener;
import com.teldevel.listener.CommitCommentCallBack;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.listener.SendStarCallBack;
import com.teldevel.model.caijinghao.CaijingSubActivity;
import com.teldevel.model.listen.CourseDetailActivity;
import com.teldevel.model.magazine.activity.OrderCreateActivity;
import com.teldevel.model.topnews.ArticleDispatcher;
import com.teldevel.model.topnews.CustomArticleAdapter;
import com.teldevel.model.topnews.RewardBusiness;
import com.teldevel.model.topnews.adapter.CommentDetailAdapter;
import com.teldevel.model.topnews.view.NewsDetailVideoViewOpt;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.model.usercenter.activity.LoginBindActivity;
import com.teldevel.model.usercenter.activity.MyCollectActivity;
import com.teldevel.model.usercenter.activity.MyCommentsActivity;
import com.teldevel.model.usercenter.activity.ValidActivity;
import com.teldevel.model.usercenter.activity.WriteNotesActivity;
import com.teldevel.service.AppAdService;
import com.teldevel.service.PlaybackService;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.DialogUtil;
import com.teldevel.utils.FileUtils;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.PublicUtils;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ToastUtils;
import com.teldevel.utils.ViewUtil;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.FontTextView;
import com.teldevel.view.FontWindows;
import com.teldevel.view.JCVideoPlayerStandard;
import com.teldevel.view.PerSeekBar;
import com.teldevel.view.ShareWindows;
import com.teldevel.view.webview.ActionSelectListener;
import com.teldevel.view.webview.CustomActionWebView;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.entity.OrderStatusCode;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.secc.library.android.base.WeakHandler;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.CjUtils;
import com.secc.library.android.utils.MD5;
import com.secc.library.android.utils.PhoneInfoUtils;
import com.secc.library.android.utils.StringUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements SendStarCallBack so that a finished rating triggers a refetch in starSuccess. It also
 * implements ServiceConnection so that onStart can bind PlaybackService with this instance; mBound
 * then mirrors that binding.
 */
public class NewsDetailActivity extends CJBaseActivity implements SendStarCallBack, ServiceConnection {


    /**
     * Article id as a string. It comes from the "articleID" string extra, else from an int extra
     * of the same name, else from the "articleID" query parameter of the Intent data URI. It is
     * sent with every request and analytics log from this screen.
     */
    private String articleID;
    private String mColumnId;
    private String mSpecialId;
    private String issueId;
    private String sourceId;
    /**
     * Starts from the "articleType" extra and is replaced by the server's article_type on each
     * successful fetch. Types 0 and 3 share one path (ads loaded, author plus formatted publish
     * time), type 1 uses the issue's show date, and type 2 and other values use source_name.
     * initPayButton and payEvent also branch on it.
     */
    private int articleType;
    /**
     * Wall-clock millis when the current reading stretch began. onResume resets it, and
     * sendClickEventLog resets it once at least one whole second has been counted.
     */
    private long startReadTime;
    /**
     * Total seconds read across all resume/pause stretches; it is reported as param3 of the
     * "view_article_time" log.
     */
    private int lastTotalTime;

    /**
     * True while PlaybackService is connected to this activity. onStart skips binding again while
     * it is set, and onDestroy unbinds only when it is set.
     */
    private boolean mBound = false;

    /**
     * Taken from the "voice_isbanner" extra. When true, playVoice ignores the shared playlist and
     * plays a one-item list built from this article.
     */
    private boolean isBanner = false;
    private boolean isForbidFav;//是否禁止收藏
    /**
     * Set when the page was launched from a push. In that case the back key opens MainActivity
     * instead of returning to the screen below.
     */
    private boolean isPushMessage;

    /**
     * Counts shown on the bottom bar badges. initFavNum and initLikeNum seed them, and each local
     * toggle moves them by one before the server answers.
     */
    private int favnum;
    private int likenum;

    /**
     * Scroll distance over which the title bar fades in. At density 3 this is 300 px, so scrollY
     * 150 gives alpha 0.5 and any value from 300 on gives full opacity.
     */
    private float scrollHeight = CjUtils.dip2px(100);

    ActivityNewsDetailBinding binding;
    private ArticleNewsDetailBean.DataBean dataBean;

    private VoiceHelper voiceHelper;
    /**
     * Snapshot of the shared audio playlist, taken in initMData. playVoice searches it for this
     * article so that it can continue the list instead of starting a single track.
     */
    private List<VoiceStreamBean> voiceStreamList;

    /**
     * Ad pictures the page has inserted, each with the top reported by insertPicScroll and its
     * image URL. The scroll listener matches them against adDetailList to send exposure reports.
     */
    private ArrayList<AdDetailMiddleBean> mPicHeight = new ArrayList<>();

    private CustomArticleAdapter recommendAdapter;
    private CustomArticleAdapter hotArticlesAdapter;
    private CommentDetailAdapter commentDetailAdapter;


    /**
     * Em scales for each font level. They match the second to fourth arguments that changeTextsize
     * passes to setFontSize on the non-IFLYTEK path: level 0 uses 1.4/0.8/1.0 and level 3 uses
     * 1.9/1.4/1.5.
     */
    public static final float TITLE_FONT_SIZE_SMALL = 1.4f;
    public static final float TITLE_FONT_SIZE_NORMAL = 1.6f;
    public static final float TITLE_FONT_SIZE_LARGE = 1.8f;
    public static final float TITLE_FONT_SIZE_LARGER = 1.9f;
    public static final float TIME_FONT_SIZE_SMALL = 0.8f;
    public static final float TIME_FONT_SIZE_NORMAL = 1.0f;
    public static final float TIME_FONT_SIZE_LARGE = 1.2f;
    public static final float TIME_FONT_SIZE_LARGER = 1.4f;
    public static final float DESC_FONT_SIZE_SMALL = 1.0f;
    public static final float DESC_FONT_SIZE_NORMAL = 1.17f;
    public static final float DESC_FONT_SIZE_LARGE = 1.35f;
    public static final float DESC_FONT_SIZE_LARGER = 1.5f;
    /**
     * Inflated once in initMView. playVideoContent moves it either into frameVideoContent above
     * the body or into the WebView at the offset the page reported.
     */
    View baseVideoView;

    /**
     * The "from" extra, or the "from" parameter of the data URI. The value "card" makes the back
     * key finish directly and makes the title-bar back button kill the app.
     */
    private String param_from;
    private String param_fromArticleId;

    RelativeLayout rlVideoMain;
    private NewsDetailVideoViewOpt newsDetailVideoViewOpt;


    /**
     * Pixel top and height of the in-body player, set by playVideoContent. The scroll listener
     * pauses that player once it has been scrolled fully out of view.
     */
    private int videoPlayerTopHeight; //播放器相对html顶部高度
    private int videoPlayerVideoHeight; //播放器高度

    CustomActionWebView webView;
    /**
     * Player for a video ad embedded in the WebView. It is created on the first insertVideoReady
     * call for a media ad and only repositioned on later calls.
     */
    private JCVideoPlayerStandard webVieo;
    /**
     * Cached copy of "news_text_bg", refreshed at the start of every userAction call.
     */
    int textBg;

    /**
     * The in-body ad that showDetailMedia picks from adDetailList once the page has loaded. Its
     * auto-play flag, position and media URL drive the scroll-based video ad logic.
     */
    private AdBean adDetail;
    /**
     * Ads for slot 11, loaded by initAdData. It stays null for article types other than 0 and 3,
     * which leaves all in-body ad code idle.
     */
    private ArrayList<AdBean> adDetailList;
    /**
     * The ad whose image URL matched the last insertVideoReady call. It is cleared after an image
     * ad click has been handled.
     */
    private AdBean adInsertDetail = null;

    private AdBean adShare;
    private AdBean adBottom;

    /**
     * Top of the embedded ad video. A value of 0 means the page has not reported it yet, which
     * makes the auto-play branch ask the page for it with getNewNode.
     */
    private int mVideoHeight;
    /**
     * Goods id for purchases made inside the article. PaySuccessEvent logs it, and
     * onActivityResult skips initBottomBuy while it is null.
     */
    private String urlGoodsId = null;
    AppListItemBean.ArticleBean articleBean;


    /**
     * Target comment for a reply, set by showComment. An empty or null value posts a top-level
     * comment, and sendComnet clears it right after dispatching.
     */
    private String commentId; //评论Id
    WeakHandler handler = new WeakHandler();

    /**
     * The special id if present, else the column id. It is passed to initPatchAd when loading
     * pre-roll ads for the in-body video.
     */
    private String mParentId; //父Id
    /**
     * The "scrollPosition" extra. When it is positive, playVideoContent scrolls the detail view to
     * it.
     */
    private int defScrollPosition;//指定要滚动到的位置

    /**
     * Labels offered on the WebView text-selection menu. initPayButton appends to this list and
     * hands it to setActionList, and the action listener in initMListener compares the chosen
     * title with the three KEY_ACTION constants.
     */
    List<String> listLongClickLab = new ArrayList<>();
    private static final String KEY_ACTION_COPY = "复制";
    private static final String KEY_ACTION_NOTE = "写笔记";
    private static final String KEY_ACTION_SEAR = "搜索";
    /**
     * Selected text kept while the user logs in to write a note. onActivityResult passes it to
     * WriteNotesActivity for request 101.
     */
    private String copyStr;// 复制的内容

    /**
     * One-shot flags for the 50% and 100% read-depth logs. isLimit100 also makes sendClickEventLog
     * report "100" directly.
     */
    private boolean isLimit50;
    private boolean isLimit100;

    /**
     * Bottom edge of the visible area in page pixels (screen height minus title bar plus scrollY).
     * maxReadSlideHeigth keeps the deepest value reached and feeds the read-percentage log.
     */
    private double readSlideHeigth;
    private double maxReadSlideHeigth;

    private RewardBusiness rewardBusiness;

    /**
     * Limits the addVideoView page call to a single request for the life of this page.
     */
    private boolean isAddVideoView;
    private int mVideoBottom;

    /**
     * True while AppAdService is bound through serviceConnection; onDestroy unbinds only when it
     * is set.
     */
    private boolean mIsBound = false;

    /**
     * appFloatShow enables float handling when any float articles exist. myFloatShow records
     * whether the float is shown right now, so show and hide run once per change of scroll
     * direction.
     */
    private boolean appFloatShow = false;
    private boolean myFloatShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initMData uses binding.loading, so binding must already be inflated when super.onCreate
        // returns.
        initMData();

        // Analytics run only after the user has agreed to the protocol.
        if (SharedPreferencesOpt.isAgreeProto()) {
            DataAnalyticsHelper.onEvent(this, "getArticleDetail", articleID);
        }
        // Any saved float article turns on the float show/hide logic in the scroll listener.
        if (CaijingApplication.instance.floatArticles.getFloatInfos().size() > 0) {
            appFloatShow = true;
            myFloatShow = true;
        }


    }


    /**
     * Whether the full article is readable, set by initArticleAuthInfo. It chooses between the
     * full and free audio URLs in initVoiceIcon and startReadContent.
     */
    private boolean isHasAuth;// 是否有权限看


    /**
     * Another screen asked for the bottom audio bar. The bar is shown or hidden first, and the
     * voice helper is then started on the UI thread.
     */
    @Subscribe
    public void onEventMainThread(VoiceBottomViewEvent event) {
        showBottomMusic(event.isShow());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                voiceHelper.start();
            }
        });

    }

    /**
     * Whether the page was told to show the audio entry; set by initVoiceIcon.
     */
    private boolean voiceShow = false;

    /**
     * Shows or hides the bottom audio bar and syncs the page's play button with VoiceStreamHelper.
     * Hiding the bar always marks the page as not playing.
     */
    public void showBottomMusic(boolean isShow) {
        if (isShow) {

            voiceHelper.show();
            //刷新界面
            voiceHelper.refreshImage();

            if (VoiceStreamHelper.getInstance().isPlaying()) {
                webView.loadUrl("javascript:setPlayingStatus(true)");
            } else {
                webView.loadUrl("javascript:setPlayingStatus(false)");
            }

        } else {
            voiceHelper.hide();
            webView.loadUrl("javascript:setPlayingStatus(false)");


        }
        voiceHelper.setVoiceTitle();
    }

    /**
     * With a null shareMedia this opens the full ShareWindows panel with poster, font, night-mode,
     * favorites, comments, copy-link and float actions; with a platform it shares directly. It
     * returns early until an article has loaded.
     */
    private void share(SHARE_MEDIA shareMedia, boolean isMore) {
        if (dataBean == null || dataBean.getArticle() == null) {
            return;
        }
        // Share analytics. param2 takes the special id first, then the issue id, then the column
        // id; when none of them is set, only the common fields are filled and no click log is
        // sent.
        AppSingleInstance.shareParamBean.setEvent_id("article_detail_share");
        AppSingleInstance.shareParamBean.setObject_id(articleID);
        AppSingleInstance.shareParamBean.setParam1(dataBean.getArticle_type() + "");
        AppSingleInstance.shareParamBean.setExtra("{'position':1}");
        if (!TextUtils.isEmpty(mSpecialId)) {
            AppSingleInstance.shareParamBean.setParam2(mSpecialId);
            AppSingleInstance.getInstance().createClickEventLog("article_detail_share", articleID + "", dataBean.getArticle_type() + "", mSpecialId, "", "{'position':1}");
        } else if (!TextUtils.isEmpty(issueId)) {
            AppSingleInstance.shareParamBean.setParam2(issueId);
            AppSingleInstance.getInstance().createClickEventLog("article_detail_share", articleID + "", dataBean.getArticle_type() + "", issueId, "", "{'position':1}");
        } else if (!TextUtils.isEmpty(mColumnId)) {
            AppSingleInstance.shareParamBean.setParam2(mColumnId);
            AppSingleInstance.getInstance().createClickEventLog("article_detail_share", articleID + "", dataBean.getArticle_type() + "", mColumnId, "", "{'position':1}");
        }

        String url = dataBean.getArticle().getShare_url();

        String imageUrl = dataBean.getArticle().getShare_logo_url();
        if (shareMedia == null) {
            ShareWindows shareWindows = new ShareWindows(NewsDetailActivity.this, dataBean.getArticle().getTitle(), dataBean.getArticle().getShare_content(), url, imageUrl);
            shareWindows.setHasOprations(isMore);
            // With isMore the panel gets the numeric article id, parsed from articleID, and shows
            // its extra operations; otherwise id 0 is passed.
            if (isMore) {
                shareWindows.setArticleId(Integer.parseInt(articleID));
            } else {
                shareWindows.setArticleId(0);
            }
            shareWindows.setHasPoster(true);
            shareWindows.showAtLocation(binding.layoutMain, Gravity.BOTTOM, 0, 0);
            // The poster screen is given the article's image, share link, summary and title.
            shareWindows.setOnPosterClickListener(new OnMoreClickListener() {

                @Override
                public void onClick(Object data) {
                    Intent intent = new Intent(NewsDetailActivity.this, PosterActivity.class);
                    intent.putExtra("imageUrl", dataBean.getArticle().getShowImage());
                    intent.putExtra("shareUrl", dataBean.getArticle().getShare_url());
                    intent.putExtra("shareContent", dataBean.getArticle().getShare_content());
                    intent.putExtra("title", dataBean.getArticle().getTitle());
                    startActivity(intent);
                }
            });
            shareWindows.setOnFontClickListener(new OnMoreClickListener() {
                @Override
                public void onClick(Object data) {
                    FontWindows fontWindows = new FontWindows(NewsDetailActivity.this);
                    fontWindows.initFontSize();
                    // Each size change restyles the page and stores the level, so changeTextBg can
                    // reapply it later.
                    fontWindows.setOnTextSizeChangeListener(new PerSeekBar.OnTextSizeChangeListener() {
                        @Override
                        public void onSizeChanged(int progress) {
                            changeTextsize(progress);
                            SharedPreferencesUtils.set("news_text_size", progress);
                        }
                    });
                    fontWindows.showAtLocation(binding.svDetail, Gravity.BOTTOM, 0, 50);
                }
            });
            shareWindows.setOnNightClickListener(new OnMoreClickListener() {
                @Override
                public void onClick(Object data) {
                    // Switches from day (0) to mode 2, or from any other value back to 0. The new
                    // value is stored as both the current and the previous night mode, following
                    // the system setting is turned off, other screens are notified, and this
                    // screen is re-skinned.
                    Integer textBg = (Integer) SharedPreferencesUtils.get("news_text_bg", 0);
                    if (textBg == 0) {
                        SharedPreferencesOpt.setNightMode(2);
                        SharedPreferencesOpt.setPreNightMode(2);
                    } else {
                        SharedPreferencesOpt.setNightMode(0);
                        SharedPreferencesOpt.setPreNightMode(0);

                    }
                    SharedPreferencesOpt.setFollowSystemMode(false);
                    EventBus.getDefault().post(new NightEvent());
                    changeTextBg();
                }
            });
            // Both the favorites list and the comments list go through jumpActivity, so they need
            // an account.
            shareWindows.setOnFavoriteClickListener(new OnMoreClickListener() {
                @Override
                public void onClick(Object data) {
                    jumpActivity(MyCollectActivity.class);
                }
            });
            shareWindows.setOnCommentClickListener(new OnMoreClickListener() {
                @Override
                public void onClick(Object data) {
                    jumpActivity(MyCommentsActivity.class);
                }
            });
            // Copies the article's share link, not the page text.
            shareWindows.setOnCopyContentClickListener(p -> {
                PublicUtils.copyToClipboard(NewsDetailActivity.this, dataBean.getArticle().getShare_url());
                ToastUtils.showShortToast(CaijingApplication.getContext(), "复制成功");
            });
            shareWindows.setOnFloatAddClickListener(p -> {
                // p is the index of this article in the float list, or -1 when it is not there. An
                // existing entry is removed; otherwise a new entry stores the article and the
                // current scrollY. Either way the list is persisted and the float display is
                // refreshed.
                int pos = (int) p;
                if (pos != -1) {
                    CaijingApplication.instance.floatArticles.getFloatInfos().remove(pos);
                } else {
                    List<FloatArticles.FloatInfo> infos = CaijingApplication.instance.floatArticles.getFloatInfos();
                    FloatArticles.FloatInfo info = new FloatArticles.FloatInfo();
                    info.setArticleBean(dataBean.getArticle());
                    info.setScrollPosition(binding.svDetail.getScrollY());
                    infos.add(info);
                    CaijingApplication.instance.floatArticles.setFloatInfos(infos);
                }
                SharedPreferencesOpt.resetFloatArticles(CaijingApplication.instance.floatArticles);
                showFloatCheck();
            });

        } else {
            ShareWindows shareWindows = new ShareWindows(NewsDetailActivity.this);
            shareWindows.setHasPoster(true);
            shareWindows.showShareAction(NewsDetailActivity.this, shareMedia, dataBean.getArticle().getTitle(), dataBean.getArticle().getShare_content(), url, imageUrl);
        }


    }


    /**
     * Picks a share image from thumb_images: index 3, or index 4 when index 3 is an empty string.
     * Any exception, such as a list shorter than four entries, leaves the result as "". Example:
     * ["a","b","c","","e"] gives "e".
     */
    public static String getImageUrlFile(ArticleNewsDetailBean.DataBean dataBean) {
        String imageUrl = "";
        try {
            List<String> images = dataBean.getArticle().getThumb_images();
            if (images != null && images.size() > 0) {
                imageUrl = images.get(3);
                if ("".equals(images.get(3))) {
                    imageUrl = images.get(4);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageUrl;
    }

    /**
     * 跳转
     *
     * @param c
     */
    private void jumpActivity(Class c) {
        // Screens that need an account open only when the user is logged in. Otherwise the login
        // screen opens instead, and the original target is not resumed afterwards.
        if (isLogin()) {
            startActivity(new Intent(getApplicationContext(), c));
        } else {
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Binds PlaybackService on each start unless it is already connected. BIND_AUTO_CREATE starts
     * the service if it is not running.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Intent intent = new Intent(this, PlaybackService.class);
        if (!mBound) {
            this.bindService(intent, this, Context.BIND_AUTO_CREATE);
        }
    }


    /**
     * Creates the WebView in code and adds it to webviewWrap, so webView is null until initMView
     * has run this. Any exception here is swallowed, leaving webView as far as it was built.
     */
    @SuppressLint("JavascriptInterface")
    private void initwebView() {
        try {
            webView = new CustomActionWebView(this);
            binding.webviewWrap.addView(webView);
            android.webkit.WebSettings web_settings = webView.getSettings();

            // JavaScript must be enabled because all page data and callbacks go through JavaScript
            // interfaces and javascript: URLs.
            web_settings.setJavaScriptEnabled(true); //支持JS
            web_settings.setSupportZoom(false);     //不支持缩放
            web_settings.setBuiltInZoomControls(true); //显示设置缩放

            web_settings.setJavaScriptCanOpenWindowsAutomatically(true);
            web_settings.setPluginState(android.webkit.WebSettings.PluginState.ON);


            web_settings.setDomStorageEnabled(false);
            web_settings.setAllowFileAccess(true);//设置可以访问文件

            web_settings.setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);


            // Network images stay blocked until onPageFinished lifts the block, so the text lays
            // out before the images load.
            web_settings.setBlockNetworkImage(true);

            // Transparent, so the background color set by changeTextBg shows through.
            webView.setBackgroundColor(0);

            webView.linkJSInterface();

            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            webView.setWebChromeClient(new MyWebChromeClient());
            // The scroll container stays hidden until the page's first resize or a video layout
            // reveals it.
            binding.svDetail.setVisibility(View.GONE);
        } catch (Exception exception) {

        }

    }


    /**
     * Handles HTML5 fullscreen video from the page. onShowCustomView moves the supplied view into
     * flVideo and switches to landscape fullscreen; onHideCustomView removes it and restores
     * portrait.
     */
    class MyWebChromeClient extends WebChromeClient {

        private WebChromeClient.CustomViewCallback customViewCallback;

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);

            // Only one fullscreen view is allowed at a time; a second request is refused by
            // reporting it hidden right away.
            if (nVideoView != null) {

                callback.onCustomViewHidden();
                return;
            }
            nVideoView = view;
            nVideoView.setVisibility(View.VISIBLE);

            this.customViewCallback = callback;
            binding.flVideo.addView(nVideoView);
            binding.flVideo.setVisibility(View.VISIBLE);
            binding.flVideo.bringToFront();
            // 横屏全屏播放
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        @Override
        public void onHideCustomView() {
            // There is nothing to undo when no fullscreen view is showing.
            if (nVideoView == null) {
                return;
            }
            try {
                customViewCallback.onCustomViewHidden();
            } catch (Exception e) {

            }

            nVideoView.setVisibility(View.GONE);
            binding.flVideo.removeView(nVideoView);
            nVideoView = null;
            binding.flVideo.setVisibility(View.GONE);

            // 回到竖屏模式
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // Clears FLAG_FULLSCREEN on the current window attributes so the status bar returns.
            params.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(params);

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            // When loading reaches 100, this waits 2 s and then calls the page's showRealVideo().
            // Main-video geometry arrives in the activity through the JSCallBack method of the
            // same name.
            if (newProgress == 100) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:showRealVideo()");
                    }
                }, 2000);
            }

        }

    }


    /**
     * Maps font level 0–3 to a setFontSize call in the page. The first argument is the level
     * (10–13 under IFLYTEK), followed by the title, time and description sizes in em; for example,
     * level 1 on the normal path sends '1','1.6em','1.0em','1.17em'. Other levels send nothing,
     * but a resize is still requested.
     */
    private void changeTextsize(int i) {
        if (i == 2) {
            if (Config.IS_IFLYTEK) {
                webView.loadUrl("javascript:setFontSize('12','3.6em','2.4em','2.7em')");
            } else {
                webView.loadUrl("javascript:setFontSize('2','1.8em','1.2em','1.35em')");
            }

        } else if (i == 0) {
            if (Config.IS_IFLYTEK) {
                webView.loadUrl("javascript:setFontSize('10','2.8em','1.6em','2.0em')");
            } else {
                webView.loadUrl("javascript:setFontSize('0','1.4em','0.8em','1.0em')");

            }

        } else if (i == 1) {
            if (Config.IS_IFLYTEK) {
                webView.loadUrl("javascript:setFontSize('11','3.2em','2.0em','2.34em')");
            } else {
                webView.loadUrl("javascript:setFontSize('1','1.6em','1.0em','1.17em')");

            }


        } else if (i == 3) {

            if (Config.IS_IFLYTEK) {
                webView.loadUrl("javascript:setFontSize('13','3.8em','2.8em','3.0em')");
            } else {
                webView.loadUrl("javascript:setFontSize('3','1.9em','1.4em','1.5em')");

            }


        }
        // After 10 ms, asks the page to recompute its height, so that the bridge resize callback
        // can set the new WebView height.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:resize();");

            }
        }, 10);

    }

    /**
     * Follow state of the article's author account: 1 means followed, 0 means not. addJs seeds it,
     * the follow response updates it, and it is handed back through CaijingHaoEvent and the
     * activity result.
     */
    int follow = 0;

    /**
     * Toggles following. It needs a login (otherwise login opens for request 1009) and an author
     * account on the article. It sends "0" to unfollow when follow is 1, and "1" to follow
     * otherwise.
     */
    private void followCaijingHao() {
        if (!isLogin()) {
            startActivityForResult(new Intent(getApplicationContext(), LoginActivity.class).putExtra("isGetUserInfo", true), 1009);
            return;
        }
        if (dataBean.getArticle().getCaijinghao() == null) {
            return;
        }
        String zt = "1";
        if (follow == 1) {
            zt = "0";
        }
        RequestGroup.caijingFollow(NewsDetailActivity.this, dataBean.getArticle().getCaijinghao().getId() + "", zt, new Callback<CjFollowBean>() {
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(CjFollowBean cjFollowBean) {
                if (isDestroyed()) {
                    return;
                }
                // Only code "200" with data counts as success. The page button text and the toast
                // follow is_follow from the server, and two events tell other screens about the
                // change.
                if ("200".equals(cjFollowBean.getCode())) {
                    if (cjFollowBean.getData() == null) {
                        Toast.makeText(getApplicationContext(), "关注失败", Toast.LENGTH_LONG).show();
                        return;
                    }
                    follow = cjFollowBean.getData().getIs_follow();
                    if (cjFollowBean.getData().getIs_follow() == 1) {
                        webView.loadUrl("javascript:setFollowText('已关注')");
                        ToastUtils.showShortToast(getApplicationContext(), "关注成功");

                    } else {
                        webView.loadUrl("javascript:setFollowText('+ 关注')");
                        ToastUtils.showShortToast(getApplicationContext(), "取消成功");

                    }
                    CaijingHaoEvent cEvent = new CaijingHaoEvent();
                    cEvent.setFollow(follow);
                    cEvent.setId(dataBean.getArticle().getCaijinghao().getId());
                    EventBus.getDefault().post(cEvent);
                    CaijingHaoFollowEvent fEvent = new CaijingHaoFollowEvent();
                    EventBus.getDefault().post(fEvent);
                } else {
                    Toast.makeText(getApplicationContext(), "关注失败", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public CjFollowBean parseNetworkResponse(Response response) throws Exception {

                String res = response.body().string();
                CjFollowBean followBean = GsonUtil.fromJson(res, CjFollowBean.class);
                return followBean;
            }

        });
    }

    //刷新夜间模式
    private void refreshNight() {
        // Skins the title bar and the bottom comment bar for textBg 0 (day) or 2 (night). Any
        // other value leaves the views unchanged but is still passed to both article adapters.
        Integer textBg = (Integer) SharedPreferencesUtils.get("news_text_bg", 0);
        if (textBg == 0) {
            binding.titleBar.refreshDark(false);
            binding.layoutMain.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_F8F8F8));
            binding.loading.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
            binding.titleBar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.detail_white));
            binding.btm.commentView.setBackgroundResource(R.drawable.shape_bottom_comment_bg);
            binding.btm.bottowView.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));

            binding.btm.inputLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
            binding.btm.ivWritelComment.setImageResource(R.drawable.icon_write_comment);
            binding.btm.detailShare.setImageResource(R.drawable.icon_share_black);
            binding.btm.detailComment.setImageResource(R.drawable.icon_detail_comment);
        } else if (textBg == 2) {
            binding.titleBar.refreshDark(true);
            binding.layoutMain.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.night_mode_bkg));
            binding.loading.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.night_mode_bkg));
            binding.titleBar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.detail_night));

            binding.btm.commentView.setBackgroundResource(R.drawable.shape_bottom_comment_bg_night);
            binding.btm.bottowView.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.night_mode_bkg));
            binding.btm.inputLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.night_mode_bkg));
            binding.btm.ivWritelComment.setImageResource(R.drawable.icon_write_comment_night);
            binding.btm.detailShare.setImageResource(R.drawable.icon_share_grey);
            binding.btm.detailLike.setImageResource(R.drawable.icon_detail_good_night);
            binding.btm.detailFavorite.setImageResource(R.drawable.icon_detail_favorite_night);
            binding.btm.detailComment.setImageResource(R.drawable.icon_detail_comment_night);
            binding.btm.commentNum.setBackgroundResource(R.drawable.shape_red_num_night);
            binding.btm.commentNum.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white_night));
            binding.btm.favorityNum.setBackgroundResource(R.drawable.shape_red_num_night);
            binding.btm.favorityNum.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white_night));
            binding.btm.likeNum.setBackgroundResource(R.drawable.shape_red_num_night);
            binding.btm.likeNum.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white_night));
        }
        if (recommendAdapter != null) {
            recommendAdapter.setTextBg(textBg);
            recommendAdapter.notifyDataSetChanged();
        }
        if (hotArticlesAdapter != null) {
            hotArticlesAdapter.setTextBg(textBg);
            hotArticlesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Full re-skin for the current "news_text_bg": native areas, like and favorite icons according
     * to articleBean, then the page background through setContentBg and the saved font level. It
     * uses webView and voiceHelper, so it must run after initMView.
     */
    private void changeTextBg() {
        refreshNight();
        int textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (textBg == 0) {
            binding.ivDetailBottomBg.setVisibility(View.VISIBLE);
            binding.llPay.setBackgroundResource(R.drawable.news_detail_pay_bg);
            binding.llContentBottom.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
            binding.llAdmire.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_f7));
            binding.btnAdmire.setBackgroundResource(R.drawable.shape_detail_admire);

            binding.btnPay.setBackgroundResource(R.drawable.shape_detail_admire);
            binding.tvPay.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_252525));
            binding.tvAdmire.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_252525));
            binding.layoutMain.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
            binding.ivPyqIcon.setImageResource(R.drawable.share_pengyouquan);
            binding.ivWbIcon.setImageResource(R.drawable.share_sina_weibo);
            binding.ivPosterIcon.setImageResource(R.drawable.share_img);
            binding.ivWechatIcon.setImageResource(R.drawable.share_weixin);
            binding.ivQqIcon.setImageResource(R.drawable.share_qq);
            binding.tvLineBelowshare.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_f7));
            binding.svDetail.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
            binding.lvCommentList.setDivider(ContextCompat.getDrawable(this, R.drawable.shape_list_divider_day));
            binding.lvCommentList.setDividerHeight(2);
            binding.tvLineHot.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_frame));
            binding.tvLineArticle.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_frame));
            binding.tvLineComment.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_frame));
            // While articleBean is still null, both the like and favorite icons take their "on"
            // styling branches.
            if (articleBean != null && articleBean.getIs_like() == 0) {
                binding.tvZanCount.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.hs_black));

                if (Config.IS_IFLYTEK) {
                    binding.ivZanIcon.setImageResource(R.drawable.search_bkg_black);
                    binding.tvZanCount.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
                    binding.btm.detailLike.setImageResource(R.drawable.icon_detail_good);
                } else {
                    binding.ivZanIcon.setImageResource(R.drawable.detail_zan_bkg_ed);
                    binding.btm.detailLike.setImageResource(R.drawable.icon_detail_good);
                }

            } else {
                binding.tvZanCount.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));

                if (Config.IS_IFLYTEK) {
                    binding.btm.detailLike.setImageResource(R.drawable.icon_detail_good_black);
                    binding.ivZanIcon.setImageResource(R.drawable.search_bkg_black);
                    binding.tvZanCount.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));

                } else {
                    binding.btm.detailLike.setImageResource(R.drawable.icon_detail_good_on);
                    binding.ivZanIcon.setImageResource(R.drawable.detail_zan_bkg_default);

                }

            }
            if (articleBean != null && articleBean.getIs_fav() == 0) {
                if (Config.IS_IFLYTEK) {
                    binding.btm.detailFavorite.setImageResource(R.drawable.icon_detail_favorite);
                } else {
                    binding.btm.detailFavorite.setImageResource(R.drawable.icon_detail_favorite);
                }
            } else {
                if (Config.IS_IFLYTEK) {
                    binding.btm.detailFavorite.setImageResource(R.drawable.icon_detail_favorite_on_night);
                } else {
                    binding.btm.detailFavorite.setImageResource(R.drawable.icon_detail_favorite_on);
                }
            }
            binding.tvKeyword.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_252525));
            binding.btnPay.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));

        } else if (textBg == 2) {
            binding.ivDetailBottomBg.setVisibility(View.INVISIBLE);
            binding.llPay.setBackgroundResource(R.drawable.news_detail_pay_bg_on);
            binding.llContentBottom.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.night_mode_bkg));
            binding.llAdmire.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.night_mode_bkg));
            binding.tvAdmire.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.articles_title_b));
            binding.btnAdmire.setBackgroundResource(R.drawable.shape_detail_admire_night);

            binding.btnPay.setBackgroundResource(R.drawable.shape_detail_admire_night);
            binding.tvPay.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.articles_title_c));

            binding.layoutMain.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.night_mode_bkg));
            binding.ivPosterIcon.setImageResource(R.drawable.share_img_night);
            binding.ivPyqIcon.setImageResource(R.drawable.share_pengyouquan_night);
            binding.ivWbIcon.setImageResource(R.drawable.share_sina_weibo_night);
            binding.ivQqIcon.setImageResource(R.drawable.share_qq_night);
            binding.ivWechatIcon.setImageResource(R.drawable.share_weixin_night);
            binding.tvLineBelowshare.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.bv_actionbar_shadow_night));
            binding.svDetail.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.night_mode_bkg));
            binding.lvCommentList.setDivider(ContextCompat.getDrawable(this, R.drawable.shape_list_divider));
            binding.lvCommentList.setDividerHeight(2);
            binding.tvLineArticle.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.bv_actionbar_shadow_night));
            binding.tvLineHot.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.bv_actionbar_shadow_night));
            binding.tvLineComment.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.bv_actionbar_shadow_night));
            binding.tvKeyword.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.articles_title_b));
            binding.btnPay.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_96969E));
            if (articleBean != null && articleBean.getIs_like() == 0) {
                binding.tvZanCount.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.hs_black));

                if (Config.IS_IFLYTEK) {
                    binding.ivZanIcon.setImageResource(R.drawable.search_bkg_black);
                    binding.tvZanCount.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
                    binding.btm.detailLike.setImageResource(R.drawable.icon_detail_good);

                } else {
                    binding.ivZanIcon.setImageResource(R.drawable.detail_zan_bkg_ed);
                    binding.btm.detailLike.setImageResource(R.drawable.icon_detail_good_night);
                }


            } else {
                binding.tvZanCount.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_96969E));

                if (Config.IS_IFLYTEK) {
                    binding.ivZanIcon.setImageResource(R.drawable.search_bkg_black);
                    binding.tvZanCount.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
                    binding.btm.detailLike.setImageResource(R.drawable.icon_detail_good_black);
                } else {
                    binding.ivZanIcon.setImageResource(R.drawable.detail_zan_bkg_default);
                    binding.btm.detailLike.setImageResource(R.drawable.icon_detail_good_on_night);
                }
            }
            if (articleBean != null && articleBean.getIs_fav() == 0) {
                if (Config.IS_IFLYTEK) {
                    binding.btm.detailFavorite.setImageResource(R.drawable.icon_detail_favorite);
                } else {
                    binding.btm.detailFavorite.setImageResource(R.drawable.icon_detail_favorite_night);
                }
            } else {
                if (Config.IS_IFLYTEK) {
                    binding.btm.detailFavorite.setImageResource(R.drawable.icon_detail_favorite_on_night);
                } else {
                    binding.btm.detailFavorite.setImageResource(R.drawable.icon_detail_favorite_on_night);
                }
            }
        }

        // Passes the background value as a quoted string, for example setContentBg("2").
        webView.loadUrl("javascript:setContentBg(" + "\"" + textBg + "\")");
        // The font level is reapplied after every background change, and that in turn triggers a
        // page resize.
        int size = (int) SharedPreferencesUtils.get("news_text_size", 0);
        changeTextsize(size);
        if (recommendAdapter != null) {
            recommendAdapter.notifyDataSetChanged();
        }
        if (commentDetailAdapter != null) {
            commentDetailAdapter.notifyDataSetChanged();
        }
        if (hotArticlesAdapter != null) {
            hotArticlesAdapter.notifyDataSetChanged();
        }

        voiceHelper.setVoiceTitle();

    }

    //处理正文内的链接跳转
    private void insideJump(String url) {
        if (url.startsWith("caijing://")) {
            if (url.startsWith("caijing://article/detail/")) {
                String source = url.replace("caijing://article/detail/", "");
                String[] sourceStr = source.split("/");
                if (sourceStr.length == 2) {
                    Intent intent = new Intent(this, NewsDetailActivity.class);
                    intent.putExtra("columnId", sourceStr[0]);
                    intent.putExtra("articleID", sourceStr[1]);
                    startActivity(intent);
                }
            } else if (url.startsWith("caijing://special/detail/")) {
                String source = url.replace("caijing://special/detail/", "");
                Intent intent = new Intent(this, SpecialsNewsListActivity.class);
                intent.putExtra("specialId", source);
                startActivity(intent);

            } else if (url.startsWith("caijing://live/detail/")) {
                String source = url.replace("caijing://live/detail/", "");
                Intent intent = new Intent(this, ArticleLivingActivity.class);
                intent.putExtra("liveId", source);
                startActivity(intent);
            }

        } else {
            AppSingleInstance.getInstance().gotoTarget(this, url, "", articleID, "", "");
        }
    }


    /**
     * Fire-and-forget analytics post: the response body is not parsed and errors are ignored.
     */
    private void createClickEventLog(String event_id, String object_id, String param1, String param2, String param3, String extra) {
        RequestGroup.createClickEventLog(this, event_id, object_id, param1, param2, param3, extra, new Callback() {
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(Object o) {

            }

            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                return null;
            }
        });
    }

    /**
     * Set by onPageFinished; the next bridge resize consumes it to reveal svDetail once.
     */
    boolean initVideo = false;

    /**
     * 发送评论
     */
    private void sendComnet() {
        // Posts the typed text as a comment, or as a reply when commentId is set. Blank input only
        // collapses the editor. Users without real-name validation get a prompt instead: bound
        // accounts go to ValidActivity (request 9), others to LoginBindActivity.
        if (TextUtils.isEmpty(binding.btm.commentEdittext.getText().toString().trim())) {
            binding.btm.commentEdittext.setHint("说点什么");
            CjUtils.closeInputMethod(NewsDetailActivity.this, binding.btm.commentEdittext);
            binding.btm.bottowView.setVisibility(View.VISIBLE);
            binding.btm.inputLayout.setVisibility(View.GONE);
            return;
        }
        final UserInfoBean userInfoBean = CaijingApplication.instance.getUserInfo();
        if (userInfoBean == null || !userInfoBean.getData().hasValid()) {
            CjUtils.closeInputMethod(NewsDetailActivity.this, binding.btm.commentEdittext);

            DialogUtil.showHintDialog(NewsDetailActivity.this, "认证提示", "应国家法规要求，请先进行实名认证", "去认证", "取消", new BtnSelectListener() {
                @Override
                public void onConfirm() {
                    // 跳转到实名认证页面
                    if (userInfoBean != null && userInfoBean.getData().hasBind()) {
                        Intent intent = new Intent(getApplicationContext(), ValidActivity.class);
                        startActivityForResult(intent, 9);
                    } else {
                        Intent intent = new Intent(getApplicationContext(), LoginBindActivity.class);
                        intent.putExtra("valid", true);
                        startActivity(intent);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
            return;
        }
        CjUtils.closeInputMethod(NewsDetailActivity.this, binding.btm.commentEdittext);
        binding.btm.bottowView.setVisibility(View.VISIBLE);
        binding.btm.inputLayout.setVisibility(View.GONE);


        // The text is read before the field is cleared, and the field is cleared only on success,
        // so a failed post keeps the draft.
        AppSingleInstance.getInstance().sendCommont(articleID, "", commentId, binding.btm.commentEdittext.getText().toString(), new CommitCommentCallBack() {
            @Override
            public void success(CommentCommitResult.DataBean dataBean, String msg) {
                binding.btm.commentEdittext.setText("");
                ToastUtils.showCustomToast(NewsDetailActivity.this, msg);
            }

            @Override
            public void failed(String msg) {
                ToastUtils.showCustomToast(NewsDetailActivity.this, msg);
            }
        });

        // Cleared right after dispatch, so the next post is top-level unless showComment is called
        // again.
        commentId = "";
    }


    /**
     * 发布评论
     */
    public void showComment(String cId) {
        // Opens the editor as a reply to the given comment id; an empty id makes the next post a
        // top-level comment.
        commentId = cId;
        CjUtils.popInputMethod(binding.btm.commentEdittext, NewsDetailActivity.this);
        binding.btm.inputLayout.setVisibility(View.VISIBLE);
    }


    /**
     * "0" is WeChat, "1" WeChat moments, "2" Sina Weibo and "3" QQ. Any other value opens the
     * share panel without its extra operations.
     */
    private void shareMothed(String type) {
        SHARE_MEDIA shareMedia;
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
            default:
                shareMedia = null;
                break;
        }
        share(shareMedia, false);
    }

    /**
     * 点赞
     */
    private void sendLike() {
        // Toggles the article like optimistically: the icon, is_like and likenum change first, and
        // then the request is sent. On a network error only the number is restored. It requires a
        // login and a loaded article.
        if (!isLogin()) {
            startActivity(new Intent(this, LoginActivity.class).putExtra("isGetUserInfo", true));
            return;
        }
        if (articleBean == null) {
            return;
        }
        // The current like state is read from the loaded articleBean, not fetched again.
        if (articleBean.getIs_like() == 1) { //取消赞
            articleBean.setIs_like(0);
            userAction(1, 0);

            likenum--;
            // Hides the bottom badge at zero, while tvZanCount still shows the number, for example
            // 0.
            if (likenum <= 0) {
                binding.btm.likeNum.setVisibility(View.GONE);
            }
            binding.btm.likeNum.setText(String.valueOf(likenum));
            binding.tvZanCount.setText(String.valueOf(likenum));


            RequestGroup.clickArticleLike(NewsDetailActivity.this, "0", articleID,
                    SharedPreferencesOpt.getUserName(), SharedPreferencesOpt.getPassword(), new Callback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            ToastUtils.showCustomToast(NewsDetailActivity.this, "取消失败");
                            likenum++;
                            binding.btm.likeNum.setText(String.valueOf(likenum));
                            binding.tvZanCount.setText(String.valueOf(likenum));
                        }

                        @Override
                        public void onResponse(Object o) {
                            if (isDestroyed()) {
                                return;
                            }
                            BaseBean likeBean = (BaseBean) o;
                            ToastUtils.showCustomToast(NewsDetailActivity.this, likeBean.getMsg());
                        }

                        @Override
                        public Object parseNetworkResponse(Response response) throws Exception {

                            return GsonUtil.fromJson(response.body().string(), BaseBean.class);
                        }
                    });

        } else {
            userAction(1, 1);
            articleBean.setIs_like(1);
            likenum++;
            // The first like after zero makes both counters visible.
            if (binding.btm.likeNum.getVisibility() != View.VISIBLE) {
                binding.btm.likeNum.setVisibility(View.VISIBLE);
                binding.tvZanCount.setVisibility(View.VISIBLE);
            }
            binding.btm.likeNum.setText(String.valueOf(likenum));
            binding.tvZanCount.setText(String.valueOf(likenum));

            RequestGroup.clickArticleLike(NewsDetailActivity.this, "1", articleID, SharedPreferencesOpt.getUserName(),
                    SharedPreferencesOpt.getPassword(), new Callback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            ToastUtils.showCustomToast(NewsDetailActivity.this, "点赞失败");
                            likenum--;
                            binding.btm.likeNum.setText(String.valueOf(likenum));
                            binding.tvZanCount.setText(String.valueOf(likenum));
                        }

                        @Override
                        public void onResponse(Object o) {
                            if (isDestroyed()) {
                                return;
                            }
                            BaseBean likeBean = (BaseBean) o;
                            ToastUtils.showCustomToast(NewsDetailActivity.this, likeBean.getMsg());
                        }

                        @Override
                        public Object parseNetworkResponse(Response response) throws Exception {

                            return GsonUtil.fromJson(response.body().string(), BaseBean.class);
                        }
                    });

        }

    }

    /**
     * Sets the like icons (type 1) or favorite icons (type 2) to on (flag 1) or off (flag 0) for
     * the current background. Under IFLYTEK the like uses a fixed black set plus the ivZanBlack
     * overlay; on other builds ivZanBlack is hidden.
     */
    private void userAction(int type, int flag) {
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (type == 1) {
            if (flag == 1) {
                if (Config.IS_IFLYTEK) {
                    binding.btm.detailLike.setImageResource(R.drawable.icon_detail_good_black);
                    binding.ivZanIcon.setImageResource(R.drawable.search_bkg_black);
                    binding.ivZanBlack.setVisibility(View.VISIBLE);
                    binding.ivZanBlack.setImageResource(R.drawable.icon_inner_fav);
                    binding.tvZanCount.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));

                } else {
                    binding.ivZanBlack.setVisibility(View.GONE);


                    if (textBg == 0) {
                        binding.btm.detailLike.setImageResource(R.drawable.icon_detail_good_on);
                        binding.ivZanIcon.setImageResource(R.drawable.detail_zan_bkg_default);
                        binding.tvZanCount.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));

                    } else {
                        binding.btm.detailLike.setImageResource(R.drawable.icon_detail_good_on_night);
                        binding.ivZanIcon.setImageResource(R.drawable.detail_zan_bkg_default);
                        binding.tvZanCount.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_96969E));
                    }
                }

            } else {
                if (Config.IS_IFLYTEK) {
                    binding.btm.detailLike.setImageResource(R.drawable.icon_detail_good);
                    binding.ivZanIcon.setImageResource(R.drawable.search_bkg_black);
                    binding.ivZanBlack.setVisibility(View.VISIBLE);
                    binding.ivZanBlack.setImageResource(R.drawable.icon_inner_fav_un);
                    binding.tvZanCount.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));


                } else {
                    binding.ivZanBlack.setVisibility(View.GONE);

                    if (textBg == 0) {
                        binding.btm.detailLike.setImageResource(R.drawable.icon_detail_good);
                        binding.ivZanIcon.setImageResource(R.drawable.detail_zan_bkg_ed);
                        binding.tvZanCount.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.hs_black));

                    } else {
                        binding.btm.detailLike.setImageResource(R.drawable.icon_detail_good_night);
                        binding.ivZanIcon.setImageResource(R.drawable.detail_zan_bkg_ed);
                        binding.tvZanCount.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.hs_black));

                    }
                }

            }

        } else if (type == 2) {
            if (flag == 1) {
                if (Config.IS_IFLYTEK) {
                    binding.btm.detailFavorite.setImageResource(R.drawable.icon_detail_favorite_on_night);
                } else {
                    if (textBg == 0) {
                        binding.btm.detailFavorite.setImageResource(R.drawable.icon_detail_favorite_on);
                    } else {
                        binding.btm.detailFavorite.setImageResource(R.drawable.icon_detail_favorite_on_night);
                    }
                }

            } else {
                if (Config.IS_IFLYTEK) {
                    binding.btm.detailFavorite.setImageResource(R.drawable.icon_detail_favorite);
                } else {
                    if (textBg == 0) {
                        binding.btm.detailFavorite.setImageResource(R.drawable.icon_detail_favorite);
                    } else {
                        binding.btm.detailFavorite.setImageResource(R.drawable.icon_detail_favorite_night);
                    }
                }

            }
        }


    }


    /**
     * When true, sendFavorites returns without doing anything.
     */
    public void setForbidFav(boolean bFlag) {
        isForbidFav = bFlag;
    }


    /**
     * Toggles the favorite optimistically, with a toast before the request. The badge is hidden
     * once favnum reaches 0 or below. A network error only shows a toast; favnum and the icon stay
     * changed.
     */
    private void sendFavorites() {
        if (!isLogin()) {
            startActivity(new Intent(this, LoginActivity.class).putExtra("isGetUserInfo", true));
            return;
        }
        if (articleBean == null) {
            return;
        }
        if (isForbidFav) {
            return;
        }
        if (articleBean.getIs_fav() == 1) { //取消收藏
            articleBean.setIs_fav(0);
            userAction(2, 0);


            ToastUtils.showCustomToast(NewsDetailActivity.this, "已取消收藏");
            favnum--;
            if (favnum <= 0) {
                binding.btm.favorityNum.setVisibility(View.GONE);
            } else {
                binding.btm.favorityNum.setVisibility(View.VISIBLE);
                binding.btm.favorityNum.setText(String.valueOf(favnum));
            }
            RequestGroup.favoriteDelete(NewsDetailActivity.this, "0", articleID, new Callback() {
                @Override
                public void onError(Call call, Exception e) {
                    ToastUtils.showCustomToast(NewsDetailActivity.this, getString(R.string.net_error_conn));
                }

                @Override
                public void onResponse(Object o) {


                }

                @Override
                public Object parseNetworkResponse(Response response) throws Exception {

                    return GsonUtil.fromJson(response.body().string(), BaseBean.class);
                }
            });

        } else { //收藏
            articleBean.setIs_fav(1);
            userAction(2, 1);
            ToastUtils.showCustomToast(NewsDetailActivity.this, "收藏成功");
            favnum++;
            if (favnum <= 0) {
                binding.btm.favorityNum.setVisibility(View.GONE);
            } else {
                binding.btm.favorityNum.setVisibility(View.VISIBLE);
                binding.btm.favorityNum.setText(String.valueOf(favnum));
            }
            RequestGroup.clickArticleFavorites(NewsDetailActivity.this, "0", articleID, new Callback() {
                @Override
                public void onError(Call call, Exception e) {
                    ToastUtils.showCustomToast(NewsDetailActivity.this, "操作失败");
                }

                @Override
                public void onResponse(Object o) {


                }

                @Override
                public Object parseNetworkResponse(Response response) throws Exception {

                    return response.body().string();
                }
            });
        }
    }

    /**
     * 切换了字体大小
     */
    @Subscribe
    public void onEventMainThread(ChangeFontSizeEvent event) {
        // Font size was changed from another screen. It is applied to the page without being
        // stored here.
        changeTextsize(event.getFontSize().intValue());
    }


    /**
     * 用户交互状态
     */
    @Subscribe
    public void onEventMainThread(DetailUserActionEvent event) {
        // Lets other screens sync this page's like and favorite icons by sending the same (type,
        // flag) pair that userAction takes.
        userAction(event.getI(), event.getJ());
    }

    /**
     * The fullscreen view from MyWebChromeClient; it is non-null exactly while fullscreen video is
     * showing.
     */
    private View nVideoView = null;


    /**
     * Lays out the article's main video from geometry the page reports in dp; it runs on the UI
     * thread through showRealVideo. It always ends by requesting a resize and showing svDetail,
     * except when the activity is destroyed or the URL ends in "mp3".
     */
    private void playVideoContent(int width, int height, int top, int left, String videoUrl, String coverUrl) {
        if (isDestroyed()) {
            return;
        }
        // Scrolls to the requested offset and then one pixel above it, so the final scrollY is
        // defScrollPosition - 1.
        if (defScrollPosition > 0) {

            binding.svDetail.scrollTo(0, defScrollPosition);
            binding.svDetail.scrollTo(0, defScrollPosition - 1);
        }

        if (videoUrl != null && videoUrl.endsWith("mp3")) {
            return;
        }

        // Zero sizes, or anything wider than about 16:9 (a ratio above 1.797), fall back to
        // 1920x1080. For example, 1280x720 gives 1.7778 and is kept, 2000x900 gives 2.22 and is
        // replaced, and 4:3 is kept.
        if (width == 0 || height == 0 || (float) width / height - 1.777 > 0.02) {
            width = 1920;
            height = 1080;
        }
        // Without a URL the native title is shown and no player is built.
        if (TextUtils.isEmpty(videoUrl)) {
            binding.titleView.setVisibility(View.VISIBLE);
        } else {
            binding.titleView.setVisibility(View.GONE);

            rlVideoMain.setVisibility(View.VISIBLE);


            videoPlayerTopHeight = CjUtils.dip2px(top);
            videoPlayerVideoHeight = CjUtils.dip2px(height);

            // video_position 1 puts the player above the body at full screen width; a 1080 px
            // screen with 1920x1080 gives a height of 1080*1080/1920 = 607. Otherwise the player
            // sits inside the WebView at (left, top), narrowed by left on both sides.
            if (articleBean.getVideo_position() == 1) {
                binding.frameVideoContent.removeView(baseVideoView);

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                int mWidth = CjUtils.getScreenWidth();
                layoutParams.width = mWidth;
                layoutParams.height = mWidth * height / width;
                rlVideoMain.setLayoutParams(layoutParams);
                binding.frameVideoContent.addView(baseVideoView);
                // For a top player, the video URL from media_info replaces the one the page
                // supplied, when present.
                if (articleBean.getMedia_info().hasData()) {
                    videoUrl = articleBean.getMedia_info().getVideo_url();
                }
                webView.loadUrl("javascript:initOpenStatus();");
            } else {
                webView.removeView(baseVideoView);

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                int mWidth = CjUtils.getScreenWidth() - CjUtils.dip2px(left) * 2;
                layoutParams.width = mWidth;
                layoutParams.height = mWidth * height / width;
                rlVideoMain.setLayoutParams(layoutParams);
                AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(
                        layoutParams);
                params.x = CjUtils.dip2px(left);
                params.y = CjUtils.dip2px(top);


                webView.addView(baseVideoView, params);
            }

            // A new controller wraps rlVideoMain on every call and replaces the previous
            // reference.
            newsDetailVideoViewOpt = new NewsDetailVideoViewOpt(NewsDetailActivity.this, rlVideoMain);
            newsDetailVideoViewOpt.setContentUrl(videoUrl);
            newsDetailVideoViewOpt.setArticleId(articleID);
            newsDetailVideoViewOpt.getVideoPlayerView().setAdDetail(false);
            newsDetailVideoViewOpt.getVideoPlayerView().setCloseVoice(false);
            newsDetailVideoViewOpt.getVideoPlayerView().showVoiceIv();
            newsDetailVideoViewOpt.getVideoPlayerView().setHideOperation(true);

            // Cover loading through Glide has to happen on the main thread.
            if (Util.isOnMainThread()) {
                newsDetailVideoViewOpt.setImageBg(coverUrl);


            }

            // Pre-roll ads are attached only when initPatchAd returns a non-empty list.
            if (AppSingleInstance.getInstance().initPatchAd(mParentId, mParentId, articleID) != null) {
                if (AppSingleInstance.getInstance().initPatchAd(mParentId, mParentId, articleID).size() != 0) {
                    newsDetailVideoViewOpt.setPlayVideoData(AppSingleInstance.getInstance().initPatchAd(mParentId, mParentId, articleID));
                }
            }
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:resize();");

            }
        }, 100);


        binding.svDetail.setVisibility(View.VISIBLE);
    }


    /**
     * 收藏
     *
     * @param articlesBean
     * @param adapter
     */
    protected void sendFavorites(AppListItemBean.BaseArticlesBean articlesBean, CustomArticleAdapter adapter) {
        // Toggles the favorite for an item in a recommendation list. is_fav changes first, and the
        // adapter is refreshed only when the server answers.
        if (!isLogin()) {
            startActivity(new Intent(this, LoginActivity.class).putExtra("isGetUserInfo", true));
            return;
        }
        if (articlesBean.getArticle().getIs_fav() == 1) { //取消收藏
            articlesBean.getArticle().setIs_fav(0);
            RequestGroup.favoriteDelete(NewsDetailActivity.this, "0", articlesBean.getArticle().getId() + "", new Callback() {
                @Override
                public void onError(Call call, Exception e) {
                    ToastUtils.showCustomToast(NewsDetailActivity.this, getString(R.string.net_error_conn));
                }

                @Override
                public void onResponse(Object o) {
                    adapter.notifyDataSetChanged();
                }

                @Override
                public Object parseNetworkResponse(Response response) throws Exception {
                    return GsonUtil.fromJson(response.body().string(), BaseBean.class);
                }
            });

        } else { //收藏
            articlesBean.getArticle().setIs_fav(1);
            RequestGroup.clickArticleFavorites(NewsDetailActivity.this, "0", articlesBean.getArticle().getId() + "", new Callback() {
                @Override
                public void onError(Call call, Exception e) {
                    ToastUtils.showCustomToast(NewsDetailActivity.this, "操作失败");
                }

                @Override
                public void onResponse(Object o) {
                    adapter.notifyDataSetChanged();
                }

                @Override
                public Object parseNetworkResponse(Response response) throws Exception {

                    return response.body().string();
                }
            });
        }

    }

    /**
     * 点赞
     *
     * @param articlesBean
     * @param adapter
     */
    protected void sendLike(AppListItemBean.BaseArticlesBean articlesBean, CustomArticleAdapter adapter) {
        // Likes an item in a recommendation list. The like state lives in a local preference keyed
        // by "news_like_status" + user name + article id, not on the item, and is flipped before
        // the request. When the user is not logged in, login opens with request 1000.
        if (!isLogin()) {
            startActivityForResult(new Intent(this, LoginActivity.class).putExtra("isGetUserInfo", true), 1000);
            return;
        }
        if ((Boolean) SharedPreferencesUtils.get("news_like_status" + SharedPreferencesOpt.getUserName() + articlesBean.getArticle().getId(), false)) { //取消赞
            SharedPreferencesUtils.set("news_like_status" + SharedPreferencesOpt.getUserName() + articlesBean.getArticle().getId(), false);
            RequestGroup.clickArticleLike(NewsDetailActivity.this, "0", articlesBean.getArticle().getId() + "",
                    SharedPreferencesOpt.getUserName(), SharedPreferencesOpt.getPassword(), new Callback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            ToastUtils.showCustomToast(NewsDetailActivity.this, "取消失败");

                        }

                        @Override
                        public void onResponse(Object o) {
                            BaseBean likeBean = (BaseBean) o;
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public Object parseNetworkResponse(Response response) throws Exception {

                            return GsonUtil.fromJson(response.body().string(), BaseBean.class);
                        }
                    });

        } else {

            SharedPreferencesUtils.set("news_like_status" + SharedPreferencesOpt.getUserName() + articlesBean.getArticle().getId(), true);

            RequestGroup.clickArticleLike(NewsDetailActivity.this, "1", articlesBean.getArticle().getId() + "", SharedPreferencesOpt.getUserName(),
                    SharedPreferencesOpt.getPassword(), new Callback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            ToastUtils.showCustomToast(NewsDetailActivity.this, "点赞失败");

                        }

                        @Override
                        public void onResponse(Object o) {
                            BaseBean likeBean = (BaseBean) o;
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public Object parseNetworkResponse(Response response) throws Exception {

                            return GsonUtil.fromJson(response.body().string(), BaseBean.class);
                        }
                    });

        }


    }

    /**
     * Routes results by request code; several branches ignore resultCode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from a login started for a note opens WriteNotesActivity with the text kept in
        // copyStr, whether or not the login succeeded.
        if (requestCode == 101) { // 登录回来
            Intent intent = new Intent(this, WriteNotesActivity.class);
            intent.putExtra("articleid", articleID);
            intent.putExtra("columnId", mColumnId);
            intent.putExtra("special_id", mSpecialId);
            intent.putExtra("issue_id", issueId);
            intent.putExtra("content", copyStr);
            startActivity(intent);
        }
        // A resultCode of -1 is RESULT_OK.
        if (requestCode == 1111 && resultCode == -1 && urlGoodsId != null) { // 创建订单页面回来

            AppSingleInstance.getInstance().initBottomBuy(this, urlGoodsId, articleID);
        }
        // In-app purchase result. A cancel only shows a toast. A success sends the purchase data
        // and signature to the server for checking, then consumes the purchase whether the check
        // returns or fails. Other return codes are ignored.
        if (requestCode == 6666) {//购买商品
            if (data == null) {
                return;
            }
            // intent返回值不空，解析支付结果信息。
            PurchaseResultInfo purchaseResultInfo = Iap.getIapClient(this).parsePurchaseResultInfoFromIntent(data);
            switch (purchaseResultInfo.getReturnCode()) {
                case OrderStatusCode.ORDER_STATE_CANCEL:
                    //下单时买家取消
                    ToastUtils.showShortToast(this, "支付取消");
                    break;
                case OrderStatusCode.ORDER_STATE_SUCCESS:
                    //支付成功处理
                    String HuaweiStr = purchaseResultInfo.getInAppPurchaseData();
                    RequestGroup.checkHuaweiSign(HuaweiStr, purchaseResultInfo.getInAppDataSignature(), new Callback<BaseBean>() {
                        @Override
                        public void onError(Call call, Exception e) {
                            ToastUtils.showLongToast(NewsDetailActivity.this, e.getMessage());
                            HwPayHelper hwPayHelper = new HwPayHelper();
                            hwPayHelper.consumePurchase(NewsDetailActivity.this, HuaweiStr);
                        }

                        @Override
                        public void onResponse(BaseBean successBean) {
                            // 支付成功
                            HwPayHelper hwPayHelper = new HwPayHelper();
                            hwPayHelper.consumePurchase(NewsDetailActivity.this, HuaweiStr);
                        }

                        @Override
                        public BaseBean parseNetworkResponse(Response response) throws Exception {
                            return GsonUtil.fromJson(response.body().string(), BaseBean.class);
                        }
                    });
                    break;
            }

        }

        if (requestCode == 9 && resultCode == 9) { //实名认证页面回来

            UserInfoBean userInfoBean = CaijingApplication.instance.getUserInfo();
            if (userInfoBean != null && userInfoBean.getData() != null) {
                userInfoBean.getData().hasValid();
            }
        }

        // After a login started by payEvent, refetches with isAfterPay true, so that
        // initArticleAuthInfo reopens the pay flow if the article is still locked.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            getArticleDetail(true);
        }

        if (requestCode == 40100) {
            getArticleDetail();
        }
        // Share callbacks are forwarded to the share SDK only after the user has agreed to the
        // protocol.
        if (requestCode == 10103 || requestCode == 10104) {
            if (SharedPreferencesOpt.isAgreeProto()) {
                UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
            }

        }

    }


    /**
     * For a push-launched page, pressing back opens MainActivity with isPushMessage and consumes
     * the key; this activity is not finished here.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (isPushMessage) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("isPushMessage", true);
                    startActivity(intent);
                    return true;
                }

            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Logs the purchase and refetches, so the unlocked content and the pay bar update.
     */
    @Subscribe
    public void onEventMainThread(PaySuccessEvent event) {
        AppSingleInstance.getInstance().createClickEventLog("goods_pay_sucess", "", articleID + "", "3", urlGoodsId, "");


        getArticleDetail();
    }

    public RelativeLayout getLayoutMain() {
        return binding.layoutMain;
    }

    /**
     * Starts a new reading stretch and sends test log type 2.
     */
    @Override
    protected void onResume() {
        super.onResume();
        startReadTime = System.currentTimeMillis();
        sendClickEventLog(2);
        voiceHelper.resume();
    }

    /**
     * Flushes reading time and depth, sends log type 3, hides any selection menu and pauses both
     * players if they are playing. startButton.performClick toggles between play and pause, which
     * is why it is clicked only when the state is PLAYING.
     */
    @Override
    protected void onPause() {
        super.onPause();
        sendClickEventLog();
        sendClickEventLog(3);
        webView.dismissAction();
        if (newsDetailVideoViewOpt != null && newsDetailVideoViewOpt.getVideoPlayerView() != null && newsDetailVideoViewOpt.getVideoPlayerView().currentState == JCVideoPlayer.CURRENT_STATE_PLAYING) {
            newsDetailVideoViewOpt.getVideoPlayerView().startButton.performClick();
            newsDetailVideoViewOpt.getVideoPlayerView().startButton.setVisibility(View.VISIBLE);
        }
        if (webVieo != null && newsDetailVideoViewOpt != null) {
            if (webVieo.currentState == JCVideoPlayer.CURRENT_STATE_PLAYING) {
                webVieo.startButton.performClick();
                newsDetailVideoViewOpt.getVideoPlayerView().startButton.setVisibility(View.VISIBLE);
            }
        }

        voiceHelper.pause();
    }

    /**
     * 埋点记录
     */
    private void sendClickEventLog() {
        // Adds the seconds since startReadTime to lastTotalTime and logs "view_article_time" with
        // the read depth. Once isLimit100 is set the depth is "100"; otherwise it is
        // maxReadSlideHeigth as a percentage of the WebView height, sent only when that height is
        // known and not exceeded. Example: resuming at 0 s and pausing at 45.7 s adds 45.
        if (dataBean == null || dataBean.getArticle() == null) {
            return;
        }
        int readLastTime = (int) ((System.currentTimeMillis() - startReadTime) / 1000);
        lastTotalTime += readLastTime;
        // Before any scroll, the first screen counts as read.
        if (readSlideHeigth == 0) {
            readSlideHeigth = PhoneInfoUtils.getScreenHeight(this);
        }
        if (maxReadSlideHeigth < readSlideHeigth) {
            maxReadSlideHeigth = readSlideHeigth;
        }
        if (isLimit100) {
            createClickEventLog("view_article_time", articleID, dataBean.getArticle().getArticle_sign(), "100", lastTotalTime + "", "");
        } else {
            if (webView.getMeasuredHeight() > 0 && maxReadSlideHeigth <= webView.getMeasuredHeight()) {
                createClickEventLog("view_article_time", articleID, dataBean.getArticle().getArticle_sign(),
                        "" + StringUtils.percent(maxReadSlideHeigth, webView.getMeasuredHeight()), lastTotalTime + "", "");
            }
        }

        // startReadTime moves only when at least one whole second was counted, so sub-second
        // remainders carry over to the next call instead of being dropped.
        if (readLastTime > 0) {
            startReadTime = System.currentTimeMillis();
        }
    }

    /**
     * Test-only timing log, sent when the start config sets test_article_view_time to 1. The types
     * used in this class are 1 page finished, 2 resume, 3 pause, 4 audio paused, 6 half read and 7
     * fully read.
     */
    private void sendClickEventLog(int type) {

        AppStartBean appStartBean = CaijingApplication.instance.getAppStartBean();
        if (dataBean == null || dataBean.getArticle() == null) {
            return;
        }
        // Stops before any log when the article has not loaded yet.
        if (appStartBean.getData() != null && appStartBean.getData().getAppConf() != null && appStartBean.getData().getAppConf().getTest_article_view_time() == 1) {
            createClickEventLog("view_article_time_ft", articleID, dataBean.getArticle().getArticle_sign() + "_" + System.currentTimeMillis(),
                    type + "", "" + DateUtil.formatDateSS(new Date(System.currentTimeMillis())), "");
        }

    }


    /**
     * Reports the final follow state as an event and as the activity result, then unbinds
     * AppAdService. It tears the WebView down (children, clients, JavaScript, cache, destroy),
     * releases the voice helper and both players, resets the shared play state and unbinds
     * PlaybackService.
     */
    @Override
    protected void onDestroy() {

        CaijingHaoEvent cEvent = new CaijingHaoEvent();
        cEvent.setFollow(follow);
        EventBus.getDefault().post(cEvent);

        Intent intent = new Intent();
        intent.putExtra("follow", follow);
        setResult(-1, intent);

        try {
            if (mIsBound) {
                // Guarded by a flag, and any exception from unbinding is only printed.
                unbindService(serviceConnection);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        PublicUtils.fixFocusedViewLeak(NewsDetailActivity.this);
        webView.removeAllViews();
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearCache(true);
        webView.destroy();
        voiceHelper.destroy();
        if (webVieo != null) {
            webVieo.release();
        }
        AppSingleInstance.VIDEO_PLAY_STATE = 0;
        if (newsDetailVideoViewOpt != null && newsDetailVideoViewOpt.getVideoPlayerView() != null) {
            newsDetailVideoViewOpt.getVideoPlayerView().release();
        }

        try {
            if (mBound) {
                unbindService(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    /**
     * 获取新闻详情
     */
    public void getArticleDetail() {
        // Plain refetch that does not reopen the pay flow.
        getArticleDetail(false);
    }

    /**
     * Fetches the article. isAfterPay true (set after a login from the pay flow) lets
     * initArticleAuthInfo reopen payment. The loading view is hidden here only on errors; after a
     * successful load, onPageFinished hides it.
     */
    public void getArticleDetail(boolean isAfterPay) {


        RequestGroup.getArticleDetail(this, articleID, mColumnId, issueId, mSpecialId, param_from, param_fromArticleId, new Callback() {
            @Override
            public void onError(Call call, Exception e) {

                // The failure layout appears only when nothing has loaded yet, so a failed refresh
                // keeps the current content on screen.
                if (dataBean == null) {
                    binding.fail.loadFailureLayout.setVisibility(View.VISIBLE);
                    if (!CjUtils.isNetWorkAvilable()) {
                        binding.fail.loadText.setText("无网络连接");
                    } else {
                        binding.fail.loadText.setText("点击重新加载");
                    }
                }


                binding.loading.hide();

            }

            @Override
            public void onResponse(Object o) {
                // Responses are ignored after destroy, and a missing article stops processing
                // before any view is touched.
                binding.fail.loadFailureLayout.setVisibility(View.GONE);
                if (isDestroyed()) {
                    return;
                }
                ArticleNewsDetailBean baseBean = (ArticleNewsDetailBean) o;
                if (baseBean != null) {
                    if ("200".equals(baseBean.getCode())) {
                        ArticleNewsDetailBean.DataBean response = baseBean.getData();
                        if (response != null) {
                            dataBean = response;
                            articleType = dataBean.getArticle_type();
                            articleBean = dataBean.getArticle();
                            if (articleBean == null) {
                                return;
                            }
                            // Order matters here. initArticleData sets isHasAuth and may swap the
                            // content to the free version before exporting it to the page; only
                            // after that do the keywords, pay bar, lists and counters run.
                            initArticleData(response, isAfterPay);
                            initKeyWords(articleBean);
                            initPayButton(response.getAuth_info(), articleBean);
                            if (response.getComment_list() != null && response.getComment_list().size() > 0) {
                                binding.llComment.setVisibility(View.VISIBLE);
                                initCommentList(response.getComment_list());
                            } else {
                                binding.llComment.setVisibility(View.GONE);
                            }
                            if (response.getRecommend_list() != null && response.getRecommend_list().size() > 0) {
                                binding.llArticle.setVisibility(View.VISIBLE);
                                initRecommendList(response.getRecommend_list());
                            } else {
                                binding.llArticle.setVisibility(View.GONE);
                            }
                            if (response.getHotrecommend_list() != null && response.getHotrecommend_list().size() > 0) {
                                binding.llArticleHot.setVisibility(View.VISIBLE);
                                if (response.getArticle().getDisplay_type() == 4) { //视频
                                    binding.tvHotVideo.setVisibility(View.VISIBLE);
                                    binding.ivHotArticle.setVisibility(View.GONE);
                                    binding.tvHotArticle.setVisibility(View.GONE);

                                } else {
                                    binding.tvHotVideo.setVisibility(View.GONE);
                                    binding.ivHotArticle.setVisibility(View.VISIBLE);
                                    binding.tvHotArticle.setVisibility(View.VISIBLE);
                                }
                                initHotrecommendList(response.getHotrecommend_list());
                            } else {
                                binding.llArticleHot.setVisibility(View.GONE);
                            }
                            initLikeNum();
                            initFavNum();
                            initCommentNum();
                            // Ads are loaded only for article types 0 and 3.
                            if (articleType == 0 || articleType == 3) {
                                initAdData();
                            }

                        }
                    } else if (String.valueOf(40100).equals(baseBean.getCode())) {
                        // Code 40100: clears the stored user, logs out, refetches as a guest and
                        // shows the password-error dialog.
                        CaijingApplication.instance.cleanUserInfo();
                        EventHelper.logout();
                        getArticleDetail();
                        AppSingleInstance.getInstance().showPwErrorDialog(NewsDetailActivity.this, null).show();
                    } else {
                        ToastUtils.showCustomToast(NewsDetailActivity.this, baseBean.getMsg());
                        binding.fail.loadFailureLayout.setVisibility(View.VISIBLE);
                        binding.loading.hide();
                    }
                }
            }

            @Override
            public Object parseNetworkResponse(Response response) throws Exception {


                String res = response.body().string();
                ArticleNewsDetailBean baseBean = GsonUtil.fromJson(res, ArticleNewsDetailBean.class);
                return baseBean;
            }
        });
    }


    /**
     * 初始化详情布局
     *
     * @param dataBean
     */
    private void initArticleData(ArticleNewsDetailBean.DataBean dataBean, boolean isShowPay) {

        // 付费鉴权信息
        ArticleNewsDetailBean.DataBean.AuthInfoBean authInfoBean = dataBean.getAuth_info();

        // Loads the HTML template and exports the article fields to it. initArticleAuthInfo runs
        // before addJs, so a locked article exports content_free as "content".
        binding.titleBar.resetTitle(dataBean.getArticle().getTitle());
        binding.titleBar.refreshBarAlpha(0);


        // The template itself carries no article data; the page reads it from the interfaces
        // registered below.
        webView.loadDataWithBaseURL(null, getHtmlContent(dataBean.getCssInformation()), "text/html", "utf-8", null);

        initArticleAuthInfo(authInfoBean, articleBean, isShowPay);  //权限以及付费
        initVoiceIcon(articleBean); // 音频

        addJs(dataBean, articleBean);
        // The page sees these bridges under the names "HTMLOUT" and "js_callback".
        webView.addJavascriptInterface(new MyJavaScriptInterface(), "HTMLOUT");
        webView.addJavascriptInterface(new JSCallBack(), "js_callback");

    }

    /**
     * Returns the raw HTML template with its stylesheet link chosen. IFLYTEK swaps in
     * templet_black.css. Otherwise, with storage permission and a css name, the cached file "<zip
     * cache>css/<name>.css" is used, then css/default.css as a fallback, and failing both the
     * asset stylesheet stays; cssInformation "red" looks for css/red.css first.
     */
    private String getHtmlContent(String cssInformation) {
        String result = AppSingleInstance.getInstance().getFromRaw(this);

        if (Config.IS_IFLYTEK) {
            result = result.replace("file:///android_asset/newsdetail/css/templet.css", "file:///android_asset/newsdetail/css/templet_black.css");

        } else {
            // 获取 webview css 样式
            if (ActivityCompat.checkSelfPermission(NewsDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                if (cssInformation != null && !TextUtils.isEmpty(cssInformation)) {
                    String filePath = FileUtils.getZipCachePath() + "css/" + cssInformation + ".css";
                    File file = new File(filePath);
                    if (file.exists()) {
                        result = result.replace("file:///android_asset/newsdetail/css/templet.css", "file://" + filePath);
                    } else {
                        String defaultFilePath = FileUtils.getZipCachePath() + "css/default.css";
                        File defaultFile = new File(defaultFilePath);
                        if (defaultFile.exists()) {
                            result = result.replace("file:///android_asset/newsdetail/css/templet.css", "file://" + defaultFilePath);
                        }
                    }

                }
            }

        }
        return result;
    }

    /**
     * A finished rating refetches the article, so counts and state are fresh.
     */
    @Override
    public void starSuccess(String msg, String str) {
        getArticleDetail();
    }

    /**
     * Wraps one string so the page can read it through a named JavaScript object, either as text
     * (getStr) or as a number converted by CjUtils.parseInt (getInt).
     */
    protected class MyJavascriptString {
        private String str;

        public MyJavascriptString(String str) {

            this.str = str;
        }

        @SuppressWarnings("unused")
        @JavascriptInterface
        public String getStr() {

            return str;
        }

        @SuppressWarnings("unused")
        @JavascriptInterface
        public int getInt() {

            return CjUtils.parseInt(str);
        }
    }

    /**
     * Registers value under the given global JavaScript name.
     */
    private void addJsNameSourse(String value, String name) {
        webView.addJavascriptInterface(new MyJavascriptString(value), name);
    }

    /**
     * 给js的name对应的对象传值(string)
     *
     * @param dataBean
     * @param bean
     */
    private void addJs(ArticleNewsDetailBean.DataBean dataBean, AppListItemBean.ArticleBean bean) {
        // Exports the fields the template reads: title, the author-account block with its follow
        // text, course (always hidden), content, description, readtip, source and publishDate
        // according to article type, tags as JSON and the font style.
        addJsNameSourse(bean.getTitle(), "title");
        // An author account with id 0 counts as absent. The page then gets "none", and follow
        // keeps its previous value.
        if (bean.getCaijinghao() != null && bean.getCaijinghao().getId() != 0) {
            addJsNameSourse(bean.getCaijinghao().getTitle(), "caijinghao_title");
            addJsNameSourse(bean.getCaijinghao().getDescription(), "caijinghao_desc");
            addJsNameSourse(bean.getCaijinghao().getLogo(), "caijinghao_img");
            follow = bean.getCaijinghao().getIs_follow();
            if (bean.getCaijinghao().getIs_follow() == 1) {
                addJsNameSourse("已关注", "caijinghao_attention");
            } else {
                addJsNameSourse("+ 关注", "caijinghao_attention");
            }
            addJsNameSourse("display", "caijinghao");
            cjhShow = true;
        } else {
            addJsNameSourse("none", "caijinghao");
            cjhShow = false;
        }
        addJsNameSourse("none", "course");


        addJsNameSourse(bean.getContent(), "content");
        addJsNameSourse(bean.getDescription(), "description");
        addJsNameSourse(bean.getReadtip(), "readtip");
        articleType = dataBean.getArticle_type(); //显示文章头部
        if (articleType == 0 || articleType == 3) {
            addJsNameSourse(bean.getAuthor(), "source");
            // publish_time is in seconds and is multiplied by 1000 for Date.
            addJsNameSourse(DateUtil.format(new Date(bean.getPublish_time() * 1000L), "yyyy年MM月dd日 HH:mm"), "publishDate");
        } else if (articleType == 1) {
            addJsNameSourse(bean.getAuthor(), "source");
            if (dataBean.getIssue() != null) {
                addJsNameSourse(dataBean.getIssue().getShow_date(), "publishDate");
            } else {
                addJsNameSourse("", "publishDate");
            }

        } else if (articleType == 2) {
            addJsNameSourse(bean.getSource_name(), "source");
            addJsNameSourse(DateUtil.format(new Date(bean.getPublish_time() * 1000L), "yyyy年MM月dd日 HH:mm"), "publishDate");
        } else {
            addJsNameSourse(bean.getSource_name(), "source");
            addJsNameSourse(DateUtil.format(new Date(bean.getPublish_time() * 1000L), "yyyy年MM月dd日 HH:mm"), "publishDate");
        }
        if (bean.getTags() != null && bean.getTags().size() > 0) {
            // Tags are sent as a JSON array string; an empty or missing list sends "".
            addJsNameSourse(GsonUtil.toJson(bean.getTags()), "tags");
        } else {
            addJsNameSourse("", "tags");
        }
        addJsNameSourse(SharedPreferencesOpt.getFontStyle() + "", "fontStyle");
    }

    /**
     * Whether the author-account block is shown; set by addJs.
     */
    private boolean cjhShow = false;

    //设置音频播放信息
    private void initVoiceIcon(AppListItemBean.ArticleBean bean) {
        // Tells the page whether to show the audio entry and how to label it, using the paid audio
        // fields when isHasAuth is set and the free ones otherwise. listen_desc joins duration and
        // size with a space: "05:20" and "4.8M" give "05:20 4.8M", a size alone gives "4.8M", and
        // when neither is present null is passed.
        String audioUrl = bean.getAudio_play_url();
        String audioUrlFree = bean.getAudio_play_url_free();
        String duration = null;
        if (isHasAuth) {
            if (!TextUtils.isEmpty(audioUrl)) {
                addJsNameSourse("1", "showvoice");
                addJsNameSourse(bean.getTitle(), "listen_title");
                if (bean.getMedia_info() != null) {
                    if (!TextUtils.isEmpty(bean.getMedia_info().getDuration())) {
                        duration = bean.getMedia_info().getDuration();
                    }
                    if (!TextUtils.isEmpty(bean.getMedia_info().getSize())) {
                        String size = bean.getMedia_info().getSize();
                        // A size without a duration starts from "" so that no leading space is
                        // added.
                        duration = duration == null ? "" : duration + " ";
                        duration = duration + size;
                    }
                    addJsNameSourse(duration, "listen_desc");
                } else {
                    addJsNameSourse("", "listen_desc");
                }
                voiceShow = true;
            } else {
                voiceShow = false;
                addJsNameSourse("0", "showvoice");
            }

        } else {
            if (!TextUtils.isEmpty(audioUrlFree)) {
                addJsNameSourse("1", "showvoice");
                addJsNameSourse(bean.getTitle(), "listen_title");
                if (bean.getMedia_info() != null) {
                    if (!TextUtils.isEmpty(bean.getMedia_info().getDuration_free())) {
                        duration = bean.getMedia_info().getDuration_free();
                    }
                    if (!TextUtils.isEmpty(bean.getMedia_info().getSize_free())) {
                        String size = bean.getMedia_info().getSize_free();
                        duration = duration == null ? "" : duration + " ";
                        duration = duration + size;
                    }
                    addJsNameSourse(duration, "listen_desc");
                } else {
                    addJsNameSourse("", "listen_desc");
                }
                voiceShow = true;
            } else {
                voiceShow = false;
                addJsNameSourse("0", "showvoice");
            }
        }


    }

    /**
     * Every navigation in the WebView is intercepted and handed to insideJump; returning true
     * keeps the WebView on the article.
     */
    class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            insideJump(url);
            return true;
        }

        /**
         * Runs after the template loads. It re-links the selection bridge, lets images load,
         * applies skin and font, shows the native area below, places image ads and resizes. It
         * then sends log type 1 and hides the loading view 1 s later.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            webView.linkJSInterface();
            webView.getSettings().setBlockNetworkImage(false);
            webView.loadUrl("javascript:showBigImage();");
            changeTextBg();
            binding.llContentBottom.setVisibility(View.VISIBLE);

            // One ad is chosen as adDetail. The loop below then adds the other image-only ads,
            // skipping any that share adDetail's id or position and any that have a media URL.
            adDetail = AppSingleInstance.getInstance().showDetailMedia(adDetailList);
            if (adDetail != null && !TextUtils.isEmpty(adDetail.getImage_url())) {
                // The ad's position and image URL are passed as the arguments of insertNewP, with
                // the URL in single quotes.
                webView.loadUrl("javascript:insertNewP(" + adDetail.getPosition() + ",'" + adDetail.getImage_url() + "');");
            }
            if (adDetailList != null && adDetailList.size() > 0) {
                for (AdBean adBean : adDetailList) {
                    if ((adDetail != null && ((adBean.getId() == adDetail.getId()) || (adBean.getPosition() == adDetail.getPosition())))) {
                        continue;
                    }
                    if (TextUtils.isEmpty(adBean.getImage_url()) || !TextUtils.isEmpty(adBean.getMedia_url())) {
                        continue;
                    }
                    webView.loadUrl("javascript:insertNewP(" + adBean.getPosition() + ",'" + adBean.getImage_url() + "');");
                }
            }
            webView.loadUrl("javascript:resize();");
            // Lets the next resize callback reveal svDetail.
            initVideo = true;
            sendClickEventLog(1);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.loading.hide();
                }
            }, 1000);
        }

    }

    /**
     * Registered as "HTMLOUT"; processHTML accepts the call and does nothing with it.
     */
    class MyJavaScriptInterface {
        @JavascriptInterface
        public void processHTML(String sourceUrl) {
        }

    }

    public class JSCallBack {

        /**
         * When the page reports the body as collapsed, the page scrolls back to the top.
         */
        @JavascriptInterface
        public void onOpend(boolean isOpened) {
            if (!isOpened) {
                binding.svDetail.scrollTo(0, 0);
            }

        }

        @JavascriptInterface
        public void onImageClick(String imgUrl) {
            if (!TextUtils.isEmpty(imgUrl)) {
                ImageBrowseActivity.launch(NewsDetailActivity.this, imgUrl);
            }
        }

        /**
         * Sends the pause broadcast when VoiceStreamHelper reports state 3, the same state that
         * startVoice treats as playing.
         */
        @JavascriptInterface
        public void showVideoStatus() {
            if (VoiceStreamHelper.getInstance().getPlayState() == 3) {
                sendBroadcast(new Intent("com.teldevel.ACTION_PAUSE"));
            }
        }

        /**
         * Play/pause toggle behind the page's audio button. If this article is the current stream,
         * states 3 or 1 pause it (and send log type 4) and state 2 resumes it. In every other
         * case, including an empty playlist, this article's audio starts.
         */
        @JavascriptInterface
        public void startVoice() {
            NewsDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (null != VoiceStreamHelper.getInstance().getListVoiceStream() && VoiceStreamHelper.getInstance().getListVoiceStream().size() > 0) { //判断列表不为空
                        String streamId = VoiceStreamHelper.getInstance().getCurArticleId();
                        // The stream's current article id is compared as a string with articleID.
                        if ((VoiceStreamHelper.getInstance().getPlayState() == 3 || VoiceStreamHelper.getInstance().getPlayState() == 1) && TextUtils.equals(streamId, articleID)) { //正在播放中
                            sendClickEventLog(4);

                            sendBroadcast(new Intent("com.teldevel.ACTION_PAUSE"));
                            webView.loadUrl("javascript:setPlayingStatus(false)");
                        } else if (VoiceStreamHelper.getInstance().getPlayState() == 2 && TextUtils.equals(streamId, articleID)) { //暂停状态
                            sendBroadcast(new Intent("com.teldevel.ACTION_RESTART"));
                            webView.loadUrl("javascript:setPlayingStatus(true)");
                        } else {// 播放另一个音频
                            playVoice(); // 播放音频
                            webView.loadUrl("javascript:setPlayingStatus(true)");
                        }
                    } else { // 列表空
                        playVoice(); // 播放音频
                        webView.loadUrl("javascript:setPlayingStatus(true)");
                    }
                }
            });


        }

        /**
         * Starts audio. If this article is in the playlist snapshot and the page was not opened
         * from a banner, the whole list is handed over, positioned at this article; otherwise a
         * one-item list is built.
         */
        private void playVoice() { // 播放音频的流程
            if (voiceStreamList != null) {
                int pre = -1;
                for (int i = 0; i < voiceStreamList.size(); i++) {
                    // The item id is turned into a string, so an int id 123 matches articleID
                    // "123".
                    if (TextUtils.equals(voiceStreamList.get(i).getArticlesBean().getId() + "", articleID)) {
                        pre = i;
                        break;
                    }
                }
                if (!isBanner && pre >= 0) {
                    if (voiceStreamList.size() > 0) {
                        VoiceStreamHelper.getInstance().setListVoiceStream(voiceStreamList, articleID);
                        Intent intent = new Intent("com.teldevel.ACTION_PLAY");

                        sendBroadcast(intent);
                    }
                } else {
                    startReadContent();//更新当前列表

                }

            } else {
                startReadContent();//更新当前列表
            }

        }

        /**
         * 更新音频信息
         */
        private void startReadContent() {
            // Builds a one-item playlist from this article, using the full or free audio URL as
            // isHasAuth decides, and starts it. Without a loaded article an empty list is still
            // set and ACTION_PLAY is still sent.
            List<VoiceStreamBean> listVoice = new ArrayList<>();
            if (dataBean != null && dataBean.getArticle() != null) {
                AppSingleInstance.VIDEO_PLAY_STATE = 0;
                String audioUrl = null;
                if (isHasAuth) {
                    audioUrl = dataBean.getArticle().getAudio_play_url();
                } else {
                    audioUrl = dataBean.getArticle().getAudio_play_url_free();
                }
                VoiceStreamBean bean = new VoiceStreamBean();
                bean.setArticlesBean(dataBean.getArticle());
                bean.setHeadpic(dataBean.getArticle().getShowImage());
                bean.setAuthorty(true);
                bean.setStreamUrl(audioUrl);
                listVoice.add(bean);

            }

            // Setting the list together with articleID marks this article as current before
            // ACTION_PLAY is sent.
            VoiceStreamHelper.getInstance().setListVoiceStream(listVoice, articleID);
            Intent intent = new Intent("com.teldevel.ACTION_PLAY");
            sendBroadcast(intent);
        }

        /**
         * The page reports the ad video node in dp, and its top and bottom are stored in pixels
         * for the auto-play window in the scroll listener. Example: top 400 and height 200 at
         * density 3 give 1200 and 1800.
         */
        @JavascriptInterface
        public void sendVideoParams(int width, int height, int top, int left) {
            mVideoHeight = CjUtils.dip2px(top);
            mVideoBottom = CjUtils.dip2px(top + height);
        }

        /**
         * Records each ad picture the page inserted. top is stored as reported and compared with
         * scrollY later.
         */
        @JavascriptInterface
        public void insertPicScroll(int width, int height, int top, int left, String url) {
            AdDetailMiddleBean bean = new AdDetailMiddleBean();
            bean.setTop(top);
            bean.setUrl(url);
            mPicHeight.add(bean);

        }

        /**
         * Called once the page has placed an ad node; the last ad whose image URL equals url
         * becomes adInsertDetail. For an ad with a media URL, the ad video player is created once,
         * configured from adDetail, and only moved on later calls. Otherwise the call is treated
         * as an ad click: the target opens, a click monitor is sent and adInsertDetail is cleared.
         */
        @JavascriptInterface
        public void insertVideoReady(int width, int height, int top, int left, String url) {
            if (adDetailList != null && adDetailList.size() > 0) {
                for (AdBean adBean : adDetailList) {
                    if (TextUtils.equals(url, adBean.getImage_url())) {
                        adInsertDetail = adBean;
                    }
                }
            }
            // adInsertDetail keeps its previous value when no ad matches url.
            if (adInsertDetail != null && !TextUtils.isEmpty(adInsertDetail.getMedia_url())) {
                NewsDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (webVieo == null) {
                            View adView = LayoutInflater.from(NewsDetailActivity.this).inflate(R.layout.view_neewsdetail_advideo, null);
                            webVieo = (JCVideoPlayerStandard) adView.findViewById(R.id.webVieo);
                            FontTextView tvAdDetail = (FontTextView) adView.findViewById(R.id.tv_ad_showdetail);
                            ImageView ivFullScreen = (ImageView) adView.findViewById(R.id.iv_full_screen);
                            FontTextView tvAdTime = (FontTextView) adView.findViewById(R.id.tv_ad_lab);
                            if (adDetail.getIs_auto_repeat() == 1) {
                                webVieo.looping = true;
                            }
                            AppSingleInstance.VIDEO_PLAY_STATE = 0;
                            webVieo.bottomContainer.setVisibility(View.GONE);
                            // A cached local copy of the media is used in place of the network URL
                            // when one exists.
                            String cacheUrl = NewsDetailVideoViewOpt.getCacheMediaData(adDetail.getMedia_url());
                            if (!TextUtils.isEmpty(cacheUrl)) {
                                webVieo.setUp(NewsDetailVideoViewOpt.replaceUrl(cacheUrl), 2, "");
                            } else {
                                webVieo.setUp(NewsDetailVideoViewOpt.replaceUrl(adDetail.getMedia_url()), 2, "");

                            }

                            // Replaces the pixel top from sendVideoParams with top + height
                            // exactly as the page reported them.
                            mVideoHeight = top + height;


                            AbsoluteLayout.LayoutParams lays = null;
                            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            lays = new AbsoluteLayout.LayoutParams(
                                    layoutParams);

                            // Centers the player horizontally: a 1080 px screen and a width of 300
                            // dp at density 3 (900 px) give x = 90.
                            lays.x = (CjUtils.getScreenWidth() - CjUtils.dip2px(width)) / 2;
                            lays.y = CjUtils.dip2px(top);

                            lays.height = CjUtils.dip2px(height);
                            lays.width = CjUtils.dip2px(width);
                            webView.addView(adView, lays);
                            webVieo.setProgressAndTimeCallBack(new JCVideoPlayerStandard.ProgressAndTimeCallBack() {
                                @Override
                                public void onProgressAndTime(int progress, int secondProgress, int currentTime, int duration) {
                                    // Shows the remaining whole seconds: a duration of 15000 ms at
                                    // position 4200 ms shows "10秒".
                                    int remainTime = duration - currentTime;
                                    if (remainTime >= 0) {
                                        tvAdTime.setText(remainTime / 1000 + "秒");
                                    }
                                }
                            });
                            tvAdDetail.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AppSingleInstance.getInstance().requestMonitor(NewsDetailActivity.this, adDetail.getAdType(), adDetail.getId(), adDetail.getExposure_monitor_url(), adDetail.getOpenurl_type(), 1);

                                    AppSingleInstance.getInstance().adClickGoTo(NewsDetailActivity.this, adDetail);
                                }
                            });
                            ivFullScreen.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    webVieo.onClick(webVieo.fullscreenButton);
                                }
                            });
                        } else {
                            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            AbsoluteLayout.LayoutParams lays = new AbsoluteLayout.LayoutParams(
                                    layoutParams);

                            lays.x = (CjUtils.getScreenWidth() - CjUtils.dip2px(width)) / 2;
                            lays.y = CjUtils.dip2px(top);

                            lays.height = CjUtils.dip2px(height);
                            lays.width = CjUtils.dip2px(width);
                            webVieo.setLayoutParams(lays);
                        }
                    }
                });

            } else {
                if (adInsertDetail != null) {
                    AppSingleInstance.getInstance().adClickGoTo(NewsDetailActivity.this, adInsertDetail);
                    AppSingleInstance.getInstance().requestMonitor(NewsDetailActivity.this, adInsertDetail.getAdType(), adInsertDetail.getId(), adInsertDetail.getClick_monitor_url(), adInsertDetail.getOpenurl_type(), 1);

                    adInsertDetail = null;
                }
            }


        }

        /**
         * The page reports its content height in CSS pixels, and the WebView is resized to that
         * height times density plus 10 dp. Example: 2000 at density 3 plus 30 px gives 6030 px.
         */
        @JavascriptInterface
        public void resize(final float height) {
            runOnUiThread(() -> {
                int webViewHeight = webView.getMeasuredHeight();

                float d = getResources().getDisplayMetrics().density;
                final int factHeight = (int) (height * d) + (int) getResources().getDimension(R.dimen.dp_10);

                FrameLayout.LayoutParams mainLayout = (FrameLayout.LayoutParams) webView.getLayoutParams();
                if (mainLayout == null) {
                    mainLayout = new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels,
                            factHeight);
                } else {
                    mainLayout.width = getResources().getDisplayMetrics().widthPixels;
                    mainLayout.height = factHeight;
                }
                webView.setLayoutParams(mainLayout);
                // The measured height here comes from the previous layout pass; content shorter
                // than the screen counts as fully read.
                if (webView.getMeasuredHeight() < PhoneInfoUtils.getScreenHeight(NewsDetailActivity.this)) {
                    isLimit100 = true;
                    sendClickEventLog();
                }
                // The first resize after page load reveals the scroll view; later resizes resync
                // the page's play button with the current stream.
                if (initVideo) {
                    initVideo = false;
                    binding.svDetail.setVisibility(View.VISIBLE);
                } else {
                    if (null != VoiceStreamHelper.getInstance().getListVoiceStream() && VoiceStreamHelper.getInstance().getListVoiceStream().size() > 0) { //判断列表不为空
                        // The current stream's article is found at the helper's position in its
                        // list.
                        String streamId = "" + VoiceStreamHelper.getInstance().getListVoiceStream().get(VoiceStreamHelper.getInstance().getPosition()).getArticlesBean().getId();
                        if ((VoiceStreamHelper.getInstance().getPlayState() == 3 || VoiceStreamHelper.getInstance().getPlayState() == 1) && TextUtils.equals(streamId, articleID)) { //正在播放中
                            webView.loadUrl("javascript:setPlayingStatus(true)");
                        } else if (VoiceStreamHelper.getInstance().getPlayState() == 2 && TextUtils.equals(streamId, articleID)) { //暂停状态
                            webView.loadUrl("javascript:setPlayingStatus(false)");
                        } else {// 播放另一个音频
                            webView.loadUrl("javascript:setPlayingStatus(false)");
                        }
                    }
                }

            });

        }

        /**
         * The page reports the main video's geometry, and the layout is done on the UI thread.
         */
        @JavascriptInterface
        public void showRealVideo(int width, int height, int top, int left, String videoUrl, String coverUrl) {
            NewsDetailActivity.this.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    playVideoContent(width, height, top, left, videoUrl, coverUrl);

                }
            });


        }


        /**
         * The page's follow button uses the same toggle as native code, including the login check.
         */
        @JavascriptInterface
        public void followClick() {

            followCaijingHao();
        }

        /**
         * A tag tap is logged and then routed through gotoTarget with the tag text and URL.
         */
        @JavascriptInterface
        public void tagClick(String tag, String url, int type) {
            Log.e("taggg", type + "  标签  " + url);
            AppSingleInstance.getInstance().gotoTarget(NewsDetailActivity.this, url, tag, "", "", "");


        }

        /**
         * Opens the author's page; SINGLE_TOP reuses it if it is already on top of the stack.
         */
        @JavascriptInterface
        public void caijingClick() {
            Intent intent = new Intent(NewsDetailActivity.this, CaijingSubActivity.class);
            intent.putExtra("caijinghao_id", dataBean.getArticle().getCaijinghao().getId());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }


        /**
         * Opens the course described by the response's zhuanlan data.
         */
        @JavascriptInterface
        public void courseClick() {
            CourseInfo courseInfo  = dataBean.getZhuanlan();
            Intent intent = new Intent(NewsDetailActivity.this, CourseDetailActivity.class);
            intent.putExtra("courseId", courseInfo.getId());
            intent.putExtra("courseName", courseInfo.getName());
            startActivity(intent);
        }

    }

    /**
     * 初始化关键字
     *
     * @param articleBean
     */
    private void initKeyWords(AppListItemBean.ArticleBean articleBean) {
        // Splits the keywords on single spaces and drops empty pieces: "macro  trade" gives
        // "macro", "", "trade", which is reduced to two tags. Tapping a tag searches for it with
        // from = 1. The area is hidden when there are no keywords.
        if (articleBean == null || TextUtils.isEmpty(articleBean.getKeywords())) {
            binding.llKeywordMain.setVisibility(View.GONE);
            return;
        }
        binding.llKeywordMain.setVisibility(View.VISIBLE);

        List<String> keyArray = Arrays.asList(articleBean.getKeywords().split(" "));
        final List<String> arrayKeys = new ArrayList<String>(keyArray);
        if (arrayKeys.size() > 0) {
            for (int i = 0; i < arrayKeys.size(); i++) {
                if (TextUtils.isEmpty(arrayKeys.get(i))) {
                    // Stepping i back rechecks the element that moved into slot i, so runs of
                    // several empty entries are all removed.
                    arrayKeys.remove(i);
                    i--;
                }
            }
            final LayoutInflater mInflater = LayoutInflater.from(this);
            binding.flKeyword.setAdapter(new TagAdapter<String>(arrayKeys) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    FontTextView textview = (FontTextView) mInflater.inflate(R.layout.view_newsdetail_tag, binding.flKeyword, false);
                    textview.setText(s);
                    return textview;
                }
            });
            binding.flKeyword.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    Intent intent = new Intent(NewsDetailActivity.this, SearchActivity.class);
                    intent.putExtra("key", arrayKeys.get(position));
                    intent.putExtra("from", 1);
                    startActivity(intent);
                    return true;
                }
            });
        }
    }

    /**
     * Checks the server's signature. The five auth fields are written as name=value pairs joined
     * by commas, placed between fixed prefix and suffix text, MD5-hashed, lower-cased and compared
     * with getSign(). A null authInfo or an empty sign returns false.
     */
    private boolean verifySignAuth(ArticleNewsDetailBean.DataBean.AuthInfoBean authInfo) {
        if (authInfo == null || TextUtils.isEmpty(authInfo.getSign())) {
            return false;
        }

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("caijingarticle_id=");
        stringBuilder.append(authInfo.getArticle_id());
        stringBuilder.append(",is_allowed=");
        stringBuilder.append(authInfo.getIs_allowed());
        stringBuilder.append(",is_free=");
        stringBuilder.append(authInfo.getIs_free());
        stringBuilder.append(",user_id=");
        stringBuilder.append(authInfo.getUser_id());
        stringBuilder.append(",verify_time=");
        stringBuilder.append(authInfo.getVerify_time());
        stringBuilder.append("caijing");


        String signResult = MD5.md5(stringBuilder.toString()).toLowerCase();

        return authInfo.getSign().equals(signResult);


    }

    /**
     * Free articles (is_free 1) and allowed ones (is_allowed 1) are fully readable. Otherwise the
     * content is swapped to content_free and, when isShowPay is set, the pay flow opens. payType
     * at this point still holds the value from the previous response, because initPayButton runs
     * later in the same onResponse.
     */
    private void initArticleAuthInfo(ArticleNewsDetailBean.DataBean.AuthInfoBean authInfoBean, AppListItemBean.ArticleBean bean, boolean isShowPay) {
        if (authInfoBean.getIs_free() == 1) { //0 付费,1免费
            isHasAuth = true;
        } else if (authInfoBean.getIs_allowed() == 1) {// 是否有权限，0否，1是
            isHasAuth = true;
        } else {

            isHasAuth = false;
            bean.setContent(bean.getContent_free());

            if (isShowPay) {

                payEvent(payType);
            }
        }


    }

    /**
     * 0 means none, 1 reward, 2 a paid type 0/3 article, 3 a paid type 1 article and 4 a paid type
     * 2 article. The pay and admire buttons do nothing while it is 0.
     */
    private int payType;

    /**
     * 初始化付费与打赏按钮
     *
     * @param authInfoBean
     * @param bean
     */
    private void initPayButton
    (ArticleNewsDetailBean.DataBean.AuthInfoBean authInfoBean, AppListItemBean.ArticleBean bean) {
        // Builds the selection menu and chooses between the reward bar (llAdmire) and the pay bar
        // (llPay). Copy is offered only for free articles; note and search are always offered.
        // Types 1 and 2 check free, then allowed, and otherwise show the pay bar.
        int isFree = authInfoBean.getIs_free();//付费与免费
        int isAllowed = authInfoBean.getIs_allowed();// 权限

        if (isFree == 1) {
            listLongClickLab.add(KEY_ACTION_COPY);
        }
        listLongClickLab.add(KEY_ACTION_NOTE);
        listLongClickLab.add(KEY_ACTION_SEAR);

        webView.setActionList(listLongClickLab);

        switch (articleType) {
            case 0:
            case 3:
                if (bean.getIs_rewardable() == 1) {
                    payType = 1;
                    binding.llPay.setVisibility(View.GONE);
                    binding.llAdmire.setVisibility(View.VISIBLE);
                    binding.ivDetailBottomBg.setVisibility(View.GONE);

                } else {
                    // A free or allowed type 0/3 article without rewards leaves visibility and
                    // payType as they were.
                    if (isFree == 0 && isAllowed == 0) {
                        binding.llPay.setVisibility(View.VISIBLE);
                        binding.llAdmire.setVisibility(View.GONE);
                        binding.ivDetailBottomBg.setVisibility(View.VISIBLE);

                        payType = 2;
                    }

                }
                break;
            case 1:
                if (isFree == 1) { //免费文章
                    if (bean.getIs_rewardable() == 1) { //有打赏
                        payType = 1;
                        binding.llPay.setVisibility(View.GONE);
                        binding.llAdmire.setVisibility(View.VISIBLE);
                        binding.ivDetailBottomBg.setVisibility(View.GONE);

                    } else { //无打赏无付费
                        binding.llPay.setVisibility(View.GONE);
                        binding.llAdmire.setVisibility(View.GONE);
                        binding.ivDetailBottomBg.setVisibility(View.GONE);

                    }

                } else if (isAllowed == 1) {
                    if (bean.getIs_rewardable() == 1) {
                        payType = 1;
                        binding.llPay.setVisibility(View.GONE);
                        binding.llAdmire.setVisibility(View.VISIBLE);
                        binding.ivDetailBottomBg.setVisibility(View.GONE);

                    } else {
                        binding.llPay.setVisibility(View.GONE);
                        binding.llAdmire.setVisibility(View.GONE);
                        binding.ivDetailBottomBg.setVisibility(View.GONE);

                    }

                } else {
                    payType = 3;
                    binding.llPay.setVisibility(View.VISIBLE);
                    binding.llAdmire.setVisibility(View.GONE);
                    binding.ivDetailBottomBg.setVisibility(View.VISIBLE);

                }
                break;
            case 2:
                if (isFree == 1) {
                    if (bean.getIs_rewardable() == 1) {
                        payType = 1;
                        binding.llPay.setVisibility(View.GONE);
                        binding.llAdmire.setVisibility(View.VISIBLE);
                        binding.ivDetailBottomBg.setVisibility(View.GONE);


                    } else {
                        binding.llPay.setVisibility(View.GONE);
                        binding.llAdmire.setVisibility(View.GONE);
                        binding.ivDetailBottomBg.setVisibility(View.GONE);


                    }

                } else if (isAllowed == 1) {
                    if (bean.getIs_rewardable() == 1) {
                        payType = 1;
                        binding.llPay.setVisibility(View.GONE);
                        binding.llAdmire.setVisibility(View.VISIBLE);
                        binding.ivDetailBottomBg.setVisibility(View.GONE);


                    } else {
                        binding.llPay.setVisibility(View.GONE);
                        binding.llAdmire.setVisibility(View.GONE);
                        binding.ivDetailBottomBg.setVisibility(View.GONE);


                    }

                } else {
                    payType = 4;
                    binding.llPay.setVisibility(View.VISIBLE);
                    binding.llAdmire.setVisibility(View.GONE);
                    binding.ivDetailBottomBg.setVisibility(View.VISIBLE);

                }
                break;

            default:
                break;

        }

    }

    /**
     * Collects the reward amounts and opens the reward view; a null or empty list opens it with no
     * prices.
     */
    private void newsRewardPay(List<AppListItemBean.RewardValueListBean> rewardPrice) {
        List<Integer> prices = new ArrayList<>();
        if (rewardPrice != null && rewardPrice.size() > 0) {
            for (int i = 0; i < rewardPrice.size(); i++) {
                prices.add(rewardPrice.get(i).getPrice());
            }
        }
        rewardBusiness.showRewardView(prices);
    }


    /**
     * @param type 1 打赏，2/3/4 付费
     */
    private void payEvent(int type) {
        // Type 1 opens the reward view. Types 2–4 require a login (request 100, which refetches
        // with isAfterPay afterwards) and then open OrderCreateActivity. Its "type" extra is "2",
        // "3" or "4" for article types 1, 2 and 3; type 0 sends none.
        switch (type) {
            case 1:
                // Expects the article to be loaded.
                newsRewardPay(dataBean.getArticle().getReward_value_list());
                break;

            case 2:
            case 4:
            case 3:
                if (!isLogin()) {
                    startActivityForResult(new Intent(this, LoginActivity.class).putExtra("isGetUserInfo", true), 100);
                    return;
                } else {
                    Intent intent = new Intent(this, OrderCreateActivity.class);
                    if (articleType == 1) {
                        intent.putExtra("type", "2");
                    } else if (articleType == 2) {
                        intent.putExtra("type", "3");
                    } else if (articleType == 3) {
                        intent.putExtra("type", "4");
                    }
                    // Each extra is wrapped separately, so a missing article or brand drops only
                    // that extra and the order screen still opens.
                    try {
                        intent.putExtra("articleId", dataBean.getArticle().getId() + "");
                    } catch (Exception exeption) {

                    }
                    try {
                        intent.putExtra("brandId", dataBean.getBrand().getId());
                    } catch (Exception exeption) {
                    }

                    startActivity(intent);
                }
                break;
        }
    }



    /**
     * 评论
     *
     * @param mCommentList
     */
    private void initCommentList(List<ArticleCommentBean> mCommentList) {
        // Replaces the comment adapter with the response's comments and hands it the article.
        if (mCommentList == null || mCommentList.size() == 0) {
            return;
        }
        commentDetailAdapter = new CommentDetailAdapter(this, mCommentList);
        binding.lvCommentList.setAdapter(commentDetailAdapter);
        commentDetailAdapter.notifyDataSetChanged();
        if (dataBean != null && dataBean.getArticle() != null) {
            commentDetailAdapter.setArticleBean(dataBean.getArticle());
        }
    }

    /**
     * Fills the related-articles list. A tap opens that item through ArticleDispatcher together
     * with the whole list; "more" opens a share panel for that item; like and favorite go to the
     * list overloads of sendLike and sendFavorites.
     */
    private void initRecommendList(ArrayList<AppListItemBean.BaseArticlesBean> mAppList) {
        if (mAppList == null || mAppList.size() == 0) {
            return;
        }


        recommendAdapter = new CustomArticleAdapter();
        binding.lvArticleList.setLayoutManager(ViewUtil.getVerticalLinearManager(this));
        binding.lvArticleList.setAdapter(recommendAdapter);

        recommendAdapter.setNewInstance(mAppList);

        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {

            if (dataBean != null && dataBean.getArticle() != null) {
                ArticleDispatcher.jumpTo(NewsDetailActivity.this, recommendAdapter.getItem(position), "", mColumnId, (ArrayList<AppListItemBean.BaseArticlesBean>) recommendAdapter.getData());//点击进入文章详情
            }


        });

        recommendAdapter.setOnMoreClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object selectedButtonText) {
                AppListItemBean.BaseArticlesBean bean = (AppListItemBean.BaseArticlesBean) selectedButtonText;
                if (bean == null || bean.getArticle() == null) {
                    return;
                }
                AppSingleInstance.shareParamBean.setEvent_id("article_detail_share");
                AppSingleInstance.shareParamBean.setObject_id("" + bean.getArticle().getId());
                AppSingleInstance.shareParamBean.setParam1("" + bean.getArticle().getDisplay_type());
                AppSingleInstance.shareParamBean.setExtra("{'position':1}");
                // "" + id is never empty, so this branch depends only on getSpecial() being
                // non-null, and the column branch below runs whenever the issue id is empty.
                if (bean.getSpecial() != null && !TextUtils.isEmpty("" + bean.getArticle().getSpecial_id())) {
                    AppSingleInstance.shareParamBean.setParam2("" + bean.getSpecial().getId());

                    AppSingleInstance.getInstance().createClickEventLog("article_detail_share", bean.getArticle().getId() + "", bean.getArticle().getDisplay_type() + "", bean.getArticle().getSpecial_id() + "", "", "{'position':1}");
                } else if (!TextUtils.isEmpty(bean.getArticle().getIssue_id())) {
                    AppSingleInstance.shareParamBean.setParam2(bean.getArticle().getIssue_id() + "");
                    AppSingleInstance.getInstance().createClickEventLog("article_detail_share", bean.getArticle().getId() + "", bean.getArticle().getDisplay_type() + "", bean.getArticle().getIssue_id() + "", "", "{'position':1}");
                } else if (!TextUtils.isEmpty(bean.getArticle().getColumn_id() + "")) {
                    AppSingleInstance.shareParamBean.setParam2(bean.getArticle().getColumn_id() + "");
                    AppSingleInstance.getInstance().createClickEventLog("article_detail_share", bean.getArticle().getId() + "", bean.getArticle().getDisplay_type() + "", bean.getArticle().getColumn_id() + "", "", "{'position':1}");
                }
                String url = bean.getArticle().getShare_url();
                String imageUrl = bean.getArticle().getShare_logo_url();
                ShareWindows shareWindows = new ShareWindows(NewsDetailActivity.this, bean.getArticle().getTitle(), bean.getArticle().getShare_content(), url, imageUrl);
                shareWindows.setHasPoster(true);
                shareWindows.showAtLocation(binding.layoutMain, Gravity.BOTTOM, 0, 0);

            }
        });
        recommendAdapter.setOnZanClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object data) {
                AppListItemBean.BaseArticlesBean bean = (AppListItemBean.BaseArticlesBean) data;
                sendLike(bean, recommendAdapter);

            }
        });
        recommendAdapter.setOnCollectClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object data) {
                AppListItemBean.BaseArticlesBean bean = (AppListItemBean.BaseArticlesBean) data;
                sendFavorites(bean, recommendAdapter);

            }
        });

    }

    /**
     * 热点推荐
     *
     * @param mAppList
     */
    private void initHotrecommendList(ArrayList<AppListItemBean.BaseArticlesBean> mAppList) {
        // Same wiring as initRecommendList, applied to the hot list and refreshing
        // hotArticlesAdapter.
        if (mAppList == null || mAppList.size() == 0) {
            return;
        }

        hotArticlesAdapter = new CustomArticleAdapter();
        binding.lvHotList.setLayoutManager(ViewUtil.getVerticalLinearManager(this));
        binding.lvHotList.setAdapter(hotArticlesAdapter);

        hotArticlesAdapter.setNewInstance(mAppList);

        hotArticlesAdapter.setOnItemClickListener((adapter, view, position) -> {

            if (dataBean != null && dataBean.getArticle() != null) {

                ArticleDispatcher.jumpTo(NewsDetailActivity.this, hotArticlesAdapter.getItem(position), "", mColumnId, (ArrayList<AppListItemBean.BaseArticlesBean>) hotArticlesAdapter.getData());
            }

        });

        hotArticlesAdapter.setOnMoreClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object selectedButtonText) {
                AppListItemBean.BaseArticlesBean bean = (AppListItemBean.BaseArticlesBean) selectedButtonText;
                if (bean == null || bean.getArticle() == null) {
                    return;
                }
                AppSingleInstance.shareParamBean.setEvent_id("article_detail_share");
                AppSingleInstance.shareParamBean.setObject_id("" + bean.getArticle().getId());
                AppSingleInstance.shareParamBean.setParam1("" + bean.getArticle().getDisplay_type());
                AppSingleInstance.shareParamBean.setExtra("{'position':1}");
                if (bean.getSpecial() != null && !TextUtils.isEmpty("" + bean.getArticle().getSpecial_id())) {
                    AppSingleInstance.shareParamBean.setParam2("" + bean.getSpecial().getId());

                    AppSingleInstance.getInstance().createClickEventLog("article_detail_share", bean.getArticle().getId() + "", bean.getArticle().getDisplay_type() + "", bean.getArticle().getSpecial_id() + "", "", "{'position':1}");
                } else if (!TextUtils.isEmpty(bean.getArticle().getIssue_id())) {
                    AppSingleInstance.shareParamBean.setParam2(bean.getArticle().getIssue_id() + "");
                    AppSingleInstance.getInstance().createClickEventLog("article_detail_share", bean.getArticle().getId() + "", bean.getArticle().getDisplay_type() + "", bean.getArticle().getIssue_id() + "", "", "{'position':1}");
                } else if (!TextUtils.isEmpty(bean.getArticle().getColumn_id() + "")) {
                    AppSingleInstance.shareParamBean.setParam2(bean.getArticle().getColumn_id() + "");
                    AppSingleInstance.getInstance().createClickEventLog("article_detail_share", bean.getArticle().getId() + "", bean.getArticle().getDisplay_type() + "", bean.getArticle().getColumn_id() + "", "", "{'position':1}");
                }
                String url = bean.getArticle().getShare_url();
                String imageUrl = bean.getArticle().getShare_logo_url();
                ShareWindows shareWindows = new ShareWindows(NewsDetailActivity.this, bean.getArticle().getTitle(), bean.getArticle().getShare_content(), url, imageUrl);
                shareWindows.setHasPoster(true);
                shareWindows.showAtLocation(binding.layoutMain, Gravity.BOTTOM, 0, 0);

            }
        });
        hotArticlesAdapter.setOnZanClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object data) {
                AppListItemBean.BaseArticlesBean bean = (AppListItemBean.BaseArticlesBean) data;
                sendLike(bean, hotArticlesAdapter);

            }
        });
        hotArticlesAdapter.setOnCollectClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object data) {
                AppListItemBean.BaseArticlesBean bean = (AppListItemBean.BaseArticlesBean) data;
                sendFavorites(bean, hotArticlesAdapter);

            }
        });
    }

    //初始化点赞数
    private void initLikeNum() {
        // The badge shows 1–98 as a number and anything above 99 as "99+" (150 shows "99+"). 0 and
        // exactly 99 leave the badge as it was, while tvZanCount always shows the raw count.
        if (dataBean == null || dataBean.getArticle() == null) {
            return;
        }
        likenum = dataBean.getArticle().getLike_count();
        if (likenum > 0 && likenum < 99) {
            binding.btm.likeNum.setVisibility(View.VISIBLE);
            binding.btm.likeNum.setText(String.valueOf(likenum));
        } else if (likenum > 99) {
            binding.btm.likeNum.setVisibility(View.VISIBLE);
            binding.btm.likeNum.setText("99+");
        }
        binding.tvZanCount.setVisibility(View.VISIBLE);
        binding.tvZanCount.setText(String.valueOf(likenum));


    }

    //初始化收藏数
    private void initFavNum() {
        // Same badge rule as initLikeNum, applied to favorites.
        if (dataBean == null || dataBean.getArticle() == null) {
            return;
        }
        favnum = dataBean.getArticle().getFavcount();
        if (favnum > 0 && favnum < 99) {
            binding.btm.favorityNum.setVisibility(View.VISIBLE);
            binding.btm.favorityNum.setText(String.valueOf(favnum));
        } else if (favnum > 99) {
            binding.btm.favorityNum.setVisibility(View.VISIBLE);
            binding.btm.favorityNum.setText("99+");
        }
    }

    private void initCommentNum() {
        // Same badge rule, applied to the comment count, which is not kept in a field.
        if (dataBean == null || dataBean.getArticle() == null) {
            return;
        }
        int cnum = dataBean.getArticle().getComment_count();
        if (cnum > 0 && cnum < 99) {
            binding.btm.commentNum.setVisibility(View.VISIBLE);
            binding.btm.commentNum.setText(String.valueOf(cnum));
        } else if (cnum > 99) {
            binding.btm.commentNum.setVisibility(View.VISIBLE);
            binding.btm.commentNum.setText("99+");
        }
    }


    /**
     * Glide callback that sizes the share-area ad to the screen width minus 16 dp, keeping the
     * bitmap's aspect ratio. A 1080 px screen at density 3 gives 1032 px, and a 600x300 bitmap
     * then gets a height of 516. Zero-sized bitmaps keep the old layout.
     */
    GlideUtil.GlideCallBack getTarget() {
        return new GlideUtil.GlideCallBack() {
            @Override
            public void setGlideCallBack(Bitmap resource) {
                if (resource.getHeight() != 0 && resource.getWidth() != 0) {
                    int width = CjUtils.getScreenWidth() - CjUtils.dip2px(16);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width,
                            (width * resource.getHeight()) / resource.getWidth());

                    params.topMargin = CjUtils.dip2px(5);
                    binding.ivAdShare.setLayoutParams(params);
                }
                binding.ivAdShare.setImageBitmap(resource);
                binding.ivAdShare.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailed() {

            }


        };
    }

    /**
     * Same sizing as getTarget, applied to the bottom ad view.
     */
    GlideUtil.GlideCallBack getTargetBottom() {
        return new GlideUtil.GlideCallBack() {
            @Override
            public void setGlideCallBack(Bitmap resource) {
                if (resource.getHeight() != 0 && resource.getWidth() != 0) {
                    int width = CjUtils.getScreenWidth() - CjUtils.dip2px(16);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width,
                            (width * resource.getHeight()) / resource.getWidth());

                    params.topMargin = CjUtils.dip2px(5);
                    binding.ivAdBottom.setLayoutParams(params);
                }
                binding.ivAdBottom.setImageBitmap(resource);
                binding.ivAdBottom.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailed() {

            }

        };
    }

    /**
     * Loads the ad slots for this article: slot 19 feeds the share-area banner, slot 7 the bottom
     * banner, slot 11 the in-body list used after page load, and slot 13 a floating ad. A click on
     * either banner opens the ad target and sends its click monitor.
     */
    private void initAdData() {

        adShare = AppSingleInstance.getInstance().showOnlyAd(AppSingleInstance.getInstance().getAdInfo(19, mColumnId, mSpecialId, articleID));

        if (adShare != null && !isFinishing()) {
            binding.rlAdShare.setVisibility(View.VISIBLE);
            binding.tvAdShareTitle.setText(adShare.getTitle());
            GlideUtil.load(this, adShare.getImage_url(), R.drawable.default_bg, getTarget());
            binding.rlAdShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppSingleInstance.getInstance().adClickGoTo(NewsDetailActivity.this, adShare);
                    AppSingleInstance.getInstance().requestMonitor(NewsDetailActivity.this, adShare.getAdType(), adShare.getId(), adShare.getClick_monitor_url(), adShare.getOpenurl_type(), 1);
                }
            });

        } else {
            binding.rlAdShare.setVisibility(View.GONE);
        }
        adBottom = AppSingleInstance.getInstance().showOnlyAd(AppSingleInstance.getInstance().getAdInfo(7, mColumnId, mSpecialId, articleID));

        if (adBottom != null && !isFinishing()) {
            binding.rlAdBottom.setVisibility(View.VISIBLE);
            binding.tvAdTitle.setText(adBottom.getTitle());
            GlideUtil.load(this, adBottom.getImage_url(), R.drawable.default_bg, getTargetBottom());
            binding.rlAdBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppSingleInstance.getInstance().adClickGoTo(NewsDetailActivity.this, adBottom);
                    AppSingleInstance.getInstance().requestMonitor(NewsDetailActivity.this, adBottom.getAdType(), adBottom.getId(), adBottom.getClick_monitor_url(), adBottom.getOpenurl_type(), 1);
                }
            });

        } else {
            binding.rlAdBottom.setVisibility(View.GONE);
        }

        adDetailList = AppSingleInstance.getInstance().getAdInfo(11, mColumnId, mSpecialId, articleID);
        AdBean adFloat = AppSingleInstance.getInstance().showOnlyAd(AppSingleInstance.getInstance().getAdInfo(13, mColumnId, mSpecialId, articleID));
        if (adFloat != null) {
            CaijingApplication.instance.initFloat(binding.layoutMain, this, adFloat);
        }
    }

    /**
     * Minimal entry point that passes only the id and column; the other context extras stay unset.
     */
    public static void launch(Context context, String articleID, String columnId) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra("articleID", articleID);
        intent.putExtra("columnId", columnId);
        context.startActivity(intent);
    }

    /**
     * Reads the launch extras, resolves articleID, binds AppAdService, starts the fetch and logs
     * "view_article_detail". onCreate calls it, and binding must already be inflated because the
     * loading view is shown here.
     */
    @Override
    protected void initMData() {

        Intent intent = this.getIntent();
        articleID = intent.getStringExtra("articleID");
        articleType = intent.getIntExtra("articleType", 0);
        mColumnId = intent.getStringExtra("columnId");
        mSpecialId = intent.getStringExtra("special_id");
        issueId = intent.getStringExtra("issue_id");
        sourceId = intent.getStringExtra("sourceId");
        isBanner = intent.getBooleanExtra("voice_isbanner", false);

        voiceStreamList = VoiceStreamHelper.getInstance().getListVoiceStream();
        param_from = intent.getStringExtra("from");
        param_fromArticleId = intent.getStringExtra("from_article_id");
        isPushMessage = intent.getBooleanExtra("isPushMessage", false);
        String from_view = intent.getStringExtra("from_view");
        defScrollPosition = intent.getIntExtra("scrollPosition", 0);
        binding.loading.show();
        // Fallbacks for articleID are an int extra and then the URI query. When the Intent has
        // data, its "articleID" and "from" query values replace what was read before, even if they
        // are null.
        if (articleID == null) {
            int intentId = intent.getIntExtra("articleID", 0);
            if (intentId != 0) {
                articleID = String.valueOf(intentId);
            }
            //如果articleID为null，则从url中取
            Uri uri = intent.getData();
            if (uri != null) {
                articleID = uri.getQueryParameter("articleID");
                param_from = uri.getQueryParameter("from");
            }
        }
        // Created only once articleID is final.
        rewardBusiness = new RewardBusiness(this, articleID);

        // Push launches log from_view "3"; a missing value becomes "0" below.
        if (isPushMessage) from_view = "3";
        if (!TextUtils.isEmpty(mSpecialId)) {
            mParentId = mSpecialId;
        } else if (!TextUtils.isEmpty(mColumnId)) {
            mParentId = mColumnId;
        }

        if (Config.IS_IFLYTEK) {
            binding.btm.shareLayout.setVisibility(View.GONE); // 分享按钮隐藏
            binding.llShare.setVisibility(View.GONE); // 分享按钮隐藏
        } else {
            binding.btm.shareLayout.setVisibility(View.VISIBLE); // 分享按钮显示
            binding.llShare.setVisibility(View.VISIBLE); // 分享按钮显示
        }

        if (!mIsBound) {
            this.bindService(new Intent(this, AppAdService.class), serviceConnection, BIND_AUTO_CREATE);

        }
        getArticleDetail();

        if (TextUtils.isEmpty(from_view)) from_view = "0";
        // The detail log uses the issue, then the special, then the column as context; with none
        // of them nothing is logged.
        if (!TextUtils.isEmpty(issueId)) {//埋点
            createClickEventLog("view_article_detail", articleID, issueId, from_view, "", "");
        } else if (!TextUtils.isEmpty(mSpecialId)) {
            createClickEventLog("view_article_detail", articleID, mSpecialId, from_view, "", "");
        } else if (!TextUtils.isEmpty(mColumnId)) {
            createClickEventLog("view_article_detail", articleID, mColumnId, from_view, "", "");
        }
    }

    /**
     * 当字体风格改变时，刷新显示[数字字体]
     */
    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        // Reapplies the number font to native views and tells the page the new style.
        ViewUtil.refreshPage(binding.getRoot());
        webView.loadUrl("javascript:changeFontStyle('" + SharedPreferencesOpt.getFontStyle() + "')");
    }

    /**
     * 当夜间模式改变时，刷新显示[字体颜色]
     *
     * @param event
     */
    @Override
    @Subscribe
    public void onEventMainThread(NightEvent event) {
        // Night mode was changed elsewhere, so the whole screen is re-skinned.
        changeTextBg();

    }

    /**
     * Back is handled in order: a fullscreen player first, then an open comment editor, then
     * "card" launches, which finish directly. Otherwise the follow state is posted and returned
     * before the normal back runs.
     */
    @Override
    public void onBackPressed() {
        if (JCVideoPlayer.backPress()) {
            return;
        }
        if (binding.btm.inputLayout.getVisibility() == View.VISIBLE) {
            binding.btm.inputLayout.setVisibility(View.GONE);
        } else if ("card".equals(param_from)) {
            finish();
        } else {
            CaijingHaoEvent cEvent = new CaijingHaoEvent();
            cEvent.setFollow(follow);
            EventBus.getDefault().post(cEvent);

            Intent intent = new Intent();
            intent.putExtra("follow", follow);
            setResult(-1, intent);
            super.onBackPressed();
        }
    }

    /**
     * Connection callbacks for the PlaybackService binding made in onStart.
     */
    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        mBound = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        mBound = false;
    }


    /**
     * 初始化
     */
    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    /**
     * Inflates the view binding. initMData, initMView and initMListener all read binding, so this
     * must run before them.
     */
    @Override
    protected void initMBinding() {
        binding = ActivityNewsDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * Creates the WebView, applies night colors, and inflates the video container and the voice
     * bar. The bar is shown when the stream is in state 3 or 2.
     */
    @Override
    protected void initMView() {
        binding.titleBar.setRightDot();

        initwebView();
        refreshNight();
        baseVideoView = View.inflate(this, R.layout.video_view, null);
        rlVideoMain = (RelativeLayout) baseVideoView.findViewById(R.id.rl_video_main);

        voiceHelper = new VoiceHelper(this, binding.flVoice.flVoice);
        if (VoiceStreamHelper.getInstance().getPlayState() == 3 || VoiceStreamHelper.getInstance().getPlayState() == 2) {
            showBottomMusic(true);
        } else {
            showBottomMusic(false);
        }
    }

    /**
     * Wires all listeners. It needs webView from initMView, because the WebViewClient and the
     * selection listeners are set on it.
     */
    @Override
    protected void initMListener() {
        binding.titleBar.bindBack(this);
        webView.setWebViewClient(new MyWebViewClient());
        binding.svDetail.setOnTouchListener((v, ev) -> {
            // On finger up, starts polling the scroll position 5 ms later to decide whether to
            // show or hide the bottom bar, and collapses the comment editor.
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(touchEventId, v), 5);
                CjUtils.closeInputMethod(NewsDetailActivity.this, binding.btm.commentEdittext);
                binding.btm.bottowView.setVisibility(View.VISIBLE);
                binding.btm.inputLayout.setVisibility(View.GONE);
            }
            return false;
        });
        binding.svDetail.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY,
                                       int oldScrollX, int oldScrollY) {

                // Remembers where this scroll gesture started; scrollHandler compares it with the
                // stop position and then resets it to -1.
                if (stopOldT == -1) {
                    stopOldT = oldScrollY;
                }

                // Title alpha follows scrollY / scrollHeight below the threshold and is 1 from
                // there on.
                if (scrollY < scrollHeight) {
                    float alpha = scrollY / scrollHeight;
                    binding.titleBar.refreshBarAlpha(alpha);
                } else if (scrollY >= scrollHeight) {
                    binding.titleBar.refreshBarAlpha(1);
                } else {
                    binding.titleBar.refreshBarAlpha(0);
                }
                // 浮窗逻辑
                if (appFloatShow) {
                    // Scrolling down hides the float and scrolling up shows it, each only once per
                    // change of direction.
                    if (scrollY > oldScrollY) {
                        if (myFloatShow) {
                            myFloatShow = false;
                            hideFloat();
                        }
                    } else {
                        if (!myFloatShow) {
                            myFloatShow = true;
                            showFloat();
                        }

                    }

                }

                // For every reported ad picture whose top is at or above scrollY, sends an
                // exposure report for each ad with the same image URL. This repeats on each scroll
                // event that meets the condition.
                for (AdDetailMiddleBean bean : mPicHeight) {
                    if (bean.getTop() <= scrollY) {
                        if (adDetailList != null && adDetailList.size() > 0) {
                            for (AdBean adBean : adDetailList) {

                                if (isFinishing()) {
                                    continue;
                                }
                                if (TextUtils.isEmpty(adBean.getImage_url())) {
                                    continue;
                                }
                                if (TextUtils.equals(bean.getUrl(), adBean.getImage_url())) {
                                    AppSingleInstance.getInstance().requestMonitor(NewsDetailActivity.this, adBean.getAdType(), adBean.getId(), adBean.getExposure_monitor_url(), adBean.getOpenurl_type(), 0);
                                }
                            }
                        }
                    }
                }
                // readSlideHeigth still holds the previous event's value here, because it is
                // updated further down.
                if (readSlideHeigth >= webView.getMeasuredHeight()) {

                    if (adShare != null && !isFinishing()) {
                        AppSingleInstance.getInstance().requestMonitor(NewsDetailActivity.this, adShare.getAdType(), adShare.getId(), adShare.getExposure_monitor_url(), adShare.getOpenurl_type(), 0);
                    }
                }

                // The bottom ad counts as seen within 0.531 screen widths of the end. Content
                // 5000, viewport 1800 and a 1080 px screen give 5000 - 1800 - 573 = 2627, so a
                // scrollY of 2627 or more reports it.
                if ((binding.svDetail.getChildAt(0).getHeight() - binding.svDetail.getHeight() - (int) (CjUtils.getScreenWidth() * 0.531)) <= scrollY) {
                    if (adBottom != null && !isFinishing()) {
                        AppSingleInstance.getInstance().requestMonitor(NewsDetailActivity.this, adBottom.getAdType(), adBottom.getId(), adBottom.getExposure_monitor_url(), adBottom.getOpenurl_type(), 0);
                    }

                }

                // Auto-play on Wi-Fi, where h is the bottom of the viewport in page pixels. While
                // the ad node's position is unknown, the page is asked for it. Once the viewport
                // overlaps the node, the player is either added (once) or started.
                if (adDetail != null && adDetail.getIs_auto_play() == 1 && CjUtils.isNetWorkWiFi()) { // 自动播放
                    float h = CjUtils.getScreenHeight() + scrollY;

                    if (mVideoHeight == 0) {
                        webView.loadUrl("javascript:getNewNode(" + adDetail.getPosition() + ");");

                    }
                    if (h > mVideoHeight && h < mVideoBottom + CjUtils.getScreenHeight()) {

                        if (webVieo == null) {
                            if (!TextUtils.isEmpty(adDetail.getMedia_url()) && !isAddVideoView) {
                                webView.loadUrl("javascript:addVideoView(" + adDetail.getPosition() + ",'" + adDetail.getImage_url() + "');");
                                isAddVideoView = true;
                            }
                        } else {
                            //不为正在播放
                            if (webVieo.currentState != JCVideoPlayer.CURRENT_STATE_PLAYING) {
                                webVieo.startButton.performClick();
                            }
                        }

                    }

                }
                // Bottom of the visible content: screen height minus title bar plus scrollY, for
                // example 2000 - 150 + 800 = 2650.
                readSlideHeigth = PhoneInfoUtils.getScreenHeight(NewsDetailActivity.this) - binding.titleBar.getMeasuredHeight() + scrollY;
                // Half depth and full depth each log once, as both the standard event and the test
                // event.
                if (!isLimit50 && readSlideHeigth > webView.getMeasuredHeight() / 2) {
                    isLimit50 = true;
                    sendClickEventLog();
                    sendClickEventLog(6);
                }
                if (!isLimit100 && readSlideHeigth >= webView.getMeasuredHeight()) {
                    isLimit100 = true;
                    sendClickEventLog();
                    sendClickEventLog(7);

                }

                // A playing in-body player (video_position 0) is paused once it is entirely above
                // or below the viewport.
                if (newsDetailVideoViewOpt != null && newsDetailVideoViewOpt.getVideoPlayerView() != null && newsDetailVideoViewOpt.getVideoPlayerView().currentState == JCVideoPlayer.CURRENT_STATE_PLAYING) {
                    if (dataBean.getArticle().getVideo_position() == 0) {
                        if (scrollY > videoPlayerTopHeight + videoPlayerVideoHeight || PhoneInfoUtils.getScreenHeight(NewsDetailActivity.this) + scrollY - binding.titleBar.getMeasuredHeight() < videoPlayerTopHeight) {

                            newsDetailVideoViewOpt.getVideoPlayerView().startButton.performClick();
                            newsDetailVideoViewOpt.getVideoPlayerView().startButton.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // The ad video is paused the same way, checked against its stored top and bottom.
                if (webVieo != null) {
                    if (webVieo.currentState == JCVideoPlayer.CURRENT_STATE_PLAYING) {

                        if (scrollY > mVideoBottom || scrollY + PhoneInfoUtils.getScreenHeight(NewsDetailActivity.this) - binding.titleBar.getMeasuredHeight() < mVideoHeight) {
                            webVieo.startButton.performClick();
                            webVieo.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

        });
        // After a "card" launch, the title-bar back button kills the app instead of only
        // finishing.
        binding.titleBar.setOnBackClickListener(v -> {
            if ("card".equals(param_from)) {
                CaijingApplication.killApp();
            } else {
                finish();

            }

        });

        // The title-bar button closes the editor and opens the full share panel with its
        // operations.
        binding.titleBar.setOnRightBtnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CjUtils.closeInputMethod(NewsDetailActivity.this, binding.btm.commentEdittext);
                binding.btm.bottowView.setVisibility(View.VISIBLE);
                binding.btm.inputLayout.setVisibility(View.GONE);

                share(null, true);

            }
        });
        binding.ivZanIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendLike();
            }
        });
        //分享到微信
        binding.rlSharWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareMothed("0");
            }
        });
        // The poster screen gets the image, link, summary and title; it expects the article to be
        // loaded.
        binding.rlSharPoster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewsDetailActivity.this, PosterActivity.class);
                intent.putExtra("imageUrl", dataBean.getArticle().getShowImage());
                intent.putExtra("shareUrl", dataBean.getArticle().getShare_url());
                intent.putExtra("shareContent", dataBean.getArticle().getShare_content());
                intent.putExtra("title", dataBean.getArticle().getTitle());
                startActivity(intent);
            }
        });

        //分享到朋友圈
        binding.rlSharPyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareMothed("1");
            }
        });

        //分享到新浪微博
        binding.rlSharWb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareMothed("2");
            }
        });

        //分享到QQ
        binding.rlSharQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareMothed("3");

            }
        });
        //输入评论
        binding.btm.commentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CjUtils.popInputMethod(binding.btm.commentEdittext, NewsDetailActivity.this);
                binding.btm.inputLayout.setVisibility(View.VISIBLE);
            }
        });
        //发送评论
        binding.btm.sendComment.setOnClickListener(v -> {
            // Posting requires a login; otherwise the login screen opens and the draft stays in
            // the field.
            if (isLogin()) {
                sendComnet();
            } else {
                startActivity(new Intent(NewsDetailActivity.this, LoginActivity.class));
            }
        });
        //查看评论
        binding.btm.detailComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the comments with the share data and an image path built from the article
                // path plus getImageUrlFile.
                if (dataBean != null && dataBean.getArticle() != null) {
                    CommentActivity.launch(NewsDetailActivity.this, articleID, dataBean.getArticle().getShare_content(),
                            dataBean.getArticle().getTitle(), dataBean.getArticle().getShare_url(),
                            dataBean.getArticle().getPath() + getImageUrlFile(dataBean),
                            dataBean.getArticle().getShare_logo_url(), dataBean.getArticle().getComment_count());
                }

            }
        });
        //点赞
        binding.btm.likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendLike();
            }
        });
        //收藏
        binding.btm.favorityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendFavorites();
            }
        });
        //分享
        binding.btm.shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(null, false);
            }
        });

        //点击重新加载
        binding.fail.loadFailureLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry acts only while the failure layout is visible, and hides it before
                // refetching.
                if (binding.fail.loadFailureLayout.getVisibility() == View.VISIBLE) {
                    binding.fail.loadFailureLayout.setVisibility(View.GONE);
                    binding.loading.show();
                    getArticleDetail();
                }
            }
        });
        //输入框对应的view 是否获得焦点
        binding.btm.commentEdittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (null == binding.layoutMain) {
                    return;
                }

                if (!hasFocus) { // 失去焦点时收起键盘和输入框
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.layoutMain.getWindowToken(), 0);
                    binding.btm.bottowView.setVisibility(View.VISIBLE);
                    binding.btm.inputLayout.setVisibility(View.GONE);
                }

            }
        });


        // Both buttons run the flow that initPayButton chose through payType.
        binding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (payType == 0) {
                    return;
                }
                payEvent(payType);
            }
        });
        binding.btnAdmire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (payType == 0) {
                    return;
                }
                payEvent(payType);
            }
        });
        if (webView != null) {
            // Selection menu: copy puts the text on the clipboard, a note needs a login (request
            // 101 keeps the text in copyStr), and search opens search with from = 1.
            webView.setActionSelectListener(new ActionSelectListener() {
                @Override
                public void onClick(String title, String action) {
                    if (KEY_ACTION_COPY.equals(title)) { // 复制
                        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        cm.setText(action);
                        ToastUtils.showCustomToast(NewsDetailActivity.this, "复制成功");
                    } else if (KEY_ACTION_NOTE.equals(title)) { //笔记
                        copyStr = action;
                        if (!isLogin()) {
                            startActivityForResult(new Intent(NewsDetailActivity.this, LoginActivity.class).putExtra("isGetUserInfo", true), 101);
                        } else {
                            Intent intent = new Intent(NewsDetailActivity.this, WriteNotesActivity.class);
                            intent.putExtra("articleid", articleID);
                            intent.putExtra("columnId", mColumnId);
                            intent.putExtra("special_id", mSpecialId);
                            intent.putExtra("issue_id", issueId);
                            intent.putExtra("content", action);
                            startActivity(intent);
                        }
                    } else if (KEY_ACTION_SEAR.equals(title)) { //搜索
                        Intent intent = new Intent(NewsDetailActivity.this, SearchActivity.class);
                        intent.putExtra("key", action);
                        intent.putExtra("from", 1);
                        startActivity(intent);
                    }
                }
            });
            webView.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        CjUtils.closeInputMethod(NewsDetailActivity.this, binding.btm.commentEdittext);
                        binding.btm.bottowView.setVisibility(View.VISIBLE);
                        binding.btm.inputLayout.setVisibility(View.GONE);
                    }
                    return false;
                }
            });
        }

    }

    /**
     * Message code for the scroll polling; lastY holds the scrollY seen by the previous poll.
     */
    private int touchEventId = -9983761;
    private int lastY = 0;

    /**
     * Polls until scrollY stays unchanged between two messages, re-posting every 1 ms while it
     * moves. If the view is then neither at the top nor at the bottom, a downward scroll (start
     * above stop) slides the bottom bar out and an upward one slides it in; at the top or bottom
     * the bar is shown. Example: a start of 400 and a stop of 900 hide the bar.
     */
    WeakHandler scrollHandler = new WeakHandler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            View scrollerView = (View) msg.obj;
            if (msg.what == touchEventId) {
                if (lastY == scrollerView.getScrollY()) {
                    // 停止滚动，处理相应的逻辑

                    int scrollViewMeasuredHeight = binding.svDetail.getScrollY() + binding.svDetail.getHeight() - binding.svDetail.getPaddingTop() - binding.svDetail.getPaddingBottom();
                    // scrollViewMeasuredHeight equals the child height only when the viewport
                    // reaches the end of the content.
                    if (lastY != 0 && scrollViewMeasuredHeight != binding.svDetail.getChildAt(0).getHeight()) { //未滚动到底部
                        if (stopOldT < lastY) {
                            if (binding.bottowViewLayout.getVisibility() == View.VISIBLE) {
                                Animation slideOutAnimate = AnimationUtils.loadAnimation(NewsDetailActivity.this, R.anim.slide_out_to_bottom);
                                slideOutAnimate.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {
                                        // The bar is hidden as soon as the slide-out starts,
                                        // whereas the slide-in makes it visible only when it ends.
                                        binding.bottowViewLayout.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {

                                    }
                                });
                                binding.bottowViewLayout.startAnimation(slideOutAnimate);
                            } else {
                                binding.bottowViewLayout.setVisibility(View.GONE);
                            }
                        } else if (stopOldT > lastY) {
                            if (binding.bottowViewLayout.getVisibility() == View.GONE) {
                                Animation slideInAnimate = AnimationUtils.loadAnimation(NewsDetailActivity.this, R.anim.slide_in_from_bottom);
                                slideInAnimate.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        binding.bottowViewLayout.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {

                                    }
                                });
                                binding.bottowViewLayout.startAnimation(slideInAnimate);
                            } else {
                                binding.bottowViewLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    } else { //显示底部
                        if (binding.bottowViewLayout.getVisibility() == View.GONE) {
                            Animation slideInAnimate = AnimationUtils.loadAnimation(NewsDetailActivity.this, R.anim.slide_in_from_bottom);
                            slideInAnimate.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    binding.bottowViewLayout.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                            binding.bottowViewLayout.startAnimation(slideInAnimate);
                        } else {
                            binding.bottowViewLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    // Resets the gesture start, so the next scroll event records a new one.
                    stopOldT = -1;

                } else {
                    // 开始下一次滚动检查循环，直到停止滚动
                    scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(touchEventId, scrollerView), 1);
                    lastY = scrollerView.getScrollY();
                }
            }

        }
    };
    /**
     * Connection for the AppAdService binding made in initMData. On connect it calls
     * getAdService(5) and marks the service as bound.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            ((AppAdService.AdBinder) service).getAdService(5);
            mIsBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mIsBound = false;
        }
    };
    /**
     * Scroll start of the current gesture; -1 means it has not been recorded yet.
     */
    private int stopOldT = 0;
}
