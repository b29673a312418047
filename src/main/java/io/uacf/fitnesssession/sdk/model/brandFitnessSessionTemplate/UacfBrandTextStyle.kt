package io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate

import android.os.Parcelable

/**
 * A styled range of a brand template's text (from rangeStart, rangeLength characters long).
 */
abstract class UacfBrandTextStyle : Parcelable {
    abstract val rangeStart: Int
    abstract val rangeLength: Int
}
