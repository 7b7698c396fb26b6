/*
 * Shows one shop's details on a map with a draggable card below it. onViewCreated wires the views,
 * connects render to the view model's states and feeds the view model this fragment's intents,
 * then sends an initial intent carrying the shop id. render fills the card, drops a pin, centres
 * the camera and records selectedLocation, which the map button and the sheet animations both rely
 * on. Once the card is laid out, layoutListener derives mapPadding. SheetTouchListener then drags
 * the sheet, snaps it on release and re-centres the camera with padding adjusted to the sheet's
 * new position.
 */
package jp.calvaza.android.presentation.view.fragment

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import app.viewmodel.ShopViewModel
import app.viewstate.ShopDetailViewState

import binding.ShopDetailBinding

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

import intent.StartupIntent2 as StartupIntent

import jp.calvaza.android.R
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.SystemUtil
import jp.calvaza.android.utils.dpToPx
import jp.calvaza.android.utils.isOnline

import app.injection2.NavigationEvent

class ShopDetailFragment : BaseMapFragment<StartupIntent, ShopDetailViewState>() {
    
    /**
     * Built on first access without locking, so the first read must come from one thread;
     * subscribeToViewModel does that read.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this, viewModelFactory).get(ShopViewModel::class.java) }
    /**
     * Reads the id that newInstance stored under ARGUMENTS_KEY_SHOP_ID and casts it to String.
     */
    private val shopId by lazy { arguments!!.get(ARGUMENTS_KEY_SHOP_ID) as String }
    /**
     * Null until render has shown a shop; until then the map button does nothing.
     */
    private var selectedLocation: LatLng? = null
    private lateinit var binding: ShopDetailBinding
    /**
     * Bottom map padding in pixels, set once by layoutListener; slideUp applies it unchanged and
     * slideDown reduces it.
     */
    private var mapPadding = 0
    
    companion object {
        
        private const val ARGUMENTS_KEY_SHOP_ID = "arguments_key_shop_id"
        
        @JvmStatic
        fun newInstance(id: String): ShopDetailFragment {
            return ShopDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGUMENTS_KEY_SHOP_ID, id)
                }
            }
        }
    }
    
    override fun createView(inflater: LayoutInflater): View {
        // binding is lateinit, so every later member that touches it needs createView to have run
        // first.
        binding = ShopDetailBinding.inflate(inflater)
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Subscribing before the intent below is emitted means the view model is already accepting
        // intents() when the first one arrives.
        subscribeToViewModel()
        // When offline the shop is not requested; onRetryApiRequest sends the same intent again
        // later.
        if (context.isOnline()) {
            intentSubject.onNext(StartupIntent.InitialIntent(shopId))
        } else {
            handleError(MviError.offline)
        }
        setupActionButton()
    }
    
    override fun onResume() {
        super.onResume()
        logScreen(R.string.screen_name_shop_detail, R.string.screen_class_shop_detail)
    }
    
    override fun onMapSetup(map: GoogleMap) {
        // Turns off indoor maps, the compass, toolbar, zoom and my-location buttons, and tilt
        // gestures.
        map.isIndoorEnabled = false
        map.uiSettings.apply {
            isCompassEnabled = false
            isIndoorLevelPickerEnabled = false
            isMapToolbarEnabled = false
            isMyLocationButtonEnabled = false
            isTiltGesturesEnabled = false
            isZoomControlsEnabled = false
        }
        checkLocationSettingsAndEnable()
        // Registered only after the map is ready, so the padding the listener computes is applied
        // to an existing map.
        binding.shopCardLayout.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }
    
    // Once the shop card is laid out, keep the map clear of it with bottom padding.
    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val bottomMargin = (binding.openMapAppButton.layoutParams as ConstraintLayout.LayoutParams).bottomMargin
            // Example: a card 300 px tall and a 24 px button margin give mapPadding 324.
            mapPadding = binding.shopCardLayout.height + bottomMargin
            setMapPadding(0, 0, 0, mapPadding)
            // Runs only for the first layout pass, so later sheet drags do not recompute the
            // padding.
            binding.shopCardLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
    
    override fun onRetryApiRequest() {
        binding.progressBar.setProgressVisible(true)
        // Sends the same intent that onViewCreated sends when online.
        intentSubject.onNext(StartupIntent.InitialIntent(shopId))
    }
    
    private fun subscribeToViewModel() {
        addDisposables(viewModel.states.subscribe(::render))
        viewModel.accept(intents())
    }
    
    override fun render(state: ShopDetailViewState) {
        super.render(state)
        // When handleMviError reports an error, only the progress bar is hidden and the shop
        // fields are left as they were.
        if (handleMviError(state.error)) {
            binding.progressBar.setProgressVisible(false)
            return
        }
        binding.progressBar.setProgressVisible(state.isLoading)
        // A state without shopDetail updates only the progress bar.
        state.shopDetail?.apply {
            // Each state that passes this check sets every field, adds another marker and moves
            // the camera again.
            if (state.isInitialized) {
                binding.nameText.text = name
                // Seven characters are split 3 + 4 into the format string, e.g. "1234567" gives
                // "123" and "4567"; any other length is shown as is.
                if (zipCode.length == 7) {
                    val prefix = zipCode.substring(0, 3)
                    val suffix = zipCode.substring(3, 7)
                    binding.zipCodeText.text = getString(R.string.format_shop_zip_code, prefix, suffix)
                } else {
                    binding.zipCodeText.text = zipCode
                }
                binding.addressText.text = address
                binding.isJumboText.isEnabled = isJumbo
                binding.isNumbersText.isEnabled = isNumbers
                binding.isAtmText.isEnabled = isAtm
                // Shown only when that field equals "10" exactly; any other value hides the view.
                binding.isMoneyText.visibility = if (tsnknShhrJogenkngkShbt == "10") View.VISIBLE else View.GONE
                binding.isCashlessText.visibility = if (isCashless) View.VISIBLE else View.GONE
                binding.isPointCardMemberText.isEnabled = isPointCardMember
                binding.serviceLotteryNoteText.text = serviceLotteryNote
                binding.businessHoursText.text = businessHours
                binding.businessHoursNoteText.text = businessHoursNote
                // Indices 0 to 6 map to Sunday through Saturday; e.g. businessDays [1, 2] gives
                // the enabled label to Monday and Tuesday only.
                binding.businessDaysSundayText.text = getBusinessDayText(businessDays, 0)
                binding.businessDaysMondayText.text = getBusinessDayText(businessDays, 1)
                binding.businessDaysTuesdayText.text = getBusinessDayText(businessDays, 2)
                binding.businessDaysWednesdayText.text = getBusinessDayText(businessDays, 3)
                binding.businessDaysThursdayText.text = getBusinessDayText(businessDays, 4)
                binding.businessDaysFridayText.text = getBusinessDayText(businessDays, 5)
                binding.businessDaysSaturdayText.text = getBusinessDayText(businessDays, 6)
                binding.businessDaysNoteText.text = businessDaysNote
                val latLng = LatLng(latitude, longitude)
                // The icon is set only when addMarker returns a marker.
                addMarker(latLng)?.apply {
                    setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin))
                }

                moveToCamera(CameraPosition.fromLatLngZoom(latLng, 16.0f))
                selectedLocation = latLng
                // setupViews starts the card INVISIBLE rather than GONE, so it keeps its layout
                // size and layoutListener can measure its height before it is revealed here.
                binding.shopCardLayout.visibility = View.VISIBLE
            }
        }
    }
    
    private fun getBusinessDayText(businessDays: List<Int>, businessDaysValue: Int): String = if (businessDays.contains(businessDaysValue)) {
        getString(R.string.label_shop_business_days_enable)
    } else {
        getString(R.string.label_shop_business_days_disable)
    }
    
    @SuppressLint("ClickableViewAccessibility")
    private fun setupViews() {
        binding.openMapAppButton.setOnClickListener {
            selectedLocation?.also {
                val label = binding.nameText.text
                // Builds a geo URI at zoom 16 whose q value is "lat,lng(label)" percent-encoded as
                // one string, with the label taken from the displayed shop name.
                val uriBegin = "geo:${it.latitude},${it.longitude}"
                val query = "${it.latitude},${it.longitude}(${label})"
                val encodedQuery = Uri.encode(query)
                val zoom = 16.0f
                val uriString = "$uriBegin?q=$encodedQuery&z=$zoom"
                val uri = Uri.parse(uriString)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // Restricts the intent to the app with that package name.
                intent.setPackage("com.google.android.apps.maps")
                startActivity(intent)
            }
        }
        binding.shopCardLayout.setOnTouchListener(SheetTouchListener())
        binding.shopCardLayout.visibility = View.INVISIBLE
    }
    
    private fun setupActionButton() {
        binding.pointCard.setOnClickListener {
            // isUserLoggedIn chooses which navigation event is emitted.
            if (isUserLoggedIn()) {
                navigationController.emit(NavigationEvent.Clear)
            } else {
                navigationController.emit(NavigationEvent.Share)
            }
        }
    }
    
    private fun moveCameraToShop(bottomPadding: Int) {
        // Padding is set before the camera moves, so the pin is centred in the map area left above
        // the sheet; selectedLocation must already be set.
        setMapPadding(0, 0, 0, bottomPadding)
        val cameraPosition = CameraPosition.fromLatLngZoom(selectedLocation!!, 16.0f)
        moveToCamera(cameraPosition)
    }
    
    // Drags the shop detail sheet and snaps it up or down when the touch is released.
    inner class SheetTouchListener : View.OnTouchListener {
        
        /**
         * Y of the last ACTION_DOWN; every ACTION_MOVE measures its drag from this point.
         */
        private var touchDownY = 0f
        
        /**
         * True from the start of a slide until onAnimationEnd; onTouch ignores all events
         * meanwhile.
         */
        private var animating = false
        
        @Suppress("PrivatePropertyName")
        private var EXPANDED = true
        
        /**
         * -1 means bounds are not yet measured; the first ACTION_DOWN measures them.
         */
        private var COLLAPSED_Y = -1.0f
        
        private var EXPANDED_Y = -1.0f
        
        /**
         * Records the card's y after slideDown ends, so slideUp can return the sheet relative to
         * it.
         */
        private var peekOffset = -1.0f
        
        private fun measureBounds() {
            // The sheet's position at the first touch becomes the smallest y a drag may reach.
            COLLAPSED_Y = binding.shopDetailBottomLayout.y
            val margin = context?.dpToPx(8) ?: 0
            // Example: y 1000, card height 400, divider top 150 and 8 dp = 16 px give EXPANDED_Y
            // 1266, the largest y a drag may reach.
            EXPANDED_Y = binding.shopDetailBottomLayout.y + (binding.shopCardLayout.height - binding.addressDivider.top) + margin
        }
        
        private fun slideUp() {
            animating = true
            binding.shopDetailBottomLayout.animate().setDuration(200).setInterpolator(DecelerateInterpolator()).apply {
                // Translates by the card's current y offset by peekOffset, moving the sheet back
                // toward where slideDown took it from.
                translationY(-binding.shopCardLayout.y + peekOffset)
            }.setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }
                
                override fun onAnimationEnd(animator: Animator) {
                    EXPANDED = true
                    animating = false
                }
                
                override fun onAnimationCancel(animator: Animator) {
                }
                
                override fun onAnimationStart(animator: Animator) {
                    // Restores the full mapPadding while the sheet rises.
                    moveCameraToShop(mapPadding)
                }
            })
        }
        
        private fun slideDown() {
            animating = true
            val margin = context?.dpToPx(8) ?: 0
            // The part of the card below the address divider plus 8 dp; with the numbers above,
            // 400 − 150 + 16 = 266 px.
            val amount = (binding.shopCardLayout.height - binding.addressDivider.top) + margin.toFloat()
            binding.shopDetailBottomLayout.animate().setInterpolator(DecelerateInterpolator()).setDuration(200).apply {
                translationY(amount)
            }.setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }
                
                override fun onAnimationEnd(animator: Animator) {
                    EXPANDED = false
                    peekOffset = binding.shopCardLayout.y
                    animating = false
                }
                
                override fun onAnimationCancel(animator: Animator) {
                }
                
                override fun onAnimationStart(animator: Animator) {
                    // Shrinks the padding by the same amount, e.g. 324 − 266 = 58 px, so the
                    // camera uses the map area freed as the sheet drops.
                    moveCameraToShop(mapPadding - amount.toInt())
                }
            })
        }
        
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            // Returning false leaves the event unconsumed.
            if (animating || event == null) {
                return false
            }
            
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (COLLAPSED_Y == -1.0f) {
                        measureBounds()
                    }
                    touchDownY = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                    val dragDelta = event.y - touchDownY
                    // Moves the sheet by the drag since touch-down, then clamps it to the range
                    // COLLAPSED_Y to EXPANDED_Y.
                    binding.shopDetailBottomLayout.y = binding.shopDetailBottomLayout.y + dragDelta
                    if (binding.shopDetailBottomLayout.y < COLLAPSED_Y) {
                        binding.shopDetailBottomLayout.y = COLLAPSED_Y
                    }
                    if (EXPANDED_Y < binding.shopDetailBottomLayout.y) {
                        binding.shopDetailBottomLayout.y = EXPANDED_Y
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // Release always toggles the state, however far the sheet was dragged. The 65
                    // dp right padding moves from the note text to the address text when sliding
                    // down, and back when sliding up.
                    if (EXPANDED) {
                        slideDown()
                        binding.addressText.setPadding(0, 0, SystemUtil.dpToPx(context!!, 65), 0)
                        binding.businessDaysNoteText.setPadding(0, 0, SystemUtil.dpToPx(context!!, 0), 0)
                    } else {
                        slideUp()
                        binding.addressText.setPadding(0, 0, SystemUtil.dpToPx(context!!, 0), 0)
                        binding.businessDaysNoteText.setPadding(0, 0, SystemUtil.dpToPx(context!!, 65), 0)
                    }
                }
                else -> return false
            }
            return true
        }
    }
}
