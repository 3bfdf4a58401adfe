/*
 * Holds the same nine text values as TxaiLogBean, but has no key field, and names its two time
 * fields timeIn and timeOut instead of timeData and timeConvert. TxaiLogBeanDao is typed to
 * TxaiLogBean, so values held here must be copied field by field into a TxaiLogBean to be stored
 * through that DAO.
 */
package com.lannevan.db.txai;

public class TxaiLogBean2 {
    private String phoneNo;
    private String phoneType;
    private String access_token;
    private String clientApp;
    private String dataIn;
    /**
     * Both time fields are plain strings with no format check, just like the other fields.
     */
    private String timeIn;
    private String dataOut;
    private String timeOut;
    private String dataExplain;

    /**
     * This is the only constructor, so every instance is built with all nine values at once; null
     * is accepted for any of them and can be replaced later through the setters.
     */
    public TxaiLogBean2(String phoneNo, String phoneType, String access_token, String clientApp, String dataIn, String timeIn, String dataOut, String timeOut, String dataExplain) {
        this.phoneNo = phoneNo;
        this.phoneType = phoneType;
        this.access_token = access_token;
        this.clientApp = clientApp;
        this.dataIn = dataIn;
        this.timeIn = timeIn;
        this.dataOut = dataOut;
        this.timeOut = timeOut;
        this.dataExplain = dataExplain;
    }

    public String getAccess_token() {
        return this.access_token;
    }

    public String getClientApp() {
        return this.clientApp;
    }

    public String getDataExplain() {
        return this.dataExplain;
    }

    public String getDataIn() {
        return this.dataIn;
    }

    public String getDataOut() {
        return this.dataOut;
    }

    public String getPhoneNo() {
        return this.phoneNo;
    }

    public String getPhoneType() {
        return this.phoneType;
    }

    public String getTimeIn() {
        return this.timeIn;
    }

    public String getTimeOut() {
        return this.timeOut;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setClientApp(String clientApp) {
        this.clientApp = clientApp;
    }

    public void setDataExplain(String dataExplain) {
        this.dataExplain = dataExplain;
    }

    public void setDataIn(String dataIn) {
        this.dataIn = dataIn;
    }

    public void setDataOut(String dataOut) {
        this.dataOut = dataOut;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public void setTimeIn(String timeIn) {
        this.timeIn = timeIn;
    }

    public void setTimeOut(String timeOut) {
        this.timeOut = timeOut;
    }
}
