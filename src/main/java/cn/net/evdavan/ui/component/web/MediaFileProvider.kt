/*
 * Declares a FileProvider subclass that adds nothing and inherits all behaviour.
 */
package cn.net.evdavan.ui.component.web

import androidx.core.content.FileProvider

class MediaFileProvider : FileProvider()
