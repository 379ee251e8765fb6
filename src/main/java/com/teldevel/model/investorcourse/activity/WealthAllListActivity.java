/*
 * Shows the voice stream list held by VoiceStreamHelper, lets the user reverse its order, and
 * starts, pauses or resumes playback when a row is tapped. Playback is driven only through
 * broadcasts whose action names depend on the helper's play state and the adapter's playing
 * article id. PlaybackService is bound while the page is alive. The sort choice is stored per
 * brand in SharedPreferences and read back in initMView. Day or night styling follows the shared
 * "news_text_bg" preference.
 */
package com.teldevel.model.investorcourse.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.VoiceStreamBean;
import com.teldevel.databinding.ActivityWealthAlllistBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.VoiceBottomViewEvent;
import com.teldevel.event.VoiceOrderEvent;
import com.teldevel.helper.VoiceStreamHelper;
import com.teldevel.model.investorcourse.adapter.WealthAllListAdapter;
import com.teldevel.service.PlaybackService;
import com.teldevel.utils.ScreenUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ViewUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 品牌列表
 *
 */
public class WealthAllListActivity extends CJBaseActivity implements ServiceConnection {

    /**
     * Created in initMBinding and returned as the page layout; every view access in this class
     * goes through it.
     */
    ActivityWealthAlllistBinding binding;
    private WealthAllListAdapter mAdapter;
    /**
     * Starts as the first list item's brand id and may be replaced by the id saved after the colon
     * in the stored order value.
     */
    private String brandId;
    /**
     * Set only by the two ServiceConnection callbacks; onStart reads it to skip binding again and
     * onDestroy reads it to decide whether to unbind.
     */
    private boolean mBound = false;//是否服务绑定成功
    /**
     * 1 is the stored forward order and 2 the reversed one; it picks the order icon and is written
     * back on every toggle.
     */
    private int sort = 1;//1从正序

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Plays the same bottom-sheet animation pair that finish uses when the page closes.
        overridePendingTransition(R.anim.bottomview_anim_enter, R.anim.bottomview_anim_exit);
        initMData();
        this.getWindow().setBackgroundDrawableResource(R.drawable.full_trans);
    }

    @Override
    protected void initMBinding() {
        binding = ActivityWealthAlllistBinding.inflate(inflater());
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMView() {
        // Requires at least one item in the helper's list, since get(0) throws on an empty list.
        brandId = VoiceStreamHelper.getInstance().getListVoiceStream().get(0).getBrandId();//获取品牌id
        // The value has the form "sort:brandId", e.g. "2:15" splits to ["2","15"], giving sort 2
        // and brandId "15"; the empty default splits to [""], so brandId is kept and sort stays 1.
        String order = (String) SharedPreferencesUtils.get("voice_order" + brandId, "");//存储方式 顺序+品牌id
        String oData[] = order.split(":");
        if (oData.length > 1 && !TextUtils.isEmpty(oData[1])) {
            brandId = oData[1];
        }
        if (oData.length > 0 && !TextUtils.isEmpty(oData[0])) {
            // A first part that is not an integer makes parseInt throw here.
            sort = Integer.parseInt(oData[0]);
        }
        mAdapter = new WealthAllListAdapter(this);
        binding.lvPulltorefresh.setAdapter(mAdapter);
        // Pull-to-refresh is turned off, so the list only changes through sortOrder.
        binding.lvPulltorefresh.setMode(PullToRefreshBase.Mode.DISABLED);
        // The adapter is filled from the helper's shared list, so a reorder must update the helper
        // as well as the adapter.
        mAdapter.setData(VoiceStreamHelper.getInstance().getListVoiceStream());
        //播放、暂停（2暂停，3播放中）
        if (VoiceStreamHelper.getInstance().getPlayState() == 2 ||
                VoiceStreamHelper.getInstance().getPlayState() == 3) {
            // In play state 2 or 3 the row at the helper's current position is marked as playing;
            // in any other state the mark is cleared.
            showBottomMusic(true);
        } else {
            showBottomMusic(false);
        }
        //夜间模式下
        refreshNight();
    }

    @Override
    protected void initMListener() {
        // The close button and the outer layout both call finish, which also runs the exit
        // animation.
        binding.rlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.rlActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //排序方式
        binding.rlOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only themes 0 (day) and 2 (night) swap the icon; theme 1 changes sort but leaves
                // the icon as it was.
                int curBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);//0，1，2
                if (sort == 1) {
                    sort = 2;//倒序
                    switch (curBg) {
                        case 0:
                            binding.ivOrder.setImageResource(R.drawable.icon_dayorderdaoxu);
                            break;
                        case 2:
                            binding.ivOrder.setImageResource(R.drawable.icon_nightorderdaoxu);
                            break;
                    }
                } else {
                    sort = 1;//正序
                    switch (curBg) {
                        case 0:
                            binding.ivOrder.setImageResource(R.drawable.icon_dayorder);
                            break;
                        case 2:
                            binding.ivOrder.setImageResource(R.drawable.icon_nightorder);
                            break;
                    }

                }
                // Writes e.g. "2:15" under the key "voice_order15", the format that initMView
                // parses on the next open.
                SharedPreferencesUtils.set("voice_order" + brandId, sort + ":" + brandId);//拼接品牌id
                // Other subscribers are told of the change before this page reorders its own list.
                EventBus.getDefault().post(new VoiceOrderEvent());//发一个排序方式改变通知，此页面也需做相应
                // sortOrder reverses the list whatever the new sort value is, so two toggles
                // restore the original order.
                sortOrder();
            }
        });
        //列表点击状态播放暂停
        binding.lvPulltorefresh.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LinkedList<VoiceStreamBean> list = mAdapter.getmListItems();
                // The row id, not the position, is used as the index into the adapter's list and
                // then as the helper's play position.
                int clickPosition = (int) id;
                String articleId = list.get(clickPosition).getArticleId();
                // The same article in state 3 pauses and in state 2 resumes; any other article, or
                // any other state, starts playback at the tapped index.
                if (VoiceStreamHelper.getInstance().getPlayState() == 3 && TextUtils
                        .equals(mAdapter.getPlayArticleId(), articleId)) { //暂停
                    Intent mPauseAudio = new Intent("com.teldevel.ACTION_PAUSE");
                    WealthAllListActivity.this.sendBroadcast(mPauseAudio);
                } else if (VoiceStreamHelper.getInstance().getPlayState() == 2 &&
                        TextUtils.equals(mAdapter.getPlayArticleId(), articleId)) { //继续播放
                    Intent mRestartAudio = new Intent("com.teldevel.ACTION_RESTART");
                    WealthAllListActivity.this.sendBroadcast(mRestartAudio);
                } else {
                    Intent mPlayAudio = new Intent("com.teldevel.ACTION_PLAY");
                    // The position is stored before the play broadcast is sent, so it is already
                    // in place when that broadcast goes out.
                    VoiceStreamHelper.getInstance().setPosition(clickPosition);
                    WealthAllListActivity.this.sendBroadcast(mPlayAudio);
                }
            }
        });
    }

    @Override
    protected void initMData() {
    }

    //夜间模式与状态栏样式
    private void refreshNight() {
        // Only 0 and 2 are handled; for 1 the switch matches nothing, so neither colours nor
        // status-bar flags are set.
        int curBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);//0，1，2，2为黑
        View decorView = getWindow().getDecorView();
        if (curBg != 0) {
            switch (curBg) {
                case 2:
                    // Night mode drops the light-status-bar flag; the day branch below sets it so
                    // that the status-bar text is dark.
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    if (sort == 1) {
                        binding.ivOrder.setImageResource(R.drawable.icon_nightorder);
                    } else {
                        binding.ivOrder.setImageResource(R.drawable.icon_nightorderdaoxu);
                    }
                    binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.color_3C3C3C));
                    binding.rlTop.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                    binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                    binding.lvPulltorefresh.setDivider(1);
                    binding.ivClose.setImageResource(R.drawable.icon_nightcloselist);
                    break;
            }
        } else {
            binding.lvPulltorefresh.setDivider(0);
            //让状态栏前景色为黑（字体为黑色）
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (sort == 1) {
                binding.ivOrder.setImageResource(R.drawable.icon_dayorder);
            } else {
                binding.ivOrder.setImageResource(R.drawable.icon_dayorderdaoxu);
            }
        }
    }

    //排序
    private void sortOrder() {
        //只将集合顺序改变即可
        String articleId = VoiceStreamHelper.getInstance().getCurArticleId();
        // Builds a reversed copy, e.g. [A,B,C] becomes [C,B,A], by reading index size-(i+1) for
        // each i.
        List<VoiceStreamBean> list = new ArrayList<>();
        for (int i = 0; i < VoiceStreamHelper.getInstance().getListVoiceStream().size(); i++) {
            list.add(VoiceStreamHelper.getInstance().getListVoiceStream()
                    .get(VoiceStreamHelper.getInstance().getListVoiceStream().size() - (i + 1)));
        }
        // The current article id is passed along with the reversed list.
        VoiceStreamHelper.getInstance().setListVoiceStream(list, articleId);
        // The adapter is cleared, refilled from the helper and then notified, so it shows the
        // helper's new order.
        mAdapter.clear();
        mAdapter.setData(VoiceStreamHelper.getInstance().getListVoiceStream());
        mAdapter.notifyDataSetChanged();
    }

    //接收事件，判断播放条是否显示
    @Subscribe
    public void onEventMainThread(VoiceBottomViewEvent event) {
        // Keeps the playing-row mark in step with the bottom playback bar.
        showBottomMusic(event.isShow());
    }

    public void showBottomMusic(boolean isPlay) {
        if (isPlay) {
            // Uses the helper's position as an index, so that position must lie inside the current
            // list.
            mAdapter.setPlayArticleId(VoiceStreamHelper.getInstance().getListVoiceStream()
                    .get(VoiceStreamHelper.getInstance().getPosition()).getArticleId());
        } else {
            // An empty id is set in place of a real article id.
            mAdapter.setPlayArticleId("");
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish and before the same transition pair used on entry.
        ScreenUtil.background(WealthAllListActivity.this, 1f);
        overridePendingTransition(R.anim.bottomview_anim_enter, R.anim.bottomview_anim_exit);
    }

    //服务连接
    @Override
    protected void onStart() {
        super.onStart();
        // Bind to LocalService
        Intent intent = new Intent(this, PlaybackService.class);
        if (!mBound) {
            // BIND_AUTO_CREATE starts PlaybackService if needed; mBound only turns true once
            // onServiceConnected is called.
            bindService(intent, this, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onStop() {
        // No unbind here, so the binding is held from onStart until onDestroy.
        super.onStop();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        mBound = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        mBound = false;
    }

    @Override
    protected void onDestroy() {
        // unbindService throws if the connection is not registered; the exception is caught and
        // printed so that super.onDestroy still runs.
        try {
            if (mBound)
                unbindService(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    //字号变大的时候需要监听
    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        // Redraws the whole page from the root after a font size change.
        ViewUtil.refreshPage(binding.getRoot());
    }
}
