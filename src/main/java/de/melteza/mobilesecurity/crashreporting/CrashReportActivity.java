/*
 * Builds the crash-report screen. It inflates the layout, checks that each required child view is
 * present, and only then wraps the found views in a binding and shows the layout. It also reads
 * the serialized event passed by the launching intent, substitutes the product name into the
 * prompt, and attaches click listeners to the close and send buttons. If any lookup returns null,
 * no content view is set and only an error naming the missing resource is reported.
 */
package de.melteza.mobilesecurity.crashreporting;

import de.melteza.mobilesecurity.R;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.melteza.mobilesecurity.databinding.ActivityCrashReportBinding;

import unnamed.ActivityHolder;
import unnamed.CrashReportClickListener;
import unnamed.ErrorLog;
import unnamed.ViewLookup;

public class CrashReportActivity extends AppCompatActivity {
  /**
   * Flag given to the close button's listener; the send button gets DEFAULT_FLAG+1, so the shared
   * listener class tells the two buttons apart by 0 and 1.
   */
  public static final int DEFAULT_FLAG = 0;
  public ActivityCrashReportBinding binding;

  /**
   * Raw event string taken from the intent extra "sentryEvent"; it is null when the extra is
   * absent.
   */
  public String sentryEvent;

  public SentryInteractor reportSender;

  public ActivityHolder errorNavigator;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Inflated with no parent and without attaching, so root is the layout's own top view, later
    // cast and handed to setContentView.
    View root = getLayoutInflater().inflate(R.layout.activity_crash_report, null, false);
    // Look up every required view; the id of the first missing one is reported below
    int missingId = 2131361977;
    Button close = (Button) ViewLookup.findChildViewById(root, R.id.btn_crash_report_close);
    if (close != null) {
      missingId = 2131361995;
      Button send = (Button) ViewLookup.findChildViewById(root, R.id.btn_crash_report_send);
      if (send != null) {
        missingId = 2131362258;
        // The guideline, image, input layout and title are only checked for presence; they are not
        // kept in the binding.
        if ((Guideline) ViewLookup.findChildViewById(root, R.id.crash_report_guideline) != null) {
          missingId = 2131362287;
          if ((ImageView) ViewLookup.findChildViewById(root, R.id.crash_report_image) != null) {
            missingId = 2131362772;
            TextInputEditText messageInput = (TextInputEditText) ViewLookup.findChildViewById(root, R.id.crash_report_input);
            if (messageInput != null) {
              missingId = 2131362784;
              if ((TextInputLayout) ViewLookup.findChildViewById(root, R.id.crash_report_input_layout) != null) {
                missingId = 2131362823;
                TextView alertMessage = (TextView) ViewLookup.findChildViewById(root, R.id.crash_report_message);
                if (alertMessage != null) {
                  missingId = 2131362824;
                  if ((TextView) ViewLookup.findChildViewById(root, R.id.crash_report_title) != null) {
                    // The cast requires the layout's root element to be a ConstraintLayout.
                    ConstraintLayout layout = (ConstraintLayout) root;
                    binding = new ActivityCrashReportBinding(layout, close, send, messageInput, alertMessage);

                    setContentView(layout);

                    errorNavigator = new ActivityHolder(this);
                    reportSender = new SentryInteractor();

                    // Read after the binding is set up; getStringExtra returns null if the
                    // launching intent carried no such extra.
                    sentryEvent = getIntent().getStringExtra("sentryEvent");

                    // Replace the placeholder part of the prompt with its replacement text
                    String todReplace = getString(R.string.product_name_placeholder);
                    String replacement = getString(R.string.product_name_display);
                    // String.replace swaps every occurrence of the placeholder text, not just the
                    // first.
                    String errorMessageText = getString(R.string.crash_report_message).replace(todReplace, replacement);
                    ((TextView) binding.alertMessage).setText(errorMessageText);

                    // Set OnClickListeners for binding
                    ((Button) binding.close).setOnClickListener(new CrashReportClickListener(this, DEFAULT_FLAG));
                    ((Button) binding.send).setOnClickListener(new CrashReportClickListener(this, DEFAULT_FLAG+1));
                    return;
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup failed; getResourceName turns the last assigned missingId into
    // its resource name, and the activity stays without a content view.
    ErrorLog.report("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
  }
}
