// Stand-in for the support library's Fragment under its short name: k() its activity, s() its
// view, f() called when its view is destroyed.
package android.support.v4.app;

import android.app.Activity;
import android.view.View;

public class i extends Fragment {
    public final Activity k() {
        return getActivity();
    }

    public final View s() {
        return getView();
    }

    public void f() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        f();
    }
}
