/*
 * Renders a mixed article list in which each ArticlesEntity's getListType picks one of four row
 * layouts: text with an optional thumbnail, one wide image with a title, a title with up to three
 * images, or an image alone. getView inflates a row for the type, or reuses a recycled one, and
 * takes the type's holder from the view tag. It then binds the row in a second switch on the same
 * type. Image URLs are built from ImageUtils.getImageUrlPath plus a per-picture file name. For
 * types 1 and 3, Glide hands a bitmap to a SimpleTarget that sizes the ImageView from
 * largImageWith and the bitmap's aspect ratio.
 */
package com.teldevel.model.topnews.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.teldevel.R;
import com.teldevel.application.CaijingApplication;
import com.teldevel.bean.ArticlePictureBean;
import com.teldevel.bean.ArticlesEntity;
import com.teldevel.utils.ImageUtils;
import com.secc.library.android.glide.GlideUtil;
import com.secc.library.android.utils.CjUtils;

import java.util.List;

public class SpecialsNewsListAdapter extends BaseAdapter {

    private Context context;
    private List<ArticlesEntity> listArticles;

    /**
     * Width for full-width images: screen width minus 16dp, computed once when the adapter is
     * built. The holders' targets use it to derive image height.
     */
    private int largImageWith;

    public SpecialsNewsListAdapter(Context context, List<ArticlesEntity> listArticles) {
        this.context = context;
        this.listArticles = listArticles;

        largImageWith = CjUtils.getScreenWidth() - CjUtils.dip2px(16);
    }

    @Override
    public int getCount() {
        return listArticles.size();
    }

    @Override
    public Object getItem(int position) {
        return listArticles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The list type doubles as the view type, so it has to fall in 0 to 3 to agree with
        // getViewTypeCount and with the cases in getView.
        return listArticles.get(position).getListType();
    }

    @Override
    public int getViewTypeCount() {
        // One view type for each of the four layouts handled in getView.
        return 4;
    }

    private LayoutInflater linearLayout = null;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Only the holder that matches this row's type is assigned. The rest stay null and are
        // never read, because every later switch uses the same type.
        ViewHolder0 holder0 = null;
        ViewHolder1 holder1 = null;
        ViewHolder2 holder2 = null;
        ViewHolder3 holder3 = null;

        int type = getItemViewType(position);
        if (convertView == null) {
            linearLayout = LayoutInflater.from(CaijingApplication.getContext());
            switch (type) {
                case 0:
                    holder0 = new ViewHolder0();
                    // Rows are inflated with the application context, while image loads below use
                    // the adapter's own context.
                    convertView = LayoutInflater.from(CaijingApplication.getContext()).inflate(
                            R.layout.item_articles_list0, null);
                    holder0.title0 = (TextView) convertView.findViewById(R.id.item_articles_title);
                    holder0.titie_b0 = (TextView) convertView.findViewById(R.id.item_articles_title_b);
                    holder0.icon0 = (ImageView) convertView.findViewById(R.id.item_articles_icon);
                    convertView.setTag(holder0);
                    break;
                case 1:
                    holder1 = new ViewHolder1();
                    convertView = LayoutInflater.from(CaijingApplication.getContext()).inflate(
                            R.layout.item_articles_list1, null);
                    holder1.title1 = (TextView) convertView.findViewById(R.id.item_articles1_title);
                    holder1.icon1 = (ImageView) convertView.findViewById(R.id.item_articles1_icon);
                    convertView.setTag(holder1);
                    break;
                case 2:
                    holder2 = new ViewHolder2();
                    convertView = LayoutInflater.from(CaijingApplication.getContext()).inflate(
                            R.layout.item_articles_list2, null);

                    holder2.title2 = (TextView) convertView.findViewById(R.id.item_articles2_title);
                    holder2.icon2_1 = (ImageView) convertView.findViewById(R.id.item_articles2_icon1);
                    holder2.icon2_2 = (ImageView) convertView.findViewById(R.id.item_articles2_icon2);
                    holder2.icon2_3 = (ImageView) convertView.findViewById(R.id.item_articles2_icon3);

                    convertView.setTag(holder2);
                    break;
                case 3:
                    holder3 = new ViewHolder3();
                    convertView = LayoutInflater.from(CaijingApplication.getContext()).inflate(
                            R.layout.item_articles_list3, null);

                    holder3.icon3 = (ImageView) convertView.findViewById(R.id.item_articles3_icon);

                    convertView.setTag(holder3);
                    break;
            }
        } else {
            // The list only hands back a convertView inflated for the same view type, and the tag
            // casts in this switch rely on that.
            switch (type) {
                case 0:
                    holder0 = (ViewHolder0) convertView.getTag();
                    break;
                case 1:
                    holder1 = (ViewHolder1) convertView.getTag();
                    break;
                case 2:
                    holder2 = (ViewHolder2) convertView.getTag();
                    break;
                case 3:
                    holder3 = (ViewHolder3) convertView.getTag();
                    break;
            }
        }

        switch (type) {
            case 0:

                // Both titles are set even when empty. The icon appears only when the entity has a
                // thumbnail list, but the URL loaded comes from ImageUtils, not from that list.
                holder0.title0.setText(listArticles.get(position).getTitle());
                holder0.titie_b0.setText(listArticles.get(position).getTitleB());

                if (isShowImage(listArticles.get(position))) {
                    holder0.icon0.setVisibility(View.VISIBLE);
                    GlideUtil.load(context, ImageUtils.getImageUrlPath(listArticles.get(position)) + ImageUtils.getImageUrlFile(listArticles.get(position)), holder0.icon0);
                } else {
                    holder0.icon0.setVisibility(View.GONE);
                }

                break;
            case 1:

                holder1.title1.setText(listArticles.get(position).getTitle());
                // Any exception here, for example from a null picture list, is printed and the row
                // is still returned.
                try {
                    if (listArticles.get(position).getListMap().size() > 0) {
                        // The placeholder is set before loading, so the view does not show the
                        // previous row's bitmap while the first picture's HD file arrives.
                        // asBitmap routes the result to the holder's reused target.
                        holder1.icon1.setImageResource(R.drawable.zhanweitu_450_324);
                        Glide.with(context).load(ImageUtils.getImageUrlPath(listArticles.get(position)) + listArticles.get(position).getListMap().get(0).getFileHD()).asBitmap().
                                dontAnimate().error(R.drawable.zhanweitu_450_324).centerCrop().into(holder1.getTarget());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:

                holder2.title2.setText(listArticles.get(position).getTitle());
                // Only the first three pictures are loaded, one per icon, in order. With fewer
                // pictures, only that many icons get a new load.
                List<ArticlePictureBean> listPicture = listArticles.get(position).getListMap();
                if (listPicture != null && listPicture.size() > 0) {
                    for (int i = 0; i < listPicture.size(); i++) {
                        if (i == 0) {
                            Glide.with(context).load(ImageUtils.getImageUrlPath(listArticles.get(position)) + listPicture.get(i).getFile()).
                                    dontAnimate().centerCrop().into(holder2.icon2_1);
                        } else if (1 == i) {
                            Glide.with(context).load(ImageUtils.getImageUrlPath(listArticles.get(position)) + listPicture.get(i).getFile()).
                                    dontAnimate().centerCrop().into(holder2.icon2_2);
                        } else if (2 == i) {
                            Glide.with(context).load(ImageUtils.getImageUrlPath(listArticles.get(position)) + listPicture.get(i).getFile()).
                                    dontAnimate().centerCrop().into(holder2.icon2_3);
                        }
                    }
                }
                break;
            case 3:
                // Same as type 1, except the placeholder is passed to Glide and getTarget builds a
                // new target on each call.
                try {
                    if (listArticles.get(position).getListMap().size() > 0) {
                        holder3.icon3.setImageResource(R.drawable.zhanweitu_450_324);
                        Glide.with(context).load(ImageUtils.getImageUrlPath(listArticles.get(position)) + listArticles.get(position).getListMap().get(0).getFileHD()).asBitmap()
                                .placeholder(R.drawable.zhanweitu_450_324).error(R.drawable.zhanweitu_450_324).centerCrop().into(holder3.getTarget());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

        // 视频的播放按钮图标
        ImageView typeImage = (ImageView) convertView.findViewById(R.id.iv_mediaType);
        // This runs for every row type after binding. Layouts without this view return null and
        // skip it.
        if (typeImage != null) {
            typeImage.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * A null or empty thumbnail list gives false; one or more entries give true.
     */
    private boolean isShowImage(ArticlesEntity entity) {
        List<String> listThumbnailsUrl = entity.getThumbnails_url();
        if (listThumbnailsUrl != null && listThumbnailsUrl.size() > 0) {

            return true;
        } else {
            return false;
        }
    }


    class ViewHolder0 {
        TextView title0;
        TextView titie_b0;
        ImageView icon0;
    }

    class ViewHolder1 {
        TextView title1;
        ImageView icon1;
        /**
         * Created lazily on the first getTarget call and kept for the holder's lifetime.
         */
        private SimpleTarget<Bitmap> cachedTarget;

        /**
         * Returns the same target on each call, so a new load replaces the row's earlier one; when the
         * bitmap arrives, the view's height is set to
         * match the image's aspect ratio across largImageWith. Example: a 1032px width with a
         * 900x600 bitmap gives 1032*600/900 = 688px. The width is multiplied before dividing so
         * integer division does not truncate the ratio to zero.
         */
        SimpleTarget getTarget() {
            if (cachedTarget != null) {
                return cachedTarget;
            }
            SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                    // The -1 width is MATCH_PARENT. New params are built for each bitmap, so the
                    // height follows the latest image loaded into this row.
                    LinearLayout.LayoutParams eventParams = new LinearLayout.LayoutParams(-1, largImageWith
                            * resource.getHeight() / resource.getWidth());
                    // 图片之间的间距

                    eventParams.topMargin = CjUtils.dip2px(5);
                    icon1.setLayoutParams(eventParams);
                    icon1.setImageBitmap(resource);
                }
            };
            cachedTarget = target;
            return target;
        }
    }

    class ViewHolder2 {
        TextView title2;
        ImageView icon2_1;
        ImageView icon2_2;
        ImageView icon2_3;
    }

    class ViewHolder3 {
        ImageView icon3;

        /**
         * Unlike ViewHolder1, this builds a new target on every call. The height formula is the
         * same: with a 1032px width, a 400x300 bitmap gives 1032*300/400 = 774px.
         */
        SimpleTarget getTarget() {
            SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                    LinearLayout.LayoutParams eventParams = new LinearLayout.LayoutParams(-1, largImageWith
                            * resource.getHeight() / resource.getWidth());
                    // 图片之间的间距
                    eventParams.topMargin = CjUtils.dip2px(5);

                    icon3.setLayoutParams(eventParams);
                    icon3.setImageBitmap(resource);
                }
            };
            return target;
        }
    }
}
