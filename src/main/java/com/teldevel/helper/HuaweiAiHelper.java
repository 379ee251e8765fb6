/*
 * Upscales a bitmap with the HiAI image super-resolution engine on a worker thread and hands the
 * outcome to a callback through a Handler. Constructing the helper starts the work at once. The
 * worker first stretches the source to 640x340, runs super-resolution on that copy, then posts
 * either the engine result or an error message. The handler passes the callback the enhanced
 * bitmap, or the original source bitmap when scaling, the engine call or its result fails, so the
 * caller gets a bitmap back on failure as well.
 */
package com.teldevel.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;

import com.teldevel.utils.PrintUtil;
import com.huawei.hiai.vision.image.sr.ImageSuperResolution;
import com.huawei.hiai.vision.visionkit.common.Frame;
import com.huawei.hiai.vision.visionkit.image.ImageResult;
import com.huawei.hiai.vision.visionkit.image.sr.SuperResolutionConfiguration;

import java.io.ByteArrayOutputStream;

public class HuaweiAiHelper {
    private static final int TYPE_ERROR_IMG = 2;

    private static final int TYPE_SHOW_SR_IMG = 1;

    private Context context;
    /**
     * Set on the calling thread and cleared by the worker; while it is true, further startSR calls
     * return without starting work or calling back.
     */
    private boolean isRunning = false;
    private CompleteCallback mCallback;
    /**
     * Static, so the scaled input is shared by every instance; the worker writes it and reads it
     * right afterwards.
     */
    private static Bitmap mBitmap;
    /**
     * Kept so the handler can fall back to the unmodified source on any failure.
     */
    private Bitmap orgBitmap;
    /**
     * Created with no Looper argument, so it is bound to the Looper of the thread that constructs
     * the helper; callbacks run on that thread, and construction fails on a thread without a
     * Looper.
     */
    private Handler mHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
           switch (msg.what){
               case TYPE_SHOW_SR_IMG:
                   // A show message with no payload still reports back, using the source bitmap.
                   if (msg.obj==null){
                       mCallback.onComplete(orgBitmap);
                       return;
                   }
                   ImageResult imageResult= (ImageResult) msg.obj;
                   Bitmap srBitmap = imageResult.getBitmap();
                   mCallback.onComplete(srBitmap);
                   break;
               case TYPE_ERROR_IMG:
                   mCallback.onComplete(orgBitmap);
                   break;
           }
        }
    };

    /**
     * Processing starts inside the constructor, so the callback must be ready before construction
     * returns.
     */
    public HuaweiAiHelper(Context context, Bitmap sourceBitmap, CompleteCallback callback) {
        this.context = context;
        mCallback = callback;
        orgBitmap = sourceBitmap;
        startSR(sourceBitmap);
    }

    public interface CompleteCallback{
        void onComplete(Bitmap bitmap);
    }

    //图片超分辨率调用接口
    private void startSR(final Bitmap sourceBitmap) {

        if (!isRunning) {
            isRunning = true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The target size ignores the source's aspect ratio; a null or recycled source
                    // yields null here and takes the error path.
                    mBitmap=getZoomImage(sourceBitmap,640, 340);
                    if (mBitmap == null) {
                        mHander.sendEmptyMessage(TYPE_ERROR_IMG);
                        isRunning = false;
                        return;
                    }
                    ImageSuperResolution superResolution= new ImageSuperResolution(context);
                    Frame frame = new Frame();
                    PrintUtil.debug("huaweichaofen","\u8c03\u7528\u524d\u56fe\u7247\u7684\u5bbd\u9ad8 : w "+mBitmap.getWidth()+" - h "+mBitmap.getHeight());
                    frame.setBitmap(mBitmap);
                    //设置放大倍数为3，质量为30
                    superResolution.setSuperResolutionConfiguration(new SuperResolutionConfiguration(3.0F, 30));

                    ImageResult imageResult = null;
                    try {
                        // An exception is only printed; imageResult stays null and the branch
                        // below reports the original bitmap.
                        imageResult = superResolution.doSuperResolution(frame, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Message msg = new Message();
                    // Only a zero result code together with a non-null bitmap counts as success.
                    if (imageResult != null && imageResult.getResultCode() == 0
                            && imageResult.getBitmap() != null) {
                        msg.what = TYPE_SHOW_SR_IMG;
                        msg.obj = imageResult;
                    } else {
                        msg.what = TYPE_ERROR_IMG;
                    }
                    mHander.sendMessage(msg);
                    isRunning = false;
                }
            }).start();
        }
    }
    /**
     * 进行图片的放大和缩小
     * @param bm           一个bitmap对象
     * @param newWidth     宽度
     * @param newHeight    高度
     * @return
     */
    public Bitmap getZoomImage(Bitmap bm, double newWidth,double newHeight) {
        if (bm == null) {
            return null;
        }

        // 如果bitmap已经被回收返回null
        if (bm.isRecycled()) {
            return null;
        }
        if (newWidth <= 0 || newHeight <= 0) {
            return null;
        }
        // Round-trips through lossless PNG and requests ARGB_8888 for the decoded copy, so scaling
        // works on that copy and the caller's bitmap is not modified.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, out);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap decodeStream = BitmapFactory.decodeByteArray(out
                .toByteArray(), 0, out.size(), options);
        // 获取这个图片的宽和高
        float width = decodeStream.getWidth();
        // Each axis gets its own factor: a 1280x720 source scales by 0.5 and about 0.472 to reach
        // exactly 640x340.
        float height = decodeStream.getHeight();
        // 创建操作图片的matrix对象
        Matrix matrix = new Matrix();
        // 缩放图片操作
        matrix.postScale((float)newWidth / width, (float)newHeight / height);
        // 创建新图片
        Bitmap resizedBitmap = Bitmap.createBitmap(decodeStream, 0, 0, (int) width, (int) height, matrix, true);
        return resizedBitmap;
    }
}
