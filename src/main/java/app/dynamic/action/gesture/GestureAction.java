/*
 * Base for gesture actions built from JSON. ActionFactory parses a gesture into an EventBlock and
 * finds the ActionCreator registered under the event's name. It then creates the subclass and
 * gives it a host and descriptor before prepare copies the event's params, name and scheme into
 * fields. Subclasses implement execute and, when they fire, report through listener with the
 * descriptor's handlers.
 */
package app.dynamic.action.gesture;

import app.dynamic.action.ActionCreator;
import app.dynamic.action.ActionRegistry;
import app.dynamic.action.EventBlock;
import app.dynamic.action.GestureListener;
import app.dynamic.WidgetFactory;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

public abstract class GestureAction {

    protected Context appContext;
    protected WidgetFactory.Component host;
    protected EventBlock descriptor;
    protected Map<String, String> params;
    protected GestureListener listener;
    protected EventBlock.Action target;
    protected String name;
    protected String type;

    public GestureAction(Context appContext) {
        this.appContext = appContext;
    }

    public void setHost(WidgetFactory.Component host) {
        this.host = host;
    }

    /**
     * Needs setDescriptor called first; if the descriptor has no event, params, name and type keep
     * their previous values.
     */
    public void prepare() {
        target = descriptor.getEvent();

        if (descriptor == null) return;

        target = descriptor.getEvent();
        if (target == null) return;

        params = target.getParams();
        name = target.getName();
        type = target.getScheme();
    }

    public String getName() {
        return name;
    }

    public void setDescriptor(EventBlock descriptor) {
        this.descriptor = descriptor;
    }

    public void setListener(GestureListener listener) {
        this.listener = listener;
    }

    /**
     * Arguments are subclass specific, such as a MotionEvent first for TapAction. The result tells
     * the caller whether the input was handled.
     */
    public abstract  boolean execute(Object... params);

    public static class ActionFactory {

        public static GestureAction create(Context appContext, WidgetFactory.Component host, JSONObject gesture, JSONObject data) {
            if (host == null || gesture == null) return null;

            EventBlock descriptor = EventBlock.parse(gesture, data);
            if (descriptor == null) return null;

            EventBlock.Action event = descriptor.getEvent();
            if (event == null) return null;

            // The registry key is the event name, which prepare also stores as the action name the
            // dispatcher keys on.
            ActionCreator factory = ActionRegistry.find(event.getName());
            if (factory == null) return null;

            GestureAction action = factory.newAction(appContext);

            action.setHost(host);
            action.setDescriptor(descriptor);
            // Must come after setDescriptor, since prepare reads the descriptor.
            action.prepare();

            return action;
        }
    }
}
