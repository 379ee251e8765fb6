/*
 * Renders live-stream messages, each with a time, HTML-formatted text and an optional nested list
 * of pictures. onBindViewHolder builds a fresh inner PicAdatper for each bound row whose message
 * has media. That inner adapter sizes each picture to the screen width and keeps its aspect ratio.
 * Two optional OnMoreClickListener callbacks are read by both adapters: one fires with the message
 * when its content view is tapped, and the other fires with the media item when a picture is
 * tapped. The data list is held by reference, and callers must notify the adapter after changing
 * it.
 */
package com.teldevel.model.topnews.fragment;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.bean.LivingMsgResult;
import com.teldevel.databinding.ItemLivingMsgBinding;
import com.teldevel.databinding.ItemLivingMsgPicBinding;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.utils.glide.GlideUtil;
import com.secc.library.android.utils.CjUtils;

import java.util.ArrayList;

public class ArticleLivingMsgAdapter extends RecyclerView.Adapter<ArticleLivingMsgAdapter.ViewHolder> {
    Context context;
    protected ArrayList<LivingMsgResult.Message> datas;
    /**
     * Receives the whole Message when the row's content view is tapped. While it is null, taps do
     * nothing.
     */
    OnMoreClickListener onItemClickListener;
    /**
     * Read by the inner PicAdatper at click time. Setting it later therefore still affects
     * pictures that were already bound.
     */
    OnMoreClickListener onItemImageClickListener;

    public ArticleLivingMsgAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(ArrayList<LivingMsgResult.Message> datas) {
        this.datas = datas;
    }

    public void addData(LivingMsgResult.Message data) {
        if (this.datas == null) datas = new ArrayList<>();
        this.datas.add(data);
    }

    public void addDatas(ArrayList<LivingMsgResult.Message> datas) {
        if (this.datas == null) this.datas = new ArrayList<>();
        this.datas.addAll(datas);
    }

    /**
     * Inserts at index and shifts later rows down. index must lie between 0 and the current size,
     * or ArrayList throws.
     */
    public void addDatas(int index, ArrayList<LivingMsgResult.Message> datas) {
        if (this.datas == null) this.datas = new ArrayList<>();
        this.datas.addAll(index, datas);
    }

    /**
     * Never returns null. The list created here is kept, so callers can clear or add to it
     * directly.
     */
    public ArrayList<LivingMsgResult.Message> getDatas() {
        if (this.datas == null) this.datas = new ArrayList<>();
        return datas;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(ItemLivingMsgBinding.inflate(LayoutInflater.from(this.context), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final LivingMsgResult.Message bean = datas.get(i);
        viewHolder.binding.tvDate.setText(bean.getCtime());
        // FROM_HTML_MODE_COMPACT exists only from API 24 (N), so older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewHolder.binding.tvContent.setText(Html.fromHtml(bean.getContent(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            viewHolder.binding.tvContent.setText(Html.fromHtml(bean.getContent()));
        }
        // A new PicAdatper is built on every bind, so a recycled row never shows the pictures of
        // the message it held before. Rows without media hide the inner list instead.
        if (bean.getMedia().size() > 0) {
            viewHolder.binding.recyclerView.setVisibility(View.VISIBLE);
            viewHolder.picAdatper = new PicAdatper(context);
            viewHolder.picAdatper.setDatas(bean.getMedia());
            viewHolder.binding.recyclerView.setAdapter(viewHolder.picAdatper);
        } else {
            viewHolder.binding.recyclerView.setVisibility(View.GONE);
        }

        // The listener is set again on each bind so that it captures the current bean, not the one
        // the recycled holder showed before.
        viewHolder.binding.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) onItemClickListener.onClick(bean);
            }
        });

        // The first row hides its top line with INVISIBLE rather than GONE, so the space is kept
        // and the row layouts stay aligned.
        if (i == 0) {
            viewHolder.binding.vQuickLineTop.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.binding.vQuickLineTop.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Non-static so it can read the outer context. The inner list's vertical layout manager is set
     * once per holder here, not on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        PicAdatper picAdatper;
        ItemLivingMsgBinding binding;

        public ViewHolder(ItemLivingMsgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        }
    }

    public void setOnItemClickListener(OnMoreClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemImageClickListener(OnMoreClickListener onItemImageClickListener) {
        this.onItemImageClickListener = onItemImageClickListener;
    }

    /**
     * Inner and non-static, so it can reach the outer onItemImageClickListener and context.
     */
    class PicAdatper extends RecyclerView.Adapter<PicAdatper.ViewHolder> {
        Context mContext;
        protected ArrayList<LivingMsgResult.MessageMedia> datas;

        public PicAdatper(Context mContext) {
            this.mContext = mContext;
        }

        public void setDatas(ArrayList<LivingMsgResult.MessageMedia> datas) {
            this.datas = datas;
        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new ViewHolder(ItemLivingMsgPicBinding.inflate(LayoutInflater.from(mContext), viewGroup, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            final LivingMsgResult.MessageMedia bean = datas.get(i);
            // Sizing needs a non-empty path and positive width and height, which also keeps the
            // division below from dividing by zero. An item that fails this check gets no size,
            // image or click listener in this bind.
            if (!TextUtils.isEmpty(bean.getFile_path()) && bean.getWidth() > 0 && bean.getHeight() > 0) {
                RelativeLayout.LayoutParams picParams = (RelativeLayout.LayoutParams) viewHolder.binding.ivPic.getLayoutParams();
                // The picture width is the screen width minus 67dp, and the height scales by
                // height/width. For example, a 1080px screen at 3x density gives 1080-201=879px
                // wide, and an 800x600 image becomes 879*600/800=659px tall after integer
                // division.
                picParams.width = CjUtils.getScreenWidth() - CjUtils.dip2px(67.0F);
                picParams.height = picParams.width * bean.getHeight() / bean.getWidth();
                viewHolder.binding.ivPic.setLayoutParams(picParams);
                // Loads through the outer adapter's context rather than mContext.
                GlideUtil.load(context, bean.getFile_path(), viewHolder.binding.ivPic, false);
                viewHolder.binding.ivPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemImageClickListener != null) onItemImageClickListener.onClick(bean);
                    }
                });
            }

        }

        @Override
        public int getItemCount() {
            return datas == null ? 0 : datas.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ItemLivingMsgPicBinding binding;

            public ViewHolder(ItemLivingMsgPicBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
