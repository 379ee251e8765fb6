/*
 * Binds a list of ItemsWrapper entries to ListView rows that use five layouts: four article
 * layouts and one row of brand icons. getItemViewType picks the layout for each position, and
 * getViewTypeCount reports five, so ListView only passes getView a recycled view built for the
 * same type. getView either inflates the layout and stores its child views in a holder kept as the
 * view's tag, or takes that holder back from a recycled view. It then fills the row from the
 * wrapper's article or brand list. Each filled article row also carries the article id under the
 * R.string.app_name tag key.
 */
package com.teldevel.model.explore.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teldevel.R;
import com.teldevel.base.CaiJingBaseAdapter;
import com.teldevel.bean.ArticlePictureBean;
import com.teldevel.bean.ArticlesEntity;
import com.teldevel.bean.BrandBean;
import com.teldevel.bean.ItemsWrapper;
import com.teldevel.model.explore.activity.BrandHomeActivity;
import com.teldevel.utils.ImageUtils;
import com.secc.library.android.utils.CjUtils;

import java.util.List;

public class ExploreWealthAdapter extends CaiJingBaseAdapter<ItemsWrapper> {
	private LayoutInflater layoutInflater = null;
	/**
	 * Both widths are measured once, when the adapter is built, from the screen size CjUtils
	 * reports at that moment.
	 */
	private int brandwidth, largImageWith;

	public ExploreWealthAdapter(Context context) {
		super(context);
		this.layoutInflater = LayoutInflater.from(mContext);
		// Takes 55% of the screen width and truncates it, e.g. 1080 px gives 594.0, which becomes
		// 594.
		brandwidth = (int) (CjUtils.getScreenWidth() * 0.55);
		largImageWith = CjUtils.getScreenWidth() - CjUtils.dip2px(16);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder0 holder0 = null;
		ViewHolder1 holder1 = null;
		ViewHolder2 holder2 = null;
		ViewHolder3 holder3 = null;
		ViewHolder4 brandHolder = null;
		// The type is computed before anything else, because both the inflate branch and the reuse
		// branch switch on it.
		int type = getItemViewType(position);
		ItemsWrapper itemsWrapper = getItem(position);
		final ArticlesEntity newsDetail = itemsWrapper.getArticle();
		final List<BrandBean> brandBeans = itemsWrapper.getBrand_list();
		// A null convertView means ListView has no recycled row of this type, so the layout is
		// inflated and its children are looked up once.
		if (convertView == null) {
			switch (type) {
			case 0:
				holder0 = new ViewHolder0();
				convertView = layoutInflater.inflate(R.layout.item_explore_wealth_list0, null);
				holder0.articlesTitle = (TextView) convertView.findViewById(R.id.item_articles_title);
				holder0.articlesName = (TextView) convertView.findViewById(R.id.item_articles_name);
				holder0.ivFree = (ImageView) convertView.findViewById(R.id.iv_free);
				holder0.articlesDesc = (TextView) convertView.findViewById(R.id.item_articles_title_b); //小标题
				holder0.articlesIcon = (ImageView) convertView.findViewById(R.id.item_articles_icon); //缩略图
				// Storing the holder as the plain tag lets the reuse branch below recover every
				// child view without calling findViewById again.
				convertView.setTag(holder0);
				break;
			case 1:
				holder1 = new ViewHolder1();
				convertView = layoutInflater.inflate(R.layout.item_explore_wealth_list1, null);
				holder1.title1 = (TextView) convertView.findViewById(R.id.item_articles1_title);
				holder1.icon1 = (ImageView) convertView.findViewById(R.id.item_articles1_icon);
				holder1.articlesName = (TextView) convertView.findViewById(R.id.item_articles_name);
				holder1.ivFree = (ImageView) convertView.findViewById(R.id.iv_free);
				convertView.setTag(holder1);
				break;
			case 2:
				holder2 = new ViewHolder2();
				convertView = layoutInflater.inflate(R.layout.item_explore_wealth_list2, null);
				holder2.title2 = (TextView) convertView.findViewById(R.id.item_articles2_title);
				holder2.icon2_1 = (ImageView) convertView.findViewById(R.id.item_articles2_icon1);
				holder2.icon2_2 = (ImageView) convertView.findViewById(R.id.item_articles2_icon2);
				holder2.icon2_3 = (ImageView) convertView.findViewById(R.id.item_articles2_icon3);
				holder2.ivFree = (ImageView) convertView.findViewById(R.id.iv_free);
				holder2.articlesName = (TextView) convertView.findViewById(R.id.item_articles_name);
				convertView.setTag(holder2);
				break;
			case 3:
				holder3 = new ViewHolder3();
				convertView = layoutInflater.inflate(R.layout.item_explore_wealth_list3, null);
				holder3.articlesName = (TextView) convertView.findViewById(R.id.item_articles_name);
				holder3.icon3 = (ImageView) convertView.findViewById(R.id.item_articles3_icon);
				holder3.ivFree = (ImageView) convertView.findViewById(R.id.iv_free);
				convertView.setTag(holder3);
				break;
			case 4:  // 第一次 加载品牌商会区
				brandHolder = new ViewHolder4();
				convertView = layoutInflater.inflate(R.layout.wealth_item_holder, null);
				// The brand row caches no child views, so its holder is empty and the item_holder
				// container is looked up again on each bind.
				convertView.setTag(brandHolder);
				break;
			}
		} else {
			// These casts depend on ListView handing back only views of the same type, which the
			// type count and getItemViewType guarantee.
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
			case 4:
				brandHolder = (ViewHolder4) convertView.getTag();
				break;
			}
		}

		/*********************视频*****************************/
		ImageView typeImage = (ImageView) convertView.findViewById(R.id.iv_mediaType);
		// Both media-type markers are hidden on every bind, because a recycled row may still show
		// them. The null checks cover layouts that lack these views.
		if (typeImage != null) {
			typeImage.setVisibility(View.GONE);
		}
		/*********************视频*****************************/
		TextView typeImage2 = (TextView) convertView.findViewById(R.id.iv_mediaType2);
		if (typeImage2 != null) {
			typeImage2.setVisibility(View.GONE);
		}
		switch (type) {
		case 0:
			if (newsDetail == null) {
				return convertView;
			} else if (newsDetail != null) {
				if (!TextUtils.isEmpty(newsDetail.getBrand_name())) {
					holder0.articlesName.setText(newsDetail.getBrand_name());//品牌名称
					holder0.articlesName.setVisibility(View.VISIBLE);
				} else {
					holder0.articlesName.setVisibility(View.GONE);
				}
				if (!TextUtils.isEmpty(newsDetail.getTitle())) {
					holder0.articlesTitle.setText(newsDetail.getTitle());//标题
					holder0.articlesTitle.setVisibility(View.VISIBLE);
				} else {
					holder0.articlesTitle.setVisibility(View.GONE);
				}
				// The thumbnail is loaded and shown only when ImageUtils gives a non-empty file
				// name. The full URL is the article's path followed by that file name.
				if (!"".equals(ImageUtils.getImageUrlFile(newsDetail))) {
					Glide.with(mContext)
							.load(ImageUtils.getImageUrlPath(newsDetail) + ImageUtils.getImageUrlFile(newsDetail))
							.placeholder(R.drawable.load_start).dontAnimate().error(R.drawable.load_start)
							.into(holder0.articlesIcon);
					holder0.articlesIcon.setVisibility(View.VISIBLE);
				} else {
					holder0.articlesIcon.setVisibility(View.GONE);
				}
				if (!TextUtils.isEmpty(newsDetail.getDescription())) {
					holder0.articlesDesc.setText(newsDetail.getDescription()); //描述
					holder0.articlesDesc.setVisibility(View.VISIBLE);
				} else {
					holder0.articlesDesc.setVisibility(View.GONE);
				}
				// Status 1 shows the badge, while 0 and 2 hide it with INVISIBLE so its space
				// stays. Any other value leaves the visibility the recycled row already had.
				int order_status0 = newsDetail.getOrder_status();
				if (order_status0 == 0) {
					holder0.ivFree.setVisibility(View.INVISIBLE);
				} else if (order_status0 == 1) {
					holder0.ivFree.setVisibility(View.VISIBLE);
				} else if (order_status0 == 2) {
					holder0.ivFree.setVisibility(View.INVISIBLE);
				}
				// The id is stored under a resource-id key, so it sits beside the holder stored as
				// the plain tag instead of replacing it.
				convertView.setTag(R.string.app_name, newsDetail.getId());
				break;
			}
		case 1:
			if (newsDetail == null) {
				return null;
			} else if (newsDetail != null) {
				if (!TextUtils.isEmpty(newsDetail.getBrand_name())) {
					holder1.articlesName.setText(newsDetail.getBrand_name());
					holder1.articlesName.setVisibility(View.VISIBLE);
					holder1.articlesName.setMinLines(1);
				} else {
					holder1.articlesName.setVisibility(View.GONE);
				}
				holder1.title1.setText(newsDetail.getTitle());
				// Only the first picture's HD file is loaded. With no pictures, the image view is
				// hidden instead of keeping a recycled image.
				if (newsDetail.getListMap() != null && newsDetail.getListMap().size() > 0) {
					holder1.icon1.setVisibility(View.VISIBLE);
					Glide.with(mContext)
							.load(ImageUtils.getImageUrlPath(newsDetail) + newsDetail.getListMap().get(0).getFileHD())
							.asBitmap().dontAnimate().error(R.drawable.zhanweitu_450_324).into(holder1.icon1);
				} else {
					holder1.icon1.setVisibility(View.GONE);
				}
				int order_status1 = newsDetail.getOrder_status();
				if (order_status1 == 0) {
					holder1.ivFree.setVisibility(View.INVISIBLE);
				} else if (order_status1 == 1) {
					holder1.ivFree.setVisibility(View.VISIBLE);
				} else if (order_status1 == 2) {
					holder1.ivFree.setVisibility(View.INVISIBLE);
				}
				convertView.setTag(R.string.app_name, newsDetail.getId());
				break;
			}
		case 2:
			if (newsDetail == null) {
				return null;
			} else if (newsDetail != null) {
				if (!TextUtils.isEmpty(newsDetail.getBrand_name())) {
					holder2.articlesName.setText(newsDetail.getBrand_name());
					holder2.articlesName.setVisibility(View.VISIBLE);
					holder2.articlesName.setMinLines(1);
				} else {
					holder2.articlesName.setVisibility(View.GONE);
				}
				holder2.title2.setText(newsDetail.getTitle());
				// Clearing all three views cancels pending loads from the row's earlier use, so an
				// old image cannot land after the new ones and a slot with no picture stays empty.
				Glide.clear(holder2.icon2_1);
				Glide.clear(holder2.icon2_2);
				Glide.clear(holder2.icon2_3);
				List<ArticlePictureBean> listPicture = newsDetail.getListMap();
				if (listPicture != null && listPicture.size() > 0) {
					// At most three pictures are used, e.g. five pictures load indexes 0, 1 and 2.
					// Two pictures fill icon2_1 and icon2_2 and leave icon2_3 cleared.
					for (int i = 0; i < listPicture.size() && i <= 2; i++) {
						if (i == 0) {
							Glide.with(mContext)
									.load(ImageUtils.getImageUrlPath(newsDetail) + listPicture.get(i).getFile())
									.placeholder(R.drawable.load_start).dontAnimate().error(R.drawable.load_start)
									.into(holder2.icon2_1);
						} else if (1 == i) {
							Glide.with(mContext)
									.load(ImageUtils.getImageUrlPath(newsDetail) + listPicture.get(i).getFile())
									.placeholder(R.drawable.load_start).dontAnimate().error(R.drawable.load_start)
									.into(holder2.icon2_2);
						} else if (2 == i) {
							Glide.with(mContext)
									.load(ImageUtils.getImageUrlPath(newsDetail) + listPicture.get(i).getFile())
									.placeholder(R.drawable.load_start).dontAnimate().error(R.drawable.load_start)
									.into(holder2.icon2_3);
						}
					}
				}
				int order_status2 = newsDetail.getOrder_status();
				if (order_status2 == 0) {
					holder2.ivFree.setVisibility(View.INVISIBLE);
				} else if (order_status2 == 1) {
					holder2.ivFree.setVisibility(View.VISIBLE);
				} else if (order_status2 == 2) {
					holder2.ivFree.setVisibility(View.INVISIBLE);
				}
				convertView.setTag(R.string.app_name, newsDetail.getId());
				break;
			}
		case 3:
			if (newsDetail == null) {
				return null;
			} else if (newsDetail != null) {
				List<ArticlePictureBean> listPicture = newsDetail.getListMap();
				if (!TextUtils.isEmpty(newsDetail.getBrand_name())) {
					holder3.articlesName.setText(newsDetail.getBrand_name());
					holder3.articlesName.setVisibility(View.VISIBLE);
					holder3.articlesName.setMinLines(1);
				} else {
					holder3.articlesName.setVisibility(View.GONE);
				}
				if (listPicture != null && listPicture.size() > 0) {
					holder3.icon3.setVisibility(View.VISIBLE);
					// Like the large-image layout, this one uses only the first picture's HD file.
					// It keeps the placeholder drawable while the load is in progress.
					Glide.with(mContext)
							.load(ImageUtils.getImageUrlPath(newsDetail) + listPicture.get(0).getFileHD()).asBitmap()
							.placeholder(R.drawable.zhanweitu_450_324).dontAnimate().error(R.drawable.zhanweitu_450_324)
							.into(holder3.icon3);
				} else {
					holder3.icon3.setVisibility(View.GONE);
				}
				int order_status3 = newsDetail.getOrder_status();
				if (order_status3 == 0) {
					holder3.ivFree.setVisibility(View.INVISIBLE);
				} else if (order_status3 == 1) {
					holder3.ivFree.setVisibility(View.VISIBLE);
				} else if (order_status3 == 2) {
					holder3.ivFree.setVisibility(View.INVISIBLE);
				}
				convertView.setTag(R.string.app_name, newsDetail.getId());
				break;
			}
		case 4:
			// With no brands the method returns before item_holder is touched, so the row keeps
			// whatever children it already had.
			if (brandBeans == null || brandBeans.size() == 0)
				return convertView;
			int count = brandBeans.size();
			LinearLayout holderLayout = (LinearLayout) convertView.findViewById(R.id.item_holder);
			// A recycled brand row still holds the item views from its last bind, so they are
			// removed before one new item is inflated for each brand.
			holderLayout.removeAllViews();
			for (int i = 0; i < count; i++) {
				LinearLayout item = (LinearLayout) layoutInflater.inflate(R.layout.weath_item_new, null);
				ImageView im = (ImageView) item.findViewById(R.id.brand_image);
				// The brand's index is stored on the image and read back in the click handler. One
				// anonymous listener shape can then serve every item.
				im.setTag(R.string.app_name, Integer.valueOf(i));
				im.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						int finalI = (int) v.getTag(R.string.app_name);
						// The click opens the brand's home screen, passing the brand id as a
						// string and its top image. Both come from the brand list captured in this
						// bind.
						BrandHomeActivity.launch(mContext, brandBeans.get(finalI).getId() + "", brandBeans.get(finalI).getTop_image());
					}
				});
				// Icons load straight from each brand's icon value, with no base path and no
				// placeholder.
				Glide.with(mContext).load(brandBeans.get(i).getIcon()).asBitmap().dontAnimate().into(im);
				LinearLayout temp = (LinearLayout) convertView.findViewById(R.id.item_holder);
				temp.addView(item);
			}
			break;
		}
		return convertView;
	}

	@Override
	public int getViewTypeCount() {
		// Four article layouts plus the brand row make five types. ListView sizes its recycler
		// from this count, so every value getItemViewType returns must lie in 0 to 4.
		return 5;
	}

	@Override
	public int getItemViewType(int position) {
		final ItemsWrapper wrapper = getItem(position);
		if (wrapper != null) {
			// Wrapper type 1 marks the brand section and always maps to view type 4.
			if (wrapper.getType() == 1) { //推荐商会的布局
				return 4;
			} else if (wrapper.getType() == 0 && wrapper.getArticle() != null) {
				// The article's list type is used directly as the view type, so it has to be one
				// of 0 to 3 to match the article layouts handled in getView.
				return wrapper.getArticle().getListType();
			}
		}
		// A null wrapper, or a type 0 wrapper without an article, falls back to the base adapter's
		// view type.
		return super.getItemViewType(position);
	}

	/**
	 * 非图片列表模式1_1
	 */
	class ViewHolder0 {

		/**
		 * This holder serves the text layout, where the icon is a small leading thumbnail and
		 * articlesDesc shows the description.
		 */
		ImageView ivFree;  //是否免费
		TextView articlesName, articlesDesc;
		TextView articlesTitle;
		ImageView articlesIcon;        //前面小图标
	}

	/**
	 * 大图模式0
	 */
	class ViewHolder1 {
		/**
		 * This holder serves the large-image layout, which shows the first picture's HD file in
		 * icon1.
		 */
		ImageView ivFree;  //是否免费
		TextView articlesName;
		TextView title1;
		ImageView icon1;
	}

	/**
	 * 三图模式0
	 */
	class ViewHolder2 {
		/**
		 * The three image views are filled in list order, one for each of the article's first
		 * three pictures.
		 */
		ImageView ivFree;  //是否免费
		TextView articlesName;
		TextView title2;
		ImageView icon2_1;

		ImageView icon2_2;
		ImageView icon2_3;
	}

	/**
	 * 大图模式1
	 */
	class ViewHolder3 {
		/**
		 * This holder has no title view. The row shows only the brand name, one HD image and the
		 * badge.
		 */
		ImageView ivFree;  //是否免费
		TextView articlesName;
		ImageView icon3;
	}

	/**
	 * Kept only as a tag that marks a brand row. Its container is found through findViewById on
	 * each bind.
	 */
	class ViewHolder4 {   // 商会加载
	}
}
