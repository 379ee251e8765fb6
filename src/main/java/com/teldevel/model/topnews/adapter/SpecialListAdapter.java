/*
 * Renders a feed of article beans as a list with two row kinds: entries whose type is "special"
 * get a single large-thumbnail row, and every other entry becomes a banner built from that entry's
 * nested items. getItemType picks a number for each position, and each row goes to the provider
 * whose getItemViewType returns that number, so the numbers in both places must stay in step. Both
 * providers read the adapter's shared colour-mode flag. The banner provider also needs the host
 * activity from setBannerActivity before banner rows are bound.
 */
package com.teldevel.model.topnews.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.config.Config;
import com.teldevel.model.topnews.ArticleDispatcher;
import com.teldevel.model.video.BannerFullAdapter;
import com.teldevel.model.video.BannerGalleryAdapter;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.banner.CJBanner;
import com.teldevel.utils.glide.GlideUtil;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.secc.library.android.utils.CjUtils;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import library.widget.RadiusImageView;

public class SpecialListAdapter extends BaseProviderMultiAdapter<AppListItemBean.BaseArticlesBean> {
    private static final int LAYOUT_BANNER = R.layout.caijing_banner;
    private static final int LAYOUT_1 = R.layout.item_special_articles_list0;
    private static final int LAYOUT_2 = R.layout.item_special_articles_list1;
    private static final int LAYOUT_3 = R.layout.item_special_articles_list2;
    private static final int LAYOUT_4 = R.layout.item_special_articles_list3;

    /**
     * Passed to each banner as its lifecycle observer host, so it should be set before any banner
     * row is bound.
     */
    private FragmentActivity bannerActivity;

    /**
     * Zero selects the light colours in DefaultProvider; any other value selects the night
     * colours.
     */
    private int textBg = 0;
    /**
     * Screen width minus 16dp, computed once in the constructor and used as the thumbnail width.
     */
    private int largImageWith;

    public SpecialListAdapter() {

        addItemProvider(new BannerProvider());
        addItemProvider(new DefaultProvider());

        // Seeds the colour mode from the stored preference, defaulting to 0 (light) when nothing
        // was saved.
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        largImageWith = CjUtils.getScreenWidth() - CjUtils.dip2px(16);
    }

    /**
     * Only read inside convert, so rows already on screen keep their old colours until they are
     * bound again.
     */
    public void setTextBg(int textBg) {
        this.textBg = textBg;
    }

    public void setBannerActivity(FragmentActivity bannerActivity) {
        this.bannerActivity = bannerActivity;
    }

    @Override
    protected int getItemType(List<? extends AppListItemBean.BaseArticlesBean> list, int i) {
        // Returns 0 for "special" entries, which DefaultProvider reports, and 900 for everything
        // else, which BannerProvider reports. A null type gives 900 because equals is called on
        // the literal.
        if ("special".equals(list.get(i).getType())) {
            return 0;
        } else {
            return 900;
        }
    }

    /**
     * With more than four thumbnails, returns index 4 unless it is empty, otherwise index 3. With
     * four or fewer, or a null list, returns an empty string. It calls getSpecial() without a
     * check, so the item must carry a special object.
     */
    private String getImagePath(AppListItemBean.BaseArticlesBean item) {
        String path = "";
        List<String> thumbnails = item.getSpecial().getThumbnails();
        if (thumbnails != null && thumbnails.size() > 4) {
            if (!thumbnails.get(4).equals("")) {
                path = thumbnails.get(4);
            } else {
                path = thumbnails.get(3);
            }
        }
        return path;
    }


    public class DefaultProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_special_articles_list0;
        }

        @Override
        public void convert(BaseViewHolder holder, AppListItemBean.BaseArticlesBean item) {
            PrintUtil.err("\u4e13\u9898", "\u4e00\uff1a");
            RadiusImageView thumb = holder.getView(R.id.item_article_thumb);

            // Light mode applies a transparent filter so a holder reused from a night-mode row
            // loses its darkening tint.
            if (textBg == 0) {
                holder.setBackgroundColor(R.id.rl_root, ContextCompat.getColor(context, R.color.white));
                thumb.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
                holder.setTextColor(R.id.item_article_title, ContextCompat.getColor(context, R.color.articles_title));
            } else {
                holder.setBackgroundColor(R.id.rl_root, ContextCompat.getColor(context, R.color.night_mode_bkg));
                holder.setTextColor(R.id.item_article_title, ContextCompat.getColor(context, R.color.color_96969E));
                thumb.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
            }

                // A null or empty title hides the view. The other branch makes it visible again
                // for reused holders that were hidden.
                if (TextUtils.isEmpty(item.getSpecial().getTitle())) {
                    holder.setGone(R.id.item_article_title, true);
                } else {
                    holder.setVisible(R.id.item_article_title, true);
                    holder.setText(R.id.item_article_title, item.getSpecial().getTitle());
                }

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) thumb.getLayoutParams();
                layoutParams.width = largImageWith;
                // Keeps a 320:170 ratio with integer division; a width of 1000 px gives 170000 /
                // 320 = 531 px.
                layoutParams.height = largImageWith * 170 / 320;
                thumb.setLayoutParams(layoutParams);
                // Index 4 is loaded only when there are at least six thumbnails, so a list of
                // exactly five shows the placeholder.
                if (item.getSpecial().getThumbnails() == null || item.getSpecial().getThumbnails().size() <= 5) {
                    thumb.setImageResource(R.drawable.default_bg);
                } else {
                    GlideUtil.load(context, item.getSpecial().getThumbnails().get(4), R.drawable.default_bg, thumb);
                }
        }
    }

    /**
     * banner
     */
    public class BannerProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        @Override
        public int getItemViewType() {
            return 900;
        }

        @Override
        public int getLayoutId() {
            return R.layout.caijing_banner;
        }

        /**
         * Each call rebuilds the banner's size, indicator, adapter and listeners from the entry's
         * nested item list.
         */
        @Override
        public void convert(BaseViewHolder holder, AppListItemBean.BaseArticlesBean item) {
            PrintUtil.err("\u4e13\u9898", "\u8f6e\u64ad\u56fe");
            // The same list goes to the banner adapter and is captured by both listeners, so their
            // positions index into it.
            List<AppListItemBean.BaseArticlesBean> listPostions = item.getItem();
            CJBanner banner = holder.getView(R.id.banner);
            // Height is 0.531 of screen width, close to the thumbnails' 170/320 ratio; a 1080 px
            // screen gives 573 px after truncation.
            banner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (CjUtils.getScreenWidth() * 0.531)));
            banner.addBannerLifecycleObserver(bannerActivity)//添加生命周期观察者
                    .setIndicator(new CircleIndicator(getContext()))
                    .setIndicatorSelectedColor(ContextCompat.getColor(context, R.color.white))
                    .setIndicatorNormalColor(ContextCompat.getColor(context, R.color.white_night));

            // Style 1 uses the gallery effect with 8dp rounded corners; any other value uses the
            // full-width adapter.
            if (item.getBannerStyle() == 1) {
                banner.setBannerGalleryEffect(10, 10);
                banner.setBannerRound(CjUtils.dip2px(8));
                banner.setAdapter(new BannerGalleryAdapter(listPostions, getContext()));
            } else {
                BannerFullAdapter adapter = new BannerFullAdapter(listPostions, getContext(), true, 0);
                banner.setAdapter(adapter);
            }
            //添加滚动监听
            banner.addOnPageChangeListener(new OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Exposure is reported only for pages whose item has an ad with a non-empty
                    // image. Since this runs on every selection, a looping banner reports the same
                    // ad on each pass.
                    if (listPostions != null && listPostions.size() > 0 && listPostions.size() >= position) {
                        if (listPostions.get(position).getAd() != null &&
                                !TextUtils.isEmpty(listPostions.get(position).getAd().getImage())) {
                            List<String> exposure_monitor_url = listPostions.get(position).getAd().getExposure_monitor_url();
                            AppSingleInstance.getInstance().
                                    requestMonitor(context, listPostions.get(position).getAd().getAdType(),
                                            listPostions.get(position).getAd().getId(), exposure_monitor_url,
                                            listPostions.get(position).getAd().getOpen_url_type(), 0);
                        }
                    }

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // Positions outside the list are ignored instead of throwing.
                    if (listPostions.size() > position && position >= 0) {
                        AppListItemBean.BaseArticlesBean articlesBean = listPostions.get(position);
                        // Marks the bean as opened from a banner before dispatch. The cast below
                        // needs getItem() to return an ArrayList, or it throws ClassCastException.
                        articlesBean.setBanner(true);
                        ArticleDispatcher.jumpTo(context,articlesBean, "", "", (ArrayList<AppListItemBean.BaseArticlesBean>) listPostions);
                    }
                }
            });
            //如果是讯飞进来就不开启自动轮播
            if (!Config.IS_IFLYTEK) {
                // Looping starts only when the config flag is off. With the flag on, looping is
                // disabled and start() is not called here.
                banner.isAutoLoop(true);
                banner.start();
            } else { //在讯飞中不让Banner自动轮播
                banner.isAutoLoop(false);
            }
        }
    }

}
