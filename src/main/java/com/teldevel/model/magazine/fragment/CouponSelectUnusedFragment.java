/*
 * Lists the coupons from the hosting CouponSelectActivity's invalidCouponList through a
 * CouponAdapter, or a no-data panel when that list is null or empty. It shares the coupon-select
 * layout binding, and unlike a selection list it passes no coupon id, so rows only display. Data
 * is filled once, from onViewCreated, after the binding root has become the fragment's view.
 */
package com.teldevel.model.magazine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teldevel.R;
import com.teldevel.adapter.CouponAdapter;
import com.teldevel.base.CJBaseFragment;
import com.teldevel.databinding.FragmentCouponSelectBinding;
import com.teldevel.event.NightEvent;
import com.teldevel.model.magazine.activity.CouponSelectActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.greenrobot.eventbus.Subscribe;

public class CouponSelectUnusedFragment extends CJBaseFragment {

    FragmentCouponSelectBinding binding;

    @Override
    protected void initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCouponSelectBinding.inflate(inflater, container, false);
    }


    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super so the binding's views exist before they are filled.
        initMData();
    }

    @Override
    protected void initMLocalData() {

    }

    @Override
    protected void initMView() {

    }

    @Override
    public void initMData() {
        // requireActivity throws when detached, and the cast needs CouponSelectActivity as host;
        // the list is read by reference from it.
        if (((CouponSelectActivity) requireActivity()).invalidCouponList != null && ((CouponSelectActivity) requireActivity()).invalidCouponList.size() > 0) {
            CouponAdapter adapter = new CouponAdapter(
                    getActivity(), ((CouponSelectActivity) requireActivity()).invalidCouponList);
            binding.lvPulltorefresh.setAdapter(adapter);
            // Pull-to-refresh is disabled because the rows come from the activity, not from a
            // reload.
            binding.lvPulltorefresh.setMode(PullToRefreshBase.Mode.DISABLED);
        } else {
            showNoDate();
        }
    }

    @Override
    protected void initMListener() {

    }

    /**
     * Subscribed to NightEvent, with an empty body.
     */
    @Subscribe
    public void onEventMainThread(NightEvent nightEvent) {

    }

    /**
     * Swaps the list for the empty panel and sets its text to not_order.
     */
    private void showNoDate() {
        binding.lvPulltorefresh.setVisibility(View.GONE);
        binding.rlNodata.setVisibility(View.VISIBLE);
        binding.no.tvNodataHit.setText(getString(R.string.not_order));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
