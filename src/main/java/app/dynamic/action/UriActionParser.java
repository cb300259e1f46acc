/*
 * Turns a URI-style string into an EventBlock.Action. The scheme becomes the action's scheme, and
 * the authority becomes its name, or the path when there is no authority. Each query parameter
 * value is evaluated against data before it is stored.
 */
package app.dynamic.action;

import app.dynamic.expression.ExpressionEvaluator;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class UriActionParser {
    public static EventBlock.Action parse(String value, JSONObject data) {
        if (TextUtils.isEmpty(value)) return null;

        EventBlock.Action spec = new EventBlock.Action();

        Uri uri = Uri.parse(value);
        if (uri == null) return null;

        if (!TextUtils.isEmpty(uri.getScheme())) {
            spec.setScheme(uri.getScheme());
        }

        String name = uri.getAuthority();
        name = TextUtils.isEmpty(name) ? uri.getPath() : name;
        spec.setName(name);

        Map<String, String> params = new HashMap<>();
        Set<String> names = uri.getQueryParameterNames();
        if (names != null && names.size() > 0) {
            for (String paramName : names) {
                // For a repeated parameter name, getQueryParameter yields only the first value.
                params.put(paramName, ExpressionEvaluator.evaluate(uri.getQueryParameter(paramName), data));
            }
        }
        spec.setParams(params);

        return spec;
    }
}
