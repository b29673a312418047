// Stands in for the Nimbus ads SDK's OpenRTB user object (com.valtator.openrtb.request.User), which
// no registry serves: here only the extension carrying the TCF consent string.
package com.valtator.openrtb.request

class User(var ext: Extension? = null) {
    class Extension(var consent: String? = null)
}
