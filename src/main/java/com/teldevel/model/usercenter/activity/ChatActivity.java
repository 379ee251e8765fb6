/*
 * Shows a customer-service chat: it loads message history from the server into a list, sends typed
 * text and gallery images, and shows a row of contact cards built from the app's start
 * configuration. Pull-to-refresh calls getMsgs(true), which prepends a batch, and a MsgCountEvent
 * calls getMsgs(false), which appends one; both set time labels through the shared latestShowTime.
 * A new message is added to the adapter at once with a random uuid, then sent by sendMsg, which
 * later marks its row sent or failed. Image messages take a longer path: decode for size, upload
 * to OSS under a hashed key, then send with the remote path.
 */
package com.teldevel.model.usercenter.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.teldevel.R;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.BaseBean;
import com.teldevel.base.ToolBarActivity;
import com.teldevel.bean.ContactBean;
import com.teldevel.bean.ServiceMessage;
import com.teldevel.bean.ServiceMsgResult;
import com.teldevel.config.Config;
import com.teldevel.data.RequestGroup;
import com.teldevel.databinding.ActivityChatBinding;
import com.teldevel.event.MsgCountEvent;
import com.teldevel.helper.OssHelper;
import com.teldevel.model.usercenter.adapter.ChatAdapter;
import com.teldevel.model.usercenter.adapter.ServiceContactAdapter;
import com.teldevel.model.utils.PicBrowserActivity;
import com.teldevel.utils.DateUtil;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.PublicUtils;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ToastUtils;
import com.teldevel.utils.ViewUtil;
import com.teldevel.utils.glide.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.MD5;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import library.util.ChatUiHelper;
import library.util.LogUtil;
import library.util.PictureFileUtil;
import library.widget.RecordButton;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

/**
 * description：客服消息界面
 */

public class ChatActivity extends ToolBarActivity {

    /**
     * View binding; it is null until initMBinding runs, so getPageLayout and every view access
     * depend on that call coming first.
     */
    ActivityChatBinding binding;

    /**
     * Holds the chat rows in display order, oldest first; getMsgs reads its first and last items
     * to build the paging ids.
     */
    private ChatAdapter mAdapter;
    /**
     * Coordinates the keyboard, emoji panel and add panel; onBackPressed and the touch and result
     * handlers ask it to collapse them.
     */
    ChatUiHelper mUiHelper;

    /**
     * Request codes matched in onActivityResult; of these only REQUEST_CODE_IMAGE is passed to a
     * picker in this class.
     */
    public static final int REQUEST_CODE_IMAGE = 0;
    public static final int REQUEST_CODE_VEDIO = 1111;
    public static final int REQUEST_CODE_FILE = 2222;
    /**
     * Cleared after an appended batch is added in getMsgs.
     */
    boolean isLoading = false;

    /**
     * Adapter for the horizontal row of contact cards from getContactBeans.
     */
    ServiceContactAdapter contactAdapter;

    /**
     * Creation time of the last message given a visible time label; 0 means no label has been
     * placed yet, so the next message gets one.
     */
    private long latestShowTime = 0;
    /**
     * Minimum gap, in the units of ServiceMessage.getCtime, between two time labels: a message
     * gets a label only if it is more than 300 past the previous label.
     */
    private int TIME_SHOW_DURING = 5 * 60;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initMData starts the automatic refresh, so the first history load begins as the activity
        // is created.
        initPermission();
        initMData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public String getBarTitleString() {
        return "我的客服";
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        // Must run before getPageLayout, which returns this binding's root.
        binding = ActivityChatBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initMView() {
        // Applies the reading-background colors before the adapters are built.
        refreshNight();
        mAdapter = new ChatAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvChatList.setLayoutManager(layoutManager);
        binding.rvChatList.setAdapter(mAdapter);

        // Wires the input panels to the helper and adds the scroll and touch listeners on the
        // list.
        initChatUi();

        // Swiping up never loads more; newer messages arrive only through the MsgCountEvent
        // handler, which calls getMsgs(false).
        binding.swipeChat.setEnableLoadMore(false);

        contactAdapter = new ServiceContactAdapter(this, getContactBeans());
        binding.recyclerContact.setLayoutManager(ViewUtil.getHorizontalLinearManager(this));
        binding.recyclerContact.setAdapter(contactAdapter);
    }

    /**
     * Builds four contact cards with types 0 to 3 in a fixed order. Each card's text comes from
     * the matching app-config field when that field is non-empty, otherwise from a fixed fallback;
     * when the start bean or its data is null, all four use the fallbacks.
     */
    private ArrayList<ContactBean> getContactBeans() {
        ArrayList<ContactBean> beans = new ArrayList<>();
        ContactBean wechat = new ContactBean();
        wechat.setResId(R.drawable.icon_service_wechat);
        wechat.setType(0);

        ContactBean phone = new ContactBean();
        phone.setResId(R.drawable.icon_service_phone);
        phone.setType(1);

        ContactBean email = new ContactBean();
        email.setResId(R.drawable.icon_service_email);
        email.setType(2);

        ContactBean qq = new ContactBean();
        qq.setResId(R.drawable.icon_service_qq);
        qq.setType(3);

        // The start bean and its data are checked for null here; getAppConf() is then used without
        // a check.
        if (CaijingApplication.instance.getAppStartBean() != null && CaijingApplication.instance.getAppStartBean().getData() != null) {
            if (!TextUtils.isEmpty(CaijingApplication.instance.getAppStartBean().getData().getAppConf().getWx())) {
                wechat.setContactString(CaijingApplication.instance.getAppStartBean().getData().getAppConf().getWx());
            } else {
                wechat.setContactString("service_wx_example");
            }

            if (!TextUtils.isEmpty(CaijingApplication.instance.getAppStartBean().getData().getAppConf().getTel())) {
                phone.setContactString(CaijingApplication.instance.getAppStartBean().getData().getAppConf().getTel());
            } else {
                phone.setContactString("000-00000000");
            }

            if (!TextUtils.isEmpty(CaijingApplication.instance.getAppStartBean().getData().getAppConf().getEmail())) {
                email.setContactString(CaijingApplication.instance.getAppStartBean().getData().getAppConf().getEmail());
            } else {
                email.setContactString("service@mail.example");
            }

            if (!TextUtils.isEmpty(CaijingApplication.instance.getAppStartBean().getData().getAppConf().getQq())) {
                qq.setContactString(CaijingApplication.instance.getAppStartBean().getData().getAppConf().getQq());
            } else {
                qq.setContactString("10000000");
            }

        } else {
            wechat.setContactString("service_wx_example");
            phone.setContactString("000-00000000");
            email.setContactString("service@mail.example");
            qq.setContactString("10000000");
        }


        // Adding in this order puts the cards at positions 0 to 3, matching their types.
        beans.add(wechat);
        beans.add(phone);
        beans.add(email);
        beans.add(qq);
        return beans;
    }

    @Override
    protected void initMListener() {
        // Refresh asks for older history (pre = true) and load-more for newer (pre = false); see
        // getMsgs for the ids each sends.
        binding.swipeChat.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getMsgs(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getMsgs(true);
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only type 1 rows react; the list of images is rebuilt from the adapter on each
                // tap so it matches what is shown.
                ServiceMessage messageTmp = mAdapter.getData().get(position);
                if (messageTmp.getType() == 1) {
                    ArrayList<String> mRelImgList = new ArrayList<>();
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        ServiceMessage serviceMsg = mAdapter.getData().get(i);
                        if (serviceMsg.getType() == 1) {
                            mRelImgList.add(serviceMsg.getFiles());
                        }
                    }

                    // Index of the tapped image within the image-only list, e.g. rows [text, img
                    // A, text, img B] give [A, B], and tapping B opens the browser at 1; indexOf
                    // finds the first equal path, so duplicate paths open at the first copy.
                    int index = mRelImgList.indexOf(messageTmp.getFiles());
                    Intent intent = new Intent(ChatActivity.this, PicBrowserActivity.class);
                    intent.putExtra("index", index);
                    intent.putStringArrayListExtra("imgs", mRelImgList);
                    startActivity(intent);
                }

            }
        });


        // A type 1 card opens the dialer with the number filled in; all other cards, and a dial
        // attempt that throws, copy the card's text to the clipboard and show a toast.
        contactAdapter.setOnMoreClickListener(o -> {
            ContactBean bean = (ContactBean) o;
            if (bean.getType() == 1) {
                String mobile = bean.getContactString();
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri mobileWWW = Uri.parse("tel:" + mobile);
                    intent.setData(mobileWWW);
                    startActivity(intent);
                } catch (Exception e) {
                    PublicUtils.copyToClipboard(ChatActivity.this, mobile);
                    ToastUtils.showShortToast(ChatActivity.this, "已复制到剪贴板");
                }
            } else {
                PublicUtils.copyToClipboard(ChatActivity.this, bean.getContactString());
                ToastUtils.showShortToast(ChatActivity.this, "已复制到剪贴板");
            }
        });

        binding.btnSend.setOnClickListener(view -> {
            // The text is read before the field is cleared, so sendTextMsg gets the typed content.
            sendTextMsg(binding.etContent.getText().toString());
            binding.etContent.setText("");

        });

        binding.llAdd.rlPhoto.setOnClickListener(v -> {
            // The chosen images come back in onActivityResult under REQUEST_CODE_IMAGE.
            PictureFileUtil.openGalleryPic(ChatActivity.this, REQUEST_CODE_IMAGE);
        });
    }

    @Override
    protected void initMData() {
        // autoRefresh fires the refresh listener, which runs getMsgs(true) after the configured
        // delay.
        binding.swipeChat.autoRefresh(Config.REFRESH_DELAY);
    }

    /**
     * 软键盘或表情面板显示时先收起，否则执行返回
     */
    @Override
    public void onBackPressed() {
        // Restores the idle state when a panel or keyboard is open: both collapsed, focus cleared
        // and the emoji button icon reset.
        if (mUiHelper.isSoftInputShown() || mUiHelper.isEmotionLayoutShown()) {
            mUiHelper.hideBottomLayout(false);
            mUiHelper.hideSoftInput();
            binding.etContent.clearFocus();
            binding.ivEmo.setImageResource(R.drawable.icon_service_emoji);
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Reads the saved reading-background setting: 0 applies the light style, 2 applies the dark
     * style plus night colors on the chat views, and any other value leaves the views unchanged.
     */
    private void refreshNight() {
        int txtbg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (txtbg == 0) {
            refreshDark(false);
        } else if (txtbg == 2) {
            refreshDark(true);
            binding.tvContactTime.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
            binding.llContent.setBackgroundColor(ContextCompat.getColor(this, R.color.color_3C3C3C));
            binding.rlServiceBottom.setBackgroundColor(ContextCompat.getColor(this, R.color.color_121212));
            binding.rlEditWrap.setBackgroundResource(R.drawable.message_shap_chat_bg_night);
            binding.ivEmo.setColorFilter(ContextCompat.getColor(this, R.color.banner_night));
            binding.ivAdd.setColorFilter(ContextCompat.getColor(this, R.color.banner_night));
            binding.topLine.setBackgroundColor(ContextCompat.getColor(this, R.color.color_3C3C3C));
            binding.line.setBackgroundColor(ContextCompat.getColor(this, R.color.color_3C3C3C));
        }
    }


    private void initChatUi() {

        //键盘切换控制助手类
        mUiHelper = ChatUiHelper.with(this);
        //绑定最外层内容View
        mUiHelper.bindContentLayout(binding.llContent)
                //绑定发送按钮
                .bindttToSendButton(binding.btnSend)
                //绑定输入框
                .bindEditText(binding.etContent)
                //绑定最外层底部布局
                .bindBottomLayout(binding.bottomLayout)
                //绑定表情面板布局
                .bindEmojiLayout(binding.rlEmotion.getRoot())
                //绑定添加功能菜单布局
                .bindAddLayout(binding.llAdd.getRoot()).bindToAddButton(binding.ivAdd)
                //绑定表情开关按钮
                .bindToEmojiButton(binding.ivEmo)
                //绑定语音录制按钮
                .bindAudioBtn(binding.btnAudio)
                //绑定语音提示布局
                .bindAudioIv(binding.ivAudio)
                .bindEmojiData();

        //隐藏其他面板
        mUiHelper.hideBottomLayout(false);
        // The panels start hidden and the input unfocused, so the first screen shows only the list
        // and the input bar.
        mUiHelper.hideSoftInput();
        binding.etContent.clearFocus();
        binding.ivEmo.setImageResource(R.drawable.icon_service_emoji);

        binding.rvChatList.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // A smaller bottom than before means the list got shorter, e.g. the keyboard or a
                // panel opened; the scroll is posted so it runs after the new layout, keeping the
                // latest message in view.
                if (bottom < oldBottom) {
                    binding.rvChatList.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mAdapter.getItemCount() > 0) {
                                binding.rvChatList.smoothScrollToPosition(mAdapter
                                        .getItemCount());
                            }
                        }
                    });
                }
            }
        });

        // Any touch on the list closes the keyboard and panels; returning false lets the list
        // still handle the touch for scrolling.
        binding.rvChatList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mUiHelper.hideBottomLayout(false);
                mUiHelper.hideSoftInput();
                binding.etContent.clearFocus();
                binding.ivEmo.setImageResource(R.drawable.icon_service_emoji);
                return false;
            }
        });


        binding.btnAudio.setOnFinishedRecordListener(new RecordButton.OnFinishedRecordListener() {
            @Override
            public void onFinishedRecord(String audioPath, int time) {
                LogUtil.d("录音结束回调");
                new File(audioPath).exists();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers are ignored for every request code.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case REQUEST_CODE_IMAGE:///图片选择的返回
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Each selected image becomes its own message, sent in the order the picker
                // returned them.
                for (LocalMedia media : selectList) {
                    LogUtil.d("获取图片路径成功:" + media.getPath());
                    sendImageMessage(media);
                }

                // Picking an image leaves the add panel open, so it is collapsed here.
                mUiHelper.hideBottomLayout(false);
                mUiHelper.hideSoftInput();
                binding.etContent.clearFocus();
                binding.ivEmo.setImageResource(R.drawable.icon_service_emoji);

                break;
            case REQUEST_CODE_VEDIO:///视频的返回
                // 视频选择结果回调
                List<LocalMedia> videoSelectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : videoSelectList) {
                    LogUtil.d("获取视频路径成功:" + media.getPath());
                }
                break;
            case REQUEST_CODE_FILE:///文件的回调
                String filePath = data.getStringExtra("result_file_path");
                LogUtil.d("获取到的文件路径:" + filePath);
                break;
            default:
                break;
        }

    }

    /**
     * Adds a type 0 message to the list before the server sees it, so the text appears at once;
     * the random uuid is how sendMsg later finds this row to update its send status.
     */
    private void sendTextMsg(String content) {
        ServiceMessage message = new ServiceMessage();
        message.setContent(content);
        message.setType(0);
        message.setAvatar(CaijingApplication.instance.getUserInfo().getData().getAvatar());
        message.setFrom_user_id(CaijingApplication.instance.getUserInfo().getData().getUser_id());
        message.setUuid(PublicUtils.getRandomTmpId());
        mAdapter.addData(message);
        // Scrolls to the end so the new message is visible.
        ChatActivity.this.binding.rvChatList.smoothScrollToPosition(mAdapter.getItemCount());
        updateMsg(message);
    }

    /**
     * Builds a type 1 message from the compressed local image. The row is added and the upload
     * started only after the image decodes, so its size is known; if decoding fails the image is
     * logged and no row or upload is made.
     */
    private void sendImageMessage(LocalMedia media) {
        ServiceMessage mMessgae = new ServiceMessage();
        mMessgae.setFiles(media.getCompressPath());
        mMessgae.setType(1);
        mMessgae.setAvatar(CaijingApplication.instance.getUserInfo().getData().getAvatar());
        mMessgae.setFrom_user_id(CaijingApplication.instance.getUserInfo().getData().getUser_id());
        mMessgae.setUuid(PublicUtils.getRandomTmpId());

        GlideUtil.load(this, mMessgae.getFiles(), 0, new GlideUtil.GlideCallBack() {
            @Override
            public void setGlideCallBack(Bitmap resource) {
                // A null bitmap leaves the width and height unset; the message is still added and
                // uploaded.
                if (resource != null) {
                    mMessgae.setImg_width(resource.getWidth());
                    mMessgae.setImg_height(resource.getHeight());
                }
                mAdapter.addData(mMessgae);
                ChatActivity.this.binding.rvChatList.smoothScrollToPosition(mAdapter.getItemCount());
                // The upload later swaps the local path for the remote one and then calls sendMsg.
                uploadFile(mMessgae);
            }

            @Override
            public void onFailed() {
                PrintUtil.err("up-img", "failed");
            }

        });

    }

    private void updateMsg(ServiceMessage message) {
        sendMsg(message);
    }

    /**
     * Loads one page of history. For pre = true the request carries first_id "0" and the current
     * first row's last_id, and the result is prepended; for pre = false it carries the last row's
     * last_id as first_id and last_id "0", and the result is appended. With an empty list both ids
     * stay "0".
     */
    private void getMsgs(boolean pre) {
        String first_id = "0";
        String last_id = "0";

        if (pre) {
            if (mAdapter.getData().size() > 0) {
                first_id = "0";
                last_id = mAdapter.getData().get(0).getLast_id();
            }

        } else {
            if (mAdapter.getData().size() > 0) {
                first_id = mAdapter.getData().get(mAdapter.getData().size() - 1).getLast_id();
                last_id = "0";
            }
        }


        RequestGroup.getServiceMsg(first_id, last_id, new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), ServiceMsgResult.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                PrintUtil.err("servicemsg", e.getMessage());
                // The activity may be gone when the reply arrives, so the views are touched only
                // while it is alive.
                if (!isDestroyed()) {
                    ChatActivity.this.binding.swipeChat.finishRefresh();
                    ChatActivity.this.binding.swipeChat.finishLoadMore();
                }
            }

            @Override
            public void onResponse(Object o) {
                if (!isDestroyed()) {
                    ServiceMsgResult bean = (ServiceMsgResult) o;
                    PrintUtil.err("servicemsg", bean.getMsg());
                    // Only a "200" code is handled as data; any other code just ends both the
                    // refresh and load-more indicators.
                    if (bean.getCode().equals("200")) {
                        if (bean.getData() != null && bean.getData().size() > 0) {
                            ArrayList<ServiceMessage> messages = bean.getData();
                            if (pre) {
                                // Labels are recomputed for the prepended batch from scratch; e.g.
                                // ctimes 1000, 1100, 1400, 1401 label 1000 and 1400, since only
                                // 1400 is more than 300 past the last label, and latestShowTime
                                // ends at 1400.
                                latestShowTime = 0;
                                for (ServiceMessage message : messages) {
                                    // Rows from the server are marked status 1, the same value
                                    // sendMsg sets after a "200" reply.
                                    message.setSendStatus(1);
                                    if (latestShowTime == 0) {
                                        latestShowTime = message.getCtime();
                                        message.setShowTime(true);
                                    } else if (message.getCtime() - latestShowTime > TIME_SHOW_DURING) {
                                        latestShowTime = message.getCtime();
                                        message.setShowTime(true);
                                    }
                                }
                                // Must be read before addData, which makes the list non-empty.
                                boolean isFirstInit = mAdapter.getData().isEmpty();

                                // After prepending n rows, position n is the first row that was
                                // shown before, so scrolling there keeps the reader near where
                                // they were.
                                int pos = messages.size();
                                mAdapter.addData(0, messages);

                                if (isFirstInit) {
                                    // On the first load the list is hidden while it scrolls to the
                                    // end (300 ms delay), then shown 350 ms later, so the scroll
                                    // itself is not seen.
                                    binding.rvChatList.setVisibility(View.GONE);
                                    binding.rvChatList.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            binding.rvChatList.smoothScrollToPosition(mAdapter.getItemCount());
                                            binding.rvChatList.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    binding.rvChatList.setVisibility(View.VISIBLE);
                                                }
                                            }, 350);
                                        }
                                    }, 300);
                                } else {
                                    binding.rvChatList.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            binding.rvChatList.smoothScrollToPosition(pos);
                                        }
                                    }, 300);
                                }
                                binding.swipeChat.finishRefresh();
                            } else {
                                for (ServiceMessage message : messages) {
                                    message.setSendStatus(1);
                                    // Appended rows continue from the latestShowTime left by
                                    // earlier batches, so a label appears only after a gap of more
                                    // than 300 since the last one shown.
                                    if (message.getCtime() - latestShowTime > TIME_SHOW_DURING) {
                                        latestShowTime = message.getCtime();
                                        message.setShowTime(true);
                                    }
                                }

                                // Position of the first appended row, read before addData so the
                                // scroll lands at the start of the new batch.
                                int pos = mAdapter.getItemCount();
                                mAdapter.addData(messages);

                                isLoading = false;
                                binding.rvChatList.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.rvChatList.smoothScrollToPosition(pos);
                                    }
                                }, 300);
                                binding.swipeChat.finishLoadMore();
                            }
                        } else {
                            // An empty refresh batch is reported as no more data; an empty append
                            // just ends the load-more indicator.
                            if (pre)
                                binding.swipeChat.finishRefreshWithNoMoreData();
                            else
                                binding.swipeChat.finishLoadMore();
                        }
                    } else {
                        binding.swipeChat.finishRefresh();
                        binding.swipeChat.finishLoadMore();
                    }
                }
            }
        });
    }

    /**
     * Posts a text or image message to the server and writes the outcome into the row: status 1
     * for a "200" code, 2 for any other code or a network error. Messages of other types are not
     * sent.
     */
    private void sendMsg(ServiceMessage message) {
        if (message.getType() == 0 || message.getType() == 1) {
            // Text messages carry content and no files; image messages carry the remote path set
            // by uploadFile together with the decoded width and height.
            RequestGroup.sendServiceMsg(message.getContent(), message.getFiles(), "", message.getType() + "", message.getImg_width(), message.getImg_height(), "0", new Callback() {
                @Override
                public Object parseNetworkResponse(Response response) throws Exception {
                    return GsonUtil.fromJson(response.body().string(), BaseBean.class);
                }

                @Override
                public void onError(Call call, Exception e) {
                    PrintUtil.err("servicemsg", e.getMessage());
                    message.setSendStatus(2);
                    // On error the row is located with indexOf on the message itself and refreshed
                    // to show the failed status.
                    mAdapter.notifyItemChanged(mAdapter.getData().indexOf(message));
                }

                @Override
                public void onResponse(Object o) {
                    BaseBean bean = (BaseBean) o;
                    PrintUtil.err("servicemsg", "类型=" + message.getType() + " - " + bean.getMsg());

                    message.setSendStatus("200".equals(bean.getCode()) ? 1 : 2);
                    int index = 0;
                    // The row is found by the uuid given when the message was created; the scan
                    // keeps the last match.
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        ServiceMessage messageI = mAdapter.getData().get(i);
                        if (message.getUuid().equals(messageI.getUuid())) {
                            index = i;
                        }
                    }
                    mAdapter.notifyItemChanged(index);

                }
            });
        }

    }

    /**
     * Uploads the image at the message's local path to OSS, then on success hands the message to
     * sendMsg with its remote address. The object key is OSS_FILE_DIR, then the current day, then
     * the MD5 of the file name without its extension, then the extension. E.g. "IMG_01.jpg" gives
     * dir + day + md5("IMG_01") + ".jpg"; a name with no dot is hashed whole with no suffix, and a
     * name ending in a dot gets no suffix.
     */
    private void uploadFile(ServiceMessage message) {
        String fileName = new File(message.getFiles()).getName();
        String ossFilePath;
        int lastDot = fileName.lastIndexOf(".");
        if (lastDot == -1) {
            ossFilePath = Config.OSS_FILE_DIR + DateUtil.getCurrentDay() + MD5.md5(fileName);
        } else {
            String name = fileName.substring(0, lastDot);
            String ext = fileName.substring(lastDot + 1, fileName.length());

            // The key depends only on the file name and the day, not on the file's content.
            ossFilePath = Config.OSS_FILE_DIR + DateUtil.getCurrentDay() + MD5.md5(name);
            if (!TextUtils.isEmpty(ext)) {
                ossFilePath += "." + ext;
            }
        }
        PutObjectRequest put = new PutObjectRequest(Config.BUCKET_NAME, ossFilePath, message.getFiles());

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                PrintUtil.debug("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        // Copied into a final local so the callback below can use it.
        String finalOssFilePath = ossFilePath;
        OssHelper.getInstance().getOss().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                PrintUtil.debug("PutObject", "UploadSuccess");

                PrintUtil.debug("ETag", result.getETag());
                PrintUtil.debug("RequestId", result.getRequestId());

                String finalPath;
                // Joins the resource domain and the key with exactly one slash, e.g. domain D and
                // key K give D/K whether or not D already ends with a slash.
                if (Config.OSS_RESOURCE_DOMAIN.endsWith("/")) {
                    finalPath = Config.OSS_RESOURCE_DOMAIN + finalOssFilePath;
                } else {
                    finalPath = Config.OSS_RESOURCE_DOMAIN + "/" + finalOssFilePath;
                }

                // Replaces the local path with the remote one before sending, since sendMsg passes
                // getFiles() to the server.
                message.setFiles(finalPath);
                ChatActivity.this.sendMsg(message);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                if (clientExcepion != null)
                    clientExcepion.printStackTrace();
                // 请求异常
                if (serviceException != null) {
                    // 服务异常
                    PrintUtil.err("ErrorCode", serviceException.getErrorCode());
                    PrintUtil.err("RequestId", serviceException.getRequestId());
                    PrintUtil.err("HostId", serviceException.getHostId());
                    PrintUtil.err("RawMessage", serviceException.getRawMessage());
                }
                // A failed upload marks the row failed; sendMsg is never called for it.
                message.setSendStatus(2);
                // The adapter is updated through runOnUiThread, since this callback is not run
                // through the activity's own UI callbacks.
                runOnUiThread(() -> mAdapter.notifyItemChanged(mAdapter.getData().indexOf(message)));
            }
        });

    }

    /**
     * When a message-count event reports a non-zero feedback count and the activity is alive,
     * newer messages are fetched and appended with getMsgs(false).
     */
    @Subscribe
    public void onEventMainThread(MsgCountEvent event) {
        if (event.getMsgInfo().getFeedback_num() != 0)
            if (!isDestroyed()) {
                getMsgs(false);
            }
    }
}
