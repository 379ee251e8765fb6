/*
 * Maps a login name (qq, wx or sina) to a Umeng platform, asks UMShareAPI for that platform's user
 * info and passes the outcome to the Callback given at construction. Each result method checks the
 * callback for null first, so a null callback simply drops results.
 */
package com.teldevel.helper;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UmengLoginHelper {

    public static final String QQ = "qq";

    public static final String WX = "wx";

    public static final String SINA = "sina";

    private static final String TAG = "UmengLoginHelper";
    private Callback mCallback;

    private Activity mActivity;

    private UMShareAPI mShareAPI;

    public UmengLoginHelper(Activity mActivity, Callback mCallback) {
        this.mActivity = mActivity;
        this.mCallback = mCallback;
        mShareAPI = UMShareAPI.get(mActivity);
    }


    /**
     * Matching is exact and case-sensitive. Any other value leaves share_media null and passes it
     * on as is, and a null loginAPi throws NullPointerException.
     */
    public void oAuth(String loginAPi) {
        SHARE_MEDIA share_media = null;
        if (loginAPi.equals(WX)) {
            share_media = SHARE_MEDIA.WEIXIN;
        } else if (loginAPi.equals(QQ)) {
            share_media = SHARE_MEDIA.QQ;
        } else if (loginAPi.equals(SINA)) {
            share_media = SHARE_MEDIA.SINA;
        }
        mShareAPI.getPlatformInfo(mActivity, share_media, umAuthInfoListener);
    }

    /**
     * Shared by every oAuth call. The platform and code arguments are dropped, so the callback
     * sees only the info map or a bare error or cancel.
     */
    private UMAuthListener umAuthInfoListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

            if (mCallback != null) {
                mCallback.onComplete(map);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            if (mCallback != null) {
                mCallback.onError();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            if (mCallback != null) {
                mCallback.onCancel();
            }
        }
    };

    public interface Callback {
        void onComplete(Map<String, String> map);

        void onError();

        void onCancel();
    }
}
