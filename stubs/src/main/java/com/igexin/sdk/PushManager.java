// Stand-in for Getui's push SDK (com.igexin.sdk.PushManager), which the registry does not serve.
// No push service is reached; the switch is on once the client is initialised.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private boolean turnedOn;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        turnedOn = true;
    }

    public boolean isPushTurnedOn(Context context) {
        return turnedOn;
    }

    /** Reports an action on a received message; there is no push service to tell. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return turnedOn;
    }
}
