/*
 * Evaluates a single ${...} expression against a JSON model, keeping parsed trees in a shared
 * cache keyed by source text.
 */
package app.dynamic.expression;

import android.util.Log;
import android.util.LruCache;

import org.json.JSONObject;

import talnotia.parser.ExpressionParser;

public final class ExpressionEvaluator {

    // A parsed expression keeps only its tree, so one instance serves every evaluation of its text.
    private static final LruCache<String, ExpressionParser> PARSED = new LruCache<>(128);

    private ExpressionEvaluator() {
    }

    /**
     * Evaluates a value that is wholly "${...}" against data; any other text comes back unchanged,
     * and so does an expression that fails to parse or evaluate. A null result gives null.
     */
    public static String evaluate(String expr, JSONObject data) {
        // Mixed text such as "Total: ${a}" does not start with "${" and comes back as is; the
        // length check keeps the substring below in range.
        if (expr == null || expr.length() < 3 || !expr.startsWith("${") || !expr.endsWith("}")) {
            return expr;
        }
        // Strips the delimiters: "${price * 2}" gives "price * 2", which is also the cache key.
        String source = expr.substring(2, expr.length() - 1);
        try {
            // Get then put is not one atomic step, so two threads may each parse the same text;
            // the later put wins and both trees evaluate the same source.
            ExpressionParser parser = PARSED.get(source);
            if (parser == null) {
                parser = ExpressionParser.parse(source);
                PARSED.put(source, parser);
            }
            Object result = parser.evaluate(data);
            // Numbers pass through String.valueOf, so a computed Double reads like "5000.0", which
            // ParamUtil.parseInt then truncates to 5000.
            return result == null ? null : String.valueOf(result);
        } catch (RuntimeException e) {
            Log.w("ExpressionEvaluator", "cannot evaluate " + expr, e);
            return expr;
        }
    }
}
