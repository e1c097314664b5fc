/*
 * Drives the editor's background controls under Robolectric and checks which image ends up shown.
 * Each test builds a fresh StatusEditActivity after setUp clears static state that Dexter and
 * FileProvider keep across tests, and installs Glide with a global listener that records the model
 * of each finished load. Helpers open the two-step dialogs, and assertBackground waits for Glide's
 * asynchronous load before comparing that recorded model with the expected drawable id or Uri. The
 * gallery and camera tests go through ImagePickerActivity: they feed it results from outside apps,
 * then hand its result back to the editor.
 */
package com.technoview.lovenamedpmaker;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/** The editor's background from the 84 presets, the gallery or the camera. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
    private static Object model; // what Glide last put into a view
    private StatusEditActivity editor;

    @Before
    public void setUp() throws Exception {
        // Dexter holds its instance in a static field; clearing it by reflection gives each test's
        // permission request a fresh Dexter rather than one kept from an earlier test.
        Field f = Dexter.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        // FileProvider keeps each authority's roots for the whole run; every test has new folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Each finished load reports its model to this listener, and returning false from both
        // callbacks lets Glide go on to put the resource into the view as usual.
        Glide.init(RuntimeEnvironment.getApplication(), new GlideBuilder().addGlobalRequestListener(new RequestListener<Object>() {
            public boolean onLoadFailed(GlideException e, Object m, Target<Object> t, boolean first) {
                return false;
            }

            public boolean onResourceReady(Object r, Object m, Target<Object> t, DataSource d, boolean first) {
                model = m;
                return false;
            }
        }));
        // Reset after Glide is set up, so only a load from this test can satisfy assertBackground.
        model = null;
        editor = Robolectric.buildActivity(StatusEditActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Shuts Glide down so the next setUp can initialise it again with a new listener.
        Glide.tearDown();
    }

    /** Editor's Background button, then dialog_layout's left (Gallery) or right (Background) button. */
    private Dialog open(int button) {
        // The first click shows dialog_layout; the clicked button must close it and open a second
        // dialog, which is what getLatestDialog returns afterwards.
        editor.findViewById(R.id.backgroundButton).performClick();
        Dialog first = ShadowDialog.getLatestDialog();
        first.findViewById(button).performClick();
        assertFalse(first.isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private void assertBackground(Object expected) throws InterruptedException {
        // Polls up to 1000 times, idling the main looper and sleeping 10 ms each round, so Glide
        // has about ten seconds to set a drawable; the loop ends as soon as one appears.
        for (int i = 0; i < 1000 && editor.backgroundImage.getDrawable() == null; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        // For a preset the model is the drawable's resource id, boxed from the int that
        // getIdentifier returns, so the two compare as Integers; for a gallery pick it is the
        // result Uri.
        assertEquals(expected, model);
        assertEquals(View.VISIBLE, editor.backgroundLayout.getVisibility());
    }

    @Test
    public void presetTileOfEachHandlerClassSetsItsOwnBackground() throws Exception {
        // bg1..bg6: BackgroundPickerListener, BackgroundApplyListener2, StatusEditClickListener,
        // BackgroundPickListener, BackgroundApplyListener, BackgroundChooserListener
        for (int n = 1; n <= 6; n++) {
            Dialog chooser = open(R.id.dialogRightButton);
            assertTrue(chooser.isShowing());
            // Clears the previous round's drawable; otherwise assertBackground's loop would stop
            // at once and check before the new load had finished.
            editor.backgroundImage.setImageDrawable(null);
            // Looks up the tile ids bg1..bg6 by name, so one loop covers each handler class listed
            // above.
            chooser.findViewById(editor.getResources().getIdentifier("bg" + n, "id", editor.getPackageName())).performClick();
            assertBackground(editor.getResources().getIdentifier("bg" + n, "drawable", editor.getPackageName()));
            assertFalse("bg" + n, chooser.isShowing());
        }
    }

    @Test
    public void closeButtonDismissesChooser() {
        Dialog chooser = open(R.id.dialogRightButton);
        chooser.findViewById(R.id.closeButton).performClick();
        assertFalse(chooser.isShowing());
    }

    /** Gallery button with the permissions granted, then item (0 camera, 1 gallery) of the list. */
    private ImagePickerActivity pickerFor(int item) {
        // Granted up front so the Gallery button leads straight to the camera/gallery list;
        // without them the editor starts Dexter's activity instead, as
        // permanentDenialOffersTheAppSettings shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE);
        AlertDialog list = (AlertDialog) open(R.id.dialogLeftButton);
        // Simulates a tap on the row at position item, passing the same value as the row id.
        list.getListView().performItemClick(null, item, item);
        // The editor must start ImagePickerActivity for a result with request code 100; the picker
        // is then built from that same intent, so it gets the extras the editor sent.
        IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(100, started.requestCode);
        return Robolectric.buildActivity(ImagePickerActivity.class, started.intent).setup().get();
    }

    @Test
    public void galleryPhotoIsCroppedTo9by16AndBecomesBackground() throws Exception {
        // A square 1600x1600 PNG in the cache directory is the photo the gallery hands back below.
        File photo = new File(editor.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(1600, 1600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImagePickerActivity picker = pickerFor(1);
        IntentForResult pick = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        assertEquals("image/*", pick.intent.getType());
        // Answers the picker's ACTION_PICK with the file Uri, as a gallery would; the picker must
        // then crop, finish with RESULT_OK and return the new file's Uri.
        shadowOf(picker).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        // 1600x1600 centre-cropped to 900x1600, then scaled down to 720x1280.
        BitmapFactory.Options size = new BitmapFactory.Options();
        // Reads only the header for width and height, without decoding the pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(result.getData().getPath(), size);
        // Width 900 = 1600 × 9 / 16 keeps the full height; the scale 720 / 900 = 0.8 then takes
        // 1600 down to 1280.
        assertEquals(720, size.outWidth);
        assertEquals(1280, size.outHeight);
        // Hands the picker's result to the editor as the answer to its request; the editor must
        // then load the cropped file's Uri as the background.
        shadowOf(editor).receiveResult(new Intent(editor, ImagePickerActivity.class), Activity.RESULT_OK, result);
        assertBackground(result.getData());
    }

    @Test
    public void cameraIsStartedWithAFileProviderOutputUri() {
        // Registers an app for ACTION_IMAGE_CAPTURE so that the capture intent resolves and the
        // picker can start it.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        shadowOf(editor.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        ImagePickerActivity picker = pickerFor(0);
        IntentForResult capture = shadowOf(picker).getNextStartedActivityForResult();
        // The picker must start the camera with request code 0, and EXTRA_OUTPUT must be a
        // FileProvider content Uri under the camera path, named after cameraFileName.
        assertEquals(0, capture.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals(Uri.parse("content://com.technoview.lovenamedpmaker.provider/camera/" + ImagePickerActivity.cameraFileName),
                capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
    }

    @Test
    public void permanentDenialOffersTheAppSettings() {
        // No permissions are granted here, so the Gallery button makes the editor start Dexter's
        // activity rather than show the list.
        open(R.id.dialogLeftButton);
        Intent dexter = shadowOf(editor).getNextStartedActivity();
        DexterActivity asking = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
        // Dexter's activity must ask for the permissions with request code 42.
        assertEquals(42, shadowOf(asking).getLastRequestedPermission().requestCode);
        shadowOf(asking).getNextStartedActivity(); // the system's prompt
        // Denied with no rationale to show afterwards: Dexter counts it as permanent.
        asking.onRequestPermissionsResult(42, new String[]{CAMERA, WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Idling the main looper lets Dexter's answer reach the editor, which must then show its
        // settings dialog.
        shadowOf(getMainLooper()).idle();
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());
        // The positive button must open this app's details page in the system settings, addressed
        // by a package: Uri.
        settings.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Intent opened = shadowOf(editor).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        assertEquals(Uri.parse("package:com.technoview.lovenamedpmaker"), opened.getData());
    }
}
