/*
 * Shows the signed-in user's profile page: login state, avatar, name, member badge, identity-check
 * status, balance, credits, coupons, an activity banner and links to the user's sub-pages. Data
 * comes from two places: user and balance data cached on CaijingApplication.instance, and fresh
 * copies fetched through RequestGroup whose callbacks write back into that cache and then redraw
 * the views. EventBus events drive later changes: LoginEvent refetches or clears the user data,
 * NightEvent reapplies the day or dark palette, and FontStyleChangeEvent refreshes the page. The
 * textBg field is shared state, written by refreshNight and read by initLoginedState to pick the
 * badge background. Most entries that need an account go through jumpActivity, which sends
 * logged-out users to LoginActivity instead.
 */
package com.teldevel.model.usercenter.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.activity.MyCouponActivity;
import com.teldevel.activity.WebViewActivity;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.AppEventBean;
import com.teldevel.bean.AppEventResult;
import com.teldevel.bean.BalanceBean;
import com.teldevel.bean.UserInfoBean;
import com.teldevel.config.Config;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.FmUsercenterBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.LoginEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.helper.EventHelper;
import com.teldevel.model.magazine.activity.OrderCreateActivity;
import com.teldevel.model.video.BannerActivityAdapter;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.PublicUtils;
import com.teldevel.utils.ScreenUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.StatusBarUtil;
import com.teldevel.utils.ToastUtils;
import com.teldevel.utils.ViewUtil;
import com.teldevel.utils.glide.GlideUtil;
import com.secc.library.android.okhttp.OkHttpUtils;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.CjUtils;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

/**
 * Relies on CJBaseActivity to call initMBinding, getPageLayout, initMView and initMListener; every
 * method here touches binding, so it must be inflated before any of them or any network callback
 * runs.
 */
public class UserCenterActivity extends CJBaseActivity {
    FmUsercenterBinding binding;
    /**
     * Created once, on the first non-empty activity list, and reused afterwards; refreshNight asks
     * it to redraw so banner items pick up the new theme.
     */
    BannerActivityAdapter bannerActivityAdapter;
    /**
     * Theme mode copied from the "news_text_bg" preference by refreshNight: 0 is the day palette,
     * 2 the dark palette, and any other value leaves the views unchanged.
     */
    int textBg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The banner request is sent straight after the base setup, so its response may arrive
        // after the page views are built.
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentStatus(this);
        // Status-bar setup runs after super.onCreate and before the first network request.
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        initMData();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 9 is the one used when the identity-check screen is opened from the tvValid
        // click handler; the result code and returned intent are ignored and the cached user info
        // is read again instead.
        if (requestCode == 9) {
            UserInfoBean bean = CaijingApplication.instance.getUserInfo();
            // If nothing is cached yet, the status views keep whatever they showed before.
            if (bean != null && bean.getData() != null) {
                if (bean.getData().hasValid()) {
                    binding.tvValidStatus.setText("实名认证成功");
                    binding.tvValidStatus.setBackgroundResource(R.drawable.valid_green_bkg);
                    binding.tvValid.setVisibility(View.GONE);
                } else {
                    binding.tvValidStatus.setText("实名认证");
                    binding.tvValidStatus.setBackgroundResource(R.drawable.valid_bkg);
                    binding.tvValid.setVisibility(View.VISIBLE  );
                }
            }
        }
    }

    @Override
    @Subscribe
    public void onEventMainThread(NightEvent event) {
        // Rereads the saved theme mode and repaints every themed view at once.
        refreshNight();
    }

    private void refreshNight() {
        // The preference is read as an Object and cast to int, with 0 as the default when nothing
        // is stored, so a fresh install starts on the day palette.
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (textBg != 0) {
            // Only mode 2 has a palette here; a stored 1 or any other nonzero value leaves every
            // view as it was.
            if (textBg == 2) {
                // Dims the window to half brightness for dark mode; the day branch resets it to
                // full brightness with 1f.
                ScreenUtil.background(this, 0.5f);
                binding.svUser.setBackgroundColor(ContextCompat.getColor(this, R.color.color_3C3C3C));
                binding.ivService.setImageResource(R.drawable.icon_service_dark);
                binding.ivSetup.setImageResource(R.drawable.icon_mycenter_setup_dark);
                binding.ivFeedback.setImageResource(R.drawable.icon_uc_feedback_dark);
                binding.ivMessage.setImageResource(R.drawable.icon_uc_msg_dark);
                binding.ivSet.setImageResource(R.drawable.icon_uc_set_dark);
                binding.llMy.setBackgroundResource(R.drawable.shadow_bkg_dark);
                binding.llSet.setBackgroundResource(R.drawable.shadow_bkg_dark);
                binding.btnLogin.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.tvUsername.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.ucBalanceTxt.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.ucCoinTxt.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.ucCouponTxt.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                // The six shortcut entries are custom views that take an icon and a text colour
                // together, so each is repainted in one call.
                binding.ucBought.refreshView(R.drawable.icon_uc_buy_dark, ContextCompat.getColor(this, R.color.color_96969E));
                binding.ucExchange.refreshView(R.drawable.icon_uc_exchange_dark, ContextCompat.getColor(this, R.color.color_96969E));
                binding.ucFav.refreshView(R.drawable.icon_uc_fav_dark, ContextCompat.getColor(this, R.color.color_96969E));
                binding.ucNote.refreshView(R.drawable.icon_uc_note_dark, ContextCompat.getColor(this, R.color.color_96969E));
                binding.ucComment.refreshView(R.drawable.icon_uc_comment_dark, ContextCompat.getColor(this, R.color.color_96969E));
                binding.ucFollow.refreshView(R.drawable.icon_uc_follow_dark, ContextCompat.getColor(this, R.color.color_96969E));
                binding.tvFeedback.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.tvMessage.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.tvSet.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.title.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.line1.setBackgroundColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.line2.setBackgroundColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.tvValid.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                // Swaps only the end-side arrow drawable; start, top and bottom stay empty (0).
                binding.tvValid.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.gray_arrow_s, 0);
                // Tints the two promotion images instead of swapping them, because their bitmaps
                // are loaded from remote URLs in initMView.
                binding.ucVipHintImage.setColorFilter(ContextCompat.getColor(this, R.color.banner_night));
                binding.ucCoinImage.setColorFilter(ContextCompat.getColor(this, R.color.banner_night));
            }
        } else {
            ScreenUtil.background(this, 1f);
            binding.svUser.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            binding.ivService.setImageResource(R.drawable.icon_service);
            binding.ivSetup.setImageResource(R.drawable.icon_mycenter_setup);
            // Clears any tint on the top background; the dark branch above never tints this view.
            binding.ucTopBg.setColorFilter(ContextCompat.getColor(this, R.color.transparent));
            binding.ivFeedback.setImageResource(R.drawable.icon_uc_feedback);
            binding.ivMessage.setImageResource(R.drawable.icon_uc_msg);
            binding.ivSet.setImageResource(R.drawable.icon_uc_set);
            binding.llMy.setBackgroundResource(R.drawable.shadow_bkg);
            binding.llSet.setBackgroundResource(R.drawable.shadow_bkg);
            binding.btnLogin.setTextColor(ContextCompat.getColor(this, R.color.color_252525));
            binding.tvUsername.setTextColor(ContextCompat.getColor(this, R.color.color_252525));
            binding.ucBalanceTxt.setTextColor(ContextCompat.getColor(this, R.color.color_252525));
            binding.ucCoinTxt.setTextColor(ContextCompat.getColor(this, R.color.color_252525));
            binding.ucCouponTxt.setTextColor(ContextCompat.getColor(this, R.color.color_252525));
            binding.ucBought.refreshView(R.drawable.icon_uc_buy, ContextCompat.getColor(this, R.color.color_252525));
            binding.ucExchange.refreshView(R.drawable.icon_uc_exchange, ContextCompat.getColor(this, R.color.color_252525));
            binding.ucFav.refreshView(R.drawable.icon_uc_fav, ContextCompat.getColor(this, R.color.color_252525));
            binding.ucNote.refreshView(R.drawable.icon_uc_note, ContextCompat.getColor(this, R.color.color_252525));
            binding.ucComment.refreshView(R.drawable.icon_uc_comment, ContextCompat.getColor(this, R.color.color_252525));
            binding.ucFollow.refreshView(R.drawable.icon_uc_follow, ContextCompat.getColor(this, R.color.color_252525));
            binding.tvFeedback.setTextColor(ContextCompat.getColor(this, R.color.color_252525));
            binding.tvMessage.setTextColor(ContextCompat.getColor(this, R.color.color_252525));
            binding.tvSet.setTextColor(ContextCompat.getColor(this, R.color.color_252525));
            binding.title.setTextColor(ContextCompat.getColor(this, R.color.color_252525));
            binding.line1.setBackgroundColor(ContextCompat.getColor(this, R.color.color_E0E0E0));
            binding.line2.setBackgroundColor(ContextCompat.getColor(this, R.color.color_E0E0E0));
            // Uses the application context to resolve the colour; the result is the same colour
            // resource as the other day-palette text.
            binding.tvValid.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_252525));
            binding.tvValid.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.arrow_black, 0);
            binding.ucVipHintImage.setColorFilter(ContextCompat.getColor(this, R.color.transparent));
            binding.ucCoinImage.setColorFilter(ContextCompat.getColor(this, R.color.transparent));
        }
        // Null until the first activity list has been shown, so there may be no banner to redraw
        // yet.
        if (bannerActivityAdapter != null) {
            bannerActivityAdapter.notifyDataSetChanged();
        }

    }


    /**
     * Gate for pages that need an account: when isLogin() is false the chosen class is ignored and
     * the login screen opens instead.
     */
    private void jumpActivity(Class myClass) {
        if (isLogin()) {
            startActivity(new Intent(this, myClass));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /**
     * 刷新登录状态
     */
    private void initLoginedState() {
        // Scrolls back to the top when logged in so the header with the user details is in view.
        if (isLogin()) {
            binding.btnLogin.setVisibility(View.GONE);
            binding.rlUserLoged.setVisibility(View.VISIBLE);
            binding.svUser.scrollTo(0, 0);
        } else {
            binding.btnLogin.setVisibility(View.VISIBLE);
            binding.rlUserLoged.setVisibility(View.GONE);
        }

        //更新页面用户信息
        UserInfoBean bean = CaijingApplication.instance.getUserInfo();
        // Login is checked again here because the cached record may still exist right after a
        // logout.
        if (isLogin() && bean != null && bean.getData() != null) {
            // An empty or missing avatar URL keeps the current image, which may be the temporary
            // head image set on login.
            if (bean.getData().getAvatar() != null && !bean.getData().getAvatar().equals("")) {
                GlideUtil.load(this, bean.getData().getAvatar(), binding.ivHeadIcon, true);
            }
            // Falls back to the mobile number when the nickname is null or empty.
            if (!TextUtils.isEmpty(bean.getData().getNickname())) {
                binding.tvUsername.setText(bean.getData().getNickname());
            } else {
                binding.tvUsername.setText(bean.getData().getMobile());
            }
            int vipIcon = bean.getData().getMember_level();
            // Made visible first so levels 1 to 3 show; level 0 hides it again, and any other
            // level keeps the previous image.
            binding.ivVipIcon.setVisibility(View.VISIBLE);
            switch (vipIcon) {
                case 0:
                    binding.ivVipIcon.setVisibility(View.GONE);
                    break;
                case 1:
                    binding.ivVipIcon.setImageResource(R.drawable.vip_common_icon);
                    break;
                case 2:
                    binding.ivVipIcon.setImageResource(R.drawable.vip_silver_icon);
                    break;
                case 3:
                    binding.ivVipIcon.setImageResource(R.drawable.vip_gold_icon);
                    break;
            }


            if (bean.getData().hasValid()) {
                binding.tvValidStatus.setText("实名认证成功");
                binding.tvValidStatus.setBackgroundResource(R.drawable.valid_green_bkg);
                binding.tvValid.setVisibility(View.GONE);
            } else {
                binding.tvValidStatus.setText("实名认证");
                // Chooses the badge background from the theme field: 0 gets the light one, any
                // other value the dark one; textBg keeps its default 0 until refreshNight has run
                // once.
                if (textBg == 0) {
                    binding.tvValidStatus.setBackgroundResource(R.drawable.valid_bkg);
                } else {
                    binding.tvValidStatus.setBackgroundResource(R.drawable.valid_bkg_dark);
                }
                binding.tvValid.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 登陆状态改变事件
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(LoginEvent event) {
        // A login shows the temporary head image at once, then fetches the full user record and
        // the balance; both answers redraw the page when they arrive.
        if (event.isLogin()) {
            {
                if (CaijingApplication.instance.getTempHead() != null) {
                    GlideUtil.load(this, CaijingApplication.instance.getTempHead(), binding.ivHeadIcon, true);
                }
                getUserInfo();
                getBalance();
            }
        } else if (event.isLogout()) {
            // Logout resets the views straight away without a network call: refreshDisplay sees
            // the logged-out state and writes zeros, and the avatar goes back to the default
            // drawable.
            binding.btnLogin.setVisibility(View.VISIBLE);
            binding.rlUserLoged.setVisibility(View.GONE);
            refreshDisplay();
            GlideUtil.load(this, R.drawable.default_head_icon, binding.ivHeadIcon);
            // The cached user is cleared after the views are reset.
            CaijingApplication.instance.cleanUserInfo();
        } else if (event.isChanged()) {
            // A profile change only refetches the user record; the balance data is left as it is.
            getUserInfo();
        }
    }

    /**
     * Redraws the wallet row and the membership hint from the shared centre bean, so it shows
     * whatever getBalance last stored there.
     */
    private void refreshDisplay() {
        if (isLogin()) {
            // Order status 1 hides the "no membership" text and the promotion image; any other
            // status shows them.
            if (CaijingApplication.instance.getCenterBean().getOrder_status() == 1) {
                binding.tvVipNo.setVisibility(View.GONE);
                binding.ucVipHintImage.setVisibility(View.GONE);
            } else {
                binding.tvVipNo.setVisibility(View.VISIBLE);
                binding.ucVipHintImage.setVisibility(View.VISIBLE);
            }
            binding.ucBalanceCount.setText(CaijingApplication.instance.getCenterBean().getBalance());
            // The count fields are numbers, so "" + value turns them into text for the TextView;
            // for example, a count of 12 is shown as "12".
            binding.ucCoinCount.setText("" + CaijingApplication.instance.getCenterBean().getCount_credit());
            //优惠券数量
            binding.ucCouponCount.setText("" + CaijingApplication.instance.getCenterBean().getCoupon_count());
        } else {
            binding.tvVipNo.setVisibility(View.VISIBLE);
            binding.ucVipHintImage.setVisibility(View.VISIBLE);
            binding.ucBalanceCount.setText("0");
            binding.ucCoinCount.setText("0");
            binding.ucCouponCount.setText("0");
        }
    }


    /**
     * Fetches the profile; the raw body is parsed on the callback's parse step, and onResponse
     * handles the three outcomes by response code.
     */
    private void getUserInfo() {
        RequestGroup.getUserInfo(this, new Callback<UserInfoBean>() {
            @Override
            public UserInfoBean parseNetworkResponse(Response response) throws Exception {
                String result = response.body().string();
                // The raw JSON is saved under "userinfo" before parsing, so the stored copy is
                // kept even when the code is not "200".
                SharedPreferencesUtils.set("userinfo", result);
                return GsonUtil.fromJson(result, UserInfoBean.class);
            }

            @Override
            public void onResponse(UserInfoBean response) {
                // Codes are compared as strings; "200" replaces the cached user and redraws the
                // header through initLoginedState.
                if ("200".equals(response.getCode())) {
                    CaijingApplication.instance.setUserInfoBean(response);
                    initLoginedState();
                } else if (String.valueOf(40100).equals(response
                        .getCode())) {
                    CaijingApplication.instance.cleanUserInfo();
                    EventHelper.logout();

                    AppSingleInstance.getInstance().showPwErrorDialog(UserCenterActivity.this, null).show();
                } else {
                    // Any other code shows the server's message as a toast.
                    UserCenterActivity.this.showToast(response.getMsg());
                }

            }

            @Override
            public void onError(Call call, Exception e) {
            }
        });
    }

    /**
     * 请求余额
     */

    private void getBalance() {
        // Skipped without a stored user id or password; the request is never sent in that case, so
        // the wallet row keeps its earlier values.
        if (TextUtils.isEmpty(SharedPreferencesOpt.getUserId())) {
            return;
        }
        if (TextUtils.isEmpty(SharedPreferencesOpt.getPassword())) {
            return;
        }
        RequestGroup.getBalance(this, new Callback<BalanceBean>() {
            @Override
            public BalanceBean parseNetworkResponse(Response response) throws Exception {
                String result = response.body().string();
                return GsonUtil.fromJson(result, BalanceBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // Unlike getUserInfo, a failed balance request tells the user about the connection
                // error.
                ToastUtils.showCustomToast(UserCenterActivity.this, getString(R.string.net_error_conn));
            }

            @Override
            public void onResponse(BalanceBean response) {
                if ("200".equals(response.getCode())) {
                    // The balance is also saved to preferences, while credits, coupon count and
                    // order status go only to the in-memory centre bean that refreshDisplay reads.
                    SharedPreferencesOpt.setBalance(response.getData().getBalance());
                    CaijingApplication.instance.getCenterBean().setBalance(response.getData().getBalance());
                    CaijingApplication.instance.getCenterBean().setCount_credit(response.getData().getCount_credit());
                    CaijingApplication.instance.getCenterBean().setCoupon_count(response.getData().getCoupon_count());
                    CaijingApplication.instance.getCenterBean().setOrder_status(response.getData().getOrder_status());
                    refreshDisplay();
                } else {
                    ToastUtils.showCustomToast(UserCenterActivity.this, response.getMsg());
                }
            }
        });
    }

    /**
     * 活动列表
     */
    private void getAppActivitys() {
        // Loads the activity list that fills the banner; the banner is hidden whenever the list is
        // empty, missing or the code is not "200".
        RequestGroup.getAppActivitys(this, new Callback<AppEventResult>() {
            @Override
            public AppEventResult parseNetworkResponse(Response response) throws Exception {
                String result = response.body().string();
                return GsonUtil.fromJson(result, AppEventResult.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // Both callbacks return early once the activity is destroyed, so late answers
                // never touch the views; the error path does nothing else.
                if (isDestroyed()) {
                    return;
                }
            }

            @Override
            public void onResponse(AppEventResult response) {
                if (isDestroyed()) {
                    return;
                }

                if ("200".equals(response.getCode())) {
                    ArrayList<AppEventBean> mList = response.getData().getActivity_list();
                    // A null or empty list hides the banner instead of showing an empty carousel.
                    if (mList != null && mList.size() > 0) {
                        binding.ucActivityBanner.setVisibility(View.VISIBLE);
                        setBanner(mList);
                    } else {
                        binding.ucActivityBanner.setVisibility(View.GONE);
                    }
                } else {
                    binding.ucActivityBanner.setVisibility(View.GONE);
                }

            }
        });
    }


    /**
     * Sizes the banner, attaches the adapter and click handler, and starts auto-scrolling unless
     * the build is the one flagged by Config.IS_IFLYTEK.
     */
    private void setBanner(final ArrayList<AppEventBean> mList) {
        // The width is the screen width less 30dp, converted with dip2px; for example, a 1080px
        // screen at 3x density gives 1080 - 90 = 990px.
        int mBannerWidth = CjUtils.getScreenWidth() - CjUtils.dip2px(30);
        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) binding.ucActivityBanner.getLayoutParams();
        ll.weight = mBannerWidth;
        // Fixed banner height of 184dp converted to pixels.
        ll.height = CjUtils.dip2px(184);
        if (bannerActivityAdapter == null) {
            bannerActivityAdapter = new BannerActivityAdapter(mList, this, 6);
        }
        // Registering the activity as lifecycle owner lets the banner follow this page's
        // lifecycle.
        binding.ucActivityBanner.addBannerLifecycleObserver(this);//添加生命周期观察者
        binding.ucActivityBanner.setAdapter(bannerActivityAdapter);


        binding.ucActivityBanner.setOnBannerListener((data, position) -> {

            // The position check guards against indexes outside the list given to this call.
            if (mList.size() > position && position >= 0) {
                String linkUrl = mList.get(position).getUrl();
                // Adds the channel name with "&" when the URL already has a query string and with
                // "?" otherwise; for example, path/page becomes path/page?channel=<name>.
                if (linkUrl.contains("?")) {
                    linkUrl += ("&" + "channel=" + PublicUtils.getChannelName(this));
                } else {
                    linkUrl += ("?" + "channel=" + PublicUtils.getChannelName(this));
                }
                // The login fields always use "&", which is valid because the channel parameter
                // has already opened the query string.
                if (SharedPreferencesOpt.isLogin()) {
                    linkUrl += ("&" + "user_id=" + SharedPreferencesOpt.getUserId() + "&username=" + SharedPreferencesOpt.getUserName());
                }
                // The link opens in the in-app web view with the activity label as title.
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", linkUrl);
                intent.putExtra("title", getString(R.string.lab_activity));
                startActivity(intent);
            }
        });
        if (!Config.IS_IFLYTEK) {
            // Other builds loop the banner automatically and start it at once.
            binding.ucActivityBanner.isAutoLoop(true);
            binding.ucActivityBanner.start();
        } else {//讯飞屏蔽自动轮播
            binding.ucActivityBanner.isAutoLoop(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected View getPageLayout() {
        // The binding's root is the page content, so initMBinding must have run before this is
        // called.
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        // Inflates the page layout with the activity's inflater; every other method reads views
        // through this field.
        binding = FmUsercenterBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initMView() {
        // Draws the cached state first, so the page shows something before any network answer.
        initLoginedState();
        // Fresh data is fetched only when the network is available and the user is logged in.
        if (CjUtils.isNetWorkAvilable() && isLogin()) {
            getUserInfo();
            getBalance();
        }
        // The promotion image is loaded only when the start-up config gives a URL; without one,
        // the view keeps its visibility from the layout.
        if (CaijingApplication.instance.getAppStartBean().getCenterVipImg() != null) {
            // Order status 0 shows the membership promotion; any other status hides it, while
            // refreshDisplay later uses 1 as its test.
            if (CaijingApplication.instance.getCenterBean().getOrder_status() == 0) {
                binding.ucVipHintImage.setVisibility(View.VISIBLE);
                GlideUtil.load(UserCenterActivity.this, CaijingApplication.instance.getAppStartBean().getCenterVipImg(), R.drawable.uc_vip_hint, binding.ucVipHintImage);
            } else {
                binding.ucVipHintImage.setVisibility(View.GONE);
            }
        }

        // The coin-shop image is hidden when the start-up config has no URL; otherwise it loads
        // with uc_coin_shop as the placeholder.
        if (CaijingApplication.instance.getAppStartBean().getCenterCoinImg() != null) {
            binding.ucCoinImage.setVisibility(View.VISIBLE);
            GlideUtil.load(UserCenterActivity.this, CaijingApplication.instance.getAppStartBean().getCenterCoinImg(), R.drawable.uc_coin_shop, binding.ucCoinImage);
        } else {
            binding.ucCoinImage.setVisibility(View.GONE);
        }

        if (Config.IS_IFLYTEK) { //讯飞
            // That build flag removes the customer-service icon from the header.
            binding.ivService.setVisibility(View.GONE);
        }
        //粗体逻辑
        if (SharedPreferencesOpt.getFontStyle() == 0) {
            binding.tvFeedback.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvMessage.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvSet.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            binding.tvFeedback.setTypeface(Typeface.DEFAULT);
            binding.tvMessage.setTypeface(Typeface.DEFAULT);
            binding.tvSet.setTypeface(Typeface.DEFAULT);
        }
        // The theme is applied last, after the views above are set.
        refreshNight();
    }

    @Override
    protected void initMListener() {
        binding.back.setOnClickListener(view -> {
            UserCenterActivity.this.finish();

        });


        // Opens the identity check for users with a bound account; otherwise it opens the binding
        // screen with the "valid" flag set, and that screen is started without a result, so no
        // refresh follows.
        binding.tvValid.setOnClickListener(view -> {
            UserInfoBean userInfoBean = CaijingApplication.instance.getUserInfo();
            if (userInfoBean != null && userInfoBean.getData().hasBind()) {
                // Request code 9 is what onActivityResult checks to reread the status.
                startActivityForResult(new Intent(UserCenterActivity.this, ValidActivity.class), 9);
            } else {
                Intent intent = new Intent(UserCenterActivity.this, LoginBindActivity.class);
                intent.putExtra("valid", true);
                startActivity(intent);
            }
        });
        // The status view opens the details page only after a successful check; taps on an
        // unchecked status do nothing.
        binding.tvValidStatus.setOnClickListener(view -> {
            UserInfoBean userInfoBean = CaijingApplication.instance.getUserInfo();
            if (userInfoBean != null && userInfoBean.getData().hasValid()) {
                startActivity(new Intent(UserCenterActivity.this, ValidStatusActivity.class));
            }
        });
        // Customer service needs an account: a logged-out user is sent to login.
        binding.ivService.setOnClickListener(view -> jumpActivity(ChatActivity.class));
        // Settings open without a login check, like the message page and the settings row below.
        binding.ivSetup.setOnClickListener(view -> startActivity(new Intent(UserCenterActivity.this, SettingActivity.class)));
        binding.btnLogin.setOnClickListener(view -> startActivity(new Intent(UserCenterActivity.this, LoginActivity.class)));

        binding.ivHeadIcon.setOnClickListener(view -> {
            jumpActivity(UserInfoActivity.class);
        });

        // A long press on the avatar flips the static OkHttpUtils.charles flag, shows a toast
        // naming the new state and calls OkHttpUtils.rebuild(); returning true uses up the press
        // so no normal click follows.
        binding.ivHeadIcon.setOnLongClickListener(view -> {
            if (OkHttpUtils.charles) {
                OkHttpUtils.charles = false;
                ToastUtils.showCustomToast(this, "Charles Close");
            } else {
                OkHttpUtils.charles = true;
                ToastUtils.showCustomToast(this, "Charles");
            }
            OkHttpUtils.rebuild();
            return true;
        });

        binding.ucBalanceRl.setOnClickListener(view -> {
            jumpActivity(BalanceActivity.class);
        });
        binding.ucCoinRl.setOnClickListener(view -> {
            jumpActivity(GoldCoinActivity.class);
        });
        binding.ucCouponRl.setOnClickListener(view -> {
            jumpActivity(MyCouponActivity.class);
        });

        binding.ucBought.setOnClickListener(view -> {
            jumpActivity(OrderDetailActivity.class);
        });
        binding.ucExchange.setOnClickListener(view -> {
            jumpActivity(MyGiftListActivity.class);
        });
        binding.ucFav.setOnClickListener(view -> {
            jumpActivity(MyCollectActivity.class);
        });
        binding.ucNote.setOnClickListener(view -> {
            jumpActivity(MyNotesActivity.class);
        });
        binding.ucComment.setOnClickListener(view -> {
            jumpActivity(MyCommentsActivity.class);
        });
        binding.ucFollow.setOnClickListener(view -> {
            jumpActivity(MyFollowActivity.class);
        });
        // The feedback row opens the same chat page as the service icon.
        binding.ucFeedback.setOnClickListener(view -> {
            jumpActivity(ChatActivity.class);
        });
        binding.ucMessage.setOnClickListener(view -> {
            startActivity(new Intent(UserCenterActivity.this, MessageActivity.class));
        });
        binding.ucSet.setOnClickListener(view -> {
            startActivity(new Intent(UserCenterActivity.this, SettingActivity.class));
        });

        // Login is checked inline here instead of through jumpActivity, because the order page
        // needs the extra "type" set to "2".
        binding.ucVipHintImage.setOnClickListener(view -> {
            if (isLogin()) {
                Intent intent = new Intent(UserCenterActivity.this, OrderCreateActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
            } else {
                startActivity(new Intent(UserCenterActivity.this, LoginActivity.class));
            }

        });
        binding.ucCoinImage.setOnClickListener(view -> {
            jumpActivity(ProductStoreActivity.class);
        });
        // Opens the member-level page using the link in the cached user record, adding the stored
        // user name and password as query parameters with "&" or "?" in the same way as the banner
        // links.
        binding.ivVipIcon.setOnClickListener(view -> {
            UserInfoBean userInfoBean = CaijingApplication.instance.getUserInfo();
            if (userInfoBean != null) {
                String linkUrl = userInfoBean.getData().getMember_level_url();
                if (linkUrl.contains("?")) {
                    linkUrl += ("&" + "username=" + SharedPreferencesOpt.getUserName() + "&password=" + SharedPreferencesOpt.getPassword());
                } else {
                    linkUrl += ("?" + "username=" + SharedPreferencesOpt.getUserName() + "&password=" + SharedPreferencesOpt.getPassword());
                }
                Intent intent = new Intent(UserCenterActivity.this, VipAuthorityActivity.class);
                intent.putExtra("url", linkUrl);
                startActivity(intent);
            }
        });

        // A long press on the title copies the device id to the clipboard and confirms with a
        // toast; nothing happens when the id is null.
        binding.title.setOnLongClickListener(view -> {
            String deviceId = PublicUtils.getDeviceId(UserCenterActivity.this);
            if (deviceId != null) {
                CjUtils.copyToClipboard(deviceId);
                showToast("已复制 ID");
            }
            return true;
        });

    }

    /**
     * Called from onCreate; the only data loaded here is the banner list, while user and balance
     * data are fetched in initMView.
     */
    @Override
    protected void initMData() {
        getAppActivitys();
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        // Applies the new font style by refreshing every view under the page root.
        ViewUtil.refreshPage(binding.getRoot());
    }
}
