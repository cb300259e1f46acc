/*
 * Turns template JSON into a tree of ItemSpec nodes once, at construction; nothing is parsed
 * later. Every ItemSpec in the tree, root and templates alike, gets the same defaults merged under
 * its own attributes, so a caller reads one flat attribute object per item. isValid is the check a
 * caller makes before building a widget for an item.
 */
package app.dynamic.data;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A parsed template: "root" (the item tree), "templates" (item templates for a RecyclerLayout with
 * no inline children), "eventData" and "scope". An item is {"name", "id", "attributes",
 * "children"}; defaults fill attributes an item does not set.
 */
public class ViewTypeSpec {
    private final ItemSpec rootItem;
    private final List<ItemSpec> children;
    private final Object eventData;
    private final Object scope;

    public ViewTypeSpec(JSONObject template, JSONObject data) {
        this(template, data, null);
    }

    public ViewTypeSpec(JSONObject template, JSONObject data, JSONObject defaults) {
        // A null template gives a spec with no root, an empty template list and null eventData and
        // scope, instead of throwing.
        JSONObject json = template == null ? new JSONObject() : template;
        JSONObject root = json.optJSONObject("root");
        // Root stays null when the key is absent, so callers of getRootItem must check it;
        // isValid(null) returns false.
        this.rootItem = root == null ? null : new ItemSpec(root, defaults);
        // parseAll never returns null, so getChildren is an empty list when "templates" is
        // missing.
        this.children = ItemSpec.parseAll(json.optJSONArray("templates"), defaults);
        // opt hands back the raw value, which may be a JSONObject, JSONArray, string, number,
        // JSONObject.NULL or null.
        this.eventData = json.opt("eventData");
        this.scope = json.opt("scope");
    }

    public static boolean isValid(ItemSpec spec) {
        return spec != null && !TextUtils.isEmpty(spec.getComponentName());
    }

    public ItemSpec getRootItem() {
        return rootItem;
    }

    public List<ItemSpec> getChildren() {
        return children;
    }

    public Object getEventData() {
        return eventData;
    }

    public Object getScope() {
        return scope;
    }

    public static class ItemSpec {
        private final String componentName;
        private final String idExpr;
        private final JSONObject attributes = new JSONObject();
        private final List<ItemSpec> children;

        ItemSpec(JSONObject json, JSONObject defaults) {
            this.componentName = json.optString("name");
            // The null fallback keeps a missing id as null, unlike componentName, which becomes
            // the empty string and so fails isValid.
            this.idExpr = json.optString("id", null);
            // Defaults go in first so the item's own attributes overwrite any shared key: defaults
            // {textSize:14} with attributes {textSize:18} leave 18.
            putAll(defaults);
            putAll(json.optJSONObject("attributes"));
            // Children are given the same defaults, so defaults apply at every depth of the tree.
            this.children = parseAll(json.optJSONArray("children"), defaults);
        }

        static List<ItemSpec> parseAll(JSONArray array, JSONObject defaults) {
            List<ItemSpec> list = new ArrayList<>();
            // A null array gives an empty list; elements that are not objects, such as strings or
            // numbers, are skipped without error.
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    list.add(new ItemSpec(item, defaults));
                }
            }
            return list;
        }

        private void putAll(JSONObject values) {
            if (values == null) {
                return;
            }
            Iterator<String> keys = values.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    attributes.put(key, values.opt(key));
                } catch (JSONException ignored) {
                    // only a non-finite number is refused, and JSON text cannot hold one
                }
            }
        }

        public String getComponentName() {
            return componentName;
        }

        public String getIdExpr() {
            return idExpr;
        }

        /**
         * Returns the live object, so a change made by one caller is seen by every later reader.
         */
        public JSONObject getAttributes() {
            return attributes;
        }

        public List<ItemSpec> getChildren() {
            return children;
        }
    }
}
