/*
 * Exercises the editor's save and share buttons against a real folder under a shadowed external
 * storage root. Each test builds a fresh editor and expects pictures to be saved in the app-named
 * folder inside the public Pictures folder. The tests check the files written, the media scan, the
 * styled toast's text and colour, the permission request and the intent sent to a fixed messaging
 * package. saved and toastColour read back the outcome, and grant must run before a click if a
 * picture is to be written.
 */
package com.technoview.lovenamedpmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SaveShareTest {
    private StatusEditActivity activity;
    private File folder;

    @Before
    public void openEditor() throws Exception {
        // FileProvider keeps each authority's roots for the whole run; every test has new folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        activity = Robolectric.buildActivity(StatusEditActivity.class).setup().get();
        // The save folder is Pictures/<app name>; the line below sets its parent's parent as the
        // external storage root.
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                activity.getString(R.string.app_name));
        // As on a device, the public Pictures folder lies in the external storage root.
        ShadowEnvironment.setExternalStorageDirectory(folder.getParentFile().getParentFile().toPath());
    }

    private void grant() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The background colour of the latest StyledToast. */
    private static int toastColour() {
        // StyledToast gives its TextView a plain background colour, which reads back as a
        // ColorDrawable: 0xFF2E7D32 green for success and 0xFFC62828 red for an error.
        return ((ColorDrawable) ShadowToast.getLatestToast().getView().getBackground()).getColor();
    }

    private File[] saved() {
        File[] files = folder.listFiles();
        // listFiles gives null while the folder does not exist, which counts as nothing saved.
        return files == null ? new File[0] : files;
    }

    @Test
    public void saveWritesThePictureToTheGallery() {
        grant();
        // The static counter is read before the click; a successful save must raise it by exactly
        // one.
        int count = StatusEditActivity.selectionCount;
        activity.findViewById(R.id.saveButton).performClick();
        assertEquals(1, saved().length);
        assertNotNull(BitmapFactory.decodeFile(saved()[0].getPath()));
        // The saved path must have been handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved()[0].getPath()));
        assertEquals("Image Saved Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(0xFF2E7D32, toastColour());
        assertEquals(count + 1, StatusEditActivity.selectionCount);
    }

    @Test
    public void saveWithoutPermissionAsksForItAndWritesNothing() {
        activity.findViewById(R.id.saveButton).performClick();
        // Without the permission, the editor must request it with code 101 and must write no file.
        assertEquals(101, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(0, saved().length);
    }

    @Test
    public void shareSavesAndSendsThePictureToWhatsApp() throws Exception {
        grant();
        activity.findViewById(R.id.shareButton).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        // The picture must go out as a content Uri with read permission granted, and it must
        // decode through the content resolver.
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertNotNull(BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(stream)));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getPackageName()));
    }

    @Test
    public void shareWithoutWhatsAppKeepsThePictureAndSaysSo() {
        grant();
        // With the check on and no handler registered for the target package, the share intent
        // cannot start; the saved file must stay, and a toast must say the app is missing.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.shareButton).performClick();
        assertEquals(1, saved().length);
        assertTrue(ShadowToast.showedToast("WhatsApp is not installed"));
    }

    @Test
    public void aFailedWriteShowsTheErrorAndSharesNothing() throws Exception {
        grant();
        // A plain file is created where the folder should be, so the folder cannot be made and
        // saveToFile must return null.
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());
        assertNull(activity.saveToFile(activity.captureView));
        // Share must then show the error toast and start nothing.
        activity.findViewById(R.id.shareButton).performClick();
        assertEquals("Oops! Image could not be saved, Please try!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Clears the recorded toasts so the next check sees only the save button's toast, which
        // must be the red error one.
        ShadowToast.reset();
        activity.findViewById(R.id.saveButton).performClick();
        assertEquals("Oops! Image could not be saved, Please try!", ShadowToast.getTextOfLatestToast());
        assertEquals(0xFFC62828, toastColour());
    }
}
