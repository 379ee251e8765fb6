/*
 * Shows a full-screen horizontal pager of image URLs passed in the "imgs" extra, starting at the
 * "index" extra, with a page counter. The download button saves the current image to a timestamped
 * .png file once media or storage permission is granted, then asks the media scanner to index it.
 * curPosition tracks the selected page; the download uses it, and finish, onBackPressed and
 * onDestroy all return it as the "index" result.
 */
package com.teldevel.model.utils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.teldevel.R;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.databinding.ActivityPicBrowserBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.listener.OnProgressUpdateListener;
import com.teldevel.utils.FileUtils;
import com.teldevel.utils.StatusBarUtil;
import com.teldevel.utils.ToastUtils;
import com.teldevel.utils.ViewUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

public class PicBrowserActivity extends CJBaseActivity {
    ActivityPicBrowserBinding binding;
    PicBrowserAdapter adapter;
    ArrayList<String> imgs;
    private int curPosition;

    // 设置全屏
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so these calls come ahead
        // of super.onCreate.
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        super.onCreate(savedInstanceState);
        initMData();
        // The translucent status bar is applied after super.onCreate, once the window is set up.
        StatusBarUtil.setTranslucentStatus(this);
    }

    @Override
    protected void onDestroy() {
        Intent intent = new Intent();
        // The current page is set as the result again on destroy, as well as in finish and
        // onBackPressed.
        intent.putExtra("index", curPosition);
        setResult(RESULT_OK, intent);
        super.onDestroy();
    }


    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityPicBrowserBinding.inflate(inflater());
    }

    @Override
    protected void initMView() {
        adapter = new PicBrowserAdapter(this);
        // This empty list is replaced at once by the intent extra, which may be null if the caller
        // sent no images.
        imgs = new ArrayList<>();
        int index = getIntent().getIntExtra("index", 0);
        imgs = getIntent().getStringArrayListExtra("imgs");
        adapter.setDatas(imgs);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // false jumps straight to the starting page without a scroll animation.
        binding.viewPager.setCurrentItem(index, false);
    }

    @Override
    protected void initMListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // For example, selecting position 2 of 5 images shows "3/5" and makes image 2 the
                // download target.
                curPosition = position;
                binding.tvPageCount.setText(String.format(Locale.CHINA, "%d/%d", position + 1, imgs.size()));
            }
        });
        binding.ivDownload.setOnClickListener(v -> {
            // READ_MEDIA_IMAGES exists only on newer Android and the storage ones are limited there,
            // so newer devices need the media permission and older ones the two storage permissions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                    : (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                // An empty download path stops here with a toast, before any file is created.
                String path = FileUtils.getImageDownloadPath();
                if (TextUtils.isEmpty(path)) {
                    ToastUtils.showSimpleBottomToast("读取内存失败");
                    return;
                }
                if (imgs == null || imgs.size() == 0) {
                    return;
                }
                // The path is joined directly to the file name, so it must end with a separator;
                // for example "/x/" and 12345 give "/x/12345.png".
                final File file = new File(path + System.currentTimeMillis() + ".png");
                // If file creation fails, the error is only logged and the download is still
                // attempted.
                if (!file.exists()) {
                    try {
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // The image on the currently selected page is downloaded.
                FileUtils.downloadFile(imgs.get(curPosition), file, new OnProgressUpdateListener() {
                    @Override
                    public void update(int progress) {

                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showSimpleBottomToast("下载失败");
                    }

                    @Override
                    public void onComplete() {
                        ToastUtils.showSimpleBottomToast("下载成功");
                        // The scan broadcast asks the media scanner to index the new file so that
                        // gallery apps can find it.
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    }
                });
            } else {
                //没有相应权限，向用户申请   1、先请求权限，返回一个回调的值请求码
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_MEDIA_IMAGES
                }, 124);
            }
        });
        // Tapping an image closes the browser.
        adapter.setOnImageClickListener((type, object) -> {
            finish();
        });
    }

    @Override
    protected void initMData() {

    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        ViewUtil.refreshPage(binding.getRoot());
    }

    @Override
    public void finish() {
        // The current page is set as the result before finishing, so the caller learns which image
        // was last shown.
        Intent intent = new Intent();
        intent.putExtra("index", curPosition);
        setResult(RESULT_OK, intent);
        super.finish();
        // The fade transition is applied after super.finish, to match the animation used on entry.
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        // Back returns the same index result and fade transition as finish.
        Intent intent = new Intent();
        intent.putExtra("index", curPosition);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
