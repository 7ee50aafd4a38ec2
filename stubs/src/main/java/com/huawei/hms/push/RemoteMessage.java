// Stand-in for Huawei's RemoteMessage: a push message (the app only passes it on).
package com.huawei.hms.push;

public class RemoteMessage {
}
