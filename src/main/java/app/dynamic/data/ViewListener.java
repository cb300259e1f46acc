/*
 * Callbacks for a view's start, completion and update, and for single ViewEvents.
 */
package app.dynamic.data;

public interface ViewListener {
    void onStart();

    void onComplete();

    void onUpdate();

    void onEvent(ViewEvent event);
}
