/*
 * Static logging front end. Each level method finds the first calling frame outside Logger and
 * builds a tag from its file name and a prefix with file, line and method. It writes that to
 * android.util.Log and passes a timestamped copy to FilePrinter. init must run before any call
 * that passes the level check, because filePrinter is created only there. init also lowers the
 * level to VERBOSE and starts CrashHandler. The methods are synchronized because the trace is
 * built in shared static fields.
 */
package com.alderen.childparent.util.log;

import android.content.Context;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Logger {
    static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";

    /**
     * Used only inside the synchronized convertString. Locale.US keeps the digits ASCII whatever
     * the device locale.
     */
    static SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DEFAULT_DATE_FORMAT, Locale.US);
    static FilePrinter filePrinter;
    /**
     * Compared against android.util.Log levels; INFO admits i, w and e, and init lowers it to
     * VERBOSE so all five pass.
     */
    private static int curLogLevel = Log.INFO;
    /**
     * Scratch output of initTrace, read by the level method right after it. Both calls run under
     * the same Logger.class lock, so another thread cannot overwrite these fields in between.
     */
    private static StackTraceElement[] stackTrace;
    private static String tagName;
    private static String msgT;
    private static String msgC;
    private static String callTraceStack;


    public static void init(Context context) {
        curLogLevel = Log.VERBOSE;

        filePrinter = new FilePrinter(context);//需要写入文件日志启用此行
        CrashHandler.getInstance().init(context);


    }


    public static void e(String msg, boolean isTrace) {
        // true asks for up to 105 frames of call trace; false gives 0, which leaves the trace out.
        // This wrapper adds one Logger frame, which initTrace steps over.
        int trackDeep = isTrace ? 100 + 5 : 0;
        e(msg, trackDeep);
    }

    public static void w(String msg, boolean isTrace) {
        int trackDeep = isTrace ? 100 + 5 : 0;
        w(msg, trackDeep);
    }


    public static void d(String msg, boolean isTrace) {
        int trackDeep = isTrace ? 100 + 5 : 0;
        d(msg, trackDeep);
    }

    public static void v(String msg, boolean isTrace) {
        int trackDeep = isTrace ? 100 + 5 : 0;
        v(msg, trackDeep);
    }

    public static void i(String msg, boolean isTrace) {
        int trackDeep = isTrace ? 100 + 5 : 0;
        i(msg, trackDeep);
    }

    public synchronized static void e(String msg, int... trackDeep) {

        // curLogLevel is only ever INFO or VERBOSE here, both below ERROR, so error lines always
        // pass this check.
        if (curLogLevel > Log.ERROR) return;
        // With no depth argument the value is 0, so a plain call logs no call trace.
        initTrace(msg, trackDeep.length > 0 ? trackDeep[0] : 0);
        Log.e(tagName, msgT + msgC);
        filePrinter.print(convertString("e: " + msgT + msgC));//需要写入文件日志启用此行
    }

    public synchronized static void w(String msg, int... trackDeep) {

        if (curLogLevel > Log.WARN) return;
        initTrace(msg, trackDeep.length > 0 ? trackDeep[0] : 0);
        Log.w(tagName, msgT + msgC);
        filePrinter.print(convertString("w: " + msgT + msgC));//需要写入文件日志启用此行
    }


    public synchronized static void d(String msg, int... trackDeep) {

        // d and v lines are dropped until init lowers the level from INFO to VERBOSE.
        if (curLogLevel > Log.DEBUG) return;
        initTrace(msg, trackDeep.length > 0 ? trackDeep[0] : 0);
        Log.d(tagName, msgT + msgC);
        filePrinter.print(convertString("d: " + msgT + msgC));//需要写入文件日志启用此行
    }

    public synchronized static void v(String msg, int... trackDeep) {

        if (curLogLevel > Log.VERBOSE) return;
        initTrace(msg, trackDeep.length > 0 ? trackDeep[0] : 0);
        Log.v(tagName, msgT + msgC);
        filePrinter.print(convertString("v: " + msgT + msgC));//需要写入文件日志启用此行
    }

    public synchronized static void i(String msg, int... trackDeep) {

        if (curLogLevel > Log.INFO) return;
        initTrace(msg, trackDeep.length > 0 ? trackDeep[0] : 0);
        Log.i(tagName, msgT + msgC);
        filePrinter.print(convertString("i: " + msgT + msgC));//需要写入文件日志启用此行
    }


    private synchronized static String convertString(String msg) {

        // Adds the time of formatting in front and a line separator at the end, so entries written
        // in order stay one per line.
        return simpleDateFormat.format(new Date()) + " " + msg + System.lineSeparator();
    }

    private synchronized static void initTrace(String msg, int... callTraceDeep) {
        int defaultDepth;
        if (callTraceDeep.length > 0) {
            defaultDepth = callTraceDeep[0];
        } else {
            defaultDepth = 10;
        }
        // Frames below 4 belong to the stack walk, initTrace and the Logger method. Index 4 is the
        // caller when initTrace is reached directly from a varargs method; extra Logger wrapper
        // frames are skipped.
        int traceLevel = 4;
        stackTrace = Thread.currentThread().getStackTrace();
        // Walks past every Logger frame. For example, through e(msg, true), index 4 is e(String,
        // boolean) and the loop stops at 5, the caller.
        while (stackTrace[traceLevel].getClassName().equals(Logger.class.getName())) {
            traceLevel++;
        }

        // String.valueOf turns a missing file name into the text "null", so the tag can read null.
        String fileName = String.valueOf(stackTrace[traceLevel].getFileName());
        int pointPos = fileName.lastIndexOf(".");
        if (pointPos < 0) {
            tagName = fileName;
        } else {
            // Drops the extension; for example, MainActivity.java gives the tag MainActivity.
            tagName = fileName.substring(0, pointPos);
        }
        // For example, "MainActivity.java: 42 :onCreate()---".
        msgT = fileName + ": " + stackTrace[traceLevel].getLineNumber()
                + " :" + stackTrace[traceLevel].getMethodName() + "()---";
        msgC = "msg: " + msg;
        if (defaultDepth > 0) {
            StringBuilder temp = new StringBuilder();
            temp.append("callTraceStack:[");
            // Starts at the caller and lists at most defaultDepth frames, stopping at the stack's
            // end. For example, traceLevel 5, depth 105 and a 30-frame stack list frames 5 to 29.
            for (int j = traceLevel; j < (traceLevel + defaultDepth)
                    && j < stackTrace.length; j++) {
                temp.append(stackTrace[j].getFileName() + ": "
                        + stackTrace[j].getLineNumber() + " :"
                        + stackTrace[j].getMethodName() + "()<--");
            }
            temp.append("]");
            callTraceStack = temp.toString();
            msgC += callTraceStack;
        }
    }

}
