package id.brivato.algokopi.notification;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

/**
 * Sends a broadcast whose action and "badge" extra are both BADGE_INFO, whatever intent it was
 * started with.
 */
public class BadgeIntentService extends IntentService {
    /**
     * Used both as the broadcast action and as the badge value, so receivers must filter on this
     * exact string.
     */
    public static final String BADGE_INFO = "1";

    /**
     * The constructor the system uses to create the service from its manifest entry.
     */
    public BadgeIntentService() {
        this("BadgeIntentService");
    }

    /**
     * Takes a worker name.
     */
    public BadgeIntentService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

        sendBadgeInfoToClient(BADGE_INFO);
    }

    private void sendBadgeInfoToClient(String badge) {
        Intent intent = new Intent();
        // A receiver registered for this action gets the broadcast only if its filter matches "1"
        // exactly.
        intent.setAction(BADGE_INFO);
        // The extra key "badge" must match what receivers read, or they get null.
        intent.putExtra("badge", badge);
        sendBroadcast(intent);
    }
}
