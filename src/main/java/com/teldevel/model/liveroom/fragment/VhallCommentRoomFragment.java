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
 * Comment list for one live room; every response replaces the whole list instead of appending a
 * page.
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
	 * Backing list handed to the adapter; it is cleared and refilled on each response.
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
		// Sends the last id as cursor, yet the response still replaces every row, so this shows
		// only the next page.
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

			}

			@Override
			public void onResponse(Object response) {
				LiveCommentJson2Bean liveCommentJson2Bean = (LiveCommentJson2Bean) response;
				if (liveCommentJson2Bean != null) {
					if (liveCommentJson2Bean.getData() != null && liveCommentJson2Bean.getData().size() > 0) {
						pullRefreshList.setVisibility(View.VISIBLE);
						ArrayList<ArticleComment> netListArticleComment = liveCommentJson2Bean.getData();
						if (listArticleComment == null) {
							listArticleComment = new ArrayList<ArticleComment>();
						}
						// Each response replaces the rows, so pull-up shows the new page in place
						// of the old one.
						listArticleComment.clear();

						talkAdapter.clear();
						listArticleComment.addAll(netListArticleComment);
						talkAdapter.setData(listArticleComment);
						talkAdapter.notifyDataSetChanged();

						// Stored as the cursor for the next pull-up request.
						lastCommentId = liveCommentJson2Bean.getData().get(liveCommentJson2Bean.getData().size() - 1).getId();
					} else {
						// An empty page hides the list and shows this text even if rows were shown
						// before.
						loadText.setText("暂无评论哦！");
						pullRefreshList.setVisibility(View.GONE);
					}
				} else {
					// Only a null parsed body reaches here; request errors go to the empty
					// onError.
					showToast("已无更多数据");
				}
				// Marks the end of the list after every response, whether or not rows arrived.
				pullRefreshList.setLoadNoData();
				pullRefreshList.onRefreshComplete();
			}
		});

	}

	public void setLiveId(String liveId) {
		this.liveId = liveId;
		// Fetches right away, so calling this before onCreateView touches views that are still
		// null.
		getCommentRoom();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}
}
