/*
 * Firebase messaging service that adds one behaviour: it prints each received message to standard
 * output. Its onCreate only defers to the superclass.
 */
package pribevex.livescore.liveline.Firebase;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFireBaseMessagingService extends FirebaseMessagingService {

        @Override
        public void onCreate() {
            super.onCreate();
        }

        @Override
        public void onMessageReceived(RemoteMessage remoteMessage) {
            System.out.println("#######" + remoteMessage);
        }
}
