/*
 * Shows the user's notes as a paged pull-to-refresh list, with a cursor (lastId) that is either
 * "0" for the first page or the last_id of the final loaded note. Every load goes through
 * getMyNotes. A first-page response replaces notesAllList in place; a later page is appended to
 * it, and the adapter is then notified. Long-pressing a note confirms and deletes it, and
 * returning from the note editor with RESULT_OK reloads from the first page. Night-mode and
 * font-style events restyle the page.
 */
package com.teldevel.model.usercenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.BaseBean;
import com.teldevel.base.ToolBarActivity;
import com.teldevel.bean.MyNotesBean;
import com.teldevel.bean.UserInfoBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityMineNoteBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.listener.BtnSelectListener;
import com.teldevel.model.usercenter.adapter.MyNotesAdapter;
import com.teldevel.utils.DialogUtil;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ViewUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.secc.library.android.okhttp.callback.Callback;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

public class MyNotesActivity extends ToolBarActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {
    ActivityMineNoteBinding binding;

    /**
     * Built once, on the first successful response, with notesAllList passed in. Every later
     * change to that list is announced with notifyDataSetChanged.
     */
    private MyNotesAdapter myNotesAdapter;
    private ArrayList<MyNotesBean.DataBean.NotesList> notesAllList;//全部笔记分页数据
    /**
     * Paging cursor sent with each request. "0" asks for the first page and makes the response
     * replace the list. Otherwise it is the last_id of the final loaded note, so the request
     * continues from there.
     */
    private String lastId;

    public RelativeLayout getLayoutMain() {
        return binding.layoutMain;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMData();
    }

    @Override
    public String getBarTitleString() {
        return getString(R.string.lab_my_notes);
    }

    /**
     * Light mode uses divider 0 and default_bg, and night mode (2) uses divider 1 and
     * night_mode_bkg. Any other stored value changes nothing.
     */
    private void refreshNight() {
        int mode = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (mode == 0) {
            refreshDark(false);
            binding.lvPulltorefresh.setDivider(0);
            binding.layoutMain.setBackgroundColor(ContextCompat.getColor(this, R.color.default_bg));
        } else if (mode == 2) {
            refreshDark(true);
            binding.lvPulltorefresh.setDivider(1);
            binding.layoutMain.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
        }
    }

    @Override
    protected void initMData() {
        // Resetting the cursor first makes this load start from the first page.
        lastId = "0";
        getMyNotes();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down resets the cursor, so the result replaces everything loaded so far.
        lastId = "0";
        getMyNotes();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-up continues after the last loaded note: with 20 notes loaded, the cursor becomes
        // the last_id of item 19. With an empty list, the previous cursor is reused.
        if (notesAllList.size() > 0) {
            lastId = notesAllList.get(notesAllList.size() - 1).getLast_id();
        }
        getMyNotes();
    }

    /**
     * 获取我的笔记分页数据
     */
    private void getMyNotes(){
        // This single request path serves the first load, pull-down, pull-up and the reloads after
        // an activity result. lastId alone decides whether the response replaces or extends the
        // list.
        RequestGroup.getMyNotes(this, lastId, new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), MyNotesBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                PrintUtil.err("note","error");
                // On error the spinner is hidden and the pull header reset. Notes already shown
                // stay, with the footer marked as no more data; only an empty list switches to the
                // error view.
                if (null != binding.rlProgress) {
                    binding.rlProgress.setVisibility(View.GONE);
                }
                if (null == binding.lvPulltorefresh) {
                    return;
                }
                binding.lvPulltorefresh.onRefreshComplete();
                if (null != myNotesAdapter && myNotesAdapter.getCount() > 0) {
                    binding.lvPulltorefresh.setLoadNoData();
                } else {
                    showNoData("请求出错");
                }
            }

            @Override
            public void onResponse(Object response) {
                if (null != binding.rlProgress) {
                    binding.rlProgress.setVisibility(View.GONE);
                }
                if (null == binding.lvPulltorefresh) {
                    return;
                }
                final MyNotesBean notesBeanData = (MyNotesBean) response;
                // A missing bean, data object or note array is handled as the end of the list. The
                // footer is marked as no more data if notes are shown; otherwise the empty view
                // appears.
                if(notesBeanData==null||notesBeanData.getData()==null||notesBeanData.getData().getNotesdata()==null){
                    if (null != myNotesAdapter && myNotesAdapter.getCount() > 0) {
                        binding.lvPulltorefresh.setLoadNoData();
                    } else {
                        showNoData("暂无笔记");
                    }
                    binding.lvPulltorefresh.onRefreshComplete();
                    return;
                }
                ArrayList<MyNotesBean.DataBean.NotesList> page = notesBeanData.getData().getNotesdata();
                if ("200".equals(notesBeanData.getCode())) {
                    // On a first-page response the list is emptied in place before the page is
                    // added, so the list object held by the adapter stays the same.
                    if ("0".equals(lastId)) {
                        if (null == notesAllList) {
                            notesAllList = new ArrayList<>();
                        } else {
                            notesAllList.clear();
                        }
                    }

                    if (null == myNotesAdapter) {
                        // User header data is given to the adapter only here, when it is created;
                        // later responses do not update it.
                        myNotesAdapter = new MyNotesAdapter(MyNotesActivity.this, notesAllList);
                        if (null != notesBeanData.getData().getUserdata()) {
                            UserInfoBean userInfoBean = CaijingApplication.instance.getUserInfo();
                            if (userInfoBean != null && userInfoBean.getData() != null) {
                                // The author's user name is split at @, and its first part is
                                // compared with the logged-in user's mobile. On a match, the local
                                // avatar replaces the one in the response. For example, 'abc@x'
                                // gives 'abc'.
                                String[] usernames = notesBeanData.getData().getUserdata().getUsername().split("@");
                                if (usernames.length > 0 && usernames[0].equals(userInfoBean.getData().getMobile())) {
                                    notesBeanData.getData().getUserdata().setAvatar(userInfoBean.getData().getAvatar());
                                }
                            }
                            myNotesAdapter.setUserData(notesBeanData.getData().getUserdata());
                        }
                        binding.lvPulltorefresh.setAdapter(myNotesAdapter);
                        // Both pull directions are enabled only once an adapter is attached.
                        binding.lvPulltorefresh.setMode(PullToRefreshBase.Mode.BOTH);
                    }
                    // A non-empty page is appended, and the footer is set to load more. An empty
                    // page after earlier notes marks the end with no more data. An empty first
                    // page shows the no-notes view.
                    if (null != page && page.size() > 0) {
                        //设置模式是有数据模式
                        binding.lvPulltorefresh.setVisibility(View.VISIBLE);
                        binding.fail.loadFailureLayout.setVisibility(View.GONE);
                        notesAllList.addAll(page);
                        myNotesAdapter.notifyDataSetChanged();
                        binding.lvPulltorefresh.setLoadMore();
                    } else if (notesAllList.size() > 0) {
                        binding.lvPulltorefresh.setLoadNoData();
                    } else {
                        showNoData("暂无笔记");
                    }
                } else {
                    // A code other than 200 shows the server's message and leaves the list as it
                    // was.
                    showToast(notesBeanData.getMsg());
                }
                // Refresh completion runs on every path past the null checks, error codes
                // included, so the pull header resets; the missing-list return above does it too.
                binding.lvPulltorefresh.onRefreshComplete();
            }
        });
    }

    /**
     * 删除笔记
     */
    private void deleteNote(String notesId){
        // Only sends the delete. The note is taken out of notesAllList by the long-press handler
        // before this reply arrives, so the screen does not wait for the server.
        RequestGroup.deleteNote(this, notesId, new Callback() {

            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), BaseBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                showToast(getString(R.string.net_error_conn));
                return;
            }

            @Override
            public void onResponse(Object response) {
                BaseBean baseBean = (BaseBean) response;
                if (baseBean != null) {
                    // The success toast appears only for code 200, but the adapter is refreshed
                    // for any reply that parsed.
                    if ("200".equals(baseBean.getCode())) {
                        showToast("删除成功");
                    }

                    myNotesAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 没有数据显示的View
     */
    private void showNoData(String msg) {
        binding.lvPulltorefresh.setVisibility(View.GONE);
        binding.fail.loadFailureLayout.setVisibility(View.VISIBLE);
        binding.fail.loadText.setText(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1109 with RESULT_OK reloads from the first page. Other results are passed to the
        // share SDK's handler, but only when SharedPreferencesOpt.isAgreeProto returns true.
        if (resultCode == RESULT_OK && requestCode == 1109) {
            lastId = "0";
            getMyNotes();
        }else if(SharedPreferencesOpt.isAgreeProto()){
            //友盟分享需要
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void getActivityResult(ActivityResult result) {
        super.getActivityResult(result);
        // Any RESULT_OK delivered through this result path reloads from the first page.
        if (result.getResultCode() == RESULT_OK) {
            lastId = "0";
            getMyNotes();
        }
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
        binding = ActivityMineNoteBinding.inflate(inflater());
    }

    @Override
    protected void initMView() {
        // The list must exist before a pull-up reads its size, so it is created here rather than
        // on the first response.
        notesAllList = new ArrayList<>();
        // The right bar button labelled 新建 opens WriteNotesActivity through jumpActivityForResult.
        setBarRightText("新建");
        binding.lvPulltorefresh.setOnRefreshListener(this);
        binding.rlProgress.setVisibility(View.VISIBLE);
        refreshNight();
    }

    @Override
    protected void initMListener() {
        setOnRightBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpActivityForResult(new Intent(MyNotesActivity.this, WriteNotesActivity.class));
            }
        });
        binding.lvPulltorefresh.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                DialogUtil.showHintDialog(MyNotesActivity.this, "温馨提示", "确认删除该笔记？", "删除", "取消", new BtnSelectListener() {
                    @Override
                    public void onConfirm() {
                        // id is used as the index into notesAllList, so it must match the note's
                        // list position. The note id is read before the entry is removed, and the
                        // list is refreshed without waiting for the server.
                        deleteNote(notesAllList.get((int)id).getNotesid());
                        notesAllList.remove(notesAllList.get((int)id));
                        myNotesAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {

                    }
                });

                // Returning true consumes the long press so no ordinary item click follows.
                return true;
            }
        });
    }

    @Override
    @Subscribe
    public void onEventMainThread(NightEvent event) {//夜间模式切换
        // Re-applies the colours for the stored text-background mode.
        refreshNight();
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        // A font change redraws the whole page through ViewUtil.refreshPage on the root view.
        ViewUtil.refreshPage(binding.getRoot());
    }
}
