/*
 * Draws a cycling route on an AMap map as one textured polyline, plus a text label marker at the
 * destination. addToMap first appends every RideStep's points into the single shared
 * PolylineOptions, then adds that polyline and the end label. The polyline is kept in allPolyLines
 * so that removeFromMap can take it off together with the marker. zoomToSpan animates the camera
 * to a box around the start and end points only. Errors thrown in addToMap and zoomToSpan are
 * caught and printed rather than passed on.
 */
package cn.net.evdavan.ui.widget.map

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.net.evdavan.R
import cn.net.evdavan.library.utils.getDp

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.RidePath
import com.amap.api.services.route.RideStep

class RideRouteOverlay(
    val context: Context,
    private val map: AMap,
    private val ridePath: RidePath,
    start: LatLonPoint,
    end: LatLonPoint
) {

    /**
     * Styled once in init; each step's points are then appended here, so the whole route becomes
     * one polyline.
     */
    private var mPolylineOptions: PolylineOptions
    private var endMarker: Marker? = null
    private var startPoint: LatLng = LatLng(start.latitude, start.longitude)
    private var endPoint: LatLng = LatLng(end.latitude, end.longitude)

    /**
     * Records the polylines placed on the map so removeFromMap can remove them later.
     */
    private var allPolyLines: ArrayList<Polyline?> = ArrayList()

    init {
        mPolylineOptions = PolylineOptions()
        mPolylineOptions.color(ContextCompat.getColor(context, R.color.location_route_plan_color))
            .width(15f)
            .setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.route))
    }

    fun addToMap(msg: String) {
        try {
            val paths = ridePath.steps
            for (rideStep in paths) {
                addRidePolyLines(rideStep)
            }
            showPolyline()
            addStartAndEndMarker(msg)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * The label shows msg in white 10dp text with 6dp padding, and the view itself becomes the
     * marker icon.
     */
    private fun addStartAndEndMarker(msg: String) {
        val textView = TextView(context)
        textView.text = msg
        textView.setTextColor(Color.WHITE)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
        textView.setBackgroundResource(R.drawable.home_route_time)
        textView.gravity = Gravity.CENTER_HORIZONTAL
        val dp = getDp(6f).toInt()
        textView.setPadding(dp, dp, dp, dp)

        // The anchor (0.5, 2.9) centres the label horizontally. For a 30px-tall icon the point
        // sits 87px below its top, so the label floats 57px above the end point.
        endMarker = map.addMarker(
            MarkerOptions().position(endPoint)
                .icon(BitmapDescriptorFactory.fromView(textView)).anchor(0.5f, 2.9f)
        )
        // Keeps the label drawn above the route polyline.
        endMarker?.setToTop()
    }


    fun removeFromMap() {
        endMarker?.apply { remove() }
        for (i in allPolyLines.indices) {
            allPolyLines[i]!!.remove()
        }
    }

    private fun addRidePolyLines(rideStep: RideStep) {
        val list = ArrayList<LatLng?>()
        // Points are added in step order, so consecutive steps join into one continuous line.
        for (point in rideStep.polyline) {
            val latLng = LatLng(point.latitude, point.longitude)
            list.add(latLng)
        }
        mPolylineOptions.addAll(list)
    }

    private fun showPolyline() {
        addPolyLine(mPolylineOptions)
    }


    fun zoomToSpan() {
        if (startPoint != null) {
            try {

                //设置所有maker显示在View中
                val bounds = getLatLngBounds()
                // 100 is the padding in pixels kept around the bounds.
                map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }


    /**
     * Only the start and end are included, so route bends outside that box can fall off screen.
     */
    private fun getLatLngBounds(): LatLngBounds? {
        val b = LatLngBounds.builder()
        b.include(LatLng(startPoint.latitude, startPoint.longitude))
        b.include(LatLng(endPoint.latitude, endPoint.longitude))
        return b.build()
    }

    private fun addPolyLine(options: PolylineOptions) {
        val polyline = map.addPolyline(options)
        // addPolyline may return null; only a polyline that was actually added is tracked.
        polyline?.apply {
            allPolyLines.add(polyline)
        }
    }


}
