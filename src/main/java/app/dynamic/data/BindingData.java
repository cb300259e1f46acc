package app.dynamic.data;

/**
 * Marker for the data handler that the engine hands to every component it binds.
 */
public interface BindingData {
}
