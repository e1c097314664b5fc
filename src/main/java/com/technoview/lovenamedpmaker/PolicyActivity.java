/*
 * Shows the policy layout and gives the back control a click listener built with this activity and
 * mode 2.
 */
package com.technoview.lovenamedpmaker;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ActivityClickListener;

/**
 * The privacy policy, with a back control.
 */
public class PolicyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        findViewById(R.id.backButton).setOnClickListener(new ActivityClickListener(this, 2));
    }
}
