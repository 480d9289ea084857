// Stand-in for the support library's AppCompatActivity (letter name android.support.v7.a.f), written from this app's callers.
package android.support.v7.a;

import android.app.Activity;
import android.support.v4.b.p;
import android.support.v7.widget.Toolbar;

public class f extends Activity {

    /** Makes the toolbar this activity's action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar. */
    public a f() {
        // Wraps the platform action bar in a new object on every call.
        return new a(getActionBar());
    }

    /** The fragment manager. */
    public p e() {
        return new p(getFragmentManager());
    }
}
