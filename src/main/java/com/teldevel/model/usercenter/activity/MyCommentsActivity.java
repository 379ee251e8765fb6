/*
 * Shows the signed-in user's own comments in a pull-to-refresh list and lets the user reply to one
 * of them from a bottom input bar. Loading is paged by the lastId cursor: getComments sends it,
 * and onResponse treats "0" as a first page that replaces the rows, while any other value appends.
 * Pull-down resets the cursor, pull-up takes it from the last row, and each response moves it to
 * the last row received. A reply goes through onReplay, which records the target row in
 * parentPosition, and then sendCommentMethod, which checks the text and the user's verification
 * before posting against that row's article.
 */
package com.teldevel.model.usercenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.ToolBarActivity;
import com.teldevel.bean.ArticleCommentBean;
import com.teldevel.bean.CommentCommitResult;
import com.teldevel.bean.CommentEntity;
import com.teldevel.bean.UserInfoBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.databinding.ActivityMineNoteBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.listener.BtnSelectListener;
import com.teldevel.listener.CommitCommentCallBack;
import com.teldevel.listener.OnCommentReplayListener;
import com.teldevel.listener.SendStarCallBack;
import com.teldevel.model.usercenter.adapter.MyCommentsAdapter;
import com.teldevel.utils.DialogUtil;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ViewUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.CjUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

/**
 * desp:我的评论
 */
public class MyCommentsActivity extends ToolBarActivity implements SendStarCallBack {

    /**
     * Inflated in initMBinding; getPageLayout, initMView and every callback read views through it,
     * so initMBinding has to have run before any of them.
     */
    ActivityMineNoteBinding binding;

    /**
     * Rows in load order. Positions from the adapter's reply callback are looked up here, so this
     * list has to stay aligned with the adapter's rows.
     */
    ArrayList<ArticleCommentBean> commentBeans;
    MyCommentsAdapter<ArticleCommentBean> commentsAdapter;

    /**
     * Paging cursor sent to the server. "0" asks for the first page, and onResponse uses that same
     * value to choose between replacing and appending.
     */
    String lastId = "0";

    /**
     * Row index of the comment being replied to, set in onReplay. While it is -1,
     * sendCommentMethod posts nothing.
     */
    private int parentPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the first load right after the base setup, with the cursor still at "0".
        initMData();//数据请求
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMView() {
        // The adapter starts empty and gets rows only in onResponse; commentBeans is created right
        // after it.
        commentsAdapter = new MyCommentsAdapter(this);
        binding.lvPulltorefresh.setAdapter(commentsAdapter);
        binding.lvPulltorefresh.setMode(PullToRefreshBase.Mode.BOTH);
        commentBeans = new ArrayList<>();
        refreshNight();
    }

    @Override
    public String getBarTitleString() {
        return getString(R.string.mine_thread);
    }

    @Override
    protected void initMBinding() {
        binding = ActivityMineNoteBinding.inflate(getLayoutInflater());
    }


    /**
     * 刷新Activity内容
     */
    private void refreshNight() {
        // 新闻正文组
        int textSizeChoose = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        // Styling follows the stored "news_text_bg" preference. 0 sets the default background,
        // divider style 0 and dark off; 2 sets the night background, divider 1 and dark on; 1 and
        // any other value leave the views as they are.
        switch (textSizeChoose) {
            case 0:
                binding.layoutMain.setBackgroundColor(ContextCompat.getColor(this, R.color.default_bg));
                binding.lvPulltorefresh.setDivider(0);
                refreshDark(false);
                break;
            case 1:
                break;
            case 2://黑色
                refreshDark(true);
                binding.lvPulltorefresh.setDivider(1);
                binding.layoutMain.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                break;
            default:
                break;
        }
    }

    @Override
    @Subscribe
    public void onEventMainThread(NightEvent nightEvent) {
        // Reads the preference again, so a night-mode switch made elsewhere restyles this page
        // while it is open.
        refreshNight();
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        // Re-applies the current font settings to the whole view tree after a font change.
        ViewUtil.refreshPage(binding.getRoot());
    }


    @Override
    public void onBackPressed() {
        // While the reply bar is open, Back only closes it; a second press leaves the page.
        if (null != binding.inputLayout && binding.inputLayout.getVisibility() == View.VISIBLE) {
            binding.inputLayout.setVisibility(View.GONE);
        } else super.onBackPressed();
    }

    @Override
    protected void initMListener() {
        commentsAdapter.setOnCommentReplayListener(new OnCommentReplayListener() {
            @Override
            public void onReplay(int position, int subPosition) {
                // The position is stored before the own-comment check, so it is set even when the
                // toast returns early.
                parentPosition = position;
                // Compares the comment's author id with the signed-in user's id; replying to one's
                // own comment is refused with a toast.
                if (commentBeans.get(position).getUser_id()
                        == CaijingApplication.instance.getUserInfo().getData().getUser_id()) {
                    Toast.makeText(MyCommentsActivity.this, "暂不支持回复自己", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The hint names the author being answered, for example "回复:" followed by that
                // comment's nickname.
                binding.commentEdittext.setHint("回复:" + commentBeans.get(position).getNickname());
                showInput();
            }
        });

        binding.lvPulltorefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //初始化lastId
                lastId = "0";
                getComments();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The cursor is taken from the last adapter row, or the first page when the list
                // is empty; it is set again from the response in onResponse.
                lastId = commentsAdapter.getCount() > 0
                        ? commentsAdapter.getItem(commentsAdapter.getCount() - 1).getId() : "0";
                getComments();
            }
        });


        binding.sendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCommentMethod();
            }
        });
    }

    @Override
    protected void initMData() {
        // The spinner appears only for this initial load; both onResponse and onError hide it.
        binding.rlProgress.setVisibility(View.VISIBLE);
        getComments();
    }

    public void showInput() {
        // Shows the bar and the keyboard, then makes the field focusable and focused, so typed
        // text goes into the reply field.
        binding.inputLayout.setVisibility(View.VISIBLE);
        CjUtils.popInputMethod(binding.commentEdittext, getActivityContext());
        binding.commentEdittext.setFocusable(true);
        binding.commentEdittext.setFocusableInTouchMode(true);
        binding.commentEdittext.requestFocus();
    }

    /**
     * 评论/评论对话框中评论发送按钮的点击事件
     */
    public void sendCommentMethod() {
        // Blank or whitespace-only input is not sent: the hint changes to a prompt, the keyboard
        // closes and the method returns.
        if (TextUtils.isEmpty(binding.commentEdittext.getText().toString().trim())) {
            binding.commentEdittext.setHint("说点什么");
            CjUtils.closeInputMethod(getActivityContext(),
                    binding.commentEdittext);
            return;
        }

        UserInfoBean userInfo = CaijingApplication.instance.getUserInfo();
        // A missing user, or one whose data fails hasValid, gets the verification dialog instead
        // of posting.
        if (null == userInfo || !userInfo.getData().hasValid()) {
            //1.实名认证弹框
            CjUtils.closeInputMethod(getActivityContext(), binding.commentEdittext);
            DialogUtil.showHintDialog(this, "认证提示", "应国家法规要求，请先进行实名认证",
                    "去认证", "取消", new BtnSelectListener() {
                        @Override
                        public void onConfirm() {
                            Intent intent;
                            // Accounts that pass hasBind go to ValidActivity with request code 9;
                            // all others go to LoginBindActivity with the "valid" extra set to
                            // true.
                            if (null != userInfo && userInfo.getData().hasBind()) {
                                intent = new Intent(getApplicationContext(), ValidActivity.class);
                                startActivityForResult(intent, 9);
                            } else {
                                intent = new Intent(getApplicationContext(), LoginBindActivity.class);
                                intent.putExtra("valid", true);
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

            return;
        }
        //2.接下来走评论逻辑
        String str = binding.commentEdittext.getText().toString();
        // The text is read before the keyboard closes and the field is cleared further down.
        CjUtils.closeInputMethod(getActivityContext(), binding.commentEdittext);
        // Only with a target row is the request sent. It carries that comment's article id as a
        // string, the comment's id as the parent, and the typed text.
        if (parentPosition != -1) {
            //请求接口
            AppSingleInstance.getInstance().sendCommont("" + commentBeans.get(parentPosition).getArticle_id(),
                    "", commentBeans.get(parentPosition).getId(), str,
                    new CommitCommentCallBack() {
                        @Override
                        public void success(CommentCommitResult.DataBean bean, String msg) {
                            Toast.makeText(CaijingApplication.getContext(), msg, Toast.LENGTH_LONG).show();
                            // Only success hides the reply bar; on failure the bar stays open with
                            // the toast.
                            binding.inputLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void failed(String msg) {
                            Toast.makeText(CaijingApplication.getContext(), msg, Toast.LENGTH_LONG).show();
                        }
                    });
        }
        // Clearing runs right after the request is started, whatever its result, and also when no
        // target row was set.
        binding.commentEdittext.setText("");
    }

    /**
     * Fetches one page for the current lastId. The callbacks then update the list, the refresh
     * header and the failure view.
     */
    private void getComments() {
        RequestGroup.getMyComments(this, lastId, new Callback<CommentEntity>() {
            @Override
            public CommentEntity parseNetworkResponse(Response response) throws Exception {
                // The body is read as a string and parsed with Gson into CommentEntity; a parse
                // error ends up in the error path.
                String string = response.body().string();
                CommentEntity comment = GsonUtil.fromJson(string, CommentEntity.class);
                return comment;
            }

            @Override
            public void onError(Call call, Exception exception) {
                PrintUtil.err("", "");
                binding.rlProgress.setVisibility(View.GONE);
                binding.lvPulltorefresh.onRefreshComplete();
                binding.lvPulltorefresh.setLoadMore();
                // If rows are already shown, a failure only shows a toast and keeps the list. With
                // no rows, the failure layout is shown instead.
                if (commentsAdapter.getCount() > 0) {
                    showToast("评论获取失败");
                    binding.fail.loadFailureLayout.setVisibility(View.GONE);
                } else {
                    binding.fail.loadFailureLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onResponse(CommentEntity response) {
                binding.rlProgress.setVisibility(View.GONE);
                // A null body or null data only hides the spinner and completes the pull-to-refresh
                // header.
                if (response == null || response.getData() == null) {
                    binding.lvPulltorefresh.onRefreshComplete();
                    return;
                }
                List<ArticleCommentBean> comment_list = response.getData().getComment_list();
                if (comment_list != null && comment_list.size() > 0) {
                    binding.lvPulltorefresh.setVisibility(View.VISIBLE);
                    binding.fail.loadFailureLayout.setVisibility(View.GONE);
                    // First page, from the initial load or a pull-down: the local list and the
                    // adapter are both emptied before the new rows go in, so a refresh does not
                    // repeat rows.
                    if (lastId.equals("0")) {
                        commentBeans.clear();
                        commentBeans.addAll(comment_list);
                        commentsAdapter.clear();
                        commentsAdapter.setData(commentBeans);
                        binding.lvPulltorefresh.onRefreshComplete();
                    } else {
                        // Later pages are appended to both the local list and the adapter, and the
                        // footer goes back to load-more.
                        commentBeans.addAll(comment_list);
                        commentsAdapter.addDatas(comment_list);
                        binding.lvPulltorefresh.setLoadMore();
                    }
                    commentsAdapter.notifyDataSetChanged();
                    // The cursor moves to the id of the last row received, turned into a string.
                    // For example, a page ending in id 57 makes it "57"; a pull-up then recomputes
                    // it from the adapter's last row before asking again.
                    lastId = comment_list.get(comment_list.size() - 1).getId() + "";
                } else {
                    // An empty first page hides the list and shows the failure layout. An empty
                    // later page only marks the end with setLoadNoData.
                    if (lastId.equals("0")) {
                        binding.lvPulltorefresh.onRefreshComplete();
                        binding.lvPulltorefresh.setVisibility(View.GONE);
                        binding.fail.loadFailureLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.lvPulltorefresh.setLoadNoData();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void starSuccess(String articleId, String sum) {
    }
}
