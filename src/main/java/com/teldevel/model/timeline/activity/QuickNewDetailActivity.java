/*
 * Shows one flash news item with its comments. onCreate either uses a QuickNews passed in the
 * intent or, given only an article id, fetches the item through getDetailContent. After that,
 * initTitle builds a list header with text, date, link and media, and loadCommentData fetches the
 * first page of comments. Comment paging is keyed by commentId, the id of the last comment loaded,
 * which pull-down resets and pull-up reuses to append the next page. The bottom bar switches to an
 * input row for posting a comment. A favorite toggle keeps its state in shared preferences under a
 * key built from the user name and item id, though the favorite icon is hidden here.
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
import com.teldevel.base.CaiJingEvent;
import com.teldevel.base.ToolBarActivity;
import com.teldevel.bean.ArticleComment;
import com.teldevel.bean.CommentEntity;
import com.teldevel.bean.HotMedias;
import com.teldevel.bean.HotPics;
import com.teldevel.bean.QuickNews;
import com.teldevel.common.Constants;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.helper.ShareHelper;
import com.teldevel.model.liveroom.LiveActivity;
import com.teldevel.model.timeline.JsonEntity.QuickDetailJson2Bean;
import com.teldevel.model.timeline.adapter.QuickDetailAdapter;
import com.teldevel.model.topnews.activity.NewsDetailActivity;
import com.teldevel.model.topnews.activity.SpecialsNewsListActivity;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.JsonParserTolls;
import com.teldevel.utils.PublicUtils;
import com.teldevel.utils.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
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

public class QuickNewDetailActivity extends ToolBarActivity {



    /**
     * These fields are filled by ButterKnife.bind in onCreate and assigned directly by the view
     * binder in this package, so they must not be private.
     */
    @Bind(R.id.pull_refresh_list)
    public PullToRefreshListView mQuickListView;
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
    @Bind(R.id.bottow_view)
    LinearLayout bottowView;
    @Bind(R.id.input_layout)
    LinearLayout inputLayout;
    @Bind(R.id.detail_favorite)
    ImageView detailFavorite;
    @Bind(R.id.layout_content)
    RelativeLayout layoutContent;
    private QuickDetailAdapter adapter;
    /**
     * Screen width in pixels, the full width used for single-image and video headers.
     */
    private int mScreenWith;
    private QuickNews quickNews;
    private String quickID;
    /**
     * Side length in pixels of each square cell in the three-column picture grid.
     */
    private int nineWith;
    /**
     * Holds the nine grid ImageViews found in the header. onDestroy drops the array, and initPhoto
     * re-creates it if it runs again.
     */
    private ImageView imageView[] = new ImageView[9];
    /**
     * Paging cursor sent with each comment request. Empty means load from the start, and it also
     * tells the response handler to clear the adapter before adding rows.
     */
    private CharSequence commentId = "";
    /**
     * The empty-comments placeholder and its label live inside the header. They stay null until
     * initTitle runs, which is why the comment callbacks check them for null.
     */
    RelativeLayout no_content_layout;
    TextView loadText;
    private HashMap<String, String> Sharemap= new HashMap<>();
    /**
     * Cached favorite state for this user and item, read from preferences in onCreate and updated
     * after each favorite request.
     */
    private boolean isFavorites = false;

    /**
     * 快讯界面入口，快讯详情界面
     *
     * @param icicle
     */
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.quick_detail_activity);
        // Binding must follow setContentView so the ids resolve; changeFavStatus below draws on
        // detailFavorite and needs it bound first.
        ButterKnife.bind(this);
        mScreenWith = CjUtils.getScreenWidth();
        // Subtracts 30dp of margins and divides by three. On a 1080px screen at density 3 this
        // gives (1080 − 90) / 3 = 330px per cell.
        nineWith = (mScreenWith - CjUtils.dip2px(30)) / 3;
        quickNews = (QuickNews) getIntent().getSerializableExtra("quickNews");
        quickID = getIntent().getStringExtra("articleID");

        // The lookup uses the intent's articleID. That value is read before quickID is replaced
        // from a passed QuickNews below.
        isFavorites = (boolean) SharedPreferencesUtils.get("quick_favorite_status"+SharedPreferencesOpt.getUserName()+quickID,false);

        changeFavStatus(isFavorites);

        // With no QuickNews but a non-empty id, the header is built only after getDetailContent
        // returns. Otherwise the passed object drives the header at once, and its own id replaces
        // quickID for comment requests.
        if (quickNews == null && !TextUtils.isEmpty(quickID)) {
            initAdapter();
            getDetailContent();
        } else {
            initTitle();
            initAdapter();
            quickID = quickNews.getId();
            loadCommentData();
        }
        appContext.initFloat(layoutContent, (Activity) mContext,appContext.checkShowPositionAd(appContext.adFloatList,"",""));

        /*
        快讯详情删除收藏功能
         */
        detailFavorite.setVisibility(View.GONE);

    }

    @Override
    public String getBarTitle() {
        return "";
    }

    private void initAdapter() {

        adapter = new QuickDetailAdapter(mContext);
        // Mode.BOTH enables pull-down, which reloads from the first comment, and pull-up, which
        // loads the next page.
        mQuickListView.setMode(PullToRefreshBase.Mode.BOTH);
        mQuickListView.setAdapter(adapter);
        appContext.changePullPic(mQuickListView);
        mQuickListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadCommentData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The pull-up spinner is closed at once instead of when the request finishes. With
                // no rows yet nothing is requested, so an empty list cannot page.
                refreshView.onRefreshComplete();
                if (adapter != null && adapter.getCount() > 0) {
                    getCommentList();
                }
            }
        });
    }

    private void loadCommentData() {
        // Clearing the cursor makes the next response replace the adapter's rows instead of
        // appending to them.
        commentId = "";
        getCommentList();
    }

    private void initTitle() {
          detailComment.setVisibility(View.GONE);
        detailShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(mContext, Constants.MESSAGESHAREBUTTON, "快讯分享");
                String slogan = mContext.getResources()
                        .getString(R.string.share_news_description);
                if(quickNews != null){
                // The share uses the first picture's file as its image, or an empty path when
                // there are no pictures.
                String shareImg = "";
                if(quickNews.getPics() != null && quickNews.getPics().size()>0){
                    shareImg = quickNews.getPics().get(0).getFile();
                }
                ShareHelper.showShareDialog(mContext, quickNews.getContent(), slogan,
                        quickNews.getShare_url(),shareImg);
            }
            }
        });
        // The comment count, comment icon and like layout are hidden, leaving share as the only
        // active title action.
        findViewById(R.id.comment_num).setVisibility(View.GONE);
        findViewById(R.id.detail_comment).setVisibility(View.GONE);
        findViewById(R.id.like_layout).setVisibility(View.GONE);
        // A new header view is inflated on each call, and every view below is looked up inside it,
        // not in the activity layout.
        View titleView = LayoutInflater.from(mContext).inflate(R.layout.quick_new_header, null);
        TextView quickData = (TextView) titleView.findViewById(R.id.quick_date);
        TextView quickContent = (TextView) titleView.findViewById(R.id.quick_content);
        TextView quickUrl = (TextView) titleView.findViewById(R.id.quick_url);
        no_content_layout = (RelativeLayout) titleView.findViewById(R.id.load_failure_layout);
        loadText = (TextView) titleView.findViewById(R.id.load_text);
        no_content_layout.setBackgroundResource(R.color.light_main_bg);
        loadText.setText("暂无评论哦");
        // Tapping the placeholder hides it and reloads comments from the start.
        no_content_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (no_content_layout.getVisibility() == View.VISIBLE) {
                    no_content_layout.setVisibility(View.GONE);
                }
                loadCommentData();
            }
        });
        if (!TextUtils.isEmpty(quickNews.getContent())) {
            quickContent.setText(quickNews.getContent());
            quickContent.setVisibility(View.VISIBLE);
        } else {
            quickContent.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(quickNews.getDateLong())) {
            try {
                // getDateLong is read as seconds and multiplied by 1000 for Date; for example,
                // 1500000000 becomes 1500000000000 ms. If parsing throws, the date view is still
                // shown but gets no new text.
                quickData.setText(com.teldevel.utils.DateUtil.formatDate(new Date(CjUtils.parseLong(quickNews.getDateLong()).longValue() * 1000)));
                quickData.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                quickData.setVisibility(View.VISIBLE);
            }
        } else {
            quickData.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(quickNews.getUrl_title())) {
            quickUrl.setText(quickNews.getUrl_title());
            quickUrl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = null;
                    // url_type selects the target: "1" opens a web page by url, "2" a special
                    // topic list by url_id, "3" a news article, and "4" a live room that also
                    // receives the share url. Any other value leaves intent null, and the click
                    // does nothing.
                    if (quickNews.getUrl_type().equals("1")) {
                        intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("url", quickNews.getUrl());
                        intent.putExtra("title", quickNews.getUrl_title());
                    } else if (quickNews.getUrl_type().equals("2")) {
                        intent = new Intent(mContext, SpecialsNewsListActivity.class);
                        intent.putExtra("specialId", quickNews.getUrl_id());
                        intent.putExtra("special_title", quickNews.getUrl_title());
                    } else if (quickNews.getUrl_type().equals("3")) {
                        intent = new Intent(mContext, NewsDetailActivity.class);
                        intent.putExtra("articleID", quickNews.getUrl_id());
                    } else if (quickNews.getUrl_type().equals("4")) {
                        intent = new Intent(mContext, LiveActivity.class);
                        intent.putExtra("articleID", quickNews.getUrl_id());
                        intent.putExtra("share_url", quickNews.getShare_url());
                    }

                    if (intent != null){
                        MobclickAgent.onEvent(mContext, Constants.SHORTRELATE_CLICK, "快讯链接点击");
                        mContext.startActivity(intent);
                    }
                }
            });
            quickUrl.setVisibility(View.VISIBLE);
        } else {
            quickUrl.setVisibility(View.GONE);
        }
        this.initPhoto(titleView);
        mQuickListView.getRefreshableView().removeHeaderView(titleView);
        mQuickListView.getRefreshableView().addHeaderView(titleView);

    }

    private void initPhoto(View titleView) {
        // The array is null after onDestroy, so it is rebuilt before the nine slots are filled.
        if (imageView == null) {
            imageView = new ImageView[9];
        }
        ImageView playIcon = (ImageView) titleView.findViewById(R.id.play_icon);
        LinearLayout layout9 = (LinearLayout) titleView.findViewById(R.id.pic_item_nine);
        RelativeLayout layout1 = (RelativeLayout) titleView.findViewById(R.id.pic_item_one);
        ImageView imageViewone = (ImageView) titleView.findViewById(R.id.item_img_one);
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
        // Media takes priority over pictures. A video shows one image with a play icon, exactly
        // one picture shows a single image, two or more fill the grid, and none hides the whole
        // picture area.
        if (quickNews.getMedias() != null && quickNews.getMedias().size() > 0) {
            playIcon.setVisibility(View.VISIBLE);
            layout9.setVisibility(View.GONE);
            layout1.setVisibility(View.VISIBLE);
            // parseInt falls back to 0 when the size text is missing or not a number, which sends
            // it to the hidden case below.
            int with = CjUtils.parseInt(quickNews.getMedias().get(0).getWidth(), 0);
            int height = CjUtils.parseInt(quickNews.getMedias().get(0).getHeight(), 0);
            if (with == 0 || height == 0) {//图片宽高有一个为零，就不显示图片框
                imageViewone.setVisibility(View.GONE);
            } else {
                // Video frames fill the screen width at a 0.56 height ratio; on a 1080px screen
                // the box is 1080 × 604.
                LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(mScreenWith, (int) (mScreenWith * 0.56));
                layout1.setLayoutParams(imgParams);
                Glide.with(mContext).load(quickNews.getMedias().get(0).getPicfile()).placeholder(R.drawable.load_start).fitCenter()
                        .error(R.drawable.load_start).override(mScreenWith, (int) (mScreenWith * 0.56)).into(imageViewone);
                imageViewone.setVisibility(View.VISIBLE);
            }
            playIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PublicUtils.playVideo1(mContext, quickNews.getMedias().get(0).getMediafile());
                }
            });
        } else if (quickNews.getPics() != null && quickNews.getPics().size() == 1) {
            layout9.setVisibility(View.GONE);
            layout1.setVisibility(View.VISIBLE);
            playIcon.setVisibility(View.GONE);
            int with = CjUtils.parseInt(quickNews.getPics().get(0).getWidth(), 0);
            int height = CjUtils.parseInt(quickNews.getPics().get(0).getHeight(), 0);
            if (with == 0 || height == 0) {//图片宽高有一个为零，就不显示图片框
                imageViewone.setVisibility(View.GONE);
            } else {

                // A portrait picture is two grid cells tall, with its width scaled by the aspect
                // ratio. With nineWith 330, a 600 × 900 picture gets height 660 and width 660 ×
                // 600/900 = 440. Landscape and square pictures take the full screen width and a
                // proportional height.
                if (height > with) {
                    // This branch casts the existing params, so layout1 must sit in a LinearLayout
                    // in the header layout.
                    LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) layout1.getLayoutParams();
                    imgParams.height = (int) (nineWith * 2);
                    imgParams.width = (int) (nineWith * 2 * ((float) with / (float) height));
                    layout1.setLayoutParams(imgParams);
                    Glide.with(mContext).load(quickNews.getPics().get(0).getFile()).placeholder(R.drawable.load_start)
                            .error(R.drawable.load_start).override((int) (nineWith * 2 * ((float) with / (float) height)), (int) (nineWith * 2)).into(imageViewone);
                } else {
                    LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(mScreenWith, (int) (mScreenWith * ((float) height / (float) with)));
                    layout1.setLayoutParams(imgParams);
                    Glide.with(mContext).load(quickNews.getPics().get(0).getFile()).placeholder(R.drawable.load_start)
                            .error(R.drawable.load_start).override(mScreenWith, (int) (mScreenWith * ((float) height / (float) with))).into(imageViewone);
                }

                imageViewone.setVisibility(View.VISIBLE);
            }
            // The high-resolution path is stored as a tag so the click handler can open it in the
            // image browser. The tag is set even when the image view is hidden.
            imageViewone.setTag(R.string.app_name, quickNews.getPics().get(0).getFileHD());
            imageViewone.setOnClickListener(new View.OnClickListener() {
                @Override//点击遍历图
                public void onClick(View v) {
                    ImageBrowseActivity.launch(mContext, v.getTag(R.string.app_name).toString());
                }
            });
        } else if (quickNews.getPics() != null && quickNews.getPics().size() > 1) {

            layout9.setVisibility(View.VISIBLE);
            layout1.setVisibility(View.GONE);

            // Passing 9 makes each slot either filled or hidden; with more than nine pictures,
            // only the first nine are shown.
            setHotQuickPhotos(quickNews.getPics(), imageView, 9);
        } else {
            mPiclayout.setVisibility(View.GONE);
            layout9.setVisibility(View.GONE);
            layout1.setVisibility(View.GONE);
        }
    }

    private void getDetailContent() {
        RequestGroup.getQuickNewsDetail(quickID, new com.secc.library.android.okhttp.callback.Callback<QuickDetailJson2Bean>() {
            @Override
            public QuickDetailJson2Bean parseNetworkResponse(Response response) throws Exception {
                // The callback's parse step turns the raw body into the bean with Gson before
                // onResponse receives it.
                Gson gson = new Gson();
                QuickDetailJson2Bean bean = gson.fromJson(response.body()
                        .string(), QuickDetailJson2Bean.class);
                return bean;
            }

            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(QuickDetailJson2Bean response) {
                // A response without data is ignored. A failed fetch goes to an empty onError,
                // so the header never appears.
                if (response == null || response.getData() == null) {
                    return;
                }
                // initTitle reads quickNews, so it is assigned first. quickID is then taken from
                // the fetched item before comments are requested.
                QuickNewDetailActivity.this.quickNews = response.getData();
                initTitle();
                quickID = quickNews.getId();
                loadCommentData();
            }
        });
    }

    private void getCommentList() {

        // Requests one page of comments for the "flashId" type and this item's id. The commentId
        // value at call time selects the page.
        RequestGroup.getCommentList(mContext, "flashId", quickID, commentId.toString(), new com.secc.library.android.okhttp.callback.Callback<CommentEntity>() {
            @Override
            public CommentEntity parseNetworkResponse(Response response) throws Exception {
                Gson gSon = new Gson();
                CommentEntity result = gSon.fromJson(response.body()
                        .string(), CommentEntity.class);
                return result;
            }

            @Override
            public void onError(Call call, Exception e) {
                // Both callbacks first stop the refresh spinner and put the footer back into
                // load-more state.
                mQuickListView.onRefreshComplete();
                mQuickListView.setLoadMore();
                // A failure on a fresh load with an empty list shows the placeholder. A failure
                // while paging, or when rows already exist, shows a toast instead.
                if (commentId.equals("") && adapter.getCount() <= 0) {
                    if (no_content_layout != null)
                        no_content_layout.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(mContext, "评论获取失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(CommentEntity response) {
                mQuickListView.onRefreshComplete();
                mQuickListView.setLoadMore();
                if (response.getData() != null && response.getData().getBy_time() != null && response.getData().getBy_time().size() > 0) {
                    ArrayList<ArticleComment> comments = response.getData().getBy_time();
                    // An empty cursor means a fresh load, so old rows are cleared first. The
                    // cursor then moves to the last comment's id; for example, a page ending at id
                    // 812 makes the next pull-up send "812".
                    if ("".equals(commentId)) {
                        adapter.clear();
                    }
                    commentId = comments.get(comments.size() - 1).getId() + "";
                    adapter.setData(comments);
                    adapter.notifyDataSetChanged();
                    if (no_content_layout != null)
                        no_content_layout.setVisibility(View.GONE);
                    // Both pull directions are enabled again after each non-empty page.
                    mQuickListView.setMode(PullToRefreshBase.Mode.BOTH);
                } else {
                    // An empty page with no rows shows the placeholder. An empty page after rows
                    // exist means the end was reached, so a toast appears and the footer switches
                    // to its no-more-data state.
                    if (adapter.getCount() == 0) {
                        if (no_content_layout != null)
                            no_content_layout.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(mContext, "已无更多数据", Toast.LENGTH_SHORT).show();
                        mQuickListView.setLoadNoData();
                    }

                }
            }
        });
    }

    /**
     * Fills up to num grid slots. Each index below the list size gets a square nineWith cell, a
     * centre-cropped thumbnail and a tag holding the high-resolution path for the image browser;
     * the remaining slots are hidden. imgs must hold at least num views.
     */
    public void setHotQuickPhotos(List<HotPics> photoList, ImageView[] imgs, int num) {
        int size = photoList.size();
        for (int i = 0; i < num; i++) {
            if (i < size) {
                imgs[i].setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(nineWith, nineWith);
                // Indexes 1, 4 and 7 are the middle column of each three-wide row, so only they
                // get 5dp side margins to space the cells apart.
                if (i == 1 || i == 4 || i == 7) {
                    imgParams.setMargins(CjUtils.dip2px(5), 0, CjUtils.dip2px(5), 0);
                }
                imgs[i].setLayoutParams(imgParams);
                Glide.with(mContext).load(photoList.get(i).getFile()).placeholder(R.drawable.load_start)
                        .centerCrop().dontAnimate().error(R.drawable.load_start).into(imgs[i]);
                imgs[i].setTag(R.string.app_name, photoList.get(i).getFileHD());

                imgs[i].setOnClickListener(new View.OnClickListener() {
                    @Override//点击遍历图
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
        //判断是否从通知栏进入且主页面不存在
        //true:跳转到主页面   false:按默认处理
        boolean handled = true;
        // Back is intercepted only on key down, when isPushMessage is set and no main activity is
        // registered. MainActivity is then started with extras naming the flash tab, and the event
        // counts as handled, so the default back handling is skipped.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK && isPushMessage
                && ActivityManager.getInstance().getActivityMain() == null) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("quicknews", "flash");
            intent.putExtra("isPushMessage", true);
            startActivity(intent);
        } else {
            handled = super.dispatchKeyEvent(event);
        }

        return handled;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the grid views; initPhoto re-creates the array if it is called again.
        imageView = null;
    }


    @OnClick({R.id.comment_view, R.id.detail_favorite, R.id.send_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            // The comment tab opens the keyboard on the input field and swaps the bottom bar for
            // the input row. Sending swaps them back.
            case R.id.comment_view://点击发表评论tab
                CjUtils.popInputMethod(commentEdittext,mContext);
                bottowView.setVisibility(View.GONE);
                inputLayout.setVisibility(View.VISIBLE);

                break;
            case R.id.detail_favorite://点击收藏
                onclickFavorites();
                break;
            case R.id.send_comment://点击发送
                onClickSend();
                break;
            default:
                break;
        }
    }

    private void onClickSend(){

        // A blank or whitespace-only entry only closes the input row, with no request sent.
        // Otherwise the bar is restored first, and the untrimmed text is posted with the stored
        // user name and password.
        if(TextUtils.isEmpty(commentEdittext.getText().toString().trim())){
            CjUtils.closeInputMethod(mContext);
            bottowView.setVisibility(View.VISIBLE);
            inputLayout.setVisibility(View.GONE);
            return;
        }
        //去除键盘
        CjUtils.closeInputMethod(mContext);
        bottowView.setVisibility(View.VISIBLE);
        inputLayout.setVisibility(View.GONE);

        RequestGroup.sendComment("flashId", quickID, commentEdittext.getText().toString(), SharedPreferencesOpt.getUserName(), SharedPreferencesOpt.getPassword(), "", new com.secc.library.android.okhttp.callback.Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                // The raw body string is handed to onResponse, which does its own JSON parsing.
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
                try {
                    // If the body is not valid JSON, jsonObject stays null and is still passed to
                    // getStr below.
                    jsonObject = new JSONObject(json);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The input is cleared only when the status check passes. Any non-empty msg is
                // shown and triggers a reload from the first comment, so a newly posted comment
                // can appear.
                if (JsonParserTolls.getJsonStatus(json)) {
                    commentEdittext.setText("");
                }

                String message = JsonParserTolls.getStr(jsonObject, "msg");
                if (!TextUtils.isEmpty(message)) {
                    showToast(message);
                    loadCommentData();
                }
            }
        });
    }
    public void changeFavStatus(Boolean isFavorites){
        // A quickRefresh event is posted on every call, including the first one from onCreate,
        // before the icon for the given state is chosen.
        EventBus.getDefault().post(new CaiJingEvent("quickRefresh"));
        if(isFavorites){
            detailFavorite.setImageDrawable(getResources().getDrawable(R.drawable.already_favorite));
        }else{
            detailFavorite.setImageDrawable(getResources().getDrawable(R.drawable.favorite));
        }
    }
    private void onclickFavorites(){
        final String mAction;
        // The action is chosen from the cached state before the login check. A user who is not
        // logged in is sent to LoginActivity with request code 1000, and no request is made.
        if(isFavorites){
            mAction = "del";
        }else{
            mAction = "add";
        }
        if(!isLogin()){
            startActivityForResult(new Intent(this,LoginActivity.class),1000);
        }else{

            // The request carries the action, item id, stored credentials, a fixed "1" argument
            // and the current time formatted by DateUtil.
            RequestGroup.quickHotFavorite(mAction, quickID, SharedPreferencesOpt.getUserName(), SharedPreferencesOpt.getPassword(), "1", com.teldevel.utils.DateUtil.formatDate(new Date(System.currentTimeMillis())), new com.secc.library.android.okhttp.callback.Callback() {

                @Override
                public Object parseNetworkResponse(Response response) throws Exception {
                    String json = response.body()
                            .string();
                    return json;
                }

                @Override
                public void onError(Call call, Exception e) {
                    showToast("操作失败");
                }

                @Override
                public void onResponse(Object response) {

                    // On a passing status, the state follows the action that was sent. Otherwise
                    // the cached state is inverted, saved and redrawn, and the server message is
                    // shown if there is one.
                    if(JsonParserTolls.getJsonStatus(response.toString())){

                        if(mAction.equals("add")){
                            isFavorites = true;
                            showToast("收藏成功");
                        }else{
                            isFavorites = false;
                            showToast("已取消收藏");
                        }
                        SharedPreferencesUtils.set("quick_favorite_status"+ SharedPreferencesOpt.getUserName()+quickID,isFavorites);
                        changeFavStatus(isFavorites);
                    }else{
                        isFavorites = !isFavorites;
                        SharedPreferencesUtils.set("quick_favorite_status"+ SharedPreferencesOpt.getUserName()+quickID,isFavorites);
                        changeFavStatus(isFavorites);
                        if(!TextUtils.isEmpty(JsonParserTolls.getJsonMsg(response.toString()))){
                            showToast(JsonParserTolls.getJsonMsg(response.toString()));
                        }
                    }
                }
            });
        }
    }
}
