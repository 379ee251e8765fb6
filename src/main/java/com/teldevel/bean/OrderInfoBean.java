/*
 * Returns the result of placing an order: an order id, plus either an Alipay order string or a
 * WeChat parameter block. Which of the two is filled depends on the payment method chosen, so
 * callers null-check the one they use.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

/**
 * 下单结果：订单号及支付宝下单串或微信支付参数（code_img 为扫码支付的二维码图）。
 */
public class OrderInfoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String order_id;
        private String alipay_order_string;
        private WechatOrderInfoBean wechat_order_info;

        public String getOrder_id() { return order_id; }
        public String getAlipay_order_string() { return alipay_order_string; }
        public WechatOrderInfoBean getWechat_order_info() { return wechat_order_info; }

        public static class WechatOrderInfoBean {
            private String appid;
            private String partnerid;
            private String prepayid;
            private String noncestr;
            private String timestamp;
            /**
             * The names in this block are all lowercase, unlike the camel-case names in OrderInfo,
             * so the two types cannot be swapped without mapping each field.
             */
            private String expackage;
            private String sign;
            /**
             * Holds the image for scan-to-pay and may be null.
             */
            private String code_img;

            public String getAppid() { return appid; }
            public String getPartnerid() { return partnerid; }
            public String getPrepayid() { return prepayid; }
            public String getNoncestr() { return noncestr; }
            public String getTimestamp() { return timestamp; }
            public String getExpackage() { return expackage; }
            public String getSign() { return sign; }
            public String getCode_img() { return code_img; }
        }
    }
}
