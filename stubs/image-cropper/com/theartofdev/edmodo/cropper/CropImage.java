// Stand-in for com.theartofdev.edmodo.cropper.CropImage (Android-Image-Cropper, not on the registry): no crop screen; the whole picture is copied to a cache file and handed back as the crop result.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    static final String EXTRA_RESULT_URI = "com.theartofdev.edmodo.cropper.RESULT_URI";
    static final String EXTRA_ORIGINAL_URI = "com.theartofdev.edmodo.cropper.ORIGINAL_URI";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The result carried by the data intent of CROP_IMAGE_ACTIVITY_REQUEST_CODE, or null. */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null || !data.hasExtra(EXTRA_RESULT_URI)) {
            return null;
        }
        return new ActivityResult((Uri) data.getParcelableExtra(EXTRA_ORIGINAL_URI), (Uri) data.getParcelableExtra(EXTRA_RESULT_URI));
    }

    public static final class ActivityBuilder {
        private final Uri source;

        ActivityBuilder(Uri source) {
            this.source = source;
        }

        /**
         * Copies the picture to a file in the cache folder, then calls the fragment's onActivityResult
         * with CROP_IMAGE_ACTIVITY_REQUEST_CODE: RESULT_OK and the file's uri, or RESULT_CANCELED when
         * the picture cannot be read.
         */
        @SuppressWarnings("deprecation")
        public void start(Context context, Fragment fragment) {
            Context appContext = context.getApplicationContext();
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                Intent data = new Intent();
                int resultCode;
                try {
                    File out = new File(appContext.getCacheDir(), "cropped-" + System.currentTimeMillis() + ".jpg");
                    try (InputStream in = appContext.getContentResolver().openInputStream(source);
                         OutputStream os = new FileOutputStream(out)) {
                        if (in == null) {
                            throw new IOException("cannot open " + source);
                        }
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            os.write(buffer, 0, read);
                        }
                    }
                    data.putExtra(EXTRA_ORIGINAL_URI, source);
                    data.putExtra(EXTRA_RESULT_URI, Uri.fromFile(out));
                    resultCode = Activity.RESULT_OK;
                } catch (IOException | SecurityException e) {
                    resultCode = Activity.RESULT_CANCELED;
                }
                int code = resultCode;
                main.post(() -> {
                    if (fragment.isAdded()) {
                        fragment.onActivityResult(CROP_IMAGE_ACTIVITY_REQUEST_CODE, code, data);
                    }
                });
            }, "crop-image").start();
        }
    }

    public static final class ActivityResult {
        private final Uri originalUri;
        private final Uri uri;

        ActivityResult(Uri originalUri, Uri uri) {
            this.originalUri = originalUri;
            this.uri = uri;
        }

        public Uri getOriginalUri() {
            return originalUri;
        }

        /** The file uri of the cropped picture. */
        public Uri getUri() {
            return uri;
        }
    }
}
