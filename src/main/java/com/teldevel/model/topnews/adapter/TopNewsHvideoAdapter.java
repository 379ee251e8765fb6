/*
 * Turns a list of article beans into item_video_column tiles that show a cover image and, when the
 * article has media data, a play icon. Tapping a tile passes its bean to an optional listener. The
 * day/night flag is read once at construction. addFooterView and removeFooterView change the
 * shared list in place, adding or dropping a bean whose last_id is null. The hasFooter flag makes
 * repeated calls do nothing. Neither method notifies RecyclerView, so the caller must do so after
 * calling them.
 */
package com.teldevel.model.topnews.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.CustomRoundImageView;
import com.secc.library.android.utils.CjUtils;

import java.util.List;

public class TopNewsHvideoAdapter extends RecyclerView.Adapter<TopNewsHvideoAdapter.ViewHolder> {
    private Context mContext;
    private List<AppListItemBean.BaseArticlesBean> specialBeans;
    private int textBg = 0;
    private boolean init = false;
    private OnMoreClickListener onMoreClickListener;
    /**
     * Becomes true in addFooterView even when nothing was appended. That happens when the last
     * item already had a null last_id, and removeFooterView would then remove that existing item.
     */
    private boolean hasFooter;

    private LayoutInflater inflater;
    public TopNewsHvideoAdapter(Context context, List<AppListItemBean.BaseArticlesBean> specialBeans) {
        this.mContext = context;
        this.specialBeans = specialBeans;
        this.textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        inflater = LayoutInflater.from(context);
    }

    /**
     * Appends an empty bean (null last_id) as a footer placeholder, unless the current last item
     * already is one. This throws if the list is empty.
     */
    public void addFooterView() {
        if (!hasFooter) {
            hasFooter = true;
            AppListItemBean.BaseArticlesBean bean;
            if (specialBeans.get(specialBeans.size() - 1).getLast_id() != null) {
                bean = new AppListItemBean.BaseArticlesBean();
                specialBeans.add(bean);
            }
        }
    }

    /**
     * Removes the last item only when its last_id is null, which matches the placeholder appended
     * by addFooterView. This throws on an empty list.
     */
    public void removeFooterView() {
        if (hasFooter) {
            hasFooter = false;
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

    @Override
    public TopNewsHvideoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopNewsHvideoAdapter.ViewHolder(inflater.inflate(R.layout.item_video_column, parent, false));
    }

    @Override
    public void onBindViewHolder(TopNewsHvideoAdapter.ViewHolder holder, final int position) {
        // A bean without an article gets only the fallback image load.
        if(getItem(position).getArticle()!=null){
            // TextUtils.isEmpty treats null and "" alike, so both lead to the same fallback call
            // used when there is no article.
            if (!TextUtils.isEmpty(getItem(position).getArticle().getShowImage())) {
                GlideUtil.load(mContext, getItem(position).getArticle().getShowImage(), R.drawable.icon_default_list, holder.iv);
            }else{
                GlideUtil.load(mContext, "a", R.drawable.icon_default_list, holder.iv);
            }
            // getMedia_info() must be non-null whenever the article exists. The play icon is shown
            // only when hasData() is true and is hidden otherwise.
            if(getItem(position).getArticle().getMedia_info().hasData()){
                holder.ivPlay.setVisibility(View.VISIBLE);
            }else{
                holder.ivPlay.setVisibility(View.GONE);
            }
        }else{
            GlideUtil.load(mContext, "a", R.drawable.icon_default_list, holder.iv);
        }
        if (textBg == 0) {
            holder.llRoot.setBackgroundResource(R.drawable.background_white4);
            holder.iv.setColorFilter(ContextCompat.getColor(mContext, R.color.transparent));
        } else {
            holder.llRoot.setBackgroundResource(R.drawable.background_white4_night);
            holder.iv.setColorFilter(ContextCompat.getColor(mContext, R.color.banner_night));
        }
        // The first tile gets a 15 dp left margin and the rest get 5 dp. It is set on every bind
        // so that recycled holders do not keep the first tile's margin.
        if (position == 0) {
            ((RecyclerView.LayoutParams) holder.llRoot.getLayoutParams()).leftMargin = CjUtils.dip2px(15);
        } else {
            ((RecyclerView.LayoutParams) holder.llRoot.getLayoutParams()).leftMargin = CjUtils.dip2px(5);
        }
        // The whole tile is the click target, and it reports the bean at the position captured at
        // bind time.
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onMoreClickListener != null) {
                    onMoreClickListener.onClick(getItem(position));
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

    /**
     * item_rl1 must be the layout's root view, because onBindViewHolder casts its layout params to
     * RecyclerView.LayoutParams.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        CustomRoundImageView iv;
        RelativeLayout llRoot;
        ImageView ivPlay;

        public ViewHolder(View view) {
            super(view);
            llRoot = (RelativeLayout) view.findViewById(R.id.item_rl1);
            iv = (CustomRoundImageView) view.findViewById(R.id.item_image);
            ivPlay = (ImageView) view.findViewById(R.id.iv_video_start);
        }
    }

}
