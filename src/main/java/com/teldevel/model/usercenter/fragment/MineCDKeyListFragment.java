/*
 * Lists the current user's codes and lets one be activated by row index. onCreateView inflates and
 * binds the layout, then init shows the progress overlay and loads the list once; both pull
 * handlers are empty, so no further load is sent. The JSON reply is parsed into MineCDkeyBean
 * objects and copied unfiltered into listData, behind a new MineCDKeyListAdapter that receives
 * this fragment. activityCodeEvent sends the code of the chosen row. On reply "1" it sets that
 * entry's status to "1" and redraws; each other recognised reply only shows a message.
 */
package com.teldevel.model.usercenter.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teldevel.R;
import com.teldevel.base.BaseFragment;
import com.teldevel.bean.MineCDkeyBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.model.usercenter.adapter.MineCDKeyListAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.view.progressbar.CircularProgress;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class MineCDKeyListFragment extends BaseFragment
		implements PullToRefreshBase.OnRefreshListener2<ListView> {

	/**
	 * These five fields are set by the generated ViewBinder during ButterKnife.bind and are null
	 * before that.
	 */
	@Bind(R.id.lv_pulltorefresh)PullToRefreshListView lvPulltorefresh;    //数据
	@Bind(R.id.gressbar_loading)CircularProgress gressbarLoading;
	@Bind(R.id.rl_progress)RelativeLayout rlProgress;
	@Bind(R.id.tv_nodata_hit)TextView tvNodataHit;
	@Bind(R.id.rl_nodata)RelativeLayout rlNodata;
	
	private MineCDKeyListAdapter mineCdkeyListAdapter;
	/**
	 * Copy of the latest non-empty reply; activityCodeEvent indexes into it, so its positions
	 * match the adapter rows built from it.
	 */
	private ArrayList<MineCDkeyBean> listData;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.fm_minecdkey_list, null);
		ButterKnife.bind(this,view);
		
		// init dereferences the bound views, so it has to run after bind.
		init();
		return view;
	}
	
	/**
	 * 初始化
	 */
	private void init(){
		lvPulltorefresh.setOnRefreshListener(this);
		rlProgress.setVisibility(View.VISIBLE);
		getMineCDKey();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		
	}
	
	/**
	 * 获取我的充值码
	 */
	private void getMineCDKey(){
		RequestGroup.getUserCDKey(SharedPreferencesOpt.getUserName(),
				SharedPreferencesOpt.getPassword(),
				new Callback() {

					@Override
					public Object parseNetworkResponse(Response response) throws Exception {
						Gson gson = new Gson();
						String json = response.body().string();
						// Parsed the same way as the authority list; a body reading null or empty
						// becomes null, which onResponse handles as no data.
						ArrayList<MineCDkeyBean> mineAuthorityList = gson.fromJson(json,new TypeToken<ArrayList<MineCDkeyBean>>(){}.getType());
						return mineAuthorityList;
					}
					
					@Override
					public void onError(Call call, Exception e) {
						if (rlProgress!=null&&rlProgress.getVisibility()==View.VISIBLE) rlProgress.setVisibility(View.GONE); 
						showToast(appContext.getString(R.string.net_error_conn));
					}
					
					@Override
					public void onResponse(Object response) {
						if (rlProgress!=null&&rlProgress.getVisibility()==View.VISIBLE) rlProgress.setVisibility(View.GONE);
						ArrayList<MineCDkeyBean> arrayData=(ArrayList<MineCDkeyBean>) response;
						// Unlike the authority list, entries are not filtered by date; every entry
						// of a non-empty reply is shown.
						if (arrayData!=null&&arrayData.size()>0) {
							listData=new ArrayList<MineCDkeyBean>();
							listData.addAll(arrayData);
							// The adapter is given the fragment itself rather than the activity.
							mineCdkeyListAdapter=new MineCDKeyListAdapter(MineCDKeyListFragment.this,listData);
							lvPulltorefresh.setAdapter(mineCdkeyListAdapter);
							mineCdkeyListAdapter.notifyDataSetChanged();
							lvPulltorefresh.setLoadNoData();
						}
						lvPulltorefresh.onRefreshComplete();
					}
				});
		
	}
	
	/**
	 * 进行充值权限进行激活
	 */
	public void activityCodeEvent(int position){
		// With no list or no adapter yet, for example before the first reply, this returns without
		// sending anything.
		if (listData==null||listData.size()<1) return;
		if (mineCdkeyListAdapter==null) return;
		RequestGroup.activityCodeEvent(this, SharedPreferencesOpt.getUserName(),
				listData.get(position).getCode(),
				new Callback() {
					
					@Override
					public Object parseNetworkResponse(Response response) throws Exception {
						// The raw body text is itself the result code compared in onResponse;
						// nothing is parsed as JSON.
						return response.body().string();
					}
					
					@Override
					public void onError(Call call, Exception e) {
						showToast(appContext.getString(R.string.net_error_conn));
					}
					
					@Override
					public void onResponse(Object response) {
						String code=(String) response;
						// Codes are compared as exact strings, so a body such as "1" followed by a
						// newline matches none of them and shows no message.
						if ("0".equals(code)) {
							showToast("阅读码不存在");
						}else if ("1".equals(code)) {
							showToast("激活成功");
							// Only the chosen entry's status changes locally without reloading the
							// list; notifyDataSetChanged then redraws the rows from listData.
							listData.get(position).setStatus("1");
							mineCdkeyListAdapter.notifyDataSetChanged();
						}else if ("2".equals(code)) {
							showToast("已经被使用");
						}else if ("3".equals(code)) {
							showToast("用户不存在");
						}else if ("4".equals(code)) {
							showToast("过了充值有效期");
						}
					}
				});
	}
}
