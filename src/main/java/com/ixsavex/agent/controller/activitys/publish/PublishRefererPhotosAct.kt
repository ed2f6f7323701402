/*
 * Shows the photos passed in the intent in a three-column grid while the window is flagged secure.
 * buildIntent stores the list under the "photos" key, and onCreate reads it back from that key.
 */
package com.ixsavex.agent.controller.activitys.publish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.android.beans.dto.Photo
import app.binding2.ActivityPublishRefererPhotosBinding

class PublishRefererPhotosAct : ZuberActivity() {

    companion object {
        fun buildIntent(
            context: Context?,
            photos: ArrayList<Photo>?
        ): Intent {
            val intent = Intent(context, PublishRefererPhotosAct::class.java)
            intent.putParcelableArrayListExtra("photos", photos)
            return intent
        }
    }

    lateinit var bind: ActivityPublishRefererPhotosBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        bind = ActivityPublishRefererPhotosBinding.inflate(layoutInflater)
        setContentView(bind.root)
        // photos is nullable here because buildIntent accepts a null list and the extra may also
        // be absent.
        val photos: List<Photo>? = intent.getParcelableArrayListExtra("photos")
        bind.gridPhotoView.showPhotos(photos)
        bind.gridPhotoView.gridView.setNumColumns(3)

    }
}
