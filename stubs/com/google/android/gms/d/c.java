// Stand-in for the Task API's OnCompleteListener under its short name.
package com.google.android.gms.d;

public interface c<T> {
    void a(g<T> task);
}
