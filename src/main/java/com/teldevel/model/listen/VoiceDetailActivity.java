/*
 * Drives a full-screen player page for the audio item held by VoiceStreamHelper, together with the
 * bar for the item's article: like, favorite, comment and share. onCreate calls initMData, which
 * fills the counters and calls getArticleDetail; a successful detail response refreshes the
 * counters and the course card, then calls getComments, which builds the comment list. Playback
 * commands go out as broadcast intents, and only seeks touch the shared MediaPlayer directly. A
 * WeakHandler polls that player every second to move the seek bar. parentPosition/childPosition
 * hold the reply target that sendCommentMethod and insertNewReply share, and like/favorite flags
 * are kept in SharedPreferences under per-user, per-article keys.
 */
package com.teldevel.model.listen;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.BaseBean;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.ArticleCommentBean;
import com.teldevel.bean.ArticleNewsDetailBean;
import com.teldevel.bean.CommentCommitResult;
import com.teldevel.bean.CommentEntity;
import com.teldevel.bean.CourseInfo;
import com.teldevel.bean.UserInfoBean;
import com.teldevel.bean.VoiceStreamBean;
import com.teldevel.config.Config;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityVoiceDetailBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.TimerEvent;
import com.teldevel.event.VoiceBottomViewEvent;
import com.teldevel.helper.VoiceStreamHelper;
import com.teldevel.listener.BtnSelectListener;
import com.teldevel.listener.CommitCommentCallBack;
import com.teldevel.listener.OnCommentReplayListener;
import com.teldevel.listener.SendStarCallBack;
import com.teldevel.model.investorcourse.activity.WealthAllListActivity;
import com.teldevel.model.magazine.activity.OrderCreateActivity;
import com.teldevel.model.topnews.activity.CommentActivity;
import com.teldevel.model.topnews.activity.NewsDetailActivity;
import com.teldevel.model.topnews.adapter.CommentAdapter;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.model.usercenter.activity.LoginBindActivity;
import com.teldevel.model.usercenter.activity.ValidActivity;
import com.teldevel.service.PlaybackService;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.DialogUtil;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.ScreenUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ToastUtils;
import com.teldevel.utils.ViewUtil;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.ShareWindows;
import com.secc.library.android.base.WeakHandler;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.CjUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

public class VoiceDetailActivity extends CJBaseActivity implements SeekBar.OnSeekBarChangeListener, ServiceConnection {

    //==============================================================================================
    //Object
    //==============================================================================================
    ActivityVoiceDetailBinding binding;

    //每秒刷新一次进度条与剩余时间
    private final WeakHandler voiceDetailHandler = new WeakHandler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // What 0 is the only tick message. removeMessages in state 0 drops any extra ticks
            // queued by onResume or showBottomMusic, so one tick remains after the re-post at the
            // end.
            if (msg.what == 0) {
                if (VoiceStreamHelper.getInstance().getPlayState() != 3 && VoiceStreamHelper.getInstance().getPlayState() != 2) {
                    if (VoiceStreamHelper.getInstance().getPlayState() == 0) {
                        voiceDetailHandler.removeMessages(0);
                    }
                } else {
                    // The seek bar counts whole seconds. A duration of 185400 ms gives max 185,
                    // and a position of 62300 ms gives progress 62. onStopTrackingTouch multiplies
                    // by 1000 to get back to milliseconds.
                    binding.sbDuration.setMax(VoiceStreamHelper.getInstance().getMediaPlayer().getDuration() / 1000);
                    int position = VoiceStreamHelper.getInstance().getMediaPlayer().getCurrentPosition() / 1000;
                    // Remaining track time is written here only when the chosen timer option
                    // carries that fixed label; in every other case tvTime belongs to the
                    // TimerEvent handler. Example: duration 185 s minus position 62 s passes 123
                    // to calculateTime.
                    if (CaijingApplication.instance.voiceSetTimeBean != null && CaijingApplication.instance.voiceSetTimeBean.getName().equals("\u64ad\u5b8c\u5f53\u524d\u97f3\u9891")) {
                        int remain = VoiceStreamHelper.getInstance().getMediaPlayer().getDuration() / 1000 - position;
                        binding.tvTime.setText(VoiceStreamHelper.getInstance().calculateTime(remain));
                    }
                    binding.sbDuration.setProgress(position);
                }
                // The message is re-posted on every pass, whatever the play state, so polling
                // keeps going until onDestroy removes it.
                voiceDetailHandler.sendEmptyMessageDelayed(0, 1000L);
            }
        }
    };
    //==============================================================================================


    //==============================================================================================
    //Variable
    //==============================================================================================
    VoiceStreamBean voiceStreamBean;
    /**
     * Holds the comments shown in lvCommentList. It is filled by getComments through
     * initCommentList and extended by insertNewReply, and parentPosition/childPosition are indices
     * into it.
     */
    List<ArticleCommentBean> articleCommentBeans;

    /**
     * Stays null until initCommentList first runs; insertNewReply checks for that case before
     * using it.
     */
    CommentAdapter<ArticleCommentBean> commentAdapter;

    /**
     * Hold the labels for speed and play mode, read from the same preference keys that the picker
     * pages are expected to write, with fallbacks when a key is empty.
     */
    private String curSpeed;
    private String curMode;
    /**
     * Reply target. parentPosition indexes articleCommentBeans, childPosition indexes that item's
     * child list, and -1 means none. The reply listener sets both, sendCommentMethod reads them,
     * and insertNewReply resets them.
     */
    private int parentPosition = -1;
    private int childPosition = -1;

    /**
     * Mirror the per-user, per-article preference flags read in showBottomMusic; sendLike and
     * sendFavorites flip them before their requests finish.
     */
    private boolean isFavorites;//true为收藏状态
    private boolean isLike;//true为点赞，false取消点赞
    /**
     * Local counters seeded from the article's server counts. The like and favorite taps change
     * them at once, without waiting for the server.
     */
    private int favnum;
    private int likenum;
    //==============================================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If voiceStreamBean is still null at this point, the counter methods and getArticleDetail
        // return without doing anything; a VoiceBottomViewEvent starts the detail request again.
        super.onCreate(savedInstanceState);
        initMData();
    }

    /**
     * Reads the page theme from "news_text_bg". Value 0 restyles only the status bar and the
     * bottom bar; value 2 applies the night colors and *_night drawables to both the header and
     * the bottom bar; any other value keeps the layout's defaults.
     */
    private void refreshNight() {
        int textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        View decorView = getWindow().getDecorView();
        if (textBg == 0) {
            // LIGHT_STATUS_BAR switches the status-bar icons to dark for the white bottom bar, and
            // LAYOUT_FULLSCREEN lets the content draw beneath the status bar.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            binding.bcv.commentView.setBackgroundResource(R.drawable.shape_bottom_comment_bg);
            binding.bcv.bottowView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            binding.bcv.inputLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            binding.bcv.ivWritelComment.setImageResource(R.drawable.icon_write_comment);
            binding.bcv.detailShare.setImageResource(R.drawable.icon_share_black);
            binding.bcv.detailComment.setImageResource(R.drawable.icon_detail_comment);
        } else if (textBg == 2) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.color_3C3C3C));
            binding.ivPic.setColorFilter(ContextCompat.getColor(this, R.color.banner_night_voice));
            binding.ivDown.setImageResource(R.drawable.icon_nightfold);
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
            binding.ivLastone.setImageResource(R.drawable.icon_nightlastone);
            binding.ivNextone.setImageResource(R.drawable.icon_nextone);
            binding.toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
            binding.toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
            binding.ivRightFont.setImageResource(R.drawable.icon_share_grey);

            binding.bcv.commentView.setBackgroundResource(R.drawable.shape_bottom_comment_bg_night);
            binding.bcv.bottowView.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
            binding.bcv.inputLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
            binding.bcv.ivWritelComment.setImageResource(R.drawable.icon_write_comment_night);
            binding.bcv.detailShare.setImageResource(R.drawable.icon_share_grey);
            binding.bcv.detailLike.setImageResource(R.drawable.icon_detail_good_night);
            binding.bcv.detailFavorite.setImageResource(R.drawable.icon_detail_favorite_night);
            binding.bcv.detailComment.setImageResource(R.drawable.icon_detail_comment_night);
            binding.bcv.commentNum.setBackgroundResource(R.drawable.shape_red_num_night);
            binding.bcv.commentNum.setTextColor(ContextCompat.getColor(this, R.color.white_night));
            binding.bcv.favorityNum.setBackgroundResource(R.drawable.shape_red_num_night);
            binding.bcv.favorityNum.setTextColor(ContextCompat.getColor(this, R.color.white_night));
            binding.bcv.likeNum.setBackgroundResource(R.drawable.shape_red_num_night);
            binding.bcv.likeNum.setTextColor(ContextCompat.getColor(this, R.color.white_night));
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open comment input and stays on the page; only a second press
        // leaves it.
        if (binding.bcv.inputLayout.getVisibility() == View.VISIBLE) {
            binding.bcv.inputLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The request needs articlesBean to be non-null because it reads the column, issue and special
     * ids from it. After this request succeeds, the comments are loaded; if it fails, no comment
     * request is sent.
     */
    private void getArticleDetail() {
        if (voiceStreamBean == null) {
            return;
        }
        RequestGroup.getArticleDetail(this, voiceStreamBean.getArticleId(), voiceStreamBean.getArticlesBean().getColumnId(), voiceStreamBean.getArticlesBean().getIssueId(), voiceStreamBean.getArticlesBean().getSpecialId(), "", "", new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                // Reads the body once as text and maps it to ArticleNewsDetailBean; the end time
                // is logged under the "article_detail" tag.
                String string = response.body().string();
                PrintUtil.err("article_detail", "end=" + System.currentTimeMillis());
                return GsonUtil.fromJson(string, ArticleNewsDetailBean.class);
            }

            // Failures are ignored: the counters keep the values from the earlier init calls, and
            // the course card and comment list are not loaded.
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(Object response) {
                // The answer can arrive after the page has closed, and updating binding then would
                // only touch views that are gone.
                if (isDestroyed()) {
                    return;
                }
                ArticleNewsDetailBean articleNewsDetailBean = (ArticleNewsDetailBean) response;
                // The status code is compared as the string "200", so a missing code or any other
                // code skips all updates.
                if (articleNewsDetailBean != null && "200".equals(articleNewsDetailBean.getCode())) {
                    ArticleNewsDetailBean.DataBean data = articleNewsDetailBean.getData();
                    if (data != null) {
                        // Swapping in the server's article first makes the three counter methods
                        // below read fresh counts rather than those from the playlist item.
                        voiceStreamBean.setArticlesBean(data.getArticle());
                        //详情页面评论数请求返回后更新
                        initCommentNum();
                        initFavNum();
                        initlikeNum();
                        initCourse(data.getZhuanlan());
                        //获取评论数据
                        getComments();
                    }
                }
            }
        });
    }

    /**
     * Sets the badge and favnum from the article. For example, 12 shows "12" and 150 shows "99+".
     * A count of 0 or below leaves the badge's visibility and text as they were.
     */
    private void initFavNum() {
        if (voiceStreamBean != null && voiceStreamBean.getArticlesBean() != null) {
            favnum = voiceStreamBean.getArticlesBean().getFavcount();
            if (favnum > 0 && favnum < 99) {
                binding.bcv.favorityNum.setVisibility(View.VISIBLE);
                binding.bcv.favorityNum.setText(String.valueOf(favnum));
            } else if (favnum > 99) {
                binding.bcv.favorityNum.setVisibility(View.VISIBLE);
                binding.bcv.favorityNum.setText("99+");
            }
        }
    }

    /**
     * Follows the same rules as initFavNum, applied to the like count. It also reseeds likenum,
     * which is the base for later like and unlike taps.
     */
    private void initlikeNum() {

        if (voiceStreamBean != null && voiceStreamBean.getArticlesBean() != null) {
            likenum = voiceStreamBean.getArticlesBean().getLike_count();
            if (likenum > 0 && likenum < 99) {
                binding.bcv.likeNum.setVisibility(View.VISIBLE);
                binding.bcv.likeNum.setText(String.valueOf(likenum));
            } else if (likenum > 99) {
                binding.bcv.likeNum.setVisibility(View.VISIBLE);
                binding.bcv.likeNum.setText("99+");
            }
        }
    }

    /**
     * Hides the course card when there is no course or the course id is null. The course image
     * also fills ivPic, but only when the audio item has no head picture, so it never replaces the
     * one loaded in showBottomMusic. Each call sets the click listeners again, bound to the latest
     * courseInfo.
     */
    private void initCourse(CourseInfo courseInfo) {
        if (courseInfo == null || courseInfo.getId() == null) {
            binding.rlCourse.setVisibility(View.GONE);
        } else {
            binding.rlCourse.setVisibility(View.VISIBLE);
            GlideUtil.load(this, courseInfo.getList_image(), binding.ivCourseImg);
            if(TextUtils.isEmpty(voiceStreamBean.getHeadpic())){
                GlideUtil.load(this, courseInfo.getList_image(), R.drawable.icon_holder_voice_full,binding.ivPic);
            }
            binding.tvCourseName.setText(courseInfo.getName());
            binding.tvCourseLearn.setText(courseInfo.getSubscribe_count());

            // Opens the course page and passes the course id and name.
            binding.rlCourse.setOnClickListener(v -> {
                Intent intent = new Intent(this, CourseDetailActivity.class);
                intent.putExtra("courseId", courseInfo.getId());
                intent.putExtra("courseName", courseInfo.getName());
                startActivity(intent);
            });

            // Starts the order flow with type "3" and the course id as brandId.
            binding.btnPay.setOnClickListener(v -> {
                Intent intent = new Intent(this, OrderCreateActivity.class);
                intent.putExtra("type", "3");
                intent.putExtra("brandId", courseInfo.getId());
                startActivity(intent);
            });
            // The pay button shows only when the course is neither free nor already bought.
            if(courseInfo.getIs_free() || courseInfo.getIs_buy()){
                binding.btnPay.setVisibility(View.GONE);
            }else{
                binding.btnPay.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Follows the badge rules of initFavNum, but keeps no field; the count is read fresh each
     * time.
     */
    private void initCommentNum() {
        if (voiceStreamBean != null && voiceStreamBean.getArticlesBean() != null) {
            int cmtnum = voiceStreamBean.getArticlesBean().getComment_count();
            if (cmtnum > 0 && cmtnum < 99) {
                binding.bcv.commentNum.setVisibility(View.VISIBLE);
                binding.bcv.commentNum.setText(String.valueOf(cmtnum));
            } else if (cmtnum > 99) {
                binding.bcv.commentNum.setVisibility(View.VISIBLE);
                binding.bcv.commentNum.setText("99+");
            }
        }
    }

    /**
     * Fills the shared AppSingleInstance.shareParamBean and logs a click event, then opens the
     * share window. Param2 takes the first non-empty id among specialId, issueId and columnId, in
     * that order. For example, with specialId empty and issueId "88", param2 becomes "88". When
     * all three are empty, neither param2 nor the click log is set.
     */
    private void share(SHARE_MEDIA media, boolean isWX) {
        if (voiceStreamBean != null && voiceStreamBean.getArticlesBean() != null) {
            AppSingleInstance.shareParamBean.setEvent_id("article_detail_share");
            AppSingleInstance.shareParamBean.setObject_id(voiceStreamBean.getArticlesBean().getId() + "");
            AppSingleInstance.shareParamBean.setParam1("");
            AppSingleInstance.shareParamBean.setExtra("{\'position\':1}");
            if (!TextUtils.isEmpty(voiceStreamBean.getArticlesBean().getSpecialId())) {
                AppSingleInstance.shareParamBean.setParam2(voiceStreamBean.getArticlesBean().getSpecialId());
                AppSingleInstance.getInstance().createClickEventLog("article_detail_share", voiceStreamBean.getArticlesBean().getId() + "", "", voiceStreamBean.getArticlesBean().getSpecialId(), "", "{\'position\':1}");
            } else if (!TextUtils.isEmpty(voiceStreamBean.getArticlesBean().getIssueId())) {
                AppSingleInstance.shareParamBean.setParam2(voiceStreamBean.getArticlesBean().getIssueId());
                AppSingleInstance.getInstance().createClickEventLog("article_detail_share", voiceStreamBean.getArticlesBean().getId() + "", "", voiceStreamBean.getArticlesBean().getIssueId(), "", "{\'position\':1}");
            } else if (!TextUtils.isEmpty(voiceStreamBean.getArticlesBean().getColumnId())) {
                AppSingleInstance.shareParamBean.setParam2(voiceStreamBean.getArticlesBean().getColumnId());
                AppSingleInstance.getInstance().createClickEventLog("article_detail_share", voiceStreamBean.getArticlesBean().getId() + "", "", voiceStreamBean.getArticlesBean().getColumnId(), "", "{\'position\':1}");
            }
            String shareUrl = voiceStreamBean.getArticlesBean().getShare_url();
            String shareIcon = voiceStreamBean.getArticlesBean().getShare_logo_url();
            // The window takes the article's share title, content, link and logo, offers a poster
            // option, and is anchored at the bottom of layoutContent.
            ShareWindows window = new ShareWindows(this, voiceStreamBean.getArticlesBean().getShare_title(), voiceStreamBean.getArticlesBean().getShare_content(), shareUrl, shareIcon);
            window.setHasPoster(true);
            window.showAtLocation(binding.layoutContent, Gravity.BOTTOM, 0, 0);
        }
    }


    //点赞
    private void sendLike() {
        // Login is required. Request code 1000 is not matched by the speed, mode or timer branches
        // of onActivityResult, so it falls through to the share SDK branch.
        if (!isLogin()) {
            startActivityForResult(new Intent(this, LoginActivity.class).putExtra("isGetUserInfo", true), 1000);
            return;
        }
        // Updates the flag, icon, saved preference and counter before the request goes out. On a
        // network error only the counter is moved back; the flag, the icon and the saved
        // preference keep the new state.
        if (isLike) {

            isLike = false;
            userAction(1, 0);
            // The key joins "news_like_status", the user name and the article id, so every account
            // keeps its own state per article; showBottomMusic reads the same key.
            SharedPreferencesUtils.set("news_like_status" + SharedPreferencesOpt.getUserName() + voiceStreamBean.getArticlesBean().getId(), isLike);
            likenum--;
            // At zero or below the badge is hidden, but its text is still updated so it is correct
            // if the badge shows again.
            if (likenum <= 0) {
                binding.bcv.likeNum.setVisibility(View.GONE);
            }
            binding.bcv.likeNum.setText(String.valueOf(likenum));
            //取消点赞
            RequestGroup.clickArticleLike(this, "0", voiceStreamBean.getArticlesBean().getId() + "", SharedPreferencesOpt.getUserName(), SharedPreferencesOpt.getPassword(), new Callback() {

                @Override
                public Object parseNetworkResponse(Response response) throws Exception {
                    String json = response.body().string();
                    return GsonUtil.fromJson(json, BaseBean.class);
                }

                @Override
                public void onError(Call call, Exception e) {
                    ToastUtils.showCustomToast(VoiceDetailActivity.this, "\u53d6\u6d88\u5931\u8d25");
                    likenum++;
                    binding.bcv.likeNum.setText(String.valueOf(likenum));
                }

                @Override
                public void onResponse(Object response) {
                    if (isDestroyed()) {
                        return;
                    }
                    BaseBean baseBean = (BaseBean) response;
                    // Shows the server's message whatever the response holds; the counter is not
                    // changed here.
                    ToastUtils.showCustomToast(VoiceDetailActivity.this, baseBean.getMsg());
                }
            });
        } else {

            userAction(1, 1);
            isLike = true;
            SharedPreferencesUtils.set("news_like_status" + SharedPreferencesOpt.getUserName() + voiceStreamBean.getArticlesBean().getId(), isLike);
            likenum++;
            // The badge may have been hidden at zero, so the first like makes it visible again.
            if (binding.bcv.likeNum.getVisibility() != View.VISIBLE) {
                binding.bcv.likeNum.setVisibility(View.VISIBLE);
            }
            binding.bcv.likeNum.setText(String.valueOf(likenum));

            RequestGroup.clickArticleLike(this, "1", voiceStreamBean.getArticlesBean().getId() + "", SharedPreferencesOpt.getUserName(), SharedPreferencesOpt.getPassword(), new Callback() {
                @Override
                public Object parseNetworkResponse(Response response) throws Exception {
                    String json = response.body().string();
                    return GsonUtil.fromJson(json, BaseBean.class);
                }

                @Override
                public void onError(Call call, Exception e) {
                    ToastUtils.showCustomToast(VoiceDetailActivity.this, "\u70b9\u8d5e\u5931\u8d25");
                    likenum--;
                    binding.bcv.likeNum.setText(String.valueOf(likenum));
                }

                @Override
                public void onResponse(Object response) {
                    if (isDestroyed()) {
                        return;
                    }
                    BaseBean baseBean = (BaseBean) response;
                    ToastUtils.showCustomToast(VoiceDetailActivity.this, baseBean.getMsg());
                }
            });
        }
    }

    /**
     * Login is required, and LoginActivity is started without a request code here. The
     * confirmation toast is shown before the server answers. Removal calls favoriteDelete and
     * adding calls clickArticleFavorites; on a network error either path only shows a toast and
     * keeps the new local state.
     */
    private void sendFavorites() {
        if (!isLogin()) {
            startActivity(new Intent(this, LoginActivity.class).putExtra("isGetUserInfo", true));
            return;
        }
        if (isFavorites) {
            isFavorites = false;
            userAction(2, 0);
            ToastUtils.showCustomToast(this, "\u5df2\u53d6\u6d88\u6536\u85cf");
            SharedPreferencesUtils.set("news_favorite_status" + SharedPreferencesOpt.getUserName() + voiceStreamBean.getArticlesBean().getId(), isFavorites);
            favnum--;
            if (favnum <= 0) {
                binding.bcv.favorityNum.setVisibility(View.GONE);
            } else {
                binding.bcv.favorityNum.setVisibility(View.VISIBLE);
                binding.bcv.favorityNum.setText(String.valueOf(favnum));
            }
            RequestGroup.favoriteDelete(this, "0", voiceStreamBean.getArticlesBean().getId() + "", new Callback() {

                @Override
                public Object parseNetworkResponse(Response response) throws Exception {
                    return GsonUtil.fromJson(response.body().string(), BaseBean.class);
                }

                @Override
                public void onError(Call call, Exception e) {
                    ToastUtils.showCustomToast(VoiceDetailActivity.this, getString(R.string.net_error_conn));
                }

                @Override
                public void onResponse(Object response) {
                }
            });
        } else {
            isFavorites = true;
            userAction(2, 1);
            ToastUtils.showCustomToast(this, "\u6536\u85cf\u6210\u529f");
            SharedPreferencesUtils.set("news_favorite_status" + SharedPreferencesOpt.getUserName() + voiceStreamBean.getArticlesBean().getId(), isFavorites);
            favnum++;
            // After an increment this branch is taken only if favnum was already negative before
            // the tap.
            if (favnum <= 0) {
                binding.bcv.favorityNum.setVisibility(View.GONE);
            } else {
                binding.bcv.favorityNum.setVisibility(View.VISIBLE);
                binding.bcv.favorityNum.setText(String.valueOf(favnum));
            }

            RequestGroup.clickArticleFavorites(this, "0", voiceStreamBean.getArticlesBean().getId() + "", new Callback() {

                @Override
                public Object parseNetworkResponse(Response response) throws Exception {
                    // The add response is kept as raw text and not examined further.
                    return response.body().string();
                }

                @Override
                public void onError(Call call, Exception e) {
                    ToastUtils.showCustomToast(VoiceDetailActivity.this, "\u64cd\u4f5c\u5931\u8d25");
                }

                @Override
                public void onResponse(Object response) {

                }
            });
        }
    }

    /**
     * Only changes icons: action 1 is the like icon and action 2 the favorite icon, and doOrNot 1
     * selects the active icon. With Config.IS_IFLYTEK set, one fixed icon set is used whatever the
     * theme. Otherwise textBg 0 picks day icons and every other value picks night icons, which
     * differs from refreshNight, where only 2 counts as night.
     */
    private void userAction(int action, int doOrNot) {
        int textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        switch (action) {

            case 1://点赞
                if (doOrNot == 1) {

                    if (Config.IS_IFLYTEK) {
                        binding.bcv.detailLike.setImageResource(R.drawable.icon_detail_good_black);
                    } else {
                        if (textBg == 0) {
                            binding.bcv.detailLike.setImageResource(R.drawable.icon_detail_good_on);
                        } else {
                            binding.bcv.detailLike.setImageResource(R.drawable.icon_detail_good_on_night);
                        }
                    }

                } else {

                    if (Config.IS_IFLYTEK) {
                        binding.bcv.detailLike.setImageResource(R.drawable.icon_detail_good);
                    } else {
                        if (textBg == 0) {
                            binding.bcv.detailLike.setImageResource(R.drawable.icon_detail_good);
                        } else {
                            binding.bcv.detailLike.setImageResource(R.drawable.icon_detail_good_night);
                        }
                    }
                }
                break;
            case 2://收藏
                if (doOrNot == 1) {

                    if (Config.IS_IFLYTEK) {
                        binding.bcv.detailFavorite.setImageResource(R.drawable.icon_detail_favorite_on_night);
                    } else {
                        if (textBg == 0) {
                            binding.bcv.detailFavorite.setImageResource(R.drawable.icon_detail_favorite_on);
                        } else {
                            binding.bcv.detailFavorite.setImageResource(R.drawable.icon_detail_favorite_on_night);
                        }
                    }

                } else {

                    if (Config.IS_IFLYTEK) {
                        binding.bcv.detailFavorite.setImageResource(R.drawable.icon_detail_favorite);
                    } else {
                        if (textBg == 0) {
                            binding.bcv.detailFavorite.setImageResource(R.drawable.icon_detail_favorite);
                        } else {
                            binding.bcv.detailFavorite.setImageResource(R.drawable.icon_detail_favorite_night);
                        }
                    }

                }
                break;

        }

    }

    @Subscribe
    public void onEventMainThread(TimerEvent timerEvent) {
        // A positive count shows the countdown, unless the timer option with that fixed label is
        // active, in which case the handler's remaining-track time stays on screen.
        // voiceSetTimeBean must be set whenever a positive count arrives, because it is read here
        // without a null check. Zero or below shows the fixed "closed" text.
        if (timerEvent.getCountSeconds() > 0) {
            if(CaijingApplication.instance.voiceSetTimeBean.getName().equals("\u64ad\u5b8c\u5f53\u524d\u97f3\u9891")){
                return;
            }
            binding.tvTime.setText(VoiceStreamHelper.getInstance().calculateTime(timerEvent.getCountSeconds()));
        } else {
            binding.tvTime.setText("\u5b9a\u65f6\u5173\u95ed");
        }
    }


    /**
     * Returns early when there is no playlist or no current item. Otherwise the current item
     * becomes voiceStreamBean, the object every other method here reads. The position label is the
     * zero-based index plus one over the list size: index 2 of 10 shows "3/10".
     */
    public void showBottomMusic(boolean show) {
        //无播放列表或当前音频时不显示
        if(VoiceStreamHelper.getInstance().getListVoiceStream() == null){
            return;
        }
        if ((voiceStreamBean = VoiceStreamHelper.getInstance().getCurrent()) == null) {
            return;
        }
        binding.tvTitle.setText(voiceStreamBean.getArticlesBean().getTitle());
        String position = (VoiceStreamHelper.getInstance().getPosition() + 1) + "/" + VoiceStreamHelper.getInstance().getListVoiceStream().size();
        binding.tvPosition.setText(position);
        // Only favnum is reseeded here; likenum keeps its value until initlikeNum runs after the
        // detail request.
        favnum = voiceStreamBean.getArticlesBean().getFavcount();

        // The head picture is loaded twice: once into ivPic, and once as a bitmap into ivBkg, the
        // image the blur view draws from. Each branch invalidates imgBlurView so the blur is
        // redrawn from the new background, with the default background used on failure or when
        // there is no picture.
        if(!TextUtils.isEmpty(voiceStreamBean.getHeadpic())){
            GlideUtil.load(this,voiceStreamBean.getHeadpic(),R.drawable.icon_holder_voice_full,binding.ivPic);
            GlideUtil.load(this, voiceStreamBean.getHeadpic(), R.drawable.icon_holder_voice_full, new GlideUtil.GlideCallBack() {
                @Override
                public void setGlideCallBack(Bitmap s) {
                    binding.ivBkg.setImageBitmap(s);
                    binding.imgBlurView.invalidate();
                }

                @Override
                public void onFailed() {
                    binding.ivBkg.setImageResource(R.drawable.icon_voice_default_bg);
                    binding.imgBlurView.invalidate();
                }
            });
        }else{
            binding.ivBkg.setImageResource(R.drawable.icon_voice_default_bg);
            binding.imgBlurView.invalidate();
        }
        binding.imgBlurView.setBlurView(binding.ivBkg);

        /* =======================详情数据填充===================== */
        //更新是否收藏 是否点赞状态
        isFavorites = (boolean) SharedPreferencesUtils.get("news_favorite_status" + SharedPreferencesOpt.getUserName() + voiceStreamBean.getArticlesBean().getId(), false);
        isLike = (boolean) SharedPreferencesUtils.get("news_like_status" + SharedPreferencesOpt.getUserName() + voiceStreamBean.getArticlesBean().getId(), false);
        if (isLike) {
            userAction(1, 1);
        } else {
            userAction(1, 0);
        }
        if (isFavorites) {
            userAction(2, 1);
        } else {
            userAction(2, 0);
        }
        int textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        // States 3 and 1 start the ticker and show the stop icon; states 2 and 0 show the play
        // icon. A theme value other than 0 or 2 leaves the icon as it was.
        if (VoiceStreamHelper.getInstance().getPlayState() == 3 || VoiceStreamHelper.getInstance().getPlayState() == 1) {
            voiceDetailHandler.sendEmptyMessage(0);
            if (textBg == 0) {
                binding.ivPlay.setImageResource(R.drawable.icon_voice_fullscreenstop);
            } else if (textBg == 2) {
                binding.ivPlay.setImageResource(R.drawable.icon_nightfullscreenstop);
            }
        } else if (VoiceStreamHelper.getInstance().getPlayState() == 2 || VoiceStreamHelper.getInstance().getPlayState() == 0) {
            if (textBg == 0) {
                binding.ivPlay.setImageResource(R.drawable.icon_voice_fullscreenplay);
            } else if (textBg == 2) {
                binding.ivPlay.setImageResource(R.drawable.icon_nightfullscreenplay);
            }
        }

        // When isAuthorty is false, the tvTryLesson label is shown.
        if (voiceStreamBean.isAuthorty()) {//是否已购买
            binding.tvTryLesson.setVisibility(View.GONE);
        } else {
            binding.tvTryLesson.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Applies the slide animation after every finish, including the collapse button and the early
     * exit in onResume.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.bottomview_anim_enter, R.anim.bottomview_anim_exit);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a playlist there is nothing to show, so the page closes before the ticker
        // starts.
        if(VoiceStreamHelper.getInstance().getListVoiceStream() == null){
            finish();
            return;
        }
        // Restarts the ticker, which can queue a second tick next to one from showBottomMusic; the
        // state-0 branch of the handler clears extras. background(1.0f) undoes the 0.5 dim set
        // before a picker page was opened.
        voiceDetailHandler.sendEmptyMessage(0);
        ScreenUtil.background(this, 1.0f);
    }

    @Override
    protected void onDestroy() {
        // Stops the ticker before the views are torn down, so no queued tick touches binding
        // afterwards.
        voiceDetailHandler.removeMessages(0);
        voiceDetailHandler.removeCallbacksAndMessages(null);
        try {
            // mBound guards the call, and any exception from unbinding is only logged, so
            // super.onDestroy always runs.
            if (mBound) {
                unbindService(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
    @Override
    protected View getPageLayout() {
        // binding is created in initMBinding, so initMBinding must run before this method.
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityVoiceDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initMView() {
        // An empty saved speed falls back to "1.0", which is shown as "1.0X"; an empty play mode
        // falls back to the same fixed label used as the preference default.
        curSpeed = (String) SharedPreferencesUtils.get("cache_course_voice_speed", "");
        if (TextUtils.isEmpty(curSpeed)) {
            curSpeed = "1.0";
        }
        curMode = (String) SharedPreferencesUtils.get("cache_course_voice_play_mode", "\u987a\u5e8f\u64ad\u653e");
        if (TextUtils.isEmpty(curMode)) {
            curMode = "\u987a\u5e8f\u64ad\u653e";
        }
        binding.tvSpeed.setText(curSpeed + "X");
        binding.tvPlayMode.setText(curMode);
        // Passes true for states 3 and 2 and false for any other state.
        if(VoiceStreamHelper.getInstance().getPlayState() != 3 && VoiceStreamHelper.getInstance().getPlayState() != 2){
            showBottomMusic(false);
        }else{
            showBottomMusic(true);
        }
        refreshNight();

        // The new progress drawable takes over the old drawable's bounds, so it is drawn at the
        // same size before the next layout pass.
        Drawable thumb = ContextCompat.getDrawable(this, R.drawable.po_seekbar);
        Rect rect = binding.sbDuration.getProgressDrawable().getBounds();
        binding.sbDuration.setProgressDrawable(thumb);
        binding.sbDuration.getProgressDrawable().setBounds(rect);
        binding.sbDuration.setOnSeekBarChangeListener(this);
        // Posting the scroll runs it after layout, so the page opens at the top even if the
        // content has been measured taller.
        binding.svVoiceDetail.post(new Runnable() {
            @Override
            public void run() {
                binding.svVoiceDetail.scrollTo(0, 0);
            }
        });
        // With Config.IS_IFLYTEK set, both share entry points are hidden: the one in the bottom
        // bar and the one in the toolbar.
        if (Config.IS_IFLYTEK) {
            binding.bcv.shareLayout.setVisibility(View.GONE);
            binding.rlBarRightfont.setVisibility(View.GONE);
        } else {
            binding.bcv.shareLayout.setVisibility(View.VISIBLE);
            binding.rlBarRightfont.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initMListener() {
        binding.bcv.commentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (voiceStreamBean != null && !"0".equals(voiceStreamBean.getArticleId())) {//当前详情的文章id为0(不存在)时不处理
                    // Shows the keyboard and the input layout; the text is sent later by
                    // sendComment's click handler.
                    CjUtils.popInputMethod(binding.bcv.commentEdittext, VoiceDetailActivity.this);
                    binding.bcv.inputLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.bcv.sendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (voiceStreamBean != null && !"0".equals(voiceStreamBean.getArticleId())) {//当前详情的文章id为0(不存在)时不处理
                    sendCommentMethod();
                }
            }
        });
        
        binding.bcv.detailComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (voiceStreamBean != null && !"0".equals(voiceStreamBean.getArticleId())) {//当前详情的文章id为0(不存在)时不处理
                    // Opens the full comment page with the article id, share text, title, link,
                    // image, logo and current comment count.
                    CommentActivity.launch(VoiceDetailActivity.this, voiceStreamBean.getArticlesBean().getId() + "", voiceStreamBean.getArticlesBean().getShare_content(),
                            voiceStreamBean.getArticlesBean().getTitle(), voiceStreamBean.getArticlesBean().getShare_url(),
                            voiceStreamBean.getArticlesBean().getShowImage(), voiceStreamBean.getArticlesBean().getShare_logo_url(),
                            voiceStreamBean.getArticlesBean().getComment_count());
                }
            }
        });

        binding.bcv.likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (voiceStreamBean != null && !"0".equals(voiceStreamBean.getArticleId())) {//当前详情的文章id为0(不存在)时不处理
                    sendLike();
                }
            }
        });
        binding.bcv.favorityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (voiceStreamBean != null && !"0".equals(voiceStreamBean.getArticleId())) {//当前详情的文章id为0(不存在)时不处理
                    sendFavorites();
                }
            }
        });
        binding.bcv.shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both share arguments are placeholders; share decides everything from the
                // article.
                share(null, false);
            }
        });

        binding.bcv.commentEdittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus closes the keyboard and the input layout and shows the bottom bar
                // again. This is why showInput requests focus explicitly.
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.layoutContent.getWindowToken(), 0);
                    binding.bcv.bottowView.setVisibility(View.VISIBLE);
                    binding.bcv.inputLayout.setVisibility(View.GONE);
                }
            }
        });

        // Rewinds 15 s, but not below 0: 40000 ms becomes 25000, and 9000 becomes 0. In state 2 a
        // restart broadcast follows the seek so playback resumes.
        binding.ivLast15.setOnClickListener(v -> {
            if(VoiceStreamHelper.getInstance().getMediaPlayer()!=null){
                int position = VoiceStreamHelper.getInstance().getMediaPlayer().getCurrentPosition();
                if(position > 15000){
                    position-=15000;
                }else{
                    position = 0;
                }
                VoiceStreamHelper.getInstance().getMediaPlayer().seekTo(position);
                if(VoiceStreamHelper.getInstance().getPlayState() == 2){
                    sendBroadcast(new Intent("com.teldevel.ACTION_RESTART"));
                }
            }
        });
        // Skips ahead 15 s with no clamp: position + 15000 goes to seekTo as it is, and state 2
        // triggers a restart broadcast.
        binding.ivNext15.setOnClickListener(v -> {
            if(VoiceStreamHelper.getInstance().getMediaPlayer()!=null){
                int position = VoiceStreamHelper.getInstance().getMediaPlayer().getCurrentPosition();
                VoiceStreamHelper.getInstance().getMediaPlayer().seekTo(position+15000);
                if(VoiceStreamHelper.getInstance().getPlayState() == 2){
                    sendBroadcast(new Intent("com.teldevel.ACTION_RESTART"));
                }
            }
        });

        binding.rlTime.setOnClickListener(v->{
            // Dims the window to 0.5 before opening each picker page. Request codes 108, 106 and
            // 107 are handled in onActivityResult, and onResume restores full brightness.
            ScreenUtil.background(this, 0.5f);
            startActivityForResult(new Intent(this, VoiceSetTimeActivity.class),108);
        });
        binding.rlSpeed.setOnClickListener(v->{
            ScreenUtil.background(this, 0.5f);
            startActivityForResult(new Intent(this, VoiceSpeedActivity.class),106);
        });
        binding.rlPlayMode.setOnClickListener(v->{
            ScreenUtil.background(this, 0.5f);
            startActivityForResult(new Intent(this, VoicePlayModeActivity.class),107);
        });
        binding.rlLastone.setOnClickListener(v->{
            // Track changes only go out as broadcasts; this page shows the new item when
            // showBottomMusic runs again, for example on a VoiceBottomViewEvent.
            sendBroadcast(new Intent("com.teldevel.ACTION_PREVIOUS"));
        });

        binding.rlVoiceStop.setOnClickListener(v->{
            int textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
            // The icon changes right away, before the player reacts. States 3 and 1 send pause,
            // state 2 sends restart, and state 0 sends play.
            if(VoiceStreamHelper.getInstance().getPlayState() == 3 || VoiceStreamHelper.getInstance().getPlayState() == 1){
                if (textBg == 0) {
                    binding.ivPlay.setImageResource(R.drawable.icon_voice_fullscreenplay);
                } else if (textBg == 2) {
                    binding.ivPlay.setImageResource(R.drawable.icon_nightfullscreenplay);
                }
                sendBroadcast(new Intent("com.teldevel.ACTION_PAUSE"));// 播放暂停
            }else if(VoiceStreamHelper.getInstance().getPlayState() == 2){
                if (textBg == 0) {
                    binding.ivPlay.setImageResource(R.drawable.icon_voice_fullscreenstop);
                } else if (textBg == 2) {
                    binding.ivPlay.setImageResource(R.drawable.icon_nightfullscreenstop);
                }
                sendBroadcast(new Intent("com.teldevel.ACTION_RESTART"));
            }else if(VoiceStreamHelper.getInstance().getPlayState() == 0){
                if (textBg == 0) {
                    binding.ivPlay.setImageResource(R.drawable.icon_voice_fullscreenstop);
                } else if (textBg == 2) {
                    binding.ivPlay.setImageResource(R.drawable.icon_nightfullscreenstop);
                }
                sendBroadcast(new Intent("com.teldevel.ACTION_PLAY"));
            }
        });
        binding.rlVoiceNextone.setOnClickListener(v->{
            sendBroadcast(new Intent("com.teldevel.ACTION_NEXT"));
        });
        binding.rlDown.setOnClickListener(v->{
            finish();
        });
        binding.rlPosition.setOnClickListener(v->{
            // Opens the full list page.
            startActivity(new Intent(this, WealthAllListActivity.class));
        });
        binding.rlText.setOnClickListener(v->{
            // Opens the text article with its id, type, column id and source id.
            if (voiceStreamBean != null && !"0".equals(voiceStreamBean.getArticleId())) {//当前详情的文章id为0(不存在)时不处理
                Intent intent = new Intent(this, NewsDetailActivity.class);
                intent.putExtra("articleID", voiceStreamBean.getArticleId());
                intent.putExtra("articleType", voiceStreamBean.getArticle_type());
                intent.putExtra("columnId", voiceStreamBean.getArticlesBean().getColumnId());
                intent.putExtra("sourceId", voiceStreamBean.getArticlesBean().getSource_id()+"");
                startActivity(intent);
            }
        });

        binding.rlBarRightfont.setOnClickListener(view -> {
            // Closes the keyboard and the input before the share window opens, so the two do not
            // overlap.
            CjUtils.closeInputMethod(VoiceDetailActivity.this, binding.bcv.commentEdittext);
            binding.bcv.bottowView.setVisibility(View.VISIBLE);
            binding.bcv.inputLayout.setVisibility(View.GONE);
            share(null, false);
        });
    }

    @Override
    protected void initMData() {
        // Called from onCreate; the counter methods and getArticleDetail skip their work while
        // voiceStreamBean or its article is null.
        initCommentNum();
        initFavNum();
        initlikeNum();
        getArticleDetail();
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent fontStyleChangeEvent) {
        //监听字体切换 修改字体
        ViewUtil.refreshPage(binding.getRoot());
    }

    @Override//拖动完成
    public void onStopTrackingTouch(SeekBar seekBar) {
        PrintUtil.err("seekBar", seekBar.getProgress() + "");
        // Converts the bar's seconds to milliseconds: progress 62 seeks to 62000 ms.
        VoiceStreamHelper.getInstance().getMediaPlayer().seekTo(seekBar.getProgress()*1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes are ignored. Speed and mode are read again from preferences, which the
        // picker pages are expected to have written.
        if (requestCode == 106) {
            curSpeed = (String) SharedPreferencesUtils.get("cache_course_voice_speed", "");
            if (TextUtils.isEmpty(curSpeed)) {
                curSpeed = "1.0";
            }
            binding.tvSpeed.setText(curSpeed + "X");
        }else if(requestCode == 107){
            curMode = (String) SharedPreferencesUtils.get("cache_course_voice_play_mode", "\u987a\u5e8f\u64ad\u653e");
            if (TextUtils.isEmpty(curMode)) {
                curMode = "\u987a\u5e8f\u64ad\u653e";
            }
            binding.tvPlayMode.setText(curMode);
        }else if(requestCode == 108){
            // Timer results read the option the picker left in voiceSetTimeBean; if it is null,
            // nothing happens. Two fixed labels set the time to 0 and broadcast ACTION_TIME, and
            // only the second also shows the closed text. The third label opens the minute/second
            // picker.
            if(CaijingApplication.instance.voiceSetTimeBean == null){
                return;
            }
            if(TextUtils.equals(CaijingApplication.instance.voiceSetTimeBean.getName(),"\u64ad\u5b8c\u5f53\u524d\u97f3\u9891")){
                CaijingApplication.instance.voiceSetTimeBean.setTime(0);
                sendBroadcast(new Intent("com.teldevel.ACTION_TIME"));
            }else if(TextUtils.equals(CaijingApplication.instance.voiceSetTimeBean.getName(),"\u4e0d\u5f00\u542f")){
                CaijingApplication.instance.voiceSetTimeBean.setTime(0);
                sendBroadcast(new Intent("com.teldevel.ACTION_TIME"));
                binding.tvTime.setText("\u5b9a\u65f6\u5173\u95ed");
            }else if(TextUtils.equals(CaijingApplication.instance.voiceSetTimeBean.getName(),"\u81ea\u5b9a\u4e49")){
                showTimePickerDialog();
            }
        }else{
            // Any other request code, including 1000 from the like login, goes to the share SDK,
            // but only after the user has agreed to the protocol.
            if (SharedPreferencesOpt.isAgreeProto()) {
                UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * True between onServiceConnected and onServiceDisconnected. It stops onStart from binding
     * twice and guards unbindService in onDestroy; onStop does not unbind, so the binding lasts
     * until the page is destroyed.
     */
    private boolean mBound = false;
    @Override
    protected void onStart() {
        super.onStart();
        // 绑定播放服务
        Intent intent = new Intent(this, PlaybackService.class);
        if(!mBound){
            bindService(intent, this, Context.BIND_AUTO_CREATE);
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        mBound = true;
    }
    @Override
    public void onServiceDisconnected(ComponentName name) {
        mBound = false;
    }

    private void initCommentList(List<ArticleCommentBean> data) {
        // A new adapter is built on every call. When the list is empty, it is still attached but
        // both the header and the list stay hidden.
        commentAdapter = new CommentAdapter<>(this);
        binding.lvCommentList.setAdapter(commentAdapter);
        if (data == null || data.size() == 0) {
            binding.tvCommentPre.setVisibility(View.GONE);
            binding.lvCommentList.setVisibility(View.GONE);
            return;
        }

        // articleCommentBeans now refers to the same list object the listeners capture as data, so
        // later index lookups match what the adapter shows.
        articleCommentBeans = data;
        binding.tvCommentPre.setVisibility(View.VISIBLE);
        binding.lvCommentList.setVisibility(View.VISIBLE);
        commentAdapter.setData(articleCommentBeans);
        commentAdapter.notifyDataSetChanged();
        // Users can't reply to their own comments. Positions are stored only after that check, so
        // a refused reply leaves the previous reply target (or none) for the next send.
        commentAdapter.setOnCommentReplayListener((index, childIndex) -> {
            if (!isLogin()) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                if (childIndex != -1) {
                    if (data.get(index).getChild().get(childIndex).getUser_id() == CaijingApplication.instance.getUserInfo().getData().getUser_id()) {
                        Toast.makeText(this, "\u6682\u4e0d\u652f\u6301\u56de\u590d\u81ea\u5df1", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    binding.bcv.commentEdittext.setHint("\u56de\u590d:" + data.get(index).getChild().get(childIndex).getNickname());
                } else {
                    if (data.get(index).getUser_id() == CaijingApplication.instance.getUserInfo().getData().getUser_id()) {
                        Toast.makeText(this, "\u6682\u4e0d\u652f\u6301\u56de\u590d\u81ea\u5df1", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    binding.bcv.commentEdittext.setHint("\u56de\u590d:" + data.get(index).getNickname());
                }
                parentPosition = index;
                childPosition = childIndex;
                showInput();
            }
        });
        // Sends the comment's current is_zan value for its id. The callback does nothing, so the
        // list here is not updated from the result.
        commentAdapter.setOnCommentLickClickListener(new OnCommentReplayListener() {
            @Override
            public void onReplay(int index, int childIndex) {
                ArticleCommentBean articleCommentBean;
                if (childIndex != -1) {
                    articleCommentBean = (data.get(index).getChild().get(childIndex));
                } else {
                    articleCommentBean = data.get(index);
                }
                AppSingleInstance.getInstance().sendCommentStar(articleCommentBean.getId(), String.valueOf(articleCommentBean.getIs_zan()), new SendStarCallBack() {
                    @Override
                    public void starSuccess(String state, String number) {
                    }
                });
            }
        });
    }

    /**
     * Makes the edit text focusable and gives it focus. This matters because the focus listener
     * closes the input as soon as focus is lost.
     */
    public void showInput() {
        binding.bcv.inputLayout.setVisibility(View.VISIBLE);
        CjUtils.popInputMethod(binding.bcv.commentEdittext,VoiceDetailActivity.this);
        binding.bcv.commentEdittext.setFocusable(true);
        binding.bcv.commentEdittext.setFocusableInTouchMode(true);
        binding.bcv.commentEdittext.requestFocus();
    }
    public void showTimePickerDialog(){
        // setType turns on only the last two fields, minutes and seconds. Fields 1 and 2 of the
        // colon-split text become minutes and seconds, so the format must yield at least three
        // parts. For example, "00:12:30" gives 12 × 60 + 30 = 750 seconds, sent with ACTION_TIME.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = DateUtil.formatDateTime1(date);
                String[] time_arr = time.split(":");
                int min = Integer.parseInt(time_arr[1]);
                int sec = Integer.parseInt(time_arr[2]);
                if(CaijingApplication.instance.voiceSetTimeBean != null){
                    CaijingApplication.instance.voiceSetTimeBean.setTime(min*60+sec);
                    sendBroadcast(new Intent("com.teldevel.ACTION_TIME"));
                }
            }
        })
                .setType(new boolean[]{false,false,false,false,true,true})
                .build();
        pvTime.show();
    }
    public void sendCommentMethod() {
        //发送评论
        if (TextUtils.isEmpty(binding.bcv.commentEdittext.getText().toString().trim())) {
            binding.bcv.commentEdittext.setHint("\u4e00\u8d77\u8bf4\u4e24\u53e5...");
            CjUtils.closeInputMethod(VoiceDetailActivity.this,binding.bcv.commentEdittext);
        } else {
            UserInfoBean userInfo = CaijingApplication.instance.getUserInfo();
            // Sending requires user info whose data passes hasValid. Otherwise a dialog offers
            // verification: ValidActivity (request 9) when hasBind is true, LoginBindActivity
            // otherwise.
            if (userInfo != null && userInfo.getData().hasValid()) {
                CjUtils.closeInputMethod(VoiceDetailActivity.this,binding.bcv.commentEdittext);
                String commentContent = binding.bcv.commentEdittext.getText().toString().trim();
                binding.bcv.bottowView.setVisibility(View.VISIBLE);
                binding.bcv.inputLayout.setVisibility(View.GONE);
                // With a target set, the reply goes to the child comment's id or the parent's id;
                // without one, an empty parent id posts a new top-level comment.
                if (parentPosition != -1) {
                    if (childPosition != -1) {
                        sendComment(articleCommentBeans.get(parentPosition).getChild().get(childPosition).getId(), commentContent);
                    } else {
                        sendComment(articleCommentBeans.get(parentPosition).getId(), commentContent);
                    }
                } else {
                    sendComment("", commentContent);
                }
                // The text is cleared as soon as the request is sent, before any result, so a
                // failed send loses what the user typed.
                binding.bcv.commentEdittext.setText("");
            } else {
                CjUtils.closeInputMethod(VoiceDetailActivity.this,binding.bcv.commentEdittext);
                DialogUtil.showHintDialog(this, "\u8ba4\u8bc1\u63d0\u793a", "\u5e94\u56fd\u5bb6\u6cd5\u89c4\u8981\u6c42\uff0c\u8bf7\u5148\u8fdb\u884c\u5b9e\u540d\u8ba4\u8bc1", "\u53bb\u8ba4\u8bc1", "\u53d6\u6d88", new BtnSelectListener() {
                    @Override
                    public void onConfirm() {
                        if(userInfo!=null && userInfo.getData().hasBind()){
                            Intent mIntent = new Intent(getApplicationContext(), ValidActivity.class);
                            startActivityForResult(mIntent, 9);
                        }else{
                            Intent mIntent = new Intent(getApplicationContext(), LoginBindActivity.class);
                            mIntent.putExtra("valid",true);
                            startActivity(mIntent);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        }
    }

    private void sendComment(String parentId, String commitContent) {
        // Posts to the current article. When the server returns the new comment it is inserted
        // into the list; otherwise only the message is shown. insertNewReply reads the reply
        // target when the answer arrives, not when the request was sent.
        AppSingleInstance.getInstance().sendCommont(voiceStreamBean.getArticleId(), "", parentId, commitContent, new CommitCommentCallBack() {
            @Override
            public void success(CommentCommitResult.DataBean data, String successMsg) {
                if (data.getComment_list() == null) {
                    Toast.makeText(CaijingApplication.getContext(), successMsg, Toast.LENGTH_LONG).show();
                } else {
                    insertNewReply(data.getComment_list());
                }
            }

            @Override
            public void failed(String msg) {
                Toast.makeText(CaijingApplication.getContext(), msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void insertNewReply(ArticleCommentBean comment) {
        // A reply to a top-level comment is appended to its child list, which is created if
        // missing. A reply to a child is inserted at childPosition, which pushes the replied-to
        // child down: with childPosition 1, the new reply takes index 1 and the old one moves to
        // 2.
        if (parentPosition != -1) {//回复评论
            if (childPosition == -1) {//如果是对根评论的一级回复
                ArrayList<ArticleCommentBean> childList = articleCommentBeans.get(parentPosition).getChild();
                if (childList == null) {
                    childList = new ArrayList<>();
                }
                childList.add(comment);
                articleCommentBeans.get(parentPosition).setChild(childList);
            } else {//对一级回复的回复
                articleCommentBeans.get(parentPosition).getChild().add(childPosition, comment);
            }
        } else {
            //根评论
            if (articleCommentBeans == null) {
                articleCommentBeans = new ArrayList<>();
            }
            // The old first item has its client type reset to 0 and the new one gets 2, so only
            // the newest top-level comment carries type 2.
            if (articleCommentBeans.size() > 0) {
                articleCommentBeans.get(0).setClientCommentType(0);
            }
            comment.setClientCommentType(2);
            articleCommentBeans.add(0, comment);
            // No comment list has loaded (its request failed or is still on the way): this
            // comment starts it.
            if (commentAdapter == null) {
                initCommentList(articleCommentBeans);
            }
            commentAdapter.setData(articleCommentBeans);
        }
        // Clearing the target means the next send posts a top-level comment unless a reply is
        // chosen again.
        parentPosition = -1;
        childPosition = -1;
        commentAdapter.notifyDataSetChanged();
    }


    private void getComments() {

        // Loads the comments for voiceStreamBean's article id and the stored user id. Errors are
        // ignored and the current list stays on screen.
        RequestGroup.getNewsCommentList("list", voiceStreamBean.getArticleId(), SharedPreferencesOpt.getUserId(), "0", "", new Callback() {

            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                String json = response.body().string();
                return GsonUtil.fromJson(json, CommentEntity.class);
            }

            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(Object response) {
                CommentEntity comt = (CommentEntity) response;

                if (comt != null && comt.getData() != null) {
                    // The old list is emptied before initCommentList replaces articleCommentBeans
                    // with the server's time-ordered list.
                    if(articleCommentBeans == null){
                        articleCommentBeans = new ArrayList<>();
                    }else{
                        articleCommentBeans.clear();
                    }
                    List<ArticleCommentBean> comment_list = comt.getData().getComment_list_time();
                    initCommentList(comment_list);
                }

            }
        });

    }

    @Subscribe
    public void onEventMainThread(VoiceBottomViewEvent event) {
        // Refreshes the header from the helper's current item, then fetches the detail again so
        // the counters, course card and comments follow a track change.
        showBottomMusic(event.isShow());
        //重新获取详情数据
        getArticleDetail();
    }
}
