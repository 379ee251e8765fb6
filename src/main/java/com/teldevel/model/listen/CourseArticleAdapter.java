/*
 * Binds each course column to a row holding a title header and a nested vertical list of that
 * column's articles, built with a new DailyCourseArticleWithPicAdapter on every bind. Taps inside
 * the nested list go to one of two listeners, which receive the column's position in this adapter
 * and the tapped article. The listeners and the single-column flag should be set before rows are
 * bound, and a stored preference value of 2 switches the header and dividers to a grey colour.
 */
package com.teldevel.model.listen;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.bean.CourseArticleBean;
import com.teldevel.listener.OnJlClickListener;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ViewUtil;
import com.teldevel.view.VRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 每日一课adapter
 */
public class CourseArticleAdapter extends BaseQuickAdapter<CourseArticleBean, BaseViewHolder> {

    /**
     * When true, the column header is hidden.
     */
    private boolean singleColumn = false;
    OnJlClickListener onItemClickListener;
    OnJlClickListener onPlayClickListener;
    int textBg;


    public CourseArticleAdapter(int layout) {
        super(layout);
    }

    /**
     * 设置单column
     */
    public void setSingleColumn(boolean singleColumn) {
        this.singleColumn = singleColumn;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseArticleBean item) {
        // Read again on every bind, so a changed preference affects rows bound after the change.
        textBg = (int) SharedPreferencesUtils.get("news_text_bg",0);

        if (singleColumn) {
            helper.setGone(R.id.ll_column_info, true);
        } else {
            helper.setVisible(R.id.ll_column_info, true);
            helper.setText(R.id.tv_column_title, item.getColumn_info().getTitle());
            if (textBg == 2) {
                helper.setTextColor(R.id.tv_column_title,getContext().getColor(R.color.color_96969E));
            }
        }
        VRecyclerView recyclerView = helper.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        // The divider is added only when the list has none, because recycled row views keep their
        // decorations between binds.
        if(recyclerView.getItemDecorationCount() == 0 && textBg == 2){
            recyclerView.addItemDecoration(ViewUtil.getVerticalListDecoration(getContext(),R.color.color_96969E,1));
        }

        DailyCourseArticleWithPicAdapter adapter = new DailyCourseArticleWithPicAdapter(R.layout.item_daily_course_article_with_pic);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.getColumn_article_list());
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.iv_play_status) {
                // getData().indexOf(item) finds the column's current position at tap time, while
                // position indexes into the column's own article list.
                onPlayClickListener.onClick(getData().indexOf(item), item.getColumn_article_list().get(position));
            } else if (view.getId() == R.id.root_view) {
                onItemClickListener.onClick(getData().indexOf(item), item.getColumn_article_list().get(position));
            }
        });
    }


    public void setOnItemClickListener(OnJlClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnPlayClickListener(OnJlClickListener onPlayClickListener) {
        this.onPlayClickListener = onPlayClickListener;
    }
}
