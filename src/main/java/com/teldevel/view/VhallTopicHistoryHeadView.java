/*
 * Header for a live-topic history screen that shows the current subtopic live's state, participant
 * count, title and intro, plus a list of replay fragments. setLiveState() must be called before
 * setLiveData(), because the state label is chosen from the stored liveState when the data is
 * applied. Taps on replay-list rows go to an optional FragmentOnItemClickListener, and the back
 * icon finishes the hosting activity, which must be a VhallTopicHistoryActivity.
 */
package com.teldevel.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldevel.R;
import com.teldevel.bean.VhallLiveEntityBean;
import com.teldevel.bean.VhallTopicHistoryBean;
import com.teldevel.model.topnews.activity.VhallTopicHistoryActivity;
import com.teldevel.model.topnews.adapter.VhallTopicLiveHistoryLatestAdapter;

import java.util.List;

public class VhallTopicHistoryHeadView extends LinearLayout {

    private TextView tvLiveBegintime, tvLiveState, tvLiveTitle, tvLiveIntro;//参与人数，状态，标题，简介
    private ListViewForScrollView lvFragmentlist;//回放列表（最新）
    private ImageView ivStatePoint, ivLiveBack;//状态原点（未开始，直播中，已结束），返回按钮
    /**
     * Read only when setLiveData() runs; 0, 1 and 2 each pick a label, and any other value leaves
     * the label unchanged.
     */
    private int liveState;//判断状态值
    private VhallTopicLiveHistoryLatestAdapter vhallTopicLiveHistoryLatestAdapter;

    private Context context;
    private FragmentOnItemClickListener fragmentOnItemClickListener;

    /**
     * Views are inflated before listeners are attached, since setListener() uses them.
     */
    public VhallTopicHistoryHeadView(Context context) {
        super(context);
        this.context = context;
        initView();
        setListener();
    }

    private void initView() {
        removeAllViews();
        View view = LayoutInflater.from(context).inflate(R.layout.view_vhalltopichistory_headview, null);
        addView(view);
        ivStatePoint = (ImageView) view.findViewById(R.id.iv_state_point);
        tvLiveState = (TextView) view.findViewById(R.id.iv_live_state);
        tvLiveTitle = (TextView) view.findViewById(R.id.tv_live_title);
        tvLiveIntro = (TextView) view.findViewById(R.id.tv_live_intro);
        tvLiveBegintime = (TextView) view.findViewById(R.id.tv_live_begintime);

        ivLiveBack = (ImageView) view.findViewById(R.id.iv_live_back);
        //回放列表
        lvFragmentlist = (ListViewForScrollView) view.findViewById(R.id.lv_fragmentlist);
    }

    private void setListener() {
        // The listener field is read at tap time, so setting it after construction still works;
        // with none set, taps are ignored.
        lvFragmentlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (fragmentOnItemClickListener != null) {
                    fragmentOnItemClickListener.onFragmentOnItemClickListener(parent, view, position, id);
                }
            }
        });
        // Clicking back casts context, so this view must be created with a
        // VhallTopicHistoryActivity or the click throws ClassCastException.
        ivLiveBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((VhallTopicHistoryActivity) context).finish();
            }
        });
    }


    /**
     * body must be non-null; its two parts are applied independently, and a null current live
     * leaves the header texts as they were.
     */
    public void setLiveData(VhallTopicHistoryBean.DataBean body) {
        initCurrentSubtopicLive(body.getCurrent_subtopic_live());
        initFragmentList(body.getFragment_list());
    }

    private void initCurrentSubtopicLive(VhallLiveEntityBean currentSubtopicLive) {
        if (currentSubtopicLive != null) {
            //根据liveState状态显示相应的：直播未开始，直播中，直播已结束
            switch (liveState) {
                case 0://直播未开始
                    tvLiveState.setText("直播预告");
                    break;
                case 1://直播中
                    tvLiveState.setText("直播中");
                    break;
                case 2://直播已结束
                    tvLiveState.setText("已结束");
                    break;
            }
            // The view count is followed by a participant suffix, e.g. 120 shows "120人参与".
            tvLiveBegintime.setText(currentSubtopicLive.getView_count() + "人参与");
            tvLiveTitle.setText(currentSubtopicLive.getTitle());
            tvLiveIntro.setText(currentSubtopicLive.getIntro());
        }
    }

    //回放列表
    private void initFragmentList(List<VhallLiveEntityBean> fragmentList) {
        // A null or empty list keeps any adapter set earlier, so old replay rows stay visible.
        if (fragmentList != null && fragmentList.size() != 0) {
            vhallTopicLiveHistoryLatestAdapter = new VhallTopicLiveHistoryLatestAdapter(context, fragmentList);
            lvFragmentlist.setAdapter(vhallTopicLiveHistoryLatestAdapter);
            vhallTopicLiveHistoryLatestAdapter.notifyDataSetChanged();
        }
    }

    public FragmentOnItemClickListener getFragmentOnItemClickListener() {
        return fragmentOnItemClickListener;
    }

    public void setFragmentOnItemClickListener(FragmentOnItemClickListener fragmentOnItemClickListener) {
        this.fragmentOnItemClickListener = fragmentOnItemClickListener;
    }

    /**
     * Takes effect on the next setLiveData() call; it does not redraw the label by itself.
     */
    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }


    /**
     * Lets the owner handle replay-row taps and receive the list's own onItemClick arguments
     * unchanged.
     */
    public interface FragmentOnItemClickListener {
        void onFragmentOnItemClickListener(AdapterView<?> parent, View view, int position, long id);
    }

}
