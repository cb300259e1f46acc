/*
 * Couples an event name with a creator of gesture actions; ActionRegistry.find matches names
 * against getName.
 */
package app.dynamic.action;

import android.content.Context;

import app.dynamic.action.gesture.GestureAction;

/**
 * Creates a fresh gesture action for the event name it is registered under.
 */
public abstract class ActionFactory implements ActionCreator {
    private final String name;

    public ActionFactory(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract GestureAction create(Context context);

    @Override
    public GestureAction newAction(Context context) {
        // Only forwards to create, so the subclass alone decides what each call returns.
        return create(context);
    }
}
