package com.teldevel.bean;

import com.teldevel.base.BaseBean;

/**
 * 带泛型 data 的接口外层，由 GsonUtil 的 BaseResultTypeAdapter 组装。
 */
public class CjResult<T> extends BaseBean {
    private T data;

    public T getData() { return data; }
    public void setData(T data) { this.data = data; }

    /**
     * Only a code equal to the String "200" counts as success. Null or any other value gives
     * false.
     */
    public boolean isSuccess() { return "200".equals(getCode()); }
}
