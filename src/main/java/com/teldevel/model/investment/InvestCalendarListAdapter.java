/*
 * Binds investment calendar rows: each BaseArticlesBean becomes one row coloured from its first
 * invest column, using the day or night variant chosen by textBg. Items without columns get fixed
 * fallback colours, and their column tag is hidden. The row text comes from the flash content or
 * the article title, depending on the item type. A day and month head appears only for items
 * flagged to show the date. createRectangleDrawable builds the rounded backgrounds for the content
 * box and the tag.
 */
package com.teldevel.model.investment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.InvestColumn;
import com.teldevel.view.FontTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.secc.library.android.utils.CjUtils;

import java.util.Locale;
import java.util.Objects;

public class InvestCalendarListAdapter extends BaseQuickAdapter<AppListItemBean.BaseArticlesBean, BaseViewHolder> {

    /**
     * 0 means day colours and any other value means night colours; it is set through setTextBg.
     */
    int textBg;
    /**
     * Four dp in pixels, used for every rounded corner here.
     */
    int radius4 = CjUtils.dip2px(4);

    public InvestCalendarListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Only stores the value; rows already bound keep their colours until they are bound again.
     */
    public void setTextBg(int textBg) {
        this.textBg = textBg;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AppListItemBean.BaseArticlesBean data) {
        ConstraintLayout ll_content = holder.getView(R.id.ll_content);
        FontTextView tv_column_title = holder.getView(R.id.tv_column_title);


        if (textBg == 0) {
            holder.setBackgroundResource(R.id.ll_head, R.drawable.shape_quick);
            holder.setBackgroundColor(R.id.content_view, ContextCompat.getColor(getContext(), R.color.white));
            // Only the first column is used. Color.parseColor throws IllegalArgumentException for
            // colour strings it cannot parse, and these strings come from the item data.
            if (data.getInvest_columns() != null && data.getInvest_columns().size() > 0) {
                holder.setTextColor(R.id.tv_content, Color.parseColor(data.getInvest_columns().get(0).getContent_font_color()));

                ll_content.setBackground(createRectangleDrawable(Color.parseColor(data.getInvest_columns().get(0).getContent_bg_color()), 0, 0, new float[]{radius4, radius4, radius4, radius4}));
                // With {r,0,r,0}, createRectangleDrawable rounds the top-left and bottom-right
                // corners by 4 dp and leaves the other two square.
                tv_column_title.setBackground(createRectangleDrawable(Color.parseColor(data.getInvest_columns().get(0).getIco_color()), 0, 0, new float[]{radius4, 0, radius4, 0}));

                holder.setVisible(R.id.tv_column_title, true);
                holder.setText(R.id.tv_column_title, data.getInvest_columns().get(0).getIco_name());
            } else {
                holder.setTextColor(R.id.tv_content, Color.BLACK);
                ll_content.setBackground(createRectangleDrawable(Color.parseColor("#EBF3FF"), 0, 0, new float[]{radius4, radius4, radius4, radius4}));
                tv_column_title.setBackground(createRectangleDrawable(Color.parseColor("#0F66DE"), 0, 0, new float[]{radius4, 0, radius4, 0}));
                // With no column there is no tag name to show, so the tag view is removed from the
                // layout instead of left blank.
                holder.setGone(R.id.tv_column_title, true);
            }
        } else {
            holder.setBackgroundResource(R.id.ll_head, R.drawable.shape_quick_night);
            holder.setBackgroundColor(R.id.content_view, ContextCompat.getColor(getContext(), R.color.night_mode_bkg));
            if (data.getInvest_columns() != null && data.getInvest_columns().size() > 0) {
                // Night rows take their colours from the column's getDark() set rather than the
                // day fields.
                holder.setTextColor(R.id.tv_content, Color.parseColor(data.getInvest_columns().get(0).getDark().getContent_font_color()));

                ll_content.setBackground(createRectangleDrawable(Color.parseColor(data.getInvest_columns().get(0).getDark().getContent_bg_color()), 0, 0, new float[]{radius4, radius4, radius4, radius4}));
                tv_column_title.setBackground(createRectangleDrawable(Color.parseColor(data.getInvest_columns().get(0).getDark().getIco_color()), 0, 0, new float[]{radius4, 0, radius4, 0}));

                holder.setVisible(R.id.tv_column_title, true);
                holder.setText(R.id.tv_column_title, data.getInvest_columns().get(0).getIco_name());
            } else {
                holder.setTextColor(R.id.tv_content, Color.parseColor("#96969E"));
                ll_content.setBackground(createRectangleDrawable(Color.parseColor("#80EBF3FF"), 0, 0, new float[]{radius4, radius4, radius4, radius4}));
                tv_column_title.setBackground(createRectangleDrawable(Color.parseColor("#800F66DE"), 0, 0, new float[]{radius4, 0, radius4, 0}));
                holder.setGone(R.id.tv_column_title, true);
            }
        }

        // Objects.equals tolerates a null type, which then falls through to the article title.
        if (Objects.equals(data.getType(), "35")) {
            holder.setText(R.id.tv_content, data.getFlash().getContentShow());
        } else {
            holder.setText(R.id.tv_content, data.getArticle().getTitle());
        }

        if (data.isShowInvestDate()) {
            holder.setVisible(R.id.ll_head, true);
            // Pads both values to two digits, e.g. day 7 gives "07" and month 3 gives "03月".
            holder.setText(R.id.tv_head_day, String.format(Locale.CHINESE, "%02d", data.getDateDay()));
            holder.setText(R.id.tv_head_month, String.format(Locale.CHINESE, "%02d月", data.getDateMonth()));
        } else {
            holder.setGone(R.id.ll_head, true);
        }
    }

    /**
     * Builds a filled rectangle from four per-corner radii; strokeWidth and strokeColor are not
     * applied.
     */
    public GradientDrawable createRectangleDrawable(int bgColor, int strokeWidth, int strokeColor, float[] radius) {
        try {
            GradientDrawable drawable = new GradientDrawable();
            // 设置矩形形状
            drawable.setShape(GradientDrawable.RECTANGLE);
            // 设置背景颜色
            drawable.setColor(bgColor);
            if (radius != null && radius.length == 4) {
                // Each corner gets the same x and y radius, which expands the four values into the
                // eight that setCornerRadii expects.
                drawable.setCornerRadii(new float[]{
                        radius[0], radius[0], // top-left
                        radius[1], radius[1], // top-right
                        radius[2], radius[2], // bottom-right
                        radius[3], radius[3]  // bottom-left
                });
            }
            return drawable;
        } catch (Exception e) {
        }
        // Reached only after an exception, and returns a rectangle with no colour or corners set.
        return new GradientDrawable();
    }
}
