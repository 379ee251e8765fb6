/*
 * Renders a customer-service chat as a ListView with five row kinds: a centered hint, and sent or
 * received rows that hold either text or an image. getItemViewType chooses the kind from the
 * message type and from whether the sender id equals the logged-in user's id, which it reads from
 * the application instance. getView then inflates a new row or reuses one through a per-kind
 * holder kept in the view tag. Each bind fills the avatar, the content or picture and an optional
 * timestamp, and it shows sending progress or failure on the user's own messages. Night resources
 * are applied when the stored news_text_bg preference is 2. The message list is held by reference,
 * so changes to it show once the adapter is told the data changed.
 */
package com.teldevel.model.usercenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.application.CaijingApplication;
import com.teldevel.bean.ServiceMessage;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.view.FontTextView;

import java.util.ArrayList;
import java.util.Date;

import library.util.GlideUtils;
import library.widget.RadiusImageView;

public class ServiceChatAdapter extends BaseAdapter {

    private static final int CENTER_HINT = R.layout.item_hint_center;
    private static final int SEND_TEXT = R.layout.item_text_send;
    private static final int SEND_IMAGE = R.layout.item_image_send;
    private static final int RECEIVE_TEXT = R.layout.item_text_receive;
    private static final int RECEIVE_IMAGE = R.layout.item_image_receive;
    /**
     * These numbers are the view types ListView uses to pick a recycling pool. They must stay
     * within 0..4 to match getViewTypeCount.
     */
    private static final int TYPE_HINT_CENTER = 0;
    private static final int TYPE_SEND_TEXT = 1;
    private static final int TYPE_RECEIVE_TEXT = 2;
    private static final int TYPE_SEND_IMAGE = 3;
    private static final int TYPE_RECEIVE_IMAGE = 4;
    private Context context;
    private ArrayList<ServiceMessage> listData;

    /**
     * Keeps the caller's list itself, so later adds to it are seen by getCount and getItem.
     */
    public ServiceChatAdapter(Context context, ArrayList<ServiceMessage> list) {
        this.context = context;
        this.listData = list;
    }

    /**
     * Type 0 is text and type 1 is an image, and each is split into send or receive by comparing
     * the sender id with the current user id. Type 3 is a centered hint whatever the sender. Any
     * other type falls to BaseAdapter's default, which returns 0, so it is also drawn as a hint.
     * The application's user info must be loaded before the list is shown, because every call
     * reads the user id from it.
     */
    @Override
    public int getItemViewType(int position) {
        ServiceMessage item = getItem(position);
        int from_user_id = item.getFrom_user_id();
        int user_id = CaijingApplication.instance.getUserInfo().getData().getUser_id();
        boolean isSelfMessage = (from_user_id == user_id);
        if (item.getType() == 0) {
            return isSelfMessage ? TYPE_SEND_TEXT : TYPE_RECEIVE_TEXT;
        } else if (item.getType() == 1) {
            return isSelfMessage ? TYPE_SEND_IMAGE : TYPE_RECEIVE_IMAGE;
        } else if (item.getType() == 3) {
            return TYPE_HINT_CENTER;
        }
        return super.getItemViewType(position);
    }

    /**
     * Must equal the number of distinct values getItemViewType can return (0 to 4), because
     * ListView keeps one recycling pool per value.
     */
    @Override
    public int getViewTypeCount() {
        return 5;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public ServiceMessage getItem(int position) {
        return listData.get(position);
    }

    /**
     * Row ids are positions, so they shift when messages are inserted above.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each holder caches the child views of one row kind so a recycled row skips findViewById. The
     * holder is stored as the row's tag and read back by kind in getView.
     */
    class HintCenterHolder {
        RadiusImageView ivHead;
        FontTextView tvTime;
        FontTextView tvContent;
    }

    class ImageSendHolder {
        RadiusImageView ivHead;
        FontTextView tvTime;
        RadiusImageView ivPic;
        ImageView ivFailed;
        ProgressBar progressBar;
    }

    class TextSendHolder {
        RadiusImageView ivHead;
        FontTextView tvTime;
        FontTextView tvContent;
        ImageView ivFailed;
        ProgressBar progressBar;
    }

    class ImageReceiveHolder {
        RadiusImageView ivHead;
        FontTextView tvTime;
        RadiusImageView ivPic;
    }

    class TextReceiveHolder {
        RadiusImageView ivHead;
        FontTextView tvTime;
        FontTextView tvContent;
    }

    /**
     * Works in two steps. First it gets a holder for the row kind, either by inflating a new row
     * or by taking the holder from the recycled convertView's tag. Then it fills that holder from
     * the message. Only the holder that matches the type is non-null, so both switches must use
     * the same type value. ListView only passes back a convertView from the same type pool, so the
     * tag cast matches the kind.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        View view = convertView;
        TextSendHolder sendTextHolder = null;
        ImageSendHolder sendImageHolder = null;
        TextReceiveHolder receiveTextHolder = null;
        ImageReceiveHolder receiveImageHolder = null;
        HintCenterHolder hintHolder = null;
        ServiceMessage item = getItem(position);

        if (convertView == null) {
            switch (type) {
                case TYPE_HINT_CENTER:
                    hintHolder = new HintCenterHolder();
                    view = LayoutInflater.from(context).inflate(CENTER_HINT, null);
                    hintHolder.ivHead = (RadiusImageView) view.findViewById(R.id.chat_item_header);
                    hintHolder.tvTime = (FontTextView) view.findViewById(R.id.item_tv_time);
                    hintHolder.tvContent = (FontTextView) view.findViewById(R.id.chat_item_content_text);
                    view.setTag(hintHolder);
                    break;
                case TYPE_SEND_TEXT:
                    sendTextHolder = new TextSendHolder();
                    view = LayoutInflater.from(context).inflate(SEND_TEXT, null);
                    sendTextHolder.ivHead = (RadiusImageView) view.findViewById(R.id.chat_item_header);
                    sendTextHolder.tvTime = (FontTextView) view.findViewById(R.id.item_tv_time);
                    sendTextHolder.tvContent = (FontTextView) view.findViewById(R.id.chat_item_content_text);
                    sendTextHolder.ivFailed = (ImageView) view.findViewById(R.id.chat_item_fail);
                    sendTextHolder.progressBar = (ProgressBar) view.findViewById(R.id.chat_item_progress);
                    view.setTag(sendTextHolder);
                    break;
                case TYPE_SEND_IMAGE:
                    sendImageHolder = new ImageSendHolder();
                    view = LayoutInflater.from(context).inflate(SEND_IMAGE, null);
                    sendImageHolder.ivHead = (RadiusImageView) view.findViewById(R.id.chat_item_header);
                    sendImageHolder.tvTime = (FontTextView) view.findViewById(R.id.item_tv_time);
                    sendImageHolder.ivPic = (RadiusImageView) view.findViewById(R.id.bivPic);
                    sendImageHolder.ivFailed = (ImageView) view.findViewById(R.id.chat_item_fail);
                    sendImageHolder.progressBar = (ProgressBar) view.findViewById(R.id.chat_item_progress);
                    view.setTag(sendImageHolder);
                    break;
                case TYPE_RECEIVE_TEXT:
                    receiveTextHolder = new TextReceiveHolder();
                    view = LayoutInflater.from(context).inflate(RECEIVE_TEXT, null);
                    receiveTextHolder.ivHead = (RadiusImageView) view.findViewById(R.id.chat_item_header);
                    receiveTextHolder.tvTime = (FontTextView) view.findViewById(R.id.item_tv_time);
                    receiveTextHolder.tvContent = (FontTextView) view.findViewById(R.id.chat_item_content_text);
                    view.setTag(receiveTextHolder);
                    break;
                case TYPE_RECEIVE_IMAGE:
                    receiveImageHolder = new ImageReceiveHolder();
                    view = LayoutInflater.from(context).inflate(RECEIVE_IMAGE, null);
                    receiveImageHolder.ivHead = (RadiusImageView) view.findViewById(R.id.chat_item_header);
                    receiveImageHolder.tvTime = (FontTextView) view.findViewById(R.id.item_tv_time);
                    receiveImageHolder.ivPic = (RadiusImageView) view.findViewById(R.id.bivPic);
                    view.setTag(receiveImageHolder);
                    break;
            }
        } else {
            switch (type) {
                case TYPE_SEND_TEXT:
                    sendTextHolder = (TextSendHolder) convertView.getTag();
                    break;
                case TYPE_SEND_IMAGE:
                    sendImageHolder = (ImageSendHolder) convertView.getTag();
                    break;
                case TYPE_RECEIVE_TEXT:
                    receiveTextHolder = (TextReceiveHolder) convertView.getTag();
                    break;
                case TYPE_RECEIVE_IMAGE:
                    receiveImageHolder = (ImageReceiveHolder) convertView.getTag();
                    break;
                case TYPE_HINT_CENTER:
                    hintHolder = (HintCenterHolder) convertView.getTag();
                    break;
            }
        }

        // Read on every bind, so a change to the preference shows as rows are redrawn. Only the
        // value 2 turns on the night tints and backgrounds below.
        int textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);

        switch (type) {
            case TYPE_HINT_CENTER:
                hintHolder.tvContent.setText(item.getContent());
                // ctime is in seconds. Multiplying by 1000L gives milliseconds in long arithmetic,
                // so 3,000,000 seconds becomes 3,000,000,000 ms without int overflow.
                hintHolder.tvTime.setText(DateUtil.formatDate(new Date(item.getCtime() * 1000L)));
                // The hint row loads no avatar; its header image only receives the night tint.
                if (textBg == 2) {
                    hintHolder.ivHead.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                }
                break;
            case TYPE_SEND_TEXT:
                GlideUtils.loadHeadImage(context, item.getAvatar(), sendTextHolder.ivHead);
                sendTextHolder.tvContent.setText(item.getContent());

                // isShowTime decides per message whether the time label appears. Visibility is set
                // in both branches so a recycled row does not keep the previous message's state.
                if (item.isShowTime()) {
                    sendTextHolder.tvTime.setVisibility(View.VISIBLE);
                    sendTextHolder.tvTime.setText(DateUtil.formatDate(new Date(item.getCtime() * 1000L)));
                } else {
                    sendTextHolder.tvTime.setVisibility(View.GONE);
                }

                // Status 0 shows the spinner, status 2 shows the failure icon, and status 1 hides
                // both.
                int sendStatus = item.getSendStatus();
                boolean isSelf = item.getFrom_user_id() == CaijingApplication.instance.getUserInfo().getData().getUser_id();

                if (isSelf) {
                    if (sendStatus == 0) {
                        sendTextHolder.progressBar.setVisibility(View.VISIBLE);
                        sendTextHolder.ivFailed.setVisibility(View.GONE);
                    } else if (sendStatus == 2) {
                        sendTextHolder.progressBar.setVisibility(View.GONE);
                        sendTextHolder.ivFailed.setVisibility(View.VISIBLE);
                    } else if (sendStatus == 1) {
                        sendTextHolder.progressBar.setVisibility(View.GONE);
                        sendTextHolder.ivFailed.setVisibility(View.GONE);
                    }
                }

                // In night mode the sent bubble, its text color and the time label switch to night
                // resources.
                if (textBg == 2) {
                    sendTextHolder.ivHead.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                    sendTextHolder.tvContent.setBackgroundResource(R.drawable.bkg_msg_send_night);
                    sendTextHolder.tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_3C3C3C));
                    sendTextHolder.tvTime.setBackgroundResource(R.drawable.grey_radius_bkg_night);
                    sendTextHolder.tvTime.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                }
                break;
            case TYPE_RECEIVE_TEXT:
                GlideUtils.loadHeadImage(context, item.getAvatar(), receiveTextHolder.ivHead);
                receiveTextHolder.tvContent.setText(item.getContent());

                if (item.isShowTime()) {
                    receiveTextHolder.tvTime.setVisibility(View.VISIBLE);
                    receiveTextHolder.tvTime.setText(DateUtil.formatDate(new Date(item.getCtime() * 1000L)));
                } else {
                    receiveTextHolder.tvTime.setVisibility(View.GONE);
                }

                if (textBg == 2) {
                    receiveTextHolder.ivHead.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                    receiveTextHolder.tvContent.setBackgroundResource(R.drawable.bkg_msg_receive_night);
                    receiveTextHolder.tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                    receiveTextHolder.tvTime.setBackgroundResource(R.drawable.grey_radius_bkg_night);
                    receiveTextHolder.tvTime.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                }
                break;
            case TYPE_SEND_IMAGE:
                // Image rows carry no text content, only the avatar, time, picture and status
                // views.
                GlideUtils.loadHeadImage(context, item.getAvatar(), sendImageHolder.ivHead);

                if (item.isShowTime()) {
                    sendImageHolder.tvTime.setVisibility(View.VISIBLE);
                    sendImageHolder.tvTime.setText(DateUtil.formatDate(new Date(item.getCtime() * 1000L)));
                } else {
                    sendImageHolder.tvTime.setVisibility(View.GONE);
                }

                // The picture is loaded only when a file path is present. Resizing needs both
                // stored dimensions to be nonzero, which also keeps the divisions below from
                // dividing by zero.
                if (!TextUtils.isEmpty(item.getFiles())) {
                    if (item.getImg_width() != 0 && item.getImg_height() != 0) {
                        // The cast requires the picture view's parent in item_image_send to be a
                        // RelativeLayout.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) sendImageHolder.ivPic.getLayoutParams();
                        // The longer side is set to GlideUtils.getImageMax and the other side is
                        // scaled to keep the aspect ratio, multiplying before dividing so integer
                        // math keeps precision. With a max of 600, an 800x400 picture becomes
                        // 600x300 and a 300x900 one becomes 200x600. Square pictures take the else
                        // branch.
                        if (item.getImg_width() > item.getImg_height()) {
                            layoutParams.width = GlideUtils.getImageMax(context);
                            layoutParams.height = item.getImg_height() * layoutParams.width / item.getImg_width();
                        } else {
                            layoutParams.height = GlideUtils.getImageMax(context);
                            layoutParams.width = item.getImg_width() * layoutParams.height / item.getImg_height();
                        }
                        sendImageHolder.ivPic.setLayoutParams(layoutParams);
                    }
                    // The loader receives the view already set to its final size.
                    GlideUtils.loadChatImage(context, item.getFiles(), sendImageHolder.ivPic);
                }

                // Same status mapping as the sent text row.
                int sendImageStatus = item.getSendStatus();
                boolean isSelf2 = item.getFrom_user_id() == CaijingApplication.instance.getUserInfo().getData().getUser_id();

                if (isSelf2) {
                    if (sendImageStatus == 0) {
                        sendImageHolder.progressBar.setVisibility(View.VISIBLE);
                        sendImageHolder.ivFailed.setVisibility(View.GONE);
                    } else if (sendImageStatus == 2) {
                        sendImageHolder.progressBar.setVisibility(View.GONE);
                        sendImageHolder.ivFailed.setVisibility(View.VISIBLE);
                    } else if (sendImageStatus == 1) {
                        sendImageHolder.progressBar.setVisibility(View.GONE);
                        sendImageHolder.ivFailed.setVisibility(View.GONE);
                    }
                }

                // The night tint is applied to the picture as well as the avatar.
                if (textBg == 2) {
                    sendImageHolder.ivHead.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                    sendImageHolder.ivPic.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                    sendImageHolder.tvTime.setBackgroundResource(R.drawable.grey_radius_bkg_night);
                    sendImageHolder.tvTime.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                }
                break;
            case TYPE_RECEIVE_IMAGE:
                GlideUtils.loadHeadImage(context, item.getAvatar(), receiveImageHolder.ivHead);

                if (item.isShowTime()) {
                    receiveImageHolder.tvTime.setVisibility(View.VISIBLE);
                    receiveImageHolder.tvTime.setText(DateUtil.formatDate(new Date(item.getCtime() * 1000L)));
                } else {
                    receiveImageHolder.tvTime.setVisibility(View.GONE);
                }

                // Same sizing and loading as the sent picture, applied to the received row's image
                // view, whose parent in item_image_receive must also be a RelativeLayout.
                if (!TextUtils.isEmpty(item.getFiles())) {
                    if (item.getImg_width() != 0 && item.getImg_height() != 0) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) receiveImageHolder.ivPic.getLayoutParams();
                        if (item.getImg_width() > item.getImg_height()) {
                            layoutParams.width = GlideUtils.getImageMax(context);
                            layoutParams.height = item.getImg_height() * layoutParams.width / item.getImg_width();
                        } else {
                            layoutParams.height = GlideUtils.getImageMax(context);
                            layoutParams.width = item.getImg_width() * layoutParams.height / item.getImg_height();
                        }
                        receiveImageHolder.ivPic.setLayoutParams(layoutParams);
                    }
                    GlideUtils.loadChatImage(context, item.getFiles(), receiveImageHolder.ivPic);
                }

                // Received image rows have no bubble background, so only the tints and the time
                // label change at night.
                if (textBg == 2) {
                    receiveImageHolder.ivHead.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                    receiveImageHolder.ivPic.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                    receiveImageHolder.tvTime.setBackgroundResource(R.drawable.grey_radius_bkg_night);
                    receiveImageHolder.tvTime.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
                }
                break;
        }

        // Every value getItemViewType returns has a case in both switches, so a holder is always
        // set before it is used.
        return view;
    }
}
