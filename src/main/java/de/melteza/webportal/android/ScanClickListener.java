package de.melteza.webportal.android;

import android.content.Intent;
import android.view.View;

/**
 * RegisterFragment's scan button (lost under this name): scans the portal's QR code, whose
 * token comes back to onActivityResult.
 */
class ScanClickListener implements View.OnClickListener {
  private final RegisterFragment fragment;

  ScanClickListener(RegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.startActivityForResult(new Intent(v.getContext(), ScannerActivity.class),
        ScannerActivity.REQUEST_SCAN_BARCODE);
  }
}
