package cn.net.evdavan.util.offline

import androidx.core.content.FileProvider
import androidx.navigation.findNavController
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.component.web.WebNativeFragment
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import java.io.File

/** The offline package of a business: downloaded from the server, unzipped and opened from the phone. */
@RunWith(RobolectricTestRunner::class)
class OfflinePackageTest : AppRun() {

    /** The phone has free storage for the packages (the download checks it first). */
    @Before
    fun freeStorage() {
        val h5 = File(RuntimeEnvironment.getApplication().filesDir, "Resource/H5/myOrder")
        for (dir in listOf(File("/"), RuntimeEnvironment.getApplication().filesDir, h5, File(h5, "3"), File(h5, "4")))
            // Registers 100000 total, free and available blocks for each path, including the
            // version folders 3 and 4 that the tests install.
            ShadowStatFs.registerStats(dir, 100_000, 100_000, 100_000)
    }

    /** FileProvider keeps the roots it read in a static cache, and each test has a data folder of its own. */
    @Before
    fun forgetFileProviderRoots() {
        // The cache is a static field read by reflection; without clearing it, roots from an
        // earlier test's data folder would be reused.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    private fun openMyOrder(main: MainActivity): String {
        val page = H5BusinessType.MyOrder()
        main.findNavController(R.id.fragment).navigate(R.id.web_native_fragment, page.get())
        val web = { shown(main) as? WebNativeFragment }
        // Null until the fragment is shown and its WebView has loaded a URL.
        val loaded = { web()?.let { shadowOf(it.webView().view as android.webkit.WebView).lastLoadedUrl } }
        idleUntil { loaded() != null }
        return loaded().orEmpty()
    }

    @Test
    fun aNewBuildIsDownloadedAndOpenedFromThePhone() {
        // The test expects the page to come from the phone on its first open even in lazy mode.
        server.setPackage("myOrder", 3, "lazy")
        loggedIn()
        val url = openMyOrder(startHome())
        val page = File(RuntimeEnvironment.getApplication().filesDir, "Resource/H5/myOrder/3/myOrder.html")
        assertTrue(url, url.startsWith("content://") && url.contains("/H5/myOrder/3/myOrder.html"))
        assertTrue(page.readText().contains("build 3"))
    }

    @Test
    fun aNewerBuildReplacesTheOneOnThePhone() {
        server.setPackage("myOrder", 3, "pre")
        loggedIn()
        val main = startHome()
        assertTrue(openMyOrder(main).contains("/H5/myOrder/3/myOrder.html"))
        // Popping the page lets the next open create a new fragment, which checks the package
        // again.
        main.findNavController(R.id.fragment).popBackStack()
        // With version 4 on the server, build 4 replaces build 3 when the page opens again.
        server.setPackage("myOrder", 4, "pre")
        val url = openMyOrder(main)
        assertTrue(url, url.contains("/H5/myOrder/4/myOrder.html"))
        val page = File(RuntimeEnvironment.getApplication().filesDir, "Resource/H5/myOrder/4/myOrder.html")
        assertTrue(page.readText().contains("build 4"))
    }
}
