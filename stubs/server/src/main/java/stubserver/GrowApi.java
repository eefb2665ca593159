/*
 * Backend stand-in: growth measurements, weekly recipes and course schedules.
 */
package stubserver;

final class GrowApi {
    static void register(BackendServer s) {
    }
}
