/*
 * Test helper that starts the app under Robolectric from its launcher entry. It finds the launcher
 * activity through the package manager, sets it up, and advances the main looper past the splash
 * delay. It then builds the activity the splash started, because Robolectric records started
 * activities but does not launch them. startFromLauncher and visibleTexts are shared with the
 * other tests, and prepareHost must run before any activity plays a sound.
 */
package com.galvitor.basketballsuperstar2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app in Robolectric the way Android launches it: the manifest's MAIN/LAUNCHER
 * activity, its splash run out on the main looper, then the activity it starts, whose visible
 * texts are printed. Run: mvn -B test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // The printed header is the simple class name of the screen the splash opened.
        Activity screen = startFromLauncher();
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : visibleTexts(screen.getWindow().getDecorView())) {
            System.out.println(text);
        }
    }

    /** Starts the launcher activity, lets the splash finish and returns the screen it opens. */
    public static Activity startFromLauncher() throws Exception {
        prepareHost();
        // Limited to this app's package, so only its own launcher activity matches.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        // Takes the first match. If no activity matches, get(0) throws.
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name)
                .asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, main).setup().get();
        // Runs the main looper three seconds ahead, so work the splash posts within that time has
        // run before its started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Null if the splash started nothing during that time.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Class<? extends Activity> opened = Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class);
        // setup runs create, start, resume and makes the window visible, so the layout is
        // populated.
        Activity screen = Robolectric.buildActivity(opened, next).setup().get();
        // Runs anything posted during setup, so the returned screen is settled.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Robolectric's MediaPlayer plays only sources it has been told about: every sound the app
     * opens is taken as a one-second clip, as a device would decode it.
     */
    public static void prepareHost() {
        // MediaInfo(1000, 0) reports a duration of 1000 ms and no preparation delay for every
        // source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** The texts of every shown TextView (buttons included), in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree
        // contributes nothing.
        if (!view.isShown()) {
            return texts;
        }
        // Empty texts are skipped. Each entry is prefixed with the view's simple class name, for
        // example "MaterialTextView: ...".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        // Depth-first over the children, so the results follow the order of the view tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
