/*
 * An ActionData that the engine can hold in place of the app's handler, keeping page data and
 * flags beside it. The setters are plain field writes that can be called at any time after
 * construction.
 */
package app.dynamic.data;

import org.json.JSONObject;

import app.dynamic.WidgetFactory;
import app.dynamic.action.EventBlock;

/**
 * Holds the page settings that TemplateEngine copies at setEventHandler time and forwards every
 * action to the app's handler, if there is one.
 */
public class EventHandlerWrapper implements ActionData {
    private final ActionData handler;
    private JSONObject data;
    private boolean autoBind;
    private boolean strictMode;
    private Object eventData;

    public EventHandlerWrapper(ActionData handler) {
        this.handler = handler;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public void setAutoBind(boolean autoBind) {
        this.autoBind = autoBind;
    }

    public void setStrictMode(boolean strictMode) {
        this.strictMode = strictMode;
    }

    public void setEventData(Object eventData) {
        this.eventData = eventData;
    }

    @Override
    public void onAction(WidgetFactory.Component host, String gesture, EventBlock.Action action) {
        // When built with a null app handler, every action becomes a no-op, so components can
        // still fire gestures with no app sink.
        if (handler != null) {
            handler.onAction(host, gesture, action);
        }
    }
}
