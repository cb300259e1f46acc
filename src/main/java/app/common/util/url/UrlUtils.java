/*
 * Takes the last path segment of a URL after cutting off the query and fragment: "a/b/c.mp4?x=1#y"
 * gives "c.mp4".
 */
package app.common.util.url;

public class UrlUtils {

    public static String getFileName(String url) {
        int end = url.length();
        int query = url.indexOf('?');
        if (query >= 0) end = query;
        int fragment = url.indexOf('#');
        if (fragment >= 0 && fragment < end) end = fragment;
        String path = url.substring(0, end);
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
