/*
 * Builds the navigation action from the certification result page to the certification page; the
 * private constructor leaves the companion function as the only entry point.
 */
package cn.net.evdavan.ui.component.certification.result

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.net.evdavan.R

class CertificationResultFragmentDirections private constructor() {
    companion object {
        fun actionCertificationResultFragmentToCertificationFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_certificationResultFragment_to_certificationFragment)
    }
}
