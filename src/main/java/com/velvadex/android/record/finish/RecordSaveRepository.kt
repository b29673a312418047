/*
 * Holds only a file-private constant naming a screen.
 */
package com.velvadex.android.record.finish

private const val SCREEN_NAME = "RecordSaveFragmentOld"
