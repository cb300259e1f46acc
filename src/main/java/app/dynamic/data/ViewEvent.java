/*
 * Mutable holder passed to ViewListener.onEvent: an int type code and the component the event
 * concerns, 0 and null until set.
 */
package app.dynamic.data;

import android.view.View;

import app.dynamic.WidgetFactory;

public class ViewEvent {
    private int type;
    private WidgetFactory.Component<View> view;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public WidgetFactory.Component<View> getView() {
        return view;
    }

    public void setView(WidgetFactory.Component<View> view) {
        this.view = view;
    }
}
