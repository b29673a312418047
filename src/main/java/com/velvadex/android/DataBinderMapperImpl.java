/*
 * Maps layout resource ids and view tags to the binding classes of 21 layouts for the androidx
 * data binding library. The single-view getDataBinder turns a resource id into a small internal
 * number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected
 * "layout/<name>_0" string, and builds the matching binding with the given component and view.
 * getLayoutId goes the other way, from such a tag back to the resource id, and convertBrIdToString
 * turns variable ids 0 to 5 into names. All lookup tables are static and filled in static
 * initializers, so every method reads the same read-only state and needs no call order.
 */
package com.velvadex.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvadex.android.databinding.FragmentChallengeFeatureBindingImpl;
import com.velvadex.android.databinding.FragmentChallengeHistoryBindingImpl;
import com.velvadex.android.databinding.FragmentChallengeHomeBindingImpl;
import com.velvadex.android.databinding.FragmentChooseDatesBindingImpl;
import com.velvadex.android.databinding.FragmentCreateFriendChallengeBindingImpl;
import com.velvadex.android.databinding.FragmentCreateGoalBindingImpl;
import com.velvadex.android.databinding.FragmentFriendChallengeCreateReviewBindingImpl;
import com.velvadex.android.databinding.FragmentFriendChallengeCreateSelectFriendsBindingImpl;
import com.velvadex.android.databinding.FragmentFriendChallengeDetailsBindingImpl;
import com.velvadex.android.databinding.FragmentFriendChallengeDetailsLeaderboardBindingImpl;
import com.velvadex.android.databinding.FragmentFriendChallengeParticipantsBindingImpl;
import com.velvadex.android.databinding.FragmentFriendChallengeSelectWorkoutBindingImpl;
import com.velvadex.android.databinding.FragmentGoalsBindingImpl;
import com.velvadex.android.databinding.FriendcontactsearchBindingImpl;
import com.velvadex.android.databinding.ListItemBrandChallengeHistoryBindingImpl;
import com.velvadex.android.databinding.ListItemFriendChallengeBindingImpl;
import com.velvadex.android.databinding.ListItemFriendChallengeHistoryBindingImpl;
import com.velvadex.android.databinding.ListItemFriendChallengeLeaderboardBindingImpl;
import com.velvadex.android.databinding.ListItemFriendSelectionBindingImpl;
import com.velvadex.android.databinding.ListItemMyChallengeBindingImpl;
import com.velvadex.android.databinding.ListItemWorkoutSettingToggleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding library calls this mapper with a layout resource id or a tag and gets back a
 * binding object, a resource id or a variable name. Adding a layout means touching four places in
 * step: a new LAYOUT_ constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a switch case in
 * getDataBinder, and an entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are internal keys that the switch in getDataBinder can use as case
   * labels. They must be distinct and greater than zero, because 0 is what
   * INTERNAL_LAYOUT_ID_LOOKUP returns for an unknown resource id, and the check localizedLayoutId
   * > 0 relies on that.
   */
  private static final int LAYOUT_FRAGMENTCHALLENGEFEATURE = 1;

  private static final int LAYOUT_FRAGMENTCHALLENGEHISTORY = 2;

  private static final int LAYOUT_FRAGMENTCHALLENGEHOME = 3;

  private static final int LAYOUT_FRAGMENTCHOOSEDATES = 4;

  private static final int LAYOUT_FRAGMENTCREATEFRIENDCHALLENGE = 5;

  private static final int LAYOUT_FRAGMENTCREATEGOAL = 6;

  private static final int LAYOUT_FRAGMENTFRIENDCHALLENGECREATEREVIEW = 7;

  private static final int LAYOUT_FRAGMENTFRIENDCHALLENGECREATESELECTFRIENDS = 8;

  private static final int LAYOUT_FRAGMENTFRIENDCHALLENGEDETAILS = 9;

  private static final int LAYOUT_FRAGMENTFRIENDCHALLENGEDETAILSLEADERBOARD = 10;

  private static final int LAYOUT_FRAGMENTFRIENDCHALLENGEPARTICIPANTS = 11;

  private static final int LAYOUT_FRAGMENTFRIENDCHALLENGESELECTWORKOUT = 12;

  private static final int LAYOUT_FRAGMENTGOALS = 13;

  private static final int LAYOUT_FRIENDCONTACTSEARCH = 14;

  private static final int LAYOUT_LISTITEMBRANDCHALLENGEHISTORY = 15;

  private static final int LAYOUT_LISTITEMFRIENDCHALLENGE = 16;

  private static final int LAYOUT_LISTITEMFRIENDCHALLENGEHISTORY = 17;

  private static final int LAYOUT_LISTITEMFRIENDCHALLENGELEADERBOARD = 18;

  private static final int LAYOUT_LISTITEMFRIENDSELECTION = 19;

  private static final int LAYOUT_LISTITEMMYCHALLENGE = 20;

  private static final int LAYOUT_LISTITEMWORKOUTSETTINGTOGGLE = 21;

  /**
   * Translates the R.layout resource ids into the LAYOUT_ constants above. The capacity of 21
   * matches the 21 entries put in the static block below, so the array does not grow while it is
   * filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // The order of these puts does not matter, because SparseIntArray keeps its keys sorted. A
    // duplicate resource id would overwrite the earlier entry, leaving that layout unreachable in
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvadex.android.R.layout.fragment_challenge_feature, LAYOUT_FRAGMENTCHALLENGEFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvadex.android.R.layout.fragment_challenge_history, LAYOUT_FRAGMENTCHALLENGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvadex.android.R.layout.fragment_challenge_home, LAYOUT_FRAGMENTCHALLENGEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvadex.android.R.layout.fragment_choose_dates, LAYOUT_FRAGMENTCHOOSEDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvadex.android.R.layout.fragment_create_friend_challenge, LAYOUT_FRAGMENTCREATEFRIENDCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvadex.android.R.layout.fragment_create_goal, LAYOUT_FRAGMENTCREATEGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvadex.android.R.layout.fragment_friend_challenge_create_review, LAYOUT_FRAGMENTFRIENDCHALLENGECREATEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvadex.android.R.layout.fragment_friend_challenge_create_select_friends, LAYOUT_FRAGMENTFRIENDCHALLENGECREATESELECTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvadex.android.R.layout.fragment_friend_challenge_details, LAYOUT_FRAGMENTFRIENDCHALLENGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvadex.android.R.layout.fragment_friend_challenge_details_leaderboard, LAYOUT_FRAGMENTFRIENDCHALLENGEDETAILSLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvadex.android.R.layout.fragment_friend_challenge_participants, LAYOUT_FRAGMENTFRIENDCHALLENGEPARTICIPANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvadex.android.R.layout.fragment_friend_challenge_select_workout, LAYOUT_FRAGMENTFRIENDCHALLENGESELECTWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvadex.android.R.layout.fragment_goals, LAYOUT_FRAGMENTGOALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvadex.android.R.layout.friendcontactsearch, LAYOUT_FRIENDCONTACTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvadex.android.R.layout.list_item_brand_challenge_history, LAYOUT_LISTITEMBRANDCHALLENGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvadex.android.R.layout.list_item_friend_challenge, LAYOUT_LISTITEMFRIENDCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvadex.android.R.layout.list_item_friend_challenge_history, LAYOUT_LISTITEMFRIENDCHALLENGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvadex.android.R.layout.list_item_friend_challenge_leaderboard, LAYOUT_LISTITEMFRIENDCHALLENGELEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvadex.android.R.layout.list_item_friend_selection, LAYOUT_LISTITEMFRIENDSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvadex.android.R.layout.list_item_my_challenge, LAYOUT_LISTITEMMYCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvadex.android.R.layout.list_item_workout_setting_toggle, LAYOUT_LISTITEMWORKOUTSETTINGTOGGLE);
  }

  /**
   * Returns the extra mappers the library should also consult, here only the base adapters mapper
   * from androidx. A new list is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view, or returns null when layoutId is not one of this
   * mapper's 21 layouts. For a known layout, the view must carry a tag equal to that layout's
   * "layout/<name>_0" string, otherwise an exception is thrown. The same tag strings appear as
   * keys in InnerLayoutIdLookup, so a tag that getLayoutId accepts also passes the check here for
   * the same layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for a key that is not present. That 0 is why no LAYOUT_ constant
    // uses it and why the next line tests for a value above zero.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown resource ids skip the tag checks entirely and fall through to return null instead of
    // throwing.
    if(localizedLayoutId > 0) {
      // The tag is read only once a layout has matched, so views of unrelated layouts are never
      // asked for one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with "layout/<name>_0" by calling equals on the string literal,
      // so a tag of any type is accepted as input and only an equal String matches. Example:
      // layoutId R.layout.fragment_goals looks up 13, which selects the LAYOUT_FRAGMENTGOALS case;
      // a tag of "layout/fragment_goals_0" returns a new FragmentGoalsBindingImpl, while any other
      // non-null tag throws.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCHALLENGEFEATURE: {
          if ("layout/fragment_challenge_feature_0".equals(tag)) {
            return new FragmentChallengeFeatureBindingImpl(component, view);
          }
          // The message includes the received tag, so a view inflated from a different layout
          // shows which tag it actually had. Each case either returns or throws, so no case falls
          // through to the next.
          throw new IllegalArgumentException("The tag for fragment_challenge_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHALLENGEHISTORY: {
          if ("layout/fragment_challenge_history_0".equals(tag)) {
            return new FragmentChallengeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenge_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHALLENGEHOME: {
          if ("layout/fragment_challenge_home_0".equals(tag)) {
            return new FragmentChallengeHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenge_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEDATES: {
          if ("layout/fragment_choose_dates_0".equals(tag)) {
            return new FragmentChooseDatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_dates is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEFRIENDCHALLENGE: {
          if ("layout/fragment_create_friend_challenge_0".equals(tag)) {
            return new FragmentCreateFriendChallengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_friend_challenge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEGOAL: {
          if ("layout/fragment_create_goal_0".equals(tag)) {
            return new FragmentCreateGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_goal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDCHALLENGECREATEREVIEW: {
          if ("layout/fragment_friend_challenge_create_review_0".equals(tag)) {
            return new FragmentFriendChallengeCreateReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_challenge_create_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDCHALLENGECREATESELECTFRIENDS: {
          if ("layout/fragment_friend_challenge_create_select_friends_0".equals(tag)) {
            return new FragmentFriendChallengeCreateSelectFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_challenge_create_select_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDCHALLENGEDETAILS: {
          if ("layout/fragment_friend_challenge_details_0".equals(tag)) {
            return new FragmentFriendChallengeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_challenge_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDCHALLENGEDETAILSLEADERBOARD: {
          if ("layout/fragment_friend_challenge_details_leaderboard_0".equals(tag)) {
            return new FragmentFriendChallengeDetailsLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_challenge_details_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDCHALLENGEPARTICIPANTS: {
          if ("layout/fragment_friend_challenge_participants_0".equals(tag)) {
            return new FragmentFriendChallengeParticipantsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_challenge_participants is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDCHALLENGESELECTWORKOUT: {
          if ("layout/fragment_friend_challenge_select_workout_0".equals(tag)) {
            return new FragmentFriendChallengeSelectWorkoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_challenge_select_workout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOALS: {
          if ("layout/fragment_goals_0".equals(tag)) {
            return new FragmentGoalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goals is invalid. Received: " + tag);
        }
        case  LAYOUT_FRIENDCONTACTSEARCH: {
          if ("layout/friendcontactsearch_0".equals(tag)) {
            return new FriendcontactsearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for friendcontactsearch is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBRANDCHALLENGEHISTORY: {
          if ("layout/list_item_brand_challenge_history_0".equals(tag)) {
            return new ListItemBrandChallengeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_brand_challenge_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFRIENDCHALLENGE: {
          if ("layout/list_item_friend_challenge_0".equals(tag)) {
            return new ListItemFriendChallengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_friend_challenge is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFRIENDCHALLENGEHISTORY: {
          if ("layout/list_item_friend_challenge_history_0".equals(tag)) {
            return new ListItemFriendChallengeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_friend_challenge_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFRIENDCHALLENGELEADERBOARD: {
          if ("layout/list_item_friend_challenge_leaderboard_0".equals(tag)) {
            return new ListItemFriendChallengeLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_friend_challenge_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFRIENDSELECTION: {
          if ("layout/list_item_friend_selection_0".equals(tag)) {
            return new ListItemFriendSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_friend_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMYCHALLENGE: {
          if ("layout/list_item_my_challenge_0".equals(tag)) {
            return new ListItemMyChallengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_my_challenge is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMWORKOUTSETTINGTOGGLE: {
          if ("layout/list_item_workout_setting_toggle_0".equals(tag)) {
            return new ListItemWorkoutSettingToggleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_workout_setting_toggle is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every matched
    // case either returns a binding or throws.
    return null;
  }

  /**
   * The variant for a layout whose root is several views. The tag is taken from the first view in
   * the array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view method, a known layout whose first view has no tag throws instead of
      // returning null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag such as "layout/fragment_goals_0" to the layout resource
   * id. The result is 0 for a null tag and for any tag not in the table, so 0 means no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check runs first so the null tag is never used as a map key; a null tag returns 0
    // directly.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is the first use of that nested class, so Java
    // initializes it and fills its map only when this method is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is unboxed only after the null test, which keeps an unknown tag from
    // causing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id from the table below into its name. Ids outside 0 to 5 return null, since
   * SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The variable-name table is a nested class, so its static block runs on the first call to
   * convertBrIdToString and not when DataBinderMapperImpl is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 6 matches the six ids put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // The ids run from 0 to 5 with no gaps, and "_all" holds id 0.
      sKeys.put(0, "_all");
      sKeys.put(1, "createChallengeViewModel");
      sKeys.put(2, "imageCache");
      sKeys.put(3, "model");
      sKeys.put(4, "reviewChallengeViewModel");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource-id map used by getLayoutId, filled the first time that method reads
   * it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, the requested capacity of 21 is rounded up to a
     * table of 32 slots with a resize threshold of 24, so the 21 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each tag key here must match, character for character, the literal that getDataBinder
      // compares against for the same layout. Each value must be the same R.layout id used as the
      // key in INTERNAL_LAYOUT_ID_LOOKUP, so that getLayoutId and getDataBinder agree for every
      // layout.
      sKeys.put("layout/fragment_challenge_feature_0", com.velvadex.android.R.layout.fragment_challenge_feature);
      sKeys.put("layout/fragment_challenge_history_0", com.velvadex.android.R.layout.fragment_challenge_history);
      sKeys.put("layout/fragment_challenge_home_0", com.velvadex.android.R.layout.fragment_challenge_home);
      sKeys.put("layout/fragment_choose_dates_0", com.velvadex.android.R.layout.fragment_choose_dates);
      sKeys.put("layout/fragment_create_friend_challenge_0", com.velvadex.android.R.layout.fragment_create_friend_challenge);
      sKeys.put("layout/fragment_create_goal_0", com.velvadex.android.R.layout.fragment_create_goal);
      sKeys.put("layout/fragment_friend_challenge_create_review_0", com.velvadex.android.R.layout.fragment_friend_challenge_create_review);
      sKeys.put("layout/fragment_friend_challenge_create_select_friends_0", com.velvadex.android.R.layout.fragment_friend_challenge_create_select_friends);
      sKeys.put("layout/fragment_friend_challenge_details_0", com.velvadex.android.R.layout.fragment_friend_challenge_details);
      sKeys.put("layout/fragment_friend_challenge_details_leaderboard_0", com.velvadex.android.R.layout.fragment_friend_challenge_details_leaderboard);
      sKeys.put("layout/fragment_friend_challenge_participants_0", com.velvadex.android.R.layout.fragment_friend_challenge_participants);
      sKeys.put("layout/fragment_friend_challenge_select_workout_0", com.velvadex.android.R.layout.fragment_friend_challenge_select_workout);
      sKeys.put("layout/fragment_goals_0", com.velvadex.android.R.layout.fragment_goals);
      sKeys.put("layout/friendcontactsearch_0", com.velvadex.android.R.layout.friendcontactsearch);
      sKeys.put("layout/list_item_brand_challenge_history_0", com.velvadex.android.R.layout.list_item_brand_challenge_history);
      sKeys.put("layout/list_item_friend_challenge_0", com.velvadex.android.R.layout.list_item_friend_challenge);
      sKeys.put("layout/list_item_friend_challenge_history_0", com.velvadex.android.R.layout.list_item_friend_challenge_history);
      sKeys.put("layout/list_item_friend_challenge_leaderboard_0", com.velvadex.android.R.layout.list_item_friend_challenge_leaderboard);
      sKeys.put("layout/list_item_friend_selection_0", com.velvadex.android.R.layout.list_item_friend_selection);
      sKeys.put("layout/list_item_my_challenge_0", com.velvadex.android.R.layout.list_item_my_challenge);
      sKeys.put("layout/list_item_workout_setting_toggle_0", com.velvadex.android.R.layout.list_item_workout_setting_toggle);
    }
  }
}
