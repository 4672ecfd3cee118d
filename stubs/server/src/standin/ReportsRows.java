package standin;

/** The stand-in's table rows for the codes that the reports screens send (see StandIn's table). */
final class ReportsRows {

    private ReportsRows() {
    }

    static void add() {
    }
}
