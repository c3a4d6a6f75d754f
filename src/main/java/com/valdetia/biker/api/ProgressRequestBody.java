/*
 * Streams a file as an OkHttp request body and reports upload progress as a percentage on the
 * Android main thread. writeTo copies the file to the sink in 2048-byte chunks and, for each
 * chunk, posts a ProgressUpdater that calls the UploadCallbacks listener.
 */
package com.valdetia.biker.api;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody {

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);

        void onError();

        void onFinish();
    }

    private File file;
    private UploadCallbacks callbacks;

    public ProgressRequestBody(final File file, final UploadCallbacks listener) {
        this.file = file;
        callbacks = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("*/*");
    }

    @Override
    public long contentLength() throws IOException {
        return file.length();
    }

    @Override
    public void writeTo(final BufferedSink sink) throws IOException {
        long fileLength = file.length();
        byte[] buffer = new byte[2048];
        FileInputStream in = new FileInputStream(file);
        long uploaded = 0;

        try {
            int read;
            // Posting to the main looper runs the listener calls on the UI thread, not on the
            // thread executing writeTo.
            Handler handler = new Handler(Looper.getMainLooper());
            while ((read = in.read(buffer)) != -1) {
                // Progress is posted before the chunk is counted, so each value reflects the bytes
                // sent before that chunk. For a 5000-byte file the posts are 0, 40 and 81 percent.
                handler.post(new ProgressUpdater(uploaded, fileLength));
                uploaded += read;
                sink.write(buffer, 0, read);
            }
        } finally {
            in.close();
        }
    }

    private class ProgressUpdater implements Runnable {
        private long uploaded;
        private long total;

        public ProgressUpdater(long uploaded, long total) {
            this.uploaded = uploaded;
            this.total = total;
        }

        @Override
        public void run() {
            // Multiplying before dividing, in long arithmetic, keeps the precision. total is never
            // zero here, because an empty file ends the loop at once and posts no updates.
            callbacks.onProgressUpdate((int) (100 * uploaded / total));
        }
    }
}
