package com.teldevel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.JobIntentService;
import androidx.viewpager.widget.ViewPager;

import com.secc.library.android.okhttp.OkHttpUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

/**
 * The host's part, as Android would do it: starts the activities the app asks for, runs the main
 * looper while the app's requests to the backend stand-in come back, and reads what the screen shows.
 */
final class AppHost {
    private AppHost() {}

    /** Runs the main looper until the condition holds (or the time is up); true if it held. */
    static boolean waitFor(BooleanSupplier condition, long millis) {
        // The deadline is checked only after the condition, so the condition is always tested at
        // least once, even with millis 0.
        long end = System.currentTimeMillis() + millis;
        while (true) {
            // Runs the main-thread tasks that are due now, such as callbacks posted by network
            // threads.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                // A real pause, so background threads such as OkHttp's calls get time to finish;
                // the looper's clock does not move on its own.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
            // Moves the looper's clock on by the same 20 ms, so delayed posts and animations come
            // due.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }

    /** Runs the main looper until no request of the app is under way and each answer is handed to the app. */
    static boolean answered(long millis) {
        okhttp3.Dispatcher d = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        return waitFor(() -> {
            // A call still running or queued means its answer has not reached the app yet.
            if (d.runningCallsCount() + d.queuedCallsCount() > 0) return false;
            // the last answers' callbacks, which may send new requests
            shadowOf(Looper.getMainLooper()).idle();
            // Counted again after the callbacks have run, so a request sent from one of them keeps
            // the wait going.
            return d.runningCallsCount() + d.queuedCallsCount() == 0;
        }, millis);
    }

    /** Starts an activity the app asked for, with the app's own intent; as Android, only one the manifest declares. */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        Context app = RuntimeEnvironment.getApplication();
        // Checks a copy, so setting the class leaves the app's intent unchanged. resolveActivity
        // returns null for a class the manifest does not declare.
        if (app.getPackageManager().resolveActivity(new Intent(intent == null ? new Intent() : intent).setClass(app, type), 0) == null) {
            throw new AssertionError("not declared in the manifest: " + type.getName());
        }
        // setup() takes the activity through create, start and resume, and makes it visible, so
        // its views are laid out and can be tapped.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        return c.get();
    }

    /** Follows the activities the app starts from {@code from}, until one of type {@code target} runs. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from, Class<T> target, long millis) throws Exception {
        Activity current = from;
        long end = System.currentTimeMillis() + millis;
        while (!target.isInstance(current)) {
            final Activity a = current;
            Intent[] next = new Intent[1];
            // All hops share one deadline; max(1, …) keeps the wait positive once it has run out,
            // so the failure names the activity. getNextStartedActivity consumes the intent it
            // returns.
            if (!waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null, Math.max(1, end - System.currentTimeMillis()))) {
                throw new AssertionError("no activity started after " + a.getClass().getSimpleName());
            }
            // The started intent must name its component class explicitly.
            current = start((Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName()), next[0]);
        }
        return (T) current;
    }

    /**
     * A user's tap: only on a view that is shown, has a size and lies within its window (else the
     * test fails, naming the view).
     */
    static void tap(View v) {
        reachable(v);
        // A row with no click listener of its own gets its tap through the list's item-click
        // listener.
        if (v.getParent() instanceof AdapterView && !v.hasOnClickListeners()) {
            // a list or grid row: as on a device, the list takes the tap and reports the item
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        } else {
            v.performClick();
        }
    }

    /** A tap on a view of a window just opened (a dialog, a sheet), once the host has drawn it. */
    static void tapOnceDrawn(View v) {
        waitFor(() -> v.getWidth() > 0, 2000);
        tap(v);
    }

    /** A user's long press, on a view as {@link #tap} takes it; a list row's goes to the list's item long-click listener. */
    static void longPress(View v) {
        reachable(v);
        if (v.getParent() instanceof AdapterView && !v.isLongClickable()) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            // The list must have an item long-click listener set here.
            list.getOnItemLongClickListener().onItemLongClick(list, v, position, list.getItemIdAtPosition(position));
        } else {
            v.performLongClick();
        }
    }

    private static void reachable(View v) {
        if (v == null) throw new AssertionError("no view to tap");
        Rect r = new Rect();
        // getGlobalVisibleRect is false when the view is clipped wholly out of its window, for
        // example scrolled off.
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0 || !v.getGlobalVisibleRect(r)) {
            throw new AssertionError("can't be tapped: " + name(v) + " (shown " + v.isShown() + ", "
                    + v.getWidth() + "x" + v.getHeight() + " at " + r.toShortString() + ")");
        }
    }

    private static String name(View v) {
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        try {
            // Throws for a view with no id or with an id that has no resource entry; the class
            // name is used instead.
            return v.getResources().getResourceEntryName(v.getId()) + text;
        } catch (RuntimeException e) {
            return v.getClass().getSimpleName() + text;
        }
    }

    /** The system runs the app's service {@code type}: whoever binds it is handed its binder. */
    static <T extends Service> T bindable(Class<T> type) {
        Context app = RuntimeEnvironment.getApplication();
        T service = Robolectric.buildService(type, new Intent(app, type)).create().get();
        // From now on, bindService for this component connects to this binder, so this must run
        // before the app binds.
        shadowOf((Application) app).setComponentNameAndServiceForBindService(new ComponentName(app, type), service.onBind(new Intent(app, type)));
        return service;
    }

    /** JobScheduler runs the work the app enqueued for {@code job}, as the host does. */
    static void runJob(Class<? extends JobIntentService> job) throws Exception {
        // onHandleWork is protected, so it is reached by reflection; the call still dispatches to
        // the job's override.
        Method work = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        // Runs synchronously on this thread, with a fresh intent that names only the job and
        // carries no extras.
        work.invoke(Robolectric.buildService(job).create().get(), new Intent(RuntimeEnvironment.getApplication(), job));
    }

    /** The user scrolls until {@code v} is on screen (its scrolling parents bring it in). */
    static View scrollTo(View v) {
        // immediate = true: the parents scroll without animation.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        // The condition never holds, so this runs the looper for the full 100 ms to let layout
        // catch up.
        waitFor(() -> false, 100);
        return v;
    }

    /** The system shows {@code views} (a notification's) in a window of its own, where the user taps them. */
    static View show(RemoteViews views) {
        Activity shade = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout host = new FrameLayout(shade);
        shade.setContentView(host);
        // apply() inflates the remote layout into real views, with its click intents attached.
        host.addView(views.apply(shade, host));
        waitFor(() -> false, 100);
        return host;
    }

    /** A tap on a link to {@code url} in the page {@code web} shows: the WebView asks the app's client (no page is rendered here). */
    static boolean link(WebView web, String url) {
        // Needs a WebViewClient to be set; true means the app handles the url itself.
        return shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
    }

    /** The host draws the frames of {@code pager}'s scroll (a tapped tab's) until it rests on its page. */
    static void settle(ViewPager pager) {
        waitFor(() -> {
            pager.computeScroll();
            // At rest when the scroll equals page index times width, for example page 2 of a
            // 1080-pixel pager at 2160.
            return pager.getScrollX() == pager.getCurrentItem() * pager.getWidth();
        }, 5000);
    }

    /** The first shown view under {@code v} whose text is {@code text}, or null. */
    static View withText(View v, String text) {
        // Invisible or gone subtrees are skipped, so hidden text is never matched.
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares with any CharSequence, including styled text.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = withText(((ViewGroup) v).getChildAt(i), text);
            if (hit != null) return hit;
        }
        return null;
    }

    /** The first view of {@code type} under {@code v}, or null. */
    static <T extends View> T find(View v, Class<T> type) {
        // Unlike withText, this ignores visibility and can return v itself.
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T hit = find(((ViewGroup) v).getChildAt(i), type);
            if (hit != null) return hit;
        }
        return null;
    }

    /** All the texts shown under {@code v}, one per line. */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty texts add no line.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), sb);
        }
    }
}
