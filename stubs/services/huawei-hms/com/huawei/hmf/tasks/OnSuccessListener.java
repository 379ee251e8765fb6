// Stand-in for the Huawei HMS Task API (not served): a task listener.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
