/*
 * Backend stand-in: the class album and the cloud collection.
 */
package stubserver;

final class AlbumApi {
    static void register(BackendServer s) {
    }
}
