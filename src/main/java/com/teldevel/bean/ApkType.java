/*
 * Gives each app package kind a fixed integer id that getTypeId returns unchanged.
 */
package com.teldevel.bean;

public enum ApkType {
    /**
     * 自定义
     */
    CUSTOM(0),
    /**
     * 华为
     */
    HUAWEI(1);

    private int typeId;

    private ApkType(int typeId) {
        this.typeId = typeId;
    }

    public int getTypeId() {
        return typeId;
    }
}
