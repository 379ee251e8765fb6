/*
 * Shows a topic live room's past broadcasts in two lists: a horizontal RecyclerView of the hottest
 * ones and a ListView of the latest ones. onCreateView inflates the layout, binds the views, makes
 * the hot list horizontal and installs the latest-list click listener. The host then passes data
 * to setData, which builds an adapter for each non-empty list. A click in either list reads the
 * item's id from the stored dataBean at the clicked position and opens VhallTopicHistoryActivity
 * with that id and the current liveState.
 */
package com.teldevel.model.topnews.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teldevel.R;
import com.teldevel.base.BaseFragment;
import com.teldevel.bean.VhallLiveEntityBean;
import com.teldevel.bean.VhallLiveTopicBean;
import com.teldevel.listener.RecyclerViewItemClickListener;
import com.teldevel.model.topnews.activity.VhallTopicHistoryActivity;
import com.teldevel.model.topnews.adapter.VhallTopicLiveHistoryLatestAdapter;
import com.teldevel.model.topnews.adapter.VhallTopicLiveHistoryMaxHotAdapter;

import java.util.List;

/**
 * 话题直播间的历史直播
 * 包含最新和最热
 */
public class VhallTopicLiveHistoryFragment extends BaseFragment implements RecyclerViewItemClickListener {
    @Bind(R.id.rv_maxhot)
    RecyclerView rvMaxhot;
    @Bind(R.id.lv_maxnews)
    ListView lvMaxnews;
    @Bind(R.id.ll_maxhot_root)
    LinearLayout llMaxhotRoot;
    private VhallTopicLiveHistoryMaxHotAdapter vhallTopicLiveHistoryMaxHotAdapter;
    private VhallTopicLiveHistoryLatestAdapter vhallTopicLiveHistoryLatestAdapter;
    /**
     * Last non-null item passed to setData. Both click paths read ids from it, so clicks before
     * setData do nothing.
     */
    private VhallLiveTopicBean.DataBean dataBean;
    /* 直播状态 */
    private int liveState;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fm_vhalltopiclive_history, null);
        // Binding must happen before initView and setListener, because both use the bound views.
        ButterKnife.bind(this, view);
        initView();
        setListener();
        return view;
    }

    /**
     * Takes liveState from the host activity's intent extra, which is -1 when the extra is absent,
     * and gives the hot list a horizontal LinearLayoutManager.
     */
    private void initView() {
        /* 直播状态 */
        liveState = getActivity().getIntent().getIntExtra("liveState", -1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMaxhot.setLayoutManager(linearLayoutManager);
    }

    /**
     * A null item is ignored. A null or empty hot list hides the whole hot section through
     * llMaxhotRoot. A null or empty latest list leaves the ListView untouched. The fragment itself
     * is the hot adapter's listener, so hot clicks arrive in onItemClick(View, int). The views
     * must still be bound when this runs.
     */
    public void setData(VhallLiveTopicBean.DataBean item) {
        if (item != null) {
            dataBean = item;
            //设置数据
            List<VhallLiveEntityBean> listHot = item.getHot_subtopic_lives();
            if (listHot != null && listHot.size() > 0) {
                vhallTopicLiveHistoryMaxHotAdapter = new VhallTopicLiveHistoryMaxHotAdapter(getActivity(),listHot);
                vhallTopicLiveHistoryMaxHotAdapter.setRecyclerViewItemClickListener(this);
                rvMaxhot.setAdapter(vhallTopicLiveHistoryMaxHotAdapter);
                vhallTopicLiveHistoryMaxHotAdapter.notifyDataSetChanged();
            }else {
                llMaxhotRoot.setVisibility(View.GONE);
            }
            List<VhallLiveEntityBean> listLatest = item.getLatest_subtopic_lives();
            if (listLatest != null && listLatest.size() > 0) {
                vhallTopicLiveHistoryLatestAdapter = new VhallTopicLiveHistoryLatestAdapter(getActivity(), listLatest);
                lvMaxnews.setAdapter(vhallTopicLiveHistoryLatestAdapter);
                vhallTopicLiveHistoryLatestAdapter.notifyDataSetChanged();
            }

        }
    }

    private void setListener() {
        lvMaxnews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dataBean!=null) {
                    // position is used directly as an index into dataBean's latest list.
                    VhallTopicHistoryActivity.launch(getActivity(), dataBean.getLatest_subtopic_lives().get(position).getId(),
                            liveState);
                }
            }
        });
    }

    /**
     * Called by the hot adapter. position is used as an index into dataBean's hot list.
     */
    @Override
    public void onItemClick(View v, int position) {
        if (dataBean!=null) {
            VhallTopicHistoryActivity.launch(getActivity(), dataBean.getHot_subtopic_lives().get(position).getId(), liveState);
        }
    }

    /**
     * Replaces the value read from the intent; the next click passes the new value on.
     */
    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields. After this, setData has no views to fill.
        ButterKnife.unbind(this);
    }
}
