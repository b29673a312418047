package com.valtator.request.internal

import com.valtator.openrtb.request.Impression
import com.valtator.openrtb.request.User

/**
 * A class that holds references to various changes to make to a [NimbusRequest]
 */
internal class NimbusRequestChange(val userChanges: User.Extension? = null, val impressionChanges: Impression.Extension? = null)
