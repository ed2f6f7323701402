/*
 * Binds each ViewUserRoom row of a paged list to a room card showing its house's address,
 * features, remark, price, state, creation time and photos. getView reuses a row view through a
 * ViewHolder kept in the view's tag. It then wires three actions: a video button shown only when
 * the house has videos, a detail button, and a delete button shown only for the user's own rooms.
 * Deleting asks for confirmation and calls the house-delete API. On success it posts event code
 * 4150 with the house id and removes the row from the adapter.
 */
package adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import api.client.ApiClient
import api.observer.BoolDialogResultObserver
import app.adapter2.PagedListAdapter
import app.binding2.RoomRelationViewBinding
import app.navigation.ActivityNavigator
import app.util.ToastUtils
import events.EventBus
import com.ixsavex.agent.R
import com.ixsavex.android.beans.dto.Photo
import com.ixsavex.android.beans.dto.room.BedItem
import com.ixsavex.android.beans.dto.room.ViewUserRoom
import observer.SchedulerTransformers
import ui.dialog.CommonConfirmDialog

class RoomRelationAdapter2(context: Context?) : PagedListAdapter<ViewUserRoom?>(context) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        var holder: ViewHolder
        // A new row inflates its binding against the parent without attaching it and stores the
        // holder in the tag, so recycled rows can skip inflation; the else branch depends on every
        // row view having been created here.
        if (convertView == null) {
            val binding = RoomRelationViewBinding.inflate(LayoutInflater.from(contextRef.get()), parent, false)
            convertView = binding.root
            holder = ViewHolder(binding)
            convertView.setTag(holder)
        } else {
            holder = convertView.getTag() as ViewHolder
        }
        // The item is force-unwrapped, so a null entry at this position throws; every field below
        // is read from the nested house.
        val userRoom = getItem(position)!!
        val item = userRoom.house
        if (item.videos != null && !item.videos.isEmpty()) {
            holder.binding.videoPlayButton.visibility = View.VISIBLE
            holder.binding.videoPlayButton.setOnClickListener { v: View? -> playVideos(item, v) }
        } else {
            holder.binding.videoPlayButton.visibility = View.GONE
        }
        holder.binding.viewTitle.setText(item.getFormatAddressTitle())
        holder.binding.viewSubtitle.setText(item.getFormatFeatureTitle())
        // The remark line is hidden when the formatted remark is null or empty, so a row without a
        // remark leaves no blank gap.
        holder.binding.viewRemark.visibility = if (TextUtils.isEmpty(item.getFormatRemarkTitle())) View.GONE else View.VISIBLE
        holder.binding.viewRemark.setText(item.getFormatRemarkTitle())
        holder.binding.viewPrice.setText(item.getMoneyStr1(contextRef.get()))
        holder.binding.stateLabel.setText(item.getStateStr())
        holder.binding.createTime.setText(item.createTime)
        holder.binding.stateLabel.setChecked(item.online())
        // With no photo list, the grid gets a one-element list holding the single photo field,
        // which may itself be null.
        if (item.photos != null && !item.photos.isEmpty()) {
            holder.binding.gridPhotoView.showPhotos(item.photos)
        } else {
            val photos: MutableList<Photo?> = ArrayList()
            photos.add(item.photo)
            holder.binding.gridPhotoView.showPhotos(photos)
        }
        holder.binding.gridPhotoView.setNumColumns(3)
        holder.binding.joinButton.setText("删除")
        // The delete button appears only when isMyself is true; the state update label is hidden
        // on every row.
        holder.binding.joinButton.visibility = if (userRoom.isMyself) View.VISIBLE else View.GONE
        holder.binding.stateUpdateLabel.visibility = View.GONE
        // The delete call sits in the dialog's negative-button slot, labelled R.string.enter,
        // while the positive slot carries R.string.cancel with no action; the position captured at
        // bind time is passed on to deleteBed.
        holder.binding.joinButton.setOnClickListener { v: View? ->
            CommonConfirmDialog.Builder(contextRef.get())
                    .setMessage("确定要删除吗？")
                    .setPositiveButtonRes(R.string.cancel, null)
                    .setNegativeButtonRes(R.string.enter) { v1: View? -> deleteBed(item, position, v1) }
                    .show()
        }
        holder.binding.viewButton.setOnClickListener { v: View? -> openDetail(item, v) }
        return convertView!!
    }

    /**
     * Opens the video pager with the house's videos, the constant 1 and the house id as text.
     */
    private fun playVideos(item: BedItem, v: View?) {
        ActivityNavigator.openVideoPager(contextRef.get(), item.videos, 1, item.id.toString())
    }

    private fun openDetail(item: BedItem, v: View?) {
        ActivityNavigator.from(contextRef.get()).startBedDetail(item.id)
    }

    /**
     * 删除房源
     * @param item
     * @param position
     */
    private fun deleteBed(item: BedItem, position: Int, v: View?) {
        // Appending an empty string leaves the id's decimal text unchanged. The result goes to
        // BoolDialogResultObserver, which routes it to onSuccess or logError.
        ApiClient.getInstance().getAgentVersionApi().deleteHouse(item.id.toString() + "")
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(object : BoolDialogResultObserver() {
                    override fun onSuccess() {
                        // Other subscribers receive code 4150 with the deleted id as text before
                        // the row is dropped at its bound position.
                        EventBus.getInstance().postCodeWithData(4150, item.id.toString() + "")
                        removeAt(position)
                    }

                    // Keeps the base error handling and also shows the server message as a toast.
                    override fun logError(code: Int, message: String) {
                        super.logError(code, message)
                        ToastUtils.showToast(contextRef.get(), message)
                    }
                })
    }

    /**
     * Holds the row's binding; one instance is cached per row view through its tag.
     */
    inner class ViewHolder(var binding: RoomRelationViewBinding)
}
