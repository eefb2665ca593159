/*
 * Backend stand-in: children and the profile: adding, editing, listing, switching and deleting children.
 */
package stubserver;

final class ChildApi {
    static void register(BackendServer s) {
    }
}
