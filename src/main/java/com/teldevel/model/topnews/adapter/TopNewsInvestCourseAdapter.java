/*
 * Turns BrandInfo courses into topnews_invest_course_item cards showing a list image, subscriber
 * count and price, with an optional footer row at the end. The footer is a real list entry.
 * addFooterView appends an id-0 BrandInfo and sets hasFooter. getItemViewType then reports the
 * last position as TYPE_FOOTER, onCreateViewHolder inflates include_right_layout for it, and
 * onBindViewHolder leaves it unbound. removeFooterView undoes this. Neither method notifies
 * RecyclerView, so the caller must. The day/night flag is read once at construction, and card
 * clicks pass the BrandInfo to an optional listener.
 */
package com.teldevel.model.topnews.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.bean.BrandInfo;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.CustomRoundImageView;
import com.teldevel.view.FontTextView;
import com.secc.library.android.utils.CjUtils;

import java.util.List;

public class TopNewsInvestCourseAdapter extends RecyclerView.Adapter<TopNewsInvestCourseAdapter.ViewHolder> {
    /**
     * While true, getItemViewType treats the last position as the footer, whether or not
     * addFooterView actually appended a placeholder.
     */
    private boolean hasFooter;
    //脚布局的View
    private View mFooterView;
    //三种item类型
    public static final int TYPE_HEADER = 0;
    /**
     * getItemViewType returns either TYPE_FOOTER or TYPE_NORMAL, and onCreateViewHolder treats any
     * value other than TYPE_FOOTER as a course card.
     */
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_NORMAL = 2;
    private int textBg = 0;

    private final Context mContext;
    private final List<BrandInfo> specialBeans;
    private OnMoreClickListener onMoreClickListener;
    private final LayoutInflater inflater;

    public TopNewsInvestCourseAdapter(Context context, List<BrandInfo> specialBeans) {
        this.mContext = context;
        this.specialBeans = specialBeans;
        this.textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        inflater = LayoutInflater.from(context);
    }

    public void addFooterView() {
        if (!hasFooter) {
            hasFooter = true;
            BrandInfo bean;
            // A placeholder with id 0 marks the footer row, so one is only appended when the last
            // item is a real course (non-zero id). This throws on an empty list.
            if (specialBeans.get(specialBeans.size() - 1).getId() != 0) {
                bean = new BrandInfo();
                specialBeans.add(bean);
            }
        }
    }

    public void removeFooterView() {
        if (hasFooter) {
            hasFooter = false;
            // Only the placeholder (id 0) is removed, so a real course is never dropped.
            if (specialBeans.get(specialBeans.size() - 1).getId() == 0) {
                specialBeans.remove(specialBeans.size() - 1);
            }
        }
    }

    public boolean isHasFooter() {
        return hasFooter;
    }

    private BrandInfo getItem(int position) {
        return specialBeans.get(position);
    }

    //添加ItemView的类型
    @Override
    public int getItemViewType(int position) {
        // 最后一个item设置为footerView
        if (!hasFooter) {
            return TYPE_NORMAL;
        }
        // Example: with four entries and hasFooter true, position 3 (3 + 1 == 4) is the footer and
        // positions 0 to 2 are cards.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_NORMAL;
        }
    }

    @Override
    public TopNewsInvestCourseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // mFooterView must be set before the ViewHolder is built. The constructor skips view
            // lookups only for this exact view, and each new footer holder replaces the stored
            // reference.
            mFooterView = inflater.inflate(R.layout.include_right_layout, parent, false);
            ViewHolder viewHolder = new ViewHolder(mFooterView);
            return viewHolder;
        }
        return new TopNewsInvestCourseAdapter.ViewHolder(inflater.inflate(R.layout.topnews_invest_course_item, parent, false));
    }

    @Override
    public void onBindViewHolder(TopNewsInvestCourseAdapter.ViewHolder holder, final int position) {
        // The footer holder's fields are all null, so binding must stop here before any of them is
        // used.
        if (getItemViewType(position) == TYPE_FOOTER) {
            return;
        }
        // Only a null list image falls back; an empty string is passed to GlideUtil unchanged.
        if(getItem(position).getList_image()!=null){
            GlideUtil.load(mContext, getItem(position).getList_image(), R.drawable.icon_default_list, holder.iv);
        }else{
            GlideUtil.load(mContext, "a", R.drawable.icon_default_list, holder.iv);
        }
        holder.tvLearnCount.setText(getItem(position).getSubscribe_count());
        holder.tvPrice.setText(getItem(position).getPrice());
        // Night mode greys the subscriber count and switches the price to its _trans colour. Both
        // branches set every styled property so recycled cards do not mix themes.
        if (textBg == 0) {
            holder.llRoot.setBackgroundResource(R.drawable.background_white4);
            holder.tvLearnCount.setTextColor(ContextCompat.getColor(mContext,R.color.color_252525));
            holder.tvPrice.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF6C31));
            holder.iv.setColorFilter(ContextCompat.getColor(mContext, R.color.transparent));
        } else {
            holder.llRoot.setBackgroundResource(R.drawable.background_white4_night);
            holder.tvLearnCount.setTextColor(ContextCompat.getColor(mContext,R.color.color_96969E));
            holder.tvPrice.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF6C31_trans));
            holder.iv.setColorFilter(ContextCompat.getColor(mContext, R.color.banner_night));
        }
        // The first card gets 15 dp and all others are reset to 0, so a recycled holder does not
        // keep the first card's margin.
        if (position == 0) {
            ((RecyclerView.LayoutParams) holder.llRoot.getLayoutParams()).leftMargin = CjUtils.dip2px(15);
        } else {
            ((RecyclerView.LayoutParams) holder.llRoot.getLayoutParams()).leftMargin = CjUtils.dip2px(0);
        }
        // The click reports the BrandInfo at the position captured at bind time.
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

    class ViewHolder extends RecyclerView.ViewHolder {

        CustomRoundImageView iv;
        FontTextView tvLearnCount;
        FontTextView tvPrice;
        RelativeLayout llRoot;

        /**
         * For the footer view every field stays null. That is safe only because onBindViewHolder
         * returns early for TYPE_FOOTER.
         */
        public ViewHolder(View view) {
            super(view);
            if (view == mFooterView) {
                return;
            }
            llRoot = (RelativeLayout) view.findViewById(R.id.rl_root);
            iv = (CustomRoundImageView) view.findViewById(R.id.item_image);
            tvLearnCount = (FontTextView) view.findViewById(R.id.item_learn_count);
            tvPrice = (FontTextView) view.findViewById(R.id.item_price);
        }
    }
}
