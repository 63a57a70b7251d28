/*
 * Opens a full-screen ZXingScannerView limited to QR codes and returns the first decoded text as
 * the data Uri of a RESULT_OK intent. RegisterFragment's onActivityResult then checks that Uri.
 * The camera starts in onResume only when CAMERA permission is granted; otherwise the activity
 * reports the missing permission and closes.
 */
package de.melteza.webportal.android;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import de.melteza.mobilesecurity.intents.GdActivity;
import de.melteza.mobilesecurity.intents.PermissionsHelperActivity;
import de.melteza.mobilesecurity.util.MyUtil;

import java.util.Arrays;
import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScannerActivity extends GdActivity implements ZXingScannerView.ResultHandler {

  public static final int REQUEST_SCAN_BARCODE = 0x01;

  private ZXingScannerView scanner;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    scanner = new ZXingScannerView(this);
    List<BarcodeFormat> p = Arrays.asList(BarcodeFormat.QR_CODE);
    scanner.setFormats(p);
    setContentView(scanner);
  }

  @Override
  public void onResume() {
    super.onResume();
    boolean permissionsGranted =
        PermissionsHelperActivity.isPermissionsGranted(getApplicationContext(),
            Manifest.permission.CAMERA);
    if (permissionsGranted) {
      scanner.setResultHandler(this);
      scanner.setAutoFocus(true);
      scanner.startCamera();
    } else {
      MyUtil.handleSecurityException(getApplicationContext(), Manifest.permission.CAMERA);
      finish();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Stopping the camera and clearing the handler on pause means no scan result arrives while the
    // activity is in the background.
    scanner.stopCamera();
    scanner.setResultHandler(null);
  }

  @Override
  public void handleResult(Result rawResult) {
    // The raw text is parsed as-is; RegisterFragment, not this class, rejects URIs that are not
    // addDevice URIs.
    Uri data = Uri.parse(rawResult.getText());
    Intent i = new Intent();
    i.setData(data);
    setResult(Activity.RESULT_OK, i);
    finishActivity(REQUEST_SCAN_BARCODE);
    finish();
  }
}
