// Stand-in for the support library's LinearLayoutManager (android.support.v7.widget.LinearLayoutManager), written from this app's callers.
package android.support.v7.widget;

import android.content.Context;

/** Rows one under another; the RecyclerView stand-in lays them out that way. */
public class LinearLayoutManager extends RecyclerView.h {

    /**
     * Ignores the context and holds no layout state.
     */
    public LinearLayoutManager(Context context) {
    }
}
