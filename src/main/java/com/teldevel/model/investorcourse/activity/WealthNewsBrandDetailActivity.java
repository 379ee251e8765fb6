/*
 * Loads brand data for the brand_id passed in the intent and, from the response's is_buy flag,
 * shows one of two fragments in the same container: the detail fragment when it is 0 and the list
 * fragment when it is 1. initMData reads the intent extras and calls getDate, which also reruns on
 * a PaySuccessEvent so the fragment choice follows a purchase. switchFragment builds a transaction
 * that adds or shows the target and hides currentFragment, and leaves the commit to its caller.
 * Night-mode and font events restyle the page, and the activity binds to PlaybackService from
 * onStart until onDestroy.
 */
package com.teldevel.model.investorcourse.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.teldevel.R;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.BrandlistBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.databinding.ActivityNewsBrandDetailBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.event.PaySuccessEvent;
import com.teldevel.model.investorcourse.fragment.WealthNewsBrandDetailFragment;
import com.teldevel.model.investorcourse.fragment.WealthNewsBrandListFragment;
import com.teldevel.service.PlaybackService;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ViewUtil;
import com.secc.library.android.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

/**
 * 财富，新闻，专题
 */
public class WealthNewsBrandDetailActivity extends CJBaseActivity implements ServiceConnection {

    /**
     * Created in initMBinding; getDate, refreshNight and getPageLayout all dereference it, so it
     * must exist before any of them runs.
     */
    ActivityNewsBrandDetailBinding binding;
    //当前fragment
    private Fragment currentFragment = new Fragment();
    //专栏详情
    private WealthNewsBrandDetailFragment wealthNewsBrandDetailFragment = new WealthNewsBrandDetailFragment();
    //专栏nav
    private WealthNewsBrandListFragment wealthNewsBrandListFragment = new WealthNewsBrandListFragment();
    /**
     * True only between onServiceConnected and onServiceDisconnected; onStart skips binding while
     * it is true, and onDestroy unbinds only when it is true.
     */
    private boolean mBound = false;
    /**
     * Read from the brand_id intent extra and sent with every getDate request; null when the extra
     * is absent.
     */
    public String brandId;
    /**
     * Read from the brand_pic extra; nothing in this class reads it afterwards.
     */
    public String picUrl;
    public boolean isHavColumn = false;
    /**
     * Last response that had non-null data; errors and empty responses leave it unchanged.
     */
    public BrandlistBean brandlistBean;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getDate uses binding, so binding must already be non-null when this runs.
        initMData();
    }

    @Subscribe
    @Override
    public void onEventMainThread(NightEvent event) {
        refreshNight();
    }

    @Subscribe
    public void onEventMainThread(PaySuccessEvent event) {
        // A payment can change is_buy, so the data is fetched again and the fragment chosen again:
        // is_buy going from 0 to 1 swaps the detail fragment for the list fragment.
        getDate();
    }

    private void refreshNight() {
        View decorView = getWindow()
                .getDecorView();
        // news_text_bg selects the theme: 0 gives a white background with dark status-bar icons, 2
        // gives the night background, and 1 or any other value leaves the window unchanged.
        int newText = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        switch (newText) {
            case 0:
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                binding.layoutMain.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                break;
            case 1:
                break;
            case 2:
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                binding.layoutMain.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Intent intent = new Intent(this, PlaybackService.class);
        // BIND_AUTO_CREATE starts PlaybackService if it is not running; the connection callbacks
        // then keep mBound in step.
        if (!mBound) {
            bindService(intent, this, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void getDate() {
        // The spinner stays visible until onError or onResponse hides it.
        binding.rlProgress.setVisibility(View.VISIBLE);
        RequestGroup.getMagazineBrandArticleList(this, brandId + "", "", "",
                1, new Callback<BrandlistBean>() {
                    @Override
                    public BrandlistBean parseNetworkResponse(Response response) throws Exception {
                        return GsonUtil.fromJson(response.body().string(), BrandlistBean.class);

                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // The request can finish after the activity is destroyed; returning here
                        // keeps the callback from touching its views.
                        if (isDestroyed()) return;
                        if (binding.rlProgress.getVisibility() == View.VISIBLE) {
                            binding.rlProgress.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onResponse(BrandlistBean response) {
                        if (isDestroyed()) return;
                        if (binding.rlProgress.getVisibility() == View.VISIBLE) {
                            binding.rlProgress.setVisibility(View.GONE);
                        }
                        // A null response or null data changes nothing; a null brand_info stores
                        // the bean but switches no fragment.
                        if (response != null && response.getData() != null) {
                            brandlistBean = response;
                            // commitAllowingStateLoss is used because this callback can run after
                            // the activity state is saved, where a plain commit throws
                            // IllegalStateException.
                            if (response.getData().getBrand_info() != null) {
                                //是否购买，1是，0否
                                if(response.getData().getBrand_info().getIs_buy() == 1) {
                                    //目录
                                    switchFragment(1).commitAllowingStateLoss();
                                }else {
                                    //专栏详情
                                    switchFragment(0).commitAllowingStateLoss();
                                }
                            }

                        }
                    }
                });

    }

    /**
     * fragment切换
     *
     * @param index
     */
    public FragmentTransaction switchFragment(int index) {
        // Any index other than 0 selects the list fragment, so 1, 2 and -1 behave the same.
        Fragment targetFragment;
        if (index == 0) {
            //专栏详情
            targetFragment = wealthNewsBrandDetailFragment;
        } else {
            //专栏nav
            targetFragment = wealthNewsBrandListFragment;
        }
        FragmentManager manager = getSupportFragmentManager();
        // 开启事物
        FragmentTransaction transaction = manager.beginTransaction();
        // A fragment's first display adds it with its class name as tag; later displays only
        // toggle visibility, so each fragment keeps its state and is never added twice.
        if (!targetFragment.isAdded()) {
            // 如果没有添加则先隐藏当前Fragment，在添加。
            if (currentFragment != null)
                transaction.hide(currentFragment);
            transaction.add(R.id.fragment, targetFragment,
                    targetFragment.getClass().getName());
        } else {
            // 隐藏Fragment,显示需要显示的Fragment
            transaction.hide(currentFragment).show(targetFragment);
        }
        // 记录当前Frament
        currentFragment = targetFragment;
        // currentFragment is updated before the caller commits; getDate commits allowing state
        // loss and onBackPressed commits normally.
        return transaction;

    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        mBound = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        mBound = false;
    }

    @Override
    protected void onDestroy() {
        // unbindService throws if the connection is not registered; the catch makes sure
        // super.onDestroy still runs.
        try{
            if (mBound) {
                unbindService(this);
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        super.onDestroy();
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityNewsBrandDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initMView() {
        // Applies the stored theme when the views are set up; the NightEvent handler reapplies it
        // later.
        refreshNight();
    }

    @Override
    protected void initMListener() {
        binding.titleBar.bindBack(this);
    }

    @Override
    protected void initMData() {
        brandId = getIntent().getStringExtra("brand_id");
        picUrl = getIntent().getStringExtra("brand_pic");
        getDate();
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        ViewUtil.refreshPage(binding.getRoot());
    }

    @Override
    public void onBackPressed() {
        // From the list fragment, back returns to the detail fragment (adding it first if it was
        // never shown) instead of closing; from any other fragment it closes the activity.
        if (currentFragment == wealthNewsBrandListFragment) {
            switchFragment(0).commit();
        } else {
            super.onBackPressed();
        }
    }
}
