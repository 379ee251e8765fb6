/*
 * Builds a shareable poster for one article: it reads the image URL, title, share URL and share
 * text from the launching Intent, draws a QR code for the share URL and loads the article image
 * into the poster layout. Once that layout is measured, it snapshots the layout into one bitmap
 * kept in outBitmap. A horizontal row of share targets decides what happens on a tap: the snapshot
 * is saved to a file and media-scanned, sent through the system chooser, or handed to the Umeng
 * share SDK; the copy item puts the link on the clipboard. outBitmap, mOutputImage and imageUri
 * are shared by every path, so the snapshot is drawn once and saved at most once. When no snapshot
 * exists, platform shares fall back to a link card built from the remote image URL, and failures
 * come back through umShareListener as toasts.
 */
package com.teldevel.model.topnews.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.ShareWindowItem;
import com.teldevel.databinding.ActivityPosterBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.helper.DataAnalyticsHelper;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.utils.AppStoreUtils;
import com.teldevel.utils.ImageUtils;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ToastUtils;
import com.teldevel.utils.ViewUtil;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.CircleImageView;
import com.teldevel.view.FontTextView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.secc.library.android.utils.CjUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * Activity holding the poster state; the snapshot, its saved file and its URI live in fields so
 * the download, more and platform paths all reuse one file.
 */
public class PosterActivity extends CJBaseActivity {
    /**
     * Inflated in initMBinding; every view access goes through it, so nothing may use it before
     * that call.
     */
    ActivityPosterBinding binding;
    File mOutputImage;  //分享的图片文件
    /**
     * Stays null until the first download or more tap saves the snapshot; once set, later taps
     * skip saving again.
     */
    Uri imageUri;   //分享的图片文件uri
    String title;
    String shareUrl;
    String shareContent;
    String imgUrl;
    /**
     * Set at most once by loadBitmapFromView and recycled in onDestroy; null means the layout was
     * not yet measured when a snapshot was tried.
     */
    Bitmap outBitmap;   //整个界面的bitmap
    /**
     * Static, so one instance is held across all instances of this class; it is replaced on every
     * link-card share in the six-argument showShareAction.
     */
    private static UMWeb umWeb;
    /**
     * Set only by the download path, so a later download tap shows the already-downloaded toast
     * instead of scanning again.
     */
    boolean hasDownload = false;
    /**
     * 4 + 12 + 12 = 28 characters: the cut-off for SINA titles, and the budget that a title and
     * its description share in getShareDescContent.
     */
    private static final int sinaContentAll = 4 + 12 + 12;
    /**
     * Screen width minus 60dp; the poster image is always stretched to exactly this width.
     */
    int maxImageWidth;
    /**
     * 200dp; the poster image is never taller than this, whatever its aspect ratio.
     */
    int maxImageHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initMData();
    }

    @Override
    protected void onDestroy() {
        // Frees the snapshot's pixel memory; no share path may use outBitmap after this.
        if (outBitmap != null) {
            outBitmap.recycle();
        }
        super.onDestroy();
    }


    @Override
    protected View getPageLayout() {
        // Relies on initMBinding having run first; otherwise binding is null here.
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityPosterBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initMView() {
        // Applies the stored text-background theme once, when the views are set up.
        refreshNight();

    }

    @Override
    protected void initMListener() {
        // Wires the title bar's back control to this activity.
        binding.titleBar.bindBack(this);
    }


    @Override
    protected void initMData() {
        Intent intent = getIntent();
        imgUrl = intent.getStringExtra("imageUrl");
        title = intent.getStringExtra("title");
        shareUrl = intent.getStringExtra("shareUrl");
        shareContent = intent.getStringExtra("shareContent");

        // A null bitmap from a failed encode simply leaves the QR view empty.
        Bitmap bt = qrcode(shareUrl);
        binding.ivQr.setImageBitmap(bt);

        // Example: with a 1080px screen where 60dp is 180px, the poster image is 900px wide.
        maxImageWidth = CjUtils.getScreenWidth() - CjUtils.dip2px(60);
        maxImageHeight = CjUtils.dip2px(200);

        binding.tvContent.setText(title);

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        // The order added here is the order shown in the share row, and each item's flag is what
        // the click handler switches on.
        ArrayList<ShareWindowItem> items = new ArrayList<>();
        items.add(new ShareWindowItem(R.drawable.share_download, "下载", ShareWindowItem.S_DOWNLOAD));
        items.add(new ShareWindowItem(R.drawable.share_weixin, "微信", ShareWindowItem.S_WECHAT));
        items.add(new ShareWindowItem(R.drawable.share_pengyouquan, "朋友圈", ShareWindowItem.S_WECHAT_CIRCLE));
        items.add(new ShareWindowItem(R.drawable.share_sina_weibo, "微博", ShareWindowItem.S_WEIBO));
        items.add(new ShareWindowItem(R.drawable.share_qq, "QQ", ShareWindowItem.S_QQ));
        items.add(new ShareWindowItem(R.drawable.share_qqzone_icon, "QQ空间", ShareWindowItem.S_QZONE));
        items.add(new ShareWindowItem(R.drawable.share_link, "复制链接", ShareWindowItem.S_LINK));
        items.add(new ShareWindowItem(R.drawable.share_more, "更多", ShareWindowItem.S_MORE));


        Adapter adapter = new Adapter(this, items);
        binding.recyclerview.setAdapter(adapter);
        // The adapter passes the tapped ShareWindowItem back here, and the branch is chosen by its
        // flag.
        adapter.setOnItemClickListener((Object item) -> {
            ShareWindowItem clickItem = (ShareWindowItem) item;
            if (clickItem.getFlag() == ShareWindowItem.S_DOWNLOAD) {//下载
                // No-op when the snapshot already exists or the layout still has zero size.
                loadBitmapFromView(binding.shareDynamicImage);//分享的整个界面的bitmap
                // First save: the file and its URI are made only when no earlier tap produced
                // them.
                if (imageUri == null) {

                    ToastUtils.showCustomToast(this, "开始下载...");

                    if (outBitmap != null) {
                        // Named after the current millisecond time, so every save gets a new file
                        // name.
                        mOutputImage = ImageUtils.saveBitmap(this, System.currentTimeMillis() + "", outBitmap);
                        if (mOutputImage != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                imageUri = FileProvider.getUriForFile(this, "com.teldevel.fileprovider", mOutputImage);
                            } else {
                                imageUri = Uri.fromFile(mOutputImage);
                            }
                        }
                    }
                    // imageUri stays null when no snapshot exists or saving failed, which is
                    // reported as a failed download.
                    if (imageUri != null) {
                        ToastUtils.showCustomToast(this, "下载完成");
                        hasDownload = true;
                        if (mOutputImage != null) {
                            // The media scanner broadcast makes the saved image visible in the
                            // gallery; it uses the file path when known and otherwise the stored
                            // URI.
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(mOutputImage)));
                        } else {
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imageUri));
                        }
                    } else {
                        ToastUtils.showCustomToast(this, "下载失败");
                    }
                } else {
                    // imageUri can already be set without a download when the more path saved the
                    // file first; that case still reports completion and scans once.
                    if (hasDownload) {
                        ToastUtils.showCustomToast(this, "已下载");
                    } else {
                        ToastUtils.showCustomToast(this, "下载完成");
                        if (mOutputImage != null) {
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(mOutputImage)));
                        } else {
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imageUri));
                        }
                    }
                }
            } else if (clickItem.getFlag() == ShareWindowItem.S_MORE) {//更多
                // Prefers sharing the poster image; without a snapshot it falls back to sharing
                // plain text.
                loadBitmapFromView(binding.shareDynamicImage);//分享的整个界面的bitmap
                if (outBitmap != null) {
                    Intent intent1 = new Intent();
                    // Reuses the file saved by an earlier download or more tap instead of writing
                    // a new one.
                    if (imageUri == null) {
                        mOutputImage = ImageUtils.saveBitmap(this, System.currentTimeMillis() + "", outBitmap);

                        if (mOutputImage != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                imageUri = FileProvider.getUriForFile(this, "com.teldevel.fileprovider", mOutputImage);
                            } else {
                                imageUri = Uri.fromFile(mOutputImage);
                            }
                        }
                    }
                    // Any app accepting an image stream can take it; the chooser lets the user
                    // pick one.
                    intent1.setAction(Intent.ACTION_SEND);
                    intent1.setType("image/*");
                    intent1.putExtra(Intent.EXTRA_STREAM, imageUri);
                    startActivity(Intent.createChooser(intent1, "share"));
                } else {
                    Intent intent1 = new Intent(Intent.ACTION_SEND);
                    // The empty title makes getShareDescContent cut shareContent at 15 characters,
                    // so 40 characters become the first 15 plus "...", followed by shareUrl.
                    intent1.putExtra(Intent.EXTRA_TEXT, String.format(CaijingApplication.getContext().getResources().getString(R.string.share_system_content), title, getShareDescContent("", shareContent) + shareUrl));
                    intent1.setType("text/plain");
                    startActivity(Intent.createChooser(intent1, "share"));
                }
            } else if (clickItem.getFlag() == ShareWindowItem.S_LINK) {//复制链接
                // Copies the share URL as plain text with a fixed label.
                ClipboardManager clip = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("复制链接", shareUrl);
                // 将ClipData内容放到系统剪贴板里。
                clip.setPrimaryClip(mClipData);
                Toast.makeText(CaijingApplication.getContext(), "复制成功！", Toast.LENGTH_SHORT).show();
            } else {
                // Maps the remaining flags to Umeng platforms.
                SHARE_MEDIA media = null;
                if (clickItem.getFlag() == ShareWindowItem.S_WECHAT) {//微信
                    media = SHARE_MEDIA.WEIXIN;
                } else if (clickItem.getFlag() == ShareWindowItem.S_WECHAT_CIRCLE) {//朋友圈
                    media = SHARE_MEDIA.WEIXIN_CIRCLE;
                } else if (clickItem.getFlag() == ShareWindowItem.S_WEIBO) {//微博
                    media = SHARE_MEDIA.SINA;
                } else if (clickItem.getFlag() == ShareWindowItem.S_QQ) {//QQ
                    media = SHARE_MEDIA.QQ;
                } else if (clickItem.getFlag() == ShareWindowItem.S_QZONE) {//QQ空间
                    media = SHARE_MEDIA.QZONE;
                }

                // With a snapshot the poster image itself is shared; without one a link card with
                // the remote image URL as thumbnail is sent instead.
                if (outBitmap != null) {
                    showShareAction((Activity) this, media, title, shareContent, shareUrl);

                } else {
                    showShareAction((Activity) this, media, title, shareContent, shareUrl, imgUrl);

                }
            }
        });


        // The spinner stays up until a snapshot succeeds.
        binding.rlProgress.setVisibility(View.VISIBLE);

        // Everything after this depends on the image arriving, because the snapshot must include
        // it.
        GlideUtil.load(this, imgUrl, 0, new GlideUtil.GlideCallBack() {
            @Override
            public void setGlideCallBack(Bitmap bitmap) {
                // The callback can arrive after the activity is gone, and its views must not be
                // touched then.
                if (isDestroyed()) return;
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.iv.getLayoutParams();
                lp.width = maxImageWidth;
                // Example with maxImageWidth 900 and maxImageHeight 600: an 800x600 bitmap gives
                // 900*600/800 = 675, capped to 600; a zero-sized bitmap uses a 1080:1920 ratio,
                // 900*1080/1920 = 506.
                if (bitmap.getWidth() == 0 || bitmap.getHeight() == 0)
                    lp.height = Math.min((maxImageWidth * 1080 / 1920), maxImageHeight);
                else
                    lp.height = Math.min((maxImageWidth * bitmap.getHeight() / bitmap.getWidth()), maxImageHeight);
                binding.iv.setLayoutParams(lp);
                binding.iv.setImageBitmap(bitmap);
                // Usually returns early here because the layout was just changed and not yet
                // re-measured; the retry below covers that.
                loadBitmapFromView(binding.shareDynamicImage);//分享的整个界面的bitmap
                // On success the live layout is hidden and replaced by the captured image, so what
                // the user sees is exactly what gets shared.
                if (outBitmap != null) {
                    binding.rlProgress.setVisibility(View.GONE);
                    binding.shareDynamicImage.setVisibility(View.GONE);
                    binding.image.setVisibility(View.VISIBLE);
                    binding.image.setImageBitmap(outBitmap);
                    binding.recyclerview.setVisibility(View.VISIBLE);
                } else {
                    // 布局尚未完成测量时，稍后重试生成图片
                    binding.rlProgress.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Same destroyed-activity guard, since the delayed task can run after
                            // the activity is gone.
                            if (isDestroyed()) return;
                            loadBitmapFromView(binding.shareDynamicImage);//分享的整个界面的bitmap
                            if (outBitmap != null) {
                                binding.rlProgress.setVisibility(View.GONE);
                                binding.shareDynamicImage.setVisibility(View.GONE);
                                binding.image.setVisibility(View.VISIBLE);
                                binding.image.setImageBitmap(outBitmap);
                            }
                            // The share row is shown even if this single retry also fails;
                            // platform shares then fall back to the link card.
                            binding.recyclerview.setVisibility(View.VISIBLE);
                        }
                    }, 300);
                }
            }

            @Override
            public void onFailed() {
                // Only logged; no view changes, so the spinner stays visible.
                PrintUtil.err("load-img", "failed");
            }
        });

    }

    /**
     * Receives night-mode events but does nothing; colors come only from refreshNight in
     * initMView.
     */
    @Override
    @Subscribe
    public void onEventMainThread(NightEvent event) {
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        // Re-applies the current font style to every view under the root.
        ViewUtil.refreshPage(binding.getRoot());

    }

    private void refreshNight() {
        // Value 0 keeps the light title bar and value 2 switches to the dark palette; any other
        // value changes nothing.
        int type = (int) SharedPreferencesUtils.get("news_text_bg", 0);

        if (type == 0) {
            binding.titleBar.refreshDark(false);
        } else if (type == 2) {
            binding.titleBar.refreshDark(true);
            binding.layoutMain.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.night_mode_bkg));

            binding.tvContent.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_96969E));
            binding.shareDynamicImage.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.night_mode_bkg));
            binding.rlContent.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.night_mode_bkg));
            // Tints the poster image toward the night color so it matches the dark background.
            binding.iv.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.white_night));
        }
    }

    /**
     * Encodes the URL as a 200x200 px QR code with medium error correction, UTF-8 text and no
     * quiet-zone margin.
     */
    public Bitmap qrcode(String url) {
        Map<EncodeHintType, Object> hintMap = new HashMap<>();
        hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        hintMap.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hintMap.put(EncodeHintType.MARGIN, 0);
        BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
        Bitmap bitmap = null;
        try {
            // On a WriterException the trace is printed and null is returned.
            bitmap = barcodeEncoder.encodeBitmap(url,
                    BarcodeFormat.QR_CODE, 200, 200, hintMap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    /*--------------------------------------------分享代码------------------------------------------------*/

    private static String getShareTitleContent(String title) {
        // Example: a 30-character title becomes its first 28 characters plus "..."; titles of 28
        // characters or fewer, and empty ones, are returned unchanged.
        if (!TextUtils.isEmpty(title) && title.length() > sinaContentAll) {
            title = title.substring(0, sinaContentAll) + "...";
        }
        return title;
    }


    /**
     * Only SINA gets a composed text; every other platform uses the description as it is.
     */
    private static String getSharText(SHARE_MEDIA snsPlatform, String title,
                                      String description, String targeturl) {
        String sharetext = description;
        switch (snsPlatform) {
            case SINA:
                // For Weibo the text embeds the shortened title, the shortened description and the
                // link, with share_from=weibo appended using "?" or "&" depending on whether
                // targeturl already has a query string.
                sharetext = String.format(CaijingApplication.getContext().getResources().getString(R.string.share_sina_content), getShareTitleContent(title),
                        getShareDescContent(title, description) + targeturl
                                + (targeturl != null && targeturl.contains("?") ? "&" : "?") + "share_from=weibo");
                break;
            default:
                break;
        }
        // An empty result, from a missing description or an empty format result, is replaced by a
        // fixed default text.
        if (TextUtils.isEmpty(sharetext)) {
            sharetext = "来自财经杂志新闻客户端";
        }
        return sharetext;
    }

    /**
     * Shares the poster snapshot as an image, with the same image as its own thumbnail, plus the
     * platform text.
     */
    public void showShareAction(final Context context, SHARE_MEDIA snsPlatform, String title,
                                String description, String targeturl) {
        Bitmap bitmap = null;
        if (outBitmap != null) {
            bitmap = outBitmap;
        }
        UMImage thumb = new UMImage(context, bitmap);
        UMImage media = new UMImage(context, bitmap);
        thumb.setThumb(media);
        String text = getSharText(snsPlatform, title, description, targeturl);
        new ShareAction((Activity) context).setPlatform(snsPlatform)
                .withText(text).setCallback(umShareListener).withMedia(thumb).share();

        // Records one share-click analytics event per call.
        DataAnalyticsHelper.onEvent(context, "分享统计", "分享点击");
    }

    /**
     * Link-card share used when no poster snapshot exists; the URL, title and thumbnail are sent
     * instead of an image.
     */
    public void showShareAction(final Context context, SHARE_MEDIA snsPlatform, String title,
                                String description, String targeturl, String imgUrl) {
        UMImage thumb;
        // Any URL starting with "http", https included, is used as a remote thumbnail; anything
        // else falls back to the app logo drawable.
        if (!TextUtils.isEmpty(imgUrl) && imgUrl.startsWith("http"))
            thumb = new UMImage(context, imgUrl);
        else
            thumb = new UMImage(context, BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_logo));

        // Pre-shortening is stable: a 40-character title becomes 31 characters here, getSharText
        // leaves it at 31, and since 31 ≥ 28 the description is dropped.
        if (snsPlatform == SHARE_MEDIA.SINA)
            title = getShareTitleContent(title);
        String text = getSharText(snsPlatform, title, description, targeturl);


        // An empty or blank target falls back to a fixed site URL, so the link card always has a
        // link.
        if (TextUtils.isEmpty(targeturl.trim())) {
            targeturl = "https://www.mycaijing.com/";
        }

        // Each link-card platform gets its own share_from tag, added with "&" when the URL already
        // has a query and "?" otherwise.
        switch (snsPlatform) {

            case QQ:
                // Example: "a/b" becomes "a/b?share_from=qq", and "a/b?x=1" becomes
                // "a/b?x=1&share_from=qq".
                if (targeturl.contains("?"))
                    targeturl += "&share_from=qq";
                else
                    targeturl += "?share_from=qq";
                umWeb = new UMWeb(targeturl);
                umWeb.setTitle(title);//标题
                umWeb.setThumb(thumb);  //缩略图
                umWeb.setDescription(text);//描述
                new ShareAction((Activity) context).setPlatform(snsPlatform).withMedia(umWeb).setCallback(umShareListener).withExtra(thumb).share();
                break;
            case QZONE:
                if (targeturl.contains("?"))
                    targeturl += "&share_from=qzone";
                else
                    targeturl += "?share_from=qzone";
                umWeb = new UMWeb(targeturl);
                umWeb.setTitle(title);//标题
                umWeb.setThumb(thumb);  //缩略图
                umWeb.setDescription(text);//描述
                new ShareAction((Activity) context).setPlatform(snsPlatform).withMedia(umWeb).setCallback(umShareListener).withExtra(thumb).share();
                break;

            case WEIXIN:
                if (targeturl.contains("?"))
                    targeturl += "&share_from=weixin";
                else
                    targeturl += "?share_from=weixin";
                umWeb = new UMWeb(targeturl);
                umWeb.setTitle(title);//标题
                umWeb.setThumb(thumb);  //缩略图
                umWeb.setDescription(text);//描述
                new ShareAction((Activity) context).setPlatform(snsPlatform).withMedia(umWeb).setCallback(umShareListener).withExtra(thumb).share();
                break;

            case WEIXIN_CIRCLE:
                if (targeturl.contains("?"))
                    targeturl += "&share_from=moments";
                else
                    targeturl += "?share_from=moments";

                umWeb = new UMWeb(targeturl);
                umWeb.setTitle(title);//标题
                umWeb.setThumb(thumb);  //缩略图
                umWeb.setDescription(text);//描述
                new ShareAction((Activity) context).setPlatform(snsPlatform).withMedia(umWeb).setCallback(umShareListener).withExtra(thumb).share();
                break;
            // SINA sends text plus image rather than a link card, because the link is already part
            // of the text built by getSharText.
            case SINA://新浪微博
                new ShareAction((Activity) context).setPlatform(snsPlatform)

                        .withText(text)
                        .setCallback(umShareListener)
                        .withMedia(thumb)
                        .share();

                break;

            // Other platforms get a link card with no share_from tag.
            default:
                umWeb = new UMWeb(targeturl);
                umWeb.setTitle(title);//标题
                umWeb.setThumb(thumb);  //缩略图
                umWeb.setDescription(text);//描述
                new ShareAction((Activity) context).setPlatform(snsPlatform).withText(text + text + text + text + text).withMedia(umWeb).setCallback(umShareListener).withExtra(thumb).share();
                break;
        }
        // Records the same analytics event as the five-argument variant.
        DataAnalyticsHelper.onEvent(context, "分享统计", "分享点击");
    }

    /**
     * Trims a description so that title plus description stay within 28 characters; with no title
     * the limit is 15.
     */
    private static String getShareDescContent(String title, String desc) {
        try {
            if (!TextUtils.isEmpty(title)) {
                // Example: a 10-character title leaves room for 18, so a 40-character description
                // becomes its first 18 characters plus "..."; a title of 28 or more drops it
                // entirely.
                if (title.length() >= sinaContentAll) {
                    desc = "";
                } else if (!TextUtils.isEmpty(desc) && desc.length() > sinaContentAll - title.length()) {
                    desc = desc.substring(0, (sinaContentAll - title.length())) + "...";
                }
            } else {
                if (!TextUtils.isEmpty(desc) && desc.length() > 15) {
                    desc = desc.substring(0, 15) + "...";
                }

            }
            // A null description is turned into an empty string so callers can concatenate it.
            if (TextUtils.isEmpty(desc)) {
                desc = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            desc = "";
        }
        return desc;
    }

    /**
     * Shared callback for every Umeng share; only errors produce feedback.
     */
    public UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }


        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            PrintUtil.err("share", "error");
            String errMsg = throwable.getMessage();
            if (!TextUtils.isEmpty(errMsg)) {
                // A message containing 2008 for QQ or QZONE, 2003 for SINA, or 2008 for the WEIXIN
                // types shows an app-not-installed toast and opens that app's store page.
                if ((share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) && errMsg.contains("2008")) {
                    ToastUtils.showCustomToast(PosterActivity.this, String.format(Locale.CHINA, "未安装%s,请先安装%s", "QQ", "QQ"));
                    AppStoreUtils.goToAppMarket(CaijingApplication.getContext(), "com.tencent.mobileqq");
                } else if (share_media == SHARE_MEDIA.SINA && errMsg.contains("2003")) {
                    ToastUtils.showCustomToast(PosterActivity.this, String.format(Locale.CHINA, "未安装%s,请先安装%s", "微博", "微博"));
                    AppStoreUtils.goToAppMarket(CaijingApplication.getContext(), "com.sina.weibo");
                } else if ((share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE || share_media == SHARE_MEDIA.WEIXIN_FAVORITE) && errMsg.contains("2008")) {
                    ToastUtils.showCustomToast(PosterActivity.this, String.format(Locale.CHINA, "未安装%s,请先安装%s", "微信", "微信"));
                    AppStoreUtils.goToAppMarket(CaijingApplication.getContext(), "com.tencent.mm");
                } else {
                    // Any other error message is shown to the user as it is.
                    ToastUtils.showCustomToast(PosterActivity.this, String.format(Locale.CHINA, "%s", errMsg));
                }
            } else {
                // An empty message falls back to a generic share-failed toast.
                ToastUtils.showCustomToast(PosterActivity.this, String.format(Locale.CHINA, "%s", "分享失败"));
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };
    /*--------------------------------------------图片生成代码-----------------------------------------------*/

    private void loadBitmapFromView(View v) {

        // Renders the view into a new white ARGB_8888 bitmap of its current size and stores it in
        // outBitmap.
        int w = v.getWidth();

        int h = v.getHeight();
        // Before layout the size is zero, and a zero-sized createBitmap would throw, so nothing is
        // drawn yet.
        if (w == 0 || h == 0) {
            return;
        }
        // Only the first successful capture is kept; later calls never redraw, so layout changes
        // after it are not captured.
        if (outBitmap != null) {
            return;
        }
        outBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(outBitmap);

        c.drawColor(Color.WHITE); // 如果不设置canvas画布为白色，则生成透明

        // Lays the view out at its current size before drawing it onto the canvas.
        v.layout(0, 0, w, h);

        v.draw(c);

        // Detaches the canvas so only outBitmap keeps the pixels.
        c.setBitmap(null);

    }


    /**
     * Binds each share item's icon and label and reports icon taps through the listener set by
     * setOnItemClickListener.
     */
    private class Adapter extends RecyclerView.Adapter<Holder> {
        ArrayList<ShareWindowItem> items;
        Context context;

        public Adapter(Context context, ArrayList<ShareWindowItem> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with no parent, so the item root takes no layout params from the
            // RecyclerView.
            return new Holder(View.inflate(context, R.layout.item_share_window, null));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // An S_NIGHT item shows a toggle: the night icon while the preference is 0, the day
            // icon otherwise.
            if (items.get(position).getFlag() == ShareWindowItem.S_NIGHT) {
                int night = (int) SharedPreferencesUtils.get("news_text_bg", 0);
                if (night == 0) {
                    GlideUtil.load(context, R.drawable.icon_pop_night, holder.iv);
                    holder.tv.setText("夜间模式");
                } else {
                    GlideUtil.load(context, R.drawable.icon_pop_day, holder.iv);
                    holder.tv.setText("日间模式");
                }
            } else {
                GlideUtil.load(context, items.get(position).getSourceId(), holder.iv);
                holder.tv.setText(items.get(position).getName());
            }
            // Only the icon is clickable, not the whole item, and the tapped item is passed to the
            // listener.
            holder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(items.get(position));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Set after the adapter is created; taps before that are ignored by the null check.
         */
        OnMoreClickListener onItemClickListener;

        public void setOnItemClickListener(OnMoreClickListener onMoreClickListener) {
            this.onItemClickListener = onMoreClickListener;
        }
    }

    /**
     * Caches the icon and label views of one share item.
     */
    private class Holder extends RecyclerView.ViewHolder {
        CircleImageView iv;
        FontTextView tv;

        public Holder(View itemView) {
            super(itemView);
            iv = (CircleImageView) itemView.findViewById(R.id.iv);
            tv = (FontTextView) itemView.findViewById(R.id.tv);
        }
    }
}
