package com.teldevel.model.topnews;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.CJBaseViewHolder;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ItemArticlesVideoRecommendBinding;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.listener.OnVideoOptionListener;
import com.teldevel.model.topnews.view.NewsDetailVideoViewOpt;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.FontTextView;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.secc.library.android.utils.CjUtils;
import com.secc.library.android.utils.PhoneInfoUtils;

public class CustomArticleAdapter extends BaseProviderMultiAdapter<AppListItemBean.BaseArticlesBean> {
    private String columnId;
    private OnMoreClickListener onMoreClickListener;
    OnMoreClickListener onCollectClickListener;
    OnMoreClickListener onZanClickListener;
    /**
     * 标题是否展示在视频上方
     */
    private boolean showVideoTopTitle;
    /**
     * 显示模式，0为日间配色，其他为夜间配色
     */
    private int textBg = 0;
    private int optionPosition = -1;

    public class VideoProvider extends BaseItemProvider<AppListItemBean.BaseArticlesBean> {

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The view is inflated without a parent, so the layout's root params are lost; they
            // are set explicitly on the next line instead.
            ItemArticlesVideoRecommendBinding binding = ItemArticlesVideoRecommendBinding.inflate(LayoutInflater.from(context));
            binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new CJBaseViewHolder(binding.getRoot()).setVBinding(binding);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, AppListItemBean.BaseArticlesBean bean) {
            PrintUtil.err("列表" + columnId, "视频：" + bean.getArticle().getTitle());
            // Binding relies on the CJBaseViewHolder created in onCreateViewHolder. Any other
            // holder type is skipped without binding.
            if (!(helper instanceof CJBaseViewHolder)) {
                return;
            }
            CJBaseViewHolder holder = (CJBaseViewHolder) helper;
            ItemArticlesVideoRecommendBinding binding = (ItemArticlesVideoRecommendBinding) holder.getVBinding();
            if (null == binding) {
                return;
            }
            /*** 标题字体类型  */
            int fontType = SharedPreferencesOpt.getFontStyle();
            // A font style of 0 gives a bold top title; any other value uses the regular weight.
            if (fontType == 0) {
                binding.itemArticleTitleTop.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                binding.itemArticleTitleTop.setTypeface(Typeface.DEFAULT);
            }
            // A textBg of 0 is day colors; every other value uses night colors.
            if (textBg == 0) {
                binding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                binding.itemArticleThumb.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
                binding.itemArticleTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
                binding.itemArticleTitleTop.setTextColor(ContextCompat.getColor(context, R.color.color_252525));
                binding.tvReview.setBackgroundResource(R.drawable.green_radius);
            } else {
                binding.rlRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode_bkg));
                binding.itemArticleThumb.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                binding.itemArticleTitle.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                binding.itemArticleTitleTop.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                binding.tvReview.setBackgroundResource(R.drawable.green_radius_night);
            }
            // The divider gets its special color only when textBg is 2, a narrower check than the
            // day/night split above.
            changeDividerColor(binding.dividerLine, textBg == 2);
            // Only a divider type of 1 shows the line. Other values hide it, so recycled rows
            // never keep a stale divider.
            if (bean.getDividerType() == 1) {
                binding.dividerLine.setVisibility(View.VISIBLE);
            } else {
                binding.dividerLine.setVisibility(View.GONE);
            }
            binding.itemArticleTitleTop.setText(bean.getArticle().getTitle());
            binding.itemArticleTitle.setText(bean.getArticle().getTitle());
            binding.itemArticleTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dealJump(context, bean, getData());
                }
            });
            binding.itemArticleTitleTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dealJump(context, bean, getData());
                }
            });
            binding.itemArticleThumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dealJump(context, bean, getData());
                }
            });

            //视频信息
            AppListItemBean.ArticleBean.MediaInfo mediaInfo = bean.getArticle().getMedia_info();
            String duration = null;
            // indexOf is a linear scan that compares with equals, so on long lists this costs time
            // on every bind. If two items compare equal, both get the first one's position, which
            // then drives optionPosition and setPositionOfList. It returns -1 when the bean is no
            // longer in the data.
            int position = getData().indexOf(bean);
            int displayType = bean.getArticle().getDisplay_type();
            // 展示类型 19 为直播，其他按普通视频处理
            if (19 != displayType) {
                //视频
                if (mediaInfo.hasData()) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The slot spans the screen width minus 30dp, presumably 15dp of margin on
                    // each side. The same width is used in all three layout branches, so rows line
                    // up.
                    params.width = PhoneInfoUtils.getScreenWidth(context) - CjUtils.dip2px(30.0F);
                    if (mediaInfo.getWidth() != 0 && mediaInfo.getHeight() != 0) {
                        // Height keeps the source aspect ratio using integer math. With a 1050 px
                        // wide slot and a 1920x1080 source, 1050 * 1080 / 1920 = 590. Multiplying
                        // before dividing keeps precision; reversing the order would truncate the
                        // ratio to 0 for landscape sources.
                        params.height = params.width * mediaInfo.getHeight() / mediaInfo.getWidth();
                    } else {
                        // When the media reports no size, the slot falls back to 16:9. For
                        // example, a 1050 px width gives 590 px of height.
                        params.height = params.width * 1080 / 1920;
                    }

                    binding.rlVideoMain.setLayoutParams(params);

                    // The row recorded in optionPosition hides its play icon. optionPosition
                    // starts at -1, which matches no real position, so every row shows the icon at
                    // first.
                    if (optionPosition != position) {
                        binding.ivVideoStart.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivVideoStart.setVisibility(View.GONE);
                    }
                    // A new player helper is created on every bind and attached to the recycled
                    // container.
                    final NewsDetailVideoViewOpt videoViewOpt = new NewsDetailVideoViewOpt(context, binding.rlVideoMain);
                    videoViewOpt.setContentUrl(mediaInfo.getVideo_url());
                    // With the top title enabled, the overlay title is always hidden and the
                    // player gets no title callback. Otherwise the player toggles the overlay
                    // title through setShowTitle.
                    if (showVideoTopTitle) {
                        binding.itemArticleTitleTop.setVisibility(View.VISIBLE);
                        binding.itemArticleTitle.setVisibility(View.GONE);
                    } else {
                        binding.itemArticleTitleTop.setVisibility(View.GONE);
                        if (optionPosition != position) {
                            binding.itemArticleTitle.setVisibility(View.VISIBLE);
                        } else {
                            binding.itemArticleTitle.setVisibility(View.GONE);
                        }
                        videoViewOpt.setShowTitle(binding.itemArticleTitle, new NewsDetailVideoViewOpt.ShowTitle() {
                            @Override
                            public void showTitle(FontTextView textView, boolean isShow) {
                                if (isShow) {
                                    textView.setVisibility(View.VISIBLE);
                                } else {
                                    textView.setVisibility(View.GONE);
                                }
                                PrintUtil.err("txt", (String) textView.getText());
                            }
                        });
                    }

                    videoViewOpt.setOnTitleClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dealJump(context, bean, getData());
                        }
                    });
                    videoViewOpt.setOnVideoOptionListener(new OnVideoOptionListener() {
                        @Override
                        public void onLikeClick() {
                            // Remembering the tapped row hides its overlays (play icon, bottom
                            // title, duration, review tag) on the next bind, so the like or
                            // favorite result can redraw without them covering the player. Only
                            // like and favorite set it; share leaves it unchanged.
                            optionPosition = position;
                            if (onZanClickListener != null) {
                                onZanClickListener.onClick(bean);
                            }
                        }

                        @Override
                        public void onFavoriteClick() {
                            optionPosition = position;
                            if (onCollectClickListener != null) {
                                onCollectClickListener.onClick(bean);
                            }
                        }

                        @Override
                        public void onShareClick() {
                            if (onMoreClickListener != null) {
                                onMoreClickListener.onClick(bean);
                            }
                        }
                    });
                    videoViewOpt.setPositionOfList(position);
                    videoViewOpt.setImageBg(mediaInfo.getCover_url());
                    // Full-screen playback needs both the article flag and an item type of "21";
                    // either one alone is not enough.
                    videoViewOpt.setFullScreenVideo(bean.getArticle().is_full_screen() && "21".equals(bean.getType()));
                    videoViewOpt.setVerticalVideo(mediaInfo.isVertical());
                    videoViewOpt.setArticleId(bean.getArticle().getId() + "");
                    // The ad data is keyed by column, special and article id, each converted to a
                    // string with + "".
                    videoViewOpt.setPlayVideoData(AppSingleInstance.getInstance().initPatchAd(bean.getArticle().getColumn_id() + "",
                            bean.getArticle().getSpecial_id() + "", bean.getArticle().getId() + ""));

                    videoViewOpt.setOnPlayClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A null view here is the player's signal to refresh the row stored in
                            // CaijingApplication.videoPosition rather than this one. A real view
                            // means the user tapped play, which opens the article.
                            if (v == null) {
                                // This refreshes the globally recorded video row, which can be a
                                // different adapter position from this item.
                                notifyItemChanged(CaijingApplication.videoPosition);
                            } else {
                                dealJump(context, bean, getData());
                            }
                        }
                    });
                    duration = mediaInfo.getDuration();
                    binding.tvReview.setVisibility(View.GONE);
                    // In the video branch, the play icon and duration label are shown here
                    // regardless of the optionPosition check at 137; the duration check further
                    // down still hides timeDelay for the item that was last liked or favorited, or
                    // that has no duration.
                    binding.ivVideoStart.setVisibility(View.VISIBLE);
                    binding.timeDelay.setVisibility(View.VISIBLE);
                } else {
                    // With no media data, only a static 16:9 thumbnail is shown and no player is
                    // attached.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.width = PhoneInfoUtils.getScreenWidth(context) - CjUtils.dip2px(30.0F);
                    params.height = params.width * 1080 / 1920;
                    binding.rlVideoMain.setLayoutParams(params);
                    try {
                        // getThumb_images() may be null. That case, and any failure while loading,
                        // is caught and ignored, leaving the thumbnail empty.
                        if (bean.getArticle().getThumb_images().size() > 0) {
                            // Clearing the bitmap first keeps a recycled row from showing the
                            // previous item's image while Glide loads.
                            binding.itemArticleThumb.setImageBitmap(null);
                            GlideUtil.load((Context) context, bean.getArticle().getShowImage(), R.drawable.load_start, (ImageView) binding.itemArticleThumb);
                            binding.itemArticleThumb.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dealJump(context, bean, getData());
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    binding.tvReview.setVisibility(View.GONE);
                    binding.itemArticleTitle.setVisibility(View.GONE);
                    binding.ivVideoStart.setVisibility(View.GONE);
                    binding.timeDelay.setVisibility(View.GONE);
                }
            } else {
                // Only a live item with status 2 builds a player. For any other status the slot
                // keeps whatever layout params the recycled view had, and only the review tag
                // below is updated.
                if (bean.getLive().getStatus() == 2) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.width = PhoneInfoUtils.getScreenWidth(context) - CjUtils.dip2px(30.0F);
                    if (bean.getLive().getHeight() != 0 && bean.getLive().getWidth() != 0) {
                        // If the live stream reports no size, height stays WRAP_CONTENT and there
                        // is no 16:9 fallback, unlike the video branch.
                        params.height = params.width * bean.getLive().getHeight() / bean.getLive().getWidth();
                    }
                    binding.rlVideoMain.setLayoutParams(params);
                    // A show_play_btn value of 0 hides the play icon outright, regardless of
                    // optionPosition.
                    if (bean.getLive().getShow_play_btn() == 0) {
                        binding.ivVideoStart.setVisibility(View.GONE);
                    } else {
                        if (optionPosition != position) {
                            binding.ivVideoStart.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivVideoStart.setVisibility(View.GONE);
                        }
                    }

                    final NewsDetailVideoViewOpt videoViewOpt = new NewsDetailVideoViewOpt(context, binding.rlVideoMain);
                    // For live items the live id takes the place of a video URL as the content
                    // reference.
                    videoViewOpt.setContentUrl(bean.getLive().getId() + "");
                    if (showVideoTopTitle) {
                        binding.itemArticleTitleTop.setVisibility(View.VISIBLE);
                        binding.itemArticleTitle.setVisibility(View.GONE);
                    } else {
                        binding.itemArticleTitleTop.setVisibility(View.GONE);
                        if (optionPosition != position) {
                            binding.itemArticleTitle.setVisibility(View.VISIBLE);
                        } else {
                            binding.itemArticleTitle.setVisibility(View.GONE);
                        }
                        videoViewOpt.setShowTitle(binding.itemArticleTitle, new NewsDetailVideoViewOpt.ShowTitle() {
                            @Override
                            public void showTitle(FontTextView textView, boolean isShow) {
                                if (isShow) {
                                    textView.setVisibility(View.VISIBLE);
                                } else {
                                    textView.setVisibility(View.GONE);
                                }
                                PrintUtil.err("txt", (String) textView.getText());
                            }
                        });
                    }
                    videoViewOpt.setOnTitleClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dealJump(context, bean, getData());
                        }
                    });
                    videoViewOpt.setOnLoadLiveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dealJump(context, bean, getData());
                        }
                    });
                    videoViewOpt.setOnVideoOptionListener(new OnVideoOptionListener() {

                        @Override
                        public void onLikeClick() {
                            optionPosition = position;
                            if (onZanClickListener != null) {
                                onZanClickListener.onClick(bean);
                            }
                        }

                        @Override
                        public void onFavoriteClick() {
                            optionPosition = position;
                            if (onCollectClickListener != null) {
                                onCollectClickListener.onClick(bean);
                            }
                        }

                        @Override
                        public void onShareClick() {
                            if (onMoreClickListener != null) {
                                onMoreClickListener.onClick(bean);
                            }
                        }
                    });
                    videoViewOpt.setPositionOfList(position);
                    videoViewOpt.setImageBg(bean.getLiveShowImage());
                    videoViewOpt.setArticleId(bean.getArticle().getId() + "");
                    videoViewOpt.setVerticalVideo(bean.getLive().isVerticalVideo());
                    videoViewOpt.setPlayVideoData(AppSingleInstance.getInstance().initPatchAd(bean.getArticle().getColumn_id() + "",
                            bean.getArticle().getSpecial_id() + "", bean.getArticle().getId() + ""));
                    videoViewOpt.setOnPlayClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v == null) {
                                notifyItemChanged(CaijingApplication.videoPosition);
                            } else {
                                dealJump(context, bean, getData());
                            }
                        }
                    });
                }
                // In the live branch, duration stays null, so the time label is always hidden
                // further down.
                if (optionPosition != position) {
                    binding.tvReview.setVisibility(View.VISIBLE);
                } else {
                    binding.tvReview.setVisibility(View.GONE);
                }
            }
            // An empty or null duration hides the label. This covers thumbnail-only items and
            // every live item.
            if (TextUtils.isEmpty(duration)) {
                binding.timeDelay.setVisibility(View.GONE);
            } else {
                if (optionPosition != position) {
                    binding.timeDelay.setVisibility(View.VISIBLE);
                    binding.timeDelay.setText(duration);
                } else {
                    binding.timeDelay.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public int getItemViewType() {
            // 视频条目的类型
            return 4;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_articles_video_recommend;
        }
    }

}
