/*
 * Shows shops on a Google map together with a horizontally snapping list of shop cards and a
 * search-condition panel, and drives a ShopSearchViewModel in an intent/state loop. User actions
 * become MapIntent objects pushed to intentSubject, mostly through dispatchIntent, which also
 * remembers the last one for retries; the view model answers with ShopSearchViewState objects that
 * render applies. Each rendered shop gets a map marker kept in shopMarkers, and selecting one, by
 * tapping a marker or letting the list come to rest on a card, highlights that pin, moves the
 * camera and scrolls the list to match. onViewCreated must build the views before
 * subscribeViewStates binds the intents, and only then sends ClearSearchIntent.
 */
package jp.calvaza.android.presentation.view.fragment

import app.ui.adapter.HintSpinnerAdapter
import app.ui.adapter.ShopListAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.Spinner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import binding.ShopSearchBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import intent.MapIntent
import jp.calvaza.android.R
import jp.calvaza.android.data.Location
import jp.calvaza.android.data.Municipality
import jp.calvaza.android.data.Prefecture
import jp.calvaza.android.data.Shop
import jp.calvaza.android.presentation.view.view.ShopListRecyclerView
import jp.calvaza.android.utils.GeodeticType
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.calculateDistance
import jp.calvaza.android.utils.createHideSoftKeyboardListener
import jp.calvaza.android.utils.isGrantedLocationPermission
import jp.calvaza.android.utils.isLocationEnabled
import jp.calvaza.android.utils.isOnline
import app.injection2.NavigationEvent
import app.viewmodel.LotteryKind as ShopFilterType
import app.viewmodel.ShopSearchViewModel
import app.viewstate.ShopSearchViewState

class ShopSearchFragment : BaseMapFragment<MapIntent, ShopSearchViewState>() {
    companion object {
        /**
         * Camera zoom level used when centring on a shop or on the user's location; ZOOM_INIT
         * below is the wider level used for the first view set in onMapSetup.
         */
        private const val ZOOM_DEFAULT = 16.0f
        private const val ZOOM_INIT = 5.0f
        private const val MAP_DEFAULT_LATITUDE = 37.49
        private const val MAP_DEFAULT_LONGITUDE = 136.4664
        /**
         * Half the side, in degrees, of the box searched around the user's location: a latitude of
         * 35.0 gives a box from 34.995 to 35.005.
         */
        private const val AREA_RADIUS = 0.005
        /**
         * Added to the list height to get mapPaddingTop in onListLayoutChanged.
         */
        private const val MAP_PADDING_SERIF = 20
    }


    /**
     * Forwards a tap on a list card to the fragment so it can navigate to that shop's detail
     * screen by id.
     */
    private class ShopItemClickListener(private val fragment: ShopSearchFragment) : ShopListAdapter.ShopCallback {
        override fun onShopSelected(item: Shop) {
            fragment.navigate(NavigationEvent.Detail.ShopDetail(id = item.id))
        }
    }

    /**
     * Set in createView, so every member that reads it may only run once the view has been
     * created.
     */
    private lateinit var binding: ShopSearchBinding
    override fun createView(inflater: LayoutInflater): View {
        binding = ShopSearchBinding.inflate(inflater)
        return binding.root
    }


    /**
     * Created lazily with no locking, so it must be first touched on the main thread;
     * subscribeViewStates does that.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(ShopSearchViewModel::class.java)
    }

    /**
     * Last intent sent through dispatchIntent; onRetryApiRequest resends it, and render clears it
     * once nothing is loading.
     */
    private var lastIntent: MapIntent? = null
    /**
     * Reference point for onMapCameraMoved: set whenever the camera is centred on a shop or on the
     * user's location.
     */
    private var currentLocation: LatLng? = null
    /**
     * Bottom edge of the closed search header, captured by captureBottomOffset and passed to
     * setMapPadding.
     */
    private var bottomOffset: Int = 0
    /**
     * Last list height seen by onListLayoutChanged, so padding is only recomputed when the height
     * really changes.
     */
    private var lastListHeight: Int = 0
    private var mapPaddingTop: Int = 0

    private var prefectures: List<Prefecture>? = null
    private var municipalities: List<Municipality>? = null
    private val shopAdapter by lazy {
        ShopListAdapter(ShopItemClickListener(this))
    }
    private val prefectureAdapter by lazy {
        HintSpinnerAdapter(
            requireContext(),
            getString(R.string.hint_search_condition_spinner_prefectures)
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
    }
    private val municipalityAdapter by lazy {
        HintSpinnerAdapter(
            requireContext(),
            getString(R.string.hint_search_condition_spinner_municipalities)
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
    }
    /**
     * Shops paired with their map markers, in list order; it can be shorter than the adapter's
     * list when addMarker returns null, so list positions are checked against its size before use.
     */
    private val shopMarkers: MutableList<Pair<Shop, Marker>> =
        mutableListOf()
    /**
     * Replaced by the state's filterTypes at the end of each render, so checkbox changes edit the
     * set the latest state carried.
     */
    private var selectedTypes = hashSetOf<ShopFilterType>()

    private fun setupFilterButton() {
        binding.pointCard.setOnClickListener { onFilterButtonClick(it) }
    }

    private fun onFilterButtonClick(view: View) {
        if (isUserLoggedIn()) {
            navigate(NavigationEvent.Clear)
        } else {
            navigate(NavigationEvent.Share)
        }
    }

    /**
     * Global layout callbacks run on every layout pass; both are kept as fields so onDestroyView
     * can remove the same instances.
     */
    private val searchLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        onListLayoutChanged()
    }

    private val mapLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        captureBottomOffset()
    }


    /**
     * Only disables and fades out the cards; visibility is left as is, and renderShops later sets
     * it and re-enables the children.
     */
    private fun hideShopList() {
        binding.list.disableChildren()
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out)
        binding.list.startAnimation(animation)
    }

    /**
     * While the panel is open the header is INVISIBLE, so the offset from the last time it was
     * shown is kept.
     */
    private fun captureBottomOffset() {
        if (binding.searchConditionClosedLayout.visibility == View.VISIBLE) {
            bottomOffset = binding.searchConditionClosedLayout.bottom
        }
    }

    /**
     * Animates the camera (moveCameraToLocation below jumps instead) and hides the re-search
     * button, because the new centre becomes the reference for onMapCameraMoved.
     */
    private fun moveCameraTo(location: Location) {
        currentLocation = LatLng(location.latitude, location.longitude)
        binding.researchAreaButton.visibility = View.GONE
        val update = CameraPosition.fromLatLngZoom(currentLocation!!, ZOOM_DEFAULT)
        animateToCamera(update)
    }

    /**
     * Id of the shop whose pin is currently highlighted; onMarkerClicked compares against it so
     * that a second tap on the same pin opens its details.
     */
    private var selectedShopId = ""
    /**
     * render is subscribed before bindIntents, so the first states the view model emits for the
     * bound intents reach the screen.
     */
    private fun subscribeViewStates() {
        addDisposables(
            viewModel.state.subscribe(::render)
        )
        viewModel.bindIntents(intents())
    }

    /**
     * タイプフィルタを設定
     */
    private fun updateTypeFilter(filterEnabled: Boolean, type: ShopFilterType) {
        if (filterEnabled) {
            selectedTypes.add(type)
        } else {
            selectedTypes.remove(type)
        }
        // The whole set is sent each time, so the view model gets the full selection rather than a
        // single change.
        intentSubject.onNext(MapIntent.FilteringShopsIntent(selectedTypes))
    }

    /**
     * 検索条件を閉じる
     */
    private fun showSearchPanel() {
        // Restores the header-only layout and re-enables the re-search button that showFilterPanel
        // disabled.
        binding.searchConditionClosedLayout.visibility = View.VISIBLE
        binding.searchConditionOpenedGroup.visibility = View.GONE
        binding.searchConditionClickGuard.visibility = View.GONE
        binding.searchConditionHeaderClickGuard.visibility = View.GONE
        binding.researchAreaButton.isEnabled = true
    }

    /**
     * Viewの設定を行う
     */
    private fun setupViews() {

        // Null when the fragment has no context, which leaves the field without a listener.
        binding.searchConditionKeywordEdit.onFocusChangeListener = context?.let {
            createHideSoftKeyboardListener(
                it
            )
        }

        binding.list.adapter = shopAdapter
        binding.list.layoutManager =
            ShopListRecyclerView.ShopListLinearLayoutManager(
                context
            )
        // When scrolling stops on a card, the pin for that card is selected; the size check skips
        // positions with no marker.
        binding.list.addOnScrollListener(object : ShopListScrollListener() {
            override fun onItemVisible(visibleItemPosition: Int) {
                if (visibleItemPosition < shopMarkers.size) {
                    selectMarker(shopMarkers[visibleItemPosition])
                }
            }
        })
        // Snapping leaves one card centred after a fling, so the first visible position the scroll
        // listener reports matches a whole card.
        LinearSnapHelper().also {
            it.attachToRecyclerView(binding.list)
        }

        // Stays hidden until renderShops has at least one shop to show.
        binding.list.visibility = View.GONE

        // Must run before setupSearchControls only for readability; the two touch different views,
        // but the checkbox seeding has to finish before any render replaces selectedTypes.
        setupTypeCheckboxes()

        setupSearchControls()

        binding.researchAreaButton.visibility = View.GONE

        // The re-search button starts hidden and only appears once onMapCameraMoved finds the
        // camera far enough from currentLocation.
        binding.researchAreaButton.setOnClickListener(::onRetryClick)

        binding.myLocationButton.setOnClickListener(::onMyLocationClick)

        // These listeners track list height and header position, which feed the map padding.
        binding.list.viewTreeObserver.addOnGlobalLayoutListener(searchLayoutListener)

        binding.shopSearchTops.viewTreeObserver.addOnGlobalLayoutListener(mapLayoutListener)
    }

    /**
     * Searches the area currently on screen: the camera centre plus the visible region's
     * south-west and north-east corners become the bounds of an AreaSearchIntent.
     */
    private fun onRetryClick(view: View) {
        firebaseApiDataSource.logButtonClickEvent("Function", "ShopSearchRetry", "App")
        val cameraCenter = getCameraCenter()
        val visibleRegion = getVisibleRegion()
        // Both values come from the map, and nothing is sent while either is unavailable.
        if (cameraCenter != null && visibleRegion != null) {
            hideShopList()
            dispatchIntent(
                MapIntent.AreaSearchIntent(
                    latitude = cameraCenter.latitude,
                    longitude = cameraCenter.longitude,
                    southwestLatitude = visibleRegion.latLngBounds.southwest.latitude,
                    southwestLongitude = visibleRegion.latLngBounds.southwest.longitude,
                    northeastLatitude = visibleRegion.latLngBounds.northeast.latitude,
                    northeastLongitude = visibleRegion.latLngBounds.northeast.longitude
                )
            )
        }
    }

    /**
     * Re-runs a search around the user's position through ResetSearchIntent, which goes straight
     * to the subject without the online check of dispatchIntent.
     */
    private fun onMyLocationClick(view: View) {
        val context = context ?: return

        // Both the device location setting and the permission are needed; if either is missing an
        // error dialog is shown and nothing is sent.
        if (!(context.isLocationEnabled() && context.isGrantedLocationPermission())) {
            showErrorDialog(
                R.string.error_dialog_message_failed_get_location,
                "ShopSearchFailedGetLocation"
            )
            return
        }

        hideShopList()
        intentSubject.onNext(MapIntent.ResetSearchIntent)
    }

    /**
     * Seeds selectedTypes from the boxes' initial checked states before attaching listeners, so
     * the seeding itself sends no filter intent.
     */
    private fun setupTypeCheckboxes() {
        if (binding.jumboCheckBox.isChecked) selectedTypes.add(ShopFilterType.JUMBO)
        if (binding.numberCheckBox.isChecked) selectedTypes.add(ShopFilterType.NUMBERS)
        if (binding.pointCheckBox.isChecked) selectedTypes.add(ShopFilterType.POINT)
        if (binding.moneyCheckBox.isChecked) selectedTypes.add(ShopFilterType.MONEY)
        if (binding.cashlessCheckBox.isChecked) selectedTypes.add(ShopFilterType.CASHLESS)

        // From here on each toggle adds or removes one type and sends the whole set through
        // updateTypeFilter.
        binding.jumboCheckBox.setOnCheckedChangeListener(::onJumboChecked)
        binding.numberCheckBox.setOnCheckedChangeListener(::onNumbersChecked)
        binding.pointCheckBox.setOnCheckedChangeListener(::onPointChecked)
        binding.moneyCheckBox.setOnCheckedChangeListener(::onMoneyChecked)
        binding.cashlessCheckBox.setOnCheckedChangeListener(::onCashlessChecked)
    }

    private fun onMoneyChecked(button: CompoundButton, isChecked: Boolean) {
        updateTypeFilter(isChecked, ShopFilterType.MONEY)
    }

    private fun onCashlessChecked(button: CompoundButton, isChecked: Boolean) {
        updateTypeFilter(isChecked, ShopFilterType.CASHLESS)
    }

    private fun onJumboChecked(button: CompoundButton, isChecked: Boolean) {
        updateTypeFilter(isChecked, ShopFilterType.JUMBO)
    }

    private fun onNumbersChecked(button: CompoundButton, isChecked: Boolean) {
        updateTypeFilter(isChecked, ShopFilterType.NUMBERS)
    }

    private fun onPointChecked(button: CompoundButton, isChecked: Boolean) {
        updateTypeFilter(isChecked, ShopFilterType.POINT)
    }

    /**
     * Starts with the panel closed; the two click guards, once shown by showFilterPanel, catch
     * taps on the map header and list area and close the panel.
     */
    private fun setupSearchControls() {
        binding.searchConditionClosedLayout.visibility = View.VISIBLE
        binding.searchConditionOpenedGroup.visibility = View.GONE
        binding.searchConditionClickGuard.visibility = View.GONE
        binding.searchConditionHeaderClickGuard.visibility = View.GONE
        binding.searchConditionClosedLayout.setOnClickListener(::onShowPanelClick)
        binding.searchConditionOpenedTopBackground.setOnClickListener(::onHidePanelClick)
        binding.searchConditionHeaderClickGuard.setOnClickListener(::onMapPanelClick)
        binding.searchConditionClickGuard.setOnClickListener(::onListPanelClick)
        // The municipality spinner stays disabled until renderMunicipalities fills it for a chosen
        // prefecture.
        binding.searchConditionPrefecturesSpinner.adapter = prefectureAdapter
        binding.searchConditionMunicipalitiesSpinner.adapter = municipalityAdapter
        binding.searchConditionMunicipalitiesSpinner.isEnabled = false
        binding.searchConditionSearchButton.setOnClickListener(::onSearchClick)
    }

    private fun onShowPanelClick(view: View) {
        showFilterPanel()
    }

    private fun onHidePanelClick(view: View) {
        showSearchPanel()
    }

    private fun onMapPanelClick(view: View) {
        showSearchPanel()
    }

    private fun onListPanelClick(view: View) {
        showSearchPanel()
    }

    /**
     * Builds a search from the panel: prefecture, municipality, keyword and the ATM switch; if
     * none is set an error dialog is shown instead, and in either case the soft keyboard is hidden
     * at the end.
     */
    private fun onSearchClick(view: View) {
        firebaseApiDataSource.logButtonClickEvent("Function", "ShopSearch", "App")
        // selectedItemPositionOnlyItem removes the hint row, so spinner position 3 becomes list
        // index 2, and the hint itself gives -1, which takeIf turns into null.
        val pref = prefectures?.let { prefList ->
            binding.searchConditionPrefecturesSpinner.selectedItemPositionOnlyItem
                .takeIf { it < prefList.size && it >= 0 }
                ?.let { prefList[it] }
        }
        val muni = municipalities?.let { muniList ->
            binding.searchConditionMunicipalitiesSpinner.selectedItemPositionOnlyItem
                .takeIf { it < muniList.size && it >= 0 }
                ?.let { muniList[it] }
        }
        // An empty keyword becomes null, so the search sends no keyword rather than an empty one.
        val keyword = binding.searchConditionKeywordEdit.text.let {
            if (!TextUtils.isEmpty(it)) it.toString() else null
        }

        // 検索条件が入っていない場合
        if (pref == null &&
            muni == null &&
            TextUtils.isEmpty(keyword) &&
            !binding.searchConditionAtmSwitch.isChecked
        ) {
            showErrorDialog(
                R.string.error_dialog_message_no_condition,
                "ShopSearchNoCondition"
            )
        } else {
            hideShopList()
            dispatchIntent(
                MapIntent.SearchButtonIntent(
                    latitude = lastState.myLocation?.latitude,
                    longitude = lastState.myLocation?.longitude,
                    prefectureId = pref?.id,
                    municipalityId = muni?.id,
                    keyword = keyword,
                    isAtm = binding.searchConditionAtmSwitch.isChecked
                )
            )
        }

        // Runs whether or not a search was sent, so the keyboard closes even when the no-condition
        // dialog appears.
        activity?.run {
            currentFocus?.let { focus ->
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(focus.windowToken, 0)
            }
        }
    }

    /**
     * Keeps the map's padding in step with the card list's height so map content is not hidden
     * behind the list, then re-centres on currentLocation with the new padding.
     */
    private fun onListLayoutChanged() {
        val layoutHeight = binding.list.height

        // Layout passes that leave the height unchanged return here, so the camera is not
        // re-animated on each one.
        if (lastListHeight == layoutHeight) {
            return
        }

        lastListHeight = binding.list.height
        // A list 300 pixels tall gives a padding of 320.
        mapPaddingTop = lastListHeight + MAP_PADDING_SERIF

        setMapPadding(0, bottomOffset, 0, mapPaddingTop)

        currentLocation?.let {
            val update = CameraPosition.fromLatLngZoom(it, ZOOM_DEFAULT)
            animateToCamera(update)
        }
    }

    /**
     * Greys out every pin, then highlights the chosen one, centres the camera on it, scrolls the
     * list to its card and records its id; returns whether a shop was selected, and with null it
     * only greys out the pins.
     */
    private fun selectMarker(shopMarker: Pair<Shop, Marker>?): Boolean {
        shopMarkers.forEach {
            it.second.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin_disabled))
        }
        if (shopMarker != null) {
            shopMarker.second.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin))
            moveCameraTo(Location(shopMarker.first.latitude, shopMarker.first.longitude))

            // Pair equality compares both the shop and the marker, so this finds the entry that
            // was passed in.
            val markerIndex = shopMarkers.indexOf(shopMarker)
            // Posted so the scroll runs after the current layout and event handling have finished.
            binding.list.post { smoothScrollTo(markerIndex) }
            selectedShopId = shopMarker.first.id
        }
        return shopMarker != null
    }

    private fun smoothScrollTo(index: Int) {
        binding.list.smoothScrollToPosition(index)
    }

    /**
     * Same as moveCameraTo, but moves the camera without animation through moveToCamera.
     */
    private fun moveCameraToLocation(location: Location) {
        currentLocation = LatLng(location.latitude, location.longitude)
        binding.researchAreaButton.visibility = View.GONE
        val update = CameraPosition.fromLatLngZoom(currentLocation!!, ZOOM_DEFAULT)
        moveToCamera(update)
    }

    private fun dispatchIntent(intent: MapIntent) {
        if (context.isOnline()) {
            intentSubject.onNext(intent)
        } else {
            handleError(MviError.offline)
        }
        // Stored even when offline, so onRetryApiRequest can resend it; render clears it once no location or
        // data load is pending.
        lastIntent = intent
    }

    /**
     * Opens the search-condition panel and logs it as its own screen; the header becomes INVISIBLE
     * rather than GONE, so its size is kept and captureBottomOffset leaves bottomOffset unchanged.
     */
    private fun showFilterPanel() {
        binding.searchConditionClosedLayout.visibility = View.INVISIBLE
        binding.searchConditionOpenedGroup.visibility = View.VISIBLE
        binding.searchConditionClickGuard.visibility = View.VISIBLE
        binding.searchConditionHeaderClickGuard.visibility = View.VISIBLE
        // Disabled so the area search cannot start while the panel covers the map.
        binding.researchAreaButton.isEnabled = false
        logScreen(
            R.string.screen_name_search_store_filter,
            R.string.screen_class_search_store_filter
        )
    }

    /**
     * Fills the prefecture spinner once, because render only calls it while the adapter still
     * holds just the hint.
     */
    private fun renderPrefectures(prefectureList: List<Prefecture>) {
        prefectureAdapter.addAll(prefectureList.map { it.name })
        prefectureAdapter.notifyDataSetChanged()

        // Any change of prefecture clears and disables the municipality spinner, then asks the
        // view model for the new prefecture's municipalities.
        binding.searchConditionPrefecturesSpinner.setOnItemSelectedListener(
            object : AdapterView.OnItemSelectedListener {
                // Also clears the municipalities field, so onSearchClick cannot match a
                // municipality from the previous prefecture.
                private fun resetMunicipalities() {
                    municipalities = null
                    binding.searchConditionMunicipalitiesSpinner.setSelection(0)
                    binding.searchConditionMunicipalitiesSpinner.isEnabled = false
                    municipalityAdapter.clear()
                    municipalityAdapter.notifyDataSetChanged()
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    resetMunicipalities()
                    dispatchIntent(
                        MapIntent.SelectedPrefectureIntent(
                            prefectureId = prefectureList[position].id
                        )
                    )
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    resetMunicipalities()
                }
            }
        )
    }

    /**
     * Replaces the municipality names each time, then enables the spinner.
     */
    private fun renderMunicipalities(municipalityList: List<Municipality>) {
        municipalityAdapter.clear()
        municipalityAdapter.addAll(municipalityList.map { it.name })
        municipalityAdapter.notifyDataSetChanged()
        binding.searchConditionMunicipalitiesSpinner.isEnabled = true
    }

    /**
     * Centres on the user's location without animation and searches the box AREA_RADIUS wide
     * around it.
     */
    private fun searchAroundLocation(myLocation: Location) {
        moveCameraToLocation(myLocation)
        dispatchIntent(
            MapIntent.AreaSearchIntent(
                latitude = myLocation.latitude,
                longitude = myLocation.longitude,
                southwestLatitude = myLocation.latitude - AREA_RADIUS,
                southwestLongitude = myLocation.longitude - AREA_RADIUS,
                northeastLatitude = myLocation.latitude + AREA_RADIUS,
                northeastLongitude = myLocation.longitude + AREA_RADIUS
            )
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun renderShops(shops: List<Shop>) {
        // The adapter, markers and scroll position are all reset first, so shopMarkers is rebuilt
        // in the same order as the new list.
        shopAdapter.clear()

        shopMarkers.forEach { it.second.remove() }
        shopMarkers.clear()
        binding.list.scrollToPosition(0)

        //店舗リストへのアニメーションをするか判定
        if (shops.isEmpty()) {
            // An empty result hides the list; the no-result dialog is handled in render.
            binding.list.visibility = View.GONE
        } else {
            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in)
            binding.list.startAnimation(animation)
            binding.list.visibility = View.VISIBLE
            binding.list.enableChildren()
        }

        shops.forEach { shop ->
            shopAdapter.addShop(shop)
            // A shop whose marker comes back null gets a card but no entry in shopMarkers.
            addMarker(LatLng(shop.latitude, shop.longitude))?.let {
                shopMarkers.add(shop to it)
            }
        }

        shopAdapter.notifyDataSetChanged()
        // The first shop with a marker is selected, which centres the camera on it and records it
        // in selectedShopId.
        if (shopMarkers.isNotEmpty()) {
            selectMarker(shopMarkers[0])
        }
    }

    /**
     * Shows the progress bar and resends the remembered intent directly, without dispatchIntent's
     * online check; nothing is sent if render has already cleared it.
     */
    override fun onRetryApiRequest() {
        binding.progress.setProgressVisible(true)
        lastIntent?.let {
            intentSubject.onNext(it)
        }
    }

    /**
     * View更新時に呼び出される
     */
    override fun render(state: ShopSearchViewState) {
        // Applies states in a fixed order: an error or a failed location lookup stops everything
        // else, then progress, result dialogs, spinner contents, the shop list and a pending
        // location search, and finally the cached lists and filter set.
        super.render(state)
        val hasError = handleMviError(state.error)
        // On an error only the progress bar is hidden; the remembered intent is kept so a retry
        // can resend it.
        if (hasError) {
            binding.progress.setProgressVisible(false)
            return
        }
        if (state.isFailedGetLocation) {
            binding.progress.setProgressVisible(false)
            showErrorDialog(
                R.string.error_dialog_message_failed_get_location,
                "ShopSearchFailedGetLocation"
            )
            return
        }
        // Progress stays visible while either the location or the data is loading, and lastIntent
        // is cleared only when neither is.
        binding.progress.setProgressVisible(state.isLoadingLocation || state.isLoading)
        if (!state.isLoadingLocation && !state.isLoading) {
            lastIntent = null
        }

        // Only states for a finished search show these dialogs: an empty result gives the
        // no-result message, and 100 or more shops give the limit message.
        state.originShops?.let { shops ->
            if (state.isSearched && shops.isEmpty()) {
                showErrorDialog(
                    R.string.error_dialog_message_no_result,
                    "ShopSearchNoResult"
                )
            } else if (state.isSearched && (100 <= shops.size)) {
                showErrorDialog(
                    R.string.error_dialog_message_exceed_limit,
                    "ShopSearchExceedLimit"
                )
            }
        }

        // Filled only while the spinner holds just the hint, so later states with the same list do
        // not add the names again.
        state.prefectures?.let {
            if (prefectureAdapter.isHintOnly()) {
                renderPrefectures(it)
            }
        }

        // Refilled when the state says municipalities changed, or the first time while the spinner
        // holds only the hint.
        state.municipalities?.let { municipalities ->
            if (state.isUpdatedMunicipality || municipalityAdapter.isHintOnly()) {
                renderMunicipalities(municipalities)
            }
        }
        // The list and pins are redrawn when the state marks the shops as updated or the adapter
        // is empty; drawing closes the panel and hides the re-search button, and the progress bar
        // is hidden whenever filtered shops exist.
        state.filteringShops?.let { shops ->
            if (state.isUpdatedShops || shopAdapter.isEmpty()) {
                renderShops(shops)
                showSearchPanel()
                binding.researchAreaButton.visibility = View.GONE
            }
            binding.progress.setProgressVisible(false)
        }

        // A new user location triggers an area search around it; the state is expected to carry
        // myLocation whenever this flag is set.
        if (state.isUpdatedMyLocation) {
            searchAroundLocation(state.myLocation!!)
        }

        // Cached here for onSearchClick, which maps spinner positions to these lists.
        prefectures = state.prefectures
        municipalities = state.municipalities
        selectedTypes = state.filterTypes
    }

    override fun onMapCameraMoved(map: GoogleMap) {
        // The re-search button appears once the camera target is more than 400.0 from
        // currentLocation: 400.0 keeps it hidden and 401.0 shows it; nothing changes before a
        // location has been set.
        if (currentLocation != null) {
            val distance = currentLocation!!.calculateDistance(
                to = map.cameraPosition.target,
                geodeticType = GeodeticType.Wgs84
            )
            val isInsight = !(400.0 < distance)
            binding.researchAreaButton.visibility = if (isInsight) View.GONE else View.VISIBLE
        }
    }

    @SuppressLint("MissingPermission")
    override fun enableMyLocationOnMap(map: GoogleMap) {
        // Runs the location search only when no shops have been loaded yet, and only when location
        // is enabled and permitted, so returning to the screen keeps the shops already shown.
        map.isMyLocationEnabled = true
        // 店舗データが未取得の場合のみ現在地検索
        if (lastState.originShops == null) {
            context?.let {
                if (it.isLocationEnabled() && it.isGrantedLocationPermission()) {
                    intentSubject.onNext(MapIntent.ResetSearchIntent)
                }
            }
        }
    }

    override fun onMapSetup(map: GoogleMap) {
        // Turns off indoor maps and the built-in controls, including the my-location button, which
        // this screen replaces with myLocationButton.
        map.isIndoorEnabled = false

        map.uiSettings.apply {
            isCompassEnabled = false
            isIndoorLevelPickerEnabled = false
            isMapToolbarEnabled = false
            isMyLocationButtonEnabled = false
            isTiltGesturesEnabled = false
            isZoomControlsEnabled = false
        }

        // Starts at the default point at the wide ZOOM_INIT level before any location is known.
        moveToCamera(
            CameraPosition.fromLatLngZoom(
                LatLng(
                    MAP_DEFAULT_LATITUDE,
                    MAP_DEFAULT_LONGITUDE
                ), ZOOM_INIT
            )
        )

        checkLocationSettingsAndEnable()
    }

    override fun onDestroyView() {
        // Removed before super.onDestroyView while binding still points at these views, so the
        // listeners no longer refer to this fragment.
        binding.list.viewTreeObserver.removeOnGlobalLayoutListener(searchLayoutListener)
        binding.shopSearchTops.viewTreeObserver.removeOnGlobalLayoutListener(mapLayoutListener)
        super.onDestroyView()
    }

    @SuppressLint("MissingPermission")
    override fun onPause() {
        // The my-location layer is turned off while paused; enableMyLocationOnMap turns it on
        // again.
        getGoogleMap()?.isMyLocationEnabled = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        logScreen(
            R.string.screen_name_shop_search,
            R.string.screen_class_shop_search
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and adapters must exist before the first render, so setup comes before
        // subscribing.
        setupViews()
        subscribeViewStates()
        // Sent after the intents are bound, so the view model receives it.
        intentSubject.onNext(MapIntent.ClearSearchIntent)
        setupFilterButton()
    }

    override fun onMarkerClicked(marker: Marker): Boolean {
        // The first tap on a pin selects it; a tap on the pin that is already selected opens its
        // detail screen and selects it again.
        val shopMarker = shopMarkers.find { it.second == marker }
        if (shopMarker != null && selectedShopId == shopMarker.first.id) {
            navigate(NavigationEvent.Detail.ShopDetail(shopMarker.first.id))
        }
        // Returns false for a marker that is not in shopMarkers.
        return selectMarker(shopMarker)
    }

    /**
     * Reports the first visible card position once the list stops scrolling, leaving the action to
     * the subclass.
     */
    abstract class ShopListScrollListener : RecyclerView.OnScrollListener() {
        abstract fun onItemVisible(visibleItemPosition: Int)

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when {
                // Positions are only read once the list is idle, so a fling or a snap reports one
                // position instead of many.
                newState != RecyclerView.SCROLL_STATE_IDLE -> return
            }
            val layoutManager = recyclerView.layoutManager
            // Any other layout manager reports nothing.
            val layoutManager2 = (layoutManager as? LinearLayoutManager)
            if (layoutManager2 != null) {
                val visibleItem = layoutManager2.findFirstVisibleItemPosition()
                val visibleEndItem = layoutManager2.findLastVisibleItemPosition()
                // With the first two cards visible, position 0 is reported.
                if (visibleItem == 0 && visibleEndItem == 1) {
                    onItemVisible(0)
                } else {
                    onItemVisible(visibleItem)
                }
            }
        }

        /**
         * Left empty: positions are only needed once scrolling has stopped.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        }
    }
}

/**
 * Position among the items only: the hint at position 0 of a HintSpinnerAdapter gives -1.
 */
private val Spinner.selectedItemPositionOnlyItem: Int
    get() = selectedItemPosition - 1
