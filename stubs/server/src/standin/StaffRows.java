package standin;

/** The stand-in's table rows for the codes that the staff screens send (see StandIn's table). */
final class StaffRows {

    private StaffRows() {
    }

    static void add() {
    }
}
