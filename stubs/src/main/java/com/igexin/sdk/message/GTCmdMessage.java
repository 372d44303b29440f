// Stand-in for Getui's command result message; the stand-in sends none.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
