/*
 * Shows one live room, picked by the "articleID" extra, as a header and a two-page ViewPager. The
 * header shows the title, description and participant count, with either an embedded video WebView
 * or a picture. Page 0 holds the live entries and page 1 holds the comments, each in a
 * pull-to-refresh list paged by a cursor, and a bottom bar lets the user post a comment. onCreate
 * reads the id, then initView builds the pages and header and initAdapter wires the lists and
 * starts the first live load. Each list keeps its own cursor (liveLastId, talkLastId), where an
 * empty string means "first page". The isFirst map records which page has loaded, and the first
 * non-empty live response fills the header once.
 */
package com.teldevel.model.liveroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.teldevel.R;
import com.teldevel.activity.MainActivity;
import com.teldevel.adapter.ComPagerAdapter;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.base.BaseActivity;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.helper.ShareHelper;
import com.teldevel.model.liveroom.adapter.LiveAdapter;
import com.teldevel.model.liveroom.adapter.TalkAdapter;
import com.teldevel.model.liveroom.jsonentity.LiveCommentJson2Bean;
import com.teldevel.model.liveroom.jsonentity.LiveContentJson2Bean;
import com.teldevel.utils.JsonParserTolls;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.CjUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Uses mContext and appContext from BaseActivity; both must be ready by the time onCreate calls
 * initView.
 */
public class LiveActivity extends BaseActivity {

    @Bind(R.id.live_tv)
    public TextView mLiveBtn;
    @Bind(R.id.talk_tv)
    public TextView mTalkBtn;
    @Bind(R.id.button_left)
    public ImageView mLeftBtn;
    @Bind(R.id.button_right)
    public ImageView mRightBtn;

    @Bind(R.id.title_image)
    public ImageView mTitleImage;
    @Bind(R.id.view_pager)
    public ViewPager mViewPager;
    /**
     * Stays hidden unless the live data carries a video URL with non-zero width and height;
     * otherwise mTitleImage is shown instead.
     */
    @Bind(R.id.video_webview)
    WebView videoWebview;

    @Bind(R.id.iv_live_state)
    TextView ivLiveState;
    @Bind(R.id.tv_live_title)
    TextView tvLiveTitle;
    @Bind(R.id.tv_live_intro)
    TextView tvLiveIntro;
    @Bind(R.id.view_count)
    TextView viewCount;
    @Bind(R.id.tv_live_begintime)
    TextView tvLiveBegintime;

    @Bind(R.id.layout_content)
    RelativeLayout layoutContent;

    private LayoutInflater mInflater;
    private List<View> mViewList = new ArrayList<>();

    private PullToRefreshListView mLiveList;
    private PullToRefreshListView mTalkList;

    private ComPagerAdapter livePagerAdapter;
    private LiveAdapter liveAdapter;
    private TalkAdapter talkAdapter;

    @Bind(R.id.bottow_view)
    LinearLayout bottowView;
    //点击输入
    @Bind(R.id.input_layout)
    LinearLayout inputLayout;
    @Bind(R.id.comment_edittext)
    public EditText commentEdittext;
    @Bind(R.id.send_comment)
    TextView sendCommentBtn;

    /**
     * Room id taken from the launch intent and passed to the content, comment-list and
     * comment-post requests.
     */
    private String mLiveid = "";
    /**
     * Keys 0 and 1 match ViewPager positions; a value stays true until that page's first
     * successful response, and onPageSelected uses it to decide whether to load.
     */
    private LinkedHashMap<Integer,Boolean> isFirst = new LinkedHashMap<>();
    /**
     * An empty string asks for the first page; after each non-empty response it holds the msg_id
     * of the last entry, so a pull-up fetches what follows it.
     */
    private String liveLastId = ""; //直播的条目请求起始id
    /**
     * Same cursor scheme for comments, holding the id of the last comment received.
     */
    private String talkLastId = "";

    /**
     * Placeholder inflated from the comment page; tapping it reloads comments from the first page.
     */
    RelativeLayout no_comment_layout;
    TextView loadText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        ButterKnife.bind(this);

        // Both keys must exist before any page is selected, since isFirst.get returns a Boolean
        // that is unboxed and would throw on a missing key.
        for(int i = 0;i < 2;i++){
            isFirst.put(i,true);
        }

        Intent mIntent = getIntent();
        mLiveid = mIntent.getStringExtra("articleID");
        // initView must run first: initAdapter relies on mViewList and the two list views it
        // creates.
        initView();
        initAdapter();
    }

    public static void launch(Context mContext, String articleID){
        Intent mIntent = new Intent(mContext,LiveActivity.class);
        mIntent.putExtra("articleID",articleID);
        mContext.startActivity(mIntent);
    }

    /**
     * Adds the "isPushMessage" flag next to the id, so the activity can tell a push launch from a
     * normal one.
     */
    public static void launch(Context mContext, String articleID,boolean isPushMessage){
        Intent mIntent = new Intent(mContext,LiveActivity.class);
        mIntent.putExtra("articleID",articleID);
        mIntent.putExtra("isPushMessage",isPushMessage);
        mContext.startActivity(mIntent);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_DOWN is handled, so one back press opens MainActivity once; returning true
        // consumes the key and skips the default back handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK && isPushMessage) {
            Intent mIntent = new Intent(mContext, MainActivity.class);
            startActivity(mIntent);
            finish();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void initView() {
        mInflater = LayoutInflater.from(mContext);
        // Both pages are inflated without a parent; ComPagerAdapter adds them to the ViewPager,
        // and their order in mViewList sets their positions.
        View conview = mInflater.inflate(R.layout.caijing_list_view,null);
        mLiveList  = (PullToRefreshListView)conview.findViewById(R.id.pull_refresh_list);
        View conview1 = mInflater.inflate(R.layout.talk_list_view,null);
        mTalkList  = (PullToRefreshListView)conview1.findViewById(R.id.pull_refresh_list);
        no_comment_layout = (RelativeLayout)conview1.findViewById(R.id.load_failure_layout);
        loadText = (TextView)conview1.findViewById(R.id.load_text);
        no_comment_layout.setBackgroundResource(R.color.light_main_bg);
        loadText.setText("暂无评论哦");
        // Clearing talkLastId before reloading makes the response replace the comment list instead
        // of appending to it.
        no_comment_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(no_comment_layout.getVisibility() == View.VISIBLE){
                    no_comment_layout.setVisibility(View.GONE);
                }
                talkLastId = "";
                getTalkList();
            }
        });

        // Provisional header size of full screen width by 30% of it, e.g. 1080 px wide gives 324
        // px tall; iniTitleView later resizes it to the real media's aspect ratio.
        ViewGroup.MarginLayoutParams margin =new ViewGroup.MarginLayoutParams(mTitleImage.getLayoutParams());
        margin.setMargins(0,0,0,0);
        FrameLayout.LayoutParams  layoutParams =new FrameLayout.LayoutParams(margin);
        layoutParams.width = CjUtils.getScreenWidth();
        layoutParams.height =(int)( CjUtils.getScreenWidth()*0.3);
        mTitleImage.setLayoutParams(layoutParams);

        mLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 几个多余的按钮
        try{
            findViewById(R.id.comment_num).setVisibility(View.GONE);
            findViewById(R.id.detail_comment).setVisibility(View.GONE);
            findViewById(R.id.share_layout).setVisibility(View.GONE);
            findViewById(R.id.favority_layout).setVisibility(View.GONE);
            findViewById(R.id.like_layout).setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }

        // Sharing needs the header data set by iniTitleView; until the first live response arrives
        // the tap does nothing.
        mRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mliveMsg!= null)
                    ShareHelper.showShareDialog(mContext,mliveMsg.getTitle(),mliveMsg.getDescription(),mliveMsg.getShare_url(),"");
            }
        });
        // Live page first, comments second: this order fixes positions 0 and 1 used by the tab
        // buttons and page listener.
        mViewList.add(conview);
        mViewList.add(conview1);
        commentEdittext.addTextChangedListener(watcher);

        // Attaches a floating overlay to layoutContent, built from the ad info that
        // AppSingleInstance returns.
        appContext.initFloat(layoutContent, (Activity)mContext, AppSingleInstance.getInstance().showOnlyAd(AppSingleInstance.getInstance().getAdInfo(13, "", "", "")));

    }

    /**
     * Switches the send button label between "发送" for non-blank text and "完成" for blank text,
     * which matches onClickSend only collapsing the input when the trimmed text is empty.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString().trim())) {
                sendCommentBtn.setText("发送");
            } else {
                sendCommentBtn.setText("完成");
            }
        }
    };
    private void initAdapter(){
        livePagerAdapter = new ComPagerAdapter(mViewList);
        mViewPager.setAdapter(livePagerAdapter);
        // BOTH enables pull-down, which resets the cursor, and pull-up, which loads the next page.
        mLiveList.setMode(PullToRefreshBase.Mode.BOTH);
        mTalkList.setMode(PullToRefreshBase.Mode.BOTH);
        liveAdapter = new LiveAdapter(mContext);
        talkAdapter = new TalkAdapter(mContext);
        mLiveList.setAdapter(liveAdapter);
        mTalkList.setAdapter(talkAdapter);

        mLiveList.setOnRefreshListener(onfreshLisener);
        mTalkList.setOnRefreshListener(onfreshLisener2);
        appContext.changePullPic(mLiveList);
        appContext.changePullPic(mLiveList);
        // Setting the page already current does not fire onPageSelected, so the first live load is
        // started explicitly on the next line.
        mViewPager.setOnPageChangeListener(new LivePageChangeLisener());
        mViewPager.setCurrentItem(0);
        onfreshLisener.onPullDownToRefresh(mLiveList);

        // Switches only if not already on comments; setTab takes 0 to highlight comments, the
        // inverse of the page index.
        mTalkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewPager.getCurrentItem() != 1) {
                    setTab(0);
                    mViewPager.setCurrentItem(1);
                }
            }
        });

        mLiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewPager.getCurrentItem() != 0) {
                    setTab(1);
                    mViewPager.setCurrentItem(0);
                }
            }
        });
    }

    /**
     * comment_view opens the keyboard and swaps the bottom bar for the input row; send_comment
     * goes through onClickSend, which swaps them back.
     */
    @OnClick({R.id.send_comment, R.id.comment_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_comment:
                onClickSend();
                break;
            case R.id.comment_view:
                CjUtils.popInputMethod(commentEdittext, mContext);
                bottowView.setVisibility(View.GONE);
                inputLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Live list refresh: pull-down empties the cursor so the reply replaces the list, pull-up
     * keeps it so the reply is appended.
     */
    class onFreshLisener implements PullToRefreshBase.OnRefreshListener2<ListView>{
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            liveLastId = "";
            getLiveContent();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            getLiveContent();
        }
    }

    /**
     * Comment list refresh, with the same reset-or-continue cursor rule as the live list.
     */
    class onFreshLisener2 implements PullToRefreshBase.OnRefreshListener2<ListView> {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            talkLastId = "";
            getTalkList();
        }
        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            getTalkList();
        }
    }

    /**
     * Created as field initializers, so they exist before onCreate reaches initAdapter and
     * registers them.
     */
    private onFreshLisener  onfreshLisener = new onFreshLisener();
    private onFreshLisener2  onfreshLisener2 = new onFreshLisener2();


    /**
     * 1 = 直播   0 = 观点
     * @param type
     */
    private void setTab(int type) {
        // Any value other than 0 or 1 leaves both colors unchanged.
        if(type == 0){
            mLiveBtn.setTextColor(getResources().getColor(R.color.black_color));
            mTalkBtn.setTextColor(getResources().getColor(R.color.red_color));
        }else if(type == 1){
            mLiveBtn.setTextColor(getResources().getColor(R.color.red_color));
            mTalkBtn.setTextColor(getResources().getColor(R.color.black_color));
        }
    }

    public class LivePageChangeLisener implements ViewPager.OnPageChangeListener{

        /**
         * position is the left-most visible page, so the comment bar appears only while page 1
         * alone is in view and hides as soon as a swipe toward page 0 begins.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if(position == 0){
                bottowView.setVisibility(View.GONE);
            }else{
                bottowView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // A first visit triggers a full pull-down load; later visits only show the empty
            // placeholder when that page's adapter holds no items.
            switch (position) {
                case 0:
                    setTab(1);
                    if(isFirst.get(0)){
                        onfreshLisener.onPullDownToRefresh(mLiveList);
                    }else{
                        if(liveAdapter.getCount() == 0){
                            no_comment_layout.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 1:
                    setTab(0);
                    if(isFirst.get(1)){
                        onfreshLisener2.onPullDownToRefresh(mTalkList);
                    }else{
                        if(talkAdapter.getCount() == 0){
                            no_comment_layout.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {}
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses WebView processing while the activity is not in the foreground.
        if (null != videoWebview) {
            videoWebview.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy, and ButterKnife.unbind runs afterwards so the
        // bound view fields are cleared last.
        if (videoWebview!=null){
            videoWebview.removeAllViews();
            videoWebview.destroy();
        }
        ButterKnife.unbind(this);
    }


    /**
     * Only called from iniTitleView when a video is present; JavaScript, wide viewport and
     * overview mode let the video page fit the screen width.
     */
    void initWebView(){
        if (videoWebview!=null){
            videoWebview.getSettings().setJavaScriptEnabled(true);
            videoWebview.getSettings().setUseWideViewPort(true);
            videoWebview.getSettings().setLoadWithOverviewMode(true);
            videoWebview.getSettings().setSupportZoom(true);
            videoWebview.getSettings().setBuiltInZoomControls(false);
            videoWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            videoWebview.getSettings().setSupportMultipleWindows(true);
            videoWebview.getSettings().setLoadWithOverviewMode(true);

            videoWebview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }
            });
            videoWebview.setWebChromeClient(new WebChromeClient());
        }
    }

    LiveContentJson2Bean  mliveMsg;
    /**
     * Stores the response for the share button, then fills the title, description and, only when
     * above zero, the participant count.
     */
    public void iniTitleView(LiveContentJson2Bean response){
        //初始化标题
        mliveMsg = response;
        if (mliveMsg !=null){
            tvLiveTitle.setText(mliveMsg.getTitle());
            tvLiveIntro.setText(mliveMsg.getDescription());
            if (response.getView_count()>0){
                tvLiveBegintime.setVisibility(View.VISIBLE);
                tvLiveBegintime.setText(response.getView_count()+"人参与");
            }
            // Non-zero dimensions keep the height formula from dividing by zero; e.g. a 1080 px
            // screen with a 1280x720 video gives 1080*720/1280 = 607 px.
            if (!TextUtils.isEmpty(mliveMsg.getLive_video_url()) && mliveMsg.getVideo_height()!=0 && mliveMsg.getVideo_width()!=0){
                initWebView();
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        CjUtils.getScreenWidth() * mliveMsg.getVideo_height() / mliveMsg.getVideo_width());
                videoWebview.setLayoutParams(layoutParams);
                videoWebview.loadUrl(mliveMsg.getLive_video_url());
                mTitleImage.setVisibility(View.GONE);
                videoWebview.setVisibility(View.VISIBLE);
            }else{
                // Loads the picture through the application context so the request is not tied to
                // this activity, then sizes it by the bitmap's aspect ratio; mTitleImage is
                // checked because the callback can arrive after onDestroy has unbound views.
                Glide.with(getApplicationContext()).asBitmap().load(response.getPicture()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if(mTitleImage != null && resource != null){
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                    CjUtils.getScreenWidth() * resource.getHeight() / resource.getWidth());
                            mTitleImage.setLayoutParams(layoutParams);
                            mTitleImage.setImageBitmap(resource);
                            mTitleImage.setVisibility(View.VISIBLE);
                            videoWebview.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }
    }

    private void getLiveContent(){
        RequestGroup.getLiveContent(mContext, mLiveid, liveLastId, new Callback<LiveContentJson2Bean>() {
            @Override
            public LiveContentJson2Bean parseNetworkResponse(Response response) throws Exception {
                return new Gson().fromJson(response.body().string(),LiveContentJson2Bean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // Stops the refresh animation on failure; the toast appears only when entries are
                // already listed, so a failed first load shows nothing.
                mLiveList.onRefreshComplete();
                mLiveList.setLoadMore();
                if (liveAdapter.getCount()>0){
                    Toast.makeText(mContext, "列表获取失败", Toast.LENGTH_SHORT).show();
                }
                e.printStackTrace();
            }

            @Override
            public void onResponse(LiveContentJson2Bean response) {
                // Drops a response arriving after the context or list is gone.
                if(mContext == null || mLiveList == null){
                    return;
                }
                // Marks page 0 as loaded even if the response is empty, so reselecting it will not
                // reload automatically.
                isFirst.put(0,false);
                mLiveList.onRefreshComplete();
                mLiveList.setLoadMore();
                if(response != null && response.getContent() != null && response.getContent().size() > 0){
                    // First-page reply: clears old entries, and fills the header only once, while
                    // mliveMsg is still null, so later refreshes keep it.
                    if ("".equals(liveLastId)) {
                        liveAdapter.clear();
                        if (mliveMsg==null){
                            iniTitleView(response);
                        }
                    }
                    // The next cursor is the last entry's msg_id; e.g. entries with ids a, b, c
                    // leave liveLastId as "c".
                    liveLastId = response.getContent().get(response.getContent().size() - 1).getMsg_id();
                    liveAdapter.addDatas(response.getContent());
                    liveAdapter.notifyDataSetChanged();
                }else{
                    // An empty reply to a later page reports the end and switches the footer to
                    // no-data; an empty first page shows nothing.
                    if(!"".equals(liveLastId)){
                        Toast.makeText(mContext, "已无更多数据", Toast.LENGTH_SHORT).show();
                        mLiveList.setLoadNoData();
                    }
                }
            }
        });
    }

    private void getTalkList() {
        // Same paging flow as getLiveContent, but for comments, with the placeholder shown
        // whenever the list would be empty.
        RequestGroup.getLiveComments(mLiveid, talkLastId, new Callback<LiveCommentJson2Bean>() {
            @Override
            public LiveCommentJson2Bean parseNetworkResponse(Response response) throws Exception {
                return new Gson().fromJson(response.body().string(),LiveCommentJson2Bean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                mTalkList.onRefreshComplete();
                mTalkList.setLoadMore();
                if (talkAdapter.getCount()>0){
                    Toast.makeText(mContext, "列表获取失败", Toast.LENGTH_SHORT).show();
                }else{
                    no_comment_layout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onResponse(LiveCommentJson2Bean response) {
                // Unlike the live callback, response is used without a null check.
                isFirst.put(1,false);
                mTalkList.onRefreshComplete();
                mTalkList.setLoadMore();
                no_comment_layout.setVisibility(View.GONE);
                if(response.getData() != null && response.getData().size()>0){
                    if ("".equals(talkLastId)) {
                        talkAdapter.clear();
                    }
                    talkLastId = response.getData().get(response.getData().size()-1).getId();
                    talkAdapter.addDatas(response.getData());
                    talkAdapter.notifyDataSetChanged();
                }else{
                    // An empty first page shows the no-comment placeholder; an empty later page
                    // reports the end of the list.
                    if("".equals(talkLastId)){
                        no_comment_layout.setVisibility(View.VISIBLE);
                    }else{
                        Toast.makeText(mContext, "已无更多数据", Toast.LENGTH_SHORT).show();
                        mTalkList.setLoadNoData();
                    }
                }
            }
        });
    }

    /**
     * 发表评论；内容为空时只收起输入框
     */
    private void onClickSend() {
        // Both branches close the keyboard and restore the bottom bar; only non-blank text is
        // sent.
        if (TextUtils.isEmpty(commentEdittext.getText().toString().trim())) {
            CjUtils.closeInputMethod(mContext);
            bottowView.setVisibility(View.VISIBLE);
            inputLayout.setVisibility(View.GONE);
        } else {  //发表评论
            CjUtils.closeInputMethod(mContext);
            bottowView.setVisibility(View.VISIBLE);
            inputLayout.setVisibility(View.GONE);
            // The text is sent untrimmed, with an empty string as the third argument.
            RequestGroup.createLiveComment(mLiveid, commentEdittext.getText().toString(), "", new Callback() {
                @Override
                public Object parseNetworkResponse(Response response) throws Exception {
                    return response.body().string();
                }

                @Override
                public void onError(Call call, Exception e) {
                    showToast("发表评论失败");
                }

                @Override
                public void onResponse(Object response) {
                    // The input is cleared only when the JSON status reports success; a non-empty
                    // "msg" is shown and reloads comments from the first page so the new comment
                    // appears.
                    String json = (String)response;
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(json);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (JsonParserTolls.getJsonStatus(json)) {
                        commentEdittext.setText("");
                    }
                    String message = JsonParserTolls.getStr(jsonObject, "msg");
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                        onfreshLisener2.onPullDownToRefresh(mTalkList);
                    }
                }
            });
        }
    }
}
