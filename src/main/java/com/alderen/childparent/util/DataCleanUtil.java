/*
 * Measures and empties the app's cache directory. getCacheSize and clearCache each fetch the
 * directory from the Context and pass it to a recursive walker. formatSize turns a byte count into
 * a short readable string. The methods share no state, so they can be called in any order.
 */
package com.alderen.childparent.util;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

public class DataCleanUtil {
    public long getCacheSize(Context context) {
        long cacheSize = 0;
        try {
            File cacheDir = context.getCacheDir();
            if (cacheDir != null && cacheDir.isDirectory()) {
                cacheSize = calculateDirSize(cacheDir);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cacheSize;
    }

    /**
     * Sums file lengths depth-first. A null from listFiles counts as zero, and the directories'
     * own sizes are not added.
     */
    private long calculateDirSize(File dir) {
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    size += file.length();
                } else if (file.isDirectory()) {
                    size += calculateDirSize(file);
                }
            }
        }
        return size;
    }

    public String formatSize(long size) {
        if (size <= 0) {
            return "0 B";
        }

        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // Picks the largest power of 1024 not above size. For example, 1536 gives
        // log10(1536)/log10(1024) ≈ 1.06, so group 1, and 1536/1024 formats as "1.5 KB".
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));

        DecimalFormat df = new DecimalFormat("#,##0.#");
        double formattedSize = size / Math.pow(1024, digitGroups);

        return df.format(formattedSize) + " " + units[digitGroups];
    }

    public void clearCache(Context context) {
        try {
            File cacheDir = context.getCacheDir();
            if (cacheDir != null && cacheDir.isDirectory()) {
                deleteDir(cacheDir);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes files depth-first but leaves every directory, including the cache root itself. The
     * results of delete are not checked.
     */
    private void deleteDir(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDir(file);
                } else {
                    file.delete();
                }
            }
        }
    }

}
