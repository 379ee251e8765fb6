/*
 * Same as ViewPagerAdapter: the page views go straight to the superclass.
 */
package com.teldevel.adapter;

import android.view.View;

import java.util.List;

/**
 * 同 ViewPagerAdapter
 */
public class ComPagerAdapter extends ViewPagerAdapter {

    public ComPagerAdapter(List<View> views) {
        super(views);
    }
}
