// Stand-in for the support library's FragmentManager (not served): hands on to the framework's.
package android.support.v4.app;

import java.util.List;

public class FragmentManager {
    final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    /**
     * Lists framework fragments here; the support manager lists its own Fragment type.
     */
    public List<android.app.Fragment> getFragments() {
        return manager.getFragments();
    }
}
