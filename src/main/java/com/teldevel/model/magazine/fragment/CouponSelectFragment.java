/*
 * Lists the usable coupons held by the hosting CouponSelectActivity, with the activity's current
 * couponId passed to the adapter, or shows a no-data panel when that list is null or empty. The
 * view binding made in initBinding is the page root, and onViewCreated fills it right after the
 * view exists.
 */
package com.teldevel.model.magazine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teldevel.R;
import com.teldevel.base.CJBaseFragment;
import com.teldevel.databinding.FragmentCouponSelectBinding;
import com.teldevel.event.NightEvent;
import com.teldevel.model.magazine.activity.CouponSelectActivity;
import com.teldevel.model.magazine.adapter.CouponSelectAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.greenrobot.eventbus.Subscribe;

public class CouponSelectFragment extends CJBaseFragment {

    FragmentCouponSelectBinding binding;

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCouponSelectBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initMLocalData() {

    }

    @Override
    protected void initMView() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the bound views already belong to the created view.
        initMData();
    }

    @Override
    public void initMData() {
        // requireActivity throws if the fragment is detached, and the cast requires the host to be
        // CouponSelectActivity; the list is read from the activity each call, not copied.
        if (((CouponSelectActivity) requireActivity()).validCouponList != null && ((CouponSelectActivity) requireActivity()).validCouponList.size() > 0){
            CouponSelectAdapter adapter = new CouponSelectAdapter(
                    getActivity(), ((CouponSelectActivity) requireActivity()).validCouponList);
            // Gives the adapter the id held by the activity so it can tell which coupon is the
            // current choice.
            adapter.setCouponId(((CouponSelectActivity) requireActivity()).couponId);
            binding.lvPulltorefresh.setAdapter(adapter);
            // The list is fixed data from the activity, so pull-to-refresh gestures are switched
            // off.
            binding.lvPulltorefresh.setMode(PullToRefreshBase.Mode.DISABLED);
        }else {
            showNoDate();
        }
    }

    @Override
    protected void initMListener() {

    }

    /**
     * Receives NightEvent posts but does nothing with them.
     */
    @Subscribe
    public void onEventMainThread(NightEvent nightEvent) {

    }

    /**
     * Hides the list and shows the empty panel with the not_order text.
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
