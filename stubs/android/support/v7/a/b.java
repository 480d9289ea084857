// Stand-in for the support library's ActionBarDrawerToggle (letter name android.support.v7.a.b), written from this app's callers.
package android.support.v7.a;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

public class b implements DrawerLayout.DrawerListener {
    private final DrawerLayout drawerLayout;
    private final Toolbar toolbar;
    private final int openRes;
    private final int closeRes;

    /**
     * The activity is ignored; only the toolbar gets the icon and the descriptions.
     */
    public b(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openRes, int closeRes) {
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.openRes = openRes;
        this.closeRes = closeRes;
    }

    /** The drawer has opened. */
    @Override
    public void a(View drawerView) {
        toolbar.setNavigationContentDescription(closeRes);
    }

    /** The drawer has closed. */
    @Override
    public void b(View drawerView) {
        toolbar.setNavigationContentDescription(openRes);
    }

    /** Gives the toolbar a navigation icon that opens the drawer, or closes it when open. */
    public void a() {
        // A fixed platform menu icon, whereas the library draws an icon that morphs between bars
        // and an arrow.
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationContentDescription(drawerLayout.isDrawerOpen() ? closeRes : openRes);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawerLayout.isDrawerOpen()) {
                    drawerLayout.b();
                } else {
                    drawerLayout.openDrawer();
                }
            }
        });
    }
}
