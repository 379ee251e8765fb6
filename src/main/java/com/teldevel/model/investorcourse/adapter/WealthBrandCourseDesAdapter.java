/*
 * Binds a list of AppEventBean entries in a RecyclerView. Each row shows either a centered picture
 * sized from the entry's stored width and height or, when the entry has no picture, its title as
 * text. Every bind reads the "news_text_bg" theme and recolors the row, then fills it from the
 * list entry at that position. The list given to the constructor is stored as passed, and its size
 * is the item count.
 */
package com.teldevel.model.investorcourse.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.bean.AppEventBean;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.FontTextView;
import com.secc.library.android.utils.CjUtils;

import java.util.List;

/**
 * 音频课程详情头布局及详情图片
 */
public class WealthBrandCourseDesAdapter extends RecyclerView.Adapter<WealthBrandCourseDesAdapter.ViewHolder> {
	private Context context;
	private List<AppEventBean> listData;

	public void refreshPageSize(int pages) {
	}

	public WealthBrandCourseDesAdapter(Context context, List<AppEventBean> list) {
		this.context = context;
		this.listData = list;

	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_wealth_course_des, parent, false);
		ViewHolder viewHolder = new ViewHolder(view);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// Theme 1 and any unlisted value change no colors, so the row keeps the colors it had when
		// it was recycled.
		int textBG = (int) SharedPreferencesUtils.get("news_text_bg", 0);
		switch (textBG) {
			case 0:
				holder.layoutContent.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
				holder.ivDescAll.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
				holder.tvDescAll.setTextColor(ContextCompat.getColor(context, R.color.articles_title));
				break;
			case 1:
				break;
			case 2:
				holder.layoutContent.setBackgroundColor(ContextCompat.getColor(context, R.color.color_3C3C3C));
				holder.ivDescAll.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
				holder.tvDescAll.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
				break;
		}
		if (!TextUtils.isEmpty(listData.get(position).getPic())) {
			holder.ivDescAll.setVisibility(View.VISIBLE);
			holder.tvDescAll.setVisibility(View.GONE);
			// A width of 0 means the image size is unknown. The image is then loaded with
			// wrap-content layout params instead of a computed size.
			if (listData.get(position).getPicwidth() != 0) {//判断图片是否存在
				// The picture gets the screen width minus 100 pixels, its height keeps the stored
				// ratio, and the container adds 50 pixels. For example, on a 1080-pixel screen an
				// 800×400 picture gives maxWidth 980, height 980 × 400 / 800 = 490, and a
				// 540-pixel container.
				int maxWidth = CjUtils.getScreenWidth() - 100;
				int imageWidth = listData.get(position).getPicwidth();
				int imageHeight = listData.get(position).getPicheight();
				int picHeight = maxWidth * imageHeight / imageWidth;
				LinearLayout.LayoutParams layoutlp = new LinearLayout.LayoutParams(CjUtils.getScreenWidth(), picHeight + 50);
				holder.layoutContent.setLayoutParams(layoutlp);
				LinearLayout.LayoutParams paramslp = new LinearLayout.LayoutParams(maxWidth, picHeight);
				paramslp.gravity = Gravity.CENTER;
				holder.ivDescAll.setLayoutParams(paramslp);
				GlideUtil.load(context, listData.get(position).getPic(), holder.ivDescAll);
			} else {
				// The layout params are reset here too, because a recycled holder may still carry
				// fixed sizes from an earlier picture.
				holder.layoutContent.setLayoutParams(new LinearLayout.LayoutParams(CjUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
				LinearLayout.LayoutParams paramslp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				paramslp.gravity = Gravity.CENTER;
				holder.ivDescAll.setLayoutParams(paramslp);
				GlideUtil.load(context, listData.get(position).getPic(), holder.ivDescAll);
			}
		} else {
			// INVISIBLE rather than GONE keeps the image's layout space while the title text is
			// shown.
			holder.ivDescAll.setVisibility(View.INVISIBLE);
			holder.tvDescAll.setVisibility(View.VISIBLE);
			holder.tvDescAll.setText(listData.get(position).getTitle());
		}
	}

	@Override
	public int getItemCount() {
		return listData.size();
	}


	class ViewHolder extends RecyclerView.ViewHolder {
		ImageView ivDescAll;
		FontTextView tvDescAll;
		LinearLayout layoutContent;
		RelativeLayout rlTitle;

		public ViewHolder(View itemView) {
			super(itemView);
			ivDescAll = itemView.findViewById(R.id.iv_desc_all);
			tvDescAll = itemView.findViewById(R.id.tv_desc_all);
			layoutContent = itemView.findViewById(R.id.layout_content);
			rlTitle = itemView.findViewById(R.id.rl_title);
		}
	}


}
