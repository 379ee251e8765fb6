/*
 * Supplies grid cells for a draggable column list, backed by a list of AppColumnsBean that the
 * adapter edits in place. Through DragGridBaseAdapter, callers move, hide and remove items.
 * setHideItem and removeItem refresh the views themselves, but reorderItems only rearranges the
 * data. getView rebuilds each cell from the list, hides the cell at mHidePosition, themes it from
 * a stored preference and wires a delete icon on every cell after the first two.
 */
package com.teldevel.view.DragView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.application.CaijingApplication;
import com.teldevel.bean.AppColumnsBean;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.view.FontTextView;

import java.util.Collections;
import java.util.List;

public class DragAdapter extends BaseAdapter implements DragGridBaseAdapter {
    /**
     * Holds the caller's list itself, so reordering and removal here change the caller's list too;
     * getList returns the same reference.
     */
    private List<AppColumnsBean> list;           //数据列表
    private Context mContext;                        //上下文
    /**
     * -1 matches no position, so no cell is hidden until setHideItem is called.
     */
    private int mHidePosition = -1;                  //隐藏位置
    private boolean isCrossVisable = false;         //叉号可见性
    private DeleteOnClickListener mDeleteListener;   //删除按钮点击事件
    private SortOnDeleteListener mSortListener;      //排序按钮点击
    private CrossVisibleListener crossVisibleListener;  //是否显示叉号

    public DragAdapter(Context context, List<AppColumnsBean> list) {
        this.list = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return list.size();

    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is ignored, so no state from an
        // earlier cell carries over.
        View view = LayoutInflater.from(mContext).inflate(R.layout.column_grid_item, null);
        ImageView delete_img = view.findViewById(R.id.delete_img);
        FontTextView item_text = view.findViewById(R.id.item_column_name);
        item_text.setText(list.get(position).getTitle());
        if (position == mHidePosition) {
            view.setVisibility(View.INVISIBLE);
        }
        // Mode 0 gives the day style and mode 2 the night style; any other non-zero value keeps
        // the layout's default look.
        int textSizeMode = (int) SharedPreferencesUtils.get("news_text_bg",0);
        if (textSizeMode!=0){
            if (textSizeMode==2){
                item_text.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_column_bg_night));
                item_text.setTextColor(ContextCompat.getColor(mContext,R.color.color_96969E));
                delete_img.setImageResource(R.drawable.icon_delete_night);
            }
        }else {
            item_text.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_column_bg));
            item_text.setTextColor(ContextCompat.getColor(mContext,R.color.color_252525));
            delete_img.setImageResource(R.drawable.column_cancel);
        }
        // 新闻置顶
        if (position < 2) {
            delete_img.setVisibility(View.GONE);
            if (textSizeMode==0){
                item_text.setBackgroundResource(R.drawable.shape_column_first);
                item_text.setTextColor(ContextCompat.getColor(mContext,R.color.current_price));
            }
        } else {
            delete_img.setVisibility(View.VISIBLE);
            delete_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // The list can shrink after this cell was built, so the captured position is
                    // checked again at click time. setDeleteListener must have been called before
                    // any click.
                    if (position< list.size()) {
                        mDeleteListener.onDelete(list.get(position));
                    }
                }
            });
        }
        return view;
    }

    /**
     * 拖拽时调用
     *
     * @param oldPosition
     * @param newPosition
     */
    @Override
    public void reorderItems(int oldPosition, int newPosition) {
        // Moves the item by adjacent swaps. For example, with [A,B,C,D], moving 1 to 3 swaps (1,2)
        // and then (2,3), giving [A,C,D,B]. The final set writes B where it already is. No notify
        // happens here, so views update only on a later refresh.
        AppColumnsBean temp = list.get(oldPosition);
        if (oldPosition < newPosition) {
            for (int i = oldPosition; i < newPosition; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else if (oldPosition > newPosition) {
            for (int i = oldPosition; i > newPosition; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        list.set(newPosition, temp);
    }

    /**
     * 隐藏item
     *
     * @param hidePosition
     */
    @Override
    public void setHideItem(int hidePosition) {
        this.mHidePosition = hidePosition;
        notifyDataSetChanged();
    }

    /**
     * 删除item
     *
     * @param position
     */
    @Override
    public void removeItem(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    /**
     * 设置叉号的显示与隐藏
     *
     * @param visibility
     */
    @Override
    public void setVisibleCross(boolean visibility) {
        this.isCrossVisable = visibility;
        // setCrossVisibleListener must have been called first, because the listener is invoked
        // without a null check.
        crossVisibleListener.crossVisible(isCrossVisable);
        notifyDataSetChanged();
    }

    @Override
    public void orderChange() {
        // Records in the application-wide instance that the column order changed; nothing here
        // resets it.
        CaijingApplication.instance.columnState = true;
    }

    /**
     * 获取叉号当前的可见状态
     *
     * @return isCrossVisable
     */
    public boolean getVisibleCross() {
        return isCrossVisable;
    }

    /**
     * item项中删除按钮的点击事件
     */
    public interface DeleteOnClickListener {
        void onDelete(AppColumnsBean column);
    }

    public interface SortOnDeleteListener {
        void onSort();
    }

    public interface CrossVisibleListener {
        void crossVisible(boolean visibility);
    }

    public void setDeleteListener(DeleteOnClickListener listener) {
        mDeleteListener = listener;
    }

    public void setSortListener(SortOnDeleteListener listener) {
        mSortListener = listener;
    }

    public void setCrossVisibleListener(CrossVisibleListener listener) {
        crossVisibleListener = listener;
    }

    public List<AppColumnsBean> getList() {
        return list;
    }
}
