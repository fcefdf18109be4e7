/*
 * Declares platform calls for sending an email and showing a toast.
 */
package com.galrarex.ctest.AndroidUtilites;

public interface AndroidUtilites {
    void sendEmail(String subject, String message);

    void showToast(String text);
}
