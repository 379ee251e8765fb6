package com.teldevel;

import android.app.Activity;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.teldevel.activity.CJGuideActivity;
import com.teldevel.activity.MainActivity;
import com.teldevel.activity.WelcomeActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.secc.library.android.okhttp.OkHttpUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import backend.BackendServer;

/** The tests' common start: the backend stand-in on this machine, and the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestCaijingApplication.class)
public abstract class AppTestBase {
    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer();
        server.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** The app's process ends with each test: its requests still on the way end with it. */
    @After
    public void endProcess() throws Exception {
        OkHttpUtils.getInstance().getOkHttpClient().dispatcher().cancelAll();
        newProcess();
    }

    /**
     * A new process: no last popup request time, none of the earlier screens (never destroyed
     * here) still listening on the app's event bus, and no file-provider roots kept from the
     * earlier test's app folders, as they would not be in a new process.
     */
    @SuppressWarnings("unchecked")
    protected static void newProcess() throws Exception {
        MainActivity.requestTime = 0;
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Field f = EventBus.class.getDeclaredField("typesBySubscriber");
        f.setAccessible(true);
        for (Object o : new ArrayList<>(((Map<Object, ?>) f.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(o);
        }
    }

    /** A first run from the launcher: splash, guide, and the tap on its last page, to the home screen. */
    protected static MainActivity launchToHome() throws Exception {
        Activity guide = AppHost.follow(AppHost.start(WelcomeActivity.class, null), CJGuideActivity.class, 20000);
        ViewPager pager = guide.findViewById(R.id.help_viewpager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        AppHost.waitFor(() -> false, 100);
        pager.getChildAt(pager.getChildCount() - 1).performClick();
        return AppHost.follow(guide, MainActivity.class, 20000);
    }
}
