package com.pelritor.workout.share.domain.usecase

import javax.inject.Inject
import kotlin.math.abs

/**
 * "Is this snapshot photographic (highly variable, continuous-tone) or a synthetic flat-colour image?"
 *
 * A synthetic flat-filled image has long runs of bit-identical pixels, which photographic imagery essentially never
 * has. So this measures how often a pixel has exactly the same RGB colour as its right-hand neighbour.
 */
class DetectSatelliteImageryUseCase @Inject constructor() {
    /** True when the pixels look photographic; false for a flat-filled image. */
    operator fun invoke(pixels: IntArray, width: Int, height: Int): Boolean {
        val m = metrics(pixels, width, height)
        return m.isPhotographic
    }

    /** The two measures behind [invoke], exposed so a test can assert the signal separates the samples. */
    fun metrics(pixels: IntArray, width: Int, height: Int): Metrics {
        // Fewer than two columns gives no neighbour pairs, and a short buffer would index out of
        // bounds; both count as not photographic.
        if (width < 2 || height < 1 || pixels.size < width * height) return NOT_PHOTOGRAPHIC

        var flats = 0
        var total = 0
        var lumSum = 0L
        for (y in 0 until height) {
            val row = y * width
            // Stops one short of the row end so pairs never wrap onto the next row; a 64×64 sample
            // gives 64×63 = 4032 pairs.
            for (x in 0 until width - 1) {
                val a = pixels[row + x] and RGB_MASK
                val b = pixels[row + x + 1] and RGB_MASK
                total++
                if (a == b) flats++ // the deciding statistic — bit-identical to the right
                lumSum += abs(((a shr 16) and 0xFF) - ((b shr 16) and 0xFF)) +
                    abs(((a shr 8) and 0xFF) - ((b shr 8) and 0xFF)) +
                    abs((a and 0xFF) - (b and 0xFF))
            }
        }
        // Unreachable after the guard above, but keeps the division safe.
        if (total == 0) return NOT_PHOTOGRAPHIC
        return Metrics(
            flatFraction = flats.toFloat() / total,
            meanNeighbourDifference = lumSum.toFloat() / (total * CHANNELS),
        )
    }

    /** The per-pixel statistics [invoke] compares; `meanNeighbourDifference` does not take part in the decision. */
    data class Metrics(
        val flatFraction: Float,
        val meanNeighbourDifference: Float,
    ) {
        /** Photographic ⇔ too little of the frame is a repeat of its neighbour (below [MAX_FLAT_FRACTION]). */
        val isPhotographic: Boolean get() = flatFraction < MAX_FLAT_FRACTION
    }

    companion object {
        /** Highest fraction of identical neighbours that still counts as photographic. */
        const val MAX_FLAT_FRACTION = 0.20f

        const val SAMPLE_EDGE = 64

        private const val CHANNELS = 3

        /**
         * Flat fraction of 1 is never below MAX_FLAT_FRACTION, so invalid input is always reported
         * as flat.
         */
        private val NOT_PHOTOGRAPHIC = Metrics(flatFraction = 1f, meanNeighbourDifference = 0f)

        /** Masks out the alpha byte (`color & RGB_MASK`) so flat-*colour* is compared, not flat-*opacity*. */
        private const val RGB_MASK = 0x00FFFFFF
    }
}
