package io.uacf.camera

import android.os.Parcel
import android.os.Parcelable
import androidx.collection.SparseArrayCompat
import java.util.Objects

/**
 * The aspect ratio of a camera image.
 */
class AspectRatio private constructor(
    val x: Int,
    val y: Int
) : Comparable<AspectRatio>, Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(x)
    out.writeInt(y)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<AspectRatio> {
      override fun createFromParcel(parcel: Parcel): AspectRatio {
        val x = parcel.readInt()
        val y = parcel.readInt()
        // Goes through of, so an unparceled ratio is the cached instance.
        return of(x, y)
      }

      override fun newArray(size: Int): Array<AspectRatio?> {
        return arrayOfNulls(size)
      }
    }

    private val cache: SparseArrayCompat<SparseArrayCompat<AspectRatio>> = SparseArrayCompat(16)

    /**
     * Returns a sample of AspectRatio with desired x and y values.
     *
     * @param x Sample's x value
     * @param y Sample's y value
     * @return Sample
     */
    fun of(x: Int, y: Int): AspectRatio {
      // Reducing first means 32:18 and 16:9 give the same cached 16:9 instance. x and y must not
      // both be zero, because gcd is then 0 and the division throws.
      val gcdValue = gcd(x, y)
      val reducedX = x / gcdValue
      val reducedY = y / gcdValue
      // The cache is keyed by reduced x, then by reduced y. A miss at either level creates and
      // stores the instance.
      var ratios = cache[reducedX]
      if (ratios == null) {
        val result = AspectRatio(reducedX, reducedY)
        ratios = SparseArrayCompat()
        ratios.put(reducedY, result)
        cache.put(reducedX, ratios)
        return result
      } else {
        val result: AspectRatio? = ratios[reducedY]
        if (result == null) {
          val newInstance = AspectRatio(reducedX, reducedY)
          ratios.put(reducedY, newInstance)
          return newInstance
        }
        return result
      }
    }

    /**
     * Parses AspectRatio from string in format X:Y
     *
     * @param ratio AspectRatio to be parsed from string
     * @return AspectRatio
     */
    fun parse(ratio: String): AspectRatio? {
      // Throws IllegalArgumentException instead of returning null, both when there is no colon and
      // when a part is not an integer. "8:6" yields 4:3.
      val position = ratio.indexOf(':')
      if (position != -1) {
        try {
          val x = ratio.substring(0, position).toInt()
          val y = ratio.substring(position + 1).toInt()
          return of(x, y)
        } catch (e: NumberFormatException) {
          throw IllegalArgumentException("Malformed aspect ratio: $ratio", e)
        }

      }
      throw IllegalArgumentException("Malformed aspect ratio: $ratio")
    }

    /**
     * Euclid's algorithm, for example gcd(1920, 1080) = 120.
     */
    private fun gcd(a: Int, b: Int): Int {
      var a = a
      var b = b
      while (b != 0) {
        val c = b
        b = a % b
        a = c
      }
      return a
    }
  }

  override fun compareTo(ratio: AspectRatio): Int {
    if (equals(ratio)) {
      return 0
    } else if (this.toFloat() - ratio.toFloat() > 0) {
      return 1
    }
    return -1
  }

  override fun equals(ratio: Any?): Boolean {
    if (ratio == null) {
      return false
    }
    if (this === ratio) {
      return true
    }
    if (ratio is AspectRatio) {
      return x == ratio.x && y == ratio.y
    }
    return false
  }

  override fun hashCode(): Int {
    return Objects.hash(x, y)
  }

  /**
   * Returns the inverse of this ratio, e.g. "4:3" -> "3:4"
   */
  fun inverse(): AspectRatio {
    return of(y, x)
  }

  /**
   * Returns whether the given size has this aspect ratio value.
   */
  fun matches(size: Size): Boolean {
    // Reduced the same way as in of, so a 1920x1080 size matches 16:9.
    val aspectRatioGdc = gcd(size.width, size.height)
    val aspectRatioWidth = size.width / aspectRatioGdc
    val aspectRatioHeight = size.height / aspectRatioGdc
    return x == aspectRatioWidth && y == aspectRatioHeight
  }

  /**
   * Returns AspectRatio in float format
   */
  fun toFloat(): Float {
    return x.toFloat() / y
  }

  override fun toString(): String {
    return "$x:$y"
  }
}
