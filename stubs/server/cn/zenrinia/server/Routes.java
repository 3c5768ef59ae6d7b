/*
 * The endpoints of the backend stand-in (see Backend), one class an area of the app, each keeping
 * its own state (reset through State.onReset) and seed data (seed/<area>.json).
 */
package cn.zenrinia.server;

final class Routes {
    private Routes() {
    }

    static void registerAll(Backend b) {
        StartRoutes.register(b);
        ShopRoutes.register(b);
        MarketRoutes.register(b);
        RecycleRoutes.register(b);
        OrderRoutes.register(b);
        MyRoutes.register(b);
        CommunityRoutes.register(b);
        SettingsRoutes.register(b);
        OldRoutes.register(b);
    }
}
