/*
 * Shows a three-page ViewPager of video lists under a tab strip, and keeps the tab background and
 * status bar colours in line with the selected page, the scroll position and the saved theme.
 * onViewCreated runs three steps in order: build the child fragments and the tab navigator, attach
 * the page-change listener, then apply the theme. The theme value stored under "news_text_bg" is
 * cached in textBg. The title views, the status-bar choices and refreshNight all read that cached
 * value. The recommend page reports its scroll offset, which fades the tab background in, and its
 * banner changes, which feed a blurred backdrop image. EventBus events re-theme the page, refresh
 * fonts or switch tabs.
 */
package com.teldevel.model.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.teldevel.R;
import com.teldevel.activity.SearchActivity;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.CJBaseFragment;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.config.Config;
import com.teldevel.config.Constants;
import com.teldevel.databinding.FragmentVideoCourseBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.event.ToChangeTabEvent;
import com.teldevel.helper.DataAnalyticsHelper;
import com.teldevel.listener.OnBannerItemChangedListener;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.StatusBarUtil;
import com.teldevel.utils.ViewUtil;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.magic.LinePagerIndicator;
import com.teldevel.view.magic.SimpleTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.Subscribe;

public class VideoFragment extends CJBaseFragment {

    /**
     * Child pages built once per view, in the same order as titles; the pager adapter returns
     * these instances by index.
     */
    private ArrayList<CJBaseFragment> mFragments = new ArrayList<>();
    /**
     * Page titles; their count sets the pager page count, the offscreen limit and the number of
     * tab title views.
     */
    String[] titles = new String[]{"推荐", "短视频", "直播"};
    FragmentVideoCourseBinding binding;
    CommonNavigator commonNavigator;
    CommonNavigatorAdapter blackAdapter;
    CommonNavigatorAdapter whiteAdapter;
    /**
     * Last tab-background alpha set while scrolling the first page; onPageSelected restores it
     * when the user returns to page 0.
     */
    float curAlpha;
    private boolean tabColorWhite = true;

    /**
     * Cached "news_text_bg" preference. Only 0 and 2 are handled: 0 selects the light colours, 2
     * the night colours. For any other value the title colours and tab background are left
     * unchanged, while the status bar takes the dark colour.
     */
    int textBg;

    @Override
    protected void initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentVideoCourseBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // refreshNight must run after initViewPager, because it calls getNavigator() on the
        // indicator, and the navigator is only set at the end of initViewPager via initMagic.
        super.onViewCreated(view, savedInstanceState);
        initViewPager();
        setUpTabLayout();
        refreshNight();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMView() {
        ((RelativeLayout.LayoutParams) binding.rl.getLayoutParams()).topMargin = CaijingApplication.instance.statusBarHeight;
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        Log.e("aaa", "initview");
    }

    @Override
    protected void initMListener() {
        binding.ivSearchIcon.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), SearchActivity.class);
            // The same extras are sent on every tap; their values are read by SearchActivity.
            intent.putExtra("searchType", 1);
            intent.putExtra("from", 1);
            startActivity(intent);
        });
        Log.e("aaa", "initlistener");
    }


    @Override
    public void initMData() {
        Log.e("aaa", "data");
    }

    @Override
    protected void initMLocalData() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            StatusBarUtil.setStatusBarColor(requireActivity(), ContextCompat.getColor(requireContext(), R.color.transparent));
        } else {
            if (textBg == 0) {
                StatusBarUtil.setStatusBarColor(requireActivity(), ContextCompat.getColor(requireContext(), R.color.white));
            } else {
                StatusBarUtil.setStatusBarColor(requireActivity(), ContextCompat.getColor(requireContext(), R.color.color_252525));
            }
        }
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        // Walks the inflated view tree so already-displayed text picks up the new font style.
        ViewUtil.refreshPage(binding.getRoot());
    }

    private void initMagic() {
        // Builds the title views for the tab strip. Each title is coloured from textBg at the
        // moment the navigator asks for it, so refreshNight's notifyDataSetChanged is what
        // recolours the tabs after a theme change.
        blackAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimpleTitleView simpleTitleView = new SimpleTitleView(context);
                simpleTitleView.setText(titles[index]);
                // The config flag chooses a larger text size (26 rather than 16) for every tab
                // title.
                if (Config.IS_IFLYTEK) {
                    simpleTitleView.setTextSize(26);
                } else {
                    simpleTitleView.setTextSize(16);
                }
                switch (textBg) {
                    case 0:
                        simpleTitleView.setNormalColor(ContextCompat.getColor(requireContext(), R.color.color_252525));
                        simpleTitleView.setSelectedColor(ContextCompat.getColor(requireContext(), R.color.color_252525));
                        break;
                    case 2:
                        simpleTitleView.setNormalColor(ContextCompat.getColor(requireContext(), R.color.color_5A5D63));
                        simpleTitleView.setSelectedColor(ContextCompat.getColor(requireContext(), R.color.color_96969E));
                        break;
                }
                // Tapping a title selects the matching pager page; the resulting page change then
                // drives the indicator through ViewPagerHelper.
                simpleTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewpager.setCurrentItem(index);
                    }
                });
                return simpleTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setYOffset(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setColors(Color.parseColor("#23a2f6"), Color.parseColor("#1478f1"));
                return null;
            }
        };
        // Same as blackAdapter except for theme 0, where both normal and selected title colours
        // are white.
        whiteAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimpleTitleView simpleTitleView = new SimpleTitleView(context);
                simpleTitleView.setText(titles[index]);
                if (Config.IS_IFLYTEK) {
                    simpleTitleView.setTextSize(26);
                } else {
                    simpleTitleView.setTextSize(16);
                }
                switch (textBg) {
                    case 0:
                        simpleTitleView.setNormalColor(ContextCompat.getColor(requireContext(), R.color.white));
                        simpleTitleView.setSelectedColor(ContextCompat.getColor(requireContext(), R.color.white));
                        break;
                    case 2:
                        simpleTitleView.setNormalColor(ContextCompat.getColor(requireContext(), R.color.color_5A5D63));
                        simpleTitleView.setSelectedColor(ContextCompat.getColor(requireContext(), R.color.color_96969E));
                        break;
                }
                simpleTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewpager.setCurrentItem(index);
                    }
                });
                return simpleTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setYOffset(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setColors(Color.parseColor("#23a2f6"), Color.parseColor("#1478f1"));
                return null;
            }
        };
        commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the three titles across the strip's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(blackAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);
        // Links the indicator to the pager so swipes and selections keep the highlighted title in
        // step.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewpager);
    }

    private void refreshNight() {
        // Re-reads the preference rather than trusting the cached value, so a NightEvent picks up
        // the newly saved theme before anything is redrawn.
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        switch (textBg) {
            case 0:
                binding.tabBkg.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
                // Makes the navigator ask the adapter for fresh title views, which read the
                // updated textBg.
                binding.magicIndicator.getNavigator().notifyDataSetChanged();
                break;
            case 2:
                binding.tabBkg.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.night_mode_bkg));
                binding.magicIndicator.getNavigator().notifyDataSetChanged();
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(NightEvent event) {
        refreshNight();
    }

    @Subscribe
    public void onEventMainThread(ToChangeTabEvent event) {
        // Only events addressed to the "video" page act here. A negative index is ignored, and an
        // index past the last page is clamped by ViewPager to the last page.
        if (event.getPage().equals("video")) {
            if (event.getIndex() >= 0) {
                binding.viewpager.setCurrentItem(event.getIndex());
            }
        }
    }


    private void initViewPager() {
        // Cleared first so that a second view creation does not append a duplicate set of pages.
        mFragments.clear();

        for (int i = 0; i < titles.length; i++) {
            CJBaseFragment fragment = null;
            Bundle bundle = new Bundle();
            if (i == 0) {
                fragment = new RecommendFragment();
                RecommendFragment finalFragment = (RecommendFragment) fragment;
                // Fade the tab background in over the first 500px of scrolling on the recommend page
                ((RecommendFragment) fragment).setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // Scroll events from the recommend page are ignored while another page is
                        // shown, so they cannot override the opaque header set in onPageSelected.
                        if (binding.viewpager.getCurrentItem() != 0) {
                            return;
                        }
                        // Example with the 500px window: scrollY 250 gives alpha 250 / 500 = 0.5
                        // and a transparent status bar. At 500 or more the alpha is 1 and the
                        // status bar turns solid white or dark. At 0 or less only the alpha drops
                        // to 0, and the status bar keeps its last colour.
                        if (scrollY <= 0) {
                            binding.tabBkg.setAlpha(0);
                        } else if (scrollY >= 500) {
                            binding.tabBkg.setAlpha(1f);
                            if (textBg == 0) {
                                StatusBarUtil.setStatusBarColor(requireActivity(), ContextCompat.getColor(requireContext(), R.color.white));
                            } else {
                                StatusBarUtil.setStatusBarColor(requireActivity(), ContextCompat.getColor(requireContext(), R.color.color_252525));
                            }
                        } else {
                            StatusBarUtil.setStatusBarColor(requireActivity(), ContextCompat.getColor(requireContext(), R.color.transparent));
                            binding.tabBkg.setAlpha(scrollY / 500f);
                        }
                        // Read back from the view so the stored value always matches what was
                        // actually applied.
                        curAlpha = binding.tabBkg.getAlpha();
                    }
                });

                ((RecommendFragment) fragment).setOnBannerItemChangedListener(new OnBannerItemChangedListener() {
                    @Override
                    public void onChanged(AppListItemBean.BaseArticlesBean baseArticlesBean) {
                        // Every banner change starts a new image load; a failed load leaves the
                        // previous backdrop in place.
                        String imagePath = getImagePath(baseArticlesBean);
                        GlideUtil.load(getContext(), imagePath, 0, new GlideUtil.GlideCallBack() {
                            @Override
                            public void setGlideCallBack(Bitmap bitmap) {
                                binding.bannerBkgImage.setImageBitmap(bitmap);
                                // The blur view draws from bannerBkgImage, so it must be
                                // invalidated after the bitmap changes or it keeps showing the old
                                // blur.
                                binding.imgBlurView.invalidate();
                            }

                            @Override
                            public void onFailed() {

                            }
                        });
                    }
                });
                // Tells the blur view which image view to sample.
                binding.imgBlurView.setBlurView(binding.bannerBkgImage);
                bundle.putString("columnId", "2399");
            } else if (i == 1) {
                fragment = new OriginalFragment();
                bundle.putString("columnId", "2399");
            } else {
                fragment = new LiveListFragment();
                bundle.putString("columnId", "2411");
            }
            // Every page receives its title as "columnName" next to the "columnId" chosen above.
            bundle.putString("columnName", titles[i]);
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        // Child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        binding.viewpager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        // A limit equal to the page count keeps all three pages alive, so the first page's scroll
        // listener and state survive switching away from it.
        binding.viewpager.setOffscreenPageLimit(titles.length);
        initMagic();
    }

    /**
     * Returns "" for a null list or one with fewer than four entries; otherwise prefers the fifth
     * thumbnail and falls back to the fourth when the fifth is empty or absent.
     */
    private String getImagePath(AppListItemBean.BaseArticlesBean baseArticlesBean) {
        String imagePath = "";
        // Assumes the bean always carries an article; only the image list itself is null-checked.
        List<String> thumb_images = baseArticlesBean.getArticle().getThumb_images();
        if (null != thumb_images && thumb_images.size() > 3) {
            if (thumb_images.size() > 4 && !"".equals(thumb_images.get(4))) {
                imagePath = thumb_images.get(4);
            } else {
                imagePath = thumb_images.get(3);
            }
        }
        return imagePath;
    }

    public void setCurrentTab(int tab) {
        // Same effect as tapping a tab; it fires onPageSelected only when the index differs from
        // the current page.
        binding.viewpager.setCurrentItem(tab);
    }

    private void setUpTabLayout() {
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 restores the faded header: the backdrop is visible, the alpha goes back
                // to curAlpha, and the status bar is transparent. Any other page hides the
                // backdrop and uses a fully opaque header with a solid status bar.
                if (position == 0) {
                    DataAnalyticsHelper.onEvent(getContext(), Constants.CLICK_VIDEO_LIST, "推荐");
                    binding.bannerBkgImage.setVisibility(View.VISIBLE);
                    binding.tabBkg.setAlpha(curAlpha);
                    StatusBarUtil.setStatusBarColor(requireActivity(), ContextCompat.getColor(requireContext(), R.color.transparent));
                } else if (position == 1) {
                    DataAnalyticsHelper.onEvent(getContext(), Constants.CLICK_VIDEO_LIST, "原创");
                    binding.bannerBkgImage.setVisibility(View.GONE);
                    binding.tabBkg.setAlpha(1);
                    if (textBg == 0) {
                        StatusBarUtil.setStatusBarColor(requireActivity(), ContextCompat.getColor(requireContext(), R.color.white));
                    } else {
                        StatusBarUtil.setStatusBarColor(requireActivity(), ContextCompat.getColor(requireContext(), R.color.color_252525));
                    }
                } else {
                    DataAnalyticsHelper.onEvent(getContext(), Constants.CLICK_VIDEO_LIST, "直播");
                    binding.bannerBkgImage.setVisibility(View.GONE);
                    binding.tabBkg.setAlpha(1);
                    if (textBg == 0) {
                        StatusBarUtil.setStatusBarColor(requireActivity(), ContextCompat.getColor(requireContext(), R.color.white));
                    } else {
                        StatusBarUtil.setStatusBarColor(requireActivity(), ContextCompat.getColor(requireContext(), R.color.color_252525));
                    }
                }


                // Asks the selected child to load its data every time it becomes current, not only
                // the first time.
                mFragments.get(position).initMData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setTabColor(int position) {
        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        if (position == 0 && tabColorWhite) {
            commonNavigator.setAdapter(whiteAdapter);
        } else {
            commonNavigator.setAdapter(blackAdapter);
        }
        binding.magicIndicator.setNavigator(null);
        binding.magicIndicator.setNavigator(commonNavigator);
        commonNavigator.onPageSelected(position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * Pages come from the prebuilt mFragments list, so getItem never creates a fragment;
         * FragmentPagerAdapter calls it only when no fragment is attached yet for that position.
         */
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Tied to titles rather than mFragments, so the two must stay the same length, which
            // initViewPager ensures.
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public CJBaseFragment getItem(int position) {
            return mFragments.get(position);
        }
    }


}
