// Stand-in for the slider library's base slide (letter name com.daimajia.slider.library.b.a), written from this app's callers.
package com.daimajia.slider.library.b;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public abstract class a {
    final Context context;
    String description;
    int imageRes;
    c scaleType = c.Fit;
    b clickListener;
    private Bundle bundle;

    public a(Context context) {
        this.context = context;
    }

    public a a(String description) {
        this.description = description;
        return this;
    }

    public a a(int imageRes) {
        this.imageRes = imageRes;
        return this;
    }

    public a a(c scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public a a(b clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public a a(Bundle bundle) {
        this.bundle = bundle;
        return this;
    }

    public Bundle g() {
        return bundle;
    }

    /** Builds the slide's view. */
    public abstract View getView();

    /** Told when a slide is tapped. */
    public interface b {
        void a(a slider);
    }

    /** How the image fills the slide. */
    public enum c {
        /**
         * Only Fit is defined here; the library's enum also has CenterCrop, CenterInside and
         * FitCenterCrop.
         */
        Fit(ImageView.ScaleType.FIT_XY);

        final ImageView.ScaleType imageScaleType;

        c(ImageView.ScaleType imageScaleType) {
            this.imageScaleType = imageScaleType;
        }
    }
}
