package de.melteza.mobilesecurity.services;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import de.melteza.mobilesecurity.R;

/**
 * Shows the denial notice on the main thread: the blocked app's icon, the title and the log text.
 * The toast goes on WatcherService's stack, so cancelToasts can take it away.
 */
class ToastRunnable implements Runnable {
    private final WatcherService service;
    private final Drawable icon;
    private final int titleFlag;
    private final String logEntry;

    ToastRunnable(WatcherService service, Drawable icon, int titleFlag, String logEntry) {
        this.service = service;
        this.icon = icon;
        this.titleFlag = titleFlag;
        this.logEntry = logEntry;
    }

    @Override
    public void run() {
        View layout = LayoutInflater.from(service).inflate(R.layout.webprotection_toast_layout, null);
        ImageView image = (ImageView) layout.findViewById(R.id.image);
        if (icon != null)
            image.setImageDrawable(icon);
        else
            image.setVisibility(View.GONE);
        ((TextView) layout.findViewById(R.id.text)).setText(service.getString(titleFlag) + "\n" + logEntry);
        Toast toast = new Toast(service.getApplicationContext());
        toast.setView(layout);
        toast.setGravity(Gravity.BOTTOM, 0, 50);
        toast.setDuration(Toast.LENGTH_LONG);
        WatcherService.toastStack.push(toast);
        toast.show();
    }
}
