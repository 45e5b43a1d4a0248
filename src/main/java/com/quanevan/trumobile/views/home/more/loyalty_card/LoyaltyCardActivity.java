/*
 * Shows the user's loyalty card as a Code 39 barcode with its text underneath. onCreate injects
 * preferenceUtil first and sets up the toolbar with an up arrow. It then decrypts the stored
 * reference code through getBarcodeData and renders it. If rendering yields no bitmap or throws, a
 * toast is shown and the activity closes. onResume and onPause set slide-up and slide-down
 * transitions.
 */
package com.quanevan.trumobile.views.home.more.loyalty_card;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.zxing.WriterException;
import com.quanevan.trumobile.MySharpApplication;
import com.quanevan.trumobile.R;
import com.quanevan.trumobile.utils.CryptionUtilities.Cryptography;
import com.quanevan.trumobile.utils.PreferenceUtil;
import com.quanevan.trumobile.utils.Utils;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.inject.Inject;

public class LoyaltyCardActivity extends AppCompatActivity {


    @Inject
    PreferenceUtil preferenceUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loyalty_card);
        // Must run before getBarcodeData, which reads preferenceUtil; before injection that field
        // is null.
        MySharpApplication.Companion.getMySharpApplication().getAppComponent().inject(this);
        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        // setSupportActionBar on the line above makes the action bar exist, so this requireNonNull
        // check passes.
        Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.loyalty_card));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        try {
            // getBarcodeData is called here and again for the label, so the stored value is read
            // and decrypted twice.
            Bitmap bitmap = Utils.get39BarcodeAsBitmap(getBarcodeData());
            if (bitmap != null) {
                ImageView imageView = findViewById(R.id.barcode_image);
                imageView.setImageBitmap(bitmap);
                TextView barcodeLabel = findViewById(R.id.label_for_barcode);
                barcodeLabel.setText(getBarcodeData());
            } else {
                errorDisplayBarCode();
            }
        } catch (WriterException e) {
            errorDisplayBarCode();
            e.printStackTrace();
        }
    }

    /**
     * Closes the activity right after the toast, so a card without a barcode is never left on
     * screen.
     */
    private void errorDisplayBarCode() {
        Toast.makeText(this, getString(R.string.barcoder_error), Toast.LENGTH_SHORT).show();
        this.finish();
    }

    /**
     * Returns the decrypted reference code, passed through Utils.checkIfStringIsEmpty. If any of
     * the listed crypto or key store exceptions is thrown, it is only printed, and data keeps its
     * initial value for that check.
     */
    private String getBarcodeData() {
        String data = "";
        try {
            // A missing preference yields the default passed here, and that default is what
            // reaches decryptData.
            data = new Cryptography(this).decryptData(preferenceUtil.
                    getString(PreferenceUtil.DefaultKeys.REFERENCE_CODE, ""));
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnrecoverableEntryException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (NoSuchProviderException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return Utils.checkIfStringIsEmpty(data);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On showing, this screen slides up while the one below stays put.
        overridePendingTransition(
                R.anim.slide_in_up,
                R.anim.hold
        );
    }

    @Override
    protected void onPause() {
        super.onPause();
        // On leaving, the screen below stays put while this one slides down.
        overridePendingTransition(
                R.anim.hold,
                R.anim.slide_out_down
        );
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow only closes this activity; it does not start a parent screen.
        this.finish();
        return true;
    }
}
