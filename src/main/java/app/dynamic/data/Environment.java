/*
 * Holds the page's JSON data; the object is stored and returned as given, not copied.
 */
package app.dynamic.data;

import org.json.JSONObject;

/**
 * The page a template is built for: its data, against which ids and attributes are evaluated.
 */
public class Environment {
    private final JSONObject data;

    public Environment(JSONObject data) {
        this.data = data;
    }

    public JSONObject getData() {
        return data;
    }
}
