// Stand-in for the Task API's Task under its short name: a task that has succeeded; its complete
// and success listeners are each called once, in the order added, on the main thread after the
// call that added them returns. Failure listeners are never called.
package com.google.android.gms.d;

import android.os.Handler;
import android.os.Looper;

public class g<T> {
    private final T result;

    public g(T result) {
        this.result = result;
    }

    public g<T> a(c<T> listener) {
        post(() -> listener.a(this));
        return this;
    }

    public g<T> a(e<T> listener) {
        post(() -> listener.a(result));
        return this;
    }

    public g<T> a(d listener) {
        return this;
    }

    private static void post(Runnable call) {
        new Handler(Looper.getMainLooper()).post(call);
    }
}
