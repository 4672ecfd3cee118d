package standin;

/** The stand-in's table rows for the codes that the settings screens send (see StandIn's table). */
final class SettingsRows {

    private SettingsRows() {
    }

    static void add() {
    }
}
