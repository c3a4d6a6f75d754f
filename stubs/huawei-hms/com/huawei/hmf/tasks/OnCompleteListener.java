// Stand-in for Huawei HMS tasks (com.huawei.hmf.tasks.OnCompleteListener), not served by the registry.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
