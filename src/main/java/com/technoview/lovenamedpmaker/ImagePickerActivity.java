/*
 * Reads crop and size options from the launching intent, then either runs a permission check for
 * the camera (option 0) or starts a gallery pick under request code 1. onActivityResult resolves
 * the source image: for request code 0 it is the cache file named by the static cameraFileName,
 * which must be set before that result arrives, and otherwise it is the returned Uri. process()
 * decodes the image, centre-crops it to the ratio, scales it down to fit the maximum size, and
 * writes a JPEG into the cache. The activity then finishes, with either that file Uri or
 * RESULT_CANCELED.
 */
package com.technoview.lovenamedpmaker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.karumi.dexter.Dexter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.handlers.ImagePickerPermissionListener;

/**
 * Takes a photo with the camera (option 0) or picks one from the gallery (option 1), crops its
 * centre to the asked ratio, scales it down to the asked size, and returns it as a file Uri.
 */
public class ImagePickerActivity extends AppCompatActivity {
    /** What launches this activity and receives its result. */
    public interface ImagePickerListener {
    }

    /** The camera's photo, a file in the cache; set when the camera is started. */
    public static String cameraFileName;

    /**
     * Defaults from onCreate: no crop, a 1:1 ratio, no scaling, and a 1000×1000 limit.
     */
    private boolean lockAspectRatio;
    private int aspectRatioX;
    private int aspectRatioY;
    private boolean setBitmapMaxWidthHeight;
    private int maxWidth;
    private int maxHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        lockAspectRatio = intent.getBooleanExtra("lock_aspect_ratio", false);
        aspectRatioX = intent.getIntExtra("aspect_ratio_x", 1);
        aspectRatioY = intent.getIntExtra("aspect_ratio_Y", 1);
        setBitmapMaxWidthHeight = intent.getBooleanExtra("set_bitmap_max_width_height", false);
        maxWidth = intent.getIntExtra("max_width", 1000);
        maxHeight = intent.getIntExtra("max_height", 1000);
        // The options above are read again on recreation, but the picker is not relaunched; the
        // pending result still arrives in onActivityResult.
        if (savedInstanceState != null) {
            return;
        }
        // Any other value, including a missing extra (−1), opens the gallery.
        if (intent.getIntExtra("image_picker_option", -1) == 0) {
            Dexter.withContext(this).withPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                    .withListener(new ImagePickerPermissionListener(this)).check();
        } else {
            Intent pick = new Intent(Intent.ACTION_PICK);
            pick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(pick, 1);
        }
    }

    /** A Uri the camera app can write the named cache file through. */
    public Uri getCameraImageUri(String fileName) {
        // getUriForFile needs a FileProvider registered under this authority whose paths include
        // the cache directory.
        return FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(getCacheDir(), fileName));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri source = null;
        if (resultCode == RESULT_OK) {
            // The camera result is read from the cache file, not from data. For the gallery, a
            // null data or Uri leaves the source null.
            source = requestCode == 0 ? Uri.fromFile(new File(getCacheDir(), cameraFileName))
                    : data == null ? null : data.getData();
        }
        // A cancelled pick, missing data and a failed decode or write all end in RESULT_CANCELED,
        // and the activity finishes either way.
        Uri result = source == null ? null : process(source);
        if (result == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().setData(result));
        }
        finish();
    }

    /** Crops and scales the image as asked and writes it to the cache; null when it can't be read or written. */
    private Uri process(Uri source) {
        Bitmap bitmap;
        // A Uri that cannot be opened throws FileNotFoundException, an IOException, so it yields
        // null as well.
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
        // decodeStream returns null for data it cannot decode.
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (lockAspectRatio) {
            // The ratios are compared by cross-multiplying in long, which avoids division and int
            // overflow. Example: a 4000×3000 image at 1:1 is wider, so cropWidth is 3000 and the
            // crop starts at x = 500.
            if ((long) width * aspectRatioY > (long) height * aspectRatioX) {
                int cropWidth = height * aspectRatioX / aspectRatioY;
                bitmap = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, 0, cropWidth, height);
            } else {
                // Taller or equal shapes are cropped top and bottom. Example: 3000×4000 at 1:1
                // gives cropHeight 3000, starting at y = 500.
                int cropHeight = width * aspectRatioY / aspectRatioX;
                bitmap = Bitmap.createBitmap(bitmap, 0, (height - cropHeight) / 2, width, cropHeight);
            }
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        }
        // Images are only ever shrunk. One factor keeps the aspect. Example: 3000×1500 within
        // 1000×1000 gives scale 0.333, so 1000×500. Math.max keeps each side at least 1 px.
        if (setBitmapMaxWidthHeight && (width > maxWidth || height > maxHeight)) {
            float scale = Math.min((float) maxWidth / width, (float) maxHeight / height);
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
                    Math.max(1, Math.round(height * scale)), true);
        }
        // A timestamped name keeps each result distinct; earlier files stay in the cache.
        File out = new File(getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // JPEG at quality 90 drops any transparency.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            return null;
        }
        return Uri.fromFile(out);
    }
}
