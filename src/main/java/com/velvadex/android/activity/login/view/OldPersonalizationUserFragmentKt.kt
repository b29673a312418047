/*
 * Declares file-private constants: default height and weight values, dialog tags, photo
 * file-naming parts, a unit factor, a screen-height threshold and a timestamp pattern.
 */
@file:JvmName("OldPersonalizationUserFragmentKt")

package com.velvadex.android.activity.login.view

private const val DEFAULT_HEIGHT = 67

private const val DEFAULT_WEIGHT = 150

private const val WEIGHT_DIALOG_TAG = "WeightDialog"

private const val HEIGHT_DIALOG_TAG = "HeightDialog"

private const val DISABLE_BACK_BUTTON = "enable_back_button"

private const val ATTACHMENT_DIALOG_TAG = "AttachmentDialog"

private const val FILE_FROM = "Personalization"

private const val FILE_PREFIX = "IMG_"

/**
 * One meter is about 39.3701 inches, so meters multiplied by this give inches.
 */
private const val METER_IN_INCHES = 39.3701

private const val MINIMUM_SCREEN_HEIGHT_THRESHOLD_DP = 569

/**
 * A date pattern giving year, month and day, an underscore, then 24-hour hours, minutes and
 * seconds.
 */
private const val TEMPORARY_PHOTO_DATE_FORMAT = "yyyyMMdd_HHmmss"
