/*
 * Shows the current user's favorited articles as a paged, pull-to-refresh list, with an edit mode
 * that reveals a delete icon on each row and a bottom audio bar. getCollectData fetches one page
 * per call, using last_id as a cursor. Refresh resets the cursor and sets pageIndex to 1 so the
 * response replaces the list, while load-more raises pageIndex so the response is appended.
 * Deleting a row sends the favorite-delete request, then removes matching rows locally and clears
 * the stored favorite flag. The toolbar button, back key and collectEdit share isShowDelect and
 * the adapter's delete flag, and voiceHelper follows the activity's resume, pause and destroy
 * calls.
 */
package com.teldevel.model.usercenter.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.teldevel.R;
import com.teldevel.base.BaseBean;
import com.teldevel.base.ToolBarActivity;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.UserCollectBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityMineCollectBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.VoiceBottomViewEvent;
import com.teldevel.helper.VoiceHelper;
import com.teldevel.helper.VoiceStreamHelper;
import com.teldevel.model.topnews.ArticleDispatcher;
import com.teldevel.model.topnews.CustomArticleAdapter;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.NoDoubleClickUtils;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ViewUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.secc.library.android.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

/**
 * @function: 我的收藏页
 **/
public class MyCollectActivity extends ToolBarActivity {
    ActivityMineCollectBinding binding;
    private CustomArticleAdapter mineCollectsAdapter;
    /**
     * Mirrors whether edit mode is on: the toolbar button flips it and back press clears it, and
     * the value reaches the adapter through collectEdit or setShowDelete.
     */
    private boolean          isShowDelect = false;
    /**
     * Paging cursor sent with each favorites request: empty for the first page, then the last_id
     * of the last row currently in the adapter.
     */
    private String last_id;
    /**
     * A value of 1 means the next response replaces the list; any larger value means it is
     * appended.
     */
    private int pageIndex;
    /**
     * Created in initMView and used by onResume, onPause and onDestroy, so it must exist before
     * the first onResume.
     */
    private VoiceHelper voiceHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // refreshNight dereferences binding when the stored background is 2, so binding must
        // already be inflated here; initMData then starts the first page load.
        refreshNight();
        initMData();
    }


    @Override
    public String getBarTitleString() {
        return getString(R.string.lab_collect);
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        // Re-applies the font style by refreshing the whole view tree under the page root.
        ViewUtil.refreshPage(binding.getRoot());
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        voiceHelper.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        voiceHelper.pause();
    }

    @Override
    public void onBackPressed() {
        // While delete icons are shown, back leaves edit mode and resets the toolbar text and flag
        // instead of closing the page.
        if (mineCollectsAdapter != null && mineCollectsAdapter.isShowDelete()) {
            setBarRightText("编辑");
            isShowDelect = false;
            mineCollectsAdapter.setShowDelete(isShowDelect);
            mineCollectsAdapter.notifyDataSetChanged();
        } else {
            super.onBackPressed();
        }
    }

    private void refreshNight() {
        // Stored background index, 0 by default. A value of 0 turns dark styling off, and 2 turns
        // it on and paints the night background. Any other value leaves the styling as it is but
        // is still passed to the adapter.
        int bgPos = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        switch (bgPos) {
            case 0:
                refreshDark(false);
                break;
            case 2:
                refreshDark(true);
                binding.layoutMain.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                break;
        }
        // The adapter may not exist yet when this runs from onCreate, hence the null check; when
        // it does exist, every row is rebound with the new background.
        if (mineCollectsAdapter != null) {
            mineCollectsAdapter.setTextBg(bgPos);
            mineCollectsAdapter.notifyItemRangeChanged(0, mineCollectsAdapter.getItemCount());
        }
    }


    /**
     * 请求我的收藏数据
     */
    private void getCollectData() {
        // Either callback may fire after the page is gone, so both handlers return early on a
        // destroyed activity, before touching binding.
        RequestGroup.getUserFavorite(this, last_id, new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                String result = response.body().string();
                return GsonUtil.fromJson(result, UserCollectBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                if (isDestroyed()) {
                    return;
                }
                binding.rlProgress.setVisibility(View.GONE);
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
                // A failure shows the empty layout only when nothing is listed yet; a failed
                // load-more keeps the existing rows.
                if (mineCollectsAdapter == null || mineCollectsAdapter.getItemCount() == 0) {
                    showNoDate();
                }
                showToast(getString(R.string.net_error_conn));
            }

            @Override
            public void onResponse(Object response) {
                if (isDestroyed()) {
                    return;
                }
                binding.rlProgress.setVisibility(View.GONE);
                UserCollectBean userCollectBean = (UserCollectBean) response;
                if (userCollectBean != null && userCollectBean.getData() != null) {
                    List<AppListItemBean.BaseArticlesBean> data = userCollectBean.getData();
                    // Only a code of "200" counts as success; any other code shows the server
                    // message and marks the load-more as failed.
                    if ("200".equals(userCollectBean.getCode())) {
                        if (data.size() > 0) {
                            // On the first page, dealData normalises the rows, then they replace
                            // the adapter contents and the empty layout is hidden; later pages are
                            // appended instead.
                            if (pageIndex == 1) {
                                dealData(data);
                                mineCollectsAdapter.setNewInstance(data);
                                binding.fail.loadFailureLayout.setVisibility(View.GONE);
                                mineCollectsAdapter.notifyItemRangeChanged(0, mineCollectsAdapter.getItemCount());
                            } else {
                                dealData(data);
                                mineCollectsAdapter.addData(data);
                                mineCollectsAdapter.notifyItemRangeChanged(0, mineCollectsAdapter.getItemCount());
                            }
                            // Advances the cursor to the last row now in the adapter; for example,
                            // if that row's last_id is 57, the next load-more sends "57".
                            last_id = "" + mineCollectsAdapter.getData().get(mineCollectsAdapter.getItemCount() - 1).getLast_id();
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                            dealDivider(mineCollectsAdapter);
                        } else {
                            // An empty page after rows exist marks the end of the list, so
                            // load-more is closed with no more data; an empty first page shows the
                            // empty layout.
                            if (mineCollectsAdapter != null && mineCollectsAdapter.getItemCount() > 0) {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                showNoDate();
                            }
                        }
                    } else {
                        showToast(userCollectBean.getMsg());
                        binding.refreshLayout.finishLoadMore(false);
                    }
                    // Ends the refresh spinner for every response that carried a data list,
                    // whether or not the code was 200.
                    binding.refreshLayout.finishRefresh();
                } else {
                    // A missing body or data list is treated as the end of the data when rows are
                    // already listed, and as an empty list otherwise.
                    if (mineCollectsAdapter != null && mineCollectsAdapter.getItemCount() > 0) {
                        binding.refreshLayout.finishRefreshWithNoMoreData();
                    } else {
                        showNoDate();
                    }
                }
            }
        });
    }

    /**
     * Sets display type 0 on every article before it reaches the adapter, so all favorites share
     * one display type whatever the server sent.
     */
    private void dealData(@NonNull List<AppListItemBean.BaseArticlesBean> data) {
        for (AppListItemBean.BaseArticlesBean datum : data) {
            datum.getArticle().setDisplay_type(0);
        }
    }

    /**
     * 显示编辑删除
     *
     * @param editFlag
     */
    public void collectEdit(boolean editFlag) {
        // Does nothing when there is no adapter or no rows, even though the caller has already
        // toggled the toolbar text and isShowDelect.
        if (mineCollectsAdapter != null && mineCollectsAdapter.getItemCount() > 0) {
            mineCollectsAdapter.setShowDelete(editFlag);
            mineCollectsAdapter.notifyItemRangeChanged(0, mineCollectsAdapter.getItemCount());
        }
    }

    /**
     * 删除我的收藏
     *
     * @param articleId
     */
    public void delectCollect(final String articleId, String isFav) {
        // Only the response code is used; the local list and the stored flag change only when the
        // code is "200".
        RequestGroup.favoriteDelete(this, "0", articleId, new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                String result = response.body().string();
                return GsonUtil.fromJson(result, BaseBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                showToast(getString(R.string.net_error_conn));
            }

            @Override
            public void onResponse(Object response) {
                BaseBean data = (BaseBean) response;
                if (data != null && "200".equals(data.getCode()) && mineCollectsAdapter != null && mineCollectsAdapter.getItemCount() > 0) {
                    for (int i = 0; i < mineCollectsAdapter.getData().size(); i++) {
                        int id = mineCollectsAdapter.getData().get(i).getArticle().getId();
                        // The article id is an int, so it is turned into a string before the
                        // comparison; for example, id 42 matches articleId "42".
                        if (TextUtils.equals(articleId, "" + id)) {
                            mineCollectsAdapter.removeAt(i);
                        }
                    }
                    // Clears the per-user favorite flag, whose key is the prefix plus the user
                    // name plus the article id, so later reads of that key return false.
                    SharedPreferencesUtils.set("news_favorite_status" + SharedPreferencesOpt.getUserName() + articleId, false);
                }
            }
        });
    }

    private void showNoDate() {
        // Hides the refresh layout and its list and shows the load-failure layout in their place.
        binding.refreshLayout.setVisibility(View.GONE);
        binding.fail.loadFailureLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Releases the voice helper before the base class tears the activity down.
        voiceHelper.destroy();
        super.onDestroy();
    }

    @Override
    protected View getPageLayout() {
        // Relies on initMBinding having already inflated binding.
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityMineCollectBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initMView() {
        setBarRightText("编辑");

        // The progress view stays visible until the first response or error hides it.
        binding.rlProgress.setVisibility(View.VISIBLE);
        //创建自定义的适配器对象
        mineCollectsAdapter = new CustomArticleAdapter();
        mineCollectsAdapter.setBannerActivity(this);
        // Registering the delete icon lets its taps reach the child-click listener set in
        // initMListener.
        mineCollectsAdapter.addChildClickViewIds(R.id.iv_delect_icon);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.listView.setLayoutManager(linearLayoutManager);
        //设置适配器
        binding.listView.setAdapter(mineCollectsAdapter);

        voiceHelper = new VoiceHelper(this, binding.flVoice.flVoice);
        int playState = VoiceStreamHelper.getInstance().getPlayState();
        // Shows the bottom audio bar when the stream helper reports play state 2 or 3, and hides
        // it for any other state.
        if (playState == 3 || playState == 2) {
            showBottomMusic(true);
        } else {
            showBottomMusic(false);
        }
    }

    @Override
    protected void initMListener() {
        // Toggles edit mode: the label switches between the edit and cancel texts, and collectEdit
        // applies the flag to the list.
        setOnRightBtnClickListener(v -> {
            isShowDelect = !isShowDelect;
            if (isShowDelect) {
                setBarRightText("取消");
            } else {
                setBarRightText("编辑");
            }
            collectEdit(isShowDelect);
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps last_id and raises pageIndex, so the response is appended.
                pageIndex++;
                getCollectData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh clears the cursor and returns to page 1, so the response replaces the
                // list.
                last_id="";
                pageIndex = 1;
                getCollectData();
            }
        });

        mineCollectsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                try {
                    // Ignores repeated rapid taps; otherwise it opens the tapped article and
                    // passes the whole list to the dispatcher.
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        AppListItemBean.BaseArticlesBean itemBean = mineCollectsAdapter.getItem(position);
                        ArticleDispatcher.jumpTo(MyCollectActivity.this, itemBean, "", "", (ArrayList<AppListItemBean.BaseArticlesBean>) mineCollectsAdapter.getData());
                        // The first open marks the article read and, 200 ms later, rebinds that
                        // row so it can show its read state; any exception in this path is printed
                        // and the tap is dropped.
                        if (!SharedPreferencesOpt.isArticleRead(itemBean.getArticle().getId())) {
                            SharedPreferencesOpt.setArticleRead(itemBean.getArticle().getId());
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    if (mineCollectsAdapter != null) {
                                        mineCollectsAdapter.notifyItemChanged(position);
                                    }
                                }
                            }, 200);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mineCollectsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                //点击删除图标
                if (view.getId() == R.id.iv_delect_icon) {
                    // Passes the article id as a string to delectCollect, which removes the row
                    // only after the server confirms.
                    AppListItemBean.BaseArticlesBean itemBean = mineCollectsAdapter.getItem(position);
                    //取消收藏操作
                    String id = String.valueOf(itemBean.getArticle().getId());
                    delectCollect(id, String.valueOf(itemBean.getArticle().getIs_fav()));
                }
            }
        });
    }

    @Override
    protected void initMData() {
        // Starts from page 1 with an empty cursor, the same state a pull-to-refresh sets.
        pageIndex = 1;
        last_id="";
        getCollectData();
    }

    @Subscribe
    public void onEventMainThread(VoiceBottomViewEvent event) {
        // Shows or hides the bar as the event says, then starts the voice helper on the UI thread.
        showBottomMusic(event.isShow());
        runOnUiThread(() -> voiceHelper.start());
    }


    public void showBottomMusic(boolean flag) {
        if (flag) {
            voiceHelper.show();
            voiceHelper.refreshImage();
        } else {
            voiceHelper.hide();
        }
        // The title is refreshed whether the bar is shown or hidden.
        voiceHelper.setVoiceTitle();
    }
}
