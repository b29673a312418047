package io.uacf.camera

/**
 * Immutable width and height of a camera preview or picture, in pixels.
 */
class Size(val width: Int, val height: Int) : Comparable<Size> {

  override fun equals(other: Any?): Boolean {
    return other is Size && width == other.width && height == other.height
  }

  override fun hashCode(): Int {
    // Width in the high half so 1920x1080 and 1080x1920 hash apart.
    return height xor ((width shl (Integer.SIZE / 2)) or (width ushr (Integer.SIZE / 2)))
  }

  override fun toString(): String = "${width}x$height"

  override fun compareTo(other: Size): Int = width * height - other.width * other.height
}
