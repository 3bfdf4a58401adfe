// Stand-in for Huawei HMS Scan Kit (com.huawei.hms:scan): the code formats and the decoded text of
// a scanned code.
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    public static final int ALL_SCAN_TYPE = 0;
    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int DATAMATRIX_SCAN_TYPE = 1 << 1;
    public static final int CODE128_SCAN_TYPE = 1 << 2;

    protected final String originalValue;
    protected final int scanType;

    protected HmsScanBase(String originalValue, int scanType) {
        this.originalValue = originalValue;
        this.scanType = scanType;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public int getScanType() {
        return scanType;
    }
}
