/*
 * Holds one lazily created shared instance with two bitmaps, one for a picked image and one for a
 * result image, plus two flags for showing a rate-app prompt on the home and result screens. Only
 * getInstance is synchronized, so the getters and setters read and write the fields without
 * locking.
 */
package com.ixrenix.checker.data;

import android.graphics.Bitmap;

public class DataMemory {
    private static DataMemory mInstance;
    private Bitmap bitmapImageResult = null;
    private Bitmap imageBitmapPicker = null;
    private boolean isShowRateAppInHome = false;
    private boolean isShowRateAppInResult = false;

    /**
     * The lock keeps two threads that arrive before the first creation from each building an
     * instance and splitting the stored state between them.
     */
    public static synchronized DataMemory getInstance() {
        if (mInstance == null) {
            mInstance = new DataMemory();
        }
        return mInstance;
    }

    public Bitmap getImageBitmapPicker() {
        return imageBitmapPicker;
    }

    public void setImageBitmapPicker(Bitmap imageBitmapPicker) {
        this.imageBitmapPicker = imageBitmapPicker;
    }

    public boolean isShowRateAppInHome() {
        return isShowRateAppInHome;
    }

    public void setShowRateAppInHome(boolean showRateAppInHome) {
        isShowRateAppInHome = showRateAppInHome;
    }

    public boolean isShowRateAppInResult() {
        return isShowRateAppInResult;
    }

    public void setShowRateAppInResult(boolean showRateAppInResult) {
        isShowRateAppInResult = showRateAppInResult;
    }

    public Bitmap getBitmapImageResult() {
        return bitmapImageResult;
    }

    public void setBitmapImageResult(Bitmap bitmapImageResult) {
        this.bitmapImageResult = bitmapImageResult;
    }

    /**
     * Has the same effect as setBitmapImageResult(null) and leaves the picker bitmap in place.
     */
    public void clearBitmapResult() {
        this.bitmapImageResult = null;
    }
}
