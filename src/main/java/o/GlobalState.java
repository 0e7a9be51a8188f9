package o;

public final class GlobalState {
    public static double accountBalance;
    public static String accountHolderName = "";
    public static String okCode = "0000";
    public static String permissionFlags = "000000000000000000000000";
    public static String currentDataVersion = "06";
    public static String bearerToken;
    public static int loginStage;
    public static String userAccount;
    public static String userPassword;
    public static int sessionCode;
    public static String dbDataVersion;
    public static String systemKey = "00";
    public static String serverSystemKey;
    public static String keyHashPart;
    public static int keyPrefix;
    public static String keySuffix = "RM";
    public static String loginDeviceId;
    public static String activationCode;
    public static String asBinder;
}
