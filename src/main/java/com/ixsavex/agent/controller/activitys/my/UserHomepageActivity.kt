/*
 * Shows another user's homepage: it loads the user by id, fills a header view, and hosts a
 * room-list page in a sticky pager whose results are narrowed by three filter dialogs (type,
 * location, more) and a search screen. Filter state lives in two shared fields: searchResult
 * (search text, place and location) and searchCondition (type and extra conditions). Each confirm
 * path updates one of these fields, relabels the matching filter button and pushes the new value
 * to roomListFragment. That fragment exists only after loadUser delivers data and bindUser runs,
 * so filter confirms depend on the user having loaded. Location permission goes through
 * EasyPermissions, and once it is granted a single location fix is fed to the location filter
 * view.
 */
package com.ixsavex.agent.controller.activitys.my

import app.adapter2.TabFragmentPagerAdapter
import android.Manifest
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import api.client.ApiClient
import api.observer.DialogDataObserver
import com.amap.api.location.AMapLocation
import com.trello.rxlifecycle2.android.ActivityEvent
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.publish.SearchActivity
import com.ixsavex.agent.controller.activitys.publish.bean.SearchResult
import com.ixsavex.agent.controller.filter.userhomepage.LocationFilterView
import com.ixsavex.agent.controller.filter.userhomepage.MoreFilterView
import com.ixsavex.agent.controller.filter.userhomepage.TypeFilterView
import com.ixsavex.agent.controller.views.user.UserHeaderView
import com.ixsavex.android.beans.bo.SearchCondition
import com.ixsavex.android.beans.dto.user.ViewUser
import com.ixsavex.common.activitys.ImageActivity
import com.ixsavex.common.views.stickylayout.ScrollableHelper
import app.binding2.UserHomepageBinding
import events.EventMessage
import ui.filterdialog.LocationFilterDialog
import ui.filterdialog.MoreFilterDialog
import ui.filterdialog.TypeFilterDialog
import app.chat2.LocationHelper
import app.navigation.ActivityNavigator
import observer.SchedulerTransformers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import ui.room.BaseRoomFragment
import ui.room.UserRoomListFragment
import app.util.KeyboardUtils
import app.util.ToastUtils

/**
 * Implements EasyPermissions.PermissionCallbacks so that permission results forwarded from
 * onRequestPermissionsResult arrive at onPermissionsGranted and onPermissionsDenied.
 */
class UserHomepageActivity : ZuberActivity(), EasyPermissions.PermissionCallbacks {

    /**
     * Read from EXTRA_USER_ID in onCreate and reused for every reload, both the first one and the
     * ones triggered by event code 4108.
     */
    private var userId: String? = null

    private var viewUser: ViewUser? = null

    /**
     * Page to select after bindUser builds the adapter; it comes from EXTRA_CURRENT_INDEX and
     * defaults to 0.
     */
    private var currentIndex = 0

    private var userHeaderView: UserHeaderView? = null

    private var roomListFragment: UserRoomListFragment? = null

    var binding: UserHomepageBinding? = null

    var moreFilterDialog: MoreFilterDialog? = null

    var locationFilterDialog: LocationFilterDialog? = null

    var typeFilterDialog: TypeFilterDialog? = null

    private var locationHelper: LocationHelper? = null

    /**
     * Both start as fresh objects, but onCreate may replace them with intent extras.
     * getParcelableExtra can return null, which is why later code checks them for null.
     */
    private var searchResult: SearchResult? = SearchResult()
    private var searchCondition: SearchCondition? = SearchCondition()

    /**
     * Shared with UserHomepagePagerAdapter, whose setPrimaryItem indexes this list by page
     * position, so its order must match the adapter's pages.
     */
    var fragments: MutableList<BaseRoomFragment> = ArrayList()

    var locationPermissions =
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)


    /**
     * One code is used for the permission request, the AppSettingsDialog, and the check in
     * onPermissionsGranted.
     */
    var LOCATION_PERMISSION_REQUEST_CODE = 10001
    /**
     * Only a grant for the location request code starts locating; grants for any other code are
     * ignored.
     */
    override fun onPermissionsGranted(i: Int, list: List<String>) {
        if (i == LOCATION_PERMISSION_REQUEST_CODE) {
            startLocation()
        }
    }

    /**
     * Closes every filter dialog, clears all three button icons and hides the keyboard. The steps
     * run in order inside one try block, so an exception at any step (for example a dialog that is
     * still null) skips the remaining steps and is only printed.
     */
    fun dismissAllDialogs() {
        try {
            moreFilterDialog!!.dismiss()
            binding!!.fragmentRentOutFilterType.setIconState(false)
            binding!!.fragmentRentOutFilterLocation.setIconState(false)
            binding!!.fragmentRentOutFilterMore.setIconState(false)
            typeFilterDialog!!.dismiss()
            locationFilterDialog!!.dismiss()
            KeyboardUtils.hideKeyboard(moreFilterDialog!!.contentView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 触发网络请求加载User
     */
    fun loadUser(userId: String?) {
        // The request is bound to ActivityEvent.DESTROY, so the subscription ends when the
        // activity is destroyed and the callbacks below do not run against a destroyed screen.
        ApiClient.getInstance()
            .agentAccountApiV2
            .getViewUser(userId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<ViewUser?>() {

                // Errors are shown as a long toast in addition to the base logging. The loading
                // layout stays in its loading state, because showContent is called only in onData.
                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showLongToast(mContext, msg)
                }

                // Order matters: the user is stored and given to the header, then bindUser
                // recreates the fragment and adapter, and only then is content revealed. Every
                // reload rebuilds the pager with the current searchResult and searchCondition.
                override fun onData(user: ViewUser?) {
                    viewUser = user
                    userHeaderView!!.setViewUser(viewUser)
                    bindUser(viewUser)
                    binding!!.loadingLayout.showContent()
                }
            })
    }

    /**
     * Because dismissAllDialogs runs before the isShowing check, the dialog has normally just been
     * closed, so a tap reopens it rather than toggling it off.
     */
    fun showLocationFilter() {
        dismissAllDialogs()
        if (!locationFilterDialog!!.isShowing) {
            binding!!.fragmentRentOutFilterLocation.setIconState(true)
            locationFilterDialog!!.show()
        }
    }

    fun showMoreFilter() {
        // The state is captured before dismissAllDialogs, which makes the button a toggle: a tap
        // while the dialog is open closes it, and the dialog is not shown again.
        val isShowing = moreFilterDialog!!.isShowing
        dismissAllDialogs()
        if (!isShowing) {
            binding!!.fragmentRentOutFilterMore.setIconState(true)
            if (searchCondition == null) {
                searchCondition = SearchCondition()
            }
            moreFilterDialog!!.show()
            // The dialog is handed the result of clone() instead of the field, and the field
            // changes only when onSearch delivers a condition.
            moreFilterDialog!!.applySearchCondition((searchCondition)!!.clone())
        }
    }

    fun showTypeFilter() {
        dismissAllDialogs()
        if (!typeFilterDialog!!.isShowing) {
            binding!!.fragmentRentOutFilterType.setIconState(true)
            typeFilterDialog!!.show()
            // Unlike the more filter, this passes the field itself. The listener is registered
            // again each time the dialog is shown.
            typeFilterDialog!!.filterTypeView.setSearchCondition(searchCondition)
            typeFilterDialog!!.withTypeFilterListener(object : TypeFilterView.TypeFilterListener {
                // The new condition replaces the field, relabels the button and goes to the
                // fragment. The label is highlighted only when filterName differs from "整租/分租"; a
                // name equal to that default gets state false.
                override fun onConfirm(option: SearchCondition) {
                    typeFilterDialog!!.dismiss()
                    searchCondition = option
                    if (searchCondition != null) {

                        val filterName = searchCondition!!.filterName
                        binding!!.fragmentRentOutFilterType.setTextWithState(
                            filterName,
                            "整租/分租" != filterName
                        )
                    }
                    binding!!.fragmentRentOutFilterType.setIconState(false)
                    roomListFragment!!.setSearchCondition(searchCondition)
                }

                override fun onDismiss() {}
            })
        }
    }


    /**
     * 打开搜索页面
     */
    private fun openSearch() {
        // Starts the search screen with request code 4155, the same code onActivityResult checks,
        // and applies a slide-up entry animation.
        ActivityNavigator.from(mContext)
            .setTarget(SearchActivity::class.java)
            .putParcelable("EXTRA_SEARCH_RESULT", searchResult)
            .startForResult(4155)
        overridePendingTransition(R.anim.slide_up_in, R.anim.slide_none)
    }

    /**
     * Handler for the delete button. It clears the search text, which also hides the button
     * through the TextWatcher, and restores the default "位置" label with an 8-character limit. It
     * then resets the place on searchResult and refreshes the list.
     */
    private fun resetFilters() {
        dismissAllDialogs()
        binding!!.searchEditText.setText("")
        binding!!.fragmentRentOutFilterLocation.setLimitTextWithState("位置", false, 8)
        binding!!.fragmentRentOutFilterLocation.setIconState(false)
        searchResult!!.resetPlace()
        roomListFragment!!.refreshWithResult(searchResult)
    }

    private fun requestLocationPermission() {
        // If the permission is already held, locating starts at once. Otherwise the request result
        // comes back through onRequestPermissionsResult to the callbacks below.
        if (EasyPermissions.hasPermissions(mContext, *locationPermissions)) {
            startLocation()
        } else {
            EasyPermissions.requestPermissions(
                this,
                "需要获取定位权限",
                LOCATION_PERMISSION_REQUEST_CODE,
                *locationPermissions
            )
        }
    }


    /**
     * The shared-element transition from the header avatar is built only on API 21 and above.
     * Below that, bundle stays null and the image screen starts without options. This needs
     * viewUser to be loaded.
     */
    private fun openAvatar() {
        var bundle: Bundle? = null
        if (Build.VERSION.SDK_INT >= 21) {
            val options = ActivityOptions.makeSceneTransitionAnimation(
                this,
                userHeaderView!!.avatarView,
                "transition_image_view"
            )
            bundle = options.toBundle()
        }
        ActivityNavigator.from(mContext)
            .setTarget(ImageActivity::class.java)
            .putString("EXTRA_IMAGE_PATH", viewUser!!.user.avatar.src)
            .startWithOptions(bundle)
    }

    /**
     * Each fix is used once: it goes to the location filter view and then the helper stops, so
     * another fix needs a new startLocation call.
     */
    private fun onLocationResult(location: AMapLocation) {
        locationFilterDialog!!.filterLocationView.updateLocation(location)
        locationHelper!!.stopLocation()
    }

    /**
     * Acts only on request 4155 with RESULT_OK and a non-null RESULT_DATA; every other result
     * leaves the filters unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 4155) {
            if (resultCode == RESULT_OK) {
                val result = data?.getParcelableExtra<SearchResult>("RESULT_DATA")
                if (result != null) {
                    dismissAllDialogs()
                    searchResult = result
                    binding!!.searchEditText.setText(result.searchText)
                    // The returned text is kept, while the location view and the location button
                    // go back to their defaults. The list then refreshes with the combined result.
                    searchResult!!.resetExceptPlace()
                    locationFilterDialog!!.filterLocationView.reset2()
                    binding!!.fragmentRentOutFilterLocation.setLimitTextWithState("位置", false, 8)
                    binding!!.fragmentRentOutFilterLocation.setIconState(false)
                    roomListFragment!!.refreshWithResult(searchResult)
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set before anything else here touches binding.
        binding = UserHomepageBinding.inflate(LayoutInflater.from(mContext))
        setContentView(binding!!.root)
        initStatusBar(this)
        setStatusBarColor(this, R.color.colorPrimary)
        val intent = intent

        // The delete button is visible only while the text is non-empty. For example, setText("")
        // in resetFilters or onFilterConfirmed hides it.
        binding!!.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                binding!!.searchEditBtnDelete.visibility =
                    if (!TextUtils.isEmpty(s)) View.VISIBLE else View.GONE
            }
        })
        // An incoming searchResult with a place puts its text in the search box. Without a place,
        // its showLabel goes on the location button instead, highlighted unless it equals "位置".
        if (intent.hasExtra("searchResult")) {
            searchResult = intent.getParcelableExtra("searchResult")
            if (searchResult != null) {
                if (searchResult!!.place != null) {
                    binding!!.searchEditText.setText(searchResult!!.searchText)
                } else {
                    val locationLabel = searchResult!!.showLabel
                    binding!!.fragmentRentOutFilterLocation.setLimitTextWithState(
                        locationLabel,
                        "位置" != locationLabel,
                        8
                    )
                }
            }
        }
        // The more button shows the count plus the xiangtiaojian string when filterNum > 0, and
        // the plain default label when it is 0; filterNum 3 gives "3" followed by that string,
        // highlighted.
        if (intent.hasExtra("searchCondition")) {
            searchCondition = intent.getParcelableExtra("searchCondition")
            if (searchCondition != null) {

                val filterName = searchCondition!!.filterName
                binding!!.fragmentRentOutFilterType.setTextWithState(
                    filterName,
                    "整租/分租" != filterName
                )
                val filterNum = searchCondition!!.filterNum
                if (filterNum > 0) {
                    binding!!.fragmentRentOutFilterMore.setTextWithState(
                        filterNum.toString() + resources.getString(R.string.xiangtiaojian),
                        true
                    )
                } else {
                    binding!!.fragmentRentOutFilterMore.setTextWithState(
                        getString(R.string.filter_menu_more),
                        false
                    )
                }
            }
        }
        binding!!.fragmentRentOutBtnFilterLocation1.setOnClickListener {
            showLocationFilter()
        }
        binding!!.fragmentRentOutBtnFilterMore1.setOnClickListener {
            showMoreFilter()
        }
        binding!!.fragmentRentOutFilterType1.setOnClickListener {
            showTypeFilter()
        }
        binding!!.searchEditText.setOnClickListener { openSearch() }
        binding!!.searchEditBtnDelete.setOnClickListener {
            resetFilters()
        }
        // The dialogs are created after the click listeners are set, but clicks are only
        // dispatched after onCreate returns, so the dialogs exist by then.
        locationFilterDialog = LocationFilterDialog(mContext)
        locationFilterDialog!!
            .withLocationStartListener {
                requestLocationPermission()
            }
            .withLocationFilterListener(object : LocationFilterView.OnLocationFilterListener {
                // First the chosen result is applied and the list refreshed. Then the search text
                // is cleared, resetPlace runs and the list refreshes again. The label follows a
                // priority order: place name, then nearby name (which needs both nearByData and
                // locationData), then region name, then the stations label, and finally the
                // default label.
                override fun onFilterConfirmed(searchres: SearchResult) {
                    locationFilterDialog!!.dismiss()
                    searchResult = searchres
                    roomListFragment!!.refreshWithResult(searchres)
                    val locationLabel =
                        searchres.showLabel
                    binding!!.fragmentRentOutFilterLocation.setLimitTextWithState(
                        locationLabel,
                        "位置" != locationLabel,
                        8
                    )
                    binding!!.fragmentRentOutFilterLocation.setIconState(false)
                    binding!!.searchEditText.setText("")

                    if (searchResult != null) {
                        searchResult!!.resetPlace()
                    }
                    roomListFragment!!.refreshWithResult(searchResult)
                    if (searchResult != null) {
                        if (searchResult!!.place != null) {
                            binding!!.fragmentRentOutFilterLocation.setLimitTextWithState(
                                searchResult!!.place.name,
                                true,
                                8
                            )
                        } else if (searchResult!!.nearByData != null && searchResult!!.locationData != null) {
                            binding!!.fragmentRentOutFilterLocation.setLimitTextWithState(
                                searchResult!!.nearByData.name,
                                true,
                                8
                            )
                        } else if (searchResult!!.regionData != null) {
                            binding!!.fragmentRentOutFilterLocation.setLimitTextWithState(
                                searchResult!!.regionData.name,
                                true,
                                8
                            )
                        } else if (!TextUtils.isEmpty(searchResult!!.stations)) {
                            binding!!.fragmentRentOutFilterLocation.setLimitTextWithState(
                                searchResult!!.showLabel,
                                true,
                                8
                            )
                        } else {
                            binding!!.fragmentRentOutFilterLocation.setTextWithState(
                                getString(R.string.filter_menu_location),
                                false
                            )
                        }
                    } else {
                        binding!!.fragmentRentOutFilterLocation.setTextWithState(
                            getString(R.string.filter_menu_location),
                            false
                        )
                    }
                }

                override fun onDismiss() {

                }
            })
        typeFilterDialog = TypeFilterDialog(mContext)
        moreFilterDialog = MoreFilterDialog(this, true, false)
        moreFilterDialog!!.moreFilterListener = (object : MoreFilterView.OnSearchConditionViewListener {
            // Stores the confirmed condition and pushes it to the fragment, then relabels the more
            // button with the same count rule used in onCreate.
            override fun onSearch(mSearchCondition: SearchCondition) {
                moreFilterDialog!!.dismiss()
                searchCondition = mSearchCondition
                roomListFragment!!.setSearchCondition(searchCondition)
                val filterNum = searchCondition!!.filterNum
                if (filterNum > 0) {
                    binding!!.fragmentRentOutFilterMore.setTextWithState(
                        filterNum.toString() + resources.getString(R.string.xiangtiaojian),
                        true
                    )
                } else {
                    binding!!.fragmentRentOutFilterMore.setTextWithState(
                        getString(R.string.filter_menu_more),
                        false
                    )
                }
            }

            // Gives the dialog the activity's support fragment manager to host whatever it needs.
            override fun getFragmentManager(): FragmentManager {
                return supportFragmentManager
            }

            override fun onDismiss() {}
        })
        // initClient must run before any startLocation call; the helper is destroyed in onDestroy.
        locationHelper = LocationHelper()
        locationHelper!!.initClient(mContext)
        // userId stays null when the extra is missing, and loadUser is still called with that
        // null.
        if (intent.hasExtra(EXTRA_USER_ID)) {
            userId = intent.getStringExtra(EXTRA_USER_ID)
        }
        if (intent.hasExtra(EXTRA_CURRENT_INDEX)) {
            currentIndex = intent.getIntExtra(EXTRA_CURRENT_INDEX, 0)
        }
        binding!!.titleBar.setTitleName("")
        userHeaderView =
            UserHeaderView(mContext)
        userHeaderView!!.avatarView.setOnClickListener { openAvatar() }
        binding!!.activityUserHomepageHead.addView(userHeaderView)
        // The loading state stays on screen until onData calls showContent.
        binding!!.loadingLayout.showLoading()
        loadUser(userId)
    }

    override fun onDestroy() {
        // The location client is released before the superclass teardown.
        locationHelper!!.destroy()
        super.onDestroy()
    }

    /**
     * Rebuilds the pager from scratch on every load: it clears the list, creates one fragment from
     * the user id and the current filters, and attaches a new adapter. titles[1] needs the string
     * array to hold at least two entries, otherwise it throws.
     */
    private fun bindUser(user: ViewUser?) {
        fragments.clear()
        roomListFragment =
            UserRoomListFragment.newInstance(user!!.user.id, searchResult, searchCondition)
        fragments.add(roomListFragment!!)
        val titles: MutableList<String> =
            ArrayList(listOf(*resources.getStringArray(R.array.magictitle_room_evalate)))
        titles[1] = titles[1] + ""
        val adapter =
            UserHomepagePagerAdapter(
                titles,
                this,
                supportFragmentManager,
                fragments
            )
        binding!!.stickyLayoutViewpager.adapter = adapter
        binding!!.stickyLayoutViewpager.currentItem = currentIndex
    }

    fun startLocation() {
        locationHelper!!.startLocation { location -> onLocationResult(location) }
    }

    /**
     * EventBus delivers this on the main thread. Code 4108 reloads the same userId, which rebuilds
     * the pager through onData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: EventMessage<*>) {
        if (event.code == 4108) {
            loadUser(userId)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Forwards the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * The settings dialog appears only when some permission was permanently denied; an ordinary
     * denial does nothing.
     */
    override fun onPermissionsDenied(i: Int, list: List<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            AppSettingsDialog.Builder(this)
                .setTitle("权限已经被您拒绝")
                .setRationale("如果不打开权限则无法使用该功能,点击确定去打开权限")
                .setRequestCode(LOCATION_PERMISSION_REQUEST_CODE)
                .build()
                .show()
        }
    }

    /**
     * Holds the activity to reach its fragments list and stickyLayout when the primary page
     * changes.
     */
    class UserHomepagePagerAdapter(
        private val titles: List<String>,
        private val activity: UserHomepageActivity,
        manager: FragmentManager,
        fragments: List<BaseRoomFragment>

    ) :
        TabFragmentPagerAdapter(manager, fragments, titles) {
        /**
         * Each time the primary page changes, the sticky layout is pointed at that page's scroll
         * container. The i < count guard avoids indexing past the pages, and the cast requires
         * every fragment to implement ScrollableContainer.
         */
        override fun setPrimaryItem(viewGroup: ViewGroup, i: Int, obj: Any) {
            super.setPrimaryItem(viewGroup, i, obj)
            var scrollableContainer: ScrollableHelper.ScrollableContainer? = null
            if (i < count) {
                scrollableContainer = activity.fragments[i] as ScrollableHelper.ScrollableContainer
            }
            if (scrollableContainer != null) {
                activity.binding!!.stickyLayout.setCurrentScrollableContainer(scrollableContainer)
            }
        }
    }

    companion object {
        const val EXTRA_USER_ID = "EXTRA_USER_ID"
        const val EXTRA_CURRENT_INDEX = "currentindex"

        @JvmStatic
        fun newIntent(ctx: Context?, uid: String?): Intent {
            val intent = Intent(ctx, UserHomepageActivity::class.java)
            intent.putExtra(EXTRA_USER_ID, uid)
            return intent
        }

        /**
         * Null filters are replaced by fresh objects, so intents built here always carry both
         * extras and onCreate's hasExtra checks pass.
         */
        fun newIntent(
            ctx: Context?,
            searchResult: SearchResult?,
            searchCondition: SearchCondition?,
            uid: String?
        ): Intent {
            val intent = Intent(ctx, UserHomepageActivity::class.java)
            intent.putExtra(
                "searchCondition",
                searchCondition ?: SearchCondition()
            )
            intent.putExtra(
                "searchResult",
                searchResult ?: SearchResult()
            )
            intent.putExtra(EXTRA_USER_ID, uid)
            return intent
        }
    }
}
