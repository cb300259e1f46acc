// Stands in for the common library's file helper: the app's output folders and saving into the shared Movies collection.
package com.viterbi.common.utils;

import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;

public class VtbFileUtil {

    public static String getBaseFilePath(Context context, String sub) {
        File dir = new File(context.getExternalFilesDir(null), sub);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static void saveVideoToAlbum(Context context, String path) {
        File src = new File(path);
        if (!src.isFile()) return;
        String name = src.getName();
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
        File dst = null;
        try {
            OutputStream out;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
                values.put(MediaStore.Video.Media.MIME_TYPE, mime);
                values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
                Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                out = context.getContentResolver().openOutputStream(uri);
            } else {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
                dir.mkdirs();
                dst = new File(dir, name);
                out = new FileOutputStream(dst);
            }
            try {
                Files.copy(src.toPath(), out);
            } finally {
                out.close();
            }
            if (dst != null) {
                MediaScannerConnection.scanFile(context, new String[]{dst.getAbsolutePath()}, new String[]{mime}, null);
            }
        } catch (Exception e) {
            Log.e("VtbFileUtil", "saveVideoToAlbum " + path, e);
        }
    }
}
