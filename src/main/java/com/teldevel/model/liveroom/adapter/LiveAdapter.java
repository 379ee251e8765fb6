/*
 * Fills the rows of a live-feed list from LiveContent items: host avatar and name, a relative post
 * time, body text that expands and collapses on tap, an optional link row, and a media area. The
 * media area shows one of four things, checked in this order: a video cover, a single scaled
 * picture, a grid of up to nine thumbnails, or nothing. Rows are recycled through a ViewHolder
 * kept in the view's tag, so each bind resets the visibility, text state and colours an earlier
 * item may have changed. All image sizes derive from nineWith, the grid cell width computed once
 * in the constructor.
 */
package com.teldevel.model.liveroom.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.teldevel.activity.WebViewActivity;
import com.teldevel.base.CaiJingBaseAdapter;
import com.teldevel.bean.LiveContent;
import com.teldevel.bean.LiveMedias;
import com.teldevel.model.topnews.activity.NewsDetailActivity;
import com.teldevel.model.topnews.activity.SpecialsNewsListActivity;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.PublicUtils;
import com.teldevel.view.CircleImageView;
import com.secc.library.android.utils.CjUtils;

import java.util.List;

public class LiveAdapter extends CaiJingBaseAdapter {
    private Context mContext;
    /**
     * Screen width in pixels, read once. It is used to compute nineWith and as the decode width
     * for landscape single pictures.
     */
    private int mScreenWith;

    public LiveAdapter(Context context) {
        super(context);
        mContext = context;
        mScreenWith = CjUtils.getScreenWidth();
        // Three cells share the screen width minus 100dp. For example, on a 1080-pixel screen
        // where dip2px(100) returns 300, each cell is (1080 - 300) / 3 = 260 px. Integer division
        // drops any remainder.
        nineWith = (mScreenWith - CjUtils.dip2px(100)) / 3;//9图每张图宽度
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewholder;
        // A new row is inflated and its child views are looked up once into a holder stored in the
        // tag. Recycled rows reuse that holder.
        if (convertView == null) {
            viewholder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.live_list_item, null);
            viewholder.LiveName = (TextView) convertView.findViewById(R.id.live_name);
            viewholder.Livetime = (TextView) convertView.findViewById(R.id.live_time);
            viewholder.Livecontent = (TextView) convertView.findViewById(R.id.live_content);
            viewholder.Livelink = (TextView) convertView.findViewById(R.id.link_click);
            viewholder.Liveshare = (TextView) convertView.findViewById(R.id.live_share);
            viewholder.LivePhoto = (CircleImageView) convertView.findViewById(R.id.live_photo);
            viewholder.mPiclayout = (LinearLayout) convertView.findViewById(R.id.quick_pic_layout);
            viewholder.layout9 = (LinearLayout) convertView.findViewById(R.id.pic_item_nine);
            viewholder.layout1 = (RelativeLayout) convertView.findViewById(R.id.pic_item_one);
            viewholder.ll_like_main = (LinearLayout) convertView.findViewById(R.id.ll_like_main);
            viewholder.imageView[0] = (ImageView) convertView.findViewById(R.id.item_img1);
            viewholder.imageView[1] = (ImageView) convertView.findViewById(R.id.item_img2);
            viewholder.imageView[2] = (ImageView) convertView.findViewById(R.id.item_img3);
            viewholder.imageView[3] = (ImageView) convertView.findViewById(R.id.item_img4);
            viewholder.imageView[4] = (ImageView) convertView.findViewById(R.id.item_img5);
            viewholder.imageView[5] = (ImageView) convertView.findViewById(R.id.item_img6);
            viewholder.imageView[6] = (ImageView) convertView.findViewById(R.id.item_img7);
            viewholder.imageView[7] = (ImageView) convertView.findViewById(R.id.item_img8);
            viewholder.imageView[8] = (ImageView) convertView.findViewById(R.id.item_img9);
            viewholder.imageViewone = (ImageView) convertView.findViewById(R.id.item_img_one);
            viewholder.play_icon = (ImageView) convertView.findViewById(R.id.play_icon);//视频播放按钮
            convertView.setTag(viewholder);
        } else {
            viewholder = (ViewHolder) convertView.getTag();
        }
        // A null item leaves a recycled row showing whatever it last displayed, because nothing
        // below is rebound.
        final LiveContent liveContent = (LiveContent) getItem(position);
        if (liveContent != null) {
            if (!TextUtils.isEmpty(liveContent.getHost_avatar())) {
                Glide.with(mContext)
                        .load(liveContent.getHost_avatar())
                        .placeholder(R.drawable.comment_default)
                        .dontAnimate()
                        .error(R.drawable.comment_default)
                        .into(viewholder.LivePhoto);
            } else {
                // An empty avatar URL sets the default drawable directly, so a recycled row does
                // not keep the previous host's photo.
                viewholder.LivePhoto
                        .setImageResource(R.drawable.comment_default);
            }

            viewholder.LiveName.
                    setText(liveContent.getHost_name());
            //直播间时间转换
            viewholder.Livetime.setText(DateUtil.formatDateDifference(liveContent.getCtime() * 1000L));
            if (TextUtils.isEmpty(liveContent.getContent())) {
                viewholder.Livecontent.setVisibility(View.GONE);
            } else {
                viewholder.Livecontent.setVisibility(View.VISIBLE);
            }

            // Each bind resets the text to collapsed (tag false, three lines), because a recycled
            // row may still be expanded from another item.
            viewholder.Livecontent.setText(liveContent.getContent());
            viewholder.Livecontent.setTag(false);
            viewholder.Livecontent.setMaxLines(3);
            viewholder.Livecontent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The Boolean tag holds the expanded state, and each tap switches between
                    // three lines and no limit.
                    boolean isShow = (boolean) v.getTag();
                    if (!isShow) {
                        ((TextView) v).setMaxLines(Integer.MAX_VALUE);
                        v.setTag(true);
                    } else {
                        ((TextView) v).setMaxLines(3);
                        v.setTag(false);
                    }
                }
            });
            //判断消息标签
            if (liveContent.getMsg_tag().equals("1")) {
                viewholder.Livecontent.setTextColor(mContext.getResources().getColor(R.color.red_color));
            } else {
                viewholder.Livecontent.setTextColor(mContext.getResources().getColor(R.color.black_color));
            }

            //根据链接类型决定是否显示链接
            viewholder.Livelink.setText(liveContent.getTitle());
            // Only link type "0" hides the link row. Any other value shows it, including values
            // the click handler below does not act on.
            if (liveContent.getUrltype().equals("0")) {
                viewholder.ll_like_main.setVisibility(View.GONE);
            } else {
                viewholder.ll_like_main.setVisibility(View.VISIBLE);
            }
            viewholder.ll_like_main.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent = null;
                    // Type "1" is an external link. A URL ending in .mp4, in any letter case, is
                    // played at once and the handler returns; any other URL becomes a
                    // WebViewActivity intent with url and title extras.
                    if (liveContent.getUrltype().equals("1")) {

                        //mp4链接直接播放
                        if (liveContent.getLink().toLowerCase().endsWith(".mp4")) {
                            PublicUtils.playVideo1(mContext, liveContent.getLink());
                            return;
                        }
                        //跳转web
                        intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("url", liveContent.getLink());
                        intent.putExtra("title", liveContent.getTitle());
                    } else if (liveContent.getUrltype().equals("2")) {
                        //跳转专辑
                        SpecialsNewsListActivity.launch(mContext, liveContent.getUrlid(), null, "", "");
                    } else if (liveContent.getUrltype().equals("3")) {
                        //跳转文章
                        intent = new Intent(mContext, NewsDetailActivity.class);
                        //获取文章ID
                        intent.putExtra("articleID", liveContent.getUrlid());
                    }

                    // Type "2" launches its own screen and leaves intent null, as does an unknown
                    // type. So an activity is started here only for type "3" and for type "1"
                    // links that are not .mp4.
                    if (intent != null) {
                        mContext.startActivity(intent);
                    }
                }
            });
            // Reset the media container and play icon first. Each branch below then hides or shows
            // the parts it needs on this possibly recycled row.
            viewholder.mPiclayout.setVisibility(View.VISIBLE);
            viewholder.play_icon.setVisibility(View.GONE);
            // Video posts take priority over pictures. Only the first video is used. Its size
            // comes from the video entry, but the cover image is loaded from getPictures().get(0),
            // so a video post without pictures shows the placeholder as its cover.
            if (liveContent.getVideos() != null && liveContent.getVideos().size() > 0) {
                viewholder.play_icon.setVisibility(View.VISIBLE);
                viewholder.layout9.setVisibility(View.GONE);
                viewholder.layout1.setVisibility(View.VISIBLE);
                // A missing or unparsable size gives 0, which sends the video to the else branch
                // and hides both the cover box and the play icon.
                int with = CjUtils.parseInt(liveContent.getVideos().get(0).getPicture_width(), 0);//原始宽度
                int height = CjUtils.parseInt(liveContent.getVideos().get(0).getPicture_height(), 0);//原始高度
                if (with != 0 && height != 0) {
                    // The cover box is two cells tall, with its width scaled by the video's aspect
                    // ratio. For nineWith 260 and a 1920 by 1080 video, the height is 520 and the
                    // width is (int)(520 * 1.777...) = 924. The float cast keeps the ratio from
                    // being truncated to 1. Glide's override uses the same size.
                    LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(
                            (int) ((nineWith * 2) * ((float) with / height)),
                            nineWith * 2);
                    viewholder.layout1.setLayoutParams(imgParams);
                    Glide.with(mContext).load(liveContent.getPictures() != null && !liveContent.getPictures().isEmpty()
                            ? liveContent.getPictures().get(0).getFile() : null)
                            .placeholder(R.drawable.load_start).error(R.drawable.load_start)
                            .override((int) ((nineWith * 2) * ((float) with / height)), nineWith * 2)
                            .into(viewholder.imageViewone);
                    viewholder.imageViewone.setVisibility(View.VISIBLE);
                } else {
                    viewholder.layout1.setVisibility(View.GONE);
                    viewholder.play_icon.setVisibility(View.GONE);
                }
                // Tapping the cover plays the first video's file_video, not the picture URL loaded
                // into the view.
                viewholder.imageViewone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PublicUtils.playVideo1(mContext, liveContent.getVideos().get(0).getFile_video());
                    }
                });
            } else if (liveContent.getPictures() != null && liveContent.getPictures().size() == 1) {
                viewholder.layout9.setVisibility(View.GONE);
                viewholder.layout1.setVisibility(View.VISIBLE);
                // Same zero default as the video branch: a zero dimension hides the picture box.
                int with = CjUtils.parseInt(liveContent.getPictures().get(0).getPicture_width(), 0);//原始宽度
                int height = CjUtils.parseInt(liveContent.getPictures().get(0).getPicture_height(), 0);//原始高度
                if (with != 0 && height != 0) {
                    // Portrait pictures get a box two cells tall with a scaled width; landscape
                    // and square ones get a box two cells wide with a scaled height. For nineWith
                    // 260, a 600 by 900 picture gets a 346 by 520 box, and a 900 by 600 picture
                    // gets 520 by 346.
                    if (height > with) {
                        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(
                                (int) ((nineWith * 2) * ((float) with / height)),
                                nineWith * 2);
                        viewholder.layout1.setLayoutParams(imgParams);
                        Glide.with(mContext).load(liveContent.getPictures().get(0).getFile())
                                .placeholder(R.drawable.load_start).error(R.drawable.load_start)
                                .override((int)((nineWith * 2) * ((float) with / height)), nineWith * 2)
                                .into(viewholder.imageViewone);
                    } else {
                        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(
                                nineWith * 2, (int) (nineWith * 2 * ((float) height / with)));
                        viewholder.layout1.setLayoutParams(imgParams);
                        // In this branch Glide decodes at the full screen width with the picture's
                        // ratio, so the bitmap is larger than its box. The portrait branch decodes
                        // at box size.
                        Glide.with(mContext).load(liveContent.getPictures().get(0).getFile())
                                .placeholder(R.drawable.load_start).error(R.drawable.load_start)
                                .override(mScreenWith, (int) (mScreenWith * ((float) height / with)))
                                .into(viewholder.imageViewone);
                    }
                    viewholder.imageViewone.setVisibility(View.VISIBLE);
                } else {
                    viewholder.layout1.setVisibility(View.GONE);

                }
                // The URL is stored on the view under the R.string.app_name key, because
                // setTag(int, Object) requires an app resource id. The click handler reads it back
                // from the tapped view.
                viewholder.imageViewone.setTag(R.string.app_name, liveContent.getPictures().get(0).getFile());
                viewholder.imageViewone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //查看大图
                        ImageBrowseActivity.launch(mContext, v.getTag(R.string.app_name).toString());
                    }
                });
            } else if (liveContent.getPictures() != null && liveContent.getPictures().size() > 1) {

                // Two or more pictures use the grid. setHotQuickPhotos shows only the first nine.
                viewholder.layout9.setVisibility(View.VISIBLE);
                viewholder.layout1.setVisibility(View.GONE);
                setHotQuickPhotos(liveContent.getPictures(), viewholder.imageView, 9);
            } else {
                // With no video and no pictures (a null or empty list), the whole media area is
                // hidden.
                viewholder.mPiclayout.setVisibility(View.GONE);
                viewholder.layout9.setVisibility(View.GONE);
                viewholder.layout1.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Binds up to num thumbnails into imgs, which must hold at least num views. Slots below the
     * list size are shown as nineWith squares, loaded center-cropped and made clickable. The
     * remaining slots are hidden so a recycled grid does not show an earlier item's pictures. For
     * example, with 4 pictures and num 9, slots 0 to 3 show and 4 to 8 are hidden. Pictures beyond
     * num are ignored.
     */
    public void setHotQuickPhotos(List<LiveMedias> photoList, ImageView[] imgs, int num) {
        int size = photoList.size();
        int i = 0;
        for (; i < num; i++) {
            if (i < size) {
                imgs[i].setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(nineWith, nineWith);
                // Indexes 1, 4 and 7 (i % 3 == 1) get 5dp side margins. New params are built for
                // each slot, so the other slots lose any margin they had before.
                if (i == 1 || i == 4 || i == 7) {
                    imgParams.setMargins(CjUtils.dip2px(5), 0, CjUtils.dip2px(5), 0);
                }
                imgs[i].setLayoutParams(imgParams);

                Glide.with(mContext).load(photoList.get(i).getFile())
                        .placeholder(R.drawable.load_start)
                        .dontAnimate()
                        .centerCrop()
                        .error(R.drawable.load_start)
                        .into(imgs[i]);
                // As with the single picture, the file URL is kept in the view tag and the
                // listener reads it back on tap.
                imgs[i].setTag(R.string.app_name, photoList.get(i).getFile());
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

    /**
     * Side length in pixels of one grid cell, set in the constructor. Single-picture and video
     * boxes use twice this value.
     */
    private int nineWith;

    /**
     * Holds the views of one row, found once at inflation. imageView has nine slots matching
     * item_img1 to item_img9 in grid order.
     */
    static class ViewHolder {
        TextView LiveName, Livetime, Livecontent, Liveshare, Livelink;
        CircleImageView LivePhoto;
        ImageView[] imageView = new ImageView[9];
        ImageView imageViewone;
        RelativeLayout layout1;
        LinearLayout layout9;
        ImageView play_icon;
        LinearLayout mPiclayout, ll_like_main;
    }
}
