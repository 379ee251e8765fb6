// Stand-in for Huawei HMS IAP (not served): the answer of a ready payment environment, which this
// host never gives (HMS Core is not here).
package com.huawei.hms.iap.entity;

public class IsEnvReadyResult {
    private String country;
    private String carrierId;

    public String getCountry() {
        return country;
    }

    public String getCarrierId() {
        return carrierId;
    }
}
