/*
 * Header for an issue's article list, built from a view binding inflated into itself. Callers
 * choose a mode: initImageView plus setIssueInfo shows the cover and issue details, while
 * initBannerView hides the cover and puts the first focus article's title in the title field. Both
 * modes write the same title view, so whichever runs last wins.
 */
package com.teldevel.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.IssueItemBean;
import com.teldevel.databinding.ViewMagazinearticleHeadBinding;

import java.util.List;

/**
 * 杂志期刊文章列表的头部。试读时显示期刊封面和期刊信息（initImageView + setIssueInfo），
 * 已订阅时不显示封面，标题处显示本期的焦点文章（initBannerView）。
 */
public class MagazineArticleListHeadView extends FrameLayout {
    private final ViewMagazinearticleHeadBinding binding;

    public MagazineArticleListHeadView(Context context) {
        super(context);
        binding = ViewMagazinearticleHeadBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void initImageView() {
        binding.ivIssueIcon.setVisibility(View.VISIBLE);
    }

    public void setIssueInfo(IssueItemBean issue) {
        Glide.with(getContext()).load(issue.getCoverImagePath()).into(binding.ivIssueIcon);
        binding.tvMagazineName.setText(issue.getName());
        binding.tvMagazineTitle.setText(issue.getTitle());
        // The total issue number is wrapped in a fixed label, e.g. 120 gives "总第120期".
        binding.tvTotalissuenumber.setText("总第" + issue.getTotal_number() + "期");
    }

    /**
     * @param onClickListener 点击焦点文章，可为 null
     */
    public void initBannerView(List<AppListItemBean.BaseArticlesBean> focusArticles, View.OnClickListener onClickListener) {
        binding.ivIssueIcon.setVisibility(View.GONE);
        // A null or empty list leaves the current title text unchanged.
        if (focusArticles != null && focusArticles.size() > 0) {
            binding.tvMagazineTitle.setText(focusArticles.get(0).getArticle().getTitle());
        }
        // The listener goes on the whole header, not just the title.
        setOnClickListener(onClickListener);
    }
}
