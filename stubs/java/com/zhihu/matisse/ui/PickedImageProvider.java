// Stand-in for Matisse 0.4.x (com.zhihu.matisse, not served by any registry; the gallery is a host the machine lacks): only the members the app calls.
package com.zhihu.matisse.ui;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/** Answers a picked image's Uri as the media store does: one row with its id, file path and name. */
public class PickedImageProvider extends ContentProvider {
    static Uri uriOf(Context context, String path) {
        return new Uri.Builder().scheme("content").authority(context.getPackageName() + ".matisse").appendPath(path).build();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String path = uri.getLastPathSegment();
        MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME});
        c.addRow(new Object[]{1, path, new File(path).getName()});
        return c;
    }

    @Override
    public String getType(Uri uri) {
        return "image/*";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
