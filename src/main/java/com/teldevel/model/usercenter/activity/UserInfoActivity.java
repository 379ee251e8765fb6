/*
 * Shows and edits the signed-in user's profile. Fields are prefilled from the user info cached in
 * the application. The toolbar's save button sends nickname, company, position, phone, email and
 * address along with the stored password, and picking a gallery image uploads it as the new
 * avatar. After a saved edit, the static refreshUserInfo refetches the profile, caches it and
 * raises the user-info-changed event; ChangePhoneActivity and LoginBindActivity also call it after
 * binding a phone.
 */
package com.teldevel.model.usercenter.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.teldevel.R;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.BaseBean;
import com.teldevel.base.ToolBarActivity;
import com.teldevel.bean.UserInfoBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityUserinfoBinding;
import com.teldevel.helper.EventHelper;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.secc.library.android.okhttp.callback.Callback;

import java.io.File;
import java.util.List;

import library.util.PictureFileUtil;
import okhttp3.Call;
import okhttp3.Response;

/**
 * 个人信息：更换头像，修改昵称、公司、职位、电话、邮箱、地址
 */
public class UserInfoActivity extends ToolBarActivity {
    /**
     * Request code that links the gallery launch to its result in onActivityResult.
     */
    private static final int REQUEST_CODE_HEAD = 1001;
    ActivityUserinfoBinding binding;
    /**
     * Created in initMView and shared by save and upload; it is shown before each request and
     * dismissed in every callback and in onDestroy.
     */
    private ProgressDialog progressDialog;

    /**
     * 重新获取用户信息，缓存后通知各页面刷新（以 Application 为 tag，页面关闭后请求照常完成）
     */
    public static void refreshUserInfo() {
        RequestGroup.getUserInfo(CaijingApplication.instance, new Callback<UserInfoBean>() {
            @Override
            public UserInfoBean parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), UserInfoBean.class);
            }

            // Failures are ignored, and the cached info stays as it was.
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(UserInfoBean response) {
                // Only a 200 response replaces the cached info and raises the change event; any
                // other code leaves both untouched.
                if ("200".equals(response.getCode())) {
                    CaijingApplication.instance.setUserInfoBean(response);
                    EventHelper.userInfoChanged();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMData();
    }

    private void updateUserInfo() {
        String nickname = binding.tvNickname.getText().toString().trim();
        // An empty nickname stops the save before the dialog shows; the other fields may be empty
        // and are then sent as empty strings.
        if (TextUtils.isEmpty(nickname)) {
            showToast("昵称不能为空");
            return;
        }
        progressDialog.show();
        // Sends the password read from storage along with the trimmed form values.
        RequestGroup.updateUserInfo(this, SharedPreferencesOpt.getPassword(), nickname, binding.tvCompany.getText().toString().trim(),
                binding.tvPosition.getText().toString().trim(), binding.tvPhone.getText().toString().trim(),
                binding.tvEmail.getText().toString().trim(), binding.tvAddress.getText().toString().trim(), new Callback<BaseBean>() {
                    @Override
                    public BaseBean parseNetworkResponse(Response response) throws Exception {
                        return GsonUtil.fromJson(response.body().string(), BaseBean.class);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        progressDialog.dismiss();
                        showToast(getString(R.string.net_error_conn));
                    }

                    @Override
                    public void onResponse(BaseBean response) {
                        progressDialog.dismiss();
                        if ("200".equals(response.getCode())) {
                            showToast("保存成功");
                            // On success the profile is refetched before the page closes, so the
                            // saved values reach the cache and the change event.
                            refreshUserInfo();
                            finish();
                        } else {
                            showToast(response.getMsg());
                        }
                    }
                });
    }

    private void uploadHeadIcon(File file) {
        progressDialog.show();
        RequestGroup.uploadHeadIcon(this, file, new Callback<UserInfoBean>() {
            @Override
            public UserInfoBean parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), UserInfoBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                progressDialog.dismiss();
                showToast(getString(R.string.net_error_conn));
            }

            @Override
            public void onResponse(UserInfoBean response) {
                progressDialog.dismiss();
                if ("200".equals(response.getCode())) {
                    // The avatar URL in the response is loaded into this page's image view and
                    // also passed to the application's avatarChange; the dialog is dismissed
                    // before either step.
                    GlideUtil.load(UserInfoActivity.this, response.getData().getAvatar(), binding.ivHeadIcon, true);
                    CaijingApplication.instance.avatarChange(response.getData().getAvatar());
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes and cancelled picks.
        if (requestCode == REQUEST_CODE_HEAD && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first selected image is uploaded, taken from its real file path; an empty
            // selection does nothing.
            if (selectList.size() > 0) {
                uploadHeadIcon(new File(selectList.get(0).getRealPath()));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing avoids a leaked window if the page closes while a request is running.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public String getBarTitleString() {
        return "个人信息";
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityUserinfoBinding.inflate(inflater());
    }

    @Override
    protected void initMView() {
        progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        // Adds the save text to the right side of the toolbar; its click handler is set in
        // initMListener.
        setBarRightText("保存");
        if ((int) SharedPreferencesUtils.get("news_text_bg", 0) == 2) {
            refreshDark(true);
            binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
        }
    }

    @Override
    protected void initMListener() {
        // Opens the gallery with the head request code so the result comes back to
        // onActivityResult.
        binding.rlHeadicon.setOnClickListener(v -> PictureFileUtil.openGalleryPic(this, REQUEST_CODE_HEAD));
        setOnRightBtnClickListener(v -> updateUserInfo());
    }

    @Override
    protected void initMData() {
        // Prefills only the avatar, nickname and phone from the cached info; nothing is filled
        // when the cache or its data is null.
        UserInfoBean userInfo = CaijingApplication.instance.getUserInfo();
        if (userInfo != null && userInfo.getData() != null) {
            GlideUtil.load(this, userInfo.getData().getAvatar(), binding.ivHeadIcon, true);
            binding.tvNickname.setText(userInfo.getData().getNickname());
            binding.tvPhone.setText(userInfo.getData().getMobile());
        }
    }
}
