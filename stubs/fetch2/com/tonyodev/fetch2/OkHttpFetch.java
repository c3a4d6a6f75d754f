// Stand-in for the download engine behind com.tonyodev.fetch2.Fetch (Fetch 2, not on the registry): each download is one OkHttp GET written to its file.
package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tonyodev.fetch2core.DownloadBlock;
import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

final class OkHttpFetch implements Fetch {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final AtomicLong NEXT_ORDER = new AtomicLong();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();
    /** Downloads queued or running, by file path: a second request for the same file is refused. */
    private final Map<String, DownloadState> active = new ConcurrentHashMap<>();
    private final ThreadPoolExecutor executor;

    OkHttpFetch(FetchConfiguration configuration) {
        executor = new ThreadPoolExecutor(configuration.concurrentLimit, configuration.concurrentLimit,
                30, TimeUnit.SECONDS, new PriorityBlockingQueue<Runnable>());
        executor.allowCoreThreadTimeOut(true);
    }

    @Override
    public void enqueue(Request request, Func<Request> success, Func<Error> error) {
        DownloadState download = new DownloadState(NEXT_ID.getAndIncrement(), request);
        if (active.putIfAbsent(request.getFile(), download) != null) {
            if (error != null) {
                mainHandler.post(() -> error.call(Error.REQUEST_WITH_FILE_PATH_ALREADY_EXIST));
            }
            return;
        }
        mainHandler.post(() -> {
            if (success != null) {
                success.call(request);
            }
            for (FetchListener listener : listeners) {
                listener.onAdded(download);
                listener.onQueued(download, false);
            }
        });
        executor.execute(new DownloadTask(download));
    }

    @Override
    public Fetch addListener(FetchListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        return this;
    }

    @Override
    public Fetch removeListener(FetchListener listener) {
        listeners.remove(listener);
        return this;
    }

    private final class DownloadTask implements Runnable, Comparable<DownloadTask> {
        private final DownloadState download;
        private final long order = NEXT_ORDER.getAndIncrement();

        DownloadTask(DownloadState download) {
            this.download = download;
        }

        @Override
        public int compareTo(DownloadTask other) {
            int byPriority = other.download.request.getPriority().compareTo(download.request.getPriority());
            return byPriority != 0 ? byPriority : Long.compare(order, other.order);
        }

        @Override
        public void run() {
            try {
                download(download);
                active.remove(download.getFile(), download);
                post(listener -> listener.onCompleted(download));
            } catch (Throwable t) {
                download.error = t instanceof InterruptedIOException ? Error.CONNECTION_TIMED_OUT
                        : t instanceof HttpError ? Error.REQUEST_NOT_SUCCESSFUL
                        : t instanceof FileError ? Error.FILE_NOT_CREATED
                        : Error.UNKNOWN;
                active.remove(download.getFile(), download);
                post(listener -> listener.onError(download, download.error, t));
            }
        }
    }

    private void download(DownloadState download) throws IOException {
        File file = new File(download.getFile());
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new FileError("cannot create " + parent);
        }
        Call call = client.newCall(new okhttp3.Request.Builder().url(download.getUrl()).get().build());
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                throw new HttpError("HTTP " + response.code() + " for " + download.getUrl());
            }
            ResponseBody body = response.body();
            if (body == null) {
                throw new HttpError("empty body for " + download.getUrl());
            }
            download.total = body.contentLength();
            List<DownloadBlock> blocks = Collections.<DownloadBlock>singletonList(download.block);
            post(listener -> listener.onStarted(download, blocks, 1));

            long startedAt = SystemClock.elapsedRealtime();
            int lastProgress = Integer.MIN_VALUE;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, false)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    download.downloaded += read;
                    int progress = download.getProgress();
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        long elapsed = Math.max(1, SystemClock.elapsedRealtime() - startedAt);
                        long bytesPerSecond = download.downloaded * 1000 / elapsed;
                        long eta = download.total > 0 && bytesPerSecond > 0
                                ? (download.total - download.downloaded) * 1000 / bytesPerSecond : -1;
                        post(listener -> {
                            listener.onDownloadBlockUpdated(download, download.block, 1);
                            listener.onProgress(download, eta, bytesPerSecond);
                        });
                    }
                }
            }
            if (download.total < 0) {
                download.total = download.downloaded;
            }
        }
    }

    private interface Event {
        void send(FetchListener listener);
    }

    private void post(Event event) {
        mainHandler.post(() -> {
            for (FetchListener listener : listeners) {
                event.send(listener);
            }
        });
    }

    private static final class HttpError extends IOException {
        HttpError(String message) {
            super(message);
        }
    }

    private static final class FileError extends IOException {
        FileError(String message) {
            super(message);
        }
    }

    private static final class DownloadState implements Download {
        final int id;
        final Request request;
        volatile long downloaded;
        volatile long total = -1;
        volatile Error error = Error.NONE;
        final DownloadBlock block = new DownloadBlock() {
            @Override
            public int getDownloadId() {
                return id;
            }

            @Override
            public long getDownloadedBytes() {
                return downloaded;
            }
        };

        DownloadState(int id, Request request) {
            this.id = id;
            this.request = request;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getUrl() {
            return request.getUrl();
        }

        @Override
        public String getFile() {
            return request.getFile();
        }

        @Override
        public int getProgress() {
            long t = total;
            if (t <= 0) {
                return t == 0 ? 100 : -1;
            }
            return (int) Math.min(100, downloaded * 100 / t);
        }

        @Override
        public long getDownloaded() {
            return downloaded;
        }

        @Override
        public long getTotal() {
            return total;
        }

        @Override
        public Error getError() {
            return error;
        }
    }
}
