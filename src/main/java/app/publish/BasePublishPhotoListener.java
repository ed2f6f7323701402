/*
 * Abstract FileSelectorProvider base that keeps the PublishPhotoView passed at construction in a
 * public field for subclasses.
 */
package app.publish;

import com.ixsavex.agent.controller.views.publish.PublishPhotoView;

import selector.FileSelectorProvider;

public abstract class BasePublishPhotoListener implements FileSelectorProvider {

    public PublishPhotoView view;

    public BasePublishPhotoListener(PublishPhotoView view) {
        this.view = view;
    }
}
