/*
 * Builds the rows of an article list, picking one of four row layouts from each item's list type:
 * a titled row with description and optional icon, a single large image, up to three images, or
 * one thumbnail. getView inflates a layout the first time a row of a type is needed and caches its
 * views in a holder stored as the view tag; recycled rows get their holder back from that tag. It
 * then binds the title, a marker whose visibility follows the order status, and images loaded with
 * Glide from a path plus file name. Widths computed once in the constructor from the screen width
 * set how much description text a row may show.
 */
package com.teldevel.model.explore.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.teldevel.R;
import com.teldevel.base.CaiJingBaseAdapter;
import com.teldevel.bean.ArticlePictureBean;
import com.teldevel.bean.ArticlesEntity;
import com.teldevel.utils.ImageUtils;
import com.secc.library.android.utils.CjUtils;

import java.util.List;

public class BrandNewsAdapter extends CaiJingBaseAdapter<ArticlesEntity> {

    private LayoutInflater layoutInflater = null;

    private int twoImageWith;
    private int largImageWith;
    private int showTextWith;

    public BrandNewsAdapter(Context mContext) {
        super(mContext);
        layoutInflater = LayoutInflater.from(super.mContext);
        twoImageWith = CjUtils.getScreenWidth() / 2 - CjUtils.dip2px(20);
        largImageWith = CjUtils.getScreenWidth() - CjUtils.dip2px(16);
        // Twice the width of one text line, so it works as a two-line budget. If the screen is
        // 1080 and dip2px(40) gives 120, this is (1080 - 120) * 2 = 1920.
        showTextWith = (CjUtils.getScreenWidth() - CjUtils.dip2px(40)) * 2;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ArticleHolder articleHolder = null;
        SingleImageHolder singleImageHolder = null;
        MultiImageHolder multiImageHolder = null;
        ThumbnailHolder thumbnailHolder = null;

        // The type picks both the layout to inflate and the holder class to cast the tag to, so it
        // must stay within the four cases below.
        int type = getItemViewType(position);
        final ArticlesEntity newsDetail = getItem(position);
        // A per-call copy of the budget, because a type 0 row with an icon shrinks it; the field
        // itself is shared by every row and must stay unchanged.
        int showTextWithItem = showTextWith;
        // A new row inflates its layout once and keeps the looked-up views in a holder set as the
        // tag, so later reuse skips findViewById.
        if (convertView == null) {

            switch (type) {
                case 0:
                    articleHolder = new ArticleHolder();
                    convertView = layoutInflater.inflate(R.layout.item_articles_list5, null);
                    articleHolder.title = (TextView) convertView.findViewById(R.id.item_articles_title);
                    articleHolder.subTitle = (TextView) convertView.findViewById(R.id.item_articles_title_b);
                    articleHolder.icon  = (ImageView) convertView.findViewById(R.id.item_articles_icon);
                    articleHolder.ivFree  = (ImageView) convertView.findViewById(R.id.iv_free);
                    convertView.setTag(articleHolder);
                    break;
                case 1:
                    singleImageHolder = new SingleImageHolder();

                    convertView = layoutInflater.inflate(R.layout.item_explore_wealth_list1, null);
                    singleImageHolder.title = (TextView) convertView.findViewById(R.id.item_articles1_title);
                    singleImageHolder.icon  = (ImageView) convertView.findViewById(R.id.item_articles1_icon);
                    singleImageHolder.ivFree  = (ImageView) convertView.findViewById(R.id.iv_free);
                    convertView.setTag(singleImageHolder);
                    break;
                case 2:
                    multiImageHolder = new MultiImageHolder();
                    convertView = layoutInflater.inflate(R.layout.item_explore_wealth_list2, null);
                    multiImageHolder.title = (TextView) convertView.findViewById(R.id.item_articles2_title);
                    multiImageHolder.icon1  = (ImageView) convertView.findViewById(R.id.item_articles2_icon1);
                    multiImageHolder.icon2  = (ImageView) convertView.findViewById(R.id.item_articles2_icon2);
                    multiImageHolder.icon3  = (ImageView) convertView.findViewById(R.id.item_articles2_icon3);
                    multiImageHolder.ivFree  = (ImageView) convertView.findViewById(R.id.iv_free);
                    convertView.setTag(multiImageHolder);
                    break;
                case 3:
                    thumbnailHolder = new ThumbnailHolder();
                    convertView = layoutInflater.inflate(R.layout.item_explore_wealth_list3, null);
                    thumbnailHolder.icon  = (ImageView) convertView.findViewById(R.id.item_articles3_icon);
                    thumbnailHolder.ivFree  = (ImageView) convertView.findViewById(R.id.iv_free);
                    convertView.setTag(thumbnailHolder);
                    break;
            }
        } else {
            // ListView only hands back a convertView built for the same view type, as reported by
            // getViewTypeCount and getItemViewType, so each cast matches the holder stored for
            // that type.
            switch (type) {
                case 0:
                    articleHolder = (ArticleHolder) convertView.getTag();
                    break;
                case 1:
                    singleImageHolder = (SingleImageHolder) convertView.getTag();
                    break;
                case 2:
                    multiImageHolder = (MultiImageHolder) convertView.getTag();
                    break;
                case 3:
                    thumbnailHolder = (ThumbnailHolder) convertView.getTag();
                    break;
            }
        }
        switch (type) {
            case 0:
                if (newsDetail != null) {
                    if (!TextUtils.isEmpty(newsDetail.getTitle())) {
                        articleHolder.title.setText(newsDetail.getTitle());
                        articleHolder.title.setVisibility(View.VISIBLE);

                    }else{
                        articleHolder.title.setVisibility(View.GONE);

                    }
                    // Status 1 shows the marker, while 0 and 2 hide it with INVISIBLE, which keeps
                    // its space in the layout. Any other value leaves whatever visibility the
                    // recycled row last had.
                    int orderStatus = newsDetail.getOrder_status();
                    if (orderStatus == 0) {
                        articleHolder.ivFree.setVisibility(View.INVISIBLE);
                    } else if (orderStatus == 1) {
                        articleHolder.ivFree.setVisibility(View.VISIBLE);
                    } else if (orderStatus == 2) {
                        articleHolder.ivFree.setVisibility(View.INVISIBLE);
                    }

                    // The icon is shown only when the file part is non-empty; the full URL is the
                    // image path followed by that file name.
                    if (!"".equals(ImageUtils.getImageUrlFile(newsDetail))) {
                        Glide.with(mContext).load(ImageUtils.getImageUrlPath(newsDetail) + ImageUtils.getImageUrlFile(newsDetail)).placeholder(R.drawable.load_start).error(R.drawable.load_start).into(articleHolder.icon);
                        articleHolder.icon.setVisibility(View.VISIBLE);
                        // The icon sits beside both text lines, so its width is taken off each
                        // line of the two-line budget. With dip2px(90) giving 270, a budget of
                        // 1920 becomes 1920 - 540 = 1380.
                        showTextWithItem = showTextWithItem - CjUtils.dip2px(90) * 2;
                    } else {
                        articleHolder.icon.setVisibility(View.GONE);
                    }

                    //判断内容显示
                    if (!TextUtils.isEmpty(newsDetail.getDescription())) {
                        TextView textView = new TextView(mContext);
                        // Half of showTextWith is one full line. A description measured at 16sp
                        // that fits in one line is set as is, and only longer text is trimmed.
                        if (CjUtils.GetTextWidth(newsDetail.getDescription(), CjUtils.sp2px(16)) > showTextWith / 2) {
                            // The width of one full-width character is used as the width of every
                            // character, so maxNum is how many such characters fit the remaining
                            // budget. For example, 1380 / 48 gives 28.
                            int numWith = (int) CjUtils.GetTextWidth("中", CjUtils.sp2px(16));
                            int maxNum = showTextWithItem / numWith;
                            InputFilter[] fArray = new InputFilter[1];
                            // A LengthFilter applied to a throwaway TextView cuts the text to
                            // maxNum characters when it is set, so reading the text back yields
                            // the trimmed string.
                            fArray[0] = new InputFilter.LengthFilter(maxNum);
                            textView.setFilters(fArray);
                            textView.setText(newsDetail.getDescription());
                            String text = textView.getText().toString();
                            // The ellipsis is added only when the whole description is wider than
                            // the budget, not merely wider than one line.
                            if (CjUtils.GetTextWidth(newsDetail.getDescription(), CjUtils.sp2px(16)) > showTextWithItem) {
                                text = text + "...";
                            }
                            articleHolder.subTitle.setText(text);
                        } else {
                            articleHolder.subTitle.setText(newsDetail.getDescription());
                        }

                        if (articleHolder.subTitle.getLineCount() == 2) {
                            LinearLayout.LayoutParams laParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            laParams.gravity = Gravity.RIGHT;
                            laParams.topMargin = -CjUtils.dip2px(18);
                        } else {
                            LinearLayout.LayoutParams laParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            laParams1.gravity = Gravity.RIGHT;
                            laParams1.topMargin = 0;
                        }
                        articleHolder.subTitle.setVisibility(View.VISIBLE);
                        notifyDataSetChanged();
                    } else {
                        articleHolder.subTitle.setVisibility(View.GONE);
                    }
                    // The keyed tag holds the article id beside the holder, which stays in the
                    // unkeyed tag; setting one does not replace the other.
                    convertView.setTag(R.string.app_name, newsDetail.getId());
                } else {
                    // A null item makes the row itself null, and the same happens in every other
                    // branch.
                    convertView = null;
                }
                break;
            case 1:
                if (newsDetail != null) {
                    // Unlike type 0, the title is set without an empty check and is never hidden.
                    singleImageHolder.title.setText(newsDetail.getTitle());

                    // Only the first picture is shown, using its HD file; a null or empty picture
                    // list hides the image.
                    if (newsDetail.getListMap() != null && newsDetail.getListMap().size() > 0) {

                        singleImageHolder.icon.setVisibility(View.VISIBLE);
                        Glide.with(mContext)
                                .load(ImageUtils.getImageUrlPath(newsDetail) + newsDetail.getListMap().get(0).getFileHD()).asBitmap()
                                .error(R.drawable.zhanweitu_450_324)
                                .into(singleImageHolder.icon);
                    }else {
                        singleImageHolder.icon.setVisibility(View.GONE);
                    }

                    int orderStatus = newsDetail.getOrder_status();
                    if (orderStatus == 0) {
                        singleImageHolder.ivFree.setVisibility(View.INVISIBLE);
                    } else if (orderStatus == 1) {
                        singleImageHolder.ivFree.setVisibility(View.VISIBLE);
                    } else if (orderStatus == 2) {
                        singleImageHolder.ivFree.setVisibility(View.INVISIBLE);
                    }

                    convertView.setTag(R.string.app_name, newsDetail.getId());
                } else {
                    convertView = null;
                }
                break;
            case 2:
                if (newsDetail != null) {
                    int orderStatus = newsDetail.getOrder_status();
                    if (orderStatus == 0) {
                        multiImageHolder.ivFree.setVisibility(View.INVISIBLE);
                    } else if (orderStatus == 1) {
                        multiImageHolder.ivFree.setVisibility(View.VISIBLE);
                    } else if (orderStatus == 2) {
                        multiImageHolder.ivFree.setVisibility(View.INVISIBLE);
                    }
                    multiImageHolder.title.setText(newsDetail.getTitle());
                    List<ArticlePictureBean> listPicture = newsDetail.getListMap();
                    // Clearing cancels Glide loads still pending for the previous item of a
                    // recycled row, so a late image cannot land in the wrong row. Nulling the
                    // drawables blanks slots the new item has no picture for.
                    Glide.clear(multiImageHolder.icon1);
                    Glide.clear(multiImageHolder.icon2);
                    Glide.clear(multiImageHolder.icon3);
                    multiImageHolder.icon1.setImageDrawable(null);
                    multiImageHolder.icon2.setImageDrawable(null);
                    multiImageHolder.icon3.setImageDrawable(null);
                    if (listPicture != null && listPicture.size() > 0) {
                        // At most three pictures are shown. Slots beyond the list size stay
                        // empty, as all three are cleared above.
                        for (int i = 0; i < listPicture.size(); i++) {
                            // Pictures after the third are ignored; with five pictures only
                            // indexes 0, 1 and 2 are loaded.
                            if (i > 2) {
                                break;
                            }
                            if (i == 0) {
                                Glide.with(mContext).load(ImageUtils.getImageUrlPath(newsDetail) + listPicture.get(i).getFile()).placeholder(R.drawable.load_start).error(R.drawable.load_start).into(multiImageHolder.icon1);
                            } else if (1 == i) {
                                Glide.with(mContext).load(ImageUtils.getImageUrlPath(newsDetail) + listPicture.get(i).getFile()).placeholder(R.drawable.load_start).error(R.drawable.load_start).into(multiImageHolder.icon2);
                            } else if (2 == i) {
                                Glide.with(mContext).load(ImageUtils.getImageUrlPath(newsDetail) + listPicture.get(i).getFile()).placeholder(R.drawable.load_start).error(R.drawable.load_start).into(multiImageHolder.icon3);
                            }
                        }
                    }
                    convertView.setTag(R.string.app_name, newsDetail.getId());
                } else {
                    convertView = null;
                }
                break;

            case 3:
                if (newsDetail != null) {
                    int orderStatus = newsDetail.getOrder_status();
                    if (orderStatus == 0) {
                        thumbnailHolder.ivFree.setVisibility(View.INVISIBLE);
                    } else if (orderStatus == 1) {
                        thumbnailHolder.ivFree.setVisibility(View.VISIBLE);
                    } else if (orderStatus == 2) {
                        thumbnailHolder.ivFree.setVisibility(View.INVISIBLE);
                    }

                    // Like type 1, only the first picture's HD file is loaded, and the thumbnail
                    // is hidden when the list is null or empty.
                    List<ArticlePictureBean> listPicture = newsDetail.getListMap();
                    if (listPicture != null && listPicture.size() > 0) {

                        thumbnailHolder.icon.setVisibility(View.VISIBLE);
                        Glide.with(mContext)
                                .load(ImageUtils.getImageUrlPath(newsDetail) + listPicture.get(0).getFileHD()).asBitmap()
                                .placeholder(R.drawable.zhanweitu_450_324)
                                .error(R.drawable.zhanweitu_450_324)
                                .into(thumbnailHolder.icon);
                    }else {
                        thumbnailHolder.icon.setVisibility(View.GONE);
                    }

                    convertView.setTag(R.string.app_name, newsDetail.getId());
                } else {
                    convertView = null;
                }
                break;

        }

        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every value getItemViewType can return, here 0 to 3, or ListView could
        // recycle a row into a slot of the wrong type.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        ArticlesEntity articlesEntity = getItem(position);
        // A null item reports type 0, so getView takes the first branch and returns a null row for
        // it.
        return articlesEntity != null ? articlesEntity.getListType() : 0;
    }

    /**
     * Caches the views of a type 0 row so that rebinding a recycled row does not search the layout
     * again.
     */
    class ArticleHolder {
        TextView title;
        TextView subTitle;
        ImageView icon;
        ImageView ivFree;
    }

    class SingleImageHolder {
        TextView title;
        ImageView icon;
        ImageView ivFree;

        /**
         * When a bitmap arrives, the icon is resized to the large image width while keeping the
         * bitmap's aspect ratio, and is then made visible.
         */
        SimpleTarget target = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                RelativeLayout.LayoutParams layoutLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    largImageWith*resource.getHeight()/resource.getWidth());
                icon.setLayoutParams(layoutLp);
                icon.setImageBitmap(resource);
                icon.setVisibility(View.VISIBLE);
            }
        };
    }

    /**
     * Holds the three image slots, which getView fills in order from the picture list.
     */
    class MultiImageHolder {
        TextView title;
        ImageView icon1;
        ImageView icon2;
        ImageView icon3;
        ImageView ivFree;
    }

    class ThumbnailHolder {
        ImageView icon;
        ImageView ivFree;
    }

    class EmptyHolder {
    }
}
