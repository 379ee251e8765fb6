/*
 * Runs the app's search screen: it shows hot keywords fetched from the server, or cached when the
 * fetch fails, next to the user's saved search history, and it shows paged results for a typed or
 * tapped keyword. Results go into a list that supports share, like and favorite actions. Every
 * search entry point resets pageIndex to 1, stores the query in mSearchString and calls
 * searchWord. searchWord's callbacks then swap the keyword sections for the result list, and
 * UpdateKeyWords swaps them back. History is kept newest first in historyWords, read from
 * preferences in initMView and written back on every onPause.
 */
package com.teldevel.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.base.BaseBean;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.HotWord;
import com.teldevel.config.Config;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivitySearchBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.VoiceBottomViewEvent;
import com.teldevel.helper.VoiceHelper;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.model.topnews.ArticleDispatcher;
import com.teldevel.model.topnews.CustomArticleAdapter;
import com.teldevel.model.topnews.adapter.SearchHotAdapter;
import com.teldevel.model.topnews.adapter.SearchKeyWordAdapter;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.NoDoubleClickUtils;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ToastUtils;
import com.teldevel.utils.ViewUtil;
import com.teldevel.view.FontTextView;
import com.teldevel.view.ShareWindows;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.donkingliang.labels.LabelsView;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.secc.library.android.okhttp.OkHttpUtils;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.CjUtils;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

/**
 * Gets its lifecycle hooks from CJBaseActivity: initMBinding creates the binding, getPageLayout
 * hands back its root view, and initMView, initMListener and initMData build views, wire listeners
 * and load data.
 */
public class SearchActivity extends CJBaseActivity {
    private CustomArticleAdapter searchListAdapter;

    ActivitySearchBinding binding;

    /**
     * One-based page of the current query. A new query resets it to 1, load-more increments it,
     * and a failed load-more decrements it again. Page 1 replaces the result list and shows the
     * progress dialog, while later pages append to the list.
     */
    private int pageIndex = 1;
    /**
     * Query sent by the last search and resent by load-more. Starts as the trimmed "key" intent
     * extra when one is given.
     */
    private CharSequence mSearchString = "";
    private ProgressDialog progressDialog;
    /**
     * Null until the hot-word request succeeds or its error path reads the cache. Click handlers
     * index into it by position or view tag.
     */
    private ArrayList<String> hotWords;
    /**
     * Search history, newest first, with no duplicates and at most 30 entries, as kept by
     * Add2History. It is never null after initMView.
     */
    private ArrayList<String> historyWords;

    private SearchKeyWordAdapter searchKeyWordAdapter;
    private SearchHotAdapter searchHotAdapter;


    LayoutInflater layoutInflater;
    ViewGroup.MarginLayoutParams lp;

    /**
     * Intent extra "searchType", default 0. It is sent with every search, and the value 1 limits
     * the adapter to video items.
     */
    int searchType;
    /**
     * Intent extra "from". The default 0 makes the back key close the screen at once.
     */
    private int from;
    private VoiceHelper voiceHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the hot-word request; its callbacks fill the hot-word and history sections when
        // it completes.
        initMData();
    }

    /**
     * Makes the field focusable, gives it focus and then asks the input method service to show the
     * soft keyboard for it. The keyboard attaches to the focused view, so focus has to come first.
     */
    private void showInputTips(EditText searchEdittext) {
        searchEdittext.setFocusable(true);
        searchEdittext.setFocusableInTouchMode(true);
        searchEdittext.requestFocus();

        InputMethodManager imm = (InputMethodManager) searchEdittext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(searchEdittext, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // voiceHelper is created in initMView. Its resume and pause calls follow the activity's
        // own lifecycle.
        voiceHelper.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        voiceHelper.pause();
        // History is saved on every pause as a JSON array, so deletions, clears and new searches
        // since the last pause survive a restart. initMView parses the same key back.
        SharedPreferencesUtils.set("local_history", GsonUtil.toJson(historyWords));
    }

    /**
     * Reads "news_text_bg" and applies colors to match it. The value 2 applies night colors, and 0
     * applies day colors. Any other nonzero value leaves the views unchanged, but it is still
     * passed on to the result adapter.
     */
    private void refreshNight() {
        int isNight = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (isNight != 0) {
            if (isNight == 2) {
                binding.layoutContent.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.night_mode_bkg));
                // Config.IS_IFLYTEK picks the search field background in both night and day mode.
                if (Config.IS_IFLYTEK) {
                    binding.searchEdittext.setBackgroundResource(R.drawable.search_bkg_black);
                } else {
                    binding.searchEdittext.setBackgroundResource(R.drawable.search_bkg_night);
                }
                binding.searchEdittext.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_96969E));
                binding.ivHot.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.banner_night));
                binding.ivHis.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.banner_night));
                binding.flowlayout.setLabelBackgroundResource(R.drawable.grey_light_radius_night);
                binding.finish.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_96969E));
            }
        } else {
            if (Config.IS_IFLYTEK) {
                binding.searchEdittext.setBackgroundResource(R.drawable.search_bkg_black);
            } else {
                binding.searchEdittext.setBackgroundResource(R.drawable.search_bkg);
            }

            binding.searchEdittext.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.night_mode_bkg));
            binding.ivHot.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.transparent));
            binding.ivHis.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.transparent));
            binding.flowlayout.setLabelBackgroundResource(R.drawable.grey_light_radius);
            binding.finish.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_252525));
        }
        voiceHelper.setVoiceTitle();
        // Passes the mode to the result adapter and redraws every row it holds, so rows already on
        // screen take the new colors too.
        if (searchListAdapter != null) {
            searchListAdapter.setTextBg(isNight);
            searchListAdapter.notifyItemRangeChanged(0, searchListAdapter.getItemCount());
        }
    }

    @Override
    protected void initMView() {
        // Created first because refreshNight, at the end of this method, and onResume both call
        // into voiceHelper.
        voiceHelper = new VoiceHelper(this, binding.flVoice.flVoice);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("查询中");

        // An empty stored value, or a parse that yields null, leaves historyWords null. The next
        // check then replaces it with an empty list, so later code can call size, contains and add
        // without null checks.
        String strHis = (String) SharedPreferencesUtils.get("local_history", "");
        if (!TextUtils.isEmpty(strHis)) {
            historyWords = GsonUtil.fromJson(strHis, new TypeToken<ArrayList<String>>() {
            }.getType());
        }

        if (historyWords == null) {
            historyWords = new ArrayList<>();
        }

        // A non-empty "key" extra becomes the default query. It is shown as the hint, and
        // submitting an empty field searches the hint text.
        String searchKey = getIntent().getStringExtra("key");
        if (!TextUtils.isEmpty(searchKey)) {
            mSearchString = searchKey.trim();
            pageIndex = 1;
            binding.searchEdittext.setHint(mSearchString);
        }


        // Posted to the field with a 200 ms delay, so the focus and keyboard request runs later on
        // the main thread instead of inside initMView.
        binding.searchEdittext.postDelayed(new Runnable() {
            @Override
            public void run() {
                showInputTips(binding.searchEdittext);
            }
        }, 200);

        searchType = getIntent().getIntExtra("searchType", 0);

        from = getIntent().getIntExtra("from", 0);


        // 搜索无结果页面
        binding.loadErr.loadText.setText("没有查询到相关内容");

        searchKeyWordAdapter = new SearchKeyWordAdapter(this);
        searchKeyWordAdapter.setSearchKeyWordCallBack(new SearchKeyWordAdapter.SearchKeyWordCallBack() {
            @Override
            public void searchKeyWordClear(int position) {
                if (historyWords != null && historyWords.size() > 0) {
                    String item = historyWords.get(position);
                    historyWords.remove(item);
                    UpdateKeyWords();
                }
            }
        });
        // Needs historyWords to be non-null, which the lines above guarantee.
        initHistoryViews();
        searchHotAdapter = new SearchHotAdapter(this);
        binding.gvHotWord.setAdapter(searchHotAdapter);

        searchListAdapter = new CustomArticleAdapter();
        // searchType 1 shows only video items. Every other value, including the default 0, shows
        // all items.
        if (searchType == 1) {
            searchListAdapter.setOnlyVideo(true);
        } else {
            searchListAdapter.setOnlyVideo(false);
        }
        binding.listView.setLayoutManager(ViewUtil.getVerticalLinearManager(this));
        binding.listView.setAdapter(searchListAdapter);

        // Pull-to-refresh is switched off, so the refresh layout only drives load-more paging.
        binding.refreshLayout.setEnableRefresh(false);
        // Runs last because it uses both searchListAdapter and voiceHelper, which are created
        // above.
        refreshNight();
    }

    @Override
    protected void initMListener() {
        // A tapped hot word is put into the field and searched as page 1. The same word is passed
        // as the keyword to record in history.
        binding.gvHotWord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                binding.searchEdittext.setText(hotWords.get(position));
                CjUtils.closeKeyBoard(SearchActivity.this);
                pageIndex = 1;
                mSearchString = binding.searchEdittext.getText().toString();
                binding.searchEdittext.clearFocus();
                // The first argument is sent to the server. The second is added to history only if
                // the search returns articles.
                searchWord(mSearchString.toString(), hotWords.get(position));
            }
        });

        binding.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClearHistory();
            }
        });

        binding.searchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.searchEdittext.setText("");
                // Emptying the field also returns to the keyword sections: UpdateKeyWords hides
                // the results and the error layout.
                UpdateKeyWords();
            }
        });

        searchListAdapter.setOnMoreClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object obj) {
                // Fills the shared share-parameter bean with the event id, article id, display
                // type and a fixed extra of position 1, then opens a share window with a poster at
                // the bottom of the root view.
                AppListItemBean.BaseArticlesBean articleBean = (AppListItemBean.BaseArticlesBean) obj;
                if (articleBean != null && articleBean.getArticle() != null) {
                    AppSingleInstance.shareParamBean.setEvent_id("article_detail_share");
                    AppSingleInstance.shareParamBean.setObject_id(articleBean.getArticle().getId() + "");
                    AppSingleInstance.shareParamBean.setParam1(articleBean.getArticle().getDisplay_type() + "");
                    AppSingleInstance.shareParamBean.setExtra("{'position':" + 1 + "}");

                    // The first id that is present and non-empty, in the order special (only with
                    // its special attached), issue, column, is recorded as param2.
                    if (articleBean.getSpecial() != null && !TextUtils.isEmpty(articleBean.getArticle().getSpecial_id())) {
                        AppSingleInstance.shareParamBean.setParam2(articleBean.getSpecial().getId() + "");
                        AppSingleInstance.getInstance().createClickEventLog("article_detail_share", articleBean.getArticle().getId() + "",
                                articleBean.getArticle().getDisplay_type() + "", articleBean.getArticle().getSpecial_id() + "",
                                "", "{'position':" + 1 + "}");
                    } else if (!TextUtils.isEmpty(articleBean.getArticle().getIssue_id())) {
                        AppSingleInstance.shareParamBean.setParam2(articleBean.getArticle().getIssue_id() + "");
                        AppSingleInstance.getInstance().createClickEventLog("article_detail_share", articleBean.getArticle().getId() + "",
                                articleBean.getArticle().getDisplay_type() + "", articleBean.getArticle().getIssue_id() + "",
                                "", "{'position':" + 1 + "}");
                    } else if (!TextUtils.isEmpty(articleBean.getArticle().getColumn_id())) {
                        AppSingleInstance.shareParamBean.setParam2(articleBean.getArticle().getColumn_id() + "");
                        AppSingleInstance.getInstance().createClickEventLog("article_detail_share", articleBean.getArticle().getId() + "",
                                articleBean.getArticle().getDisplay_type() + "", articleBean.getArticle().getColumn_id() + "",
                                "", "{'position':" + 1 + "}");
                    }

                    // When none of the three ids matched, param2 keeps whatever value it held
                    // before and no click event is logged. The share window still opens.
                    String shareUrl = articleBean.getArticle().getShare_url();
                    String coverUrl = articleBean.getArticle().getShare_logo_url();
                    ShareWindows shareWindow = new ShareWindows(SearchActivity.this, articleBean.getArticle().getTitle(), articleBean.getArticle().getShare_content(),
                             shareUrl, coverUrl);
                    shareWindow.setHasPoster(true);//有二维码海报
                    shareWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
                }
            }
        });


        searchListAdapter.setOnZanClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object obj) {
                AppListItemBean.BaseArticlesBean articleBean = (AppListItemBean.BaseArticlesBean) obj;
                // Like and favorite both go through helpers that first check login and then toggle
                // the per-user stored state.
                sendLike(articleBean, searchListAdapter);
            }
        });

        searchListAdapter.setOnCollectClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object obj) {
                AppListItemBean.BaseArticlesBean articleBean = (AppListItemBean.BaseArticlesBean) obj;
                sendFavorites(articleBean, searchListAdapter);
            }
        });

        binding.finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the keyboard before finishing so it does not stay open over the previous
                // screen.
                CjUtils.closeKeyBoard(SearchActivity.this);
                finish();
            }
        });

        binding.searchEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Takes the trimmed text. When it is empty, the hint is used, and with no hint the
                // action is consumed without searching. For example, with an empty field and the
                // hint "abc", the query is "abc" and "abc" goes into history. Returning true in
                // every case stops the default editor action.
                mSearchString = binding.searchEdittext.getText().toString().trim();
                if (TextUtils.isEmpty(mSearchString)) {
                    if (binding.searchEdittext.getHint() == null) {
                        return true;
                    } else {
                        mSearchString = binding.searchEdittext.getHint().toString();
                    }
                }
                CjUtils.closeKeyBoard(SearchActivity.this);
                pageIndex = 1;
                searchWord(mSearchString.toString(), mSearchString.toString());
                binding.searchEdittext.clearFocus();
                return true;
            }
        });

        binding.searchEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button shows only when the trimmed text is non-empty, so a field
                // holding only spaces keeps it hidden. INVISIBLE keeps its layout space so the
                // field does not shift.
                if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                    binding.searchClear.setVisibility(View.VISIBLE);
                } else {
                    binding.searchClear.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With no network, the spinner is ended and pageIndex stays as it is. Otherwise
                // the page number moves ahead before the request. An empty history keyword is
                // passed, so paging never records history again.
                if (CjUtils.isNetWorkAvilable()) {
                    pageIndex++;
                    searchWord(mSearchString.toString(), "");
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

            }
        });

        searchListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                try {
                    // Repeated taps are filtered out. The article opens with the whole current
                    // result list. The first time an article is read, its read flag is stored and
                    // every row is redrawn 200 ms later so it shows as read. Exceptions are caught
                    // and only printed.
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        AppListItemBean.BaseArticlesBean articleBean = searchListAdapter.getItem(position);

                        ArticleDispatcher.jumpTo(SearchActivity.this, articleBean, "", articleBean.getArticle().getColumn_id() + "", (ArrayList<AppListItemBean.BaseArticlesBean>) searchListAdapter.getData());

                        if (!SharedPreferencesOpt.isArticleRead(articleBean.getArticle().getId())) {
                            SharedPreferencesOpt.setArticleRead(articleBean.getArticle().getId());
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (searchListAdapter != null) {
                                        searchListAdapter.notifyDataSetChanged();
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
    }

    @Override
    protected void initMData() {
        getHotWord();
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        // A font change redraws the whole page from its root view.
        ViewUtil.refreshPage(binding.getRoot());
    }

    private void initHistoryViews() {
        // This only ever shows the history section. Hiding it when history is empty is left to
        // UpdateKeyWords, searchWord and ClearHistory.
        if (historyWords.size() > 0) {
            binding.llHistoryWord.setVisibility(View.VISIBLE);
        }
        binding.flowlayout.setLabels(historyWords);
        ViewUtil.changeTypeface(binding.flowlayout);

        binding.flowlayout.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                String item = (String) data;
                binding.searchEdittext.setText(item);
                CjUtils.closeKeyBoard(SearchActivity.this);
                pageIndex = 1;
                mSearchString = binding.searchEdittext.getText().toString();
                searchWord(mSearchString.toString(), item);
                binding.searchEdittext.clearFocus();
            }
        });
    }


    /**
     * Moves or inserts item at the front and keeps the list at no more than 30 entries. For
     * example, [a, b, c] plus b gives [b, a, c]. A full list of 30 plus a new x drops the last
     * entry and puts x first, so it stays at 30. The labels are rebound afterwards.
     */
    private void Add2History(String item) {
        if (!historyWords.contains(item) && historyWords.size() < 30) {
            historyWords.add(0, item);
        } else if (historyWords.contains(item)) {
            historyWords.remove(item);
            historyWords.add(0, item);
        } else if (!historyWords.contains(item) && historyWords.size() >= 30) {
            historyWords.remove(historyWords.size() - 1);
            historyWords.add(0, item);
        }
        binding.flowlayout.setLabels(historyWords);
    }


    @Override
    public void onBackPressed() {
        // When from is 0, back always closes the screen. Otherwise, back first leaves the result
        // list for the keyword sections, and only a second press goes back.
        if (from == 0) {
            finish();
            return;
        }
        if (binding.refreshLayout.getVisibility() == View.VISIBLE) {
            binding.searchEdittext.setText("");
            UpdateKeyWords();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Only the in-memory list is cleared. The saved copy is overwritten with an empty array at the
     * next onPause.
     */
    public void ClearHistory() {
        if (historyWords != null && historyWords.size() > 0) {
            historyWords.clear();
        }
        binding.llHistoryWord.setVisibility(View.GONE);
        UpdateKeyWords();
        searchKeyWordAdapter.notifyDataSetChanged();
    }

    /**
     * Undoes what searchWord hides. It shows the history scroll area, refills the hot and history
     * adapters, shows each section only when its list is non-empty, and hides the result list and
     * the error layout.
     */
    private void UpdateKeyWords() {
        if (binding.svHistory.getVisibility() == View.GONE) {
            binding.svHistory.setVisibility(View.VISIBLE);
        }

        if (hotWords != null && hotWords.size() > 0) {
            searchHotAdapter.clear();
            searchHotAdapter.setData(hotWords);
            searchHotAdapter.notifyDataSetChanged();
            binding.llHotWord.setVisibility(View.VISIBLE);
        } else {
            binding.llHotWord.setVisibility(View.GONE);
        }

        if (historyWords != null && historyWords.size() > 0) {
            searchKeyWordAdapter.clear();
            searchKeyWordAdapter.setData(historyWords);
            searchKeyWordAdapter.notifyDataSetChanged();
            binding.llHistoryWord.setVisibility(View.VISIBLE);
        } else {
            binding.llHistoryWord.setVisibility(View.GONE);
        }
        if (binding.refreshLayout.getVisibility() == View.VISIBLE) {
            binding.refreshLayout.setVisibility(View.GONE);
        }

        binding.loadErr.loadFailureLayout.setVisibility(View.GONE);
    }

    /**
     * parseNetworkResponse turns the body into a HotWord. onResponse accepts it only when the code
     * is "200" and keywords are present, and it caches them as JSON under "hotwords". Any other
     * response changes nothing.
     */
    private void getHotWord() {
        RequestGroup.getHotSearch(this, new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                String responseStr = response.body().string();
                HotWord hotWord = GsonUtil.fromJson(responseStr, HotWord.class);
                return hotWord;
            }

            @Override
            public void onError(Call call, Exception e) {
                // On failure, the last cached hot words are used if any exist. With no network at
                // all, the error layout shows a no-network message and the keyword sections are
                // not rebuilt.
                String keywords = (String) SharedPreferencesUtils.get("hotwords", "");
                if (!TextUtils.isEmpty(keywords)) {
                    hotWords = GsonUtil.fromJson(keywords, new TypeToken<ArrayList<String>>() {
                    }.getType());
                }

                if (!CjUtils.isNetWorkAvilable()) {
                    binding.loadErr.loadFailureLayout.setVisibility(View.VISIBLE);
                    binding.loadErr.loadText.setText("无网络连接");
                } else {
                    if (hotWords != null && hotWords.size() > 0) {
                        initAddView();
                    }
                    UpdateKeyWords();
                }
            }

            @Override
            public void onResponse(Object response) {
                HotWord hotWord = (HotWord) response;
                if (hotWord != null && "200".equals(hotWord.getCode()) && hotWord.getData() != null
                        && hotWord.getData().getKeywords() != null) {
                    hotWords = hotWord.getData().getKeywords();
                    SharedPreferencesUtils.set("hotwords", GsonUtil.toJson(hotWords));
                    if (hotWords != null && hotWords.size() > 0) {
                        initAddView();
                    }
                    UpdateKeyWords();
                }
            }
        });
    }

    /**
     * Inflates one row per hot word and tags its text view with the index that the click handler
     * reads back. The first three ranks get their own colors and the rest share one. Night mode 2
     * and day mode 0 use different palettes. Any other mode value leaves the inflated colors
     * unchanged.
     */
    private void initAddView() {
        if (hotWords != null && hotWords.size() > 0) {
            for (int i = 0; i < hotWords.size(); i++) {
                LinearLayout hotWordLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_search_hot, null);
                LinearLayout layoutContent = hotWordLayout.findViewById(R.id.ll_bg);
                final FontTextView tvHotKeyWord = hotWordLayout.findViewById(R.id.keyword_name);
                tvHotKeyWord.setText(hotWords.get(i));
                tvHotKeyWord.setTag(i);
                tvHotKeyWord.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int tag = (int) view.getTag();
                        binding.searchEdittext.setText(hotWords.get(tag));
                        CjUtils.closeKeyBoard(SearchActivity.this);
                        pageIndex = 1;
                        mSearchString = binding.searchEdittext.getText().toString();
                        searchWord(mSearchString.toString(), hotWords.get(tag));
                        binding.searchEdittext.clearFocus();
                    }
                });
                int isNight = (int) SharedPreferencesUtils.get("news_text_bg", 0);
                if (isNight != 0) {
                    if (isNight == 2) {
                        if (i == 0) {
                            tvHotKeyWord.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_7F2323));
                        } else if (i == 1) {
                            tvHotKeyWord.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_90451F));
                        } else if (i == 2) {
                            tvHotKeyWord.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_FF6C31));
                        } else {
                            tvHotKeyWord.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_96969E));
                        }
                        layoutContent.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.night_mode_bkg));
                    }
                } else {
                    layoutContent.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                    if (i == 0) {
                        tvHotKeyWord.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_EE4035));
                    } else if (i == 1) {
                        tvHotKeyWord.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_EB7B2D));
                    } else if (i == 2) {
                        tvHotKeyWord.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_F3A530));
                    } else {
                        tvHotKeyWord.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.night_mode_bkg));
                    }
                }
            }
        }
    }


    private void searchWord(String titleKeyWord, final String showKeyWord) {
        // Only page 1 shows the progress dialog, so load-more uses the refresh layout's own footer
        // instead.
        if (pageIndex == 1) {
            progressDialog.show();
        }
        // The keyword sections are hidden right away, before the response arrives.
        binding.llHotWord.setVisibility(View.GONE);

        binding.llHistoryWord.setVisibility(View.GONE);
        // The page number is sent as text, together with the keyword and searchType. The empty
        // string is a fixed argument.
        RequestGroup.getNewSearch(this, pageIndex + "", titleKeyWord, searchType, "", new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                String responseStr = response.body().string();
                AppListItemBean result = GsonUtil.fromJson(responseStr, AppListItemBean.class);
                return result;
            }

            @Override
            public void onError(Call call, Exception e) {
                // The dialog is dismissed before the isDestroyed check, so it is closed even when
                // the screen is gone. After destruction, no views are touched.
                e.printStackTrace();
                progressDialog.dismiss();
                if (isDestroyed()) {
                    return;
                }
                // A failed load-more rolls pageIndex back, so the next load-more asks for the same
                // page. For example, a failure on page 3 sets pageIndex to 2, and the next
                // load-more requests 3 again. A failed first page shows the error layout instead
                // of the list.
                if (pageIndex != 1) {
                    pageIndex--;
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                    binding.svHistory.setVisibility(View.GONE);
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishRefresh();
                    binding.loadErr.loadFailureLayout.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                    binding.svHistory.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponse(Object response) {
                // If the screen was destroyed, the method returns before dismissing the dialog.
                // onDestroy dismisses the dialog in that case.
                if (isDestroyed()) {
                    return;
                }
                AppListItemBean result = (AppListItemBean) response;
                // A null result or missing data only ends the spinner and leaves the current views
                // as they are.
                if (result == null || result.getData() == null) {
                    err();
                } else if ("200".equals(result.getCode())) {
                    if (result.getData().getNormal_articles() != null
                            && result.getData().getNormal_articles().size() > 0) {
                        binding.loadErr.loadFailureLayout.setVisibility(View.GONE);
                        binding.refreshLayout.show();
                        // Page 1 replaces the list and resets the no-more-data flag, so paging can
                        // start again after an earlier search ran out of pages. Later pages
                        // append.
                        if (pageIndex == 1) {
                            searchListAdapter.setNewInstance(result.getData().getNormal_articles());
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.setNoMoreData(false);
                        } else {
                            searchListAdapter.addData(result.getData().getNormal_articles());
                            binding.refreshLayout.finishLoadMore();
                        }
                        dealDivider(searchListAdapter);
                        //添加到历史词汇
                        if (!TextUtils.isEmpty(showKeyWord)) {
                            // History records only searches that returned articles. Load-more
                            // passes an empty keyword and so adds nothing.
                            Add2History(showKeyWord);
                        }

                        CjUtils.closeKeyBoard(SearchActivity.this);
                        binding.svHistory.setVisibility(View.GONE);
                    } else {
                        // An empty first page shows the no-results layout. An empty later page
                        // marks the end of paging, so load-more stops firing.
                        if (pageIndex == 1) {
                            binding.loadErr.loadFailureLayout.setVisibility(View.VISIBLE);
                            binding.refreshLayout.hide();
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    // A non-200 code on page 1 shows the error layout in place of the list. err
                    // then ends whichever spinner is running.
                    if (pageIndex == 1) {
                        binding.loadErr.loadFailureLayout.setVisibility(View.VISIBLE);
                        binding.refreshLayout.setVisibility(View.GONE);
                    }
                    err();
                }
                progressDialog.dismiss();
            }
        });
    }

    //出错时结束刷新或加载更多
    private void err() {
        if (pageIndex == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }


    @Override
    protected void onDestroy() {
        // The dialog is dismissed so no window is left attached to a destroyed activity. Requests
        // tagged with this activity are cancelled. The isDestroyed checks in the callbacks cover
        // any that still arrive.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        voiceHelper.destroy();
        OkHttpUtils.getInstance().cancelTag(this);
        super.onDestroy();
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        // Every other method reads binding, and getPageLayout returns its root, so this has to run
        // before them.
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
    }


    /**
     * 收藏
     *
     * @param baseArticlesBean
     */
    protected void sendFavorites(final AppListItemBean.BaseArticlesBean baseArticlesBean, CustomArticleAdapter customArticleAdapter) {
        // A user who is not logged in is sent to the login screen and nothing is toggled. The
        // stored flag key joins the prefix, user name and article id, so the state is kept per
        // user and per article. The flag is flipped before the request is sent. The callbacks only
        // redraw rows or show a toast.
        if (!isLogin()) {
            Intent intent = new Intent(SearchActivity.this, LoginActivity.class);
            intent.putExtra("isGetUserInfo", true);
            startActivity(intent);
            return;
        }
        boolean isFavorite = (boolean) SharedPreferencesUtils.get("news_favorite_status" + SharedPreferencesOpt.getUserName() + baseArticlesBean.getArticle().getId(), false);
        // A stored true means the article is currently favorited, so this branch sends a delete.
        // The other branch adds the favorite.
        if (isFavorite) {
            SharedPreferencesUtils.set("news_favorite_status" + SharedPreferencesOpt.getUserName() + baseArticlesBean.getArticle().getId(), false);
            RequestGroup.favoriteDelete(this, "0", baseArticlesBean.getArticle().getId() + "", new Callback() {
                @Override
                public Object parseNetworkResponse(Response response) throws Exception {
                    return GsonUtil.fromJson(response.body().string(), BaseBean.class);
                }

                @Override
                public void onError(Call call, Exception e) {
                    ToastUtils.showCustomToast(SearchActivity.this, getString(R.string.net_error_conn));
                }

                @Override
                public void onResponse(Object response) {
                    customArticleAdapter.notifyDataSetChanged();
                }
            });
        } else {
            SharedPreferencesUtils.set("news_favorite_status" + SharedPreferencesOpt.getUserName() + baseArticlesBean.getArticle().getId(), true);
            RequestGroup.clickArticleFavorites(this, "0", baseArticlesBean.getArticle().getId() + "", new Callback() {
                @Override
                public Object parseNetworkResponse(Response response) throws Exception {
                    return response.body().string();
                }

                @Override
                public void onError(Call call, Exception e) {
                    ToastUtils.showCustomToast(SearchActivity.this, "操作失败");
                }

                @Override
                public void onResponse(Object response) {
                    customArticleAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * 点赞
     *
     * @param baseArticlesBean
     */
    protected void sendLike(final AppListItemBean.BaseArticlesBean baseArticlesBean, CustomArticleAdapter adapter) {
        // Same login gate as sendFavorites, but it waits for a result with request code 1000. The
        // like flag is flipped before the request. "0" is sent to cancel a like and "1" to add
        // one, along with the stored user name and password.
        if (!isLogin()) {
            Intent intent = new Intent(SearchActivity.this, LoginActivity.class);
            intent.putExtra("isGetUserInfo", true);
            startActivityForResult(intent, 1000);
            return;
        }
        boolean isLike = (boolean) SharedPreferencesUtils.get("news_like_status" + SharedPreferencesOpt.getUserName() + baseArticlesBean.getArticle().getId(), false);
        if (isLike) {
            SharedPreferencesUtils.set("news_like_status" + SharedPreferencesOpt.getUserName() + baseArticlesBean.getArticle().getId(), false);
            RequestGroup.clickArticleLike(SearchActivity.this, "0", baseArticlesBean.getArticle().getId() + "", SharedPreferencesOpt.getUserName(), SharedPreferencesOpt.getPassword(), new Callback() {
                @Override
                public Object parseNetworkResponse(Response response) throws Exception {
                    return GsonUtil.fromJson(response.body().string(), BaseBean.class);
                }

                @Override
                public void onError(Call call, Exception e) {
                    ToastUtils.showCustomToast(SearchActivity.this, "取消失败");
                }

                @Override
                public void onResponse(Object response) {
                    BaseBean baseBean = (BaseBean) response;
                    adapter.notifyDataSetChanged();
                }
            });
        } else {
            SharedPreferencesUtils.set("news_like_status" + SharedPreferencesOpt.getUserName() + baseArticlesBean.getArticle().getId(), true);
            RequestGroup.clickArticleLike(SearchActivity.this, "1", baseArticlesBean.getArticle().getId() + "", SharedPreferencesOpt.getUserName(), SharedPreferencesOpt.getPassword(), new Callback() {
                @Override
                public Object parseNetworkResponse(Response response) throws Exception {
                    return GsonUtil.fromJson(response.body().string(), BaseBean.class);
                }

                @Override
                public void onError(Call call, Exception e) {
                    ToastUtils.showCustomToast(SearchActivity.this, "点赞失败");
                }

                @Override
                public void onResponse(Object response) {
                    BaseBean baseBean = (BaseBean) response;
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Subscribe
    public void onEventMainThread(VoiceBottomViewEvent voiceBottomViewEvent) {

        // Shows or hides the voice bar according to the event, then starts playback on the UI
        // thread.
        showBottomMusic(voiceBottomViewEvent.isShow());
        runOnUiThread(() -> {
            voiceHelper.start();
        });
    }

    /**
     * 显示或隐藏语音条
     *
     * @param isShow
     */
    public void showBottomMusic(boolean isShow) {
        // Shows the bar and refreshes its image, or hides it. The title is refreshed in both
        // cases.
        if (isShow) {
            voiceHelper.show();
            voiceHelper.refreshImage();
        } else {
            voiceHelper.hide();
        }
        voiceHelper.setVoiceTitle();
    }


}
