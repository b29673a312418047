package com.velvadex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;

import com.onesignal.OneSignal;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.login.LoginIntroFragment;
import com.velvadex.stubs.server.LocalApiServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The start command: starts the app's server replacement on this machine (its base URL in the
 * system property {@link LocalApiServer#BASE_URL_PROPERTY}), then starts the activity that the manifest names as launcher, follows the start
 * to the host, prints the host's view tree, writes a PNG of it to target/start-app.png and checks
 * that the host shows its first screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void startsFromLauncherToHostFirstScreen() throws Exception {
        try (LocalApiServer server = LocalApiServer.start()) {
            System.out.println("Server: " + server.baseUrl());
            startApp();
        }
    }

    private void startApp() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest names no launcher activity", launch);
        String launcherName = launch.getComponent().getClassName();
        System.out.println("Application: " + context.getClass().getName());
        System.out.println("Launcher: " + launcherName);

        Class<? extends Activity> launcherClass;
        try {
            launcherClass = Class.forName(launcherName).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            launcherClass = null;
        }
        assumeTrue("the launcher " + launcherName + " is not in the build yet", launcherClass != null);

        // The process's start-up provider, as Android installs the manifest's providers
        // (Robolectric does not): the app loads when it first comes to the foreground.
        Robolectric.setupContentProvider(InitializationProvider.class, context.getPackageName() + ".androidx-startup");
        // OneSignal's documented privacy switch: the SDK the start sets up sends nothing to its servers.
        OneSignal.setConsentRequired(true);
        // Frames come as the clock advances, as a display's vsync does: the launcher holds its
        // first frame until the app has loaded (its splash screen), and asks for the next one each time.
        ShadowChoreographer.setPaused(true);
        List<ActivityController<? extends Activity>> started = new ArrayList<>();
        started.add(Robolectric.buildActivity(launcherClass, launch).setup());
        Activity activity = started.get(0).get();
        // Follow the activities each one starts until the host is reached (the launcher hands
        // over once the app has loaded, off the main thread).
        for (int hops = 0; !(activity instanceof HostActivity) && hops < 5; hops++) {
            Intent next = awaitStartedActivity(activity);
            assertNotNull(activity.getClass().getSimpleName() + " started nothing", next);
            System.out.println("Started: " + next.getComponent().getClassName());
            Class<? extends Activity> nextClass =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            started.add(Robolectric.buildActivity(nextClass, next).setup());
            activity = started.get(started.size() - 1).get();
        }
        assertTrue("the start did not reach the host", activity instanceof HostActivity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        HostActivity host = (HostActivity) activity;
        View root = host.getWindow().getDecorView();
        StringBuilder tree = new StringBuilder();
        dump(root, 0, tree);
        System.out.println(tree);
        writePng(root, new File("target/start-app.png"));

        assertNotNull("the host shows no first screen", host.getContentFragment());
        assertEquals(host.getContentFragment().getView().getParent(), host.findViewById(R.id.content_frame));
        // Nobody is signed in: the first screen is the login intro.
        assertTrue(host.getContentFragment() instanceof LoginIntroFragment);

        // The process leaves the foreground again (ProcessLifecycleOwner is process-wide).
        for (ActivityController<? extends Activity> controller : started) {
            controller.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static Intent awaitStartedActivity(Activity activity) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
        }
        return null;
    }

    private static void dump(View view, int depth, StringBuilder out) {
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made in code has no name
            }
        }
        if (view instanceof android.widget.TextView) {
            out.append(" \"").append(((android.widget.TextView) view).getText()).append('"');
        }
        if (view.getVisibility() != View.VISIBLE) {
            out.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    private static void writePng(View root, File file) throws Exception {
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
