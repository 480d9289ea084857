// Stand-in for the slider library's SliderLayout (com.daimajia.slider.library.SliderLayout), written from this app's callers.
package com.daimajia.slider.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** Shows its slides one at a time and moves to the next every duration ms. */
public class SliderLayout extends FrameLayout {
    private final List<View> slideViews = new ArrayList<View>();
    private final List<com.daimajia.slider.library.Tricks.c.f> pageListeners =
            new ArrayList<com.daimajia.slider.library.Tricks.c.f>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int current;
    private long duration;
    private b transformer;
    private com.daimajia.slider.library.a.b customAnimation;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            show((current + 1) % slideViews.size());
            handler.postDelayed(this, duration);
        }
    };

    public SliderLayout(Context context) {
        super(context);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a slide; the first one is shown. */
    public void a(com.daimajia.slider.library.b.a slide) {
        View view = slide.getView();
        view.setVisibility(slideViews.isEmpty() ? VISIBLE : GONE);
        slideViews.add(view);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Adds a page listener, told each time the shown slide changes. */
    public void a(com.daimajia.slider.library.Tricks.c.f listener) {
        pageListeners.add(listener);
    }

    /** Starts moving to the next slide every duration ms. */
    public void setDuration(long duration) {
        this.duration = duration;
        handler.removeCallbacks(advance);
        handler.postDelayed(advance, duration);
    }

    public void setPresetTransformer(b transformer) {
        // Stored but never read: slides switch at once, with no fade.
        this.transformer = transformer;
    }

    public void setCustomAnimation(com.daimajia.slider.library.a.b animation) {
        // Also never read, so descriptions appear with no animation.
        this.customAnimation = animation;
    }

    private void show(int position) {
        slideViews.get(current).setVisibility(GONE);
        current = position;
        slideViews.get(current).setVisibility(VISIBLE);
        for (com.daimajia.slider.library.Tricks.c.f listener : pageListeners) {
            listener.a_(position);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(advance);
        super.onDetachedFromWindow();
    }

    /** Slide transitions. */
    public enum b {
        Fade
    }
}
