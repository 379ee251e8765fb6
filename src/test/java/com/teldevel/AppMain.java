package com.teldevel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldevel.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Starts the app (README): the backend stand-in runs on this machine, the app is pointed at it with
 * its own test mode, Robolectric launches the manifest's launcher, and the app goes on by itself
 * (splash and start-up request; on this first run the guide, whose last page the user taps) to
 * MainActivity, whose screen is printed and saved as a PNG. Not a test (surefire doesn't match it).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppMain extends AppTestBase {

    /**
     * Running through JUnitCore lets the Robolectric runner set up Android and apply AppTestBase's
     * annotations and setup.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppMain.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Robolectric's looper thread is not a daemon: exit explicitly
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        MainActivity main = launchToHome();
        // A 3-second pause, with the looper running, lets the home screen's requests and images
        // finish before the screen is printed.
        AppHost.waitFor(() -> false, 3000);
        System.out.println("Started " + main.getComponentName().flattenToShortString());
        print(main.getWindow().getDecorView(), "");
        // The path is relative to the working directory.
        File png = Screens.savePng(Screens.render(main), new File("target/screenshots/app.png"));
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void print(View v, String indent) {
        // GONE views and all their children are left out; INVISIBLE ones are still printed.
        if (v.getVisibility() == View.GONE) return;
        // Only ids at or above 0x7f000000 are looked up for a name; NO_ID and lower ids print
        // none.
        String id = v.getId() == View.NO_ID || v.getId() < 0x7f000000 ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                print(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
