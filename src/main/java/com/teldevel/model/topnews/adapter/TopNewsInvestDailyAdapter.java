/*
 * Turns a list of article beans into topnews_invest_daily_item rows, each with a coloured dot and
 * a title, all using the single view type TYPE_NORMAL. Beans of type "35" take their title from
 * the flash content; all others take it from the article title. The dot colour comes from the
 * CustomColumn given to the constructor: its own colour in day mode or its getDark() colour in
 * night mode, chosen by the flag read once at construction. A row click passes the bean to an
 * optional listener.
 */
package com.teldevel.model.topnews.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.CustomColumn;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.view.FontTextView;

import java.util.List;
import java.util.Objects;

public class TopNewsInvestDailyAdapter extends RecyclerView.Adapter<TopNewsInvestDailyAdapter.ViewHolder> {
    public static final int TYPE_NORMAL = 2;

    private final Context mContext;
    private final List<AppListItemBean.BaseArticlesBean> specialBeans;
    private OnMoreClickListener onMoreClickListener;
    private int textBg = 0;
    /**
     * Kept for the adapter's lifetime; every bind reads getIco_color() or getDark().getIco_color()
     * from it, depending on the theme.
     */
    private CustomColumn investDaily;
    private final LayoutInflater inflater;

    public TopNewsInvestDailyAdapter(Context context, List<AppListItemBean.BaseArticlesBean> specialBeans, CustomColumn investDaily) {
        this.mContext = context;
        this.specialBeans = specialBeans;
        this.textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        inflater = LayoutInflater.from(context);
        this.investDaily = investDaily;
    }

    private AppListItemBean.BaseArticlesBean getItem(int position) {
        return specialBeans.get(position);
    }

    @Override
    public int getItemCount() {
        return specialBeans == null ? 0 : specialBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }


    @Override
    public TopNewsInvestDailyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopNewsInvestDailyAdapter.ViewHolder(inflater.inflate(R.layout.topnews_invest_daily_item, parent, false));
    }

    @Override
    public void onBindViewHolder(TopNewsInvestDailyAdapter.ViewHolder holder, final int position) {
        // Objects.equals lets a null type fall through to the article branch instead of throwing.
        // That branch needs getArticle() to be non-null, and the "35" branch needs getFlash() to
        // be non-null.
        if(Objects.equals(getItem(position).getType(), "35")){
            holder.tvTitle.setText(getItem(position).getFlash().getContent());
        }else{
            holder.tvTitle.setText(getItem(position).getArticle().getTitle());
        }
        // Day mode clears the tint and colours the dot from investDaily.getIco_color(). A null
        // column, a drawable that is not a GradientDrawable, or a string Color.parseColor rejects
        // is printed and leaves the dot as it was.
        if (textBg == 0) {
            holder.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_252525));
            holder.ivPoint.setColorFilter(ContextCompat.getColor(mContext, R.color.transparent));
            try {
                ((GradientDrawable) holder.ivPoint.getDrawable()).setColor(Color.parseColor(investDaily.getIco_color()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            holder.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_69696E));
            // Night mode reads the dot colour from getDark(). A missing or malformed colour
            // leaves the dot's current colour in place.
            holder.ivPoint.setColorFilter(ContextCompat.getColor(mContext, R.color.banner_night));
            try {
                ((GradientDrawable) holder.ivPoint.getDrawable()).setColor(Color.parseColor(investDaily.getDark().getIco_color()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The whole row is the click target, and it reports the bean at the position captured at
        // bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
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

    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }

    /**
     * iv_point needs a GradientDrawable as its image for the dot colouring in onBindViewHolder to
     * take effect.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivPoint;
        FontTextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            ivPoint = (ImageView) view.findViewById(R.id.iv_point);
            tvTitle = (FontTextView) view.findViewById(R.id.item_title);
        }
    }
}
