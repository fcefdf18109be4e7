/*
 * Maps a fixed eight-character key to a two-character code through one chained conditional that
 * checks 25 keys in turn.
 */
package com.galrarex.ctest.Screens.Play.Helpers;

public class PositionsShfflling{
    public static String return_Data(String xy){

        // Only an exact match counts; any other string gives null, and a null argument throws
        // NullPointerException at the first equals call.
        return (xy.equals("01250337"))?"22": (xy.equals("01250544"))?"32": (xy.equals("01250751"))?"42": (xy.equals("01250958"))? "52":(xy.equals("01251165"))? "62":
               (xy.equals("03320337"))?"23": (xy.equals("03320544"))?"33": (xy.equals("03320751"))?"43": (xy.equals("03320958"))? "53":(xy.equals("03321165"))? "63":
               (xy.equals("05390337"))?"24": (xy.equals("05390544"))?"34": (xy.equals("05390751"))?"44": (xy.equals("05390958"))? "54":(xy.equals("05391165"))? "64":
               (xy.equals("07460337"))?"25": (xy.equals("07460544"))?"35": (xy.equals("07460751"))?"45": (xy.equals("07460958"))? "55":(xy.equals("07461165"))? "65":
               (xy.equals("09530337"))?"26": (xy.equals("09530544"))?"36": (xy.equals("09530751"))?"46": (xy.equals("09530958"))? "56":(xy.equals("09531165"))? "66":null;
    }
}
