/*
 * Lists magazine issues grouped by year. Each outer row shows a year label above a nested
 * four-column grid of that year's issues. The grid runs on a MagazineMainSubAdapter that the row's
 * holder creates on its first bind and only refills afterwards. That sub adapter receives
 * onItemClickListener as it stands when the sub adapter is created.
 */
package com.teldevel.model.magazine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.bean.MagazineResult;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.view.FontTextView;
import com.teldevel.view.baseadapter.GridDividerItemDecoration;
import com.secc.library.android.utils.CjUtils;

import java.util.List;

public class MagazineMainAdapter extends RecyclerView.Adapter<MagazineMainAdapter.MainHolder> {
    Context context;
    LayoutInflater inflater;
    List<MagazineResult.SingleYearMagazine> listIssues;

    OnMoreClickListener onItemClickListener;
    OnMoreClickListener onMoreClickListener;

    public MagazineMainAdapter(Context context, List<MagazineResult.SingleYearMagazine> listIssues) {
        this.context=context;
        inflater=LayoutInflater.from(context);
        this.listIssues=listIssues;
    }

    @Override
    public MainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainHolder(inflater.inflate(R.layout.magazine_main_item, parent,false));
    }

    @Override
    public void onBindViewHolder(MainHolder holder, int position) {
        holder.tvTag.setText(listIssues.get(position).getYear());
        // The sub adapter is created once per holder and reused with the new year's issues on
        // later binds. So a listener set after a holder's first bind does not reach that holder's
        // grid.
        if (holder.adapter == null) {
            holder.adapter = new MagazineMainSubAdapter(context, listIssues.get(position).getIssueItemBeans(), onItemClickListener);
        } else {
            holder.adapter.setIssueItemBeans(listIssues.get(position).getIssueItemBeans());
        }
        // Setting the adapter and then notifying makes the grid redraw with the swapped issue
        // list.
        holder.subList.setAdapter(holder.adapter);
        holder.adapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the outer list shows no rows.
        return listIssues==null?0:listIssues.size();
    }

    class MainHolder extends RecyclerView.ViewHolder {
        FontTextView tvTag;
        RecyclerView subList;
        MagazineMainSubAdapter adapter;

        public MainHolder(View itemView) {
            super(itemView);
            tvTag=itemView.findViewById(R.id.tv_year_tag);
            subList=itemView.findViewById(R.id.recyclerview_sub);
            // The layout manager and spacing decoration are set in the constructor so each holder
            // gets them only once. Adding the decoration on every bind would stack the spacing.
            subList.setLayoutManager(new GridLayoutManager(context, 4));
            subList.addItemDecoration(new GridDividerItemDecoration(context, CjUtils.dip2px(10), ContextCompat.getColor(context,R.color.transparent),false));

        }
    }

    public void setOnItemClickListener(OnMoreClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        onMoreClickListener = listener;
    }
}
