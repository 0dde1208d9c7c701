package com.garsara.football2018.util;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.format.DateFormat;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.Calendar;
import java.util.Locale;

public final class CommonUtilsKt {

    public static final int getColor(Context $receiver, int colorRes) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");

        return ContextCompat.getColor($receiver.getApplicationContext(), colorRes);
    }

    /**
     * The format string follows android.text.format.DateFormat patterns, applied in the device's
     * default locale.
     */
    public static final String formatDate(long time, String format) {
        Intrinsics.checkParameterIsNotNull(format, "format");

        Calendar cal = Calendar.getInstance(Locale.getDefault());
        Intrinsics.checkExpressionValueIsNotNull(cal, "cal");
        cal.setTimeInMillis(time);

        String d = DateFormat.format(format, cal).toString();
        return d;
    }

    public static final void loadImage(ImageView $receiver, String url) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(url, "url");

        Glide.with($receiver.getContext()).load(url).into($receiver);
    }

}
