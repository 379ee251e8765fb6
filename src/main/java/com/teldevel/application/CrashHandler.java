/*
 * Records uncaught exceptions in a log file named after the current time under the app's
 * files/crash directory, then hands them to the handler that was installed before. init must run
 * before any crash reaches this handler, because init sets crashDir and registers the singleton as
 * the default handler.
 */
package com.teldevel.application;

import android.content.Context;

import java.io.File;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 未捕获异常处理：把崩溃堆栈写入 files/crash/ 下的日志文件，再交给系统原来的处理器
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final CrashHandler instance = new CrashHandler();
    private Thread.UncaughtExceptionHandler defaultHandler;
    private File crashDir;

    public static CrashHandler getInstance() {
        return instance;
    }

    public void init(Context context) {
        crashDir = new File(context.getFilesDir(), "crash");
        // Without this check a second init would store this handler as its own predecessor, and
        // uncaughtException would then call itself without end.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        crashDir.mkdirs();
        // The pattern yyyyMMdd_HHmmss gives one file name per second.
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        try (PrintWriter writer = new PrintWriter(new File(crashDir, "crash_" + time + ".log"))) {
            ex.printStackTrace(writer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without a previous handler the trace is printed instead.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        } else {
            ex.printStackTrace();
        }
    }
}
