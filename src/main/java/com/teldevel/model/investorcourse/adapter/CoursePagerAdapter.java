/*
 * Pager adapter that serves prebuilt CJBaseFragment pages from a list, one per position, and
 * labels them from a parallel title array.
 */
package com.teldevel.model.investorcourse.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.teldevel.base.CJBaseFragment;

import java.util.List;

/**
 * @describe 课程主页分类ViewPager适配器
 */

public class CoursePagerAdapter extends FragmentPagerAdapter {

    protected final Context context;
    protected String[] titles;
    protected final List<CJBaseFragment> fragmentList;

    public CoursePagerAdapter(FragmentManager fm, Context context, List<CJBaseFragment> fragmentList,
                              String[] titles) {
        super(fm);
        this.fragmentList = fragmentList;
        this.titles = titles;
        this.context = context;
    }

    @Override
    public CJBaseFragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment list, not from the titles array.
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least getCount() entries; a null or empty title gives an empty tab
        // label.
        return !TextUtils.isEmpty(titles[position]) ? titles[position] : "";
    }

}
