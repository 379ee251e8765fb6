/*
 * Shows the comment list for one article and lets the user post new comments or replies, like
 * single comments, like or favorite the article, share it and switch night mode. getComments loads
 * pages by the lastId cursor: a pull-down or the first load rebuilds the list from hot and
 * time-ordered comments, and a pull-up appends the next page. listArticleComments is the list the
 * adapter displays, and the reply positions that adapter callbacks report index into it. A reply
 * target is held in parentPosition and childPosition from the tap until insertNewReply places the
 * server's comment and resets both to -1. Like and favorite results are saved per user and
 * article, shown on the bottom bar, and posted to other screens as DetailUserActionEvent.
 */
package com.teldevel.model.topnews.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.BaseBean;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.ArticleCommentBean;
import com.teldevel.bean.CommentCommitResult;
import com.teldevel.bean.CommentEntity;
import com.teldevel.bean.UserInfoBean;
import com.teldevel.config.Config;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityCommentBinding;
import com.teldevel.event.DetailUserActionEvent;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.listener.BtnSelectListener;
import com.teldevel.listener.CommitCommentCallBack;
import com.teldevel.listener.OnCommentReplayListener;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.listener.SendStarCallBack;
import com.teldevel.model.topnews.adapter.CommentAdapter;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.model.usercenter.activity.LoginBindActivity;
import com.teldevel.model.usercenter.activity.MyCollectActivity;
import com.teldevel.model.usercenter.activity.MyCommentsActivity;
import com.teldevel.model.usercenter.activity.ValidActivity;
import com.teldevel.utils.DialogUtil;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.PublicUtils;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ToastUtils;
import com.teldevel.utils.ViewUtil;
import com.teldevel.view.ShareWindows;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.CjUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 文章评论页面
 */
public class CommentActivity extends CJBaseActivity implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2, SendStarCallBack {
    /**
     * List handed to the adapter through setData, so items added here appear after
     * notifyDataSetChanged; it stays null until the first successful load or a new top-level
     * comment creates it.
     */
    private List<ArticleCommentBean> listArticleComments;
    /**
     * Starts as "" and becomes "0" on a pull-down or the last time-ordered id of a first page;
     * onError shows the full failure layout only while it is still "" and the adapter is empty.
     */
    private CharSequence commentId = "";
    ActivityCommentBinding binding;
    public String articleID;

    public int msgCount;
    public String shareLogo;
    public String flashId;
    private boolean isLike;
    private boolean isFavorites;
    /**
     * Paging cursor: "0" requests the first page, and after each non-empty page it holds the id of
     * that page's last comment. The order_by field below only decides here whether returned hot
     * comments replace the list; it is not sent with the request.
     */
    private String lastId = "0";
    /**
     * 下拉刷新传“2”（包含热门评论），上拉加载传“0”
     */
    private String order_by;

    /**
     * 分享的内容
     */
    public String shareContent;
    /**
     * 分享标题
     */
    public String shareTitle;
    /**
     * 分享的图片
     */
    public String shareImg;
    /**
     * 分享的url
     */
    public String shareUrl;
    /**
     * 被回复评论的位置，-1 表示全新评论
     */
    private int parentPosition = -1;
    /**
     * 被回复子评论的位置，-1 表示回复父评论
     */
    private int childPosition = -1;
    /**
     * 长按复制的评论的位置，-1 表示未长按
     */
    private int copyParentPosition = -1;
    /**
     * 长按复制的子评论的位置，-1 表示长按的是父评论
     */
    private int copyChildPosition = -1;

    private CommentAdapter<ArticleCommentBean> mAdapter;

    /**
     * Swaps the send button label between "完成" and "发送" as the box becomes blank or not; input
     * made only of spaces counts as blank because the text is trimmed first.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s.toString().trim())) {
                binding.btm.sendComment.setText("完成");
            } else {
                binding.btm.sendComment.setText("发送");
            }
        }
    };

    /**
     * initAdapter uses binding, so the binding must already be inflated when it runs, and the
     * adapter must exist before initMData starts a load whose callbacks call mAdapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAdapter();
        initMData();
    }

    /**
     * 加载listView adapter
     */
    private void initAdapter() {
        mAdapter = new CommentAdapter<>(this);
        binding.lvPulltorefresh.setAdapter(mAdapter);
        // The adapter reports a reply tap as (parentPosition, childPosition); a childPosition of
        // -1 means the top-level comment itself, e.g. (3, -1) replies to comment 3 and (3, 1) to
        // its second child.
        mAdapter.setOnCommentReplayListener(new OnCommentReplayListener() {
            @Override
            public void onReplay(int parentPosition, int childPosition) {
                if (!isLogin()) {// 去登录
                    startActivity(new Intent(CommentActivity.this, LoginActivity.class));
                    return;
                }
                // The positions are stored only after the self-reply check, so a refused reply
                // leaves the previous reply target (or none) for the next send.
                if (childPosition != -1) {
                    // Replies are refused when the target comment's user_id equals the logged-in
                    // user's id, read from the application's user info.
                    if (CommentActivity.this.listArticleComments.get(parentPosition).getChild().get(childPosition).getUser_id() == CaijingApplication.instance.getUserInfo().getData().getUser_id()) {
                        Toast.makeText(CommentActivity.this, "暂不支持回复自己", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    binding.btm.commentEdittext.setHint("回复:" + CommentActivity.this.listArticleComments.get(parentPosition).getChild().get(childPosition).getNickname());
                } else {
                    if (CommentActivity.this.listArticleComments.get(parentPosition).getUser_id() == CaijingApplication.instance.getUserInfo().getData().getUser_id()) {
                        Toast.makeText(CommentActivity.this, "暂不支持回复自己", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    binding.btm.commentEdittext.setHint("回复:" + CommentActivity.this.listArticleComments.get(parentPosition).getNickname());
                }
                CommentActivity.this.parentPosition = parentPosition;
                CommentActivity.this.childPosition = childPosition;
                // Only a reply tap stores a reply target; a plain tap on the write box leaves
                // parentPosition at -1, so that send becomes a new comment.
                showInput();
            }
        });
        mAdapter.setOnCommentLongClickListener(new OnCommentReplayListener() {
            @Override
            public void onReplay(int parentPosition, int childPosition) {
                // A long press records which comment was pressed so that "copy content" in the
                // share panel can copy its text; the reply target is left as it is.
                copyParentPosition = parentPosition;
                copyChildPosition = childPosition;
                // Passing true adds the operation and copy rows to the panel; the share button
                // passes false, so copying is only offered after a long press.
                share(null, true);
            }
        });
        // Like taps on a comment send that comment's id and its current is_zan flag as a string.
        // The list and the adapter are not updated in this handler.
        mAdapter.setOnCommentLickClickListener(new OnCommentReplayListener() {
            @Override
            public void onReplay(int parentPosition, int childPosition) {
                ArticleCommentBean comment;
                if (childPosition != -1) {
                    comment = CommentActivity.this.listArticleComments.get(parentPosition).getChild().get(childPosition);
                } else {
                    comment = CommentActivity.this.listArticleComments.get(parentPosition);
                }
                AppSingleInstance.getInstance().sendCommentStar(comment.getId(), String.valueOf(comment.getIs_zan()), new SendStarCallBack() {
                    @Override
                    public void starSuccess(String s, String s1) {

                    }
                });
            }
        });
    }

    /**
     * 刷新夜间模式
     */
    private void refreshNight() {
        // The stored "news_text_bg" value picks the palette: 0 gives the day colors and 2 the
        // night colors, and any other value leaves every view as it is.
        int nightMode = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        switch (nightMode) {
            case 0:
                binding.titleBar.refreshDark(false);
                binding.layoutMain.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F8F8F8));
                binding.loading.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                binding.btm.bottowView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                binding.btm.inputLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                binding.btm.commentBack.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                binding.btm.commentBack.setTextColor(ContextCompat.getColor(this, R.color.color_252525));
                binding.btm.commentView.setBackgroundResource(R.drawable.shape_bottom_comment_bg);
                binding.btm.ivWritelComment.setImageResource(R.drawable.icon_write_comment);
                binding.btm.detailShare.setImageResource(R.drawable.icon_share_black);
                // The like and favorite icons follow isLike and isFavorites, so repainting after a
                // mode switch keeps the current selected state.
                binding.btm.detailLike.setImageResource(isLike ? R.drawable.icon_detail_good_on : R.drawable.icon_detail_good);
                binding.btm.detailFavorite.setImageResource(isFavorites ? R.drawable.icon_detail_favorite_on : R.drawable.icon_detail_favorite);
                binding.btm.detailComment.setImageResource(R.drawable.icon_detail_comment);
                binding.lvPulltorefresh.setDivider(0);
                break;
            case 2:
                // 状态栏,标题栏颜色
                binding.titleBar.refreshDark(true);
                binding.layoutMain.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.loading.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.btm.bottowView.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.btm.inputLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.btm.commentBack.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.btm.commentBack.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.btm.commentView.setBackgroundResource(R.drawable.shape_bottom_comment_bg_night);
                binding.btm.bottowView.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.btm.inputLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.btm.ivWritelComment.setImageResource(R.drawable.icon_write_comment_night);
                binding.btm.detailShare.setImageResource(R.drawable.icon_share_grey);
                binding.btm.detailLike.setImageResource(isLike ? R.drawable.icon_detail_good_on_night : R.drawable.icon_detail_good_night);
                binding.btm.detailFavorite.setImageResource(isFavorites ? R.drawable.icon_detail_favorite_on_night : R.drawable.icon_detail_favorite_night);
                binding.btm.detailComment.setImageResource(R.drawable.icon_detail_comment_night);
                binding.lvPulltorefresh.setDivider(1);
                break;
            default:
                break;
        }
    }

    /**
     * 分享弹窗，media 为空时弹出分享面板，否则直接分享到指定平台
     */
    private void share(SHARE_MEDIA share_media, boolean needOperations) {
        // A null media opens the share panel with options; otherwise the content is shared
        // straight to the given platform.
        if (share_media == null) {
            // The panel takes the share title, text, link and image read from the launch intent in
            // initMView.
            ShareWindows shareWindows = new ShareWindows(this, shareTitle, shareContent, shareUrl, shareImg);
            shareWindows.setAnimationStyle(R.style.mypopwindow_anim_style);
            shareWindows.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.transparent));
            // The panel builds its rows when shown, so its options are set first.
            shareWindows.setHasOprations(needOperations);
            shareWindows.setHasCopy(needOperations);
            shareWindows.setHasPoster(true);
            shareWindows.showAtLocation(binding.layoutMain, Gravity.BOTTOM, 0, 0);
            shareWindows.setOnPosterClickListener(new OnMoreClickListener() {
                @Override
                public void onClick(Object data) {
                    // The poster page gets the same four share values under the keys imageUrl,
                    // shareUrl, shareContent and title.
                    Intent intent = new Intent(CommentActivity.this, PosterActivity.class);
                    intent.putExtra("imageUrl", shareImg);
                    intent.putExtra("shareUrl", shareUrl);
                    intent.putExtra("shareContent", shareContent);
                    intent.putExtra("title", shareTitle);
                    startActivity(intent);
                }
            });
            shareWindows.setOnNightClickListener(new OnMoreClickListener() {
                @Override
                public void onClick(Object data) {
                    // The toggle turns 0 into 2 and every other value into 0. It saves both the
                    // current and previous mode, turns off following the system mode and notifies
                    // other subscribers. This activity's own NightEvent handler is empty, so
                    // refreshNight is called directly to repaint this page.
                    int deaf_nightMode = (int) SharedPreferencesUtils.get("news_text_bg", 0);
                    if (deaf_nightMode == 0) {
                        SharedPreferencesOpt.setNightMode(2);
                        SharedPreferencesOpt.setPreNightMode(2);
                    } else {
                        SharedPreferencesOpt.setNightMode(0);
                        SharedPreferencesOpt.setPreNightMode(0);
                    }
                    SharedPreferencesOpt.setFollowSystemMode(false);
                    EventBus.getDefault().post(new NightEvent());
                    refreshNight();
                }
            });
            shareWindows.setOnFavoriteClickListener(new OnMoreClickListener() {
                @Override
                public void onClick(Object data) {
                    startActivity(new Intent(CommentActivity.this, MyCollectActivity.class));
                }
            });
            shareWindows.setOnCommentClickListener(new OnMoreClickListener() {
                @Override
                public void onClick(Object data) {
                    startActivity(new Intent(CommentActivity.this, MyCommentsActivity.class));
                }
            });
            shareWindows.setOnCopyContentClickListener(new OnMoreClickListener() {
                @Override
                public void onClick(Object data) {
                    // Copying works only when a comment was selected by a long press;
                    // copyParentPosition -1 means nothing was selected and nothing is copied.
                    if (copyParentPosition > -1) {
                        if (copyChildPosition > -1) {
                            PublicUtils.copyToClipboard(CommentActivity.this, listArticleComments.get(copyParentPosition).getChild().get(copyChildPosition).getContent());
                        } else {
                            PublicUtils.copyToClipboard(CommentActivity.this, listArticleComments.get(copyParentPosition).getContent());
                        }
                        // The success toast appears only inside the branch that actually copied
                        // text.
                        ToastUtils.showShortToast(CaijingApplication.getContext(), "复制成功");
                    }
                }
            });
        } else {
            ShareWindows shareWindows = new ShareWindows(this);
            shareWindows.setHasPoster(true);
            shareWindows.showShareAction(this, share_media, shareTitle, shareContent, shareUrl, shareImg);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the send button is routed here; without a login the login page opens and the text
        // is kept in the box.
        switch (v.getId()) {
            case R.id.send_comment:
                if (!isLogin()) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    sendCommentMethod();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps down in three stages: first it closes the input area, then it clears a
        // pending reply target and restores the hint, and only then does it leave the page.
        // Example: after tapping reply, three presses are needed to leave.
        if (binding.btm.inputLayout.getVisibility() == View.VISIBLE) {
            binding.btm.bottowView.setVisibility(View.VISIBLE);
            binding.btm.inputLayout.setVisibility(View.GONE);
        } else if (parentPosition != -1) {
            binding.btm.commentEdittext.setHint("说点什么");
            CjUtils.closeInputMethod(this, binding.btm.commentEdittext);
            parentPosition = -1;
            childPosition = -1;
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shows the input area, opens the keyboard and moves focus into the comment box so typing
     * starts there.
     */
    public void showInput() {
        binding.btm.inputLayout.setVisibility(View.VISIBLE);
        CjUtils.popInputMethod(binding.btm.commentEdittext, this);
        binding.btm.commentEdittext.setFocusable(true);
        binding.btm.commentEdittext.setFocusableInTouchMode(true);
        binding.btm.commentEdittext.requestFocus();
    }

    /**
     * 发表评论
     */
    public void sendCommentMethod() {
        // 评论不能为空
        if (TextUtils.isEmpty(binding.btm.commentEdittext.getText().toString().trim())) {
            // Blank input sends nothing; only the hint changes and the keyboard closes.
            binding.btm.commentEdittext.setHint("一起说两句...");
            CjUtils.closeInputMethod(this, binding.btm.commentEdittext);
        } else {
            UserInfoBean userInfoBean = CaijingApplication.instance.getUserInfo();
            // Posting requires stored user info whose data reports hasValid; otherwise the
            // verification dialog below is shown.
            if (null != userInfoBean && userInfoBean.getData().hasValid()) {
                //获取文本框的值
                CjUtils.closeInputMethod(this, binding.btm.commentEdittext);
                String s = binding.btm.commentEdittext.getText().toString().trim();

                binding.btm.bottowView.setVisibility(View.VISIBLE);
                binding.btm.inputLayout.setVisibility(View.GONE);
                // 根据parentPosition判断发表评论是回复评论还是全新的评论，-1：全新评论。
                if (parentPosition != -1) {
                    if (childPosition != -1) {
                        sendComment(articleID, flashId, listArticleComments.get(parentPosition).getChild().get(childPosition).getId(), s);
                    } else {
                        sendComment(articleID, flashId, listArticleComments.get(parentPosition).getId(), s);
                    }
                } else {
                    sendComment(articleID, flashId, "", s);
                }
                // The box is cleared as soon as the request is sent, before the result is known.
                // The reply target is not reset here; insertNewReply resets it after a successful
                // reply.
                binding.btm.commentEdittext.setText("");
            } else {
                CjUtils.closeInputMethod(this, binding.btm.commentEdittext);
                // Users with a bound account go to ValidActivity with request code 9; others go to
                // LoginBindActivity with the "valid" flag set to true.
                DialogUtil.showHintDialog(this, "认证提示", "应国家法规要求，请先进行实名认证", "去认证", "取消", new BtnSelectListener() {
                    @Override
                    public void onConfirm() {
                        if (null != userInfoBean && userInfoBean.getData().hasBind()) {
                            Intent intent = new Intent(getApplicationContext(), ValidActivity.class);
                            startActivityForResult(intent, 9);
                        } else {
                            Intent intent = new Intent(getApplicationContext(), LoginBindActivity.class);
                            intent.putExtra("valid", true);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

        }
    }

    /**
     * 提交评论，c_id 为被回复评论的id，全新评论传空串
     */
    private void sendComment(String articleID, String flashId, String c_id, String content) {
        // insertNewReply reads parentPosition and childPosition when the response arrives, so the
        // target set at send time must still be in place then.
        AppSingleInstance.getInstance().sendCommont(articleID, flashId, c_id, content, new CommitCommentCallBack() {
            @Override
            public void success(CommentCommitResult.DataBean data, String msg) {
                Toast.makeText(CaijingApplication.getContext(), msg, Toast.LENGTH_LONG).show();
                // The list and the failure layout are only updated when the server returns the new
                // comment; the message toast is shown either way.
                if (data.getComment_list() != null) {
                    binding.lvPulltorefresh.setVisibility(View.VISIBLE);
                    binding.fail.loadFailureLayout.setVisibility(View.GONE);
                    insertNewReply(data.getComment_list());
                }
            }

            @Override
            public void failed(String msg) {
                Toast.makeText(CaijingApplication.getContext(), msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Places the server's comment in the list. A reply to a top-level comment is appended to its
     * child list, which is created if it is null. A reply to a child is inserted at the child's
     * index, so replying to child 1 puts the new reply at 1 and moves the old one to 2.
     */
    private void insertNewReply(ArticleCommentBean newComment) {
        if (parentPosition != -1) {
            if (childPosition == -1) {
                ArrayList<ArticleCommentBean> childList = listArticleComments.get(parentPosition).getChild();
                if (childList == null) {
                    childList = new ArrayList<>();
                }
                childList.add(newComment);
                listArticleComments.get(parentPosition).setChild(childList);
            } else {
                listArticleComments.get(parentPosition).getChild().add(childPosition, newComment);
            }
        } else {
            if (listArticleComments == null) {
                listArticleComments = new ArrayList<>();
            }
            // A new top-level comment goes to index 0 and takes marker 2, the same marker the
            // first hot comment gets in getComments. The previous first item is reset to 0 so only
            // one item carries it.
            if (listArticleComments.size() > 0) {
                listArticleComments.get(0).setClientCommentType(0);
            }
            newComment.setClientCommentType(2);
            listArticleComments.add(0, newComment);
            mAdapter.setData(listArticleComments);
        }
        // Both positions return to -1 after every insert, so the next send is a new comment unless
        // a reply is tapped again.
        parentPosition = -1;
        childPosition = -1;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 加载评论
     */
    private void getComments() {
        // Requests the page after lastId for this article and flash id. The JSON body is parsed
        // into CommentEntity in parseNetworkResponse, and the result arrives typed as Object in
        // onResponse.
        RequestGroup.getNewsCommentList("list", articleID, SharedPreferencesOpt.getUserId(), lastId, flashId, new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                String string = response.body().string();
                return GsonUtil.fromJson(string, CommentEntity.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // Each error ends the refresh animation and re-enables loading more, so the user
                // can pull again.
                binding.loading.hide();
                binding.lvPulltorefresh.onRefreshComplete();
                binding.lvPulltorefresh.setLoadMore();
                if (commentId.equals("") && mAdapter.getCount() <= 0) {
                    binding.fail.loadFailureLayout.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(CommentActivity.this, "评论获取失败", Toast.LENGTH_SHORT).show();
                    binding.fail.loadFailureLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponse(Object response) {
                binding.loading.hide();
                CommentEntity entity = (CommentEntity) response;
                // When the entity or its data is null, nothing past hiding the loading view
                // happens for that response.
                if (entity != null && entity.getData() != null) {
                    if (listArticleComments == null) {
                        listArticleComments = new ArrayList<>();
                    }
                    List<ArticleCommentBean> hotComments = entity.getData().getComment_list_hot();

                    // Hot comments replace the whole list only on a pull-down or first load
                    // (order_by "2"). The first one is marked 2 and the adapter is told how many
                    // there are; any other response sets that count to 0.
                    if (hotComments != null && hotComments.size() > 0 && "2".equals(order_by)) {
                        listArticleComments.clear();
                        hotComments.get(0).setClientCommentType(2);
                        mAdapter.setHotCommentNum(hotComments.size());
                        listArticleComments.addAll(hotComments);
                        mAdapter.setData(listArticleComments);
                    } else {
                        mAdapter.setHotCommentNum(0);
                    }

                    List<ArticleCommentBean> commentList = entity.getData().getComment_list_time();
                    binding.fail.loadFailureLayout.setVisibility(View.GONE);
                    if (commentList != null && commentList.size() > 0) {
                        binding.lvPulltorefresh.setVisibility(View.VISIBLE);
                        // On a first page the list is cleared only when no hot comments were just
                        // added, so hot comments stay on top. Example: 3 hot and 20 time-ordered
                        // comments give a list of 23 with hot count 3, and lastId becomes the id
                        // of the 23rd item.
                        if ("0".equals(lastId)) {
                            if (mAdapter.getHotCommentNum() == 0) {
                                listArticleComments.clear();
                            }
                            // The first time-ordered comment is marked 1, separate from the hot
                            // block's marker 2.
                            commentList.get(0).setClientCommentType(1);
                            listArticleComments.addAll(commentList);
                            commentId = "" + commentList.get(commentList.size() - 1).getId();
                            mAdapter.clear();
                            mAdapter.setData(listArticleComments);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            listArticleComments.addAll(commentList);
                            mAdapter.notifyDataSetChanged();
                        }
                        binding.lvPulltorefresh.setLoadMore();
                        lastId = "" + commentList.get(commentList.size() - 1).getId();
                    } else {
                        // An empty page with nothing already shown swaps the list for the failure
                        // layout; in both cases loading more is switched to the no-data state.
                        if (mAdapter.getCount() == 0) {
                            binding.lvPulltorefresh.setVisibility(View.GONE);
                            binding.fail.loadFailureLayout.setVisibility(View.VISIBLE);
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }
                        binding.lvPulltorefresh.setLoadNoData();
                    }
                    binding.lvPulltorefresh.onRefreshComplete();
                }
            }
        });
    }

    /**
     * 收藏或取消收藏
     */
    private void sendFavorites() {
        // Without a login the login page opens and no request is made.
        if (!isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // The current isFavorites value picks the request: remove when already favorited, add
        // otherwise.
        if (isFavorites) {
            RequestGroup.favoriteDelete(this, "0", articleID, new Callback() {
                @Override
                public Object parseNetworkResponse(Response response) throws Exception {
                    String string = response.body().string();
                    return GsonUtil.fromJson(string, BaseBean.class);
                }

                @Override
                public void onError(Call call, Exception e) {
                    ToastUtils.showCustomToast(CommentActivity.this, getString(R.string.net_error_conn));
                }

                @Override
                public void onResponse(Object response) {
                    // Responses that arrive after the activity is destroyed are dropped before any
                    // view or state is changed.
                    if (isDestroyed()) {
                        return;
                    }
                    BaseBean bean = (BaseBean) response;
                    // Only code "200" flips the state. The new value is saved under the same user
                    // and article key that initMView reads, so reopening the page shows the same
                    // state.
                    if ("200".equals(bean.getCode())) {
                        isFavorites = false;
                        userAction(2, 0);
                        ToastUtils.showCustomToast(CommentActivity.this, "已取消收藏");
                        SharedPreferencesUtils.set("news_favorite_status" + SharedPreferencesOpt.getUserName() + articleID, isFavorites);
                    } else {
                        ToastUtils.showCustomToast(CommentActivity.this, bean.getMsg());
                    }
                }
            });
        } else {
            RequestGroup.clickArticleFavorites(this, "0", articleID, new Callback() {
                @Override
                public Object parseNetworkResponse(Response response) throws Exception {
                    String string = response.body().string();
                    return GsonUtil.fromJson(string, BaseBean.class);
                }

                @Override
                public void onError(Call call, Exception e) {
                    ToastUtils.showCustomToast(CommentActivity.this, "操作失败");
                }

                @Override
                public void onResponse(Object response) {
                    if (isDestroyed()) {
                        return;
                    }
                    BaseBean bean = (BaseBean) response;
                    if ("200".equals(bean.getCode())) {
                        isFavorites = true;
                        userAction(2, 1);
                        ToastUtils.showCustomToast(CommentActivity.this, "收藏成功");
                        SharedPreferencesUtils.set("news_favorite_status" + SharedPreferencesOpt.getUserName() + articleID, isFavorites);
                    } else {
                        ToastUtils.showCustomToast(CommentActivity.this, bean.getMsg());
                    }
                }
            });
        }
    }

    /**
     * 点赞
     */
    private void sendLike() {
        // Sends "0" to remove an existing like and "1" to add one, chosen from the current isLike
        // before the response changes it.
        String value = isLike ? "0" : "1";
        RequestGroup.clickArticleLike(this, articleID, value,
                SharedPreferencesOpt.getUserName(), SharedPreferencesOpt.getPassword(), new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws Exception {
                        String string = response.body().string();
                        return GsonUtil.fromJson(string, BaseBean.class);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCustomToast(CommentActivity.this, "点赞失败");
                    }

                    @Override
                    public void onResponse(Object response) {
                        if (isDestroyed()) {
                            return;
                        }
                        BaseBean bean = (BaseBean) response;
                        if ("200".equals(bean.getCode())) {
                            if (isLike) {
                                // Value 2 marks an unlike. userAction shows the plain icon for any
                                // value other than 1, and the event carries the 2 on to
                                // subscribers.
                                userAction(1, 2);
                                isLike = false;
                                ToastUtils.showCustomToast(CommentActivity.this, "已取消点赞");
                            } else {
                                userAction(1, 1);
                                isLike = true;
                                ToastUtils.showCustomToast(CommentActivity.this, "点赞成功");
                            }
                            SharedPreferencesUtils.set("news_like_status" + SharedPreferencesOpt.getUserName() + articleID, isLike);
                        } else {
                            ToastUtils.showCustomToast(CommentActivity.this, bean.getMsg());
                        }
                    }
                });
    }

    /**
     * 喜欢或收藏按钮样式，并通知详情页同步状态
     * type：1 点赞，2 收藏；value 为 1 时表示选中
     */
    private void userAction(int type, int value) {
        // Any non-zero night mode value picks the night icons here, while refreshNight only
        // handles 0 and 2.
        int nightMode = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        switch (type) {
            case 1:
                if (value == 1) {
                    if (nightMode == 0) {
                        binding.btm.detailLike.setImageResource(R.drawable.icon_detail_good_on);
                    } else {
                        binding.btm.detailLike.setImageResource(R.drawable.icon_detail_good_on_night);
                    }
                } else {
                    if (nightMode == 0) {
                        binding.btm.detailLike.setImageResource(R.drawable.icon_detail_good);
                    } else {
                        binding.btm.detailLike.setImageResource(R.drawable.icon_detail_good_night);
                    }
                }
                break;
            case 2:

                if (value == 1) {
                    if (nightMode == 0) {
                        binding.btm.detailFavorite.setImageResource(R.drawable.icon_detail_favorite_on);
                    } else {
                        binding.btm.detailFavorite.setImageResource(R.drawable.icon_detail_favorite_on_night);
                    }
                } else {
                    if (nightMode == 0) {
                        binding.btm.detailFavorite.setImageResource(R.drawable.icon_detail_favorite);
                    } else {
                        binding.btm.detailFavorite.setImageResource(R.drawable.icon_detail_favorite_night);
                    }
                }
                break;

            default:
                break;
        }
        // The event is posted on every call, including the calls in initMView while the page is
        // being set up.
        DetailUserActionEvent event = new DetailUserActionEvent();
        event.setI(type);
        event.setJ(value);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

        // A pull-down restarts paging from the first page with hot comments, and setting commentId
        // to "0" makes later errors show a toast instead of the failure layout.
        commentId = "0";
        order_by = "2";
        lastId = "0";
        getComments();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Pull-up loads the page after lastId without hot comments; an empty cursor only switches
        // to the no-data state.
        if (!TextUtils.isEmpty(lastId)) {
            order_by = "0";
            getComments();
        } else {
            binding.lvPulltorefresh.setLoadNoData();
        }
    }

    /**
     * Exposes the root layout, the same view the share panel is anchored to.
     */
    public RelativeLayout getLayoutMain() {
        return binding.layoutMain;
    }

    @Override
    public void starSuccess(String data, String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityCommentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initMView() {
        // refreshNight runs before isLike and isFavorites are read, so it draws both icons
        // unselected; the userAction calls below then set the saved states.
        refreshNight();
        articleID = getIntent().getStringExtra("articleID");
        // The flash_id extra is read here and sent with comment requests; launch sets neither it
        // nor any extra other than those it lists.
        flashId = getIntent().getStringExtra("flash_id");
        shareContent = getIntent().getStringExtra("shareContent");
        shareTitle = getIntent().getStringExtra("shareTitle");
        shareImg = getIntent().getStringExtra("shareImg");
        shareLogo = getIntent().getStringExtra("shareLogo");
        shareUrl = getIntent().getStringExtra("shareUrl");
        msgCount = getIntent().getIntExtra("msgCount", 0);
        binding.fail.loadText.setText(R.string.comment_failure);

        isFavorites = (boolean) SharedPreferencesUtils.get("news_favorite_status" + SharedPreferencesOpt.getUserName() + articleID, false);
        isLike = (boolean) SharedPreferencesUtils.get("news_like_status" + SharedPreferencesOpt.getUserName() + articleID, false);

        if (isLike) {
            userAction(1, 1);
        } else {
            userAction(1, 0);
        }

        if (isFavorites) {
            userAction(2, 1);
        } else {
            userAction(2, 0);
        }
        binding.btm.commentBack.setVisibility(View.VISIBLE);
        // 发表评论按钮
        binding.btm.sendComment.setOnClickListener(this);
        // BOTH enables pull-down refresh and pull-up loading, handled by onPullDownToRefresh and
        // onPullUpToRefresh.
        binding.lvPulltorefresh.setMode(PullToRefreshBase.Mode.BOTH);
        binding.lvPulltorefresh.setOnRefreshListener(this);
        findViewById(R.id.input_view).setBackgroundResource(R.color.white_color);
        binding.btm.commentEdittext.addTextChangedListener(watcher);
        // Resets the cursor and order so the initial load from initMData behaves like a pull-down.
        lastId = "0";
        order_by = "2";
        binding.loading.show();

        // When Config.IS_IFLYTEK is set the share button is hidden, so the share panel can then
        // only be opened by a long press on a comment.
        if (Config.IS_IFLYTEK) {
            binding.btm.shareLayout.setVisibility(View.GONE);
        } else {
            binding.btm.shareLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initMListener() {
        binding.titleBar.bindBack(this);
        // 评论框失去焦点时隐藏键盘
        binding.btm.commentEdittext.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.layoutMain.getWindowToken(), 0);
            }
        });
        // 显示键盘进行评论
        binding.btm.commentView.setOnClickListener(v -> {
            CjUtils.popInputMethod(binding.btm.commentEdittext, CommentActivity.this);
            binding.btm.inputLayout.setVisibility(View.VISIBLE);
        });

        // The comment icon closes this page instead of opening anything.
        binding.btm.detailComment.setOnClickListener(v -> finish());
        binding.btm.likeLayout.setOnClickListener(v -> sendLike());
        binding.btm.favorityLayout.setOnClickListener(v -> sendFavorites());
        binding.btm.shareLayout.setOnClickListener(v -> share(null, false));
        // 加载失败布局
        binding.fail.loadFailureLayout.setOnClickListener(v -> {
            if (binding.fail.loadFailureLayout.getVisibility() == View.VISIBLE) {
                binding.fail.loadFailureLayout.setVisibility(View.GONE);
            }
            lastId = "0";
            getComments();
        });
    }

    @Override
    protected void initMData() {
        getComments();
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        // Refreshes the views under the root when the font style changes elsewhere.
        ViewUtil.refreshPage(binding.getRoot());
    }

    @Override
    @Subscribe
    public void onEventMainThread(NightEvent event) {

    }

    /**
     * Starts the page only when articleID is non-empty; otherwise the call does nothing. Only the
     * share values, msgCount and articleID are passed as extras.
     */
    public static void launch(Context c, String articleID, String shareContent, String shareTitle, String shareUrl, String shareImg, String shareLogo, int msgCount) {
        Intent i = new Intent(c, CommentActivity.class);
        i.putExtra("shareContent", shareContent);
        i.putExtra("shareTitle", shareTitle);
        i.putExtra("shareUrl", shareUrl);
        i.putExtra("shareImg", shareImg);
        i.putExtra("shareLogo", shareLogo);
        i.putExtra("msgCount", msgCount);
        if (!TextUtils.isEmpty(articleID)) {
            i.putExtra("articleID", articleID);
            c.startActivity(i);
        }
    }
}
