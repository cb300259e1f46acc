/*
 * Turns a JSON event block into one event action and a list of handler actions, each produced by
 * UriActionParser.parse from a string and the shared data object. parse reads the on string and
 * the handlers array. A block whose handlers array is missing or empty yields null. A null result
 * from parsing the event string is kept as the block's event rather than rejecting the block. The
 * nested Action class carries a scheme, a name and a map of string parameters.
 */
package app.dynamic.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventBlock {
    private List<Action> handlers;
    private Action event;

    public static EventBlock parse(JSONObject object, JSONObject data) {
        if (object == null) return null;

        EventBlock block = new EventBlock();
        String event = object.optString("on");
        JSONArray handlers = object.optJSONArray("handlers");

        block.event = UriActionParser.parse(event, data);

        if (handlers != null && handlers.length() > 0) {
            List<Action> actions = new ArrayList<>();
            for (int i = 0; i < handlers.length(); i++) {
                // Entries the parser turns into null are skipped, so the handler list can be
                // shorter than the array, or even empty, and the block is still returned.
                Action action = UriActionParser.parse(handlers.optString(i), data);
                if (action != null) {
                    actions.add(action);
                }
            }

            block.handlers = actions;
        } else {
            // A block without handlers is discarded
            return null;
        }
        return block;
    }

    public List<Action> getHandlers() {
        return handlers;
    }

    public Action getEvent() {
        return event;
    }

    public static class Action {
        /**
         * The scheme stays global unless setScheme replaces it.
         */
        private String scheme = "global";
        private String name;
        private Map<String, String> params;

        public void setParams(Map<String, String> params) {
            this.params = params;
        }

        public String getScheme() {
            return scheme;
        }

        public void setScheme(String scheme) {
            this.scheme = scheme;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public Map<String, String> getParams() {
            return params;
        }

        @Override
        public String toString() {
            return "Action{" +
                    "scheme='" + scheme + '\'' +
                    ", name='" + name + '\'' +
                    ", params=" + params  +
                    '}';
        }
    }
}
