/*
 * Holds the integer IDs that data binding uses for bindable variables and properties, one public
 * static final int per name. The numbers run from 0 upward in the ASCII order of the names, which
 * is why capitalised names come before lowercase ones. Refer to the constants by name, since a
 * number identifies a name only through this table.
 */
package andr.members1;

/**
 * A data binding utility class that is updated after a library install.
 */
@SuppressWarnings("unused")
public class BR {
    /**
     * ID 0 is reserved by data binding to mean every property at once, so a change notification
     * with it refreshes all bound values rather than a single one.
     */
    public static final int _all = 0;

    /**
     * Capital letters sort before lowercase ones, so ItemDivider and OnClick take 1 and 2, ahead
     * of every name that starts with a lowercase letter.
     */
    public static final int ItemDivider = 1;

    public static final int OnClick = 2;

    public static final int aDDMONEY = 3;

    public static final int aDDRESS = 4;

    public static final int activity = 5;

    public static final int adapter = 6;

    public static final int bILLDATE = 7;

    public static final int bILLID = 8;

    public static final int bIRTHDATE = 9;

    public static final int bREAKSMONEY = 10;

    public static final int bean = 11;

    public static final int cHECKREMARK = 12;

    public static final int cODE = 13;

    public static final int cOUNT = 14;

    public static final int cURRCOUNT = 15;

    public static final int cURRMONEY = 16;

    public static final int cYCLEDAY = 17;

    public static final int cardBean = 18;

    public static final int clickListener = 19;

    public static final int eMPCODE = 20;

    public static final int eMPNAME = 21;

    public static final int endMONEY = 22;

    public static final int fIRSTMONEY = 23;

    public static final int field = 24;

    public static final int fragment = 25;

    public static final int gIFTINTEGRAL = 26;

    public static final int gOODSMONEY = 27;

    public static final int gOODSQTY = 28;

    public static final int iNSHOPNAME = 29;

    public static final int iNVALIDDATE = 30;

    public static final int iSCANCEL = 31;

    public static final int itemDecoration = 32;

    public static final int layoutManager = 33;

    public static final int listener = 34;

    /**
     * listenr and listener are separate names with separate IDs (35 and 34), so a binding written
     * with one spelling is not reached through the other.
     */
    public static final int listenr = 35;

    public static final int loadMore = 36;

    public static final int loadMoreListener = 37;

    public static final int mINSTOCKNUMBER = 38;

    public static final int mOBILENO = 39;

    public static final int mONEY = 40;

    public static final int manager = 41;

    /**
     * manger (42) and manager (41) are likewise distinct IDs, matched exactly by their spelling.
     */
    public static final int manger = 42;

    public static final int message = 43;

    public static final int nAME = 44;

    public static final int nUM = 45;

    public static final int oRDERNO = 46;

    public static final int oTHERMONEY = 47;

    public static final int objBean = 48;

    public static final int onCheck = 49;

    /**
     * onClick (50), OnClick (2) and onclick (56) differ only in case, but they are three separate
     * IDs because names are matched case-sensitively.
     */
    public static final int onClick = 50;

    public static final int onLoadListener = 51;

    public static final int onLoadMore = 52;

    public static final int onLoadMoreListener = 53;

    public static final int onRefresh = 54;

    public static final int onRefreshListener = 55;

    public static final int onclick = 56;

    public static final int onload = 57;

    public static final int pASSWORD = 58;

    public static final int pAYMONEY = 59;

    public static final int pAYTYPENAME = 60;

    public static final int pHONENO = 61;

    public static final int pRICE = 62;

    public static final int pURPRICE = 63;

    /**
     * pURPRICE1 is its own entry (64), not an alias of pURPRICE (63).
     */
    public static final int pURPRICE1 = 64;

    public static final int presenter = 65;

    public static final int qTY = 66;

    public static final int rEMARK = 67;

    public static final int rETURNVISITDAY = 68;

    public static final int refresh = 69;

    public static final int refreshListener = 70;

    public static final int sALEEMPID = 71;

    public static final int sERVICEMINUTE = 72;

    public static final int sEX = 73;

    public static final int sHOPNAME = 74;

    public static final int sPECS = 75;

    public static final int sTOCKMONEY = 76;

    public static final int sTOCKQTY = 77;

    public static final int sTOCKTYPE = 78;

    public static final int sUPPLIERNAME = 79;

    public static final int shopName = 80;

    public static final int tYPENAME = 81;

    public static final int uNITNAME = 82;

    public static final int uSERCODE = 83;

    public static final int uSERNAME = 84;

    public static final int utils = 85;

    public static final int vALIDDATE = 86;

    public static final int vIPPRICE = 87;

    public static final int vISITLASTTIME = 88;

    public static final int wILLLEVEL = 89;

    public static final int wILLMONEY = 90;

    public static final int wRITER = 91;

    public static final int which = 92;
}
