/*
 * Part of the backend stand-in (see StandInServer): the endpoints of the mall: goods, cart, orders, addresses, favourites (issue 11).
 */
package stub.server;

class MallRoutes {
    private final StandInServer server;

    MallRoutes(StandInServer server) {
        this.server = server;
    }
}
