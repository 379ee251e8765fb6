// Stand-in for the Huawei HMS Task API (not served): a task listener.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
