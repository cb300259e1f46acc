/*
 * Fires its handlers on the main looper after a delay. The "loop" and "duration" params are read
 * again on each execute, with a default delay of 5000 ms. When loop is at most zero, each firing
 * schedules the next one, so it repeats every duration ms; otherwise it fires once.
 */
package app.dynamic.action.gesture;

import app.dynamic.util.MessageHandler;
import app.dynamic.util.ParamUtil;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class LoopAction extends GestureAction implements MessageHandler.MessageCallback {
    private int loopCount;
    private int duration = 5000;
    private Handler handler;
    public LoopAction(Context appContext) {
        super(appContext);
        handler = new MessageHandler(Looper.getMainLooper(), this);
    }

    @Override
    public boolean execute(Object... params) {
        if (this.params != null) {
            loopCount = ParamUtil.parseInt(this.params.get("loop"), 0);
            duration = ParamUtil.parseInt(this.params.get("duration"), 5000);
        }

        // For example duration "2000" gives a first callback 2 s after execute; a pending message
        // is not removed first.
        handler.sendEmptyMessageDelayed(1001, duration);
        return true;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1001) {
            // The listener must be set before the first message arrives, because it is not
            // null-checked here.
            listener.onGesture(host, name, descriptor.getHandlers());
            // loop 不大于 0 时循环触发，否则只触发一次
            if (loopCount <= 0) {
                handler.sendEmptyMessageDelayed(1001, duration);
            } else {
                handler.removeMessages(1001);
            }
        }
    }
}
