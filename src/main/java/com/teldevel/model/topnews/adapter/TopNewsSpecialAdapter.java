/*
 * Shows a row of special-topic cards, each the article's title under a thumbnail taken from its
 * fifth thumb image, with day or night colours chosen once at construction from the news_text_bg
 * preference. The footer is a blank bean kept inside the caller's list: addFooterView appends it
 * and sets hasFooter, getItemViewType then reports the last position as TYPE_FOOTER,
 * onCreateViewHolder inflates the footer layout for it and onBindViewHolder leaves it untouched.
 * removeFooterView undoes both steps, so the list and the flag must change together. Taps on a
 * card's image or title hand that card's bean to the OnMoreClickListener.
 */
package com.teldevel.model.topnews.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.teldevel.R;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.CustomRoundImageView;
import com.teldevel.view.FontTextView;
import com.secc.library.android.utils.CjUtils;

import java.util.List;

/**
 * 专题-首页
 */

public class TopNewsSpecialAdapter extends RecyclerView.Adapter<TopNewsSpecialAdapter.ViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_NORMAL = 2;
    private Context mContext;
    private LayoutInflater inflater;
    private List<AppListItemBean.BaseArticlesBean> specialBeans;
    /**
     * 0 selects the day palette in onBindViewHolder and any other value the night palette; it is
     * read once, so a later change of the preference only shows in a new adapter.
     */
    private int textBg = 0;
    /**
     * Most recently inflated footer view; the ViewHolder constructor compares against it to skip
     * the card view lookups, leaving that holder's fields null.
     */
    private View mFooterView;
    private boolean init = false;
    private boolean hasFooter;
    private OnMoreClickListener onMoreClickListener;
    /**
     * Pixel sizes of 121 dp and 228 dp, computed in the constructor and applied by the Glide
     * target from getTarget.
     */
    private int imageHeight;
    private int imageWidth;

    public TopNewsSpecialAdapter(Context context, List<AppListItemBean.BaseArticlesBean> specialBeans) {

        mContext = context;
        this.specialBeans = specialBeans;
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        inflater = LayoutInflater.from(mContext);
        imageHeight = CjUtils.dip2px(121);
        imageWidth = CjUtils.dip2px(228);
    }

    //底部增加线
    public void addFooterView() {
        // The flag stops a second call from adding another blank bean. Neither this nor
        // removeFooterView notifies the adapter, so callers must do that themselves.
        if (!hasFooter) {
            hasFooter = true;
            // A blank bean (null getLast_id()) is appended to act as the footer row, unless the
            // last item already is one. Throws on an empty list, because the last index would be -1.
            if (specialBeans.get(specialBeans.size() - 1).getLast_id() != null) {
                AppListItemBean.BaseArticlesBean bean = new AppListItemBean.BaseArticlesBean();
                specialBeans.add(bean);
            }
        }
    }

    //删除最后一条线
    public void removeFooterView() {
        // Does nothing unless a footer was added; like addFooterView, it also fails on an empty
        // list.
        if (hasFooter) {
            hasFooter = false;
            // The last item is removed only when its getLast_id() is null, which matches the blank
            // footer bean appended by addFooterView.
            if (specialBeans.get(specialBeans.size() - 1).getLast_id() == null) {
                specialBeans.remove(specialBeans.size() - 1);
            }
        }
    }

    public boolean isHasFooter() {
        return hasFooter;
    }

    private AppListItemBean.BaseArticlesBean getItem(int position) {
        return specialBeans.get(position);
    }

    /**
     * Only the last position can be the footer, and only while hasFooter is set: with three
     * articles plus the blank bean, getItemCount is 4, position 3 returns TYPE_FOOTER and
     * positions 0 to 2 return TYPE_NORMAL.
     */
    @Override
    public int getItemViewType(int position) {
        if (hasFooter && (position == getItemCount() - 1)) {
            return TYPE_FOOTER;
        } else {
            return TYPE_NORMAL;
        }
    }

    /**
     * Footer rows get include_right_layout and are stored in mFooterView before the holder is
     * built, so the ViewHolder constructor can recognise them.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            mFooterView = inflater.inflate(R.layout.include_right_layout, parent, false);
            return new ViewHolder(mFooterView);
        } else {
            return new ViewHolder(inflater.inflate(R.layout.topnews_special_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Footer holders have null image, text and root fields, so binding must stop here.
        if (getItemViewType(position) == TYPE_FOOTER) {
            return;
        }
        // the fifth thumbnail is the one used for this card
        if (getItem(position).getArticle() != null && getItem(position).getArticle().getThumb_images() != null && getItem(position).getArticle().getThumb_images().size() > 4) {
            GlideUtil.load(mContext, getItem(position).getArticle().getThumb_images().get(4), R.drawable.icon_default_list, holder.iv);
            holder.tvContent.setText(getItem(position).getArticle().getTitle());
        } else {
            // Without at least five thumbnails the image still goes through GlideUtil with
            // icon_default_list, and the title is set only when an article exists.
            GlideUtil.load(mContext, "a", R.drawable.icon_default_list, holder.iv);
            if (getItem(position).getArticle() != null) {
                holder.tvContent.setText(getItem(position).getArticle().getTitle());
            }
        }
        // Both branches set the background, text colour and image filter, because recycled holders
        // keep the previous row's styling.
        if (textBg == 0) {
            holder.llRoot.setBackgroundResource(R.drawable.background_white4);
            holder.tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.color_252525));
            holder.iv.setColorFilter(ContextCompat.getColor(mContext, R.color.transparent));
        } else {
            holder.llRoot.setBackgroundResource(R.drawable.background_white4_night);
            holder.tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
            holder.iv.setColorFilter(ContextCompat.getColor(mContext, R.color.banner_night));
        }
        // Only the first card gets a 15 dp left margin; the else branch resets it to 0 for
        // recycled holders that were once at position 0.
        if (position == 0) {
            ((RecyclerView.LayoutParams)holder.llRoot.getLayoutParams()).leftMargin=CjUtils.dip2px(15);
        }else {
            ((RecyclerView.LayoutParams)holder.llRoot.getLayoutParams()).leftMargin=CjUtils.dip2px(0);
        }
        // The image and the title report the same bean. The listener is checked at click time, so
        // a listener set after binding still takes effect.
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onMoreClickListener!=null){
                    onMoreClickListener.onClick(getItem(position));
                }

            }
        });
        holder.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onMoreClickListener!=null){
                    onMoreClickListener.onClick(getItem(position));
                }
            }
        });
    }


    /**
     * Counts the footer's blank bean too while it is in the list; a null list gives an empty
     * adapter.
     */
    @Override
    public int getItemCount() {
        return specialBeans == null ? 0 : specialBeans.size();
    }


    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener){
        this.onMoreClickListener=onMoreClickListener;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Holds the card's root, image and title views; for the footer view these stay null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        CustomRoundImageView iv;
        FontTextView tvContent;
        LinearLayout llRoot;

        public ViewHolder(View view) {
            super(view);
            if (view == mFooterView) {
                return;
            }
            llRoot = (LinearLayout) view.findViewById(R.id.rl_root);
            iv = (CustomRoundImageView) view.findViewById(R.id.item_image);
            tvContent = (FontTextView) view.findViewById(R.id.item_content);
        }

        /**
         * Returns a Glide target that, once a bitmap arrives, sizes the image to imageWidth by
         * imageHeight, rounds its corners by 2 dp and makes the title as wide as the image.
         */
        SimpleTarget getTarget() {
            return new SimpleTarget() {
                @Override
                public void onResourceReady(Object resource, Transition transition) {
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(imageWidth, imageHeight);
                    iv.setLayoutParams(lp);
                    iv.setImageBitmap(GlideUtil.getRoundedCornerBitmap((Bitmap) resource, CjUtils.dip2px(2)));
                    tvContent.setWidth(imageWidth);
                }
            };
        }
    }

}
