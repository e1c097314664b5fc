/*
 * Sets up the home screen by attaching a listener object to each button, each built with this
 * activity and a mode number. Back is intercepted to show an exit dialog whose yes and no buttons
 * get their own listeners. The public methods open the store's publisher page, share a link to the
 * app, and start an in-app review.
 */
package com.technoview.lovenamedpmaker;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import app.handlers.ActionClickListener;
import app.handlers.BackgroundPickListener;
import app.handlers.MainActivityClickListener;
import app.handlers.MainMenuClickListener;
import app.handlers.MultiActionClickListener;
import app.handlers.ShareClickListener;

/**
 * The main screen: one button per job, and an exit dialog on back.
 */
public class MainActivity extends AppCompatActivity {
    /** A placeholder publisher name for the store's publisher page. */
    static final String PUBLISHER = "Example+Developer";

    /**
     * Null until onCreate runs, so requestInAppReview depends on onCreate having run first.
     */
    public ReviewManager reviewManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        reviewManager = ReviewManagerFactory.create(this);
        // Several buttons share a listener class, and the number passed with each one selects
        // which action that button runs.
        findViewById(R.id.createButton).setOnClickListener(new MainMenuClickListener(this, 0));
        findViewById(R.id.moreAppsButton).setOnClickListener(new MainMenuClickListener(this, 1));
        findViewById(R.id.shareAppButton).setOnClickListener(new MainActivityClickListener(this, 0));
        findViewById(R.id.rateButton).setOnClickListener(new MainActivityClickListener(this, 1));
        findViewById(R.id.otherAppButton).setOnClickListener(new ActionClickListener(this, 1));
        findViewById(R.id.policyButton).setOnClickListener(new ActionClickListener(this, 0));
        findViewById(R.id.feedbackButton).setOnClickListener(new ShareClickListener(this, 0));
    }

    @Override
    public void onBackPressed() {
        // The dialog is shown before its buttons are looked up, because its content view is only
        // inflated once the dialog is created.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(R.layout.exit_dialog).create();
        dialog.show();
        // super.onBackPressed is not called, so back never closes the screen by itself; the
        // dialog's buttons handle that.
        dialog.findViewById(R.id.yesButton).setOnClickListener(new BackgroundPickListener(this, dialog, 14));
        dialog.findViewById(R.id.noButton).setOnClickListener(new MultiActionClickListener(this, dialog, 0));
    }

    /** Opens the publisher's page in the store app, falling back to the web page. */
    public void openPublisherStore() {
        try {
            // The market: scheme needs an app that handles it. Without one, startActivity throws
            // ActivityNotFoundException and the web address is opened instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + PUBLISHER)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/search?q=pub:" + PUBLISHER)));
        }
    }

    public void shareApp() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT, "Make a picture of your name with " + getString(R.string.app_name)
                + ": https://play.google.com/store/apps/details?id=" + getPackageName());
        // The chooser is titled with the share_app string and lists every app that accepts plain
        // text.
        startActivity(Intent.createChooser(share, getString(R.string.share_app)));
    }

    /** Google Play's in-app review: the flow launches once the request succeeds. */
    public void requestInAppReview() {
        // The request runs asynchronously. If it fails, nothing is shown and no error reaches the
        // user.
        reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                reviewManager.launchReviewFlow(this, task.getResult());
            }
        });
    }
}
