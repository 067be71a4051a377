/*
 * Part of the backend stand-in (see StandInServer): the endpoints of sign-in, registration, password, profile, settings, member code, daily sign-in (issue 6).
 */
package stub.server;

class AccountRoutes {
    private final StandInServer server;

    AccountRoutes(StandInServer server) {
        this.server = server;
    }
}
