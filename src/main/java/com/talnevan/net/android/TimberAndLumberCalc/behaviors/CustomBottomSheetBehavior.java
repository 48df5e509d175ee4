package com.talnevan.net.android.TimberAndLumberCalc.behaviors;

import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A Bottom sheet implementation which extends the default one to provide the extra functionality like sheet lock. If
 * the bottom sheet is locked, all manual touch and nested scroll events are ignored. Locking still allows for programmatic setters.
 */

public class CustomBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V>
{

    /**
     * Only user gestures are gated; programmatic state changes still apply while locked.
     */
    private boolean locked = false;

    public CustomBottomSheetBehavior()
    {
        super();
    }

    public CustomBottomSheetBehavior(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Lock the bottom sheet
     *
     * @param locked {@code True} to lock and {@code False} to unlock
     */
    public void setLocked(boolean locked)
    {
        this.locked = locked;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event)
    {
        // Returning false leaves the touch stream to the child views.
        return !locked && super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY)
    {
        return !locked && super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed)
    {
        if (!locked)
        {
            // Without super, consumed stays untouched, so the scrolling child keeps the whole
            // delta.
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes)
    {
        // Declining here means this behavior gets no further nested-scroll callbacks for that
        // gesture.
        return !locked && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target)
    {
        if (!locked)
        {
            // Locking mid-scroll also skips the settle step in super, so the sheet stays where
            // dragging left it.
            super.onStopNestedScroll(coordinatorLayout, child, target);
        }
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event)
    {
        return !locked && super.onTouchEvent(parent, child, event);
    }
}
