// Stand-in for the Task API's OnSuccessListener (not served).
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
