/*
 * Binds a list of article groups into cards, each showing a publisher header (logo, title,
 * description, follow state) taken from the group's first article and up to three article slots
 * with a title and an image. A day or night palette is chosen once, at construction, from the
 * stored "news_text_bg" value and applied on every bind. Taps on the follow button and on the
 * header are passed to caller-supplied listeners with the adapter position. A tap on a slot opens
 * that article through ArticleDispatcher, together with the group's whole article list. Holders
 * are reused, so each bind either rewrites or clears every view it touches.
 */
package com.teldevel.model.topnews.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.teldevel.R;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.config.Config;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.model.topnews.ArticleDispatcher;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.CircleImageView;
import com.teldevel.view.CustomRoundImageView;
import com.teldevel.view.FontTextView;
import com.secc.library.android.utils.CjUtils;

import java.util.List;

public class TopNewsCjh3Adapter extends RecyclerView.Adapter<TopNewsCjh3Adapter.ViewHolder> {

	/**
	 * Outer list; each element is one card, and its getItem() list holds that card's articles. The
	 * field keeps the caller's list reference rather than a copy.
	 */
	private List<AppListItemBean.BaseArticlesBean> specialBeans;
	private Context mContext;
	private LayoutInflater inflater;
	/**
	 * Pixel size from 125 dp wide by 195 dp tall; the getTarget callbacks apply it to a slot image
	 * once a bitmap arrives.
	 */
	private int imageWidth;
	private int imageHeight;
	/**
	 * 0 selects the day palette and any other value selects night. It is read only in the
	 * constructor, so changing the stored setting affects only adapters built afterwards.
	 */
	private int textBg = 0;
	private boolean init = false;

	/**
	 * Both listeners are optional; while one is null, its tap does nothing.
	 */
	private OnMoreClickListener onFollowClickListener;
	private OnMoreClickListener onCaijingClickListener;

	public TopNewsCjh3Adapter(Context context, List<AppListItemBean.BaseArticlesBean> list) {
		mContext = context;
		specialBeans = list;
		// The stored value is cast to int, with 0 passed as the default.
		textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
		inflater = LayoutInflater.from(context);
		imageHeight = CjUtils.dip2px(195);
		imageWidth = CjUtils.dip2px(125);
	}

	/**
	 * No bounds or null check; a position outside specialBeans throws from List.get.
	 */
	private AppListItemBean.BaseArticlesBean getItem(int position) {
		return specialBeans.get(position);
	}

	@Override
	public TopNewsCjh3Adapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		return new ViewHolder(inflater.inflate(R.layout.item_topnews_cjh3,
				viewGroup, false));
	}

	@Override
	public void onBindViewHolder(ViewHolder viewHolder, final int position) {
		// Card width is the screen width minus 40 dp; if dip2px(40) returns 120, a 1080 px screen
		// gives a 960 px card.
		viewHolder.rootRl.getLayoutParams().width = CjUtils.getScreenWidth() - CjUtils.dip2px(40);
		// Only position 0 gets the 15 dp left margin; all others are set back to 0 so a holder
		// reused from position 0 loses it.
		if(position == 0) {
			((RecyclerView.LayoutParams) viewHolder.rootRl.getLayoutParams()).leftMargin = CjUtils.dip2px(15);
		} else {
			((RecyclerView.LayoutParams) viewHolder.rootRl.getLayoutParams()).leftMargin = CjUtils.dip2px(0);
		}

		// The palette is applied before the empty-group check, so a cleared card still matches the
		// current day or night mode.
		if(textBg == 0) {
			viewHolder.rootRl.setBackgroundResource(R.drawable.grey_rect_bkg);
			viewHolder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_252525));
			viewHolder.tvDesc.setTextColor(ContextCompat.getColor(mContext, R.color.color_252525));
			viewHolder.tv1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
			viewHolder.tv2.setTextColor(ContextCompat.getColor(mContext, R.color.white));
			viewHolder.tv3.setTextColor(ContextCompat.getColor(mContext, R.color.white));
			// In day mode the transparent filter leaves images as loaded; night mode tints them
			// with banner_night.
			viewHolder.iv1.setColorFilter(ContextCompat.getColor(mContext, R.color.transparent));
			viewHolder.iv2.setColorFilter(ContextCompat.getColor(mContext, R.color.transparent));
			viewHolder.iv3.setColorFilter(ContextCompat.getColor(mContext, R.color.transparent));
			viewHolder.ivHead.setColorFilter(ContextCompat.getColor(mContext, R.color.transparent));
		} else {
			viewHolder.rootRl.setBackgroundResource(R.drawable.grey_rect_bkg_night);
			viewHolder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
			viewHolder.tvDesc.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
			viewHolder.tv1.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
			viewHolder.tv2.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
			viewHolder.tv3.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
			viewHolder.iv1.setColorFilter(ContextCompat.getColor(mContext, R.color.banner_night));
			viewHolder.iv2.setColorFilter(ContextCompat.getColor(mContext, R.color.banner_night));
			viewHolder.iv3.setColorFilter(ContextCompat.getColor(mContext, R.color.banner_night));
			viewHolder.ivHead.setColorFilter(ContextCompat.getColor(mContext, R.color.banner_night));
		}

		// A null or empty inner list clears the header, follow state, article slots and click
		// listeners from this holder's previous binding, then returns.
		if(getItem(position).getItem() == null) {
			clearCard(viewHolder);
			return;
		}

		if(getItem(position).getItem().size() == 0) {
			clearCard(viewHolder);
			return;
		}

		// The header always comes from the first article's caijinghao object; these three calls
		// assume both getArticle() and getCaijinghao() are non-null.
		GlideUtil.load(mContext, getItem(position).getItem().get(0).getArticle().getCaijinghao().getLogo(), viewHolder.ivHead);
		viewHolder.tvName.setText(getItem(position).getItem().get(0).getArticle().getCaijinghao().getTitle());
		viewHolder.tvDesc.setText(getItem(position).getItem().get(0).getArticle().getCaijinghao().getDescription());

		//判断是否关注
		if(getItem(position).getItem().get(0).getArticle().getCaijinghao().getIs_follow() == 1) {
			//已关注
			viewHolder.tvFollow.setText("已关注");
			// Removes the add icon that an earlier unfollowed bind on this holder may have set.
			viewHolder.tvFollow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
			viewHolder.tvFollow.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
		} else {
			//未关注
			viewHolder.tvFollow.setText("关注");
			// The add icon goes in the left slot, which is index 0 of getCompoundDrawables() in
			// the tint lines below.
			viewHolder.tvFollow.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.icon_add), null, null, null);
			if(textBg == 0) {
				viewHolder.tvFollow.getCompoundDrawables()[0].setColorFilter(ContextCompat.getColor(mContext, R.color.transparent), PorterDuff.Mode.SRC_ATOP);
				viewHolder.tvFollow.setTextColor(ContextCompat.getColor(mContext, R.color.color_f5a623));
			} else {
				viewHolder.tvFollow.getCompoundDrawables()[0].setColorFilter(ContextCompat.getColor(mContext, R.color.banner_night), PorterDuff.Mode.SRC_ATOP);
				viewHolder.tvFollow.setTextColor(ContextCompat.getColor(mContext, R.color.color_EB7B2D));
			}
		}

		// When this flag is on, it overrides the follow text color chosen above in both the
		// followed and unfollowed branches.
		if(Config.IS_IFLYTEK) {
			viewHolder.tvFollow.setTextColor(ContextCompat.getColor(mContext, R.color.color_iflytek_777));
		}

		// Listeners are replaced on every bind, so a reused holder reports the position it was
		// most recently bound to.
		viewHolder.tvFollow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(onFollowClickListener != null) {
					onFollowClickListener.onClick(position);
				}
			}
		});

		viewHolder.rlTop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(onCaijingClickListener != null) {
					onCaijingClickListener.onClick(position);
				}
			}
		});

		// Always walks three fixed slots; slot i shows article i only when the group has more than
		// i items. With size 2, slots one and two are filled and the third is hidden.
		int size = getItem(position).getItem().size();
		for(int i = 0; i < 3; i++) {
			if(i < size) {
				if(i == 0) {
					viewHolder.iv1.setVisibility(View.VISIBLE);
					viewHolder.tv1.setText(getItem(position).getItem().get(i).getArticle().getTitle());
					// With a non-empty image URL, the default drawable is passed alongside the
					// URL; when the URL is empty or null, the default drawable itself is loaded.
					if(!TextUtils.isEmpty(getItem(position).getItem().get(i).getArticle().getShowImage())) {
						GlideUtil.load(mContext, getItem(position).getItem().get(i).getArticle().getShowImage(), R.drawable.icon_voice_default_bg, viewHolder.iv1);
					} else {
						GlideUtil.load(mContext, R.drawable.icon_voice_default_bg, viewHolder.iv1);
					}
					// Slot one opens the group's first article. Like the other slots, it passes
					// two empty strings and the full article list to jumpTo.
					viewHolder.rl1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							AppListItemBean.BaseArticlesBean baseArticlesBean = getItem(position).getItem().get(0);
							ArticleDispatcher.jumpTo(mContext, baseArticlesBean, "", "", getItem(position).getItem());
						}
					});
				} else if(i == 1) {
					viewHolder.iv2.setVisibility(View.VISIBLE);
					viewHolder.tv2.setText(getItem(position).getItem().get(i).getArticle().getTitle());
					if(!TextUtils.isEmpty(getItem(position).getItem().get(i).getArticle().getShowImage())) {
						GlideUtil.load(mContext, getItem(position).getItem().get(i).getArticle().getShowImage(), R.drawable.icon_voice_default_bg, viewHolder.iv2);
					} else {
						GlideUtil.load(mContext, R.drawable.icon_voice_default_bg, viewHolder.iv2);
					}
					// Slot two opens the article at index 1, which exists here because the loop
					// only fills this slot when size is at least 2.
					viewHolder.rl2.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							AppListItemBean.BaseArticlesBean baseArticlesBean = getItem(position).getItem().get(1);
							ArticleDispatcher.jumpTo(mContext, baseArticlesBean, "", "", getItem(position).getItem());
						}
					});
				} else {
					viewHolder.iv3.setVisibility(View.VISIBLE);
					viewHolder.tv3.setText(getItem(position).getItem().get(i).getArticle().getTitle());
					if(!TextUtils.isEmpty(getItem(position).getItem().get(i).getArticle().getShowImage())) {
						GlideUtil.load(mContext, getItem(position).getItem().get(i).getArticle().getShowImage(), R.drawable.icon_voice_default_bg, viewHolder.iv3);
					} else {
						GlideUtil.load(mContext, R.drawable.icon_voice_default_bg, viewHolder.iv3);
					}
					// Slot three opens the article at index 2 and is bound only when the group has
					// three or more articles.
					viewHolder.rl3.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							AppListItemBean.BaseArticlesBean baseArticlesBean = getItem(position).getItem().get(2);
							ArticleDispatcher.jumpTo(mContext, baseArticlesBean, "", "", getItem(position).getItem());
						}
					});
				}
			} else {
				// For a missing article, the image is set to GONE and the title blanked, so a
				// reused holder does not show the previous card's article.
				if(i == 0) {
					viewHolder.iv1.setVisibility(View.GONE);
					viewHolder.tv1.setText("");
				} else if(i == 1) {
					viewHolder.iv2.setVisibility(View.GONE);
					viewHolder.tv2.setText("");
				} else {
					viewHolder.iv3.setVisibility(View.GONE);
					viewHolder.tv3.setText("");
				}
			}
		}

	}

	/**
	 * Resets what a full bind writes, apart from the palette and layout params, which are set
	 * before the early return. Glide's clear cancels any pending logo load into ivHead, so a late
	 * image cannot land on an emptied card.
	 */
	private void clearCard(ViewHolder viewHolder) {
		Glide.with(mContext).clear(viewHolder.ivHead);
		viewHolder.tvName.setText("");
		viewHolder.tvDesc.setText("");
		viewHolder.tvFollow.setText("");
		viewHolder.tvFollow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		viewHolder.tvFollow.setOnClickListener(null);
		viewHolder.rlTop.setOnClickListener(null);
		viewHolder.rl1.setOnClickListener(null);
		viewHolder.rl2.setOnClickListener(null);
		viewHolder.rl3.setOnClickListener(null);
		viewHolder.iv1.setVisibility(View.GONE);
		viewHolder.iv2.setVisibility(View.GONE);
		viewHolder.iv3.setVisibility(View.GONE);
		viewHolder.tv1.setText("");
		viewHolder.tv2.setText("");
		viewHolder.tv3.setText("");
	}

	@Override
	public int getItemCount() {
		// A null list counts as an empty adapter.
		return specialBeans == null ? 0 : specialBeans.size();
	}

	public void setOnFollowClickListener(OnMoreClickListener onMoreClickListener) {
		this.onFollowClickListener = onMoreClickListener;
	}

	public void setOnCaijingClickListener(OnMoreClickListener onMoreClickListener) {
		this.onCaijingClickListener = onMoreClickListener;
	}

	/**
	 * Caches the views of item_topnews_cjh3 once per inflated row, so binds avoid repeated
	 * findViewById lookups.
	 */
	class ViewHolder extends RecyclerView.ViewHolder {
		RelativeLayout rlTop;
		CircleImageView ivHead;
		FontTextView tvName;
		FontTextView tvDesc;
		RelativeLayout rl1;
		ImageView iv1;
		FontTextView tv1;
		RelativeLayout rl2;
		ImageView iv2;
		FontTextView tv2;
		RelativeLayout rl3;
		CustomRoundImageView iv3;
		FontTextView tv3;
		FontTextView tvFollow;

		RelativeLayout rootRl;

		public ViewHolder(View view) {
			super(view);
			rootRl = view.findViewById(R.id.rootRL);
			rlTop = view.findViewById(R.id.rl_top);
			ivHead = view.findViewById(R.id.item_head);
			tvName = view.findViewById(R.id.item_name);
			tvDesc = view.findViewById(R.id.item_desc);
			rl1 = view.findViewById(R.id.item_rl1);
			iv1 = view.findViewById(R.id.item_pic1);
			tv1 = view.findViewById(R.id.item_tv1);
			rl2 = view.findViewById(R.id.item_rl2);
			iv2 = view.findViewById(R.id.item_pic2);
			tv2 = view.findViewById(R.id.item_tv2);
			rl3 = view.findViewById(R.id.item_rl3);
			iv3 = view.findViewById(R.id.item_pic3);
			tv3 = view.findViewById(R.id.item_tv3);
			tvFollow = view.findViewById(R.id.item_follow);
		}

		/**
		 * Returns a new Glide target. When the image loads, it resizes iv1 to imageWidth by
		 * imageHeight, draws the bitmap with 5 dp rounded corners and gives tv1 the same width.
		 * The resource is cast to Bitmap, so the request must load a bitmap.
		 */
		SimpleTarget getTarget1() {
			return new SimpleTarget() {
				@Override
				public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
					RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imageWidth, imageHeight);
					iv1.setLayoutParams(params);
					iv1.setImageBitmap(GlideUtil.getRoundedCornerBitmap((Bitmap) resource, CjUtils.dip2px(5)));
					tv1.setWidth(imageWidth);
				}
			};
		}

		/**
		 * Same as getTarget1, but for the second slot's iv2 and tv2.
		 */
		SimpleTarget getTarget2() {
			return new SimpleTarget() {
				@Override
				public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
					RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imageWidth, imageHeight);
					iv2.setLayoutParams(params);
					iv2.setImageBitmap(GlideUtil.getRoundedCornerBitmap((Bitmap) resource, CjUtils.dip2px(5)));
					tv2.setWidth(imageWidth);
				}
			};
		}

		/**
		 * Same as getTarget1, but for the third slot's iv3 and tv3.
		 */
		SimpleTarget getTarget3() {
			return new SimpleTarget() {
				@Override
				public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
					RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imageWidth, imageHeight);
					iv3.setLayoutParams(params);
					iv3.setImageBitmap(GlideUtil.getRoundedCornerBitmap((Bitmap) resource, CjUtils.dip2px(5)));
					tv3.setWidth(imageWidth);
				}
			};
		}
	}

	/**
	 * Returns 0 for every position.
	 */
	@Override
	public long getItemId(int position) {
		return 0;
	}



}
