/*
 * A deferred handler action: Factory builds a Command that, when run, passes the host, the gesture
 * name and the action to the host's ActionData.
 */
package app.dynamic.action;

import app.dynamic.WidgetFactory;
import app.dynamic.data.ActionData;

public interface Command {
    void run();

    final class Factory {

        private Factory() {
        }

        /**
         * Returns a command that hands the action to the host component's ActionData, or null when
         * the host has none.
         */
        public static Command create(WidgetFactory.Component host, String gesture, EventBlock.Action action) {
            if (host == null || action == null) {
                return null;
            }
            // The handler is read now, when the command is created, so a handler set on the host
            // later is not seen by this command.
            ActionData handler = host.getEventHandler();
            if (handler == null) {
                return null;
            }
            return () -> handler.onAction(host, gesture, action);
        }
    }
}
