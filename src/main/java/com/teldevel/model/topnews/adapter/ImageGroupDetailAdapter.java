/*
 * Shows a RecyclerView list of full pictures for an image gallery, one bound ItemPicBrowserBinding
 * per picture. The host supplies the list with setDatas and an optional tap listener. Each bind
 * loads the HD file with fit-center scaling and forwards taps with the position and the bean.
 */
package com.teldevel.model.topnews.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.bean.ArticlePictureBean;
import com.teldevel.databinding.ItemPicBrowserBinding;
import com.teldevel.listener.OnJlClickListener;
import com.teldevel.utils.glide.GlideUtil;

import java.util.List;

/**
 * 图集详情
 */

public class ImageGroupDetailAdapter extends RecyclerView.Adapter<ImageGroupDetailAdapter.GuideHolder> {
    private Context context;
    protected List<ArticlePictureBean> datas;
    private OnJlClickListener onImageClickListener;



    public void setOnImageClickListener(OnJlClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    public ImageGroupDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only the reference is stored and no refresh is triggered, so the caller must notify the
     * adapter after replacing the list.
     */
    public void setDatas(List<ArticlePictureBean> datas) {
        this.datas = datas;
    }


    @Override
    public GuideHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPicBrowserBinding binding = ItemPicBrowserBinding.inflate(LayoutInflater.from(context),parent,false);
        return new GuideHolder(binding);
    }

    @Override
    public void onBindViewHolder(GuideHolder holder, final int position) {

        // A null entry in the list gets the default_bg drawable, and tapping it passes null as the
        // bean.
        ArticlePictureBean imageUrl = datas.get(position);
        if(imageUrl!=null){
            // 0 is passed as the placeholder resource.
            GlideUtil.loadFitCenter(context,imageUrl.getFileHD(),0,holder.binding.rivPic);
        }else {
            GlideUtil.load(context,R.drawable.default_bg,holder.binding.rivPic);
        }
        holder.binding.rivPic.setOnClickListener(v -> {
            if (onImageClickListener != null) {
                onImageClickListener.onClick(position, imageUrl);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so binding is never reached before setDatas.
        return datas==null?0:datas.size();
    }

    static class GuideHolder extends RecyclerView.ViewHolder {
        private ItemPicBrowserBinding binding;
        public GuideHolder(ItemPicBrowserBinding binding ) {
            super(binding.getRoot());
            this.binding=binding;

        }
    }
}
