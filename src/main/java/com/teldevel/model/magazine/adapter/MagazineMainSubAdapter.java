/*
 * Shows a horizontal-style row of magazine issues: each cell gets a cover image, name,
 * issue-number label and publish date from one IssueItemBean, and a tap on the cell hands that
 * bean to the supplied OnMoreClickListener. The adapter reads from a list it holds only by
 * reference, so the caller's list and setIssueItemBeans decide what is shown. Each SubHolder sizes
 * its image and cell from the screen width once, when it is built, so every cell has the same
 * fixed size whatever the bound data is.
 */
package com.teldevel.model.magazine.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.teldevel.R;
import com.teldevel.bean.IssueItemBean;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.FontTextView;
import com.secc.library.android.utils.CjUtils;

import java.util.List;

public class MagazineMainSubAdapter  extends RecyclerView.Adapter<MagazineMainSubAdapter.SubHolder>
{
    Context             context;
    LayoutInflater      inflater;
    /**
     * May be null; getItemCount then reports 0 so nothing is bound.
     */
    List<IssueItemBean> issueItemBeans;
    OnMoreClickListener onItemClickListener;

    public MagazineMainSubAdapter(Context context, List<IssueItemBean> issueItemBeans,OnMoreClickListener onItemClickListener)
    {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.issueItemBeans = issueItemBeans;
        this.onItemClickListener=onItemClickListener;
    }

    /**
     * Only replaces the reference; no change notification is sent from this method.
     */
    public void setIssueItemBeans(List<IssueItemBean> issueItemBeans)
    {
        this.issueItemBeans = issueItemBeans;
    }

    @Override
    public MagazineMainSubAdapter.SubHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // The parent is passed with attachToRoot false so the inflated views get layout params
        // from the RecyclerView, which the RecyclerView.LayoutParams cast in initImageSize depends
        // on.
        View view = inflater.inflate(R.layout.magazine_sub_item, parent, false);
        MagazineMainSubAdapter.SubHolder holder = new MagazineMainSubAdapter.SubHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MagazineMainSubAdapter.SubHolder holder, final int position)
    {
        // Cover path, a default drawable and the target view are handed to GlideUtil; the drawable
        // is the fallback image for the cell.
        GlideUtil.load(context,issueItemBeans.get(position).getCoverImagePath(),R.drawable.icon_voice_default_bg,holder.imageView);
        holder.tvName.setText(issueItemBeans.get(position).getName());
        // Wraps total_number in a fixed prefix and suffix to form the issue label.
        holder.tvDesc.setText("总第" + issueItemBeans.get(position).getTotal_number() + "期");
        holder.tvPublish.setText(issueItemBeans.get(position).getShow_date());
        holder.layout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (onItemClickListener != null)
                {
                    // Reports the whole bean at the bound position, not the index, so the listener
                    // needs no access to the list.
                    onItemClickListener.onClick(issueItemBeans.get(position));
                }
            }
        });

    }

    @Override
    public int getItemCount()
    {
        return issueItemBeans == null ? 0 : issueItemBeans.size();
    }

    /**
     * Holds the views of one cell plus the sizes computed for it; the three int fields start at 0,
     * which marks the sizes as not yet computed.
     */
    class SubHolder extends RecyclerView.ViewHolder
    {
        int   imgWidth   = 0;
        int   imgHeight  = 0;
        int   viewHeight = 0;
        ImageView                 imageView;
        FontTextView              tvName;
        FontTextView              tvDesc;
        FontTextView              tvPublish;
        RelativeLayout            layout;

        public SubHolder(View view)
        {
            super(view);
            layout = (RelativeLayout) view.findViewById(R.id.magazine_layout);
            imageView = (ImageView) view.findViewById(R.id.magazine_iv);
            tvName = (FontTextView) view.findViewById(R.id.magazine_name);
            tvDesc = (FontTextView) view.findViewById(R.id.magazine_desc);
            tvPublish=(FontTextView)view.findViewById(R.id.magazine_publish);
            initImageSize();
        }

        /**
         * Runs the sizing only while imgWidth is 0, so repeat calls are cheap. Example: screen
         * width 1080 px and dip2px(90) = 270 give imgWidth (1080 - 270) / 4 = 202, imgHeight 202 *
         * 384 / 294 = 263 and viewHeight 202 * 280 / 146 = 387, all by integer division.
         */
        void initImageSize()
        {
            if (imgWidth == 0)
            {
                // Four cells share what is left of the screen width after a fixed 90 dp is set
                // aside.
                imgWidth = (CjUtils.getScreenWidth() - CjUtils.dip2px(90)) / 4;
                // 384 * 294
                imgHeight = imgWidth * 384 / 294;
                RelativeLayout.LayoutParams params =
                        (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                params.width = imgWidth;
                params.height = imgHeight;
                imageView.setLayoutParams(params);

                //设置layout
                viewHeight = imgWidth * 280 / 146;
                // The cell is given the image width but a taller height, leaving room below the
                // image for the three text views.
                RecyclerView.LayoutParams layoutParams =
                        (RecyclerView.LayoutParams) layout.getLayoutParams();
                layoutParams.width = imgWidth;
                layoutParams.height = viewHeight;
                layout.setLayoutParams(layoutParams);
            }

        }

        /**
         * Builds a Glide SimpleTarget that puts the loaded bitmap straight into imageView and
         * reruns initImageSize when a load starts, so the image keeps its computed size before the
         * bitmap arrives.
         */
        SimpleTarget getTarget()
        {
            SimpleTarget target = new SimpleTarget<Bitmap>()
            {
                @Override
                public void onResourceReady(Bitmap resource,
                        Transition<? super Bitmap> transition)
                {
                    imageView.setImageBitmap(resource);
                }

                @Override
                public void onLoadStarted(Drawable placeholder)
                {
                    initImageSize();
                    super.onLoadStarted(placeholder);
                }
            };
            return target;
        }
    }

}
