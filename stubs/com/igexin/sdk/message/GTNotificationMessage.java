/* Stand-in for the Getui push SDK's GTNotificationMessage: only a parameter type here. */
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
