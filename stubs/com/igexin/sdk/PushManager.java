/*
 * Stand-in for the Getui push SDK's PushManager (a push server that can't be had here): it keeps
 * the registered intent service and hands it each message given to receivePayload, as the push
 * channel would.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTTransmitMessage;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Class<? extends GTIntentService> intentService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Starts the app's push service, as the SDK does. */
    public void initialize(Context context, Class<?> userPushService) {
        context.startService(new Intent(context, userPushService));
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> intentService) {
        this.intentService = intentService;
    }

    /** A pass-through message from the push server; false when no intent service is registered. */
    public boolean receivePayload(Context context, byte[] payload) {
        if (intentService == null) {
            return false;
        }
        try {
            intentService.newInstance().onReceiveMessageData(context, new GTTransmitMessage(payload));
            return true;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
