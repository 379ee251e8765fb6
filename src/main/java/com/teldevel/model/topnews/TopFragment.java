/*
 * Builds the top news screen: a header with a logo, a rotating hot-word search box and a user
 * head, above a ViewPager that holds one child fragment per news column, with a MagicIndicator tab
 * strip bound to it. initColumn sets the column order by merging the application's column list
 * with the saved shown and hidden lists, and caches the result. initMData then rebuilds the page
 * listener, pager and tabs from appColumnsShow, so mFragmentList and appColumnsShow must stay
 * index-aligned. The textBg flag read from preferences (0 day, 2 night) and an optional
 * TopThemeBean from ThemeEvent together decide the colors and images used in refreshNight,
 * initTheme and the tab titles. EventBus events re-sort columns, switch tabs, restyle the header,
 * or refresh the avatar and hot words.
 */
package com.teldevel.model.topnews;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.teldevel.R;
import com.teldevel.activity.SearchActivity;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.CJBaseFragment;
import com.teldevel.bean.AppColumnsBean;
import com.teldevel.bean.ColumnSortEvent;
import com.teldevel.bean.HotWord;
import com.teldevel.bean.TopThemeBean;
import com.teldevel.bean.UserInfoBean;
import com.teldevel.config.Config;
import com.teldevel.config.Constants;
import com.teldevel.data.RequestGroup;
import com.teldevel.databinding.FragmentTopBinding;
import com.teldevel.event.BackToFrontEvent;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.LoginEvent;
import com.teldevel.event.NewsColumnChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.event.ThemeEvent;
import com.teldevel.event.ToChangeTabEvent;
import com.teldevel.helper.DataAnalyticsHelper;
import com.teldevel.model.investment.InvestCalendarFragment;
import com.teldevel.model.investor.InvestorFragment;
import com.teldevel.model.listen.DailyRecommendActivity;
import com.teldevel.model.quickflash.FlashColumnFragment;
import com.teldevel.model.selection.SelectionFragment;
import com.teldevel.model.topnews.activity.ColumnSortActivity;
import com.teldevel.model.topnews.fragment.SpecialListFragment;
import com.teldevel.model.topnews.fragment.TopNewsListFragment;
import com.teldevel.model.usercenter.activity.UserCenterActivity;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ViewUtil;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.FontTextView;
import com.teldevel.view.magic.ChangeSizeTitleView;
import com.teldevel.view.magic.MagicImageView;
import com.google.gson.reflect.TypeToken;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.CjUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

/**
 * 头条页面
 *        com.teldevel.model.topnews.TopFragment
 **/
public class TopFragment extends CJBaseFragment {


    /**
     * View binding inflated in initBinding; every view access below goes through it, so it must
     * exist before initMView, the listeners or any event handler touch the header.
     */
    FragmentTopBinding binding;

    /**
     * Holds one child fragment per entry of appColumnsShow, in the same order; getItem,
     * onPageSelected and onHiddenChanged look fragments up by pager position, so the two lists
     * must change together.
     */
    private ArrayList<CJBaseFragment> mFragmentList = new ArrayList<>();
    CommonNavigator commonNavigator;
    /**
     * Columns shown as tabs, in display order; rebuilt by initColumn and saved as JSON under
     * app_show_columns.
     */
    private ArrayList<AppColumnsBean> appColumnsShow;
    /**
     * Columns the user hid, filtered by initColumn and saved under app_hide_columns.
     */
    private ArrayList<AppColumnsBean> appColumnsRemove;

    /**
     * Pager position of the selected column; onPageSelected and onHiddenChanged use it to find the
     * page that should release focus. As an int field it starts at 0.
     */
    private int currentColumnIndex;
    private int currentColumnId;
    /**
     * Display mode read from the news_text_bg preference: 0 selects the light styling and 2 the
     * night styling. refreshNight restyles only for these two values, while getImageColumn,
     * initTheme and initflipper take their non-zero branch for any other value.
     */
    int textBg;
    CommonNavigatorAdapter commonNavigatorAdapter;
    /**
     * Last theme received from ThemeEvent, null until then; every use checks for null or missing
     * mode data before reading colors or images.
     */
    TopThemeBean topThemeBean;

    /**
     * Guards onStart so the avatar, pager and hot words are set up once per fragment instance, not
     * on every return to the foreground.
     */
    private boolean inited = false;

    /**
     * Hot search words shown by the flipper; the search box click picks the word at the flipper's
     * displayed child index, so this list's order must match the flipper's children.
     */
    ArrayList<String> hotWords = new ArrayList<>();

    /**
     * When the start configuration has all_grey set to 1, the whole page root is greyed through
     * setGray; without a start configuration the page keeps its colors.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (CaijingApplication.instance.appStartBean != null) {
            if (CaijingApplication.instance.appStartBean.getData().getAppConf().getAll_grey() == 1) {
                setGray(binding.getRoot());
            }
        }
    }

    /**
     * Runs initMLocalData and then initMData only on the first start. initMData dereferences
     * appColumnsShow, so initColumn must have filled it before this point.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!inited) {
            inited = true;
            initMLocalData();
            initMData();
        }
    }

    /**
     * refreshNight rereads textBg first, because notifyNav rebuilds the tab titles and initTheme
     * chooses the light or dark theme from that value.
     */
    @Subscribe
    public void onEventMainThread(NightEvent event) {
        refreshNight();
        notifyNav();
        initTheme(topThemeBean);
    }

    /**
     * Stores the new theme and applies it to the header; tab title colors and image tabs update
     * through the navigator refresh at the end of initTheme.
     */
    @Subscribe
    public void onEventMainThread(ThemeEvent event) {
        topThemeBean = event.getThemeBean();
        initTheme(topThemeBean);
    }

    /**
     * Rereads textBg and applies the base day or night look to the logo, head icon, column bar and
     * search box. A theme right-button image replaces the head icon only while logged out, so a
     * loaded avatar is not overwritten. Any textBg other than 0 or 2 leaves the header untouched.
     */
    private void refreshNight() {
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (textBg != 0) {
            if (textBg == 2) {
                // 夜间模式
                if (topThemeBean != null && topThemeBean.getData() != null && topThemeBean.getData().getTheme().getDark().hasData()) {
                    if (!TextUtils.isEmpty(topThemeBean.getData().getTheme().getDark().getHeader_nav_right_button_image()) && !isLogin()) {
                        GlideUtil.loadFitCenter(getContext(), topThemeBean.getData().getTheme().getDark().getHeader_nav_right_button_image(), R.drawable.main_head_night, binding.personCenter);
                    }

                } else {
                    if (!isLogin()) {
                        binding.personCenter.setImageResource(R.drawable.main_head_night);
                    }
                }
                // Night tints the logo and head with banner_night; the day branch resets the
                // filter to transparent.
                binding.logoIv.setColorFilter(ContextCompat.getColor(requireContext(), R.color.banner_night));//夜间模式
                binding.personCenter.setColorFilter(ContextCompat.getColor(requireContext(), R.color.banner_night));//夜间模式
                binding.rlColumnBg.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.night_mode_bkg));
                binding.rlColumn.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.night_mode_bkg));
                binding.showColumnRip.setBackgroundResource(R.drawable.gradient_white_dark);
                binding.rlSearchIcon.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.search_bkg_night));
                binding.rlSearchIcon.setAlpha(0.8f);
            }

        } else {
            if (topThemeBean != null && topThemeBean.getData() != null && topThemeBean.getData().getTheme().getLight().hasData()) {
                if (!TextUtils.isEmpty(topThemeBean.getData().getTheme().getLight().getHeader_nav_right_button_image()) && !isLogin()) {
                    GlideUtil.loadFitCenter(getContext(), topThemeBean.getData().getTheme().getLight().getHeader_nav_right_button_image(), R.drawable.main_head, binding.personCenter);
                }
            } else {
                if (!isLogin()) {
                    binding.personCenter.setImageResource(R.drawable.main_head);
                }
            }

            binding.logoIv.setColorFilter(ContextCompat.getColor(requireContext(), R.color.transparent));//日间模式
            binding.personCenter.setColorFilter(ContextCompat.getColor(requireContext(), R.color.transparent));
            binding.rlColumnBg.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
            binding.rlColumn.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
            binding.showColumnRip.setBackgroundResource(R.drawable.gradient_white);
        }
    }

    /**
     * Rebuilds every tab title view from the adapter; it is skipped while no navigator is
     * attached, which is the case before initMagic has run.
     */
    private void notifyNav() {
        if (binding.magicIndicator.getNavigator() != null) {
            binding.magicIndicator.getNavigator().notifyDataSetChanged();
        }
    }

    /**
     * Creates a new navigator and adapter on each pager rebuild and binds the indicator to
     * viewpagerTop, so pager scrolling and tab selection stay in step. getIndicator returns null,
     * so only the title views mark the selected tab.
     */
    private void initMagic() {
        commonNavigator = new CommonNavigator(getContext());
        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return appColumnsShow == null ? 0 : appColumnsShow.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A column gets an image tab when getImageColumn finds both images for it in the
                // current theme. Otherwise it gets a text tab whose size and colors follow
                // Config.IS_IFLYTEK, textBg and the theme.
                AppColumnsBean appColumnsBean = appColumnsShow.get(index);
                TopThemeBean.Columns imageColumn = getImageColumn(appColumnsBean);
                if (imageColumn != null) {
                    MagicImageView imageView = new MagicImageView(context);
                    imageView.setData(imageColumn.getColumn_image(),
                            imageColumn.getColumn_selected_image(),
                            imageColumn.getImage_width(),
                            imageColumn.getImage_height(),
                            10,
                            10);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Moving the pager triggers onPageSelected, which loads the tapped
                            // column.
                            binding.viewpagerTop.setCurrentItem(index);
                        }
                    });
                    return imageView;
                } else {
                    ChangeSizeTitleView titleView;
                    titleView = new ChangeSizeTitleView(context);
                    titleView.setText(appColumnsBean.getTitle());
                    // Normal and selected text sizes are 16/18 with Config.IS_IFLYTEK and 14/16
                    // otherwise.
                    if (Config.IS_IFLYTEK) {
                        titleView.setNormalSize(16f);
                        titleView.setSelectSize(18f);
                    } else {
                        titleView.setNormalSize(14f);
                        titleView.setSelectSize(16f);
                    }
                    // Theme colors are used only when the theme's show flag is on and it has data
                    // for the mode. They go through Color.parseColor, so they must be #RRGGBB or
                    // #AARRGGBB strings. For a textBg other than 0 or 2 neither case runs and no
                    // colors are set here.
                    switch (textBg) {
                        case 0:
                            if (topThemeBean != null && topThemeBean.getData() != null && topThemeBean.getData().show() && topThemeBean.getData().getTheme().getLight().hasData()) {
                                titleView.setNormalColor(Color.parseColor(topThemeBean.getData().getTheme().getLight().getHeader_nav_color()));
                                titleView.setSelectedColor(Color.parseColor(topThemeBean.getData().getTheme().getLight().getHeader_nav_active_color()));
                            } else {
                                titleView.setNormalColor(ContextCompat.getColor(requireContext(), R.color.color_5A5D63));
                                titleView.setSelectedColor(ContextCompat.getColor(requireContext(), R.color.color_E60517));
                            }
                            break;
                        case 2:
                            if (topThemeBean != null && topThemeBean.getData() != null && topThemeBean.getData().show() && topThemeBean.getData().getTheme().getDark().hasData()) {
                                titleView.setNormalColor(Color.parseColor(topThemeBean.getData().getTheme().getDark().getHeader_nav_color()));
                                titleView.setSelectedColor(Color.parseColor(topThemeBean.getData().getTheme().getDark().getHeader_nav_active_color()));
                            } else {
                                titleView.setNormalColor(ContextCompat.getColor(requireContext(), R.color.color_5A5D63));
                                titleView.setSelectedColor(ContextCompat.getColor(requireContext(), R.color.color_E60517_dark));
                            }
                            break;
                    }
                    titleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.viewpagerTop.setCurrentItem(index);
                        }
                    });
                    return titleView;
                }
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }

        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewpagerTop);
        // onPageSelected loads data only on a page change, so the first column is loaded here
        // after 500 ms; the size check covers an empty column list.
        binding.magicIndicator.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mFragmentList.size() > 0)
                    mFragmentList.get(0).initMData();
            }
        }, 500);
    }


    /**
     * Uses the light column list when textBg is 0 and the dark list otherwise. A match needs an
     * equal column id and non-empty normal and selected images; if several entries match, the last
     * one wins. Example: entries [id 12 with both images, id 12 without images] return the first
     * entry for column 12; for column 99 the method returns null, which gives a text tab.
     */
    private TopThemeBean.Columns getImageColumn(AppColumnsBean appColumnsBean) {
        List<TopThemeBean.Columns> list = new ArrayList<>();
        if (textBg == 0) {
            if (topThemeBean != null && topThemeBean.getData() != null)
                list = topThemeBean.getData().getTheme().getLight().getColumns();
        } else {
            if (topThemeBean != null && topThemeBean.getData() != null)
                list = topThemeBean.getData().getTheme().getDark().getColumns();
        }
        TopThemeBean.Columns columns = null;
        if (list != null && list.size() > 0) {
            for (TopThemeBean.Columns column : list) {
                if (column.getColumn_id() == appColumnsBean.getColumnId()) {
                    if (!TextUtils.isEmpty(column.getColumn_image()) && !TextUtils.isEmpty(column.getColumn_selected_image())) {
                        columns = column;
                    }
                }
            }
        }
        return columns;
    }


    /**
     * Rebuilds the shown and hidden column lists and saves both as JSON. When isRefleshColumn is
     * set and a saved order exists, the application's full column list is reordered. Column 305
     * goes first. Unlocked columns follow the saved order, and unlocked columns missing from it
     * are appended. Columns whose is_lock_position is "1" are reinserted at their original index.
     * With isRefleshColumn off, the saved list is kept; with no saved list, the full list is used.
     */
    private void initColumn() {
        appColumnsShow = CaijingApplication.instance.getAppShowColumns();
        appColumnsRemove = CaijingApplication.instance.getAppHideColumns();
        if (CaijingApplication.instance.isRefleshColumn && appColumnsShow != null && appColumnsShow.size() > 0) {
            ArrayList<AppColumnsBean> temp = new ArrayList<>();
            List<AppColumnsBean> lockedColumns = new ArrayList<>();
            List<AppColumnsBean> noLockColumns = new ArrayList<>();
            // 记录对应位置
            List<Integer> lockedColumnIndexs = new ArrayList<>();

            // Example: full list [A(305), B(locked), C, D(locked), E] and saved order [E, C] give
            // temp [A, E, C]. Inserting B at 1 and D at 3 then yields [A, B, E, D, C].
            for (int i = 0; i < CaijingApplication.instance.getAppColumns().size(); i++) {
                if (CaijingApplication.instance.getAppColumns().get(i).getColumnId() == 305) {
                    // 305头条永远放置在第一通栏
                    temp.add(0, CaijingApplication.instance.getAppColumns().get(i));
                } else if ("1".equals(CaijingApplication.instance.getAppColumns().get(i).getIs_lock_position())) {
                    lockedColumns.add(CaijingApplication.instance.getAppColumns().get(i));
                    lockedColumnIndexs.add(i);
                } else {
                    noLockColumns.add(CaijingApplication.instance.getAppColumns().get(i));
                }
            }
            if (noLockColumns.size() > 0) {
                for (int i = 0; i < appColumnsShow.size(); i++) {
                    for (int j = 0; j < noLockColumns.size(); j++) {
                        if (noLockColumns.get(j).getColumnId() == appColumnsShow.get(i).getColumnId()) {
                            // remove(j) moves the match out of noLockColumns, so each column is
                            // added once and the leftovers are exactly those absent from the saved
                            // order; the outer loop stops early once all are placed.
                            temp.add(noLockColumns.remove(j));
                            break;
                        }
                    }
                    if (noLockColumns.size() == 0) {
                        break;
                    }
                }
                if (noLockColumns.size() > 0) {
                    temp.addAll(noLockColumns);
                }
            }
            if (lockedColumns.size() > 0) {
                // Locked columns are inserted in ascending order of their original index; an index
                // past the current end appends the column instead.
                for (int i = 0; i < lockedColumnIndexs.size(); i++) {
                    if (lockedColumnIndexs.get(i) < temp.size()) {
                        temp.add(lockedColumnIndexs.get(i), lockedColumns.get(i));
                    } else {
                        temp.add(lockedColumns.get(i));
                    }
                }
            }
            appColumnsShow = temp;
        } else if (appColumnsShow == null) {
            appColumnsShow = CaijingApplication.instance.getAppColumns();
        }

        // Keeps a hidden column only when its id is found in the rebuilt shown list and that
        // entry's is_lock_position is "0". Locked columns, columns with any other flag value, and
        // ids no longer present are dropped from the hidden list.
        if (CaijingApplication.instance.isRefleshColumn && appColumnsRemove != null && appColumnsRemove.size() > 0) {
            try {
                ArrayList<AppColumnsBean> temp = new ArrayList<>();

                for (int i = 0; i < appColumnsRemove.size(); i++) {
                    for (int j = 0; j < appColumnsShow.size(); j++) {
                        if (appColumnsShow.get(j).getColumnId() == appColumnsRemove.get(i).getColumnId()) {
                            if ("0".equals(appColumnsShow.get(j).getIs_lock_position())) {
                                //只能删除未锁定的栏目
                                temp.add(appColumnsShow.get(j));
                            }
                            break;
                        }
                    }
                }
                appColumnsRemove = temp;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (appColumnsRemove == null) {
            // A missing hidden list becomes an empty one, so a list rather than null is saved
            // below.
            appColumnsRemove = new ArrayList<>();
        }

        //缓存栏目
        SharedPreferencesUtils.set("app_show_columns", GsonUtil.toJson(appColumnsShow));
        SharedPreferencesUtils.set("app_hide_columns", GsonUtil.toJson(appColumnsRemove));

    }


    /**
     * Creates one fragment per shown column in order, then a new adapter. An offscreen limit equal
     * to the column count keeps every created column page alive. initMagic then rebuilds the tabs
     * for the new list.
     */
    private void initViewPager() {
        mFragmentList.clear();
        for (int i = 0; i < appColumnsShow.size(); i++) {
            addColumnByName(appColumnsShow.get(i));
        }
        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity.
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getChildFragmentManager());

        binding.viewpagerTop.setAdapter(myPagerAdapter);
        binding.viewpagerTop.setOffscreenPageLimit(appColumnsShow.size());
        initMagic();
    }

    /**
     * Kept so setUpTabLayout can remove the previous listener before adding a new one; otherwise
     * each initMData call would stack another listener and load pages repeatedly.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    private void setUpTabLayout() {
        if (pageChangeListener != null) {
            binding.viewpagerTop.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Before switching, the playback state is reset and the page being left gives up
            // focus. Only then does the new page become current and load its data. A stale index
            // outside mFragmentList is skipped, so the switch is not interrupted.
            @Override
            public void onPageSelected(int position) {
                AppSingleInstance.VIDEO_PLAY_STATE = 0;
                AppSingleInstance.VIDEO_PLAY_ISAD = 0;
                CaijingApplication.videoPosition = -1;
                try {
                    if (currentColumnIndex != -1 && currentColumnIndex < mFragmentList.size()) {
                        Fragment fragment = mFragmentList.get(currentColumnIndex);
                        if (fragment instanceof TopNewsListFragment) {
                            ((TopNewsListFragment) fragment).releaseForcus();
                        }
                        if (fragment instanceof SpecialListFragment) {
                            ((SpecialListFragment) fragment).releaseForcus();
                        }
                    }
                    currentColumnIndex = position;
                    // currentColumnId follows the index. An index outside appColumnsShow or
                    // mFragmentList throws and is caught, leaving the new index set but skipping
                    // the data load and the analytics event.
                    currentColumnId = appColumnsShow.get(position).getColumnId();
                    mFragmentList.get(position).initMData();
                    DataAnalyticsHelper.onEvent(getActivity(), "栏目统计", appColumnsShow.get(position).getTitle());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        binding.viewpagerTop.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Shows the user's avatar only when logged in with a non-empty avatar url; otherwise the head
     * keeps whatever refreshNight, initTheme or the logout handler last set.
     */
    private void initHead() {
        if (isLogin() && CaijingApplication.instance.getUserInfo() != null) {
            UserInfoBean userInfoBean = CaijingApplication.instance.getUserInfo();
            if (userInfoBean.getData() == null || userInfoBean.getData().getAvatar() == null || "".equals(userInfoBean.getData().getAvatar())) {
                return;
            }
            GlideUtil.load(getActivity(), userInfoBean.getData().getAvatar(), R.drawable.main_head, binding.personCenter);
        }
    }


    /**
     * Replaces the page listener, rebuilds the pager and tabs from appColumnsShow, then requests
     * hot words. It runs on the first start and again after a column re-sort event.
     */
    @Override
    public void initMData() {
        setUpTabLayout();
        initViewPager();
        getHotWord();
    }

    @Override
    protected void initMLocalData() {
        //初始化头像
        initHead();
    }

    /**
     * 字体变化
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        ViewUtil.refreshPage(binding.getRoot());

    }

    /**
     * Returning from the background refreshes the hot words in the search box.
     */
    @Subscribe
    public void onEventMainThread(BackToFrontEvent event) {
        getHotWord();
    }

    /**
     * On hide, the current list or special page releases focus, as it does on a page change; an
     * out-of-range index is caught. Becoming visible again triggers nothing here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (currentColumnIndex != -1) {
                try {
                    Fragment fragment = mFragmentList.get(currentColumnIndex);
                    if (fragment instanceof TopNewsListFragment) {
                        ((TopNewsListFragment) fragment).releaseForcus();
                    }
                    if (fragment instanceof SpecialListFragment) {
                        ((SpecialListFragment) fragment).releaseForcus();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Replaces the flipper children with one text view per hot word, colored by textBg, and starts
     * flipping. With no words the old children stay, and a detached fragment returns at once.
     */
    private void initflipper() {
        if (isDetached()) return;
        if (hotWords != null && hotWords.size() > 0) {
            binding.flipper.removeAllViews();
            for (int i = 0; i < hotWords.size(); i++) {
                FontTextView textView = (FontTextView) View.inflate(getContext(), R.layout.layout_search_flipper, null);
                textView.setText(hotWords.get(i));
                if (textBg == 0) {
                    textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_252525));
                } else {
                    textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_96969E));
                }
                binding.flipper.addView(textView);
            }
            binding.flipper.startFlipping();
        }
    }

    /**
     * When the response has code "200" and non-null keywords, the words are saved under hotwords
     * and shown; other responses change nothing. When the request fails, the last saved words, if
     * any, are shown instead.
     */
    private void getHotWord() {
        RequestGroup.getHotSearch(getContext(), new Callback<HotWord>() {
            @Override
            public HotWord parseNetworkResponse(Response response) throws Exception {
                String body = response.body().string();
                HotWord hotWord = GsonUtil.fromJson(body, HotWord.class);
                return hotWord;
            }

            @Override
            public void onError(Call call, Exception e) {
                String hotWordStr = (String) SharedPreferencesUtils.get("hotwords", "");
                if (!TextUtils.isEmpty(hotWordStr)) {
                    hotWords = GsonUtil.fromJson(hotWordStr, new TypeToken<ArrayList<String>>() {
                    }.getType());
                }
                if (getActivity() != null) {
                    initflipper();
                }
            }

            @Override
            public void onResponse(HotWord hotWord) {
                if (isDetached()) return;
                if (hotWord != null && "200".equals(hotWord.getCode()) && hotWord.getData() != null && hotWord.getData().getKeywords() != null) {
                    hotWords = hotWord.getData().getKeywords();
                    SharedPreferencesUtils.set("hotwords", GsonUtil.toJson(hotWords));
                    if (getActivity() != null) {
                        initflipper();
                    }
                }

            }
        });

    }

    /**
     * Pager adapter over mFragmentList and appColumnsShow; a new instance is created on every
     * rebuild.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        FragmentTransaction mCurTransaction;
        FragmentManager fm;

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
            this.fm = fm;
        }

        @Override
        public int getCount() {
            return appColumnsShow.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return appColumnsShow.get(position).getTitle();
        }

        @Override
        public CJBaseFragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // FragmentPagerAdapter reuses any fragment still registered under a position's tag.
            // Removing the old fragment right away lets a rebuilt adapter add the new fragment
            // from mFragmentList instead of reattaching the previous one.
            super.destroyItem(container, position, object);
            // Each removal uses its own transaction, which is cleared once committed.
            if (mCurTransaction == null) {
                mCurTransaction = fm.beginTransaction();
            }
            mCurTransaction.remove((Fragment) object);
            mCurTransaction.commitNowAllowingStateLoss();
            mCurTransaction = null;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged,
            // so pages are destroyed and recreated.
            return POSITION_NONE;
        }


    }


    /**
     * Applies the theme for the current textBg; nothing happens when there is no theme or its show
     * flag is off. With mode data, a background image takes precedence over a background color,
     * and the logo and right-button images replace the defaults. The search box gets the theme
     * color and alpha unless Config.IS_IFLYTEK is set. Without mode data, the default light or
     * night look is restored.
     */
    private void initTheme(TopThemeBean topThemeBean) {
        if (topThemeBean == null || topThemeBean.getData() == null || !topThemeBean.getData().show()) {//没有数据
            return;
        }
        if (textBg == 0) {
            if (topThemeBean.getData() != null && topThemeBean.getData().getTheme().getLight().hasData()) {
                if (!TextUtils.isEmpty(topThemeBean.getData().getTheme().getLight().getHeader_background_image())) {
                    GlideUtil.loadFitCenter(getContext(), topThemeBean.getData().getTheme().getLight().getHeader_background_image(), R.drawable.background_grey, binding.layoutTopImg);
                    binding.showColumnRip.setBackground(null);
                } else if (!TextUtils.isEmpty(topThemeBean.getData().getTheme().getLight().getHeader_background_color())) {
                    binding.layoutTopImg.setImageDrawable(null);
                    binding.rlColumnBg.setBackgroundColor(Color.parseColor(topThemeBean.getData().getTheme().getLight().getHeader_background_color()));
                    // The column button backdrop becomes a gradient from a transparent color to
                    // the header background color, with radius 0 for square corners.
                    GradientDrawable gradientDrawable = createRectangleDrawable(new int[]{Color.parseColor("#00ffffff"), Color.parseColor(topThemeBean.getData().getTheme().getLight().getHeader_background_color())}, 0, 0, new float[]{0, 0, 0, 0});
                    binding.showColumnRip.setBackground(gradientDrawable);
                }
                if (!TextUtils.isEmpty(topThemeBean.getData().getTheme().getLight().getLogo_left())) {
                    GlideUtil.loadFitCenter(getContext(), topThemeBean.getData().getTheme().getLight().getLogo_left(), R.drawable.logo_icon_listen, binding.logoIv);

                }
                if (!TextUtils.isEmpty(topThemeBean.getData().getTheme().getLight().getHeader_nav_right_button_image()) && !isLogin()) {
                    GlideUtil.loadFitCenter(getContext(), topThemeBean.getData().getTheme().getLight().getHeader_nav_right_button_image(), R.drawable.main_head, binding.personCenter);
                }
                if (Config.IS_IFLYTEK) {
                    binding.rlSearchIcon.setBackgroundResource(R.drawable.search_bkg_black);
                } else {
                    if (!TextUtils.isEmpty(topThemeBean.getData().getTheme().getLight().getHeader_search_background_color())) {
                        // Both gradient stops use the same color, which gives a solid fill, and
                        // radius 50 on every corner rounds the search box.
                        GradientDrawable gradientDrawable = createRectangleDrawable(new int[]{Color.parseColor(topThemeBean.getData().getTheme().getLight().getHeader_search_background_color()), Color.parseColor(topThemeBean.getData().getTheme().getLight().getHeader_search_background_color())}, 0, 0, new float[]{50, 50, 50, 50});
                        binding.rlSearchIcon.setBackground(gradientDrawable);
                    }
                    binding.rlSearchIcon.setAlpha(topThemeBean.getData().getTheme().getLight().getHeader_search_alpha());
                }

                // Only the current flipper children are recolored; words added later by
                // initflipper get the textBg default color.
                if (!TextUtils.isEmpty(topThemeBean.getData().getTheme().getLight().getHeader_search_color())) {
                    for (int i = 0; i < binding.flipper.getChildCount(); i++) {
                        ((FontTextView) binding.flipper.getChildAt(i)).setTextColor(Color.parseColor(topThemeBean.getData().getTheme().getLight().getHeader_search_color()));
                    }
                }

                // Day mode clears the tint on the header image, while the night branch darkens it
                // with banner_night.
                binding.layoutTopImg.setColorFilter(ContextCompat.getColor(requireContext(), R.color.transparent));
                GlideUtil.load(getContext(), topThemeBean.getData().getTheme().getLight().getHeader_nav_plusurl(), R.drawable.column_open, binding.showColumn);
                GlideUtil.load(getContext(), topThemeBean.getData().getTheme().getLight().getHeader_search_iconurl(), R.drawable.main_search_icon, binding.ivSearchIcon);
            } else {
                binding.layoutTopImg.setImageDrawable(null);
                binding.rlColumnBg.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));

                if (Config.IS_IFLYTEK) {
                    binding.rlSearchIcon.setBackgroundResource(R.drawable.search_bkg_black);
                } else {
                    binding.rlSearchIcon.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.search_bkg));
                    binding.rlSearchIcon.setAlpha(0.8f);
                }

                binding.showColumnRip.setBackgroundResource(R.drawable.grain_white);
                binding.showColumn.setImageResource(R.drawable.column_open);
                if (binding.flipper.getChildCount() > 0) {
                    for (int i = 0; i < binding.flipper.getChildCount(); i++) {
                        ((FontTextView) binding.flipper.getChildAt(i)).setTextColor(ContextCompat.getColor(requireContext(), R.color.color_96969E));
                    }
                }
            }
        } else {
            if (topThemeBean.getData() != null && topThemeBean.getData().getTheme().getDark().hasData()) {
                if (!TextUtils.isEmpty(topThemeBean.getData().getTheme().getDark().getHeader_background_image())) {
                    GlideUtil.load(getContext(), topThemeBean.getData().getTheme().getDark().getHeader_background_image(), R.drawable.background_grey, binding.layoutTopImg);
                    binding.showColumnRip.setBackground(null);
                } else if (!TextUtils.isEmpty(topThemeBean.getData().getTheme().getDark().getHeader_background_color())) {
                    binding.layoutTopImg.setImageDrawable(null);
                    binding.rlColumnBg.setBackgroundColor(Color.parseColor(topThemeBean.getData().getTheme().getDark().getHeader_background_color()));
                    GradientDrawable gradientDrawable = createRectangleDrawable(new int[]{Color.parseColor("#00ffffff"), Color.parseColor(topThemeBean.getData().getTheme().getDark().getHeader_background_color())}, 0, 0, new float[]{0, 0, 0, 0});
                    binding.showColumnRip.setBackground(gradientDrawable);
                }
                if (!TextUtils.isEmpty(topThemeBean.getData().getTheme().getDark().getLogo_left())) {
                    GlideUtil.loadFitCenter(getContext(), topThemeBean.getData().getTheme().getDark().getLogo_left(), R.drawable.logo_icon_listen, binding.logoIv);

                }
                if (!TextUtils.isEmpty(topThemeBean.getData().getTheme().getDark().getHeader_nav_right_button_image()) && !isLogin()) {
                    GlideUtil.loadFitCenter(getContext(), topThemeBean.getData().getTheme().getDark().getHeader_nav_right_button_image(), R.drawable.main_head_night, binding.personCenter);
                }
                if (Config.IS_IFLYTEK) {
                    binding.rlSearchIcon.setBackgroundResource(R.drawable.search_bkg_black);
                } else {
                    if (!TextUtils.isEmpty(topThemeBean.getData().getTheme().getDark().getHeader_search_background_color())) {
                        GradientDrawable gradientDrawable = createRectangleDrawable(new int[]{Color.parseColor(topThemeBean.getData().getTheme().getDark().getHeader_search_background_color()), Color.parseColor(topThemeBean.getData().getTheme().getDark().getHeader_search_background_color())}, 0, 0, new float[]{50, 50, 50, 50});
                        binding.rlSearchIcon.setBackground(gradientDrawable);
                    }
                    binding.rlSearchIcon.setAlpha(topThemeBean.getData().getTheme().getDark().getHeader_search_alpha());
                }

                if (!TextUtils.isEmpty(topThemeBean.getData().getTheme().getDark().getHeader_search_color())) {
                    for (int i = 0; i < binding.flipper.getChildCount(); i++) {
                        ((FontTextView) binding.flipper.getChildAt(i)).setTextColor(Color.parseColor(topThemeBean.getData().getTheme().getDark().getHeader_search_color()));
                    }
                }

                binding.layoutTopImg.setColorFilter(ContextCompat.getColor(requireContext(), R.color.banner_night));//夜间模式
                GlideUtil.load(getContext(), topThemeBean.getData().getTheme().getDark().getHeader_nav_plusurl(), R.drawable.column_open, binding.showColumn);
                GlideUtil.load(getContext(), topThemeBean.getData().getTheme().getDark().getHeader_search_iconurl(), R.drawable.main_search_icon,binding.ivSearchIcon);
            } else {
                binding.layoutTopImg.setImageDrawable(null);
                binding.rlColumnBg.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.night_mode_bkg));
                if (Config.IS_IFLYTEK) {
                    binding.rlSearchIcon.setBackgroundResource(R.drawable.search_bkg_black);
                } else {
                    binding.rlSearchIcon.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.search_bkg_night));
                    binding.rlSearchIcon.setAlpha(0.8f);
                }
                binding.showColumnRip.setBackgroundResource(R.drawable.grain_white_night);
                binding.showColumn.setImageResource(R.drawable.column_open);

                if (binding.flipper.getChildCount() > 0) {
                    for (int i = 0; i < binding.flipper.getChildCount(); i++) {
                        ((FontTextView) binding.flipper.getChildAt(i)).setTextColor(ContextCompat.getColor(requireContext(), R.color.color_96969E));
                    }
                }
            }
        }
        // Rebuilds the tab titles so they pick up the new theme colors and image tabs; unlike
        // notifyNav, this assumes initMagic has already attached a navigator.
        binding.magicIndicator.getNavigator().notifyDataSetChanged();
    }

    //特殊渐变背景
    public static GradientDrawable createRectangleDrawable(int[] colors, int orientation, int solidColor, float[] radius) {
        // Each of the four corner radii is copied to the x and y slot of the eight-value array
        // that GradientDrawable expects (top-left, top-right, bottom-right, bottom-left); for
        // example, {50, 50, 50, 50} becomes eight 50s. A radius array of any other length leaves
        // square corners, and any exception returns an empty drawable.
        try {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColors(colors);

            if (radius != null && radius.length == 4) {
                gradientDrawable.setCornerRadii(new float[]{
                        radius[0], radius[0],
                        radius[1], radius[1],
                        radius[2], radius[2],
                        radius[3], radius[3],
                });
            }
            return gradientDrawable;
        } catch (Exception e) {
            return new GradientDrawable();
        }
    }

    /**
     * Reloads the avatar on every resume, so a new avatar shows when the user comes back to this
     * page.
     */
    @Override
    public void onResume() {
        super.onResume();
        initHead();
    }

    /**
     * Maps a column to its page fragment by unique label first, then by content template. Only the
     * news template passes columnId, columnName and an optional uniqueLabel as arguments; the
     * other templates get a bare TopNewsListFragment. Each call adds one fragment, which keeps
     * mFragmentList aligned with appColumnsShow. getContentTemplate must be non-null when no label
     * matches.
     */
    private void addColumnByName(final AppColumnsBean appColumnsBean) {
        if ("uniqueColumnCalledSpecial".equals(appColumnsBean.getUniqueLabel())) {
            SpecialListFragment specialListFragment = new SpecialListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("sourceId", appColumnsBean.getSourceId());
            specialListFragment.setArguments(bundle);
            mFragmentList.add(specialListFragment);
        } else if ("channel_brand".equals(appColumnsBean.getUniqueLabel())) {
            InvestorFragment fragment = new InvestorFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isPushMessage", false);
            fragment.setArguments(bundle);
            mFragmentList.add(fragment);
        } else if ("xinjiang".equals(appColumnsBean.getUniqueLabel())) {
            SelectionFragment selectionFragment = new SelectionFragment();
            Bundle selectionBundle = new Bundle();
            selectionBundle.putBoolean("isColumn", true);
            selectionBundle.putBoolean("isPushMessage", false);
            selectionFragment.setArguments(selectionBundle);
            mFragmentList.add(selectionFragment);
        } else if ("invest_daily".equals(appColumnsBean.getUniqueLabel())) {
            InvestCalendarFragment investCalendarFragment = new InvestCalendarFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isPushMessage", false);
            bundle.putBoolean("hasTitle", false);
            investCalendarFragment.setArguments(bundle);
            mFragmentList.add(investCalendarFragment);
        } else if ("unique_label_flash".equals(appColumnsBean.getUniqueLabel())) {
            FlashColumnFragment flashColumnFragment = new FlashColumnFragment();
            flashColumnFragment.setArguments(new Bundle());
            mFragmentList.add(flashColumnFragment);
        } else {
            if (appColumnsBean.getContentTemplate().equals("news")) {
                TopNewsListFragment newsListTopFragment = new TopNewsListFragment();
                Bundle bundle = new Bundle();
                if (!TextUtils.isEmpty(appColumnsBean.getUniqueLabel())) {
                    bundle.putString("uniqueLabel", appColumnsBean.getUniqueLabel());
                }
                bundle.putString("columnId", appColumnsBean.getColumnId() + "");
                bundle.putString("columnName", appColumnsBean.getTitle());
                newsListTopFragment.setArguments(bundle);
                mFragmentList.add(newsListTopFragment);
            } else if (appColumnsBean.getContentTemplate().equals("video")) {
                TopNewsListFragment newsListTopFragment = new TopNewsListFragment();
                mFragmentList.add(newsListTopFragment);
            } else if (appColumnsBean.getContentTemplate().equals("gallery")) {

                TopNewsListFragment newsListTopFragment = new TopNewsListFragment();
                mFragmentList.add(newsListTopFragment);

            } else if (appColumnsBean.getContentTemplate().equals("link")) {

                TopNewsListFragment newsListTopFragment = new TopNewsListFragment();
                mFragmentList.add(newsListTopFragment);
            } else {

                TopNewsListFragment newsListTopFragment = new TopNewsListFragment();
                mFragmentList.add(newsListTopFragment);

            }
        }


    }

    /**
     * Returns the field itself, the same list the pager and tabs read.
     */
    public List<AppColumnsBean> getAppColumnsShow() {
        return appColumnsShow;
    }

    /**
     * A null drag bean means the column set changed, so the lists, pager and tabs are rebuilt.
     * Otherwise the pager jumps to that column, found by indexOf (which compares with equals); a
     * column that is not shown is ignored.
     */
    @Subscribe
    public void onEventMainThread(final ColumnSortEvent event) {
        if (event.getDragBean() == null) {
            initColumn();
            initMData();
        } else {
            int index = appColumnsShow.indexOf(event.getDragBean());
            if (index > -1) {
                binding.viewpagerTop.setCurrentItem(index);
            }
        }
    }

    /**
     * Switches to the first shown column with the event's id; id 0 and unknown ids do nothing.
     */
    @Subscribe
    public void onEventMainThread(final NewsColumnChangeEvent event) {
        if (event.getColumnId() == 0) return;

        int index = -1;
        for (int i = 0; i < appColumnsShow.size(); i++) {
            if (event.getColumnId() == appColumnsShow.get(i).getColumnId()) {
                index = i;
                break;
            }
        }
        if (index > -1) {
            binding.viewpagerTop.setCurrentItem(index);

        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The binding root is handed to the base class as the page view.
     */
    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    /**
     * Inflated without attaching to the container.
     */
    @Override
    protected void initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentTopBinding.inflate(inflater, container, false);
    }

    /**
     * Sets the header bar height to the status bar height plus CjUtils.dip2px(48). refreshNight
     * then styles the header by textBg, and initColumn prepares appColumnsShow for initMData.
     */
    @Override
    protected void initMView() {
        ((RelativeLayout.LayoutParams) binding.rlColumnBg.getLayoutParams()).height = CaijingApplication.instance.statusBarHeight + CjUtils.dip2px(48);
        refreshNight();
        initColumn();
    }

    /**
     * The logo opens the daily recommendation screen and the search box opens search with the
     * flipper's current word. The head opens the user center whether or not the user is logged in.
     */
    @Override
    protected void initMListener() {

        binding.logoIv.setOnClickListener(v -> {
            DataAnalyticsHelper.onEvent(getContext(), Constants.CLICK_TINGCEIJING, "首页听财经");
            startActivity(new Intent(getContext(), DailyRecommendActivity.class));
        });

        binding.showColumnRip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The column sort screen opens only when the column icon's rotation ends, not on
                // the tap itself.
                Animation rightOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.column_rotate_left);
                binding.showColumn.startAnimation(rightOutAnimation);
                rightOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        jumpActivity(new Intent(getContext(), ColumnSortActivity.class));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });

        binding.rlSearchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hot word is passed as key only when the displayed child index exists in
                // hotWords; from is always 1 here.
                int index = binding.flipper.getDisplayedChild();
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                if (hotWords != null && index < hotWords.size())
                    intent.putExtra("key", hotWords.get(index));
                intent.putExtra("from", 1);
                startActivity(intent);
                DataAnalyticsHelper.onEvent(getContext(), Constants.CLICK_SEARCH, "首页点击搜索输入框");
            }
        });


        binding.personCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                startActivity(new Intent(getActivity(), UserCenterActivity.class));
                DataAnalyticsHelper.onEvent(getContext(), Constants.CLICK_PERSON_CENTER, "首页点击个人中心");
            }
        });


    }

    /**
     * Login or an account change loads the avatar. On logout, the head returns to the theme
     * right-button image for the mode, or to the default head drawable when the theme lacks mode
     * data. If the theme has mode data but no button image, the head is left as it is; events that
     * are none of these change nothing.
     */
    @Subscribe
    public void onEventMainThread(LoginEvent event) {
        if (event.isLogin() || event.isChanged()) {//登录成功
            initHead();
        } else {//退出登录
            if (event.isLogout()) {
                if(textBg == 0){
                    if (topThemeBean != null && topThemeBean.getData() != null && topThemeBean.getData().getTheme().getLight().hasData()) {
                        if (!TextUtils.isEmpty(topThemeBean.getData().getTheme().getLight().getHeader_nav_right_button_image()) && !isLogin()) {
                            GlideUtil.loadFitCenter(getContext(), topThemeBean.getData().getTheme().getLight().getHeader_nav_right_button_image(), R.drawable.main_head, binding.personCenter);
                        }
                    } else {
                        GlideUtil.loadFitCenter(getContext(), "", R.drawable.main_head, binding.personCenter);
                    }
                }else{
                    if (topThemeBean != null && topThemeBean.getData() != null && topThemeBean.getData().getTheme().getDark().hasData()) {
                        if (!TextUtils.isEmpty(topThemeBean.getData().getTheme().getDark().getHeader_nav_right_button_image()) && !isLogin()) {
                            GlideUtil.loadFitCenter(getContext(), topThemeBean.getData().getTheme().getDark().getHeader_nav_right_button_image(), R.drawable.main_head_night, binding.personCenter);
                        }
                    } else {
                        GlideUtil.loadFitCenter(getContext(), "", R.drawable.main_head_night, binding.personCenter);
                    }

                }
            }
        }

    }

    /**
     * Only events for the home page switch tabs. Negative indexes are ignored, and ViewPager
     * clamps an index past the last page to the last page.
     */
    @Subscribe
    public void onEventMainThread(ToChangeTabEvent event) {

        if (event.getPage().equals("home")) {
            int index = event.getIndex();
            if (index > -1) {
                binding.viewpagerTop.setCurrentItem(index);
            }
        }

    }
}
