package selection;

/**
 * How the picker stores a photo taken with the camera; SelectionSpec keeps one for the current
 * selection.
 */
public class CaptureStrategy {
}
