/*
 * Part of the backend stand-in (see StandInServer): the endpoints of oil-card recharge, PLUS, wallet, bills, points (issue 9).
 */
package stub.server;

class WalletRoutes {
    private final StandInServer server;

    WalletRoutes(StandInServer server) {
        this.server = server;
    }
}
