/*
 * Binds each HotComments item to a reused hotcm_list_item row showing avatar, text, name, time, an
 * optional media block, a link line, and like and share buttons. getView caches child views in a
 * ViewHolder kept as the row's tag. It then picks one media layout per item: a video cover with a
 * play icon, one picture sized by its aspect ratio, or a nine-slot grid filled by
 * setHotQuickPhotos. Like state lives in SharedPreferences under a key built from user name plus
 * item id. onclickFavorites sends the add or delete request and, on success, updates the stored
 * flag and the icon through changeFavStatus.
 */
package com.teldevel.model.timeline.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.teldevel.base.CaiJingBaseAdapter;
import com.teldevel.bean.HotComments;
import com.teldevel.bean.HotMedias;
import com.teldevel.bean.HotPics;
import com.teldevel.common.Constants;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.helper.ShareHelper;
import com.teldevel.model.liveroom.LiveActivity;
import com.teldevel.model.timeline.activity.HotComDetailActivity;
import com.teldevel.model.topnews.activity.NewsDetailActivity;
import com.teldevel.model.topnews.activity.SpecialsNewsListActivity;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.JsonParserTolls;
import com.teldevel.utils.PublicUtils;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.view.CircleImageView;
import com.handmark.pulltorefresh.library.PinnedSectionListView;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.CjUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HotCommentsAdapter extends CaiJingBaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    /**
     * Both thresholds stay 0 unless the constructor finds an app config, in which case they are
     * parsed with 9999 as the fallback for unparsable values.
     */
    private int HotCommentRead = 0;// 阅读阈值
    private int HotCommentShare = 0;// 分享阈值

    private HashMap<String, String> Sharemap = new HashMap<String, String>();
    /**
     * Screen width is read once, when the adapter is built, so a later rotation does not change
     * the sizes computed from it.
     */
    private int mScreenWith = CjUtils.getScreenWidth();
    /**
     * Side of one grid cell: a third of the screen after 30 dip are removed. For example, on a
     * 1080 px screen where dip2px(30) returns 90, each cell is (1080 - 90) / 3 = 330 px.
     */
    private int nineWith = (mScreenWith - CjUtils.dip2px(30)) / 3;

    @SuppressWarnings("static-access")
    public HotCommentsAdapter(Context context) {
        super(context);
        // The config object can be absent, for example before it has loaded; the null check keeps
        // the thresholds at 0 instead of throwing.
        if (CaijingApplication.instance.getaAppConfBean() != null) {
            HotCommentRead = CjUtils
                    .parseInt(CaijingApplication.instance
                            .getaAppConfBean().getForwardest_read_threshold(), 9999);
            HotCommentShare = CjUtils
                    .parseInt(CaijingApplication.instance
                                    .getaAppConfBean()
                                    .getForwardest_share_threshold(),
                            9999);
        }
    }

    /**
     * Rows are recycled, so every branch below must reset each visibility and click listener it
     * relies on. Otherwise a row reused from another item would keep that item's pictures, play
     * icon or handlers.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewholder;
        // Only a fresh row pays for inflation and the lookups. A recycled row gets its cached
        // holder back from the tag set below.
        if (convertView == null) {
            viewholder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.hotcm_list_item, null);
            viewholder.mComment_photo = (CircleImageView) convertView
                    .findViewById(R.id.comment_photo);
            viewholder.mContentView = (LinearLayout) convertView
                    .findViewById(R.id.content_view);
            viewholder.mDateView = (TextView) convertView
                    .findViewById(R.id.date_view);
            viewholder.mCommentContent = (TextView) convertView
                    .findViewById(R.id.comment_content);
            viewholder.mCommentName = (TextView) convertView
                    .findViewById(R.id.comment_name);
            viewholder.mCommentDate = (TextView) convertView
                    .findViewById(R.id.comment_time);
            viewholder.mCommentShare = (TextView) convertView
                    .findViewById(R.id.comment_share);
            viewholder.mQuickLike = (TextView) convertView
                    .findViewById(R.id.comment_like);
            viewholder.mCommentUrl = (TextView) convertView
                    .findViewById(R.id.comment_url);
            viewholder.mPiclayout = (LinearLayout) convertView
                    .findViewById(R.id.quick_pic_layout);
            viewholder.layout9 = (LinearLayout) convertView
                    .findViewById(R.id.pic_item_nine);
            viewholder.layout1 = (RelativeLayout) convertView
                    .findViewById(R.id.pic_item_one);
            // The nine grid cells are stored in slot order 0 to 8. setHotQuickPhotos relies on
            // that order to place the middle column's margins at indices 1, 4 and 7.
            viewholder.imageView[0] = (ImageView) convertView
                    .findViewById(R.id.item_img1);
            viewholder.imageView[1] = (ImageView) convertView
                    .findViewById(R.id.item_img2);
            viewholder.imageView[2] = (ImageView) convertView
                    .findViewById(R.id.item_img3);
            viewholder.imageView[3] = (ImageView) convertView
                    .findViewById(R.id.item_img4);
            viewholder.imageView[4] = (ImageView) convertView
                    .findViewById(R.id.item_img5);
            viewholder.imageView[5] = (ImageView) convertView
                    .findViewById(R.id.item_img6);
            viewholder.imageView[6] = (ImageView) convertView
                    .findViewById(R.id.item_img7);
            viewholder.imageView[7] = (ImageView) convertView
                    .findViewById(R.id.item_img8);
            viewholder.imageView[8] = (ImageView) convertView
                    .findViewById(R.id.item_img9);
            viewholder.imageViewone = (ImageView) convertView
                    .findViewById(R.id.item_img_one);
            viewholder.play_icon = (ImageView) convertView
                    .findViewById(R.id.play_icon);
            convertView.setTag(viewholder);
        } else {
            viewholder = (ViewHolder) convertView.getTag();
        }

        // The item is captured as final so that the click listeners created below can read it
        // after getView returns.
        final HotComments hotComment = (HotComments) getItem(position);
        if (hotComment == null) {
            convertView = null;
        } else {
            // An item with an empty id keeps the row but hides its whole content area (see the
            // else branch at the end).
            if (!TextUtils.isEmpty(hotComment.getId())) {
                {
                    // The play icon is hidden first so that only the video branch turns it back
                    // on. A recycled row from a video item therefore does not keep the icon.
                    viewholder.mPiclayout.setVisibility(View.VISIBLE);
                    viewholder.play_icon.setVisibility(View.GONE);
                    // Media wins over pictures: if an item has both, only the first media entry is
                    // shown, as a cover.
                    if (hotComment.getMedias() != null && hotComment.getMedias().size() > 0) {
                        viewholder.play_icon.setVisibility(View.VISIBLE);
                        viewholder.layout9.setVisibility(View.GONE);
                        viewholder.layout1.setVisibility(View.VISIBLE);
                        int with = CjUtils.parseInt(hotComment.getMedias().get(0)
                                .getWidth(), 0);
                        int height = CjUtils.parseInt(hotComment.getMedias().get(0)
                                .getHeight(), 0);
                        // A width or height that is missing or unparsable turns into 0 and hides
                        // the cover. When both are present, the box is always full width at a 0.56
                        // ratio, whatever the real size. For example, 1080 px wide gives
                        // int(604.8) = 604 px high.
                        if (with != 0 && height != 0) {
                            LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(
                                    mScreenWith, (int) (mScreenWith * 0.56));
                            viewholder.layout1.setLayoutParams(imgParams);
                            Glide.with(mContext).load(hotComment.getMedias().get(0).getPicfile())
                                    .placeholder(R.drawable.load_start)
                                    .override(mScreenWith, (int) (mScreenWith * 0.56))
                                    .error(R.drawable.load_start)
                                    .into(viewholder.imageViewone);

                            viewholder.imageViewone.setVisibility(View.VISIBLE);
                        } else {
                            viewholder.imageViewone.setVisibility(View.GONE);
                        }
                        // Only the play icon starts playback, with the first media entry's file.
                        viewholder.play_icon
                                .setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        PublicUtils.playVideo1(mContext, hotComment
                                                .getMedias().get(0)
                                                .getMediafile());
                                    }
                                });
                        // The cover's listener is cleared because a recycled row may still carry
                        // the picture-browse listener from a single-picture item.
                        viewholder.imageViewone.setOnClickListener(null);
                        viewholder.imageViewone.setClickable(false);
                    } else if (hotComment.getPics() != null && hotComment.getPics().size() == 1) {
                        // Single picture: the box is scaled to two grid cells on its longer side,
                        // with the aspect ratio kept.
                        viewholder.layout9.setVisibility(View.GONE);
                        viewholder.layout1.setVisibility(View.VISIBLE);
                        int with = CjUtils.parseInt(hotComment.getPics().get(0)
                                .getWidth(), 0);
                        int height = CjUtils.parseInt(hotComment.getPics().get(0)
                                .getHeight(), 0);

                        if (with != 0 && height != 0) {// 快讯主.获取是否有图片作大小区分
                            // Portrait picture: the height is fixed at 2 * nineWith and the width
                            // is scaled down. With nineWith 330 and a 600x900 picture, the box is
                            // (int)(660 * 600 / 900) = 440 by 660.
                            if (height > with) {
                                LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(
                                        (int) (nineWith * 2 * ((float) with / height)),
                                        nineWith * 2);
                                viewholder.layout1.setLayoutParams(imgParams);
                                Glide.with(mContext)
                                        .load(hotComment
                                                .getPics().get(0)
                                                .getFile())
                                        .placeholder(R.drawable.load_start)
                                        .error(R.drawable.load_start)
                                        .override(
                                                (int) (nineWith * 2 * ((float) with / height)), nineWith * 2)
                                        .into(viewholder.imageViewone);
                            } else {
                                // Landscape or square picture: the width is fixed at 2 * nineWith
                                // and the height is scaled. A 900x600 picture with nineWith 330
                                // gives 660 by 440.
                                LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(
                                        nineWith * 2,
                                        (int) (nineWith * 2 * ((float) height / with)));
                                viewholder.layout1.setLayoutParams(imgParams);
                                // Unlike the portrait case, Glide is asked for a full-screen-width
                                // bitmap here. On a 1080 px screen, a 900x600 picture is decoded
                                // at 1080 by 720 and then fitted into the smaller box.
                                Glide.with(mContext)
                                        .load(hotComment
                                                .getPics().get(0)
                                                .getFile())
                                        .placeholder(R.drawable.load_start)
                                        .error(R.drawable.load_start)
                                        .override(mScreenWith, (int) (mScreenWith * ((float) height / with)))
                                        .into(viewholder.imageViewone);
                            }
                            viewholder.imageViewone.setVisibility(View.VISIBLE);
                        } else {
                            viewholder.imageViewone.setVisibility(View.GONE);
                        }

                        // The high-resolution URL is stored on the view itself, so the shared
                        // click listener reads it from the view it receives. It is set even when
                        // the cover is hidden for missing dimensions.
                        viewholder.imageViewone.setTag(R.string.app_name, hotComment
                                .getPics().get(0).getFileHD());
                        viewholder.imageViewone
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ImageBrowseActivity.launch(mContext, v
                                                .getTag(R.string.app_name)
                                                .toString());
                                    }
                                });
                    } else if (hotComment.getPics() != null && hotComment.getPics().size() > 1) {
                        // Two or more pictures use the grid. setHotQuickPhotos shows at most 9 of
                        // them and hides the unused slots.
                        viewholder.layout9.setVisibility(View.VISIBLE);
                        viewholder.layout1.setVisibility(View.GONE);
                        setHotQuickPhotos(hotComment.getPics(), viewholder.imageView, 9);

                    } else {
                        // No media and no pictures: the whole picture area is collapsed, together
                        // with both inner layouts, so nothing from a recycled row shows through.
                        viewholder.mPiclayout.setVisibility(View.GONE);
                        viewholder.layout9.setVisibility(View.GONE);
                        viewholder.layout1.setVisibility(View.GONE);
                    }
                }
                viewholder.mDateView.setVisibility(View.GONE);
                viewholder.mContentView.setVisibility(View.VISIBLE);


                // Tapping the row records an analytics event and then opens the detail screen. The
                // screen receives both the id and the item object itself as intent extras.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        MobclickAgent.onEvent(mContext, Constants.HOT_COMMENT_CLICK, "热评点击");
                        Intent intent = new Intent(mContext, HotComDetailActivity.class);
                        intent.putExtra("articleID", hotComment.getId());
                        intent.putExtra("hotcomments", hotComment);
                        mContext.startActivity(intent);
                    }
                });
                // The default avatar URL is swapped for the local drawable, so no network request
                // is made for it. The logo must be non-null because endsWith is called on it
                // directly.
                if (!hotComment.getUserlogo().endsWith("avatar_default.png")) {
                    Glide.with(mContext).load(hotComment.getUserlogo())
                            .placeholder(R.drawable.comment_default).dontAnimate()
                            .error(R.drawable.comment_default)
                            .into(viewholder.mComment_photo);
                } else {
                    viewholder.mComment_photo
                            .setImageResource(R.drawable.comment_default);
                }
                viewholder.mCommentContent.setText(hotComment.getContent());
                // The stored like flag is read with false as the default, so an item the current
                // user never liked shows the plain icon. The user name is part of the key, so each
                // account keeps its own likes.
                boolean isFavorites = (boolean) SharedPreferencesUtils.get("hot_favorite_status" + SharedPreferencesOpt
                        .getUserName() + hotComment.getId(), false);
                changeFavStatus(isFavorites, viewholder.mQuickLike);
                viewholder.mQuickLike.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The flag is read again at click time rather than taken from the bind
                        // above. After a successful toggle, the next tap on the same row therefore
                        // sends the opposite request.
                        boolean isFavorites = (boolean) SharedPreferencesUtils.get("hot_favorite_status" + SharedPreferencesOpt
                                .getUserName() + hotComment.getId(), false);
                        onclickFavorites(hotComment.getId(), isFavorites,
                                (TextView) v);
                    }
                });


                // Sharing uses the comment text as the title, a fixed resource string as the
                // description, and the item's share_url.
                viewholder.mCommentShare.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onEvent(mContext, Constants.MESSAGESHAREBUTTON, "热评分享");
                        String slogan = mContext.getResources().getString(
                                R.string.share_news_description);

                        if (hotComment != null) {
                            String shareImg = "";
                            // Only the first picture is offered as the share image. Video-only
                            // items and items without pictures share with an empty image string.
                            if (hotComment.getPics() != null && hotComment.getPics().size() > 0) {
                                shareImg = hotComment.getPics().get(0).getFile();
                            }
                            ShareHelper.showShareDialog(
                                    mContext,
                                    hotComment.getContent(),
                                    slogan,
                                    hotComment.getShare_url(),
                                    shareImg);
                        }
                    }

                });

                // A tag of "1" draws the text in red and any other value draws it in black. The
                // color is set in both branches so that recycled rows are reset.
                if (hotComment.getTag().equals("1")) {
                    viewholder.mCommentContent.setTextColor(mContext
                            .getResources().getColor(R.color.red_color));
                } else {
                    viewholder.mCommentContent.setTextColor(mContext
                            .getResources().getColor(R.color.black_color));
                }
                viewholder.mCommentName.setText(hotComment.getUsername());

                // ctime is copied into dateLong and then parsed as seconds. It is multiplied by
                // 1000 to make the milliseconds that Date expects.
                hotComment.setDateLong(hotComment.getCtime());

                viewholder.mCommentDate.setText(DateUtil.formatDate(new Date(
                        CjUtils.parseLong(hotComment.getDateLong())
                                * (long) 1000)));
                // A url_type of "0" hides the link line. Any other value shows url_title, but only
                // types 1 to 4 do anything when tapped.
                if (!hotComment.getUrl_type().equals("0")) {
                    viewholder.mCommentUrl.setVisibility(View.VISIBLE);
                    viewholder.mCommentUrl.setText(hotComment.getUrl_title());
                    viewholder.mCommentUrl
                            .setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View arg0) {
                                    // Type 1 opens url in a web view. Types 2, 3 and 4 open the
                                    // specials list, the news detail or the live room, each
                                    // addressed by url_id.
                                    if (hotComment.getUrl_type().equals("1")) {
                                        WebViewActivity.launch(mContext, hotComment
                                                .getUrl(), hotComment.getUrl_title());
                                    } else if (hotComment.getUrl_type().equals("2")) {
                                        SpecialsNewsListActivity.launch(
                                                mContext, hotComment.getUrl_id(),
                                                null, hotComment.getUrl_title(), "");
                                    } else if (hotComment.getUrl_type().equals("3")) {
                                        NewsDetailActivity.launch(mContext,
                                                hotComment.getUrl_id(), "");

                                    } else if (hotComment.getUrl_type().equals("4")) {
                                        LiveActivity.launch(mContext, hotComment.getUrl_id());
                                    }
                                }

                            });
                } else {
                    viewholder.mCommentUrl.setVisibility(View.GONE);
                }
            } else {
                // Items without an id render as an empty row. The date header stays hidden in both
                // branches.
                viewholder.mDateView.setVisibility(View.GONE);
                viewholder.mContentView.setVisibility(View.GONE);
            }

        }
        return convertView;
    }

    /**
     * View type 0 is the only pinned type. getItemViewType returns 1 for every position, so no row
     * ever pins.
     */
    @Override
    public boolean isItemViewTypePinned(int viewType) {
        if (viewType == 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    static class ViewHolder {
        TextView mCommentContent;
        TextView mCommentName;
        ImageView mComment_photo;
        TextView mCommentDate, mCommentShare, mQuickLike, mCommentUrl;
        LinearLayout mPiclayout;
        LinearLayout mContentView, layout9;
        RelativeLayout layout1;
        TextView mDateView;
        /**
         * The array has exactly nine slots, which matches the nine grid views and the num value of
         * 9 passed from getView.
         */
        ImageView[] imageView = new ImageView[9];
        ImageView imageViewone;
        ImageView play_icon;
    }

    /**
     * num must not exceed imgs.length, or indexing imgs throws. Pictures beyond num are ignored,
     * and slots at or after the list size are hidden.
     */
    public void setHotQuickPhotos(List<HotPics> HotQuickPics,
                                  ImageView[] imgs, int num) {

        int size = HotQuickPics.size();
        for (int i = 0; i < num; i++) {
            if (i < size) {
                imgs[i].setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(nineWith,
                        nineWith);
                // Indices 1, 4 and 7 are the middle column of the 3x3 grid. They get 5 dip of
                // margin on each side, which spaces the three cells apart.
                if (i == 1 || i == 4 || i == 7) {
                    imgParams.setMargins(CjUtils.dip2px(5), 0,
                            CjUtils.dip2px(5), 0);
                }
                imgs[i].setLayoutParams(imgParams);
                // centerCrop fills each square cell whatever the picture's shape, unlike the
                // single-picture path, which keeps the aspect ratio.
                Glide.with(mContext).load(HotQuickPics.get(i).getFile())
                        .placeholder(R.drawable.load_start).dontAnimate()
                        .centerCrop()
                        .error(R.drawable.load_start).into(imgs[i]);
                // As with the single picture, the HD URL rides on the view's tag, so one listener
                // form serves every cell.
                imgs[i].setTag(R.string.app_name, HotQuickPics.get(i)
                        .getFileHD());
                imgs[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageBrowseActivity.launch(mContext, v
                                .getTag(R.string.app_name).toString());
                    }
                });
            } else {
                // Unused slots are hidden on every bind, which clears grid cells left over from a
                // recycled row that had more pictures.
                imgs[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Chooses the liked or unliked drawable and puts it as the left compound drawable of the like
     * button. Call it on every bind and after every successful toggle.
     */
    public void changeFavStatus(Boolean isFavorites, TextView view) {
        if (isFavorites) {
            Drawable drawable = mContext.getResources().getDrawable(
                    R.drawable.quick_likeed);
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            view.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = mContext.getResources().getDrawable(
                    R.drawable.quick_like);
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            view.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * The action comes from the state the caller passes in: liked sends a delete, unliked sends an
     * add. The icon and stored flag change only after the server confirms, so a failed call leaves
     * both as they were.
     */
    private void onclickFavorites(final String quickID,
                                  final Boolean isFavorites, final TextView view) {
        final String s;
        if (isFavorites) {
            s = "del";
        } else {
            s = "add";
        }
        // mContext must be a MainActivity, or this cast and the casts in the callback throw
        // ClassCastException. A user who is not logged in is sent to the login screen, and no
        // request is made.
        if (!((MainActivity) mContext).isLogin()) {
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
        } else {
            Callback callback = new Callback() {
                        @Override
                        public Object parseNetworkResponse(Response response) throws Exception {
                            // The raw body is passed on as a string. onResponse then parses status
                            // and message from that string.
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            ((MainActivity) mContext).showToast("操作失败");
                        }

                        @Override
                        public void onResponse(final Object response) {
                            // On success, the icon and the SharedPreferences flag are set
                            // together. The key matches the one getView reads, so recycled rows
                            // show the new state.
                            if (JsonParserTolls.getJsonStatus(response.toString())) {
                                if (s.equals("add")) {
                                    changeFavStatus(true, view);
                                    SharedPreferencesUtils.set("hot_favorite_status" + SharedPreferencesOpt.getUserName()
                                            + quickID, true);
                                    ((MainActivity) mContext).showToast("收藏成功");
                                } else {
                                    changeFavStatus(false, view);
                                    SharedPreferencesUtils.set("hot_favorite_status" + SharedPreferencesOpt.getUserName()
                                            + quickID, false);
                                    ((MainActivity) mContext).showToast("已取消收藏");
                                }
                            } else {
                                // On failure, the server's message is shown when it has one, and a
                                // generic failure text is shown otherwise.
                                if (!TextUtils.isEmpty(JsonParserTolls.getJsonMsg(response.toString())))
                                    ((MainActivity) mContext).showToast(JsonParserTolls.getJsonMsg(response.toString()));
                                else
                                    ((MainActivity) mContext).showToast("操作失败");
                            }

                        }


                    };
            // Both requests pass the same "2" argument and item id. Only the endpoint differs
            // between add and delete.
            if ("add".equals(s)) RequestGroup.clickArticleFavorites(mContext, "2", quickID, callback);
            else RequestGroup.favoriteDelete(mContext, "2", quickID, callback);
        }

    }
}
