/*
 * A LinearLayoutCompat that paints a foreground drawable on top of its children. The constructor
 * reads the gravity, the drawable and the padding flag from styled attributes. setForeground swaps
 * the drawable, wires its callback and state, and switches drawing on or off. onSizeChanged and
 * onLayout raise boundsChanged, and draw() uses that flag to recompute the drawable's bounds after
 * super.draw has painted the children. State, hotspot and jump calls are forwarded so the drawable
 * follows the view's pressed and focused state.
 */
package com.google.android.material.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.R;

public class ForegroundLinearLayout extends LinearLayoutCompat {

    private Drawable foreground;

    /**
     * Scratch rects that are reused on every recompute. This one holds the area the drawable is
     * placed in, and overlayBounds holds the placed result, so draw() allocates nothing.
     */
    private final Rect selfBounds;

    private final Rect overlayBounds;

    /**
     * Defaults to Gravity.FILL, which stretches the drawable over the whole placement area.
     */
    private int foregroundGravity;

    protected boolean foregroundInsidePadding;

    /**
     * Set by size or layout changes and cleared in draw() once the bounds have been recomputed
     * from the current size.
     */
    boolean boundsChanged;

    public ForegroundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForegroundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.selfBounds = new Rect();
        this.overlayBounds = new Rect();
        this.foregroundGravity = Gravity.FILL;
        this.foregroundInsidePadding = true;
        this.boundsChanged = false;
        TypedArray typedArray = ThemeEnforcement.obtainStyledAttributes(context, attrs, R.styleable.ForegroundLinearLayout, defStyleAttr, 0);
        this.foregroundGravity = typedArray.getInt(R.styleable.ForegroundLinearLayout_android_foregroundGravity, this.foregroundGravity);
        Drawable drawable = typedArray.getDrawable(R.styleable.ForegroundLinearLayout_android_foreground);
        if (drawable != null)
            setForeground(drawable);
        this.foregroundInsidePadding = typedArray.getBoolean(R.styleable.ForegroundLinearLayout_foregroundInsidePadding, true);
        typedArray.recycle();
    }

    public void draw(Canvas canvas) {
        super.draw(canvas);
        Drawable drawable = this.foreground;
        if (drawable == null)
            return;
        // Bounds are recomputed only after a size or layout change, not on every frame.
        if (this.boundsChanged) {
            this.boundsChanged = false;
            Rect selfRect = this.selfBounds;
            Rect overlayRect = this.overlayBounds;
            int width = getRight() - getLeft();
            int height = getBottom() - getTop();
            // The area is the whole view when foregroundInsidePadding is set, and the interior
            // inside the padding when it is not.
            if (this.foregroundInsidePadding) {
                selfRect.set(0, 0, width, height);
            } else {
                selfRect.set(getPaddingLeft(), getPaddingTop(), width - getPaddingRight(), height - getPaddingBottom());
            }
            // Places a box of the drawable's intrinsic size inside selfRect. For example, CENTER
            // with a 40x40 drawable in a 100x60 view gives 30,10,70,50, while FILL gives all of
            // selfRect.
            Gravity.apply(this.foregroundGravity, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), selfRect, overlayRect);
            drawable.setBounds(overlayRect);
        }
        // Drawn after super.draw, so the foreground covers the children.
        drawable.draw(canvas);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        Drawable drawable = this.foreground;
        if (drawable != null)
            drawable.setHotspot(x, y);
    }

    protected void drawableStateChanged() {
        super.drawableStateChanged();
        Drawable drawable = this.foreground;
        if (drawable != null && drawable.isStateful())
            drawable.setState(getDrawableState());

    }

    public Drawable getForeground() {
        return this.foreground;
    }

    public int getForegroundGravity() {
        return this.foregroundGravity;
    }

    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.foreground;
        if (drawable != null)
            drawable.jumpToCurrentState();
    }

    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The OR keeps a pending true from onSizeChanged when a later layout reports no change.
        this.boundsChanged |= changed;
    }

    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.boundsChanged = true;
    }

    /**
     * The old drawable loses its callback and its scheduled runnables, so it can no longer
     * invalidate this view. setWillNotDraw(false) makes the layout call draw() while a foreground
     * exists, and setWillNotDraw(true) stops that when it is cleared.
     */
    public void setForeground(Drawable newForeground) {
        if (this.foreground != newForeground) {
            if (this.foreground != null) {
                this.foreground.setCallback(null);
                unscheduleDrawable(this.foreground);
            }
            this.foreground = newForeground;
            if (newForeground != null) {
                setWillNotDraw(false);
                newForeground.setCallback(this);
                if (newForeground.isStateful())
                    newForeground.setState(getDrawableState());
                if (this.foregroundGravity == Gravity.FILL)
                    newForeground.getPadding(new Rect());
            } else {
                setWillNotDraw(true);
            }
            requestLayout();
            invalidate();
        }
    }

    public void setForegroundGravity(int gravity) {
        // The comparison uses the gravity as passed, before START or TOP are added. For example,
        // BOTTOM is stored as START|BOTTOM.
        if (this.foregroundGravity != gravity) {
            // no horizontal gravity given: use start
            if ((gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == 0)
                gravity |= Gravity.START;
            // no vertical gravity given: use top
            if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0)
                gravity |= Gravity.TOP;
            this.foregroundGravity = gravity;
            if (gravity == Gravity.FILL && this.foreground != null) {
                Rect rect = new Rect();
                this.foreground.getPadding(rect);
            }
            requestLayout();
        }
    }

    /**
     * Accepting the foreground lets its invalidations and scheduled animations reach this view.
     */
    protected boolean verifyDrawable(Drawable drawable) {
        return (super.verifyDrawable(drawable) || drawable == this.foreground);
    }
}
