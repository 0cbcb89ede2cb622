// Stand-in for the ImagePicker library (not served here): start() asks the system to pick an image
// (ACTION_GET_CONTENT) for a result to the fragment under REQUEST_CODE; the result intent's data is
// the picked image's Uri. Cropping and resizing are not done: the image comes back as picked.
package com.github.dhaval2404.imagepicker;

import android.content.Intent;
import androidx.fragment.app.Fragment;

public final class ImagePicker {
    public static final int REQUEST_CODE = 4051;

    private ImagePicker() {
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment);
    }

    public static final class Builder {
        private final Fragment fragment;
        private String[] mimeTypes = {"image/*"};

        Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        // The stand-in only picks from the gallery.
        public Builder galleryOnly() {
            return this;
        }

        public Builder cropSquare() {
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            return this;
        }

        public Builder galleryMimeTypes(String[] mimeTypes) {
            this.mimeTypes = mimeTypes;
            return this;
        }

        @SuppressWarnings("deprecation")
        public void start() {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(mimeTypes.length == 1 ? mimeTypes[0] : "image/*")
                    .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            fragment.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
