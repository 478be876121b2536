/*
 * Supports a camera round trip. createCaptureIntent reserves a timestamped JPEG path in the public
 * Pictures directory, records it in the static currentPhotoPath, and builds an image-capture
 * intent whose output is a FileProvider URI for that file. After the camera writes the photo,
 * compressAndSave decodes it from that path with downsampling, applies the EXIF rotation, deletes
 * the file, and writes the result as JPEG to a caller-given URI. The static path is shared state
 * that each new intent overwrites, and callers pass it back to compressAndSave.
 */
package com.wellator.transport.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class PhotoCapture {

    /**
     * Empty until the first capture intent; each createCaptureIntent call overwrites it.
     */
    private static String currentPhotoPath;

    public static final Companion Companion = new Companion(null);

    static {
        currentPhotoPath = "";
    }

    public static final String getCurrentPhotoPath() {
        return currentPhotoPath;
    }

    public static final void setCurrentPhotoPath(String newValue) {
        currentPhotoPath = newValue;
    }

    public PhotoCapture() {

    }

    public static Intent createCaptureIntent(Context context) {
        return Companion.createCaptureIntent(context);
    }

    public static void compressAndSave(ContentResolver contentResolver, String currentPhotoPath, Uri uri) {
        Companion.compressAndSave(contentResolver, currentPhotoPath, uri);
    }

    public static final class Companion {

        private final File createImageFile() {
            // The timestamp has one-second resolution, so two files created within the same second
            // get the same name.
            String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            Intrinsics.checkExpressionValueIsNotNull(file, "mediaStorageDir");
            File imageFile = new File(file.getPath() + File.separator + "IMG_" + timestamp + ".jpg");
            String absolutePath = imageFile.getAbsolutePath();
            Intrinsics.checkExpressionValueIsNotNull(absolutePath, "it.absolutePath");
            // Set as a side effect so the caller can later pass this path to compressAndSave.
            PhotoCapture.setCurrentPhotoPath(absolutePath);

            return imageFile;
        }

        private final Uri getPhotoUri(Context context) {
            File outputFile = this.createImageFile();
            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(context, "com.wellator.transport", outputFile);
            Intrinsics.checkExpressionValueIsNotNull(uri, "FileProvider.getUriForFi\u2026t\", getOutputMediaFile())");
            return uri;
        }

        private final Bitmap rotateBitmap(Bitmap source, float angle) {
            int width = source.getWidth();
            int height = source.getHeight();
            Matrix matrix = new Matrix();
            matrix.postRotate(angle);
            // A 90 or 270 degree rotation swaps width and height in the result. Setting filter to
            // true smooths the resampled pixels.
            Bitmap rotated = Bitmap.createBitmap(source, 0, 0, width, height, matrix, true);
            Intrinsics.checkExpressionValueIsNotNull(rotated, "Bitmap.createBitmap(sour\u2026le) }, true\n            )");
            return rotated;
        }

        public final void compressAndSave(ContentResolver contentResolver, String currentPhotoPath, Uri uri) {
            try {
                Intrinsics.checkParameterIsNotNull(contentResolver, "contentResolver");
                Intrinsics.checkParameterIsNotNull(currentPhotoPath, "currentPhotoPath");
                Intrinsics.checkParameterIsNotNull(uri, "uri");
                BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();

                // The first pass reads only the dimensions into outWidth and outHeight. It
                // allocates no pixels and returns null.
                bitmapOptions.inJustDecodeBounds = true;
                Bitmap bitmap = BitmapFactory.decodeFile(currentPhotoPath, bitmapOptions);

                int sourceHeight;
                int sourceWidth;

                // Sorts the sides into long and short so portrait and landscape shots scale the
                // same way.
                if (bitmapOptions.outHeight > bitmapOptions.outWidth) {
                    sourceHeight = bitmapOptions.outHeight;
                    sourceWidth = bitmapOptions.outWidth;
                } else {
                    sourceHeight = bitmapOptions.outWidth;
                    sourceWidth = bitmapOptions.outHeight;
                }

                // Uses integer division toward a 1024 by 768 target. For example, 4000 by 3000
                // gives min(3, 3) = 3, which the decoder rounds down to the power of two 2,
                // yielding 2000 by 1500. An image smaller than 1024 by 768 gives 0, which the
                // decoder treats as full size.
                int scaleFactor = Math.min(sourceHeight / 1024, sourceWidth / 768);

                bitmapOptions.inJustDecodeBounds = false;
                bitmapOptions.inSampleSize = scaleFactor;

                // A null result leaves the file in place and writes nothing.
                bitmap = BitmapFactory.decodeFile(currentPhotoPath, bitmapOptions);
                if(bitmap != null) {

                    // EXIF is read before the file is deleted because it comes from the file, not
                    // from the decoded bitmap, whose pixels are already in memory.
                    ExifInterface exif = new ExifInterface(currentPhotoPath);
                    int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                    File file = new File(currentPhotoPath);
                    if (file.exists()) {
                        file.delete();
                    }

                    // EXIF codes 3, 6 and 8 map to 180, 90 and 270 degrees. Any other value,
                    // including the default 0, keeps the bitmap as decoded.
                    switch (orientation) {
                        case 3:
                            bitmap = this.rotateBitmap(bitmap, 180.0F);
                            break;
                        case 6:
                            bitmap = this.rotateBitmap(bitmap, 90.0F);
                            break;
                        case 8:
                            bitmap = this.rotateBitmap(bitmap, 270.0F);
                            break;
                    }

                    OutputStream os = contentResolver.openOutputStream(uri);

                    // Quality 100 keeps full JPEG quality, so the only size reduction comes from
                    // the sample size.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                    if (os != null) {
                        os.flush();
                    }
                    if (os != null) {
                        os.close();
                    }
                }
            } catch (IOException e) {
                // Rethrows the IOException unchanged, so callers receive a checked exception that
                // this method doesn't declare.
                throw sneakyThrow(e);
            }
        }

        public final Intent createCaptureIntent(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // getPhotoUri must run before the path extra is read, because it is what sets
            // currentPhotoPath.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, this.getPhotoUri(context));
            intent.putExtra("currentPhotoPath", PhotoCapture.getCurrentPhotoPath());
            return intent;
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

    }
}
