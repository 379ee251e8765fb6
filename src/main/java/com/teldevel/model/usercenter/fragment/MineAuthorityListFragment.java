/*
 * Shows the current user's MineCDkeyBean entries fetched from the server, with pull-down refresh.
 * onCreateView inflates and binds the layout, then init shows the progress overlay and sends the
 * first request; each pull-down sends the same request again. The callback parses the JSON body
 * into a list and hands it to onResponse. onResponse keeps only entries that have both dates and
 * shows them through a newly built adapter. A null or empty reply leaves the rows already on
 * screen unchanged.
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
import com.teldevel.model.usercenter.adapter.MineAuthorityListAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.view.progressbar.CircularProgress;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class MineAuthorityListFragment extends BaseFragment
		implements PullToRefreshBase.OnRefreshListener2<ListView> {

	/**
	 * These five fields are filled by the generated ViewBinder during ButterKnife.bind in
	 * onCreateView and are null before that.
	 */
	@Bind(R.id.lv_pulltorefresh)PullToRefreshListView lvPulltorefresh;
	@Bind(R.id.gressbar_loading)CircularProgress gressbarLoading;
	@Bind(R.id.rl_progress)RelativeLayout rlProgress;
	@Bind(R.id.tv_nodata_hit)TextView tvNodataHit;
	@Bind(R.id.rl_nodata)RelativeLayout rlNodata;
	
	private MineAuthorityListAdapter mineAuthorityListAdapter;
	/**
	 * Filtered copy of the latest non-empty reply; it stays null until such a reply arrives.
	 */
	private ArrayList<MineCDkeyBean> listData;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflating with a null root means the layout root's XML layout parameters are not applied
		// against container.
		View view=inflater.inflate(R.layout.fm_mineauthority_list, null);
		ButterKnife.bind(this,view);
		
		// init must come after bind because it dereferences lvPulltorefresh and rlProgress.
		init();
		return view;
	}
	/**
	 * 初始化
	 */
	private void init(){
		lvPulltorefresh.setOnRefreshListener(this);
		rlProgress.setVisibility(View.VISIBLE);
		getMineGift();
	}
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		getMineGift();
	}
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		
	}
	/**
	 * 获取当前用户规定的权限列表信息
	 */
	private void getMineGift(){
		// The stored user name and password are read on every call, so a refresh uses whichever
		// credentials are saved at that moment.
		RequestGroup.getUserCDKey(SharedPreferencesOpt.getUserName(),
				SharedPreferencesOpt.getPassword(),
				new Callback() {

					@Override
					public Object parseNetworkResponse(Response response) throws Exception {
						Gson gson = new Gson();
						String json = response.body().string();
						// The TypeToken carries the generic element type so Gson builds
						// MineCDkeyBean objects; a body reading null or empty yields null, which
						// onResponse treats like an empty list.
						ArrayList<MineCDkeyBean> mineAuthorityList = gson.fromJson(json,new TypeToken<ArrayList<MineCDkeyBean>>(){}.getType());
						return mineAuthorityList;
					}
					
					@Override
					public void onError(Call call, Exception e) {
						// The overlay is hidden only if it is still showing, and the null check
						// covers fields already cleared by unbind.
						if (rlProgress!=null&&rlProgress.getVisibility()==View.VISIBLE) rlProgress.setVisibility(View.GONE); 
						showToast(appContext.getString(R.string.net_error_conn));
						if (lvPulltorefresh!=null) lvPulltorefresh.onRefreshComplete();
					}
					
					@Override
					public void onResponse(Object response) {
						if (rlProgress!=null&&rlProgress.getVisibility()==View.VISIBLE) rlProgress.setVisibility(View.GONE);
						ArrayList<MineCDkeyBean> arrayData=(ArrayList<MineCDkeyBean>) response;
						// Example: a reply of three entries where one has no end date produces two
						// rows.
						if (arrayData!=null&&arrayData.size()>0) {
							// 过滤一些不符合格式的权限
							listData=new ArrayList<MineCDkeyBean>();
							for (int i = 0; i < arrayData.size(); i++) {
								MineCDkeyBean mineCDkeyBean = arrayData.get(i);
								if (mineCDkeyBean.getBegin_date()!=null&&mineCDkeyBean.getEnd_date()!=null) {
									listData.add(mineCDkeyBean);
								}
							}
							
							// 更新listview的内容
							mineAuthorityListAdapter=new MineAuthorityListAdapter(getActivity(),listData);
							// A new adapter is set on each reply, so the rows always reflect the
							// current listData.
							lvPulltorefresh.setAdapter(mineAuthorityListAdapter);
							mineAuthorityListAdapter.notifyDataSetChanged();
							lvPulltorefresh.setLoadNoData();
						}
						// Called on every successful reply, even empty ones, so the
						// pull-to-refresh spinner always stops; onError calls it too.
						lvPulltorefresh.onRefreshComplete();
					}
				});
	}
}
