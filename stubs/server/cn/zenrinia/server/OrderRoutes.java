/*
 * Backend stand-in endpoints (see Backend) for goods and recycle orders (jobs 28-35).
 */
package cn.zenrinia.server;

final class OrderRoutes {
    private OrderRoutes() {
    }

    static void register(Backend b) {
    }
}
