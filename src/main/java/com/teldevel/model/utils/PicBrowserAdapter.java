/*
 * Shows a list of image URLs as a scrollable picture strip. Each row inflates
 * ItemPicBrowserBinding and loads its URL with GlideUtil fit-center. Taps go to an optional
 * OnJlClickListener with the row position and the URL. The list passed to setDatas is read on
 * every bind and count.
 */
package com.teldevel.model.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.databinding.ItemPicBrowserBinding;
import com.teldevel.listener.OnJlClickListener;
import com.teldevel.utils.glide.GlideUtil;

import java.util.ArrayList;

public class PicBrowserAdapter extends RecyclerView.Adapter<PicBrowserAdapter.GuideHolder> {
    private Context context;
    protected ArrayList<String> datas;
    private OnJlClickListener onImageClickListener;

    public void setOnImageClickListener(OnJlClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    public PicBrowserAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself. Nothing here notifies the RecyclerView, so the caller must
     * trigger a refresh after replacing it.
     */
    public void setDatas(ArrayList<String> data) {
        this.datas = data;
    }

    @NonNull
    @Override
    public GuideHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPicBrowserBinding binding = ItemPicBrowserBinding.inflate(LayoutInflater.from(context), parent, false);
        return new GuideHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GuideHolder holder, int position) {
        String bean = datas.get(position);
        // A null entry still gets a row, showing only the default_bg drawable.
        if (bean != null) {
            GlideUtil.loadFitCenter(context, bean, R.drawable.default_bg, holder.binding.rivPic);
        } else {
            GlideUtil.load(context, R.drawable.default_bg, holder.binding.rivPic);
        }
        holder.binding.rivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still receives
                // clicks.
                if (onImageClickListener != null) {
                    onImageClickListener.onClick(position, bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as zero rows, so no row is bound before setDatas.
        return datas == null ? 0 : datas.size();
    }

    static class GuideHolder extends RecyclerView.ViewHolder {
        ItemPicBrowserBinding binding;

        public GuideHolder(ItemPicBrowserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
