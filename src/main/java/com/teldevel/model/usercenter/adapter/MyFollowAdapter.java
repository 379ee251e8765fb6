/*
 * Backs a ListView of CaijingHao entries, where each row shows a logo, a title and a follow-state
 * icon. Every bind recolours the row for the theme code read from shared preferences. The list
 * passed to the constructor is read directly by getCount, getItem and getView, so it must stay
 * non-null and index-aligned with the rows the ListView asks for. Taps on the row body or on the
 * follow icon are forwarded by position to two OnMoreClickListener fields set through the setters.
 */
package com.teldevel.model.usercenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.application.CaijingApplication;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.FontTextView;

import java.util.List;

public class MyFollowAdapter extends BaseAdapter {
    private List<AppListItemBean.ArticleBean.CaijingHao> listData;
    private Context context;
    private boolean isShowDelect;


    public MyFollowAdapter(Context context, List<AppListItemBean.ArticleBean.CaijingHao> listData) {
        this.context = context;
        this.listData = listData;
    }


    public void showDelect(boolean isShowDelect){
        this.isShowDelect =isShowDelect;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int i) {
        return listData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            // The layout is inflated with the application context, while colours and image loading
            // below use the constructor's context.
            view = LayoutInflater.from(CaijingApplication.getContext()).inflate(R.layout.item_follow_list, null);
            holder.title = (FontTextView) view.findViewById(R.id.item_name);
            holder.ivHead = (ImageView) view.findViewById(R.id.item_head);
            holder.ivStatus = (ImageView) view.findViewById(R.id.item_status);
            holder.rlItem = (RelativeLayout) view.findViewById(R.id.item_content);
            holder.layoutContent = (RelativeLayout) view.findViewById(R.id.layout_content);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final AppListItemBean.ArticleBean.CaijingHao bean = listData.get(i);
        // 0: default theme, 2: night theme
        int text_bg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        switch (text_bg) {
            case 0:
                holder.layoutContent.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                holder.title.setTextColor(ContextCompat.getColor(context, R.color.color_252525));
                break;
            case 2:
                holder.layoutContent.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
                holder.title.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                break;
        }

        // The logo is made visible and loaded only for a non-empty URL. An empty logo leaves the
        // image view as it was.
        if (!TextUtils.isEmpty(bean.getLogo())) {
            holder.ivHead.setVisibility(View.VISIBLE);
            GlideUtil.load(context, bean.getLogo(), holder.ivHead);
        }
        if (TextUtils.isEmpty(listData.get(i).getTitle())) {
            holder.title.setVisibility(View.GONE);
        } else {
            holder.title.setText(listData.get(i).getTitle());
            holder.title.setVisibility(View.VISIBLE);
        }

        // An is_follow of 1 picks follow_grey. Any other value, including 0, picks follow_green.
        if (listData.get(i).getIs_follow() == 1){
            holder.ivStatus.setImageResource(R.drawable.follow_grey);
        }else {
            holder.ivStatus.setImageResource(R.drawable.follow_green);
        }

        // The handler captures position i and reads onFollowClickListener when tapped, not when
        // bound. A listener set after binding still receives the tap, and a null one makes the tap
        // a no-op.
        holder.ivStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onFollowClickListener != null)
                    onFollowClickListener.onClick(i);
            }
        });
        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null)
                    onItemClickListener.onClick(i);
            }
        });
        return view;
    }


    /**
     * Both listeners stay null until their setters run. The click handlers in getView check for
     * null before calling them.
     */
    OnMoreClickListener onItemClickListener;
    OnMoreClickListener onFollowClickListener;

    public void setOnItemClickListener(OnMoreClickListener onItemClickListener) {

        this.onItemClickListener = onItemClickListener;
    }

    public void setOnFollowClickListener(OnMoreClickListener onFollowClickListener) {
        this.onFollowClickListener = onFollowClickListener;
    }

    class ViewHolder {
        FontTextView title;
        ImageView ivHead;
        RelativeLayout rlItem;
        ImageView ivStatus;
        RelativeLayout layoutContent;
    }


}
