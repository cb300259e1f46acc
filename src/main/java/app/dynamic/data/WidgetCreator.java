/*
 * Factory for one named widget type, looked up through WidgetRegistries and given the Context to
 * build with.
 */
package app.dynamic.data;

import android.content.Context;

import app.dynamic.WidgetFactory;

/**
 * Creates the component registered under one name; may return null.
 */
public interface WidgetCreator {
    WidgetFactory.Component create(Context context);
}
