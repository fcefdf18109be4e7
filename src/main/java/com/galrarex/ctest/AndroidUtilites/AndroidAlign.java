/*
 * Holds two integer alignment codes, one for top and one for bottom.
 */
package com.galrarex.ctest.AndroidUtilites;

public class AndroidAlign {
    public final static int ALIGN_PARENT_BOTTOM = 12;
    public final static int ALIGN_PARENT_TOP = 10;
}
