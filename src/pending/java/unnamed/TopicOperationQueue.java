/*
 * Holds pending topic operations as strings in an in-memory deque next to the preferences and
 * executor it was built with. create rebuilds the deque from the comma-separated preference
 * "topic_operation_queue", holding the deque's lock while it clears and refills it.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayDeque;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class TopicOperationQueue {
    public final SharedPreferences preferences;
    public final ArrayDeque<String> topicQueue = new ArrayDeque<>();
    public final ScheduledThreadPoolExecutor executor;

    public TopicOperationQueue(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        this.preferences = sharedPreferences;
        this.executor = scheduledThreadPoolExecutor;
    }

    public static TopicOperationQueue create(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        TopicOperationQueue queue = new TopicOperationQueue(sharedPreferences, scheduledThreadPoolExecutor);
        synchronized (queue.topicQueue) {
            queue.topicQueue.clear();
            String string = queue.preferences.getString("topic_operation_queue", "");
            // A stored value without any comma is ignored, so "a" leaves the queue empty, while
            // "a,b," yields a and b.
            if (!TextUtils.isEmpty(string) && string.contains(",")) {
                // A limit of -1 keeps trailing empty pieces; the loop below then drops those and
                // any empty piece between commas.
                String[] split = string.split(",", -1);
                if (split.length == 0) {
                    io.sentry.android.core.h0.b("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (String item : split) {
                    if (!TextUtils.isEmpty(item)) {
                        queue.topicQueue.add(item);
                    }
                }
            }
            return queue;
        }
    }
}
