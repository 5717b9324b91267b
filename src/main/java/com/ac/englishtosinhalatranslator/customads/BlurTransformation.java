/*
 * Blurs a bitmap for Glide by running a one-dimensional box average over every row of its pixels,
 * then over every column of the result. The blurred pixels are drawn into a bitmap taken from
 * Glide's pool. The ID string feeds the disk cache key, and equals and hashCode treat all
 * instances as the same, so changing RADIUS without a new ID keeps earlier cached blurs in use.
 */
package com.ac.englishtosinhalatranslator.customads;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that blurs an image with a box blur, across then down.
 */
public class BlurTransformation extends BitmapTransformation {
    private static final String ID = "com.ac.englishtosinhalatranslator.customads.BlurTransformation";
    private static final int RADIUS = 10;

    public BlurTransformation(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int w = toTransform.getWidth();
        int h = toTransform.getHeight();
        int[] pixels = new int[w * h];
        toTransform.getPixels(pixels, 0, w, 0, 0, w, h);
        pixels = blur(blur(pixels, h, w, w, 1), w, h, 1, w);
        // The output keeps the source size and does not use outWidth or outHeight.
        Bitmap blurred = pool.get(w, h, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, w, 0, 0, w, h);
        return blurred;
    }

    /**
     * Averages each pixel with its RADIUS neighbours on both sides along one direction.
     */
    private static int[] blur(int[] src, int lines, int length, int lineStep, int step) {
        int[] out = new int[src.length];
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at both ends of a line, and n counts only the pixels it
                // holds. With RADIUS 10, i = 0 averages k = 0..10 (n = 11), while a pixel far from
                // the ends averages 21.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++, n++) {
                    int p = src[base + k * step];
                    // The unsigned shift keeps alpha within 0..255 even when the top bit is set;
                    // the other channels are masked after a signed shift.
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                }
                // Integer division truncates each channel's average; for example, a sum of 2105
                // over n = 21 gives 100.
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | b / n;
            }
        }
        return out;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
