package com.fennora.baselayer.component

/**
 * A composite input view that hands an automation id on to the input view inside it, so tests and
 * automation find the field that takes the text rather than its container.
 */
interface AutomationIdForwardable {
    fun forwardIdToInput(id: Int)
}
