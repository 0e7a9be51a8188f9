/*
 * Empty package-private annotation type, declaring no members and no retention.
 */
package o;

@interface MediaBrowserCompat$MediaBrowserImpl {
}
