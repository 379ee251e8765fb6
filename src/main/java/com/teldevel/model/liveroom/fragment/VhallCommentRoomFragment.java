package com.teldevel.model.liveroom.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teldevel.R;
import com.teldevel.base.BaseFragment;
import com.teldevel.bean.ArticleComment;
import com.teldevel.data.RequestGroup;
import com.teldevel.model.liveroom.adapter.TalkAdapter;
import com.teldevel.model.liveroom.jsonentity.LiveCommentJson2Bean;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.secc.library.android.okhttp.callback.Callback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Comment list for one live room; a pull-down response replaces the list and a pull-up response
 * appends a page.
 */
public class VhallCommentRoomFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView> {

	@Bind(R.id.pull_refresh_list)
	PullToRefreshListView pullRefreshList;
	@Bind(R.id.logo_iv)
	ImageView logoIv;
	@Bind(R.id.load_text)
	TextView loadText;
	@Bind(R.id.load_failure_layout)
	RelativeLayout loadFailureLayout;

	private TalkAdapter talkAdapter;
	private String lastCommentId;
	/**
	 * Backing list handed to the adapter; it is cleared on pull-down and extended on pull-up.
	 */
	private ArrayList<ArticleComment> listArticleComment;
	private String liveId;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.view_pulltorefreshlist, null);
		ButterKnife.bind(this, view);
		initView();
		initData();
		setListener();

		return view;
	}

	private void initView() {
		talkAdapter = new TalkAdapter(getActivity());
		pullRefreshList.setAdapter(talkAdapter);
		pullRefreshList.setOnRefreshListener(this);
	}

	private void initData() {
		// Skips the request when no id has been set yet; setLiveId starts the request itself.
		if (TextUtils.isEmpty(liveId)) {
			return;
		}

		getCommentRoom();
	}

	private void setListener() {

	}

	/*
	 * 下拉刷新
	 * 
	 * @see
	 * com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2
	 * #onPullDownToRefresh(com.handmark.pulltorefresh.library.PullToRefreshBase
	 * )
	 */
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		lastCommentId = "";
		getCommentRoom();
	}

	/*
	 * 上拉加载
	 * 
	 * @see
	 * com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2
	 * #onPullUpToRefresh(com.handmark.pulltorefresh.library.PullToRefreshBase)
	 */
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Sends the last id as cursor; the response appends the next page.
		getCommentRoom();
	}

	private void getCommentRoom() {

		RequestGroup.getLiveComments(liveId, lastCommentId, new Callback() {

			@Override
			public Object parseNetworkResponse(Response response) throws Exception {
				return new Gson().fromJson(response.body().string(), LiveCommentJson2Bean.class);
			}

			@Override
			public void onError(Call call, Exception e) {
				if (pullRefreshList == null) {
					return;
				}
				showToast("加载失败");
				pullRefreshList.onRefreshComplete();
			}

			@Override
			public void onResponse(Object response) {
				if (pullRefreshList == null) {
					return;
				}
				LiveCommentJson2Bean liveCommentJson2Bean = (LiveCommentJson2Bean) response;
				if (liveCommentJson2Bean != null) {
					if (liveCommentJson2Bean.getData() != null && liveCommentJson2Bean.getData().size() > 0) {
						pullRefreshList.setVisibility(View.VISIBLE);
						ArrayList<ArticleComment> netListArticleComment = liveCommentJson2Bean.getData();
						if (listArticleComment == null) {
							listArticleComment = new ArrayList<ArticleComment>();
						}
						// A pull-down (empty cursor) replaces the rows; a pull-up appends the new page.
						if (TextUtils.isEmpty(lastCommentId)) {
							listArticleComment.clear();
						}

						talkAdapter.clear();
						listArticleComment.addAll(netListArticleComment);
						talkAdapter.setData(listArticleComment);
						talkAdapter.notifyDataSetChanged();
						pullRefreshList.setLoadMore();

						// Stored as the cursor for the next pull-up request.
						lastCommentId = liveCommentJson2Bean.getData().get(liveCommentJson2Bean.getData().size() - 1).getId();
					} else if (TextUtils.isEmpty(lastCommentId)) {
						// An empty first page hides the list and shows this text.
						loadText.setText("暂无评论哦！");
						pullRefreshList.setVisibility(View.GONE);
					} else {
						// An empty later page marks the end of the list.
						pullRefreshList.setLoadNoData();
					}
				} else {
					// Only a null parsed body reaches here; request errors go to onError.
					showToast("已无更多数据");
				}
				pullRefreshList.onRefreshComplete();
			}
		});

	}

	public void setLiveId(String liveId) {
		this.liveId = liveId;
		// Fetches right away; a response arriving before onCreateView is skipped and initData
		// fetches again.
		getCommentRoom();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}
}
