package de.melteza.mobilesecurity.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.scan.ScanService;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.Trial;

/**
 * The older scan screen that Main hosts: starts a scan of the apps or of the files through
 * ScanService, shows the service's status while it runs and cancels it. The service reports
 * through local broadcasts; while this screen is shown the service knows its UI is running.
 */
public class ScanFragment extends Fragment {

    private TextView statusView;
    private ProgressBar progressBar;
    private Button appScanButton;
    private Button fileScanButton;
    private Button cancelButton;

    private final BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ScanService.SERVICE_IS_RUNNING.equals(action)) {
                showRunning(intent.getBooleanExtra("value", false));
                statusView.setText(intent.getStringExtra("status"));
            } else if (ScanService.SCAN_UPDATE_STATUS.equals(action)) {
                showRunning(true);
                statusView.setText(intent.getStringExtra("value"));
            } else if (ScanService.SCAN_FINISHED.equals(action)) {
                showRunning(false);
                statusView.setText(R.string.scan_screen_finished);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        statusView = new TextView(context);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        appScanButton = new Button(context);
        appScanButton.setText(R.string.scan_screen_apps);
        appScanButton.setOnClickListener(v -> startScan(true));
        fileScanButton = new Button(context);
        fileScanButton.setText(R.string.scan_screen_files);
        fileScanButton.setOnClickListener(v -> startScan(false));
        cancelButton = new Button(context);
        cancelButton.setText(R.string.scan_screen_cancel);
        cancelButton.setOnClickListener(v -> ScanService.cancelScan(getActivity()));
        layout.addView(statusView);
        layout.addView(progressBar);
        layout.addView(appScanButton);
        layout.addView(fileScanButton);
        layout.addView(cancelButton);
        Bundle arguments = getArguments();
        showRunning(arguments != null && arguments.containsKey(ScanService.SCAN_TYPE_IN_PROGRESS));
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter(ScanService.SERVICE_IS_RUNNING);
        filter.addAction(ScanService.SCAN_UPDATE_STATUS);
        filter.addAction(ScanService.SCAN_FINISHED);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(scanReceiver, filter);
        ScanService.setFragmentIsRunning(getActivity(), true);
        ScanService.isRunning(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        ScanService.setFragmentIsRunning(getActivity(), false);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(scanReceiver);
    }

    /** The scan engine is used only while none of the trial's restrictions applies. */
    private void startScan(boolean apps) {
        Context context = getActivity();
        Trial trial = Trial.getI(context);
        new MobileSecurityPreferences(context).setLantaViaEnabled(!trial.isTrialOutOfTrialPeriod()
                && !trial.isProtectFeaturesUntilRegistration() && !trial.isInvalidTrial());
        if (apps) {
            ScanService.startAppScan(context);
        } else {
            ScanService.startFileScan(context);
        }
        showRunning(true);
    }

    private void showRunning(boolean running) {
        progressBar.setVisibility(running ? View.VISIBLE : View.GONE);
        appScanButton.setEnabled(!running);
        fileScanButton.setEnabled(!running);
        cancelButton.setEnabled(running);
    }
}
