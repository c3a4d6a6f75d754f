/*
 * Helpers for sharing and installing local files through a content provider. isAuthority tells
 * provider URIs from plain file URIs, delete removes either kind, and getUriFor builds the URI
 * type that suits the platform level. installAPK launches a package-install screen for an APK
 * path. getUriFor builds URIs with the same authority that isAuthority checks, so on Lollipop and
 * later delete sends those URIs through the content resolver.
 */
package com.valdetia.biker.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import java.io.File;

public class FileProviderUtil {
    public static final String apkMime = "application/vnd.android.package-archive";

    /**
     * Compares the URI's authority with the provider authority; a URI with no authority gives null
     * and so false.
     */
    public static boolean isAuthority(@NonNull Uri uri) {
        return "com.valdetia.bikerapp.fileprovider".equals(uri.getAuthority());
    }

    /**
     * Provider URIs are deleted through the content resolver and count as removed when it reports
     * at least one row; any other URI is treated as a file path and deleted directly.
     */
    public static boolean delete(@NonNull Context context, @NonNull Uri uri) {
        return isAuthority(uri) ? (context.getContentResolver().delete(uri, null, null) > 0) :
                new File(uri.getPath()).delete();
    }

    public static Uri getUriFor(@NonNull Context context, @NonNull File file) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                FileProvider.getUriForFile(context, "com.valdetia.bikerapp.fileprovider", file) : Uri.fromFile(file);
    }

    /**
     * Returns false without launching anything when the file is missing; otherwise returns whether
     * the first launch attempt started an activity.
     */
    public static boolean installAPK(Context context, String filePath) {
        File file = new File(filePath);
        if (!file.exists()) return false;

        boolean started = false;

        try {
            // From Nougat on, a file URI cannot be handed to another app, so a provider URI is
            // used together with a read grant.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri apkUri = FileProvider.getUriForFile(context, "com.valdetia.bikerapp.fileprovider",
                        file);
                Intent install = new Intent(Intent.ACTION_VIEW, apkUri);
                install.setDataAndType(apkUri, apkMime);
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(install);
            } else {
                Intent promptInstall = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(Uri.fromFile(file),
                                apkMime);
                promptInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(promptInstall);
            }

            started = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Fallback: ask the system package installer directly
        if (!started) {
            try {
                Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setData(FileProvider.getUriForFile(context,
                        "com.valdetia.bikerapp.provider", file));
                context.startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return started;
    }

}
