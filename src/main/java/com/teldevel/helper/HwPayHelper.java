/*
 * Drives Huawei IAP purchases: builds a priced purchase request from one of three app beans,
 * launches the payment flow, and on one particular failure code lists owned purchases, has the app
 * server verify each, and consumes those the server accepts. pay takes a request built by
 * createPayReq; checkPurchase and consumePurchase can also be called directly. All SDK calls are
 * asynchronous Tasks, and nothing is returned to the caller. Outcomes reach the activity only
 * through the request codes passed to startResolutionForResult.
 */
package com.teldevel.helper;

import android.app.Activity;
import android.content.IntentSender;

import com.teldevel.base.BaseBean;
import com.teldevel.bean.GoodsListBean;
import com.teldevel.bean.GoodsUnifyBean;
import com.teldevel.bean.HwPayParamBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.PrintUtil;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseIntentWithPriceReq;
import com.huawei.hms.support.api.client.Status;
import com.secc.library.android.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;

public class HwPayHelper {

    /**
     * Each overload fills the same fixed currency, country, price type, channel and catalog values
     * and differs only in where the name, amount and id come from; this one takes the amount from
     * getPriceStr.
     */
    public PurchaseIntentWithPriceReq createPayReq(GoodsListBean.NewGoodsBean bean) {
        PurchaseIntentWithPriceReq request = new PurchaseIntentWithPriceReq();
        request.setCurrency("CNY");
        SimpleOrder order = new SimpleOrder();
        order.setOrderId(bean.getGoods_id());
        // The developer payload is the serialized SimpleOrder holding the goods id, so the same id
        // travels both as the product id and inside the payload.
        String orderStr = GsonUtil.toJson(order);
        request.setDeveloperPayload(orderStr);
        request.setPriceType(0);
        request.setSdkChannel("1");
        request.setProductName(bean.getTitle());
        request.setAmount(bean.getPriceStr());
        request.setProductId(bean.getGoods_id());
        request.setServiceCatalog("X9");
        request.setCountry("CN");
        return request;
    }
    /**
     * Same request as above, except that the amount comes from getPrice.
     */
    public PurchaseIntentWithPriceReq createPayReq(GoodsUnifyBean bean) {
        PurchaseIntentWithPriceReq request = new PurchaseIntentWithPriceReq();
        request.setCurrency("CNY");
        SimpleOrder order = new SimpleOrder();
        order.setOrderId(bean.getGoods_id());
        String orderStr = GsonUtil.toJson(order);
        request.setDeveloperPayload(orderStr);
        request.setPriceType(0);
        request.setSdkChannel("1");
        request.setProductName(bean.getTitle());
        request.setAmount(bean.getPrice());
        request.setProductId(bean.getGoods_id());
        request.setServiceCatalog("X9");
        request.setCountry("CN");
        return request;
    }

    /**
     * Here the product id fills both the product id field and the payload's order id.
     */
    public PurchaseIntentWithPriceReq createPayReq(HwPayParamBean bean) {
        PurchaseIntentWithPriceReq request = new PurchaseIntentWithPriceReq();
        request.setCurrency("CNY");
        SimpleOrder order = new SimpleOrder();
        order.setOrderId(bean.getProductId());
        String orderStr = GsonUtil.toJson(order);
        request.setDeveloperPayload(orderStr);
        request.setPriceType(0);
        request.setSdkChannel("1");
        request.setProductName(bean.getProductName());
        request.setAmount(bean.getAmount());
        request.setProductId(bean.getProductId());
        request.setServiceCatalog("X9");
        request.setCountry("CN");
        return request;
    }

    /**
     * Success opens the payment screen, whose outcome arrives in the activity's onActivityResult
     * under request code 6666.
     */
    public void pay(Activity activity, PurchaseIntentWithPriceReq request) {
        //调用createPurchaseIntentWithPrice接口生成支付请求对象
        Task<PurchaseIntentResult> task = Iap.getIapClient(activity).createPurchaseIntentWithPrice(request);
        task.addOnSuccessListener(new OnSuccessListener<PurchaseIntentResult>() {
            @Override
            public void onSuccess(PurchaseIntentResult result) {
                Status status = null;
                // The payment screen is launched only when CipherUtil.doCheck accepts the payment
                // data against its signature; otherwise the success is dropped without any report.
                boolean ret = CipherUtil.doCheck(result.getPaymentData(), result.getPaymentSignature(), CipherUtil.getPublicKey());
                if (ret) {
                    status = result.getStatus();
                    if (status.hasResolution()) {
                        try {
                            // A SendIntentException is swallowed, and no further callback follows.
                            status.startResolutionForResult(activity, 6666);
                        } catch (IntentSender.SendIntentException exp) {

                        }
                    }
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Only IapApiException failures are handled; any other exception type ends the
                // flow here.
                if (e instanceof IapApiException) {
                    Status status = null;
                    IapApiException apiException = (IapApiException) e;
                    status = apiException.getStatus();
                    int returnCode = apiException.getStatusCode();
                    switch (returnCode) {
                        // Both codes open the SDK's resolution screen, reported under request code
                        // 8888, but only if the status offers one.
                        case 60050:
                        case 60055:
                            if (status != null && status.hasResolution()) {
                                try {
                                    status.startResolutionForResult(activity, 8888);
                                } catch (IntentSender.SendIntentException exp) {
                                }
                            }
                            break;
                        case 60051:
                            // This code switches to the owned-purchases path, which verifies and
                            // consumes what obtainOwnedPurchases returns.
                            checkPurchase(activity);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    public void checkPurchase(Activity activity) {
        OwnedPurchasesReq request = new OwnedPurchasesReq();
        // Uses price type 0, the same value set by every createPayReq overload.
        request.setPriceType(0);
        Task<OwnedPurchasesResult> task = Iap.getIapClient(activity).obtainOwnedPurchases(request);
        task.addOnSuccessListener(new OnSuccessListener<OwnedPurchasesResult>() {
            @Override
            public void onSuccess(OwnedPurchasesResult result) {
                if (result != null && result.getInAppPurchaseDataList() != null) {
                    for (int i = 0; i < result.getInAppPurchaseDataList().size(); i++) {
                        String inAppPurchaseData = result.getInAppPurchaseDataList().get(i);
                        // The signature list is read at the same index, so it must line up with
                        // the data list and be at least as long.
                        String inAppSignature = result.getInAppSignature().get(i);
                        // One server verification request is sent per purchase, each with its own
                        // callback.
                        RequestGroup.checkHuaweiSign(inAppPurchaseData, inAppSignature, new Callback<BaseBean>() {
                            @Override
                            public BaseBean parseNetworkResponse(Response response) throws Exception {
                                BaseBean baseBean = GsonUtil.fromJson(response.body().string(), BaseBean.class);
                                return baseBean;
                            }

                            @Override
                            public void onError(Call call, Exception e) {
                                PrintUtil.err("hw", "err");
                            }

                            @Override
                            public void onResponse(BaseBean response) {
                                // Only a code of "200" leads to consumption; other codes and
                                // network errors leave the purchase unconsumed.
                                if ("200".equals(response.getCode())){
                                    // inAppPurchaseData is captured per loop iteration, so each
                                    // callback consumes the purchase it verified.
                                    consumePurchase(activity, inAppPurchaseData);
                                }

                            }
                        });
                    }
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // The failure is unpacked, but nothing is acted on or reported.
                if (e instanceof IapApiException) {
                    Status status = null;
                    IapApiException apiException = (IapApiException) e;
                    status = apiException.getStatus();
                    int returnCode = apiException.getStatusCode();
                }
            }
        });
    }

    /**
     * Consumes one purchase by the purchase token read from its purchase-data JSON.
     */
    public void consumePurchase(Activity activity, String inAppPurchaseData) {
        ConsumeOwnedPurchaseReq req = new ConsumeOwnedPurchaseReq();
        String purchaseToken = "";
        try {
            InAppPurchaseData inAppPurchaseDataBean = new InAppPurchaseData(inAppPurchaseData);
            purchaseToken = inAppPurchaseDataBean.getPurchaseToken();
        } catch (JSONException e) {
        }
        // If parsing throws, the exception is ignored and the consume request is still sent with
        // the token left empty.
        req.setPurchaseToken(purchaseToken);
        Task<ConsumeOwnedPurchaseResult> task = Iap.getIapClient(activity).consumeOwnedPurchase(req);
        task.addOnSuccessListener(new OnSuccessListener<ConsumeOwnedPurchaseResult>() {
            @Override
            public void onSuccess(ConsumeOwnedPurchaseResult result) {
                // Success is only logged.
                PrintUtil.err("consume","ok");
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof IapApiException) {
                    Status status = null;
                    IapApiException apiException = (IapApiException) e;
                    status = apiException.getStatus();
                    int returnCode = apiException.getStatusCode();
                }
            }
        });
    }

    /**
     * Serialized into the developer payload; its single field order_out_sn is what getOrderId and
     * setOrderId read and write.
     */
    class SimpleOrder {
        String order_out_sn;

        public String getOrderId() {
            return order_out_sn;
        }

        public void setOrderId(String orderId) {
            this.order_out_sn = orderId;
        }
    }
}
