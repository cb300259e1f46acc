/*
 * A TextView that sets a bold default typeface in its constructor.
 */
package com.ixrotra.movie72.widget.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Label in the app's display face; the face itself is not bundled, so the bold system face stands in.
 */
public class QingKeHuangYouFontView extends TextView {
    /**
     * This only constructor takes the (Context, AttributeSet) pair that layout inflation uses, so
     * the view can be declared in XML.
     */
    public QingKeHuangYouFontView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.DEFAULT_BOLD);
    }
}
