/*
 * Callback pair for an asynchronous call that ends with either a typed result or an exception.
 */
package com.teldevel.helper;

public interface IapApiCallback<T> {
    void onSuccess(T result);

    void onFail(Exception e);
}
