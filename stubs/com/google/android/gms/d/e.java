// Stand-in for the Task API's OnSuccessListener under its short name.
package com.google.android.gms.d;

public interface e<T> {
    void a(T result);
}
