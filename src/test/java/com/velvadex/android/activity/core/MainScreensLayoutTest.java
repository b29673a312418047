package com.velvadex.android.activity.core;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.core.view.ScrollingView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.onesignal.OneSignal;
import com.velvadex.android.R;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengesFragment;
import com.velvadex.android.activity.coaching.CoachingSetupFragment;
import com.velvadex.android.device.shoehome.list.ShoeHomeActivity;
import com.velvadex.stubs.server.LocalApiServer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * Started from the launcher and signed in, the member walks the main screens (dashboard, feed,
 * challenges, friend challenges, record, save, workout details, friends, goals, the training plan
 * sign-up's fitness estimate, settings, profile, a story's page, a routine's view, the shoe setup
 * page, the shoe home, coaching setup). On each, no two visible views with text are drawn over
 * each other, every shown button has a word or an icon, and every shown control or field can be
 * reached: it has a size and lies in the window, or a scrolling view above it scrolls to it; a view
 * of another type than its code casts it to stops the walk with the ClassCastException that the
 * screen's code throws.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreensLayoutTest {

    private LocalApiServer server;
    private Activity current;
    private final List<String> problems = new ArrayList<>();

    private Context app() { return ApplicationProvider.getApplicationContext(); }

    private void put(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        c.getInputStream().close();
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void waitFor(String what, BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no " + what + " within 30 s");
            idle(50);
            Thread.sleep(20);
        }
    }

    private Object content() {
        return current instanceof HostActivity ? ((HostActivity) current).getContentFragment() : null;
    }

    private boolean showing(String screen) {
        return content() != null && content().getClass().getSimpleName().equals(screen);
    }

    private void open(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        current = Robolectric.buildActivity(cls, intent).setup().get();
        idle(300);
    }

    /** Opens the activity the one in front started, if it starts one within the wait. */
    private boolean follow(long waitMs) throws Exception {
        long end = System.currentTimeMillis() + waitMs;
        do {
            idle(20);
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                return true;
            }
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        return false;
    }

    private void click(int id) {
        current.findViewById(id).performClick();
        idle(300);
    }

    private void drawer(int rowId) {
        DrawerLayout drawer = current.findViewById(R.id.host_drawer_layout);
        drawer.openDrawer(GravityCompat.START);
        idle(800);
        RecyclerView rows = current.findViewById(R.id.host_navigation_drawer);
        for (int end : new int[]{rows.getAdapter().getItemCount() - 1, 0}) {
            if (current.findViewById(rowId) != null) break;
            rows.scrollToPosition(end);
            idle(500);
        }
        current.findViewById(rowId).performClick();
        idle(1000);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            idle(800);
        }
    }

    /**
     * Each pair of shown views with text whose drawn areas cross by more than a sliver; each shown
     * button with no word; each shown control or field out of reach.
     */
    private void check(String screen) {
        idle(500);
        List<TextView> texts = new ArrayList<>();
        List<Button> blank = new ArrayList<>();
        collect(current.getWindow().getDecorView(), texts, blank);
        for (Button b : blank) problems.add(screen + ": button " + name(b) + " has no word");
        List<View> unreachable = new ArrayList<>();
        unreachable(current.getWindow().getDecorView(), unreachable);
        for (View v : unreachable) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            problems.add(screen + ": " + name(v) + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "")
                    + (v.getId() == View.NO_ID ? " in " + name(owner(v)) : "") + " can't be reached (" + v.getWidth() + "x"
                    + v.getHeight() + " at " + at[0] + "," + at[1] + " in a " + current.getWindow().getDecorView().getWidth() + "x"
                    + current.getWindow().getDecorView().getHeight() + " window)");
        }
        List<Rect> rects = new ArrayList<>();
        for (TextView t : texts) {
            Rect r = new Rect();
            t.getGlobalVisibleRect(r);
            rects.add(r);
        }
        for (int i = 0; i < texts.size(); i++) {
            for (int j = i + 1; j < texts.size(); j++) {
                Rect a = rects.get(i), b = rects.get(j), both = new Rect();
                if (!both.setIntersect(a, b)) continue;
                long shared = (long) both.width() * both.height();
                long smaller = Math.min((long) a.width() * a.height(), (long) b.width() * b.height());
                if (shared * 4 > smaller) {
                    problems.add(screen + ": \"" + texts.get(i).getText() + "\" " + a.toShortString()
                            + " over \"" + texts.get(j).getText() + "\" " + b.toShortString());
                }
            }
        }
    }

    private static void collect(View view, List<TextView> out, List<Button> blank) {
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0f) return;
        if (view instanceof TextView && onScreen(view)) {
            TextView t = (TextView) view;
            if (t.getText().toString().trim().length() > 0) {
                out.add(t);
            } else if (t instanceof Button && !(t instanceof CompoundButton)) {
                boolean icon = t instanceof MaterialButton && ((MaterialButton) t).getIcon() != null;
                for (android.graphics.drawable.Drawable d : t.getCompoundDrawables()) icon |= d != null;
                if (!icon) blank.add((Button) t);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out, blank);
        }
    }

    /** Clickable views and fields with no size or wholly outside the window, with no scrolling view above them. */
    private static void unreachable(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof ScrollView || view instanceof HorizontalScrollView || view instanceof ScrollingView
                || view instanceof AbsListView || view instanceof ViewPager) return;
        if ((view.isClickable() || view instanceof EditText)
                && (view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(new Rect()))) out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) unreachable(group.getChildAt(i), out);
        }
    }

    /** The nearest view above this one with an id. */
    private static View owner(View view) {
        while (view.getParent() instanceof View && view.getId() == View.NO_ID) view = (View) view.getParent();
        return view;
    }

    private static boolean onScreen(View view) {
        Rect r = new Rect();
        return view.isShown() && view.getGlobalVisibleRect(r) && r.width() > 0 && r.height() > 0;
    }

    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException noName) {
            return view.getClass().getSimpleName();
        }
    }

    /** The first view with the id that is shown on screen (a pager's other pages are not), or null. */
    private View shown(int id) {
        List<View> found = new ArrayList<>();
        find(current.getWindow().getDecorView(), id, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static void find(View view, int id, List<View> out) {
        if (view.getId() == id && onScreen(view)) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), id, out);
        }
    }

    /** Draws the window, as a screen does each frame: a pager's scroll to a tab's page lands when it is drawn. */
    private void draw() {
        View decor = current.getWindow().getDecorView();
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        idle(300);
    }

    /** Taps the list row that holds the view. */
    private void tapRow(View inRow) {
        while (!(inRow.getParent() instanceof RecyclerView)) inRow = (View) inRow.getParent();
        inRow.performClick();
        idle(1000);
    }

    /** The views in the window that hold the text. */
    private List<View> texts(String text) {
        ArrayList<View> out = new ArrayList<>();
        current.getWindow().getDecorView().findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        return out;
    }

    private static String friendChallenge(int id, String title, boolean joined, boolean invited) {
        return "{\"id\":" + id + ",\"title\":\"" + title + "\",\"start_date_time\":\"2026-12-01T00:00:00\",\"end_date_time\":\"2026-12-31T23:59:59\","
                + "\"challenge_type\":\"friend\",\"joined\":" + joined + ",\"rewards_points\":0,\"is_rewards_challenge\":false,"
                + "\"friend_participation\":{\"users\":[],\"is_invited\":" + invited + ",\"challenge_summary\":\"sessions_sum\",\"rank\":1,"
                + "\"user_count\":1,\"leaderboard\":[{\"id\":\"7\",\"display_name\":\"Bo Chen\",\"goal_progress\":5.0}],"
                + "\"admin_user\":{\"id\":\"7\",\"display_name\":\"Bo Chen\"}}}";
    }

    private void seed() throws Exception {
        String identity = "{\"userId\":77,\"domain\":\"MMF\",\"accountLinks\":[],\"socialMediaLinks\":[],"
                + "\"profile\":{\"userId\":77},\"profileEmails\":{\"emails\":[{\"email\":\"june@example.org\",\"primary\":true}]},"
                + "\"password\":\"walk-2-work\"}";
        put("users/search", "[" + identity + "]");
        put("users/77", identity);
        String june = "{\"id\":\"77\",\"first_name\":\"June\",\"last_name\":\"Park\",\"display_name\":\"June Park\",\"time_zone\":\"Europe/Amsterdam\","
                + "\"profile_privacy\":{\"id\":3},\"display_measurement_system\":\"METRIC\",\"_links\":{\"self\":[{\"href\":\"/v7.2/user/77/\",\"id\":\"77\"}]}}";
        put("v7.2/user/self/", june);
        put("v7.2/user/77/", june);
        put("v7.0/friendship/", "{\"_embedded\":{\"friendships\":[]},\"total_count\":0}");
        put("v7.2/activity_type/", "{\"total_count\":2,\"_embedded\":{\"activity_types\":["
                + "{\"name\":\"Run\",\"has_steps\":true,\"template\":{\"user_action_past\":\"ran\"},\"_links\":{\"self\":[{\"href\":\"/v7.2/activity_type/16/\",\"id\":\"16\"}]}},"
                + "{\"name\":\"Walk\",\"has_steps\":true,\"template\":{\"user_action_past\":\"walked\"},\"_links\":{\"self\":[{\"href\":\"/v7.2/activity_type/9/\",\"id\":\"9\"}]}}"
                + "]},\"_links\":{}}");
        put("v7.2/training_plan_session/", "{\"_embedded\":{\"sessions\":[]},\"_links\":{}}");
        put("v7.0/user_stats/77/", "{\"summary_stats\":[{\"distance\":10000.0,\"duration\":3600.0,\"activity_count\":2,\"energy\":1200000.0},"
                + "{\"distance\":20000.0,\"duration\":5400.0,\"activity_count\":3,\"energy\":800000.0}]}");
        // A friend's status post in the feed.
        put("v7.0/activity_story/", "{\"_embedded\":{\"activity_stories\":[{\"id\":\"s1\",\"verb\":\"post\",\"published\":\"2026-12-01T08:00:00.000+00:00\","
                + "\"actor\":{\"type\":\"user\",\"id\":\"7\",\"title\":\"Grace\"},\"object\":{\"type\":\"status\",\"text\":\"Morning swim done\",\"privacy\":{\"id\":3}},"
                + "\"comments\":{\"count\":0}}]},\"_links\":{}}");
        put("v7.0/activity_story/s1/comments/", "{\"_embedded\":{\"activity_stories\":[]},\"_links\":{}}");
        // A routine of the member's, with gym workouts on for the member.
        String routine = "{\"id\":\"acmefit:fitness-session-template:r1\",\"last_touched\":\"2026-12-01T10:00:00Z\",\"owner_id\":\"77\",\"privacy\":\"PRIVATE\","
                + "\"segment_tree\":{\"id\":\"s0\",\"name\":\"Leg day\",\"user_estimated_duration_seconds\":1500,\"children\":[]}}";
        put("fitness/session-templates/acmefit:fitness-session-template:r1", "{\"fitness_session_template\":" + routine + "}");
        put("fitness/session-templates/by-owner/77", "{\"fitness_session_templates\":[" + routine + "]}");
        put("rollouts/variants", "{\"variants\":[{\"rollout_name\":\"mmf-and-workouts\",\"variant_name\":\"enabled\",\"rollout_version\":1,\"variant_index\":1,\"track_event\":false}]}");
    }

    @Test
    public void mainScreensShowNoTextOverAnother() throws Exception {
        try (LocalApiServer s = LocalApiServer.start()) {
            server = s;
            seed();
            shadowOf((Application) app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS,
                    Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
            // From the launcher, as a process starts; this class runs in a JVM of its own (build/app/pom.xml).
            Robolectric.setupContentProvider(InitializationProvider.class, app().getPackageName() + ".androidx-startup");
            OneSignal.setConsentRequired(true);
            ShadowChoreographer.setPaused(true);
            open(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
            for (int i = 0; i < 5 && follow(10_000); i++) { }

            click(R.id.login_intro_log_in);
            ((EditText) current.findViewById(R.id.login_field_email)).setText("june@example.org");
            ((EditText) current.findViewById(R.id.login_field_password)).setText("walk-2-work");
            click(R.id.login_button_log_in);
            waitFor("dashboard", () -> showing("DashboardFragment"));
            follow(500);
            check("dashboard");

            BottomNavigationView nav = current.findViewById(R.id.host_bottom_nav);
            nav.setSelectedItemId(R.id.tabbar_tab_activity_feed);
            idle(2000);
            check("feed");
            nav.setSelectedItemId(R.id.tabbar_tab_challenges);
            idle(2000);
            check("challenges");
            // Friend challenges, as the challenge home's row opens them: an invite and a joined one.
            put("v2/mobile/challenges", "{\"data\":[" + friendChallenge(5, "Bo's Race", false, true) + ","
                    + friendChallenge(6, "Ten Runs", true, false) + "],\"meta\":{\"total\":2}}");
            ((HostActivity) current).show(FriendChallengesFragment.class, new Bundle());
            waitFor("friend challenges", () -> shown(R.id.friend_challenge_list_item_title_text_view) != null);
            check("friend challenges");

            nav.setSelectedItemId(R.id.tabbar_tab_prerecord);
            idle(2000);
            follow(1000);
            if (!showing("RecordFragment")) {
                // The first record tab opens a prompt screen: back, and "remind me later" on its dialog.
                ((androidx.activity.ComponentActivity) current).getOnBackPressedDispatcher().onBackPressed();
                idle(1500);
                follow(500);
                android.app.Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog instanceof android.app.AlertDialog && dialog.isShowing()) {
                    ((android.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
                    idle(1500);
                    follow(500);
                }
            }
            waitFor("record", () -> showing("RecordFragment"));
            check("record");
            click(R.id.record_start_button);
            LocationManager locations = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
            long t = System.currentTimeMillis();
            for (int i = 0; i <= 14; i++) {
                Location l = new Location(LocationManager.GPS_PROVIDER);
                l.setLatitude(52.0 + (i < 6 ? 0 : (i - 5) * 40 / 111_195.0));
                l.setLongitude(4.0);
                l.setAccuracy(5f);
                l.setSpeed(i < 6 ? 0f : 4f);
                l.setTime(t + i * 10_000L);
                l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                shadowOf(locations).simulateLocation(l);
                idle(10_000);
            }
            click(R.id.record_finish_button);
            follow(5000);
            waitFor("save screen", () -> current.findViewById(R.id.save_workout_button) != null);
            check("save");
            click(R.id.save_workout_button);
            waitFor("workout details", () -> showing("WorkoutDetailsFragment"));
            idle(3000);
            check("details");

            drawer(R.id.more_cell_friends);
            idle(2000);
            check("friends");
            drawer(R.id.more_cell_goals);
            idle(2000);
            check("goals");
            // The training plan sign-up, from the drawer's plans: a half marathon plan, the weekly distance, the fitness estimate.
            put("v7.2/training/program_category/", "{\"program_categories\":[{\"title\":\"Races\",\"offerings\":["
                    + "{\"slug\":\"HALF_MARATHON_TRAINING\",\"name\":\"Half marathon plan\",\"type\":\"distance_half_marathon\","
                    + "\"href\":\"/v7.2/training_plan_offering/9/\",\"premium_required\":false}]}]}");
            put("v7.2/training_plan_workout_stats/", "{\"weekly_distance\":14700.0,"
                    + "\"days_priority\":[[\"saturday\"],[\"tuesday\",\"saturday\"],[\"tuesday\",\"thursday\",\"saturday\"]]}");
            drawer(R.id.more_cell_training_plans);
            waitFor("plan catalogue", () -> showing("TrainingPlanEmptyStateCreateFragment") && !texts("Half marathon plan").isEmpty());
            ((View) texts("Half marathon plan").get(0).getParent()).performClick();
            String goal = app().getString(R.string.training_plan_distance_goal_text);
            waitFor("weekly distance", () -> {
                if (showing("TrainingPlanSelectionFragment") && !texts(goal).isEmpty()) ((View) texts(goal).get(0).getParent()).performClick();
                return showing("TrainingPlanChooseDistanceFragment");
            });
            click(R.id.next_button);
            waitFor("fitness estimate", () -> showing("TrainingPlanDistanceEstimateFragment"));
            check("fitness estimate");

            drawer(R.id.more_cell_settings);
            waitFor("settings", () -> showing("SettingsFragment"));
            check("settings");

            drawer(R.id.more_cell_profile);
            waitFor("profile", () -> showing("ProfileFragment"));
            idle(2000);
            check("profile");

            nav = current.findViewById(R.id.host_bottom_nav);
            nav.setSelectedItemId(R.id.tabbar_tab_activity_feed);
            waitFor("story row", () -> shown(R.id.comment_button) != null);
            shown(R.id.comment_button).performClick();
            waitFor("story page", () -> showing("ActivityStoryFragment"));
            idle(2000);
            check("story");

            Activity main = current;
            drawer(R.id.more_cell_workout_routines);
            follow(3000);
            waitFor("routines", () -> showing("WorkoutRoutinesFragment"));
            // The member's own routines: their tab, tapped.
            com.google.android.material.tabs.TabLayout tabs = ((HostActivity) current).getTabLayout();
            tabs.getTabAt(0).select();
            idle(1000);
            tabs.getTabAt(tabs.getTabCount() - 1).select();
            idle(1000);
            draw();
            waitFor("routine row", () -> shown(R.id.txtRoutineRowItemTitle) != null);
            tapRow(shown(R.id.txtRoutineRowItemTitle));
            waitFor("routine view", () -> showing("ViewGymWorkoutFragment"));
            idle(2000);
            check("routine view");

            // Connected shoes, from the apps and devices screen, on a phone with Bluetooth LE.
            current = main;
            shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
            drawer(R.id.more_cell_apps_and_devices);
            RecyclerView connections = current.findViewById(R.id.connections);
            waitFor("connections", () -> connections.getAdapter() != null && connections.getAdapter().getItemCount() > 0);
            for (int i = 0; i < connections.getAdapter().getItemCount(); i++) {
                connections.scrollToPosition(i);
                idle(200);
                RecyclerView.ViewHolder row = connections.findViewHolderForAdapterPosition(i);
                if (row != null && row.getClass().getSimpleName().equals("AtlasDevicesViewHolder")) {
                    row.itemView.performClick();
                    break;
                }
            }
            follow(3000);
            click(R.id.connect_button);
            follow(3000);
            waitFor("shoe setup page", () -> current.getClass().getSimpleName().equals("ShoeOobeActivity") && shown(R.id.bottom_button) != null);
            check("shoe setup");
            // The shoe home, as the record screen's shoe button opens it.
            open(new Intent(app(), ShoeHomeActivity.class).putExtra("entryPoint", "record_setup"));
            check("shoe home");
            // Coaching setup, as the record settings' coaching row opens it for a member with coaching on.
            current = main;
            ((HostActivity) current).show(CoachingSetupFragment.class, CoachingSetupFragment.createArgs(true));
            waitFor("coaching setup", () -> showing("CoachingSetupFragment"));
            check("coaching setup");

            assertTrue(String.join("\n", problems), problems.isEmpty());
        }
    }
}
