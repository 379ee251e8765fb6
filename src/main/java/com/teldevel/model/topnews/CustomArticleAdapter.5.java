package com.teldevel.model.topnews;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.activity.WebViewActivity;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.base.CJBaseViewHolder;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.BrandModel;
import com.teldevel.config.Config;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ItemArticlesSpecialBinding;
import com.teldevel.databinding.ItemCaijingRow3Binding;
import com.teldevel.databinding.ItemCaijingRowBinding;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.model.caijinghao.CaijingRowListAdapter;
import com.teldevel.model.investor.NewsCourseItemAdapter;
import com.teldevel.model.investorcourse.activity.WealthBrandCourseDetailActivity;
import com.teldevel.model.investorcourse.activity.WealthFragmentActivity;
import com.teldevel.model.investorcourse.activity.WealthNewsBrandDetailActivity;
import com.teldevel.model.topnews.adapter.TopNewsCjh3Adapter;
import com.teldevel.utils.PrintUtil;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.secc.library.android.utils.CjUtils;

/**
 * topnews 样式模块(包括头条新闻)
 */
public class CustomArticleAdapter extends BaseProviderMultiAdapter<AppListItemBean.BaseArticlesBean> {
    /**
     * Chooses the colour scheme. 0 gives the day colours; any other value gives the night colours,
     * and 2 also passes true to changeDividerColor.
     */
    private OnMoreClickListener onCaijingClickListener;
    private OnMoreClickListener onFollowClickListener;
    private String columnId;
    private int textBg = 0;

    /**
     * Renders a row of finance accounts that the user can follow or unfollow. It is bound to view
     * type 15.
     */
    public class CJHFollowProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        @Override
        public int getItemViewType() {
            // This must stay unique among the providers of this adapter. Items whose type is 15
            // are routed here.
            return 15;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_caijing_row;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The view is inflated without a parent, so no layout params come from the
            // RecyclerView. Full-width params are set explicitly so the row is not wrapped to its
            // content width.
            ItemCaijingRowBinding vBinding = ItemCaijingRowBinding.inflate(LayoutInflater.from(context));
            vBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new CJBaseViewHolder<>(vBinding.getRoot()).setVBinding(vBinding);
        }

        @Override
        public void convert(BaseViewHolder holder, final AppListItemBean.BaseArticlesBean articlesBean) {
            PrintUtil.err("列表"+columnId,"财经号关注");
            // Only holders created by onCreateViewHolder carry a view binding. Any other holder is
            // left unbound rather than failing on the cast.
            if (!(holder instanceof CJBaseViewHolder)) {
                return;
            }

            ItemCaijingRowBinding vBinding = (ItemCaijingRowBinding) ((CJBaseViewHolder) holder).getVBinding();
            if (vBinding == null)
                return;

            if (textBg == 0) {
                vBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_F5F5F5));
                vBinding.rlSubRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                vBinding.itemTag.setTextColor(ContextCompat.getColor(context, R.color.white));
                vBinding.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_394b7d));
            } else {
                vBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_3C3C3C));
                vBinding.rlSubRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
                vBinding.itemTag.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                vBinding.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_394b7d));
            }
            // The divider colour depends only on textBg == 2. Whether the divider is shown depends
            // on the item's divider type, checked next.
            changeDividerColor(vBinding.dividerLine, textBg == 2);

            if (articlesBean.getDividerType() == 1) {
                vBinding.dividerLine.setVisibility(View.VISIBLE);
            } else {
                vBinding.dividerLine.setVisibility(View.GONE);
            }

            // This build flag overrides the root background and tag text colour set above, so it
            // has to run after the day/night block.
            if (Config.IS_IFLYTEK) {//讯飞
                vBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_EEEEEE));
                vBinding.itemTag.setTextColor(ContextCompat.getColor(context, R.color.black));
            }

            // With no column, the tag and title are cleared rather than left empty. Otherwise a
            // recycled view would still show the previous item's text.
            if (articlesBean.getCaijinghao_column() != null) {
                vBinding.itemTag.setText(articlesBean.getCaijinghao_column().getIco_name());
                if (Config.IS_IFLYTEK) {//讯飞
                    vBinding.itemTag.setBackgroundResource(R.drawable.black_rect_bkg);
                } else {
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    // Day fallback. The server colour replaces it only if Color.parseColor accepts
                    // it, so the parse on the final line of this block cannot throw.
                    String colorStr = "#F5A623";
                    if (textBg == 0) {
                        String icoColor = articlesBean.getCaijinghao_column().getIco_color();
                        if (!TextUtils.isEmpty(icoColor)) {
                            try {
                                Color.parseColor(icoColor);
                                colorStr = icoColor;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // At night, an empty or unparseable night colour falls back to the same
                        // orange with 0x88 alpha. That is a half-transparent version of the day
                        // default.
                        colorStr = articlesBean.getCaijinghao_column().getIco_color_night();
                        if (!TextUtils.isEmpty(colorStr)) {
                            try {
                                Color.parseColor(colorStr);
                            } catch (Exception e) {
                                e.printStackTrace();
                                colorStr = "#88F5A623";
                            }
                        } else {
                            colorStr = "#88F5A623";
                        }
                    }
                    // Every path above leaves colorStr holding a string that parseColor has
                    // already accepted or a literal default.
                    gradientDrawable.setColor(Color.parseColor(colorStr));
                    gradientDrawable.setCornerRadius((float) CjUtils.dip2px(2f));
                    vBinding.itemTag.setBackground(gradientDrawable);

                }
                vBinding.itemTitle.setText(articlesBean.getCaijinghao_column().getTitle());
            } else {
                vBinding.itemTag.setText("");
                vBinding.itemTitle.setText("");
            }

            // A new layout manager and a new adapter are created on every bind. The nested list
            // therefore always reflects the current item, at the cost of dropping its scroll
            // position.
            LinearLayoutManager tagFlowLayout = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            vBinding.itemListView.setLayoutManager(tagFlowLayout);
            // A change duration of 0 lets notifyItemChanged after a follow toggle redraw the cell
            // at once, without the cross-fade.
            if (vBinding.itemListView.getItemAnimator() != null) {
                vBinding.itemListView.getItemAnimator().setChangeDuration(0);
            }
            final CaijingRowListAdapter adapter = new CaijingRowListAdapter(articlesBean.getItem(), context);
            vBinding.itemListView.setAdapter(adapter);
            // The child adapter reports the tapped position as an Integer. It indexes
            // articlesBean.getItem(), so it must be within that list.
            adapter.setClickListener(new OnMoreClickListener() {
                @Override
                public void onClick(Object object) {
                    int pos = (int) object;
                    // The outer listener is always told first. The local follow state is toggled
                    // only when the user is logged in, so a logged-out tap changes nothing here.
                    if (onFollowClickListener != null) {
                        onFollowClickListener.onClick(articlesBean.getItem().get(pos).getArticle().getCaijinghao());
                        if (SharedPreferencesOpt.isLogin()) {
                            // The value 1 means followed. The bean flag and the app-wide follow id
                            // set are updated together so other lists stay in step, then only this
                            // cell is redrawn.
                            if (articlesBean.getItem().get(pos).getArticle().getCaijinghao().getIs_follow() == 1) {//已关注
                                articlesBean.getItem().get(pos).getArticle().getCaijinghao().setIs_follow(0);
                                AppSingleInstance.getInstance().removeCjhFollowId(articlesBean.getItem().get(pos).getArticle().getCaijinghao().getId());
                            } else {
                                articlesBean.getItem().get(pos).getArticle().getCaijinghao().setIs_follow(1);
                                AppSingleInstance.getInstance().addCjhFollow(articlesBean.getItem().get(pos).getArticle().getCaijinghao().getId());
                            }
                            adapter.notifyItemChanged(pos);
                        }
                    }
                }
            });

        }
    }


    /**
     * Renders finance-account picture cards with a follow action, an account click, and an
     * optional "more" link. It is bound to view type 14.
     */
    public class CJHPicsProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        @Override
        public int getItemViewType() {
            return 14;//财经号图片
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_caijing_row3;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemCaijingRow3Binding vBinding = ItemCaijingRow3Binding.inflate(LayoutInflater.from(context));
            vBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new CJBaseViewHolder<>(vBinding.getRoot()).setVBinding(vBinding);
        }

        @Override
        public void convert(BaseViewHolder holder, final AppListItemBean.BaseArticlesBean articlesBean) {
            PrintUtil.err("列表"+columnId,"财经号图片");

            // Same guard as the follow row: only binding-backed holders are handled.
            if (!(holder instanceof CJBaseViewHolder)) {
                return;
            }

            ItemCaijingRow3Binding vBinding = (ItemCaijingRow3Binding) ((CJBaseViewHolder) holder).getVBinding();

            if (vBinding == null)
                return;

            if (textBg == 0) {
                vBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_F5F5F5));
                vBinding.rlSubRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                vBinding.itemTag.setTextColor(ContextCompat.getColor(context, R.color.white));
                vBinding.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_394b7d));
            } else {
                vBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_3C3C3C));
                vBinding.rlSubRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
                vBinding.itemTag.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                vBinding.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_394b7d));
            }
            changeDividerColor(vBinding.dividerLine, textBg == 2);

            if (articlesBean.getDividerType() == 1) {
                vBinding.dividerLine.setVisibility(View.VISIBLE);
            } else {
                vBinding.dividerLine.setVisibility(View.GONE);
            }

            if (Config.IS_IFLYTEK) {//讯飞
                vBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_EEEEEE));
                vBinding.itemTag.setTextColor(ContextCompat.getColor(context, R.color.black));
                // This build flag also recolours the "more" label, which the follow row does not
                // have.
                vBinding.itemMore.setTextColor(ContextCompat.getColor(context, R.color.color_iflytek_777));
            }

            if (articlesBean.getCaijinghao_column() != null) {
                // The "more" label is shown only when the column has a link, since its click opens
                // that link.
                if (!TextUtils.isEmpty(articlesBean.getCaijinghao_column().getHref_url())) {
                    vBinding.itemMore.setVisibility(View.VISIBLE);
                } else {
                    vBinding.itemMore.setVisibility(View.GONE);
                }
                vBinding.itemTag.setText(articlesBean.getCaijinghao_column().getIco_name());
                if (Config.IS_IFLYTEK) {//讯飞
                    vBinding.itemTag.setBackgroundResource(R.drawable.black_rect_bkg);
                } else {
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    String colorStr = "#F5A623";
                    if (textBg == 0) {
                        String icoColor = articlesBean.getCaijinghao_column().getIco_color();
                        if (!TextUtils.isEmpty(icoColor)) {
                            try {
                                Color.parseColor(icoColor);
                                colorStr = icoColor;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Same day/night colour fallback as the follow row. At night the default
                        // is the translucent orange.
                        colorStr = articlesBean.getCaijinghao_column().getIco_color_night();
                        if (!TextUtils.isEmpty(colorStr)) {
                            try {
                                Color.parseColor(colorStr);
                            } catch (Exception e) {
                                e.printStackTrace();
                                colorStr = "#88F5A623";
                            }
                        } else {
                            colorStr = "#88F5A623";
                        }
                    }
                    gradientDrawable.setColor(Color.parseColor(colorStr));
                    gradientDrawable.setCornerRadius((float) CjUtils.dip2px(2f));
                    vBinding.itemTag.setBackground(gradientDrawable);

                }
                vBinding.itemTitle.setText(articlesBean.getCaijinghao_column().getTitle());
            } else {
                vBinding.itemTag.setText("");
                vBinding.itemTitle.setText("");
            }

            LinearLayoutManager tagFlowLayout = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            vBinding.itemListView.setLayoutManager(tagFlowLayout);
            if (vBinding.itemListView.getItemAnimator() != null) {
                vBinding.itemListView.getItemAnimator().setChangeDuration(0);
            }
            // Each entry of articlesBean.getItem() holds its own nested list. The first element of
            // that nested list is taken as the card's account, so the nested list must not be
            // empty.
            final TopNewsCjh3Adapter adapter = new TopNewsCjh3Adapter(context, articlesBean.getItem());
            vBinding.itemListView.setAdapter(adapter);
            adapter.setOnFollowClickListener(new OnMoreClickListener() {
                @Override
                public void onClick(Object object) {
                    // Nothing happens without an outer listener, including the local toggle. When
                    // logged in, the bean flag and the global follow set are flipped and position
                    // pos is redrawn.
                    if (onFollowClickListener != null) {
                        int pos = (int) object;
                        onFollowClickListener.onClick(articlesBean.getItem().get(pos).getItem().get(0).getArticle().getCaijinghao());
                        if (SharedPreferencesOpt.isLogin()) {
                            if (articlesBean.getItem().get(pos).getItem().get(0).getArticle().getCaijinghao().getIs_follow() == 1) {//已关注
                                articlesBean.getItem().get(pos).getItem().get(0).getArticle().getCaijinghao().setIs_follow(0);
                                AppSingleInstance.getInstance().removeCjhFollowId(articlesBean.getItem().get(pos).getItem().get(0).getArticle().getCaijinghao().getId());
                            } else {
                                articlesBean.getItem().get(pos).getItem().get(0).getArticle().getCaijinghao().setIs_follow(1);
                                AppSingleInstance.getInstance().addCjhFollow(articlesBean.getItem().get(pos).getItem().get(0).getArticle().getCaijinghao().getId());
                            }
                            adapter.notifyItemChanged(pos);
                        }
                    }
                }
            });
            adapter.setOnCaijingClickListener(new OnMoreClickListener() {
                @Override
                public void onClick(Object object) {
                    // The account id, not the account object, is passed on for this click.
                    if (onCaijingClickListener != null) {
                        int pos = (int) object;
                        onCaijingClickListener.onClick(articlesBean.getItem().get(pos).getItem().get(0).getArticle().getCaijinghao().getId());
                    }

                }
            });

            vBinding.itemMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is only reachable while itemMore is visible, that is, when the column
                    // and its link are present. The three trailing empty strings are passed
                    // unchanged.
                    AppSingleInstance.getInstance().gotoTarget(context, articlesBean.getCaijinghao_column().getHref_url(), articlesBean.getCaijinghao_column().getTitle(),"","","");
                }
            });

        }
    }

    /**
     * Renders a horizontal list of course brands with a tag, a title and a link to all courses. It
     * is bound to view type 903.
     */
    public class CourseProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        @Override
        public int getItemViewType() {
            return 903;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_articles_special;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemArticlesSpecialBinding vBinding = ItemArticlesSpecialBinding.inflate(LayoutInflater.from(context));
            vBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new CJBaseViewHolder<>(vBinding.getRoot()).setVBinding(vBinding);
        }

        @Override
        public void convert(BaseViewHolder holder, AppListItemBean.BaseArticlesBean baseArticlesBean) {
            PrintUtil.err("列表"+columnId,"课程");

            if (!(holder instanceof CJBaseViewHolder)) {
                return;
            }

            ItemArticlesSpecialBinding vBinding = (ItemArticlesSpecialBinding) ((CJBaseViewHolder) holder).getVBinding();

            if (vBinding == null)
                return;

            // getTzCourse() must be non-null for this item type. The column itself may be null,
            // and every use below checks for that.
            final AppListItemBean.InvestorCourseBean.Column infoColumn = baseArticlesBean.getTzCourse().getColumn();

            // The tag background is built per bind. A missing or unparseable column colour falls
            // back to a fixed day or night default instead of propagating the parse exception.
            GradientDrawable tagBackground = new GradientDrawable();
            if (textBg == 0) {
                vBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_F5F5F5));
                vBinding.itemTag.setTextColor(ContextCompat.getColor(context, R.color.white));
                vBinding.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_394b7d));

                if (infoColumn == null || TextUtils.isEmpty(infoColumn.getIco_color())) {
                    tagBackground.setColor(Color.parseColor("#f5a81a"));
                } else {
                    try {
                        tagBackground.setColor(Color.parseColor(infoColumn.getIco_color()));
                    } catch (Exception e) {
                        tagBackground.setColor(Color.parseColor("#f5a81a"));
                    }
                }
            } else {
                vBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_3C3C3C));
                vBinding.itemTag.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                vBinding.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_394b7d));

                if (infoColumn == null || TextUtils.isEmpty(infoColumn.getIco_color_night())) {
                    tagBackground.setColor(Color.parseColor("#9a5f00"));
                } else {
                    try {
                        tagBackground.setColor(Color.parseColor(infoColumn.getIco_color_night()));
                    } catch (Exception e) {
                        tagBackground.setColor(Color.parseColor("#9a5f00"));
                    }
                }
            }

            // The divider is handled the same way as in the other providers: colour by textBg ==
            // 2, visibility by divider type 1.
            changeDividerColor(vBinding.dividerLine, textBg == 2);

            if (baseArticlesBean.getDividerType() == 1) {
                vBinding.dividerLine.setVisibility(View.VISIBLE);
            } else {
                vBinding.dividerLine.setVisibility(View.GONE);
            }

            // The corner radius is applied after the colour branch, so both the day and night
            // backgrounds get the 2dp rounding.
            tagBackground.setCornerRadius(CjUtils.dip2px(2));

            vBinding.itemTag.setBackground(tagBackground);

            final NewsCourseItemAdapter itemListAdapter = new NewsCourseItemAdapter(context, baseArticlesBean.getTzCourse().getCourse_lists());
            vBinding.itemListView.setAdapter(itemListAdapter);
            LinearLayoutManager threeColumns = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            vBinding.itemListView.setLayoutManager(threeColumns);

            // The tag is hidden when there is no icon name, rather than shown blank. It is made
            // visible again explicitly for recycled views.
            if (infoColumn == null || TextUtils.isEmpty(infoColumn.getIco_name())) {
                vBinding.itemTag.setVisibility(View.GONE);
            } else {
                vBinding.itemTag.setText(infoColumn.getIco_name());
                vBinding.itemTag.setVisibility(View.VISIBLE);
            }
            // A missing title falls back to a fixed label, so the header is never blank.
            if (infoColumn == null || TextUtils.isEmpty(infoColumn.getTitle())) {
                vBinding.itemTitle.setText("经典课程");
            } else {
                vBinding.itemTitle.setText(infoColumn.getTitle());
            }

            itemListAdapter.setOnMoreClickListener(new OnMoreClickListener() {
                @Override
                public void onClick(Object object) {
                    // A null brand is ignored. A brand with an ad URL opens in the web view.
                    // Otherwise a detail screen is chosen by brand id.
                    BrandModel brand = (BrandModel) object;
                    if (brand != null) {
                        if (!TextUtils.isEmpty(brand.getAdUrl())) {
                            WebViewActivity.launch(context, brand.getAdUrl(), brand.getAdName());
                        } else {
                            Intent intent = new Intent();
                            // The ids are sent as strings, so the receiving screens read them as
                            // string extras.
                            intent.putExtra("brand_id", "" + brand.getId());
                            intent.putExtra("brand_pic", "" + brand.getList_image());
                            // Brand 66 alone goes to the news-brand detail screen. Every other
                            // brand goes to the course detail screen.
                            if (brand.getId() == 66) {
                                intent.setClass(context, WealthNewsBrandDetailActivity.class);
                            } else {
                                intent.setClass(context, WealthBrandCourseDetailActivity.class);
                            }
                            context.startActivity(intent);
                        }
                    }
                }
            });
            //获取更多课程
            vBinding.itemMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This always opens the full course list, whatever the column holds.
                    Intent wealthAcademyActivity = new Intent(context, WealthFragmentActivity.class);
                    context.startActivity(wealthAcademyActivity);
                }
            });

        }
    }
}
