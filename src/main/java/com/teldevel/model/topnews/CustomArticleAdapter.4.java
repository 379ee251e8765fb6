package com.teldevel.model.topnews;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.base.CJBaseViewHolder;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.VideoRecommendBean;
import com.teldevel.config.Config;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ItemArticlesListLivingBinding;
import com.teldevel.databinding.ItemCaijingRowBinding;
import com.teldevel.databinding.ItemVideolistLiveBinding;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.model.topnews.activity.ArticleLivingActivity;
import com.teldevel.model.topnews.adapter.TopNewsHvideoAdapter;
import com.teldevel.model.video.LiveNoticeAdapter;
import com.teldevel.utils.DensityUtil;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.glide.GlideUtil;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.secc.library.android.utils.CjUtils;
import com.secc.library.android.utils.PhoneInfoUtils;

import java.util.ArrayList;

/**
 * Multi-type feed adapter whose nested providers each bind one item view type; all of them read
 * the shared textBg, columnId, listener fields and subLiveList, so changing those fields affects
 * every provider on its next bind.
 */
public class CustomArticleAdapter extends BaseProviderMultiAdapter<AppListItemBean.BaseArticlesBean> {


    /**
     * Theme selector: 0 means day colours, any other value takes the night branch, and 2
     * additionally switches divider colours through changeDividerColor.
     */
    private int textBg = 0;

    private String columnId;


    private OnMoreClickListener onCaijingClickListener;


    private OnMoreClickListener onLivingMoreListener;




    private OnMoreClickListener onSubscribeClickListener;






    private OnMoreClickListener onGridBtnClickListener;














    /**
     * Shared with the notice adapter by reference on every bind, so whatever this list holds when
     * a notice row is bound is what its items see.
     */
    ArrayList<String> subLiveList = new ArrayList<>();













    /**
     * 横向滑动视频
     */
    public class SpecialVideoSlideProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        @Override
        public int getItemViewType() {
            // View type 21 must match the type the data items report; two providers returning the
            // same number would collide.
            return 21;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_caijing_row;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemCaijingRowBinding vb = ItemCaijingRowBinding
                    .inflate(LayoutInflater.from(context));
            // The binding is inflated without a parent, so layout params are set by hand; without
            // them the row would not fill the list width.
            vb.getRoot().setLayoutParams(new LinearLayout.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            return new CJBaseViewHolder<ItemCaijingRowBinding>(vb.getRoot()).setVBinding(vb);
        }

        @Override
        public void convert(BaseViewHolder helper, AppListItemBean.BaseArticlesBean settingsBean) {
            PrintUtil.err("列表" + columnId, "横向滑动视频");

            if (helper instanceof CJBaseViewHolder) {

                ItemCaijingRowBinding vb = ((CJBaseViewHolder<ItemCaijingRowBinding>) helper).getVBinding();

                if (vb == null) {
                    return;
                }
                // Day branch; any non-zero textBg, including 2, falls into the night colours
                // below.
                if (textBg == 0) {
                    //白色背景
                    vb.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_F5F5F5));
                    vb.rlSubRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    vb.itemTag.setTextColor(ContextCompat.getColor(context, R.color.white));

                    vb.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_394b7d));

                } else {
                    //黑色背景
                    vb.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_3C3C3C));
                    vb.rlSubRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));

                    vb.itemTag.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                    vb.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.color_394b7d));
                }
                // Divider colour only changes for textBg 2, while visibility is still decided per
                // item by dividerType.
                changeDividerColor(vb.dividerLine, textBg == 2);
                // Only dividerType 1 shows the divider; every other value, including 0, hides it.
                if (settingsBean.getDividerType() == 1) {
                    vb.dividerLine.setVisibility(View.VISIBLE);
                } else {
                    vb.dividerLine.setVisibility(View.GONE);
                }
                // 讯飞模块 设置项目 背景颜色
                if(Config.IS_IFLYTEK) {
                    vb.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_EEEEEE));
                    vb.itemTag.setTextColor(ContextCompat.getColor(context, R.color.black));
                    vb.itemMore.setTextColor(ContextCompat.getColor(context, R.color.color_iflytek_777));
                }

                // A new inner adapter, layout manager and scroll listener are created on every
                // bind, so a recycled row carries listeners added on earlier binds.
                final TopNewsHvideoAdapter adapter = new TopNewsHvideoAdapter(context, settingsBean.getItem());
                vb.itemListView.setAdapter(adapter);
                final LinearLayoutManager linearLayoutManager =
                        new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                vb.itemListView.setLayoutManager(linearLayoutManager);

                // Without a special block or title the header text is cleared, but the footer and
                // more-label visibility are left as the recycled view had them.
                if (settingsBean.getSpecial() != null && settingsBean.getSpecial().getTitle() != null) {
                    // A blank or whitespace-only href counts as no target: the footer and "more"
                    // entry are hidden and the swipe-to-open jump below is disabled, because the
                    // scroll listener returns when there is no footer.
                    if (TextUtils.isEmpty(settingsBean.getSpecial().getHref_url())
                            || "".equals(settingsBean.getSpecial().getHref_url().trim())) {
                        vb.itemMore.setVisibility(View.GONE);
                        adapter.removeFooterView();
                    } else {
                        adapter.addFooterView();
                        vb.itemMore.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(settingsBean.getSpecial().getIco_name())
                            || "".equals(settingsBean.getSpecial().getIco_name().trim())) {
                        vb.itemTag.setVisibility(View.GONE);
                    } else {
                        vb.itemTag.setVisibility(View.VISIBLE);
                        vb.itemTag.setText(settingsBean.getSpecial().getIco_name());
                    }
                    // 讯飞模块 设置项目 背景颜色
                    if(Config.IS_IFLYTEK) {
                        vb.itemTag.setBackgroundResource(R.drawable.black_rect_bkg);

                    }else {
                        GradientDrawable groudDrawable = new GradientDrawable();
                        // Default tag colour, used in day mode when ico_color is empty or cannot
                        // be parsed.
                        String colorStr = "#F5A623";
                        if (textBg == 0) {
                            //白色背景
                            String icoColor = settingsBean.getSpecial().getIco_color();
                            if (!TextUtils.isEmpty(icoColor)) {
                                try {
                                    // Parsed once only to validate; a string that would throw
                                    // keeps the default, so the final parseColor below cannot fail
                                    // on it.
                                    Color.parseColor(icoColor);
                                    colorStr = icoColor;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } //异常
                            }
                        } else {
                            //黑色背景
                            colorStr = settingsBean.getSpecial().getIco_color_night();
                            if (!TextUtils.isEmpty(colorStr)) {
                                try {
                                    Color.parseColor(colorStr);
                                } catch (Exception e) {
                                    e.printStackTrace(); //异常
                                    colorStr = "#88F5A623";
                                }
                            } else {
                                colorStr = "#88F5A623";
                            }
                        }
                        // By this point colorStr is either a value that parsed above or one of the
                        // two literal defaults.
                        groudDrawable.setColor(Color.parseColor(colorStr));
                        groudDrawable.setCornerRadius(CjUtils.dip2px(2));// 也可以单独设置四个角 set Corners
                        vb.itemTag.setBackground(groudDrawable);
                    }
                    vb.itemTitle.setText(settingsBean.getSpecial().getTitle());
                } else {
                    vb.itemTag.setText("");
                    vb.itemTitle.setText("");
                }
                // Opens the special's target when the list comes to rest on its last item after a
                // rightward drag, so overscrolling past the footer acts like tapping "more".
                vb.itemListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    boolean isSlidingToLast = false;

                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Without a footer there is nothing to swipe into, so the jump is skipped.
                        if (!adapter.isHasFooter()) {
                            return;
                        }
                        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();

                        // 拖到底部并继续右滑，跳转专辑
                        // 当不滚动时
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            //获取最后一个完全显示的ItemPosition
                            int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                            int totalItemCount = manager.getItemCount();

                            // 判断是否滚动到底部，并且是向右滚动
                            if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                                AppSingleInstance.getInstance().gotoTarget(context, settingsBean.getSpecial().getHref_url(), settingsBean.getSpecial().getTitle(), "", "", "");
                            }
                        }
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        // dx>0则表示右滑, dx<0表示左滑, dy<0表示上滑, dy>0表示下滑
                        if (dx > 0) {
                            isSlidingToLast = true;
                        } else {
                            isSlidingToLast = false;
                        }

                    }
                });
                adapter.setOnMoreClickListener(new OnMoreClickListener() {
                    @Override
                    public void onClick(Object object) {
                        AppListItemBean.BaseArticlesBean aChanBean = (AppListItemBean.BaseArticlesBean) object;
                        // Passes the whole horizontal list so the jump handler has the sibling
                        // items alongside the tapped one.
                        dealJump(context, aChanBean, settingsBean.getItem());
                    }
                });
                vb.itemMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (settingsBean.getSpecial() != null) {
                            AppSingleInstance.getInstance().gotoTarget(context, settingsBean.getSpecial().getHref_url(), settingsBean.getSpecial().getTitle(), "", "", "");
                        }
                    }
                });
            }
        }
    }

    /**
     * 直播预告
     */
    public class LiveNoticeProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {


        /**
         * One inner adapter is kept per provider instance, not per row, so if two notice rows were
         * bound they would share it and the later bind's notices would replace the earlier ones.
         */
        LiveNoticeAdapter noticeAdapter;


        @Override
        public int getItemViewType() {
            // View type 906 must match the type the data items report.
            return 906;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_videolist_live;
        }


        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemVideolistLiveBinding vb = ItemVideolistLiveBinding
                    .inflate(LayoutInflater.from(context));
            vb.getRoot().setLayoutParams(new LinearLayout.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            return new CJBaseViewHolder<ItemVideolistLiveBinding>(vb.getRoot()).setVBinding(vb);
        }

        @Override
        public void convert(BaseViewHolder helper, AppListItemBean.BaseArticlesBean settingsBean) {
            // getLive() is dereferenced here without a null check, unlike the live provider's log
            // line.
            PrintUtil.err("列表" + columnId, "直播预告：" + settingsBean.getLive().getTitle());

            if (helper instanceof CJBaseViewHolder) {

                ItemVideolistLiveBinding vb = ((CJBaseViewHolder<ItemVideolistLiveBinding>) helper).getVBinding();
                if (vb == null) {
                    return;
                }
                if (textBg == 0) {
                    //白色背景
                    vb.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    vb.oriTitle.setTextColor(ContextCompat.getColor(context, R.color.articles_title));

                } else {
                    //黑色背景
                    vb.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
                    vb.oriTitle.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));

                }
                changeDividerColor(vb.dividerLine, textBg == 2);
                if (settingsBean.getDividerType() == 1) {
                    vb.dividerLine.setVisibility(View.VISIBLE);
                } else {
                    vb.dividerLine.setVisibility(View.GONE);
                }


                // The first bind creates the adapter and wires the RecyclerView. Later binds only
                // swap in data and refresh, so a recycled view is assumed to already hold this
                // adapter.
                if (noticeAdapter == null) {
                    noticeAdapter = new LiveNoticeAdapter(context, settingsBean.getNotices());
                    // The list is passed on every bind so subscription state follows any changes
                    // made to subLiveList.
                    noticeAdapter.setSubLiveList(subLiveList);
                    vb.oriGridView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                    vb.oriGridView.setAdapter(noticeAdapter);

                } else {
                    noticeAdapter.setSubLiveList(subLiveList);
                    noticeAdapter.setLiveNotices(settingsBean.getNotices());
                    noticeAdapter.notifyDataSetChanged();
                }
                // Click listeners are reassigned on every bind, so they always capture the current
                // outer fields.
                noticeAdapter.setOnItemClickListener(new OnMoreClickListener() {
                    @Override
                    public void onClick(Object object) {
                        VideoRecommendBean.NoticeBean bean = (VideoRecommendBean.NoticeBean) object;
                        Intent intent = new Intent(context, ArticleLivingActivity.class);
                        intent.putExtra("liveId", bean.getId());
                        context.startActivity(intent);
                    }
                });
                noticeAdapter.setOnSubscribeClickListener(new OnMoreClickListener() {
                    @Override
                    public void onClick(Object object) {
                        // The outer listener is read at click time, so it can be set or replaced
                        // after binding.
                        if (onSubscribeClickListener != null) {
                            onSubscribeClickListener.onClick(object);
                        }
                    }
                });


                vb.oriMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onGridBtnClickListener != null) {
                            // The literal "预告" tells the receiver which section's "more" button
                            // was pressed.
                            onGridBtnClickListener.onClick("预告");
                        }
                    }
                });

            }


        }
    }








    /**
     * 直播
     */
    public class LiveProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        @Override
        public int getItemViewType() {
            // View type 19 must match the type the data items report.
            return 19;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_articles_list_living;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            ItemArticlesListLivingBinding vb = ItemArticlesListLivingBinding
                    .inflate(LayoutInflater.from(context));
            vb.getRoot().setLayoutParams(new LinearLayout.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            return new CJBaseViewHolder<ItemArticlesListLivingBinding>(vb.getRoot()).setVBinding(vb);
        }

        @Override
        public void convert(BaseViewHolder helper, AppListItemBean.BaseArticlesBean settingsBean) {
            PrintUtil.err("列表" + columnId, "直播：" + (settingsBean.getLive() != null ? settingsBean.getLive().getTitle() : ""));
            if (helper instanceof CJBaseViewHolder) {

                ItemArticlesListLivingBinding vb = ((CJBaseViewHolder<ItemArticlesListLivingBinding>) helper).getVBinding();

                if (vb == null) {
                    return;
                }
                // Font style 0 means a bold title; any other stored value uses the regular weight.
                int res = SharedPreferencesOpt.getFontStyle();
                if (res == 0) {
                    vb.itemArticleTitle.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    vb.itemArticleTitle.setTypeface(Typeface.DEFAULT);
                }
                if (textBg == 0) {
                    //白色背景
                    vb.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    // A transparent filter clears any night tint left on the thumbnail of a
                    // recycled view.
                    vb.itemArticleThumb.setColorFilter(ContextCompat.getColor(context, R.color.transparent));

                    vb.itemArticleTitle.setTextColor(ContextCompat.getColor(context, R.color.articles_title));

                } else {
                    //黑色背景
                    vb.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
                    vb.itemArticleThumb.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));

                    vb.itemArticleTitle.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                }

                changeDividerColor(vb.dividerLine, textBg == 2);

                if (settingsBean.getDividerType() == 1) {
                    vb.dividerLine.setVisibility(View.VISIBLE);
                } else {
                    vb.dividerLine.setVisibility(View.GONE);
                }
                //设置标题
                if (TextUtils.isEmpty(settingsBean.getArticle().getTitle())) {
                    vb.itemArticleTitle.setVisibility(View.GONE);
                } else {
                    vb.itemArticleTitle.setVisibility(View.VISIBLE);
                    vb.itemArticleTitle.setText(settingsBean.getArticle().getTitle());
                }

                //标题点击
                vb.itemArticleTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (settingsBean.getArticle() != null) {
                            // Passes the whole adapter data list rather than a single item.
                            dealJump(context, settingsBean, getData());
                        }
                        // Marks the article read and dims the title at once, so the change shows
                        // without rebinding; the colour is reapplied only by this click, not on
                        // later binds.
                        if (!SharedPreferencesOpt.isArticleRead(settingsBean.getArticle().getId())) {
                            SharedPreferencesOpt.setArticleRead(settingsBean.getArticle().getId());
                            vb.itemArticleTitle.setTextColor(ContextCompat.getColor(context, R.color.articles_title_b));
                        }
                    }
                });
                //图片点击
                vb.itemArticleThumb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (settingsBean.getArticle() != null) {
                            dealJump(context, settingsBean, getData());
                        }
                        if (!SharedPreferencesOpt.isArticleRead(settingsBean.getArticle().getId())) {
                            SharedPreferencesOpt.setArticleRead(settingsBean.getArticle().getId());
                            vb.itemArticleTitle.setTextColor(ContextCompat.getColor(context, R.color.articles_title_b));
                        }
                    }
                });
                vb.oriMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onLivingMoreListener != null) {
                            onLivingMoreListener.onClick(null);
                        }
                    }
                });


                //宽高比设置为  16:9
                FrameLayout.LayoutParams mLayoutParams = (FrameLayout.LayoutParams) vb.rlVideoMain.getLayoutParams();
                // The 30dp is the combined left and right margin, so the video spans the remaining
                // screen width.
                final int videoWidth  = PhoneInfoUtils.getScreenWidth(context) - DensityUtil.dip2px(context, 30);               // 减去两侧外边距

                mLayoutParams.width = videoWidth;
                // 16:9 height by integer arithmetic, e.g. width 1050px gives 1050*1080/1920 =
                // 590px, with the fraction dropped.
                mLayoutParams.height = videoWidth * 1080 / 1920;
                vb.rlVideoMain.setLayoutParams(mLayoutParams);

                AppListItemBean.LiveBean liveBean = settingsBean.getLive();
                if (liveBean != null) {
                    // Status 0 is shown as a preview badge; every other status is shown as live
                    // with the animated icon.
                    if (liveBean.getStatus() == 0) {
                        vb.tvLiving.setVisibility(View.VISIBLE);
                        vb.tvLiving.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_notice, 0, 0, 0);
                        if (textBg == 0) {
                            //白色背景
                            vb.tvLiving.setBackgroundResource(R.drawable.blue_radius);
                        } else {
                            vb.tvLiving.setBackgroundResource(R.drawable.blue_radius_night);
                        }
                        vb.tvLiving.setText("直播预告");


                    } else {
                        vb.tvLiving.setVisibility(View.VISIBLE);
                        vb.tvLiving.setCompoundDrawablesWithIntrinsicBounds(R.drawable.draw_living, 0, 0, 0);
                        if (textBg == 0) {
                            //白色背景
                            vb.tvLiving.setBackgroundResource(R.drawable.orange_radius);
                        } else {
                            vb.tvLiving.setBackgroundResource(R.drawable.orange_radius_night);
                        }
                        vb.tvLiving.setText("直播中");
                        // The left compound drawable is the animated draw_living just set above;
                        // the cast assumes that drawable is an AnimationDrawable.
                        AnimationDrawable animationDrawable = (AnimationDrawable) vb.tvLiving.getCompoundDrawables()[0];
                        if (animationDrawable != null) {
                            animationDrawable.start();
                        }
                    }
                    // A live bean supplies the cover; otherwise the item's own live image is used.
                    GlideUtil.load(context, liveBean.getCover_path(), vb.itemArticleThumb);

                } else {
                    GlideUtil.load(context, settingsBean.getLiveShowImage(), vb.itemArticleThumb);
                }

                // A missing author or id 0 hides the author row. The row's click listeners are
                // only set in the else branch, so a recycled view hidden here keeps its old
                // listeners, which are harmless while the row is gone.
                if (settingsBean.getArticle().getCaijinghao() == null
                        || settingsBean.getArticle().getCaijinghao().getId() == 0) {
                    vb.caijingTitleLayout.setVisibility(View.GONE);
                } else {
                    vb.caijingTitleLayout.setVisibility(View.VISIBLE);
                    vb.itemHead.setVisibility(View.VISIBLE);

                    GlideUtil.load(context, settingsBean.getArticle().getCaijinghao().getLogo(), R.drawable.default_head, (ImageView)vb.itemHead);
                    vb.itemName.setText(settingsBean.getArticle().getCaijinghao().getTitle());

                    //头像点击
                    vb.itemHead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onCaijingClickListener != null) {
                                // Passes the author id, not the bean, and it is read at click time
                                // from the current item.
                                onCaijingClickListener.onClick(settingsBean.getArticle().getCaijinghao().getId());
                            }
                        }
                    });

                    //标题点击
                    vb.itemName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onCaijingClickListener != null) {
                                onCaijingClickListener.onClick(settingsBean.getArticle().getCaijinghao().getId());
                            }
                        }
                    });
                }

            }
        }
    }









}
