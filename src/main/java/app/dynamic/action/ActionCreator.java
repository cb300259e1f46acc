/*
 * Makes a GestureAction for a context; ActionFactory implements it by delegating to create.
 */
package app.dynamic.action;

import android.content.Context;

import app.dynamic.action.gesture.GestureAction;

public interface ActionCreator {
    GestureAction newAction(Context context);
}
