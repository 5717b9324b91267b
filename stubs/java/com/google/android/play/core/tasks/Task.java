// Stand-in for Play Core in-app update (not served here), under its caller's names: it never has an update.
// A task that has already succeeded with its result.
package com.google.android.play.core.tasks;

public class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        listener.onSuccess(result);
        return this;
    }
}
