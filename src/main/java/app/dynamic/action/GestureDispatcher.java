/*
 * Builds a map from action name to GestureAction for one host component out of a JSON array of
 * gesture definitions, then routes triggers and touch events to those actions. Each trigger looks
 * up its action by a fixed key, registers this dispatcher as the listener and executes it. When an
 * action fires, onGesture turns each handler into a Command and runs it. Touch input goes to "tap"
 * first and reaches "slide" only when the tap did not consume it.
 */
package app.dynamic.action;

import app.dynamic.action.gesture.GestureAction;
import app.dynamic.action.gesture.SlideAction;
import app.dynamic.action.gesture.TapAction;
import app.dynamic.WidgetFactory;

import android.text.TextUtils;
import android.view.MotionEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GestureDispatcher implements GestureListener {
    private WidgetFactory.Component host;
    private Map<String, GestureAction> actions;
    /**
     * Reassigned only when a TapAction is stored under "tap"; otherwise it keeps its last value,
     * starting at false.
     */
    private boolean tapConsumed;

    public GestureDispatcher(WidgetFactory.Component host, Map<String, GestureAction> actions) {
        this.host = host;
        this.actions = actions;
    }

    private GestureAction findAction(String key) {
        // Folds a null or empty map and an empty key into a null result, so callers need only a
        // null check.
        if (actions == null || actions.isEmpty() || TextUtils.isEmpty(key)) return null;

        return actions.get(key);
    }

    /**
     * Returns null for a null host, an empty string, invalid JSON or an empty array. Entries that
     * are not objects, or whose action cannot be built, are skipped, so the returned dispatcher
     * may hold an empty map.
     */
    public static GestureDispatcher create(WidgetFactory.Component host, String event) {
        if (host == null || TextUtils.isEmpty(event)) return null;

        try {
            JSONArray events = new JSONArray(event);
            if (events.length() <= 0) return null;

            Map<String, GestureAction> actionMap = new HashMap<>();
            for (int idx = 0; idx < events.length(); idx++) {
                JSONObject json = events.optJSONObject(idx);
                if (json == null) continue;

                GestureAction action = GestureAction.ActionFactory.create(host.getWidget().getContext(), host, json, host.getData());
                if (action == null) continue;

                // Keyed by the name prepare copied from the event, so a later entry with the same
                // name replaces an earlier one.
                actionMap.put(action.getName(), action);
            }

            return new GestureDispatcher(host, actionMap);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Handlers run in list order; null handlers and handlers with no matching Command are skipped.
     */
    private void dispatch(String gesture, List<EventBlock.Action> handlers) {
        if (handlers == null || handlers.isEmpty()) return;

        for (EventBlock.Action handler : handlers) {
            if (handler == null) continue;

            Command command = Command.Factory.create(host, gesture, handler);
            if (command == null) continue;

            command.run();
        }
    }

    /**
     * The host argument is ignored; commands are always built against the dispatcher's own host.
     */
    @Override
    public void onGesture(WidgetFactory.Component host, String gesture, List<EventBlock.Action> handlers) {
        dispatch(gesture, handlers);
    }

    public void triggerShake() {
        GestureAction action = findAction("shake");
        if (action == null) return;

        // The listener is set before execute so that the action's callback reaches dispatch.
        action.setListener(this);
        action.execute();
    }

    public void triggerShakeRepeat() {
        GestureAction action = findAction("shake");
        if (action == null) return;

        action.setListener(this);
        action.execute();
    }

    public void triggerTwist() {
        GestureAction action = findAction("twist");
        if (action == null) return;

        action.setListener(this);
        action.execute();
    }

    public void triggerTimer() {
        GestureAction action = findAction("timer");
        if (action == null) return;

        action.setListener(this);
        action.execute();
    }

    public boolean onTouchEvent(MotionEvent event) {
        GestureAction action = findAction("tap");
        if (action instanceof TapAction) {
            action.setListener(this);
            tapConsumed = action.execute(event);
        }

        // With TapAction this is false only on an ACTION_UP after the finger moved, so slide sees
        // mainly those releases.
        if (tapConsumed) return true;

        action = findAction("slide");
        if (action instanceof SlideAction) {
            action.setListener(this);
            return action.execute(event);
        }

        // Reached only when tapConsumed is false and no SlideAction is stored under "slide".
        return tapConsumed;
    }
}
