package standin;

/** The stand-in's table rows for the codes that the mine screens send (see StandIn's table). */
final class MineRows {

    private MineRows() {
    }

    static void add() {
    }
}
