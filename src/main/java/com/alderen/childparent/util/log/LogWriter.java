package com.alderen.childparent.util.log;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Appends log lines to the file that its LogConfig names. Each open re-reads the path, so a
 * close and open after FilePrinter changed the config continues in the new file.
 */
public class LogWriter {
    private static final String TAG = "LogWriter";

    private final LogConfig logConfig;
    private BufferedWriter bufferedWriter;
    public File logFile;

    public LogWriter(LogConfig logConfig) {
        this.logConfig = logConfig;
    }

    public boolean isOpen() {
        return bufferedWriter != null;
    }

    /**
     * Creates the parent folders and the file when missing and opens it for appending. On failure
     * the writer stays closed and write drops its lines.
     */
    public void open() {
        logFile = new File(logConfig.absolutePath);
        try {
            File parent = logFile.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            bufferedWriter = new BufferedWriter(new FileWriter(logFile, true));
        } catch (IOException e) {
            Log.e(TAG, "open " + logFile + " - " + e.getMessage());
            bufferedWriter = null;
        }
    }

    public void close() {
        if (bufferedWriter == null) {
            return;
        }
        try {
            bufferedWriter.close();
        } catch (IOException e) {
            Log.e(TAG, "close - " + e.getMessage());
        }
        bufferedWriter = null;
    }

    /**
     * Flushes after every line, so the file size that FilePrinter checks for rotation is current
     * and a crash loses nothing that was written.
     */
    public void write(String msg) {
        if (bufferedWriter == null) {
            return;
        }
        try {
            bufferedWriter.write(msg);
            bufferedWriter.flush();
        } catch (IOException e) {
            Log.e(TAG, "write - " + e.getMessage());
        }
    }
}
