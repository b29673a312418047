/*
 * Declares a static menu-selection method taking a resource ID and a Context; its body is empty,
 * so calls have no effect.
 */
package com.ua.qualevel.ui;

import android.content.Context;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

public class AtlasMenuUtility {

    public static void menuItemSelected(@IdRes int itemId, @NonNull Context context) {
    }
}
