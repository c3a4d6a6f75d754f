// Stand-in for Huawei HMS tasks (com.huawei.hmf.tasks.OnFailureListener), not served by the registry.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
