/*
 * Lets the user view coupons in two pager tabs, one for usable and one for unusable coupons, each
 * backed by its own fragment. The coupon id and both coupon lists come from intent extras and are
 * held in public fields. Tab titles carry the list sizes, and the 'news_text_bg' preference value
 * 2 switches the header and tab strip to dark colours. The outer layout and the close area both
 * finish the screen.
 */
package com.teldevel.model.magazine.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.base.CJBaseFragment;
import com.teldevel.bean.CouponList;
import com.teldevel.databinding.ActivityCouponSelectBinding;
import com.teldevel.model.investorcourse.adapter.CoursePagerAdapter;
import com.teldevel.model.magazine.fragment.CouponSelectFragment;
import com.teldevel.model.magazine.fragment.CouponSelectUnusedFragment;
import com.teldevel.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponSelectActivity extends CJBaseActivity {

    ActivityCouponSelectBinding binding;
    /**
     * Written by refreshNight and read by setupTabs, which sees whatever refreshNight last stored,
     * 0 until then.
     */
    private int textBg = 0;
    /**
     * 优惠券选择相关
     */
    public int couponId;
    /**
     * Null until initMView builds it; initMView uses this null check so pager, fragments and tabs
     * are set up only once.
     */
    private CoursePagerAdapter adapter;
    /**
     * Filled from the 'valid_list' and 'invalid_coupon_list' extras; either is null when its extra
     * is absent.
     */
    public ArrayList<CouponList> validCouponList;
    public ArrayList<CouponList> invalidCouponList;
    private List<CJBaseFragment> fragmentList = new ArrayList<CJBaseFragment>();
    /**
     * Index 0 is the usable tab title and index 1 the unusable one, in the same order as
     * fragmentList.
     */
    private String[] titles = new String[2];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMData();
        //透明化
        this.getWindow().setBackgroundDrawableResource(R.drawable.full_trans);
    }

    private void refreshNight() {
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        // Only value 2 applies dark colours; any other value leaves the inflated styling.
        if (textBg != 2) {
            return;
        }
        binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
        binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
        binding.ivClose.setImageResource(R.drawable.icon_nightcloselist);
    }


    private void setupTabs() {
        final DisplayMetrics dm = getResources().getDisplayMetrics();
        // 2.5dp is converted to pixels and the cast truncates, so at density 3 this gives 7.5,
        // stored as 7.
        binding.showTabs.setIndicatorHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f, dm));
        binding.showTabs.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, dm));
        // Dark style hides the underline with height 0 and uses a different indicator colour;
        // otherwise the underline is 2 high.
        if (textBg == 2) {
            binding.showTabs.setUnderlineColor(Color.rgb(233, 233, 233));
            binding.showTabs.setUnderlineHeight(0);
            binding.showTabs.setIndicatorColor(Color.rgb(144, 69, 31));
        } else {
            binding.showTabs.setUnderlineColor(Color.rgb(233, 233, 233));
            binding.showTabs.setUnderlineHeight(2);
            binding.showTabs.setIndicatorColor(Color.rgb(255, 108, 49));
        }
        binding.showTabs.setTabBackground(0);
        binding.showTabs.setShouldExpand(true);
        binding.showTabs.setDividerColor(Color.TRANSPARENT);
        binding.showTabs.setIndicatorinFollower(true);
        // 关联ViewPager
        binding.showTabs.setViewPager(binding.viewpagerBrand);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initMData() {

    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityCouponSelectBinding.inflate(inflater());
    }

    @Override
    protected void initMView() {
        // -1 when the intent carries no 'couponId' extra.
        couponId = getIntent().getIntExtra("couponId", -1);
        validCouponList = (ArrayList<CouponList>) getIntent().getSerializableExtra("valid_list");
        invalidCouponList = (ArrayList<CouponList>) getIntent().getSerializableExtra("invalid_coupon_list");
        if (adapter == null) {
            // Drops any leftover fragments so the list holds exactly two entries, usable at 0 and
            // unusable at 1.
            if (fragmentList.size() > 0) {
                fragmentList.clear();
            }
            // 可用
            CouponSelectFragment useFragment = new CouponSelectFragment();
            fragmentList.add(useFragment);
            // 不可用
            CouponSelectUnusedFragment noUseFragment = new CouponSelectUnusedFragment();
            fragmentList.add(noUseFragment);
            validCouponList = (ArrayList<CouponList>) getIntent().getSerializableExtra("valid_list");
            invalidCouponList = (ArrayList<CouponList>) getIntent().getSerializableExtra("invalid_coupon_list");
            // The count is appended only for a non-empty list: three valid coupons give
            // '可用优惠券(3)', while null or empty gives the plain label.
            if (validCouponList != null && validCouponList.size() > 0) {
                titles[0] = "可用优惠券(" + validCouponList.size() + ")";
            } else {
                titles[0] = "可用优惠券";
            }
            if (invalidCouponList != null && invalidCouponList.size() > 0) {
                titles[1] = "不可用优惠券(" + invalidCouponList.size() + ")";
            } else {
                titles[1] = "不可用优惠券";
            }
            // Fragments and titles go to the adapter together, so their index order must match.
            adapter = new CoursePagerAdapter(getSupportFragmentManager(), this, fragmentList, titles);
            binding.viewpagerBrand.setAdapter(adapter);
            // setupTabs ends by linking the tabs to this pager, so the pager gets its adapter
            // first.
            setupTabs();

        }
        // Placed outside the guard, so night colours are applied on every initMView call.
        refreshNight();
    }

    @Override
    protected void initMListener() {
        binding.rlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A tap on the outer rlActivity layout closes the screen the same way as rlClose.
        binding.rlActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
