package cn.net.evdavan.ui.component.scanner

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the scanner screen.
 */
open class BaseScannerActivity : AppCompatActivity()
