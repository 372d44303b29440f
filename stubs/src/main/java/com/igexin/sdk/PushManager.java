// Stand-in for Getui's push SDK (com.igexin.sdk.PushManager), which the registry does not serve.
// No push server is reached: initialising gives the client a new client id and hands it to the
// app's GTIntentService (found in the manifest); deliver() hands it a pass-through message, as
// the push server would. The switch is on once the client is initialised.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private boolean turnedOn;
    private String clientId;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        turnedOn = true;
        if (clientId == null) clientId = UUID.randomUUID().toString().replace("-", "");
        Intent intent = intentService(context);
        if (intent != null) context.startService(intent.putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId));
    }

    public boolean isPushTurnedOn(Context context) {
        return turnedOn;
    }

    public void turnOnPush(Context context) {
        turnedOn = true;
    }

    public void turnOffPush(Context context) {
        turnedOn = false;
    }

    /** Reports an action on a received message; there is no push service to tell. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return turnedOn;
    }

    /** Hands a pass-through message to the app's GTIntentService while push is on, as the server would. */
    public boolean deliver(Context context, String taskId, String messageId, byte[] payload) {
        Intent intent = intentService(context);
        if (!turnedOn || intent == null) return false;
        context.startService(intent.putExtra(GTIntentService.EXTRA_TASK_ID, taskId)
                .putExtra(GTIntentService.EXTRA_MESSAGE_ID, messageId)
                .putExtra(GTIntentService.EXTRA_PAYLOAD, payload));
        return true;
    }

    private static Intent intentService(Context context) {
        ServiceInfo[] services;
        try {
            services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (services == null) return null;
        for (ServiceInfo service : services) {
            try {
                Class<?> type = Class.forName(service.name, false, context.getClassLoader());
                if (GTIntentService.class.isAssignableFrom(type)) return new Intent(context, type);
            } catch (ClassNotFoundException e) {
                // a service of the manifest that this build does not hold
            }
        }
        return null;
    }
}
