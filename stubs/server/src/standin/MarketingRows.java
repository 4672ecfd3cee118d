package standin;

/** The stand-in's table rows for the codes that the marketing screens send (see StandIn's table). */
final class MarketingRows {

    private MarketingRows() {
    }

    static void add() {
    }
}
