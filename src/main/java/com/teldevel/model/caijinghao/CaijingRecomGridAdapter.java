/*
 * Binds a list of CaijingHao entries into grid cells that show a logo, a title, a description and
 * a follow-state icon. A theme flag is read from shared preferences at construction and can be
 * replaced through setTextBg; each bind uses it to choose between two sets of colours, tints and
 * drawables. Taps on the select icon send the item's position to one listener, and taps on the
 * whole cell send the item object to a second listener. If a listener is unset, its tap does
 * nothing.
 */
package com.teldevel.model.caijinghao;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.databinding.ItemGridCaijingRecomBinding;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;

import java.util.ArrayList;

public class CaijingRecomGridAdapter extends RecyclerView.Adapter<CaijingRecomGridAdapter.Holder> {
    /**
     * The caller's list is kept by reference. A null list is allowed, and getItemCount reports 0
     * for it.
     */
    private ArrayList<AppListItemBean.ArticleBean.CaijingHao> caijingHaos;
    private Context mContext;
    private LayoutInflater inflater;

    private OnMoreClickListener clickListener;
    private OnMoreClickListener onItemClickListener;

    /**
     * Theme flag: 0 picks the first style set in onBindViewHolder, and any other value picks the
     * second.
     */
    private int textBg;

    public CaijingRecomGridAdapter(ArrayList<AppListItemBean.ArticleBean.CaijingHao> caijingHaos, Context mContext) {
        this.caijingHaos = caijingHaos;
        this.mContext = mContext;
        // Falls back to 0, the first style set, when the key has no stored value.
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        this.inflater = LayoutInflater.from(mContext);
    }

    /**
     * Only stores the flag and notifies nothing, so cells already on screen keep their old look
     * until they are rebound.
     */
    public void setTextBg(int textBg) {
        this.textBg = textBg;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemGridCaijingRecomBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, @SuppressLint("RecyclerView") final int position) {

        // Both branches set every tinted property because holders are recycled. The transparent
        // filter clears a tint left over from an earlier bind made with the other style.
        if (textBg == 0) {
            holder.binding.cjTvName.setTextColor(ContextCompat.getColor(mContext, R.color.articles_title_b));
            holder.binding.cjTvDes.setTextColor(ContextCompat.getColor(mContext, R.color.articles_title_b));
            holder.binding.cjIvHead.setColorFilter(ContextCompat.getColor(mContext, R.color.transparent));
            holder.binding.cjIvSelect.setColorFilter(ContextCompat.getColor(mContext, R.color.transparent));
            if (this.caijingHaos.get(position).isSelected()) {
                holder.binding.cjIvSelect.setImageResource(R.drawable.icon_followed);
            } else {
                holder.binding.cjIvSelect.setImageResource(R.drawable.icon_unfollow);
            }
        } else {
            holder.binding.cjTvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
            // The description colour is the same resource in both styles. Only the name colour,
            // the tints and the followed icon differ.
            holder.binding.cjTvDes.setTextColor(ContextCompat.getColor(mContext, R.color.articles_title_b));
            holder.binding.cjIvHead.setColorFilter(ContextCompat.getColor(mContext, R.color.banner_night));
            holder.binding.cjIvSelect.setColorFilter(ContextCompat.getColor(mContext, R.color.banner_night));

            if (this.caijingHaos.get(position).isSelected()) {
                holder.binding.cjIvSelect.setImageResource(R.drawable.icon_followed_night);
            } else {
                holder.binding.cjIvSelect.setImageResource(R.drawable.icon_unfollow);
            }
        }
        GlideUtil.loadMainIcon(mContext, this.caijingHaos.get(position).getLogo(), R.drawable.default_bg, holder.binding.cjIvHead);
        holder.binding.cjTvName.setText(this.caijingHaos.get(position).getTitle());
        holder.binding.cjTvDes.setText(this.caijingHaos.get(position).getDescription());

        // Listeners are reattached on every bind so that a recycled view reports the position it
        // was last bound to, not an earlier one.
        holder.binding.cjIvSelect.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onClick(position);
            }
        });
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // This listener gets the bean itself rather than its index.
                onItemClickListener.onClick(this.caijingHaos.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.caijingHaos == null ? 0 : this.caijingHaos.size();
    }

    public void setClickListener(OnMoreClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnItemClickListener(OnMoreClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class Holder extends RecyclerView.ViewHolder {
        ItemGridCaijingRecomBinding binding;

        /**
         * The binding is kept so that bind can reach the child views directly.
         */
        Holder(ItemGridCaijingRecomBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
