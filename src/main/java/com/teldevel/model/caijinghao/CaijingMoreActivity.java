/*
 * Shows a three-column grid of recommended caijinghao accounts fetched in batches, lets the user
 * toggle selections, and follows every selected account in one request. initMView creates the list
 * and adapter that getRecommendList and all click handlers share, and initMData starts the first
 * fetch; "get other" moves the cursor and page forward before fetching again. Following needs a
 * login; on success it posts follow and refresh events, then refetches or finishes. Whenever the
 * list is empty at pause, back press or destroy, RESULT_OK is set for the caller.
 */
package com.teldevel.model.caijinghao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.base.ToolBarActivity;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.CjFollowBean;
import com.teldevel.bean.FollowListBean;
import com.teldevel.config.Constants;
import com.teldevel.data.RequestGroup;
import com.teldevel.databinding.ActivityCaijingMoreBinding;
import com.teldevel.event.CaijingHaoFollowEvent;
import com.teldevel.event.CaijingHaoRefreshEvent;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.event.VoiceBottomViewEvent;
import com.teldevel.helper.DataAnalyticsHelper;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ViewUtil;
import com.secc.library.android.okhttp.callback.Callback;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CaijingMoreActivity extends ToolBarActivity {
    /**
     * Backing list of the grid, created once in initMView and handed to the adapter; it is cleared
     * and refilled in place, so the adapter always sees the same reference.
     */
    private ArrayList<AppListItemBean.ArticleBean.CaijingHao> recomCJHs;

    /**
     * Comma-joined ids of the selected items, built by checkSelectCjhs, sent by followCaijingHao
     * and reset to null after a successful follow.
     */
    String followIds;


    /**
     * Cursor sent with the recommend request; set from the last shown item's last_id before the
     * next batch, or "0" when the grid is empty.
     */
    private String recom_last_id = "0";

    /**
     * totalPage comes from each response; when curPage equals it the "get other" button is hidden.
     * Example: total_page 3, start at page 1, two taps bring curPage to 3 and the button
     * disappears.
     */
    private int totalPage = 1;
    private int curPage = 1;

    CaijingRecomGridAdapter gridAdapter;
    int textBg;

    public int firstVisible = 0;
    public int visibleCount = 0;
    public int totalCount = 0;
    ActivityCaijingMoreBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        initMData();
    }


    protected void setListener() {

        //全部关注
        binding.btnFollowAll.setOnClickListener( view -> {
            checkSelectCjhs();
        });

        binding.getOther.setOnClickListener(view -> {
            // Example: if the last item's last_id is "57", the next request asks for the batch
            // after "57".
            if (recomCJHs.size() > 0) {
                recom_last_id = recomCJHs.get(recomCJHs.size() - 1).getLast_id();
            } else {
                recom_last_id = "0";
            }
            // The page counter is raised before the request, and onError leaves it raised.
            curPage++;
            getRecommendList();
        });
        //gridview的选中或者取消
        gridAdapter.setClickListener(position -> {
            // The position arrives as an Object and is cast to Integer; flipping the flag redraws
            // only that one cell.
            boolean isSelect = recomCJHs.get(((Integer) position)).isSelected();
            recomCJHs.get(((Integer) position)).setSelected(!isSelect);
            gridAdapter.notifyItemChanged(((Integer) position));
        });


        //跳转到财经号页面
        gridAdapter.setOnItemClickListener(item -> {
            // Opens the account page for the tapped item, passing its id under "caijinghao_id".
            AppListItemBean.ArticleBean.CaijingHao item1 =  (AppListItemBean.ArticleBean.CaijingHao) item;
            Intent intent = new Intent(CaijingMoreActivity.this, CaijingSubActivity.class);
            intent.putExtra("caijinghao_id", item1.getId());
            startActivity(intent);
        });

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    @Subscribe
    public void onEventMainThread(NightEvent event) {
        refreshNight();
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        ViewUtil.refreshPage(binding.getRoot());
    }

    @Subscribe
    public void onEventMainThread(VoiceBottomViewEvent event) {
    }



    private void refreshNight() {
        // Preference value defaults to 0: 0 gives the light look with a white background, 2 gives
        // the dark look with the night background, and any other nonzero value leaves the colors
        // unchanged.
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (textBg != 0) {
            if (textBg == 2) {
                refreshDark(true);
                binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this,R.color.night_mode_bkg));
            }
        } else {
            refreshDark(false);
            binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    private void checkSelectCjhs() {
        // Example: with ids 5 and 9 selected the builder holds "5,9,", and the trailing comma is
        // removed to give "5,9"; with nothing selected it stays empty and only a prompt is shown.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < recomCJHs.size(); i++) {
            if (recomCJHs.get(i).isSelected()) {
                stringBuilder.append(recomCJHs.get(i).getId());
                stringBuilder.append(",");
            }
        }
        if ("".equals(stringBuilder.toString())) {
            showToast("请先选择财经号");
        } else {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            followIds = stringBuilder.toString();

            // The analytics click is logged before the login check, so it counts whether or not
            // the follow is sent.
            DataAnalyticsHelper.onEvent(getApplicationContext(), (Constants.CLICK_CAIJINGHAO_ONE_KEY_FOLLOW), "财经号一键关注按钮点击");
            // When logged out, the login screen opens with request code 1010 and no follow is
            // sent; onActivityResult only calls super, so the user has to tap again after logging
            // in.
            if (!isLogin()) {
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("isGetUserInfo", true);
                startActivityForResult(intent, 1010);
            } else {
                followCaijingHao();
            }
        }
    }

    private void getRecommendList() {
        // Sends the current cursor with a fixed "0" second argument; the result replaces the whole
        // grid instead of appending to it.
        RequestGroup.getCaijingRecommendList(this,recom_last_id,"0", new Callback<FollowListBean>() {

            @Override
            public void onError(Call call,Exception e) {
                if (binding.rlProgress!=null){
                    binding.rlProgress.setVisibility(View.GONE);
                }
                // The failure layout is shown on any request error, and tapping it retries the
                // fetch (see initMListener).
                binding.fail.loadFailureLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public FollowListBean parseNetworkResponse(Response response) throws Exception {
                FollowListBean followListBean = GsonUtil.fromJson(response.body().string(), FollowListBean.class);
                return followListBean;
            }

            @Override
            public void onResponse(FollowListBean response) {
                if (binding.rlProgress!=null){
                    binding.rlProgress.setVisibility(View.GONE);
                }
                // The list is cleared before the response is checked, so a non-200 or empty
                // response leaves the grid blank.
                if (recomCJHs != null) {
                    recomCJHs.clear();
                    gridAdapter.notifyDataSetChanged();
                }
                if (response!=null && response.getData()!=null){
                    final FollowListBean.DataBean dataBean = response.getData();
                    if ("200".equals(response.getCode())) {
                        totalPage = dataBean.getTotal_page();
                        if (curPage == totalPage) {
                            binding.getOther.setVisibility(View.GONE);
                        } else {
                            binding.getOther.setVisibility(View.VISIBLE);
                        }
                        if(dataBean.getCaijinghao_lists()!=null){
                            // An empty batch means nothing is left to recommend, so the activity
                            // returns RESULT_OK and closes.
                            if(dataBean.getCaijinghao_lists().size()==0){
                                setResult(RESULT_OK);
                                finish();
                            }else {
                                binding.btnFollowAll.setVisibility(View.VISIBLE);
                                recomCJHs.addAll(dataBean.getCaijinghao_lists());
                                // Every new item starts selected, so "follow all" covers the whole
                                // batch unless the user deselects items.
                                for (int i = 0; i < recomCJHs.size(); i++) {
                                    recomCJHs.get(i).setSelected(true);
                                }
                            }
                        }
                        gridAdapter.notifyDataSetChanged();
                    } else {
                        showToast(response.getMsg());
                    }
                }
            }

        });
    }
    private void followCaijingHao() {
        // followIds is sent with the "1" flag; it must already be set by checkSelectCjhs.
        RequestGroup.caijingFollow(this,followIds,"1", new Callback<CjFollowBean>() {
            @Override
            public CjFollowBean parseNetworkResponse(Response response) throws Exception {
                CjFollowBean cjFollowBean = GsonUtil.fromJson(response.body().string(),CjFollowBean.class);
                return cjFollowBean;
            }

            @Override
            public void onError(Call call,Exception e) {
                // Errors are only logged, with no message to the user and no retry.
                PrintUtil.err("follow",e.getMessage());

            }

            @Override
            public void onResponse(CjFollowBean response) {
                if ("200".equals(response.getCode())) {
                    if (response.getData()==null) {
                        Toast.makeText(CaijingMoreActivity.this, "关注失败", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Success requires is_follow == 1; any other value shows nothing and keeps
                    // followIds.
                    if (response.getData().getIs_follow() == 1) {
                        showToast("关注成功");
                        followIds = null;
                        CaijingHaoFollowEvent event = new CaijingHaoFollowEvent();
                        EventBus.getDefault().post(event);
                        CaijingHaoRefreshEvent event2 = new CaijingHaoRefreshEvent();
                        EventBus.getDefault().post(event2);
                        // With pages remaining, the list is refetched using the unchanged cursor
                        // and page; on the last page the activity closes.
                        if (curPage < totalPage) {
                            getRecommendList();
                        } else {
                            finish();
                        }
                    }
                } else {
                    Toast.makeText(CaijingMoreActivity.this, "关注失败", Toast.LENGTH_LONG).show();
                }
            }


        });
    }






    @Override
    public void onPause() {
        // Resets the shared repeat flag and stops any playing video before the page leaves the
        // foreground.
        AppSingleInstance.VIDEO_PLAY_ISREPEAT = 0;

        JCVideoPlayer.releaseAllVideos();
        // An emptied list still reports RESULT_OK when the page pauses; the same check repeats on
        // back press and on destroy.
        if (recomCJHs != null && recomCJHs.size() == 0) {
            setResult(RESULT_OK);
        }
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        if (recomCJHs != null && recomCJHs.size() == 0) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }



    @Override
    protected void onDestroy() {
        if (recomCJHs != null && recomCJHs.size() == 0) {
            setResult(RESULT_OK);
        }
        super.onDestroy();
    }

    @Override
    protected View getPageLayout() {
        return this.binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        // binding must exist before initMView, initMListener and getPageLayout read it.
        binding = ActivityCaijingMoreBinding.inflate(inflater());
    }

    @Override
    protected void initMView() {
        recomCJHs = new ArrayList<>();
        // Three columns; setting the change duration to 0 makes a toggled cell redraw immediately.
        binding.recyclerview.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        if (binding.recyclerview.getItemAnimator() != null) {
            binding.recyclerview.getItemAnimator().setChangeDuration(0);
        }
        // The adapter receives the same list object that the request and click handlers mutate.
        gridAdapter = new CaijingRecomGridAdapter(recomCJHs, getApplicationContext());
        binding.recyclerview.setAdapter(gridAdapter);
        refreshNight();
    }

    @Override
    protected void initMListener() {
        setListener();
        // Retry hides the failure layout and reruns the initial fetch with the current cursor and
        // page.
        binding.fail.loadFailureLayout.setOnClickListener(view -> {

            if (binding.fail.loadFailureLayout.getVisibility() == View.VISIBLE) {
                binding.fail.loadFailureLayout.setVisibility(View.GONE);
            }
            initMData();
        });
    }

    @Override
    protected void initMData() {
        getRecommendList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1010 from the login screen gets no handling beyond the base call.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public String getBarTitleString() {
        return "发现财经号";
    }
}
