/*
 * Builds one section per brand tag in a RecyclerView. Each row shows the tag's name, a "more" link
 * that opens WealthBrandCourseActivity for that tag, and a nested vertical list of the tag's
 * brands with ads from setAdList interleaved at their positions. Binding a row also checks each
 * brand against MainActivity's pending brandId and, on a match, opens that brand's detail screen
 * at once. Clicking a nested entry opens an ad's URL through AppSingleInstance or a brand detail
 * screen. The Context is cast to MainActivity while binding any tag that has brands.
 */
package com.teldevel.model.investorcourse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.activity.MainActivity;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.bean.BrandHomeBean;
import com.teldevel.bean.BrandModel;
import com.teldevel.databinding.LayoutWealth2Binding;
import com.teldevel.model.investorcourse.activity.WealthBrandCourseActivity;
import com.teldevel.model.investorcourse.activity.WealthBrandCourseDetailActivity;
import com.teldevel.model.investorcourse.activity.WealthNewsBrandDetailActivity;
import com.teldevel.view.baseadapter.interfaces.OnListItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.RecommendHolder> {

    private List<BrandHomeBean.DataBean.BrandTagBean> brandTagListInfo;
    private Context mContext;
    LayoutInflater inflater;
    List<BrandHomeBean.DataBean.BrandAdBean> adList;
    /**
     * Theme selector set by setTextBg. 0 applies the day colours, 2 applies the night colours, and
     * any other value leaves the views' colours as they are. It defaults to 0.
     */
    int textBg;

    BrandAdapter(List<BrandHomeBean.DataBean.BrandTagBean> list, Context m) {
        this.brandTagListInfo = list;
        mContext = m;
        inflater = LayoutInflater.from(m);
    }

    @NonNull
    @Override
    public RecommendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutWealth2Binding inflate = LayoutWealth2Binding.inflate(inflater, parent, false);
        return new RecommendHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecommendHolder holder, final int position) {
        switch (textBg) {
            case 0:
                holder.binding.rlTitleBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                holder.binding.lvTab.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                holder.binding.tvTab.setTextColor(ContextCompat.getColor(mContext, R.color.articles_title));
                holder.binding.tvLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_line));
                holder.binding.ivTab.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FF6C31));
                break;
            case 1:
                break;
            case 2:
                holder.binding.rlTitleBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.night_mode_bkg));
                holder.binding.lvTab.setBackgroundColor(ContextCompat.getColor(mContext, R.color.night_mode_bkg));
                holder.binding.tvTab.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
                holder.binding.tvLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_3C3C3C));
                holder.binding.ivTab.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_90451F));
                break;
        }
        // The position is stored as a tag and read back on click, so the handler uses the index
        // from this view's latest bind.
        holder.binding.tvMore.setTag(position);
        holder.binding.tvMore.setOnClickListener(v -> {
            int positionTag = (int) v.getTag();
            Intent intent = new Intent(mContext,
                    WealthBrandCourseActivity.class);
            // Both extras are put as Strings through string concatenation.
            intent.putExtra("tag_id", "" + brandTagListInfo.get(positionTag).getId());
            intent.putExtra("title", "" + brandTagListInfo.get(positionTag).getName());
            mContext.startActivity(intent);
        });

        // A new layout manager, and below it a new WealthAdapter, are made on every bind, so the
        // nested list is rebuilt from current data each time a row is shown.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        holder.binding.lvTab.setLayoutManager(layoutManager);
        holder.binding.tvTab.setText(brandTagListInfo.get(position).getName());

        // Merges brands and ads into one list. An ad whose tag_id matches this tag and whose
        // position equals a brand's index goes just before that brand, and ads past the last index
        // go at the end. Ads without an image are dropped. For example, with three brands and ads
        // at positions 1 and 7, the list is brand0, ad1, brand1, brand2, ad7. An ad with a
        // negative position matches neither case and is not shown.
        List<BrandModel> modelList = new ArrayList<>();
        for (int i = 0; i < brandTagListInfo.get(position).getBrand_list().size(); i++) {
            // A pending brandId set on MainActivity opens that brand's detail screen.
            // redirectGotoActivity resets brandId to 0, so later binds do not open it again.
            if (((MainActivity) mContext).brandId == brandTagListInfo.get(position).getBrand_list().get(i).getId()) {
                redirectGotoActivity(brandTagListInfo.get(position).getBrand_list().get(i));
            }
            if (adList != null && adList.size() > 0) {
                for (int j = 0; j < adList.size(); j++) {
                    if (adList.get(j).getTag_id() == brandTagListInfo.get(position).getId()) {
                        if (adList.get(j).getPosition() == i) {
                            if (!TextUtils.isEmpty(adList.get(j).getImage())) {
                                BrandModel brandModel = exchangeAdData(adList.get(j));
                                if (brandModel != null) {
                                    modelList.add(brandModel);
                                }
                            }
                        }
                    }
                }
            }
            modelList.add(brandTagListInfo.get(position).getBrand_list().get(i));
        }

        if (adList != null && adList.size() > 0) {
            for (int j = 0; j < adList.size(); j++) {
                if (adList.get(j).getTag_id() == brandTagListInfo.get(position).getId()) {
                    // The threshold is the last brand index, so with an empty brand list every
                    // matching ad with position 0 or more is appended.
                    if (adList.get(j).getPosition() > brandTagListInfo.get(position).getBrand_list().size() - 1) {
                        if (!TextUtils.isEmpty(adList.get(j).getImage())) {
                            BrandModel brandModel = exchangeAdData(adList.get(j));
                            if (brandModel != null) {
                                modelList.add(brandModel);
                            }
                        }
                    }
                }
            }
        }
        WealthAdapter adapter = new WealthAdapter(modelList, mContext);
        adapter.setOnListItemClickListener(new OnListItemClickListener() {
            @Override
            public void onItemClick(Object data) {
                BrandModel item = (BrandModel) data;
                if (item != null) {
                    // Entries with a non-empty adUrl, as set for ads in exchangeAdData, go to that
                    // target. The rest open a brand detail screen with the same id 66 split as
                    // redirectGotoActivity, and also pass the list image.
                    if (!TextUtils.isEmpty(item.getAdUrl())) {
                        AppSingleInstance.getInstance().gotoTarget((Activity) mContext, item.getAdUrl(), item.getAdName(), "", "", "");
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("brand_id", "" + item.getId());
                        intent.putExtra("brand_pic", "" + item.getList_image());
                        if (item.getId() == 66) {
                            intent.setClass(mContext, WealthNewsBrandDetailActivity.class);
                        } else {
                            intent.setClass(mContext, WealthBrandCourseDetailActivity.class);
                        }
                        mContext.startActivity(intent);
                    }
                }
            }
        });
        holder.binding.lvTab.setAdapter(adapter);
    }

    /**
     * Only stores the list. Rows pick it up when they are next bound, so the caller must refresh
     * the adapter to see the change.
     */
    public void setAdList(List<BrandHomeBean.DataBean.BrandAdBean> adList) {
        this.adList = adList;
    }

    @Override
    public int getItemCount() {
        return brandTagListInfo == null ? 0 : brandTagListInfo.size();
    }

    public void setTextBg(int textBg) {
        this.textBg = textBg;
    }

    /**
     * Replaces the tag list without notifying the RecyclerView, so the caller must trigger a
     * refresh.
     */
    public void setBrandModels(List<BrandHomeBean.DataBean.BrandTagBean> m) {
        brandTagListInfo = m;
    }

    class RecommendHolder extends RecyclerView.ViewHolder {
        LayoutWealth2Binding binding;

        public RecommendHolder(LayoutWealth2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Sends only brand_id, without brand_pic. Id 66 goes to WealthNewsBrandDetailActivity and
     * every other id goes to WealthBrandCourseDetailActivity.
     */
    private void redirectGotoActivity(BrandModel model) {
        ((MainActivity) mContext).brandId = 0;
        Intent intent = new Intent();
        intent.putExtra("brand_id", "" + model.getId());
        if (model.getId() == 66) {
            intent.setClass(mContext, WealthNewsBrandDetailActivity.class);
        } else {
            intent.setClass(mContext, WealthBrandCourseDetailActivity.class);
        }
        mContext.startActivity(intent);
    }

    /**
     * Copies an ad's fields into a new BrandModel so the ad can sit in the same nested list as the
     * brands.
     */
    private BrandModel exchangeAdData(BrandHomeBean.DataBean.BrandAdBean adBean) {
        BrandModel model = new BrandModel();
        model.setAdId(adBean.getId());
        model.setAdUrl(adBean.getUrl());
        model.setAdImage(adBean.getImage());
        model.setImage_width(adBean.getImage_width());
        model.setImage_height(adBean.getImage_height());
        model.setAdType(adBean.getType());
        model.setAdLead(adBean.getLead());
        model.setAdName(adBean.getName());
        model.setAdPosition(adBean.getPosition());
        model.setAdSubtitle(adBean.getSubtitle());
        model.setTag_id(adBean.getTag_id());
        return model;
    }
}
