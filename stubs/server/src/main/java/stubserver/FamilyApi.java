/*
 * Backend stand-in: the family group.
 */
package stubserver;

final class FamilyApi {
    static void register(BackendServer s) {
    }
}
