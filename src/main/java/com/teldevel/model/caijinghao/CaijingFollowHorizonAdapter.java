/*
 * Binds a horizontal row of cells from a list of CaijingHao beans. Position 0 is always drawn as
 * the fixed "all" entry, and a last bean whose id is -2 is drawn as the "more" entry. Every other
 * position shows its bean's logo, its title and a status badge. A click on a cell's head image
 * goes to one of three optional listeners set by the caller. The colour choices follow a textBg
 * value that is read from preferences when the adapter is built.
 */
package com.teldevel.model.caijinghao;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.databinding.ItemHoriCaijingFollowBinding;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;

import java.util.ArrayList;

public class CaijingFollowHorizonAdapter extends RecyclerView.Adapter<CaijingFollowHorizonAdapter.Holder>{

    private ArrayList<AppListItemBean.ArticleBean.CaijingHao> caijingHaos;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Zero picks the default resources, and any other value picks the _night variants in
     * onBindViewHolder.
     */
    int textBg;

    public CaijingFollowHorizonAdapter(ArrayList<AppListItemBean.ArticleBean.CaijingHao> caijingHaos, Context mContext ) {

        this.caijingHaos = caijingHaos;
        this.mContext = mContext;
        // This is read only once, so later preference changes reach the adapter only through
        // setTextBg.
        textBg = (Integer) SharedPreferencesUtils.get("news_text_bg", 0);
        inflater = LayoutInflater.from(mContext);

    }

    /**
     * This only stores the value, so rows already on screen keep their old colours until the
     * caller triggers a rebind, for example with notifyDataSetChanged.
     */
    public void setTextBg(int textBg) {
        this.textBg = textBg;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemHoriCaijingFollowBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // Every branch below also sets the image, text, badge visibility and click listener,
        // because a recycled holder still carries the previous row's values.
        if (textBg == 0) {
            holder.binding.cjTvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
            holder.binding.cjIvHead.setColorFilter(ContextCompat.getColor(mContext, R.color.transparent));
            holder.binding.cjIvStatus.setImageResource(R.drawable.icon_recommend);
        } else {
            holder.binding.cjTvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
            holder.binding.cjIvHead.setColorFilter(ContextCompat.getColor(mContext, R.color.banner_night));
            holder.binding.cjIvStatus.setImageResource(R.drawable.icon_recommend_night);
        }

        // The bean at index 0 is never read. If the list holds a single bean whose id is -2, this
        // branch still wins, so that cell shows the all entry rather than the more entry.
        if (position == 0){
            GlideUtil.load(mContext, R.drawable.icon_follow_all, holder.binding.cjIvHead);
            holder.binding.cjTvName.setText("全部关注");
            holder.binding.cjIvStatus.setVisibility(View.GONE);
            holder.binding.cjIvHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (allClickListener != null){
                        // The all and more callbacks pass null, and only regular cells pass a
                        // position.
                        allClickListener.onClick(null);
                    }
                }
            });
        }else if (position == caijingHaos.size()-1 && caijingHaos.get(caijingHaos.size()-1).getId() == (-2)){
            if (textBg == 0) {
                holder.binding.cjIvHead.setImageResource(R.drawable.icon_follow_more);
            }else{
                holder.binding.cjIvHead.setImageResource(R.drawable.icon_follow_more_night);
            }
            holder.binding.cjTvName.setText("关注更多");
            holder.binding.cjIvStatus.setVisibility(View.GONE);
            holder.binding.cjIvHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (moreClickListener != null){
                        moreClickListener.onClick(null);
                    }
                }
            });
        }else{
            // The logo is loaded with default_bg passed alongside it to GlideUtil.
            GlideUtil.loadMainIcon(mContext, caijingHaos.get(position).getLogo(), R.drawable.default_bg,
                    holder.binding.cjIvHead);

            holder.binding.cjTvName.setText(caijingHaos.get(position).getTitle());
            holder.binding.cjIvHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cjhClickListener != null){
                        // The position is the one captured at bind time, which is also the index
                        // into caijingHaos for this cell's bean.
                        cjhClickListener.onClick(position);
                    }
                }
            });

            // The badge is hidden only when is_follow equals 1, and any other value, including 0,
            // shows it.
            if (caijingHaos.get(position).getIs_follow() == 1){
                holder.binding.cjIvStatus.setVisibility(View.GONE);
            }else{
                holder.binding.cjIvStatus.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields no rows, so onBindViewHolder is never asked to read it.
        return caijingHaos == null ? 0 : caijingHaos.size();
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the cell's views directly.
     */
    class Holder extends RecyclerView.ViewHolder{

        ItemHoriCaijingFollowBinding binding;
        public Holder(@NonNull ItemHoriCaijingFollowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    /**
     * Any of the three listeners may stay null, because each click handler checks before calling
     * it.
     */
    OnMoreClickListener cjhClickListener;
    public void setCjhClickListener(OnMoreClickListener cjhClickListener) {
        this.cjhClickListener = cjhClickListener;
    }
    OnMoreClickListener moreClickListener;
    public void setMoreClickListener(OnMoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }
    OnMoreClickListener allClickListener;
    public void setAllClickListener(OnMoreClickListener allClickListener) {
        this.allClickListener = allClickListener;
    }

}
