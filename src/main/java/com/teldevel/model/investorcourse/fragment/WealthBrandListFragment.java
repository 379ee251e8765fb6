/*
 * Shows one brand's articles in a pull-to-refresh list, loaded from the network page by page by
 * brand id, column id, sort order and a lastId cursor. initBinding and initMView build the views,
 * adapter, bottom voice player and a header placeholder. initData, initSort, both pull gestures
 * and PaySuccessEvent set currentPage and lastId and then call getMagazineBrandArticleList. Its
 * callback clears the adapter only for page 1 before passing in the titled articles, moves the
 * cursor forward and sets the list footer. EventBus handlers restyle the page for night mode, font
 * changes and player visibility, and scroll callbacks keep the host's shared tab header in step.
 */
package com.teldevel.model.investorcourse.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.BrandlistBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.FragmentWealthlistBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.event.PaySuccessEvent;
import com.teldevel.event.VoiceBottomViewEvent;
import com.teldevel.helper.VoiceHelper;
import com.teldevel.helper.VoiceStreamHelper;
import com.teldevel.model.investorcourse.activity.WealthNewsBrandDetailActivity;
import com.teldevel.model.investorcourse.adapter.WealthBrandDetailAdapter;
import com.teldevel.model.topnews.activity.NewsDetailActivity;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ViewUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.secc.library.android.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

public class WealthBrandListFragment extends ScrollTabHolderFragment implements PullToRefreshBase.OnRefreshListener2<ListView> {
    /**
     * Set in initBinding; every view access below goes through it, so it must exist before
     * initMView or any request callback runs.
     */
    FragmentWealthlistBinding binding;
    private String columnId;
    private String brandId;

    private VoiceHelper voiceHelper;
    private WealthBrandDetailAdapter mAdapter;
    /**
     * Only tells the first page (1) from later ones; the server is paged by the lastId cursor, not
     * by this number.
     */
    private int currentPage = 1;
    /**
     * Passed to the request unchanged; stays -1 until initData or initSort sets it.
     */
    private int sort = -1;
    /**
     * Cursor sent with each request: "" asks for a fresh first page, and after each non-empty
     * response it holds the last raw item's last_id.
     */
    private String lastId = "0";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initMData();
    }

    @Override
    public void initMData() {
    }


    @Override
    protected void initMLocalData() {

    }
    /**
     * news_text_bg defaults to 0, which gives white backgrounds and divider 0; 2 gives night
     * backgrounds and divider 1; any other non-zero value leaves the backgrounds as they are but
     * still reaches the adapter.
     */
    private void refreshNight(){
        int textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if(textBg != 0){
            if(textBg == 2){
                binding.lvPulltorefresh.setDivider(1);
                binding.layoutContent.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.night_mode_bkg));
                binding.lvPulltorefresh.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.night_mode_bkg));
            }
        }else{
            binding.layoutContent.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white));
            binding.lvPulltorefresh.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white));
            binding.lvPulltorefresh.setDivider(0);
        }
        binding.lvPulltorefresh.getLoadingLayoutProxy().setLastUpdatedLabel("");
        if(mAdapter != null){
            mAdapter.setTextBg(textBg);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fetches only when the adapter is absent or empty, so calling again on a filled list stores
     * the new ids and sort but keeps the shown items until the next refresh.
     */
    public void initData( String columnId,  String brandId,  int sort) {
        this.brandId = brandId;
        this.columnId = columnId;
        this.sort = sort;
        currentPage = 1;
        lastId = "";
        if (mAdapter == null || mAdapter.getCount() <= 0) {
            getMagazineBrandArticleList();
        }
    }
    /**
     * Unlike initData, this always reloads from the first page with the new order.
     */
    public void initSort(int sort){
        this.sort = sort;
        currentPage = 1;
        lastId = "";
        getMagazineBrandArticleList();
    }

    /**
     * Fills the list from an already parsed bean instead of a request; bean.getData() must be
     * non-null, and an empty list or missing adapter only shows the no-data footer.
     */
    private void initData( String columnId,  BrandlistBean bean,String brandId) {

        this.columnId = columnId;
        this.brandId = brandId;
        ArrayList<AppListItemBean.BaseArticlesBean> article_list = bean.getData().getArticle_list();
        if (article_list != null && article_list.size() > 0 && mAdapter != null) {
            mAdapter.clear();
            mAdapter.setBrandId(brandId);
            mAdapter.setData(bean.getData().getArticle_list());
            lastId = article_list.get(article_list.size() - 1).getLast_id();
            mAdapter.notifyDataSetChanged();
        } else {
            binding.lvPulltorefresh.setLoadNoData();
        }
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Page 1 with an empty cursor makes the callback clear the adapter before adding the new
        // items.
        currentPage = 1;
        lastId = "";
        getMagazineBrandArticleList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // currentPage is raised before the last item is read, so if that read throws, the error is
        // printed and the request still goes out with the old cursor and the raised page.
        try {
            currentPage++;
            lastId = mAdapter.getItem(mAdapter.getCount() - 1).getLast_id() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        getMagazineBrandArticleList();
    }

    @Subscribe
    public void onEventMainThread(PaySuccessEvent event) {
        // Reloads from the first page the same way a pull-down does.
        currentPage = 1;
        lastId = "";
        getMagazineBrandArticleList();
    }

    @Override
    @Subscribe
    public void onEventMainThread(NightEvent event) {
        refreshNight();
    }

    @Subscribe
    public void onEventMainThread(VoiceBottomViewEvent event) {
        showBottomMusic(event.isShow());
    }
    /**
     * Needs voiceHelper and mAdapter to exist; the current article id must parse as an int or
     * parseInt throws, and hiding resets the highlighted id to 0.
     */
    public void showBottomMusic(boolean isShow) {
        if (isShow) {
            voiceHelper.show();
            voiceHelper.refreshImage();
            mAdapter.setPlayArticleId(Integer.parseInt(VoiceStreamHelper.getInstance().getCurArticleId()));
        } else {
            voiceHelper.hide();
            mAdapter.setPlayArticleId(0);
        }
        voiceHelper.setVoiceTitle();
    }

    private void getMagazineBrandArticleList() {
        // The response body is parsed with Gson into BrandlistBean off the callback, and
        // onResponse receives that object to cast back.
        RequestGroup.getMagazineBrandArticleList(getActivity(), brandId, columnId, lastId, sort, new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), BrandlistBean.class);
            }
            @Override
            public void onResponse(Object response) {
                BrandlistBean bean = (BrandlistBean) response;
                if (bean != null && bean.getData() != null && bean.getData().getArticle_list() != null) {
                    List<AppListItemBean.BaseArticlesBean> listAdapter = bean.getData().getArticle_list();
                    // Brand info is applied only on the first page and only when present, so later
                    // pages keep the earlier header model.
                    if (currentPage == 1) {
                        mAdapter.clear();
                        if(bean.getData().getBrand_info() != null){
                            mAdapter.setBrandModel(bean.getData().getBrand_info());
                        }
                    }
                    // Only articles with a title are shown
                    List<AppListItemBean.BaseArticlesBean> lista = new ArrayList<>();
                    // Each item's getArticle() is dereferenced, so every returned item must carry
                    // an article.
                    for (int i = 0; i < listAdapter.size(); i++) {
                        if (!TextUtils.isEmpty(listAdapter.get(i).getArticle().getTitle())) {
                            lista.add(listAdapter.get(i));
                        }
                    }
                    mAdapter.setData(lista);
                    mAdapter.notifyDataSetChanged();
                    // Footer and cursor follow the raw list, not the filtered one: with 10 items
                    // returned and 3 untitled, 7 are shown, load-more stays on and lastId comes
                    // from the 10th raw item.
                    if (listAdapter.size() > 0) {
                        binding.lvPulltorefresh.setLoadMore();
                        lastId = listAdapter.get(listAdapter.size() - 1).getLast_id()+"";
                    } else {
                        binding.lvPulltorefresh.setLoadNoData();
                    }
                } else if (currentPage != 1) {
                    binding.lvPulltorefresh.setLoadNoData();
                }
                // Runs on every successful response so the pull indicator always stops; onError
                // stops it too and steps the page counter back.
                binding.lvPulltorefresh.onRefreshComplete();
            }
            @Override
            public void onError(Call call, Exception e) {
                // Undoes the increment from pull-up: a failed move from page 2 to 3 puts
                // currentPage back to 2, while page 1 stays 1.
                if (currentPage > 1) {
                    currentPage--;
                }
                binding.lvPulltorefresh.onRefreshComplete();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentWealthlistBinding.inflate(inflater,  container, false);
    }

    @Override
    protected void initMView() {
        binding.lvPulltorefresh.setOnRefreshListener(this);//设置事件监听器
        // The adapter is made before refreshNight so the text background reaches it, and before
        // showBottomMusic, which sets its playing id.
        mAdapter = new WealthBrandDetailAdapter(getActivity());
        mAdapter.setBrandId(brandId);
        binding.lvPulltorefresh.setAdapter(mAdapter);
        refreshNight();
        // Must exist before showBottomMusic below, which shows or hides it.
        voiceHelper = new VoiceHelper(getActivity(), binding.flVoice.flVoice);
        // Play states 3 and 2 keep the bottom player visible
        if (VoiceStreamHelper.getInstance().getPlayState() == 3 || VoiceStreamHelper.getInstance().getPlayState() == 2) {
            showBottomMusic(true);
        } else
            showBottomMusic(false);

        binding.lvPulltorefresh.setMode(PullToRefreshBase.Mode.BOTH);//模式设置为向下拉和向上推都有
        listViewAddHeader();
    }

    @Override
    protected void initMListener() {
        binding.lvPulltorefresh.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions count the placeholder header, so the item comes from the list's own
                // wrapping adapter; tapping the header gives null and returns early.
                AppListItemBean.ArticleBean article = (AppListItemBean.ArticleBean) parent.getAdapter().getItem(position);
                if (article == null || mAdapter == null)
                    return;
                // An article is marked read only once, and the adapter is refreshed so the row
                // redraws in its read style before the detail screen opens.
                if (!SharedPreferencesOpt.isArticleRead(article.getId())) {
                    SharedPreferencesOpt.setArticleRead(article.getId());
                    mAdapter.notifyDataSetChanged();
                }
                Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                intent.putExtra("articleID", article.getId());
                intent.putExtra("columnId", article.getColumnId());
                intent.putExtra("articleType", 2);
                startActivity(intent);
            }
        });
        binding.lvPulltorefresh.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                // The fragment id lets the holder tell which tab's list is scrolling.
                if (scrollTabHolder != null) {
                    scrollTabHolder.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount, getFragmentId());
                }
            }
        });
        binding.lvPulltorefresh.setOnHeaderScrollListener(new PullToRefreshListView.OnHeaderScrollListener() {
            @Override
            public void onHeaderScroll(boolean hasHeader, boolean pulling, int scrollDis) {
                // Header offsets are forwarded only while the user is actively pulling.
                if (scrollTabHolder != null && pulling) {
                    scrollTabHolder.onHeaderScroll(hasHeader, scrollDis, getFragmentId());
                }
            }
        });
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        // Reapplies the font setting to every view under the page root.
        ViewUtil.refreshPage(binding.getRoot());
    }

    private View placeHolderView;
    // Empty list header that reserves room for the scroll tab holder's header
    private void listViewAddHeader() {
        // With a scroll tab holder, the host must be WealthNewsBrandDetailActivity; the
        // placeholder matches the shared header height, plus 120 px when isHavColumn is false.
        // Without a holder it gets no size of its own.
        placeHolderView = new LinearLayout(this.getActivity());
        if (scrollTabHolder != null) {
            if(((WealthNewsBrandDetailActivity)requireActivity()).isHavColumn){
                AbsListView.LayoutParams lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        scrollTabHolder.headerHeight());
                placeHolderView.setLayoutParams(lp);
            }else{
                AbsListView.LayoutParams lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        scrollTabHolder.headerHeight()+120);
                placeHolderView.setLayoutParams(lp);
            }
        }
        binding.lvPulltorefresh.getRefreshableView().addHeaderView(placeHolderView);
    }
    @Override
    public void headerChange() {
        // Needs listViewAddHeader to have run; the height is reset to exactly headerHeight() with
        // no extra 120, and with no holder the params are reapplied unchanged.
        AbsListView.LayoutParams lp = (AbsListView.LayoutParams) placeHolderView.getLayoutParams();
        if(scrollTabHolder != null){
            lp.height = scrollTabHolder.headerHeight();
        }
        placeHolderView.setLayoutParams(lp);
    }

    /**
     * Scroll position is not adjusted when the host switches to this tab.
     */
    @Override
    public void adjustScroll(int scrollHeight) {
    }

}
