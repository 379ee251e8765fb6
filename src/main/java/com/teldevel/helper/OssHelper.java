/*
 * Holds one process-wide Alibaba OSS client and keeps it in step with temporary STS credentials
 * fetched from the app server. getOss builds the client lazily from the credential and endpoint
 * values currently in Config. getOssToken refreshes those Config values and rebuilds the client
 * under the same class lock. Because the client reads Config only when it is built, a client
 * created before the token response arrives keeps the older values until the refresh replaces it.
 * createBucket creates a publicly readable bucket through the current client.
 */
package com.teldevel.helper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.CannedAccessControlList;
import com.alibaba.sdk.android.oss.model.CreateBucketRequest;
import com.alibaba.sdk.android.oss.model.CreateBucketResult;
import com.teldevel.application.CaijingApplication;
import com.teldevel.bean.StsTokenResult;
import com.teldevel.config.Config;
import com.teldevel.data.RequestGroup;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.PrintUtil;
import com.secc.library.android.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class OssHelper {

    private static OssHelper ossHelper;
    /**
     * Volatile so that a client replaced by a token refresh on another thread is seen by later
     * getOss calls.
     */
    private volatile OSS oss;

    /**
     * Lazy creation with a double check around the class lock.
     */
    public static OssHelper getInstance() {
        if (ossHelper == null) {
            synchronized (OssHelper.class) {
                if (ossHelper == null) {
                    ossHelper = new OssHelper();
                }
            }
        }
        return ossHelper;
    }

    /**
     * The client is built on first use; each later token refresh replaces it with a client built
     * from the refreshed credentials in Config.
     */
    public OSS getOss() {
        if (oss == null) {
            synchronized (OssHelper.class) {
                if (oss == null) {
                    createOss();
                }
            }
        }
        return oss;
    }

    /**
     * Both callers hold the class lock; the new client replaces any earlier one in the field.
     */
    private void createOss() {
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(Config.OSS_ACCESS_KEY_ID, Config.OSS_ACCESS_KEY_SECRET, Config.OSS_ACCESS_TOKEN);
        ClientConfiguration conf = new ClientConfiguration();
        // 15-second connect and socket timeouts, at most 5 concurrent requests and up to 2 retries
        // for a failed request.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);

        oss = new OSSClient(CaijingApplication.getContext(), Config.OSS_ENDPOINT, credentialProvider, conf);
        // SDK logging is switched on again each time a client is built.
        OSSLog.enableLog();
    }

    /**
     * Fetches STS credentials and OSS settings and copies them into Config. Once stored, the client
     * is rebuilt so that it uses them.
     */
    public void getOssToken() {
        RequestGroup.getOssUploadToken(new Callback<StsTokenResult>() {
            @Override
            public StsTokenResult parseNetworkResponse(Response response) throws Exception {
                StsTokenResult ossBean = GsonUtil.fromJson(response.body().string(), StsTokenResult.class);
                return ossBean;
            }

            @Override
            public void onError(Call call, Exception e) {
                PrintUtil.err("osstoken", e.getMessage() + "");
            }

            @Override
            public void onResponse(StsTokenResult response) {
                PrintUtil.err("osstoken", "ok");
                // Only a code of "200" updates Config; on other codes or network errors the
                // current client and settings stay as they are.
                if (response.getCode().equals("200")) {
                    // Config must be written before the rebuild below, because createOss reads
                    // these static fields.
                    Config.OSS_ACCESS_KEY_ID = response.getData().getStsToken().getAccessKeyId();
                    Config.OSS_ACCESS_KEY_SECRET = response.getData().getStsToken().getAccessKeySecret();
                    Config.OSS_ACCESS_TOKEN = response.getData().getStsToken().getSecurityToken();

                    Config.OSS_ENDPOINT = response.getData().getOssEndpoint();
                    Config.BUCKET_NAME = response.getData().getBucketName();

                    // The image domain and storage path are stored for other code and do not
                    // affect the client.
                    Config.OSS_RESOURCE_DOMAIN = response.getData().getImageDomain();
                    Config.OSS_FILE_DIR = response.getData().getOssPath();
                    // Taking the same lock as getOss keeps a lazy creation and this rebuild from
                    // running at the same time.
                    synchronized (OssHelper.class) {
                        createOss();
                    }
                }
            }
        });
    }

    //创建bucket
    private void createBucket() {
        // The bucket name comes from Config, so it reflects the last successful token fetch or the
        // initial value.
        CreateBucketRequest createBucketRequest = new CreateBucketRequest(Config.BUCKET_NAME);
        createBucketRequest.setBucketACL(CannedAccessControlList.PublicRead);
        createBucketRequest.setLocationConstraint("oss-cn-beijing");
        // 异步
        OSSAsyncTask task = getOss().asyncCreateBucket(createBucketRequest, new OSSCompletedCallback<CreateBucketRequest, CreateBucketResult>() {

            @Override
            public void onSuccess(CreateBucketRequest request, CreateBucketResult result) {
                PrintUtil.debug("locationConstraint", request.getLocationConstraint());
            }

            @Override
            public void onFailure(CreateBucketRequest request, ClientException clientException, ServiceException serviceException) {
                // Client and service failures are reported in separate arguments, so each is
                // checked for null.
                if (clientException != null) {
                    // 客户端异常，例如网络异常等
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务端异常
                    PrintUtil.err("ErrorCode", serviceException.getErrorCode());
                    PrintUtil.err("RequestId", serviceException.getRequestId());
                    PrintUtil.err("HostId", serviceException.getHostId());
                    PrintUtil.err("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }
}
