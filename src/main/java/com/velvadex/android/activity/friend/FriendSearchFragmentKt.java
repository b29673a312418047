/*
 * Holds a single private string constant, "tab", visible only inside this class.
 */
package com.velvadex.android.activity.friend;

public final class FriendSearchFragmentKt {
  private static final String TAB = "tab";
}
