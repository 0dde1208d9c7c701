// Stand-in for the Task API's Task under its short name: a finished task whose listeners are each
// called once, in the order added, on the main thread after the call that added them returns.
package com.google.android.gms.d;

import android.os.Handler;
import android.os.Looper;

public class g<T> {
    private final T result;
    private final Exception error;

    public g(T result, Exception error) {
        this.result = result;
        this.error = error;
    }

    public g<T> a(c<T> listener) {
        post(() -> listener.a(this));
        return this;
    }

    public g<T> a(e<T> listener) {
        if (error == null) {
            post(() -> listener.a(result));
        }
        return this;
    }

    public g<T> a(d listener) {
        if (error != null) {
            post(() -> listener.a(error));
        }
        return this;
    }

    private static void post(Runnable call) {
        new Handler(Looper.getMainLooper()).post(call);
    }
}
