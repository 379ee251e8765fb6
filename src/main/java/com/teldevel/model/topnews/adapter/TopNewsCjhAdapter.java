/*
 * Turns a list of article beans, each holding an article and its caijinghao account, into
 * item_topnews_cjh rows. Each row shows a cover image, a title, the account logo and name, and a
 * follow icon. The day/night flag textBg is read once in the constructor, so every row keeps the
 * styling chosen then until a new adapter is built. Clicks go to three optional
 * OnMoreClickListener callbacks set from outside: the cover and title pass the whole bean, while
 * the follow icon and the account logo or name pass only the position. The list is read but never
 * changed here, and a null list counts as zero rows.
 */
package com.teldevel.model.topnews.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.config.Config;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.CircleImageView;
import com.teldevel.view.CustomRoundImageView;
import com.teldevel.view.FontTextView;
import com.secc.library.android.utils.CjUtils;

import java.util.List;

/**
 * 描述：财经号
 */
public class TopNewsCjhAdapter extends RecyclerView.Adapter<TopNewsCjhAdapter.ViewHolder> {
    private Context mContext;
    private List<AppListItemBean.BaseArticlesBean> specialBeans;
    /**
     * 0 selects day styling and any other value selects night styling; the constructor fills it
     * from the "news_text_bg" preference.
     */
    private int textBg = 0;
    private int imageHeight;
    private int imageWidth;
    private boolean init = false;
    /**
     * Each listener may be null, and then the matching click does nothing.
     */
    private OnMoreClickListener onMoreClickListener;
    private OnMoreClickListener onFollowClickListener;
    private OnMoreClickListener onCaijingClickListener;

    private LayoutInflater inflater;
    /**
     * The list is kept by reference, so the caller's later changes to it show up once RecyclerView
     * is notified.
     */
    public TopNewsCjhAdapter(Context context, List<AppListItemBean.BaseArticlesBean> specialBeans) {
        this.mContext = context;
        this.specialBeans = specialBeans;
        this.textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        inflater = LayoutInflater.from(context);
        imageHeight = CjUtils.dip2px(121);
        imageWidth = CjUtils.dip2px(228);
    }

    /**
     * Throws for a position outside the list; RecyclerView only binds positions below
     * getItemCount.
     */
    private AppListItemBean.BaseArticlesBean getItem(int position) {
        return specialBeans.get(position);
    }

    @Override
    public TopNewsCjhAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, since getItemViewType is not overridden.
        return new TopNewsCjhAdapter.ViewHolder(inflater.inflate(R.layout.item_topnews_cjh, parent, false));
    }

    @Override
    public void onBindViewHolder(TopNewsCjhAdapter.ViewHolder holder, final int position) {
        // The real cover is loaded only when the article exists and has at least one thumb image.
        // Otherwise a fixed string is passed instead of getShowImage(), together with the same
        // default drawable.
        if(getItem(position).getArticle()!=null&&getItem(position).getArticle().getThumb_images()!=null&&getItem(position).getArticle().getThumb_images().size()>0){
            GlideUtil.load(mContext, getItem(position).getArticle().getShowImage(), R.drawable.icon_default_list, holder.iv);
            holder.tvContent.setText(getItem(position).getArticle().getTitle());
        }else{
            GlideUtil.load(mContext, "a", R.drawable.icon_default_list, holder.iv);
            holder.tvContent.setText(getItem(position).getArticle().getTitle());
        }

        // Both branches set the same view properties, so a recycled holder never keeps values from
        // another row. Night mode tints the cover and logo with banner_night and dims the title to
        // the name's grey.
        if (textBg == 0) {
            holder.llRoot.setBackgroundResource(R.drawable.background_white4);
            holder.tvName.setTextColor(ContextCompat.getColor(mContext,R.color.color_96969E));
            holder.tvContent.setTextColor(ContextCompat.getColor(mContext,R.color.articles_title_b));
            holder.iv.setColorFilter(ContextCompat.getColor(mContext, R.color.transparent));
            holder.ivHead.setColorFilter(ContextCompat.getColor(mContext, R.color.transparent));
        } else {
            holder.llRoot.setBackgroundResource(R.drawable.background_white4_night);
            holder.tvName.setTextColor(ContextCompat.getColor(mContext,R.color.color_96969E));
            holder.tvContent.setTextColor(ContextCompat.getColor(mContext,R.color.color_96969E));
            holder.iv.setColorFilter(ContextCompat.getColor(mContext, R.color.banner_night));
            holder.ivHead.setColorFilter(ContextCompat.getColor(mContext, R.color.banner_night));
        }
        // The cast works only because rl_root is the inflated root, whose params come from the
        // RecyclerView. Position 0 gets a 15 dp left margin; every other position is reset to 0
        // because a recycled holder may still carry the 15 dp.
        if (position == 0) {
            ((RecyclerView.LayoutParams) holder.llRoot.getLayoutParams()).leftMargin = CjUtils.dip2px(15);
        } else {
            ((RecyclerView.LayoutParams) holder.llRoot.getLayoutParams()).leftMargin = CjUtils.dip2px(0);
        }

        // Position is captured at bind time, so a click reports the index the row had when it was
        // last bound.
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onMoreClickListener != null) {
                    onMoreClickListener.onClick(getItem(position));
                }
            }
        });
        holder.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onMoreClickListener != null) {
                    onMoreClickListener.onClick(getItem(position));
                }
            }
        });
        // The account block needs getArticle() and getCaijinghao() to be non-null for every item.
        GlideUtil.load(mContext, getItem(position).getArticle().getCaijinghao().getLogo(), holder.ivHead);
        holder.tvName.setText(getItem(position).getArticle().getCaijinghao().getTitle());
        // is_follow 0 shows a green follow icon; any other value shows the grey one. When the
        // Config flag is set, the not-followed case uses follow_green_black in both themes.
        if (getItem(position).getArticle().getCaijinghao().getIs_follow() == 0) {//未关注
            if (textBg == 0) {
                if(Config.IS_IFLYTEK){
                    holder.ivFollow.setImageResource(R.drawable.follow_green_black);
                }else{
                    holder.ivFollow.setImageResource(R.drawable.follow_green);
                }
            } else {
                if(Config.IS_IFLYTEK){
                    holder.ivFollow.setImageResource(R.drawable.follow_green_black);
                }else{
                    holder.ivFollow.setImageResource(R.drawable.follow_green_night);
                }
            }
        } else {
            if (textBg == 0) {
                holder.ivFollow.setImageResource(R.drawable.follow_grey);
            } else {
                holder.ivFollow.setImageResource(R.drawable.follow_grey_night);
            }
        }
        // Follow and account clicks hand back only the position, so the caller looks up the bean
        // in its own list.
        holder.ivFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onFollowClickListener != null) {
                    onFollowClickListener.onClick(position);
                }
            }
        });
        holder.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onCaijingClickListener!=null){
                    onCaijingClickListener.onClick(position);
                }
            }
        });
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onCaijingClickListener!=null){
                    onCaijingClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return specialBeans == null ? 0 : specialBeans.size();
    }

    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }

    public void setOnFollowClickListener(OnMoreClickListener onFollowClickListener) {
        this.onFollowClickListener = onFollowClickListener;
    }

    public void setOnCaijingClickListener(OnMoreClickListener onCaijingClickListener) {
        this.onCaijingClickListener = onCaijingClickListener;
    }

    /**
     * Views are looked up once per holder. The casts require item_topnews_cjh to declare each id
     * with the matching view class, or construction throws ClassCastException.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        FontTextView tvContent;
        FontTextView tvName;
        CustomRoundImageView iv;
        CircleImageView ivHead;
        ImageView ivFollow;
        LinearLayout llRoot;

        public ViewHolder(View view) {
            super(view);
            llRoot = (LinearLayout) view.findViewById(R.id.rl_root);
            iv = (CustomRoundImageView) view.findViewById(R.id.item_image);
            tvContent = (FontTextView) view.findViewById(R.id.item_content);
            ivHead = (CircleImageView) view.findViewById(R.id.item_head);
            tvName = (FontTextView) view.findViewById(R.id.item_name);
            ivFollow = (ImageView) view.findViewById(R.id.item_follow);
        }
    }
}
