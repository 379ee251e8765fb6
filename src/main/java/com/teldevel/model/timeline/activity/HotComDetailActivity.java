/*
 * Shows one hot comment in full with its replies, and lets the user reply to it, share it and mark
 * it as a favorite. onCreate takes the comment from the intent or, given only an id, fetches it in
 * getDetailContent; either way initTitle builds a list header from hotComments and loadCommentData
 * pages replies through getCommentList into HotDetailAdapter. commentId is the cursor both paging
 * paths share: empty restarts and clears the list, otherwise it holds the last loaded reply's id.
 * Favorite state is stored in shared preferences under a key built from user name and hotID.
 */
package com.teldevel.model.timeline.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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
import com.teldevel.R;
import com.teldevel.activity.ImageBrowseActivity;
import com.teldevel.activity.MainActivity;
import com.teldevel.activity.WebViewActivity;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.base.CaiJingEvent;
import com.teldevel.base.ToolBarActivity;
import com.teldevel.bean.ArticleComment;
import com.teldevel.bean.CommentEntity;
import com.teldevel.bean.HotComments;
import com.teldevel.bean.HotMedias;
import com.teldevel.bean.HotPics;
import com.teldevel.common.Constants;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.helper.ShareHelper;
import com.teldevel.model.liveroom.LiveActivity;
import com.teldevel.model.timeline.JsonEntity.HotDetailJson2Bean;
import com.teldevel.model.timeline.adapter.HotDetailAdapter;
import com.teldevel.model.topnews.activity.NewsDetailActivity;
import com.teldevel.model.topnews.activity.SpecialsNewsListActivity;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.JsonParserTolls;
import com.teldevel.utils.PublicUtils;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.view.CircleImageView;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.ActivityManager;
import com.secc.library.android.utils.CjUtils;
import com.umeng.analytics.MobclickAgent;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class HotComDetailActivity extends ToolBarActivity {


    private HashMap<String, String> Sharemap = new HashMap<>();
    @Bind(R.id.pull_refresh_list)
    public PullToRefreshListView mHotListView;
    private HotDetailAdapter adapter;
    /**
     * Set in onCreate or in getDetailContent's response; initTitle, initPhoto and the share
     * listener read it without a null check of their own, so they run only after it has been set.
     */
    private HotComments hotComments;
    @Bind(R.id.comment_view)
    public TextView commentView;
    @Bind(R.id.detail_comment)
    public ImageView detailComment;
    @Bind(R.id.detail_share)
    public ImageView detailShare;
    @Bind(R.id.comment_edittext)
    public EditText commentEdittext;
    @Bind(R.id.send_comment)
    TextView sendCommentBtn;
    @Bind(R.id.share_layout)
    LinearLayout shareLayout;
    @Bind(R.id.bottow_view)
    LinearLayout bottowView;
    @Bind(R.id.input_layout)
    LinearLayout inputLayout;
    @Bind(R.id.detail_favorite)
    ImageView detailFavorite;
    @Bind(R.id.layout_content)
    RelativeLayout layoutContent;

    /**
     * Nine grid cells of the header; initPhoto refills all nine from the header view it is given
     * and setHotQuickPhotos sizes and loads them, so the array refers to the latest header.
     */
    private ImageView[] imageView = new ImageView[9];
    /**
     * no_content_layout and loadText come from the header and stay null until initTitle has run,
     * which is why the reply callbacks test no_content_layout for null before showing or hiding
     * the empty state.
     */
    RelativeLayout no_content_layout;
    TextView loadText;
    /**
     * Starts as the intent's articleID and is replaced by the comment's own id once hotComments is
     * known; reply requests, the favorite requests and the favorite preference key all use the
     * current value.
     */
    private String hotID;
    /**
     * Paging cursor for getCommentList: empty asks for the first page, otherwise it holds the id
     * of the last reply of the latest page, e.g. a page ending with reply id 812 leaves "812".
     */
    private CharSequence commentId = "";
    private int mScreenWith;
    /**
     * Side of one grid cell in pixels: screen width minus 30dp of gaps, split into three; e.g. a
     * 1080px screen where dip2px(30) yields 90 gives (1080 - 90) / 3 = 330.
     */
    private int nineWith;
    private boolean isFavorites =false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hot_detail_activity);
        ButterKnife.bind(this);
        mScreenWith = CjUtils.getScreenWidth();
        nineWith = (mScreenWith-CjUtils.dip2px(30))/3;
        hotComments = (HotComments) getIntent().getSerializableExtra("hotcomments");
        hotID = getIntent().getStringExtra("articleID");
        // Read before the branch below, so the key uses the articleID extra even when hotComments
        // later supplies its own id.
        isFavorites = (boolean) SharedPreferencesUtils.get("hot_favorite_status" + SharedPreferencesOpt.getUserName() + hotID, false);
        //是否收藏
        changeFavStatus(isFavorites);
        // initAdapter runs first in both branches because getCommentList writes into adapter. With
        // only an id, the header and replies wait for getDetailContent's response; with a passed
        // comment both are built at once. When neither is present, no adapter is created and
        // nothing is loaded.
        if (hotComments==null&&!TextUtils.isEmpty(hotID)){
            initAdapter();
            getDetailContent();
        }else if (hotComments!=null){
            initTitle();
            initAdapter();
            // hotID is overwritten with the comment's own id so replies and favorite actions refer
            // to this comment.
            hotID = hotComments.getId();
            loadCommentData();
        }
        //悬浮广告
        appContext.initFloat(layoutContent, (Activity) mContext, AppSingleInstance.getInstance().showOnlyAd(AppSingleInstance.getInstance().getAdInfo(13, "", "", "")));
    }

    @Override
    public String getBarTitle() {
        return "";
    }


    /**
     * Resets the cursor so the next getCommentList asks for the first page and its response clears
     * the adapter before adding. Used for the first load, pull-down refresh, the retry on the
     * empty view and after a reply is posted.
     */
    private void loadCommentData() {
        commentId = "";
        getCommentList();
    }

    private void initAdapter() {
        adapter = new HotDetailAdapter(mContext);
        // BOTH enables pull-down refresh and pull-up load-more; each non-empty page sets BOTH
        // again.
        mHotListView.setMode(PullToRefreshBase.Mode.BOTH);
        mHotListView.setAdapter(adapter);
        appContext.changePullPic(mHotListView);
        mHotListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadCommentData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Loading more needs a cursor from an earlier page; with an empty list the pull
                // just ends so the refresh indicator does not keep spinning.
                if (adapter != null && adapter.getCount() > 0) {
                    getCommentList();
                } else {
                    mHotListView.onRefreshComplete();
                }
            }
        });
    }

    /**
     * Builds the list header from hotComments and installs the share action, so hotComments must
     * be non-null when this runs.
     */
    private void initTitle() {
        detailComment.setVisibility(View.GONE);
        detailShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(mContext, Constants.MESSAGESHAREBUTTON, "热评分享");
                String slogan = mContext.getResources().getString(R.string.share_news_description);

                if (hotComments != null) {
                    String shareImg = "";
                    // The first picture, if any, is shared as the image; with no pictures an empty
                    // image string is passed.
                    if (hotComments.getPics() != null && hotComments.getPics().size() > 0) {
                        shareImg = hotComments.getPics().get(0).getFile();
                    }
                    ShareHelper.showShareDialog(mContext, hotComments.getContent(),slogan, hotComments.getShare_url(), shareImg);
                }
            }

        });

        // The comment count, comment icon and like views of this screen's layout are hidden here.
        findViewById(R.id.comment_num).setVisibility(View.GONE);
        findViewById(R.id.detail_comment).setVisibility(View.GONE);
        findViewById(R.id.like_layout).setVisibility(View.GONE);

        // Inflated without a parent and attached below as a list header, so it scrolls together
        // with the replies.
        View titleView = LayoutInflater.from(mContext).inflate(R.layout.hot_comment_header, null);
        CircleImageView photoView = (CircleImageView)titleView.findViewById(R.id.comment_photo);
        no_content_layout  = (RelativeLayout) titleView.findViewById(R.id.load_failure_layout);
        loadText = (TextView) titleView.findViewById(R.id.load_text);

        no_content_layout.setBackgroundResource(R.color.light_main_bg);
        loadText.setText("暂无评论哦");
        // Tapping the empty-state view hides it and reloads the first page, so it doubles as a
        // retry button.
        no_content_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(no_content_layout.getVisibility() == View.VISIBLE){
                    no_content_layout.setVisibility(View.GONE);
                }
                loadCommentData();
            }
        });

        TextView hotName = (TextView)titleView.findViewById(R.id.comment_name);
        TextView hotData = (TextView)titleView.findViewById(R.id.comment_time);
        TextView hotContent = (TextView)titleView.findViewById(R.id.comment_content);
        TextView hotUrl = (TextView)titleView.findViewById(R.id.comment_url);

        if(!TextUtils.isEmpty(hotComments.getContent())){
            hotContent.setText(hotComments.getContent());
            hotContent.setVisibility(View.VISIBLE);
        }else{
            hotContent.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(hotComments.getUsername())){
            hotName.setText(hotComments.getUsername());
        }

        // getDateLong holds seconds, hence the multiplication by 1000 to get the milliseconds Date
        // expects; e.g. "1500000000" becomes 1500000000000. If parsing or formatting throws, the
        // time view is still shown with whatever text it already had.
        if(!TextUtils.isEmpty(hotComments.getDateLong())){
            try{
                hotData.setText(DateUtil.formatDate(new Date(CjUtils.parseLong(hotComments.getDateLong())*1000)));
                hotData.setVisibility(View.VISIBLE);
            }catch (Exception e1){
                hotData.setVisibility(View.VISIBLE);
            }
        }else{
            hotData.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(hotComments.getUrl_title())){
            hotUrl.setText(hotComments.getUrl_title());
            hotUrl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // url_type picks the destination: "1" opens getUrl in a web view, "2" a
                    // specials list, "3" a news detail and "4" a live room, the last three by
                    // getUrl_id. Any other value makes the tap do nothing.
                    if(hotComments.getUrl_type().equals("1")){
                        WebViewActivity.launch(mContext, hotComments.getUrl(), hotComments.getUrl_title());
                    }else if(hotComments.getUrl_type().equals("2")){
                        SpecialsNewsListActivity.launch(mContext,hotComments.getUrl_id(),null,hotComments.getUrl_title(),"");
                    }else if(hotComments.getUrl_type().equals("3")){
                        NewsDetailActivity.launch(mContext,hotComments.getUrl_id(),"");
                    }else if(hotComments.getUrl_type().equals("4")){
                        LiveActivity.launch(mContext,hotComments.getUrl_id());
                    }
                }
            });
            hotUrl.setVisibility(View.VISIBLE);
        }else{
            hotUrl.setVisibility(View.GONE);
        }

        // A missing logo, or one whose url ends in avatar_default.png, uses the local default
        // drawable instead of loading an image.
        if(hotComments.getUserlogo()==null
                ||hotComments.getUserlogo().endsWith("avatar_default.png")){
            photoView.setImageResource(R.drawable.comment_default);
        }else{
            Glide.with(mContext).load(hotComments.getUserlogo()).placeholder(R.drawable.comment_default).dontAnimate()
                    .error(R.drawable.comment_default).into(photoView);
        }
        //添加图片多图布局
        initPhoto(titleView);

        mHotListView.getRefreshableView().removeHeaderView(titleView);
        mHotListView.getRefreshableView().addHeaderView(titleView);
    }

    /**
     * 动态添加图片
     * @param titleView
     */
    private void initPhoto(View titleView){
        // Chooses one of four header layouts from hotComments: a video cover with play icon when
        // there are medias, one sized picture for exactly one pic, the nine-cell grid for two or
        // more pics, or no picture area at all. Medias win over pics when both are present.
        if (imageView == null) {
            imageView = new ImageView[9];
        }
        ImageView playIcon = (ImageView) titleView.findViewById(R.id.play_icon);
        LinearLayout layout9 = (LinearLayout)titleView.findViewById(R.id.pic_item_nine);
        RelativeLayout layout1 = (RelativeLayout) titleView.findViewById(R.id.pic_item_one);
        ImageView imageViewone = (ImageView)titleView.findViewById(R.id.item_img_one);
        LinearLayout mPiclayout = (LinearLayout) titleView.findViewById(R.id.quick_pic_layout);
        imageView[0] = (ImageView) titleView.findViewById(R.id.item_img1);
        imageView[1] = (ImageView) titleView.findViewById(R.id.item_img2);
        imageView[2] = (ImageView) titleView.findViewById(R.id.item_img3);
        imageView[3] = (ImageView) titleView.findViewById(R.id.item_img4);
        imageView[4] = (ImageView) titleView.findViewById(R.id.item_img5);
        imageView[5] = (ImageView) titleView.findViewById(R.id.item_img6);
        imageView[6] = (ImageView) titleView.findViewById(R.id.item_img7);
        imageView[7] = (ImageView) titleView.findViewById(R.id.item_img8);
        imageView[8] = (ImageView) titleView.findViewById(R.id.item_img9);
        if(hotComments.getMedias()!=null&&hotComments.getMedias().size()>0){
            playIcon.setVisibility(View.VISIBLE);
            layout9.setVisibility(View.GONE);
            layout1.setVisibility(View.VISIBLE);
            // Width and height, parsed with 0 as fallback, only decide whether the cover is shown;
            // the cover box is always full screen width and 0.56 of it high, e.g. 1080 x 604.
            int with = CjUtils.parseInt(hotComments.getMedias().get(0).getWidth(), 0);
            int height = CjUtils.parseInt(hotComments.getMedias().get(0).getHeight(), 0);
            if (with != 0 && height != 0) {
                LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(mScreenWith, (int) (mScreenWith*0.56));
                layout1.setLayoutParams(imgParams);

                Glide.with(mContext).load(hotComments.getMedias().get(0).getPicfile()).placeholder(R.drawable.load_start).fitCenter().error(R.drawable.load_start)
                        .override(mScreenWith, (int) (mScreenWith*0.56))
                        .into(imageViewone);
                imageViewone.setVisibility(View.VISIBLE);
            } else {
                imageViewone.setVisibility(View.GONE);
            }

            playIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the first media is played, matching the single cover shown.
                    PublicUtils.playVideo1(mContext,hotComments.getMedias().get(0).getMediafile());
                }
            });
        }else if (hotComments.getPics() != null && hotComments.getPics().size() == 1) {
            layout9.setVisibility(View.GONE);
            layout1.setVisibility(View.VISIBLE);
            playIcon.setVisibility(View.GONE);
            int with = CjUtils.parseInt(hotComments.getPics().get(0).getWidth(), 0);
            int height = CjUtils.parseInt(hotComments.getPics().get(0).getHeight(), 0);

            if (with != 0 && height != 0) {
                // Tall pictures are capped at two grid cells high and keep their aspect ratio in
                // width; e.g. nineWith 330 and a 600 x 900 picture give a box 660 high and 440
                // wide.
                if(height>with){
                    LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams)layout1.getLayoutParams();
                    imgParams.height = nineWith*2;
                    imgParams.width = (int) (nineWith*2*((float)with/(float)height));
                    layout1.setLayoutParams(imgParams);

                    Glide.with(mContext).load(hotComments.getPics().get(0).getFile()).placeholder(R.drawable.load_start)
                            .error(R.drawable.load_start)
                            .override((int) (nineWith*2*((float)with/(float)height)), nineWith*2)
                            .into(imageViewone);
                }else{
                    // Wide or square pictures span the screen width with height scaled by the
                    // ratio; e.g. a 1080px screen and a 1200 x 800 picture give a height of 720.
                    LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(mScreenWith, (int) (mScreenWith * ((float) height/(float)with)));
                    layout1.setLayoutParams(imgParams);

                    Glide.with(mContext).load(hotComments.getPics().get(0).getFile()).placeholder(R.drawable.load_start)
                            .error(R.drawable.load_start)
                            .override(mScreenWith, (int) (mScreenWith * ((float) height/(float)with)))
                            .into(imageViewone);
                }
                imageViewone.setVisibility(View.VISIBLE);
            } else {
                imageViewone.setVisibility(View.GONE);
            }

            // The HD url is stored on the view under the app_name key; the listener reads the tag
            // of the clicked view rather than hotComments, so the HD file opens in the image
            // browser.
            imageViewone.setTag(R.string.app_name,hotComments.getPics().get(0).getFileHD());
            imageViewone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImageBrowseActivity.launch(mContext,v.getTag(R.string.app_name).toString());
                }
            });
        } else if (hotComments.getPics() != null && hotComments.getPics().size() > 1) {
            layout9.setVisibility(View.VISIBLE);
            layout1.setVisibility(View.GONE);
            // Only the first nine pictures can be shown, since the grid has nine cells.
            setHotQuickPhotos(hotComments.getPics(), imageView, 9);
        } else {
            // Without medias or pictures the whole picture area and both layouts are hidden.
            mPiclayout.setVisibility(View.GONE);
            layout9.setVisibility(View.GONE);
            layout1.setVisibility(View.GONE);
        }
    }
    /**
     * Fetches the comment by hotID when only the id was passed. The body is parsed with Gson in
     * parseNetworkResponse, and onResponse then builds the header and loads the first page of
     * replies.
     */
    private void getDetailContent(){
        RequestGroup.getHotCommentDetail(hotID, new Callback<HotDetailJson2Bean>() {
            @Override
            public HotDetailJson2Bean parseNetworkResponse(Response response) throws Exception {
                return new Gson().fromJson(response.body().string(),HotDetailJson2Bean.class);
            }

            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(HotDetailJson2Bean response) {
                // hotComments must be set before initTitle runs, because the header reads every
                // field from it. A reply without data, e.g. for a removed item, is ignored.
                if (response == null || response.getData() == null) {
                    return;
                }
                hotComments = response.getData();
                initTitle();
                hotID = hotComments.getId();
                loadCommentData();
            }
        });
    }
    /**
     * Requests one page of replies after the commentId cursor and merges it into the adapter. Both
     * callbacks end the refresh animation first so the list leaves its loading state whatever the
     * outcome.
     */
    private void getCommentList(){
        RequestGroup.getCommentList(mContext, "forwardestId", hotID, commentId.toString(), new Callback<CommentEntity>() {
            @Override
            public CommentEntity parseNetworkResponse(Response response) throws Exception {
                return new Gson().fromJson(response.body().string(),CommentEntity.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                mHotListView.onRefreshComplete();
                mHotListView.setLoadMore();
                // An error on the first page with nothing shown switches to the empty view;
                // otherwise the loaded replies stay and only a toast reports the failure.
                if (commentId.equals("") && adapter.getCount() <= 0) {
                    if(no_content_layout != null){
                        no_content_layout.setVisibility(View.VISIBLE);
                    }
                } else {
                    Toast.makeText(mContext, "评论获取失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(CommentEntity response) {
                mHotListView.onRefreshComplete();
                mHotListView.setLoadMore();
                if (response.getData() != null && response.getData().getBy_time() != null && response.getData().getBy_time().size() > 0) {
                    ArrayList<ArticleComment> comments = response.getData().getBy_time();
                    // A first page replaces the list, later pages append to it.
                    if ("".equals(commentId)) {
                        adapter.clear();
                    }
                    // The cursor moves to the id of the page's last reply, so the next pull-up
                    // continues after it; e.g. a page whose last reply has id 880 leaves "880".
                    commentId = comments.get(comments.size() - 1).getId() + "";
                    adapter.addDatas(comments);
                    adapter.notifyDataSetChanged();
                    if(no_content_layout != null){
                        no_content_layout.setVisibility(View.GONE);
                    }
                    mHotListView.setMode(PullToRefreshBase.Mode.BOTH);
                } else if (adapter.getCount() == 0) {
                    if(no_content_layout != null){
                        no_content_layout.setVisibility(View.VISIBLE);
                    }
                }else{
                    Toast.makeText(mContext, "已无更多数据", Toast.LENGTH_SHORT).show();
                    mHotListView.setLoadNoData();
                }
            }
        });
    }
    /***
     * 动态添加9张图片
     *
     * @param photoList
     * @param imgs
     * @param num
     */
    public void setHotQuickPhotos(List<HotPics> photoList, ImageView[] imgs, int num) {
        // Walks all num cells: cells below the picture count are sized, loaded and made clickable,
        // the rest are hidden; e.g. four pictures fill cells 0 to 3 and hide 4 to 8. imgs must
        // hold at least num views.
        int size = photoList.size();
        for (int i = 0; i < num; i++) {
            if (i < size) {
                imgs[i].setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(
                        nineWith, nineWith);
                // Cells 1, 4 and 7 sit in the middle of each row of three and get 5dp on each side
                // to separate the columns.
                if (i == 1 || i == 4 || i == 7) {
                    imgParams.setMargins(CjUtils.dip2px(5),0,CjUtils.dip2px(5),0);
                }
                imgs[i].setLayoutParams(imgParams);
                Glide.with(mContext).load(photoList.get(i).getFile()).placeholder(R.drawable.load_start).centerCrop().dontAnimate()
                        .error(R.drawable.load_start).into(imgs[i]);
                // The HD url rides on the view's tag so the shared listener opens the picture that
                // was tapped.
                imgs[i].setTag(R.string.app_name, photoList.get(i).getFileHD());
                imgs[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageBrowseActivity.launch(mContext, v.getTag(R.string.app_name).toString());
                    }
                });
            } else {
                imgs[i].setVisibility(View.GONE);
            }
        }
    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // When opened from a push message and no main activity is alive, back starts MainActivity
        // instead of closing the app; returning true consumes the key so the default back handling
        // does not also run.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK && isPushMessage) {
            if (ActivityManager.getInstance().getActivityMain() == null) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("quicknews", "forwardest");
                intent.putExtra("isPushMessage", true);
                startActivity(intent);
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @OnClick({R.id.comment_view, R.id.detail_favorite, R.id.send_comment})
    public void onClick(View v) {
        // One handler for the three views bound with onClick; comment_view opens the keyboard and
        // swaps the bottom bar for the input row.
        switch (v.getId()) {
            case R.id.comment_view:
                CjUtils.popInputMethod(commentEdittext,mContext);
                bottowView.setVisibility(View.GONE);
                inputLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.detail_favorite:
                onclickFavorites();
                break;
            case R.id.send_comment:
                onClickSend();
                break;
        }
    }


    /**
     * 发送评论
     */
    private void onClickSend() {
        // Either way the keyboard closes and the bottom bar replaces the input row; blank or
        // whitespace-only text sends nothing.
        if (TextUtils.isEmpty(commentEdittext.getText().toString().trim())) {
            CjUtils.closeInputMethod(mContext);
            bottowView.setVisibility(View.VISIBLE);
            inputLayout.setVisibility(View.GONE);
            return;
        } else {
            CjUtils.closeInputMethod(mContext);

            bottowView.setVisibility(View.VISIBLE);
            inputLayout.setVisibility(View.GONE);

            // The untrimmed text is sent with the stored user name and password.
            RequestGroup.sendComment("forwardestId", hotID, commentEdittext.getText().toString(),
                    SharedPreferencesOpt.getUserName(), SharedPreferencesOpt.getPassword(), "", new Callback() {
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
                            String json = (String) response;
                            JSONObject jsonObject = null;
                            try{
                                jsonObject = new JSONObject(json);
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                            // The input is cleared only on success, so a failed send keeps the
                            // text for another try. Whenever the reply carries a msg, success or
                            // not, it is shown and the replies reload from the first page.
                            if(JsonParserTolls.getJsonStatus(json)){
                                commentEdittext.setText("");
                            }
                            String message = JsonParserTolls.getStr(jsonObject,"msg");
                            if(!TextUtils.isEmpty(message)){
                                showToast(message);
                                loadCommentData();
                            }
                        }
                    });
        }
    }


    /**
     * Also posts a hotRefresh event on each call, including the one from onCreate, whether or not
     * the state changed.
     */
    public void changeFavStatus(Boolean isFavorites) {
        //发送事件
        EventBus.getDefault().post(new CaiJingEvent("hotRefresh"));
        if (isFavorites) {
            detailFavorite.setImageDrawable(getResources().getDrawable(R.drawable.already_favorite));
        } else {
            detailFavorite.setImageDrawable(getResources().getDrawable(R.drawable.favorite));
        }
    }

    /**
     * 收藏
     */
    private void onclickFavorites() {
        // The action comes from the state at tap time and is captured as final, so the callback
        // knows which request it answers even if isFavorites changes meanwhile.
        String mAction  = "";
        if (isFavorites) {
            mAction = "del";
        } else {
            mAction = "add";
        }
        // A user who is not logged in is sent to the login screen and no request is made.
        if (!isLogin()) {
            startActivityForResult(new Intent(this, LoginActivity.class), 1000);
            return;
        } else {
            final String action = mAction;
            Callback callback = new Callback() {
                        @Override
                        public Object parseNetworkResponse(Response response) throws Exception {
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            showToast("操作失败");
                        }

                        @Override
                        public void onResponse(Object response) {
                            // On success the state follows the requested action and is saved under
                            // the same key onCreate reads, so the next visit shows it.
                            if (JsonParserTolls.getJsonStatus(response.toString())) {
                                if (action.equals("add")) {
                                    isFavorites = true;
                                    showToast("收藏成功");
                                } else {
                                    isFavorites = false;
                                    showToast("已取消收藏");
                                }
                                SharedPreferencesUtils.set("hot_favorite_status" + SharedPreferencesOpt.getUserName() + hotID, isFavorites);
                                changeFavStatus(isFavorites);
                            } else {
                                isFavorites = isFavorites?false:true;
                                SharedPreferencesUtils.set("hot_favorite_status" + SharedPreferencesOpt.getUserName() + hotID, isFavorites);
                                changeFavStatus(isFavorites);
                                if(!TextUtils.isEmpty(JsonParserTolls.getJsonMsg(response.toString()))){
                                    showToast(JsonParserTolls.getJsonMsg(response.toString()));
                                }
                            }

                        }
                    };
            // Add and delete share one callback; mAction picks the endpoint.
            if ("add".equals(mAction)) RequestGroup.clickArticleFavorites(this, "2", hotID, callback);
            else RequestGroup.favoriteDelete(this, "2", hotID, callback);
        }
    }

}
