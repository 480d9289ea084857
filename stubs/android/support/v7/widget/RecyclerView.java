// Stand-in for the support library's RecyclerView (android.support.v7.widget.RecyclerView), written from this app's callers.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/** Lays out one row per adapter position, top to bottom. */
public class RecyclerView extends LinearLayout {
    private final List<l> touchListeners = new ArrayList<l>();
    private l gestureOwner;

    public RecyclerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        // Every row is laid out at once, so the size hint changes nothing.
    }

    public void setLayoutManager(h layoutManager) {
        // Rows are always stacked top to bottom, as a vertical LinearLayoutManager would.
    }

    public void setAdapter(a<?> adapter) {
        // Builds and binds every row once, all at once, and keeps no reference to the adapter;
        // nothing is recycled or scrolled, so later changes to the adapter's data never appear.
        removeAllViews();
        addRows(adapter);
    }

    private <VH extends ViewHolder> void addRows(a<VH> adapter) {
        for (int position = 0; position < adapter.getItemCount(); position++) {
            VH holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    /** Adds a listener that sees every touch event before the rows. */
    public void a(l listener) {
        touchListeners.add(listener);
    }

    /** The row under a point in this view's coordinates, or null. */
    public View a(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float left = child.getLeft() + child.getTranslationX();
            float top = child.getTop() + child.getTranslationY();
            if (x >= left && x < left + child.getWidth() && y >= top && y < top + child.getHeight()) {
                return child;
            }
        }
        return null;
    }

    /** The adapter position of a row. */
    public int f(View child) {
        return indexOfChild(child);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            gestureOwner = null;
        }
        if (gestureOwner != null) {
            gestureOwner.b(this, e);
            return true;
        }
        for (l listener : touchListeners) {
            if (listener.a(this, e)) {
                gestureOwner = listener;
                MotionEvent cancel = MotionEvent.obtain(e);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(cancel);
                cancel.recycle();
                return true;
            }
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        for (l listener : touchListeners) {
            listener.a(disallowIntercept);
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    /** Layout manager. */
    public abstract static class h {
    }

    /** Adapter: makes and fills the rows. */
    public abstract static class a<VH extends ViewHolder> {

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);
    }

    public abstract static class Adapter<VH extends ViewHolder> extends a<VH> {
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        /**
         * The position is set only when the row is first built and never changes, since rows are
         * never moved or rebound.
         */
        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** Its adapter position. */
        public final int d() {
            return position;
        }
    }

    /** Item-touch listener. */
    public interface l {
        /** Sees a touch event before the rows; true takes the rest of the gesture. */
        boolean a(RecyclerView rv, MotionEvent e);

        /** Gets the rest of a gesture it took. */
        void b(RecyclerView rv, MotionEvent e);

        void a(boolean disallowIntercept);
    }
}
