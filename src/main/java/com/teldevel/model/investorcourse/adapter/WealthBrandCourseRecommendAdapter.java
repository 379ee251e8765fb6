/*
 * Renders a RecyclerView list of brand course entries, each as a course card or a full-width
 * picture ad. getItemViewType picks the layout from each model's ad type; onCreateViewHolder
 * inflates the matching holder; onBindViewHolder fills it. Binding also reads a theme setting from
 * shared preferences and applies the purchase state set through setPurchasedStatus. Taps on either
 * row type go to the registered OnItemClickListener with the row's position.
 */
package com.teldevel.model.investorcourse.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.teldevel.R;
import com.teldevel.bean.BrandModel;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.FontTextView;
import com.secc.library.android.utils.CjUtils;

import java.util.List;

/**
 * des:品牌课
 */
public class WealthBrandCourseRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows, resolve colour resources and start Glide image loads, so it must stay
     * valid for as long as the adapter binds rows.
     */
    private Context context;
    private OnItemClickListener listener;
    /**
     * Adapter-wide flag rather than per item: when it is 1, every course card hides both the
     * free/bought badge and the price, whatever the item's own flags say.
     */
    private int purchasedStatus = 0;        //购买品牌的状态  0未购买  1已购买
    /**
     * Kept by reference and read directly by getItemCount, getItemViewType and onBindViewHolder,
     * so changes made by the owner show up only after the owner notifies the adapter. Null entries
     * are allowed: they count as rows, get view type 0 and are skipped when bound.
     */
    private List<BrandModel> listData;

    public WealthBrandCourseRecommendAdapter(Context context, List<BrandModel> list) {
        this.context = context;
        listData = list;
    }

    /**
     * Only stores the value; rows already on screen keep their badge and price until they are
     * bound again, so callers need to refresh the adapter after calling this.
     */
    public void setPurchasedStatus(int purchasedStatus) {
        this.purchasedStatus = purchasedStatus;
    }

    /**
     * May be left unset or set to null; the click handlers check for null and then ignore taps.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType: 0 inflates the course card layout, and any
        // other value (in practice 1) inflates the big-picture ad layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_wealth_home, parent, false);
            return new WealthHolder(view);
        } else {
            View viewAd = LayoutInflater.from(context).inflate(R.layout.item_bigpic_ad, parent, false);
            return new AdHolder(viewAd);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For a null entry the method returns before touching the holder, so no theme, text,
        // visibility or click listener is applied to that row.
        final BrandModel brandTreasureModel = listData.get(position);
        if (brandTreasureModel == null) {
            return;
        }
        // Read again on every bind with a default of 0, so a theme change reaches rows as they
        // rebind. Only values 0 and 2 recolour a course card; any other value leaves its current
        // colours as they are.
        int theme = (int) SharedPreferencesUtils.get("news_text_bg", 0);

        if (holder instanceof WealthHolder) {
            WealthHolder wealthHolder = (WealthHolder) holder;

            switch (theme) {
                case 0://默认
                    wealthHolder.rlBg.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    wealthHolder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.articles_title));
                    wealthHolder.tvTitleB.setTextColor(ContextCompat.getColor(context, R.color.articles_title));
                    wealthHolder.tvDesc.setTextColor(ContextCompat.getColor(context, R.color.articles_title_c));
                    wealthHolder.tvCoursenum.setTextColor(ContextCompat.getColor(context, R.color.articles_title_c));
                    wealthHolder.tvPersonnum.setTextColor(ContextCompat.getColor(context, R.color.articles_title_b));
                    wealthHolder.ivWealth.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
                    wealthHolder.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.tx_balance));
                    break;
                case 1://护眼黄
                    break;
                case 2://夜光
                    wealthHolder.rlBg.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
                    wealthHolder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                    wealthHolder.tvTitleB.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                    wealthHolder.tvDesc.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                    wealthHolder.tvCoursenum.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                    wealthHolder.tvPersonnum.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                    wealthHolder.ivWealth.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                    wealthHolder.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.color_90451F));
                    break;
            }

            // Ad type 1 is an ad drawn inside the course card layout and filled from the ad
            // fields. Ad type 2 never gets here, because getItemViewType sends it to AdHolder.
            if (brandTreasureModel.getAdType() == 1) {
                if (!TextUtils.isEmpty(brandTreasureModel.getAdName())) {
                    wealthHolder.tvTitle.setText(brandTreasureModel.getAdName());
                    wealthHolder.tvTitle.setVisibility(View.VISIBLE);
                } else {
                    // Empty text fields become INVISIBLE so they still take up space and the card
                    // keeps its shape, while a missing image (the GONE branch below) collapses
                    // fully.
                    wealthHolder.tvTitle.setVisibility(View.INVISIBLE);
                }
                if (!TextUtils.isEmpty(brandTreasureModel.getAdSubtitle())) {
                    wealthHolder.tvTitleB.setText(brandTreasureModel.getAdSubtitle());
                    wealthHolder.tvTitleB.setVisibility(View.VISIBLE);
                } else {
                    wealthHolder.tvTitleB.setVisibility(View.INVISIBLE);
                }
                if (!TextUtils.isEmpty(brandTreasureModel.getAdImage())) {
                    GlideUtil.load(context, brandTreasureModel.getAdImage(), R.drawable.icon_voice_default_bg, wealthHolder.ivWealth);
                    wealthHolder.ivWealth.setVisibility(View.VISIBLE);
                } else {
                    wealthHolder.ivWealth.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(brandTreasureModel.getAdLead())) {
                    wealthHolder.tvDesc.setText(brandTreasureModel.getAdLead());
                    wealthHolder.tvDesc.setVisibility(View.VISIBLE);
                } else {
                    wealthHolder.tvDesc.setVisibility(View.INVISIBLE);
                }
                // Holders are recycled between ad cards and course cards, so each branch sets the
                // visibility of every view it does not use; otherwise a count, badge or price from
                // an earlier course item could show on an ad.
                wealthHolder.tvCoursenum.setVisibility(View.GONE);
                wealthHolder.tvPersonnum.setVisibility(View.GONE);
                wealthHolder.ivStatus.setVisibility(View.GONE);
                wealthHolder.tvPrice.setVisibility(View.GONE);

            } else {
                if (!TextUtils.isEmpty(brandTreasureModel.getName())) {
                    wealthHolder.tvTitle.setText(brandTreasureModel.getName());
                    wealthHolder.tvTitle.setVisibility(View.VISIBLE);
                } else {
                    wealthHolder.tvTitle.setVisibility(View.INVISIBLE);
                }
                if (!TextUtils.isEmpty(brandTreasureModel.getSubtitle())) {
                    wealthHolder.tvTitleB.setText(brandTreasureModel.getSubtitle());
                    wealthHolder.tvTitleB.setVisibility(View.VISIBLE);
                } else {
                    wealthHolder.tvTitleB.setVisibility(View.INVISIBLE);
                }
                if (!TextUtils.isEmpty(brandTreasureModel.getList_image())) {
                    GlideUtil.load(context, brandTreasureModel.getList_image(), R.drawable.icon_voice_default_bg, wealthHolder.ivWealth);
                    wealthHolder.ivWealth.setVisibility(View.VISIBLE);
                } else {
                    wealthHolder.ivWealth.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(brandTreasureModel.getLead())) {
                    wealthHolder.tvDesc.setText(brandTreasureModel.getLead());
                    wealthHolder.tvDesc.setVisibility(View.VISIBLE);
                } else {
                    wealthHolder.tvDesc.setVisibility(View.INVISIBLE);
                }

                // For course type 1 the count field shows a formatted update date instead of a
                // course count. An empty string hides it, and so does a string that parses to 0;
                // for example, "0" gives a hidden field.
                if (brandTreasureModel.getCourse_type() == 1) {
                    if (TextUtils.isEmpty(brandTreasureModel.getUpdate_time())) {
                        wealthHolder.tvCoursenum.setVisibility(View.GONE);
                    } else {
                        if (CjUtils.parseInt(brandTreasureModel.getUpdate_time()) == 0) {
                            wealthHolder.tvCoursenum.setVisibility(View.GONE);
                        } else {
                            // The same string is parsed again as a long and passed to
                            // DateUtil.formatDateDay, which produces the text shown.
                            String updateTime = DateUtil.formatDateDay(CjUtils.parseLong(brandTreasureModel.getUpdate_time()));
                            wealthHolder.tvCoursenum.setText(updateTime);
                            wealthHolder.tvCoursenum.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // Any other course type shows the course count string exactly as the model
                    // holds it.
                    if (!TextUtils.isEmpty(brandTreasureModel.getCourse_count())) {
                        String course_count = brandTreasureModel.getCourse_count();
                        wealthHolder.tvCoursenum.setText(course_count);
                        wealthHolder.tvCoursenum.setVisibility(View.VISIBLE);
                    } else {
                        wealthHolder.tvCoursenum.setVisibility(View.GONE);
                    }
                }

                //订阅人数
                if (!TextUtils.isEmpty(brandTreasureModel.getSubscribe_count())) {
                    String number_of_joins = brandTreasureModel.getSubscribe_count();
                    wealthHolder.tvPersonnum.setText(number_of_joins);
                    wealthHolder.tvPersonnum.setVisibility(View.VISIBLE);
                } else {
                    wealthHolder.tvPersonnum.setVisibility(View.GONE);
                }


                // The badge and price follow a fixed order. First, purchasedStatus 1 hides both.
                // Next, is_free 1 shows the free icon. Next, is_buy 1 shows the bought icon.
                // Otherwise the price text is shown if present. For example, with purchasedStatus
                // 0, is_free 0 and is_buy 1, the bought icon appears and the price stays hidden
                // even when one is set.
                if (purchasedStatus == 1) {
                    wealthHolder.ivStatus.setVisibility(View.GONE);
                    wealthHolder.tvPrice.setVisibility(View.GONE);
                } else {
                    if (brandTreasureModel.getIs_free() == 1) {
                        wealthHolder.ivStatus.setImageResource(R.drawable.icon_free);
                        wealthHolder.ivStatus.setVisibility(View.VISIBLE);
                        wealthHolder.tvPrice.setVisibility(View.GONE);
                    } else if (brandTreasureModel.getIs_buy() == 1) {
                        wealthHolder.ivStatus.setImageResource(R.drawable.icon_brand_brought);
                        wealthHolder.ivStatus.setVisibility(View.VISIBLE);
                        wealthHolder.tvPrice.setVisibility(View.GONE);
                    } else {
                        if (!TextUtils.isEmpty(brandTreasureModel.getPrice())) {
                            String price = brandTreasureModel.getPrice();
                            wealthHolder.tvPrice.setText(price);
                            wealthHolder.tvPrice.setVisibility(View.VISIBLE);
                        } else {
                            wealthHolder.tvPrice.setVisibility(View.GONE);
                        }
                        wealthHolder.ivStatus.setVisibility(View.GONE);
                    }
                }
            }

            // A new listener replaces the old one on each bind. It reports the position passed to
            // this bind call, which the listener can use to index the owner's list.
            wealthHolder.rlBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });

        } else if (holder instanceof AdHolder) {
            AdHolder adHolder = (AdHolder) holder;
            // Unlike the course card, the ad row also has a colour set for theme 1.
            switch (theme) {
                case 0://默认
                    adHolder.llBg.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    adHolder.tvAdname.setTextColor(ContextCompat.getColor(context, R.color.articles_title));
                    break;
                case 1://护眼黄
                    adHolder.llBg.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FFFCF2));
                    adHolder.tvAdname.setTextColor(ContextCompat.getColor(context, R.color.articles_title));
                    break;
                case 2://夜光
                    adHolder.llBg.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
                    adHolder.tvAdname.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                    break;
            }

            // Loaded through GlideUtil into the view with a default placeholder drawable; with no
            // image URL the image view is removed from the layout.
            if (!TextUtils.isEmpty(brandTreasureModel.getAdImage())) {
                GlideUtil.load(context, brandTreasureModel.getAdImage(), R.drawable.icon_voice_default_bg, adHolder.ivAd);
                adHolder.ivAd.setVisibility(View.VISIBLE);
            } else {
                adHolder.ivAd.setVisibility(View.GONE);
            }
            // With no ad name the text view is GONE, so the row shrinks to just the image.
            if (!TextUtils.isEmpty(brandTreasureModel.getAdName())) {
                adHolder.tvAdname.setText(brandTreasureModel.getAdName());
                adHolder.tvAdname.setVisibility(View.VISIBLE);
            } else {
                adHolder.tvAdname.setVisibility(View.GONE);
            }

            // Same click behaviour as the course card: the whole row background reports the
            // bind-time position.
            adHolder.llBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (listData.get(position) != null) {
            if (listData.get(position).getAdType() == 2) {//大图广告
                return 1;
            } else {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Caches the course card's child views once per inflated row, so binding does not repeat
     * findViewById lookups.
     */
    class WealthHolder extends RecyclerView.ViewHolder {

        ImageView ivWealth;
        FontTextView tvTitle;
        FontTextView tvTitleB;
        FontTextView tvDesc;
        FontTextView tvCoursenum;       //更新时间或课程章节
        FontTextView tvPersonnum;       //实际报名人数
        ImageView ivStatus;             //已购买和免费标签
        FontTextView tvPrice;           //价格
        /**
         * Root background of the card: it gets the theme background colour and handles clicks for
         * the whole row.
         */
        RelativeLayout rlBg;

        public WealthHolder(View itemView) {
            super(itemView);
            ivWealth = itemView.findViewById(R.id.iv_wealth);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTitleB = itemView.findViewById(R.id.tv_titleB);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            tvCoursenum = itemView.findViewById(R.id.tv_coursenum);
            tvPersonnum = itemView.findViewById(R.id.tv_personnum);
            ivStatus = itemView.findViewById(R.id.iv_status);
            tvPrice = itemView.findViewById(R.id.tv_price);
            rlBg = itemView.findViewById(R.id.rl_bg);
        }
    }

    /**
     * Caches the big-picture ad row's views; llBg serves as both the themed background and the
     * click target.
     */
    class AdHolder extends RecyclerView.ViewHolder {
        ImageView ivAd;
        FontTextView tvAdname;
        LinearLayout llBg;

        public AdHolder(View itemView) {
            super(itemView);
            ivAd = itemView.findViewById(R.id.iv_ad);
            tvAdname = itemView.findViewById(R.id.tv_adname);
            llBg = itemView.findViewById(R.id.ll_bg);
        }

        SimpleTarget getTarget(){
          return  new SimpleTarget() {
                @Override
                public void onResourceReady(Object resource, Transition transition) {
                    Bitmap bitmap = (Bitmap)resource;
                    if (bitmap.getHeight() != 0 && bitmap.getWidth() != 0) {
                        int width = CjUtils.getScreenWidth() - CjUtils.dip2px(16);
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, width * bitmap.getHeight() / bitmap.getWidth());
                        params.topMargin = CjUtils.dip2px(5);
                        ivAd.setLayoutParams(params);
                    }
                    ivAd.setImageBitmap(bitmap);
                    ivAd.setVisibility(View.VISIBLE);
                }
            };
        }
    }

    /**
     * Implemented by the screen that owns the list. It receives the adapter position, which is
     * also an index into the list passed to the constructor.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
