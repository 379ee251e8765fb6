/*
 * Hosts two MagazineListFragment pages in a ViewPager: data type "0" at index 0 and type "1" at
 * index 1. Two labels switch pages on click, and the page-change listener recolors them.
 * downloadMagazine starts the download service with a type, an issue id and a name. A receiver
 * registered in onCreate for "download_finish" broadcasts refreshes the fragment whose index
 * matches the broadcast's type, and onDestroy unregisters it.
 */
package com.teldevel.model.usercenter.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teldevel.R;
import com.teldevel.base.ToolBarActivity;
import com.teldevel.model.usercenter.adapter.MagazinePageAdapter;
import com.teldevel.model.usercenter.fragment.MagazineListFragment;
import com.teldevel.service.MagazineDownlaodService;

import java.util.ArrayList;

/**
 * 杂志列表 正刊 增刊
 *
 */
public class MagazineListActivity extends ToolBarActivity {

    @Bind(R.id.tv_zhengkan)
    TextView tvZhengkan;
    @Bind(R.id.tv_zengkan)
    TextView tvZengkan;
    @Bind(R.id.magazine_vp)
    ViewPager viewPager;

    /**
     * Each list index equals both the ViewPager page and the data type: index 0 holds type "0" and
     * index 1 holds type "1". The receiver relies on this to pick the fragment.
     */
    private ArrayList<Fragment> listFragment;
    /**
     * Kept so onDestroy can unregister the same instance that was registered.
     */
    private MagazineDownloadReceiver magazineDownloadReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minemagazine);
        ButterKnife.bind(this);
        // initData calls setCurrentItem(0) before the page listener exists, so changeLabType does
        // not set the starting label colors.
        initData();
        setListener();
        //注册下载广播接收器
        registerDownloadReceiver();
    }

    @Override
    public String getBarTitle() {
        return "杂志";
    }

    private void initData(){

        listFragment = new ArrayList<>();
        MagazineListFragment zhengkan = new MagazineListFragment();//正刊
        MagazineListFragment zengkan = new MagazineListFragment();//增刊
        zhengkan.setDataType("0");
        zengkan.setDataType("1");

        listFragment.add(zhengkan);
        listFragment.add(zengkan);

        viewPager.setAdapter(new MagazinePageAdapter(getSupportFragmentManager(), listFragment));
        viewPager.setCurrentItem(0);
    }


    private void setListener(){

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes and label clicks both end here, so the click handlers do not recolor the
                // labels themselves.
                changeLabType();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //切换到正刊
        tvZhengkan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0);
            }
        });

        //切换到增刊
        tvZengkan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1);
            }
        });
    }

    private void changeLabType(){
        // Only indices 0 and 1 exist. The current page's label gets main_color and the other gets
        // grey_color.
        switch (viewPager.getCurrentItem()) {
            case 0:
                tvZhengkan.setBackgroundResource(R.color.main_color);
                tvZengkan.setBackgroundResource(R.color.grey_color);
                break;
            case 1:
                tvZengkan.setBackgroundResource(R.color.main_color);
                tvZhengkan.setBackgroundResource(R.color.grey_color);
                break;
        }
    }

    private void registerDownloadReceiver(){
        magazineDownloadReceiver = new MagazineDownloadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Only broadcasts with action "download_finish" reach the receiver.
        intentFilter.addAction("download_finish");
        registerReceiver(magazineDownloadReceiver, intentFilter);
    }

    //启动服务 下载当前选中期刊
    public void downloadMagazine(String type, int issueId, String issueName){

        // The service receives the extras "type", "issueId" and "issueName".
        Intent intent = new Intent(this, MagazineDownlaodService.class);
        intent.putExtra("type", type);
        intent.putExtra("issueId", issueId);
        intent.putExtra("issueName",issueName);
        startService(intent);
    }

    //下载完成 更新对应fragment
    class MagazineDownloadReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            // A type that is missing or is neither "0" nor "1" is ignored.
            String type = intent.getStringExtra("type");//正刊 or 增刊
            if("0".equals(type)){
                ((MagazineListFragment)listFragment.get(0)).notifyAdater();
            }else if("1".equals(type)){
                ((MagazineListFragment)listFragment.get(1)).notifyAdater();
            }
        }
    }
    @Override
    protected void onDestroy() {
        // Unregisters the receiver registered in onCreate, skipped when it was never created.
        super.onDestroy();
        //取消注册引用
        if(magazineDownloadReceiver != null)
            unregisterReceiver(magazineDownloadReceiver);
    }
}
