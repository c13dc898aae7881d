/*
 * Stand-in for the JPush client (cn.jpush.android), which no registry here serves: the result of
 * an alias or tag operation.
 */
package cn.jpush.android.api;

public class JPushMessage {

    private String alias;
    private int sequence;
    private int errorCode;

    public JPushMessage() {
    }

    public JPushMessage(String alias, int sequence, int errorCode) {
        this.alias = alias;
        this.sequence = sequence;
        this.errorCode = errorCode;
    }

    public String getAlias() {
        return alias;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "JPushMessage{alias='" + alias + "', sequence=" + sequence + ", errorCode=" + errorCode + "}";
    }
}
