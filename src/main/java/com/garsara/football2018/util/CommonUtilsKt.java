/*
 * Static helpers that resolve a color resource, format a millisecond time with an Android date
 * pattern in the default locale, and load an image from a URL into an ImageView with Glide.
 */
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

    public static final int getColor(Context context, int colorRes) {
        Intrinsics.checkParameterIsNotNull(context, "context");

        return ContextCompat.getColor(context.getApplicationContext(), colorRes);
    }

    public static final String formatDate(long time, String format) {
        Intrinsics.checkParameterIsNotNull(format, "format");

        Calendar cal = Calendar.getInstance(Locale.getDefault());
        Intrinsics.checkExpressionValueIsNotNull(cal, "cal");
        cal.setTimeInMillis(time);

        // For a pattern such as "dd/MM/yyyy", the fields come from time in the device's default
        // time zone.
        return DateFormat.format(format, cal).toString();
    }

    public static final void loadImage(ImageView imageView, String url) {
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        Intrinsics.checkParameterIsNotNull(url, "url");

        // Glide ties the request to the view's context and replaces any earlier load into the same
        // view.
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

}
