/*
 * Part of the backend stand-in (see StandInServer): the endpoints of stations, paying at the pump, orders, evaluations, the prize wheel (issue 8).
 */
package stub.server;

class StationRoutes {
    private final StandInServer server;

    StationRoutes(StandInServer server) {
        this.server = server;
    }
}
