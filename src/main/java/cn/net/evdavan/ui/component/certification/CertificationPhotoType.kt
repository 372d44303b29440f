/*
 * Enum of two constants, Positive and Back, carrying no fields.
 */
package cn.net.evdavan.ui.component.certification

enum class CertificationPhotoType {
    Positive,
    Back
}
