// Stand-in for Getui's notification message; the stand-in shows no notifications of its own.
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
