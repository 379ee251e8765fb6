/*
 * Parses the Alipay result string by splitting it on semicolons and reading the braced value of
 * each key it knows.
 */
package com.teldevel.bean;

import android.text.TextUtils;

/**
 * 解析支付宝 SDK 返回的 "resultStatus={9000};memo={...};result={...}"。
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        // Null or empty input leaves both fields null.
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String item : rawResult.split(";")) {
            // resultStatus is tested first because it also starts with "result". In the other
            // order, the status would land in result.
            if (item.startsWith("resultStatus")) {
                resultStatus = getValue(item, "resultStatus");
            } else if (item.startsWith("result")) {
                result = getValue(item, "result");
            }
        }
    }

    private static String getValue(String item, String key) {
        String prefix = key + "={";
        // Takes the text between "key={" and the last "}", so "resultStatus={9000}" gives "9000".
        // An item with no closing brace throws.
        return item.substring(item.indexOf(prefix) + prefix.length(), item.lastIndexOf("}"));
    }

    public String getResultStatus() { return resultStatus; }
    public String getResult() { return result; }
}
