// Stand-in for Huawei's OnCompleteListener: told when a task finishes.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
