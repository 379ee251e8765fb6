/*
 * Carries the parameters for a reward payment through the Huawei channel, nested as data.extra.
 * Every value, including the amount, is a string, and nothing is parsed or checked here.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

/**
 * 华为渠道打赏下单结果：data.extra 为华为支付参数。
 */
public class RewardDataBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private ExtraBean extra;

        public ExtraBean getExtra() { return extra; }

        public static class ExtraBean {
            /**
             * The ids arrive as strings. Note the spelling applicationID against merchantId when
             * matching names.
             */
            private String applicationID;
            private String merchantId;
            private String merchantName;
            private String productName;
            private String productDesc;
            private String requestId;
            private String serviceCatalog;
            private String url;
            private String extReserved;
            /**
             * Kept as text exactly as received, so convert it only where arithmetic is needed.
             */
            private String amount;
            private String privateKey;

            public String getApplicationID() { return applicationID; }
            public String getMerchantId() { return merchantId; }
            public String getMerchantName() { return merchantName; }
            public String getProductName() { return productName; }
            public String getProductDesc() { return productDesc; }
            public String getRequestId() { return requestId; }
            public String getServiceCatalog() { return serviceCatalog; }
            public String getUrl() { return url; }
            public String getExtReserved() { return extReserved; }
            public String getAmount() { return amount; }
            public String getPrivateKey() { return privateKey; }
        }
    }
}
