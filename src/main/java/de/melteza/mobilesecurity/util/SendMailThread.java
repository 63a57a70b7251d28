package de.melteza.mobilesecurity.util;

import android.content.Context;

/** EmailClient.sendInThread's thread: sends the mail off the calling thread and logs the outcome. */
final class SendMailThread extends Thread {

    private final Context context;
    private final String to;
    private final String title;
    private final String text;

    SendMailThread(Context context, String to, String title, String text) {
        this.context = context;
        this.to = to;
        this.title = title;
        this.text = text;
    }

    @Override
    public void run() {
        boolean sent = EmailClient.send(context, to, title, text);
        MyLog.d("EmailClient: mail to " + to + (sent ? " sent" : " not sent"));
    }
}
