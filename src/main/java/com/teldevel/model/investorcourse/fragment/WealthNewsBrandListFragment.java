/*
 * Shows one brand's page inside WealthNewsBrandDetailActivity. The page has a header image scaled
 * to the screen, purchase, share and sort controls, and a ViewPager with one
 * WealthBrandListFragment per column; tabs show only when there is more than one column. initMView
 * reads brandId and the stored sort from the host activity and preferences. initMData then passes
 * the host activity's brandlistBean to initView, which builds the pages once and loads the first
 * one. The current sort lives in the sort field and in a preference stored per brand as
 * "sort:brandId". Clicks, VoiceOrderEvent and the pager all push sort into the list pages, and
 * EventBus events refresh purchase, night and font state.
 */
package com.teldevel.model.investorcourse.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.CJBaseFragment;
import com.teldevel.bean.AdBean;
import com.teldevel.bean.BrandInfo;
import com.teldevel.bean.BrandlistBean;
import com.teldevel.bean.Column;
import com.teldevel.bean.ShareBean;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityNewBrandBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.event.PaySuccessEvent;
import com.teldevel.event.VoiceOrderEvent;
import com.teldevel.helper.VoiceStreamHelper;
import com.teldevel.model.investorcourse.activity.WealthNewsBrandDetailActivity;
import com.teldevel.model.investorcourse.adapter.SlidingPagerAdapter;
import com.teldevel.model.magazine.activity.OrderCreateActivity;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ViewUtil;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.MyZoomScrollView;
import com.teldevel.view.ShareWindows;
import com.secc.library.android.utils.CjUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class WealthNewsBrandListFragment extends CJBaseFragment implements ViewPager.OnPageChangeListener {


    /**
     * Built in initView in column order, so index i here, in columnList and in the pager all refer
     * to the same column.
     */
    private List<ScrollTabHolderFragment> fragmentList = new ArrayList<>();
    private SlidingPagerAdapter adapter;
    /**
     * Replaced by the bean's column list only when brand info exists. Its size decides whether
     * tabs show and whether pager callbacks reach the tab strip.
     */
    public ArrayList<Column> columnList = new ArrayList<Column>();
    private String brandId;
    private ShareBean shareBean;
    /**
     * Brand id from the second part of the stored order string. sort is taken from the first part
     * only when this id equals brandId.
     */
    private String voiceBrandId;
    /**
     * -1 means nothing is stored. rlOrder toggles between 1 and 2, and -1 gets the same icon and
     * toggling behaviour as 1.
     */
    private int sort = -1;
    /**
     * Header image height, plus 120 when tabs show.
     */
    private int headerHeight;
    private BrandInfo brandInfo;
    ActivityNewBrandBinding binding;


    private int headerScrollSize = 0;
    /**
     * Toolbar bottom, read on the first scroll event after layout has run. 0 means it has not been
     * read yet.
     */
    private float headBtm = 0;
    /**
     * Scroll distance over which the toolbar fades in: picHeight minus headBtm.
     */
    private float tabRow = 0;
    private int picHeight;
    /**
     * Theme value read from news_text_bg. 0 selects day colours and icons and 2 selects night; any
     * other value leaves the current look unchanged.
     */
    private int textBg = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initMData();
    }

    /**
     * Called from initView only when there is more than one column, after the adapter has been set
     * on the pager it binds to.
     */
    private void setupTabs() {
        binding.showTabs.setShouldExpand(true);
        binding.showTabs.setIndicatorColorResource(R.color.color_FF6C31);
        binding.showTabs.setUnderlineColorResource(R.color.color_FF6C31);
        binding.showTabs.setCheckedTextColorResource(R.color.color_FF6C31);
        binding.showTabs.setViewPager(binding.viewpagerBrand);

    }


    /**
     * Fills the header from brand info, then builds the pager pages if the adapter does not exist
     * yet. With no brand info, columnList keeps its earlier contents and only the free-view event
     * is logged.
     */
    private void initView(BrandlistBean bean) {
        if (bean.getData().getBrand_info() != null) {
            brandInfo = bean.getData().getBrand_info();
            columnList = bean.getData().getColumn_list();
            binding.tvUpdata.setText(bean.getData().getBrand_info().getCourse_count());
            // The share button shows only for a non-empty share URL. Only then is shareBean set,
            // and its click listener reads shareBean.
            if (!TextUtils.isEmpty(bean.getData().getBrand_info().getShare().getUrl())) {
                shareBean = bean.getData().getBrand_info().getShare();
                binding.rlBarRightfont.setVisibility(View.VISIBLE);
            } else {
                binding.rlBarRightfont.setVisibility(View.GONE);
            }
            // Logs the page view with a paid or free tag depending on whether the brand is bought.
            if (bean.getData().getBrand_info().getIs_buy() == 1) {
                AppSingleInstance.getInstance().createClickEventLog("brand_detail_pay", "" + brandId, "", "", "", "");
            } else {
                AppSingleInstance.getInstance().createClickEventLog("brand_detail_free", "" + brandId, "", "", "", "");
            }

            if (bean.getData().getBrand_info().getIs_buy() == 1) {
                binding.btnPurchase.setVisibility(View.GONE);
            } else {
                binding.btnPurchase.setVisibility(View.VISIBLE);
            }
            int screenWidth = CjUtils.getScreenWidth();
            int top_image_width = bean.getData().getBrand_info().getTop_image_width();
            int top_image_high = bean.getData().getBrand_info().getTop_image_high();
            // Scales the header image to screen width keeping its aspect ratio, e.g. a 750x540
            // image on a 1080 px screen gives 1080 * 540 / 750 = 777. Integer math truncates, and
            // a top_image_width of 0 leaves the height unscaled.
            int showHeight = top_image_width != 0 ? screenWidth * top_image_high / top_image_width : top_image_high;
            RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(screenWidth, showHeight);
            binding.topImage.setLayoutParams(p);
            picHeight = showHeight;
            GlideUtil.loadRect(requireActivity(), bean.getData().getBrand_info().getTop_image(), R.drawable.zhanweitu_450_324, binding.topImage);
            // The 120 extra pixels apply only when tabs will show.
            if (columnList.size() > 1) {
                headerHeight = picHeight + 120;
            } else {
                headerHeight = picHeight;
            }
        } else {
            AppSingleInstance.getInstance().createClickEventLog("brand_detail_free", "" + brandId, "", "", "", "");
        }

        // Pages are built once. Later calls that find an adapter keep the existing pages and only
        // rebind the zoom view.
        if (adapter == null) {
            if (fragmentList.size() > 0) {
                fragmentList.clear();
            }
            for (int i = 0; i < columnList.size(); i++) {
                WealthBrandListFragment brandListFragment = new WealthBrandListFragment();
                brandListFragment.setFragmentId(i);
                fragmentList.add(brandListFragment);
            }

            adapter = new SlidingPagerAdapter(getChildFragmentManager(), requireActivity(), fragmentList, columnList);

            // The limit equals the page count, so swiping does not destroy list pages. With 3
            // columns, for example, the limit is 3.
            binding.viewpagerBrand.setOffscreenPageLimit(fragmentList.size());

            binding.viewpagerBrand.setAdapter(adapter);
            binding.viewpagerBrand.setOnPageChangeListener(this);
            // Sets the host activity flag isHavColumn. rlOrderBg is hidden only when tabs show.
            if (columnList.size() > 1) {
                binding.showTabs.setVisibility(View.VISIBLE);
                binding.rlOrderBg.setVisibility(View.GONE);
                ((WealthNewsBrandDetailActivity) (requireActivity())).isHavColumn = true;
                setupTabs();
            } else {
                ((WealthNewsBrandDetailActivity) (requireActivity())).isHavColumn = false;
                binding.showTabs.setVisibility(View.GONE);
            }

            // Only page 0 is loaded here. Other pages load when onPageSelected fires.
            initFirstPage(bean);

        }
        binding.zoomView.setZoomView(binding.topImage);
    }


    /**
     * Hides the purchase button on any payment success event; the event is not checked against
     * this brand.
     */
    @Subscribe
    public void onEventMainThread(PaySuccessEvent event) {
        binding.btnPurchase.setVisibility(View.GONE);
    }

    @Subscribe
    public void onEventMainThread(NightEvent event) {
        refreshNight();
    }

    /**
     * Re-reads this brand's stored order and applies it. For example, "2:57" sets voiceBrandId to
     * 57 and, if brandId is 57, sets sort to 2, then updates the icon and calls initSort on every
     * list page. A non-numeric first part makes Integer.valueOf throw, and a sort other than -1, 1
     * or 2 changes nothing.
     */
    @Subscribe
    public void onEventMainThread(VoiceOrderEvent event) {
        // The key includes brandId, so each brand keeps its own order, and an empty or missing
        // value leaves sort and voiceBrandId as they were.
        String order = (String) SharedPreferencesUtils.get("voice_order" + brandId, "");
        String[] orders = order.split(":");
        if (orders.length > 1 && !TextUtils.isEmpty(orders[1])) {
            voiceBrandId = orders[1];
        }
        if (orders.length > 0 && !TextUtils.isEmpty(orders[0])) {
            if (TextUtils.equals(voiceBrandId, brandId)) {
                sort = Integer.valueOf(orders[0]);
            }
        }
        // Both the icon and the pages change only when the stored brand id matches this page.
        if (sort == 1 || sort == -1) {
            if (TextUtils.equals(voiceBrandId, brandId)) {
                if (textBg == 0) {
                    binding.ivOrder.setImageResource(R.drawable.icon_dayorder);
                } else if (textBg == 2) {
                    binding.ivOrder.setImageResource(R.drawable.icon_nightorder);
                }
                if (fragmentList != null && fragmentList.size() > 0) {
                    for (int i = 0; i < fragmentList.size(); i++) {
                        if (fragmentList.get(i) instanceof WealthBrandListFragment) {
                            ((WealthBrandListFragment) (fragmentList.get(i))).initSort(sort);
                        }
                    }
                }
            }
        } else if (sort == 2) {
            if (TextUtils.equals(voiceBrandId, brandId)) {
                if (textBg == 0) {
                    binding.ivOrder.setImageResource(R.drawable.icon_dayorderdaoxu);
                } else if (textBg == 2) {
                    binding.ivOrder.setImageResource(R.drawable.icon_nightorderdaoxu);
                }
                if (fragmentList != null && fragmentList.size() > 0) {
                    for (int i = 0; i < fragmentList.size(); i++) {
                        if (fragmentList.get(i) instanceof WealthBrandListFragment) {
                            ((WealthBrandListFragment) (fragmentList.get(i))).initSort(sort);
                        }
                    }
                }
            }
        }
    }

    /**
     * Recolours the header, tabs, order row and purchase button for the theme stored in
     * news_text_bg, and picks the order icon from sort. Values other than 0 and 2 change nothing.
     */
    private void refreshNight() {
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (textBg == 0) {
            binding.layoutContent.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_FF6C31));
            binding.rlOrderBg.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_F7F7F7));
            binding.showTabs.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white));
            // A transparent filter clears the night tint that the other branch puts on the header
            // image.
            binding.topImage.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.transparent));
            binding.btnPurchase.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_FF6C31));
            binding.btnPurchase.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            binding.tvUpdata.setTextColor(ContextCompat.getColor(requireActivity(), R.color.articles_title_b));
            binding.ivBack.setImageResource(R.drawable.icon_write_back);
            binding.ivShare.setImageResource(R.drawable.icon_share_black);
            if (sort == 1 || sort == -1)
                binding.ivOrder.setImageResource(R.drawable.icon_dayorder);
            else {
                binding.ivOrder.setImageResource(R.drawable.icon_dayorderdaoxu);
            }
        } else if (textBg == 2) {
            binding.showTabs.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.night_mode_bkg));
            binding.rlOrderBg.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.night_mode_bkg));
            binding.topImage.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.banner_night));
            binding.btnPurchase.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_90451F));
            binding.btnPurchase.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_96969E));
            binding.ivBack.setImageResource(R.drawable.icon_write_back_night);
            binding.ivShare.setImageResource(R.drawable.icon_share_grey);
            binding.tvUpdata.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_96969E));
            if (sort == 1 || sort == -1)
                binding.ivOrder.setImageResource(R.drawable.icon_nightorder);
            else {
                binding.ivOrder.setImageResource(R.drawable.icon_nightorderdaoxu);
            }
        }
    }

    /**
     * Loads page 0 with column 0's id and brandId as the source. The size check avoids indexing
     * into an empty column list.
     */
    private void initFirstPage(BrandlistBean bean) {
        if (fragmentList != null && fragmentList.size() > 0) {
            Column item = bean.getData().getColumn_list().get(0);
            if (fragmentList.get(0) instanceof WealthBrandListFragment) {
                ((WealthBrandListFragment) (fragmentList.get(0))).initData(item.getId(), "" + brandId, sort);
            }
        }
    }


    /**
     * Attaches the floating ad when showOnlyAd returns one. It then builds the page from the host
     * activity's bean; without a bean or its data nothing is built and the pager stays empty.
     */
    @Override
    public void initMData() {
        AdBean adBean = AppSingleInstance.getInstance().showOnlyAd(AppSingleInstance.getInstance().getAdInfo(13, "", "", ""));
        if (adBean != null)
            CaijingApplication.instance.initFloat(binding.layoutContent, requireActivity(), adBean);
        if (((WealthNewsBrandDetailActivity) requireActivity()).brandlistBean != null && ((WealthNewsBrandDetailActivity) requireActivity()).brandlistBean.getData() != null)
            initView(((WealthNewsBrandDetailActivity) requireActivity()).brandlistBean);
    }

    @Override
    protected void initMLocalData() {

    }

    /**
     * Forwards scrolls to the tab strip only when tabs show, because it is bound to the pager only
     * then.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (columnList.size() > 1) {
            binding.showTabs.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    /**
     * Loads the selected page using its column's id, its column's source id and the current sort.
     * Because the lists share indices, position picks both the fragment and the column.
     */
    @Override
    public void onPageSelected(int position) {
        if (columnList.size() > 1) {
            binding.showTabs.onPageSelected(position);
        }
        ScrollTabHolder currentHolder = adapter.getScrollTabHolders().valueAt(position);
        Fragment fragment = (fragmentList.get(position));
        if (fragment instanceof WealthBrandListFragment) {
            ((WealthBrandListFragment) fragment).initData(columnList.get(position).getId(), columnList.get(position).getSourceId(), sort);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (columnList.size() > 1) {
            binding.showTabs.onPageScrollStateChanged(state);
        }
    }

    /**
     * Request 100 is the login started by the purchase button. After a successful login, if the
     * brand is still unbought and has a goods list, it opens order creation just as the button
     * would. Any other result, including a cancelled login, goes to UMShareAPI when isAgreeProto()
     * returns true.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3 = currently playing
        if (VoiceStreamHelper.getInstance().getPlayState() == 3) {
            VoiceStreamHelper.getInstance().pauseSpeech();
        }
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (brandInfo != null && brandInfo.getGoods_list() != null && brandInfo.getIs_buy() != 1) {
                Intent intent = new Intent(requireActivity(), OrderCreateActivity.class);
                // Type "3" plus the brand id are the extras order creation receives, matching the
                // purchase button's intent.
                intent.putExtra("type", "3");
                intent.putExtra("brandId", "" + brandInfo.getId());
                startActivity(intent);

            }
        } else {
            if (SharedPreferencesOpt.isAgreeProto())
                UMShareAPI.get(requireActivity()).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Returns the root of the binding created in initBinding, so binding must be inflated before
     * this is called.
     */
    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = ActivityNewBrandBinding.inflate(inflater, container, false);
    }

    /**
     * Reads brandId from the host activity before the stored order, since the preference key and
     * the sort match both use it. The theme is applied last so refreshNight picks the icon for the
     * restored sort.
     */
    @Override
    protected void initMView() {
        brandId = ((WealthNewsBrandDetailActivity) requireActivity()).brandId;
        String order = (String) SharedPreferencesUtils.get("voice_order" + brandId, "");
        String[] orders = order.split(":");

        if (orders.length > 1 && !TextUtils.isEmpty(orders[1])) {
            voiceBrandId = orders[1];
        }
        if (orders.length > 0 && !TextUtils.isEmpty(orders[0])) {
            if (TextUtils.equals(voiceBrandId, brandId)) {
                sort = Integer.valueOf(orders[0]);
            }
        }
        refreshNight();
    }

    /**
     * Wires back, purchase, share, sort and scroll handling. Every handler reads binding and the
     * fields set in initMView and initView.
     */
    @Override
    protected void initMListener() {
        binding.rlBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().finish();
            }
        });

        // Pauses playing speech first. A logged-out user is sent to login with request 100 and the
        // handler returns without logging. A logged-in user goes to order creation only when
        // goods_list exists, and the order event is logged either way.
        binding.btnPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (VoiceStreamHelper.getInstance().getPlayState() == 3) {
                    VoiceStreamHelper.getInstance().pauseSpeech();
                }
                if (!isLogin()) {
                    startActivityForResult(new Intent(requireActivity(), LoginActivity.class).putExtra("isGetUserInfo", true), 100);
                    return;
                } else {
                    if (brandInfo != null && brandInfo.getGoods_list() != null) {
                        Intent intent = new Intent(requireActivity(), OrderCreateActivity.class);
                        intent.putExtra("type", "3");
                        intent.putExtra("brandId", "" + brandInfo.getId());
                        startActivity(intent);

                    }
                }
                AppSingleInstance.getInstance().createClickEventLog("order", "", brandId, "1", "detail_free", "");

            }
        });
        // Copies the event and object ids into the shared share parameters before opening the
        // share window, which has poster sharing enabled.
        binding.rlBarRightfont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppSingleInstance.shareParamBean.setEvent_id("brand_share");
                AppSingleInstance.shareParamBean.setObject_id("" + brandId);
                AppSingleInstance.getInstance().createClickEventLog("brand_share", "" + brandId, "", "", "", "");
                ShareWindows windows = new ShareWindows(requireActivity(), shareBean.getTitle(), shareBean.getContent(), shareBean.getUrl(), shareBean.getImage());
                windows.setHasPoster(true);
                windows.showAtLocation(binding.layoutContent, Gravity.BOTTOM, 0, 0);

            }
        });
        // Toggles sort between 1 and 2, treating -1 as 1 so the first tap gives 2. For example, 2
        // becomes 1. Stores "sort:brandId" under this brand's key, which VoiceOrderEvent and
        // initMView read back, then calls initSort on every list page.
        binding.rlOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (-1 == sort) {
                    sort = 1;
                }
                if (1 == sort) {
                    sort = 2;
                    if (textBg == 0) {
                        binding.ivOrder.setImageResource(R.drawable.icon_dayorderdaoxu);
                    } else if (textBg == 2) {
                        binding.ivOrder.setImageResource(R.drawable.icon_nightorderdaoxu);
                    }
                } else {
                    sort = 1;
                    if (textBg == 0) {
                        binding.ivOrder.setImageResource(R.drawable.icon_dayorder);
                    } else if (textBg == 2) {
                        binding.ivOrder.setImageResource(R.drawable.icon_nightorder);
                    }
                }
                SharedPreferencesUtils.set("voice_order" + brandId, sort + ":" + brandId);
                if (fragmentList != null && fragmentList.size() > 0) {
                    for (int i = 0; i < fragmentList.size(); i++) {
                        if (fragmentList.get(i) instanceof WealthBrandListFragment) {
                            ((WealthBrandListFragment) (fragmentList.get(i))).initSort(sort);
                        }
                    }
                }
            }
        });
        // Fades the toolbar and title in as the content scrolls through tabRow. For example,
        // picHeight 777 and a toolbar bottom of 150 give tabRow 627, so t = 300 gives alpha 300 /
        // 627 ≈ 0.48. Past tabRow, alpha stays at 1.
        binding.zoomView.setOnScrollListener(new MyZoomScrollView.OnScrollListener() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                if (headBtm == 0) {
                    headBtm = binding.toolBar.getBottom();
                    tabRow = picHeight - headBtm;
                }
                if (t >= 0 && t <= tabRow) {
                    float alpha = (float) t / tabRow;
                    binding.toolBar.setAlpha(alpha);
                    binding.rlBarTitle.setAlpha(alpha);
                } else if (t > tabRow) {
                    binding.toolBar.setAlpha(1);
                    binding.rlBarTitle.setAlpha(1);
                }

                PrintUtil.err("scro", l + "  -  -  " + t);
            }
        });
        binding.viewpagerBrand.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                PrintUtil.err("pager", scrollX + " - " + scrollY);
            }
        });
    }

    /**
     * Re-applies the font style across the whole view tree when the font setting changes.
     */
    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        ViewUtil.refreshPage(binding.getRoot());
    }

}
