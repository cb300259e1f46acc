/*
 * Lists action factories and looks one up by event name.
 */
package app.dynamic.action;

import android.text.TextUtils;

import java.util.List;

public interface ActionRegistry {

    List<ActionFactory> getFactories();

    /**
     * Returns the factory DefaultActionRegistry holds under name, or null.
     */
    static ActionCreator find(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        // A new DefaultActionRegistry is built on every lookup, and the first factory whose name
        // matches exactly wins; a null or empty name returns null at once.
        for (ActionFactory factory : new DefaultActionRegistry().getFactories()) {
            if (name.equals(factory.getName())) {
                return factory;
            }
        }
        return null;
    }
}
