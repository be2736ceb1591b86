package app.database;

/**
 * Marker interface.
 */
public interface DatabaseEntity {
}
