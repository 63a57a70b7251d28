/*
 * Stand-in for the dm7 barcode scanner library's ZXingScannerView (me.dm7.barcodescanner:zxing),
 * which no registry serves: the members the older web portal's ScannerActivity calls. It shows an
 * empty view and opens no camera, so it never hands a result to its handler.
 */
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.List;

public class ZXingScannerView extends FrameLayout {

    /** Receives the decoded barcode. */
    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private List<BarcodeFormat> formats = new ArrayList<>();
    private ResultHandler resultHandler;
    private boolean autoFocus;

    public ZXingScannerView(Context context) {
        super(context);
    }

    public void setFormats(List<BarcodeFormat> formats) {
        this.formats = formats;
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    public void setAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
    }

    /** No camera here: nothing is started. */
    public void startCamera() {
    }

    public void stopCamera() {
    }
}
