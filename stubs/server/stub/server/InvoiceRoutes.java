/*
 * Part of the backend stand-in (see StandInServer): the endpoints of invoices, cars, enterprise certification, fuel records (issue 12).
 */
package stub.server;

class InvoiceRoutes {
    private final StandInServer server;

    InvoiceRoutes(StandInServer server) {
        this.server = server;
    }
}
