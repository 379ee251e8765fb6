/*
 * Pairs an apk name with an integer flag for app installation. Neither value is checked, and the
 * flag has no named constants, so readers interpret it themselves.
 */
package com.teldevel.event;

/**
 * 安装app中用到
 */
public class UpdateAPPEvent {

    String apkName;
    int flag;

    public String getApkName() {
        return apkName;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
