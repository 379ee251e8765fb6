/*
 * Shows the user-center screen: the login button or the logged-in header with avatar, name and VIP
 * badge, a list of entries that open other screens, and the size of the app's cache folder. After
 * inflating, the fragment binds its views, reads the saved user info if it can, and measures the
 * cache. It subscribes to login and user-info change observers so that both events trigger
 * getUserInfo, whose successful reply updates the shared user info and redraws the header. Cache
 * sizing and clearing run on plain threads and send their results back through handler as messages
 * 100 and 101. The observer subscriptions are released in onDestroyView before the views are
 * unbound.
 */
package com.teldevel.model.usercenter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teldevel.R;
import com.teldevel.activity.MaskActivity;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.BaseFragment;
import com.teldevel.bean.UserInfoBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.listener.LoginObserverListener;
import com.teldevel.listener.UserInfoChangeListener;
import com.teldevel.model.usercenter.activity.AccountActivity;
import com.teldevel.model.usercenter.activity.BuySelectActivity;
import com.teldevel.model.usercenter.activity.EventActivity;
import com.teldevel.model.usercenter.activity.GoldWorkListActivity;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.model.usercenter.activity.MessageActivity;
import com.teldevel.model.usercenter.activity.MyCollectActivity;
import com.teldevel.model.usercenter.activity.MyThreadActivity;
import com.teldevel.model.usercenter.activity.ProductStoreActivity;
import com.teldevel.model.usercenter.activity.SettingActivity;
import com.teldevel.model.usercenter.activity.UserFeedBackActivity;
import com.teldevel.model.usercenter.activity.UserInfoActivity;
import com.teldevel.model.usercenter.activity.VipAuthorityActivity;
import com.teldevel.observer.LoginObserver;
import com.teldevel.observer.UserInfoChangeObserver;
import com.teldevel.utils.FileUtils;
import com.teldevel.utils.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.secc.library.android.base.WeakHandler;
import com.secc.library.android.cache.Cache;
import com.secc.library.android.glide.GlideUtil;
import com.secc.library.android.utils.CjUtils;

import okhttp3.Call;
import okhttp3.Response;

public class UserCenterFragment extends BaseFragment implements
        LoginObserverListener, UserInfoChangeListener {

    /**
     * The fields below are filled by ButterKnife.bind in onCreateView and set to null by
     * ButterKnife.unbind in onDestroyView. They can only be used between those two calls.
     */
    @Bind(R.id.iv_setup)
    ImageView settingLayout;
    @Bind(R.id.buy_layout)
    RelativeLayout buyLayout;
    @Bind(R.id.thread_layout)
    RelativeLayout threadLayout;
    @Bind(R.id.message_layout)
    RelativeLayout messageLayout;
    @Bind(R.id.myfav_layout)
    RelativeLayout myfavLayout;
    @Bind(R.id.account_layout)
    RelativeLayout accountLayout;
    @Bind(R.id.activity_layout)
    RelativeLayout activityLayout;
    @Bind(R.id.feedback)
    RelativeLayout feedbacklayout;
    @Bind(R.id.clear_layout)
    RelativeLayout clearLayout;
    @Bind(R.id.tv_news_cachesize)
    TextView tvCachesize;
    @Bind(R.id.iv_head_icon)
    ImageView ivHeadIcon;
    @Bind(R.id.tv_username)
    TextView tvUsername;
    @Bind(R.id.rl_user_loged)
    RelativeLayout rlUserLoged;
    @Bind(R.id.iv_vip_icon)
    ImageView ivVipIcon;
    @Bind(R.id.rl_exchange)
    RelativeLayout rlExchange;
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.ll_usercenter_title)
    RelativeLayout llUsercenterTitle;
    @Bind(R.id.tv_dowork)
    TextView tvDowork;
    @Bind(R.id.sv_user)
    ScrollView svUser;



    /**
     * The order matters here: ButterKnife.bind must run before initView and setListener, because
     * both use the bound fields right away.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fm_usercenter, null);
        ButterKnife.bind(this, view);
        initView();
        setListener();
        UserInfoChangeObserver.getInstance().attach(this);
        return view;
    }

    private void initView() {
        // The "user_mask_show" preference defaults to false, so the overlay from MaskActivity
        // opens on every creation until that key is stored as true.
        boolean mask = (boolean) SharedPreferencesUtils.get("user_mask_show", false);
        if (!mask) {
            MaskActivity.lanuch(getActivity(), MaskActivity.USER_MASK);
        }
        // The server is only asked for user info when the network is up and isLogin reports a
        // session. Otherwise the layout stays in its inflated state until loginSuccess or
        // userInfoChange calls getUserInfo.
        if (CjUtils.isNetWorkAvilable()) {
            if (isLogin()) {
                getUserInfo();
            }
        }
        try {
            getCacheSize();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This fragment subscribes to the login observer here and to the user-info observer in
        // onCreateView. onDestroyView detaches from both.
        LoginObserver.getInstance().attach(this);
    }

    /**
     * The setting, login, activity and message entries open their screens directly. The rest go
     * through junpActivity, which sends users who are not logged in to LoginActivity. The VIP icon
     * opens its page only when user info is present.
     */
    private void setListener() {
        settingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SettingActivity.class));
            }
        });
        //登录
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });

        //查看个人资料
        ivHeadIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                junpActivity(UserInfoActivity.class);
            }
        });

        //我的购买
        buyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                junpActivity(BuySelectActivity.class);
            }
        });

        //收藏
        myfavLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                junpActivity(MyCollectActivity.class);
            }
        });

        //做任务
        tvDowork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                junpActivity(GoldWorkListActivity.class);
            }
        });

        //活动
        activityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), EventActivity.class));
            }
        });

        //意见反馈
        feedbacklayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                junpActivity(UserFeedBackActivity.class);
            }
        });
        //兑换中心
        rlExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                junpActivity(ProductStoreActivity.class);
            }
        });

        ivVipIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the VIP page URL from the member_level_url in the shared user info and
                // appends the saved username and password as query parameters. If the URL already
                // has a query, as in "level?id=3", the parameters are joined with '&', giving
                // "level?id=3&username=…"; otherwise '?' starts the query. With no user info, a
                // tap does nothing.
                UserInfoBean userInfo = CaijingApplication.instance.getUserInfo();
                if (userInfo != null) {
                    String url = userInfo.getData().getMember_level_url();
                    if (url.contains("?")) {
                        url += "&";
                    } else {
                        url += "?";
                    }
                    url += "username=" + SharedPreferencesOpt.getUserName() + "&password=" + SharedPreferencesOpt.getPassword();
                    Intent intent = new Intent(getActivity(), VipAuthorityActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
            }
        });

        //账户
        accountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                junpActivity(AccountActivity.class);
            }
        });
        //清理缓存
        clearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteImageCache();
            }
        });

        //我的话题
        threadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                junpActivity(MyThreadActivity.class);
            }
        });

        //消息
        messageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MessageActivity.class));
            }
        });
    }

    //Mclass 下一个页面
    private void junpActivity(Class mClass) {
        // Opens the requested screen when logged in, and the login screen otherwise. The original
        // destination is not passed on to the login screen.
        if (isLogin()) {
            Intent intent = new Intent(getActivity(), mClass);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 登记登录成功后的状态
     */

    private void initLoginedState() {
        // Swaps the login button for the logged-in header and fills it from the shared user info.
        // The mobile number is shown when the nickname is empty. The icon is made visible before
        // the switch, so levels 1 to 3 show again after an earlier 0 hid it. Any other level
        // leaves the icon visible with the image it already had.
        btnLogin.setVisibility(View.GONE);
        rlUserLoged.setVisibility(View.VISIBLE);
        UserInfoBean userInfo = CaijingApplication.instance.getUserInfo();
        if (userInfo != null) {
            GlideUtil.load(getActivity(), userInfo.getData().getAvatar(), ivHeadIcon, true);
            if(!TextUtils.isEmpty(userInfo.getData().getNickname())){
                tvUsername.setText(userInfo.getData().getNickname());
            }else{
                tvUsername.setText(userInfo.getData().getMobile());
            }
            //自动滑到头部
            svUser.scrollTo(0,0);
            //1为普通Vip 2为白银 3为黄金
            int menberLevel = userInfo.getData().getMember_level();
            ivVipIcon.setVisibility(View.VISIBLE);
            switch (menberLevel) {
                case 0:
                    ivVipIcon.setVisibility(View.GONE);
                    break;
                case 1:
                    ivVipIcon.setImageResource(R.drawable.vip_common_icon);
                    break;
                case 2:
                    ivVipIcon.setImageResource(R.drawable.vip_silver_icon);
                    break;
                case 3:
                    ivVipIcon.setImageResource(R.drawable.vip_gold_icon);
                    break;
            }
        }

    }

    private void initLogOutState() {
        // Reverses the visibility swap made in initLoginedState. It leaves the avatar and name
        // views as they are.
        btnLogin.setVisibility(View.VISIBLE);
        rlUserLoged.setVisibility(View.GONE);
    }

    @Override
    public void loginSuccess() {
        getUserInfo();
    }

    @Override
    public void logOut() {
        // Goes back to the login button, resets the avatar to the default drawable and clears the
        // shared user info. The username text is not reset.
        btnLogin.setVisibility(View.VISIBLE);
        rlUserLoged.setVisibility(View.GONE);
        GlideUtil.load(getActivity(), R.drawable.default_head_icon, ivHeadIcon);
        CaijingApplication.instance.cleanUserInfo();
    }

    @Override
    public void userInfoChange() {
        getUserInfo();
    }

    private void getUserInfo() {
        // Gson parses the response body into a UserInfoBean. Only a bean with code "200" is
        // stored, both in the application object and in Cache under "userinfo", before
        // initLoginedState redraws the header from it. onError is empty, so after a failed request
        // the views keep their current state.
        RequestGroup.getUserInfo(this, new com.secc.library.android.okhttp.callback.Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                return new Gson().fromJson(response.body().string(), UserInfoBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(Object response) {
                UserInfoBean userInfoBean = (UserInfoBean) response;
                if (userInfoBean != null && "200".equals(userInfoBean.getCode())) {
                    appContext.setUserInfoBean(userInfoBean);
                    //缓存userBean
                    Cache.put("userinfo", userInfoBean);
                    GlideUtil.load(getActivity(), userInfoBean.getData().getAvatar(), ivHeadIcon, true);

                    initLoginedState();
                } else {
                    showToast(userInfoBean.getMsg());
                }
            }
        });
    }

    /**
     * Receives results from the two worker threads so that they do not update views directly.
     * Message 100 carries the size text under "cachesize". Message 101 carries "isCleanSuccess":
     * on true it shows a toast and sets the size text to "0B", and on false it only shows a toast.
     */
    WeakHandler handler = new WeakHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    tvCachesize.setText(msg.getData().getString("cachesize"));
                    break;
                case 101:
                    if (msg.getData().getBoolean("isCleanSuccess")) {
                        showToast("缓存已清理");
                        tvCachesize.setText("0B");
                    } else {
                        showToast("清理失败，请重试！");
                    }
                    break;
            }
        }
    };

    //获取缓存大小
    private void getCacheSize() {
        // Measures the folder at FileUtils.getAppRootPath on a new thread, since walking the
        // folder can be slow. The size string is sent unchanged as message 100, and the handler
        // shows it as is.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String cacheSize = FileUtils.getFolderSize(FileUtils.getAppRootPath());
                Message msg = new Message();
                msg.what = 100;
                Bundle data = new Bundle();
                data.putString("cachesize", cacheSize);
                msg.setData(data);
                handler.sendMessage(msg);
            }
        }).start();
    }

    private void deleteImageCache() {
        // Deletes the whole app root folder, not just images, on a new thread. An exception from
        // deleteDir is caught here and reported as message 101 with false; otherwise the message
        // carries true. The size text is then set to "0B" without measuring again.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    FileUtils.deleteDir(FileUtils.getAppRootPath());
                    Message msg = new Message();
                    msg.what = 101;
                    Bundle data = new Bundle();
                    data.putBoolean("isCleanSuccess", true);
                    msg.setData(data);
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    Message msg = new Message();
                    msg.what = 101;
                    Bundle data = new Bundle();
                    data.putBoolean("isCleanSuccess", false);
                    msg.setData(data);
                    handler.sendMessage(msg);
                }

            }
        }).start();
    }

    @Override
    public void onDestroyView() {
        // The observers are detached before ButterKnife.unbind, so that a later login or user-info
        // event cannot reach this fragment after its view fields have been set to null.
        super.onDestroyView();
        UserInfoChangeObserver.getInstance().detach(this);
        LoginObserver.getInstance().detach(this);
        ButterKnife.unbind(this);

    }
}
