package app.dynamic.data;

/**
 * Marker for the load listener that the engine hands to every component it binds.
 */
public interface FactoryRegistry {
}
