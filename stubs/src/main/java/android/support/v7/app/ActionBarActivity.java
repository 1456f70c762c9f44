// Stand-in for the support library's ActionBarActivity: the platform Activity already has the
// action bar that this app uses.
package android.support.v7.app;

import android.app.Activity;

public class ActionBarActivity extends Activity {
}
