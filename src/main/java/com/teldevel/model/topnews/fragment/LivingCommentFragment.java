/*
 * Shows a live stream's comment list and keeps it current by polling the server once a minute.
 * getMsgList requests the page after lastId, and isLoadMore decides whether the result replaces
 * the list (refresh or poll, lastId "0") or is appended (load more, lastId taken from the last
 * row). Every response or error reschedules the Handler for sixty seconds. The Handler's message
 * resets to the first page, so each poll reloads the newest page and drops any appended pages.
 * addComment inserts a comment locally with no request, and liveId must be supplied in the
 * arguments under "liveId".
 */
package com.teldevel.model.topnews.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.teldevel.application.CaijingApplication;
import com.teldevel.base.CJBaseFragment;
import com.teldevel.bean.LiveCommentResult;
import com.teldevel.data.RequestGroup;
import com.teldevel.databinding.FragmentLivingMsgBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.ViewUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.secc.library.android.okhttp.callback.Callback;

import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

/**
 * 直播评论列表
 */
public class LivingCommentFragment extends CJBaseFragment {
    FragmentLivingMsgBinding binding;
    ArticleLivingCommentAdapter adapter;

    /**
     * Cursor for the next request. "0" means the first page, and it also tells onError whether to
     * finish a refresh or a load-more.
     */
    String lastId = "0";
    /**
     * False makes the next response replace the rows, and true makes it append them.
     */
    boolean isLoadMore = false;
    String liveId;

    // 定时重新拉取评论
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each poll behaves like a pull-to-refresh, so rows added through load-more are
            // replaced by the first page again.
            lastId = "0";
            isLoadMore = false;
            getMsgList();
        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initMData();
    }

    @Override
    public void onDestroyView() {
        // Drops the pending poll so that no request is started after the view and its binding are
        // gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    protected void initMLocalData() {

    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentLivingMsgBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initMView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new ArticleLivingCommentAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    protected void initMListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With rows present, the cursor becomes the last row's last_id. With none, lastId
                // keeps its previous value, for example "0" after a refresh.
                if (adapter.getItemCount() > 0)
                    lastId = adapter.getDatas().get(adapter.getItemCount() - 1).getLast_id();
                isLoadMore = true;
                getMsgList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                lastId = "0";
                isLoadMore = false;
                getMsgList();


            }
        });
    }

    @Override
    public void initMData() {
        // getArguments must be non-null here. A fragment created without arguments throws at this
        // line.
        liveId = getArguments().getString("liveId");
        getMsgList();

    }

    @Subscribe
    public void onEventMainThread(NightEvent events) {
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent events) {
        ViewUtil.refreshPage(binding.getRoot());
    }

    /**
     * 直播评论列表
     */
    private void getMsgList() {
        RequestGroup.getLiveComments(liveId, lastId, new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                // The parsed LiveCommentResult returned here is the object that onResponse
                // receives.
                String json = response.body().string();
                LiveCommentResult liveDescMsgResult = GsonUtil.fromJson(json, LiveCommentResult.class);
                return liveDescMsgResult;
            }

            @Override
            public void onError(Call call, Exception e) {
                // Ignores results once the fragment is detached or its view is gone so binding is not touched.
                if (isDetached() || getView() == null) return;
                // The cursor decides which indicator to stop. "0" means a refresh or poll was
                // running, and anything else means a load-more.
                if ("0".equals(lastId)) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                handler.removeCallbacksAndMessages(null);
                // A failed request still schedules the next poll a minute later. Any earlier
                // pending poll is removed first, so only one is queued at a time.
                handler.sendMessageDelayed(handler.obtainMessage(), 60 * 1000);
            }



            @Override
            public void onResponse(Object object) {
                if (isDetached() || getView() == null) return;
                LiveCommentResult result = (LiveCommentResult) object;
                // Only code "200" updates the list or stops an indicator. Any other code goes
                // straight to rescheduling.
                if ("200".equals(result.getCode())) {

                    if (result.getData().getCommentsLists() != null && result.getData().getCommentsLists().size() > 0) {
                        binding.rlNoData.setVisibility(View.GONE);
                        if (!isLoadMore) {
                            // Refresh and poll results replace the existing rows with the newest page.
                            adapter.getDatas().clear();
                            adapter.addDatas(0, result.getData().getCommentsLists());
                            adapter.notifyDataSetChanged();
                            binding.refreshLayout.finishRefresh();
                        } else {
                            int before = adapter.getDatas().size();
                            adapter.addDatas(result.getData().getCommentsLists());
                            // Notifies only the appended range. For example, 20 existing rows plus
                            // a page of 10 inserts positions 20 to 29.
                            adapter.notifyItemRangeInserted(before, result.getData().getCommentsLists().size());
                            binding.refreshLayout.finishLoadMore();
                        }
                    } else {
                        // An empty first page shows the no-data view. An empty load-more leaves
                        // the rows and that view as they are.
                        if (!isLoadMore) {
                            binding.refreshLayout.finishRefresh();
                            binding.rlNoData.setVisibility(View.VISIBLE);
                        } else {
                            binding.refreshLayout.finishLoadMore();
                        }
                    }
                }
                // Rescheduling after success as well keeps exactly one poll queued, a minute after
                // the latest reply.
                handler.removeCallbacksAndMessages(null);
                handler.sendMessageDelayed(handler.obtainMessage(), 60 * 1000);
            }
        });
    }

    /**
     * Appends a comment locally, filled with the current user's avatar, nickname and id. An
     * exception while reading the user info is printed, and it happens before the row is added.
     * The next poll replaces the local row with the server's first page.
     */
    public void addComment(String comments) {
        try {
            LiveCommentResult.Comment comment = new LiveCommentResult.Comment();
            comment.setContent(comments);
            comment.setAvatar(CaijingApplication.instance.getUserInfo().getData().getAvatar());
            comment.setUname(CaijingApplication.instance.getUserInfo().getData().getNickname());
            comment.setCtime(new Date().toString());
            comment.setUser_id(CaijingApplication.instance.getUserInfo().getData().getUser_id());

            int before = adapter.getDatas().size();
            adapter.addData(comment);
            // Notifies only the one appended row and hides the no-data view, which may have been
            // shown after an empty first page.
            adapter.notifyItemRangeInserted(before, 1);
            binding.rlNoData.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
