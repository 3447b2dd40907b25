/*
 * Prompts the user to make this app the default SMS app and forwards to AllSMSActivity as soon as
 * it is. At creation it requests any missing permissions from requiredPermissions and sets up the
 * banner and interstitial ads. initViews, onResume and the back button each call openAllSms, which
 * starts the list and finishes this screen. The check in onResume catches the return from the
 * system change-default dialog.
 */
package braberex.imessangerstyleapplemessanger.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import braberex.imessangerstyleapplemessanger.R;

import com.google.android.gms.ads.AdView;

import unnamed.PermissionUtils;
import unnamed.DefaultSmsHelper;
import unnamed.FontUtils;
import unnamed.AdRequest;
import unnamed.InterstitialAd;

public class DefaultMsgActivity extends AppCompatActivity {

    private final String TAG = DefaultMsgActivity.class.getSimpleName();
    private TextView nameText, infoTitleText, infoText, okText, cancelText;
    private Typeface boldTypeface, regularTypeface;
    int requestCode = 1;
    /**
     * If any of these is not granted, onCreate requests the whole array under requestCode.
     */
    String requiredPermissions[] = {Manifest.permission.READ_CONTACTS, Manifest.permission.READ_SMS,
            Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS, Manifest.permission.RECEIVE_MMS, Manifest.permission.CALL_PHONE};
    AdView adView;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_default_msg);
        initViews();
        if (!hasPermissions(this, requiredPermissions)) {
            ActivityCompat.requestPermissions(this, requiredPermissions, requestCode);
        }
        adView = (AdView) findViewById(R.id.adView);

        //Load the banner ad only when a network is available.
        if (isNetworkAvailable()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }
        loadInterstitialAd();
    }

    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    public boolean isNetworkAvailable() {

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Returns false at the first permission that is not granted. When context or permissions is
     * null, the check is skipped and true is returned. Example: with READ_SMS denied, the loop
     * stops at the second entry and returns false.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    private void initViews() {
        // When the app is already the default it forwards at once and leaves the views unset; the
        // rest of onCreate still runs before the activity finishes.
        if (DefaultSmsHelper.getDefaultSmsPackage(this).equals(this.getPackageName()))
            this.openAllSms();
        else {
            boldTypeface = FontUtils.getBoldTypeface(this);
            regularTypeface = FontUtils.getRegularTypeface(this);

            nameText = (TextView) findViewById(R.id.tvName);
            infoTitleText = (TextView) findViewById(R.id.tv_info);
            infoText = (TextView) findViewById(R.id.tvInfo2);
            okText = (TextView) findViewById(R.id.tvOk);
            cancelText = (TextView) findViewById(R.id.tvCancel);

            nameText.setTypeface(boldTypeface);
            infoTitleText.setTypeface(regularTypeface);
            infoText.setTypeface(regularTypeface);
            okText.setTypeface(boldTypeface);
            cancelText.setTypeface(boldTypeface);

            okText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the platform dialog that asks to make this package the default SMS
                    // app. onResume then detects the change.
                    Intent intent = new Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT);
                    intent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, DefaultMsgActivity.this.getPackageName());
                    startActivity(intent);
                }
            });

            cancelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On M and later the user gets a dialog instead of moving on, because
                    // AllSMSActivity's onResume would send them straight back here. Below M, the
                    // list opens even without being the default.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        PermissionUtils.showPermissionDialog(DefaultMsgActivity.this, PermissionUtils.PermissionDialog.ANDROID_M_MSG);
                    else openAllSms();
                }
            });
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        // Checked on every resume, so returning from the change-default dialog forwards without
        // further input.
        if (DefaultSmsHelper.getDefaultSmsPackage(this).equals(this.getPackageName()))
            this.openAllSms();
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    private void openAllSms() {
        this.startActivity(new Intent(this, AllSMSActivity.class));
        this.finish();
    }

    /**
     * Back leads to the list screen rather than leaving. On M and later, that screen redirects
     * back here while this app is not the default.
     */
    @Override
    public void onBackPressed() {
        this.openAllSms();
    }
}
