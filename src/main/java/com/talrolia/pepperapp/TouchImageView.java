package com.talrolia.pepperapp;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * ImageView with pinch zoom limited to minZoom..maxZoom and one-finger drag. The scaled image is
 * kept inside the view, and a press that moves under 3 px counts as a click.
 */
public class TouchImageView extends ImageView {
    // “touchMode” has three values: NONE (0), DRAG (1), and ZOOM (2).
    // “matrix” holds an image’s transformation, “matrixValues” will contain
    // the transformation’s coordinates (which is what we use to detect overscrolls).
    Matrix matrix;
    int touchMode = 0;
    float[] matrixValues;
    // “lastTouch” and “startTouch” will keep track of your finger’s location during drags.
    PointF lastTouch = new PointF();
    PointF startTouch = new PointF();
    // “minZoom” and “maxZoom” bound the zoom level.
    // “currentZoom” will contain the current zoom amount (used for overscroll detection).
    float minZoom = 1f;
    float maxZoom = 10f;
    float currentZoom = 1f;
    // “viewWidth” and “viewHeight” will contain view’s dimensions.
    int viewWidth;
    int viewHeight;
    protected float contentWidth;
    protected float contentHeight;
    ScaleGestureDetector scaleDetector;
    Context context;
    int lastWidth;
    int lastHeight;


    // Basic Constructor
    public TouchImageView(final Context context) {
        super(context);
        init(context);
    }

    // Inflation Constructor
    public TouchImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(final Context context) {
        super.setClickable(true);
        this.context = context;
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        matrix = new Matrix();
        matrixValues = new float[9];
        // Drawing follows the image matrix only with ScaleType.MATRIX. Under any other scale type
        // the pan and zoom below would have no visible effect.
        setImageMatrix(matrix);
        setScaleType(ScaleType.MATRIX);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                // Every event goes to the scale detector first, so a pinch is tracked even while
                // the drag code below runs. onScaleBegin then switches touchMode to zoom.
                scaleDetector.onTouchEvent(event);

                final PointF currentTouch = new PointF(event.getX(), event.getY());
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastTouch.set(currentTouch);
                        startTouch.set(lastTouch);
                        touchMode = 1;
                        break;
                    case MotionEvent.ACTION_UP:
                        touchMode = 0;
                        final int xDiff = (int) Math.abs(currentTouch.x - startTouch.x);
                        final int yDiff = (int) Math.abs(currentTouch.y - startTouch.y);
                        // Tap test against the down point: down at (100,100) and up at (102,101)
                        // gives diffs 2 and 1, so performClick fires. A move to (103,100) does
                        // not.
                        if ((xDiff < 3) && (yDiff < 3)) {
                            performClick();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Drags only run in mode 1. After a pinch, or after ACTION_POINTER_UP sets
                        // 0, panning resumes only with the next ACTION_DOWN.
                        if (touchMode == 1) {
                            final float deltaX = currentTouch.x - lastTouch.x;
                            final float deltaY = currentTouch.y - lastTouch.y;
                            final float transX = axisTranslation(deltaX, viewWidth,
                                    contentWidth * currentZoom);
                            final float transY = axisTranslation(deltaY, viewHeight,
                                    contentHeight * currentZoom);
                            // An axis moves only where the zoomed content is larger than the view.
                            // fixTranslation then pulls any overshoot back inside.
                            matrix.postTranslate(transX, transY);
                            fixTranslation();
                            // Deltas are measured from the previous move event, not from the start
                            // point.
                            lastTouch.set(currentTouch.x, currentTouch.y);
                        }
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        touchMode = 0;
                        break;
                }

                setImageMatrix(matrix);
                invalidate();

                return true;
            }
        });
    }

    /**
     * Returns the correction to add so the translation lands in the allowed range, or 0 when it is
     * already inside. Content smaller than the view must stay fully inside: range [0, view -
     * content]. Larger content must leave no gap at an edge: range [view - content, 0]. Example:
     * view 500, content 800 gives range [-300, 0]. A translation of -350 returns 50, ending at
     * -300.
     */
    float clampTranslation(final float translation, final float viewSize,
                           final float contentSize) {

        float minTrans;
        float maxTrans;

        if (contentSize <= viewSize) {
            minTrans = 0;
            maxTrans = viewSize - contentSize;
        } else {
            minTrans = viewSize - contentSize;
            maxTrans = 0;
        }

        if (translation < minTrans) {
            return -translation + minTrans;
        } else if (translation > maxTrans) {
            return -translation + maxTrans;
        }
        return 0;
    }

    /**
     * Content size is the fitted size times currentZoom, so currentZoom must always match the
     * scale applied to the matrix.
     */
    void fixTranslation() {
        matrix.getValues(matrixValues);

        final float transX = matrixValues[Matrix.MTRANS_X];
        final float transY = matrixValues[Matrix.MTRANS_Y];

        final float fixTransX = clampTranslation(transX, viewWidth, contentWidth * currentZoom);
        final float fixTransY = clampTranslation(transY, viewHeight, contentHeight * currentZoom);

        if ((fixTransX != 0) || (fixTransY != 0)) {
            matrix.postTranslate(fixTransX, fixTransY);
        }
    }

    /**
     * Returns the drag translation along one axis: 0 when the content fits
     * inside the view, otherwise the delta.
     *
     * @param delta       drag distance
     * @param viewSize    view size
     * @param contentSize content size
     * @return value
     */
    float axisTranslation(final float delta, final float viewSize, final float contentSize) {
        if (contentSize <= viewSize) {
            return 0;
        } else {
            return delta;
        }
    }

    /**
     * Fits the drawable into the view, centers it and records the size
     * the content takes on the screen.
     *
     * @param widthMeasureSpec  width
     * @param heightMeasureSpec height
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Rescales the image when the view size changes

        if (((lastHeight != viewWidth) || (lastHeight != viewHeight))
                && (viewWidth != 0)
                && (viewHeight != 0)) {

            lastHeight = viewHeight;
            lastWidth = viewWidth;

            // The drawable is refitted only at zoom 1. A size change while zoomed keeps the user's
            // matrix and only re-clamps it.
            if (currentZoom == 1) {
                final Drawable bmapDrawable = getDrawable();
                if ((bmapDrawable == null) || (bmapDrawable.getIntrinsicWidth() == 0)
                        || (bmapDrawable.getIntrinsicHeight() == 0)) {
                    lastHeight = 0; // nothing is fitted yet, so the next measure tries again
                    return;
                }

                final int bmapWidth = bmapDrawable.getIntrinsicWidth();
                final int bmapHeight = bmapDrawable.getIntrinsicHeight();

                Log.d("bmSize", "bmWidth: " + bmapWidth + " bmHeight : " + bmapHeight);

                final float scaleX = viewWidth / (float) bmapWidth;
                final float scaleY = viewHeight / (float) bmapHeight;
                // Fit-inside scale. Example: view 1000x500 with a 2000x2000 bitmap gives scaleX
                // 0.5 and scaleY 0.25. The scale is 0.25, showing 500x500, with 250 px spare on
                // each side horizontally and none vertically.
                final float scale = Math.min(scaleX, scaleY);
                matrix.setScale(scale, scale);


                // Center the image
                float redundantYSpace = viewHeight - (scale * bmapHeight);
                float redundantXSpace = viewWidth - (scale * bmapWidth);
                redundantYSpace /= 2;
                redundantXSpace /= 2;

                matrix.postTranslate(redundantXSpace, redundantYSpace);

                // This equals scale * bitmap size, the on-screen size at zoom 1. Zoom multiplies
                // it for bounds checks.
                contentWidth = viewWidth - (2 * redundantXSpace);
                contentHeight = viewHeight - (2 * redundantYSpace);
                setImageMatrix(matrix);
            }
            fixTranslation();
        }
    }

    /**
     * The value is not checked against minZoom or currentZoom. A lower limit takes effect on the
     * next scale gesture, which clamps currentZoom to it.
     */
    public void setMaxZoom(final float maxZoom) {
        this.maxZoom = maxZoom;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(final ScaleGestureDetector detector) {
            touchMode = 2; // three possible values MODE_NONE, MODE_DRAG or MODE_ZOOM
            return true;
        }

        /**
         * Applies the detector's scale factor, clamped between minZoom and maxZoom.
         * When the zoomed content does not fill the view in either direction
         * (contentWidth * newZoom <= viewWidth or contentHeight * newZoom <= viewHeight),
         * the zoom is anchored at the view center, otherwise at the gesture focus.
         * <p/>
         * fixTranslation() is called afterwards so the bounding box stays correct.
         *
         * @param detector detector
         * @return value
         */
        @Override
        public boolean onScale(final ScaleGestureDetector detector) {
            //zoom
            float deltaScale = detector.getScaleFactor();
            final float previousZoom = currentZoom;
            currentZoom *= deltaScale;
            if (currentZoom > maxZoom) {
                currentZoom = maxZoom;
                // The step is recomputed so the matrix reaches exactly the clamped zoom. Example:
                // previous zoom 8 and factor 1.5 would give 12. That is clamped to 10, so the step
                // becomes 10/8 = 1.25.
                deltaScale = maxZoom / previousZoom;
            } else if (currentZoom < minZoom) {
                currentZoom = minZoom;
                deltaScale = minZoom / previousZoom;
            }
            if ((contentWidth * currentZoom <= viewWidth)
                    || (contentHeight * currentZoom <= viewHeight)) {
                matrix.postScale(deltaScale, deltaScale, viewWidth / 2, viewHeight / 2);
            } else {
                matrix.postScale(deltaScale, deltaScale, detector.getFocusX(), detector.getFocusY());
            }
            fixTranslation();
            return true;
        }
    }


}
