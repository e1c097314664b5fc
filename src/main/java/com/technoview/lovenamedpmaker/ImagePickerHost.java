package com.technoview.lovenamedpmaker;

import androidx.activity.ComponentActivity;

/**
 * Holds the activity that launches ImagePickerActivity and receives its result.
 */
public final class ImagePickerHost implements ImagePickerActivity.ImagePickerListener {
    public final ComponentActivity activity;

    public ImagePickerHost(ComponentActivity activity) {
        this.activity = activity;
    }
}
