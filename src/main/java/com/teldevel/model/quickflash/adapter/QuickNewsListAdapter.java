/*
 * Binds FlashInfo items into list rows. Each row is styled with one of two palettes chosen by
 * textBg, and the row's date, content, optional link and column labels are filled in. For every
 * row, convert picks colours from textBg, the item's read flag and its tag, then sets text and
 * visibility from the item's fields. Label clicks go to onColumnClickListener, while share,
 * content and link clicks go through the adapter's child click mechanism.
 */
package com.teldevel.model.quickflash.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.bean.FlashColumn;
import com.teldevel.bean.FlashInfo;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.ViewUtil;
import com.teldevel.view.FontTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.secc.library.android.utils.CjUtils;

import java.util.Date;

public class QuickNewsListAdapter extends BaseQuickAdapter<FlashInfo, BaseViewHolder> {
    /**
     * Palette selector: 0 gives the white day styling; any other value gives the night_mode_bkg
     * styling used in convert.
     */
    int textBg;

    public QuickNewsListAdapter(int layoutRes) {
        super(layoutRes);
        // Registers these child views so that clicks on share, content and link reach the
        // adapter's child click listener.
        addChildClickViewIds(R.id.tv_quick_share, R.id.tv_quick_content, R.id.tv_quick_url);
    }

    public void setTextBg(int textBg) {
        this.textBg = textBg;
    }


    @Override
    protected void convert(BaseViewHolder holder, FlashInfo item) {
        FontTextView tv_share = holder.getView(R.id.tv_quick_share);
        LabelsView labelsView = holder.getView(R.id.labels_view);
        ImageView iv_tag = holder.getView(R.id.iv_icon_tab);

        // Both branches set the same view properties, so a recycled row never keeps colours from
        // the other palette.
        if (textBg == 0) {
            // Read rows get a muted colour before the tag is checked; an item with id 42 is looked
            // up under the key flash42.
            if (SharedPreferencesOpt.isArticleRead("flash" + item.getId())) {
                holder.setTextColor(R.id.tv_quick_content, ContextCompat.getColor(getContext(), R.color.articles_title_b));
            } else {
                // Unread items tagged "1" get a highlight colour, and all others get the plain
                // text colour.
                if (item.getTag().equals("1")) {
                    holder.setTextColor(R.id.tv_quick_content, ContextCompat.getColor(getContext(), R.color.color_1584CB));
                } else {
                    holder.setTextColor(R.id.tv_quick_content, ContextCompat.getColor(getContext(), R.color.color_252525));
                }
            }
            tv_share.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_quick_share, 0, 0, 0);
            tv_share.setTextColor(ContextCompat.getColor(getContext(), R.color.color_252525));
            holder.setBackgroundColor(R.id.content_view, ContextCompat.getColor(getContext(), R.color.white));
            holder.setTextColor(R.id.tv_quick_url, ContextCompat.getColor(getContext(), R.color.articles_title_b));
            holder.setBackgroundResource(R.id.tv_quick_date, R.drawable.shape_quick_time);
            labelsView.setLabelBackgroundResource(R.drawable.flash_tag_bkg_grey);
            iv_tag.setColorFilter(ContextCompat.getColor(getContext(), R.color.transparent));

        } else {
            // Same key and same order as the day branch (read flag first, then tag), but with
            // night-palette colours.
            if (SharedPreferencesOpt.isArticleRead("flash" + item.getId())) {
                holder.setTextColor(R.id.tv_quick_content, ContextCompat.getColor(getContext(), R.color.color_525252));
            } else {
                if (item.getTag().equals("1")) {
                    holder.setTextColor(R.id.tv_quick_content, ContextCompat.getColor(getContext(), R.color.color_0B5E92));
                } else {
                    holder.setTextColor(R.id.tv_quick_content, ContextCompat.getColor(getContext(), R.color.color_96969E));
                }
            }
            tv_share.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_share_grey, 0, 0, 0);
            tv_share.setTextColor(ContextCompat.getColor(getContext(), R.color.color_96969E));
            holder.setBackgroundColor(R.id.content_view, ContextCompat.getColor(getContext(), R.color.night_mode_bkg));
            holder.setTextColor(R.id.tv_quick_url, ContextCompat.getColor(getContext(), R.color.color_96969E));
            holder.setBackgroundResource(R.id.tv_quick_date, R.drawable.shape_quick_time_night);
            labelsView.setLabelBackgroundResource(R.drawable.flash_tag_bkg_grey_dark);
            iv_tag.setColorFilter(ContextCompat.getColor(getContext(), R.color.banner_night));

        }

        // ctime is in seconds, and multiplying by 1000L gives the milliseconds Date takes; for
        // example, 60 becomes 60000.
        holder.setText(R.id.tv_quick_date, DateUtil.formatDateFlash(new Date(item.getCtime() * 1000L)));
        holder.setText(R.id.tv_quick_content, item.getContent());

        // Any url_type other than "0" shows the link row with its title, while "0" removes the row
        // from the layout entirely.
        if (!item.getUrl_type().equals("0")) {
            holder.setVisible(R.id.ll_quick_url, true);
            holder.setText(R.id.tv_quick_url, item.getUrl_title());
        } else {
            holder.setGone(R.id.ll_quick_url, true);
        }

        // A null or empty column list hides the labels; otherwise each FlashColumn is shown by its
        // title.
        if (item.getColumns() != null && item.getColumns().size() > 0) {
            labelsView.setVisibility(View.VISIBLE);
            labelsView.setLabels(item.getColumns(), new LabelsView.LabelTextProvider<FlashColumn>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, FlashColumn data) {
                    return data.getTitle();
                }
            });
            labelsView.setWordMargin(CjUtils.dip2px(10.0F));
            ViewUtil.changeTypeface(labelsView);
            // The listener is replaced on each bind and reads onColumnClickListener at click time,
            // so a listener set after binding still receives clicks.
            labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(TextView label, Object data, int position) {
                    FlashColumn column = (FlashColumn) data;
                    if (onColumnClickListener != null) {
                        onColumnClickListener.onClick(column);
                    }
                }
            });
        } else {
            labelsView.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the FlashColumn of a tapped label; while it is null, label taps do nothing.
     */
    OnMoreClickListener onColumnClickListener;

    public void setOnColumnClickListener(OnMoreClickListener onColumnClickListener) {
        this.onColumnClickListener = onColumnClickListener;
    }

}
