/*
 * Checks the splash and main screens' buttons by clicking them and reading the intent each one
 * starts. click drains the main looper after the click and returns the next started activity, or
 * null, so each test sees the result of its own click. handled turns on Robolectric's activity
 * check, under which an intent with no handler throws, and lets a test steer MainActivity between
 * its store link and its web link. The review flow, the policy screen, the feedback mail and the
 * back-key exit dialog with its click sound are covered the same way.
 */
package com.technoview.lovenamedpmaker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import ads.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test instance for each test, so each test gets its own MainActivity.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Makes startActivity throw unless some app handles the intent; then lets one app handle uri. */
    private void handled(String uri) {
        // Once the check is on, startActivity throws for any intent that nothing resolves;
        // registering one ACTION_VIEW handler makes only that exact Uri resolve.
        shadowOf(app).checkActivities(true);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "some.app";
        info.activityInfo.name = "some.app.Viewer";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
    }

    @Test
    public void splashStartShowsAdOnceLoadedThenOpensMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Before the ad's load time has passed, the first click must start nothing.
        assertNull(click(splash, R.id.startButton));
        // Advances the looper clock by the ad's load time so that the ad counts as loaded.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(InterstitialAd.LOAD_MILLIS));
        // Loading alone opens nothing; the splash stays until the next click, which must open
        // MainActivity and finish the splash.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        Intent next = click(splash, R.id.startButton);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void createOpensEditor() {
        assertEquals(StatusEditActivity.class.getName(), click(main, R.id.createButton).getComponent().getClassName());
    }

    @Test
    public void moreAppsOpensPublisherPageInStoreElseOnWeb() {
        // With the check off any intent starts, so the click must choose the market Uri first.
        Intent store = click(main, R.id.moreAppsButton);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://search?q=pub:" + MainActivity.PUBLISHER, store.getDataString());
        // Now only the web address resolves, so starting the market Uri throws and the click must
        // fall back to https.
        handled("https://play.google.com/store/search?q=pub:" + MainActivity.PUBLISHER);
        assertEquals("https", click(main, R.id.moreAppsButton).getData().getScheme());
    }

    @Test
    public void otherAppOpensItsStorePageElseWebPage() {
        String id = "details?id=com.example.allinoneshayari";
        // At first only the web page resolves, so the https link is used; once the market Uri
        // resolves too, the second click must prefer it.
        handled("https://play.google.com/store/apps/" + id);
        assertEquals("https://play.google.com/store/apps/" + id, click(main, R.id.otherAppButton).getDataString());
        handled("market://" + id);
        assertEquals("market://" + id, click(main, R.id.otherAppButton).getDataString());
    }

    @Test
    public void shareSendsStoreLink() {
        Intent chooser = click(main, R.id.shareAppButton);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent, whose text must hold the store link built
        // from this package name.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
    }

    @Test
    public void rateLaunchesInAppReview() {
        boolean[] launched = {false};
        // The subclass records whether the flow was launched with this very activity and a
        // non-null ReviewInfo, then lets the fake run as usual.
        main.reviewManager = new FakeReviewManager(main) {
            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
                launched[0] = activity == main && info != null;
                return super.launchReviewFlow(activity, info);
            }
        };
        click(main, R.id.rateButton);
        assertTrue(launched[0]);
    }

    @Test
    public void policyOpensAndBackCloses() {
        Intent open = click(main, R.id.policyButton);
        assertEquals(PolicyActivity.class.getName(), open.getComponent().getClassName());
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, open).setup().get();
        click(policy, R.id.backButton);
        assertTrue(policy.isFinishing());
    }

    @Test
    public void feedbackMailsDeviceDetails() {
        // The click starts a chooser; the ACTION_SENDTO it wraps carries a mailto Uri whose query
        // holds to, subject and a body that starts with the device details.
        Intent send = click(main, R.id.feedbackButton).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, send.getAction());
        Uri mail = send.getData();
        assertEquals("mailto", mail.getScheme());
        assertEquals("feedback@mail.example", mail.getQueryParameter("to"));
        assertEquals("Feedback from " + main.getString(R.string.app_name) + ".", mail.getQueryParameter("subject"));
        assertTrue(mail.getQueryParameter("body").startsWith("Device Name: "));
    }

    private Dialog back() {
        // Sends a down and then an up so that Back counts as a full press; the exit dialog must be
        // showing afterwards.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void exitYesFinishes() {
        Dialog dialog = back();
        dialog.findViewById(R.id.yesButton).performClick();
        assertTrue(main.isFinishing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void exitNoDismissesAndClicks() {
        // Registers the click sound's resource Uri with a 100 ms duration and no preparation
        // delay, so a player created for it can prepare and start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.click),
                new ShadowMediaPlayer.MediaInfo(100, 0));
        MediaPlayer[] played = {null};
        // Keeps the player the activity creates, so the test can check that it is playing after
        // No.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> played[0] = player);
        Dialog dialog = back();
        dialog.findViewById(R.id.noButton).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        assertTrue(played[0].isPlaying());
    }
}
