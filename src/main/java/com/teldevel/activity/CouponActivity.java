/*
 * Shows the coupons of the activity passed in the "activity" extra and lets the user claim and use
 * them. initMView fills the title and description from that extra. initMData asks RequestGroup for
 * a random coupon set, and its response fills the list and stores is_receive, link and title. The
 * submit button branches on login state and is_receive: logged-out users go to LoginActivity and
 * claim on return, logged-in users claim directly, and once the set is claimed it opens link in
 * WebViewActivity, or MyCouponActivity when link is empty. A successful claim leads to the same
 * navigation and then closes this screen.
 */
package com.teldevel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.teldevel.adapter.CouponListAdapter;
import com.teldevel.base.BaseBean;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.ActivityBean;
import com.teldevel.bean.CouponBean;
import com.teldevel.bean.CouponList;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityCouponBinding;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.utils.GsonUtil;
import com.secc.library.android.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CouponActivity extends CJBaseActivity {
    private CouponListAdapter couponAdapter;
    private List<CouponList> couponList = new ArrayList<>();
    private ActivityBean.DataBean.ActivityList activityBean;
    /**
     * Claim state from the server; 2 means not yet claimed and is also the starting value, so the
     * button offers claiming until a response says otherwise.
     */
    private int is_receive = 2;
    /**
     * Target page for using the coupons; an empty or null value sends the user to MyCouponActivity
     * instead.
     */
    private String link;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so these two calls run
        // ahead of super.onCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        initMData();
    }

    public void getActivityCouponRandom() {
        // Needs activityBean, which initMView reads from the intent; its numeric id is sent as a
        // string.
        RequestGroup.getActivityCouponRandom(this,""+activityBean.getId() ,new Callback() {

            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                String json = response.body().string();
                CouponBean couponBean = GsonUtil.fromJson(json, CouponBean.class);
                return couponBean;
            }

            @Override
            public void onError(Call call, Exception e) {
            }


            @Override
            public void onResponse(final Object response) {
                if (binding.rlActivity == null) {
                    return;
                }
                CouponBean couponBean = (CouponBean) response;
                // A missing level or an empty coupon list counts as no coupons, so llActivityNone
                // is shown instead of the list.
                if (couponBean != null && couponBean.getData() != null && couponBean.getData().getCoupon_list() != null && couponBean.getData().getCoupon_list().size() > 0) {
                    binding.rlActivity.setVisibility(View.VISIBLE);
                    binding.llActivityNone.setVisibility(View.GONE);
                    is_receive = couponBean.getData().getIs_receive();
                    link = couponBean.getData().getLink();
                    title = couponBean.getData().getTitle();
                    // New coupons are appended to couponList, which both the adapter and the claim
                    // code read.
                    couponList.addAll(couponBean.getData().getCoupon_list());
                    couponAdapter = new CouponListAdapter(CouponActivity.this, couponList);
                    binding.lvCoupon.setAdapter(couponAdapter);
                    // The button label follows the server's claim state: "立即领取" (claim now) for 2,
                    // "去使用" (go use) for any other value.
                    if (is_receive == 2) {
                        binding.btnSubmit.setText("立即领取");
                    } else {
                        binding.btnSubmit.setText("去使用");
                    }
                } else {
                    binding.rlActivity.setVisibility(View.GONE);
                    binding.llActivityNone.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    public void getActivityCouponAssociat(String coupon_json) {
        RequestGroup.getActivityCouponJsonAssociat(this, coupon_json, new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                String json = response.body().string();
                BaseBean baseBean = GsonUtil.fromJson(json, BaseBean.class);
                return baseBean;
            }

            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(final Object response) {
                BaseBean baseBean = (BaseBean) response;
                // The code is compared as the string "200"; any other code, or a null parse,
                // leaves the user on this screen with no message.
                if (baseBean != null && "200".equals(baseBean.getCode())) {
                        if (TextUtils.isEmpty(link)) {
                            Intent intent = new Intent(CouponActivity.this, MyCouponActivity.class);
                            startActivity(intent);
                        } else {
                            // link itself is reassigned, e.g. "/pay" with user id 42 becomes
                            // "/pay?user_id=42".
                            link = link + "?user_id=" + SharedPreferencesOpt.getUserId();
                            Intent intent = new Intent(CouponActivity.this, WebViewActivity.class);
                            intent.putExtra("url", link);
                            // Falls back to the fixed title "商品支付" when the response had no title.
                            if (TextUtils.isEmpty(title)) {
                                intent.putExtra("title", "商品支付");
                            } else {
                                intent.putExtra("title", title);
                            }
                            intent.putExtra("noshare", 1);
                            startActivity(intent);
                        }
                        CouponActivity.this.finish();
                }
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    ActivityCouponBinding binding;

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityCouponBinding.inflate(inflater());
    }

    @Override
    protected void initMView() {
        // Precondition: the intent must carry a serializable "activity" extra, since later
        // requests use its id.
        activityBean = (ActivityBean.DataBean.ActivityList) getIntent().getSerializableExtra("activity");
        if (TextUtils.isEmpty(activityBean.getDescription())) {
            binding.rlActivityDesc.setVisibility(View.GONE);
        } else {
            binding.rlActivityDesc.setVisibility(View.VISIBLE);
            binding.tvTitleDesc.setText(activityBean.getDescription());
        }
        binding.tvTitle.setText(activityBean.getName());
    }

    @Override
    protected void initMListener() {
        binding.rlBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user with an unclaimed set goes to login with request code 1009,
                // and onActivityResult resumes the claim after a successful login.
                if (!isLogin() && is_receive == 2) {
                    Intent intent = new Intent(CouponActivity.this, LoginActivity.class);
                    startActivityForResult(intent, 1009);
                } else if (is_receive == 2) {
                    // Coupon ids are sent as a JSON array of strings, e.g. ids 5 and 7 become
                    // ["5","7"].
                    List<String> couponids = new ArrayList<>();
                    for (int i = 0; i < couponList.size(); i++) {
                        couponids.add(couponList.get(i).getId()+"");
                    }
                    getActivityCouponAssociat(GsonUtil.toJson(couponids));
                } else {
                    // Already claimed (is_receive not 2): navigate exactly as after a successful
                    // claim, then close.
                    if (TextUtils.isEmpty(link)) {
                        Intent intent = new Intent(CouponActivity.this, MyCouponActivity.class);
                        startActivity(intent);
                    } else {
                        link = link + "?user_id=" + SharedPreferencesOpt.getUserId();
                        Intent intent = new Intent(CouponActivity.this, WebViewActivity.class);
                        intent.putExtra("url", link);
                        if (TextUtils.isEmpty(title)) {
                            intent.putExtra("title", "商品支付");
                        } else {
                            intent.putExtra("title", title);
                        }
                        intent.putExtra("noshare", 1);
                        startActivity(intent);
                    }
                    finish();
                }
            }
        });
    }

    @Override
    protected void initMData() {
        getActivityCouponRandom();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The claim runs only when the login started with 1009 returns RESULT_OK; a cancelled
        // login leaves the button unchanged.
        if (requestCode == 1009 && resultCode == Activity.RESULT_OK) {
            List<String> couponids = new ArrayList<>();
            for (int i = 0; i < couponList.size(); i++) {
                couponids.add(couponList.get(i).getId()+"");
            }
            getActivityCouponAssociat(GsonUtil.toJson(couponids));
        }
    }
}
