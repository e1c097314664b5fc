package com.technoview.lovenamedpmaker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import ads.InterstitialAd;
import app.handlers.NoOpMediaScanListener;
import app.handlers.StatusActionListener;
import app.handlers.StatusEditClickListener;
import app.handlers.StatusEditOptionClickListener;
import app.handlers.StatusEditOptionListener;
import app.handlers.StatusEditToolListener;
import app.handlers.TextStyleListener;
import app.handlers.ToggleClickListener;

/**
 * The editor: the picture (a name on a background) and the tools that style, save and share it.
 */
public class StatusEditActivity extends AppCompatActivity {
    /** Backgrounds changed and pictures saved since the app started. */
    public static int selectionCount;

    public TextView statusText;
    public FrameLayout backgroundLayout;
    public ImageView backgroundImage;
    public FrameLayout captureView;
    public AlertDialog exitDialog;
    public InterstitialAd ad;
    private EditText nameField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_edit);
        statusText = findViewById(R.id.statusText);
        backgroundLayout = findViewById(R.id.backgroundLayout);
        backgroundImage = findViewById(R.id.backgroundImage);
        captureView = findViewById(R.id.captureView);
        nameField = findViewById(R.id.nameField);
        loadAd();

        findViewById(R.id.applyButton).setOnClickListener(new StatusEditClickListener(this, nameField, 13));
        findViewById(R.id.fontButton).setOnClickListener(new StatusActionListener(this, 0));
        findViewById(R.id.styleButton).setOnClickListener(new ToggleClickListener(this, 0));
        findViewById(R.id.alignButton).setOnClickListener(new StatusEditOptionClickListener(this, 0));
        findViewById(R.id.sizeButton).setOnClickListener(new TextStyleListener(this, 1));
        findViewById(R.id.colourButton).setOnClickListener(new StatusEditToolListener(this, 0));
        findViewById(R.id.backgroundButton).setOnClickListener(new StatusEditOptionListener(this, 0));
        findViewById(R.id.saveButton).setOnClickListener(new TextStyleListener(this, 0));
        findViewById(R.id.shareButton).setOnClickListener(new StatusActionListener(this, 1));

        exitDialog = new AlertDialog.Builder(this).setView(R.layout.exit_dialog).create();
        exitDialog.create();
        ((TextView) exitDialog.findViewById(R.id.exitMessage)).setText(R.string.leave_editor_question);
        exitDialog.findViewById(R.id.yesButton).setOnClickListener(new StatusEditToolListener(this, 1));
        exitDialog.findViewById(R.id.noButton).setOnClickListener(new TextStyleListener(this, 2));
    }

    private void loadAd() {
        ad = new InterstitialAd(this::loadAd);
    }

    @Override
    public void onBackPressed() {
        exitDialog.show();
    }

    /** Taken before a background change and after a save: counts it, and shows an ad when one is ready. */
    public void onActionTaken() {
        selectionCount++;
        if (ad.isReady()) {
            ad.showAd();
        }
    }

    /** Readies captureView for drawing: no cursor or focus highlight is drawn into the picture. */
    public void prepareForSave() {
        nameField.clearFocus();
    }

    /** The Save button's job, as StatusEditOptionClickListener action 1 does it. */
    public void saveImage() {
        new StatusEditOptionClickListener(this, 1).onClick(captureView);
    }

    /**
     * Draws the view into an image file in Pictures/app_name, has the media scanner add it to the
     * gallery, and returns the file, or null when it could not be written.
     */
    public File saveToFile(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                getString(R.string.app_name));
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return null;
        }
        MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, null, NoOpMediaScanListener.INSTANCE);
        return file;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            backgroundLayout.setVisibility(View.VISIBLE);
            Glide.with(this).load(data.getData()).into(backgroundImage);
        }
    }
}
