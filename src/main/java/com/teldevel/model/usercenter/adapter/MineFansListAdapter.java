/*
 * Turns the caller's list of fan users into rows with avatar, nickname and note count, plus one of
 * two action labels chosen by the user's relation. Only the action_no label gets a click listener.
 * That listener hands the row position back to the context, which it casts to MineFansActivity, so
 * the adapter must be built with that activity. Views are recycled through a ViewHolder in the
 * tag.
 */
package com.teldevel.model.usercenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldevel.R;
import com.teldevel.bean.UserFansBean;
import com.teldevel.model.usercenter.activity.MineFansActivity;
import com.secc.library.android.glide.GlideUtil;

import java.util.List;

public class MineFansListAdapter extends BaseAdapter {

    private List<UserFansBean.DataBean.UserdataBean> listData;
    private Context context;

    public MineFansListAdapter(Context context, List<UserFansBean.DataBean.UserdataBean> listData) {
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
        ViewHolder holder;
        if(convertView==null){
            holder=new ViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.item_minefans_list,null);
            holder.avatar= (ImageView) convertView.findViewById(R.id.iv_avatar);
            holder.username= (TextView) convertView.findViewById(R.id.tv_username);
            holder.notenum= (TextView) convertView.findViewById(R.id.tv_notenum);
            holder.action_yus= (TextView) convertView.findViewById(R.id.tv_action_yes);
            holder.action_no= (TextView) convertView.findViewById(R.id.tv_action_no);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }

        GlideUtil.load(context,listData.get(position).getAvatar(),holder.avatar,true);
        holder.username.setText(listData.get(position).getNickname());
        // The count is followed by a fixed text suffix; for example, 3 is shown as "3" plus that
        // suffix.
        holder.notenum.setText(listData.get(position).getNotescount()+"条笔记");

        // Relation 0 shows only action_no, and any other value shows only action_yus. Both
        // visibilities are set each time because the row may be recycled.
        if(listData.get(position).getRelation()==0){
            holder.action_yus.setVisibility(View.GONE);
            holder.action_no.setVisibility(View.VISIBLE);
        }else {
            holder.action_no.setVisibility(View.GONE);
            holder.action_yus.setVisibility(View.VISIBLE);
        }

        // A new listener is set on each bind so a recycled row reports its current position. The
        // cast throws ClassCastException if the context is not a MineFansActivity.
        holder.action_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MineFansActivity)context).relationrOptEvent(position);
            }
        });

        return convertView;
    }

    class ViewHolder{
        ImageView avatar;
        TextView username;
        TextView notenum;
        TextView action_yus;
        TextView action_no;
    }
}
