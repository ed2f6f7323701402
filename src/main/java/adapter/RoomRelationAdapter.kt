/*
 * Displays ViewUserRoom items as rows built from each item's house: photos, address, features,
 * remark, price, state and creation time. Each row has actions to play videos, open details or
 * delete. Deleting is offered only on the user's own items. It asks for confirmation, calls the
 * server, and on success posts an event and removes the row.
 */
package adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter2.PagedListAdapter
import app.binding2.RoomRelationViewBinding
import events.EventBus
import app.navigation.ActivityNavigator
import api.client.ApiClient
import api.observer.BoolDialogResultObserver
import com.ixsavex.agent.R
import com.ixsavex.android.beans.dto.Photo
import com.ixsavex.android.beans.dto.room.ViewUserRoom
import ui.dialog.CommonConfirmDialog
import observer.SchedulerTransformers
import app.util.ToastUtils
import java.util.ArrayList

class RoomRelationAdapter(context: Context?) :
    PagedListAdapter<ViewUserRoom>(context) {

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // 复用或创建列表项视图
        val (holder, root) = convertView?.run {
            (this.tag as ViewHolder) to this
        } ?: run {
            val fb = RoomRelationViewBinding.inflate(LayoutInflater.from(contextRef.get()), parent, false)
            val root = fb.root
            val holder = ViewHolder(fb)
            root.tag = holder
            holder to root
        }

        // The item at this position must be non-null, since the !! throws otherwise.
        val item = getItem(position)!!
        val house = item.house


        val videos = house.videos
        // The play button appears only for a non-empty video list, and a null list counts as no
        // videos.
        if (videos?.isEmpty() == false) {
            holder.binding.videoPlayButton.visibility = View.VISIBLE
            holder.binding.videoPlayButton.setOnClickListener {
                //打开视频播放页
                ActivityNavigator.openVideoPager(
                    contextRef.get(),
                    house.videos,
                    1,
                    house.id.toString()
                )
            }
        } else {
            holder.binding.videoPlayButton.visibility = View.GONE
        }

        holder.binding.viewTitle.text = house.formatAddressTitle


        holder.binding.viewSubtitle.text = house.formatFeatureTitle

        // Remark visibility is reset on each bind, hidden for a null or empty remark, since a
        // recycled row keeps the previous house's state.
        holder.binding.viewRemark.visibility =
            if (TextUtils.isEmpty(house.formatRemarkTitle)) View.GONE else View.VISIBLE
        holder.binding.viewRemark.text = house.formatRemarkTitle
        holder.binding.viewPrice.text = house.getMoneyStr1(contextRef.get())
        holder.binding.stateLabel.text = house.stateStr
        holder.binding.stateUpdateLabel.visibility = View.GONE
        holder.binding.createTime.text = house.createTime
        // The state label's checked state mirrors house.online().
        if (house.online()) {
            holder.binding.stateLabel.isChecked = true
        } else {
            holder.binding.stateLabel.isChecked = false
        }


        //img
        if (!(house.photos == null || house.photos.isNullOrEmpty())) {
            holder.binding.gridPhotoView.showPhotos(house.photos)
        } else {
            val photos: MutableList<Photo> = ArrayList()
            photos.add(house.photo)
            holder.binding.gridPhotoView.showPhotos(photos)
        }
        holder.binding.gridPhotoView.setNumColumns(3)


        // Only items with isMyself set show the delete button.
        holder.binding.joinButton.visibility =
            if (!item.isMyself) View.GONE else View.VISIBLE

        holder.binding.joinButton.setOnClickListener {
            // The positive button uses R.string.cancel and has no listener. The negative button
            // uses R.string.enter and performs the delete.
            CommonConfirmDialog.Builder(contextRef.get())
                .setMessage("确定要删除吗？")
                .setPositiveButtonRes(R.string.cancel, null)
                .setNegativeButtonRes(R.string.enter) {
                    ApiClient.getInstance().getAgentVersionRepository().deleteRoom("${house.id}")
                        .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                        .subscribe(object : BoolDialogResultObserver() {
                            // On success, event code 4150 is posted with the house id. Then the
                            // row at the position captured when this row was bound is removed.
                            override fun onSuccess() {
                                EventBus.getInstance().postCodeWithData(4150, "${house.id}")
                                removeAt(position)
                            }

                            override fun logError(code: Int, msg: String) {
                                super.logError(code, msg)
                                ToastUtils.showToast(contextRef.get(), msg)
                            }
                        })
                }
                .show()
        }

        // The details action opens the bed detail screen by the house's id for every item, owned
        // or not.
        holder.binding.viewButton.setOnClickListener {
            //跳转到房源详情
            ActivityNavigator.from(contextRef.get()).startBedDetail(item.house.id)
        }

        return root
    }

    internal inner class ViewHolder(itemView: RoomRelationViewBinding) {
        var binding = itemView
    }
}
