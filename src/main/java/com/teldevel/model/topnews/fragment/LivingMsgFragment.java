/*
 * Shows a paged list of messages for one live room, whose id comes from the fragment arguments
 * under "liveId". initMData runs once the view exists and fetches the first page through
 * getMsgList. Pull-to-refresh resets the cursor and replaces the rows, and load-more uses the last
 * row's last_id as the cursor and appends. The fields lastId, isLoadMore and isSortDown are shared
 * by the listeners and the response callback, and each request reads them. Message clicks are
 * routed by urltype, image clicks open a one-picture browser, and setSortDown flips the rows
 * already loaded.
 */
package com.teldevel.model.topnews.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.teldevel.activity.WebViewActivity;
import com.teldevel.base.CJBaseFragment;
import com.teldevel.bean.LivingMsgResult;
import com.teldevel.data.RequestGroup;
import com.teldevel.databinding.FragmentLivingMsgBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.model.topnews.activity.NewsDetailActivity;
import com.teldevel.model.topnews.activity.SpecialsNewsListActivity;
import com.teldevel.model.utils.PicBrowserActivity;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.ViewUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.secc.library.android.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.Collections;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

/**
 * 直播室的消息列表
 */
public class LivingMsgFragment extends CJBaseFragment {

    /**
     * Inflated in initBinding; getPageLayout and every view access go through it, so initBinding
     * must run before them.
     */
    FragmentLivingMsgBinding binding;
    ArticleLivingMsgAdapter adapter;
    String liveId;
    /**
     * Paging cursor sent with each request: "0" asks for the first page, and load-more replaces it
     * with the last row's last_id.
     */
    String lastId = "0";
    /**
     * Decides whether onResponse replaces or appends rows, and which refresh-layout indicator it
     * finishes.
     */
    boolean isLoadMore = false;
    /**
     * Sent with every request; setSortDown changes it and reverses the rows already shown.
     */
    boolean isSortDown = true;

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Loads the first page only after the base view setup, because getMsgList's callbacks use
        // binding and adapter.
        initMData();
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
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(
                getContext(), LinearLayoutManager.VERTICAL, false));

        adapter = new ArticleLivingMsgAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);

    }

    /**
     * Uses adapter, so initMView must already have created it.
     */
    @Override
    protected void initMListener() {

        // 刷新
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (adapter.getItemCount() > 0) {
                    // With 20 rows loaded, this reads the last_id of row 19 and turns it into a
                    // string by concatenation; with no rows the previous cursor is kept.
                    lastId = adapter.getDatas().get(adapter.getItemCount() - 1).getLast_id() + "";
                }
                isLoadMore = true;
                getMsgList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset to "0" so the server returns the first page and onResponse replaces the
                // list.
                lastId = "0";
                isLoadMore = false;
                getMsgList();
            }
        });

        //设置文章点击事件
        adapter.setOnItemClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object obj) {
                LivingMsgResult.Message msg = (LivingMsgResult.Message)obj;
                // 1 opens a web page, 2 a special list, 3 an article; any other urltype does
                // nothing.
                switch (msg.getUrltype()){
                    case 1://链接

                        // An empty or null link is ignored, so no blank page opens.
                        if (!TextUtils.isEmpty(msg.getLink())){
                            WebViewActivity.launch(getContext(), msg.getLink(), "");
                        }
                        break;

                    case 2://专题
                        Intent specialIntent = new Intent(getContext(), SpecialsNewsListActivity.class);
                        // The special title is passed empty and urlid is sent as a string id.
                        specialIntent.putExtra("special_title","");
                        specialIntent.putExtra("specialId", msg.getUrlid()+"");
                        startActivity(specialIntent);
                        break;

                    case 3://文章
                        Intent detailIntent = new Intent(getContext(), NewsDetailActivity.class);
                        detailIntent.putExtra("articleID", msg.getUrlid()+"");
                        startActivity(detailIntent);
                        break;
                }
            }
        });

        //点击图片事件
        adapter.setOnItemImageClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object obj) {
                LivingMsgResult.MessageMedia media = (LivingMsgResult.MessageMedia)obj;
                ArrayList<String> urlList = new ArrayList<>();

                // Only the clicked image goes to the browser, so index 0 is always that image.
                urlList.add(media.getFile_path());
                Intent intent=new Intent(getContext(), PicBrowserActivity.class);
                intent.putExtra("index",0);
                intent.putStringArrayListExtra("imgs",urlList);
                startActivity(intent);

            }
        });


    }

    @Override
    public void initMData() {
        Bundle args = getArguments();
        // Bundle.getString returns null when the key is absent, and that null liveId is then sent
        // with the request.
        liveId = args.getString("liveId");

        getMsgList();
    }

    @Override
    protected void initMLocalData() {

    }

    /**
     * 日间、夜间模式切换
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(NightEvent event) {

    }

    /**
     * 文字大小调整
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        // Re-applies the current font size to the views under the root.
        ViewUtil.refreshPage(binding.getRoot());
    }

    public void setSortDown(boolean isSortDown){
        this.isSortDown = isSortDown;
        // Reverses the adapter's own list in place and rebinds every row, e.g. 5 rows rebinds
        // positions 0 to 4; only later requests use the new isSortDown.
        ArrayList<LivingMsgResult.Message> datas = adapter.getDatas();
        Collections.reverse(datas);
        adapter.setDatas(datas);
        adapter.notifyItemRangeChanged(0, datas.size());
    }

    private void getMsgList(){
        // Sends the current sort flag, room id and cursor; the callbacks read the shared fields at
        // reply time.
        RequestGroup.getPicMsgList(isSortDown, liveId, lastId, new Callback<LivingMsgResult>() {
            @Override
            public LivingMsgResult parseNetworkResponse(Response response) throws Exception {
                String jsons = response.body().string();
                return GsonUtil.fromJson(jsons, LivingMsgResult.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // Skips all view work once the fragment is detached.
                if (isDetached()) {
                    return;
                }

                // The indicator is chosen by the cursor here rather than by isLoadMore.
                if ("0".equals(lastId)) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(LivingMsgResult result) {
                if (isDetached()){
                    return;
                }

                // The status code is compared as the string "200".
                if ("200".equals(result.getCode())){
                    // A null or empty message list only stops the indicator, so the rows shown
                    // stay as they were.
                    if (result.getData().getMessageLists()!= null && result.getData().getMessageLists().size() > 0){
                        // A refresh replaces the rows already shown with the first page.
                        if (!isLoadMore){
                            // Copies into a new list so the adapter holds its own list, which
                            // setSortDown reverses in place.
                            adapter.setDatas(new ArrayList<>(result.getData().getMessageLists()));
                            adapter.notifyDataSetChanged();
                            binding.refreshLayout.finishRefresh();
                        }else {
                            // Size before appending is the first inserted position: 20 rows plus
                            // 10 new gives inserts at 20 to 29.
                            int pos = adapter.getDatas().size();
                            adapter.addDatas(result.getData().getMessageLists());
                            adapter.notifyItemRangeInserted(pos, result.getData().getMessageLists().size());
                            binding.refreshLayout.finishLoadMore();
                        }
                    }else {
                        if (!isLoadMore) {
                            binding.refreshLayout.finishRefresh();
                        } else {
                            binding.refreshLayout.finishLoadMore();
                        }
                    }
                } else {
                    // Any other code leaves the rows untouched and only stops the indicator.
                    if (!isLoadMore) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

}
