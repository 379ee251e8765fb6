/*
 * Binds article entries into cells that show the CaijingHao nested inside each article: its logo,
 * its title and a follow button whose text, icon, colour and background depend on is_follow. The
 * first cell gets an 11dp left margin and every other cell gets none. A tap on the follow button
 * sends the position to an optional listener. A tap on the logo starts CaijingSubActivity with the
 * account id. A theme flag is read from shared preferences once, in the constructor, and is
 * applied on every bind.
 */
package com.teldevel.model.caijinghao;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.databinding.ItemCaijingRowListItemBinding;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.secc.library.android.utils.CjUtils;

import java.util.List;

public class CaijingRowListAdapter extends RecyclerView.Adapter<CaijingRowListAdapter.Holder> {
    private List<AppListItemBean.BaseArticlesBean> caijingHaos;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Package-visible and without a setter. 0 selects the first style set and any other value
     * selects the second.
     */
    int textBg;

    public CaijingRowListAdapter(List<AppListItemBean.BaseArticlesBean> caijingHaos, Context mContext) {
        this.caijingHaos = caijingHaos;
        this.mContext = mContext;
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        this.inflater = LayoutInflater.from(mContext);
    }

    /**
     * Optional. If it is null, taps on the follow button are ignored.
     */
    private OnMoreClickListener clickListener;

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemCaijingRowListItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, @SuppressLint("RecyclerView") final int position) {
        // Both branches assign the margin because holders are recycled. A holder first bound at
        // position 0 would otherwise keep its 11dp margin at other positions.
        if (position == 0) {
            ((RecyclerView.LayoutParams) holder.binding.rootRL.getLayoutParams()).leftMargin = CjUtils.dip2px(11);
        } else {
            ((RecyclerView.LayoutParams) holder.binding.rootRL.getLayoutParams()).leftMargin = CjUtils.dip2px(0);
        }

        // Each element must have a non-null article and CaijingHao, because the
        // getArticle().getCaijinghao() chain is dereferenced with no checks.
        GlideUtil.loadMainIcon(mContext,
                this.caijingHaos.get(position).getArticle().getCaijinghao().getLogo(), R.drawable.default_bg,
                holder.binding.cjIvHead);
        holder.binding.cjTvName.setText(this.caijingHaos.get(position).getArticle().getCaijinghao().getTitle());
        // Only the value 1 counts as followed. Any other value, including 0, shows the follow
        // state with the blue add icon.
        if (this.caijingHaos.get(position).getArticle().getCaijinghao().getIs_follow() == 1) {
            holder.binding.cjTvFollow.setText("已关注");
            // Clears the add icon that an earlier unfollowed bind of this recycled view may have
            // set.
            holder.binding.cjTvFollow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            holder.binding.cjTvFollow.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
            holder.binding.cjTvFollow.setBackgroundResource(R.drawable.btn_rect_custom_96969e);
        } else {
            holder.binding.cjTvFollow.setText("关注");
            Drawable add_blue = ContextCompat.getDrawable(mContext, R.drawable.icon_add_blue);
            holder.binding.cjTvFollow.setCompoundDrawablesWithIntrinsicBounds(add_blue, null, null, null);
            holder.binding.cjTvFollow.setTextColor(ContextCompat.getColor(mContext, R.color.color_394b7d));
            holder.binding.cjTvFollow.setBackgroundResource(R.drawable.btn_rect_custom_394b7d);
        }

        // The adapter only reports the position and never changes is_follow itself. The caller
        // must update the data and notify the adapter before the button's look changes.
        holder.binding.cjTvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onClick(position);
                }
            }
        });
        holder.binding.cjIvHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CaijingSubActivity.class);
                // The id of the CaijingHao at the bound position travels under the key
                // "caijinghao_id".
                intent.putExtra("caijinghao_id", caijingHaos.get(position).getArticle().getCaijinghao().getId());
                mContext.startActivity(intent);
            }
        });
        // Runs after the follow styling and sets the card background, the name colour and the logo
        // tint for the chosen theme.
        if (textBg == 0) {
            holder.binding.rootRL.setBackgroundResource(R.drawable.white_radius_shadow_bkg);
            holder.binding.cjTvName.setTextColor(ContextCompat.getColor(mContext, R.color.articles_title));
            holder.binding.cjIvHead.setColorFilter(ContextCompat.getColor(mContext, R.color.transparent));
        } else {
            holder.binding.rootRL.setBackgroundResource(R.drawable.white_radius_shadow_bkg_night);
            holder.binding.cjTvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
            holder.binding.cjIvHead.setColorFilter(ContextCompat.getColor(mContext, R.color.banner_night));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return this.caijingHaos == null ? 0 : this.caijingHaos.size();
    }

    public void setClickListener(OnMoreClickListener clickListener) {
        this.clickListener = clickListener;
    }

    class Holder extends RecyclerView.ViewHolder {
        ItemCaijingRowListItemBinding binding;

        Holder(ItemCaijingRowListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
