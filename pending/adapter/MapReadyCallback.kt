package adapter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.RemoteException
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.ixsator.rewards.R

class MapReadyCallback(private val serviceBookingAdapter: BookingAdapter,private val position: Int) : ib.e_2 {
    override fun K(googleMap: ib.c_2) {
        ib.d_2.a(serviceBookingAdapter.context)
        serviceBookingAdapter.googleMap = googleMap
        try {
            // A RemoteException from the map delegate is rethrown wrapped, so it reaches the
            // caller as an unchecked failure.
            serviceBookingAdapter.googleMap.a.Q()
        } catch (e: RemoteException) {
            throw kb.d_2(e)
        }
        serviceBookingAdapter.googleMap.e().g()
        serviceBookingAdapter.googleMap.f()
        // Throws if the booking at this position lacks address details or either coordinate.
        val lat = LatLng(serviceBookingAdapter.bookings[position].addressDetails!!.latitude!!, serviceBookingAdapter.bookings[position].addressDetails!!.longitude!!)
        val markerOptions = MarkerOptions()
        markerOptions.d = lat
        val drawable = v0.a_2.c_2.b(serviceBookingAdapter.context, R.drawable.ic_marker)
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
        val descriptor = try {
            val factory = kb.b_2.a
            // Fails with this message if the descriptor factory has not been set up before the map
            // is ready.
            ka.g_2.k(factory, "IBitmapDescriptorFactory is not initialized")
            kb.a_2(factory.j0(bitmap))
        } catch (e: RemoteException) {
            throw kb.d_2(e)
        }
        markerOptions.g = descriptor
        serviceBookingAdapter.googleMap.b(markerOptions)

        // Centres on the booking at zoom 12 with no tilt and no bearing.
        val cameraPosition = CameraPosition(lat, 12f, 0f, 0f)
        serviceBookingAdapter.googleMap.c(ib.b_2.a(cameraPosition))
    }

}
