/*
 * Captures a view into a bitmap, writes it as a PNG in the app's external files directory while
 * recording the file in pictureFile, and shares an image uri through the system chooser.
 */
package com.ac.englishtosinhalatranslator.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Turns a view into an image, stores it in the app's files and shares it.
 */
public class ImageProccess {
    /**
     * The file the last successful storeImage wrote.
     */
    public static File pictureFile;

    public static Bitmap getBitmapFromView(View view) {
        // The view must already be laid out: a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static boolean storeImage(Bitmap image, Context context) {
        // The millisecond timestamp in the name keeps each capture in its own file.
        File file = new File(context.getExternalFilesDir(null), "score_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // Set only after the stream closed without error, so a failed write keeps the previous
        // file.
        pictureFile = file;
        return true;
    }

    public static void share_Image(Uri uri, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Share score"));
    }
}
