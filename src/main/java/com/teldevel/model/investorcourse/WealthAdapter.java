/*
 * Binds a list of BrandModel entries into a RecyclerView as two kinds of rows: a course-style card
 * and a big-picture ad. getItemViewType picks the row kind from each entry's ad type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. Each bind reads
 * a color mode from SharedPreferences and applies it before setting content. A flag set through
 * setPurchasedStatus switches every course row between a subscription-period line and the free,
 * bought or price indicators. The list and context are shared by all binds and are kept as passed
 * in.
 */
package com.teldevel.model.investorcourse;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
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
import com.teldevel.view.baseadapter.interfaces.OnListItemClickListener;
import com.secc.library.android.utils.CjUtils;

import java.util.List;

public class WealthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Created once in the constructor from mContext and reused by every call to
     * onCreateViewHolder.
     */
    private LayoutInflater inflater;
    /**
     * Kept by reference as passed in, not copied, so later binds read whatever the caller's list
     * holds then; it may be null, and getItemCount then reports zero rows.
     */
    private List<BrandModel> brandModels;
    private Context mContext;
    OnListItemClickListener onListItemClickListener;
    /**
     * Applies to every course row at once: 1 selects the subscription-period line, any other value
     * selects the free, bought or price display. Starts at 0.
     */
    private int purchasedStatus = 0;

    public WealthAdapter(List<BrandModel> brandModels, Context mContext) {
        this.brandModels = brandModels;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Only stores the flag; rows already on screen keep their old look until they are bound again,
     * for example after the adapter is notified of a change.
     */
    public void setPurchasedStatus(int status){
        purchasedStatus = status;
    }

    /**
     * Holds the views of item_wealth_home, used for view type 0, which covers both ad-type-1
     * entries and regular course entries.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivWealth;
        FontTextView tvTitle;
        FontTextView tvTitleB;
        FontTextView tvDesc;
        FontTextView tvCoursenum;
        FontTextView tvPersonnum;
        ImageView ivStatus;
        FontTextView tvPrice;
        RelativeLayout rlBg;
        FontTextView tvTime;

        public ViewHolder(View view) {
            super(view);
            ivWealth = view.findViewById(R.id.iv_wealth);
            tvTitle = view.findViewById(R.id.tv_title);
            tvTitleB = view.findViewById(R.id.tv_titleB);
            tvDesc = view.findViewById(R.id.tv_desc);
            tvCoursenum = view.findViewById(R.id.tv_coursenum);
            tvPersonnum = view.findViewById(R.id.tv_personnum);
            ivStatus = view.findViewById(R.id.iv_status);
            tvPrice = view.findViewById(R.id.tv_price);
            rlBg = view.findViewById(R.id.rl_bg);
            tvTime = view.findViewById(R.id.tv_time);
        }

    }

    /**
     * Holds the views of item_bigpic_ad, used for view type 1, which getItemViewType gives only to
     * entries whose ad type is 2.
     */
    class ViewHolder1 extends RecyclerView.ViewHolder {

        ImageView ivAd;
        FontTextView tvAdname;
        LinearLayout llBg;

        public ViewHolder1(View view) {
            super(view);
            ivAd = view.findViewById(R.id.iv_ad);
            tvAdname = view.findViewById(R.id.tv_adname);
            llBg = view.findViewById(R.id.ll_bg);
        }

        /**
         * Builds a Glide target that, once the bitmap arrives, sizes ivAd to the screen width
         * minus a margin, keeps the bitmap's aspect ratio, then shows it. Each call returns a new
         * target tied to this holder's ivAd.
         */
        SimpleTarget getTarget() {
            SimpleTarget target = new SimpleTarget() {
                @Override
                public void onResourceReady(Object resource, Transition transition) {
                    Bitmap u = (Bitmap) resource;
                    // Skipping zero sizes avoids dividing by zero below; in that case the bitmap
                    // is still set and shown with the existing layout params.
                    if (u.getHeight() != 0 && u.getWidth() != 0) {
                        // The height is w * height / width in integer math, multiplying first so
                        // the ratio is not truncated. With a screen width of 1080 and dip2px(16)
                        // returning 48, w is 1032, and an 800 by 400 bitmap gets a height of 1032
                        // * 400 / 800 = 516.
                        int w = CjUtils.getScreenWidth()-CjUtils.dip2px(16);
                        // These are RelativeLayout params, so they fit only if ivAd's direct
                        // parent is a RelativeLayout; the new object also drops any margins ivAd
                        // had, which is why topMargin is set again right after.
                        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,w * u.getHeight() / u.getWidth());
                        linearParams.topMargin = CjUtils.dip2px(5);
                        ivAd.setLayoutParams(linearParams);
                    }

                    ivAd.setImageBitmap(u);
                    ivAd.setVisibility(View.VISIBLE);
                }
            };
            return target;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Matches getItemViewType: 0 gets the course card layout, and the only other value it
        // returns, 1, gets the ad layout.
        if (viewType == 0) {
            ViewHolder viewHolder = new ViewHolder(inflater.inflate(R.layout.item_wealth_home, parent, false));
            return viewHolder;
        } else {
            ViewHolder1 viewHolder = new ViewHolder1(inflater.inflate(R.layout.item_bigpic_ad, parent, false));
            return viewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The view type is recomputed from the entry, not read from the holder, so it must agree
        // with the type used when this holder was created or the cast below fails.
        int viewType = getItemViewType(position);
        // The stored value is cast to int, so it must have been saved as an Integer; 0 is the
        // default when nothing is stored. Modes 0 and 2 set explicit colors, mode 1 sets none for
        // course rows, and any other value matches no case and leaves the colors as they were.
        int mode =(int) SharedPreferencesUtils.get("news_text_bg",0);

        // Fetched for both row kinds; RecyclerView passes only positions below getItemCount.
        BrandModel brandModel = brandModels.get(position);
        // Every path below sets the visibility of all nine views in this holder, because a
        // recycled holder still carries the visibility left by the row it showed before.
        if (viewType == 0) {
            ViewHolder staffViewHolder = (ViewHolder) holder;
            switch (mode){
                case 0:
                    staffViewHolder.rlBg.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
                    staffViewHolder.tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.articles_title));
                    staffViewHolder.tvTitleB.setTextColor(ContextCompat.getColor(mContext,R.color.articles_title));
                    staffViewHolder.tvDesc.setTextColor(ContextCompat.getColor(mContext,R.color.articles_title_c));
                    staffViewHolder.tvCoursenum.setTextColor(ContextCompat.getColor(mContext,R.color.articles_title_c));
                    staffViewHolder.tvPersonnum.setTextColor(ContextCompat.getColor(mContext,R.color.articles_title_b));
                    staffViewHolder.ivWealth.setColorFilter(ContextCompat.getColor(mContext,R.color.transparent));
                    staffViewHolder.tvPrice.setTextColor(ContextCompat.getColor(mContext,R.color.tx_balance));
                    staffViewHolder.tvTime.setTextColor(ContextCompat.getColor(mContext,R.color.articles_title_b));
                    break;
                case 1:
                    break;
                case 2:
                    staffViewHolder.rlBg.setBackgroundColor(ContextCompat.getColor(mContext,R.color.night_mode_bkg));
                    staffViewHolder.tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.color_96969E));
                    staffViewHolder.tvTitleB.setTextColor(ContextCompat.getColor(mContext,R.color.color_96969E));
                    staffViewHolder.tvDesc.setTextColor(ContextCompat.getColor(mContext,R.color.color_96969E));
                    staffViewHolder.tvCoursenum.setTextColor(ContextCompat.getColor(mContext,R.color.color_96969E));
                    staffViewHolder.tvPersonnum.setTextColor(ContextCompat.getColor(mContext,R.color.color_96969E));
                    staffViewHolder.ivWealth.setColorFilter(ContextCompat.getColor(mContext,R.color.banner_night));
                    staffViewHolder.tvPrice.setTextColor(ContextCompat.getColor(mContext,R.color.color_90451F));
                    staffViewHolder.tvTime.setTextColor(ContextCompat.getColor(mContext,R.color.color_96969E));
                    break;
            }

            // Ad type 1 shows ad fields in the course card and hides the counters, status icon,
            // price and period line; any other ad type reaching here (type 2 never does) is shown
            // as a course.
            if (brandModel.getAdType() == 1) {
                //标题
                if (!TextUtils.isEmpty(brandModel.getAdName())) {
                    staffViewHolder.tvTitle.setText(brandModel.getAdName());
                    staffViewHolder.tvTitle.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the text view's space in the layout, unlike the GONE used
                    // when the image is missing.
                    staffViewHolder.tvTitle.setVisibility(View.INVISIBLE);
                }
                //副标题
                if (!TextUtils.isEmpty(brandModel.getAdSubtitle())) {
                    staffViewHolder.tvTitleB.setText(brandModel.getAdSubtitle());
                    staffViewHolder.tvTitleB.setVisibility(View.VISIBLE);
                } else {
                    staffViewHolder.tvTitleB.setVisibility(View.INVISIBLE);
                }
                //图片
                if (!TextUtils.isEmpty(brandModel.getAdImage())) {
                    GlideUtil.load(mContext, brandModel.getAdImage(), R.drawable.icon_voice_default_bg, staffViewHolder.ivWealth);
                    staffViewHolder.ivWealth.setVisibility(View.VISIBLE);
                } else {
                    staffViewHolder.ivWealth.setVisibility(View.GONE);
                }
                //描述
                if (!TextUtils.isEmpty(brandModel.getAdLead())) {
                    staffViewHolder.tvDesc.setText(brandModel.getAdLead());
                    staffViewHolder.tvDesc.setVisibility(View.VISIBLE);
                } else {
                    staffViewHolder.tvDesc.setVisibility(View.INVISIBLE);
                }
                //课程数目
                staffViewHolder.tvCoursenum.setVisibility(View.GONE);
                //人数
                staffViewHolder.tvPersonnum.setVisibility(View.GONE);
                //状态图标
                staffViewHolder.ivStatus.setVisibility(View.GONE);
                //价格
                staffViewHolder.tvPrice.setVisibility(View.GONE);
                staffViewHolder.tvTime.setVisibility(View.GONE);


            } else {
                //标题
                if (!TextUtils.isEmpty(brandModel.getName())) {
                    staffViewHolder.tvTitle.setText(brandModel.getName());
                    staffViewHolder.tvTitle.setVisibility(View.VISIBLE);
                } else {
                    staffViewHolder.tvTitle.setVisibility(View.INVISIBLE);
                }
                //副标题
                if (!TextUtils.isEmpty(brandModel.getSubtitle())) {
                    staffViewHolder.tvTitleB.setText(brandModel.getSubtitle());
                    staffViewHolder.tvTitleB.setVisibility(View.VISIBLE);
                } else {
                    staffViewHolder.tvTitleB.setVisibility(View.INVISIBLE);
                }
                //图片
                if (!TextUtils.isEmpty(brandModel.getList_image())) {
                    GlideUtil.load(mContext, brandModel.getList_image(), R.drawable.icon_voice_default_bg, staffViewHolder.ivWealth);
                    staffViewHolder.ivWealth.setVisibility(View.VISIBLE);
                } else {
                    staffViewHolder.ivWealth.setVisibility(View.GONE);
                }
                //描述
                if (!TextUtils.isEmpty(brandModel.getLead())) {
                    staffViewHolder.tvDesc.setText(brandModel.getLead());
                    staffViewHolder.tvDesc.setVisibility(View.VISIBLE);
                } else {
                    staffViewHolder.tvDesc.setVisibility(View.INVISIBLE);
                }
                //课程数目
                if (brandModel.getCourse_type() == 1) {
                    if (TextUtils.isEmpty(brandModel.getUpdate_time())) {
                        staffViewHolder.tvCoursenum.setVisibility(View.GONE);
                    }else {
                        // A value of "0" hides the view; any other value is parsed as a long and
                        // passed to DateUtil.formatDateDay for display.
                        if (CjUtils.parseInt(brandModel.getUpdate_time())==0){
                            staffViewHolder.tvCoursenum.setVisibility(View.GONE);
                        }else {
                            String time = DateUtil.formatDateDay(CjUtils.parseLong(brandModel.getUpdate_time()));
                            staffViewHolder.tvCoursenum.setText(time);
                            staffViewHolder.tvCoursenum.setVisibility(View.VISIBLE);
                        }

                    }
                } else {
                    if (!TextUtils.isEmpty(brandModel.getCourse_count())) {
                        String courseCount = brandModel.getCourse_count();
                        staffViewHolder.tvCoursenum.setText(courseCount);
                        staffViewHolder.tvCoursenum.setVisibility(View.VISIBLE);
                    } else {
                        staffViewHolder.tvCoursenum.setVisibility(View.GONE);
                    }
                }
                //人数
                if (!TextUtils.isEmpty(brandModel.getSubscribe_count())) {
                    String studentcount = brandModel.getSubscribe_count();
                    staffViewHolder.tvPersonnum.setText(studentcount);
                    staffViewHolder.tvPersonnum.setVisibility(View.VISIBLE);
                } else {
                    staffViewHolder.tvPersonnum.setVisibility(View.GONE);
                }

                //是否已申购
                if (purchasedStatus == 1){
                    staffViewHolder.ivStatus.setVisibility(View.GONE);
                    staffViewHolder.tvPrice.setVisibility(View.GONE);
                    staffViewHolder.tvTime.setVisibility(View.VISIBLE);
                    staffViewHolder.tvTime.setText("订阅期："+brandModel.getValid_time());
                }else {
                    staffViewHolder.tvTime.setVisibility(View.GONE);
                    // Checked in order, free first, then bought, then price, so an entry with both
                    // the free and bought flags at 1 shows the free icon.
                    if (brandModel.getIs_free() == 1) {
                        staffViewHolder.ivStatus.setImageResource(R.drawable.icon_free);
                        staffViewHolder.ivStatus.setVisibility(View.VISIBLE);
                        staffViewHolder.tvPrice.setVisibility(View.GONE);
                    } else {
                        if (brandModel.getIs_buy() == 1) {
                            staffViewHolder.ivStatus.setImageResource(R.drawable.icon_brand_brought);
                            staffViewHolder.ivStatus.setVisibility(View.VISIBLE);
                            staffViewHolder.tvPrice.setVisibility(View.GONE);
                        } else {
                            if (!TextUtils.isEmpty(brandModel.getPrice())) {
                                String price = brandModel.getPrice();
                                // A leading full-width yuan sign is replaced by the HTML entity so
                                // that Html.fromHtml renders it. For example, "￥99" becomes
                                // "&yen;99" and shows as "¥99". substring(1) drops only the first
                                // character, so this assumes the sign comes first.
                                if (price.contains("￥")) {
                                    price = "&yen;" + price.substring(1);
                                }
                                // Html.fromHtml turns the &yen; entity into the yen sign; any
                                // other HTML markup in the price string is interpreted as well.
                                staffViewHolder.tvPrice.setText(Html.fromHtml(price));
                                staffViewHolder.tvPrice.setVisibility(View.VISIBLE);
                            } else {
                                staffViewHolder.tvPrice.setVisibility(View.GONE);
                            }
                            staffViewHolder.ivStatus.setVisibility(View.GONE);
                        }
                    }
                }
            }

        } else if (viewType == 1) {
            // Ad rows use their own color set, and here mode 1 also gets a background color.
            ViewHolder1 viewHolder1 = (ViewHolder1) holder;
            switch (mode){
                case 0:
                    viewHolder1.llBg.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
                    viewHolder1.tvAdname.setTextColor(ContextCompat.getColor(mContext,R.color.articles_title));
                    break;
                case 1:
                    viewHolder1.llBg.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_FFFCF2));
                    viewHolder1.tvAdname.setTextColor(ContextCompat.getColor(mContext,R.color.articles_title));
                    break;
                case 2:
                    viewHolder1.llBg.setBackgroundColor(ContextCompat.getColor(mContext,R.color.night_mode_bkg));
                    viewHolder1.tvAdname.setTextColor(ContextCompat.getColor(mContext,R.color.color_96969E));
                    break;
            }

            // The ad image is loaded straight into the view here and shown, so an empty image URL
            // hides it.
            if (!TextUtils.isEmpty(brandModel.getAdImage())) {
                GlideUtil.load(mContext, brandModel.getAdImage(), R.drawable.icon_voice_default_bg, viewHolder1.ivAd);
                viewHolder1.ivAd.setVisibility(View.VISIBLE);
            } else {
                viewHolder1.ivAd.setVisibility(View.GONE);
            }
            // A missing name uses GONE here, unlike the INVISIBLE in course rows, so the hidden
            // name takes no space.
            if (!TextUtils.isEmpty(brandModel.getAdName())) {
                viewHolder1.tvAdname.setText(brandModel.getAdName());
                viewHolder1.tvAdname.setVisibility(View.VISIBLE);
            } else {
                viewHolder1.tvAdname.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Only ad type 2 maps to the big-picture row; null entries and all other ad types map to
        // 0.
        if (brandModels.get(position) != null && brandModels.get(position).getAdType() == 2) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no view types and binds no rows.
        return brandModels == null ? 0 : brandModels.size();
    }

    public void setOnListItemClickListener(OnListItemClickListener onListItemClickListener) {
        this.onListItemClickListener = onListItemClickListener;
    }
}
