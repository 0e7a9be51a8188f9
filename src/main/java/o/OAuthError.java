/*
 * Plain data holder for the error, error_description and error_uri fields of an OAuth error reply.
 */
package o;

public class OAuthError {
    public String error_uri;
    public String error;
    public String error_description;
}
