package com.fennora.baselayer.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * Fixed colour palette for Compose: one shared object and no theming. Kotlin form of the
 * palette in MMFColors.java, which Kotlin callers cannot read (its getters carry mangled names).
 */
object MMFColors {
    val brandPrimary = Color(0xFF009CE9)
    val brandSecondary = Color(0xFF16D374)
    val brandUA = Color(0xFFDC0019)
    val negative = Color(0xFFF22613)
    val warning = Color(0xFFFF9200)
    val positive = Color(0xFF16D374)
    val positiveAA = Color(0xFF00AA50)
    val background = Color(0xFFF0F2F4)
    val midground = Color(0xFFFFFFFF)
    val foregroundPrimary = Color(0xFF222628)
    val foregroundSecondary = Color(0xFF6D717A)
    val foregroundTertiary = Color(0xFF9CA2AF)
    val foregroundQuaternary = Color(0xFFDEE1E7)
    val foregroundInverse = Color(0xFFFFFFFF)
    val backgroundLight = Color(0xFFF3F3F3)
    val gradientStart = Color(0xFF21C3FA)
    val gradientEnd = Color(0xFF0076C0)
    val carbs = Color(0xFF0ABFC8)
    val fat = Color(0xFFFF5A5A)
    val protein = Color(0xFFAE4FB6)
    val premium = Color(0xFFF5892A)
    val range1 = Color(0xFFE6F5FC)
    val range2 = Color(0xFFCCEBFA)
    val range3 = Color(0xFF81D5FD)
    val range4 = Color(0xFF26B7FA)
    val range5 = Color(0xFF009CE9)
    val range6 = Color(0xFF0278C0)
    val range7 = Color(0xFF02589F)
    val range8 = Color(0xFF0F4B77)
    val range9 = Color(0xFF1B3D4E)
    val black = Color(0xFF000000)
    val white = Color(0xFFFFFFFF)
    val gray900 = Color(0xFF1A1A1A)
    val gray700 = Color(0xFF4A4A4A)
    val gray500 = Color(0xFF9CA3AF)
    val gray300 = Color(0xFFD1D5DB)
    val gray100 = Color(0xFFF3F4F6)
    val gray50 = Color(0xFFF9FAFB)
    val red = Color(0xFFDC2626)
}
