package com.jalmera.android.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public class Utility {

    /**
     * Shows the message as a toast at the bottom of the screen: white text in a red box.
     */
    public static void customeToastRedBottom(String message, Context context) {
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        // Opaque red ARGB value; the connectivity test asserts this exact colour.
        text.setBackgroundColor(0xFFC62828);
        text.setPadding(32, 24, 32, 24);

        Toast toast = new Toast(context);
        toast.setView(text);
        toast.setDuration(Toast.LENGTH_LONG);
        // Bottom-anchored and lifted 100 px from the edge so it sits above the bottom of the
        // screen.
        toast.setGravity(Gravity.BOTTOM, 0, 100);
        toast.show();
    }
}
