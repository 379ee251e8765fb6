/*
 * Adapts a list of magazine issues to rows with cover, name, title, issue date and a download
 * button. Clicking download calls back into the hosting MagazineListActivity with the type set
 * through setType and the issue's id and name. Each row checks for a cached issue detail to decide
 * whether the issue is already downloaded. That check switches the button between its download and
 * finished states.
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
import com.teldevel.bean.MagazineEntityBean;
import com.teldevel.bean.SpecialDetailBean;
import com.teldevel.model.usercenter.activity.MagazineListActivity;
import com.secc.library.android.cache.Cache;
import com.secc.library.android.glide.GlideUtil;

import java.util.List;

public class MagazineListAdapter extends BaseAdapter {
    private List<MagazineEntityBean> listMagazines;
    /**
     * Must be a MagazineListActivity, since the download click casts it to one.
     */
    private Context context;
    private String type;
    public MagazineListAdapter(Context context,List<MagazineEntityBean> listMagazines){
       this.context = context;
        this.listMagazines = listMagazines;
    }
    /**
     * Stored and forwarded to downloadMagazine. The click listener reads this field at click time,
     * so a later call also affects rows already bound.
     */
    public void setType(String type){
        this.type = type;
    }
    @Override
    public int getCount() {
        return listMagazines.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return listMagazines.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_magazine_list, null);
            holder.coverImg = (ImageView) convertView.findViewById(R.id.cover_img);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name_item);
            holder.publishDate = (TextView) convertView.findViewById(R.id.publish_date);
            holder.totalnum = (TextView) convertView.findViewById(R.id.tv_totalnum);
            holder.issueDate = (TextView) convertView.findViewById(R.id.tv_issuedate);
            holder.downloadImg = (ImageView) convertView.findViewById(R.id.lv_download);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // The cover uses the image at index 3 of the issue's cover list.
        GlideUtil.load(context,listMagazines.get(position).getCoverimages().get(3),holder.coverImg);
        holder.name.setText(listMagazines.get(position).getName());
        // Type 0 issues also show their overall issue number; for example, total issue 120 shows
        // as 总第120期.
        if(listMagazines.get(position).getType() == 0){
            holder.publishDate.setText(listMagazines.get(position).getTitle());
            holder.totalnum.setText("总第"+ listMagazines.get(position).getTotalIssueNumber()+"期");
            holder.issueDate.setText("出版日期：" + listMagazines.get(position).getIssueDate());
        }else{
            holder.publishDate.setText(listMagazines.get(position).getTitle());
            holder.issueDate.setText("出版日期："+listMagazines.get(position).getIssueDate());
        }
        holder.downloadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MagazineListActivity) context).downloadMagazine(type, listMagazines.get(position).getIssueId(), listMagazines.get(position).getName());
            }
        });
        // An entry under "IssueDetail" plus the issue id, e.g. IssueDetail42, marks the issue as
        // already downloaded.
        Cache<SpecialDetailBean> cache = new Cache<>();
        SpecialDetailBean cacheSpecialDetailBean = cache.get("IssueDetail" + listMagazines.get(position).getIssueId());
        if(cacheSpecialDetailBean!=null){   //判断是否下载到本地
            // This must follow setOnClickListener, which makes the view clickable again; reversing
            // the order would leave downloaded issues clickable.
            holder.downloadImg.setClickable(false);
            holder.downloadImg.setBackgroundResource(R.drawable.magazine_download_finish);
        }else{
            holder.downloadImg.setClickable(true);
            holder.downloadImg.setBackgroundResource(R.drawable.magazine_download);
        }
        return convertView;
    }
    /**
     * Holds the row's child views so a recycled row is rebound without new lookups.
     */
    class ViewHolder{
        ImageView coverImg;
        TextView name;
        TextView publishDate;
        TextView totalnum;
        TextView issueDate;
        ImageView downloadImg;
    }
}
