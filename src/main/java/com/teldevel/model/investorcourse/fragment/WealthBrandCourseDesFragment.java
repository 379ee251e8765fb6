/*
 * Shows the brand introduction taken from the hosting WealthBrandCourseDetailActivity's
 * brandlistBean as a one-item list. initBinding inflates the layout and getPageLayout returns its
 * root. initMView turns the brand info into a single AppEventBean and attaches the adapter.
 * initMListener watches for scrolling to stop and asks the activity to switch tabs once the last
 * row fits inside the list. The activity can then size the list with refreshHeight and switch
 * nested scrolling with setCanScroll. refreshHeight needs the adapter, so it only works after
 * initMView found brand data.
 */
package com.teldevel.model.investorcourse.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.base.CJBaseFragment;
import com.teldevel.bean.AppEventBean;
import com.teldevel.databinding.FragmentWealthDesBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.model.investorcourse.activity.WealthBrandCourseDetailActivity;
import com.teldevel.model.investorcourse.adapter.WealthBrandCourseDesAdapter;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 课程详情界面  简介
 */
public class WealthBrandCourseDesFragment extends CJBaseFragment {

    /**
     * Created only in initMView, and only when the activity already holds brand data; until then
     * it stays null.
     */
    private WealthBrandCourseDesAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter; initMView appends the intro item to it.
     */
    private List<AppEventBean> desList = new ArrayList<>();

    /**
     * Set in initBinding; getPageLayout, the scroll listener, refreshHeight and setCanScroll all
     * read it.
     */
    FragmentWealthDesBinding binding;

    public WealthBrandCourseDesFragment() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initMData();
    }

    @Override
    protected void initMView() {
        // With no brand data yet, no item or adapter is built and the list stays empty.
        if (((WealthBrandCourseDetailActivity) requireActivity()).brandlistBean == null) {
            return;
        }
        // The whole introduction is one row: intro image, description as its title, and the intro
        // image's height and width, all copied from the brand info.
        AppEventBean bean = new AppEventBean();
        bean.setPic(
                ((WealthBrandCourseDetailActivity) requireActivity())
                        .brandlistBean.getData().getBrand_info().getIntro_image());
        bean.setTitle(
                ((WealthBrandCourseDetailActivity) requireActivity())
                        .brandlistBean.getData().getBrand_info().getDescription());
        bean.setPicheight(
                ((WealthBrandCourseDetailActivity) requireActivity())
                        .brandlistBean.getData().getBrand_info().getIntro_image_height());
        bean.setPicwidth(
                ((WealthBrandCourseDetailActivity) requireActivity())
                        .brandlistBean.getData().getBrand_info().getIntro_image_width());
        desList.add(bean);
        // The adapter works on desList itself, so rows added to that list show up once the adapter
        // is refreshed.
        mAdapter = new WealthBrandCourseDesAdapter(getActivity(), desList);
        binding.rvCommonList.setAdapter(mAdapter);

    }

    @Override
    protected void initMListener() {
        binding.rvCommonList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                PrintUtil.err("des-scroll", "---" + newState);

                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the end check runs only when
                // scrolling has stopped, not on every frame.
                if (newState == 0) {
                    PrintUtil.err("des-scroll", layoutManager.findLastCompletelyVisibleItemPosition() + " = " + layoutManager.getItemCount());
                    // getChildAt counts the attached child views, not adapter positions; with the
                    // single intro row, getItemCount() - 1 is 0, so this is the first child, and a
                    // missing child gives null and no tab change.
                    View view = layoutManager.getChildAt(layoutManager.getItemCount() - 1);
                    if (view != null) {
                        // The child's bottom is in the list's own coordinates and the list's
                        // bottom is in its parent's; for example, a child bottom of 800 against a
                        // list bottom of 1200 passes and switches the tab.
                        if (view.getBottom() <= recyclerView.getBottom()) {

                            ((WealthBrandCourseDetailActivity) requireActivity()).changeTab();

                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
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
    protected void initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentWealthDesBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initMLocalData() {

    }

    @Subscribe
    public void onEventMainThread(NightEvent courseColumnList) {
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        // Hands the page root to ViewUtil.refreshPage whenever the font style changes.
        ViewUtil.refreshPage(binding.getRoot());
    }

    @Override
    public void initMData() {
    }

    /**
     * Sets a fixed pixel height on the list; the cast requires the list's parent to be a
     * LinearLayout, and the same height is then passed to the adapter, which must already exist.
     */
    public void refreshHeight(int height) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rvCommonList.getLayoutParams();
        layoutParams.height = height;
        binding.rvCommonList.setLayoutParams(layoutParams);

        mAdapter.refreshPageSize(height);
    }

    /**
     * With nested scrolling off, the list no longer shares its scroll with a nested-scrolling
     * parent, so the outer page can take the gesture.
     */
    public void setCanScroll(boolean canScroll) {
        binding.rvCommonList.setNestedScrollingEnabled(canScroll);
    }

}
