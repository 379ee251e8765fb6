/*
 * Binds a list of BrandModel items to RecyclerView cards and can add one trailing footer row,
 * which is backed by a blank BrandModel appended to the same list. getItemViewType treats the last
 * position as the footer while hasFooter is set. onCreateViewHolder inflates a separate layout for
 * that row, and ViewHolder skips its view lookups for it. Card colours follow a stored
 * text-background value that is read once in the constructor. Taps on a card's image or name are
 * passed to an optional OnMoreClickListener.
 */
package com.teldevel.model.investor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.bean.BrandModel;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.CustomRoundImageView;
import com.teldevel.view.FontTextView;
import com.secc.library.android.utils.CjUtils;

import java.util.List;

public class NewsCourseItemAdapter extends RecyclerView.Adapter<NewsCourseItemAdapter.ViewHolder> {
    /**
     * The constructor stores the caller's list reference as given, so addFooterView and
     * removeFooterView change the caller's list in place.
     */
    private List<BrandModel> specialBeans;
    private Context mContext;
    private LayoutInflater inflater;
    private boolean hasFooter;
    public static final int TYPE_HEADER = 0;  //说明是带有Header的
    public static final int TYPE_FOOTER = 1;  //说明是带有Footer的
    public static final int TYPE_NORMAL = 2;  //说明是不带有header和footer的
    /**
     * 0 selects the day palette in onBindViewHolder and any other value selects the night palette;
     * it is read only in the constructor.
     */
    private int textBg = 0;
    private int imageHeight ;
    private int imageWidth ;
    private boolean init = false;
    /**
     * Holds the most recently inflated footer view; the ViewHolder constructor compares against it
     * to tell a footer from a card.
     */
    private View mFooterView;
    private OnMoreClickListener onMoreClickListener;
    public NewsCourseItemAdapter(Context context, List<BrandModel> specialBeans) {
        mContext = context;
        this.specialBeans = specialBeans;
        // The cast unboxes the stored value, so the preference must hold an Integer.
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        inflater = LayoutInflater.from(context);
        imageHeight = CjUtils.dip2px(121);
        imageWidth = CjUtils.dip2px(228);
    }

    /**
     * The hasFooter guard keeps at most one placeholder in the list. No notify call is made here,
     * so the caller must refresh the RecyclerView.
     */
    public void addFooterView() {
        if (!hasFooter) {
            hasFooter = true;
            BrandModel bean = new BrandModel();
            specialBeans.add(bean);
        }
    }

    /**
     * Removes whatever is at the last index, which is only the placeholder while nothing has been
     * appended after addFooterView.
     */
    public void removeFooterView() {
        if (hasFooter) {
            hasFooter = false;
            specialBeans.remove(specialBeans.size() - 1);
        }
    }

    public boolean isHasFooter() {
        return hasFooter;
    }

    private BrandModel getItem(int position) {
        return specialBeans.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 real items plus the footer, getItemCount is 6, so only position 5 is reported as
        // TYPE_FOOTER.
        if (hasFooter && (position == getItemCount() - 1)) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public NewsCourseItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            mFooterView = inflater.inflate(R.layout.include_right_layout, parent, false);
            return new ViewHolder(mFooterView);
        }
        return new ViewHolder(inflater.inflate(R.layout.news_course_item, parent, false));
    }
    @Override
    public void onBindViewHolder(NewsCourseItemAdapter.ViewHolder holder, final int position) {
        // The footer row has no data and its holder fields are null, so nothing is bound for it.
        if (getItemViewType(position) == TYPE_FOOTER) {
        } else {
            if(getItem(position).getTop_image() != null) {
                GlideUtil.load(mContext, getItem(position).getTop_image(), R.drawable.icon_default_list, holder.iv);
            } else {
                GlideUtil.load(mContext, "a", R.drawable.icon_default_list, holder.iv);
            }
            holder.tvName.setText(getItem(position).getName());
            holder.tvLearnCount.setText(getItem(position).getSubscribe_count());
            holder.tvPrice.setText(getItem(position).getPrice());

            // Background, text colours and the image colour filter are all set in both branches,
            // so a recycled holder never keeps the other palette.
            if (textBg == 0) {
                holder.llRoot.setBackgroundResource(R.drawable.background_white4);
                holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_252525));
                holder.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF6C31));
                holder.iv.setColorFilter(ContextCompat.getColor(mContext, R.color.transparent));
            } else {
                holder.llRoot.setBackgroundResource(R.drawable.background_white4_night);
                holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
                holder.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_90451F));
                holder.iv.setColorFilter(ContextCompat.getColor(mContext, R.color.banner_night));
            }
            // The first card gets 16 - 1 = 15dp of left margin and every other card gets 1 - 1 =
            // 0dp. Both branches set the value because holders are recycled between positions.
            if (position == 0) {
                ((RecyclerView.LayoutParams) (holder.llRoot.getLayoutParams())).leftMargin = CjUtils.dip2px(16 - 1);
            } else {
                ((RecyclerView.LayoutParams) (holder.llRoot.getLayoutParams())).leftMargin = CjUtils.dip2px(1 - 1);
            }
            // The lambda captures the position it was bound with and reports that position's item.
            holder.iv.setOnClickListener(view -> {
                if(onMoreClickListener != null) {
                    onMoreClickListener.onClick(getItem(position));
                }
            });
            holder.tvName.setOnClickListener(view -> {
                if(onMoreClickListener != null) {
                    onMoreClickListener.onClick(getItem(position));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return specialBeans == null ? 0 : specialBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llRoot;
        CustomRoundImageView iv;
        FontTextView tvName;
        FontTextView tvLearnCount;
        FontTextView tvPrice;

        public ViewHolder(View view) {
            super(view);
            // The footer layout is not searched for these ids, so every field stays null for a
            // footer holder.
            if (view == mFooterView) return;
            llRoot = view.findViewById(R.id.rl_root);
            iv = view.findViewById(R.id.item_image);
            tvName = view.findViewById(R.id.item_name);
            tvLearnCount = view.findViewById(R.id.item_learn_count);
            tvPrice = view.findViewById(R.id.item_price);
        }
    }
    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }
    @Override
    public long getItemId(int position) {
        return 0;
    }
}
