// Stand-in for the support library's Fragment (not served), built on the framework's Fragment,
// with a lifecycle.
package android.support.v4.app;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;

/**
 * The support library's Fragment does not extend the framework's Fragment; this stub does.
 */
public class Fragment extends android.app.Fragment {
    private final Lifecycle lifecycle = new Lifecycle();

    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handle(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycle.handle(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onPause() {
        lifecycle.handle(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        lifecycle.handle(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}
