package com.teldevel.model.topnews;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.base.CJBaseViewHolder;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.config.Config;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ItemArticlesSpecialNewBinding;
import com.teldevel.databinding.ItemCaijingRow1Binding;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.model.topnews.adapter.TopNewsCjhAdapter;
import com.teldevel.model.topnews.adapter.TopNewsSpecialNewAdapter;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.ViewUtil;
import com.teldevel.view.ItemDecorationPowerful;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.secc.library.android.utils.CjUtils;

import java.util.ArrayList;

/**
 * Feed adapter that renders each article bean through a provider picked by its item view type.
 * Each provider builds its own nested list of child items. Theme colours follow textBg, with 0
 * meaning light, and the follow and profile taps are passed up through the two optional listeners.
 */
public class CustomArticleAdapter extends BaseProviderMultiAdapter<AppListItemBean.BaseArticlesBean> {

    private String columnId;
    private int textBg = 0;
    private OnMoreClickListener onCaijingClickListener;
    private OnMoreClickListener onFollowClickListener;




    /**
     * Renders a special block: a header with tag, title and description, a vertical list of its
     * child articles, and a "more" link.
     */
    public class SpecialNewProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The binding is inflated without a parent, so the root has no layout params. Full
            // width and wrap-content height are set here explicitly.
            ItemArticlesSpecialNewBinding binding = ItemArticlesSpecialNewBinding.inflate(LayoutInflater.from(context));
            binding.getRoot().setLayoutParams(
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
            // The binding is stored on the holder so that convert can fetch it again. convert does
            // nothing for a holder of any other type, or for one whose binding is null.
            return new CJBaseViewHolder(binding.getRoot()).setVBinding(binding);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, AppListItemBean.BaseArticlesBean item) {
            PrintUtil.err("列表" + columnId, "新专题：" + (item.getSpecial() != null ? item.getSpecial().getTitle() : null));

            if (helper instanceof CJBaseViewHolder) {
                final ItemArticlesSpecialNewBinding mBinding = (ItemArticlesSpecialNewBinding) ((CJBaseViewHolder) helper).getVBinding();
                if (mBinding == null) return;

                // A textBg of 0 selects the light styling. Every other value selects the dark
                // styling.
                if (textBg == 0) {
                    mBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    mBinding.rl.setBackgroundResource(R.drawable.bkg_special_new);
                    mBinding.rlList.setBackgroundResource(R.drawable.bkg_white_radius_all_6);
                    mBinding.itemTag.setTextColor(ContextCompat.getColor(context, R.color.white));
                    mBinding.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_394b7d));
                    mBinding.itemMore.setTextColor(ContextCompat.getColor(context, R.color.color_252525));
                    mBinding.itemMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_right_black, 0);
                } else {
                    mBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
                    mBinding.rl.setBackgroundResource(R.drawable.bkg_special_new_dark);
                    mBinding.rlList.setBackgroundResource(R.drawable.bkg_night_radius_all_6);
                    mBinding.itemTag.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                    mBinding.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_394b7d));
                    mBinding.itemMore.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                    mBinding.itemMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_right_grey, 0);
                }

                if (item.isShowTopTrans()) {
                    mBinding.dividerLineTop.setVisibility(View.VISIBLE);
                } else {
                    mBinding.dividerLineTop.setVisibility(View.GONE);
                }
                if (item.isShowBottomTrans()) {
                    mBinding.dividerLineBottom.setVisibility(View.VISIBLE);
                } else {
                    mBinding.dividerLineBottom.setVisibility(View.GONE);
                }
                // This block runs after the theme block, so when Config.IS_IFLYTEK is set its
                // colours override both the light and dark settings.
                if (Config.IS_IFLYTEK) {
                    // iFlytek build uses its own colours
                    mBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    mBinding.itemTag.setTextColor(ContextCompat.getColor(context, R.color.black));
                    mBinding.itemMore.setTextColor(ContextCompat.getColor(context, R.color.color_iflytek_777));
                    mBinding.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                }

                // A new child adapter is created on every bind. This keeps its click callbacks
                // tied to the item that is bound now, not to one from an earlier use of this row.
                TopNewsSpecialNewAdapter adapter = new TopNewsSpecialNewAdapter(context, item.getItem());
                mBinding.itemListView.setAdapter(adapter);
                // Rows are recycled, so a decoration from an earlier bind is removed before one is
                // added. Without this, each bind would add another divider and the spacing would
                // grow. The check assumes at most one decoration is ever attached.
                if (mBinding.itemListView.getItemDecorationCount() != 0) {
                    mBinding.itemListView.removeItemDecorationAt(0);
                }

                // The divider colour follows the same split as the theme block above. A textBg of
                // 0 gives the light divider, and any other value gives the dark one.
                if (textBg == 0) {
                    ItemDecorationPowerful itemDecoration = ViewUtil.getVerticalListDecoration(getContext(), R.color.color_F5F5F5, 1);
                    mBinding.itemListView.addItemDecoration(itemDecoration);
                } else {
                    ItemDecorationPowerful itemDecoration = ViewUtil.getVerticalListDecoration(getContext(), R.color.color_3C3C3C, 1);
                    mBinding.itemListView.addItemDecoration(itemDecoration);
                }

                // A vertical, non-reversed layout stacks the special's children top to bottom.
                LinearLayoutManager likeLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                mBinding.itemListView.setLayoutManager(likeLayoutManager);


                // Clearing the texts when the special or its title is missing keeps a recycled row
                // from showing the previous item's title.
                if (item.getSpecial() == null || item.getSpecial().getTitle() == null) {
                    mBinding.itemTag.setText("");
                    mBinding.itemTitle.setText("");
                } else {
                    mBinding.itemMore.setVisibility(View.VISIBLE);
                    String title = item.getSpecial().getTitle();

                    // A tag that is only whitespace counts as empty and is hidden.
                    if (TextUtils.isEmpty(item.getSpecial().getIco_name())
                            || "".equals(item.getSpecial().getIco_name().trim())) {
                        mBinding.itemTag.setVisibility(View.GONE);
                    } else {
                        mBinding.itemTag.setVisibility(View.VISIBLE);
                        mBinding.itemTag.setText(item.getSpecial().getIco_name());
                    }
                    if (Config.IS_IFLYTEK) {
                        mBinding.itemTag.setBackgroundResource(R.drawable.black_rect_bkg);
                    } else {
                        GradientDrawable myGrad = new GradientDrawable();
                        // The tag colour is tried with Color.parseColor first and replaced by a
                        // fixed fallback if it is empty or cannot be parsed. This way the
                        // parseColor call that sets the background cannot throw on bad server
                        // data.
                        String ico_color = "#F5A623";
                        if (textBg == 0) {
                            ico_color = item.getSpecial().getIco_color();
                            if (!TextUtils.isEmpty(ico_color)) {
                                try {
                                    Color.parseColor(ico_color);
                                } catch (Exception e) {
                                    ico_color = "#F5A623";
                                    e.printStackTrace();
                                }
                            } else {
                                ico_color = "#F5A623";
                            }
                        } else {
                            // The night fallback has the form #AARRGGBB. The 0x88 alpha (136/255,
                            // about 53%) dims the same orange used in day mode.
                            ico_color = item.getSpecial().getIco_color_night();
                            if (!TextUtils.isEmpty(ico_color)) {
                                try {
                                    Color.parseColor(ico_color);
                                } catch (Exception e) {
                                    ico_color = "#88F5A623";
                                    e.printStackTrace();
                                }
                            }else{
                                ico_color = "#88F5A623";
                            }
                        }
                        // ico_color is always a parsable value here, because every branch above
                        // either validated it or replaced it with a literal.
                        myGrad.setColor(Color.parseColor(ico_color));
                        // 2dp corner radius, converted to pixels for the current screen density.
                        myGrad.setCornerRadius(CjUtils.dip2px(2));
                        mBinding.itemTag.setBackground(myGrad);
                    }
                    mBinding.itemTitle.setText(title);
                }

                if (item.getSpecial() != null && item.getSpecial().getDescription() != null) {
                    mBinding.itemDesc.setText(item.getSpecial().getDescription());
                }

                adapter.setOnMoreClickListener(new OnMoreClickListener() {
                    @Override
                    public void onClick(Object obj) {
                        AppListItemBean.BaseArticlesBean articlesBean = (AppListItemBean.BaseArticlesBean) obj;
                        // A tapped child opens with the full child list of this special, so the
                        // next screen gets the whole group.
                        dealJump(context, articlesBean, item.getItem());
                    }
                });
                mBinding.itemMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // "More" opens the special itself and passes an empty list in place of the
                        // children.
                        dealJump(context, item, new ArrayList<>());
                    }
                });
            }
        }

        @Override
        public int getItemViewType() {
            // This value must match the view type that the multi-adapter resolves for special
            // items. Otherwise this provider is never chosen for them.
            return 26;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_articles_special;
        }
    }

    /**
     * Renders the daily selection block: a header with tag and title, a horizontal list of cards,
     * and per-card follow and profile actions.
     */
    public class CJHDailyProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemCaijingRow1Binding binding = ItemCaijingRow1Binding.inflate(LayoutInflater.from(context));
            binding.getRoot().setLayoutParams(
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
            return new CJBaseViewHolder(binding.getRoot()).setVBinding(binding);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, AppListItemBean.BaseArticlesBean item) {
            PrintUtil.err("列表" + columnId, "财经号每日精选");

            if (helper instanceof CJBaseViewHolder) {
                final ItemCaijingRow1Binding mBinding = (ItemCaijingRow1Binding) ((CJBaseViewHolder) helper).getVBinding();
                if (mBinding == null) return;

                if (textBg == 0) {
                    mBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_F5F5F5));
                    mBinding.itemTag.setTextColor(ContextCompat.getColor(context, R.color.white));
                    mBinding.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_394b7d));
                } else {
                    mBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_3C3C3C));
                    mBinding.itemTag.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                    mBinding.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_394b7d));
                }

                // Divider colour uses the dark variant only when textBg is exactly 2. This is
                // narrower than the textBg != 0 check used for the other colours.
                changeDividerColor(mBinding.dividerLine, textBg == 2);
                // The divider is shown only for a divider type of 1. Every other value hides it.
                if (item.getDividerType() == 1) {
                    mBinding.dividerLine.setVisibility(View.VISIBLE);
                } else {
                    mBinding.dividerLine.setVisibility(View.GONE);
                }

                if (Config.IS_IFLYTEK) {
                    // iFlytek build uses its own colours
                    mBinding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_EEEEEE));
                    mBinding.itemTag.setTextColor(ContextCompat.getColor(context, R.color.black));
                    mBinding.itemMore.setTextColor(ContextCompat.getColor(context, R.color.color_iflytek_777));
                }

                if (item.getCaijinghao_column() == null) {
                    mBinding.itemTag.setText("");
                    mBinding.itemTitle.setText("");
                } else {
                    // "More" is shown only when the column has a link URL to open.
                    if (TextUtils.isEmpty(item.getCaijinghao_column().getHref_url())) {
                        mBinding.itemMore.setVisibility(View.GONE);
                    } else {
                        mBinding.itemMore.setVisibility(View.VISIBLE);
                    }
                    mBinding.itemTag.setText(item.getCaijinghao_column().getIco_name());
                    if (Config.IS_IFLYTEK) {
                        mBinding.itemTag.setBackgroundResource(R.drawable.black_rect_bkg);
                    } else {
                        GradientDrawable myGrad = new GradientDrawable();
                        String ico_color = "#F5A623";
                        if (textBg == 0) {
                            ico_color = item.getCaijinghao_column().getIco_color();
                            if (!TextUtils.isEmpty(ico_color)) {
                                try {
                                    Color.parseColor(ico_color);
                                } catch (Exception e) {
                                    ico_color = "#F5A623";
                                    e.printStackTrace();
                                }
                            } else {
                                ico_color = "#F5A623";
                            }
                        } else {
                            ico_color = item.getCaijinghao_column().getIco_color_night();
                            if (!TextUtils.isEmpty(ico_color)) {
                                try {
                                    Color.parseColor(ico_color);
                                } catch (Exception e) {
                                    ico_color = "#88F5A623";
                                    e.printStackTrace();
                                }
                            }else{
                                ico_color = "#88F5A623";
                            }
                        }
                        myGrad.setColor(Color.parseColor(ico_color));
                        myGrad.setCornerRadius(CjUtils.dip2px(2));
                        mBinding.itemTag.setBackground(myGrad);
                    }
                    mBinding.itemTitle.setText(item.getCaijinghao_column().getTitle());
                }

                // The daily selection cards scroll sideways inside the vertical feed.
                LinearLayoutManager likeLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
                mBinding.itemListView.setLayoutManager(likeLayoutManager);
                // A zero change duration makes the notifyItemChanged call after a follow toggle
                // redraw the card at once, with no cross-fade.
                if (mBinding.itemListView.getItemAnimator() != null) {
                    mBinding.itemListView.getItemAnimator().setChangeDuration(0);
                }

                TopNewsCjhAdapter adapter = new TopNewsCjhAdapter(context, item.getItem());
                mBinding.itemListView.setAdapter(adapter);
                adapter.setOnMoreClickListener(new OnMoreClickListener() {
                    @Override
                    public void onClick(Object obj) {
                        AppListItemBean.BaseArticlesBean articlesBean = (AppListItemBean.BaseArticlesBean) obj;
                        dealJump(context, articlesBean, item.getItem());
                    }
                });
                adapter.setOnCaijingClickListener(new OnMoreClickListener() {
                    @Override
                    public void onClick(Object obj) {
                        if (onCaijingClickListener != null) {
                            // The child adapter reports the tapped card as an Integer position
                            // into item.getItem().
                            int position = (int) obj;
                            onCaijingClickListener.onClick(item.getItem().get(position).getArticle().getCaijinghao().getId());
                        }
                    }
                });
                adapter.setOnFollowClickListener(new OnMoreClickListener() {
                    @Override
                    public void onClick(Object obj) {
                        if (onFollowClickListener != null) {
                            int position = (int) obj;
                            onFollowClickListener.onClick(item.getItem().get(position).getArticle().getCaijinghao());

                            // Local follow state is only flipped for logged-in users. The flag on
                            // the bean and the ids held by AppSingleInstance are changed together
                            // so they stay in step.
                            if (SharedPreferencesOpt.isLogin()) {

                                if (item.getItem().get(position).getArticle().getCaijinghao().getIs_follow() == 1) {
                                    item.getItem().get(position).getArticle().getCaijinghao().setIs_follow(0);
                                    AppSingleInstance.getInstance().removeCjhFollowId(item.getItem().get(position).getArticle().getCaijinghao().getId());
                                } else {
                                    item.getItem().get(position).getArticle().getCaijinghao().setIs_follow(1);
                                    AppSingleInstance.getInstance().addCjhFollow(item.getItem().get(position).getArticle().getCaijinghao().getId());
                                }
                                // Only the toggled card is rebound, not the whole horizontal list.
                                adapter.notifyItemChanged(position);
                            }
                        }
                    }
                });
                mBinding.itemMore.setOnClickListener(view->{
                    // The column id is joined with "" to turn it into the String that jumpTo
                    // takes.
                    ArticleDispatcher.jumpTo(context, item, "", item.getArticle().getColumn_id() + "", item.getItem());
                });
            }
        }

        @Override
        public int getItemViewType() {
            // This value must match the view type resolved for the daily selection block, for the
            // same reason.
            return 13;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_caijing_row1;
        }
    }

}
