/*
 * Binds VoiceStreamBean entries to rows of an audio lesson list, each showing a title, a time, a
 * try-reading badge and a play icon. The row whose article id equals playArticleId is highlighted,
 * and its icon follows the play state reported by the VoiceStreamHelper singleton.
 * setPlayArticleId refreshes the list so the highlight moves to the new row. Colors follow the
 * stored "news_text_bg" theme, titles of read articles are greyed, and the purchase fields decide
 * which badge and icon show.
 */
package com.teldevel.model.investorcourse.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.base.CaiJingBaseAdapter;
import com.teldevel.bean.VoiceStreamBean;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.helper.VoiceStreamHelper;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.view.FontTextView;

/**
 * 更多课程中音频详情适配器
 */
public class WealthAllListAdapter extends CaiJingBaseAdapter<VoiceStreamBean> {
	private LayoutInflater layoutInflater = null;
	/**
	 * Article id of the row to highlight. TextUtils.equals treats two nulls as equal, so while
	 * this is null, only items whose article id is also null match.
	 */
	private String playArticleId;

	/**
	 * Redraws every row, so the old highlight is cleared and the new one is drawn.
	 */
	public void setPlayArticleId(String playArticleId) {
		this.playArticleId = playArticleId;
		notifyDataSetChanged();
	}
	

	public String getPlayArticleId() {
		return playArticleId;
	}

	public WealthAllListAdapter(Activity mContext) {
		super(mContext);
		layoutInflater = LayoutInflater.from(mContext);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder4 holder = null;
		if (convertView == null) {
			holder = new ViewHolder4();
			convertView = layoutInflater.inflate(R.layout.item_wealth_brand_list4, null);
			holder.articlesTitle4 = (FontTextView) convertView.findViewById(R.id.item_article_title4);
			holder.ivStatus4 = (ImageView) convertView.findViewById(R.id.iv_status4);
			holder.tvTime4 = (FontTextView) convertView.findViewById(R.id.tv_time4);
			holder.ivVoiceIcon4 = (ImageView) convertView.findViewById(R.id.iv_article_voice);
			holder.rlBg = (RelativeLayout) convertView.findViewById(R.id.rl_bg);
			holder.vLine = convertView.findViewById(R.id.v_line);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder4) convertView.getTag();
		}

		VoiceStreamBean item = getItem(position);
		if (item == null) {
			return null;
		}
		// Only themes 0 and 2 set the colors and the voice icon; any other value leaves the
		// recycled row's icon and colors as they were.
		int newspic = (Integer) SharedPreferencesUtils.get("news_text_bg", 0);
		switch (newspic) {
			case 0:
				holder.rlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
				holder.tvTime4.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
				holder.vLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_color));
				if (TextUtils.equals(playArticleId, item.getArticleId())) {
					// Play state 2 shows the start icon and any other state shows the stop icon;
					// in both cases the title takes the highlight color.
					if (VoiceStreamHelper.getInstance().getPlayState() == 2) {
						holder.ivVoiceIcon4.setImageResource(R.drawable.icon_voice_start);
						holder.articlesTitle4.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF6C31));
					} else {
						holder.ivVoiceIcon4.setImageResource(R.drawable.icon_voice_stop);
						holder.articlesTitle4.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF6C31));
					}
				} else {
					holder.ivVoiceIcon4.setImageResource(R.drawable.icon_voice_start);
					holder.articlesTitle4.setTextColor(ContextCompat.getColor(mContext, R.color.color_252525));

				}
				break;
			case 2:
				holder.rlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.night_mode_bkg));
				holder.tvTime4.setTextColor(ContextCompat.getColor(mContext, R.color.articles_title_c));
				holder.vLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_3C3C3C));
				if (TextUtils.equals(playArticleId, item.getArticleId())) {
					if (VoiceStreamHelper.getInstance().getPlayState() == 2) {
						holder.ivVoiceIcon4.setImageResource(R.drawable.icon_voice_start_night);
						holder.articlesTitle4.setTextColor(ContextCompat.getColor(mContext, R.color.color_90451F));
					} else {
						holder.ivVoiceIcon4.setImageResource(R.drawable.icon_voice_stop_night);
						holder.articlesTitle4.setTextColor(ContextCompat.getColor(mContext, R.color.color_90451F));
					}
				} else {
					holder.ivVoiceIcon4.setImageResource(R.drawable.icon_voice_start_night);
					holder.articlesTitle4.setTextColor(ContextCompat.getColor(mContext, R.color.articles_title_b));

				}
				break;
		}
		// The read check runs after the theme switch, so a read article's title is greyed even
		// when it is the highlighted row.
		if (!TextUtils.isEmpty(item.getArticlesBean().getTitle())) {
			if (SharedPreferencesOpt.isArticleRead(
					item.getArticlesBean().getId())) {
				holder.articlesTitle4.setTextColor(ContextCompat.getColor(mContext, R.color.articles_title_b));
			}
			holder.articlesTitle4.setText(item.getArticlesBean().getTitle());
			holder.articlesTitle4.setVisibility(View.VISIBLE);
		} else {
			holder.articlesTitle4.setVisibility(View.GONE);
		}
		if (TextUtils.isEmpty(item.getTime())) {
			// The text is cleared explicitly so a recycled row does not keep the previous item's
			// time.
			holder.tvTime4.setText("");
		} else {
			holder.tvTime4.setText(item.getTime());
		}
		int isbought = item.getIs_buy();
		// Not bought with order status 0 shows the try-reading badge, and bought hides it; in both
		// cases the play icon shows only when there is a stream URL. Any other mix, such as is_buy
		// 0 with order status 1, hides both the badge and the icon.
		if (isbought == 0 && item.getArticlesBean().getOrder_status() == 0) {
			holder.ivStatus4.setImageResource(R.drawable.icon_try_reading);
			holder.ivStatus4.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(item.getStreamUrl())) {
				holder.ivVoiceIcon4.setVisibility(View.VISIBLE);
			} else {
				holder.ivVoiceIcon4.setVisibility(View.GONE);
			}
		} else if (isbought == 1) {
			holder.ivStatus4.setVisibility(View.GONE);
			if (!TextUtils.isEmpty(item.getStreamUrl())) {
				holder.ivVoiceIcon4.setVisibility(View.VISIBLE);
			} else {
				holder.ivVoiceIcon4.setVisibility(View.GONE);
			}
		} else {
			holder.ivStatus4.setVisibility(View.GONE);
			holder.ivVoiceIcon4.setVisibility(View.GONE);
		}

		return convertView;
	}

	class ViewHolder4 {
		FontTextView articlesTitle4;
		ImageView ivStatus4;
		FontTextView tvTime4;
		ImageView ivVoiceIcon4;
		RelativeLayout rlBg;
		View vLine;
	}
}
