/*
 * Lists purchasable goods rows for a magazine, marking one row as selected with a check icon.
 * selectIndex starts at 0, so the first row shows as selected until setSelectIndex changes it, and
 * a caller must refresh the list for a new selection to appear. Each getView reuses a ViewHolder
 * kept in the row's tag, reads the "news_text_bg" preference and fills price, original price,
 * title, gifts and divider from the item at that position.
 */
package com.teldevel.model.magazine.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.bean.GoodsListBean;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.view.FontTextView;

import java.util.ArrayList;
import java.util.List;

public class MagazinePayGoodsAdapter extends BaseAdapter {
    private Context context;
    private List<GoodsListBean.NewGoodsBean> goodsUnifyBeans;
    /**
     * Position of the highlighted row; it is compared with the row position and not checked
     * against the list size.
     */
    private int selectIndex=0;

    public MagazinePayGoodsAdapter(Context context, List<GoodsListBean.NewGoodsBean> goodsUnifyBeans) {
        this.context = context;
        this.goodsUnifyBeans = goodsUnifyBeans;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    @Override
    public int getCount() {
        return goodsUnifyBeans.size();
    }

    @Override
    public GoodsListBean.NewGoodsBean getItem(int position) {
        return goodsUnifyBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row inflates item_magazine_goods and stores its child views in the tag; a recycled
        // row takes them back from the tag without another findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_magazine_goods, null);

            holder.ivCheckIcon = (ImageView) convertView.findViewById(R.id.iv_check_icon);
            holder.tvSubTitle = (FontTextView) convertView.findViewById(R.id.tv_sub_title);
            holder.tvSubGift = (FontTextView) convertView.findViewById(R.id.tv_sub_gift);
            holder.tvOriginPrice = (FontTextView) convertView.findViewById(R.id.tv_sub_price);
            holder.tvPrice = (FontTextView) convertView.findViewById(R.id.tv_sub_price_discount);
            holder.tvHalvingLine = (FontTextView) convertView.findViewById(R.id.tv_halving_line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GoodsListBean.NewGoodsBean item = getItem(position);

        // Read on every bind, so a changed preference shows as soon as the list redraws.
        int textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);

        // Only mode 2 sets these colors; in every other mode the layout's own colors stay.
        if (textBg == 2) {
            holder.tvOriginPrice.setTextColor(ContextCompat.getColor(context, R.color.color_90451F));
            holder.tvSubTitle.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
            holder.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.color_90451F));
            holder.tvHalvingLine.setBackgroundColor(ContextCompat.getColor(context, R.color.color_3C3C3C));
        }

        // The selected row gets the night or day select icon by mode, every other row the same
        // unselected icon in all modes.
        if (position == selectIndex) {
            if (textBg == 2) {
                holder.ivCheckIcon.setImageResource(R.drawable.issue_goods_select_night);
            } else {
                holder.ivCheckIcon.setImageResource(R.drawable.issue_goods_select);
            }
        } else {
            holder.ivCheckIcon.setImageResource(R.drawable.issue_goods_nomal);
        }

        holder.tvPrice.setText("¥ "+item.getPriceStr());
        // The original price is shown struck through only when it is above zero and differs from
        // the price; for example, an original price of 30 and a price of 20 shows both, while 0 or
        // 20 hides the original with GONE.
        if (item.getOriginalPrice() > 0 && item.getOriginalPrice() != item.getPrice()) {
            holder.tvOriginPrice.setVisibility(View.VISIBLE);

            holder.tvOriginPrice.setText("¥ "+item.getOriginalPriceStr());

            holder.tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        } else {
            holder.tvOriginPrice.setVisibility(View.GONE);
        }

        holder.tvSubTitle.setText(item.getTitle());

        // Gift titles are joined with a newline between them but none after the last; gifts A and
        // B give "A\nB". With no gifts the line is hidden.
        if (item.getGift_list().size() > 0) {
            holder.tvSubGift.setVisibility(View.VISIBLE);

            ArrayList<GoodsListBean.Gift> gift_list = item.getGift_list();

            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < gift_list.size(); i++) {
                stringBuilder.append(gift_list.get(i).getTitle());
                if (i < gift_list.size() - 1) {
                    stringBuilder.append("\n");
                }
            }

            holder.tvSubGift.setText(stringBuilder.toString());
        } else {
            holder.tvSubGift.setVisibility(View.GONE);
        }

        // The divider is hidden on the last row only; every other row shows it.
        if (position == goodsUnifyBeans.size() - 1) {
            holder.tvHalvingLine.setVisibility(View.GONE);
        } else {
            holder.tvHalvingLine.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    class ViewHolder {
        ImageView ivCheckIcon;
        FontTextView tvSubTitle, tvSubGift, tvOriginPrice, tvPrice, tvHalvingLine;
    }
}
