/*
 * Feeds a pinned-section list of quick news, where items with an empty id are date headers that
 * stay pinned and the rest are content rows. For content rows, getView lays out media in one of
 * four forms (a video cover, one picture sized by its aspect ratio, a grid of up to nine
 * thumbnails, or nothing) and wires taps to detail, share, link and image-browse screens. Row
 * sizes derive from the screen width captured when the adapter is built. Favorite state is kept in
 * shared preferences under a key built from the user name and item id; onclickFavorites sends the
 * server request, writes the stored flag on success and calls notifyDataSetChanged so the icon is
 * re-bound.
 */
package com.teldevel.model.timeline.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teldevel.R;
import com.teldevel.activity.ImageBrowseActivity;
import com.teldevel.activity.MainActivity;
import com.teldevel.activity.WebViewActivity;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.BaseBean;
import com.teldevel.base.CaiJingBaseAdapter;
import com.teldevel.bean.HotPics;
import com.teldevel.bean.QuickNews;
import com.teldevel.common.Constants;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.helper.ShareHelper;
import com.teldevel.model.liveroom.LiveActivity;
import com.teldevel.model.quickflash.activity.QuickNewDetailActivity;
import com.teldevel.model.topnews.activity.NewsDetailActivity;
import com.teldevel.model.topnews.activity.SpecialsNewsListActivity;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.PublicUtils;
import com.teldevel.utils.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PinnedSectionListView;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.CjUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Two view types are used: 0 for date headers and 1 for content rows; the pinned-section list pins
 * type 0.
 */
public class QucikNewsAdapter extends CaiJingBaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter{
    private HashMap<String, String> Sharemap;
    private int QuickNewsRead;
    private int QuickNewsShare;

    /**
     * Reads two thresholds from the app config with 9999 passed as the fallback; when the config
     * is absent both stay at 0.
     */
    public QucikNewsAdapter(Context context) {
        super(context);
        Sharemap = new HashMap<String, String>();
        if (CaijingApplication.instance.getaAppConfBean() != null) {
            QuickNewsRead = CjUtils.parseInt(CaijingApplication.instance.getaAppConfBean().getFlash_read_threshold(),9999);
            QuickNewsShare = CjUtils.parseInt(CaijingApplication.instance.getaAppConfBean().getFlash_share_threshold(),9999);
        }
    }

    /**
     * Only header rows (type 0) stay pinned at the top while scrolling.
     */
    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == 0;
    }

    /**
     * Must match the number of distinct values getItemViewType can return, 0 and 1, so recycled
     * views are only handed back to rows of the same type.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // An empty or null id marks a date header, matching the branch getView takes at the
        // content/header split.
        QuickNews item = (QuickNews) getItem(position);
        return TextUtils.isEmpty(item.getId()) ? 0 : 1;
    }

    /**
     * Captured once when the adapter is constructed, so a later change in screen width does not
     * resize rows.
     */
    private int mScreenWith = CjUtils.getScreenWidth();
    /**
     * Side of one grid thumbnail: the screen width minus 30dp of padding and gaps, divided by
     * three columns; for example 1080px at density 3 gives (1080 - 90) / 3 = 330px.
     */
    private int nineWith = (mScreenWith - CjUtils.dip2px(30)) / 3;

    /**
     * Because a recycled row may have shown any form before, each branch resets the visibilities
     * and click listeners it depends on instead of relying on the inflated defaults.
     */
    @Override
    public View getView(int postion, View coverView, ViewGroup parent) {
        final ViewHolder viewholder;
        if (coverView == null) {
            viewholder = new ViewHolder();
            coverView = LayoutInflater.from(mContext).inflate(R.layout.quick_list_item, null);
            viewholder.mContentView = (LinearLayout) coverView.findViewById(R.id.content_view);
            viewholder.mDateView = (TextView) coverView.findViewById(R.id.date_view);
            viewholder.rlDate = (RelativeLayout) coverView.findViewById(R.id.rl_date);
            viewholder.mQuickContent = (TextView) coverView.findViewById(R.id.quick_content);
            viewholder.mQucikShare = (LinearLayout) coverView.findViewById(R.id.ll_share);
            viewholder.mQuickLike = (LinearLayout) coverView.findViewById(R.id.ll_like);
            viewholder.ivLike = (ImageView) coverView.findViewById(R.id.iv_like);
            viewholder.llQuickUrl = (LinearLayout) coverView.findViewById(R.id.ll_quick_url);
            viewholder.mQuickUrl = (TextView) coverView.findViewById(R.id.quick_url);
            viewholder.mPiclayout = (LinearLayout) coverView.findViewById(R.id.quick_pic_layout);
            //九宫格
            viewholder.layout9 = (LinearLayout) coverView.findViewById(R.id.pic_item_nine);
            viewholder.layout1 = (RelativeLayout) coverView.findViewById(R.id.pic_item_one);
            viewholder.imageView[0] = (ImageView) coverView.findViewById(R.id.item_img1);
            viewholder.imageView[1] = (ImageView) coverView.findViewById(R.id.item_img2);
            viewholder.imageView[2] = (ImageView) coverView.findViewById(R.id.item_img3);
            viewholder.imageView[3] = (ImageView) coverView.findViewById(R.id.item_img4);
            viewholder.imageView[4] = (ImageView) coverView.findViewById(R.id.item_img5);
            viewholder.imageView[5] = (ImageView) coverView.findViewById(R.id.item_img6);
            viewholder.imageView[6] = (ImageView) coverView.findViewById(R.id.item_img7);
            viewholder.imageView[7] = (ImageView) coverView.findViewById(R.id.item_img8);
            viewholder.imageView[8] = (ImageView) coverView.findViewById(R.id.item_img9);
            viewholder.imageViewone = (ImageView) coverView.findViewById(R.id.item_img_one);
            viewholder.play_icon = (ImageView) coverView.findViewById(R.id.play_icon);
            coverView.setTag(viewholder);
        } else {
            viewholder = (ViewHolder) coverView.getTag();
        }
        final QuickNews quickNews = (QuickNews) getItem(postion);
        // A missing item yields null instead of a row view.
        if (quickNews == null) {
            return null;
        }

        // A non-empty id means a content row; the header branch at the end handles the rest.
        if (!TextUtils.isEmpty(quickNews.getId())) {  //内容item
            viewholder.mPiclayout.setVisibility(View.VISIBLE);
            // Reset first, because only the media branch shows the play icon and recycled rows may
            // still show it.
            viewholder.play_icon.setVisibility(View.GONE);
            // Media takes priority over pictures: when both exist, only the first media entry's
            // cover is shown.
            if (quickNews.getMedias() != null && quickNews.getMedias().size() > 0) {
                viewholder.play_icon.setVisibility(View.VISIBLE);
                viewholder.layout9.setVisibility(View.GONE);
                viewholder.layout1.setVisibility(View.VISIBLE);
                int with = CjUtils.parseInt(quickNews.getMedias().get(0).getWidth(), 0);
                int height = CjUtils.parseInt(quickNews.getMedias().get(0).getHeight(), 0);
                // The cover is loaded only when both dimensions parse to non-zero; otherwise the
                // image is hidden but the play icon still works.
                if (with != 0 && height != 0) {
                    // Video covers always use a fixed 16:9-like box, full screen width by 0.56 of
                    // it; for example 1080px wide gives a height of 604px, whatever the media's
                    // own ratio.
                    LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(
                            mScreenWith, (int) (mScreenWith * 0.56));
                    viewholder.layout1.setLayoutParams(imgParams);
                    Glide.with(mContext).load(quickNews.getMedias().get(0).getPicfile())
                            .placeholder(R.drawable.load_start).fitCenter().error(R.drawable.load_start)
                            .override(mScreenWith, (int) (mScreenWith * 0.56)).into(viewholder.imageViewone);
                    viewholder.imageViewone.setVisibility(View.VISIBLE);
                } else {
                    viewholder.imageViewone.setVisibility(View.GONE);
                }
                viewholder.play_icon.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                PublicUtils.playVideo1(mContext, quickNews.getMedias().get(0).getMediafile());
                            }
                        });
                // Clears any picture-browse listener left on this recycled ImageView by the
                // single-picture branch, so tapping the cover does nothing and only the play icon
                // reacts.
                viewholder.imageViewone.setOnClickListener(null);
                viewholder.imageViewone.setClickable(false);
            } else if (quickNews.getPics() != null && quickNews.getPics().size() == 1) {
                viewholder.layout9.setVisibility(View.GONE);
                viewholder.layout1.setVisibility(View.VISIBLE);
                int with = CjUtils.parseInt(quickNews.getPics().get(0).getWidth(), 0);
                int height = CjUtils.parseInt(quickNews.getPics().get(0).getHeight(), 0);
                if (with != 0 && height != 0) {
                    // Portrait pictures are fixed at two thumbnails tall with the width scaled by
                    // the ratio; for example nineWith 330 and a 600x900 picture give a height of
                    // 660 and a width of 660 * 600/900 = 440.
                    if (height > with) {
                        // This reuses the existing params object, so the cast assumes layout1 sits
                        // inside a LinearLayout.
                        LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) viewholder.layout1.getLayoutParams();
                        imgParams.height = 2 * nineWith;
                        imgParams.width = (int) (2 * nineWith * ((float) with / height));
                        viewholder.layout1.setLayoutParams(imgParams);
                        Glide.with(mContext).load(quickNews.getPics().get(0).getFile())
                                .placeholder(R.drawable.load_start).error(R.drawable.load_start)
                                .override((int) (2 * nineWith * ((float) with / height)), 2 * nineWith)
                                .into(viewholder.imageViewone);
                    } else {
                        // Landscape or square pictures are fixed at two thumbnails wide with the
                        // height scaled; for example nineWith 330 and 900x600 give 660x440, while
                        // the decode size below is based on the full screen width.
                        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(
                                2 * nineWith, (int) (2 * nineWith * ((float) height / with)));
                        viewholder.layout1.setLayoutParams(imgParams);
                        Glide.with(mContext).load(quickNews.getPics().get(0).getFile())
                                .placeholder(R.drawable.load_start).error(R.drawable.load_start)
                                .override(mScreenWith, (int) (mScreenWith * ((float) height / with)))
                                .into(viewholder.imageViewone);
                    }
                    viewholder.imageViewone.setVisibility(View.VISIBLE);
                } else {
                    viewholder.imageViewone.setVisibility(View.GONE);
                }
                // Stores the HD URL on the view under the R.string.app_name key so the listener
                // reads the URL of the item currently bound, not the one seen when the listener
                // was made.
                viewholder.imageViewone.setTag(R.string.app_name, quickNews.getPics().get(0).getFileHD());
                viewholder.imageViewone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ImageBrowseActivity.launch(mContext, viewholder.imageViewone.getTag(R.string.app_name).toString());
                    }
                });
            } else if (quickNews.getPics() != null && quickNews.getPics().size() > 1) {
                viewholder.layout9.setVisibility(View.VISIBLE);
                viewholder.layout1.setVisibility(View.GONE);
                // Two or more pictures go to the grid, which shows at most nine and hides unused
                // slots.
                setHotQuickPhotos(quickNews.getPics(), viewholder.imageView, 9);
            } else {
                // Without media or pictures the whole picture area collapses.
                viewholder.mPiclayout.setVisibility(View.GONE);
                viewholder.layout9.setVisibility(View.GONE);
                viewholder.layout1.setVisibility(View.GONE);
            }
            viewholder.mContentView.setVisibility(View.VISIBLE);
            // Opens the detail screen with the id and the whole item as extras; putExtra with an
            // object requires QuickNews to be Serializable or Parcelable.
            coverView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(mContext, Constants.SHORTMESSAGE_CLICK, "快讯点击");
                    Intent intent = new Intent(mContext, QuickNewDetailActivity.class);
                    intent.putExtra("flashId", quickNews.getId());
                    intent.putExtra("quickNews", quickNews);
                    mContext.startActivity(intent);
                }
            });

            viewholder.rlDate.setVisibility(View.GONE);
            // The date is stored in seconds and multiplied by 1000 for Date.
            String date = DateUtil.formatDateTime(new Date(CjUtils.parseLong(quickNews.getDateLong()) * 1000));
            String content = quickNews.getContent();
            SpannableString spannableStr = new SpannableString(content);

            // The date TextView is not cached in the holder, so it is looked up on every bind.
            TextView quickDate = (TextView) viewholder.mContentView.findViewById(R.id.quick_date);
            quickDate.setText(date);
            // Tag "1" switches the content text to the highlight color; any other value uses the
            // normal text color.
            if (quickNews.getTag().equals("1")) {
                viewholder.mQuickContent.setTextColor(mContext.getResources().getColor(R.color.color_1584CB));
            } else {
                viewholder.mQuickContent.setTextColor(mContext.getResources().getColor(R.color.color_252525));
            }
            viewholder.mQuickContent.setText(content);
            // valueOf("END") resolves to TextUtils.TruncateAt.END, so overlong text ends with an
            // ellipsis.
            viewholder.mQuickContent.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            viewholder.mQucikShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(mContext, Constants.MESSAGESHAREBUTTON, "快讯分享");
                    String slogan = mContext.getResources().getString(R.string.share_news_description);
                    if (quickNews != null) {
                        String shareImg = "";
                        // The first picture's thumbnail URL becomes the share image; without
                        // pictures an empty string is passed.
                        if (quickNews.getPics() != null && quickNews.getPics().size() > 0) {
                            shareImg = quickNews.getPics().get(0).getFile();
                        }
                        ShareHelper.showShareDialog(mContext, quickNews.getContent(), slogan,
                                quickNews.getShare_url(), shareImg);
                    }
                }
            });
            // The key combines the current user name with the item id, so favorite state is kept
            // per user and per item and defaults to false.
            Boolean isFavorites = (Boolean) SharedPreferencesUtils.get("quick_favorite_status" + SharedPreferencesOpt.getUserName() + quickNews.getId(), false);
            changeFavStatus(isFavorites, viewholder.ivLike);
            // The favorite button is hidden, so its listener below only fires if this visibility
            // is changed.
            viewholder.mQuickLike.setVisibility(View.GONE);


            viewholder.mQuickLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is read again at click time, so a change saved after this row was
                    // bound is still respected.
                    Boolean isFavorites = (Boolean) SharedPreferencesUtils.get("quick_favorite_status" + SharedPreferencesOpt.getUserName() + quickNews.getId(), false);
                    onclickFavorites(quickNews.getId(), isFavorites);
                }
            });

            // Url_type "0" means the item has no related link.
            if (!quickNews.getUrl_type().equals("0")) {
                viewholder.llQuickUrl.setVisibility(View.VISIBLE);
                viewholder.mQuickUrl.setText(quickNews.getUrl_title());
                viewholder.mQuickUrl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = null;
                        // Types 1 to 4 open a web page, a special topic list, an article detail or
                        // a live room.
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
                        // Any other type leaves the intent null, so the link stays visible but a
                        // tap does nothing and no analytics event is sent.
                        if (intent != null) {
                            MobclickAgent.onEvent(mContext, Constants.SHORTRELATE_CLICK, "快讯链接点击");
                            mContext.startActivity(intent);
                        }
                    }
                });
            } else {
                viewholder.llQuickUrl.setVisibility(View.GONE);
            }


        } else {   //头部item
            viewholder.mContentView.setVisibility(View.GONE);
            viewholder.rlDate.setVisibility(View.VISIBLE);
            // Header rows show ctime as given, without any date formatting.
            viewholder.mDateView.setText(quickNews.getCtime());
        }
        return coverView;
    }

    static class ViewHolder {
        RelativeLayout rlDate;
        TextView mDateView;
        LinearLayout mContentView;
        TextView mQuickContent;
        LinearLayout mPiclayout;
        LinearLayout mQuickLike;
        LinearLayout mQucikShare;
        ImageView play_icon;
        LinearLayout layout9;
        RelativeLayout layout1;
        ImageView imageViewone;
        ImageView ivLike;
        /**
         * The nine grid slots are filled by setHotQuickPhotos in row-major order.
         */
        ImageView[] imageView = new ImageView[9];

        LinearLayout llQuickUrl;
        TextView mQuickUrl;


    }

    /**
     * Fills the first num slots in order: slot i is shown and loaded when the list has an entry at
     * i and hidden otherwise, and entries past num are ignored. For example, four photos show
     * slots 0 to 3 and hide 4 to 8. imgs must hold at least num views, and photoList must not be
     * null.
     */
    public void setHotQuickPhotos(List<HotPics> photoList, ImageView[] imgs, int num) {
        int size = photoList.size();
        for (int i = 0; i < num; i++) {
            if (i < size) {

                imgs[i].setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(
                        nineWith, nineWith);
                // Slots 1, 4 and 7 are the middle column of a three-wide grid, and their 5dp left
                // and right margins make the gaps between columns.
                if (i == 1 || i == 4 || i == 7) {
                    imgParams.setMargins(CjUtils.dip2px(5), 0, CjUtils.dip2px(5), 0);
                }
                imgs[i].setLayoutParams(imgParams);
                Glide.with(mContext).load(photoList.get(i).getFile()).placeholder(R.drawable.load_start).
                        centerCrop().dontAnimate().error(R.drawable.load_start).into(imgs[i]);
                imgs[i].setTag(R.string.app_name, photoList.get(i).getFileHD());
                imgs[i].setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the HD URL from the tapped view's tag, so each slot opens its own
                        // picture even after recycling.
                        ImageBrowseActivity.launch(mContext, v.getTag(R.string.app_name).toString());
                    }
                });
            } else {
                imgs[i].setVisibility(View.GONE);
            }
        }

    }

    /**
     * The Boolean is unboxed, so it must not be null.
     */
    public void changeFavStatus(Boolean isFavorites, ImageView img) {
        if (isFavorites) {
            img.setImageResource(R.drawable.quick_likeed);
        } else {
            img.setImageResource(R.drawable.quick_like);
        }
    }

    /**
     * Toggles the server-side favorite for a quick news item and, on success, mirrors the new
     * state into shared preferences. The context must be a MainActivity, because it is cast for
     * the login check and for toasts.
     */
    private void onclickFavorites(final String quickId, final Boolean isFavorites) {
        // Users who are not logged in are sent to the login screen and nothing is changed.
        if (((MainActivity) mContext).isLogin()) {
            if (isFavorites) {
                RequestGroup.favoriteDelete(mContext, "1", quickId, new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws Exception {
                        // The delete response is parsed into BaseBean, but onResponse does not
                        // look at it; any successful callback clears the flag.
                        return new Gson().fromJson(response.body().string(), BaseBean.class);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ((MainActivity) mContext).showToast("操作失败");
                    }

                    @Override
                    public void onResponse(Object response) {
                        // Same key format as in getView, so the next bind reads the new state.
                        SharedPreferencesUtils.set("quick_favorite_status" + SharedPreferencesOpt.getUserName() + quickId, false);
                        ((MainActivity) mContext).showToast("已取消收藏");
                        // Re-binds all visible rows so changeFavStatus updates the icon.
                        notifyDataSetChanged();
                    }
                });
            } else {
                RequestGroup.clickArticleFavorites(mContext, "1", quickId, new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws Exception {
                        // The add response is kept as a raw string; onResponse does not inspect it
                        // before setting the flag.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e) {

                        ((MainActivity) mContext).showToast("操作失败");
                    }

                    @Override
                    public void onResponse(Object response) {
                        ((MainActivity) mContext).showToast("收藏成功");
                        SharedPreferencesUtils.set("quick_favorite_status" + SharedPreferencesOpt.getUserName() + quickId, true);
                        notifyDataSetChanged();

                    }
                });
            }
        } else {
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

}
