/*
 * Immutable pair that RecyclerComponent.finish builds for each "items" element: viewType comes
 * from the element's own "viewType" field and data is the element itself.
 */
package app.dynamic.layout.engine.adapter;

import org.json.JSONObject;

/**
 * One list item: the key of its template in the adapter's view types, and the JSON it is bound to.
 */
public class ItemData {
    private final int viewType;
    private final JSONObject data;

    public ItemData(int viewType, JSONObject data) {
        this.viewType = viewType;
        this.data = data;
    }

    public int getViewType() {
        return viewType;
    }

    public JSONObject getData() {
        return data;
    }
}
