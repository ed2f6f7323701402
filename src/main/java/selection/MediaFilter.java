package selection;

/**
 * A filter the picker applies to the media it lists; SelectionSpec keeps one for the current
 * selection.
 */
public abstract class MediaFilter {
}
