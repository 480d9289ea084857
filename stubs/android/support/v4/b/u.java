// Stand-in for the support library's fragment pager adapter (letter name android.support.v4.b.u), written from this app's callers.
package android.support.v4.b;

public abstract class u {
    private final p fragmentManager;

    public u(p fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** The page at a position. */
    public abstract k a(int position);

    /** The number of pages. */
    public abstract int b();

    public p getFragmentManager() {
        return fragmentManager;
    }
}
