package com.teldevel.model.usercenter.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.activity.WebViewActivity;
import com.teldevel.application.CaijingApplication;
import com.teldevel.bean.ServiceMessage;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.view.FontTextView;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Date;
import java.util.List;

import library.util.GlideUtils;
import library.widget.RadiusImageView;

/**
 * 客服咨询adapter
 */
public class ChatAdapter extends BaseProviderMultiAdapter<ServiceMessage> {
    /**
     * Layout ids returned by each provider's getLayoutId. When textBg is 2, setColorFilter looks
     * up chat_item_header and item_tv_time in every row, so each of these layouts must contain
     * those ids.
     */
    private static final int RECEIVE_TEXT = R.layout.item_text_receive;
    private static final int SEND_TEXT = R.layout.item_text_send;
    private static final int SEND_IMAGE = R.layout.item_image_send;
    private static final int RECEIVE_IMAGE = R.layout.item_image_receive;
    private static final int SEND_VIDEO = R.layout.item_video_send;
    private static final int RECEIVE_VIDEO = R.layout.item_video_receive;
    private static final int SEND_FILE = R.layout.item_file_send;
    private static final int RECEIVE_FILE = R.layout.item_file_receive;
    private static final int SEND_AUDIO = R.layout.item_audio_send;
    private static final int RECEIVE_AUDIO = R.layout.item_audio_receive;
    private static final int CENTER_HINT = R.layout.item_hint_center;
    /**
     * View-type ids returned by compute and by each provider's getItemViewType. The multi adapter
     * pairs a row with the provider whose id matches. compute only ever returns 0 to 4.
     */
    private static final int TYPE_RECEIVE_IMAGE = 4;
    private static final int TYPE_SEND_IMAGE = 3;
    private static final int TYPE_RECEIVE_TEXT = 2;
    private static final int TYPE_SEND_TEXT = 1;
    private static final int TYPE_HINT_CENTER = 0;
    private static final int TYPE_SEND_VIDEO = 5;
    private static final int TYPE_RECEIVE_VIDEO = 6;
    private static final int TYPE_SEND_FILE = 7;
    private static final int TYPE_RECEIVE_FILE = 8;
    private static final int TYPE_SEND_AUDIO = 9;
    private static final int TYPE_RECEIVE_AUDIO = 10;
    /**
     * Styling mode from the news_text_bg preference. 2 means eye-care (night) styling, and any
     * other value leaves the layouts' default look.
     */
    private int textBg = 0;

    public ChatAdapter() {
        super();
        // The preference is read only here, so a change to it takes effect only in a newly built
        // adapter. Because every row then takes the same branch, the helpers need no reset path
        // for normal mode.
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        // Registers one provider for each id that compute can return: hint 0, send text 1, receive
        // text 2, send image 3 and receive image 4.
        addItemProvider(new HintCenterProvider());
        addItemProvider(new TextSendProvider());
        addItemProvider(new TextReceiveProvider());
        addItemProvider(new ImageSendProvider());
        addItemProvider(new ImageReceiveProvider());

    }

    /**
     * Applies eye-care tinting only when textBg is 2. The avatar is always tinted, then the
     * content is styled by message type, and the time label is restyled last.
     */
    private void setColorFilter(BaseViewHolder helper, ServiceMessage c) {
        if (textBg == 2) {
            RadiusImageView chat_item_header = helper.getView(R.id.chat_item_header);
            //护眼模式
            chat_item_header.setColorFilter(ContextCompat.getColor(getContext(), R.color.banner_night));
            if (c.getType() == 0) {
                FontTextView text_Content = (FontTextView) helper.getView(R.id.chat_item_content_text);
                // A message counts as sent when its sender id equals the logged-in user's id. This
                // needs user info to be loaded in CaijingApplication.
                boolean isSend = c.getFrom_user_id() == CaijingApplication.instance.getUserInfo().getData().getUser_id();
                if (isSend) {
                    text_Content.setBackgroundResource(R.drawable.bkg_msg_send_night);
                    text_Content.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3C3C3C));
                } else {
                    text_Content.setBackgroundResource(R.drawable.bkg_msg_receive_night);
                    text_Content.setTextColor(ContextCompat.getColor(getContext(), R.color.color_96969E));
                }
            } else if (c.getType() == 1) {
                RadiusImageView img = (RadiusImageView) helper.getView(R.id.bivPic);
                img.setColorFilter(ContextCompat.getColor(getContext(), R.color.banner_night));
            } else {
                FontTextView text_Content = (FontTextView) helper.getView(R.id.chat_item_content_text);
                text_Content.setBackgroundResource(R.drawable.grey_radius_bkg_25);
                text_Content.setTextColor(ContextCompat.getColor(getContext(), R.color.color_96969E));
            }
            FontTextView timetext = (FontTextView) helper.getView(R.id.item_tv_time);
            timetext.setBackgroundResource(R.drawable.grey_radius_bkg_25);
            timetext.setTextColor(ContextCompat.getColor(getContext(), R.color.color_96969E));
        }
    }

    /**
     * Shows send progress only for text (0) and image (1) messages sent by the current user.
     * Received messages and other types leave the progress and fail views untouched.
     */
    private void setStatus(BaseViewHolder helper, ServiceMessage c) {
        if (c.getType() == 0) {
            int sendStatus = c.getSendStatus();
            boolean isSend = c.getFrom_user_id() == CaijingApplication.instance.getUserInfo().getData().getUser_id();
            if (isSend) {
                // Status 0 shows the spinner, 2 shows the fail mark and 1 hides both. Any other
                // status value changes neither view.
                if (sendStatus == 0) {
                    helper.setVisible(R.id.chat_item_progress, true).setVisible(R.id.chat_item_fail, false);
                } else if (sendStatus == 2) {
                    helper.setVisible(R.id.chat_item_progress, false).setVisible(R.id.chat_item_fail, true);
                } else if (sendStatus == 1) {
                    helper.setVisible(R.id.chat_item_progress, false).setVisible(R.id.chat_item_fail, false);
                }
            }
        } else if (c.getType() == 1) {
            int sendStatus = c.getSendStatus();
            boolean isSend = c.getFrom_user_id() == CaijingApplication.instance.getUserInfo().getData().getUser_id();
            if (isSend) {
                if (sendStatus == 0) {
                    helper.setVisible(R.id.chat_item_progress, true).setVisible(R.id.chat_item_fail, false);
                } else if (sendStatus == 2) {
                    helper.setVisible(R.id.chat_item_progress, false).setVisible(R.id.chat_item_fail, true);
                } else if (sendStatus == 1) {
                    helper.setVisible(R.id.chat_item_progress, false).setVisible(R.id.chat_item_fail, false);
                }
            }

        }
    }

    private void interceptHyperLink(FontTextView mMessageText) {
        mMessageText.setMovementMethod(LinkMovementMethod.getInstance());//可点击
        // 获取该TextView的内容
        CharSequence text = mMessageText.getText();
        // 若内容时用Spannable封装的
        if (text instanceof Spannable) {
            // 获取文本TextView, 链接的起始位置
            int end = text.length();
            // 将文本内容封装成Spannable
            Spannable sp = (Spannable) mMessageText.getText();
            // 获取URLSpan，并处理
            URLSpan[] urlSpans = sp.getSpans(0, end, URLSpan.class);
            // 若该TextView中，不存在URLSpan
            if (urlSpans.length == 0) {
                // With no URLSpans the text stays as it is; only the movement method has been set.
                return;
            }
            // 构造SpannableStringBuilder用于组合
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            // 历遍所有URLSpan
            for (URLSpan urlSpan : urlSpans) {
                // 获取URLSpan的链接
                String url = urlSpan.getURL();
                // 处理http协议的url,起始协议为http
                if (url.indexOf("http://") == 0) {
                    // 创建自定义UrlSpan
                    CustomUrlSpan customUrlSpan = new CustomUrlSpan(getContext(), url);
                    // The builder copies the original text, so a span's start and end read from sp
                    // match the same range in the copy. The old span is removed before the custom
                    // one is laid over that range.
                    style.removeSpan(urlSpan);
                    style.setSpan(customUrlSpan, sp.getSpanStart(urlSpan), sp
                            .getSpanEnd(urlSpan), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            // 设置到mMessageText里
            mMessageText.setText(style);
        }
    }


    /**
     * Called by the multi adapter for each position to pick which provider binds the row.
     */
    @Override
    protected int getItemType(List<? extends ServiceMessage> data, int position) {
        //根据位置，找到对应的消息
        ServiceMessage chatModel = data.get(position);
        //获取chatModel的type
        //再判断type是哪类
        return compute(chatModel);
    }

    /**
     * For example, a type 0 message from the current user gives TYPE_SEND_TEXT (1), and a type 1
     * message from someone else gives TYPE_RECEIVE_IMAGE (4).
     */
    private int compute(ServiceMessage item) {
        // 判断是发的还是收的消息
        boolean isSend = item.getFrom_user_id() == CaijingApplication.instance.getUserInfo().getData().getUser_id();
        if (item.getType() == 0) {
            return isSend ? TYPE_SEND_TEXT : TYPE_RECEIVE_TEXT;
        } else if (item.getType() == 1) {
            return isSend ? TYPE_SEND_IMAGE : TYPE_RECEIVE_IMAGE;
        } else if (item.getType() == 3) {
            return TYPE_HINT_CENTER;
        } else {
            // Any other type, for example 5, is drawn as a received text row and shows its content
            // string.
            return TYPE_RECEIVE_TEXT;
        }
    }

    public class ImageReceiveProvider extends BaseItemProvider<ServiceMessage> {
        /**
         * Registers the picture for the adapter's child-click listener, so taps on the image reach
         * that listener.
         */
        public ImageReceiveProvider() {
            addChildClickViewIds(R.id.bivPic);
        }

        @Override
        public int getItemViewType() {
            return TYPE_RECEIVE_IMAGE;
        }

        @Override
        public int getLayoutId() {
            return RECEIVE_IMAGE;
        }


        @Override
        public void convert(BaseViewHolder helper, ServiceMessage item) {
            if (textBg == 2) {
                helper.setBackgroundResource(R.id.item_tv_time, R.drawable.grey_radius_bkg_night);
            }
            GlideUtils.loadHeadImage(getContext(), item.getAvatar(), (ImageView) helper.getView(R.id.chat_item_header));
            if (!TextUtils.isEmpty(item.getFiles())) {
                ImageView imgContent = helper.getView(R.id.bivPic);
                // The longer side is scaled to getImageMax and the other side keeps the aspect
                // ratio, with integer division. For an 800x400 image and a max of 600, the result
                // is 600x300, and a 300x900 image gives 200x600. A zero dimension skips sizing,
                // which avoids dividing by zero.
                if (item.getImg_width() != 0 && item.getImg_height() != 0) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imgContent.getLayoutParams();
                    if (item.getImg_width() > item.getImg_height()) {
                        params.width = GlideUtils.getImageMax(getContext());
                        params.height = (params.width * item.getImg_height()) / item.getImg_width();
                    } else {
                        params.height = GlideUtils.getImageMax(getContext());
                        params.width = (params.height * item.getImg_width()) / item.getImg_height();
                    }
                    imgContent.setLayoutParams(params);
                }
                GlideUtils.loadChatImage(getContext(), item.getFiles(), imgContent);
            }
            if (item.isShowTime()) {
                helper.setVisible(R.id.item_tv_time, true);
                // ctime is in seconds. The 1000L makes the multiplication long, so an int value
                // such as 1,700,000,000 does not overflow when turned into milliseconds.
                helper.setText(R.id.item_tv_time, DateUtil.formatDate(new Date(item.getCtime() * 1000L)));
            } else {
                // Both branches set visibility because rows are recycled; without this, a time
                // label shown for an earlier item would stay visible.
                helper.setGone(R.id.item_tv_time, true);
            }
            // The helpers run after content binding, so eye-care colors override the layout
            // defaults.
            setColorFilter(helper, item);
            setStatus(helper, item);

        }
    }

    public class ImageSendProvider extends BaseItemProvider<ServiceMessage> {
        public ImageSendProvider() {
            addChildClickViewIds(R.id.bivPic);
        }

        @Override
        public int getItemViewType() {
            return TYPE_SEND_IMAGE;
        }

        @Override
        public int getLayoutId() {
            return SEND_IMAGE;
        }

        @Override
        public void convert(BaseViewHolder helper, ServiceMessage item) {
            GlideUtils.loadHeadImage(getContext(), item.getAvatar(), (ImageView) helper.getView(R.id.chat_item_header));
            if (!TextUtils.isEmpty(item.getFiles())) {
                ImageView imgContent = helper.getView(R.id.bivPic);
                if (item.getImg_width() != 0 && item.getImg_height() != 0) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imgContent.getLayoutParams();
                    if (item.getImg_width() > item.getImg_height()) {
                        params.width = GlideUtils.getImageMax(getContext());
                        params.height = (params.width * item.getImg_height()) / item.getImg_width();
                    } else {
                        params.height = GlideUtils.getImageMax(getContext());
                        params.width = (params.height * item.getImg_width()) / item.getImg_height();
                    }
                    imgContent.setLayoutParams(params);
                }
                GlideUtils.loadChatImage(getContext(), item.getFiles(), imgContent);
            }
            if (item.isShowTime()) {
                helper.setVisible(R.id.item_tv_time, true);
                helper.setText(R.id.item_tv_time, DateUtil.formatDate(new Date(item.getCtime() * 1000L)));
            } else {
                helper.setGone(R.id.item_tv_time, true);
            }
            setColorFilter(helper, item);
            setStatus(helper, item);
        }
    }

    public class TextReceiveProvider extends BaseItemProvider<ServiceMessage> {

        @Override
        public int getItemViewType() {
            return TYPE_RECEIVE_TEXT;
        }

        @Override
        public int getLayoutId() {
            return RECEIVE_TEXT;
        }

        @Override
        public void convert(BaseViewHolder helper, ServiceMessage item) {
            GlideUtils.loadHeadImage(getContext(), item.getAvatar(), (ImageView) helper.getView(R.id.chat_item_header));
            // The text is set before interceptHyperLink, which reads it back from the view to find
            // spans.
            helper.setText(R.id.chat_item_content_text, item.getContent());
            FontTextView chat_item_content_text = helper.getView(R.id.chat_item_content_text);
            interceptHyperLink(chat_item_content_text);
            if (item.isShowTime()) {
                helper.setVisible(R.id.item_tv_time, true);
                helper.setText(R.id.item_tv_time, DateUtil.formatDate(new Date(item.getCtime() * 1000L)));
            } else {
                helper.setGone(R.id.item_tv_time, true);
            }
            setColorFilter(helper, item);
            setStatus(helper, item);
        }
    }

    public class TextSendProvider extends BaseItemProvider<ServiceMessage> {

        @Override
        public int getItemViewType() {
            return TYPE_SEND_TEXT;
        }

        @Override
        public int getLayoutId() {
            return SEND_TEXT;
        }

        @Override
        public void convert(BaseViewHolder helper, ServiceMessage item) {
            GlideUtils.loadHeadImage(getContext(), item.getAvatar(), (ImageView) helper.getView(R.id.chat_item_header));
            helper.setText(R.id.chat_item_content_text, item.getContent());
            FontTextView chat_item_content_text = helper.getView(R.id.chat_item_content_text);
            interceptHyperLink(chat_item_content_text);
            if (item.isShowTime()) {
                helper.setVisible(R.id.item_tv_time, true);
                helper.setText(R.id.item_tv_time, DateUtil.formatDate(new Date(item.getCtime() * 1000L)));
            } else {
                helper.setGone(R.id.item_tv_time, true);
            }
            setColorFilter(helper, item);
            setStatus(helper, item);
        }
    }

    public class HintCenterProvider extends BaseItemProvider<ServiceMessage> {

        @Override
        public int getItemViewType() {
            return TYPE_HINT_CENTER;
        }

        @Override
        public int getLayoutId() {
            return CENTER_HINT;
        }

        @Override
        public void convert(BaseViewHolder helper, ServiceMessage item) {
            helper.setText(R.id.chat_item_content_text, item.getContent());
            // Hint rows always show their time; isShowTime is not checked here.
            helper.setText(R.id.item_tv_time, DateUtil.formatDate(new Date(item.getCtime() * 1000L)));
            setColorFilter(helper, item);
            // For hint type 3, setStatus finds no matching branch and changes nothing.
            setStatus(helper, item);
        }
    }

    /**
     * A clickable span that opens the url in WebViewActivity. A new span is created on every bind,
     * so the double-click throttle state lives per span instance.
     */
    public class CustomUrlSpan extends ClickableSpan {
        private String url;
        private Context context;
        private long jumpTime;

        public CustomUrlSpan(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        /**
         * 重写父类点击事件
         */
        @Override
        public void onClick(View view) {
            // A click within one second of the last accepted click on this span is ignored.
            if (!isDoubleClick()) {
                if (!url.startsWith("http")) {
                    url = "http://" + url;
                }
                WebViewActivity.launch(getContext(), url, "");
            }
        }

        /**
         * 判断是否短时间内重复点击
         */
        private boolean isDoubleClick() {
            // jumpTime starts at 0, so the first click always passes. With clicks at 5000 ms and
            // 5600 ms, the second gives 600, which is not over 1000, so it is blocked and jumpTime
            // stays 5000. A click at 6100 ms gives 1100, so it passes and jumpTime becomes 6100.
            if ((System.currentTimeMillis() - jumpTime) > 1000) {
                PrintUtil.err("url短时间发送", "跳转");
                jumpTime = System.currentTimeMillis();
                return false;
            } else {
                PrintUtil.err("url短时间发送", "不跳");
                return true;
            }
        }

    }
}
