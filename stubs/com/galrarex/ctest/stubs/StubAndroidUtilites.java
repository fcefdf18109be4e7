package com.galrarex.ctest.stubs;

import com.galrarex.ctest.AndroidUtilites.AndroidUtilites;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the phone's toasts and mail app: prints the toast, and prints the subject and
 * message as the mail app would receive them. Both are kept in order.
 */
public class StubAndroidUtilites implements AndroidUtilites {

    public final List<String> toasts = new ArrayList<>();
    public final List<String> emails = new ArrayList<>();

    @Override
    public void sendEmail(String subject, String message) {
        emails.add(subject + "\n" + message);
        System.out.println("e-mail, subject: " + subject + "\n" + message);
    }

    @Override
    public void showToast(String text) {
        toasts.add(text);
        System.out.println("toast: " + text);
    }
}
