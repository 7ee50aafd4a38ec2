// Stand-in for Huawei Scan Kit's ScanUtil: startScan opens ScanKitActivity, which decodes a picked image with ZXing and
// returns an HmsScan under RESULT to the caller's onActivityResult.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {
    public static final String RESULT = "SCAN_RESULT";

    public static void startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        Intent intent = new Intent(activity, ScanKitActivity.class);
        intent.putExtra(ScanKitActivity.EXTRA_SCAN_TYPES, options == null ? 0 : options.scanTypes);
        activity.startActivityForResult(intent, requestCode);
    }
}
