package com.velvadex.android.premium;

import javax.inject.Inject;

/**
 * The new member's upsell controller, which the upsell screen holds (its members injector
 * names it, and sets it through a cast, as a type of this package only). No file calls a
 * member of it, so it holds none.
 */
class NewUserUpsellController {

    @Inject
    NewUserUpsellController() {
    }
}
