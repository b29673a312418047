// Stands in for the Nimbus ads SDK's OpenRTB impression (com.valtator.openrtb.request.Impression),
// which no registry serves.
package com.valtator.openrtb.request

class Impression(var banner: Banner? = null)
