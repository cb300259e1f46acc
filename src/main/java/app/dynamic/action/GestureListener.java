/*
 * Callback that a gesture action invokes when it fires, passing its host, gesture name and
 * handlers.
 */
package app.dynamic.action;

import app.dynamic.WidgetFactory;

import java.util.List;

public interface GestureListener {
    void onGesture(WidgetFactory.Component host, String gesture, List<EventBlock.Action> handlers);
}
