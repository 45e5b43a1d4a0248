// Stand-in for the Snatik "Storage" file helper (com.snatik:storage, JCenter-era, served by no registry):
// plain file work on the device's cache and external storage, with only the members the app calls.
package com.snatik.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Storage {

    private final Context context;

    public Storage(Context context) {
        this.context = context;
    }

    public String getExternalStorageDirectory() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** The public external directory of a type such as Environment.DIRECTORY_PICTURES. */
    public String getExternalStorageDirectory(String publicDirectory) {
        return Environment.getExternalStoragePublicDirectory(publicDirectory).getAbsolutePath();
    }

    public String getInternalCacheDirectory() {
        return context.getCacheDir().getAbsolutePath();
    }

    public boolean isFileExist(String path) {
        return new File(path).exists();
    }

    /** True when anything, file or directory, exists at the path. */
    public boolean isDirectoryExists(String path) {
        return new File(path).exists();
    }

    public File getFile(String path) {
        return new File(path);
    }

    /** Writes the bytes to the path, creating missing parent directories; false when it cannot. */
    public boolean createFile(String path, byte[] content) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (FileOutputStream stream = new FileOutputStream(file)) {
            stream.write(content);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Writes the bitmap to the path as a PNG image. */
    public boolean createFile(String path, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return createFile(path, stream.toByteArray());
    }
}
