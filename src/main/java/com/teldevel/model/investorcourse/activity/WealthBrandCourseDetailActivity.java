/*
 * Shows the detail page of a course brand. It loads the brand data from the network, fills a
 * header with the name, counts, cover image and price, and builds a pager with description and
 * course list pages plus an optional recommendations page. initMData starts the request, and its
 * callback runs initView. initView builds the pager through initViewPager and setUpTabLayout, then
 * measures the laid-out page for the first fragment. Scroll callbacks from the zoom view and the
 * app bar fade in the title bar and show a pinned tab row, while a handler ticks once a second to
 * update the bottom audio player's progress ring. The buy button goes through login (request code
 * 100) and then the order screen, and a successful login result reloads the data and opens the
 * order screen automatically for an unbought brand.
 */
package com.teldevel.model.investorcourse.activity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.base.CJBaseFragment;
import com.teldevel.bean.AdBean;
import com.teldevel.bean.BrandInfo;
import com.teldevel.bean.BrandlistBean;
import com.teldevel.bean.ShareBean;
import com.teldevel.config.Config;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityCourseDetailBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.event.PaySuccessEvent;
import com.teldevel.event.VoiceBottomViewEvent;
import com.teldevel.helper.VoiceHelper;
import com.teldevel.helper.VoiceStreamHelper;
import com.teldevel.model.investorcourse.fragment.WealthBrandCourseDesFragment;
import com.teldevel.model.investorcourse.fragment.WealthBrandCourseListFragment;
import com.teldevel.model.investorcourse.fragment.WealthBrandCourseRecommendFragment;
import com.teldevel.model.magazine.activity.OrderCreateActivity;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.service.PlaybackService;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ViewUtil;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.FontTextView;
import com.teldevel.view.ShareWindows;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.secc.library.android.base.WeakHandler;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.CjUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

/**
 * Binds to PlaybackService for its lifetime and receives EventBus events for payment, night mode,
 * font style and the bottom voice bar; the service binding callbacks only track mBound.
 */
public class WealthBrandCourseDetailActivity extends CJBaseActivity implements ServiceConnection {

    ActivityCourseDetailBinding binding;
    /**
     * Pages in fixed order: index 0 is always the description fragment, 1 the course list, and 2
     * the recommend fragment when present. The index-based casts in initView and showBottomMusic
     * depend on this order.
     */
    private List<CJBaseFragment> fragmentList = new ArrayList<>();
    /**
     * Tab labels indexed by page position; with at most three fragments, every position used by
     * the adapter and makeTabView has a title.
     */
    private final String[] titles = new String[]{"简介", "课程","推荐"};
    /**
     * Theme value read from the news_text_bg preference by refreshNight: 0 selects the day tab
     * colors and any other value the alternate ones, though refreshNight itself only restyles the
     * header for 0 and 2.
     */
    private int textBg = 0;

    public String brandId;
    public BrandlistBean brandlistBean ;
    public String picUrl;
    private BrandInfo brandInfo;
    /**
     * Set only when the login screen (request code 100) returns RESULT_OK, so the next initView
     * opens the order screen for a brand that is still unbought.
     */
    private boolean fromLoginResult;
    /**
     * Filled from brand_info in initView only when the share URL is non-empty and IS_IFLYTEK is
     * off.
     */
    private ShareBean shareBean;
    /**
     * True between onServiceConnected and onServiceDisconnected; onStart binds only when it is
     * false and onDestroy unbinds only when it is true.
     */
    private boolean mBound = false;
    private VoiceHelper voiceHelper;
    /**
     * Header metrics captured lazily by the two scroll listeners the first time headBtm is 0, so
     * headBtm also serves as the not-yet-measured flag.
     */
    private float headBtm = 0;
    private float tabRow = 0;
    private float changeStatePosition = 0;
    /**
     * Scaled cover height in pixels from initView, used as the scroll distance over which the
     * title bar fades in.
     */
    private int picHeight ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMData();
    }

    /**
     * Binding with BIND_AUTO_CREATE creates the playback service if needed; the mBound check
     * avoids a second binding when the activity restarts while still bound.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Intent intent = new Intent(this, PlaybackService.class);
        if (!mBound) {
            bindService(intent, this, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Restarts the once-a-second progress tick when audio is playing; onPause removes pending
     * ticks so the handler does not update the ring while the page is hidden.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (voiceHandler != null) {
            if (VoiceStreamHelper.getInstance().getPlayState() == PlaybackState.STATE_PLAYING)
                voiceHandler.sendEmptyMessage(0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (voiceHandler != null) {
            voiceHandler.removeMessages(0);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Forwards the scroll flag to the description and list fragments only; the recommend fragment
     * is left as it is.
     */
    private void setCanScroll(boolean canScroll) {
        for (CJBaseFragment fragment : fragmentList) {
            if (fragment instanceof WealthBrandCourseDesFragment) {
                ((WealthBrandCourseDesFragment) fragment).setCanScroll(canScroll);
            } else if (fragment instanceof WealthBrandCourseListFragment) {
                ((WealthBrandCourseListFragment) fragment).setCanScroll(canScroll);
            }
        }
    }

    /**
     * Rebuilds the page list from brandlistBean, so it must run after a response with non-null
     * data has been stored. Clearing first lets a reload after login start from an empty list.
     */
    private void initViewPager() {
        if (fragmentList.size() > 0) {
            fragmentList.clear();
        }
        WealthBrandCourseDesFragment describeFragment = new WealthBrandCourseDesFragment();
        fragmentList.add(describeFragment);
        WealthBrandCourseListFragment listFragment = new WealthBrandCourseListFragment();
        fragmentList.add(listFragment);

        // The recommend page is added only when keyword_recommend has entries, giving two or three
        // pages.
        if (brandlistBean.getData().getKeyword_recommend()!=null && brandlistBean.getData().getKeyword_recommend().size()>0){
            WealthBrandCourseRecommendFragment recommendFragment = new WealthBrandCourseRecommendFragment();
            fragmentList.add(recommendFragment);
        }

        //模拟tab
        for (int i = 0; i < fragmentList.size(); i++) {
            // Each page gets a tab plus a visible entry in the separate tabRl/tabTv row; any i
            // above 1 maps to the third entry, which matches the three-page maximum.
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(makeTabView(i)));
            if (i == 0) {
                binding.tabRl1.setVisibility(View.VISIBLE);
                binding.tabTv1.setText(titles[0]);
            } else if(i ==1){
                binding.tabRl2.setVisibility(View.VISIBLE);
                binding.tabTv2.setText(titles[1]);
            }else {
                binding.tabRl3.setVisibility(View.VISIBLE);
                binding.tabTv3.setText(titles[2]);
            }
        }
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        binding.viewpagerBrand.setAdapter(adapter);
        // setupWithViewPager removes the existing tabs and recreates them from the adapter's page
        // titles, which is why the custom views are assigned again in the loop below.
        binding.tabLayout.setupWithViewPager(binding.viewpagerBrand);
        // A limit equal to the title count keeps every page alive once it has been created, so
        // switching tabs does not rebuild fragment views.
        binding.viewpagerBrand.setOffscreenPageLimit(titles.length);
        for (int i = 0; i < fragmentList.size(); i++) {
            binding.tabLayout.getTabAt(i).setCustomView(makeTabView(i));
        }
        // Styles tab 0 as selected at start, because the selection listener is attached later in
        // setUpTabLayout and does not fire for the initial state. Any lookup failure is only
        // logged.
        try {
            FontTextView tabTextView = binding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tab_txt);
            if (textBg == 0) {
                tabTextView.setTextColor(ContextCompat.getColor(WealthBrandCourseDetailActivity.this, R.color.color_333));
                binding.tabTv1.setTextColor(ContextCompat.getColor(WealthBrandCourseDetailActivity.this, R.color.color_333));
            } else {
                tabTextView.setTextColor(ContextCompat.getColor(WealthBrandCourseDetailActivity.this, R.color.color_96969E));
                binding.tabTv1.setTextColor(ContextCompat.getColor(WealthBrandCourseDetailActivity.this, R.color.color_96969E));
            }
            tabTextView.getPaint().setFakeBoldText(true);
            binding.tabTv1.getPaint().setFakeBoldText(true);
            binding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.btm_line).setVisibility(View.VISIBLE);
            binding.btmLine1.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The separate tab row forwards clicks to tabLayout, and the selection listener then
        // updates both rows and the pager; clicking the tab that is already selected does nothing.
        binding.tabRl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.tabLayout.getSelectedTabPosition() != 0) {
                    TabLayout.Tab tabAt = binding.tabLayout.getTabAt(0);
                    tabAt.select();
                }
            }
        });
        binding.tabRl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.tabLayout.getSelectedTabPosition() != 1) {
                    TabLayout.Tab tabAt = binding.tabLayout.getTabAt(1);
                    tabAt.select();
                }
            }
        });
        binding.tabRl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.tabLayout.getSelectedTabPosition() != 2) {
                    TabLayout.Tab tabAt = binding.tabLayout.getTabAt(2);
                    tabAt.select();
                }
            }
        });
    }

    /**
     * Keeps the tab views, the separate tab row and the pager in step. Selecting a tab colors the
     * chosen entries by textBg, bolds them, shows their underline and moves the pager; unselecting
     * greys and unbolds them and hides the underline.
     */
    private void setUpTabLayout() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    FontTextView tabTextView = tab.getCustomView().findViewById(R.id.tab_txt);
                    if (textBg == 0) {
                        tabTextView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_333));
                    } else {
                        tabTextView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_frame));
                    }
                    tab.getCustomView().findViewById(R.id.btm_line).setVisibility(View.VISIBLE);
                    tabTextView.getPaint().setFakeBoldText(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Positions 0 and 1 map to the first two entries of the separate row; every other
                // position goes to the third.
                if (tab.getPosition() == 0) {
                    try {
                        if (textBg == 0) {
                            binding.tabTv1.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_333));
                        } else {
                            binding.tabTv1.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_frame));
                        }

                        binding.btmLine1.setVisibility(View.VISIBLE);
                        binding.tabTv1.getPaint().setFakeBoldText(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (tab.getPosition() == 1) {
                    try {
                        if (textBg == 0) {
                            binding.tabTv2.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_333));
                        } else {
                            binding.tabTv2.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_frame));
                        }
                        binding.btmLine2.setVisibility(View.VISIBLE);
                        binding.tabTv2.getPaint().setFakeBoldText(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        if (textBg == 0) {
                            binding.tabTv3.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_333));
                        } else {
                            binding.tabTv3.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_frame));
                        }
                        binding.btmLine3.setVisibility(View.VISIBLE);
                        binding.tabTv3.getPaint().setFakeBoldText(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Moving the pager here is what makes taps on either tab row change the page.
                binding.viewpagerBrand.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                try {
                    FontTextView tabTextView = tab.getCustomView().findViewById(R.id.tab_txt);
                    // The tab's own label turns grey regardless of textBg, while the separate row
                    // below uses color_frame whenever textBg is not 0.
                    tabTextView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_96969E));
                    tabTextView.getPaint().setFakeBoldText(false);
                    tab.getCustomView().findViewById(R.id.btm_line).setVisibility(View.INVISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (tab.getPosition() == 0) {
                    try {
                        if (textBg == 0) {
                            binding.tabTv1.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_96969E));
                        } else {
                            binding.tabTv1.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_frame));
                        }
                        binding.btmLine1.setVisibility(View.INVISIBLE);
                        binding.tabTv1.getPaint().setFakeBoldText(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (tab.getPosition() == 1) {
                    try {
                        if (textBg == 0) {
                            binding.tabTv2.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_96969E));
                        } else {
                            binding.tabTv2.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_frame));
                        }
                        binding.btmLine2.setVisibility(View.INVISIBLE);
                        binding.tabTv2.getPaint().setFakeBoldText(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        if (textBg == 0) {
                            binding.tabTv3.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_96969E));
                        } else {
                            binding.tabTv3.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_frame));
                        }
                        binding.btmLine3.setVisibility(View.INVISIBLE);
                        binding.tabTv3.getPaint().setFakeBoldText(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Page changes need no handling here because setupWithViewPager already selects the
        // matching tab when the pager moves.
        binding.viewpagerBrand.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Requests page 1 of the brand's article list with empty extra filters and shows the progress
     * overlay until either callback hides it.
     */
    private void getMagazineBrandInfo() {
        binding.rlProgress.setVisibility(View.VISIBLE);
        RequestGroup.getMagazineBrandArticleList(this, brandId, "", "", 1, new Callback<BrandlistBean>() {
            @Override
            public BrandlistBean parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), BrandlistBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // A failed request only hides the overlay; nothing else on the page changes.
                if (binding.rlProgress != null && binding.rlProgress.getVisibility() == View.VISIBLE) {
                    binding.rlProgress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponse(BrandlistBean response) {
                if (binding.rlProgress != null && binding.rlProgress.getVisibility() == View.VISIBLE) {
                    binding.rlProgress.setVisibility(View.GONE);
                }
                // The response is stored in the field before initView runs so that initViewPager
                // can read keyword_recommend from it.
                brandlistBean = response ;
                if (brandlistBean == null) {
                    return;
                }
                initView(brandlistBean);
            }

        });
    }

    /**
     * Fills the header from brand_info and builds the tabs. When data is null it shows the server
     * message and stops, leaving the zoom view hidden.
     */
    private void initView(BrandlistBean brandlistBean) {
        if (brandlistBean.getData() == null) {
            showToast(brandlistBean.getMsg());
            return;
        }
        binding.zoomView.setVisibility(View.VISIBLE);
        // Starts the title bar fully transparent; the scroll listeners raise its alpha later.
        binding.titleBar.refreshBarAlpha(0);
        if (brandlistBean.getData().getBrand_info() != null) {
            brandInfo = brandlistBean.getData().getBrand_info();

            // The share button is hidden for the IFLYTEK build and when the share URL is empty;
            // otherwise shareBean is set and the button stays visible.
            if (Config.IS_IFLYTEK) {
                binding.titleBar.hideRight();
            } else {
                if (!TextUtils.isEmpty(brandInfo.getShare().getUrl())) {
                    shareBean = brandInfo.getShare();
                } else {
                    binding.titleBar.hideRight();
                }
            }

            if (!TextUtils.isEmpty(brandInfo.getName())) {
                binding.tvName.setText(brandInfo.getName());
                binding.tvName.setSelected(true);
                binding.tvName.setVisibility(View.VISIBLE);
                // The name also becomes the title bar text, which shows once the bar fades in.
                binding.titleBar.resetTitle(brandInfo.getName());
            } else {
                binding.tvName.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(brandInfo.getSubtitle())) {
                binding.tvSubtitle.setText(brandInfo.getSubtitle());
                binding.tvSubtitle.setVisibility(View.VISIBLE);
            } else {
                binding.tvSubtitle.setVisibility(View.GONE);
            }

            // Course type 1 shows the update time and, when the updated article count is above 0,
            // appends that count in red through Html.fromHtml. Any other type shows the course
            // count string instead.
            if (brandInfo.getCourse_type() ==1){
                if (!TextUtils.isEmpty(brandInfo.getUpdate_time())){
                    String s = brandInfo.getUpdate_time();
                    if (brandInfo.getUpdate_article_count() > 0) {
                        binding.tvTime.setText(Html.fromHtml(s + "更新<font color=#ff0000>" + brandInfo.getUpdate_article_count() + "</font>篇"));
                    } else {
                        binding.tvTime.setText(s);
                    }
                    binding.tvTime.setVisibility(View.VISIBLE);
                }else {
                    binding.tvTime.setVisibility(View.GONE);
                }
            }else {
                if (!TextUtils.isEmpty(brandInfo.getCourse_count())) {
                    binding.tvTime.setText(brandInfo.getCourse_count());
                    binding.tvTime.setVisibility(View.VISIBLE);
                } else {
                    binding.tvTime.setVisibility(View.GONE);
                }
            }

            if (!TextUtils.isEmpty(brandInfo.getSubscribe_count())) {
                binding.subscribeCount.setText(brandInfo.getSubscribe_count());
                binding.subscribeCount.setVisibility(View.VISIBLE);
            } else {
                binding.subscribeCount.setVisibility(View.GONE);
            }
            int screen_width = CjUtils.getScreenWidth();
            int pic_w = 0;
            int pic_h = 0;
            // Without a width from the server, the header falls back to a 450 by 324 ratio.
            if (brandInfo.getTop_image_width() != 0) {
                pic_w = brandInfo.getTop_image_width();
                pic_h = brandInfo.getTop_image_high();
            } else {
                pic_w = 450;
                pic_h = 324;
            }
            // Scales the height to the screen width while keeping the image ratio, and multiplying
            // first avoids integer truncation. Example: a 1080 px screen with the 450 by 324
            // fallback gives 324 * 1080 / 450 = 777 px (777.6 truncated).
            int pic_new_h = pic_h * screen_width / pic_w;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screen_width, pic_new_h);
            binding.ivBrand.setLayoutParams(params);
            picHeight = pic_new_h ;
            GlideUtil.loadRect(this, brandInfo.getTop_image(), R.drawable.zhanweitu_450_324, binding.ivBrand);

            // Pager setup happens only when brand_info exists, so fragmentList stays empty
            // otherwise.
            initViewPager();
            setUpTabLayout();

            // Three price states. Free hides the buy button and price row and shows a free label
            // in the preferential price view; bought hides both; otherwise both are shown with
            // whichever prices are present.
            if (brandInfo.getIs_free() == 1) {//是否免费
                binding.btnPurchase.setVisibility(View.GONE);
                binding.rlPrice.setVisibility(View.GONE);
                binding.tvPreferentialPrice.setVisibility(View.VISIBLE);
                binding.tvPreferentialPrice.setText("免费");
            } else if (brandInfo.getIs_buy() == 1) {//是否已购买
                AppSingleInstance.getInstance().createClickEventLog("brand_detail_pay", brandId + "", "", "", "", "");
                binding.rlPrice.setVisibility(View.GONE);
                binding.btnPurchase.setVisibility(View.GONE);
            } else {
                AppSingleInstance.getInstance().createClickEventLog("brand_detail_free", brandId + "", "", "", "", "");
                binding.rlPrice.setVisibility(View.VISIBLE);
                binding.btnPurchase.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(brandInfo.getPreferential_price())) {//优惠价
                    binding.tvPreferentialPrice.setText(brandInfo.getPreferential_price());
                    binding.tvPreferentialPrice.setVisibility(View.VISIBLE);
                    binding.tvPreferentialPriceTab.setVisibility(View.VISIBLE);
                    binding.ivPreferentialPrice.setVisibility(View.VISIBLE);
                    try {
                        // A preferential price of zero or less changes the button text. Text that
                        // does not parse as a number is only logged, and the button keeps its
                        // layout text.
                        double preferentialPrice = Double.parseDouble(brandInfo.getPreferential_price());
                        if (preferentialPrice <= 0) {
                            binding.btnPurchase.setText("购买");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    binding.tvPreferentialPrice.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(brandInfo.getOriginal_price())) {//原价
                    binding.tvOriginalPrice.setText(brandInfo.getOriginal_price());
                    binding.tvOriginalPrice.setVisibility(View.VISIBLE);
                    binding.tvOriginalPriceTab.setVisibility(View.VISIBLE);
                    binding.lineOriginalPrice.setVisibility(View.VISIBLE);
                } else {
                    // Without an original price the discount marker is hidden too, since there is
                    // nothing to compare against.
                    binding.tvOriginalPriceTab.setVisibility(View.GONE);
                    binding.tvOriginalPrice.setVisibility(View.GONE);
                    binding.lineOriginalPrice.setVisibility(View.GONE);
                    binding.ivPreferentialPrice.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(brandInfo.getOriginal_price()) && !TextUtils.isEmpty(brandInfo.getPreferential_price())) {
                    // Equal original and preferential strings mean there is no discount, so the
                    // crossed-out original price and its marker are hidden.
                    if (TextUtils.equals(brandInfo.getOriginal_price(), brandInfo.getPreferential_price())) {
                        binding.ivPreferentialPrice.setVisibility(View.GONE);
                        binding.tvOriginalPrice.setVisibility(View.GONE);
                        binding.tvOriginalPriceTab.setVisibility(View.GONE);
                        binding.lineOriginalPrice.setVisibility(View.GONE);
                    }
                }
            }
            // After a successful login the user is sent straight to the order screen with type 3
            // and the brand id, unless the refreshed data says the brand is already bought.
            if (fromLoginResult) {
                if (brandInfo.getIs_buy() != 1) {
                    Intent intent = new Intent(this, OrderCreateActivity.class);
                    intent.putExtra("type", "3");
                    intent.putExtra("brandId", brandInfo.getId() + "");
                    startActivity(intent);

                }
            }

        } else {
            AppSingleInstance.getInstance().createClickEventLog("brand_detail_free", brandId + "", "", "", "", "");

        }
        // Waits 500 ms so the views have been laid out before their positions are read. The space
        // for the description page runs from below the title bar, the pinned tab row and 20 dp
        // down to the buy button. Example: a button top of 1600, a bar bottom of 150, a row height
        // of 120 and 20 dp = 60 px at 3x density give 1600 - 330 = 1270.
        voiceHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int titleBarBottom = binding.titleBar.getBottom();
                int tabLayoutHeight = binding.topTabLayout.getMeasuredHeight();
                int height = binding.topTabLayout.getLayoutParams().height;
                int buttonTop = binding.btnPurchase.getTop();

                int distance = buttonTop - (titleBarBottom + height + CjUtils.dip2px(20));
                PrintUtil.err("dis", distance + "");
                // The size check skips the call when brand_info was missing and no pages were
                // built; index 0 is always the description fragment.
                if (fragmentList.size() > 0) {
                    ((WealthBrandCourseDesFragment) fragmentList.get(0)).refreshHeight(distance);
                }
            }
        }, 500);
    }

    /**
     * Jumps the pager to position 1, the course list page; setupWithViewPager makes the selected
     * tab follow the page.
     */
    public void changeTab() {
        binding.viewpagerBrand.setCurrentItem(1);

    }

    /**
     * Serves fragments straight from fragmentList, so the page count and titles follow whatever
     * initViewPager built.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public CJBaseFragment getItem(int position) {
            return fragmentList.get(position);
        }

        /**
         * FragmentPagerAdapter tags stored fragments by item id. Using the identity of the current
         * instance gives fragments from a rebuilt list new ids instead of matching them to earlier
         * ones.
         */
        @Override
        public long getItemId(int position) {
            return System.identityHashCode(fragmentList.get(position));
        }
    }

    /**
     * Inflates a custom tab view without a parent, so the TabLayout sizes it when it is attached.
     * Only position 0 is pre-styled as selected, using the color for the current textBg; the
     * others keep the layout defaults.
     */
    private View makeTabView(int position) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.tab_view, null);
        FontTextView tabText = view.findViewById(R.id.tab_txt);
        if (position == 0) {
            if (textBg == 0) {
                tabText.setTextColor(ContextCompat.getColor(this, R.color.color_333));
            } else {
                tabText.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
            }
            view.findViewById(R.id.btm_line).setVisibility(View.VISIBLE);
        }
        tabText.setText(titles[position]);
        return view;
    }

    /**
     * A completed payment hides only the buy button; the price row stays until the data is
     * reloaded.
     */
    @Subscribe
    public void onEventMainThread(PaySuccessEvent paySuccessEvent) {
        binding.btnPurchase.setVisibility(View.GONE);
    }

    @Override
    @Subscribe
    public void onEventMainThread(NightEvent nightEvent) {
        refreshNight();
    }

    /**
     * Reads the theme value into textBg and restyles the header, prices and buy button for value 0
     * or 2, leaving colors unchanged for any other value. Tab colors pick up the new textBg only
     * at the next tab change.
     */
    private void refreshNight() {
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (textBg == 0) {
            binding.titleBar.refreshDark(false);
            binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            binding.header.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            binding.subscribeCount.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.viewLine.setBackgroundColor(ContextCompat.getColor(this, R.color.image_loading_bg));
            binding.tvName.setTextColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
            binding.tvSubtitle.setTextColor(ContextCompat.getColor(this, R.color.articles_title));
            binding.tvTime.setTextColor(ContextCompat.getColor(this, R.color.articles_title));
            // A transparent filter clears the darkening that the night branch puts on the cover.
            binding.ivBrand.setColorFilter(ContextCompat.getColor(this, R.color.transparent));
            binding.btnPurchase.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FF6C31));
            binding.btnPurchase.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.tvOriginalPriceTab.setTextColor(ContextCompat.getColor(this, R.color.articles_title_b));
            binding.tvOriginalPrice.setTextColor(ContextCompat.getColor(this, R.color.articles_title_b));

            binding.tvPreferentialPriceTab.setTextColor(ContextCompat.getColor(this, R.color.tx_balance));
            binding.tvPreferentialPrice.setTextColor(ContextCompat.getColor(this, R.color.tx_balance));
            binding.lineOriginalPrice.setBackgroundColor(ContextCompat.getColor(this, R.color.articles_title_b));
        } else if (textBg ==2) {
            binding.titleBar.refreshDark(true);
            binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
            binding.header.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
            binding.viewLine.setBackgroundColor(ContextCompat.getColor(this, R.color.articles_title));
            binding.ivBrand.setColorFilter(ContextCompat.getColor(this, R.color.banner_night));
            binding.subscribeCount.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
            binding.tvName.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
            binding.tvTime.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
            binding.tvSubtitle.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
            binding.btnPurchase.setBackgroundColor(ContextCompat.getColor(this, R.color.color_90451F));
            binding.btnPurchase.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
            binding.tvOriginalPriceTab.setTextColor(ContextCompat.getColor(this, R.color.articles_title_c));
            binding.tvOriginalPrice.setTextColor(ContextCompat.getColor(this, R.color.articles_title_c));

            binding.tvPreferentialPriceTab.setTextColor(ContextCompat.getColor(this, R.color.color_90451F));
            binding.tvPreferentialPrice.setTextColor(ContextCompat.getColor(this, R.color.color_90451F));
            binding.lineOriginalPrice.setBackgroundColor(ContextCompat.getColor(this, R.color.articles_title_c));

        }
    }

    /**
     * Pauses speech on any result. Request 100 with RESULT_OK is a successful login from the buy
     * button, so the data is reloaded and initView then continues to the order screen. Every other
     * result clears the flag and is forwarded to the Umeng share SDK when the user has agreed to
     * the protocol.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (VoiceStreamHelper.getInstance().getPlayState() == PlaybackState.STATE_PLAYING) {
            VoiceStreamHelper.getInstance().pauseSpeech();
        }
        if (requestCode == 100 && resultCode == RESULT_OK) {
            fromLoginResult = true;
            getMagazineBrandInfo();
        } else {
            fromLoginResult = false;
            if (SharedPreferencesOpt.isAgreeProto())
                UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Removing all callbacks and messages keeps both the progress ticks and the delayed measuring
     * runnable from running after destroy. Unbinding is wrapped because unbindService throws when
     * the connection is not registered.
     */
    @Override
    protected void onDestroy() {
        voiceHandler.removeCallbacksAndMessages(null);
        AppSingleInstance.VIDEO_PLAY_STATE = 0;
        try {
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
        return binding.getRoot();
    }

    /**
     * The binding must be inflated here before getPageLayout and the other init methods read it.
     */
    @Override
    protected void initMBinding() {
        binding = ActivityCourseDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * refreshNight runs before the data arrives, so the header starts in the stored theme. The
     * bottom player is shown when audio is playing or paused and hidden otherwise.
     */
    @Override
    protected void initMView() {
        voiceHelper = new VoiceHelper(WealthBrandCourseDetailActivity.this, binding.flVoice.flVoice);
        binding.zoomView.setZoomView(binding.ivBrand);
        binding.zoomView.setNeedIntercept(true);
        refreshNight();
        if (VoiceStreamHelper.getInstance().getPlayState() == PlaybackState.STATE_PLAYING || VoiceStreamHelper.getInstance().getPlayState() == PlaybackState.STATE_PAUSED) {
            showBottomMusic(true);
        } else {
            showBottomMusic(false);
        }
    }

    @Override
    protected void initMListener() {
        // Pauses playback through a broadcast and sends a logged-out user to login with request
        // code 100. Once logged in, the order screen opens only when brand info with a goods list
        // has loaded, and the order event is logged after every such click, even when no screen
        // opens.
        binding.btnPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (VoiceStreamHelper.getInstance().getPlayState() == PlaybackState.STATE_PLAYING) {
                    sendBroadcast(new Intent("com.teldevel.ACTION_PAUSE"));
                }
                if (!isLogin()) {
                    startActivityForResult(new Intent(WealthBrandCourseDetailActivity.this, LoginActivity.class).putExtra("isGetUserInfo", true), 100);
                    return;
                }
                if (brandInfo != null && brandInfo.getGoods_list() != null) {
                    Intent intent = new Intent(WealthBrandCourseDetailActivity.this, OrderCreateActivity.class);
                    intent.putExtra("type", "3");
                    intent.putExtra("brandId", brandInfo.getId() + "");
                    startActivity(intent);
                }
                AppSingleInstance.getInstance().createClickEventLog("order", "", brandId, "1", "detail_free", "");
            }
        });

        binding.titleBar.bindBack(this);
        // The click is logged and the share parameters are set before the null check, so they are
        // recorded even when no share window opens.
        binding.titleBar.setOnRightBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppSingleInstance.shareParamBean.setEvent_id("brand_share");
                AppSingleInstance.shareParamBean.setObject_id(brandId + "");
                AppSingleInstance.getInstance()
                    .createClickEventLog("brand_share", brandId + "", "", "", "", "");

                // shareBean stays null until brand info with a share URL has loaded, so the
                // click does nothing before then.
                if (shareBean == null) {
                    return;
                }
                ShareWindows shareLayout = new ShareWindows(WealthBrandCourseDetailActivity.this,
                    shareBean.getTitle(), shareBean.getContent(), shareBean.getUrl(), shareBean.getImage());
                shareLayout.setHasPoster(true);
                shareLayout.showAtLocation(binding.layoutContent, Gravity.BOTTOM, 0, 0);
            }
        });

        binding.zoomView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The first callback captures the title bar bottom, the cover height and the
                // scroll offset at which the divider line reaches the bar; later calls reuse these
                // values.
                if (headBtm == 0) {
                    headBtm = binding.titleBar.getBottom();
                    tabRow = picHeight;
                    changeStatePosition = binding.viewLine.getTop() - headBtm;
                }
                // The title bar alpha rises linearly over the cover height, and tabRow is a float
                // so the division is not integer. Example: with tabRow 777, scrollY 388 gives 388
                // / 777 ≈ 0.5. Past the cover the alpha stays 1, and at 0 or below it is 0.
                if (scrollY > 0 && scrollY <= tabRow) {
                    float percent = scrollY / tabRow;
                    binding.titleBar.refreshBarAlpha(percent);
                } else if (scrollY > tabRow) {
                    binding.titleBar.refreshBarAlpha(1);
                } else {
                    binding.titleBar.refreshBarAlpha(0);
                }
                // Once the divider has passed under the title bar, the pinned tab row is shown and
                // the zoom view stops intercepting touches so the content can scroll.
                if (scrollY > changeStatePosition) {
                    //悬停
                    binding.topTabLayout.setVisibility(View.VISIBLE);
                    binding.zoomView.setNeedIntercept(false);
                } else {
                    //取消悬停
                    binding.topTabLayout.setVisibility(View.GONE);
                    binding.zoomView.setNeedIntercept(true);
                }
            }
        });
        // Repeats the scroll logic for the collapsing app bar, whose offset is 0 when fully
        // expanded and becomes negative as it collapses, hence the sign flip.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (headBtm == 0) {
                    headBtm = binding.titleBar.getBottom();
                    tabRow = picHeight;
                    changeStatePosition = binding.viewLine.getTop() - headBtm;
                }
                int scrollY = -verticalOffset;
                if (scrollY > 0 && scrollY <= tabRow) {
                    float percent = scrollY / tabRow;
                    binding.titleBar.refreshBarAlpha(percent);
                } else if (scrollY > tabRow) {
                    binding.titleBar.refreshBarAlpha(1);
                } else {
                    binding.titleBar.refreshBarAlpha(0);
                }
                if (scrollY > changeStatePosition) {
                    //悬停
                    binding.topTabLayout.setVisibility(View.VISIBLE);
                    binding.zoomView.setNeedIntercept(false);
                } else {
                    //取消悬停
                    binding.topTabLayout.setVisibility(View.GONE);
                    // Tells the zoom view whether the app bar is fully expanded, that is, whether
                    // the offset is 0.
                    if (scrollY == 0){
                        binding.zoomView.setHasScrollTop(true);
                    }else {
                        binding.zoomView.setHasScrollTop(false);
                    }
                    binding.zoomView.setNeedIntercept(true);
                }
            }
        });
    }

    /**
     * Reads the brand id and cover URL from the launching intent, attaches a floating ad to the
     * content layout when the ad lookup returns one, then starts the load. It relies on binding
     * already being inflated.
     */
    @Override
    protected void initMData() {
        brandId = getIntent().getStringExtra("brand_id");
        picUrl = getIntent().getStringExtra("brand_pic");
        //悬浮窗广告
        AdBean adInfo = AppSingleInstance.getInstance().showOnlyAd(AppSingleInstance.getInstance().getAdInfo(13, "", "", ""));
        if (adInfo != null) {
            CaijingApplication.instance.initFloat(binding.layoutContent, this, adInfo);
        }
        getMagazineBrandInfo();
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        ViewUtil.refreshPage(binding.getRoot());
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        mBound = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        mBound = false;
    }

    /**
     * Shows or hides the bottom player, then posts a tick to the UI thread to restart the progress
     * ring; if audio is not playing, the tick keeps polling once a second.
     */
    @Subscribe
    public void onEventMainThread(VoiceBottomViewEvent event) {
        showBottomMusic(event.isShow());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                voiceHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * Index 1 is always the list fragment, so it gets the current article id when the player is
     * shown and an empty id when it is hidden; the size check skips this before the pages exist.
     */
    public void showBottomMusic(boolean isShow) {
        if (isShow) {
            voiceHelper.show();
            voiceHelper.refreshImage();
            if (fragmentList != null && fragmentList.size() > 1) {
                ((WealthBrandCourseListFragment) fragmentList.get(1)).initVoice(VoiceStreamHelper.getInstance().getCurArticleId());
            }
        } else {
            voiceHelper.hide();
            if (fragmentList != null && fragmentList.size() > 1) {
                ((WealthBrandCourseListFragment) fragmentList.get(1)).initVoice("");
            }
        }
        voiceHelper.setVoiceTitle();
    }

    /**
     * Progress ticker driven by message 0. While audio plays, it converts duration and position to
     * whole seconds, sets the ring to their percentage and reschedules every second until the
     * position reaches the duration. While not playing, it keeps rescheduling so a resumed track
     * is picked up.
     */
    private WeakHandler voiceHandler = new WeakHandler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (VoiceStreamHelper.getInstance().getPlayState() == PlaybackState.STATE_PLAYING) {
                    int totalNum = VoiceStreamHelper.getInstance().getMediaPlayer().getDuration() / 1000;
                    int progressNum = VoiceStreamHelper.getInstance().getMediaPlayer().getCurrentPosition() / 1000;
                    if (VoiceStreamHelper.getInstance().calculateTime(totalNum).length() <= 5) {
                        VoiceStreamHelper.getInstance().calculateTime(progressNum);
                        VoiceStreamHelper.getInstance().calculateTime(totalNum);
                    }
                    // Example: 45 s into a 180 s track gives 45 / 180 * 100 = 25; the double
                    // division avoids integer truncation to 0.
                    int currentProgress = (int) ((double) progressNum / (double) totalNum * 100);
                    voiceHelper.getCircularSeekbar().setProgress(currentProgress);
                    // When the position reaches the duration the ticks stop, and a
                    // VoiceBottomViewEvent or onResume starts them again.
                    if (progressNum < totalNum) {
                        voiceHandler.sendEmptyMessageDelayed(0, 1000);
                    } else {
                        voiceHandler.removeMessages(0);
                    }
                } else {
                    voiceHandler.sendEmptyMessageDelayed(0, 1000);
                }
            }
        }
    };
}
