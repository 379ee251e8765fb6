/*
 * Adapts a list of magazine articles to rows showing title, description, like count and an
 * optional thumbnail. Articles are grouped by column. A row shows its column header only when it
 * is the first row or its column name differs from the previous article's, so the list must be
 * ordered by column for each header to appear once per group. Header backgrounds cycle through a
 * fixed palette by row position.
 */
package com.teldevel.model.usercenter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldevel.R;
import com.teldevel.application.CaijingApplication;
import com.teldevel.bean.ArticlesEntity;
import com.secc.library.android.glide.GlideUtil;

import java.util.List;

/**
 * 杂志文章列表
 */
public class MagazineArticlesListAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied; count, items and view types all read this list directly.
     */
    private List<ArticlesEntity> listArticles ;
    private LayoutInflater linearLayout = null;
    private Context context;
    /**
     * Fourteen header background colors, picked by position modulo the array length.
     */
    private String[] colors_16 = new String[]{"#244877", "#2a5792", "#0b65a1", "#1185c0", "#02a0e2", "#5e326e", "#79338d", "#564a9c", "#7e45c5", "#8370b2", "#bf6b00", "#c28e00", "#ee8700", "#fcbe02"};

    public MagazineArticlesListAdapter(Context context, List<ArticlesEntity> listArticles){
        this.context = context;
        this.listArticles = listArticles;
    }

    @Override
    public int getCount() {
        return listArticles.size();
    }

    @Override
    public Object getItem(int position) {
        return listArticles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so an id follows the row, not the article, if the
        // list is reordered.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return listArticles.get(position).getListType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflates a new row only when there is no recycled view; recycled rows reuse the
        // ViewHolder stored in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            linearLayout = LayoutInflater.from(CaijingApplication
                    .getContext());
            convertView = LayoutInflater.from(CaijingApplication
                    .getContext()).inflate(R.layout.item_magazine_articles, null);
            holder.rlColumnRoot = (RelativeLayout) convertView.findViewById(R.id.rl_column_root);
            holder.columnName = (TextView) convertView.findViewById(R.id.item_column_title);
            holder.title = (TextView) convertView.findViewById(R.id.news_item_title);
            holder.desc = (TextView) convertView.findViewById(R.id.news_item_desc);
            holder.likenum = (TextView) convertView.findViewById(R.id.tv_likenum);
            holder.descImg = (ImageView) convertView.findViewById(R.id.iv_descimg);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        holder.columnName.setText(listArticles.get(position).getColumnName());
        holder.title.setText(listArticles.get(position).getTitle());
        holder.desc.setText(listArticles.get(position).getDescription());
        holder.likenum.setText(listArticles.get(position).getLikecount() + "");
        // Header rule: if position 15's column differs from position 14's, the header shows with
        // colors_16[15 % 14], the second color. If the column matches, the header is hidden.
        if (position>0) {
            String columnNameStr = listArticles.get(position).getColumnName();
            if (!columnNameStr.equals(listArticles.get(position - 1).getColumnName())) {
                holder.rlColumnRoot.setVisibility(View.VISIBLE);
                int color = Color.parseColor(colors_16[position%colors_16.length]);
                holder.columnName.setBackgroundColor(color);
            } else {
                holder.rlColumnRoot.setVisibility(View.GONE);
            }
        }else{
            holder.rlColumnRoot.setVisibility(View.VISIBLE);
            int color = Color.parseColor(colors_16[position % colors_16.length]);
            holder.columnName.setBackgroundColor(color);
        }
        // The image is shown whenever the thumbnail list is non-empty. The URL is the article's
        // path plus the thumbnail at index 3, and any exception from building or loading it is
        // caught and printed.
        if (listArticles.get(position).getThumbnails_url()!=null && listArticles.get(position).getThumbnails_url().size() > 0) {
            holder.descImg.setVisibility(View.VISIBLE);
            try {
                GlideUtil.load(context,listArticles.get((position)).getPath() + listArticles.get((position)).getThumbnails_url().get(3), holder.descImg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            holder.descImg.setVisibility(View.GONE);
        }

        return convertView;
    }
    private boolean isShowImage(ArticlesEntity entity) {
        List<String> listThumbnailsUrl = entity.getThumbnails_url();
        return listThumbnailsUrl != null && listThumbnailsUrl.size() > 0;
    }

    /**
     * Holds the row's child views in its tag so a recycled row is rebound without new findViewById
     * calls.
     */
    class ViewHolder {
        TextView columnName;
        TextView title;
        TextView desc;
        TextView likenum;
        ImageView descImg;
        RelativeLayout rlColumnRoot;
    }

}
