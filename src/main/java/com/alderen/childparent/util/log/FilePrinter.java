/*
 * Writes log lines to files in the cache's fileLog folder on a background thread. print puts each
 * message on a blocking queue, and the thread started in the constructor takes them one by one and
 * passes them to LogWriter. The current file path is kept in SharedPreferences under absolutePath,
 * so after a restart the same file is reused while it exists and is under 5 MB. Past that size a
 * new timestamp-named path is chosen. At construction the folder is pruned to the 100 newest .log
 * files.
 */
package com.alderen.childparent.util.log;

import android.content.Context;
import android.util.Log;

import com.alderen.childparent.util.SPUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class FilePrinter implements Runnable {

    /**
     * 5 × 1024 × 1024 = 5,242,880 bytes; a file at or above this size makes needCreateNewLogFile
     * pick a new path.
     */
    private final static long fileSize = 1024 * 1024 * 5;
    private static final String TAG = "FilePrinter";
    private static final String ABSOLUTE_PATH = "absolutePath";
    private static final int limitLogCount = 100;
    LogWriter     writer;
    LogConfig     logConfig;
    BlockingQueue<String> blockingQueue = new LinkedBlockingQueue<>();
    private String absolutePath;
    private String path;

    public FilePrinter(Context context) {
        logConfig = getLogConfig(context);
        writer = new LogWriter(logConfig);

        enable();
        // Pruning runs only here, so within one run the number of files can grow past 100.
        limitAppLogCount();
    }


    private LogConfig getLogConfig(Context context) {
        // Ends with a separator so a file name can be appended directly. It must be set before
        // needCreateNewLogFile runs below, since that method builds new paths from it.
        path = context.getCacheDir() + File.separator + "fileLog" + File.separator;


        // With nothing stored, the empty path gives a File that does not exist, so a fresh
        // timestamped name is made.
        File file = new File(SPUtils.getInstance().getString(ABSOLUTE_PATH, ""));
        boolean b = needCreateNewLogFile(file);
        if (b) {
            absolutePath = path + getCurrentTime() + ".log";
            SPUtils.getInstance().putString(ABSOLUTE_PATH, absolutePath);
        } else {
            absolutePath = SPUtils.getInstance().getString(ABSOLUTE_PATH, "");
        }

        return new LogConfig.Builder()
                .absolutePath(absolutePath)
                .build();
    }

    private void enable() {

        Thread fileLog = new Thread(this);
        fileLog.setName(TAG);
        fileLog.start();
    }

    /**
     * 打印日志
     */
    public void print(String msg) {
        try {
            // The queue has no capacity bound, so put never waits for space and callers are not
            // held up by disk writes. Only an interrupt makes it fail.
            blockingQueue.put(msg);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from run on the writer thread. The writer is opened on the first message. Once the
     * current file reaches 5 MB, it is closed and reopened after needCreateNewLogFile has stored
     * the new path in logConfig.
     */
    public void writeLogToFile(String msg) {

        if (!writer.isOpen()) {
            writer.open();
        }
        if (needCreateNewLogFile(writer.logFile)) {
            writer.close();
            writer.open();
        }
        writer.write(msg);
    }

    /**
     * Has a side effect: at the size limit it builds a new timestamped path, saves it in
     * SharedPreferences and points logConfig at it. A missing file returns true without touching
     * the path.
     */
    public boolean needCreateNewLogFile(File logFile) {

        if (!logFile.exists()) {
            return true;
        }
        if (logFile.length() >= fileSize) {
            absolutePath = path + getCurrentTime() + ".log";
            SPUtils.getInstance().putString(ABSOLUTE_PATH, absolutePath);
            if (logConfig != null)
                logConfig.absolutePath = absolutePath;

            return true;
        } else
            return false;
    }

    private static String getCurrentTime() {
        Calendar mCalendar = Calendar.getInstance();
        // Underscores stand in for colons so the time can be used in a file name; names carry only
        // minute resolution.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH_mm");
        return sdf.format(mCalendar.getTime());
    }

    /**
     * 限制log文件的数量最多不超过100个
     */
    private void limitAppLogCount() {
        try {
            File rootFile = new File(path);
            if (rootFile.isDirectory()) {
                File[] files = rootFile.listFiles(file -> file.getName().endsWith(".log"));
                if (files != null && files.length > 0) {
                    // Orders files oldest first by lastModified.
                    Arrays.sort(files, (object1, object2) -> {
                        if (object1.lastModified() < object2.lastModified()) {
                            return -1;
                        }
                        return 1;
                    });
                    // For example, 103 files delete indexes 0 to 2, the three oldest, leaving 100.
                    if (files.length > limitLogCount) {
                        // oldest files come first after sorting
                        for (int i = 0; i < files.length - limitLogCount; i++) {
                            files[i].delete();
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "limitAppLogCount - " + e.getMessage());
        }
    }

    @Override
    public void run() {
        try {
            while (true) {
                // take blocks until a message arrives. An exception ends the loop and the thread,
                // and later messages stay queued unwritten.
                String msg = blockingQueue.take();
                if (msg != null)
                    writeLogToFile(msg);
                else {
                    return;
                }

            }
        } catch (Exception e) {
            Log.e(TAG, "limitAppLogCount - " + e.getMessage());
        }
    }
}
