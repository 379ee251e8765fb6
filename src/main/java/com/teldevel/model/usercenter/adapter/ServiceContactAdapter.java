/*
 * Binds a RecyclerView list of service contact entries, each showing a text and an icon resource
 * from its ContactBean. Day or night styling is fixed when the adapter is built. Row clicks are
 * passed to the OnMoreClickListener given through setOnMoreClickListener, with the clicked bean as
 * the argument.
 */
package com.teldevel.model.usercenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.bean.ContactBean;
import com.teldevel.databinding.ItemServiceContactBinding;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.utils.SharedPreferencesUtils;

import java.util.List;

public class ServiceContactAdapter extends RecyclerView.Adapter<ServiceContactAdapter.ViewHolder> {

    private List<ContactBean> beans;
    private Context mContext;
    private LayoutInflater inflater;
    private int textBg = 0;
    private OnMoreClickListener onMoreClickListener;

    public ServiceContactAdapter(Context context, List<ContactBean> list) {
        this.mContext = context;
        beans = list;
        // textBg is read once here, so a later change to the preference only shows in a new
        // adapter. The value 0 selects day resources and any other value selects night ones.
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        inflater = LayoutInflater.from(context);
    }

    private ContactBean getItem(int position) {
        return beans.get(position);
    }

    /**
     * Every row reports id 0.
     */
    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the row gets the parent's layout
        // params while RecyclerView adds it itself.
        return new ViewHolder(inflater.inflate(R.layout.item_service_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ContactBean item = beans.get(position);
        // Both branches set the background, text color and icon filter, so a recycled row never
        // keeps the other theme. The day branch clears the tint with a transparent filter.
        if (textBg == 0) {
            holder.binding.llRoot.setBackgroundResource(R.drawable.service_contact_bkg);
            holder.binding.tvServiceContact.setTextColor(ContextCompat.getColor(mContext, R.color.color_252525));
            holder.binding.ivService.setColorFilter(ContextCompat.getColor(mContext, R.color.transparent));
        } else {
            holder.binding.llRoot.setBackgroundResource(R.drawable.service_contact_bkg_night);
            holder.binding.tvServiceContact.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
            holder.binding.ivService.setColorFilter(ContextCompat.getColor(mContext, R.color.banner_night));
        }
        holder.binding.tvServiceContact.setText(item.getContactString());
        holder.binding.ivService.setImageResource(item.getResId());
        // The listener field is read at click time, so it may be set after rows are bound. With no
        // listener set, clicks do nothing.
        holder.binding.llRoot.setOnClickListener(v -> {
            if (onMoreClickListener != null) {
                onMoreClickListener.onClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return beans == null ? 0 : beans.size();
    }

    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }

    /**
     * Holds the generated view binding for item_service_contact, created once per row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ItemServiceContactBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = ItemServiceContactBinding.bind(itemView);
        }
    }

}
