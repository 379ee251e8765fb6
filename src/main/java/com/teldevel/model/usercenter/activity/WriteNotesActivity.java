/*
 * Lets a logged-in user write a new note or edit an existing one. Intent extras supply the
 * existing text and the note, article, column, special and issue ids, and the sync checkbox is
 * ticked and shown only when the article id is a positive number. Submitting sends the text to
 * updateNote when a note id is present, otherwise to createNote, with the checkbox state as "yes"
 * or "no". Line breaks travel as the two characters backslash and n: they are decoded on load and
 * encoded again before sending. A 200 reply sets RESULT_OK and closes the screen.
 */
package com.teldevel.model.usercenter.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.base.BaseBean;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityWritenotesBinding;
import com.teldevel.event.NightEvent;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.secc.library.android.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

public class WriteNotesActivity extends CJBaseActivity {
    /**
     * Article id kept as a string; it is parsed as an int only to decide whether the sync option
     * appears.
     */
    private String articleid;
    private String mColumnId;
    private String mSpecialId;
    private String issueId;
    /**
     * Id of the note being edited; empty or absent means a new note is created.
     */
    private String notesid;
    ActivityWritenotesBinding binding;

    @Override
    protected void initMData() {
        // Called from onCreate after super.onCreate, so binding must already be inflated by then.
        String content = getIntent().getStringExtra("content");
        articleid = getIntent().getStringExtra("articleid");
        mColumnId = getIntent().getStringExtra("columnId");
        mSpecialId = getIntent().getStringExtra("special_id");
        issueId = getIntent().getStringExtra("issue_id");
        notesid = getIntent().getStringExtra("notesid");
        if (!TextUtils.isEmpty(content)) {
            // Turns each literal backslash-n pair into a real line break, e.g. an extra holding a,
            // backslash, n, b becomes two lines; the cursor is then placed at the end.
            binding.editContent.setText(content.replace("\\n", "\n"));
            binding.editContent.setSelection(binding.editContent.getText().toString().length());
        }
        // An id of "15" ticks and shows the sync option, while "0", a negative or an empty id
        // hides it; a non-numeric id throws NumberFormatException, which is caught and leaves both
        // at their layout defaults.
        try {
            if (!TextUtils.isEmpty(articleid) && Integer.parseInt(articleid) > 0) {
                binding.cbSync.setChecked(true);
                binding.llBottomView.setVisibility(View.VISIBLE);
            } else {
                binding.cbSync.setChecked(false);
                binding.llBottomView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMData();
    }

    @Override
    protected void initMView() {
        // finish only schedules closing, so the remaining setup below still runs.
        if (!isLogin()) {
            finish();
        }
        binding.editContent.setGravity(Gravity.TOP | Gravity.START);
        refreshNight();
    }

    @Override
    protected void initMListener() {
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvSubmint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sync;
                // The checkbox state is sent to the server as the string flag "yes" or "no".
                if (binding.cbSync.isChecked()) {
                    sync = "yes";
                } else {
                    sync = "no";
                }
                // Emptiness is tested on the untrimmed text, so whitespace alone counts as
                // content; with a note id the note is updated, otherwise a new one is created.
                if (!TextUtils.isEmpty(binding.editContent.getText().toString()) && !TextUtils.isEmpty(notesid)) {
                    updateNote(SharedPreferencesOpt.getUserName(), binding.editContent.getText().toString(), sync);
                } else if (!TextUtils.isEmpty(binding.editContent.getText().toString())) {
                    createNote(SharedPreferencesOpt.getUserName(), binding.editContent.getText().toString(), sync);
                } else {
                    showToast("笔记内容不能为空。");
                }
            }
        });
    }

    @Override
    @Subscribe
    public void onEventMainThread(NightEvent event) {
    }

    /**
     * Only the stored value 2 applies night colours; other values keep the layout's own.
     */
    private void refreshNight() {
        int textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (textBg == 2) {
            binding.layoutMain.setBackgroundColor(ContextCompat.getColor(WriteNotesActivity.this, R.color.night_mode_bkg));
            binding.tvCancel.setTextColor(ContextCompat.getColor(WriteNotesActivity.this, R.color.color_0B5E92));
            binding.tvSubmint.setTextColor(ContextCompat.getColor(WriteNotesActivity.this, R.color.color_0B5E92));
            binding.tvTitle.setTextColor(ContextCompat.getColor(WriteNotesActivity.this, R.color.color_96969E));
        }
    }

    private void createNote(String uid, String content, String syncFlag) {
        // Encodes line breaks back to backslash-n before sending; notesid is passed as well,
        // though on this path it is empty.
        RequestGroup.createNote(this, uid, content.replace("\n", "\\n"), syncFlag, notesid, articleid,
                mColumnId, mSpecialId, issueId, new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws Exception {
                        return GsonUtil.fromJson(response.body().string(), BaseBean.class);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // A network or parse failure shows the generic connection error and keeps
                        // the screen open for another try.
                        showToast(getString(R.string.net_error_conn));
                    }

                    @Override
                    public void onResponse(Object response) {
                        // Returns early if the checkbox view is gone, since it is read below.
                        if (binding.cbSync == null) {
                            return;
                        }
                        BaseBean resultBean = (BaseBean) response;
                        // A null parse result is ignored with no message; a non-200 code shows the
                        // server's message and keeps the screen open.
                        if (resultBean != null) {
                            if ("200".equals(resultBean.getCode())) {
                                // The toast wording depends on whether the note was also synced as
                                // a comment.
                                if (binding.cbSync.isChecked()) {
                                    showToast("添加笔记成功，且评论成功，等待审核");
                                } else {
                                    showToast("添加笔记成功");
                                }
                                // RESULT_OK tells the calling screen that a note was saved.
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                showToast(resultBean.getMsg());
                            }
                        }
                    }
                });
    }

    private void updateNote(String uid, String content, String syncFlag) {
        // Same request shape as createNote but sent to the update call, with notesid naming the
        // note to replace.
        RequestGroup.updateNote(this, uid, content.replace("\n", "\\n"), syncFlag, notesid, articleid,
                mColumnId, mSpecialId, issueId, new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws Exception {
                        return GsonUtil.fromJson(response.body().string(), BaseBean.class);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        showToast(getString(R.string.net_error_conn));
                    }

                    @Override
                    public void onResponse(Object response) {
                        if (binding.cbSync == null) {
                            return;
                        }
                        BaseBean resultBean = (BaseBean) response;
                        if (resultBean != null) {
                            if ("200".equals(resultBean.getCode())) {
                                if (binding.cbSync.isChecked()) {
                                    showToast("笔记更新成功，且评论成功，等待审核");
                                } else {
                                    showToast("笔记更新成功");
                                }
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                showToast(resultBean.getMsg());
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
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        // Uses the base class inflater(); getPageLayout and initMData both rely on this having run
        // first.
        binding = ActivityWritenotesBinding.inflate(inflater());
    }
}
