/*
 * Lists brands recommended by keyword, taken from the hosting WealthBrandCourseDetailActivity's
 * brandlistBean, in the same layout binding as the introduction page. initMView builds the adapter
 * over brandList. initMData, called from onViewCreated, refills that list from
 * getKeyword_recommend and refreshes the adapter. Tapping a row opens another
 * WealthBrandCourseDetailActivity for the chosen brand, passing its id and list image as strings.
 * Night-mode and font events only redraw.
 */
package com.teldevel.model.investorcourse.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teldevel.base.CJBaseFragment;
import com.teldevel.bean.BrandModel;
import com.teldevel.databinding.FragmentWealthDesBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.model.investorcourse.activity.WealthBrandCourseDetailActivity;
import com.teldevel.model.investorcourse.adapter.WealthBrandCourseRecommendAdapter;
import com.teldevel.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 课程详情界面  推荐
 */
public class WealthBrandCourseRecommendFragment extends CJBaseFragment {

    private WealthBrandCourseRecommendAdapter mAdapter;
    private View view;
    /**
     * The adapter holds this same instance; clearing it and calling addAll keep that instance, so
     * the adapter sees each refill.
     */
    private List<BrandModel> brandList = new ArrayList<>();

    FragmentWealthDesBinding binding;

    public WealthBrandCourseRecommendFragment() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initMData();
    }

    @Subscribe
    public void onEventMainThread(NightEvent event) {
        refreshNight();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Redraws every row; no night setting is read here.
     */
    private void refreshNight() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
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
    protected void initMView() {

        mAdapter = new WealthBrandCourseRecommendAdapter(getActivity(), brandList);
        binding.rvCommonList.setAdapter(mAdapter);
    }

    @Override
    protected void initMListener() {
        mAdapter.setOnItemClickListener(new WealthBrandCourseRecommendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // The click position indexes brandList directly, the same list the adapter shows.
                BrandModel brandModel = brandList.get(position);
                if (brandModel == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), WealthBrandCourseDetailActivity.class);
                // Both extras are turned into strings with + "", so a null list image is passed as
                // the text "null".
                intent.putExtra("brand_id", brandModel.getId() + "");
                intent.putExtra("brand_pic", brandModel.getList_image() + "");
                startActivity(intent);

            }
        });

    }

    @Override
    public void initMData() {
        // Without brand data, brandList keeps whatever it held before.
        if (((WealthBrandCourseDetailActivity) requireActivity()).brandlistBean == null) {
            return;
        }
        brandList.clear();
        brandList.addAll(
                ((WealthBrandCourseDetailActivity) getActivity())
                        .brandlistBean.getData().getKeyword_recommend());

        // The adapter is refreshed only when there are rows and it already exists; an adapter
        // built later in initMView reads the list that was already filled.
        if (brandList != null && brandList.size() > 0 && mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initMLocalData() {

    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        ViewUtil.refreshPage(binding.getRoot());
    }
}
