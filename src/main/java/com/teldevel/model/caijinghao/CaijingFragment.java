/*
 * Builds a three-tab screen. initMView moves the header below the status bar and colours it from
 * the stored textBg value. It then creates one child fragment per entry in titles, each with
 * column arguments, places them in a ViewPager and binds a MagicIndicator tab strip to it.
 * Selecting a page logs an analytics event and asks that page's fragment to load through
 * initMData. EventBus subscriptions re-colour the strip on NightEvent, refresh views on
 * FontStyleChangeEvent and switch tab on a ToChangeTabEvent aimed at this screen. titles,
 * mFragments and the pager positions all share the same indices.
 */
package com.teldevel.model.caijinghao;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.teldevel.R;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.CJBaseFragment;
import com.teldevel.config.Config;
import com.teldevel.config.Constants;
import com.teldevel.databinding.FragmentCaijinghaoBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.event.ToChangeTabEvent;
import com.teldevel.helper.DataAnalyticsHelper;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ViewUtil;
import com.teldevel.view.magic.LinePagerIndicator;
import com.teldevel.view.magic.SimpleTitleView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.Subscribe;

public class CaijingFragment extends CJBaseFragment {
    /**
     * This is created in initBinding, and getPageLayout dereferences it, so initBinding must run
     * first.
     */
    FragmentCaijinghaoBinding binding;

    /**
     * Only 0 and 2 are handled by the colouring code here, and other values leave the layout's and
     * title views' own colours in place.
     */
    int textBg;

    /**
     * Entry i is the fragment for titles[i] and pager position i, and instantiateItem may swap in
     * the instance the FragmentManager actually holds.
     */
    private ArrayList<CJBaseFragment> mFragments = new ArrayList<>();

    /**
     * Its length drives the number of pages, tab titles, fragments and the offscreen limit, and
     * onPageSelected logs the same labels by position.
     */
    String[] titles = {"热门", "最新", "关注"};

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCaijinghaoBinding.inflate(inflater, container,  false);
    }

    @Override
    protected void initMView() {

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rl.getLayoutParams();
        // Changes the existing params object in place so the header sits below the status bar,
        // using the height stored on the application instance.
        layoutParams.topMargin = CaijingApplication.instance.statusBarHeight;

        textBg = (int)SharedPreferencesUtils.get("news_text_bg", 0);
        if (textBg == 0){
            binding.magicIndicator.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
            binding.rl.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
        } else if (textBg == 2){
            binding.magicIndicator.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.night_mode_bkg));
            binding.rl.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.night_mode_bkg));
        }

        // initViewPager calls initMagic at its end, so the indicator is bound to a pager that
        // already has its adapter before the page change listener is added.
        initViewPager();
        setUpTabLayout();
    }

    private void initMagic() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles across the strip's width instead of letting it scroll.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimpleTitleView simpleTitleView = new SimpleTitleView(context);

                simpleTitleView.setText(titles[index]);
                // The IS_IFLYTEK flag picks the larger size of 26 over 16.
                if (Config.IS_IFLYTEK) {
                    simpleTitleView.setTextSize(26);
                } else {
                    simpleTitleView.setTextSize(16);
                }
                // These colours are fixed when the view is built, and refreshNight calls
                // notifyDataSetChanged on the navigator so new title views are built with the
                // updated textBg.
                if (textBg == 0) {
                    simpleTitleView.setNormalColor(ContextCompat.getColor(requireContext(), R.color.color_5A5D63));
                    simpleTitleView.setSelectedColor(ContextCompat.getColor(requireContext(), R.color.color_252525));
                } else if (textBg == 2){
                    simpleTitleView.setNormalColor(ContextCompat.getColor(requireContext(), R.color.color_5A5D63));
                    simpleTitleView.setSelectedColor(ContextCompat.getColor(requireContext(), R.color.color_96969E));

                }
                simpleTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selecting the page here also fires onPageSelected in setUpTabLayout.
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
                indicator.setYOffset(UIUtil.dip2px(context, 8));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                // The line colour is the same in every textBg state.
                indicator.setColors(Color.parseColor("#1F70DD"),Color.parseColor("#1F70DD"));
                return indicator;
            }

        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Binding makes the strip follow the pager's scrolling and selection.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewpager);
    }

    /**
     * Hands the whole view tree under the root to ViewUtil.refreshPage.
     */
    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        //字体大小变化
        ViewUtil.refreshPage(binding.getRoot());
    }

    private void refreshNight() {
        // The preference is re-read rather than taken from the event, so the stored value decides
        // the colours. A value other than 0 or 2 still updates textBg but leaves the backgrounds
        // and titles as they were.
        textBg = (int)SharedPreferencesUtils.get("news_text_bg", 0);
        if (textBg == 0){
            binding.magicIndicator.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
            binding.magicIndicator.getNavigator().notifyDataSetChanged();
            binding.rl.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
        } else if (textBg == 2){
            binding.magicIndicator.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.night_mode_bkg));
            binding.magicIndicator.getNavigator().notifyDataSetChanged();
            binding.rl.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.night_mode_bkg));
        }
    }

    @Subscribe
    public void onEventMainThread(NightEvent event) {
        refreshNight();
    }

    @Subscribe
    public void onEventMainThread(ToChangeTabEvent event) {
        // getPage() must not be null, because equals is called on it. Only the key "caijinghao" is
        // handled, and ViewPager clamps an index outside 0 to 2 to the nearest page.
        if (event.getPage().equals("caijinghao")){
            binding.viewpager.setCurrentItem(event.getIndex());
        }
    }

    private void initViewPager() {
        // Clearing first keeps the list at exactly titles.length entries if this runs again.
        mFragments.clear();
        for (int i = 0; i < titles.length; i++) {
            Bundle mBundle = new Bundle();
            CJBaseFragment mFragment;
            // The first two tabs share one columnId and the follow tab uses another, while
            // columnName carries the tab's title.
            if (i == 0) {
                mFragment  = new CaijingRecomFragment();
                mBundle.putString("columnId", "2399");
            }else if (i == 1) {
                mFragment  = new CaijingLatestFragment();
                mBundle.putString("columnId", "2399");
            }else{
                mFragment  = new CaijingFollowFragment();
                mBundle.putString("columnId", "2411");
            }
            mBundle.putString("columnName", titles[i]);
            mFragment.setArguments(mBundle);
            mFragments.add(mFragment);
        }

        binding.viewpager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));

        // With the limit equal to the page count, all three fragments stay attached once they are
        // created.
        binding.viewpager.setOffscreenPageLimit(titles.length);
        initMagic();
    }

    private void setUpTabLayout() {
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // This is called only when the selection changes, and any position past 1 is logged
            // under the third title.
            @Override
            public void onPageSelected(int position) {
                //统计
                if (position == 0) {
                    DataAnalyticsHelper.onEvent(getContext(), Constants.CLICK_CAIJINGHAO_LIST,"热门");
                } else if (position == 1) {
                    DataAnalyticsHelper.onEvent(getContext(), Constants.CLICK_CAIJINGHAO_LIST,"最新");
                }else{
                    DataAnalyticsHelper.onEvent(getContext(), Constants.CLICK_CAIJINGHAO_LIST,"关注");
                }

                // A page that is revisited gets initMData again each time it is selected.
                mFragments.get(position).initMData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Serves the fragments from mFragments instead of creating new ones in getItem.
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

        @Override
        public CJBaseFragment getItem(int position) {
            return mFragments.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // FragmentPagerAdapter returns a fragment it finds already in the FragmentManager,
            // such as one restored after recreation, without calling getItem. Storing it back
            // keeps mFragments pointing at the attached instance that onPageSelected calls.
            CJBaseFragment fragment = (CJBaseFragment) super.instantiateItem(container, position);
            mFragments.set(position, fragment);
            return fragment;
        }
    }

    @Override
    protected void initMListener() {

    }

    @Override
    protected void initMLocalData() {

    }

    /**
     * Does nothing here, because each tab's fragment loads its own data when its page is selected.
     */
    @Override
    public void initMData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
