/*
 * Downloads a document from a URL through the system download manager into the public Downloads
 * folder, and asks for storage permissions when needed. downloadDocument checks the write
 * permission, then either builds and enqueues the request or only requests the permission. The
 * request takes its title and saved name from the text after the last slash, and its MIME type
 * from the text after the last dot. requestManageExternalStoragePermission is a separate entry
 * point that opens a settings screen or asks for runtime permissions. Every permission path casts
 * the context to an Activity and reports back under the same request code.
 */
package com.selnetix.utils;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

public class DocumentDownloader {

    /**
     * Request code 1 is shared by the runtime permission requests and both settings screens, so
     * the activity's result handlers cannot tell them apart by code alone.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

    /**
     * When permission is missing this only asks for it and does not start the download, so the
     * caller has to call again once it is granted. From Android 13 the legacy write permission is
     * never granted, and the download manager needs none, so the download starts at once.
     */
    public static void downloadDocument(Context context, String documentUrl) {
        if (checkPermission(context)) {
            startDownload(context, documentUrl);
        } else {
            requestPermission(context);
        }
    }

    private static boolean checkPermission(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                || context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    private static void requestPermission(Context context) {
        // The context must be an Activity or the cast throws ClassCastException; the answer
        // arrives in that activity's onRequestPermissionsResult.
        ActivityCompat.requestPermissions((Activity) context,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                PERMISSION_REQUEST_CODE);
    }

    private static void startDownload(Context context, String documentUrl) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(documentUrl));

        String fileName = getFileName(documentUrl);
        String fileExtension = getFileExtension(documentUrl);
        String mimeType = getMimeType(fileExtension);

        request.setTitle(fileName);
        // The description shows the MIME type, for example "Downloading application/pdf...".
        request.setDescription("Downloading " + mimeType + "...");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The saved name comes from getFileName; for example, a URL ending in /files/report.pdf is
        // saved as report.pdf with type application/pdf.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        request.setMimeType(mimeType);

        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // getSystemService can return null when the service is unavailable; then only a toast is
        // shown and nothing is queued.
        if (downloadManager != null) {
            downloadManager.enqueue(request);
            Toast.makeText(context, mimeType + " Download started", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "DownloadManager is not available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the text after the last slash, or an empty string when there is no slash or the URL
     * ends with one; any query string stays part of the name.
     */
    private static String getFileName(String url) {
        String fileName = "";
        int lastSlashIndex = url.lastIndexOf('/');
        if (lastSlashIndex != -1 && lastSlashIndex < url.length() - 1) {
            fileName = url.substring(lastSlashIndex + 1);
        }
        return fileName;
    }

    private static String getFileExtension(String url) {
        String fileExtension = "";
        // Looks for the last dot in the whole URL, not only in the file name; for .../report.pdf
        // the result is "pdf", and with no dot it is empty.
        int lastDotIndex = url.lastIndexOf('.');
        if (lastDotIndex != -1 && lastDotIndex < url.length() - 1) {
            fileExtension = url.substring(lastDotIndex + 1);
        }
        return fileExtension;
    }

    private static String getMimeType(String fileExtension) {
        String mimeType = "application/octet-stream"; // Default MIME type for unknown file types
        // A null or empty extension, or one MimeTypeMap does not know, keeps the generic binary
        // type.
        if (fileExtension != null && !fileExtension.isEmpty()) {
            String knownType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
            if (knownType != null) {
                mimeType = knownType;
            }
        }
        return mimeType;
    }
    public static void requestManageExternalStoragePermission(Context context) {
        // From Android 11 the all-files access setting takes the place of runtime storage
        // permissions, so the user is sent to that screen for this package; the result comes back
        // through onActivityResult with request code 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse(String.format("package:%s", context.getPackageName())));
                ((Activity) context).startActivityForResult(intent, PERMISSION_REQUEST_CODE);
                Log.d(Constants.TAG, "onShowFileChooser: appPermission");
            } catch (Exception e) {
                // If the all-files screen cannot be opened, for instance when no activity handles
                // that action, the app's general details screen opens instead.
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                ((Activity) context).startActivityForResult(intent, PERMISSION_REQUEST_CODE);
                Log.d(Constants.TAG, "onShowFileChooser: Setting Open");
            }
        } else {
            // Below Android 11, the read and write runtime permissions are both requested in a
            // single call.
            String[] permissions = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
            ActivityCompat.requestPermissions((Activity) context, permissions, PERMISSION_REQUEST_CODE);
        }
    }
}
