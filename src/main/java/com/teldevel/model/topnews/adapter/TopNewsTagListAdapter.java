/*
 * Shows a list of CustomColumn tags as rounded chips whose text and fill colours come from each
 * tag's own colour strings. Each string is first test-parsed with Color.parseColor, and an empty
 * or unparseable one is replaced by a fixed default, so the final parse cannot fail. The
 * news_text_bg preference, read once at construction, picks either the day fields or the ones from
 * getDark(). Tapping a chip passes its CustomColumn to the OnMoreClickListener.
 */
package com.teldevel.model.topnews.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.bean.CustomColumn;
import com.teldevel.databinding.ItemArticlesTagListItemBinding;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.utils.SharedPreferencesUtils;
import com.secc.library.android.utils.CjUtils;

import java.util.List;

public class TopNewsTagListAdapter extends RecyclerView.Adapter<TopNewsTagListAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private List<CustomColumn> specialBeans;
    private int textBg = 0;
    private OnMoreClickListener onMoreClickListener;

    public TopNewsTagListAdapter(Context context, List<CustomColumn> specialBeans) {

        mContext = context;
        this.specialBeans = specialBeans;
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        inflater = LayoutInflater.from(mContext);
    }


    private CustomColumn getItem(int position) {
        return specialBeans.get(position);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_articles_tag_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        CustomColumn customColumn = specialBeans.get(position);

        if (textBg == 0) {
            holder.binding.itemTag.setTextColor(ContextCompat.getColor(mContext, R.color.color_252525));
        } else {
            holder.binding.itemTag.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
        }

        // A new drawable for each bind keeps chips from sharing one mutable background.
        GradientDrawable gd = new GradientDrawable();
        String bg;
        String font;
        // Example: a day fill of "#12" makes parseColor throw IllegalArgumentException, so bg
        // becomes "#F5F5F5", while a valid "#FFEEDD" is kept unchanged.
        if (textBg == 0) {
            bg = customColumn.getContent_bg_color();
            if (!TextUtils.isEmpty(bg)) {
                try {
                    Color.parseColor(bg);
                } catch (Exception e) {
                    e.printStackTrace();
                    bg = "#F5F5F5";
                }
            } else {
                bg = "#F5F5F5";
            }
            font = customColumn.getContent_font_color();
            if (!TextUtils.isEmpty(font)) {
                try {
                    Color.parseColor(font);
                } catch (Exception e) {
                    e.printStackTrace();
                    font = "#252525";
                }
            } else {
                font = "#252525";
            }
        } else {
            // Night mode needs getDark() to be non-null. Its fallbacks are "#88F5F5F5", the day
            // fill with alpha 0x88, and "#96969E" for the text.
            bg = customColumn.getDark().getContent_bg_color();
            if (!TextUtils.isEmpty(bg)) {
                try {
                    Color.parseColor(bg);
                } catch (Exception e) {
                    e.printStackTrace();
                    bg = "#88F5F5F5";
                }
            } else {
                bg = "#88F5F5F5";
            }
            font = customColumn.getDark().getContent_font_color();
            if (!TextUtils.isEmpty(font)) {
                try {
                    Color.parseColor(font);
                } catch (Exception e) {
                    e.printStackTrace();
                    font = "#96969E";
                }
            } else {
                font = "#96969E";
            }
        }
        holder.binding.itemTag.setTextColor(Color.parseColor(font));
        gd.setColor(Color.parseColor(bg));
        // Corners are rounded by 20 dp, converted to pixels.
        gd.setCornerRadius(CjUtils.dip2px(20));
        holder.binding.itemTag.setBackground(gd);

        holder.binding.itemTag.setText(customColumn.getTitle());
        // The lambda captures this row's customColumn, so a tap reports the tag that was bound,
        // not one looked up later by position.
        holder.binding.itemTag.setOnClickListener(v -> {
            if (null != onMoreClickListener) {
                onMoreClickListener.onClick(customColumn);
            }
        });
    }




    /**
     * A null list gives no chips.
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
     * Holds the binding for item_articles_tag_list_item, of which only itemTag is used.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ItemArticlesTagListItemBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = ItemArticlesTagListItemBinding.bind(view);

        }

    }

}
