// Stand-in for Play Core in-app update (not served here), under its caller's names: it never has an update.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
