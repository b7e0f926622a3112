package com.renterex.fire;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part: for an app that targets SDK 28, as this one does, Android gives a text toast a
 * LinearLayout view that holds its message (Events and News_ add an icon to it). Robolectric's own
 * toast has no view, so this shadow gives it one.
 */
@Implements(Toast.class)
public class LegacyToastShadow extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = ShadowToast.makeText(context, text, duration);
        LinearLayout view = new LinearLayout(context);
        TextView message = new TextView(context);
        message.setText(text);
        view.addView(message);
        toast.setView(view);
        return toast;
    }
}
