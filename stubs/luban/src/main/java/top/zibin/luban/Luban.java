// Stand-in for Luban (top.zibin.luban image compressor). launch() compresses each loaded image on a
// background thread: it decodes it at a power-of-two sample size that brings the longer side to at
// most 1280 px and writes it again as JPEG into cacheDir/luban_disk_cache. The listener hears onStart
// first, then onSuccess(compressed file) or onError, on the main thread. A file that exists but cannot
// be decoded as an image is handed back as it is.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 60;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "luban");
        thread.setDaemon(true);
        return thread;
    });

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private OnCompressListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            Handler mainThread = new Handler(Looper.getMainLooper());
            File cacheDir = new File(context.getCacheDir(), "luban_disk_cache");
            for (String path : paths) {
                mainThread.post(() -> {
                    if (listener != null) listener.onStart();
                });
                EXECUTOR.execute(() -> {
                    try {
                        File result = compress(path, cacheDir);
                        mainThread.post(() -> {
                            if (listener != null) listener.onSuccess(result);
                        });
                    } catch (IOException | RuntimeException e) {
                        mainThread.post(() -> {
                            if (listener != null) listener.onError(e);
                        });
                    }
                });
            }
        }
    }

    private static File compress(String path, File cacheDir) throws IOException {
        File source = new File(path == null ? "" : path);
        if (!source.isFile()) throw new FileNotFoundException("no image at " + path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(source, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) return source;
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) sampleSize *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = decode(source, options);
        if (bitmap == null) return source;
        if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) throw new IOException("cannot create " + cacheDir);
        File target = File.createTempFile("luban_", ".jpg", cacheDir);
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }

    /** Decodes from a stream this class closes itself (BitmapFactory.decodeFile closes through libcore). */
    private static Bitmap decode(File source, BitmapFactory.Options options) throws IOException {
        try (InputStream in = new FileInputStream(source)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
