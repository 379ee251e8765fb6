/*
 * Lists the user's codes with their activation state and lets the fragment activate one that is
 * not yet active. Status "1" rows are grey and not clickable. Status "0" rows are blue, and
 * clicking one calls the fragment's activityCodeEvent with the row position.
 */
package com.teldevel.model.usercenter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teldevel.R;
import com.teldevel.application.CaijingApplication;
import com.teldevel.bean.MineCDkeyBean;
import com.teldevel.model.usercenter.fragment.MineCDKeyListFragment;

import java.util.ArrayList;

public class MineCDKeyListAdapter extends BaseAdapter {
    /**
     * The owning fragment, used both for resource lookups and as the target of activation clicks.
     */
    private MineCDKeyListFragment context;
    private ArrayList<MineCDkeyBean> listData;
    public MineCDKeyListAdapter(MineCDKeyListFragment context, ArrayList<MineCDkeyBean> listData){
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
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated from the application context with no parent; its child views are then
            // cached in the tag for reuse.
            convertView = LayoutInflater.from(CaijingApplication.getContext()).inflate(R.layout.item_minecdkey, null);
            holder.code = (TextView) convertView.findViewById(R.id.tv_code);
            holder.activityState = (TextView) convertView.findViewById(R.id.tv_activity_state);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        holder.code.setText(listData.get(position).getCode());
        // Status is matched as the strings "1" and "0"; other values skip both branches and change
        // nothing on the row.
        if("1".equals(listData.get(position).getStatus())){
            holder.activityState.setText("已经激活");
            holder.activityState.setTextColor(context.getResources().getColor(R.color.black_grey_color));
            holder.code.setTextColor(context.getResources().getColor(R.color.black_grey_color));
            // a recycled row may still carry the activation listener
            convertView.setOnClickListener(null);
            convertView.setClickable(false);
        }else if("0".equals(listData.get(position).getStatus())){
            holder.activityState.setText("马上激活");
            holder.activityState.setTextColor(context.getResources().getColor(R.color.caijing_blue));
            holder.code.setTextColor(context.getResources().getColor(R.color.caijing_blue));
            // Setting the listener also makes the row clickable again after an activated row
            // turned that off. position is final, so the listener reports the row it was bound
            // for.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.activityCodeEvent(position);
                }
            });
        }
        return convertView;
    }

    class ViewHolder{
        TextView code;
        TextView activityState;
    }
}
