package cn.net.evdavan.ui.component.share

/**
 * Kinds of content a share can carry. NONE means no type is set.
 */
enum class ShareType {
    TEXT,//纯文本
    WEB_PAGE,//网页
    NONE,//分享类型为空
    IMAGE,//图片
    MINI_PROGRAM//小程序
}
