package com.technoview.lovenamedpmaker;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ads.InterstitialAd;
import app.handlers.ActionClickListener;

/**
 * The launcher. Start shows the ad once it has loaded; when the ad closes, the main screen opens.
 */
public class SplashActivity extends AppCompatActivity {
    public InterstitialAd ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ad = new InterstitialAd(() -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
        findViewById(R.id.startButton).setOnClickListener(new ActionClickListener(this, 2));
    }
}
