/*
 * The endpoints of the backend stand-in (see Backend), one register method an area of the app.
 */
package cn.zenrinia.server;

final class Routes {
    private Routes() {
    }

    static void registerAll(Backend b) {
    }
}
