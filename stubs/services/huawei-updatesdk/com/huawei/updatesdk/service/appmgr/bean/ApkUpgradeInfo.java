// Stand-in for the Huawei app update SDK (not served): an available update, which this host never
// reports (the app store can't be reached).
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

public class ApkUpgradeInfo implements Serializable {
}
