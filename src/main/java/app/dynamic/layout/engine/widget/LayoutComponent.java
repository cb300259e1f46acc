/*
 * Wraps a LinearLayout as a template component, handling "orientation" itself and passing every
 * other attribute on to ComponentGroup.
 */
package app.dynamic.layout.engine.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.dynamic.WidgetFactory;

/**
 * "Layout": a group that lays its children out in a column, or a row when "orientation" is
 * "horizontal".
 */
public class LayoutComponent extends WidgetFactory.ComponentGroup<LinearLayout> {

    public LayoutComponent(Context context) {
        super(new LinearLayout(context));
        // Vertical is set explicitly because LinearLayout itself defaults to horizontal, so a
        // template without "orientation" stacks its children.
        getWidget().setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    public void setProperty(String key, String value) {
        if ("orientation".equals(key)) {
            // Any value other than exactly "horizontal", including null or "Horizontal", gives
            // vertical.
            getWidget().setOrientation("horizontal".equals(value) ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        } else {
            super.setProperty(key, value);
        }
    }

    @Override
    protected ViewGroup.MarginLayoutParams newLayoutParams() {
        // Each child starts at wrap_content in both directions.
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
