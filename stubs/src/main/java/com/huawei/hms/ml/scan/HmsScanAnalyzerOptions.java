// Stand-in for Huawei Scan Kit's HmsScanAnalyzerOptions: which code types to look for (the guide and view type are
// options of the camera screen, which the stand-in does not have).
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
    public final int scanTypes;

    private HmsScanAnalyzerOptions(int scanTypes) {
        this.scanTypes = scanTypes;
    }

    public static class Creator {
        private int scanTypes;

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            scanTypes = type;
            for (int t : moreTypes) scanTypes |= t;
            return this;
        }

        public Creator setShowGuide(boolean showGuide) {
            return this;
        }

        public Creator setViewType(int viewType) {
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(scanTypes);
        }
    }
}
