/*
 * Declares three callbacks, each receiving a WidgetFactory.Component, for load, attach and detach
 * events.
 */
package app.dynamic.layout.engine.adapter;

import app.dynamic.WidgetFactory;

public interface LoadListener {
    void onLoad(WidgetFactory.Component component);

    void onAttach(WidgetFactory.Component component);

    void onDetach(WidgetFactory.Component component);
}
