/*
 * Handles the push SDK's intent-service callbacks. Only the pass-through message callback has a
 * body: it logs the payload, parses it as JSON and reads its PHONE_TYPE field. The other callbacks
 * are empty.
 */
package com.zalrivan.gart.android.service;

import android.content.Context;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import org.json.JSONObject;

/**
 * 功能描述: 个推
 */
public class GetuiService extends GTIntentService {
    public GetuiService() {
    }

    @Override
    public void onReceiveServicePid(Context context, int i) {

    }

    /**接收到透传消息**/
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        byte[] payload = gtTransmitMessage.getPayload();
        // No charset is passed, so the bytes are decoded with the platform default charset.
        String json = new String(payload);
        Log.i("GTIntentService", "onReceiveMessageData: " + json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            String phone_type;
            // getString throws when PHONE_TYPE is absent or the payload is not a JSON object. The
            // empty catch swallows it, so a bad payload leaves only the log line.
            phone_type = jsonObject.getString("PHONE_TYPE");
            if ("ANDROID".equals(phone_type)) {

            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onReceiveClientId(Context context, String s) {

    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

    }
}
