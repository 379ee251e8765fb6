/*
 * Lets the user reorder news columns and move them between two grids. Both adapters edit the
 * application's show and hide column lists. Dragging works only in the first grid and only in edit
 * mode, taps move items between the grids, and each change sets changed. When something changed,
 * finish saves both lists as JSON and posts an empty ColumnSortEvent. A tap outside edit mode
 * posts a second event that carries the chosen column after that. isFixed decides which columns
 * may not be dragged, passed over or removed.
 */
package com.teldevel.model.topnews.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.AppColumnsBean;
import com.teldevel.bean.ColumnSortEvent;
import com.teldevel.databinding.ActivityColumnSortBinding;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 栏目管理：点击我的栏目切到该栏目；编辑时拖动排序、点击移到推荐栏目，点击推荐栏目加入我的栏目。
 * 头条（305）和锁定位置的栏目不能移动和删除。关闭时若有改动，保存两份栏目并发 ColumnSortEvent 让首页重建栏目
 */
public class ColumnSortActivity extends CJBaseActivity {
    ActivityColumnSortBinding binding;
    private ColumnAdapter myAdapter;
    private ColumnAdapter recommendAdapter;
    /**
     * Edit mode. Dragging and removal in the first grid depend on it, and convert reads it to
     * decide whether to show the remove icons.
     */
    private boolean isEdit;
    /**
     * Set by every drag or move; finish saves and notifies only when it is true.
     */
    private boolean changed;

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityColumnSortBinding.inflate(inflater());
    }

    @Override
    protected void initMView() {
        binding.tvMy.setText("我的栏目");
        binding.tvRecommend.setText("推荐栏目");
        binding.tvRecommendHint.setText("点击添加栏目");
        myAdapter = new ColumnAdapter(true);
        recommendAdapter = new ColumnAdapter(false);
        // The adapters work on the saved lists themselves, so they are what gets saved back.
        myAdapter.setNewInstance(CaijingApplication.instance.getAppShowColumns());
        recommendAdapter.setNewInstance(CaijingApplication.instance.getAppHideColumns());
        binding.recyclerMy.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerRecommend.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerMy.setAdapter(myAdapter);
        binding.recyclerRecommend.setAdapter(recommendAdapter);
        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Outside edit mode, or for a fixed column, no drag direction is allowed, so the
                // drag never starts.
                boolean movable = isEdit && !isFixed(myAdapter.getItem(viewHolder.getAdapterPosition()));
                // Swipe flags are 0, so onSwiped is never called.
                return makeMovementFlags(movable ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                int from = viewHolder.getAdapterPosition();
                int to = target.getAdapterPosition();
                List<AppColumnsBean> data = myAdapter.getData();
                // A fixed column keeps its place, so no move may pass over one.
                for (int i = Math.min(from, to); i <= Math.max(from, to); i++) {
                    if (isFixed(data.get(i))) {
                        return false;
                    }
                }
                // Removing and then adding at the target index leaves the item at position to in
                // both directions. For example, moving from 1 to 3 turns [a,b,c,d] into [a,c,d,b].
                data.add(to, data.remove(from));
                myAdapter.notifyItemMoved(from, to);
                changed = true;
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }
        }).attachToRecyclerView(binding.recyclerMy);
        refreshEdit();
        // A stored news_text_bg of 2 switches the page to the night background colour.
        if ((int) SharedPreferencesUtils.get("news_text_bg", 0) == 2) {
            binding.getRoot().setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
        }
    }

    @Override
    protected void initMListener() {
        binding.ivClose.setOnClickListener(v -> finish());
        binding.tvEdit.setOnClickListener(v -> {
            isEdit = !isEdit;
            refreshEdit();
        });
        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            AppColumnsBean column = myAdapter.getItem(position);
            if (!isEdit) {
                // The home page is rebuilt first (in finish) when columns changed, then selects this one.
                finish();
                ColumnSortEvent event = new ColumnSortEvent();
                event.setDragBean(column);
                EventBus.getDefault().post(event);
            } else if (!isFixed(column)) {
                move(myAdapter, recommendAdapter, position);
            }
        });
        // A recommended column is added on tap in either mode and is appended at the end of my
        // columns.
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> move(recommendAdapter, myAdapter, position));
    }

    private boolean isFixed(AppColumnsBean column) {
        // A column is fixed when its id is 305 or its is_lock_position is the string "1".
        return column.getColumnId() == 305 || "1".equals(column.getIs_lock_position());
    }

    private void move(ColumnAdapter from, ColumnAdapter to, int position) {
        AppColumnsBean column = from.getItem(position);
        from.removeAt(position);
        to.addData(column);
        changed = true;
        // The recommended section is hidden whenever its list becomes empty and shown again once
        // it has items.
        binding.clRecom.setVisibility(recommendAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void refreshEdit() {
        binding.tvEdit.setText(isEdit ? "完成" : "编辑");
        binding.tvMyHint.setText(isEdit ? "拖拽可以排序" : "点击进入栏目");
        binding.clRecom.setVisibility(recommendAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
        // A full rebind makes convert redraw the remove icons for the new mode.
        myAdapter.notifyDataSetChanged();
    }

    @Override
    public void finish() {
        if (changed) {
            // Cleared first, so a repeated finish call saves and posts only once.
            changed = false;
            SharedPreferencesUtils.set("app_show_columns", GsonUtil.toJson(myAdapter.getData()));
            SharedPreferencesUtils.set("app_hide_columns", GsonUtil.toJson(recommendAdapter.getData()));
            // Posted before super.finish, so it arrives ahead of the event that a tap posts after
            // calling finish.
            EventBus.getDefault().post(new ColumnSortEvent());
        }
        super.finish();
    }

    /**
     * 栏目格子：我的栏目在编辑时显示删除图标（固定栏目除外），推荐栏目显示添加图标
     */
    private class ColumnAdapter extends BaseQuickAdapter<AppColumnsBean, BaseViewHolder> {
        private final boolean mine;

        ColumnAdapter(boolean mine) {
            super(R.layout.drag_item);
            this.mine = mine;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, AppColumnsBean item) {
            holder.setText(R.id.tv_name, item.getTitle());
            holder.setImageResource(R.id.iv_operation, mine ? R.drawable.column_cancel : R.drawable.icon_add);
            // The icon is hidden on my columns outside edit mode and on fixed ones; recommended
            // columns always show the add icon.
            holder.setGone(R.id.iv_operation, mine && (!isEdit || isFixed(item)));
        }
    }
}
