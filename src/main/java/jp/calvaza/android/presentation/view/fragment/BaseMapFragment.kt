/*
 * Hosts a Google map inside a child SupportMapFragment and drives the location permission flow for
 * map screens. onViewCreated requests the map asynchronously, and onMapReady stores it, runs the
 * onMapSetup hook and attaches the camera and marker listeners; until then the protected helpers
 * do nothing. Camera moves reach onMapCameraMoved, except those made during animateToCamera, which
 * a flag suppresses. Permission handling spans two callbacks: onRequestPermissionsResult records
 * that a request came back, and the next onResume reads and clears that record to choose between
 * reporting a denial and checking location settings.
 */
package jp.calvaza.android.presentation.view.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import jp.calvaza.android.R
import jp.calvaza.android.utils.isGrantedLocationPermission
import jp.calvaza.android.utils.isLocationEnabled
import mvi.ViewState

@Suppress("SameParameterValue")
abstract class BaseMapFragment<I : Any, S : ViewState> : BaseFragment<I, S>() {
    companion object {
        /**
         * Request code matched in onRequestPermissionsResult to recognise the location permission
         * answer.
         */
        private const val REQ_CODE_LOCATION_PERMISSION = 0xff
    }

    private var googleMap: GoogleMap? = null
    private var isMapReady = false
    private var permissionRequested = false
    /**
     * True from the start of animateToCamera until its callback finishes or cancels. While it is
     * set, camera move events are not forwarded.
     */
    private var isCameraAnimating = false

    private fun setCameraAnimating(isAnimating: Boolean) {
        isCameraAnimating = isAnimating
    }

    /**
     * isMapReady is set before the hook runs, so onMapSetup and any later onResume see the map as
     * ready.
     */
    private fun onMapReady(googleMap: GoogleMap) {
        isMapReady = true
        this.googleMap = googleMap
        onMapSetup(googleMap)
        googleMap.setOnCameraMoveListener { onCameraMove(googleMap) }
        googleMap.setOnMarkerClickListener { onMarkerClick(it) }
    }

    private fun onCameraMove(googleMap: GoogleMap) {
        if (!isCameraAnimating) {
            onMapCameraMoved(googleMap)
        }
    }

    private fun onMarkerClick(marker: Marker): Boolean = onMarkerClicked(marker)

    protected open fun onMapSetup(googleMap: GoogleMap) {
    }

    @Suppress("UNUSED_PARAMETER")
    protected open fun onMapCameraMoved(googleMap: GoogleMap) {
    }

    @SuppressLint("MissingPermission")
    protected open fun enableMyLocationOnMap(googleMap: GoogleMap) {
        googleMap.isMyLocationEnabled = true
    }

    /**
     * Returning false keeps the map's default marker click handling; a subclass returns true to
     * consume the click.
     */
    protected open fun onMarkerClicked(marker: Marker): Boolean {
        return false
    }

    protected fun addMarker(position: LatLng): Marker? = googleMap?.addMarker(MarkerOptions().apply {
        position(position)
    })

    protected fun animateToCamera(cameraPosition: CameraPosition) {
        if (googleMap == null) return
        // Any running animation is stopped before the flag is raised for the new one.
        googleMap?.stopAnimation()
        setCameraAnimating(true)
        googleMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(cameraPosition),
            object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                    setCameraAnimating(false)
                }

                override fun onCancel() {
                    setCameraAnimating(false)
                }
            }
        )
    }

    /**
     * Leaves the animating flag untouched, so moves caused by this jump are still forwarded to
     * onMapCameraMoved.
     */
    protected fun moveToCamera(cameraPosition: CameraPosition) {
        googleMap?.moveCamera(
            CameraUpdateFactory.newCameraPosition(cameraPosition)
        )
    }

    protected fun setMapPadding(left: Int, top: Int, right: Int, bottom: Int) {
        googleMap?.setPadding(left, top, right, bottom)
    }

    @SuppressLint("MissingPermission")
    protected fun enableMyLocation() {
        val googleMap = googleMap ?: return
        val context = context ?: return

        // Android 12 and later ask only for coarse location, and earlier versions ask for fine
        // location. The answer arrives in onRequestPermissionsResult under the request code above.
        if (context.isGrantedLocationPermission()) {
            // permission already granted
            enableMyLocationOnMap(googleMap)
        } else {
            // request permission to system
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), REQ_CODE_LOCATION_PERMISSION)
            } else {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQ_CODE_LOCATION_PERMISSION)
            }
        }
    }

    /**
     * After a permission dialog, only a denial is handled here, by an error dialog, because a
     * grant was already acted on in onRequestPermissionsResult. Otherwise the settings check runs
     * only once the map is ready and the content slot shows this fragment's class.
     */
    protected fun handleLocationPermissionResult(isReturnedFromPermissionRequest: Boolean) {
        if (isReturnedFromPermissionRequest) {
            // permission request action
            if (!requireContext().isGrantedLocationPermission()) {
                showErrorDialog(
                    R.string.error_dialog_message_failed_get_location,
                    "ShopSearchFailedGetLocation"
                )
            }
        } else if (isMapReady && isShowingSameFragment()) {
            // normal request
            checkLocationSettingsAndEnable()
        }
    }

    protected fun checkLocationSettingsAndEnable() {
        // With location services off, the settings dialog is shown and my-location is not enabled
        // on this pass.
        if (!requireContext().isLocationEnabled()) {
            LocationSettingsDialog.newInstance().show(childFragmentManager, "LocationSettings")
        } else {
            enableMyLocation()
        }
    }

    protected fun showErrorDialog(@StringRes messageResId: Int, tag: String) {
        // Dropped silently, since showing a dialog after the state is saved would throw.
        if (!canShowDialog()) return
        MessageDialogFragment.newInstance(messageResId).show(childFragmentManager, tag)
    }

    /**
     * A dialog is shown only while the fragment is attached and its state is not yet saved.
     */
    private fun canShowDialog() = isAdded && !childFragmentManager.isStateSaved

    protected fun getCameraCenter() = googleMap?.cameraPosition?.target

    protected fun getGoogleMap() = googleMap

    protected fun getVisibleRegion() = googleMap?.projection?.visibleRegion

    override fun onDestroyView() {
        // Cleared so that helpers called after the view is gone find no map and return early.
        googleMap = null
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Empty results: the request was cancelled (another was still open), so no dialog was
        // shown; the next onResume asks again.
        if (grantResults.isEmpty()) return
        // Set for any non-empty result, whatever its request code, so the next onResume treats
        // itself as a return from a permission dialog.
        permissionRequested = true
        if (requestCode == REQ_CODE_LOCATION_PERMISSION) {
            // True only when every entry is granted; a single denial, e.g. [GRANTED, DENIED],
            // blocks enabling.
            val isAllPermissionGranted = !grantResults.any { it != PackageManager.PERMISSION_GRANTED }
            if (isAllPermissionGranted && googleMap != null) {
                // get my location permission by user permissions
                enableMyLocation()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Read and then cleared, so only the first resume after a permission result takes the
        // denial branch. Example: the user denies, the result sets the flag, onResume passes true
        // and the error dialog shows. The next resume passes false and runs the settings check
        // again.
        val isReturnedFromPermissionRequest = permissionRequested
        permissionRequested = false
        handleLocationPermissionResult(isReturnedFromPermissionRequest)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment).getMapAsync {
            onMapReady(it)
        }
    }
}
