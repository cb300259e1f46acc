/*
 * Recognises a tap from a stream of MotionEvents. DOWN records the raw screen position, and MOVE
 * marks the gesture as moved once either axis drifts 15 px or more. UP fires the listener only if
 * nothing moved and the release lies within 15 px of the press.
 */
package app.dynamic.action.gesture;

import app.dynamic.WidgetFactory;

import android.content.Context;
import android.view.MotionEvent;

public class TapAction extends GestureAction {
    private float downX;
    private float downY;
    private boolean moved;
    public TapAction(Context appContext) {
        super(appContext);
    }

    public boolean handleTouch(WidgetFactory.Component host, MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_CANCEL:
                moved = false;
                break;

            case MotionEvent.ACTION_UP:
                // 如果此值为真表示手指已移动，不触发点击
                if (moved) {
                    moved = false;
                    downX = 0;
                    downY = 0;
                    // Returning false on a moved release lets the dispatcher hand this event to
                    // the slide action.
                    return false;
                }

                float x = e.getRawX();
                float y = e.getRawY();

                // For example, a press at (100,100) and a release at (110,112) differ by 10 and
                // 12, so the tap fires; a release at (100,120) differs by 20 and does not.
                if ((Math.abs((x - downX)) < 15) && (Math.abs((y - downY)) < 15)) {
                    if (listener != null) {
                        listener.onGesture(host, name, descriptor.getHandlers());

                        downX = 0;
                        downY = 0;
                        return true;
                    }
                } else {
                    moved = false;
                }

                break;

            case MotionEvent.ACTION_DOWN:
                downX = e.getRawX();
                downY = e.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                float nowX = e.getRawX();
                float nowY = e.getRawY();

                if ((Math.abs((nowX - downX)) >= 15) || (Math.abs((nowY - downY)) >= 15)) {
                    moved = true;
                }

                break;
        }

        // Every other path reports the event as consumed, including DOWN, MOVE and CANCEL.
        return true;
    }

    @Override
    public boolean execute(Object... params) {
        // With no arguments it returns false and leaves the tracking state unchanged.
        if (params == null || params.length <= 0) return false;

        MotionEvent event = (MotionEvent)(params[0]);
        return handleTouch(host, event);
    }
}
