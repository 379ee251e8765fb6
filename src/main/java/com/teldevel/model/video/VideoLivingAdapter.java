/*
 * Binds a list of article and live items to ListView rows, all inflated from item_video_living and
 * cached through a ViewHolder1 kept in the row's tag. For each row getView sets the title, a cover
 * image sized to a fixed aspect ratio, a status badge chosen from the live record's status, and
 * colors chosen by the textBg mode that callers set with setTextBg. Clicks on the title or the
 * cover pass the item and the whole list to ArticleDispatcher.jumpTo. getImageUrlFile is a static
 * helper that picks a thumbnail URL for an item.
 */
package com.teldevel.model.video;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.teldevel.R;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.model.topnews.ArticleDispatcher;
import com.teldevel.model.topnews.view.NewsDetailVideoViewOpt;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.FontTextView;
import com.secc.library.android.utils.CjUtils;
import com.secc.library.android.utils.PhoneInfoUtils;

import java.util.ArrayList;
import java.util.List;

import library.widget.RadiusImageView;

public class VideoLivingAdapter extends BaseAdapter {

    private int largImageWith;
    private NewsDetailVideoViewOpt newsDetailVideoViewOpt;
    private boolean isLiving;
    /**
     * Display mode read on every getView: 0 selects the day backgrounds and colors, any nonzero
     * value the night badge backgrounds, and 2 the eye-care colors. Rows already on screen keep
     * their old look until they are bound again.
     */
    int textBg = 0;

    public void setTextBg(int textBg) {
        this.textBg = textBg;
    }

    /**
     * 上下文
     */
    private Activity context;
    /**
     * The adapter keeps the caller's list reference, not a copy, so getCount and the click
     * handlers see later changes made to that list.
     */
    private ArrayList<AppListItemBean.BaseArticlesBean> listArticles;

    /**
     * Values returned by getItemViewType; ListView requires them to stay within 0 to
     * getViewTypeCount() - 1.
     */
    private int MOVE_TYPE_TWO = 0;
    private int MOVE_TYPE_LIVE = 1;

    OnMoreClickListener onMoreClickListener;


    /**
     * 构造函数
     *
     * @param context
     * @param listArticles
     */
    public VideoLivingAdapter(Activity context, ArrayList<AppListItemBean.BaseArticlesBean> listArticles, boolean isLiving) {
        this.context = context;
        this.listArticles = listArticles;
        this.isLiving = isLiving;
        this.largImageWith = CjUtils.getScreenWidth();
    }

    /**
     * @param position
     * @return 1 直播（display_type 为 4），其他为 0
     */
    @Override
    public int getItemViewType(int position) {
        int itemViewType;
        // Example: an item whose article has display_type 4 gets 1. A null item or a null article
        // falls through to 0 without throwing.
        if (listArticles.get(position) != null && listArticles.get(position).getArticle() != null && listArticles.get(position).getArticle().getDisplay_type() == 4) {
            itemViewType = MOVE_TYPE_LIVE;
        } else {
            itemViewType = MOVE_TYPE_TWO;
        }
        return itemViewType;
    }

    @Override
    public int getViewTypeCount() {
        // Covers both values that getItemViewType can return, 0 and 1, so ListView keeps a
        // separate recycle pool for each.
        return 2;
    }

    @Override
    public int getCount() {
        return listArticles.size();
    }

    @Override
    public AppListItemBean.BaseArticlesBean getItem(int position) {
        return listArticles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        getItemViewType(position);
        VideoLivingAdapter.ViewHolder1 holder1 = null;
        // A recycled row reuses the holder stored in its tag, so every view property set below
        // must be set on each bind, or the row keeps the previous item's state.
        if (convertView == null) {
            holder1 = new VideoLivingAdapter.ViewHolder1();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_video_living, null);
            holder1.llRoot = convertView.findViewById(R.id.rl_root);
            holder1.itemArticles1Title = convertView.findViewById(R.id.item_article_title);
            holder1.rlVideoMain = convertView.findViewById(R.id.rl_video_main);
            holder1.ivBkg = convertView.findViewById(R.id.item_article_thumb);
            holder1.tvLiving = convertView.findViewById(R.id.tv_living);
            convertView.setTag(holder1);
        } else {
            holder1 = (VideoLivingAdapter.ViewHolder1) convertView.getTag();
        }

        // A null article leaves the title empty, so the cover-image fallbacks below still run.
        holder1.itemArticles1Title.setText(listArticles.get(position).getArticle() != null ? listArticles.get(position).getArticle().getTitle() : "");
        // Listeners are replaced on each bind so that the captured position matches the current
        // item. The item is looked up when the click happens, and a null article sends an empty
        // column id.
        holder1.itemArticles1Title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppListItemBean.BaseArticlesBean articlesBean = listArticles.get(position);
                ArticleDispatcher.jumpTo(context, articlesBean, "", articlesBean.getArticle() == null ? "" : articlesBean.getArticle().getColumn_id() + "", listArticles);
            }
        });
        holder1.ivBkg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppListItemBean.BaseArticlesBean articlesBean = listArticles.get(position);
                ArticleDispatcher.jumpTo(context, articlesBean, "", articlesBean.getArticle() == null ? "" : articlesBean.getArticle().getColumn_id() + "", listArticles);
            }
        });
        // Width is the screen minus 15dp on each side, and the height keeps a 1920:1040 ratio.
        // Example: a 1080 px screen at density 3 gives 1080 - 90 = 990 px, and 990 * 1040 / 1920 =
        // 536 px after integer division.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(PhoneInfoUtils.getScreenWidth(context) - CjUtils.dip2px(15) * 2, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.height = params.width * 1040 / 1920;
        holder1.rlVideoMain.setLayoutParams(params);

        // An exception while reading the cover URL, such as a null media_info, is caught and
        // printed; the image stays cleared and nothing is loaded.
        try {
            // The live cover takes priority over the article cover. Clearing the bitmap first
            // keeps a recycled row from showing the old picture while the new one loads.
            if (listArticles.get(position).getLive()!=null){
                holder1.ivBkg.setImageBitmap(null);
                GlideUtil.load(context, listArticles.get(position).getLive().getCover_path(), R.drawable.default_bg, holder1.ivBkg);
            }else if (listArticles.get(position).getArticle()!=null){
                holder1.ivBkg.setImageBitmap(null);
                GlideUtil.load(context, listArticles.get(position).getArticle().getMedia_info().getCover_url(), R.drawable.default_bg, holder1.ivBkg);
            }else{
                // When there is neither a live record nor an article, a fixed string is passed in
                // place of a URL, together with the same default_bg resource.
                GlideUtil.load(context, "a", R.drawable.default_bg, holder1.ivBkg);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Statuses 0, 1 and 2 each show the badge with their own icon, background and text. A
        // missing live record or any other status hides the badge.
        if (listArticles.get(position).getLive() == null) {
            holder1.tvLiving.setVisibility(View.GONE);
        } else if (listArticles.get(position).getLive().getStatus() == 0) {
            //待直播
            holder1.tvLiving.setVisibility(View.VISIBLE);
            holder1.tvLiving.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_notice, 0, 0, 0);
            if (textBg == 0) {
                holder1.tvLiving.setBackgroundResource(R.drawable.blue_radius);
            } else {
                holder1.tvLiving.setBackgroundResource(R.drawable.blue_radius_night);
            }
            holder1.tvLiving.setText("\u76f4\u64ad\u9884\u544a");
        } else if (listArticles.get(position).getLive().getStatus() == 1) {
            //直播中
            holder1.tvLiving.setVisibility(View.VISIBLE);
            holder1.tvLiving.setCompoundDrawablesWithIntrinsicBounds(R.drawable.draw_living, 0, 0, 0);
            if (textBg == 0) {
                holder1.tvLiving.setBackgroundResource(R.drawable.orange_radius);
            } else {
                holder1.tvLiving.setBackgroundResource(R.drawable.orange_radius_night);
            }
            holder1.tvLiving.setText("\u76f4\u64ad\u4e2d");
            // The compound drawable is cast to AnimationDrawable, so draw_living must be an
            // animation drawable. start is needed because its frames do not run on their own.
            AnimationDrawable animationDrawable = (AnimationDrawable) holder1.tvLiving.getCompoundDrawables()[0];
            if (animationDrawable != null) {
                animationDrawable.start();
            }
        } else if (listArticles.get(position).getLive().getStatus() == 2) {
            //已直播
            holder1.tvLiving.setVisibility(View.VISIBLE);
            holder1.tvLiving.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_review, 0, 0, 0);
            if (textBg == 0) {
                holder1.tvLiving.setBackgroundResource(R.drawable.green_radius);
            } else {
                holder1.tvLiving.setBackgroundResource(R.drawable.green_radius_night);
            }
            holder1.tvLiving.setText("\u76f4\u64ad\u56de\u987e");
        } else {
            holder1.tvLiving.setVisibility(View.GONE);
        }


        // 根据textBg设置字体颜色
        switch (textBg) {
            case 0://白天模式
                holder1.itemArticles1Title.setTextColor(ContextCompat.getColor(context, R.color.color_252525));
                holder1.ivBkg.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
                holder1.tvLiving.setTextColor(ContextCompat.getColor(context, R.color.white));
                break;
            case 2://护眼模式
                holder1.itemArticles1Title.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                holder1.ivBkg.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                holder1.tvLiving.setTextColor(ContextCompat.getColor(context, R.color.color_frame));
                break;
        }

        return convertView;

    }

    /**
     * xml对应的 view holder  image + text
     */
    class ViewHolder1 {
        LinearLayout llRoot;
        FontTextView itemArticles1Title;    //新闻标题

        RelativeLayout rlVideoMain; //新闻视频
        RadiusImageView ivBkg;  //视频缩略图
        FontTextView tvLiving;  //直播状态
    }

    /**
     * xml对应的 view holder  image + text
     */
    class ViewHolder0 {
        LinearLayout llRoot;
        FontTextView title;    //新闻标题
        ImageView icon; //新闻视频

        // 按图片宽高比调整 icon 尺寸后显示
        SimpleTarget getTarget() {
            return new SimpleTarget() {
                @Override
                public void onResourceReady(Object resource, Transition glideAnimation) {
                    // The target must be used with a load that delivers a Bitmap; any other
                    // resource type fails this cast.
                    Bitmap bitmap = (Bitmap) resource;
                    // Example: a 990 px width and a 1200x800 bitmap give a height of 990 * 800 /
                    // 1200 = 660 px. A zero dimension skips the resize but still shows the bitmap.
                    if (bitmap.getHeight() != 0 && bitmap.getWidth() != 0) {
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(PhoneInfoUtils.getScreenWidth(context) - CjUtils.dip2px(15) * 2, (PhoneInfoUtils.getScreenWidth(context) - CjUtils.dip2px(15) * 2) * bitmap.getHeight() / bitmap.getWidth());
                        params.topMargin = CjUtils.dip2px(1);
                        icon.setLayoutParams(params);
                    }
                    icon.setImageBitmap(bitmap);
                    icon.setVisibility(View.VISIBLE);
                }
            };
        }

    }


    /**
     * Formats a duration in seconds as HH:MM:SS, padding each part to two digits. Example: 3725
     * gives hour 1, minute 2 and second 5, so "01:02:05". Hours of 100 or more print all their
     * digits, and parts that are zero or negative print as "00", so -5 gives "00:00:00".
     */
    private String dealTime(int time) {

        int hour = time / 3600;
        int minute = (time % 3600) / 60;
        int second = time % 60;

        StringBuilder sb = new StringBuilder();
        if (hour > 0) {
            if (hour < 10)
                sb.append("0");
            sb.append(hour);
        } else {
            sb.append("00");
        }
        sb.append(":");
        if (minute > 0) {
            if (minute < 10)
                sb.append("0");
            sb.append(minute);
        } else {
            sb.append("00");
        }
        sb.append(":");
        if (second > 0) {
            if (second < 10)
                sb.append("0");
            sb.append(second);
        } else {
            sb.append("00");
        }

        return sb.toString();
    }

    /**
     * 返回图片的URI
     *
     * @param bean
     * @return
     */
    public static String getImageUrlFile(AppListItemBean.BaseArticlesBean bean) {
        // Returns the thumbnail at index 3, or the one at index 4 when index 3 holds the empty
        // string. A null article or a list too short for these indexes throws inside the try; the
        // exception is caught, and the method returns whatever uri held at that point, here the
        // empty string.
        String uri = "";
        try {
            List<String> images = bean.getArticle().getThumb_images();
            if (images != null && images.size() > 0) {
                uri = images.get(3);
                if ("".equals(images.get(3))) {
                    uri = images.get(4);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return uri;
    }


    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }
}
