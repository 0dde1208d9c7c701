// Stand-in for the support library's Fragment (not served), built on the framework's Fragment,
// with a lifecycle.
package android.support.v4.app;

import android.arch.lifecycle.c;
import android.os.Bundle;

public class Fragment extends android.app.Fragment {
    private final c lifecycle = new c();

    public c getLifecycle() {
        return lifecycle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handle(c.a_2.ON_CREATE);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycle.handle(c.a_2.ON_RESUME);
    }

    @Override
    public void onPause() {
        lifecycle.handle(c.a_2.ON_PAUSE);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        lifecycle.handle(c.a_2.ON_DESTROY);
        super.onDestroy();
    }
}
