// Stand-in for the design library's TabLayout (android.support.design.widget.TabLayout), written from this app's callers.
package android.support.design.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** A row of tabs, one TextView each; a tap selects a tab. */
public class TabLayout extends LinearLayout {
    public static final int GRAVITY_FILL = 0;

    private final List<e> tabs = new ArrayList<e>();
    private e selectedTab;
    /**
     * Starts false, so tabs only wrap their text until setTabGravity is called, whereas the design
     * library's TabLayout fills the width by default.
     */
    private boolean fill;
    private b listener;

    public TabLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Makes a new tab. */
    public e a() {
        return new e(this);
    }

    /** Adds a tab; the first one added is selected. */
    public void a(e tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view, tabParams());
        if (selectedTab == null) {
            select(tab);
        } else {
            style(tab, false);
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    public void setTabGravity(int gravity) {
        fill = gravity == GRAVITY_FILL;
        for (e tab : tabs) {
            tab.view.setLayoutParams(tabParams());
        }
    }

    public void setOnTabSelectedListener(b listener) {
        this.listener = listener;
    }

    private LayoutParams tabParams() {
        if (fill) {
            return new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        }
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void select(e tab) {
        e old = selectedTab;
        if (old == tab) {
            if (listener != null) {
                listener.c(tab);
            }
            return;
        }
        selectedTab = tab;
        if (old != null) {
            style(old, false);
        }
        style(tab, true);
        if (listener != null) {
            if (old != null) {
                listener.b(old);
            }
            listener.a(tab);
        }
    }

    private static void style(e tab, boolean selected) {
        tab.view.setSelected(selected);
        // The colours, the bold type, the 12sp text and the padding are all fixed here, whereas
        // the design library takes tab colours and text appearance from the theme and the tab
        // attributes.
        tab.view.setBackgroundColor(selected ? Color.rgb(46, 125, 50) : Color.rgb(224, 224, 224));
        tab.view.setTextColor(selected ? Color.WHITE : Color.BLACK);
        tab.view.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
    }

    /** A tab. */
    public static class e {
        private final TextView view;
        private int position = -1;

        e(final TabLayout parent) {
            view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setTextSize(12);
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(padding / 4, padding, padding / 4, padding);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    parent.select(e.this);
                }
            });
        }

        /** Sets its text. */
        public e a(CharSequence text) {
            view.setText(text);
            return this;
        }

        /** Its position. */
        public int c() {
            return position;
        }
    }

    /** Tab selection listener. */
    public interface b {
        /** A tab was selected. */
        void a(e tab);

        /** A tab was unselected. */
        void b(e tab);

        /** The selected tab was tapped again. */
        void c(e tab);
    }

    /** Selects the tab of the page a ViewPager shows. */
    public static class f implements ViewPager.f {
        private final TabLayout tabLayout;

        public f(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageSelected(int position) {
            e tab = tabLayout.tabs.get(position);
            if (tab != tabLayout.selectedTab) {
                tabLayout.select(tab);
            }
        }
    }
}
