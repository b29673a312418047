/*
 * Declares a file-private constant with the contact-support page address.
 */
@file:JvmName("OldForgotPasswordFragmentKt")

package com.velvadex.android.activity.login.view

private const val CONTACT_SUPPORT_URL = "https://help.example/hc/en-us/requests/new"
