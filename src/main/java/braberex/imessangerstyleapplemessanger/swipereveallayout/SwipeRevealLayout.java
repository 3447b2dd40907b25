/*
 * A ViewDragHelper captures only the front child and clamps its left edge between minus the back
 * child's width and zero. On release it settles to one end, driven by a Runnable posted on each
 * animation frame. mainLeft keeps the front view's offset so onLayout can put it back after a
 * relayout. setOpened reports a change only once, to the binder listener first and then the swipe
 * listener. open and close make the same move from code, either animated or at once.
 */
package braberex.imessangerstyleapplemessanger.swipereveallayout;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A row whose front view (the second child) is dragged to the left to reveal the view behind it
 * (the first child), which sits at the right edge. It settles open or closed, and tells its
 * listeners once the row has opened or closed.
 */
public class SwipeRevealLayout extends FrameLayout {

    /**
     * Told when the row has settled open or closed.
     */
    public static class SimpleSwipeListener {
        public void onOpened(SwipeRevealLayout view) {
        }

        public void onClosed(SwipeRevealLayout view) {
        }
    }

    private final ViewDragHelper dragHelper;
    private SimpleSwipeListener swipeListener, binderListener;
    /**
     * The last settled state; listeners are told only when this flips.
     */
    private boolean opened;
    /**
     * The front view's left offset in pixels, from minus the drag range up to 0; onLayout
     * reapplies it because a relayout puts the child back at its unshifted place.
     */
    private int mainLeft;

    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            // continueSettling advances the slide by one frame and returns false once it arrives;
            // the helper then goes idle, which lets onViewDragStateChanged report the final state.
            if (dragHelper.continueSettling(false)) {
                ViewCompat.postOnAnimation(SwipeRevealLayout.this, this);
            }
        }
    };

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Only the front view can be dragged; touches on the back view's buttons are left
                // to those buttons.
                return child == getChildAt(1);
            }

            @Override
            public void onViewCaptured(View capturedChild, int activePointerId) {
                // Once a drag has begun, the parent, such as a scrolling list, may not take the
                // gesture over.
                getParent().requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return dragRange();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // With a back view 200 wide, a drag to left -250 is held at -200 and a drag to +30
                // is held at 0, so the row never moves right.
                return Math.max(-dragRange(), Math.min(0, left));
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                mainLeft = left;
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // A fling decides by its direction alone. With no velocity and a back view 200
                // wide, a release at -120 opens (-120 < -100) and one at -80 closes.
                boolean open = xvel == 0 ? mainLeft < -dragRange() / 2 : xvel < 0;
                dragHelper.settleCapturedViewAt(open ? -dragRange() : 0, releasedChild.getTop());
                ViewCompat.postOnAnimation(SwipeRevealLayout.this, settle);
            }

            @Override
            public void onViewDragStateChanged(int state) {
                if (state == ViewDragHelper.STATE_IDLE) {
                    // Any nonzero offset counts as open, so the state follows where the settle
                    // actually ended.
                    setOpened(mainLeft != 0);
                }
            }
        });
    }

    public void setSwipeListener(SimpleSwipeListener listener) {
        this.swipeListener = listener;
    }

    /**
     * A second listener, for the helper that keeps each row's state across recycling.
     */
    public void setBinderListener(SimpleSwipeListener listener) {
        this.binderListener = listener;
    }

    public void open(boolean animate) {
        moveTo(true, animate);
    }

    public void close(boolean animate) {
        moveTo(false, animate);
    }

    private void moveTo(boolean open, boolean animate) {
        View main = getChildAt(1);
        int left = open ? -dragRange() : 0;
        // smoothSlideViewTo returns false when the view is already at the target, and then the
        // code falls through to the instant path below.
        if (animate && dragHelper.smoothSlideViewTo(main, left, main.getTop())) {
            ViewCompat.postOnAnimation(this, settle);
            return;
        }
        // Stops any drag or settle still running, so it cannot move the view after the jump.
        dragHelper.abort();
        // offsetLeftAndRight takes a delta, so the current left is subtracted: going from -200 to
        // 0 shifts the view by +200.
        main.offsetLeftAndRight(left - main.getLeft());
        mainLeft = left;
        setOpened(open);
    }

    private void setOpened(boolean open) {
        if (open == opened) {
            return;
        }
        opened = open;
        // The binder listener runs first, so the helper has updated its set of open rows, and
        // closed the others, before the screen's listener hears of it.
        for (SimpleSwipeListener listener : new SimpleSwipeListener[]{binderListener, swipeListener}) {
            if (listener == null) {
                continue;
            }
            if (open) {
                listener.onOpened(this);
            } else {
                listener.onClosed(this);
            }
        }
    }

    private int dragRange() {
        // The back view's width, which is 0 before the first layout, so an open before layout only
        // takes effect once the row has been measured.
        return getChildAt(0).getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View secondary = getChildAt(0);
        // Pins the back view to the right edge at its measured width, keeping the vertical place
        // it was given.
        secondary.layout(getWidth() - secondary.getMeasuredWidth(), secondary.getTop(), getWidth(), secondary.getBottom());
        // While a drag or settle runs, the helper owns the offset. At rest the offset is rebuilt
        // from opened, so an open() made before the width was known lands fully open.
        if (dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE) {
            mainLeft = opened ? -dragRange() : 0;
        }
        getChildAt(1).offsetLeftAndRight(mainLeft);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returns true so that the helper keeps receiving the later events of the gesture.
        return true;
    }
}
