package standin;

/** The stand-in's table rows for the codes that the goods screens send (see StandIn's table). */
final class GoodsRows {

    private GoodsRows() {
    }

    static void add() {
    }
}
