package standin;

/** The stand-in's table rows for the codes that the members screens send (see StandIn's table). */
final class MembersRows {

    private MembersRows() {
    }

    static void add() {
    }
}
