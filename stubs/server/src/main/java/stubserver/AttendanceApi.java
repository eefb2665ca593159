/*
 * Backend stand-in: attendance (sign-in calendar, sign-out, full attendance), leave and pickup without a card.
 */
package stubserver;

final class AttendanceApi {
    static void register(BackendServer s) {
    }
}
