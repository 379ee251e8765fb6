/*
 * Binds article entries into a grid cell that shows a title and a cover image sized to half the
 * screen width minus margins, at a 169:90 aspect ratio. Cells are recycled through a tagged view
 * holder. Tapping the title or the image passes the entry, its column id and the whole list to
 * ArticleDispatcher. The textBg value picks day or night text and image-tint colors on each bind.
 */
package com.teldevel.model.video;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.model.topnews.ArticleDispatcher;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.FontTextView;
import com.teldevel.view.JCVideoPlayerStandard;
import com.secc.library.android.utils.CjUtils;
import com.secc.library.android.utils.PhoneInfoUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendGridAdapter extends BaseAdapter {

    OnMoreClickListener onMoreClickListener;
    private List<AppListItemBean.BaseArticlesBean> listArticles;
    private Activity context;
    private int largImageWith;
    /**
     * 0 is the day style and 2 the night style; other values keep whatever colors the recycled
     * cell already had.
     */
    int textBg = 0;
    /**
     * Computed once from the first bound cell and then shared by every cell, so all cells get the
     * same size.
     */
    FrameLayout.LayoutParams layoutParams;
    RelativeLayout.LayoutParams rlParams;

    public RecommendGridAdapter(Activity context, List<AppListItemBean.BaseArticlesBean> listArticles) {
        this.context = context;
        this.listArticles = listArticles;
        largImageWith = CjUtils.getScreenWidth();
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 only when the entry and its article are non-null and display_type is 4; a null
        // entry or article gives 0.
        if (listArticles.get(position) != null && listArticles.get(position).getArticle() != null && listArticles.get(position).getArticle().getDisplay_type() == 4) {
            return 1;
        } else {
            return 0;
        }
    }

    public void setTextBg(int textBg) {
        this.textBg = textBg;
    }

    @Override
    public int getCount() {
        return listArticles.size();
    }

    @Override
    public AppListItemBean.BaseArticlesBean getItem(int position) {
        return listArticles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        getItemViewType(position);
        ViewHolder1 viewHolder1;
        if (convertView == null) {
            viewHolder1 = new ViewHolder1();
            // Inflates with no parent and finds the child views once, keeping them in the tag so
            // recycled views skip the lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_video, null);
            viewHolder1.llRoot = (LinearLayout) convertView.findViewById(R.id.rl_root);
            viewHolder1.itemArticles1Title = (FontTextView) convertView.findViewById(R.id.item_article_title);
            viewHolder1.rlVideoMain = (RelativeLayout) convertView.findViewById(R.id.rl_video_main);
            viewHolder1.ivBkg = (ImageView) convertView.findViewById(R.id.item_article_thumb);
            viewHolder1.playerStandard = convertView.findViewById(R.id.jc_video);
            convertView.setTag(viewHolder1);
        } else {
            viewHolder1 = (ViewHolder1) convertView.getTag();
        }
        // The title line shows the article title, or nothing when the item has no article. The image
        // loading below tries live first and then article.
        viewHolder1.itemArticles1Title.setText(listArticles.get(position).getArticle() != null ? listArticles.get(position).getArticle().getTitle() : "");
        // Listeners are set again on every bind so a recycled cell opens its current entry. The
        // cast needs listArticles to be an ArrayList, otherwise the click throws
        // ClassCastException.
        viewHolder1.itemArticles1Title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppListItemBean.BaseArticlesBean bean = listArticles.get(position);
                ArticleDispatcher.jumpTo(context, bean, "", bean.getArticle() == null ? "" : "" + bean.getArticle().getColumn_id(), (ArrayList<AppListItemBean.BaseArticlesBean>) listArticles);
            }
        });
        viewHolder1.ivBkg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppListItemBean.BaseArticlesBean bean = listArticles.get(position);
                ArticleDispatcher.jumpTo(context, bean, "", bean.getArticle() == null ? "" : "" + bean.getArticle().getColumn_id(), (ArrayList<AppListItemBean.BaseArticlesBean>) listArticles);
            }
        });
        if (layoutParams == null) {
            // The cast needs rl_video_main to sit in a FrameLayout. Example: screen 1080 px,
            // dip2px(36) = 108 at density 3, width (1080 - 108) / 2 = 486, height 486 * 90 / 169 =
            // 258 with integer division.
            layoutParams = (FrameLayout.LayoutParams) viewHolder1.rlVideoMain.getLayoutParams();
            layoutParams.width = (PhoneInfoUtils.getScreenWidth(context) - CjUtils.dip2px(36f)) / 2;
            layoutParams.height = layoutParams.width * 90 / 169;
            rlParams = new RelativeLayout.LayoutParams(layoutParams.width, layoutParams.height);
        }
        viewHolder1.rlVideoMain.setLayoutParams(layoutParams);
        try {

            // The player is hidden on every bind, so a cell shows only its cover image.
            viewHolder1.playerStandard.setVisibility(View.GONE);
            // The live cover wins over the article cover; with neither, a fixed string is passed
            // and default_bg is the placeholder. Any exception, such as an article with null media
            // info, is caught and the image is left as it was.
            if (listArticles.get(position).getLive() != null) {
                GlideUtil.load(context, listArticles.get(position).getLive().getCover_path(), R.drawable.default_bg, viewHolder1.ivBkg);
            } else if (listArticles.get(position).getArticle() != null) {
                GlideUtil.load(context, listArticles.get(position).getArticle().getMedia_info().getCover_url(), R.drawable.default_bg, viewHolder1.ivBkg);
            } else {
                GlideUtil.load(context, "a", R.drawable.default_bg, viewHolder1.ivBkg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (textBg == 0) {//正常的
            // The transparent filter removes a night tint that a recycled cell may still carry.
            viewHolder1.itemArticles1Title.setTextColor(ContextCompat.getColor(context, R.color.color_252525));
            viewHolder1.ivBkg.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
        } else if (textBg == 2) {//夜间
            viewHolder1.itemArticles1Title.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
            viewHolder1.ivBkg.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
        }
        return convertView;
    }

    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }

    /**
     * Only swaps the reference; it does not call notifyDataSetChanged itself.
     */
    public void setListArticles(List<AppListItemBean.BaseArticlesBean> listArticles) {
        this.listArticles = listArticles;
    }

    /**
     * Holds the views of one inflated cell; llRoot is found by the id rl_root.
     */
    class ViewHolder1 {
        LinearLayout llRoot;
        FontTextView itemArticles1Title;
        JCVideoPlayerStandard playerStandard;
        RelativeLayout rlVideoMain;
        ImageView ivBkg;
    }
}
