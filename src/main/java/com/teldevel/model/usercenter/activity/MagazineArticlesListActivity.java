/*
 * Shows the articles of one magazine issue in a pull-to-refresh list with a header image view.
 * onCreate binds the views first. init then reads the issue id from the intent, adds the header
 * and shows the progress overlay. initData either reads a cached issue detail, when no network
 * type is reported, or requests it from the server. setListener opens the detail screen for a
 * tapped article. Pulling down runs the same request again, and a successful reply replaces the
 * articles, builds a new adapter and fills or removes the header.
 */
package com.teldevel.model.usercenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teldevel.R;
import com.teldevel.base.ToolBarActivity;
import com.teldevel.bean.ArticlesEntity;
import com.teldevel.bean.SpecialDetailBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.model.topnews.activity.NewsDetailActivity;
import com.teldevel.model.usercenter.adapter.MagazineArticlesListAdapter;
import com.teldevel.view.NewListHeadView;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.secc.library.android.cache.Cache;
import com.secc.library.android.glide.GlideUtil;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.NetUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 杂志文章列表
 * 
 *
 */
public class MagazineArticlesListActivity extends ToolBarActivity implements PullToRefreshBase.OnRefreshListener2<ListView>{
	
	/**
	 * Set by the generated binder during ButterKnife.bind in onCreate, so they are null before
	 * that call.
	 */
	@Bind(R.id.lv_pulltorefresh)
	PullToRefreshListView mPullRefreshListView;
	@Bind(R.id.rl_progress)
	RelativeLayout rlProgress;
	
	/**
	 * Header above the list, added in init. A code-"200" reply fills it from its first positioned
	 * article, or removes it from the list when that reply has no positioned articles.
	 */
	private NewListHeadView specialHeadView;
	private MagazineArticlesListAdapter articlesListAdapter;
	/**
	 * Created on the first successful reply and then reused. Each success clears it and adds every
	 * new article, so it holds only the latest reply.
	 */
	private List<ArticlesEntity> listArticles;
	private String type;
	/**
	 * Taken from the "issueId" extra, 0 when absent. It keys both the cache entry and the server
	 * request.
	 */
	private int issueId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_magazine_articleslist);
		// Must run before init, which uses the bound list and progress views.
		ButterKnife.bind(this);
		// init sets issueId before initData uses it for the cache key and the request.
		init();
		initData();
		setListener();
	}
	
	private void init(){
		
		type = getIntent().getStringExtra("type");
		issueId = getIntent().getIntExtra("issueId", 0);
		
		specialHeadView = new NewListHeadView(this);
		// The header is added before any adapter is set, which older ListView versions require for
		// header views.
		mPullRefreshListView.getRefreshableView().addHeaderView(specialHeadView);
		appContext.changePullPic(mPullRefreshListView);
		//设置刷新监听
		mPullRefreshListView.setOnRefreshListener(this);
		
		rlProgress.setVisibility(View.VISIBLE);
	}
	
	private void initData(){
		// An empty network type is treated as no connection.
		String netType = NetUtils.getNetworkType(this);
		if(TextUtils.isEmpty(netType)){
			//没有网络访问缓存
			Cache<SpecialDetailBean> cache = new Cache<>();
			// The key is "IssueDetail" plus the id, e.g. issue 42 reads "IssueDetail42".
			SpecialDetailBean cacheSpecialDetailBean = cache.get("IssueDetail" + issueId);
			// If the cached bean, its data or its article list is null, nothing is shown and the
			// progress overlay stays visible.
			if(cacheSpecialDetailBean != null){
				SpecialDetailBean.DataEntity dataEntity = cacheSpecialDetailBean.getData();
				if(dataEntity != null){
					// This local list shadows the field, so the field stays null on the cache
					// path.
					List<ArticlesEntity> listArticles = dataEntity.getArticles();
					if(listArticles != null){
						if(rlProgress != null && rlProgress.getVisibility() == View.VISIBLE)
							rlProgress.setVisibility(View.GONE);
						articlesListAdapter = new MagazineArticlesListAdapter(MagazineArticlesListActivity.this, listArticles);
						mPullRefreshListView.setAdapter(articlesListAdapter);
						// BOTH lets the user pull from either end, but only pull-down does
						// anything, because onPullUpToRefresh is empty.
						mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
						articlesListAdapter.notifyDataSetChanged();
						// 调用onRefreshComplete()方法后，告诉mPullRefreshListView刷新数据已经完成，将header和footer重置回原来的状态。
						mPullRefreshListView.onRefreshComplete();
						mPullRefreshListView.removeFootView();
					}
				}
			}
		}else{
			//网络访问数据
			getMagazineArticlesList();
		}
	}
	
	@Override
	public String getBarTitle() {
		// Uses the "title" extra, falling back to the app name when it is missing or empty.
		String title = getIntent().getStringExtra("title");
		if(TextUtils.isEmpty(title)){
			title = getString(R.string.app_name);
		}
		return title;
	}

	private void setListener(){
		
		if(specialHeadView != null){
			
			specialHeadView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
		}
		
		mPullRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				//跳转到详情
				Intent intent = new Intent(MagazineArticlesListActivity.this, NewsDetailActivity.class);
				// The item is read from the parent's adapter, the list's header-wrapping adapter,
				// so that position, which counts the header row, still maps to the right article.
				// Both extras are sent as strings.
				intent.putExtra("articleID",""+((ArticlesEntity)parent.getAdapter().getItem(position)).getArticleId());
				intent.putExtra("title", "" + ((ArticlesEntity)parent.getAdapter().getItem(position)).getColumnName());
				startActivity(intent);
			}
		});
		
	}
	
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		//下拉刷新
		getMagazineArticlesList();

	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
	}
	
	private void getMagazineArticlesList(){
		
		// Sends the stored user name and password, the action "articlelist" and the issue id as a
		// string.
		RequestGroup.getMagazineArticlesList(SharedPreferencesOpt.getUserName(), SharedPreferencesOpt.getPassword(), "articlelist", issueId+"", new Callback() {
			@Override
			public Object parseNetworkResponse(Response response) throws Exception {
				// Whatever this returns reaches onResponse, which casts it back to
				// SpecialDetailBean.
				return new Gson().fromJson(response.body().string(),SpecialDetailBean.class);
			}

			@Override
			public void onError(Call call, Exception e) {
				// On error, shows a connection toast, hides the overlay and ends any
				// pull-to-refresh in progress.
				showToast(getString(R.string.net_error_conn));
				if(rlProgress != null && rlProgress.getVisibility() == View.VISIBLE)rlProgress.setVisibility(View.GONE);
				if(mPullRefreshListView != null) mPullRefreshListView.onRefreshComplete();
			}

			@Override
			public void onResponse(Object response) {
				if(rlProgress != null && rlProgress.getVisibility() == View.VISIBLE) rlProgress.setVisibility(View.GONE);
				SpecialDetailBean bean = (SpecialDetailBean)response;
				if(bean != null){
					// Without a data object only the server message is shown.
					if(bean.getData() == null){
						showToast(bean.getMsg());
						if(mPullRefreshListView != null) mPullRefreshListView.onRefreshComplete();
						return;
					}
					List<ArticlesEntity> netArticless = bean.getData().getArticles();
					if(netArticless != null){
						if(mPullRefreshListView != null){
							// Articles are shown only when the code is exactly the string "200".
							// Any other code shows the server message instead.
							if("200".equals(bean.getCode())){
								
								 //列表页头部添加大图
								try {
									// An empty positioned-article or picture list makes get(0)
									// throw. The catch then leaves the header unchanged and the
									// list is still filled below.
									if(bean.getData().getPostion_articles() != null){
										// The image URL is the first positioned article's path
										// joined directly to its first picture's HD file name.
										GlideUtil.load(MagazineArticlesListActivity.this, bean.getData().getPostion_articles().get(0).getPath() + bean.getData().getPostion_articles().get(0).getPictures().get(0).getFileHD(), specialHeadView.getHeadImageView());
										specialHeadView.setHeadTxtView(bean.getData().getPostion_articles().get(0).getTitle());
									}else{
										mPullRefreshListView.getRefreshableView().removeHeaderView(specialHeadView);
									}
								}catch (Exception e){
                                    e.printStackTrace();
								}

								
								if(listArticles == null)
									listArticles = new ArrayList<ArticlesEntity>();
								// Clearing before addAll makes a refresh replace the list instead
								// of appending to it.
								if(listArticles.size() > 0) listArticles.clear();
								listArticles.addAll(netArticless);
								// A new adapter is built on every success instead of the existing
								// one being reused.
								articlesListAdapter = new MagazineArticlesListAdapter(MagazineArticlesListActivity.this, listArticles);
								mPullRefreshListView.setAdapter(articlesListAdapter);
								mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
								articlesListAdapter.notifyDataSetChanged();
								// 调用onRefreshComplete()方法后，告诉mPullRefreshListView刷新数据已经完成，将header和footer重置回原来的状态。
								mPullRefreshListView.onRefreshComplete();
								mPullRefreshListView.removeFootView();
							}else{
								showToast(bean.getMsg());
								mPullRefreshListView.onRefreshComplete();
							}
						}
					}
				}
			}
		});
	}
	
	
	
}
