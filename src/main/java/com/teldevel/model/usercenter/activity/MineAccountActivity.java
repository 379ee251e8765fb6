/*
 * Shows "账号：" followed by the stored user name, above a two-page ViewPager. Page 0 holds a
 * MineAuthorityListFragment and page 1 a MineCDKeyListFragment, served through
 * MagazinePageAdapter. tvQuanxian and tvDuihuama select pages 0 and 1. changeLabType gives the
 * current page's label main_color and the other grey_color.
 */
package com.teldevel.model.usercenter.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teldevel.R;
import com.teldevel.base.ToolBarActivity;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.model.usercenter.adapter.MagazinePageAdapter;
import com.teldevel.model.usercenter.fragment.MineAuthorityListFragment;
import com.teldevel.model.usercenter.fragment.MineCDKeyListFragment;

import java.util.ArrayList;

/**
 * 我的账户
 *
 */
public class MineAccountActivity extends ToolBarActivity {

    @Bind(R.id.tv_account)
    TextView tvAccount;
    @Bind(R.id.tv_quanxian)
    TextView tvQuanxian;
    @Bind(R.id.tv_duihuama)
    TextView tvDuihuama;
    @Bind(R.id.magazine_vp)
    ViewPager viewPager;

    /**
     * The list order sets the page index the labels rely on: authority list at 0, CD-key list at
     * 1.
     */
    private ArrayList<Fragment> listFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mineaccount);
        ButterKnife.bind(this);
        init();
        setListener();
    }

    @Override
    public String getBarTitle() {
        return getString(R.string.lab_mineaccount);
    }

    private void init(){

        // String concatenation turns a null user name into the text "null".
        tvAccount.setText("账号："+SharedPreferencesOpt.getUserName());//账号

        listFragment = new ArrayList<>();
        MineAuthorityListFragment authorityList = new MineAuthorityListFragment();
        MineCDKeyListFragment cdKeyList = new MineCDKeyListFragment();
        listFragment.add(authorityList);
        listFragment.add(cdKeyList);

        viewPager.setAdapter(new MagazinePageAdapter(getSupportFragmentManager(), listFragment));
        viewPager.setCurrentItem(0);
    }

    private void setListener(){
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changeLabType();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        tvQuanxian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0);
                // Also called directly, so the labels are recolored even when the page was already
                // current and no page-change event fires.
                changeLabType();
            }
        });
        tvDuihuama.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1);
                changeLabType();
            }
        });
    }

    private void changeLabType() {
        // Only indices 0 and 1 exist, and any other value leaves the label colors unchanged.
        switch (viewPager.getCurrentItem()) {
            case 0:
                tvQuanxian.setBackgroundResource(R.color.main_color);
                tvDuihuama.setBackgroundResource(R.color.grey_color);
                break;
            case 1:
                tvDuihuama.setBackgroundResource(R.color.main_color);
                tvQuanxian.setBackgroundResource(R.color.grey_color);
                break;
        }
    }
}
