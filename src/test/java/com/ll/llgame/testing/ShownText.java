package com.ll.llgame.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Finds a page's text views by their text, waiting for the replies that fill them. */
public final class ShownText {

    private ShownText() {
    }

    /** Waits (up to 10 s) for a shown text view with this text. */
    public static TextView await(Activity page, String text) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            TextView view = find(page.getWindow().getDecorView(), text);
            if (view != null && view.isShown()) {
                return view;
            }
            idle();
        }
        throw new AssertionError("not shown: " + text);
    }

    public static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets the request threads answer, then runs what they posted to the main thread. */
    public static void idle() throws InterruptedException {
        Thread.sleep(25);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
