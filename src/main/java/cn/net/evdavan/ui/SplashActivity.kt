package cn.net.evdavan.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.PushRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The launcher. It hands the launch on to MainActivity, whose graph starts at the splash fragment
 * (privacy consent, SDK init, update check), with the launch's data and extras (NFC cabinet, SMS
 * link, webUrl, push payload) kept.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity() {

    @Inject
    lateinit var pushRepository: PushRepository

    @Inject
    lateinit var locationRepository: LocationRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(intent).setClass(this, MainActivity::class.java))
        finish()
    }
}
