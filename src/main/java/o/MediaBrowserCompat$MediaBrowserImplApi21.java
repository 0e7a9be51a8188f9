package o;

public final class MediaBrowserCompat$MediaBrowserImplApi21 {
    public static double emptyIterator;
    public static String setDefaultImpl = "";
    public static String notify = "0000";
    public static String cancel = "000000000000000000000000";
    public static String requireNonNull = "06";
    public static String getDefaultImpl;
    public static int write;
    public static String asInterface;
    public static String onTransact;
    public static int equals;
    public static String $r8$backportedMethods$utility$Collections$0$emptyIterator;
    public static String $r8$backportedMethods$utility$Objects$2$requireNonNullMessage = "00";
    public static String cancelAll;
    public static String INotificationSideChannel;
    public static int compare;
    public static String INotificationSideChannel$Stub$Proxy = "RM";
    public static String INotificationSideChannel$Stub;
    public static String INotificationSideChannel$Default;
    public static String asBinder;
}
