/*
 * Shows one image, taken from the "imageUrl" extra, in a zoomable photo view with a close button
 * and a save button. For non-GIF URLs, a Glide callback stores the decoded Bitmap in the bitmap
 * field, and the save button writes that stored bitmap to the download folder. GIF URLs load
 * straight into the view, so no bitmap is stored for them and save does nothing. A long press on
 * the save button rotates the view in 90-degree steps, and callers open the screen through launch.
 */
package com.teldevel.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.teldevel.base.CJBaseActivity;
import com.teldevel.config.Config;
import com.teldevel.databinding.ActivityImagebrowseBinding;
import com.teldevel.event.NightEvent;
import com.teldevel.utils.FileUtils;
import com.teldevel.utils.ToastUtils;
import com.teldevel.utils.glide.GlideUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

public class ImageBrowseActivity extends CJBaseActivity {
    ActivityImagebrowseBinding binding;
    private String imageUrl;
    private long downloadId;
    /**
     * Set only by the non-GIF load callback and null until that load succeeds; the save button
     * checks it before writing.
     */
    private Bitmap bitmap;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMData();
    }
    /**
     * 图片的缩放方法
     * @param bitmap
     * 源图片资源
     * @param width
     * 缩放后图片的宽度
     * @param height
     * 缩放后图片高度
     * @return
     */
    public  Bitmap getZoomImage(Bitmap bitmap,double width,double height) {
        if (null == bitmap) {
            return null;
        }
        if (bitmap.isRecycled()) {
            return null;
        }
        if ((width <= 0) || (height <= 0)) {
            return null;
        }
        float oldWidth = bitmap.getWidth();
        float oldHeight = bitmap.getHeight();
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 计算缩放比例
        float sx = ((float) width / oldWidth);
        float sy = ((float) height / oldHeight);
        matrix.postScale(sx, sy);
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, (int)oldWidth, (int)oldHeight, matrix, true);
        return resizedBitmap;
    }


    @Override
    protected void onDestroy() {
        if (bitmap != null){
            bitmap = null;
        }
        super.onDestroy();
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }


    @Override
    protected void initMBinding() {
        binding = ActivityImagebrowseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initMView() {
        imageUrl = getIntent().getStringExtra("imageUrl");
        // An absent or empty extra shows a toast and closes the screen. The return stops the
        // loading code below from running on a finishing activity.
        if (TextUtils.isEmpty(imageUrl)){
            ToastUtils.showCustomToast(this, "图片地址不正确！");
            finish();
            return;
        }

        // GIFs skip the Bitmap callback and load straight into the view. Other formats are decoded
        // to a Bitmap that is kept for saving, and a spinner is shown until the callback fires.
        if (!imageUrl.endsWith(".gif")){
            binding.gressbarLoading.setVisibility(View.VISIBLE);
            binding.gressbarLoading.startAnimation();

            GlideUtil.load(this, imageUrl, 0, new GlideUtil.GlideCallBack() {
                @Override
                public void setGlideCallBack(Bitmap bitmap) {
                    ImageBrowseActivity.this.bitmap = bitmap;
                    binding.photoview.setImageBitmap(bitmap);
                    binding.gressbarLoading.stopAnimation();
                    binding.gressbarLoading.setVisibility(View.GONE);
                }

                // On failure bitmap stays null, so the save button does nothing.
                @Override
                public void onFailed() {}
            });
        }else {
            binding.gressbarLoading.setVisibility(View.GONE);
            GlideUtil.load(this, imageUrl,binding.photoview);
        }
        // With this flag on, the save button is hidden, which also takes away its long-press
        // rotation.
        if (Config.IS_IFLYTEK){
            binding.ivSave.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initMListener() {
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bitmap != null) {
                    writeBitmapForFile(bitmap);
                }
            }
        });
        // Kept in a one-element array so the anonymous listener can change it. The first long
        // press rotates to 90, the next to 180, and so on; the angle grows by 90 each time and is
        // never wrapped.
        final float[] rotation = {90};
        binding.ivSave.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                binding.photoview.setRotationTo(rotation[0]);
                rotation[0] += 90;
                return true;
            }
        });
        binding.photoview.setZoomable(true);
    }

    @Override
    protected void initMData() {

    }

    @Override
    @Subscribe
    public void onEventMainThread(NightEvent event) {

    }

    private String getPhotoFilename(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddKms", Locale.CHINA);
        return dateFormat.format(date) + ".jpg";
    }

    /**
     * Compresses the bitmap to JPEG at quality 100 in memory and creates the download folder if it
     * is missing. It then writes the bytes to a file named from the current time in milliseconds
     * and asks the media scanner to index that file. Any exception is caught and shown as a
     * failure toast.
     */
    private void writeBitmapForFile(Bitmap finalBitmap) {
        try {
            // 把位图加到位图流中
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            String path = FileUtils.getImageDownloadPath();
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            String title = System.currentTimeMillis() + ".png";
            String url = path + title;
            FileOutputStream fos = new FileOutputStream(url);
            fos.write(bos.toByteArray());
            fos.close();
            ToastUtils.showCustomToast(ImageBrowseActivity.this, "保存成功 :" + url);

            // 通知媒体库扫描新文件
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(new File(url));
            intent.setData(uri);
            ImageBrowseActivity.this.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showCustomToast(ImageBrowseActivity.this, "保存失败");
        }
    }

    /**
     * An empty url is left out of the intent, so the opened screen shows its error toast and
     * closes.
     */
    public static void launch(Context context, String url) {
        Intent intent = new Intent(context, ImageBrowseActivity.class);
        if (!TextUtils.isEmpty(url)) {
            intent.putExtra("imageUrl", url);
        }
        context.startActivity(intent);
    }
}
