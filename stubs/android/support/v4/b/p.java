// Stand-in for the support library's FragmentManager (letter name android.support.v4.b.p), written from this app's callers.
package android.support.v4.b;

import android.app.FragmentManager;

public class p {
    private final FragmentManager manager;

    public p(FragmentManager manager) {
        this.manager = manager;
    }

    /** Puts the fragment into the container in place of what it held, at once. */
    public void replace(int containerId, k fragment) {
        // Commits at once, allowing state loss, whereas the library's transactions wait for the
        // caller to commit them.
        manager.beginTransaction().replace(containerId, fragment).commitNowAllowingStateLoss();
    }
}
