// Stand-in for the support library's DrawerLayout (android.support.v4.widget.DrawerLayout), written from this app's callers.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/** Child 0 is the content, child 1 the drawer at the start edge, hidden until opened. */
public class DrawerLayout extends FrameLayout {
    private DrawerListener listener;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View drawer = getChildAt(1);
        ((LayoutParams) drawer.getLayoutParams()).gravity = Gravity.START;
        drawer.setClickable(true);
        drawer.setVisibility(GONE);
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    public boolean isDrawerOpen() {
        return getChildAt(1).getVisibility() == VISIBLE;
    }

    public void openDrawer() {
        if (!isDrawerOpen()) {
            View drawer = getChildAt(1);
            // Shows the drawer at once, with no slide or scrim, and calls the listener straight
            // away instead of after an animation.
            drawer.setVisibility(VISIBLE);
            if (listener != null) {
                listener.a(drawer);
            }
        }
    }

    /** Closes the drawer. */
    public void b() {
        if (isDrawerOpen()) {
            View drawer = getChildAt(1);
            drawer.setVisibility(GONE);
            if (listener != null) {
                listener.b(drawer);
            }
        }
    }

    public interface DrawerListener {
        /** The drawer has opened. */
        void a(View drawerView);

        /** The drawer has closed. */
        void b(View drawerView);
    }
}
