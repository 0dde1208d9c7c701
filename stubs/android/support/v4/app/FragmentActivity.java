// Stand-in for the support library's FragmentActivity (not served): the image loader checks
// for it; no activity of this app is one.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
