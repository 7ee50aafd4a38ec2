// Stand-in for Honor's HonorPushDataMsg: a data message (the app only passes it on).
package com.hihonor.push.sdk;

public class HonorPushDataMsg {
}
