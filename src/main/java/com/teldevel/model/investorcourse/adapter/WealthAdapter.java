/*
 * Binds BrandModel entries to list rows in two layouts. Items whose ad type is 2 get a
 * large-picture ad row, and every other item gets a course card filled either from ad fields (ad
 * type 1) or from course fields. getItemViewType picks the layout. getView then reuses the
 * recycled row's holder from its tag, restyles the row from the stored "news_text_bg" theme, and
 * fills in or hides each view. The purchasedStatus flag, set from outside, decides whether a
 * course card shows its free, bought or price badge. ViewHolder1 also offers a Glide target that
 * sizes the ad image to the bitmap's aspect ratio.
 */
package com.teldevel.model.investorcourse.adapter;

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

import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.teldevel.R;
import com.teldevel.base.CaiJingBaseAdapter;
import com.teldevel.bean.BrandModel;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.FontTextView;
import com.secc.library.android.utils.CjUtils;

public class WealthAdapter extends CaiJingBaseAdapter<BrandModel> {
	private int purchasedStatus = 0;//0:未订阅 1：已订阅

	/**
	 * Only stores the flag and does not refresh the list, so a change shows on rows bound
	 * afterwards or after the caller notifies the adapter.
	 */
	public void setPurchasedStatus(int purchasedStatus) {
		this.purchasedStatus = purchasedStatus;
	}

	@Override
	public int getItemViewType(int position) {
		// A null item falls through to layout 0. Ad type 2 maps to view type 1, the big-picture
		// ad; ad type 1 and any other value map to 0.
		if (getItem(position) != null) {
			if (getItem(position).getAdType() == 2) {//1：圆角图 2：切边大图
				return 1;
			} else {
				return 0;
			}
		}
		return 0;
	}

	@Override
	public int getViewTypeCount() {
		// Must equal the number of distinct values getItemViewType returns (0 and 1), because
		// ListView keeps one recycle pool per type and expects type values below this count.
		return 2;//返回多布局的数量
	}


	public WealthAdapter(Context context) {
		super(context);
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;//课程及普通广告
		ViewHolder1 holder1 = null;//广告
		int type = getItemViewType(position);
		// ListView only hands back a recycled row of the same view type, so its tag can be cast to
		// that type's holder. Inflating with a null parent means the root's XML layout params are
		// not applied.
		if (convertView == null) {
			if (type == 0) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(mContext).inflate(R.layout.item_wealth_home, null);
				holder.ivWealth = (ImageView) convertView.findViewById(R.id.iv_wealth);
				holder.tvTitle = (FontTextView) convertView.findViewById(R.id.tv_title);
				holder.tvTitleB = (FontTextView) convertView.findViewById(R.id.tv_titleB);
				holder.tvDesc = (FontTextView) convertView.findViewById(R.id.tv_desc);
				holder.tvCoursenum = (FontTextView) convertView.findViewById(R.id.tv_coursenum);
				holder.tvPersonnum = (FontTextView) convertView.findViewById(R.id.tv_personnum);
				holder.ivStatus = (ImageView) convertView.findViewById(R.id.iv_status);
				holder.tvPrice = (FontTextView) convertView.findViewById(R.id.tv_price);
				holder.rlBg = (RelativeLayout) convertView.findViewById(R.id.rl_bg);
				holder.tvTime = (FontTextView) convertView.findViewById(R.id.tv_time);

				convertView.setTag(holder);
			} else if (type == 1) {
				holder1 = new ViewHolder1();
				convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bigpic_ad, null);
				holder1.ivAd = (ImageView) convertView.findViewById(R.id.iv_ad);
				holder1.tvAdname = (FontTextView) convertView.findViewById(R.id.tv_adname);
				holder1.llBg = (LinearLayout) convertView.findViewById(R.id.ll_bg);

				convertView.setTag(holder1);
			}
		} else {
			if (type == 0) {
				holder = (ViewHolder) convertView.getTag();
			} else if (type == 1) {
				holder1 = (ViewHolder1) convertView.getTag();
			}
		}
		// The theme is read on every bind, defaulting to 0; the cast expects an Integer to have
		// been stored under this key.
		int newspic = (Integer) SharedPreferencesUtils.get("news_text_bg", 0);
		BrandModel item = getItem(position);
		if (type == 0) {
			// Only values 0 and 2 restyle a course card, 2 being the dark palette; any other value
			// keeps whatever colors the recycled row last had.
			switch (newspic) {
				case 0:
					holder.rlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
					holder.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.articles_title));
					holder.tvTitleB.setTextColor(ContextCompat.getColor(mContext, R.color.articles_title));
					holder.tvDesc.setTextColor(ContextCompat.getColor(mContext, R.color.articles_title_c));
					holder.tvCoursenum.setTextColor(ContextCompat.getColor(mContext, R.color.articles_title_c));
					holder.tvPersonnum.setTextColor(ContextCompat.getColor(mContext, R.color.articles_title_b));
					holder.ivWealth.setColorFilter(ContextCompat.getColor(mContext, R.color.transparent));
					holder.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.tx_balance));
					holder.tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.articles_title_b));
					break;
				case 2:
					holder.rlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.night_mode_bkg));
					holder.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
					holder.tvTitleB.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
					holder.tvDesc.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
					holder.tvCoursenum.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
					holder.tvPersonnum.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
					holder.ivWealth.setColorFilter(ContextCompat.getColor(mContext, R.color.banner_night));
					holder.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_90451F));
					holder.tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
					break;
			}
			// Ad type 1 fills the card from the ad fields and hides the course-only counters,
			// badge and price. Empty text views become INVISIBLE so they keep their space, while a
			// missing image becomes GONE.
			if (item.getAdType() == 1) {
				if (!TextUtils.isEmpty(item.getAdName())) {
					holder.tvTitle.setText(item.getAdName());
					holder.tvTitle.setVisibility(View.VISIBLE);
				} else {
					holder.tvTitle.setVisibility(View.INVISIBLE);
				}
				if (!TextUtils.isEmpty(item.getAdSubtitle())) {
					holder.tvTitleB.setText(item.getAdSubtitle());
					holder.tvTitleB.setVisibility(View.VISIBLE);
				} else {
					holder.tvTitleB.setVisibility(View.INVISIBLE);
				}
				if (!TextUtils.isEmpty(item.getAdImage())) {
					GlideUtil.load(mContext, item.getAdImage(), R.drawable.icon_voice_default_bg, holder.ivWealth);
					holder.ivWealth.setVisibility(View.VISIBLE);
				} else {
					holder.ivWealth.setVisibility(View.GONE);
				}
				if (!TextUtils.isEmpty(item.getAdLead())) {
					holder.tvDesc.setText(item.getAdLead());
					holder.tvDesc.setVisibility(View.VISIBLE);
				} else {
					holder.tvDesc.setVisibility(View.INVISIBLE);
				}
				holder.tvCoursenum.setVisibility(View.GONE);
				holder.tvPersonnum.setVisibility(View.GONE);
				holder.ivStatus.setVisibility(View.GONE);
				holder.tvPrice.setVisibility(View.GONE);

			} else {
				if (!TextUtils.isEmpty(item.getName())) {
					holder.tvTitle.setText(item.getName());
					holder.tvTitle.setVisibility(View.VISIBLE);
				} else {
					holder.tvTitle.setVisibility(View.INVISIBLE);
				}
				if (!TextUtils.isEmpty(item.getSubtitle())) {
					holder.tvTitleB.setText(item.getSubtitle());
					holder.tvTitleB.setVisibility(View.VISIBLE);
				} else {
					holder.tvTitleB.setVisibility(View.INVISIBLE);
				}
				if (!TextUtils.isEmpty(item.getList_image())) {
					GlideUtil.load(mContext, item.getList_image(), R.drawable.icon_voice_default_bg, holder.ivWealth);
					holder.ivWealth.setVisibility(View.VISIBLE);
				} else {
					holder.ivWealth.setVisibility(View.GONE);
				}
				if (!TextUtils.isEmpty(item.getLead())) {
					holder.tvDesc.setText(item.getLead());
					holder.tvDesc.setVisibility(View.VISIBLE);
				} else {
					holder.tvDesc.setVisibility(View.INVISIBLE);
				}
				// Course type 1 shows the formatted update time in place of a lesson count; an
				// empty value, or one that parses to 0, hides the counter.
				if (item.getCourse_type() == 1) {
					if (TextUtils.isEmpty(item.getUpdate_time())) {
						holder.tvCoursenum.setVisibility(View.GONE);
					} else {
						if (CjUtils.parseInt(item.getUpdate_time()) == 0) {
							holder.tvCoursenum.setVisibility(View.GONE);
						} else {
							String time = DateUtil.formatDateDay(CjUtils.parseLong(item.getUpdate_time()));
							holder.tvCoursenum.setText(time);
							holder.tvCoursenum.setVisibility(View.VISIBLE);
						}
					}
				} else {
					if (!TextUtils.isEmpty(item.getCourse_count())) {
						String coursenum = item.getCourse_count();
						// A count containing "-" is hidden. Otherwise the 讲 suffix is added only
						// if it is absent, so "12" becomes "12讲" and "12讲" stays as it is.
						if (coursenum.contains("-")) {
							holder.tvCoursenum.setVisibility(View.GONE);
						} else {
							if (!coursenum.contains("讲")) {
								coursenum += "讲";
							}
							holder.tvCoursenum.setText(coursenum);
							holder.tvCoursenum.setVisibility(View.VISIBLE);
						}
					} else {
						holder.tvCoursenum.setVisibility(View.GONE);
					}
				}
				if (!TextUtils.isEmpty(item.getSubscribe_count())) {
					String personnum = item.getSubscribe_count();
					holder.tvPersonnum.setText(personnum);
					holder.tvPersonnum.setVisibility(View.VISIBLE);
				} else {
					holder.tvPersonnum.setVisibility(View.GONE);
				}
				// Subscribed (1) hides the badge, price and time. Otherwise the time is hidden and
				// the first matching case wins: free badge, then bought badge, then the price
				// text. For example, is_free 1 together with is_buy 1 shows the free badge.
				if (purchasedStatus == 1) {
					holder.ivStatus.setVisibility(View.GONE);
					holder.tvPrice.setVisibility(View.GONE);
					holder.tvTime.setVisibility(View.GONE);
				} else {
					holder.tvTime.setVisibility(View.GONE);
					if (item.getIs_free() == 1) {
						holder.ivStatus.setImageResource(R.drawable.icon_free);
						holder.ivStatus.setVisibility(View.VISIBLE);
						holder.tvPrice.setVisibility(View.GONE);
					} else if (item.getIs_buy() == 1) {
						holder.ivStatus.setImageResource(R.drawable.icon_brand_brought);
						holder.ivStatus.setVisibility(View.VISIBLE);
						holder.tvPrice.setVisibility(View.GONE);
					} else {
						if (!TextUtils.isEmpty(item.getPrice())) {
							String price = item.getPrice();
							// The first character is assumed to be the full-width yen sign and is
							// replaced with an HTML entity that Html.fromHtml renders. For example
							// "￥9.9" becomes "&yen;9.9". If the sign appears anywhere but the
							// front, a different character is dropped instead.
							if (price.contains("￥")) {
								price = "&yen;" + price.substring(1);
							}
							holder.tvPrice.setText(Html.fromHtml(price));
							holder.tvPrice.setVisibility(View.VISIBLE);
						} else {
							holder.tvPrice.setVisibility(View.GONE);
						}
						holder.ivStatus.setVisibility(View.GONE);
					}
				}
			}
		} else if (type == 1) {
			// Ad rows also handle theme 1, with their own light background, alongside 0 and 2.
			switch (newspic) {
				case 0:
					holder1.llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
					holder1.tvAdname.setTextColor(ContextCompat.getColor(mContext, R.color.articles_title));
					break;
				case 1:
					holder1.llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FFFCF2));
					holder1.tvAdname.setTextColor(ContextCompat.getColor(mContext, R.color.articles_title));
					break;
				case 2:
					holder1.llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.night_mode_bkg));
					holder1.tvAdname.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
					break;
			}
			// Each field is either set or hidden on every bind, so a recycled row does not keep
			// the previous item's image or name.
			if (!TextUtils.isEmpty(item.getAdImage())) {
				GlideUtil.load(mContext, item.getAdImage(), R.drawable.icon_voice_default_bg, holder1.ivAd);
				holder1.ivAd.setVisibility(View.VISIBLE);
			} else {
				holder1.ivAd.setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(item.getAdName())) {
				holder1.tvAdname.setText(item.getAdName());
				holder1.tvAdname.setVisibility(View.VISIBLE);
			} else {
				holder1.tvAdname.setVisibility(View.GONE);
			}
		}
		return convertView;
	}


	/**
	 * Views of the course card layout, looked up once per inflated row and kept in the row's tag.
	 */
	class ViewHolder {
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
	}

	/**
	 * Views of the big-picture ad layout.
	 */
	class ViewHolder1 {
		ImageView ivAd;
		FontTextView tvAdname;
		LinearLayout llBg;

		/**
		 * Each call returns a new Glide target, which sizes ivAd from the loaded bitmap rather
		 * than from the layout.
		 */
		SimpleTarget getTarget() {
			final SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
				@Override
				public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
					//根据bitmap调整宽高
					if (bitmap.getHeight() != 0 && bitmap.getWidth() != 0) {
						// The image spans the screen width minus 16dp, and its height keeps the
						// bitmap's ratio. On a 1080-pixel screen where 16dp is 48 pixels, maxWidth
						// is 1032, and a 600×300 bitmap gives 1032 × 300 / 600 = 516. The zero
						// check guards this division; a zero-sized bitmap keeps its old layout
						// params but is still set and shown.
						int maxWidth = CjUtils.getScreenWidth() - CjUtils.dip2px(16);
						int specHeight = maxWidth * bitmap.getHeight() / bitmap.getWidth();
						RelativeLayout.LayoutParams relayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, specHeight);
						relayoutParams.topMargin = CjUtils.dip2px(5);
						ivAd.setLayoutParams(relayoutParams);
					}
					ivAd.setImageBitmap(bitmap);
					ivAd.setVisibility(View.VISIBLE);
				}

			};
			return target;

		}
	}
}
