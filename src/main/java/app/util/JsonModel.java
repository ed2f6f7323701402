package app.util;

/**
 * Marks a class that is stored as JSON through {@link app.json.JsonUtils}.
 */
public interface JsonModel {
}
