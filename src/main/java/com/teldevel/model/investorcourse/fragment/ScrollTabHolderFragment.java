/*
 * Base for pages that sit under a shared collapsing header in a ViewPager. The host gives each
 * page its fragmentId and a scrollTabHolder, and subclasses report their scrolling to that holder.
 * As a ScrollTabHolder itself, the base does nothing: onScroll and onHeaderScroll are empty and
 * headerHeight returns 0, so a subclass that must answer header calls overrides them, and
 * headerChange is left for each subclass.
 */
package com.teldevel.model.investorcourse.fragment;

import android.widget.AbsListView;

import com.teldevel.base.CJBaseFragment;
import com.teldevel.event.NightEvent;

import org.greenrobot.eventbus.Subscribe;

/**
 * 共用可折叠头部下的分页：记录自己在 ViewPager 中的序号和头部的 ScrollTabHolder，
 * 滚动时由子类通知 scrollTabHolder；本身作为 ScrollTabHolder 的回调默认不处理
 */
public abstract class ScrollTabHolderFragment extends CJBaseFragment implements ScrollTabHolder {
    /**
     * Protected so subclasses can report to it. It is null until setScrollTabHolder runs, so
     * earlier calls need a null check.
     */
    protected ScrollTabHolder scrollTabHolder;
    private int fragmentId;

    public void setScrollTabHolder(ScrollTabHolder scrollTabHolder) {
        this.scrollTabHolder = scrollTabHolder;
    }

    public int getFragmentId() {
        return fragmentId;
    }

    public void setFragmentId(int fragmentId) {
        this.fragmentId = fragmentId;
    }

    /**
     * 头部高度变化后调整列表顶部的占位
     */
    public abstract void headerChange();

    /**
     * 夜间模式切换
     */
    @Subscribe
    public void onEventMainThread(NightEvent event) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int pagePosition) {
    }

    /**
     * Returning 0 means the page reports no header height unless a subclass overrides this.
     */
    @Override
    public int headerHeight() {
        return 0;
    }

    @Override
    public void onHeaderScroll(boolean isShow, int distance, int flag) {
    }
}
