/*
 * Shows a paged set of quick-news columns: one QuickNewsFragment per entry in the application's
 * column list, with a tab strip of column titles above the pager. Setup runs in a fixed order:
 * initMView applies the theme colours and reads the column list, then initMData, which runs only
 * once, adds the page listener, builds the fragments and pager adapter, and finally the tab
 * navigator. Each page loads its data only when it is selected, except the first page, which loads
 * after a delay. Subscribed handlers switch tabs, reapply the theme and refresh fonts.
 */
package com.teldevel.model.quickflash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.teldevel.R;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.CJBaseFragment;
import com.teldevel.bean.FlashColumn;
import com.teldevel.config.Config;
import com.teldevel.databinding.FragmentFlashColumnBinding;
import com.teldevel.event.ChangeFlashTabEvent;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.NewsColumnChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ViewUtil;
import com.teldevel.view.magic.BkgPagerTitleView;
import com.teldevel.view.magic.CommonNavigator;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FlashColumnFragment extends CJBaseFragment {
    CommonNavigator commonNavigator;
    FragmentFlashColumnBinding binding;
    private ArrayList<FlashColumn> flashColumns;
    /**
     * Indexes match flashColumns one to one, and the pager adapter hands out these same instances
     * rather than creating new ones.
     */
    private ArrayList<CJBaseFragment> mFragmentList = new ArrayList<>();
    /**
     * Set on the first initMData call, so later calls neither add a second page listener nor
     * rebuild the pager.
     */
    private boolean inited;
    /**
     * Theme code read from the "news_text_bg" preference. Only 0 and 2 are handled; any other
     * value leaves colours as they already are.
     */
    int textBg;
    CommonNavigatorAdapter commonNavigatorAdapter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Subscribe
    public void onEventMainThread(NightEvent nightEvent) {
        refreshNight();

    }

    @Subscribe
    public void onEventMainThread(ChangeFlashTabEvent changeFlashTabEvent) {
        // Jumps without animation. Before initMData has set an adapter this does nothing, and
        // ViewPager clamps an out-of-range tab to the first or last page.
        binding.viewpagerTop.setCurrentItem(changeFlashTabEvent.getTab(), false);
    }

    /**
     * Rereads the preference on every call, so a NightEvent picks up the new mode. Title views
     * read textBg when they are built, so the navigator is refreshed afterwards to let them use
     * the new value.
     */
    private void refreshNight() {
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (textBg == 0) {
            binding.rlRoot.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
            binding.btnBackHome.setBackgroundResource(R.drawable.quick_back_home);
            binding.btnBackHome.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));

        } else if (textBg == 2) {
            binding.rlRoot.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.night_mode_bkg));
            binding.btnBackHome.setBackgroundResource(R.drawable.quick_back_home_night);
            binding.btnBackHome.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_96969E));

        }
        // The navigator is still null on the first call from initMView, because initMagic only
        // runs later from initMData.
        if (null != binding.magicIndicator.getNavigator()) {
            binding.magicIndicator.getNavigator().notifyDataSetChanged();
        }
    }

    private void initMagic() {
        commonNavigator = new CommonNavigator(getContext());
        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reports zero tabs until initColumn has filled the list.
                return flashColumns == null ? 0 : flashColumns.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BkgPagerTitleView simplePagerTitleView = new BkgPagerTitleView(context);
                simplePagerTitleView.setText(flashColumns.get(index).getTitle());
                if (Config.IS_IFLYTEK)
                    simplePagerTitleView.setTextSize(22);
                else
                    simplePagerTitleView.setTextSize(13);
                // Colours are fixed when each title is built. A later theme change therefore
                // depends on the refresh in refreshNight to rebuild the titles.
                switch (textBg) {
                    case 0:
                        simplePagerTitleView.setNormalColor(ContextCompat.getColor(FlashColumnFragment.this.requireContext(),
                                R.color.color_252525));
                        simplePagerTitleView.setmNormalDrawable(R.drawable.flash_column_bkg_grey);
                        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(FlashColumnFragment.this.requireContext(),
                                R.color.white));
                        simplePagerTitleView.setmSelectedDrawable(R.drawable.flash_column_bkg_blue);
                        break;
                    case 2:
                        simplePagerTitleView.setNormalColor(ContextCompat.getColor(FlashColumnFragment.this.requireContext(),
                                R.color.color_252525));
                        simplePagerTitleView.setmNormalDrawable(R.drawable.flash_column_bkg_grey_dark);
                        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(FlashColumnFragment.this.requireContext(),
                                R.color.color_96969E));
                        simplePagerTitleView.setmSelectedDrawable(R.drawable.flash_column_bkg_blue_dark);
                        break;
                }

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selecting the page fires onPageSelected, which loads that column's data.
                        binding.viewpagerTop.setCurrentItem(index, false);
                    }
                });
                ViewGroup.LayoutParams layoutParams = simplePagerTitleView.getLayoutParams();

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);

        binding.magicIndicator.setNavigator(commonNavigator);
        // Keeps the tab strip's selection and scroll position in step with the pager in both
        // directions.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewpagerTop);
        // load the first page's data once the pager is set up
        binding.magicIndicator.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Guards against an empty column list, in which case nothing is loaded.
                if (mFragmentList.size() > 0) {
                    CJBaseFragment fragment = mFragmentList.get(0);
                    fragment.initMData();
                }
            }
        }, 500);

    }

    private void initColumn() {
        // Read once during initMView, so it must be set before initMData builds the pages from it.
        flashColumns = CaijingApplication.instance.getFlashColumns();
    }


    /**
     * Fragments are created in column order, so tab index i, page i and mFragmentList index i all
     * refer to the same column.
     */
    private void initViewPager() {
        mFragmentList.clear();
        for (int i = 0; i < flashColumns.size(); i++) {
            addColumnByName(flashColumns.get(i));
        }
        binding.viewpagerTop.setAdapter(new MyPagerAdapter(getChildFragmentManager()));

        // A limit equal to the column count keeps every page alive. For example, with 5 columns up
        // to 5 pages stay on each side of the current one, so swiping never destroys a page.
        binding.viewpagerTop.setOffscreenPageLimit(flashColumns.size());
        initMagic();
    }


    /**
     * Registered before the adapter exists, so selections made through setCurrentItem (tab clicks,
     * ChangeFlashTabEvent) also trigger loading.
     */
    private void setUpTabLayout() {
        binding.viewpagerTop.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // Exceptions from a page's load are only printed, so one failing column does
                    // not crash the whole pager.
                    mFragmentList.get(position).initMData();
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
    public void initMData() {
        if (!inited) {
            inited = true;
            setUpTabLayout();
            initViewPager();
        }
    }

    @Override
    protected void initMLocalData() {

    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent fontStyleChangeEvent) {
        // Re-applies the font style across the whole view tree, tab strip and pages included.
        ViewUtil.refreshPage(binding.getRoot());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * The column id travels as the "flash_column_id" argument, since the fragment is created here
     * but loads its data later.
     */
    private void addColumnByName(FlashColumn flashColumn) {
        QuickNewsFragment fragment = new QuickNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("flash_column_id", flashColumn.getId());
        fragment.setArguments(bundle);
        mFragmentList.add(fragment);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Serves the prebuilt fragments. It also returns POSITION_NONE for every item, so each
     * notifyDataSetChanged rebuilds all pages.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        FragmentManager fm;
        FragmentTransaction mCurTransaction;

        @SuppressLint("WrongConstant")
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
            this.fm = fm;
        }

        @Override
        public int getCount() {
            return flashColumns.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return flashColumns.get(position).getTitle();
        }

        @Override
        public CJBaseFragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the manager has no fragment for that
            // position, and it then receives the prebuilt instance.
            return mFragmentList.get(position);

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            // The base class detaches the fragment in its own transaction. The lines below then
            // remove it outright, so the manager does not keep it.
            super.destroyItem(container, position, object);
            // remove the fragment completely instead of only detaching it
            if (mCurTransaction == null) {
                mCurTransaction = fm.beginTransaction();
            }
            // Each call begins a fresh mCurTransaction and commits it immediately with
            // commitNowAllowingStateLoss, so nothing waits on a later finishUpdate.
            mCurTransaction.remove((Fragment) object);
            mCurTransaction.commitNowAllowingStateLoss();
            mCurTransaction = null;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Treats every page as changed, so the pager destroys and re-instantiates pages on
            // each data change instead of reusing them.
            return POSITION_NONE;
        }
    }

    @Override
    protected void initMListener() {
        binding.btnBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back-home button only broadcasts a NewsColumnChangeEvent carrying 305; this
                // fragment has no handler for that event itself.
                EventBus.getDefault().post(new NewsColumnChangeEvent(305));
            }
        });
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container. getPageLayout returns this root for the
        // base class to use.
        binding = FragmentFlashColumnBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initMView() {
        // The theme is read before the columns, so textBg already holds the current mode when the
        // titles are first built in initMagic.
        refreshNight();
        initColumn();
    }
}
