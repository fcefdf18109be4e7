package com.galrarex.ctest.AndroidUtilites;

/**
 * Interface only; each platform supplies the email and toast behaviour.
 */
public interface AndroidUtilites {
    void sendEmail(String parameter_String, String message_String);

    void showToast(String text);
}
