/*
 * Shows a list of live comments in a RecyclerView and splits the rows into two holder types by
 * each comment's last_id. The list is held by reference and filled through setDatas or the add
 * methods, none of which notify the adapter, so callers must do that themselves. getItemViewType
 * picks the type and onCreateViewHolder turns it into ViewHolder or ViewHolderMy. onBindViewHolder
 * fills avatar, name and text the same way for both, and they differ only in the fallback name.
 */
package com.teldevel.model.topnews.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.bean.LiveCommentResult;
import com.teldevel.databinding.ItemLivingCommentBinding;
import com.teldevel.utils.glide.GlideUtil;

import java.util.ArrayList;

public class ArticleLivingCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    protected ArrayList<LiveCommentResult.Comment> datas;


    public ArticleLivingCommentAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(ArrayList<LiveCommentResult.Comment> datas) {
        this.datas = datas;
    }

    /**
     * Creates the list on first use, so adding works before setDatas has been called.
     */
    public void addData(LiveCommentResult.Comment data) {
        if (this.datas == null) datas = new ArrayList<>();
        this.datas.add(data);
    }

    public void addDatas(ArrayList<LiveCommentResult.Comment> datas) {
        if (this.datas == null) this.datas = new ArrayList<>();
        this.datas.addAll(datas);
    }

    /**
     * Inserts the batch at index and shifts the existing rows down. index must lie between 0 and
     * the current size, or ArrayList throws.
     */
    public void addDatas(int index, ArrayList<LiveCommentResult.Comment> datas) {
        if (this.datas == null) this.datas = new ArrayList<>();
        this.datas.addAll(index, datas);
    }

    /**
     * Never returns null, because an empty list is created and kept. Callers can therefore clear
     * or add to the returned list directly, and the adapter sees those changes.
     */
    public ArrayList<LiveCommentResult.Comment> getDatas() {
        if (this.datas == null) this.datas = new ArrayList<>();
        return datas;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 0 (LEFT) gets ViewHolder and any other value gets ViewHolderMy. Both inflate the
        // same item layout.
        if (viewType == 0){
            return new ViewHolder(ItemLivingCommentBinding.inflate(LayoutInflater.from(context),parent,false));

        } else {
            return new ViewHolderMy(ItemLivingCommentBinding.inflate(LayoutInflater.from(context),parent,false));

        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveCommentResult.Comment data = datas.get(position);

        if (holder instanceof ViewHolder){
            ViewHolder viewHolder = (ViewHolder) holder;
            GlideUtil.load(context, data.getAvatar(), R.mipmap.ic_head_default_left, viewHolder.binding.livingIcon);
            // A null or empty name falls back to a fixed default label for other users.
            if (TextUtils.isEmpty(data.getUname())) {
                viewHolder.binding.livingName.setText("财经网友");
            } else {
                viewHolder.binding.livingName.setText(data.getUname());
            }

            viewHolder.binding.livingContent.setText(data.getContent());
        } else if (holder instanceof ViewHolderMy){
            ViewHolderMy viewHolderMy = (ViewHolderMy) holder;
            // 设置头像
            GlideUtil.load(context, data.getAvatar(), R.mipmap.ic_head_default_left, viewHolderMy.binding.livingIcon);

            // The user's own rows use a different fallback label from the one used for others.
            if (TextUtils.isEmpty(data.getUname())) {
                viewHolderMy.binding.livingName.setText("我");
            } else {
                viewHolderMy.binding.livingName.setText(data.getUname());
            }
            viewHolderMy.binding.livingContent.setText(data.getContent());


        }

    }

    // 0:对方的消息   1：我的消息
    private static final int LEFT = 0;
    private static final int RIGHT = 1;

    @Override
    public int getItemViewType(int position) {
        // Only a last_id equal to "a" gives RIGHT, and null or any other id gives LEFT. For
        // example, last_id "a" gives 1, which binds through ViewHolderMy.
        if ("a".equals(datas.get(position).getLast_id())) {
            return RIGHT;
        } else {
            return LEFT;
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the adapter can be attached before any data is set.
        return datas == null ? 0 : datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        ItemLivingCommentBinding binding;

        public ViewHolder(ItemLivingCommentBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    static class ViewHolderMy extends RecyclerView.ViewHolder{
        ItemLivingCommentBinding binding;

        public ViewHolderMy(ItemLivingCommentBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
