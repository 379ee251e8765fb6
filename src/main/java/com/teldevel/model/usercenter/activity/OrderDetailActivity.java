/*
 * Shows two swipeable pages, an order-detail fragment and a purchased-course fragment, under a tab
 * strip, with a VIP banner above them and a toolbar button that opens ActiveCodeActivity.
 * initMView builds the fragments and the CoursePagerAdapter once, using the adapter field as the
 * guard. It then links the tab strip to the ViewPager in setupTabs and applies the theme in
 * refreshNight. OrderDetailFragment reports permission info back through a callback that fills or
 * hides the VIP banner. The theme follows the stored news_text_bg value: 0 is normal, 2 is night,
 * and 1 leaves the views as they are.
 */
package com.teldevel.model.usercenter.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.base.CJBaseFragment;
import com.teldevel.base.ToolBarActivity;
import com.teldevel.bean.OrderDetailBean;
import com.teldevel.databinding.ActivityOrderDetailBinding;
import com.teldevel.event.NightEvent;
import com.teldevel.model.investorcourse.adapter.CoursePagerAdapter;
import com.teldevel.model.usercenter.fragment.OrderCourseFragment;
import com.teldevel.model.usercenter.fragment.OrderDetailFragment;
import com.teldevel.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class OrderDetailActivity extends ToolBarActivity {

    /**
     * View binding inflated in initMBinding; every view access below goes through it, so it is
     * null until that method has run.
     */
    ActivityOrderDetailBinding binding;
    /**
     * Pages for the ViewPager in tab order; it is cleared before being refilled so a rebuild never
     * holds duplicate fragments.
     */
    private List<CJBaseFragment> fragmentList = new ArrayList<>();
    /**
     * Tab titles handed to the adapter with fragmentList; title i labels fragment i, so both
     * arrays must keep the same length and order.
     */
    private final String[] titles = {"杂志", "课程"};
    /**
     * Set once in initMView; a non-null value marks the pager as built, so later initMView calls
     * only reapply the theme.
     */
    private CoursePagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called right after super.onCreate; in this class the method body is empty.
        initMData();
    }

    @Override
    public String getBarTitleString() {
        return "全部列表";
    }

    /**
     * The override has an empty body and does not call the superclass handler, so a NightEvent
     * triggers nothing in this class.
     */
    @Override
    @Subscribe
    public void onEventMainThread(NightEvent nightEvent) {

    }

    private void refreshNight() {
        // Reads the theme flag, defaulting to 0 when unset; the cast requires the stored value to
        // be an Integer.
        int status = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        switch (status) {
            case 0:
                //正常
                refreshDark(false);
                // Puts the normal icon and the activation label on the right toolbar slot, whose
                // click is handled in initMListener.
                setBarRightBoth(R.drawable.icon_orderpage_active, "兑换码激活");
                binding.showTabs.setSelectedTextColor(ContextCompat.getColor(this, R.color.white));
                binding.showTabs.setTextColor(ContextCompat.getColor(this, R.color.color_FF4900));
                binding.showTabs.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                binding.showTabs.setBgColor(ContextCompat.getColor(this, R.color.transparent), ContextCompat.getColor(this, R.color.color_FF4900));
                break;
            case 1:
                //简洁
                break;
            case 2:
                //夜间
                refreshDark(true);
                setBarRightBoth(R.drawable.icon_orderpage_active_dark, "兑换码激活");
                // Night mode also darkens the whole content area, which the normal branch leaves
                // untouched.
                binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.showTabs.setSelectedTextColor(ContextCompat.getColor(this, R.color.background_tab_custom2));
                binding.showTabs.setTextColor(ContextCompat.getColor(this, R.color.background_tab_pressed2));
                binding.showTabs.setBackgroundColor(ContextCompat.getColor(this, R.color.background_tab_custom2));
                binding.showTabs.setBgColor(ContextCompat.getColor(this, R.color.transparent), ContextCompat.getColor(this, R.color.background_tab_pressed2));
                break;
        }
    }

    @Override
    protected void initMData() {
    }

    @Override
    protected void initMListener() {
        // The right toolbar button, labelled in refreshNight, opens ActiveCodeActivity.
        setOnRightBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //激活码
                startActivity(new Intent(OrderDetailActivity.this, ActiveCodeActivity.class));
            }
        });
    }

    @Override
    protected void initMView() {
        // Builds the pager only once; re-entering initMView then just refreshes the colours.
        if (adapter == null) {
            if (fragmentList.size() > 0) {
                fragmentList.clear();
            }

            OrderDetailFragment orderDetailFragment = new OrderDetailFragment();
            // Fills the VIP banner from the permission info, or hides the whole banner when the
            // fragment reports null.
            orderDetailFragment.setCallback(new OrderDetailFragment.OnVipCallback() {
                @Override
                public void vipinfo(OrderDetailBean.DataBean.PermissionInfo permission_info) {
                    if (permission_info != null) {
                        binding.rlVip.setVisibility(View.VISIBLE);
                        binding.tvVipCorner.setText(permission_info.getStatus_desc());
                        binding.tvVipDate.setText(permission_info.getExpire_time_desc());
                        binding.tvVipHint.setText(permission_info.getPermission_title());
                        binding.tvVipHint2.setText(permission_info.getPermission_desc());
                    } else {
                        binding.rlVip.setVisibility(View.GONE);
                    }
                }
            });
            fragmentList.add(orderDetailFragment);
            //购买的课程
            OrderCourseFragment orderCourseFragment = new OrderCourseFragment();
            fragmentList.add(orderCourseFragment);
            // The adapter receives both arrays, so titles[0] labels orderDetailFragment and
            // titles[1] labels orderCourseFragment.
            adapter = new CoursePagerAdapter(getSupportFragmentManager(),
                    this, fragmentList, titles);
            binding.viewpagerBrand.setAdapter(adapter);
            // Tabs are linked only after the adapter is set, so the strip has pages to label.
            setupTabs();
        }
        // Runs on every initMView call and after setupTabs, so the night colours replace the
        // normal ones set there.
        refreshNight();
    }

    private void setupTabs() {

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Converts 0 dp to pixels, which is 0 at any density, so the bottom indicator gets no
        // height.
        int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                0, dm);
        // 底部游标高度
        binding.showTabs.setIndicatorHeight(pageMargin);
        binding.showTabs.setSelectedTextColor(ContextCompat.getColor(this, R.color.white));
        binding.showTabs.setTextColor(ContextCompat.getColor(this, R.color.color_FF4900));
        // 14 sp is converted to pixels using the current font scale, e.g. 42 px at density 3 with
        // font scale 1.
        binding.showTabs.setTextSize((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 14, dm));
        binding.showTabs.setUnderlineColor(Color.rgb(255, 108, 49));
        // Passed as a raw value without dp conversion, unlike the sizes above.
        binding.showTabs.setUnderlineHeight(2);
        binding.showTabs.setShouldExpand(true);
        binding.showTabs.setDividerColor(Color.rgb(255, 108, 49));
        binding.showTabs.setDividerPadding(0);

        binding.showTabs.setViewPager(binding.viewpagerBrand);
        // The tab row becomes visible only once the strip is linked to the pager.
        binding.rlTab.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected View getPageLayout() {
        // Returns the root of the binding, so initMBinding must have run before this is called.
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityOrderDetailBinding.inflate(inflater());
    }
}
