/*
 * Backend stand-in: class notices, the principal's notices, campus news and banners.
 */
package stubserver;

final class NoticeApi {
    static void register(BackendServer s) {
    }
}
