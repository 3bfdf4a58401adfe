/*
 * Holds one logged record as ten fields that TxaiLogBeanDao maps to the TXAI_LOG_BEAN table: a
 * Long key plus nine text values. TxaiLogBeanDao builds instances with the ten-argument
 * constructor when reading rows. On insert it sets dbID from the new row id.
 */
package com.lannevan.db.txai;

public class TxaiLogBean {
    /**
     * Stays null for a new record until an insert, where the DAO's updateKeyAfterInsert copies the
     * row id in; while it is null, the DAO leaves the key unbound, and the AUTOINCREMENT column
     * assigns one.
     */
    private Long dbID;
    private String phoneNo;
    private String phoneType;
    private String access_token;
    private String clientApp;
    private String dataIn;
    /**
     * Kept as free text; nothing here parses or checks a time format, and it is stored in the
     * TIME_DATA column as given.
     */
    private String timeData;
    private String dataOut;
    private String timeConvert;
    private String dataExplain;


    /**
     * Leaves dbID null, so a record built this way gets a database key only when it is inserted.
     */
    public TxaiLogBean(String phoneNo, String phoneType, String access_token, String clientApp, String dataIn, String timeData, String dataOut, String timeConvert, String dataExplain) {
        this.phoneNo = phoneNo;
        this.phoneType = phoneType;
        this.access_token = access_token;
        this.clientApp = clientApp;
        this.dataIn = dataIn;
        this.timeData = timeData;
        this.dataOut = dataOut;
        this.timeConvert = timeConvert;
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

    public Long getDbID() {
        return this.dbID;
    }

    public String getPhoneNo() {
        return this.phoneNo;
    }

    public String getPhoneType() {
        return this.phoneType;
    }

    public String getTimeConvert() {
        return this.timeConvert;
    }

    public String getTimeData() {
        return this.timeData;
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

    public void setDbID(Long dbID) {
        this.dbID = dbID;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public void setTimeConvert(String timeConvert) {
        this.timeConvert = timeConvert;
    }

    public void setTimeData(String timeData) {
        this.timeData = timeData;
    }

    /**
     * Argument order matches the column order of TXAI_LOG_BEAN, which readEntity in TxaiLogBeanDao
     * relies on when it passes cursor values by position; any argument may be null for a NULL
     * column.
     */
    public TxaiLogBean(Long dbID, String phoneNo, String phoneType, String access_token, String clientApp,
            String dataIn, String timeData, String dataOut, String timeConvert, String dataExplain) {
        this.dbID = dbID;
        this.phoneNo = phoneNo;
        this.phoneType = phoneType;
        this.access_token = access_token;
        this.clientApp = clientApp;
        this.dataIn = dataIn;
        this.timeData = timeData;
        this.dataOut = dataOut;
        this.timeConvert = timeConvert;
        this.dataExplain = dataExplain;
    }
    /**
     * Leaves every field null, including dbID.
     */
    public TxaiLogBean() {
    }
    
}
