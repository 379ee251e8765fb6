/*
 * Shows a picture-set article as horizontally swiped pages with a caption and page counter, plus
 * buttons to download the current image, share, comment, favorite and like. The article arrives
 * either as a serialized bean in the "article" extra or as an id in the "articleId" extra.
 * initMView reads the extras, initMData either draws the bean at once or fetches it, and
 * getArticleDetail fills or refreshes the bean before refreshStatus paints the favorite and like
 * state. curPosition is shared by the pager callback, the download button and refreshData.
 * Favorite and like change the local flag and a SharedPreferences entry before the request, while
 * the icon and count change only in the response callback.
 */
package com.teldevel.model.topnews.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.teldevel.R;
import com.teldevel.base.BaseBean;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.ArticleNewsDetailBean;
import com.teldevel.bean.ArticlePictureBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityImageGroupDetailBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.listener.OnProgressUpdateListener;
import com.teldevel.model.topnews.adapter.ImageGroupDetailAdapter;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.utils.FileUtils;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.StatusBarUtil;
import com.teldevel.utils.ToastUtils;
import com.teldevel.utils.ViewUtil;
import com.teldevel.view.ShareWindows;
import com.secc.library.android.okhttp.callback.Callback;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

public class ImageGroupDetailActivity extends CJBaseActivity {

    ActivityImageGroupDetailBinding binding;
    ImageGroupDetailAdapter detailAdapter;
    /**
     * Index of the image on screen; it starts at the "index" extra and is then kept in step by
     * onPageSelected, so download and captions always use the page the user sees.
     */
    private int curPosition = 0;
    /**
     * Null until either the "article" extra is read or getArticleDetail builds one from the server
     * data; every click handler dereferences it without a null check.
     */
    AppListItemBean.BaseArticlesBean articlesBean;
    /**
     * Zero means no id was passed. A non-zero value also tells getArticleDetail to replace the
     * whole bean instead of merging counts into it.
     */
    private int articleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the load step after super.onCreate, so the binding and intent fields must already
        // be set by then; otherwise initMData sees a null bean and a zero id and closes the page.
        initMData();
        StatusBarUtil.setTranslucentStatus(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityImageGroupDetailBinding.inflate(inflater());
    }

    @Override
    protected void initMView() {
        detailAdapter = new ImageGroupDetailAdapter(this);
        // Missing extras fall back to position 0 and id 0; the Serializable cast yields null when
        // "article" is absent.
        curPosition = getIntent().getIntExtra("index", 0);
        articlesBean = (AppListItemBean.BaseArticlesBean) getIntent().getSerializableExtra("article");
        articleId = getIntent().getIntExtra("articleId", 0);
    }

    @Override
    protected void initMListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                curPosition = position;
                // Counter is one-based: with position 2 of 5 images the text reads "3/5".
                binding.tvPageNum.setText(String.format(Locale.CHINA, "%d/%d", curPosition + 1, articlesBean.getArticle().getDisplay_images().size()));
                binding.tvImgDesc.setText(articlesBean.getArticle().getDisplay_images().get(curPosition).getDescription());
            }
        });
        binding.ivDownload.setOnClickListener(v -> {
            // By operator precedence the ternary picks one test. API 33 and above need only
            // READ_MEDIA_IMAGES. Older releases need both READ_EXTERNAL_STORAGE and
            // WRITE_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                    : ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    &&  ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                final String path = FileUtils.getImageDownloadPath();
                // An empty download directory stops here with a toast and no file is created.
                if(TextUtils.isEmpty(path)){
                    ToastUtils.showSimpleBottomToast("读取内存失败");
                }else {
                    List<ArticlePictureBean> imgList = articlesBean.getArticle().getDisplay_images();
                    // Guards against an empty list, a stale index past the end, or an image with
                    // no HD address; any of these ends the click silently.
                    if(imgList == null || imgList.size() == 0 || curPosition >= imgList.size() || TextUtils.isEmpty(imgList.get(curPosition).getFileHD())){
                        return;
                    }
                    // The directory string is joined to the name with no separator, so it must
                    // already end with one. The millisecond timestamp keeps repeated downloads of
                    // the same image from sharing a name.
                    File file = new File(path + System.currentTimeMillis() + ".png");
                    if(!file.exists()){
                        try {
                            // A failed createNewFile is only logged; the download is still started
                            // with the same File.
                            file.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // Always fetches the HD address of the page on screen; progress updates are
                    // ignored and only the end result is reported.
                    FileUtils.downloadFile(imgList.get(curPosition).getFileHD(), file, new OnProgressUpdateListener() {
                        @Override
                        public void update(int percent) {

                        }

                        @Override
                        public void onError(String msg) {
                            ToastUtils.showSimpleBottomToast("下载失败");
                        }

                        @Override
                        public void onComplete() {
                            ToastUtils.showSimpleBottomToast("下载成功");
                            // 发送广播通知刷新媒体库
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                        }
                    });
                }
            } else {
                // Asks for all three permissions at once with request code 124; the click does
                // nothing more, so the download needs another tap once access is granted.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES},
                        124);
                return;
            }
        });
        binding.ivShare.setOnClickListener(v -> {
            // The share popup takes the article title, share text, share link and logo link, and
            // is set to offer a poster before it is shown from the bottom of the root layout.
            ShareWindows shareWindows = new ShareWindows(this,
                    articlesBean.getArticle().getTitle(),
                    articlesBean.getArticle().getShare_content(),
                    articlesBean.getArticle().getShare_url(),
                    articlesBean.getArticle().getShare_logo_url()
            );
            shareWindows.setHasPoster(true);
            shareWindows.showAtLocation(binding.rootLayout, Gravity.BOTTOM, 0, 0);
        });
        // The article id goes to CommentActivity as a string, together with the share fields, the
        // display image and the current comment count.
        binding.ivComment.setOnClickListener(v -> CommentActivity.launch(this,
                "" + articlesBean.getArticle().getId(),
                articlesBean.getArticle().getShare_content(),
                articlesBean.getArticle().getTitle(),
                articlesBean.getArticle().getShare_url(),
                articlesBean.getArticle().getShowImage(),
                articlesBean.getArticle().getShare_logo_url(),
                articlesBean.getArticle().getComment_count()));
        binding.ivFav.setOnClickListener(v -> sendFavorites(articlesBean));
        binding.ivLike.setOnClickListener(v -> sendLike(articlesBean));
    }

    @Override
    protected void initMData() {
        // A bean from the intent is drawn at once and then refreshed from the server for its fav
        // and like state. Only an id means fetching before anything shows. With neither, the
        // screen closes.
        if (articlesBean != null) {
            refreshData();
            getArticleDetail(articlesBean.getArticle().getId());
        } else {
            if (articleId != 0) {
                getArticleDetail(articleId);
            } else {
                finish();
            }
        }
    }

    /**
     * Reacts to a FontStyleChangeEvent delivered through EventBus by handing the root view to
     * ViewUtil.refreshPage, so text already on screen is redrawn.
     */
    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        ViewUtil.refreshPage(binding.getRoot());
    }

    /**
     * Fills the counter, title, caption and pager from the bean, but only when it has at least one
     * image; an empty list leaves the pager without an adapter.
     */
    private void refreshData() {
        if (articlesBean.getArticle().getDisplay_images().size() > 0) {
            binding.tvPageNum.setText(String.format(Locale.CHINA, "%d/%d", curPosition + 1, articlesBean.getArticle().getDisplay_images().size()));
            // The title is prefixed with two full-width spaces so it starts indented.
            binding.tvTitle.setText(String.format(Locale.CHINA, "　　%s", articlesBean.getArticle().getTitle()));
            binding.tvImgDesc.setText(articlesBean.getArticle().getDisplay_images().get(curPosition).getDescription());
            detailAdapter.setDatas(articlesBean.getArticle().getDisplay_images());
            binding.viewPager.setAdapter(detailAdapter);
            binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            // Jumps without animation to the starting index. That index must be below the image
            // count, or the caption lookup above has already thrown.
            binding.viewPager.setCurrentItem(curPosition, false);
        }
    }

    /**
     * Paints the fav and like icons from the 1/other flags, and shows each count only when it is
     * above zero. For example, a like_count of 0 hides the label rather than showing "0".
     */
    private void refreshStatus() {
        if (articlesBean.getArticle().getIs_fav() == 1) {
            binding.ivFav.setImageResource(R.drawable.icon_detail_favorite_on);
        } else {
            binding.ivFav.setImageResource(R.drawable.icon_detail_fav_white);
        }
        if (articlesBean.getArticle().getIs_like() == 1) {
            binding.ivLike.setImageResource(R.drawable.icon_detail_good_on);
        } else {
            binding.ivLike.setImageResource(R.drawable.icon_detail_good_white);
        }
        if(articlesBean.getArticle().getLike_count() > 0) {
            binding.tvLikeNum.setVisibility(View.VISIBLE);
            binding.tvLikeNum.setText("" + articlesBean.getArticle().getLike_count());
        } else {
            binding.tvLikeNum.setVisibility(View.GONE);
        }

        if(articlesBean.getArticle().getFavcount() > 0){
            binding.tvFavNum.setVisibility(View.VISIBLE);
            binding.tvFavNum.setText("" + articlesBean.getArticle().getFavcount());
        }else {
            binding.tvFavNum.setVisibility(View.GONE);
        }
    }

    /**
     * The parameter shadows the field of the same name; the only caller passes the field, so both
     * refer to one bean, while the callbacks read the field explicitly.
     */
    private void sendFavorites(AppListItemBean.BaseArticlesBean articlesBean) {
        // Without a login, the LoginActivity is opened with isGetUserInfo set, and no state
        // changes.
        if (!isLogin()) {
            startActivity(new Intent(this, LoginActivity.class).putExtra("isGetUserInfo", true));
            return;
        }
        // The stored key joins the fixed prefix, the user name and the article id, so the status
        // is kept per user and per article. It is written before the request and is left as is
        // when the request fails.
        if (articlesBean.getArticle().getIs_fav() == 1) { //取消收藏
            SharedPreferencesUtils.set("news_favorite_status" + SharedPreferencesOpt.getUserName() + articlesBean.getArticle().getId(), false);
            articlesBean.getArticle().setIs_fav(0);
            // The "0" argument and the article id are sent to the delete endpoint. The reply is
            // parsed to a BaseBean, but onResponse does not read it, so any delivered response
            // counts as success.
            RequestGroup.favoriteDelete(this, "0", "" + articlesBean.getArticle().getId(), new Callback() {
                @Override
                public Object parseNetworkResponse(Response response) throws Exception {
                    BaseBean baseBean = GsonUtil.fromJson(response.body().string(), BaseBean.class);
                    return baseBean;
                }

                @Override
                public void onError(Call call, Exception e) {
                    ToastUtils.showCustomToast(ImageGroupDetailActivity.this, getString(R.string.net_error_conn));
                }

                @Override
                public void onResponse(Object response) {
                    binding.ivFav.setImageResource(R.drawable.icon_detail_fav_white);
                    // Count is derived locally, not from the server: with favcount 1 the new value
                    // is 0 and the label is hidden.
                    int count = ImageGroupDetailActivity.this.articlesBean.getArticle().getFavcount() - 1;
                    ImageGroupDetailActivity.this.articlesBean.getArticle().setFavcount(count);
                    if(count > 0){
                        binding.tvFavNum.setVisibility(View.VISIBLE);
                        binding.tvFavNum.setText("" + count);
                    }else {
                        binding.tvFavNum.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            SharedPreferencesUtils.set("news_favorite_status" + SharedPreferencesOpt.getUserName() + articlesBean.getArticle().getId(), true);
            articlesBean.getArticle().setIs_fav(1);
            // Adding a favorite returns the raw body string, which is also unused; reaching
            // onResponse is what bumps the count.
            RequestGroup.clickArticleFavorites(this, "0", "" + articlesBean.getArticle().getId(), new Callback() {
                @Override
                public Object parseNetworkResponse(Response response) throws Exception {
                    return response.body().string();
                }

                @Override
                public void onError(Call call, Exception e) {
                    ToastUtils.showCustomToast(ImageGroupDetailActivity.this, "操作失败");
                }

                @Override
                public void onResponse(Object response) {
                    // With favcount 0 the new count is 1, so the label becomes visible with "1".
                    int count = ImageGroupDetailActivity.this.articlesBean.getArticle().getFavcount() + 1;
                    ImageGroupDetailActivity.this.articlesBean.getArticle().setFavcount(count);
                    if(count > 0){
                        binding.tvFavNum.setVisibility(View.VISIBLE);
                        binding.tvFavNum.setText("" + count);
                    }else {
                        binding.tvFavNum.setVisibility(View.GONE);
                    }
                    binding.ivFav.setImageResource(R.drawable.icon_detail_favorite_on);
                }
            });
        }
    }

    /**
     * Same flow as sendFavorites: login check, then the local flag and stored key flip before the
     * request, and the icon and count change only on a response.
     */
    private void sendLike(AppListItemBean.BaseArticlesBean articlesBean) {
        if (!isLogin()) {
            startActivity(new Intent(this, LoginActivity.class).putExtra("isGetUserInfo", true));
            return;
        }
        boolean isLike = articlesBean.getArticle().getIs_like() == 1;
        if (isLike) {
            SharedPreferencesUtils.set("news_like_status" + SharedPreferencesOpt.getUserName() + articlesBean.getArticle().getId(), false);
            articlesBean.getArticle().setIs_like(0);
            // Liking and unliking use one endpoint; "0" asks to remove the like and "1" to add it.
            // The stored user name and password travel with the request.
            RequestGroup.clickArticleLike(this, "0", "" + articlesBean.getArticle().getId(), SharedPreferencesOpt.getUserName(), SharedPreferencesOpt.getPassword(), new Callback() {
                @Override
                public Object parseNetworkResponse(Response response) throws Exception {
                    BaseBean baseBean = GsonUtil.fromJson(response.body().string(), BaseBean.class);
                    return baseBean;
                }

                @Override
                public void onError(Call call, Exception e) {
                    ToastUtils.showCustomToast(ImageGroupDetailActivity.this, "取消失败");
                }

                @Override
                public void onResponse(Object response) {
                    // Unliking lowers the local count by one; with like_count 3 the label then
                    // shows "2".
                    int count = ImageGroupDetailActivity.this.articlesBean.getArticle().getLike_count() - 1;
                    ImageGroupDetailActivity.this.articlesBean.getArticle().setLike_count(count);
                    if(count > 0){
                        binding.tvLikeNum.setVisibility(View.VISIBLE);
                        binding.tvLikeNum.setText("" + count);
                    }else {
                        binding.tvLikeNum.setVisibility(View.GONE);
                    }
                    binding.ivLike.setImageResource(R.drawable.icon_detail_good_white);
                }
            });
        } else {
            SharedPreferencesUtils.set("news_like_status" + SharedPreferencesOpt.getUserName() + articlesBean.getArticle().getId(), true);
            articlesBean.getArticle().setIs_like(1);
            RequestGroup.clickArticleLike(this, "1", "" + articlesBean.getArticle().getId(), SharedPreferencesOpt.getUserName(), SharedPreferencesOpt.getPassword(), new Callback() {
                @Override
                public Object parseNetworkResponse(Response response) throws Exception {
                    BaseBean baseBean = GsonUtil.fromJson(response.body().string(), BaseBean.class);
                    return baseBean;
                }

                @Override
                public void onError(Call call, Exception e) {
                    ToastUtils.showCustomToast(ImageGroupDetailActivity.this, "点赞失败");
                }

                @Override
                public void onResponse(Object response) {
                    // Liking raises the local count by one, so a count of 0 becomes 1 and the
                    // label appears.
                    int count = ImageGroupDetailActivity.this.articlesBean.getArticle().getLike_count() + 1;
                    ImageGroupDetailActivity.this.articlesBean.getArticle().setLike_count(count);
                    if(count > 0){
                        binding.tvLikeNum.setVisibility(View.VISIBLE);
                        binding.tvLikeNum.setText("" + count);
                    }else {
                        binding.tvLikeNum.setVisibility(View.GONE);
                    }
                    binding.ivLike.setImageResource(R.drawable.icon_detail_good_on);
                }
            });
        }
    }

    public void getArticleDetail(int articleId) {
        // The loading view is shown before the request and hidden on error or on any response
        // while the activity is alive. The empty strings fill the remaining request parameters.
        binding.loading.show();
        RequestGroup.getArticleDetail(this, articleId + "", "", "", "", "", "",
                new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws Exception {
                        return GsonUtil.fromJson(response.body().string(), ArticleNewsDetailBean.class);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        binding.loading.hide();
                        showToast(getString(R.string.net_error_conn));
                    }

                    @Override
                    public void onResponse(Object response) {
                        // A response arriving after the screen is destroyed is dropped before any
                        // view is touched, so the loading view is not hidden in that case.
                        if (ImageGroupDetailActivity.this.isDestroyed()) return;
                        binding.loading.hide();
                        ArticleNewsDetailBean articleNewsDetailBean = (ArticleNewsDetailBean) response;
                        if (articleNewsDetailBean != null) {
                            // Success is the string code "200"; any other code shows the server
                            // message, and a null parse result is ignored.
                            if ("200".equals(articleNewsDetailBean.getCode())) {
                                ArticleNewsDetailBean.DataBean data = articleNewsDetailBean.getData();
                                if (null != data) {
                                    // Opening by id replaces the bean and rebuilds the pager.
                                    // Opening with a bean copies only the like and fav flags and
                                    // counts into it, so its images and the current page stay as
                                    // drawn.
                                    if (ImageGroupDetailActivity.this.articleId != 0) {
                                        articlesBean = new AppListItemBean.BaseArticlesBean();
                                        articlesBean.setArticle(data.getArticle());
                                        refreshData();
                                    } else {
                                        articlesBean.getArticle().setIs_like(data.getArticle().getIs_like());
                                        articlesBean.getArticle().setLike_count(data.getArticle().getLike_count());
                                        articlesBean.getArticle().setIs_fav(data.getArticle().getIs_fav());
                                        articlesBean.getArticle().setFavcount(data.getArticle().getFavcount());
                                    }
                                    // Runs for both branches, so the icons and counts always
                                    // reflect the server data just received.
                                    refreshStatus();
                                }
                            } else {
                                showToast(articleNewsDetailBean.getMsg());
                            }
                        }
                    }
                });
    }
}
