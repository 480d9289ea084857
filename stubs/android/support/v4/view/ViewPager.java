// Stand-in for the support library's ViewPager (android.support.v4.view.ViewPager), written from this app's callers.
package android.support.v4.view;

import android.content.Context;
import android.support.v4.b.u;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** Shows one page (a fragment from its adapter) at a time; needs an id. */
public class ViewPager extends FrameLayout {
    private final List<f> pageListeners = new ArrayList<f>();
    private u adapter;
    private int currentItem = -1;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(u adapter) {
        this.adapter = adapter;
        currentItem = -1;
        // Tells the page listeners that page 0 is shown, which the library's setAdapter does not
        // report.
        setCurrentItem(0);
    }

    /** Shows a page and tells the page listeners; nothing when it is already shown. */
    public void setCurrentItem(int item) {
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        adapter.getFragmentManager().replace(getId(), adapter.a(item));
        for (f listener : pageListeners) {
            listener.onPageSelected(item);
        }
    }

    /** Adds a page listener. */
    public void a(f listener) {
        pageListeners.add(listener);
    }

    /** Page listener. */
    public interface f {
        void onPageSelected(int position);
    }
}
