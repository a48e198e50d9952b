package adapter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.RemoteException
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.ixsator.rewards.R
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory

class MapReadyCallback(private val serviceBookingAdapter: BookingAdapter,private val position: Int) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        MapsInitializer.initialize(serviceBookingAdapter.context)
        serviceBookingAdapter.googleMap = googleMap
        // GoogleMap.clear rethrows a RemoteException from the map delegate as an unchecked
        // RuntimeRemoteException.
        serviceBookingAdapter.googleMap.clear()
        serviceBookingAdapter.googleMap.uiSettings.g()
        serviceBookingAdapter.googleMap.f()
        // Throws if the booking at this position lacks address details or either coordinate.
        val lat = LatLng(serviceBookingAdapter.bookings[position].addressDetails!!.latitude!!, serviceBookingAdapter.bookings[position].addressDetails!!.longitude!!)
        val markerOptions = MarkerOptions()
        markerOptions.position(lat)
        val drawable = ContextCompat.getDrawable(serviceBookingAdapter.context, R.drawable.ic_marker)
        // The drawable is drawn into a bitmap at its intrinsic size because the marker icon must
        // be a bitmap.
        val bitmap = Bitmap.createBitmap(
            drawable!!.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)

        // Wraps the marker bitmap into a descriptor through the maps factory delegate
        // Fails with "IBitmapDescriptorFactory is not initialized" if the descriptor factory has not
        // been set up before the map is ready.
        val descriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
        markerOptions.icon(descriptor)
        serviceBookingAdapter.googleMap.addMarker(markerOptions)

        // Centres on the booking at zoom 12 with no tilt and no bearing.
        val cameraPosition = CameraPosition(lat, 12f, 0f, 0f)
        serviceBookingAdapter.googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

}
