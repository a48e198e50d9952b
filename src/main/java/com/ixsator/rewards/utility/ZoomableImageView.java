/*
 * Image view that fits its drawable on the first layout, then lets the user pinch-zoom, double-tap
 * zoom and drag-pan it through one shared Matrix. onMeasure scales and centres the drawable at
 * zoom 1 and records its fitted size in imageWidth and imageHeight. The touch listener,
 * ScaleListener and onDoubleTap then change the matrix and currentZoom, and each ends with
 * clampTranslation so the image stays aligned to the view edges. The pinch and double-tap paths
 * keep currentZoom between minZoom and maxZoom.
 */
package com.ixsator.rewards.utility;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import java.math.BigDecimal;

public class ZoomableImageView extends AppCompatImageView implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener
{
    public float viewHeight;
    public float viewWidth;
    /**
     * Upper zoom limit, 3 by default, used by both the pinch and the double-tap paths.
     */
    public long maxZoom;
    /**
     * Width of the image as fitted at zoom 1, set in onMeasure; times currentZoom it gives the
     * on-screen width, and it stays 0 until the first fit.
     */
    public float imageWidth;
    public float imageHeight;
    public ScaleGestureDetector scaleDetector;
    // 0 = none, 1 = drag, 2 = zoom
    public int touchMode;
    public final long minZoom;
    public final PointF lastTouch;
    public GestureDetector gestureDetector;
    public final PointF downPoint;
    public float currentZoom;
    /**
     * Stays 0 until the first fit in onMeasure; once set, it stops later measures from fitting
     * again.
     */
    public int lastViewHeight;
    public Matrix matrix;
    public float[] matrixValues;

    public ZoomableImageView(final Context context)
    {
        super(context);
        touchMode = 0;
        lastTouch = new PointF();
        downPoint = new PointF();
        minZoom = 1L;
        maxZoom = 3L;
        currentZoom = 1.0f;
        this.init(context);
    }

    public ZoomableImageView(final Context context, final AttributeSet set)
    {
        super(context, set);
        touchMode = 0;
        lastTouch = new PointF();
        downPoint = new PointF();
        minZoom = 1L;
        maxZoom = 3L;
        currentZoom = 1.0f;
        this.init(context);
    }

    // Pulls the image back so it does not drift past the view edges
    public final void clampTranslation()
    {
        // Indices 2 and 5 of a 3x3 matrix's values are the X and Y translation.
        matrix.getValues(matrixValues);
        final float transX = matrixValues[2];
        final float transY = matrixValues[5];
        final float scaledWidth = imageWidth * currentZoom;
        float minTransX = viewWidth - scaledWidth;
        float maxTransX;
        // When the scaled image is narrower than the view, the allowed X offset runs from 0 to the
        // spare width, otherwise from view minus image to 0; with a 1000 px view and a 3000 px
        // image the range is -2000 to 0, so an offset of -2500 is pushed back by 500.
        if (scaledWidth <= viewWidth)
        {
            maxTransX = minTransX;
            minTransX = 0.0f;
        }
        else
        {
            maxTransX = 0.0f;
        }
        float fixTransX;
        if (transX < minTransX)
        {
            fixTransX = -transX + minTransX;
        }
        else if (transX > maxTransX)
        {
            fixTransX = -transX + maxTransX;
        }
        else
        {
            fixTransX = 0.0f;
        }
        final float scaledHeight = imageHeight * currentZoom;
        float minTransY = viewHeight - scaledHeight;
        float maxTransY;
        if (scaledHeight <= viewHeight)
        {
            maxTransY = minTransY;
            minTransY = 0.0f;
        }
        else
        {
            maxTransY = 0.0f;
        }
        float fixTransY = 0.0f;
        if (transY < minTransY)
        {
            fixTransY = -transY + minTransY;
        }
        else if (transY > maxTransY)
        {
            fixTransY = -transY + maxTransY;
        }
        // The integer casts ignore corrections smaller than one pixel.
        if ((int)fixTransX != 0 || (int)fixTransY != 0)
        {
            matrix.postTranslate(fixTransX, fixTransY);
        }
    }

    public final void init(final Context context)
    {
        super.setClickable(true);
        gestureDetector = new GestureDetector(context, this);
        gestureDetector.setOnDoubleTapListener(this);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        matrix = new Matrix();
        matrixValues = new float[9];
        // The MATRIX scale type makes the view draw through this matrix, which every gesture edits
        // in place.
        this.setImageMatrix(matrix);
        this.setScaleType(ImageView.ScaleType.MATRIX);
        this.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public final boolean onTouch(final View view, final MotionEvent motionEvent)
            {
                final ZoomableImageView zoomView = ZoomableImageView.this;
                // Both detectors see every event before the switch, so onScaleBegin may already
                // have set touchMode to 2 for this event, and the move case below then skips
                // panning.
                zoomView.scaleDetector.onTouchEvent(motionEvent);
                zoomView.gestureDetector.onTouchEvent(motionEvent);
                final PointF pointF = new PointF(motionEvent.getX(), motionEvent.getY());
                switch (motionEvent.getAction())
                {
                    // 0 is ACTION_DOWN: drag mode starts, and the press point is kept for the tap
                    // test.
                    case 0:
                        zoomView.lastTouch.set(pointF);
                        zoomView.downPoint.set(zoomView.lastTouch);
                        zoomView.touchMode = 1;
                        break;
                    case 1:
                    {
                        zoomView.touchMode = 0;
                        final int moveX = (int)Math.abs(pointF.x - zoomView.downPoint.x);
                        final int moveY = (int)Math.abs(pointF.y - zoomView.downPoint.y);
                        // Less than 3 px of travel on both axes counts as a tap and is reported
                        // through performClick.
                        if (moveX < 3 && moveY < 3)
                        {
                            zoomView.performClick();
                        }
                        break;
                    }
                    // 2 is ACTION_MOVE; the matrix moves by the finger's travel since the last
                    // event, and lastTouch then follows the finger.
                    case 2:
                        if (zoomView.touchMode == 1)
                        {
                            final float deltaX = pointF.x - zoomView.lastTouch.x;
                            final float deltaY = pointF.y - zoomView.lastTouch.y;
                            // No panning along an axis where the image fits the view
                            final float dragX = zoomView.imageWidth * zoomView.currentZoom <= zoomView.viewWidth ? 0.0f : deltaX;
                            final float dragY = zoomView.imageHeight * zoomView.currentZoom <= zoomView.viewHeight ? 0.0f : deltaY;
                            zoomView.matrix.postTranslate(dragX, dragY);
                            zoomView.clampTranslation();
                            zoomView.lastTouch.set(pointF.x, pointF.y);
                        }
                        break;
                    // 6 is ACTION_POINTER_UP; lifting one finger of a pinch ends drag mode, so the
                    // remaining finger does not pan until a new ACTION_DOWN.
                    case 6:
                        zoomView.touchMode = 0;
                        break;
                    default:
                        break;
                }
                zoomView.setImageMatrix(zoomView.matrix);
                zoomView.invalidate();
                // Returning true consumes the whole gesture, so later events keep arriving here.
                return true;
            }
        });
    }

    @Override
    public final boolean onDoubleTap(final MotionEvent motionEvent)
    {
        final float oldZoom = this.currentZoom;
        final long newZoom;
        // BigDecimal compares the float zoom and the long limit exactly: only a zoom of exactly
        // maxZoom toggles down to minZoom, and any other zoom jumps to maxZoom.
        if (BigDecimal.valueOf(oldZoom).compareTo(BigDecimal.valueOf(maxZoom)) == 0)
        {
            newZoom = minZoom;
        }
        else
        {
            newZoom = maxZoom;
        }
        currentZoom = newZoom;
        // The matrix is scaled by the ratio of new to old zoom about the view centre; going from
        // 1.5 to 3 scales it by 2.
        final float n = newZoom / oldZoom;
        this.matrix.postScale(n, n, this.viewWidth / 2.0f, this.viewHeight / 2.0f);
        this.clampTranslation();
        return false;
    }

    /**
     * This callback and the remaining GestureDetector callbacks do nothing; among them, only
     * onDoubleTap changes the view.
     */
    @Override
    public final boolean onDoubleTapEvent(final MotionEvent motionEvent)
    {
        return false;
    }

    @Override
    public final boolean onDown(final MotionEvent motionEvent)
    {
        return false;
    }

    @Override
    public final boolean onFling(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float n, final float n2)
    {
        return false;
    }

    @Override
    public final void onLongPress(final MotionEvent motionEvent)
    {
    }

    @Override
    public final void onMeasure(final int n, final int n2)
    {
        super.onMeasure(n, n2);
        viewWidth = View.MeasureSpec.getSize(n);
        viewHeight = View.MeasureSpec.getSize(n2);
        // Skips the fit when either size is 0, or when lastViewHeight and both sizes are already
        // positive; a 0x0 measure returns, a 1080x1920 measure with lastViewHeight 0 fits and
        // stores 1920, and later measures return here.
        if ((Math.signum(this.lastViewHeight) == Math.signum(this.viewWidth) && Math.signum(this.lastViewHeight) == Math.signum(this.viewHeight)) || Math.signum(this.viewWidth) == Math.signum(0.0f) || Math.signum(this.viewHeight) == Math.signum(0.0f))
        {
            return;
        }
        this.lastViewHeight = (int)this.viewHeight;
        // Only a zoom from 1 up to just below 2 passes this integer test, so an image zoomed to 2
        // or more is not refitted.
        if ((int)this.currentZoom == 1)
        {
            final Drawable getDrawable = this.getDrawable();
            if (getDrawable == null || getDrawable.getIntrinsicWidth() == 0 || getDrawable.getIntrinsicHeight() == 0)
            {
                return;
            }
            final int intrinsicWidth = getDrawable.getIntrinsicWidth();
            final int intrinsicHeight = getDrawable.getIntrinsicHeight();
            // Fits the image into the view and centres it
            final float min = Math.min(this.viewWidth / intrinsicWidth, this.viewHeight / intrinsicHeight);
            this.matrix.setScale(min, min);
            final float n4 = this.viewHeight - intrinsicHeight * min;
            final float n3 = this.viewWidth - min * intrinsicWidth;
            final float n5 = n4 / 2.0f;
            final float n6 = n3 / 2.0f;
            this.matrix.postTranslate(n6, n5);
            this.imageWidth = this.viewWidth - n6 * 2.0f;
            this.imageHeight = this.viewHeight - n5 * 2.0f;
            this.setImageMatrix(this.matrix);
        }
        // This also runs when the zoom test above fails, so the offset is limited again for the
        // new view size.
        this.clampTranslation();
    }

    @Override
    public final boolean onScroll(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float n, final float n2)
    {
        return false;
    }

    @Override
    public final void onShowPress(final MotionEvent motionEvent)
    {
    }

    @Override
    public final boolean onSingleTapConfirmed(final MotionEvent motionEvent)
    {
        return false;
    }

    @Override
    public final boolean onSingleTapUp(final MotionEvent motionEvent)
    {
        return false;
    }

    public void setMaxZoom(final float n)
    {
        // Truncates to a whole number, so 2.5 becomes 2.
        this.maxZoom = (long)n;
    }

    public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener
    {
        @Override
        public final boolean onScale(final ScaleGestureDetector scaleGestureDetector)
        {
            final float scaleFactor = scaleGestureDetector.getScaleFactor();
            final float currentZoom = ZoomableImageView.this.currentZoom;
            ZoomableImageView.this.currentZoom *= scaleFactor;
            float n = scaleFactor;
            // The factor is cut so that the matrix ends at the clamped zoom; zoom 2.5 times 1.5
            // gives 3.75, which clamps to 3 with a factor of 3 / 2.5 = 1.2, and the lower limit
            // works the same way.
            if (ZoomableImageView.this.currentZoom > maxZoom)
            {
                ZoomableImageView.this.currentZoom = maxZoom;
                n = maxZoom / currentZoom;
            }
            else if (ZoomableImageView.this.currentZoom < minZoom)
            {
                ZoomableImageView.this.currentZoom = minZoom;
                n = minZoom / currentZoom;
            }
            // While the scaled image still fits the view on either axis it zooms about the view
            // centre; once it is larger on both axes it zooms about the fingers' focus point.
            if (imageWidth * ZoomableImageView.this.currentZoom <= viewWidth || imageHeight * ZoomableImageView.this.currentZoom <= viewHeight)
            {
                matrix.postScale(n, n, viewWidth / 2.0f, viewHeight / 2.0f);
            }
            else
            {
                matrix.postScale(n, n, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
            }
            ZoomableImageView.this.clampTranslation();
            return true;
        }

        @Override
        public final boolean onScaleBegin(final ScaleGestureDetector scaleGestureDetector)
        {
            // Mode 2 stops the touch listener from panning during the pinch, and returning true
            // lets the detector go on to call onScale.
            ZoomableImageView.this.touchMode = 2;
            return true;
        }
    }
}
