/*
 * Part of the backend stand-in (see StandInServer): the endpoints of home, promotions, mine, messages, help, suggestions, invitations (issue 7).
 */
package stub.server;

class HomeRoutes {
    private final StandInServer server;

    HomeRoutes(StandInServer server) {
        this.server = server;
    }
}
