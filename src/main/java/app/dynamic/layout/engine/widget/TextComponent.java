/*
 * Binds "text" and "textSize" onto a TextView and passes every other key on to Component.
 */
package app.dynamic.layout.engine.widget;

import android.content.Context;
import android.widget.TextView;

import app.dynamic.WidgetFactory;
import app.dynamic.util.ParamUtil;

/**
 * "Text": a leaf that shows "text" at "textSize" (sp).
 */
public class TextComponent extends WidgetFactory.Component<TextView> {

    public TextComponent(Context context) {
        super(new TextView(context));
    }

    @Override
    public void setProperty(String key, String value) {
        if ("text".equals(key)) {
            getWidget().setText(value);
        } else if ("textSize".equals(key)) {
            // The one-argument setTextSize takes sp; a missing or unreadable size falls back to
            // 14, and "16.0" becomes 16.
            getWidget().setTextSize(ParamUtil.parseInt(value, 14));
        } else {
            super.setProperty(key, value);
        }
    }
}
