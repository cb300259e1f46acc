/*
 * Turns a RecyclerView into a repeating component: template children are collected as they are
 * bound, the "items" attribute is parsed into a JSONArray, and finish then builds a
 * ComponentAdapter that renders one view per item from the matching template. Attributes and all
 * children must therefore arrive before finish is called; anything set later is not seen by the
 * adapter already installed.
 */
package app.dynamic.layout.engine.widget;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dynamic.WidgetFactory;
import app.dynamic.data.ViewTypeSpec;
import app.dynamic.layout.engine.adapter.ComponentAdapter;
import app.dynamic.layout.engine.adapter.ItemData;

/**
 * "RecyclerLayout" (and "Swiper", laid out in a row): its children are item templates, and its
 * "items" attribute, a JSON array, gives one list item per element. An element's "viewType" picks
 * the template by child index (default 0).
 */
public class RecyclerComponent extends WidgetFactory.ComponentGroup<RecyclerView> {
    /**
     * Last parsed "items" value; null when never set, set to null, or not valid JSON array text.
     */
    private JSONArray items;

    public RecyclerComponent(Context context, int orientation) {
        super(new RecyclerView(context));
        // The orientation handed over by the registry sets the scroll direction; reverse layout is
        // off.
        getWidget().setLayoutManager(new LinearLayoutManager(context, orientation, false));
    }

    @Override
    public void setProperty(String key, String value) {
        if ("items".equals(key)) {
            try {
                // Text that is not an array, such as a single object "{...}", is dropped to null,
                // so finish builds an empty list instead of throwing.
                items = value == null ? null : new JSONArray(value);
            } catch (JSONException e) {
                items = null;
            }
        } else {
            super.setProperty(key, value);
        }
    }

    /**
     * The index argument is ignored, so templates keep insertion order, and that order is what
     * viewType numbers refer to.
     */
    @Override
    public void addChild(WidgetFactory.Component<View> child, int index) {
        // a template is shown only through the adapter, never added as a view itself
        getChildren().add(child);
    }

    @Override
    public void finish() {
        Map<Integer, ViewTypeSpec.ItemSpec> viewTypes = new HashMap<>();
        for (int i = 0; i < getChildren().size(); i++) {
            // Key i is the child's position, so the first template is view type 0 and the second
            // is 1.
            viewTypes.put(i, getChildren().get(i).getSpec());
        }
        List<ItemData> list = new ArrayList<>();
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item != null) {
                // Elements that are not objects are skipped; a missing viewType gives 0, while
                // {"viewType":1,"title":"x"} picks the second template.
                list.add(new ItemData(item.optInt("viewType", 0), item));
            }
        }
        ComponentAdapter adapter = new ComponentAdapter(getWidget().getContext());
        adapter.setViewTypes(viewTypes);
        adapter.addItems(list);
        adapter.setActionData(getEventHandler());
        getWidget().setAdapter(adapter);
    }
}
