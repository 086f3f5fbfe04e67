/*
 * Resizes a view's container as the user drags and reports collapse or expand thresholds to a
 * listener. onTouch picks the view to resize and captures its height as the baseline when none is
 * held, then handleTouch applies each DOWN, MOVE or UP event to the layout height. All gesture
 * state is static, so every caller shares one gesture. Resetting toolbarHeight to -1 after a
 * threshold or snap-back makes the next onTouch take the current height as the new baseline.
 */
package o;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public abstract class ResizeTouchHelper {
    /**
     * Baseline height for the current gesture; -1 means none has been captured yet.
     */
    private static int toolbarHeight = -1;
    /**
     * Maximum movement, in pixels, for a DOWN/UP pair to count as a tap.
     */
    private static int touchSlop = 5;
    /**
     * Raw screen Y of the last applied move, used as the reference for the next delta.
     */
    private static float currentY = -1.0f;
    /**
     * View-local coordinates at ACTION_DOWN, compared at ACTION_UP for tap detection.
     */
    private static float startX;
    private static float startY;
    private static boolean isOpen;
    /**
     * Ensures onExpand fires at most once per gesture during MOVE.
     */
    private static boolean expandFired;
    /**
     * Stored weakly and replaced only when empty or cleared; handleTouch calls the listener
     * argument instead.
     */
    private static WeakReference<ResizeListener> listener;

    /**
     * Animates the layout height from one value to another over 300 ms, writing each frame's value
     * into the view's params.
     */
    private static void animateHeight(final View view, int from, int to) {
        ValueAnimator expandAnimation = ValueAnimator.ofInt(from, to);
        expandAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animValue = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams params1 = view.getLayoutParams();
                params1.height = animValue;
                view.setLayoutParams(params1);
            }
        });
        expandAnimation.setDuration(300);
        expandAnimation.start();
    }

    /**
     * Clearing the referent lets the next onTouch store a new listener.
     */
    public static void clearListener() {
        if (listener != null) {
            listener.clear();
        }
    }

    public static void onTouch(View view, MotionEvent event, boolean mustDragUpToExpand, boolean reverse, ResizeListener listener) {
        if (ResizeTouchHelper.listener == null || ResizeTouchHelper.listener.get() == null) {
            ResizeTouchHelper.listener = new WeakReference<>(listener);
        }
        // Resize either the direct parent or the ancestor four levels up
        View viewToResize = mustDragUpToExpand ? (View) view.getParent() : (View) view.getParent().getParent().getParent().getParent();
        ViewGroup.LayoutParams params = viewToResize.getLayoutParams();

        // Captured only when unset, so the baseline holds through the gesture until a threshold or
        // snap-back resets it.
        if (toolbarHeight == -1) {
            toolbarHeight = params.height;
        }
        handleTouch(event, mustDragUpToExpand, reverse, listener, viewToResize, params);
    }

    /**
     * Overload that always resizes the direct parent in the default mode, with both flags false.
     */
    public static void onTouch(View view, MotionEvent event, ResizeListener listener) {
        if (ResizeTouchHelper.listener == null || ResizeTouchHelper.listener.get() == null) {
            ResizeTouchHelper.listener = new WeakReference<>(listener);
        }
        View viewToResize = (View) view.getParent();
        ViewGroup.LayoutParams params = viewToResize.getLayoutParams();

        if (toolbarHeight == -1) {
            toolbarHeight = params.height;
        }
        handleTouch(event, false, false, listener, viewToResize, params);
    }

    public static void handleTouch(MotionEvent event, boolean mustDragUpToExpand, boolean reverse, ResizeListener listener, View viewToResize, ViewGroup.LayoutParams params) {
        switch (event.getActionMasked()) {
            // Raw Y is used for deltas so that resizing the view does not shift the reference
            // point.
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                currentY = event.getRawY();
                expandFired = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: with currentY 500 and raw Y 520 the finger moved down, so the height
                // drops by 20.
                boolean dragDown = currentY < event.getRawY();
                // In reverse mode, upward growth is capped at the baseline, and currentY is left
                // unchanged while the height is at or above it.
                if (reverse) {
                    if (dragDown) {
                        params.height = (int) (params.height - (event.getRawY() - currentY));
                        viewToResize.setLayoutParams(params);
                        currentY = event.getRawY();
                    } else if (currentY > event.getRawY()) {
                        if (params.height < toolbarHeight) {
                            params.height = (int) (params.height + (currentY - event.getRawY()));
                            viewToResize.setLayoutParams(params);
                            currentY = event.getRawY();
                        }
                    }
                } else if (mustDragUpToExpand) {
                    if (dragDown) {
                        params.height = (int) (params.height - (event.getRawY() - currentY));
                        viewToResize.setLayoutParams(params);
                        currentY = event.getRawY();
                    } else if (currentY > event.getRawY()) {
                        params.height = (int) (params.height + (currentY - event.getRawY()));
                        viewToResize.setLayoutParams(params);
                        currentY = event.getRawY();
                    }
                } else {
                    if (dragDown) {
                        params.height = (int) (params.height - (event.getRawY() - currentY));
                        viewToResize.setLayoutParams(params);
                        currentY = event.getRawY();
                    } else if (currentY > event.getRawY()) {
                        if (params.height < toolbarHeight) {
                            params.height = (int) (params.height + (currentY - event.getRawY()));
                            viewToResize.setLayoutParams(params);
                        }
                        currentY = event.getRawY();
                    }
                }
                // Example: baseline 100 and height 210 gives 2.1, above 2, so onExpand fires once.
                // In reverse mode this returns without firing or updating isOpen.
                if (mustDragUpToExpand) {
                    if ((float) params.height / (float) toolbarHeight > 2f) {
                        if (reverse) {
                            return;
                        }

                        if (!expandFired) {
                            expandFired = true;
                            listener.onExpand();
                            toolbarHeight = -1;
                        }
                    }
                    isOpen = expandFired;
                    return;
                }

                // Example: baseline 100 and height 65 gives 0.65, so onCollapse fires. Setting
                // isOpen makes ACTION_UP skip the snap-back.
                if ((float) params.height / (float) toolbarHeight < 0.7f) {
                    isOpen = true;
                    listener.onCollapse();
                    toolbarHeight = -1;
                    return;
                }
                // Marks the gesture as not settled, so ACTION_UP may animate the height back to
                // the baseline.
                isOpen = false;
                return;
            case MotionEvent.ACTION_UP:
                float stopX = event.getX();
                float stopY = event.getY();
                // A tap without movement expands the view
                if (isWithinSlop(startX, stopX, startY, stopY)
                    && mustDragUpToExpand
                    && !isOpen
                    && !reverse) {
                    listener.onExpand();
                    isOpen = true;
                    toolbarHeight = -1;
                    return;
                }

                // Snap-back runs only when no threshold has settled the gesture. In drag-up mode,
                // shrinking below 70% collapses and growing past 1.4 times expands; otherwise the
                // height animates back. Example: baseline 100 and release at 120 animates 120 to
                // 100, while release at 150 calls onExpand unless reverse is set.
                if (!isOpen) {
                    if (mustDragUpToExpand) {
                        if (toolbarHeight != params.height && toolbarHeight > params.height) {
                            if ((float) params.height / (float) toolbarHeight < 0.7f) {
                                isOpen = true;
                                listener.onCollapse();
                                toolbarHeight = -1;
                                return;
                            }
                            animateHeight(viewToResize, params.height, toolbarHeight);
                            toolbarHeight = -1;
                            return;
                        }
                        else if (toolbarHeight != params.height && toolbarHeight < params.height) {
                            if ((float) params.height / (float) toolbarHeight > 1.4f) {
                                if (!reverse) {
                                    listener.onExpand();
                                }
                                toolbarHeight = -1;
                                return;
                            }
                            animateHeight(viewToResize, params.height, toolbarHeight);
                            toolbarHeight = -1;
                            return;
                        }
                    } else {
                        // Other modes snap back only a shrunk height; a height at or above the
                        // baseline stays as it is.
                        if (toolbarHeight != params.height && toolbarHeight > params.height) {
                            animateHeight(viewToResize, params.height, toolbarHeight);
                            toolbarHeight = -1;
                            return;
                        }
                    }
                }
                return;
        }
    }

    /**
     * True only when both axes moved by at most touchSlop. With a slop of 5, offsets of 3 and 5
     * count as a tap, while 6 on either axis does not.
     */
    private static boolean isWithinSlop(float startX, float stopX, float startY, float stopY) {
        return ((Math.abs(startX - stopX) > touchSlop) || (Math.abs(startY - stopY) > touchSlop)) ? false : true;
    }

    /**
     * Clears only the baseline and last Y; isOpen, expandFired and the stored listener keep their
     * values.
     */
    public static void resetState() {
        toolbarHeight = -1;
        currentY = -1.0f;
    }

    /**
     * Receives the threshold events that handleTouch raises during MOVE and UP.
     */
    public interface ResizeListener {
        void onCollapse();

        void onExpand();
    }
}
