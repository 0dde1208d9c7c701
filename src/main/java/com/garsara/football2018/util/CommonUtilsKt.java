package com.garsara.football2018.util;

import a.c.b.f;

import android.content.Context;
import android.text.format.DateFormat;
import android.widget.ImageView;

import com.a.a.c_2;

import java.util.Calendar;
import java.util.Locale;

public final class CommonUtilsKt {

    public static final int getColor(Context $receiver, int colorRes) {
        f.b($receiver, "$receiver");

        return android.support.v4.a.a_2.c($receiver.getApplicationContext(), colorRes);
    }

    /**
     * The format string follows android.text.format.DateFormat patterns, applied in the device's
     * default locale.
     */
    public static final String formatDate(long time, String format) {
        f.b(format, "format");

        Calendar cal = Calendar.getInstance(Locale.getDefault());
        f.a(cal, "cal");
        cal.setTimeInMillis(time);

        String d = DateFormat.format(format, cal).toString();
        return d;
    }

    public static final void loadImage(ImageView $receiver, String url) {
        f.b($receiver, "$receiver");
        f.b(url, "url");

        c_2.b($receiver.getContext()).a(url).a($receiver);
    }

}
