/*
 * Shows one flash news item and lets the reader share it, resize its text, switch day or night
 * colours and post a comment. Data arrives in up to three ways: a serialized item in the launching
 * intent, an id from the intent or a deep-link URI, and a server fetch by that id whose result
 * replaces the item and is drawn by initMData. Look and size live in the preference keys
 * "news_text_bg" and "news_text_size". changeTextBg applies the colours and then calls
 * changeTextsize, since the size buttons are styled per theme; NightEvent re-runs that pair. Like
 * and favourite flags toggle in memory and are stored under per-user, per-item keys.
 */
package com.teldevel.model.quickflash.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.activity.MainActivity;
import com.teldevel.activity.WebViewActivity;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.base.CaiJingEvent;
import com.teldevel.bean.AdBean;
import com.teldevel.bean.CommentCommitResult;
import com.teldevel.bean.FlashInfo;
import com.teldevel.bean.UserInfoBean;
import com.teldevel.config.Config;
import com.teldevel.config.Constants;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityQuickDetailBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.helper.DataAnalyticsHelper;
import com.teldevel.listener.BtnSelectListener;
import com.teldevel.listener.CommitCommentCallBack;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.model.quickflash.JsonEntity.QuickDetailJson2Bean;
import com.teldevel.model.topnews.activity.ArticleLivingActivity;
import com.teldevel.model.topnews.activity.CommentActivity;
import com.teldevel.model.topnews.activity.NewsDetailActivity;
import com.teldevel.model.topnews.activity.SpecialsNewsListActivity;
import com.teldevel.model.usercenter.activity.LoginBindActivity;
import com.teldevel.model.usercenter.activity.ValidActivity;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.DialogUtil;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.ImageUtils;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ToastUtils;
import com.teldevel.utils.ViewUtil;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.ShareWindows;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.CjUtils;
import com.secc.library.android.utils.StringUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class QuickNewDetailActivity extends CJBaseActivity {
    /**
     * Inflated in initMBinding; every view access in this class goes through it, so it must be set
     * before getPageLayout or any init or listener method runs.
     */
    ActivityQuickDetailBinding binding;
    private ImageView[] imageView = new ImageView[9];
    /**
     * Screen width read once in onCreate; nineWith below is derived from it.
     */
    private int mScreenWith;
    private FlashInfo flashInfo;
    /**
     * Width of one cell in a three-column row: the screen width minus the 30 dp converted by
     * CjUtils.dip2px, split three ways. Example: if dip2px(30) returns 90 on a 1080-pixel screen,
     * (1080 − 90) / 3 = 330.
     */
    private int nineWith;
    /**
     * quickID comes from the "flashId" extra or, failing that, the deep-link query, and a
     * successful fetch overwrites it with the server's id. from is set only from the deep link;
     * the value "card" changes what both back paths do.
     */
    private String quickID, from;
    /**
     * Copied from the "updateAt" intent extra in initMView.
     */
    private String updateAt;
    /**
     * In-memory toggle states that start false on each launch; changeTextBg resets their icons
     * only while they are false, so a highlighted icon survives a theme change.
     */
    private boolean isFavorites = false;
    private boolean isLike;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Measured after super.onCreate, so the base set-up runs before these widths exist.
        mScreenWith = CjUtils.getScreenWidth();
        nineWith = (mScreenWith - CjUtils.dip2px(30)) / 3;
    }
     /**
      * Flips isLike, swaps the like icon through userAction(1, …), shows a toast and saves the new
      * flag under "quick_like_status" + user name + quickID. userAction(1, …) does not read
      * isLike, so setting the flag before or after that call gives the same result.
      */
     private void sendLike() {
        if (isLike) {
            isLike = false;
            userAction(1, 0);
            ToastUtils.showCustomToast(this, "已取消点赞");
            SharedPreferencesUtils.set("quick_like_status" + SharedPreferencesOpt.getUserName() + quickID, isLike);
        } else {
            userAction(1, 1);
            isLike = true;
            ToastUtils.showCustomToast(this, "已点赞");
            SharedPreferencesUtils.set("quick_like_status" + SharedPreferencesOpt.getUserName() + quickID, isLike);
        }

    }

    /**
     * Maps a size index to the content text size and highlights the matching button: 0 gives 15 sp
     * on sizeBtn1, 1 gives 17 sp on sizeBtn2, 2 gives 19 sp on sizeBtn3, 3 gives 21 sp with no
     * button highlighted, and any other value changes nothing. Example: a stored 1 gives 17 sp
     * with only sizeBtn2 on the "on" background.
     */
    private void changeTextsize(int size) {
        // The theme is read from the preference on every call rather than from a field, so this
        // must run after "news_text_bg" changes; changeTextBg calls it last for that reason. Value
        // 2 is the night style, and every other value takes the day branch.
        if ((Integer) SharedPreferencesUtils.get("news_text_bg", 0) == 2) {
            if (size == 2) {
                binding.txt.sizeBtn1.setBackgroundResource(R.drawable.shape_text_size_night);
                binding.txt.sizeBtn2.setBackgroundResource(R.drawable.shape_text_size_night);
                binding.txt.sizeBtn3.setBackgroundResource(R.drawable.shape_text_size_on_night);
                // In night style all three buttons keep the same grey text; only the background
                // drawable marks the selected size.
                binding.txt.sizeBtn1.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.txt.sizeBtn2.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.txt.sizeBtn3.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.tvQuickContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19.0F);
            } else if (size == 0) {
                binding.txt.sizeBtn1.setBackgroundResource(R.drawable.shape_text_size_on_night);
                binding.txt.sizeBtn2.setBackgroundResource(R.drawable.shape_text_size_night);
                binding.txt.sizeBtn3.setBackgroundResource(R.drawable.shape_text_size_night);
                binding.txt.sizeBtn1.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.txt.sizeBtn2.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.txt.sizeBtn3.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.tvQuickContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F);
            } else if (size == 1) {
                binding.txt.sizeBtn1.setBackgroundResource(R.drawable.shape_text_size_night);
                binding.txt.sizeBtn2.setBackgroundResource(R.drawable.shape_text_size_on_night);
                binding.txt.sizeBtn3.setBackgroundResource(R.drawable.shape_text_size_night);
                binding.txt.sizeBtn1.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.txt.sizeBtn2.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.txt.sizeBtn3.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.tvQuickContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0F);
            } else if (size == 3) {
                binding.txt.sizeBtn1.setBackgroundResource(R.drawable.shape_text_size_night);
                binding.txt.sizeBtn2.setBackgroundResource(R.drawable.shape_text_size_night);
                binding.txt.sizeBtn3.setBackgroundResource(R.drawable.shape_text_size_night);
                binding.txt.sizeBtn1.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.txt.sizeBtn2.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.txt.sizeBtn3.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.tvQuickContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21.0F);
            }
        } else {
            if (size == 2) {
                binding.txt.sizeBtn1.setBackgroundResource(R.drawable.shape_text_size);
                binding.txt.sizeBtn2.setBackgroundResource(R.drawable.shape_text_size);
                binding.txt.sizeBtn3.setBackgroundResource(R.drawable.shape_text_size_on);
                // In day style the selected button gets white text on the "on" drawable and the
                // others use the list title colour.
                binding.txt.sizeBtn1.setTextColor(ContextCompat.getColor(this, R.color.list_item_title));
                binding.txt.sizeBtn2.setTextColor(ContextCompat.getColor(this, R.color.list_item_title));
                binding.txt.sizeBtn3.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.tvQuickContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19.0F);
            } else if (size == 0) {
                binding.txt.sizeBtn1.setBackgroundResource(R.drawable.shape_text_size_on);
                binding.txt.sizeBtn2.setBackgroundResource(R.drawable.shape_text_size);
                binding.txt.sizeBtn3.setBackgroundResource(R.drawable.shape_text_size);
                binding.txt.sizeBtn1.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.txt.sizeBtn2.setTextColor(ContextCompat.getColor(this, R.color.list_item_title));
                binding.txt.sizeBtn3.setTextColor(ContextCompat.getColor(this, R.color.list_item_title));
                binding.tvQuickContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F);
            } else if (size == 1) {
                binding.txt.sizeBtn1.setBackgroundResource(R.drawable.shape_text_size);
                binding.txt.sizeBtn2.setBackgroundResource(R.drawable.shape_text_size_on);
                binding.txt.sizeBtn3.setBackgroundResource(R.drawable.shape_text_size);
                binding.txt.sizeBtn1.setTextColor(ContextCompat.getColor(this, R.color.list_item_title));
                binding.txt.sizeBtn2.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.txt.sizeBtn3.setTextColor(ContextCompat.getColor(this, R.color.list_item_title));
                binding.tvQuickContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0F);
            } else if (size == 3) {
                binding.txt.sizeBtn1.setBackgroundResource(R.drawable.shape_text_size);
                binding.txt.sizeBtn2.setBackgroundResource(R.drawable.shape_text_size);
                binding.txt.sizeBtn3.setBackgroundResource(R.drawable.shape_text_size);
                binding.txt.sizeBtn1.setTextColor(ContextCompat.getColor(this, R.color.list_item_title));
                binding.txt.sizeBtn2.setTextColor(ContextCompat.getColor(this, R.color.list_item_title));
                binding.txt.sizeBtn3.setTextColor(ContextCompat.getColor(this, R.color.list_item_title));
                binding.tvQuickContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21.0F);
            }
        }
    }

    /**
     * Loads the full item for quickID. Parsing runs in parseNetworkResponse, and onResponse then
     * swaps in the new item, redraws it and only then takes the server's id.
     */
    private void getDetailContent() {
        RequestGroup.getQuickNewsDetail(this, quickID, new Callback<QuickDetailJson2Bean>() {

            @Override
            public QuickDetailJson2Bean parseNetworkResponse(Response response) throws Exception {
                // The response body can be read only once, so the whole JSON string is handed
                // straight to Gson here.
                return GsonUtil.fromJson(response.body().string(), QuickDetailJson2Bean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // Only the offline case switches to the failure layout; other errors leave
                // whatever is on screen, such as an item passed in the intent.
                if (!CjUtils.isNetWorkAvilable()) {
                    binding.fail.loadFailureLayout.setVisibility(View.VISIBLE);
                    binding.fail.loadText.setText("无网络服务");
                    // The share image container and scroll view are hidden while the failure
                    // layout shows; the failure layout's click listener makes both visible again
                    // before retrying.
                    binding.dyView.llShareDynamicImage.setVisibility(View.GONE);
                    binding.svDetail.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponse(QuickDetailJson2Bean jsonBack) {
                // A null body or null data is ignored, so an item already taken from the intent
                // stays in place.
                if (jsonBack != null && jsonBack.getData() != null) {
                    flashInfo = jsonBack.getData();
                    // initMData does not read quickID, so the id can be updated after the redraw.
                    initMData();
                    quickID = flashInfo.getId();
                }
            }
        });
    }

    /**
     * Runs before onBackPressed and acts on the key-down event. An open text-size panel is closed
     * first; otherwise, when isPushMessage is set, MainActivity is started with the flash extras.
     * Both cases return true, so onBackPressed never sees that key press.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Same slide-out sequence as the overlay tap and the share window's font button, so
            // all three paths leave the panel and the overlay hidden together.
            if (binding.textSizeLl.getVisibility() == View.VISIBLE) {
                binding.mengceng.setVisibility(View.GONE);
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_to_bottom);
                binding.textSizeLl.setAnimation(animation);
                binding.textSizeLl.setVisibility(View.GONE);
                return true;
            } else if (isPushMessage) {
                // This screen is not finished here; it stays beneath MainActivity.
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("quicknews", "flash");
                intent.putExtra("isPushMessage", true);
                startActivity(intent);
                return true;
            }

        }
        return super.dispatchKeyEvent(event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected View getPageLayout() {
        // Depends on initMBinding having run; before that, binding is null and this throws.
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityQuickDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * Reads the item and its id, hides the like and favourite layouts, applies the stored size and
     * theme, starts the fetch when an id is known, attaches any floating ad and hides the
     * top-right button when Config.IS_IFLYTEK is set.
     */
    @Override
    protected void initMView() {
        try {
            // A missing extra gives null, and a wrong type throws a ClassCastException that is
            // caught; either way flashInfo stays null, so dealShare does nothing until a fetch
            // succeeds.
            flashInfo = (FlashInfo) getIntent().getSerializableExtra("quickNews");
        } catch (Exception e) {
            e.printStackTrace();
        }
        quickID = getIntent().getStringExtra("flashId");
        // The URI is consulted only when the "flashId" extra is absent, so from stays null for
        // intent launches.
        if (quickID == null) {
            Uri notification = getIntent().getData();
            if (notification != null) {
                quickID = notification.getQueryParameter("flashId");
                from = notification.getQueryParameter("from");
            }
        }
        updateAt = getIntent().getStringExtra("updateAt");

        binding.btm.likeLayout.setVisibility(View.GONE);
        binding.btm.favorityLayout.setVisibility(View.GONE);
        // changeTextBg, called just below, sets detailShare to a share icon when "news_text_bg" is
        // 0 or 2, replacing this image in those cases.
        binding.btm.detailShare.setImageResource(R.drawable.icon_fontsize);

        // changeTextBg also applies the stored size at its end, so the text size is set twice on
        // start-up.
        changeTextsize((Integer) SharedPreferencesUtils.get("news_text_size", 0));
        changeTextBg();
        // With no id there is no fetch; the screen shows only what the intent supplied.
        if (!TextUtils.isEmpty(quickID)) {
            getDetailContent();
        }

        // When AppSingleInstance returns an ad bean for this request, a floating view is attached
        // to layoutContent; a null result attaches nothing.
        AdBean singlebean = AppSingleInstance.getInstance().showOnlyAd(AppSingleInstance.getInstance().getAdInfo(13, "", "", ""));
        if (singlebean != null) {
            CaijingApplication.instance.initFloat(binding.layoutContent, this, singlebean);
        }
        if (Config.IS_IFLYTEK) {
            binding.rlBarRightfont.setVisibility(View.GONE);
        }
    }

    /**
     * Wires every tap target; most handlers share the panel-toggle, share and fetch logic defined
     * elsewhere in the class.
     */
    @Override
    protected void initMListener() {
        binding.btm.commentView.setOnClickListener(view -> onClickComment());
        binding.btm.sendComment.setOnClickListener(view -> onClickSend());
        binding.btm.detailFavorite.setOnClickListener(view -> onclickFavorites());
        binding.rlBarBack.setOnClickListener(view -> {
            // Deep links with from "card" end the whole app through CaijingApplication.killApp,
            // whereas onBackPressed only finishes this screen for the same value.
            if ("card".equals(from)) {
                CaijingApplication.killApp();
            } else {
                finish();
            }
        });
        binding.rlBarRightfont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The analytics event is sent only after the user has accepted the protocol;
                // sharing itself does not depend on it.
                if (SharedPreferencesOpt.isAgreeProto()) {
                    DataAnalyticsHelper.onEvent(QuickNewDetailActivity.this, Constants.MESSAGESHAREBUTTON, "快讯分享");
                }
                dealShare();
            }
        });
        binding.btm.likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendLike();
            }
        });

        // CommentActivity gets an empty articleID and the flash id; the tap does nothing while
        // quickID is empty.
        binding.btm.detailComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(quickID)) {
                    Intent intent = new Intent(QuickNewDetailActivity.this, CommentActivity.class);
                    intent.putExtra("articleID", "");
                    intent.putExtra("flash_id", quickID);
                    startActivity(intent);
                }
            }
        });

        binding.txt.sizeBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The size buttons apply first and then persist the index; changeTextsize reads
                // only the theme key, so this order works.
                changeTextsize(0);
                SharedPreferencesUtils.set("news_text_size", 0);
            }
        });

        binding.txt.sizeBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeTextsize(1);
                SharedPreferencesUtils.set("news_text_size", 1);
            }
        });

        binding.txt.sizeBtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeTextsize(2);
                SharedPreferencesUtils.set("news_text_size", 2);
            }
        });

        // Tapping the dimming overlay closes the text-size panel the same way the back key does.
        binding.mengceng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.textSizeLl.getVisibility() == View.VISIBLE) {
                    binding.mengceng.setVisibility(View.GONE);
                    Animation animation = AnimationUtils.loadAnimation(QuickNewDetailActivity.this, R.anim.slide_out_to_bottom);
                    binding.textSizeLl.setAnimation(animation);
                    binding.textSizeLl.setVisibility(View.GONE);
                }
            }
        });

        binding.btm.detailShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SharedPreferencesOpt.isAgreeProto()) {
                    DataAnalyticsHelper.onEvent(QuickNewDetailActivity.this, Constants.MESSAGESHAREBUTTON, "快讯分享");
                }
                dealShare();
            }
        });

        // Retry restores the views hidden by onError before fetching again; with an empty quickID
        // only the views come back.
        binding.fail.loadFailureLayout.setOnClickListener(view -> {
            binding.fail.loadFailureLayout.setVisibility(View.GONE);
            binding.dyView.llShareDynamicImage.setVisibility(View.VISIBLE);
            binding.svDetail.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(quickID)) {
                getDetailContent();
            }
        });

    }

    /**
     * Does nothing while flashInfo is null. Otherwise it fills AppSingleInstance.shareParamBean, a
     * static bean shared through AppSingleInstance, and opens a ShareWindows at the bottom of
     * layoutContent: either an image card built in llShareDynamicImage or a plain link with the
     * first picture.
     */
    private void dealShare() {
        String shareExplain = getResources().getString(R.string.share_news_description);
        if (flashInfo != null) {
            binding.dyView.llShareDynamicImage.setVisibility(View.VISIBLE);
            // These share parameters are set before either window is built, so both share kinds
            // report the same event id, object id and param1.
            AppSingleInstance.shareParamBean.setEvent_id("flash_share");
            AppSingleInstance.shareParamBean.setObject_id(quickID);
            AppSingleInstance.shareParamBean.setParam1("1");
            // share_type 1: share a generated image of the flash news
            if (flashInfo.getShare_type() == 1) {
                // The inner catch hides the time when formatting fails; the outer one only logs.
                try {
                    if (0L != flashInfo.getCtime()) {
                        try {
                            // ctime holds seconds, and multiplying by 1000L gives the milliseconds
                            // Date expects in long arithmetic. Example: 90 becomes 90,000 ms. A
                            // zero ctime leaves the time view as it was.
                            binding.dyView.tvImageshareTime.setText(DateUtil.formatDate(new Date(flashInfo.getCtime() * 1000L)));
                            binding.dyView.tvImageshareTime.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            binding.dyView.tvImageshareTime.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The content is cut to the item's share_word_limit by StringUtils.cutOutLimitStr
                // before it goes on the card.
                binding.dyView.tvImageshareContent.setText(StringUtils.cutOutLimitStr(flashInfo.getContent(), flashInfo.getShare_word_limit()));
                GlideUtil.load(this, flashInfo.getShare_logo_url(), R.drawable.icon_logo_main, binding.dyView.ivImageshareLogoUrl);
                GlideUtil.load(this, flashInfo.getShare_slogan_url(), R.drawable.slogen, binding.dyView.ivImageshareSloganUrl);
                String qrCodeUrl = flashInfo.getShare_qrcode_url();
                if (!TextUtils.isEmpty(qrCodeUrl)) {
                    // The QR bitmap is sized from the QR view's measured width and height, taken
                    // from its last layout pass; an empty URL leaves the previous image in place.
                    Bitmap bitmap = ImageUtils.createQRCode(qrCodeUrl, binding.dyView.ivImageshareQrcode.getMeasuredWidth(), binding.dyView.ivImageshareQrcode.getMeasuredHeight());
                    binding.dyView.ivImageshareQrcode.setImageBitmap(bitmap);
                }
                binding.dyView.tvImageshareQrcode.setText(flashInfo.getShare_qrcode_text());

                // The container view passed last is what lets this window share the rendered card
                // instead of a link preview.
                ShareWindows shareWindows = new ShareWindows(this, flashInfo.getContent(), shareExplain, flashInfo.getShare_url(), "", binding.dyView.llShareDynamicImage);
                shareWindows.setFlash(true);
                shareWindows.setHasOprations(true);
                // Flips the night mode from the current "news_text_bg" value (0 becomes 2,
                // anything else becomes 0), turns off follow-system and posts NightEvent. This
                // screen's NightEvent handler re-reads "news_text_bg", so the visible change
                // depends on that key tracking the mode set here.
                shareWindows.setOnNightClickListener(new OnMoreClickListener() {
                    @Override
                    public void onClick(Object object) {
                        int textBg = (Integer) SharedPreferencesUtils.get("news_text_bg", 0);
                        if (textBg == 0) {
                            SharedPreferencesOpt.setNightMode(2);
                            SharedPreferencesOpt.setPreNightMode(2);
                        } else {
                            SharedPreferencesOpt.setNightMode(0);
                            SharedPreferencesOpt.setPreNightMode(0);
                        }
                        SharedPreferencesOpt.setFollowSystemMode(false);
                        EventBus.getDefault().post(new NightEvent());
                    }
                });
                // Toggles the text-size panel; the overlay is shown or hidden with it so an
                // outside tap can close the panel.
                shareWindows.setOnFontClickListener(new OnMoreClickListener() {
                    @Override
                    public void onClick(Object object) {
                        if (binding.textSizeLl.getVisibility() == View.VISIBLE) {
                            binding.mengceng.setVisibility(View.GONE);
                            Animation animation = AnimationUtils.loadAnimation(QuickNewDetailActivity.this, R.anim.slide_out_to_bottom);
                            binding.textSizeLl.setAnimation(animation);
                            binding.textSizeLl.setVisibility(View.GONE);
                        } else {
                            binding.mengceng.setVisibility(View.VISIBLE);
                            Animation animation = AnimationUtils.loadAnimation(QuickNewDetailActivity.this, R.anim.slide_in_from_bottom);
                            binding.textSizeLl.setAnimation(animation);
                            binding.textSizeLl.setVisibility(View.VISIBLE);
                        }
                    }
                });
                shareWindows.showAtLocation(binding.layoutContent, Gravity.BOTTOM, 0, 0);
            } else {
                // Without pictures an empty URL is passed, so the link share has no image.
                String picUrl = "";
                if (flashInfo.getPics() != null && flashInfo.getPics().size() > 0) {
                    picUrl = flashInfo.getPics().get(0).getFile();
                }
                ShareWindows shareWindows = new ShareWindows(this, flashInfo.getContent(), shareExplain, flashInfo.getShare_url(), picUrl);
                shareWindows.setFlash(true);
                shareWindows.setHasOprations(true);
                shareWindows.setOnNightClickListener(new OnMoreClickListener() {
                    @Override
                    public void onClick(Object object) {
                        int textBg = (Integer) SharedPreferencesUtils.get("news_text_bg", 0);
                        if (textBg == 0) {
                            SharedPreferencesOpt.setNightMode(2);
                            SharedPreferencesOpt.setPreNightMode(2);
                        } else {
                            SharedPreferencesOpt.setNightMode(0);
                            SharedPreferencesOpt.setPreNightMode(0);
                        }
                        SharedPreferencesOpt.setFollowSystemMode(false);
                        EventBus.getDefault().post(new NightEvent());
                    }
                });
                shareWindows.setOnFontClickListener(new OnMoreClickListener() {
                    @Override
                    public void onClick(Object object) {
                        if (binding.textSizeLl.getVisibility() == View.VISIBLE) {
                            binding.mengceng.setVisibility(View.GONE);
                            Animation animation = AnimationUtils.loadAnimation(QuickNewDetailActivity.this, R.anim.slide_out_to_bottom);
                            binding.textSizeLl.setAnimation(animation);
                            binding.textSizeLl.setVisibility(View.GONE);
                        } else {
                            binding.mengceng.setVisibility(View.VISIBLE);
                            Animation animation = AnimationUtils.loadAnimation(QuickNewDetailActivity.this, R.anim.slide_in_from_bottom);
                            binding.textSizeLl.setAnimation(animation);
                            binding.textSizeLl.setVisibility(View.VISIBLE);
                        }
                    }
                });
                shareWindows.showAtLocation(binding.layoutContent, Gravity.BOTTOM, 0, 0);
            }
        }
    }

    /**
     * Draws flashInfo, which must be non-null here: empty content hides the text, a non-zero ctime
     * sets the time and a non-empty url_title shows the link row.
     */
    @Override
    protected void initMData() {

        if (!TextUtils.isEmpty(flashInfo.getContent())) {
            binding.tvQuickContent.setText(flashInfo.getContent());
            binding.tvQuickContent.setVisibility(View.VISIBLE);
        } else {
            binding.tvQuickContent.setVisibility(View.GONE);
        }

        if (0L != flashInfo.getCtime()) {
            try {
                binding.tvDetailTime.setText(DateUtil.formatDate(new Date(flashInfo.getCtime() * 1000L)));
                binding.tvDetailTime.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                binding.tvDetailTime.setVisibility(View.GONE);
            }
        }
        if (!TextUtils.isEmpty(flashInfo.getUrl_title())) {
            binding.quickUrl.setText(flashInfo.getUrl_title());
            // The click handler reads flashInfo when tapped, so after a refetch it follows the
            // newest item.
            binding.rlQuickUrl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Intent intent = null;
                    // url_type must be non-null when tapped, because equals is called on it; an
                    // unknown value leaves intent null, so the tap neither navigates nor logs
                    // analytics.
                    if (flashInfo.getUrl_type().equals("1")) {//类型 为H5链接
                        intent = new Intent(QuickNewDetailActivity.this, WebViewActivity.class);
                        intent.putExtra("url", flashInfo.getUrl());
                        intent.putExtra("title", flashInfo.getUrl_title());
                    } else if (flashInfo.getUrl_type().equals("2")) {//专题
                        intent = new Intent(QuickNewDetailActivity.this, SpecialsNewsListActivity.class);
                        intent.putExtra("specialId", flashInfo.getUrl_id());
                        intent.putExtra("special_title", flashInfo.getUrl_title());
                    } else if (flashInfo.getUrl_type().equals("3")) {               //文章详情
                        intent = new Intent(QuickNewDetailActivity.this, NewsDetailActivity.class);
                        intent.putExtra("articleID", flashInfo.getUrl_id());
                    } else if (flashInfo.getUrl_type().equals("4")) {
                        intent = new Intent(QuickNewDetailActivity.this, ArticleLivingActivity.class);
                        intent.putExtra("liveId", flashInfo.getUrl_id());
                        // The live page also receives the item's share URL.
                        intent.putExtra("share_url", flashInfo.getShare_url());
                    }
                    if (intent != null) {
                        if (SharedPreferencesOpt.isAgreeProto()) {
                            DataAnalyticsHelper.onEvent(QuickNewDetailActivity.this, Constants.SHORTRELATE_CLICK, "快讯链接点击");
                        }
                        startActivity(intent);
                    }
                }
            });
            binding.rlQuickUrl.setVisibility(View.VISIBLE);
        } else {
            binding.rlQuickUrl.setVisibility(View.GONE);
        }
    }


    /**
     * Rebuilds the page's views through ViewUtil.refreshPage whenever a font style change event
     * arrives.
     */
    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        ViewUtil.refreshPage(binding.getRoot());
    }

    /**
     * Shows the comment input and pops the keyboard on its edit text; the bottom bar is not hidden
     * here.
     */
    private void onClickComment() {
        CjUtils.popInputMethod(binding.btm.commentEdittext, this);
        binding.btm.inputLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Blank or whitespace-only text just closes the input. Otherwise a verified user's comment is
     * sent for quickID, and an unverified user gets a dialog instead; the text is kept so it can
     * be sent after verifying.
     */
    private void onClickSend() {
        if (TextUtils.isEmpty(binding.btm.commentEdittext.getText().toString().trim())) {
            CjUtils.closeInputMethod(this, binding.btm.commentEdittext);
            binding.btm.bottowView.setVisibility(View.VISIBLE);
            binding.btm.inputLayout.setVisibility(View.GONE);
        } else {
            UserInfoBean user = CaijingApplication.instance.getUserInfo();
            // A non-null user is assumed to carry non-null data, since getData() is called without
            // a check.
            if (user != null && user.getData().hasValid()) {
                CjUtils.closeInputMethod(this, binding.btm.commentEdittext);
                binding.btm.bottowView.setVisibility(View.VISIBLE);
                binding.btm.inputLayout.setVisibility(View.GONE);
                // The untrimmed text is sent; the trim above only decides whether the text is
                // blank. The server's message is toasted either way, and the field is cleared only
                // on success.
                AppSingleInstance.getInstance().sendCommont("", quickID, "", binding.btm.commentEdittext.getText().toString(), new CommitCommentCallBack() {
                    @Override
                    public void success(CommentCommitResult.DataBean mData, String msg) {
                        binding.btm.commentEdittext.setText("");
                        ToastUtils.showCustomToast(QuickNewDetailActivity.this, msg);
                    }

                    @Override
                    public void failed(String msg) {
                        PrintUtil.err("comment", msg);
                        ToastUtils.showCustomToast(QuickNewDetailActivity.this, msg);
                    }
                });
            } else {
                CjUtils.closeInputMethod(this, binding.btm.commentEdittext);
                DialogUtil.showHintDialog(this, "认证提示", "应国家法规要求，请先进行实名认证", "去认证", "取消", new BtnSelectListener() {
                    @Override
                    public void onConfirm() {
                        // Users who are already bound go to ValidActivity for result code 9;
                        // others go to LoginBindActivity with "valid" set. onActivityResult here
                        // reacts only to 10103 and 10104, so code 9 reaches only the base class.
                        if (user != null && user.getData().hasBind()) {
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
            }
        }
    }

    // actionId 1: like, 2: favorite
    private void userAction(int actionId, int value) {
        // A value of 1 sets the highlighted icon and any other value the normal one, using day
        // drawables only; any actionId other than 1 or 2 does nothing.
        switch (actionId) {
            case 1:
                if (value == 1) {
                    binding.btm.detailLike.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_detail_good_on));
                } else {
                    binding.btm.detailLike.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_detail_good));
                }

                break;
            case 2:
                // Favourite changes also post a "quickRefresh" CaiJingEvent before the icon
                // changes, so other subscribers learn of them; like changes post nothing.
                EventBus.getDefault().post(new CaiJingEvent("quickRefresh"));
                if (value == 1) {
                    binding.btm.detailFavorite.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_detail_favorite_on));
                } else {
                    binding.btm.detailFavorite.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_detail_favorite));
                }
                break;

        }
    }

    /**
     * Same toggle, toast and save pattern as sendLike, stored under "quick_favorite_status" + user
     * name + quickID.
     */
    private void onclickFavorites() {
        if (isFavorites) {
            isFavorites = false;
            userAction(2, 0);
            ToastUtils.showCustomToast(this, "已取消收藏");
            SharedPreferencesUtils.set("quick_favorite_status" + SharedPreferencesOpt.getUserName() + quickID, isFavorites);
        } else {
            isFavorites = true;
            userAction(2, 1);
            ToastUtils.showCustomToast(this, "收藏成功");
            SharedPreferencesUtils.set("quick_favorite_status" + SharedPreferencesOpt.getUserName() + quickID, isFavorites);
        }
    }

    /**
     * Applies the day (0) or night (2) colours to the window, status bar and bottom bar; any other
     * stored value changes no colours. It always finishes by re-applying the stored text size,
     * since the size buttons are styled per theme.
     */
    private void changeTextBg() {
        int textBg = (Integer) SharedPreferencesUtils.get("news_text_bg", 0);
        View decorView = getWindow().getDecorView();
        if (textBg == 0) {
            // The light-status-bar flag draws dark status icons over the light background, and the
            // full-screen layout flag lets content extend under the status bar.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            binding.svDetail.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F2F6FD));
            binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            binding.llContentWrap.setBackgroundResource(R.drawable.white_radius_shadow_bkg);
            binding.tvQuickContent.setTextColor(ContextCompat.getColor(this, R.color.color_252525));
            binding.quickUrl.setTextColor(ContextCompat.getColor(this, R.color.color_252525));

            binding.ivBack.setImageResource(R.mipmap.icon_navbar_back);
            binding.ivRightFont.setImageResource(R.drawable.icon_share_black);
            binding.btm.commentView.setBackgroundResource(R.drawable.shape_bottom_comment_bg);
            binding.btm.bottowView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            binding.btm.inputLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            binding.btm.detailComment.setImageResource(R.drawable.selector_detail_comment);

            binding.btm.ivWritelComment.setImageResource(R.drawable.icon_write_comment);
            binding.btm.detailShare.setImageResource(R.drawable.icon_share_black);
            // A highlighted favourite or like icon is left alone, so switching theme keeps the
            // selected state visible.
            if (!isFavorites)
                binding.btm.detailFavorite.setImageResource(R.drawable.icon_detail_favorite);
            if (!isLike)
                binding.btm.detailLike.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_detail_good));
            binding.textSizeLl.setBackgroundColor(ContextCompat.getColor(this, R.color.white_bg));
        } else if (textBg == 2) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
            binding.svDetail.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
            binding.llContentWrap.setBackgroundResource(R.drawable.white_radius_shadow_bkg_night);
            binding.tvQuickContent.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
            binding.quickUrl.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));

            binding.ivBack.setImageResource(R.mipmap.icon_navbar_grey);
            binding.ivRightFont.setImageResource(R.drawable.icon_share_grey);
            binding.btm.commentView.setBackgroundResource(R.drawable.shape_bottom_comment_bg_night);
            binding.btm.bottowView.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
            binding.btm.inputLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
            binding.btm.detailComment.setImageResource(R.drawable.selector_detail_comment_night);

            binding.btm.ivWritelComment.setImageResource(R.drawable.icon_write_comment_night);
            binding.btm.detailShare.setImageResource(R.drawable.icon_share_grey);
            if (!isFavorites)
                binding.btm.detailFavorite.setImageResource(R.drawable.icon_detail_favorite_night);
            if (!isLike)
                binding.btm.detailLike.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_detail_good));
            binding.textSizeLl.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
        }
        changeTextsize((Integer) SharedPreferencesUtils.get("news_text_size", 0));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for these two request codes go to UMShareAPI, and only after the protocol has
        // been accepted; all other codes go only to super.
        if ((requestCode == 10103 || requestCode == 10104) && SharedPreferencesOpt.isAgreeProto()) {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the comment input first; a second back press then handles from "card" by
        // finishing this screen only, or falls through to the default. dispatchKeyEvent may
        // already have consumed the key before this runs.
        if (binding.btm.inputLayout.getVisibility() == View.VISIBLE) {
            binding.btm.inputLayout.setVisibility(View.GONE);
        } else if ("card".equals(from)) {
            finish();
        } else {
            super.onBackPressed();
        }


    }
    /**
     * Re-applies colours and text size whenever a NightEvent is delivered, including the one this
     * screen posts from its share window.
     */
    @Subscribe
    @Override
    public void onEventMainThread(NightEvent event) {
        changeTextBg();
    }

}
