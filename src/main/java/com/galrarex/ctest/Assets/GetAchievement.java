/*
 * Holds achievement identifiers as public string constants named by level number. There are
 * thirteen: every fifth level from 5 to 60, plus level 63.
 */
package com.galrarex.ctest.Assets;

public class GetAchievement {
    // achievement codes by level number

    final static public String LEVEL_005="CgkIzZ_wk9UEEAIQEw";
    final static public String LEVEL_010="CgkIzZ_wk9UEEAIQFA";
    final static public String LEVEL_015="CgkIzZ_wk9UEEAIQFQ";
    final static public String LEVEL_020="CgkIzZ_wk9UEEAIQFg";
    final static public String LEVEL_025="CgkIzZ_wk9UEEAIQFw";
    final static public String LEVEL_030="CgkIzZ_wk9UEEAIQGA";
    final static public String LEVEL_035="CgkIzZ_wk9UEEAIQGQ";
    final static public String LEVEL_040="CgkIzZ_wk9UEEAIQGg";
    final static public String LEVEL_045="CgkIzZ_wk9UEEAIQGw";
    final static public String LEVEL_050="CgkIzZ_wk9UEEAIQHA";
    final static public String LEVEL_055="CgkIzZ_wk9UEEAIQHQ";
    final static public String LEVEL_060="CgkIzZ_wk9UEEAIQHg";
    /**
     * Level 63 is the only level here that is not a multiple of five.
     */
    final static public String LEVEL_063="CgkIzZ_wk9UEEAIQHw";

}
