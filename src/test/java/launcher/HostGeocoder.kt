package launcher

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale
import kotlin.math.abs

/**
 * The phone's geocoding service, which is the host's (Robolectric has none): for the position where
 * [AppDriver.placePhone] put the phone it gives an address in the area it was given, and for any other position no
 * address. Used through `@Config(shadows = [HostGeocoder::class])`.
 */
@Implements(Geocoder::class)
class HostGeocoder {
    class Place(val latitude: Double, val longitude: Double, val area: String)

    companion object {
        @Volatile
        var place: Place? = null
    }

    @Implementation
    @Suppress("ProtectedInFinal")
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
        val here = place?.takeIf { abs(it.latitude - latitude) < 1e-6 && abs(it.longitude - longitude) < 1e-6 }
            ?: return emptyList()
        return listOf(Address(Locale.JAPAN).apply {
            this.latitude = latitude
            this.longitude = longitude
            countryCode = "JP"
            adminArea = here.area
        }).take(maxResults)
    }
}
