/*
 * Stand-in for Firebase Cloud Messaging (B4A's FirebaseNotifications), a Google service that is not rebuilt here:
 * subscribing records the topic so that a test can read it; no message ever arrives.
 */
package anywheresoftware.b4a.objects;

import java.util.ArrayList;

public class FirebaseNotificationsService {
    /** Topics subscribed since the process started. */
    public static final ArrayList<String> subscribedTopics = new ArrayList<String>();

    public static class FirebaseMessageWrapper {
        public void Initialize(String eventName) {
        }

        public void SubscribeToTopic(String topic) {
            subscribedTopics.add(topic);
        }
    }
}
