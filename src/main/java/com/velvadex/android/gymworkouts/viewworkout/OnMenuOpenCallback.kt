/*
 * Callback for a menu opening, given a feature id and possibly null menu.
 */
package com.velvadex.android.gymworkouts.viewworkout

import android.view.Menu

interface OnMenuOpenCallback {
  fun onMenuOpened(featureId: Int, menu: Menu?): Boolean
}
