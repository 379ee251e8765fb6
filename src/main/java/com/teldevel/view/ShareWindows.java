/*
 * Shows a full-screen bottom-sheet popup with a row of share targets and, optionally, a row of
 * reading operations, and runs the chosen share through the Umeng share SDK, the system chooser or
 * the clipboard. Construction inflates the layout and wires the dismiss taps, while showAtLocation
 * fills both rows through initData from the stored news_text_bg flag, Config.IS_IFLYTEK and the
 * hasOprations, hasCopy, hasPoster, isFlash and articleId fields, so those setters must run before
 * the popup is shown. A tap on a share item picks a SHARE_MEDIA and passes title, content, url and
 * either the image URL or a rendered view bitmap to showShareAction. A tap on an operation item
 * calls one of the caller's OnMoreClickListener fields instead. Share start and success callbacks
 * log click events built from the static AppSingleInstance.shareParamBean, and share errors become
 * toasts.
 */
package com.teldevel.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.bean.FloatArticles;
import com.teldevel.bean.ShareWindowItem;
import com.teldevel.config.Config;
import com.teldevel.helper.DataAnalyticsHelper;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.utils.AppStoreUtils;
import com.teldevel.utils.ImageUtils;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.ScreenUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 分享弹窗工具类
 */
public class ShareWindows extends PopupWindow {

    /**
     * Character budget for Weibo text: getShareTitleContent cuts longer titles to this many
     * characters plus an ellipsis, and getShareDescContent gives the description only what the
     * title leaves of it.
     */
    private static final int sinaContentAll = 28;
    private LinearLayout llBottomView;
    private RecyclerView recyclerShare, recyclerOpration;
    private LinearLayout llBackBg;
    private View view;
    private FontTextView tvCancel;
    private Activity context;
    private View btnLine;
    /**
     * Read only by initData when the popup is shown: hasOprations decides whether the second row
     * is built at all, hasCopy adds the copy-content item, and hasPoster puts the poster item
     * first in the share row.
     */
    private boolean hasOprations = false, hasCopy = false, hasPoster = false;
    /**
     * Static, so every instance writes the same UMWeb; each link-card share in showShareAction
     * replaces it before handing it to ShareAction.
     */
    private static UMWeb umWeb;
    /**
     * View that is rendered to a bitmap at share time; when it is non-null, the More item and
     * every platform item share that image instead of a link card.
     */
    private View shareDynamicImage;
    /**
     * Article id that checkExist looks for in the floating-article list; while it is 0 no add or
     * remove float item is offered.
     */
    private int articleId;

    /**
     * When set, the non-Iflytek operation row leaves out the favorite and comment items; the
     * Iflytek row does not read it.
     */
    private boolean isFlash = false;

    public void setHasOprations(boolean hasOprations) {
        this.hasOprations = hasOprations;
    }

    public void setHasCopy(boolean hasCopy) {
        this.hasCopy = hasCopy;
    }

    public void setFlash(boolean flash) {
        isFlash = flash;
    }

    public void setHasPoster(boolean hasPoster) {
        this.hasPoster = hasPoster;
    }

    public void setArticleId(int articelId) {
        this.articleId  = articelId;
    }

    /**
     * Stores only the activity: unlike the other constructors it calls neither initView nor
     * setListener, and leaves title, content, url and imageUrl null.
     */
    public ShareWindows(Activity context) {

        this.context = context;
    }

    /**
     * Delegates with a null view, so shares take the image-URL and plain-text paths.
     */
    public ShareWindows(Activity context, String title, String content, String url, String imgUrl) {
        this(context,title,content,url,imgUrl,null);
    }

    /**
     * Inflates the layout and attaches the dismiss handlers at once, but the item lists are built
     * later by initData inside showAtLocation, so flags and listeners may still be set after
     * construction.
     */
    public ShareWindows(Activity context, String title, String content, String url, String imgUrl, View shareDynamicImage) {
        super(context);
        this.context = context;
        this.title = title;
        this.content = content;
        this.url = url;
        this.imageUrl = imgUrl;
        if (shareDynamicImage!=null) {
            this.shareDynamicImage = shareDynamicImage;
        }
        initView();
        setListener();
    }

    /**
     * Finds the views that initData later fills, and sizes the popup to the whole window so the
     * area around the bottom sheet (llBackBg) can catch taps.
     */
    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.view_share_window, null);
        llBackBg = (LinearLayout) view.findViewById(R.id.ll_back_bg);
        llBottomView = view.findViewById(R.id.ll_bottom_view);
        recyclerShare = view.findViewById(R.id.recycler_share);
        recyclerOpration = view.findViewById(R.id.recycler_option);
        // Both rows scroll horizontally; a RecyclerView with no layout manager would lay out no
        // items.
        recyclerShare.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerOpration.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        btnLine = view.findViewById(R.id.btm_line);
        tvCancel = view.findViewById(R.id.cancel);
        setContentView(view);
        // 设置弹出窗体的宽
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // Iflytek builds get a fully transparent window background plus transparent divider and
        // back area; other builds get black at alpha 0x20, about 12.5 percent opacity.
        if (Config.IS_IFLYTEK){
        setBackgroundDrawable(new ColorDrawable(0x00FFFFFF));
        this.btnLine.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        this.llBackBg.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        }else {
            setBackgroundDrawable(new ColorDrawable(0x20000000));
        }

        // 设置弹出窗体可点击
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);

    }

    /**
     * Rebuilds both rows from scratch on each call, both from showAtLocation and from
     * refreshDarkMode, creating new adapters rather than updating the old ones.
     */
    private void initData() {
        // news_text_bg is read with default 0: 0 picks the light backgrounds, 2 the night
        // backgrounds, and any other non-zero value keeps the layout's own backgrounds while still
        // choosing the night icon sets below.
        int bgStyleFlag = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (bgStyleFlag != 0){
            if (bgStyleFlag == 2){
                llBottomView.setBackgroundResource(R.drawable.bkg_white_top_radius_night);
                btnLine.setBackgroundResource(R.drawable.divider_line_night);
                tvCancel.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
            }
        }else {
            if (Config.IS_IFLYTEK){
                llBottomView.setBackgroundResource(R.drawable.bkg_grey_eee_top_radius);
            }else {
                llBottomView.setBackgroundResource(R.drawable.bkg_grey_top_radius);
            }
            btnLine.setBackgroundResource(R.drawable.divider_line);
            tvCancel.setTextColor(ContextCompat.getColor(context, R.color.color_252525));
        }

        // Iflytek builds hide the share row and give it an empty list; otherwise the order is
        // poster (only with hasPoster), WeChat, Moments, Weibo, QQ, Qzone, copy link and more,
        // with light or night icons chosen by the flag.
        ArrayList<ShareWindowItem> shareList = new ArrayList<>();
        if (!Config.IS_IFLYTEK) {
            if (bgStyleFlag == 0) {
                if (hasPoster){
                    shareList.add(new ShareWindowItem(R.drawable.share_img, "分享海报", ShareWindowItem.S_POST));
                }
                shareList.add(new ShareWindowItem(R.drawable.share_weixin, "微信", ShareWindowItem.S_WECHAT));
                shareList.add(new ShareWindowItem(R.drawable.share_pengyouquan, "朋友圈", ShareWindowItem.S_WECHAT_CIRCLE));
                shareList.add(new ShareWindowItem(R.drawable.share_sina_weibo, "微博", ShareWindowItem.S_WEIBO));
                shareList.add(new ShareWindowItem(R.drawable.share_qq, "QQ", ShareWindowItem.S_QQ));
                shareList.add(new ShareWindowItem(R.drawable.share_qqzone_icon, "QQ空间", ShareWindowItem.S_QZONE));
                shareList.add(new ShareWindowItem(R.drawable.share_link, "复制链接", ShareWindowItem.S_LINK));
                shareList.add(new ShareWindowItem(R.drawable.share_more, "更多", ShareWindowItem.S_MORE));
            } else {
                if (hasPoster){
                    shareList.add(new ShareWindowItem(R.drawable.share_img_night, "分享海报", ShareWindowItem.S_POST));
                }
                shareList.add(new ShareWindowItem(R.drawable.share_weixin_night, "微信", ShareWindowItem.S_WECHAT));
                shareList.add(new ShareWindowItem(R.drawable.share_pengyouquan_night, "朋友圈", ShareWindowItem.S_WECHAT_CIRCLE));
                shareList.add(new ShareWindowItem(R.drawable.share_sina_weibo_night, "微博", ShareWindowItem.S_WEIBO));
                shareList.add(new ShareWindowItem(R.drawable.share_qq_night, "QQ", ShareWindowItem.S_QQ));
                shareList.add(new ShareWindowItem(R.drawable.share_qqzone_icon_night, "QQ空间", ShareWindowItem.S_QZONE));
                shareList.add(new ShareWindowItem(R.drawable.share_link_night, "复制链接", ShareWindowItem.S_LINK));
                shareList.add(new ShareWindowItem(R.drawable.share_more_night, "更多", ShareWindowItem.S_MORE));
            }
        }else {
            recyclerShare.setVisibility(View.GONE);
        }
        // The adapter is attached before its listener is set; clicks read the listener at tap
        // time, so this order has no effect.
        Adapter adapter = new Adapter(context, shareList);
        recyclerShare.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object object) {
                ShareWindowItem item = (ShareWindowItem) object;
                // The poster item only notifies the caller, always with 0, and does no sharing
                // itself.
                if (item.getFlag() == ShareWindowItem.S_POST){
                    if (onPosterClickListener!=null) {
                        onPosterClickListener.onClick(0);
                    }
                }else {
                    // Stays null for any item flag the platform branch below does not match.
                    SHARE_MEDIA share_media = null;
                    if (item.getFlag() == ShareWindowItem.S_MORE){//更多
                        if(shareDynamicImage!=null){
                            Bitmap bitmap = loadBitmapFromView(shareDynamicImage);
                            Intent share = new Intent();
                            File file = ImageUtils.saveBitmap(context, System.currentTimeMillis() + "", bitmap);
                            Uri uri = null;
                            if (file != null) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    // android中的包名+".fileprovider"
                                    uri = FileProvider.getUriForFile(context, "com.teldevel.fileprovider", file);
                                } else {//7.0以下
                                    uri = Uri.fromFile(file);
                                }
                            }
                            share.setAction(Intent.ACTION_SEND);
                            share.setType("image/*");
                            share.putExtra(Intent.EXTRA_STREAM, uri);
                            share = Intent.createChooser(share, "share");
                            context.startActivity(share);
                        }else {
                            // Without a view the text is share_system_content formatted with the
                            // title and a description capped at 15 characters followed directly by
                            // the url; the empty title passed to getShareDescContent is what
                            // selects that 15-character rule.
                            Intent intent=new Intent(Intent.ACTION_SEND);
                            intent.putExtra(Intent.EXTRA_TEXT, String.format(CaijingApplication.getContext().getResources().getString(R.string.share_system_content), title, getShareDescContent("", content) + url));
                            intent.setType("text/plain");
                            context.startActivity(Intent.createChooser(intent, "share"));
                        }
                    }else if (item.getFlag() == ShareWindowItem.S_LINK){//复制
                        // Copies only the url, as a plain-text clip labelled 复制链接, and confirms
                        // with a toast on the application context.
                        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("复制链接", url);
                        cmb.setPrimaryClip(clip);
                        Toast.makeText(CaijingApplication.getContext(),"复制成功！",Toast.LENGTH_SHORT).show();
                    }else {//分享
                        // Maps the item flag to a Umeng platform; WeChat, Moments, Weibo, QQ and
                        // Qzone each have one constant.
                        if (item.getFlag() == ShareWindowItem.S_WECHAT) {
                            share_media = SHARE_MEDIA.WEIXIN;
                        } else if (item.getFlag() == ShareWindowItem.S_WECHAT_CIRCLE) {
                            share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
                        } else if (item.getFlag() == ShareWindowItem.S_WEIBO) {
                            share_media = SHARE_MEDIA.SINA;
                        } else if (item.getFlag() == ShareWindowItem.S_QQ) {
                            share_media = SHARE_MEDIA.QQ;
                        } else if (item.getFlag() == ShareWindowItem.S_QZONE) {
                            share_media = SHARE_MEDIA.QZONE;
                        }
                        // The view overload shares a rendered image with text; the other builds a
                        // link card, for most platforms, from imageUrl.
                        if(shareDynamicImage!=null){
                            //分享交给友盟
                            showShareAction(context,share_media,title,content,url,shareDynamicImage);
                        }else {
                            //分享交给友盟
                            showShareAction(context, share_media, title, content, url, imageUrl);
                        }
                    }
                }
                // Reached after every share branch, poster and link copy included, so the sheet
                // closes whatever was tapped.
                dismiss();
            }
        });

        // The operation row is built only when hasOprations is set; otherwise recyclerOpration
        // keeps whatever adapter it already had, which on the first show is none.
        if (hasOprations) {
            ArrayList<ShareWindowItem> oprationList = new ArrayList<>();
            // Iflytek row: float item (only for a non-zero articleId), font, favorite and comment,
            // then copy when hasCopy, with the same black copy icon for every flag value.
            if (Config.IS_IFLYTEK) {
                // The float label comes from checkExist: any index other than -1 means the article
                // is already listed, so remove is offered; a null float list always offers add.
                if(articleId!=0) {
                    if (CaijingApplication.instance.floatArticles != null) {
                        if(checkExist() != -1){
                            oprationList.add(new ShareWindowItem(R.drawable.icon_pop_float_remove_black, "移除浮窗", ShareWindowItem.S_ADD_FLOAT));
                        }else {
                            oprationList.add(new ShareWindowItem(R.drawable.icon_pop_float_add_black, "加入浮窗", ShareWindowItem.S_ADD_FLOAT));
                        }
                    }else {
                        oprationList.add(new ShareWindowItem(R.drawable.icon_pop_float_add_black, "加入浮窗", ShareWindowItem.S_ADD_FLOAT));
                    }
                }
                oprationList.add(new ShareWindowItem(R.drawable.icon_pop_fontsize_black, "字体", ShareWindowItem.S_FONT));
                oprationList.add(new ShareWindowItem(R.drawable.icon_pop_favorite_black, "我的收藏", ShareWindowItem.S_FAVORITE));
                oprationList.add(new ShareWindowItem(R.drawable.icon_pop_edit_black, "我的评论", ShareWindowItem.S_COMMENT));
                if (bgStyleFlag == 0) {
                    if (hasCopy) {
                        oprationList.add(new ShareWindowItem(R.drawable.icon_pop_copy_black, "复制内容", ShareWindowItem.S_COPY_CONTENT));
                    }
                } else {
                    if (hasCopy) {
                        oprationList.add(new ShareWindowItem(R.drawable.icon_pop_copy_black, "复制内容", ShareWindowItem.S_COPY_CONTENT));
                    }
                }
            } else {
                // The two non-Iflytek rows differ only in their icon sets: float item, font,
                // day/night toggle, favorite and comment unless isFlash, then copy with hasCopy.
                if (bgStyleFlag == 0) {
                    if(articleId!=0){
                        if (CaijingApplication.instance.floatArticles != null) {
                            if(checkExist() != -1){
                                oprationList.add(new ShareWindowItem(R.drawable.icon_pop_float_remove, "移除浮窗", ShareWindowItem.S_ADD_FLOAT));
                            }else {
                                oprationList.add(new ShareWindowItem(R.drawable.icon_pop_float_add, "加入浮窗", ShareWindowItem.S_ADD_FLOAT));
                            }
                        }else {
                            oprationList.add(new ShareWindowItem(R.drawable.icon_pop_float_add, "加入浮窗", ShareWindowItem.S_ADD_FLOAT));
                        }
                    }
                    oprationList.add(new ShareWindowItem(R.drawable.icon_pop_fontsize, "字体", ShareWindowItem.S_FONT));
                    // The icon and label given here are never drawn: onBindViewHolder renders
                    // every S_NIGHT item from the current flag instead.
                    oprationList.add(new ShareWindowItem(R.drawable.icon_pop_day, "日间模式", ShareWindowItem.S_NIGHT));
                    if(!isFlash){
                        oprationList.add(new ShareWindowItem(R.drawable.icon_pop_favorite, "我的收藏", ShareWindowItem.S_FAVORITE));
                        oprationList.add(new ShareWindowItem(R.drawable.icon_pop_edit, "我的评论", ShareWindowItem.S_COMMENT));
                    }
                    if (hasCopy) {
                        oprationList.add(new ShareWindowItem(R.drawable.icon_pop_copy, "复制内容", ShareWindowItem.S_COPY_CONTENT));
                    }
                } else {
                    if(articleId!=0) {
                        if (CaijingApplication.instance.floatArticles != null) {
                            if(checkExist() != -1){
                                oprationList.add(new ShareWindowItem(R.drawable.icon_pop_float_remove_dark, "移除浮窗", ShareWindowItem.S_ADD_FLOAT));
                            }else {
                                oprationList.add(new ShareWindowItem(R.drawable.icon_pop_float_add_dark, "加入浮窗", ShareWindowItem.S_ADD_FLOAT));
                            }
                        }else {
                            oprationList.add(new ShareWindowItem(R.drawable.icon_pop_float_add_dark, "加入浮窗", ShareWindowItem.S_ADD_FLOAT));
                        }
                    }
                    oprationList.add(new ShareWindowItem(R.drawable.icon_pop_fontsize_night, "字体", ShareWindowItem.S_FONT));
                    oprationList.add(new ShareWindowItem(R.drawable.icon_pop_night, "夜间模式", ShareWindowItem.S_NIGHT));
                    if(!isFlash){
                        oprationList.add(new ShareWindowItem(R.drawable.icon_pop_favorite_night, "我的收藏", ShareWindowItem.S_FAVORITE));
                        oprationList.add(new ShareWindowItem(R.drawable.icon_pop_edit_night, "我的评论", ShareWindowItem.S_COMMENT));
                    }
                    if (hasCopy) {
                        oprationList.add(new ShareWindowItem(R.drawable.icon_pop_copy_night, "复制内容", ShareWindowItem.S_COPY_CONTENT));
                    }
                }
            }

            Adapter adapterOpration = new Adapter(context, oprationList);
            recyclerOpration.setAdapter(adapterOpration);
            // Each operation except the day/night toggle dismisses before notifying, so its
            // listener runs with the popup already closed.
            adapterOpration.setOnItemClickListener(new OnMoreClickListener() {
                @Override
                public void onClick(Object object) {
                    ShareWindowItem item = (ShareWindowItem) object;
                    if (item.getFlag() == ShareWindowItem.S_FONT) {
                        dismiss();
                        if (onFontClickListener != null) {
                            onFontClickListener.onClick(0);
                        }
                    } else if (item.getFlag() == ShareWindowItem.S_NIGHT) {
                        if (onNightClickListener != null) {
                            onNightClickListener.onClick(0);
                        }
                        refreshDarkMode();
                    } else if (item.getFlag() == ShareWindowItem.S_FAVORITE) {
                        dismiss();
                        if (onFavoriteClickListener != null) {
                            onFavoriteClickListener.onClick(0);
                        }
                    } else if (item.getFlag() == ShareWindowItem.S_COMMENT) {
                        dismiss();
                        if (onCommentClickListener != null) {
                            onCommentClickListener.onClick(0);
                        }
                    }else if (item.getFlag() == ShareWindowItem.S_COPY_CONTENT) {
                        dismiss();
                        if (onCopyContentClickListener != null) {
                            onCopyContentClickListener.onClick(0);
                        }
                    }else if (item.getFlag() == ShareWindowItem.S_ADD_FLOAT) {
                        dismiss();
                        // The listener gets this value instead of 0: -1 when the float list is
                        // null or holds no entry for articleId, otherwise the entry's index in
                        // getFloatInfos.
                        int position = CaijingApplication.instance.floatArticles != null ? checkExist() : -1;
                        if (onFloatAddClickListener != null) {
                            onFloatAddClickListener.onClick(position);
                        }
                    }


                }
            });
        }
    }

    /**
     * 刷新深色适配
     */
    private void refreshDarkMode() {
        // Reuses initData so the background, colors and both rows are redone from the current flag
        // while the popup stays on screen.
        initData();
    }


    /**
     * Holds the icon and label views of one item_share_window row.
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

    /**
     * Shared by both rows; each initData call makes fresh instances, each with its own item list
     * and click listener.
     */
    private class Adapter extends RecyclerView.Adapter<Holder> {
        Context context;
        ArrayList<ShareWindowItem> items;
        OnMoreClickListener onItemClickListener;

        public Adapter(Context context, ArrayList<ShareWindowItem> items) {
            this.context = context;
            this.items = items;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without a parent, so the layout manager supplies default layout params when
            // the holder is attached.
            return new Holder(View.inflate(context, R.layout.item_share_window, null));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, final int position) {
            // The flag is read again on every bind, so label colors and the day/night item follow
            // the stored value at bind time, even though initData picked the other icons earlier.
            int bgStyleFlag = (int) SharedPreferencesUtils.get("news_text_bg", 0);
            // The day/night item ignores its stored icon and name: flag 0 shows the night icon
            // with 夜间模式, any other value the day icon with 日间模式, each in its black variant when
            // Config.IS_IFLYTEK is set.
            if (items.get(position).getFlag() == ShareWindowItem.S_NIGHT) {
                if (bgStyleFlag == 0) {
                    if (Config.IS_IFLYTEK) {
                        holder.iv.setImageResource(R.drawable.icon_pop_night_black);
                    } else {
                        holder.iv.setImageResource(R.drawable.icon_pop_night);
                    }
                    holder.tv.setText("夜间模式");
                } else {
                    if (Config.IS_IFLYTEK) {
                        holder.iv.setImageResource(R.drawable.icon_pop_day_black);
                    } else {
                        holder.iv.setImageResource(R.drawable.icon_pop_day);
                    }
                    holder.tv.setText("日间模式");
                }
            } else {
                holder.iv.setImageResource(items.get(position).getSourceId());
                holder.tv.setText(items.get(position).getName());
            }
            // Grey text for any non-zero flag, not only for 2.
            if (bgStyleFlag == 0) {
                holder.tv.setTextColor(ContextCompat.getColor(context, R.color.color_252525));
            } else {
                holder.tv.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
            }
            // Only the icon takes clicks; the label does not. The captured position is the index
            // at bind time, which stays valid because the shown code never changes a list after
            // its adapter is made.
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

        public void setOnItemClickListener(OnMoreClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }
    }

    /**
     * Callbacks supplied by the caller; each may be null and is checked before use. The float
     * listener gets the checkExist index, and every other one gets 0.
     */
    OnMoreClickListener onFontClickListener;
    OnMoreClickListener onNightClickListener;
    OnMoreClickListener onFavoriteClickListener;
    OnMoreClickListener onCommentClickListener;
    OnMoreClickListener onPosterClickListener;
    OnMoreClickListener onCopyContentClickListener;
    OnMoreClickListener onFloatAddClickListener;

    /**
     * Taps on the back area around the sheet or on the cancel text close the popup through the
     * overridden dismiss.
     */
    private void setListener() {
        llBackBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnFontClickListener(OnMoreClickListener onFontClickListener) {
        this.onFontClickListener = onFontClickListener;
    }

    public void setOnNightClickListener(OnMoreClickListener onNightClickListener) {
        this.onNightClickListener = onNightClickListener;
    }

    public void setOnFavoriteClickListener(OnMoreClickListener onFavoriteClickListener) {
        this.onFavoriteClickListener = onFavoriteClickListener;
    }

    public void setOnCommentClickListener(OnMoreClickListener onCommentClickListener) {
        this.onCommentClickListener = onCommentClickListener;
    }

    public void setOnPosterClickListener(OnMoreClickListener onPosterClickListener) {
        this.onPosterClickListener = onPosterClickListener;
    }

    public void setOnCopyContentClickListener(OnMoreClickListener onCopyContentClickListener) {
        this.onCopyContentClickListener = onCopyContentClickListener;
    }
    public void setOnFloatAddClickListener(OnMoreClickListener onFloatAddClickListener) {
        this.onFloatAddClickListener = onFloatAddClickListener;
    }

    @Override
    public void dismiss() {
        // Closes the popup, then calls ScreenUtil.background with 1f, pairing with the 0.5f call
        // in showAtLocation; back presses and outside touches reach this method too.
        super.dismiss();
        ScreenUtil.background(context, 1f);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Rows are filled before super shows the window, so the first frame already has its items
        // and the latest flags and listeners.
        initData();
        super.showAtLocation(parent, gravity, x, y);
        ScreenUtil.background(context, 0.5f);
    }

    /**
     * 分享事件
     */
    public void showShareAction(Context context, SHARE_MEDIA shareMedia, String title, String content, String url, String imageUrl) {

        // Link-card share: the thumbnail is the remote imageUrl when it starts with http,
        // otherwise the bundled logo decoded from resources.
        UMImage image;
        if (!TextUtils.isEmpty(imageUrl) && imageUrl.startsWith("http")) {
            image = new UMImage(context, imageUrl);
        } else {
            image = new UMImage(context, BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_logo));
        }

        // For Weibo a title over 28 characters is cut to 28 plus an ellipsis before the text is
        // built; getSharText cuts it again with the same result, and because a cut title has 31
        // characters the description then drops out entirely.
        if (shareMedia == SHARE_MEDIA.SINA) {
            title = getShareTitleContent(title);
        }
        // The text is built before the fallback address below is assigned, so the Weibo text uses
        // url exactly as it was passed in.
        String shareTxt = getSharText(shareMedia, title, content, url);
        // An empty url is replaced so the link cards always carry an address.
        if (TextUtils.isEmpty(url)) {
            url = "https://www.newsapp.example/";
        }
        // WeChat, Moments, QQ and Qzone append a share_from tag to the url and share a UMWeb card
        // with title, thumbnail and description; Weibo shares text with the image; any other
        // platform gets a card plus text.
        switch (shareMedia) {
            case WEIXIN:
                // Joins with & when the url already has a query: a url ending in ?id=5 becomes
                // ?id=5&share_from=weixin, and one with no ? gets ?share_from=weixin.
                if (url.contains("?")) {
                    url += "&share_from=" + "weixin";
                } else {
                    url += "?share_from=" + "weixin";
                }
                umWeb = new UMWeb(url);
                umWeb.setTitle(title);
                umWeb.setThumb(image);
                umWeb.setDescription(shareTxt);
                new ShareAction((Activity) context).setPlatform(shareMedia).withMedia(umWeb).setCallback(umShareListener).withExtra(image).share();
                break;
            case WEIXIN_CIRCLE:
                if (url.contains("?")) {
                    url += "&share_from=" + "moments";
                } else {
                    url += "?share_from=" + "moments";
                }
                umWeb = new UMWeb(url);
                umWeb.setTitle(title);
                umWeb.setThumb(image);
                umWeb.setDescription(shareTxt);
                new ShareAction((Activity) context).setPlatform(shareMedia).withMedia(umWeb).setCallback(umShareListener).withExtra(image).share();
                break;
            case QQ:
                if (url.contains("?")) {
                    url += "&share_from=" + "qq";
                } else {
                    url += "?share_from=" + "qq";
                }
                umWeb = new UMWeb(url);
                umWeb.setTitle(title);
                umWeb.setThumb(image);
                umWeb.setDescription(shareTxt);
                new ShareAction((Activity) context).setPlatform(shareMedia).withMedia(umWeb).setCallback(umShareListener).withExtra(image).share();
                break;
            case QZONE:
                if (url.contains("?")) {
                    url += "&share_from=" + "qzone";
                } else {
                    url += "?share_from=" + "qzone";
                }
                umWeb = new UMWeb(url);
                umWeb.setTitle(title);
                umWeb.setThumb(image);
                umWeb.setDescription(shareTxt);
                new ShareAction((Activity) context).setPlatform(shareMedia).withMedia(umWeb).setCallback(umShareListener).withExtra(image).share();
                break;
            case SINA:
                // Weibo gets no card: the share_from=weibo tag is already inside the text from
                // getSharText, and the image is sent as the media.
                new ShareAction((Activity) context).setPlatform(shareMedia).withText(shareTxt).setCallback(umShareListener).withMedia(image).share();
                break;
            default:
                umWeb = new UMWeb(url);
                umWeb.setTitle(title);
                umWeb.setThumb(image);
                umWeb.setDescription(shareTxt);
                new ShareAction((Activity) context).setPlatform(shareMedia).withText(shareTxt + shareTxt + shareTxt + shareTxt + shareTxt).withMedia(umWeb).setCallback(umShareListener).withExtra(image).share();
                break;
        }
        //数据分析
        DataAnalyticsHelper.onEvent(context, "分享统计", "分享点击");
    }

    /**
     * 分享事件
     */
    public void showShareAction(Context context, SHARE_MEDIA shareMedia, String title, String content, String url, View shareDynamicImage) {

        // Image share from a view: the view is rendered, resampled by zoom, and sent as JPEG with
        // SCALE compression; a view with zero width or height yields no bitmap, and image then
        // stays null.
        UMImage image = null;
        if (shareDynamicImage != null) {
            Bitmap bit = loadBitmapFromView(shareDynamicImage);
            if (bit != null) {
                bit = zoom(bit, shareMedia);
                image = new UMImage(context, bit);
                image.compressStyle = UMImage.CompressStyle.SCALE;
                image.compressFormat = Bitmap.CompressFormat.JPEG;
            }
        }
        // Except for Weibo the text is content as passed, or the default line when content is
        // empty.
        String shareTxt = getSharText(shareMedia, title, content, url);
        // Exceptions thrown while building or starting the share are printed and swallowed, so the
        // analytics event below is still sent.
        try {
            new ShareAction((Activity) context).setPlatform(shareMedia).withText(shareTxt).setCallback(umShareListener).withMedia(image).share();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //数据分析
        DataAnalyticsHelper.onEvent(context, "分享统计", "分享点击");
    }

    /**
     * Shares a WeChat mini-program card that opens pages/magazine/home; the thumbnail follows the
     * same http rule as showShareAction, and content becomes the description untrimmed.
     */
    public void showUMMin(Context context, String title, String content, String url, String imageUrl) {

        UMImage image;
        if (!TextUtils.isEmpty(imageUrl) && imageUrl.startsWith("http")) {
            image = new UMImage(context, imageUrl);
        } else {
            image = new UMImage(context, BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_logo));
        }

        UMMin umMin = new UMMin(url);
        umMin.setThumb(image);  // 小程序消息封面图片
        umMin.setTitle(title);  // 小程序消息title
        umMin.setDescription(content);// 小程序消息描述
        umMin.setPath("pages/magazine/home");//小程序页面路径
        umMin.setUserName("MINI_PROGRAM_ORIGINAL_ID");// 小程序原始id,在微信平台查询
        new ShareAction((Activity) context)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(umShareListener)
                .share();
        //数据分析
        DataAnalyticsHelper.onEvent(context, "分享统计", "分享点击");
    }

    /**
     * Public and created per instance, so it captures this popup's context for the error toasts.
     * onStart logs a *_share_to event and onResult a *_share_success event, both built from the
     * static AppSingleInstance.shareParamBean.
     */
    public UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

            // Nothing is logged when no share parameters were set.
            if (AppSingleInstance.shareParamBean == null) {
                return;
            }

            // Dispatch is by platform, then by the first event_id prefix that matches, in the
            // fixed order open_url, article_detail, special, flash, comment, brand, magazine; a
            // null event_id or one with none of these prefixes logs nothing.
            if (share_media == SHARE_MEDIA.WEIXIN) {
                // Counting the event name as the first argument, the platform tag goes third for
                // open_url, special, brand and magazine, fifth for article_detail and comment, and
                // fourth for flash, whose fifth argument is an empty string.
                if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("open_url_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("open_url_share_to", AppSingleInstance.shareParamBean.getObject_id(), "weixin", AppSingleInstance.shareParamBean.getParam2(), AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("article_detail_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("article_detail_share_to", AppSingleInstance.shareParamBean.getObject_id(), AppSingleInstance.shareParamBean.getParam1(), AppSingleInstance.shareParamBean.getParam2(), "weixin", AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("special_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("special_share_to",AppSingleInstance.shareParamBean.getObject_id(),"weixin",AppSingleInstance.shareParamBean.getParam2(), AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("flash_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("flash_share_to",AppSingleInstance.shareParamBean.getObject_id(),AppSingleInstance.shareParamBean.getParam1(),"weixin","",AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("comment_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("comment_share_to",AppSingleInstance.shareParamBean.getObject_id(), AppSingleInstance.shareParamBean.getParam1(),  AppSingleInstance.shareParamBean.getParam2(), "weixin", AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("brand_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("brand_share_to",AppSingleInstance.shareParamBean.getObject_id(), "weixin", AppSingleInstance.shareParamBean.getParam2(), AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("magazine_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("magazine_share_to",AppSingleInstance.shareParamBean.getObject_id(), "weixin", AppSingleInstance.shareParamBean.getParam2(), AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }
            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                // Moments uses the tag moments; for special and brand it sends an empty string in
                // place of getParam2.
                if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("open_url_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("open_url_share_to", AppSingleInstance.shareParamBean.getObject_id(), "moments", AppSingleInstance.shareParamBean.getParam2(), AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("article_detail_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("article_detail_share_to",AppSingleInstance.shareParamBean.getObject_id(), AppSingleInstance.shareParamBean.getParam1(), AppSingleInstance.shareParamBean.getParam2(), "moments", AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("special_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("special_share_to",AppSingleInstance.shareParamBean.getObject_id(),"moments","", AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("flash_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("flash_share_to",AppSingleInstance.shareParamBean.getObject_id(),AppSingleInstance.shareParamBean.getParam1(),"moments","",AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("comment_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("comment_share_to",AppSingleInstance.shareParamBean.getObject_id(), AppSingleInstance.shareParamBean.getParam1(),  AppSingleInstance.shareParamBean.getParam2(), "moments", AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("brand_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("brand_share_to",AppSingleInstance.shareParamBean.getObject_id(), "moments", "", AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("magazine_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("magazine_share_to",AppSingleInstance.shareParamBean.getObject_id(), "moments", AppSingleInstance.shareParamBean.getParam2(), AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }
            } else if (share_media == SHARE_MEDIA.SINA) {
                if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("open_url_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("open_url_share_to", AppSingleInstance.shareParamBean.getObject_id(), "qq", AppSingleInstance.shareParamBean.getParam2(), AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("article_detail_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("article_detail_share_to",AppSingleInstance.shareParamBean.getObject_id(),AppSingleInstance.shareParamBean.getParam1(), AppSingleInstance.shareParamBean.getParam2(), "qq", AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("special_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("special_share_to",AppSingleInstance.shareParamBean.getObject_id(),"qq",AppSingleInstance.shareParamBean.getParam2(), AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("flash_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("flash_share_to",AppSingleInstance.shareParamBean.getObject_id(),AppSingleInstance.shareParamBean.getParam1(),"qq","",AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("comment_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("comment_share_to",AppSingleInstance.shareParamBean.getObject_id(),AppSingleInstance.shareParamBean.getParam1(),AppSingleInstance.shareParamBean.getParam2(),"qq", AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("brand_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("brand_share_to",AppSingleInstance.shareParamBean.getObject_id(),"qq", AppSingleInstance.shareParamBean.getParam2(), AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("magazine_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("magazine_share_to",AppSingleInstance.shareParamBean.getObject_id(),"qq", AppSingleInstance.shareParamBean.getParam2(), AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }
            } else if (share_media == SHARE_MEDIA.QQ) {
                if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("open_url_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("open_url_share_to", AppSingleInstance.shareParamBean.getObject_id(), "qq", AppSingleInstance.shareParamBean.getParam2(), AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("article_detail_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("article_detail_share_to", AppSingleInstance.shareParamBean.getObject_id(),AppSingleInstance.shareParamBean.getParam1(), AppSingleInstance.shareParamBean.getParam2(), "qq", AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("special_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("special_share_to",AppSingleInstance.shareParamBean.getObject_id(), "qq", AppSingleInstance.shareParamBean.getParam2(), AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("flash_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("flash_share_to",AppSingleInstance.shareParamBean.getObject_id(), AppSingleInstance.shareParamBean.getParam1(),"qq","",AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("comment_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("comment_share_to",AppSingleInstance.shareParamBean.getObject_id(), AppSingleInstance.shareParamBean.getParam1(), AppSingleInstance.shareParamBean.getParam2(), "qq", AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("brand_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("brand_share_to",AppSingleInstance.shareParamBean.getObject_id(), "qq", AppSingleInstance.shareParamBean.getParam2(), AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("magazine_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("magazine_share_to",AppSingleInstance.shareParamBean.getObject_id(), "qq", AppSingleInstance.shareParamBean.getParam2(), AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }
            } else if (share_media == SHARE_MEDIA.QZONE) {
                if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("open_url_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("open_url_share_to", AppSingleInstance.shareParamBean.getObject_id(), "qzone", AppSingleInstance.shareParamBean.getParam2(), AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("article_detail_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("article_detail_share_to", AppSingleInstance.shareParamBean.getObject_id(),AppSingleInstance.shareParamBean.getParam1(), AppSingleInstance.shareParamBean.getParam2(), "qzone", AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("special_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("special_share_to",AppSingleInstance.shareParamBean.getObject_id(), "qzone", AppSingleInstance.shareParamBean.getParam2(), AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("flash_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("flash_share_to",AppSingleInstance.shareParamBean.getObject_id(), AppSingleInstance.shareParamBean.getParam1(),"qzone", "", AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("comment_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("comment_share_to",AppSingleInstance.shareParamBean.getObject_id(), AppSingleInstance.shareParamBean.getParam1(), AppSingleInstance.shareParamBean.getParam2(), "qzone", AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("brand_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("brand_share_to",AppSingleInstance.shareParamBean.getObject_id(), "qzone", AppSingleInstance.shareParamBean.getParam2(), AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("magazine_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("magazine_share_to",AppSingleInstance.shareParamBean.getObject_id(), "qzone", AppSingleInstance.shareParamBean.getParam2(), AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }
            }
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Mirrors onStart with *_success event names and the same argument layout per family.
            if (AppSingleInstance.shareParamBean == null) {
                return;
            }
            if (share_media == SHARE_MEDIA.WEIXIN) {
                if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("open_url_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("open_url_share_success",AppSingleInstance.shareParamBean.getObject_id(), "weixin", AppSingleInstance.shareParamBean.getParam2(), AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("article_detail_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("article_detail_share_success",AppSingleInstance.shareParamBean.getObject_id(), AppSingleInstance.shareParamBean.getParam1(), AppSingleInstance.shareParamBean.getParam2(),"weixin",  AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("special_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("special_share_success",AppSingleInstance.shareParamBean.getObject_id(), "weixin", AppSingleInstance.shareParamBean.getParam2(), AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("flash_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("flash_share_success",AppSingleInstance.shareParamBean.getObject_id(),AppSingleInstance.shareParamBean.getParam1(),"weixin","",AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("comment_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("comment_share_success",AppSingleInstance.shareParamBean.getObject_id(), AppSingleInstance.shareParamBean.getParam1(), AppSingleInstance.shareParamBean.getParam2(), "weixin", AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("brand_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("brand_share_success",AppSingleInstance.shareParamBean.getObject_id(),  "weixin", AppSingleInstance.shareParamBean.getParam2(), AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("magazine_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("magazine_share_success",AppSingleInstance.shareParamBean.getObject_id(), "weixin", AppSingleInstance.shareParamBean.getParam2(), AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }
            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("open_url_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("open_url_share_success",AppSingleInstance.shareParamBean.getObject_id(), "moments", AppSingleInstance.shareParamBean.getParam2(), AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("article_detail_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("article_detail_share_success",AppSingleInstance.shareParamBean.getObject_id(), AppSingleInstance.shareParamBean.getParam1(), AppSingleInstance.shareParamBean.getParam2(), "moments", AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("special_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("special_share_success",AppSingleInstance.shareParamBean.getObject_id(),"moments","", AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("flash_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("flash_share_success",AppSingleInstance.shareParamBean.getObject_id(), AppSingleInstance.shareParamBean.getParam1(), "moments","", AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("comment_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("comment_share_success",AppSingleInstance.shareParamBean.getObject_id(), AppSingleInstance.shareParamBean.getParam1(), AppSingleInstance.shareParamBean.getParam2(), "moments", AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("brand_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("brand_share_success",AppSingleInstance.shareParamBean.getObject_id(), "moments", "", AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("magazine_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("magazine_share_success",AppSingleInstance.shareParamBean.getObject_id(), "moments", AppSingleInstance.shareParamBean.getParam2(), AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }
            } else if (share_media == SHARE_MEDIA.SINA) {
                // For Weibo every family is tagged weibo.
                if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("open_url_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("open_url_share_success",AppSingleInstance.shareParamBean.getObject_id(),"weibo",AppSingleInstance.shareParamBean.getParam2(), AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("article_detail_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("article_detail_share_success",AppSingleInstance.shareParamBean.getObject_id(),AppSingleInstance.shareParamBean.getParam1(), AppSingleInstance.shareParamBean.getParam2(), "weibo", AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("special_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("special_share_success",AppSingleInstance.shareParamBean.getObject_id(), "weibo",AppSingleInstance.shareParamBean.getParam2(), AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("flash_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("flash_share_success",AppSingleInstance.shareParamBean.getObject_id(), AppSingleInstance.shareParamBean.getParam1(),"weibo","",AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("comment_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("comment_share_success",AppSingleInstance.shareParamBean.getObject_id(), AppSingleInstance.shareParamBean.getParam1(), AppSingleInstance.shareParamBean.getParam2(), "weibo", AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("brand_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("brand_share_success",AppSingleInstance.shareParamBean.getObject_id(), "weibo", AppSingleInstance.shareParamBean.getParam2(), AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("magazine_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("magazine_share_success",AppSingleInstance.shareParamBean.getObject_id(), "weibo", AppSingleInstance.shareParamBean.getParam2(), AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }
            } else if (share_media == SHARE_MEDIA.QQ) {
                if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("open_url_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("open_url_share_success",AppSingleInstance.shareParamBean.getObject_id(), "qq", AppSingleInstance.shareParamBean.getParam2(), AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("article_detail_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("article_detail_share_success",AppSingleInstance.shareParamBean.getObject_id(), AppSingleInstance.shareParamBean.getParam1(), AppSingleInstance.shareParamBean.getParam2(), "qq", AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("special_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("special_share_success",AppSingleInstance.shareParamBean.getObject_id(), "qq", AppSingleInstance.shareParamBean.getParam2(), AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("flash_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("flash_share_success",AppSingleInstance.shareParamBean.getObject_id(), AppSingleInstance.shareParamBean.getParam1(),"qq","",AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("comment_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("comment_share_success",AppSingleInstance.shareParamBean.getObject_id(), AppSingleInstance.shareParamBean.getParam1(), AppSingleInstance.shareParamBean.getParam2(),"qq", AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("brand_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("brand_share_success",AppSingleInstance.shareParamBean.getObject_id(), "qq", AppSingleInstance.shareParamBean.getParam2(), AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("magazine_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("magazine_share_success",AppSingleInstance.shareParamBean.getObject_id(), "qq", AppSingleInstance.shareParamBean.getParam2(), AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }
            } else if (share_media == SHARE_MEDIA.QZONE) {
                if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("open_url_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("open_url_share_success",AppSingleInstance.shareParamBean.getObject_id(), "qzone", AppSingleInstance.shareParamBean.getParam2(), AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("article_detail_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("article_detail_share_success",AppSingleInstance.shareParamBean.getObject_id(), AppSingleInstance.shareParamBean.getParam1(), AppSingleInstance.shareParamBean.getParam2(), "qzone", AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("special_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("special_share_success",AppSingleInstance.shareParamBean.getObject_id(), "qzone", AppSingleInstance.shareParamBean.getParam2(), AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("flash_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("flash_share_success",AppSingleInstance.shareParamBean.getObject_id(), AppSingleInstance.shareParamBean.getParam1(),"qzone","",AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("comment_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("comment_share_success",AppSingleInstance.shareParamBean.getObject_id(), AppSingleInstance.shareParamBean.getParam1(), AppSingleInstance.shareParamBean.getParam2(), "qzone", AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("brand_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("brand_share_success",AppSingleInstance.shareParamBean.getObject_id(), "qzone", AppSingleInstance.shareParamBean.getParam2(), AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }else if (AppSingleInstance.shareParamBean.getEvent_id() != null && AppSingleInstance.shareParamBean.getEvent_id().startsWith("magazine_share")) {
                    AppSingleInstance.getInstance().createClickEventLog("magazine_share_success",AppSingleInstance.shareParamBean.getObject_id(), "qzone", AppSingleInstance.shareParamBean.getParam2(), AppSingleInstance.shareParamBean.getParam3(), AppSingleInstance.shareParamBean.getExtra());
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // A matched error code shows a not-installed toast, opens the app market for the
            // matching package, and returns; any other non-empty message is shown as is, and an
            // empty one as 分享失败.
            PrintUtil.err("share", "error");
            String errorMsg = throwable.getMessage();
            if (!TextUtils.isEmpty(errorMsg)) {
                // QQ and Qzone look for 2008 in the message, Weibo for 2003, and the WeChat family
                // for 2008; a message without its code falls through to the raw-message toast.
                if ((share_media == SHARE_MEDIA.QQ) || (share_media == SHARE_MEDIA.QZONE)) {
                    if (errorMsg.contains("2008")) {
                        ToastUtils.showCustomToast(context, String.format(Locale.CHINA, "未安装%s,请先安装%s", "QQ", "QQ"));
                        AppStoreUtils.goToAppMarket(CaijingApplication.getContext(), "com.tencent.mobileqq");
                        return;
                    }
                } else if (share_media == SHARE_MEDIA.SINA) {
                    if (errorMsg.contains("2003")) {
                        ToastUtils.showCustomToast(context, String.format(Locale.CHINA, "未安装%s,请先安装%s", "微博", "微博"));
                        AppStoreUtils.goToAppMarket(CaijingApplication.getContext(), "com.sina.weibo");
                        return;
                    }
                } else if ((share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE || share_media == SHARE_MEDIA.WEIXIN_FAVORITE) && errorMsg.contains("2008")) {
                    ToastUtils.showCustomToast(context, String.format(Locale.CHINA, "未安装%s,请先安装%s", "微信", "微信"));
                    AppStoreUtils.goToAppMarket(CaijingApplication.getContext(), "com.tencent.mm");
                    return;
                }
                ToastUtils.showCustomToast(context, String.format(Locale.CHINA, "%s", errorMsg));
            } else {
                ToastUtils.showCustomToast(context, String.format(Locale.CHINA, "%s", "分享失败"));
            }
        }

        // A cancelled share neither logs nor shows anything.
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    /**
     * Only Weibo rewrites the content: share_sina_content is filled with the trimmed title and the
     * trimmed description followed by url and a share_from=weibo tag. Other platforms keep
     * content, and an empty result falls back to the default line.
     */
    private static String getSharText(SHARE_MEDIA shareMedia, String title, String content, String url) {

        switch (shareMedia) {
            case SINA:
                // Example: a 20-character title leaves 8 characters for the description, so a
                // 12-character content becomes its first 8 plus ..., then the url and
                // ?share_from=weibo, or & when the url already has a ?.
                content = String.format(CaijingApplication.getContext().getResources().getString(R.string.share_sina_content), getShareTitleContent(title), getShareDescContent(title, content) + url + (url != null && url.contains("?") ? "&" : "?") + "share_from=weibo");
                break;
            case WEIXIN:
            case WEIXIN_CIRCLE:
            case QQ:
            case QZONE:
                break;
            default:
        }
        if (TextUtils.isEmpty(content)) {
            content = "来自示例杂志新闻客户端";
        }
        return content;
    }


    private static String getShareTitleContent(String title) {
        //大于28个字符+...
        if (!TextUtils.isEmpty(title) && title.length() > sinaContentAll) {
            title = title.substring(0, sinaContentAll) + "...";
        }
        return title;
    }

    /**
     * 分享内容设置
     */
    private static String getShareDescContent(String title, String content) {
        try {

            if (!TextUtils.isEmpty(title)) {
                // 28 is the same limit as sinaContentAll, so a title of exactly 28 characters
                // already leaves the description empty.
                if (title.length() >= 28) {
                    content = "";
                } else {
                    // Budget is what the title leaves of the 28 characters: a 20-character title
                    // gives 8, and a 12-character content becomes 8 characters plus ..., 11 in
                    // all.
                    int allowLengthForDesc = sinaContentAll - title.length();
                    if (!TextUtils.isEmpty(content) && content.length() > allowLengthForDesc) {
                        content = content.substring(0, allowLengthForDesc) + "...";
                    }
                }
            } else {
                // Without a title the cap is 15 characters: a 20-character content becomes its
                // first 15 plus ..., 18 in all.
                if (!TextUtils.isEmpty(content) && content.length() > 15) {
                    content = content.substring(0, 15) + "...";
                }
            }

            // Turns null into an empty string so callers can append the url to the result
            // directly.
            if (TextUtils.isEmpty(content)) {
                content = "";
            }

            return content;
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception gives an empty description rather than leaving the share without text.
            return "";
        }
    }

    /**
     * 将所有View转化成bitmp
     */
    private static Bitmap loadBitmapFromView(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        // A view that has not been laid out has zero size and yields null; showShareAction(View)
        // checks for that before using the bitmap.
        if(w==0||h==0){
            return null;
        }
        // ARGB_8888 takes 4 bytes per pixel, so a 1080x1920 view costs 8,294,400 bytes, the figure
        // that zoom measures.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 **/
        view.layout(0, 0, w, h);
        // The view is first laid out at the origin with its current size, so it draws into the
        // bitmap from the top-left corner.
        view.draw(c);
        return bmp;
    }

    /**
     * Re-encodes the bitmap as JPEG and decodes it with a power-of-two inSampleSize chosen from
     * the bitmap's byte size; shareMedia is not read, and only inSampleSize among the options has
     * an effect, since inJustDecodeBounds is false again before decoding.
     */
    private Bitmap zoom(Bitmap bmp, SHARE_MEDIA shareMedia) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        int bitmapSize = bmp.getByteCount() / 1024;
        int simpleSize = 1;
        // Doubles the sample size until size divided by it is at most 10,240 KB. Example: a
        // 2160x3840 bitmap is 32,400 KB; 32,400 and 16,200 exceed the limit and 8,100 does not, so
        // inSampleSize is 4 and each side shrinks to a quarter. A 1080x1920 bitmap (8,100 KB)
        // keeps 1.
        while (bitmapSize / simpleSize > 10 * 1024) {
            simpleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = simpleSize;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Sampling happens only on decode, so the full-size bitmap is encoded into memory first;
        // JPEG keeps no alpha, and the white fill from loadBitmapFromView shows instead.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos); //100表示不压缩，把压缩后的数据存放到baos中。
        byte[] bytes = baos.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    /**
     * 检测是否存在
     * @return  0 - size-1： 存在
     *          -1： 不存在
     */
    private int checkExist(){
        // Expects floatArticles to be non-null, which each caller checks first. Returns the index
        // of the first entry whose article id equals articleId; later entries with the same id are
        // not reached.
        List<FloatArticles.FloatInfo> dataList = CaijingApplication.instance.floatArticles.getFloatInfos();
        for (int i=0;i<dataList.size();i++) {
            if(dataList.get(i).getArticleBean().getId() == articleId){
                return i;
            }
        }
        return -1;
    }

    /**
     * Share payload set by the full constructors; nothing here reassigns these fields, and the
     * share methods change only their own parameter copies.
     */
    private String title, content, url, imageUrl;

}
