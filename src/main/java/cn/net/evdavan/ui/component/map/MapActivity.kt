/*
 * Shows a full-screen map with the device's known location and a target location passed in as
 * "latitude" and "longitude" string extras. It also gives the layout binding an EventProxy for
 * starting navigation through toAppNavigation. onCreate sets up the binding, the map's lifecycle
 * and the close button, parses the extras into targetLocation, and passes both points to
 * showBatteryCoordinates once. navigation() later rereads the repository's current location.
 */
package cn.net.evdavan.ui.component.map

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import cn.net.evdavan.databinding.MapActivityBinding
import cn.net.evdavan.library.repository.entity.domain.LocationDO
import cn.net.evdavan.library.utils.toAppNavigation
import cn.net.evdavan.repository.LocationRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class MapActivity : Hilt_MapActivity() {

    lateinit var binding: MapActivityBinding

    @Inject
    lateinit var locationRepository: LocationRepository

    // 从 intent 中获取的 latitude & longitude
    private var targetLocation: LocationDO? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the content lay out behind the status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        binding = MapActivityBinding.inflate(layoutInflater)
        // Needed so that LiveData-bound expressions in the layout follow this activity's
        // lifecycle.
        binding.setLifecycleOwner(this)
        binding.setEventProxy(EventProxy())

        // 添加生命周期管理
        lifecycle.addObserver(
            binding.locationMap.MapViewLifecycleObserver(
                binding.locationMap,
                savedInstanceState
            )
        )

        // 关闭按钮点击事件
        binding.toolbar.rlClose.setOnClickListener {
            finish()
        }

        setContentView(binding.root)

        val latitudeString = intent.getStringExtra("latitude")
        val longitudeString = intent.getStringExtra("longitude")
        // Missing or non-numeric extras become null, e.g. "abc" gives null, which shows up as 0.0
        // in the call below.
        val latitude = latitudeString?.toDoubleOrNull()
        val longitudu = longitudeString?.toDoubleOrNull()
        targetLocation = LocationDO(latitude, longitudu)

        // This is a one-time snapshot. If the repository has no location yet, the map gets 0.0,
        // 0.0 as the current point.
        var currentLocationDO = locationRepository.locationLiveData.value
        binding.locationMap.showBatteryCoordinates(
            currentLocationDO?.latitude ?: 0.0, currentLocationDO?.longitudu ?: 0.0,
            targetLocation?.latitude ?: 0.0, targetLocation?.longitudu ?: 0.0,
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.locationMap.onSaveInstanceState(outState)
    }

    inner class EventProxy {

        fun navigation() {
            // Read again at click time so that navigation uses the latest known location rather
            // than the one from onCreate. Missing parts are passed on as nulls inside the pairs.
            var currentLocationDO = locationRepository.locationLiveData.value
            val failToast = toAppNavigation(
                this@MapActivity,
                Pair(currentLocationDO?.latitude, currentLocationDO?.longitudu),
                Pair(targetLocation?.latitude, targetLocation?.longitudu),
                ""
            )
            // A non-null result is a failure message to show the user. A null result means there
            // is nothing to report.
            if (failToast != null) {
                Toast.makeText(this@MapActivity, failToast, Toast.LENGTH_SHORT).show()
            }
        }

    }


}
