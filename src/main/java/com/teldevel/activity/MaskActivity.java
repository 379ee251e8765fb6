/*
 * Full-screen overlay chosen by the "type" extra. Four guide masks each paint a drawable as the
 * background and record in shared preferences that they have been shown. USER_ACTIVITY instead
 * shows a promotion image sized from the "activity" extra. Tapping the background, the delete
 * button or the surrounding layout closes the overlay. Tapping the promotion image opens
 * CouponActivity, going through LoginActivity first when the promotion needs login and the user is
 * not logged in. Transitions are set to none when the overlay opens and when it pauses.
 */
package com.teldevel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.teldevel.R;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.ActivityBean;
import com.teldevel.databinding.ActivityMaskBinding;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.secc.library.android.utils.CjUtils;

public class MaskActivity extends CJBaseActivity {
    /**
     * Values for the "type" extra that initMView switches on. Any other value, including the
     * default 0, closes the screen.
     */
    public static final int COLUMN_MASK = 10001;//栏目页蒙层
    public static final int MAGAZINE_MASK = 10002;//首页资讯
    public static final int DETAIL_MASK = 10003;//新闻详情页蒙层
    public static final int USER_MASK = 10004;//我的订单蒙层
    public static final int USER_ACTIVITY = 10005;//优惠券信息
    private int Current = 0;
    /**
     * Read only for USER_ACTIVITY, which needs a caller that puts a serializable "activity" extra;
     * lanuch adds only "type".
     */
    private ActivityBean.DataBean.ActivityList activityBean;
    ActivityMaskBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the background releases the view's reference to the mask drawable when the
        // screen goes away.
        binding.maskBg.setBackgroundResource(0);
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityMaskBinding.inflate(inflater());
    }

    @Override
    protected void initMView() {
        Current = getIntent().getIntExtra("type",0);
        activityBean = (ActivityBean.DataBean.ActivityList) getIntent().getSerializableExtra("activity");
        switch (Current){
            case COLUMN_MASK://栏目页蒙层提示
                SharedPreferencesUtils.set("column_mask_show",true);
                binding.maskBg.setBackgroundResource(R.drawable.column_mask);
                break;
            case MAGAZINE_MASK://首页资讯蒙层
                SharedPreferencesUtils.set("magazine_mask_show",true);
                GlideUtil.load(this,R.drawable.home_mask,binding.maskBg);
                binding.maskBg.setBackgroundResource(R.drawable.home_mask);
                break;
            case DETAIL_MASK:
                SharedPreferencesUtils.set("detail_mask_show",true);
                binding.maskBg.setBackgroundResource(R.drawable.detail_mask);
                break;
            case USER_MASK:
                SharedPreferencesUtils.set("user_mask_show",true);
                binding.maskBg.setBackgroundResource(R.drawable.order_mask);
                break;
            case USER_ACTIVITY:
                binding.rlActivity.setVisibility(View.VISIBLE);
                binding.maskBg.setVisibility(View.GONE);
                // The image width is the screen width minus a 30dp margin. The height keeps the
                // source aspect ratio using integer arithmetic, so getWidth must not be zero.
                // Example: with a width of 990px and a 750x1000 source, the height is 990*1000/750
                // = 1320.
                int with = CjUtils.getScreenWidth() - CjUtils.dip2px(30);
                int srcWid = activityBean.getWidth();
                int srcHeight = activityBean.getLength();
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(with, with * srcHeight / srcWid);
                binding.maskActivity.setLayoutParams(layoutParams);
                GlideUtil.load(this,activityBean.getImage_url(),binding.maskActivity);
                break;
                default:
                    finish();
                    break;
        }
    }

    @Override
    protected void initMListener() {
        binding.maskBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MaskActivity.this.finish();
            }
        });
        binding.rlMaskDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MaskActivity.this.finish();
            }
        });
        binding.rlActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MaskActivity.this.finish();
            }
        });

        binding.maskActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A need_login of 1 marks promotions that need a signed-in user. Login starts with
                // request code 1100, and onActivityResult continues to the coupon screen only when
                // login returns RESULT_OK.
                if (1 == activityBean.getNeed_login() && !isLogin()){
                    Intent intent = new Intent(MaskActivity.this, LoginActivity.class);
                    startActivityForResult(intent,1100);
                } else {
                    Intent intent = new Intent(MaskActivity.this, CouponActivity.class);
                    intent.putExtra("activity",activityBean);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void initMData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the transition on pause turns off the closing animation, matching the zero
        // transition set in lanuch.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled login, leaves the overlay open.
        if (requestCode == 1100 && resultCode == RESULT_OK){
            Intent intent = new Intent(MaskActivity.this, CouponActivity.class);
            intent.putExtra("activity",activityBean);
            startActivity(intent);
            finish();
        }
    }

    public static void lanuch(Activity activity,int type){
        Intent intent = new Intent(activity, MaskActivity.class);
        intent.putExtra("type",type);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
}
