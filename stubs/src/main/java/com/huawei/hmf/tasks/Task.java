// Stand-in for Huawei's Task: an already finished task (the stand-in SDK answers at once).
package com.huawei.hmf.tasks;

public class Task<T> {
    private final Exception mException;

    public Task(Exception exception) {
        mException = exception;
    }

    public boolean isSuccessful() {
        return mException == null;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
