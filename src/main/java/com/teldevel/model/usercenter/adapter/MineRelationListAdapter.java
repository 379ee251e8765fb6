/*
 * Feeds followed users to rows showing a name and one of two buttons chosen by isCancel. Both
 * buttons call MineRelationListActivity.relationrOptEvent with the row position, so the activity
 * decides what a click does. Visibility is read from the bean on each getView, so a changed
 * isCancel shows only after the list is redrawn.
 */
package com.teldevel.model.usercenter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teldevel.R;
import com.teldevel.bean.UserRelationListBean;
import com.teldevel.model.usercenter.activity.MineRelationListActivity;

import java.util.List;

/**
 * 关注的人：用户名与关注/取消关注按钮，点按钮交给 MineRelationListActivity.relationrOptEvent
 */
public class MineRelationListAdapter extends BaseAdapter {
    /**
     * Typed as the concrete activity, not Context, because clicks call its relationrOptEvent.
     */
    private MineRelationListActivity context;
    private List<UserRelationListBean.DataBean.UserdataBean> listData;

    public MineRelationListAdapter(MineRelationListActivity context, List<UserRelationListBean.DataBean.UserdataBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // No view holder: the three views are found with findViewById on every bind, and
            // recycled rows are reused as they are.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_minefans_list, parent, false);
        }
        TextView username = convertView.findViewById(R.id.tv_username);
        TextView actionYes = convertView.findViewById(R.id.tv_action_yes);
        TextView actionNo = convertView.findViewById(R.id.tv_action_no);
        UserRelationListBean.DataBean.UserdataBean bean = listData.get(position);
        username.setText(bean.getUsername());
        // 已取消的显示“关注”，否则显示“已关注”
        actionNo.setVisibility(bean.isCancel() ? View.VISIBLE : View.GONE);
        // For any row exactly one of the two buttons is visible: actionNo when isCancel is true,
        // actionYes otherwise.
        actionYes.setVisibility(bean.isCancel() ? View.GONE : View.VISIBLE);
        // A new listener is made on every bind with the current position, so a recycled row
        // reports the position it now shows and not the one it was first built for.
        View.OnClickListener listener = v -> context.relationrOptEvent(position);
        actionNo.setOnClickListener(listener);
        actionYes.setOnClickListener(listener);
        return convertView;
    }
}
