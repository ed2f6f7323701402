/*
 * Shows the public listing screen: a title bar with a search shortcut, a child RoomManagerFragment
 * that holds the listing itself, and a clue button that only website accounts see. The binding is
 * built in createContentView. onViewCreated then fills the title and clue entry, places the child
 * in the fragment_networkroom_list container and registers for EventBus events. Later activity
 * results and the city-change event (code 4110) are passed on to the child. updateViews runs again
 * on every resume, so the clue badge is fetched again each time the screen comes back.
 */
package app.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import api.client.ApiClient
import base.BaseFragment2
import app.binding2.FragmentRoomNetworkBinding
import org.greenrobot.eventbus.Subscribe
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.activitys.clue.ClueListActivity
import com.ixsavex.agent.controller.activitys.clue.ClueStatusListActivity
import com.ixsavex.agent.controller.activitys.room.query.RoomQueryActivity
import events.EventMessage
import api.observer.DialogDataObserver
import org.greenrobot.eventbus.ThreadMode
import app.roommanage.RoomManagerFragment
import observer.SchedulerTransformers
import app.chat2.UserManager
import app.util.ToastUtils

/**
 * 公共房源
 */
class PublicRoomFragment : BaseFragment2() {
    /**
     * Assigned only in onViewCreated, so an activity result or event that arrives before then
     * would throw UninitializedPropertyAccessException.
     */
    lateinit var roomManagerFragment: RoomManagerFragment
    lateinit var inflate: FragmentRoomNetworkBinding

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, b: Boolean): View? {
        inflate = FragmentRoomNetworkBinding.inflate(inflater, container, b)
        return inflate.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are passed on so the embedded listing can react to screens it started, since
        // this fragment does nothing else with them.
        roomManagerFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, pairing with the registration made at the end of
        // onViewCreated.
        unregisterEventBus(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEventBusReceived(event: EventMessage<*>) {
        super.onMessageEvent(event)
        // 选择城市后重置筛选
        if (4110 == event.code) {
            // A 4110 event with a null payload is ignored, so only an actual city choice clears
            // the child's filters.
            if (event.data != null) {
                roomManagerFragment.resetFilters();
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // On first display this is the second call, after the one in onViewCreated, so the clue
        // count request is sent twice.
        updateViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateViews()

        // 标题栏
        inflate.titleBar.addRightIconButton(R.drawable.home_btn_search, 0) {
            startActivity(RoomQueryActivity.navigator.createIntent(context, null, true))
        }

        roomManagerFragment = RoomManagerFragment.newInstance(source = "room")
        childFragmentManager.beginTransaction().replace(R.id.fragment_networkroom_list, roomManagerFragment).commitAllowingStateLoss()
        registerEventBus(this)
    }

    fun updateViews() {
        inflate.titleBar.setTitleName("公盘房源")

        // 官网账号显示线索入口
        if (UserManager.getInstance().getCachedUserInfo().account.isWebsiteAccount()) {
            inflate.btnClue.setVisibility(View.VISIBLE)

            // The badge is filled in onData; a failed request only shows the server message as a
            // long toast and leaves the badge as it was.
            ApiClient.getInstance().getAgentFeedbackApi().getClueCount().compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(object : DialogDataObserver<Int?>() {
                override fun onData(data: Int?) {
                    // The count comes back untyped and is read as a Number; a null value counts as
                    // zero.
                    showCount((data as Number?)?.toInt() ?: 0)
                }

                override fun logError(code: Int, message: String) {
                    super.logError(code, message)
                    ToastUtils.showLongToast(requireContext(), message)
                }

                // For example, 5 shows "5", 150 shows "99+", and 0 or a negative count hides the
                // badge.
                fun showCount(count: Int) {
                    if (count > 0) {
                        inflate.btnClueNumber.setVisibility(View.VISIBLE)
                        if (count > 99) {
                            inflate.btnClueNumber.setText("99+")
                        } else {
                            inflate.btnClueNumber.setText(count.toString())
                        }
                    } else {
                        inflate.btnClueNumber.setVisibility(View.GONE)
                    }
                }
            })

            inflate.btnClue.setOnClickListener {
                // The account type is read from the cached user at tap time, so ordinary website
                // accounts open the status list and other website accounts open the full clue
                // list.
                if (UserManager.getInstance().getCachedUserInfo().isWebsiteOrdinaryAccount) {
                    startActivity(ClueStatusListActivity.createIntent(context, null))
                } else {
                    startActivity(ClueListActivity.createIntent(context))
                }
            }
        } else {
            // Accounts that are not website accounts get no clue entry, and no count request is
            // made.
            inflate.btnClue.setVisibility(View.GONE)
        }
    }
}
