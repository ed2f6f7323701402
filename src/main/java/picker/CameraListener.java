/*
 * Callback an upload view fires when the user chooses the camera.
 */
package picker;

/**
 * Asked by an upload view to take a photo or video with the camera.
 */
public interface CameraListener {

    void onTakePhoto();
}
