/*
 * Pages through a given list of Fragments in list order, and the page count is the list size.
 * getItem returns the list's own instance for each position, and the list is kept by reference.
 */
package com.teldevel.model.usercenter.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 按顺序显示给定的几个 Fragment 页面（杂志正刊/增刊、我的账户权限/兑换码）
 */
public class MagazinePageAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> listFragment;

    public MagazinePageAdapter(FragmentManager fm, ArrayList<Fragment> listFragment) {
        super(fm);
        this.listFragment = listFragment;
    }

    @Override
    public Fragment getItem(int position) {
        return listFragment.get(position);
    }

    @Override
    public int getCount() {
        return listFragment.size();
    }
}
