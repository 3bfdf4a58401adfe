// Stand-in for XDroidMvp: a failed request with a type code telling what went wrong.
package cn.droidlover.xdroidmvp.net;

public class NetError extends Exception {
    public static final int ParseError = 0;
    public static final int NoConnectError = 1;
    public static final int AuthError = 2;
    public static final int NoDataError = 3;
    public static final int BusinessError = 4;
    public static final int OtherError = 5;
    public static final int NetworkError = 6;
    public static final int ConnectError = 7;
    public static final int SslError = 8;
    public static final int TimeoutError = 9;
    public static final int ServerError = 10;

    private final int type;

    public NetError(Throwable exception, int type) {
        super(exception.getMessage(), exception);
        this.type = type;
    }

    public NetError(String message, int type) {
        super(message);
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
