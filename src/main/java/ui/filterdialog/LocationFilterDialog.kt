/*
 * Shows a LocationFilterView in a full-screen bottom-up dialog and passes its events on to
 * listeners set by the caller. The binding is inflated when the dialog is constructed, so
 * filterLocationView can be reached before the dialog is shown. In onCreate the window is sized,
 * and the close button dismisses the dialog and calls the location listener's onDismiss. The
 * view's confirm events are relayed to that listener. The tab listener is handed to the view only
 * in onCreate, so it has to be set before the first show.
 */
package ui.filterdialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding2.DialogRoomLocationFilterBinding
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.activitys.publish.bean.SearchResult
import com.ixsavex.agent.controller.filter.userhomepage.LocationFilterView
import dialog.BottomUpDialog
import androidx.core.content.ContextCompat

class LocationFilterDialog(context: Context?) : BottomUpDialog(context) {
    /**
     * This listener is read only when an event fires, so it can be set or replaced at any time,
     * even after show.
     */
    private var locationFilterListener: LocationFilterView.OnLocationFilterListener? = null
    var locationStartListener: LocationFilterView.OnTabSelectedListener? = null
    val binding = DialogRoomLocationFilterBinding.inflate(LayoutInflater.from(context))
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the window full width and full height, anchored at the bottom; writing the
        // attributes back makes the window apply the changes.
        window!!.attributes.apply {
            this.height = ViewGroup.LayoutParams.MATCH_PARENT
            this.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            this.width = ViewGroup.LayoutParams.MATCH_PARENT
            window!!.attributes = this
        }
        setContentView(binding.root)
        binding.titleBar.setBackButtonIcon(ContextCompat.getDrawable(context, R.drawable.title_bar_btn_close))
        binding.titleBar.setBackButtonListener(View.OnClickListener { v: View? ->
            dismiss()
            if (locationFilterListener != null) {
                locationFilterListener!!.onDismiss()
            }
        })
        // The view's own onDismiss is ignored, so dismissal is reported only through the back
        // button handler above.
        filterLocationView.setOnLocaltionFilterListener(object : LocationFilterView.OnLocationFilterListener {
            override fun onFilterConfirmed(searchResult: SearchResult?) {
                locationFilterListener?.onFilterConfirmed(searchResult)
            }

            override fun onDismiss() {

            }
        })
        filterLocationView.setOnTabSelectedListener(locationStartListener)

    }

    /**
     * The builder-style setters return this, so they can be chained before show().
     */
    fun withLocationFilterListener(locationFilterListener: LocationFilterView.OnLocationFilterListener): LocationFilterDialog {
        this.locationFilterListener = locationFilterListener
        return this
    }

    fun withLocationStartListener(locationStartListener: LocationFilterView.OnTabSelectedListener): LocationFilterDialog {
        this.locationStartListener = locationStartListener
        return this
    }

    val filterLocationView: LocationFilterView
        get() = binding.filterLocationView
}
