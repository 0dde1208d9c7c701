// Stand-in for the Task API's OnFailureListener under its short name.
package com.google.android.gms.d;

public interface d {
    void a(Exception e);
}
