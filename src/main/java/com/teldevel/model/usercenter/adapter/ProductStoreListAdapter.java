/*
 * Shows store products in a list. Each row has a cover image, a title, a description, a coin
 * price, a struck-through cash price and an exchange button. getView recycles rows through a
 * ViewHolder tag, recolors them from the "news_text_bg" preference, loads the cover with GlideUtil
 * and wires up the exchange button. A tap calls exchangeProduct on the hosting
 * ProductStoreActivity with the row position, so the context passed in must be that activity, or
 * the cast throws ClassCastException. A logged-in user gets a click listener only when the
 * application's gold balance covers the product's coin price; a logged-out user always gets one.
 */
package com.teldevel.model.usercenter.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.application.CaijingApplication;
import com.teldevel.bean.ProductStoreItemBean;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.model.usercenter.activity.ProductStoreActivity;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.FontTextView;

import java.util.List;

public class ProductStoreListAdapter extends BaseAdapter {

	private Context context;
	/**
	 * This list is indexed by position, and the same position is passed to exchangeProduct, so it
	 * must still index this list when the button is tapped.
	 */
	private List<ProductStoreItemBean.ListBean> listProduct;

	public ProductStoreListAdapter(Context context, List<ProductStoreItemBean.ListBean> listProduct) {
		this.context = context;
		this.listProduct = listProduct;

	}

	@Override
	public int getCount() {
		return listProduct.size();
	}

	@Override
	public Object getItem(int position) {
		return listProduct.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is simply the position.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder  viewHolder;
		// This follows the same recycle pattern: a new row is inflated and its children looked up,
		// while a recycled row reuses the holder saved in its tag.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_productstore_list, null);
			viewHolder.productImg = (ImageView) convertView.findViewById(R.id.product_img);
			viewHolder.title = (FontTextView) convertView.findViewById(R.id.tv_title);
			viewHolder.description = (FontTextView) convertView.findViewById(R.id.tv_description);
			viewHolder.priceCredit = (FontTextView) convertView.findViewById(R.id.tv_price_credit);
			viewHolder.price = (FontTextView) convertView.findViewById(R.id.tv_price);
			viewHolder.ivDuihuan = (FontTextView) convertView.findViewById(R.id.tv_duihuan);
			viewHolder.layoutContent = (RelativeLayout) convertView.findViewById(R.id.layout_content);

			convertView.setTag(viewHolder);
		} else {

			viewHolder = (ViewHolder) convertView.getTag();
		}

		// 0: normal theme, 2: night theme
		int bgMode = (int) SharedPreferencesUtils.get("news_text_bg", 0);
		// Values other than 0 and 2 leave the colors as inflated, or as a recycled row last had
		// them. Setting the transparent color filter in the day branch cancels the night tint on a
		// row recycled from night mode.
		switch (bgMode) {
			case 0:
				viewHolder.layoutContent.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
				viewHolder.productImg.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
				viewHolder.title.setTextColor(ContextCompat.getColor(context, R.color.black_bg));
				viewHolder.description.setTextColor(ContextCompat.getColor(context, R.color.black_bg));
				viewHolder.priceCredit.setTextColor(ContextCompat.getColor(context, R.color.credittext));
				viewHolder.price.setTextColor(ContextCompat.getColor(context, R.color.grey_color));
				viewHolder.ivDuihuan.setTextColor(ContextCompat.getColor(context, R.color.main_blue));
				break;
			case 2:
				viewHolder.layoutContent.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
				viewHolder.productImg.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
				viewHolder.title.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
				viewHolder.description.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
				viewHolder.priceCredit.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
				viewHolder.price.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
				viewHolder.ivDuihuan.setTextColor(ContextCompat.getColor(context, R.color.main_blue));
				break;
		}

		// The cover is loaded from the product's cover URL on every bind, so a recycled row's
		// image is replaced.
		GlideUtil.load(context, listProduct.get(position).getCover_url(), viewHolder.productImg);
		viewHolder.title.setText(listProduct.get(position).getTitle());
		viewHolder.description.setText(listProduct.get(position).getDescription());
		// The coin price is the number followed by "金币"; for example, num 500 gives "500金币".
		viewHolder.priceCredit.setText(listProduct.get(position).getNum() + "金币");
		// The cash price gets a "￥" prefix, so a price of 39 gives "￥39". The next line draws it
		// struck through on every bind.
		viewHolder.price.setText("￥" + listProduct.get(position).getPrice());
		viewHolder.price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

		if (SharedPreferencesOpt.isLogin()) {
			// The user's gold from the application instance is compared with the product's coin
			// price. With gold 300 and num 500 the check fails and the listener is cleared. With
			// gold 500 it passes, because equality counts.
			if (CaijingApplication.instance.getUserGold() >= listProduct.get(position).getNum()) {
				// A new listener is built on each bind and captures this bind's position, so a
				// recycled row always exchanges the product it now shows.
				viewHolder.ivDuihuan.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						((ProductStoreActivity) context).exchangeProduct(position);
					}
				});
			} else {
				// recycled rows must not keep another product's exchange listener
				viewHolder.ivDuihuan.setOnClickListener(null);
			}
		} else {
			// Taps from a logged-out user also reach exchangeProduct, and no gold check is made
			// here.
			viewHolder.ivDuihuan.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					((ProductStoreActivity) context).exchangeProduct(position);
				}
			});
		}
		return convertView;
	}

	/**
	 * Caches a row's child views between binds; ivDuihuan is the exchange button.
	 */
	class ViewHolder {
		ImageView productImg;
		FontTextView title;
		FontTextView description;
		FontTextView priceCredit;
		FontTextView price;
		FontTextView ivDuihuan;
		RelativeLayout layoutContent;
	}
}
