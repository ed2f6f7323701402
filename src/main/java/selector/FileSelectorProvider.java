/*
 * Implementers get only the remaining capacity; how files are picked and returned is up to them.
 */
package selector;

/**
 * Asked by an upload view to let the user pick more files, e.g. by opening the photo source
 * dialog. maxCount is how many more files the view can take.
 */
public interface FileSelectorProvider {

    void onPhotoSelect(int maxCount);
}
