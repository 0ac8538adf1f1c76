/* Stand-in for the Getui push SDK's GTCmdMessage: only a parameter type here. */
package com.igexin.sdk.message;

public class GTCmdMessage {
}
