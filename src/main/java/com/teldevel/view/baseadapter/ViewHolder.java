/*
 * Holds one RecyclerView item view and looks up its children by id, caching each lookup in a
 * SparseArray. The create factories either inflate a layout or wrap an existing view. Every setter
 * fetches its child through getView and then applies text, color, background, image, visibility, a
 * click listener, layout params or a nested list adapter.
 */
package com.teldevel.view.baseadapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.FontTextView;
import com.teldevel.view.TextViewUtil;

/**
 * ViewHolder src 公共类
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    private View mConvertView;
    /**
     * View id to child view, filled lazily by getView.
     */
    private SparseArray<View> mViews;

    protected ViewHolder(View convertView) {
        super(convertView);
        mConvertView = convertView;
        mViews = new SparseArray<>();
    }

    public static ViewHolder create(Context context, int layoutId, ViewGroup parent) {
        // attachToRoot is false, so the parent's layout params are used but RecyclerView does the
        // attaching itself.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    public static ViewHolder create(View item) {
        ViewHolder holder = new ViewHolder(item);
        return holder;
    }

    /**
     * The first call for an id searches the item tree with findViewById and stores the result.
     * Later calls return the cached view without searching again. The cast to T is unchecked, so a
     * wrong type only fails where the caller uses the result.
     */
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    /**
     * The root must be a ViewGroup. This returns the second child only when there are exactly two
     * children; for example, three children give null.
     */
    public View getSwipeView() {
        ViewGroup viewGroup = (ViewGroup) mConvertView;
        if ((viewGroup).getChildCount() == 2) {
            return viewGroup.getChildAt(1);
        } else {
            return null;
        }
    }

    /**
     * The text setters cast to FontTextView, so the id must refer to a FontTextView.
     */
    public void setText(int viewId, String value) {
        ((FontTextView) getView(viewId)).setText(value);
    }

    public void setTextCenterLine(int viewId, String value) {
        FontTextView tv = ((FontTextView) getView(viewId));
        TextViewUtil.addCenterLine(tv);
        tv.setText(value);
    }

    /**
     * Each call installs a fresh vertical, non-reversed LinearLayoutManager and a
     * DefaultItemAnimator before setting the adapter. The id must refer to a MyRecyclerView.
     */
    public void setAdapter(int viewId, RecyclerView.Adapter adapter) {
        MyRecyclerView recyclerView = (MyRecyclerView) getView(viewId);
        recyclerView.setLayoutManager(new LinearLayoutManager(mConvertView.getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    /**
     * strId is a string resource id, which the TextView resolves itself.
     */
    public void setText(int viewId, int strId) {
        ((FontTextView) getView(viewId)).setText(strId);
    }

    public void setTextColor(int viewId, int color) {
        ((FontTextView) getView(viewId)).setTextColor(color);
    }

    public void setOnClickListener(int viewId, View.OnClickListener onClickListener) {
        getView(viewId).setOnClickListener(onClickListener);
    }

    public void setBgResource(int viewId, int resId) {
        getView(viewId).setBackgroundResource(resId);
    }

    public void setImage(Context context, int viewId, String url) {
        // Passes the url and a fixed default drawable resource to GlideUtil for this ImageView.
        GlideUtil.load(context, url, R.drawable.icon_voice_default_bg, (ImageView) getView(viewId));
    }

    public void setImageDrawable(Context context, int viewId, int imgid) {
        GlideUtil.load(context, imgid, (ImageView) getView(viewId));
    }

    public void setBgColor(int viewId, int rescolor) {
        getView(viewId).setBackgroundColor(rescolor);
    }

    public void setVisibility(int viewId, int visible) {
        getView(viewId).setVisibility(visible);
    }

    public void setEnable(int viewId, int visible) {
        getView(viewId).setVisibility(visible);
    }

    public void setLayoutParams(int viewId, RelativeLayout.LayoutParams params) {
        getView(viewId).setLayoutParams(params);
    }
}
