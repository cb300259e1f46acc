package app.dynamic.action;

import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public interface ActionRegistry {

    /** Searched in order; DefaultActionRegistry comes first, so later ones can only add names. */
    List<ActionRegistry> REGISTRIES = new CopyOnWriteArrayList<>(new ActionRegistry[]{new DefaultActionRegistry()});

    List<ActionFactory> getFactories();

    static void register(ActionRegistry registry) {
        REGISTRIES.add(registry);
    }

    /**
     * Returns the first factory registered under name, or null.
     */
    static ActionCreator find(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        for (ActionRegistry registry : REGISTRIES) {
            for (ActionFactory factory : registry.getFactories()) {
                if (name.equals(factory.getName())) {
                    return factory;
                }
            }
        }
        return null;
    }
}
