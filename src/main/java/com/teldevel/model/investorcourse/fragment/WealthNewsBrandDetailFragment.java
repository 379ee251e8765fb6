/*
 * Shows one brand's detail page: its header with name, prices, description and images, plus a
 * pull-to-refresh list of its articles. getMagazineBrandDetail fetches the brand and its articles.
 * Its callback stores brandInfo, fills the header through refreshBrandInfo, builds a new list
 * adapter and syncs the audio bottom bar. The palette value textBg is read from preferences by
 * refreshNight and then used by refreshBrandInfo and refreshListView, so a NightEvent reloads it
 * first. The purchase button opens login with request code 100 when logged out, and
 * onActivityResult resumes the purchase after a successful login.
 */
package com.teldevel.model.investorcourse.fragment;

import android.app.Activity;
import android.content.Intent;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.CJBaseFragment;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.BrandDetailModel;
import com.teldevel.bean.BrandInfo;
import com.teldevel.bean.ShareBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.FragmentWealthBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.event.VoiceBottomViewEvent;
import com.teldevel.helper.EventHelper;
import com.teldevel.helper.VoiceHelper;
import com.teldevel.helper.VoiceStreamHelper;
import com.teldevel.model.investorcourse.activity.WealthNewsBrandDetailActivity;
import com.teldevel.model.investorcourse.adapter.WealthBrandDetailAdapter;
import com.teldevel.model.magazine.activity.OrderCreateActivity;
import com.teldevel.model.topnews.activity.NewsDetailActivity;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ViewUtil;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.FontTextView;
import com.teldevel.view.MyZoomScrollView;
import com.teldevel.view.ShareWindows;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.CjUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

/**
 * 品牌详情
 */

public class WealthNewsBrandDetailFragment extends CJBaseFragment implements PullToRefreshBase.OnRefreshListener<ListView> {
    /**
     * Inflated in initBinding. Toolbar, buttons, list and audio container are reached through it,
     * while the header views are looked up through rootView in refreshBrandInfo.
     */
    FragmentWealthBinding binding;
    private ImageView ivBrand;
    /**
     * Stays null until a response carries an article list, and is replaced by a new instance on
     * every such response. showBottomMusic and refreshListView do nothing while it is null.
     */
    private WealthBrandDetailAdapter wealthBrandDetailAdapter;
    private List<AppListItemBean.BaseArticlesBean> articlesEntitys;
    private View rootView;
    private String brandId;
    /**
     * Last brand header received. A later response without brand_info keeps the previous value
     * rather than clearing it.
     */
    private BrandInfo brandInfo;
    /**
     * Assigned only when the brand's share URL is non-empty, which is also the only case in which
     * the share button is visible to read it.
     */
    private ShareBean shareBean;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        initMData();
    }

    @Override
    public void onStart() {
        // A new VoiceHelper is created on every start and bound to the audio container of the
        // layout; showBottomMusic drives it.
        super.onStart();
        voiceHelper = new VoiceHelper(getActivity(), binding.flVoice.flVoice);
    }

    @Subscribe
    public void onEventMainThread(VoiceBottomViewEvent event) {
        // 播放器底部音乐控制
        showBottomMusic(event.isShow());
    }

    /**
     * 显示底部音乐控制区域
     * @param isShow true显示，false隐藏
     */
    public void showBottomMusic(boolean isShow) {
        // Does nothing before the article list exists. The response handler calls this again once
        // the adapter is built, so the bar catches up then.
        if (wealthBrandDetailAdapter == null) {
            return;
        }
        if (isShow) {
            voiceHelper.show();
            voiceHelper.refreshImage();  // 刷新图片动画
            // 音频播放，传回当前播放的文章id
            wealthBrandDetailAdapter.setPlayArticleId(Integer.parseInt(VoiceStreamHelper.getInstance().getCurArticleId()));
        } else {
            voiceHelper.hide();
            wealthBrandDetailAdapter.setPlayArticleId(0);
        }
        voiceHelper.setVoiceTitle();
    }

    private VoiceHelper voiceHelper;
    /**
     * Palette value read from the "news_text_bg" preference. 0 selects the light colours, 2 the
     * dark colours, and any other non-zero value leaves colours as they were.
     */
    private int textBg;

    @Subscribe
    public void onEventMainThread(NightEvent event) {
        refreshNight();
        refreshBrandInfo();
        refreshListView();
    }

    private void refreshNight() {
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (textBg != 0) {
            // Non-zero values other than 2 leave the buttons untouched.
            if (textBg == 2) {
                binding.btnTrialReading.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.night_mode_bkg));
                binding.btnTrialReading.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_96969E));
                binding.btnPurchase.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_90451F));
                binding.btnPurchase.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_96969E));
                binding.view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_3C3C3C));
            }
        } else {
            binding.btnTrialReading.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            binding.btnTrialReading.setTextColor(ContextCompat.getColor(getActivity(), R.color.night_mode_bkg));
            binding.btnPurchase.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_FF6C31));
            binding.btnPurchase.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            binding.view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.line_color));
        }
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        getMagazineBrandDetail();
    }

    protected void getMagazineBrandDetail() {
        RequestGroup.getMagazineBrandDetail(getActivity(), brandId + "", new Callback() {

            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                // The response body is read as text and mapped onto BrandDetailModel, which
                // onResponse receives as its argument.
                return GsonUtil.fromJson(response.body().string(), BrandDetailModel.class);
            }

            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(Object response) {
                BrandDetailModel infoModel = (BrandDetailModel) response;
                // Stops once the fragment has no activity or is detached, since everything below
                // touches views and getActivity().
                if (getActivity() == null || isDetached()) {
                    return;
                }
                // The status code arrives as a string, so it is compared against "200" as text.
                if ("200".equals(infoModel.getCode())) {
                    if (infoModel.getData().getBrand_info() != null) {
                        brandInfo = infoModel.getData().getBrand_info();
                        refreshBrandInfo();
                    }
                    // When the list is null the existing adapter and list are left as they are;
                    // otherwise a fresh adapter replaces the old one.
                    articlesEntitys = infoModel.getData().getArticle_list();
                    if (articlesEntitys != null) {
                        wealthBrandDetailAdapter = new WealthBrandDetailAdapter(getActivity());
                        wealthBrandDetailAdapter.setBrandId(brandId);
                        wealthBrandDetailAdapter.setData(articlesEntitys);
                        if (infoModel.getData().getBrand_info() != null) {
                            wealthBrandDetailAdapter.setBrandModel(infoModel.getData().getBrand_info());
                        }
                        binding.lvPulltorefresh.setAdapter(wealthBrandDetailAdapter);

                        // Both playing and paused keep the bottom bar visible; any other player
                        // state hides it.
                        if (VoiceStreamHelper.getInstance().getPlayState() == PlaybackState.STATE_PLAYING || (VoiceStreamHelper.getInstance().getPlayState() == PlaybackState.STATE_PAUSED)) {
                                showBottomMusic(true);
                            } else {
                                showBottomMusic(false);
                            }
                        }
                } else if (String.valueOf(40100).equals(infoModel.getCode())) {
                    CaijingApplication.instance.cleanUserInfo();
                    EventHelper.logout();
                    getMagazineBrandDetail();
                    AppSingleInstance.getInstance().showPwErrorDialog(getActivity(), null).show();
                } else {
                    showToast(infoModel.getMsg());
                }
            }
        });
    }

    /**
     * Pushes the current palette to the adapter and redraws the rows; does nothing before the
     * first list arrives.
     */
    private void refreshListView() {
        if (wealthBrandDetailAdapter != null) {
            wealthBrandDetailAdapter.setTextBg(textBg);
            wealthBrandDetailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Scaled height of the header image, set in refreshBrandInfo and read by the scroll listener
     * to set the fade distance.
     */
    private int picHeight;

    /**
     * Looks up the header views from rootView on each call, applies the palette, fills text and
     * visibility from brandInfo, sizes and loads both images, and rewires the header listeners.
     * Returns without change while no brand info has arrived.
     */
    private void refreshBrandInfo() {
        if (brandInfo == null) {
            return;
        }
        LinearLayout llHeadBg = rootView.findViewById(R.id.ll_head_bg);
        FontTextView tvName = rootView.findViewById(R.id.tv_name);
        FontTextView tvSubtitle = rootView.findViewById(R.id.tv_subtitle);
        FontTextView tvTime = rootView.findViewById(R.id.tv_time);
        FontTextView tvPeople = rootView.findViewById(R.id.tv_people);
        FontTextView tvAll = rootView.findViewById(R.id.tv_all);
        FontTextView tvOriginalPriceTab = rootView.findViewById(R.id.tv_original_price_tab);
        FontTextView tvOriginalPrice = rootView.findViewById(R.id.tv_original_price);
        ImageView ivPreferentialPrice = rootView.findViewById(R.id.iv_preferential_price);
        FontTextView tvPreferentialPriceTab = rootView.findViewById(R.id.tv_preferential_price_tab);
        FontTextView tvPreferentialPrice = rootView.findViewById(R.id.tv_preferential_price);
        View lineOriginalPrice = rootView.findViewById(R.id.line_original_price);
        View viewLine = rootView.findViewById(R.id.view_line);
        FontTextView tvDesc = rootView.findViewById(R.id.tv_desc);
        FontTextView tvUpdata = rootView.findViewById(R.id.tv_updata);
        ImageView ivDescAll = rootView.findViewById(R.id.iv_desc_all);
        LinearLayout llDesc = rootView.findViewById(R.id.ll_desc);
        FontTextView tvDescEllipsis = rootView.findViewById(R.id.tv_desc_ellipsis);
        FontTextView tvDescAll = rootView.findViewById(R.id.tv_desc_all);
        RelativeLayout rlShowDesc = rootView.findViewById(R.id.rl_show_desc);
        ImageView ivShowDesc = rootView.findViewById(R.id.iv_show_desc);
        ivBrand = rootView.findViewById(R.id.iv_brand);
        // Same palette rule as refreshNight: 2 is dark, 0 is light, other values change nothing.
        if (textBg != 0) {
            if (textBg == 2) {
                llHeadBg.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.night_mode_bkg));
                tvName.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.night_mode_bkg));
                tvName.setTextColor(ContextCompat.getColor(getActivity(), R.color.articles_title_b));
                tvSubtitle.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.night_mode_bkg));
                tvSubtitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.articles_title_b));
                tvTime.setTextColor(ContextCompat.getColor(getActivity(), R.color.articles_title_b));
                tvOriginalPriceTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.articles_title_c));
                tvOriginalPrice.setTextColor(ContextCompat.getColor(getActivity(), R.color.articles_title_c));
                tvPreferentialPriceTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_90451F));
                tvPreferentialPrice.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_90451F));
                lineOriginalPrice.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.articles_title_c));
                viewLine.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_3C3C3C));
                tvDesc.setTextColor(ContextCompat.getColor(getActivity(), R.color.articles_title_b));
                tvDescEllipsis.setTextColor(ContextCompat.getColor(getActivity(), R.color.articles_title_b));
                tvDescAll.setTextColor(ContextCompat.getColor(getActivity(), R.color.articles_title_b));
                rlShowDesc.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.night_mode_bkg));
                ivBrand.setColorFilter(ContextCompat.getColor(getActivity(), R.color.banner_night));
                ivShowDesc.setColorFilter(ContextCompat.getColor(getActivity(), R.color.banner_night));
                ivPreferentialPrice.setImageResource(R.drawable.icon_rectangle_night);
                tvPeople.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_96969E));
                tvUpdata.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_96969E));
                tvAll.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_96969E));
            }
        } else {
            llHeadBg.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            tvName.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            tvName.setTextColor(ContextCompat.getColor(getActivity(), R.color.night_mode_bkg));
            tvSubtitle.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            tvSubtitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.articles_title));
            tvTime.setTextColor(ContextCompat.getColor(getActivity(), R.color.articles_title));
            tvOriginalPriceTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.articles_title_b));
            tvOriginalPrice.setTextColor(ContextCompat.getColor(getActivity(), R.color.articles_title_b));
            tvPreferentialPriceTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.tx_balance));
            tvPreferentialPrice.setTextColor(ContextCompat.getColor(getActivity(), R.color.tx_balance));
            lineOriginalPrice.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.articles_title_b));
            viewLine.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.image_loading_bg));
            tvDesc.setTextColor(ContextCompat.getColor(getActivity(), R.color.articles_title));
            tvDescEllipsis.setTextColor(ContextCompat.getColor(getActivity(), R.color.articles_title));
            tvDescAll.setTextColor(ContextCompat.getColor(getActivity(), R.color.articles_title));
            rlShowDesc.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            ivBrand.setColorFilter(ContextCompat.getColor(getActivity(), R.color.transparent));
            ivShowDesc.setColorFilter(ContextCompat.getColor(getActivity(), R.color.transparent));
            ivPreferentialPrice.setImageResource(R.drawable.icon_rectangle);
            tvPeople.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            tvUpdata.setTextColor(ContextCompat.getColor(getActivity(), R.color.articles_title));
            tvAll.setTextColor(ContextCompat.getColor(getActivity(), R.color.articles_title_c));
        }

        // The share button follows the share URL. When the URL is empty shareBean keeps any
        // earlier value, but the button that reads it is hidden.
        if (!TextUtils.isEmpty(brandInfo.getShare().getUrl())) {
            shareBean = brandInfo.getShare();
            binding.rlBarRightfont.setVisibility(View.VISIBLE);
        } else {
            binding.rlBarRightfont.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(brandInfo.getName())) {
            tvName.setText(brandInfo.getName());
            tvName.setVisibility(View.VISIBLE);
            // The toolbar title is set only for a non-empty name; an empty name keeps the previous
            // title.
            binding.rlBarTitle.setText(brandInfo.getName());
        } else {
            tvName.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(brandInfo.getSubtitle())) {
            tvSubtitle.setText(brandInfo.getSubtitle());
            tvSubtitle.setVisibility(View.VISIBLE);
        } else {
            tvSubtitle.setVisibility(View.GONE);
        }
        // Course type 1 shows the last update time with the new-article count. Every other type
        // shows the course count text instead.
        if (brandInfo.getCourse_type() == 1) {
            if (!TextUtils.isEmpty(brandInfo.getUpdate_time())) {
                // update_time is a string of seconds and is multiplied by 1000L as a long to get
                // milliseconds for Date, so "60" becomes 60000 ms.
                String text = DateUtil.formatDateL(new Date(CjUtils.parseLong(brandInfo.getUpdate_time()) * 1000L));
                if (brandInfo.getUpdate_article_count() > 0) {
                    // The count is wrapped in a red font tag and rendered through Html.fromHtml; a
                    // count of 0 shows the date alone.
                    tvTime.setText(Html.fromHtml(text + "更新" + "<font color=#ff0000>" + brandInfo.getUpdate_article_count() + "</font>篇"));
                } else {
                    tvTime.setText(text);
                }
                tvTime.setVisibility(View.VISIBLE);
            } else {
                tvTime.setVisibility(View.GONE);
            }
        } else {
            if (!TextUtils.isEmpty(brandInfo.getCourse_count())) {
                tvTime.setText(brandInfo.getCourse_count());
                tvTime.setVisibility(View.VISIBLE);
            } else {
                tvTime.setVisibility(View.GONE);
            }
        }
        if (!TextUtils.isEmpty(brandInfo.getSubscribe_count())) {
            tvPeople.setText(brandInfo.getSubscribe_count());
            tvPeople.setVisibility(View.VISIBLE);
        } else {
            tvPeople.setVisibility(View.GONE);
        }
        // An empty preferential price hides only the price text. Its tab label and icon keep
        // whatever visibility they had, and the same holds for the original price block below.
        if (!TextUtils.isEmpty(brandInfo.getPreferential_price())) {
            tvPreferentialPrice.setText(brandInfo.getPreferential_price());
            tvPreferentialPrice.setVisibility(View.VISIBLE);
            tvPreferentialPriceTab.setVisibility(View.VISIBLE);
            ivPreferentialPrice.setVisibility(View.VISIBLE);
        } else {
            tvPreferentialPrice.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(brandInfo.getOriginal_price())) {
            tvOriginalPrice.setText(brandInfo.getOriginal_price());
            tvOriginalPrice.setVisibility(View.VISIBLE);
            tvOriginalPriceTab.setVisibility(View.VISIBLE);
            lineOriginalPrice.setVisibility(View.VISIBLE);
        } else {
            tvOriginalPrice.setVisibility(View.GONE);
        }
        // When both prices are present and equal as strings, for example "99" and "99", the
        // discount icon and the whole original-price block are hidden so a single price shows.
        if(!TextUtils.isEmpty(brandInfo.getOriginal_price())&&!TextUtils.isEmpty(brandInfo.getPreferential_price())){
            if(TextUtils.equals(brandInfo.getOriginal_price(),brandInfo.getPreferential_price())){
                ivPreferentialPrice.setVisibility(View.GONE);
                tvOriginalPrice.setVisibility(View.GONE);
                tvOriginalPriceTab.setVisibility(View.GONE);
                lineOriginalPrice.setVisibility(View.GONE);
            }
        }
        int width = CjUtils.getScreenWidth();
        int sourceWidth = brandInfo.getTop_image_width();
        int height = brandInfo.getTop_image_high();
        // Scales the header image to the full screen width while keeping its source aspect ratio;
        // for example a 750x540 source on a 1080-pixel screen gives 540 * 1080 / 750 = 777. The
        // product is formed before dividing so integer division only truncates once, and a source
        // width of zero from the server leaves the source height unscaled.
        // Kept so the scroll listener can work out how far the page must scroll before the toolbar
        // becomes fully opaque.
        picHeight = sourceWidth != 0 ? height * width / sourceWidth : height;
        // RelativeLayout params are needed because ivBrand sits in a RelativeLayout; the image
        // fills the screen width.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, picHeight);
        ivBrand.setLayoutParams(params);
        // The placeholder drawable shows until Glide finishes loading the top image.
        GlideUtil.loadRect(getActivity(), brandInfo.getTop_image(), R.drawable.zhanweitu_450_324, ivBrand);
        if (!TextUtils.isEmpty(brandInfo.getIntro_image())) {
            // Runs only when an intro image URL exists; otherwise ivDescAll keeps its previous
            // size and image.
            int width2 = CjUtils.getScreenWidth() - 100;
            sourceWidth = brandInfo.getIntro_image_width();
            height = brandInfo.getIntro_image_height();
            // The intro image uses the screen width minus 100 pixels and the same aspect-ratio
            // scaling as the header; a zero intro width from the server leaves the height unscaled.
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(width2, sourceWidth != 0 ? height * width2 / sourceWidth : height);
            params2.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
            ivDescAll.setLayoutParams(params2);
            GlideUtil.loadRect(getActivity(), brandInfo.getIntro_image(), R.drawable.zhanweitu_450_324, ivDescAll);
        }
        if (!TextUtils.isEmpty(brandInfo.getDescription())) {
            // The expand row appears when the description has at least 100 characters or there is
            // an intro image. An 80-character description without an image hides it.
            if (brandInfo.getDescription().length() >= 100 || !TextUtils.isEmpty(brandInfo.getIntro_image())) {
                rlShowDesc.setVisibility(View.VISIBLE);
            } else {
                rlShowDesc.setVisibility(View.GONE);
            }
            // Both description views get the same text; the toggle below only switches which one
            // is visible.
            tvDescEllipsis.setText(brandInfo.getDescription());
            tvDescAll.setText(brandInfo.getDescription());
            llDesc.setVisibility(View.VISIBLE);
        } else {
            llDesc.setVisibility(View.GONE);
        }

        // Switches the host activity to its fragment index 1. This requires the host to be
        // WealthNewsBrandDetailActivity, and each refresh replaces the previous listener.
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((WealthNewsBrandDetailActivity) getActivity()).switchFragment(1).commit();
            }
        });
        // The collapsed state is detected by the ellipsized view being visible. Expanding swaps in
        // the full text and fold icon; collapsing restores the short text, hides the intro image
        // and shows the unfold icon.
        rlShowDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvDescEllipsis.getVisibility() == View.VISIBLE) {
                    tvDescEllipsis.setVisibility(View.GONE);
                    tvDescAll.setVisibility(View.VISIBLE);
                    if(!TextUtils.isEmpty(brandInfo.getTop_image())){
                        ivDescAll.setVisibility(View.VISIBLE);
                    }else{
                        ivDescAll.setVisibility(View.GONE);
                    }
                    ivShowDesc.setImageResource(R.drawable.icon_fold);
                } else {
                    tvDescEllipsis.setVisibility(View.VISIBLE);
                    tvDescAll.setVisibility(View.GONE);
                    ivDescAll.setVisibility(View.GONE);
                    ivShowDesc.setImageResource(R.drawable.icon_unfold);
                }
            }
        });
        // The zoom scroll view enlarges ivBrand when the content is pulled down.
        binding.zoomView.setZoomView(ivBrand);
        binding.zoomView.setOnScrollListener(new MyZoomScrollView.OnScrollListener() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                // The toolbar bottom is measured on the first scroll, when layout is done, and
                // tabRow is fixed from picHeight at that moment. For picHeight 777 and a toolbar
                // bottom of 150, tabRow is 627, so t = 300 gives alpha about 0.48, and any t past
                // 627 gives full opacity. Negative t leaves alpha unchanged.
                if(headBtm==0){
                    headBtm=binding.toolBar.getBottom();
                    tabRow=picHeight-headBtm;
                }
                if (t >= 0 && t <= tabRow) {
                    float alpha= (float) t /tabRow;
                    binding.toolBar.setAlpha(alpha);
                    binding.rlBarTitle.setAlpha(alpha);
                }else if(t>tabRow){
                    binding.toolBar.setAlpha(1);
                    binding.rlBarTitle.setAlpha(1);
                }
            }
        });
    }

    /**
     * A value of 0 means the toolbar has not been measured yet, which triggers the one-time
     * measurement in the scroll listener.
     */
    private float headBtm =0;
    private float tabRow =0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the login started by the purchase button. After a successful
        // login, the order screen opens with type "3" unless the goods list is missing or is_buy
        // is 1.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) { //登录成功立即支付
            if (brandInfo != null && brandInfo.getGoods_list() != null && brandInfo.getIs_buy() != 1) {
                Intent intent = new Intent(getActivity(), OrderCreateActivity.class);
                intent.putExtra("type", "3");
                intent.putExtra("brandId", brandInfo.getId() + "");
                startActivity(intent);
            }
        } else if (SharedPreferencesOpt.isAgreeProto()) {
            // All other results go to the Umeng share SDK, but only after the user has agreed, as
            // reported by SharedPreferencesOpt.isAgreeProto().
            UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected View getPageLayout() {
        // Depends on initBinding having inflated binding.
        return binding.getRoot();
    }

    @Override
    protected void initBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container, so the base fragment can return the view
        // itself.
        binding = FragmentWealthBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initMView() {
        // Colours the buttons before any data arrives, then copies brandId from the host activity.
        // That cast requires the host to be WealthNewsBrandDetailActivity, and brandId must be set
        // before getMagazineBrandDetail builds its request.
        refreshNight();
        WealthNewsBrandDetailActivity act = (WealthNewsBrandDetailActivity) requireActivity();
        brandId = act.brandId;
        AppSingleInstance.getInstance().createClickEventLog("brand_detail", "" + brandId, "", "", "", "");
    }

    @Override
    protected void initMListener() {
        binding.rlBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        // Trial reading opens the same fragment index 1 as the header's "all" link.
        binding.btnTrialReading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((WealthNewsBrandDetailActivity) getActivity()).switchFragment(1).commit();
            }
        });
        binding.btnPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users go to login with request code 100, and onActivityResult
                // continues the purchase. In that case no order event is logged here.
                if (!isLogin()) {
                    startActivityForResult(new Intent(getActivity(), LoginActivity.class).putExtra("isGetUserInfo", true), 100);
                    return;
                }
                // The order screen opens only once brandInfo and its goods list are loaded, but
                // the order click is logged either way.
                if (brandInfo != null && brandInfo.getGoods_list() != null) {
                    Intent intent = new Intent(getActivity(), OrderCreateActivity.class);
                    intent.putExtra("type", "3");
                    intent.putExtra("brandId", brandInfo.getId() + "");
                    startActivity(intent);
                }
                AppSingleInstance.getInstance().createClickEventLog("order", "", "" + brandId, "1", "detail", "");
            }
        });
        binding.lvPulltorefresh.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is taken from the parent's adapter, which can differ from the field
                // when the list has header rows. A null or id-0 item is ignored.
                AppListItemBean.BaseArticlesBean entity = (AppListItemBean.BaseArticlesBean) parent.getAdapter().getItem(position);
                if (entity == null || entity.getArticle().getId() == 0) {
                    return;
                }
                // The article is marked read before opening it, so the list can show its read
                // state on return.
                if (!SharedPreferencesOpt.isArticleRead(entity.getArticle().getId())) {
                    SharedPreferencesOpt.setArticleRead(entity.getArticle().getId());
                }
                Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                intent.putExtra("articleID", entity.getArticle().getId() + "");
                intent.putExtra("columnId", entity.getArticle().getColumnId());
                intent.putExtra("articleType", 2);
                startActivity(intent);
            }
        });
        binding.rlBarRightfont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Share tracking values are written to the shared static bean before the window
                // opens. shareBean is set whenever this button is visible.
                AppSingleInstance.shareParamBean.setEvent_id("brand_share");
                AppSingleInstance.shareParamBean.setObject_id(brandId + "");
                AppSingleInstance.getInstance().createClickEventLog("brand_share", brandId + "", "", "", "", "");
                ShareWindows windows = new ShareWindows(getActivity(), shareBean.getTitle(), shareBean.getContent(), shareBean.getUrl(),
                        shareBean.getImage());
                windows.setHasPoster(true);
                // The share window slides up at the bottom of the main layout, with the poster
                // option enabled.
                windows.showAtLocation(binding.layoutMain, Gravity.BOTTOM, 0, 0);
            }
        });
    }

    @Override
    public void initMData() {
        // Fetches the brand detail and its articles.
        getMagazineBrandDetail();
    }


    @Override
    protected void initMLocalData() {

    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        // Redraws every view under the root so a font-style change takes effect without reloading
        // data.
        ViewUtil.refreshPage(binding.getRoot());
    }

}
