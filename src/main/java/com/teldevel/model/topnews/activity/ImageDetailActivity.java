/*
 * Shows an article's pictures as a swipeable gallery with a caption, a page counter and a bottom
 * bar for commenting, sharing, favoriting, liking and playing an attached video. launch puts the
 * article id, column id and title into the intent. onCreate binds the views, and initView reads
 * the extras, requests the article and restores the like and favorite icons from per-user
 * preferences. getCmsArticleDetail first renders any cached copy, then fetches from the network
 * and renders again through initNewsData only when the server copy differs. initNewsData caches
 * what it renders and installs the pager adapter and page listener. The like and favorite handlers
 * keep isLike and isFavorites, the icons set by userAction, and the preference keys in step, so
 * later loads show the same state.
 */
package com.teldevel.model.topnews.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.teldevel.R;
import com.teldevel.activity.WebViewActivity;
import com.teldevel.base.ToolBarActivity;
import com.teldevel.bean.ArticlePictureBean;
import com.teldevel.bean.ArticlesEntity;
import com.teldevel.bean.MediaBean;
import com.teldevel.bean.NewsDetailBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.helper.ShareHelper;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.utils.JsonParserTolls;
import com.teldevel.utils.PublicUtils;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.view.ChildViewPager;
import com.google.gson.Gson;
import com.secc.library.android.cache.Cache;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.CjUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class ImageDetailActivity extends ToolBarActivity {

    @Bind(R.id.show_pic_view_pager)
    ChildViewPager showPicViewPager;
    @Bind(R.id.show_pic_text_title)
    TextView showPicTextTitle;
    @Bind(R.id.layout_text_title)
    RelativeLayout layoutTextTitle;
    @Bind(R.id.show_pic_page)
    TextView showPicPage;
    @Bind(R.id.show_pic_content)
    TextView showPicContent;
    @Bind(R.id.comment_view)
    TextView commentView;
    @Bind(R.id.detail_comment)
    ImageView detailComment;
    @Bind(R.id.comment_num)
    TextView commentNum;
    @Bind(R.id.detail_share)
    ImageView detailShare;
    @Bind(R.id.share_layout)
    LinearLayout shareLayout;
    @Bind(R.id.detail_favorite)
    ImageView detailFavorite;
    @Bind(R.id.favority_layout)
    LinearLayout favorityLayout;
    @Bind(R.id.detail_like)
    ImageView detailLike;
    @Bind(R.id.comment_edittext)
    EditText commentEdittext;
    @Bind(R.id.send_comment)
    TextView sendComment;
    @Bind(R.id.input_layout)
    LinearLayout inputLayout;
    @Bind(R.id.show_pic_text)
    LinearLayout showPicText;
    @Bind(R.id.btn_show_pic_play)
    ImageView btnShowPicPlay;
    @Bind(R.id.bottow_view)
    LinearLayout bottowView;
    @Bind(R.id.load_failure_layout)
    public RelativeLayout loadFailureLayout;
    @Bind(R.id.layout_main)
    RelativeLayout layoutMain;
    @Bind(R.id.line)
    View line;

    /**
     * The article currently displayed. It is set before every initNewsData call, and ImageAdapter
     * and the bottom-bar actions read their path, title and share data from it.
     */
    protected ArticlesEntity articleEntity;
    protected String articleID;
    protected String mColumnId;
    /**
     * These mirror the preference flags under the user-and-article keys. They decide whether a
     * favorite tap adds or deletes, and whether a like tap sends a request at all.
     */
    private boolean isFavorites = false;
    private boolean isLike = false;
    private int position_curent = 0;
    /**
     * The media list of the rendered article. Its first entry is what the play button opens.
     */
    private List<MediaBean> medias;
    private ImageAdapter pagerAdapter;
    /**
     * Kept so initNewsData can unregister the previous listener before adding a new one.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Both extras can be null: launch omits columnId when it is empty, and the value is passed
        // through as-is to the detail request.
        articleID = getIntent().getStringExtra("articleID");
        mColumnId = getIntent().getStringExtra("columnId");
        getCmsArticleDetail(articleID);
        commentEdittext.addTextChangedListener(watcher);
        bottowView.setBackgroundResource(R.color.black);
        line.setBackgroundResource(R.color.black);
        // Losing focus on the comment box hides the keyboard and swaps the input row back for the
        // bottom bar. This undoes what a tap on comment_view shows.
        commentEdittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(layoutMain.getWindowToken(), 0);
                    bottowView.setVisibility(View.VISIBLE);
                    inputLayout.setVisibility(View.GONE);
                }
            }
        });
        // Tapping the failure layout hides it and repeats the whole load, including the cache
        // lookup.
        loadFailureLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadFailureLayout.getVisibility() == View.VISIBLE) {
                    loadFailureLayout.setVisibility(View.GONE);
                }
                getCmsArticleDetail(articleID);
            }
        });
        // The keys join a prefix, the user name and the article id, so each account keeps its own
        // state per article. For user "amy" and article "42" the like key is
        // "news_like_statusamy42".
        isLike = (boolean) SharedPreferencesUtils.get("news_like_status" + SharedPreferencesOpt.getUserName() + articleID, false);
        isFavorites = (boolean) SharedPreferencesUtils.get("news_favorite_status" + SharedPreferencesOpt.getUserName() + articleID, false);
        if (isLike) {
            userAction(1, 1);
        } else {
            userAction(1, 0);
        }
        if (isFavorites) {
            userAction(2, 1);
        } else {
            userAction(2, 0);
        }
    }


    protected void getCmsArticleDetail(String articleID) {
        // This uses the same key that initNewsData writes, so reopening an article renders the
        // last shown version at once, before the network reply arrives.
        articleEntity = (ArticlesEntity) Cache.getObj("new_detail_cache" + articleID);
        if (articleEntity != null) {
            initNewsData(articleEntity);
        }

        // The request always runs, even after a cache hit, so a stale cached copy can be replaced.
        RequestGroup.getCmsArticleDetail(this, articleID, mColumnId, "", "", "", new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                return new Gson().fromJson(response.body().string(), NewsDetailBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                // The failure layout appears only when nothing is displayed yet. A cached article
                // stays visible when the network fails.
                if (loadFailureLayout != null && articleEntity == null) {
                    loadFailureLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onResponse(Object response) {
                if (loadFailureLayout != null) {
                    loadFailureLayout.setVisibility(View.GONE);
                }
                ArticlesEntity entityNew = ((NewsDetailBean) response).getData();
                // A reply without data leaves whatever is displayed, cached or not, unchanged.
                if (entityNew == null) {
                    return;
                }
                // The article re-renders when there was no cached copy, when either publish time
                // is empty, or when the update times differ. For example, two copies with publish
                // times set and equal update times skip the re-render.
                if (articleEntity == null || TextUtils.isEmpty(articleEntity.getPublishTime()) || TextUtils.isEmpty(entityNew.getPublishTime()) || !(articleEntity.getUpdateTime().equals(entityNew.getUpdateTime()))) {
                    articleEntity = ((NewsDetailBean) response).getData();
                    initNewsData(((NewsDetailBean) response).getData());
                }
            }
        });
    }

    /**
     * This renders entity and also stores it in the cache. Every call therefore refreshes the copy
     * that getCmsArticleDetail reads next time.
     */
    private void initNewsData(ArticlesEntity entity) {
        final List<ArticlePictureBean> lists = entity.getPictures();
        showPicTextTitle.setText(entity.getTitle());
        Cache.put("new_detail_cache" + articleID, entity);
        medias = entity.getMedias();
        // The play button is shown only when at least one media entry exists. onClick checks the
        // same condition before playing.
        if (medias != null && medias.size() != 0) {
            btnShowPicPlay.setVisibility(View.VISIBLE);
        } else {
            btnShowPicPlay.setVisibility(View.GONE);
        }
        // The adapter and page labels are replaced only when the article has pictures. With an
        // empty list the pager keeps its earlier adapter.
        if (lists != null && lists.size() > 0) {
            pagerAdapter = new ImageAdapter(this, lists);
            showPicViewPager.setAdapter(pagerAdapter);
            // The counter starts at the first picture. With 5 pictures it reads "1/5".
            showPicPage.setText("1/" + lists.size());
            showPicContent.setText(lists.get(0).getDescription());
            ArticlePictureBean detailPicture = lists.get(0);
            if (detailPicture != null) {
                if (TextUtils.isEmpty(detailPicture.getDescription())) {
                    showPicContent.setText("");
                } else {
                    // Line-break tags are stripped from the first picture's caption before
                    // display.
                    showPicContent.setText(detailPicture.getDescription().replaceAll("<br />", ""));
                }
            }
        }
        // Each call replaces the previous page listener, so only the listener for the picture
        // list now shown runs.
        if (pageChangeListener != null) {
            showPicViewPager.removeOnPageChangeListener(pageChangeListener);
        }
        // The listener captures this call's lists, so captions and the counter follow the list
        // that was just rendered. Selecting index 2 of 5 sets "3/5".
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                position_curent = position;
                ArticlePictureBean detailPicture = lists.get(position);
                if (detailPicture == null) {
                    return;
                }
                if (TextUtils.isEmpty(detailPicture.getDescription())) {
                    showPicContent.setText("");
                } else {
                    showPicContent.setText(detailPicture.getDescription());
                }
                showPicPage.setText((position + 1) + "/" + lists.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        showPicViewPager.addOnPageChangeListener(pageChangeListener);
        // The flags are reread after each render so the icons match stored state, whichever path
        // caused the render.
        isLike = (boolean) SharedPreferencesUtils.get("news_like_status" + SharedPreferencesOpt.getUserName() + articleID, false);
        isFavorites = (boolean) SharedPreferencesUtils.get("news_favorite_status" + SharedPreferencesOpt.getUserName() + articleID, false);
        if (isLike) {
            userAction(1, 1);
        } else {
            userAction(1, 0);
        }
        if (isFavorites) {
            userAction(2, 1);
        } else {
            userAction(2, 0);
        }

    }

    /**
     * This is the one handler for all eight clickable views, which the view binder wires up.
     * comment_edittext is listed but its case does nothing.
     */
    @OnClick({R.id.comment_view, R.id.detail_comment, R.id.detail_share, R.id.detail_favorite, R.id.detail_like, R.id.send_comment, R.id.btn_show_pic_play, R.id.comment_edittext})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_view:
                // Opens the keyboard on the comment box and replaces the bottom bar with the input
                // row. The focus listener and onClickSend switch them back.
                CjUtils.popInputMethod(commentEdittext, mContext);
                bottowView.setVisibility(View.GONE);
                inputLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.comment_edittext:
                break;
            case R.id.detail_comment:
                // Comment and share need a loaded article; before one arrives, these taps are
                // ignored.
                if (articleEntity != null) {
                    CommentActivity.launch(mContext, articleID, articleEntity.getShareContent(), articleEntity.getTitle(), articleEntity.getShareUrl(), "", articleEntity.getShare_logo_url(), 0);
                }
                break;
            case R.id.detail_share:
                if (articleEntity != null) {
                    String urldata = mContext.getResources().getString(R.string.share_news_url);
                    String url = String.format(urldata, articleEntity.getArticleId());
                    // The article's own share URL replaces the formatted default only when it is
                    // longer than 4 characters. A 3-character value such as "abc" keeps the URL
                    // built from the share_news_url string and the article id.
                    if (!TextUtils.isEmpty(articleEntity.getShareUrl()) && articleEntity.getShareUrl().toCharArray().length > 4) {
                        url = articleEntity.getShareUrl();
                    }
                    String finalShareImg = articleEntity.getShare_logo_url();
                    ShareHelper.showShareDialog(mContext, articleEntity.getTitle(), articleEntity.getShareContent(), url, finalShareImg);
                }
                break;
            case R.id.detail_favorite:
                onclickFavorites();
                break;
            case R.id.detail_like:
                // Liking is one-way: an article already liked only shows a toast, and no unlike
                // request exists here.
                if (isLike) {
                    showToast("已经赞过");
                } else {
                    onClickZan();

                }
                break;
            case R.id.send_comment:
                onClickSend();
                break;
            case R.id.btn_show_pic_play:
                if (articleEntity != null && medias != null && medias.size() != 0) {
                    // Only the first media entry plays, at the article path joined with that
                    // entry's file name.
                    PublicUtils.playVideo1(this, articleEntity.getPath() + medias.get(0).getFile());
                }
                break;
        }
    }

    /**
     * type 1 sets the like icon and type 2 sets the favorite icon. state 1 picks the filled image
     * and any other state the plain one. Other types change nothing.
     */
    private void userAction(int type, int state) {
        switch (type) {
            case 1:
                if (state == 1) {
                    detailLike.setImageDrawable(getResources().getDrawable(R.drawable.already_like));
                } else {
                    detailLike.setImageDrawable(getResources().getDrawable(R.drawable.like));
                }
                break;
            case 2:
                if (state == 1) {
                    detailFavorite.setImageDrawable(getResources().getDrawable(R.drawable.already_favorite));
                } else {
                    detailFavorite.setImageDrawable(getResources().getDrawable(R.drawable.favorite));
                }
                break;
            default:
                break;
        }
    }

    private void onclickFavorites() {
        String mAction;
        // The action is chosen from the current flag before the login check: favorited means
        // delete, otherwise add.
        if (isFavorites) {
            mAction = "del";

        } else {
            mAction = "add";
        }
        if (!isLogin()) { // 未登录
            // A user who is not logged in is sent to LoginActivity with request code 1000, and no
            // favorite request is made.
            startActivityForResult(new Intent(this, LoginActivity.class), 1000);
        } else { // 已登录
            // action is final so the response handler knows which request it answers and sets the
            // flag, icon and stored value to match.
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
                    boolean jsonStatus = JsonParserTolls.getJsonStatus(response.toString());
                    if (jsonStatus) {
                        if (action.equals("add")) {
                            isFavorites = true;
                            userAction(2, 1);
                            showToast("收藏成功");
                        } else {
                            isFavorites = false;
                            userAction(2, 0);
                            showToast("已取消收藏");
                        }
                        // The stored flag is written only after the server confirms, so a failed
                        // request leaves the old state in both memory and preferences.
                        SharedPreferencesUtils.set("news_favorite_status" + SharedPreferencesOpt.getUserName() + articleID, isFavorites);
                    } else {
                        // When the server reports failure, its own message is shown if present,
                        // otherwise a generic failure toast.
                        String msg = JsonParserTolls.getJsonMsg(response.toString());
                        if (!TextUtils.isEmpty(msg)) {
                            showToast(msg);
                        } else {
                            showToast("操作失败");
                        }
                    }
                }
            };
            if ("add".equals(mAction)) RequestGroup.clickArticleFavorites(this, "0", articleID, callback);
            else RequestGroup.favoriteDelete(this, "0", articleID, callback);
        }

    }

    /**
     * This is reached only when isLike is false. The request carries the stored user name and
     * password.
     */
    private void onClickZan() {
        RequestGroup.clickArticleLike(this, "1", articleID, SharedPreferencesOpt.getUserName(), SharedPreferencesOpt.getPassword(), new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                return response.body().string();
            }

            @Override
            public void onError(Call call, Exception e) {
                showToast("赞失败");
            }

            @Override
            public void onResponse(Object response) {
                boolean jsonStatus = JsonParserTolls.getJsonStatus(response.toString());
                // The icon, flag and stored value change only on a success status. A failure
                // status changes nothing and shows no message.
                if (jsonStatus) {
                    userAction(1, 1);
                    isLike = true;
                    SharedPreferencesUtils.set("news_like_status" + SharedPreferencesOpt.getUserName() + articleID, isLike);
                }
            }
        });
    }

    private void onClickSend() {
        // Blank or whitespace-only text just closes the keyboard and restores the bottom bar.
        // Non-blank text does the same and then sends the untrimmed text.
        if (TextUtils.isEmpty(commentEdittext.getText().toString().trim())) {
            CjUtils.closeInputMethod(mContext);
            bottowView.setVisibility(View.VISIBLE);
            inputLayout.setVisibility(View.GONE);
        } else {
            CjUtils.closeInputMethod(mContext);
            bottowView.setVisibility(View.VISIBLE);
            inputLayout.setVisibility(View.GONE);
            RequestGroup.sendComment(articleID, "", "", commentEdittext.getText().toString(), new Callback() {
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
                    try {
                        jsonObject = new JSONObject(json);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    boolean jsonStatus = JsonParserTolls.getJsonStatus(json);
                    if (jsonStatus) {
                        // The box is cleared only on success, so failed text stays available to
                        // resend.
                        commentEdittext.setText("");

                    }
                    // The server message is shown whenever it is non-empty, whether or not the
                    // comment was accepted.
                    String message = JsonParserTolls.getStr(jsonObject, "msg");
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            });

        }
    }

    /**
     * Switches the send button between two labels depending on whether the trimmed text is empty,
     * matching onClickSend, which only closes the input for blank text.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s.toString().trim())) {
                sendComment.setText("完成");
            } else {
                sendComment.setText("发送");
            }
        }
    };

    @Override
    public String getBarTitle() {
        // The title can be null when launch received an empty title. The toolbar background is
        // also set here.
        String titleName = getIntent().getStringExtra("titleName");
        toolbar.setBackgroundResource(R.color.black_color);
        return titleName;
    }

    /**
     * Pages are plain ImageViews built on demand. Image URLs are the outer articleEntity path plus
     * each picture's file, so the adapter depends on articleEntity being set before it is created,
     * as initNewsData ensures.
     */
    public class ImageAdapter extends PagerAdapter {

        private List<ArticlePictureBean> list;
        private View mCurrentView;
        private Context myContext;

        public ImageAdapter(Context context, List<ArticlePictureBean> list) {
            this.myContext = context;
            this.list = list;
        }

        public void updateData(List<ArticlePictureBean> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key object returned by instantiateItem is the ImageView itself, so a page
            // matches only its own view.
            return view == ((ImageView) object);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ImageView imageView = (ImageView) object;
            ((ViewPager) container).removeView(imageView);
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ImageView contentImage = new ImageView(myContext);
            contentImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            final ArticlePictureBean detailPicture = list.get(position);
            String imagw_url = articleEntity.getPath() + detailPicture.getFile();
            if (imagw_url.endsWith(".gif")) {
                // URLs ending in ".gif" load as animated GIFs with source data cached on disk and
                // no transition. Other images show a placeholder while loading.
                Glide.with(mContext).asGif().load(imagw_url).diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate().into(contentImage);
            } else {
                Glide.with(mContext).load(imagw_url).placeholder(R.drawable.zhanweitu_450_324).into(contentImage);
            }

            ((ViewPager) container).addView(contentImage);
            // Only pictures with a link URL get a click listener, which opens the link in
            // WebViewActivity with the article title.
            if (!TextUtils.isEmpty(detailPicture.getLinkurl())) {
                contentImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(myContext, WebViewActivity.class);
                        intent.putExtra("KEY_WEBPAGE_URL", detailPicture.getLinkurl());
                        intent.putExtra("KEY_WEBPAGE_TITLE", articleEntity.getTitle());
                        myContext.startActivity(intent);
                    }
                });
            }
            return contentImage;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // Records the page the pager marks as current so getPrimaryItem can return it.
            mCurrentView = (View) object;
        }

        public View getPrimaryItem() {
            return mCurrentView;
        }
    }

    public static void launch(Context mContext, String articleID, String mColumnId, String title) {
        Intent intent = new Intent(mContext, ImageDetailActivity.class);
        // An empty article id returns without starting anything. The other extras are added only
        // when non-empty, so the activity reads null for them otherwise.
        if (TextUtils.isEmpty(articleID)) {
            return;
        }
        intent.putExtra("articleID", articleID);
        if (!TextUtils.isEmpty(mColumnId)) {
            intent.putExtra("columnId", mColumnId);
        }
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("titleName", title);
        }
        mContext.startActivity(intent);
    }
}
