/*
 * Backend stand-in: parent-child tasks and their submissions.
 */
package stubserver;

final class TaskApi {
    static void register(BackendServer s) {
    }
}
