/*
 * Mutable holder pairing a user name with an access token, its type and expiry value.
 */
package cyviren.app.com.railmobile;

public class AccessToken {

    public String userName;

    public String access_token;

    public String token_type;

    public long expires_in;
}
