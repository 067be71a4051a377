/*
 * Part of the backend stand-in (see StandInServer): the endpoints of coupons, gift cards, transfers, flash sales (issue 10).
 */
package stub.server;

class CouponRoutes {
    private final StandInServer server;

    CouponRoutes(StandInServer server) {
        this.server = server;
    }
}
