// Stand-in for the bundled RecyclerView of the ad SDK: a plain, non-recycling list of item views.
package com.bytedance.sdk.component.widget.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Collections;
import java.util.List;

public class RecyclerView extends LinearLayout {
    public RecyclerView(Context context) {
        super(context);
    }

    /**
     * Creates and binds one holder per item through the adapter and shows their views in order.
     */
    public void setAdapter(b adapter) {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int position = 0; position < adapter.b(); position++) {
            xc holder = adapter.b(this, adapter.b(position));
            adapter.b(holder, position, Collections.emptyList());
            addView(holder.itemView);
        }
    }

    /** The adapter: item count b(), view type b(int), create b(ViewGroup, int), bind b(VH, int). */
    public static abstract class b<VH extends xc> {
        public abstract VH b(ViewGroup parent, int viewType);

        public int b(int position) {
            return 0;
        }

        public void b(VH holder, int position, List<Object> payloads) {
            b(holder, position);
        }

        public abstract void b(VH holder, int position);

        public abstract int b();
    }

    /** The view holder. */
    public static abstract class xc {
        public final View itemView;

        public xc(View itemView) {
            this.itemView = itemView;
        }
    }
}
