/*
 * Receives each handler action together with the component and gesture name that fired it.
 */
package app.dynamic.data;

import app.dynamic.WidgetFactory;
import app.dynamic.action.EventBlock;

/**
 * The app's sink for the handler actions that a component's gestures fire.
 */
public interface ActionData {
    void onAction(WidgetFactory.Component host, String gesture, EventBlock.Action action);
}
