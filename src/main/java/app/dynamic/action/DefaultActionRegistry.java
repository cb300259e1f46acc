/*
 * Supplies the built-in gesture action factories. Each call to getFactories builds a new list of
 * three anonymous ActionFactory instances, keyed slide, tap and timer, and their create methods
 * build a SlideAction, a TapAction or a LoopAction for the given Context.
 */
package app.dynamic.action;

import android.content.Context;

import app.dynamic.action.gesture.GestureAction;
import app.dynamic.action.gesture.LoopAction;
import app.dynamic.action.gesture.SlideAction;
import app.dynamic.action.gesture.TapAction;

import java.util.ArrayList;
import java.util.List;

public class DefaultActionRegistry implements ActionRegistry {

    @Override
    public List<ActionFactory> getFactories() {
        List<ActionFactory> list = new ArrayList<>();

        list.add(new ActionFactory("slide") {
            @Override
            public GestureAction create(Context context) {
                return new SlideAction(context);
            }
        });

        list.add(new ActionFactory("tap") {
            @Override
            public GestureAction create(Context context) {
                return new TapAction(context);
            }
        });

        // The timer key builds a LoopAction, so the key and the class name differ.
        list.add(new ActionFactory("timer") {
            @Override
            public GestureAction create(Context context) {
                return new LoopAction(context);
            }
        });
        return list;
    }
}
