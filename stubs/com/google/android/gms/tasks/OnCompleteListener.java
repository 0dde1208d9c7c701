// Stand-in for the Task API's OnCompleteListener (not served).
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
