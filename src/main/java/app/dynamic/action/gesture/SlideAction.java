/*
 * Detects a swipe on one view. It records the raw position at ACTION_DOWN and compares it with the
 * position at ACTION_UP; when the slide is long enough, it notifies the listener with the host,
 * the name and the descriptor's handlers.
 */
package app.dynamic.action.gesture;

import app.dynamic.util.ParamUtil;

import android.content.Context;
import android.view.MotionEvent;

public class SlideAction extends GestureAction {
    private float downX;
    private float downY;
    /**
     * Marks a gesture in progress; up or cancel clears it, so each slide needs its own down.
     */
    private boolean down;

    public SlideAction(Context appContext) {
        super(appContext);
    }

    /**
     * Fires when up lands at least "distance" raw pixels (default 15) from down in "direction"
     * (left, right, up or down; any way when absent). An up without a down (tap took it) is no slide.
     */
    @Override
    public boolean execute(Object... params) {
        if (params == null || params.length <= 0 || !(params[0] instanceof MotionEvent)) return false;

        MotionEvent e = (MotionEvent) params[0];
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                down = true;
                // Raw screen coordinates keep the distance correct even if the view itself moves
                // during the drag.
                downX = e.getRawX();
                downY = e.getRawY();
                return true;

            case MotionEvent.ACTION_UP:
                if (!down) return false;

                down = false;
                if (listener == null || !reached(e.getRawX() - downX, e.getRawY() - downY)) return false;

                listener.onGesture(host, name, descriptor.getHandlers());
                return true;

            case MotionEvent.ACTION_CANCEL:
                down = false;
                return false;

            default:
                // Moves and other events answer whether a slide is in progress.
                return down;
        }
    }

    private boolean reached(float dx, float dy) {
        String direction = this.params == null ? null : this.params.get("direction");
        int distance = ParamUtil.parseInt(this.params == null ? null : this.params.get("distance"), 15);
        // For example, with distance 15 and direction left: a finger going from x=200 to x=180
        // gives dx=-20, and 20 >= 15 fires; ending at x=190 gives only 10 and does not fire.
        if ("left".equals(direction)) return -dx >= distance;
        if ("right".equals(direction)) return dx >= distance;
        if ("up".equals(direction)) return -dy >= distance;
        if ("down".equals(direction)) return dy >= distance;
        // With no direction, or one not listed above, the larger of the two axis moves must reach
        // the distance; dx=-5 with dy=18 passes at 15.
        return Math.max(Math.abs(dx), Math.abs(dy)) >= distance;
    }
}
