/*
 * Part of the backend stand-in (see StandInServer): the endpoints of push, scanner and the other small parts (issue 13).
 */
package stub.server;

class MiscRoutes {
    private final StandInServer server;

    MiscRoutes(StandInServer server) {
        this.server = server;
    }
}
