/*
 * Shows an investment calendar: a tab strip over a ViewPager2 with one InvestCalendarListFragment
 * page per InvestColumn, plus start and end date labels. The columns come from the application
 * object, and the default dates come from its invest config. A page loads by being given the
 * current startDate and endDate and then having its initMData called. This happens when a page is
 * selected, when ivGet is tapped, and once for page 0 after a 500 ms delay. The date pickers only
 * change the stored dates and labels, so pages see new dates on their next load.
 */
package com.teldevel.model.investment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.teldevel.R;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.CJBaseFragment;
import com.teldevel.bean.InvestColumn;
import com.teldevel.bean.InvestConfig;
import com.teldevel.config.Config;
import com.teldevel.databinding.FragmentInvestCalendarBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ViewUtil;
import com.teldevel.view.ShareWindows;
import com.teldevel.view.ViewPagerHelper;
import com.teldevel.view.date.MDatePicker;
import com.teldevel.view.magic.BkgPagerTitleView;
import com.teldevel.view.magic.CommonNavigator;

import java.util.ArrayList;
import java.util.Locale;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.Subscribe;

public class InvestCalendarFragment extends CJBaseFragment {

    FragmentInvestCalendarBinding binding;
    CommonNavigator commonNavigator;
    CommonNavigatorAdapter commonNavigatorAdapter;
    MDatePicker datePicker;
    /**
     * Position last reported by onPageSelected, and 0 until then; it is the page that an ivGet tap
     * reloads.
     */
    private int curIndex;
    /**
     * Guards initMData so the pager and tabs are built only once per fragment instance.
     */
    private boolean inited;
    private ArrayList<InvestColumn> investColumns;
    /**
     * Pages in column order, so index i belongs to investColumns index i; createFragment hands out
     * these stored instances.
     */
    private ArrayList<InvestCalendarListFragment> mFragmentList = new ArrayList<>();
    /**
     * Comes from the config, the defaults, or the picker; the picker writes year-month-day with
     * the month and day padded to two digits.
     */
    private String startDate;
    private String endDate;
    /**
     * Negated and passed to DateUtil.getDateInfo for the default start date, so it is -15 with the
     * initial value; initMView replaces it with the config's max range only after the dates are
     * set.
     */
    private int range = 15;
    /**
     * Theme value read from preferences: 0 selects day colours and 2 selects night colours;
     * getTitleView also reads it for the tab titles.
     */
    int textBg;


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initMLocalData();
        initMData();
    }


    @Subscribe
    public void onEventMainThread(NightEvent event) {
        refreshNight();
    }

    /**
     * Reads "news_text_bg" (default 0) and recolours the root, date bar, date labels, title bar
     * and ivGet tint. Any non-zero value other than 2 leaves the current colours as they are.
     */
    private void refreshNight() {
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (textBg != 0) {
            if (textBg == 2) {
                binding.rlRoot.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.night_mode_bkg));
                binding.rlDateSelect.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_3C3C3C));
                binding.tvStartDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_96969E));
                binding.tvEndDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_96969E));
                binding.titleBar.refreshDark(true);
                binding.ivGet.setColorFilter(ContextCompat.getColor(requireContext(), R.color.banner_night));
            }
        } else {
            binding.rlRoot.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
            binding.rlDateSelect.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_F5F5F5));
            binding.tvStartDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_252525));
            binding.tvEndDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_252525));
            binding.titleBar.refreshDark(false);
            binding.ivGet.setColorFilter(ContextCompat.getColor(requireContext(), R.color.transparent));
        }

        // The navigator is null until initMagic has run. Once set, notifying it makes getTitleView
        // build the titles again with the new textBg.
        if (binding.magicIndicator.getNavigator() != null) {
            binding.magicIndicator.getNavigator().notifyDataSetChanged();
        }
    }

    /**
     * Builds the tab strip from investColumns and binds it to the pager so taps and swipes stay in
     * step. It then schedules the first page load.
     */
    private void initMagic() {
        commonNavigator = new CommonNavigator(getContext());
        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Gives zero tabs while the column list is null.
                return investColumns == null ? 0 : investColumns.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BkgPagerTitleView simplePagerTitleView = new BkgPagerTitleView(context);
                simplePagerTitleView.setText(investColumns.get(index).getTitle());
                if (Config.IS_IFLYTEK) {
                    simplePagerTitleView.setTextSize(22);
                } else {
                    simplePagerTitleView.setTextSize(13);
                }

                // Uses the same theme rule as refreshNight: a non-zero value other than 2 sets no
                // title colours or drawables.
                if (textBg != 0) {
                    if (textBg == 2) {
                        simplePagerTitleView.setNormalColor(ContextCompat.getColor(requireContext(), R.color.color_96969E));
                        simplePagerTitleView.setmNormalDrawable(R.drawable.flash_column_bkg_grey_dark);
                        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(requireContext(), R.color.color_96969E));
                        simplePagerTitleView.setmSelectedDrawable(R.drawable.flash_column_bkg_blue_dark);
                    }
                } else {
                    simplePagerTitleView.setNormalColor(ContextCompat.getColor(requireContext(), R.color.color_252525));
                    simplePagerTitleView.setmNormalDrawable(R.drawable.flash_column_bkg_grey);
                    simplePagerTitleView.setSelectedColor(ContextCompat.getColor(requireContext(), R.color.white));
                    simplePagerTitleView.setmSelectedDrawable(R.drawable.flash_column_bkg_blue);
                }

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only moves the pager; onPageSelected then does the load.
                        binding.viewpagerTop.setCurrentItem(index);
                    }
                });

                simplePagerTitleView.getLayoutParams();
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator view is supplied, so selection shows only through the title
                // drawables.
                return null;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);

        ViewPagerHelper.bind(binding.magicIndicator, binding.viewpagerTop);

        // After 500 ms, loads page 0 with the dates current at that moment. It is skipped when
        // there are no columns.
        binding.magicIndicator.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mFragmentList.size() > 0) {
                    mFragmentList.get(0).refreshDate(startDate, endDate);
                    mFragmentList.get(0).initMData();
                }
            }
        }, 500);
    }

    private void initColumn() {
        // The adapters and initViewPager read this list by index and size, so it must be non-null
        // before initMData runs.
        investColumns = CaijingApplication.instance.getInvestColumns();
    }

    private void initViewPager() {
        // Clearing first keeps fragment positions aligned with column indexes if the pager is
        // built again.
        mFragmentList.clear();
        for (int i = 0; i < investColumns.size(); i++) {
            addColumnByName(investColumns.get(i));
        }

        binding.viewpagerTop.setAdapter(new MyPagerAdapter(this));
        if (investColumns.size() > 0) {
            // Keeps every page alive, e.g. 4 columns give a limit of 4. The size check avoids
            // passing 0, which ViewPager2 rejects.
            binding.viewpagerTop.setOffscreenPageLimit(investColumns.size());
        }
        // Runs after the adapter is set because ViewPagerHelper.bind ties the indicator to this
        // pager.
        initMagic();
    }

    private void setUpTabLayout() {
        // Registered before the adapter is attached, so the first selection after setup is also
        // seen.
        binding.viewpagerTop.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(final int position, float v, int i1) {
            }

            @Override
            public void onPageSelected(final int position) {
                try {
                    curIndex = position;
                    CJBaseFragment fragment = mFragmentList.get(position);
                    fragment.refreshDate(startDate, endDate);
                    fragment.initMData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected void initMLocalData() {

    }

    /**
     * Needs investColumns already set by initColumn; the inited flag makes repeat calls do
     * nothing.
     */
    @Override
    public void initMData() {
        if (!inited) {
            inited = true;
            setUpTabLayout();
            initViewPager();
        }
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        ViewUtil.refreshPage(binding.getRoot());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding only dismisses the picker and keeps the reference, so the next label tap checks
        // isShowing and opens a new one.
        if (hidden) {
            if (datePicker != null) {
                datePicker.dismiss();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Each page learns its column only through the "invest_column_id" argument.
     */
    private void addColumnByName(InvestColumn columnBean) {
        InvestCalendarListFragment fragment = new InvestCalendarListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("invest_column_id", columnBean.getId());
        fragment.setArguments(bundle);

        mFragmentList.add(fragment);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initBinding(@NonNull LayoutInflater inflater, @org.jetbrains.annotations.Nullable ViewGroup container) {
        binding = FragmentInvestCalendarBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initMView() {
        // Pushes the title bar below the status bar by the height stored on the application.
        RelativeLayout.LayoutParams pa = (RelativeLayout.LayoutParams) binding.titleBar.getLayoutParams();
        pa.topMargin = CaijingApplication.instance.statusBarHeight;

        Bundle bundle = getArguments();
        if (bundle != null) {
            // hasTitle defaults to true. With no arguments at all, the layout's own visibility
            // stays.
            boolean hasTitle = bundle.getBoolean("hasTitle", true);
            if (!hasTitle) {
                binding.titleBar.setVisibility(View.GONE);
            } else {
                binding.titleBar.setVisibility(View.VISIBLE);
                // The share button is shown only when the config has a non-empty share URL.
                if (CaijingApplication.instance.getAppStartBean() != null
                        && CaijingApplication.instance.getAppStartBean().getInvestConfig() != null
                        && !TextUtils.isEmpty(CaijingApplication.instance.getAppStartBean().getInvestConfig().getShare_info().getShare_url())) {
                    binding.titleBar.showRight();
                } else {
                    binding.titleBar.hideRight();
                }
            }
        }

        // The date defaults cover a start config without invest settings (not loaded yet) as well
        // as missing start_time and end_time values.
        InvestConfig investConfig = CaijingApplication.instance.getAppStartBean().getInvestConfig();
        // A start_time from the config takes priority over the computed default.
        if (investConfig != null && investConfig.getStart_time() != null) {
            startDate = investConfig.getStart_time();
        } else {
            startDate = DateUtil.getDateInfo(-range).getSimpleDateStr();
        }
        binding.tvStartDate.setText(startDate);

        if (investConfig != null && investConfig.getEnd_time() != null) {
            endDate = investConfig.getEnd_time();
        } else {
            endDate = DateUtil.getDateInfo(0).getSimpleDateStr();
        }
        binding.tvEndDate.setText(endDate);

        // Assigned after both dates, so it never affects the defaults computed above.
        if (investConfig != null) {
            range = investConfig.getMax_range();
        }

        refreshNight();

        initColumn();
    }

    @Override
    protected void initMListener() {
        // Each label toggles a picker tied to its own date; the boolean tells showDateDialog which
        // date to edit.
        binding.tvStartDate.setOnClickListener(view -> {
            showDateDialog(true);
        });
        binding.tvEndDate.setOnClickListener(view -> {
            showDateDialog(false);
        });
        binding.titleBar.setOnRightBtnClickListener(view -> {
            // Opens the share popup at the bottom of the root only when the share URL is
            // non-empty.
            if (CaijingApplication.instance.getAppStartBean() != null) {
                String url = CaijingApplication.instance.getAppStartBean().getInvestConfig().getShare_info().getShare_url();
                if (!TextUtils.isEmpty(url)) {
                    InvestConfig investConfig = CaijingApplication.instance.getAppStartBean().getInvestConfig();
                    new ShareWindows(requireActivity(), investConfig.getShare_info().getShare_title(), investConfig.getShare_info().getShare_desc(),
                            investConfig.getShare_info().getShare_url(), investConfig.getShare_info().getShare_logo_url()).showAtLocation(binding.rlRoot, Gravity.BOTTOM, 0, 0);
                }
            }
        });


        // Reapplies the chosen dates to the current page, since picking a date does not reload
        // anything by itself.
        binding.ivGet.setOnClickListener(view -> {
            if (mFragmentList.size() == 0) {
                return;
            }
            InvestCalendarListFragment fragment = mFragmentList.get(curIndex);
            fragment.refreshDate(startDate, endDate);
            fragment.initMData();

        });
    }

    /**
     * Works as a toggle. If a picker is showing, any label tap just dismisses it; otherwise a new
     * picker opens under the tapped label, seeded with both dates.
     */
    private void showDateDialog(boolean start) {
        if (datePicker != null && datePicker.isShowing()) {
            datePicker.dismiss();
            datePicker = null;
        } else {
            datePicker = new MDatePicker(requireActivity());
            datePicker.initDate(startDate, endDate, start);
            datePicker.setOnDateChangedListener((view, year1, month1, day1) -> {
                if (start) {
                    // Pads the month and day, e.g. month 3 and day 5 become "03" and "05". The
                    // list is not reloaded here.
                    startDate = String.format(Locale.CHINA, "%d-%02d-%02d", year1, month1, day1);
                    binding.tvStartDate.setText(startDate);
                } else {
                    endDate = String.format(Locale.CHINA, "%d-%02d-%02d", year1, month1, day1);
                    binding.tvEndDate.setText(endDate);
                }
            });

            if (start) {
                datePicker.showAsDropDown(binding.tvStartDate, 0, 0);
            } else {
                datePicker.showAsDropDown(binding.tvEndDate, 0, 0);
            }
        }
    }


    /**
     * Serves the prebuilt pages instead of creating new ones per position.
     */
    private class MyPagerAdapter extends FragmentStateAdapter {


        public MyPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return mFragmentList.get(position);
        }


        @Override
        public int getItemCount() {
            // Follows investColumns, which matches mFragmentList's size once initViewPager has
            // filled it.
            return investColumns.size();
        }

    }
}
