/*
 * Shows the text broadcast of one live room in a pull-to-refresh list, paging with the id of the
 * last row received as a cursor. A pull-down or a tick of the handler's timer first clears
 * lastBroadcastId and then calls getBroadcastRoom, so the response replaces the rows. A pull-up
 * keeps the cursor, so the response appends the next page. getBroadcastRoom is the only request
 * path, and its callback updates the adapter, the failure layout, the list's load state and the
 * cursor. startRefreshBroadcastData starts a one-minute refresh loop that runs until onDestroyView
 * removes the handler's pending messages.
 */
package com.teldevel.model.liveroom.fragment;

import android.os.Bundle;
import android.os.Message;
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
import com.teldevel.bean.LiveContent;
import com.teldevel.data.RequestGroup;
import com.teldevel.model.liveroom.adapter.LiveAdapter;
import com.teldevel.model.liveroom.jsonentity.LiveContentJson2Bean;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.secc.library.android.base.WeakHandler;
import com.secc.library.android.okhttp.callback.Callback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class VhallBroadcastRoomFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView> {

	@Bind(R.id.pull_refresh_list)
	PullToRefreshListView pullRefreshList;
	@Bind(R.id.logo_iv)
	ImageView logoIv;
	@Bind(R.id.load_text)
	TextView loadText;
	@Bind(R.id.load_failure_layout)
	RelativeLayout loadFailureLayout;

	private LiveAdapter liveAdapter;
	/**
	 * Empty means the next response is a first page; otherwise it holds the msg_id of the last row
	 * received. Only a non-empty response sets it, for example to "57", and the next pull-up then
	 * sends "57".
	 */
	private String lastBroadcastId;
	private String liveId;

	/**
	 * Message 0 reloads the first page and posts itself again 60000 ms later, so after one send it
	 * repeats every minute.
	 */
	WeakHandler handler = new WeakHandler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				lastBroadcastId = "";
				getBroadcastRoom();
				handler.sendEmptyMessageDelayed(0, 1000 * 60);// 1分钟刷新
				break;
			}
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.view_pulltorefreshlist, null);
		// Binding has to come before initView, because initView dereferences pullRefreshList.
		ButterKnife.bind(this, view);
		initView();
		initData();
		return view;
	}

	private void initView() {
		liveAdapter = new LiveAdapter(getActivity());
		pullRefreshList.setAdapter(liveAdapter);
		pullRefreshList.setOnRefreshListener(this);
	}

	private void initData() {
		if (TextUtils.isEmpty(liveId)) {
			return;
		}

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
		// Clearing the cursor makes the response clear the adapter before adding rows.
		lastBroadcastId = "";
		getBroadcastRoom();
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
		// Keeps the current cursor, so the response is added after the rows already shown.
		getBroadcastRoom();
	}

	/**
	 * 开始刷新数据
	 */
	public void startRefreshBroadcastData() {
		// Runs the first refresh at once; handleMessage schedules every later one.
		handler.sendEmptyMessage(0);
	}

	/**
	 * 直播文字信息
	 */
	public void getBroadcastRecord() {
		getBroadcastRoom();
	}

	private void getBroadcastRoom() {
		RequestGroup.getLiveContent(getActivity(), liveId, lastBroadcastId, new Callback() {

			@Override
			public Object parseNetworkResponse(Response response) throws Exception {
				// The parsed bean reaches onResponse as an Object and is cast back there.
				return new Gson().fromJson(response.body().string(), LiveContentJson2Bean.class);
			}

			@Override
			public void onError(Call call, Exception e) {
				// A null field means onDestroyView has already unbound the views, so a late result
				// is dropped.
				if (pullRefreshList == null) {
					return;
				}
				// The failure layout appears only when no rows are shown; if rows are shown, only
				// the refresh indicator stops.
				if (liveAdapter != null && liveAdapter.getCount() == 0) {
					loadFailureLayout.setVisibility(View.VISIBLE);
				}
				pullRefreshList.onRefreshComplete();
			}

			@Override
			public void onResponse(Object response) {
				// A failed request goes to onError, which resets the refresh indicator.
				if (pullRefreshList == null) {
					return;
				}
				LiveContentJson2Bean liveContentJson2Bean = (LiveContentJson2Bean) response;
				if (liveContentJson2Bean != null) {
					ArrayList<LiveContent> netListLiveContent = liveContentJson2Bean.getContent();
					if (netListLiveContent != null && netListLiveContent.size() > 0) {
						if (liveAdapter == null) {
							liveAdapter = new LiveAdapter(getActivity());
						}

						// Only a first-page load replaces the rows; later pages are appended by
						// addDatas.
						if (TextUtils.isEmpty(lastBroadcastId)) {
							liveAdapter.clear();
						}

						liveAdapter.addDatas(netListLiveContent);
						liveAdapter.notifyDataSetChanged();
						loadFailureLayout.setVisibility(View.GONE);

						pullRefreshList.setLoadMore();
						// 拉取记录的最后一项id
						lastBroadcastId = netListLiveContent.get(netListLiveContent.size() - 1).getMsg_id();
					} else {
						// An empty page with no rows shows the failure layout. With rows present,
						// the list switches to its no-data state, and both the rows and the cursor
						// stay unchanged. For example, a pull-up after 20 rows that returns 0
						// items leaves those 20 rows in place.
						if (liveAdapter.getCount() == 0) {
							loadFailureLayout.setVisibility(View.VISIBLE);
						} else {
							pullRefreshList.setLoadNoData();
						}
					}
				}
				// Every response that passes the null-view check reaches this line, including a
				// null body, so the refresh indicator stops.
				pullRefreshList.onRefreshComplete();
			}
		});
	}

	public void setLiveId(String liveId) {
		// Only stores the id; each getBroadcastRoom call reads it when it builds the request.
		this.liveId = liveId;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unbinding nulls the view fields that the request callbacks check.
		ButterKnife.unbind(this);
		if (handler != null) {
			// A null token removes every pending message, which ends the one-minute loop.
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
	}
}
