/*
 * Backend stand-in: joining a class, the application and its result, leaving, my schools, campus details.
 */
package stubserver;

final class ClassApi {
    static void register(BackendServer s) {
    }
}
