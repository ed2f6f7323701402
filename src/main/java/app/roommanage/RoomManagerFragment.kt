/*
 * Shows a paged, pull-to-refresh list of bed items from the agent API, with type, location, "more"
 * and sort filter panels. Each panel edits the shared searchCondition or searchResult and then
 * triggers a reload. Every load goes through loadRooms. It saves both filter objects to
 * AppSettings, builds request params from them and the stored city, and either replaces or appends
 * adapter items using a server cursor. Fragment arguments set the initial state filter, the
 * maintain flag and the source; the source picks the endpoint and decides whether saved filters
 * are restored. Event bus messages reset the filters or update or remove single items, and the
 * nearby tab asks for location permission before taking a one-shot location fix.
 */
package app.roommanage

import adapter.RoomManageAdapter
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import api.client.ApiClient
import base.BaseFragment2
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.trello.rxlifecycle2.android.FragmentEvent
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.activitys.publish.bean.SearchResult
import com.ixsavex.agent.controller.filter.LocationFilterView
import com.ixsavex.agent.controller.filter.RoomFilterView
import com.ixsavex.agent.controller.filter.SortFilterView
import com.ixsavex.agent.controller.filter.TypeFilterView
import com.ixsavex.android.api.params.room.RoomRentOutParamBuilder
import com.ixsavex.android.beans.RoomPageResult
import com.ixsavex.android.beans.bo.SearchCondition
import com.ixsavex.android.beans.dto.room.BedItem
import app.binding2.FragmentRoomManagerBinding
import events.EventBus
import events.EventMessage
import io.reactivex.Observable
import app.chat2.LocationHelper
import app.navigation.ActivityNavigator
import api.observer.DialogDataObserver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import observer.SchedulerTransformers
import app.prefs.AppSettings
import app.util.KeyboardUtils
import app.util.LogUtils
import app.util.ToastUtils

class RoomManagerFragment : BaseFragment2(), OnRefreshLoadMoreListener, EasyPermissions.PermissionCallbacks {
    /**
     * Assigned in createContentView; every other method reads it, so none may run before the view
     * is created.
     */
    lateinit var binding: FragmentRoomManagerBinding
    private var bedAdapter: RoomManageAdapter? = null
    /**
     * Filter state shared by all panels; the type and room panels replace the whole object on
     * confirm, while the sort panel only changes its sort field.
     */
    private var searchCondition = SearchCondition()
    /**
     * Location filter state: a place, a nearby distance with a location, a region or stations,
     * read in that order by fillLocationParams.
     */
    private var searchResult = SearchResult()
    private var locationHelper: LocationHelper? = null
    /**
     * Used by the nearby tab, onActivityResult and the permission callbacks together with
     * requestCode, so all of them match the same request.
     */
    var permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
    var requestCode = 10001

    /**
     * Clears the filters and reloads. onRefresh runs loadRooms(true), which also saves the cleared
     * state to AppSettings, so a later restore sees the reset values.
     */
    fun resetFilters() {
        resetFilterIcons()
        searchCondition.reset()
        searchCondition.resetSort()
        binding.btnSearchFilter.setImageResource(R.drawable.home_btn_sort_normal)
        searchResult.reset()
        onRefresh(binding.refreshLayout)
    }

    /**
     * Closes every filter panel and clears every header icon. The click handlers call this before
     * opening a panel, so at most one panel is open at a time.
     */
    private fun resetFilterIcons() {
        binding.fragmentRentOutFilterType.setIconState(false)
        binding.fragmentRentOutFilterLocation.setIconState(false)
        binding.fragmentRentOutFilterMore.setIconState(false)
        binding.filterTypeView.visibility = View.GONE
        binding.filterLocationView.visibility = View.GONE
        binding.filterSortView.dismissFilter()
        binding.filterRoomView.dismissFilter()
        KeyboardUtils.hideKeyboard(binding.filterRoomView.contentView)
    }

    /**
     * Only the first matching branch of the when runs. Example: if place is null, nearByData is
     * set but locationData is null, and regionData is set, then the region branch runs. When place
     * is set but has no location, the builder's coordinates, region and stations are left as they
     * were. A null result clears all four location fields.
     */
    fun fillLocationParams(builder: RoomRentOutParamBuilder, cityName: String?, result: SearchResult?): RoomRentOutParamBuilder {
        builder.city = cityName
        result?.run {
            when {
                place != null -> {
                    if (place.location != null) {
                        builder.longitude = place.location.lng
                        builder.latitude = place.location.lat
                        builder.stations = null
                    }
                }
                // This branch also replaces the city with the one from the location fix,
                // overriding the cityName passed in.
                nearByData != null && locationData != null -> {
                    builder.city = locationData.city
                    builder.longitude = locationData.longitude
                    builder.latitude = locationData.latitude
                    builder.distance = nearByData.value
                    builder.stations = null
                }
                regionData != null -> {
                    builder.longitude = null
                    builder.latitude = null
                    builder.region = regionData.name
                    builder.stations = null
                }
                !stations.isNullOrEmpty() -> {
                    builder.stations = stations
                    builder.longitude = null
                    builder.latitude = null
                    builder.region = null
                }
                else -> {
                    builder.longitude = null
                    builder.latitude = null
                    builder.region = null
                    builder.stations = null
                }
            }
        } ?: run {
            builder.longitude = null
            builder.latitude = null
            builder.region = null
            builder.stations = null
        }
        return builder
    }

    /**
     * Example: a filter count of 3 shows "3" plus the condition-count string in the active state;
     * a count of 0 shows the "all" text in the inactive state.
     */
    private fun updateFilterText(condition: SearchCondition) {
        val filterNum = condition.getFilterNum()
        if (filterNum > 0) {
            binding.fragmentRentOutFilterMore.setTextWithState(filterNum.toString() + resources.getString(R.string.xiangtiaojian), true)
        } else {
            binding.fragmentRentOutFilterMore.setTextWithState(getString(R.string.all), false)
        }
    }

    /**
     * Loads a page of rooms; reset=true loads the first page and replaces the list, false appends
     * the next page. The filters are saved first, so onViewCreated can restore them when the
     * source is "room".
     */
    private fun loadRooms(reset: Boolean) {
        val gson = Gson()
        AppSettings.putString("mSearchCondition", gson.toJson(searchCondition))
        AppSettings.putString("searchResult", gson.toJson(searchResult))
        if (reset) {
            // The adapter is cleared before the request is sent, so during a reset the list is
            // empty until onData or logError runs.
            bedAdapter!!.reset()
        }

        // Falls back to the default city string when no city is stored.
        val area = AppSettings.getCityOrDefault(getString(R.string.shanghaicity))

        val paramBuilder = RoomRentOutParamBuilder()
        paramBuilder.setSearchCondition(area.getName(), searchCondition)
        fillLocationParams(paramBuilder, area.getName(), searchResult)

        // An empty sequence asks for the first page. Otherwise the cursor saved by setCursor in
        // the previous onData continues from where that page ended.
        paramBuilder.sequence = if (reset) "" else bedAdapter!!.getCursor()
        val params = paramBuilder.build()

        var apiObservable: Observable<com.ixsavex.android.beans.Response<RoomPageResult<BedItem>>>
        val bundle = arguments
        // Only a "user" source argument selects getRoomsForUser; no arguments or any other source
        // uses getRooms.
        apiObservable = if (bundle == null) {
            ApiClient.getInstance().getAgentVersionApi().getRooms(params)
        } else {
            val channel = bundle.getString(KEY_SOURCE)
            if ("user" == channel) {
                ApiClient.getInstance().getAgentVersionApi().getRoomsForUser(params)
            } else {
                ApiClient.getInstance().getAgentVersionApi().getRooms(params)
            }
        }
        // The subscription is disposed when the fragment is destroyed, so callbacks do not touch
        // the binding afterwards.
        apiObservable.compose(this.bindUntilEvent<com.ixsavex.android.beans.Response<RoomPageResult<BedItem>>>(FragmentEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer<com.ixsavex.android.beans.Response<RoomPageResult<BedItem>>>())
                .subscribe(object : DialogDataObserver<RoomPageResult<BedItem>>() {
                    override fun logError(code: Int, msg: String) {
                        super.logError(code, msg)
                        // On failure the empty state is shown and the refresh layout is finished
                        // as unsuccessful, which stops both the refresh and load-more spinners.
                        binding.loadingLayout!!.showEmpty()
                        finishRefreshLayout(binding.refreshLayout, false, false)
                        ToastUtils.showLongToast(activity, msg)
                    }

                    override fun onData(result: RoomPageResult<BedItem>) {
                        // The cursor is stored before the items are added, so the next onLoadMore
                        // sends the sequence of this response.
                        bedAdapter!!.setCursor(result.sequence)
                        // The total-count toast shows only on first-page loads and only when this
                        // stored flag is true.
                        if (AppSettings.getFlag("charege_amount_limit_off") && reset) {
                            ToastUtils.showSuccessToast(context, String.format("总共查找到%d条记录", result.totalCount))
                        }

                        val data = result.items
                        // 加载列表
                        if (reset) bedAdapter!!.replaceItems(data)
                        else bedAdapter!!.addItems(data)

                        // The second flag marks no more data when hasNextPage is false, so the
                        // layout stops offering load-more until setNoMoreData(false) is called.
                        finishRefreshLayout(binding.refreshLayout, true, !result.hasNextPage)
                        if (bedAdapter!!.getCount() > 0) {
                            binding.loadingLayout!!.showContent()
                        } else {
                            binding.loadingLayout!!.showEmpty()
                        }
                    }
                })
    }

    /**
     * Ends any running refresh or load-more, then starts a fresh refresh through the layout, which
     * leads to onRefresh and loadRooms(true). The filter confirm callbacks use this to reload.
     */
    private fun finishRefresh() {
        if (binding.refreshLayout!!.isRefreshing()) {
            binding.refreshLayout!!.finishRefresh()
        }
        if (binding.refreshLayout!!.isLoading()) {
            binding.refreshLayout!!.finishLoadMore()
        }
        binding.refreshLayout!!.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadRooms(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadRooms(false)
    }

    /**
     * Fetches one bed by id and swaps it into the adapter in place, leaving the rest of the list
     * and the cursor unchanged.
     */
    private fun updateBedItem(bedId: String) {
        ApiClient.getInstance().getAgentVersionApi().getBedDetail(bedId)
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer<com.ixsavex.android.beans.Response<BedItem>>())
                .subscribe(object : DialogDataObserver<BedItem>() {
                    override fun logError(code: Int, msg: String) {
                        super.logError(code, msg)
                    }

                    override fun onData(bedItem: BedItem) {
                        bedAdapter!!.replaceItem(bedItem)
                    }
                })
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): View {
        binding = FragmentRoomManagerBinding.inflate(inflater, container, attachToRoot)
        val mainLayout = binding!!.root

        return mainLayout
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The settings dialog in onPermissionsDenied() is built with this same request code, so returning from
        // system settings checks the permission again here.
        if (requestCode == this.requestCode) {
            if (EasyPermissions.hasPermissions(requireContext(), *permissions)) {
                startLocation()
            } else {
                Toast.makeText(requireContext(), "权限申请失败!",Toast.LENGTH_SHORT).show()
            }
        }
        // This check does not depend on the permission branch above; both can run for the same
        // result.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                4134 -> {
                    // Uses !!, so an OK result with this request code must carry an intent, or
                    // this line throws.
                    val rentItemVO = data!!.getParcelableExtra<BedItem>("RESULT_DATA")
                    bedAdapter!!.replaceItem(rentItemVO)
                }
                4155 -> if (data != null && data.hasExtra("RESULT_DATA")) { // 地点搜索
                    val searchItem = data.getParcelableExtra<SearchResult>("RESULT_DATA")
                    searchItem?.run {
                        binding.filterLocationView.setPlace(searchItem)
                    }
                }
            }
        }
    }

    /**
     * Runs on the main thread and receives messages only after onViewCreated has registered this
     * fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusReceived(event: EventMessage<*>) {
        super.onMessageEvent(event)
        when (event.code) {
            // Sets the header labels back to their defaults, reloads the location filter's data,
            // and then runs resetFilters, which also reloads the list.
            4110 -> {
                binding.fragmentRentOutFilterLocation.setTextWithState(getString(R.string.filter_menu_location), false)
                binding.fragmentRentOutFilterMore.setTextWithState(getString(R.string.filter_menu_more), false)
                binding.filterLocationView.getLocationFilterViewData()
                binding.fragmentRentOutFilterType.setTextWithState("整租/分租", false)
                resetFilterIcons()
                resetFilters()
            }
            4146 -> {
                // Queues a second refresh 2000 ms later on the thread that receives this event,
                // after resetFilters has already started one.
                Handler().postDelayed({ finishRefresh() }, 2000)
                resetFilters()
            }
            4147 -> {
                // The event data must be a String bed id; any other type makes this cast throw.
                val bedId = event.data as String
                LogUtils.logDebug(ENABLE_LOG, TAG, "【BizRoomManagerFragment.onEventBusMessage()】【bedId=$bedId】")
                updateBedItem(bedId)
            }
            4150 -> {
                val bedId = (event.data as String)
                LogUtils.logDebug(ENABLE_LOG, TAG, "【BizRoomManagerFragment.onEventBusMessage()】【bedId=$bedId】")
                // Removes the item locally without a network call.
                bedAdapter!!.removeItemById(bedId)
            }
            else -> {}
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if(requestCode==this.requestCode){
            startLocation()
        }
    }

    /**
     * Only a permanent denial shows the settings dialog; an ordinary denial does nothing, and the
     * user can tap the nearby tab again to ask once more.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this)
                    .setTitle("权限已经被您拒绝")
                    .setRationale("如果不打开权限则无法使用该功能,点击确定去打开权限")
                    .setRequestCode(this.requestCode)
                    .build()
                    .show()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are forwarded to EasyPermissions so it can call onPermissionsGranted() or onPermissionsDenied() above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Order matters here: the arguments adjust or restore the filters before the panels and
     * listeners are set up, and the adapter must exist before the first onRefresh at the end.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getInstance().register(this)

        // 获取页面来源
        val eventId = arguments?.getString(KEY_SOURCE)
        arguments?.run {
            val state = getString(KEY_STATE)
            val isMaintain = getString(KEY_MAINTAIN)
            // Maps the state argument to filter fields: "1" sets state 1; "2" sets state 1 with
            // free 1; "3" sets state 1 with free 2; "4" sets state 2. Any other value leaves the
            // condition unchanged.
            state?.run {
                when (state) {
                    "1" -> searchCondition.state = "1"
                    "2" -> {
                        searchCondition.state = "1"
                        searchCondition.free = "1"
                    }
                    "3" -> {
                        searchCondition.state = "1"
                        searchCondition.free = "2"
                    }
                    "4" -> searchCondition.state = "2"
                }
            }
            isMaintain?.run {
                // "1" gives true and any other non-null value gives false; a missing argument
                // leaves the field unchanged.
                searchCondition.isMaintain = isMaintain == "1"
            }
            // Saved filters are restored only for the "room" source when no maintain argument was
            // passed, so explicit arguments are not overwritten by earlier filter choices.
            if("room" == eventId && isMaintain == null) {
                val gson = Gson()
                AppSettings.getString("mSearchCondition")?.run {
                    // Replaces the whole condition, including any state set from the arguments
                    // just above.
                    searchCondition = gson.fromJson(this,SearchCondition::class.java)
                    binding.filterRoomView.setSearchCondition(searchCondition)
                    val name = searchCondition.getFilterName()
                    binding.fragmentRentOutFilterType.setTextWithState(name, "整租/分租" != name)
                    binding.filterTypeView.setSearchCondition(searchCondition)
                }
                AppSettings.getString("searchResult")?.run {
                    searchResult = gson.fromJson(this,SearchResult::class.java)
                    val showLabel = searchResult.getShowLabel()
                    binding.fragmentRentOutFilterLocation.setLimitTextWithState(showLabel, "位置" != showLabel, 5)
                    binding.filterLocationView.setSearchResult(searchResult)
                }
            }

            // Runs after the maintain parsing, so for the "user" source isMaintain always ends up
            // null whatever was passed.
            if("user" == eventId) {
                searchCondition.isMaintain = null
                searchCondition.isShare = null
                binding.filterRoomView.hideMaintainView()
            }
        }

        binding.refreshLayout!!.setEnableRefresh(true)
        binding.refreshLayout!!.setEnableAutoLoadMore(true)

        binding.filterTypeView.setOnTypeFilterListener(object : TypeFilterView.TypeListener {
            override fun onConfirm(option: SearchCondition) {
                searchCondition = option
                val name = searchCondition.getFilterName()
                binding.fragmentRentOutFilterType.setTextWithState(name, "整租/分租" != name)
                binding.fragmentRentOutFilterType.setIconState(false)
                // Reloads through the refresh layout, so any running load-more is finished first.
                finishRefresh()
            }

            override fun onDismiss() {
                binding.fragmentRentOutFilterType.setIconState(false)
            }
        })

        updateFilterText(searchCondition)
        binding.filterRoomView.setOnSearchConditionViewListener(object : RoomFilterView.SearchConditionListener {
            override fun onConditionConfirmed(searchCondition: SearchCondition) {
                this@RoomManagerFragment.searchCondition = searchCondition
                updateFilterText(searchCondition)
                // Shows the loading view and clears no-more-data, because the previous result may
                // have reached its last page and blocked load-more.
                binding.loadingLayout!!.showLoading()
                binding.refreshLayout!!.setEnableLoadMore(true)
                binding.refreshLayout!!.setNoMoreData(false)
                binding.fragmentRentOutFilterMore.setIconState(false)
                finishRefresh()
            }

            override fun onDismiss() {
                binding.fragmentRentOutFilterMore.setIconState(false)
            }
        })

        findView(R.id.fragment_rent_out_btn_filter_location1)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The panel's visibility is read before resetFilterIcons hides it, so a second
                // click on an open panel just closes it.
                val bool = binding.filterLocationView.visibility == View.VISIBLE
                resetFilterIcons()
                if (!bool) {
                    binding.fragmentRentOutFilterLocation.setIconState(true)
                    binding.filterLocationView.visibility = View.VISIBLE
                    binding.filterLocationView.setSearchResult(searchResult)
                }
            }
        })
        // Must be created here, before startLocation can be reached through the nearby tab or a
        // permission callback, since startLocation dereferences it with !!.
        locationHelper = LocationHelper()
        locationHelper!!.initClient(context)
        binding.filterLocationView.setResultListener(object : LocationFilterView.OnSearchResultListener {
            override fun onSearchResult(searchres: SearchResult) {
                searchResult = searchres
                val showLabel = searchres.getShowLabel()
                binding.fragmentRentOutFilterLocation.setLimitTextWithState(showLabel, "位置" != showLabel, 5)
                binding.fragmentRentOutFilterLocation.setIconState(false)
                finishRefresh()
            }

            override fun onDismiss() {
                binding.fragmentRentOutFilterLocation.setIconState(false)
            }
        }).setNearbyTabListener {
            // With permission the fix starts at once. Otherwise EasyPermissions asks, and the
            // answer comes back through onRequestPermissionsResult to onPermissionsGranted.
            if(EasyPermissions.hasPermissions(requireContext(),*permissions)){
                startLocation()
            }else{
                EasyPermissions.requestPermissions(this@RoomManagerFragment,"需要获取定位权限",requestCode,*permissions)
            }
        }

        findView(R.id.fragment_rent_out_btn_filter_more1)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val bool = binding.filterRoomView.visibility == View.VISIBLE
                resetFilterIcons()
                if (!bool) {
                    binding.fragmentRentOutFilterMore.setIconState(true)
                    binding.filterRoomView.setSearchCondition(searchCondition)
                    binding.filterRoomView.visibility = View.VISIBLE
                }
            }
        })
        findView(R.id.fragment_rent_out_filter_type1)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val bool = binding.filterTypeView.visibility == View.VISIBLE
                resetFilterIcons()
                if (!bool) {
                    binding.fragmentRentOutFilterType.setIconState(true)
                    binding.filterTypeView.setSearchCondition(searchCondition)
                    binding.filterTypeView.visibility = View.VISIBLE
                }
            }
        })

        binding.filterSortView.setSortListener(object : SortFilterView.SortSelectListener {
            override fun onSortSelected(sort: String) {
                // Changes only the sort of the current condition and reloads directly with
                // loadRooms(true), not through the refresh layout.
                searchCondition.sort = sort
                updateFilterText(searchCondition)
                binding.btnSearchFilter.setImageResource(R.drawable.home_btn_sort_color)
                binding.loadingLayout.showLoading()
                binding.refreshLayout!!.setEnableLoadMore(true)
                binding.refreshLayout!!.setNoMoreData(false)
                loadRooms(true)
            }

            override fun onDismiss() {}
        })
        binding.btnSearchFilter.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val bool = binding.filterSortView.visibility == View.VISIBLE
                resetFilterIcons()
                if (!bool) {
                    binding.filterSortView.selectSort(searchCondition.sort)
                    binding.filterSortView.visibility = View.VISIBLE
                }
            }
        })
        binding.refreshLayout!!.setOnRefreshLoadMoreListener(this)
        binding.refreshLayout!!.setEnableLoadMore(true)

        // The source argument is passed to the adapter, so the rows can depend on where the screen
        // was opened from.
        bedAdapter = RoomManageAdapter(context,false, eventId)
        binding.pinnedsectionListview.setAdapter(bedAdapter)
        binding.pinnedsectionListview.setOnItemClickListener { view, view1, i, l ->
            val bedItem = bedAdapter!!.getItem(i) as BedItem
            ActivityNavigator.from(activity).startBedDetail(bedItem.id + "")
        }
        // The first load runs once the adapter and all listeners are in place.
        onRefresh(binding!!.refreshLayout)
    }
    
    /**
     * Takes one location fix: the callback passes it to the location filter view and then stops
     * the helper, so updates do not keep arriving.
     */
    fun startLocation(){
        LogUtils.logInfo(ENABLE_LOG, TAG, "【.startLocation()】【start】")
        locationHelper!!.startLocation { aMapLocation ->
            binding!!.filterLocationView!!.updateLocation(aMapLocation)
            locationHelper!!.stopLocation()
        }
    }
    companion object {
        const val ENABLE_LOG = true
        private val TAG = RoomManagerFragment::class.java.simpleName
        const val MENU_ID = "MENU_MY_ROOM"
        const val KEY_STATE = "state"
        const val KEY_MAINTAIN = "argument_maintain"
        const val KEY_SOURCE = "argument_source"
        /**
         * Generates Java overloads for the default parameters. Each key is stored even when null,
         * and onViewCreated treats a null value as a missing argument.
         */
        @JvmOverloads
        fun newInstance(state: String?=null,maintain: String?=null, source: String?=null ): RoomManagerFragment {
            val fragment = RoomManagerFragment()
            val bundle = Bundle()
            bundle.putString(KEY_STATE, state)
            bundle.putString(KEY_MAINTAIN, maintain)
            bundle.putString(KEY_SOURCE, source)
            fragment.arguments = bundle
            return fragment
        }
    }

}
