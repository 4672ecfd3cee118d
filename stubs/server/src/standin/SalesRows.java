package standin;

/** The stand-in's table rows for the codes that the sales screens send (see StandIn's table). */
final class SalesRows {

    private SalesRows() {
    }

    static void add() {
    }
}
