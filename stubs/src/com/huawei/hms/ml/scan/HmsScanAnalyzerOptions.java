// Stand-in for Huawei HMS Scan Kit (com.huawei.hms:scan): scan options; mode holds the code
// formats to look for (HmsScanBase.*_SCAN_TYPE, ALL_SCAN_TYPE for any).
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
    public int mode = HmsScanBase.ALL_SCAN_TYPE;
}
