/*
 * Static helpers reached through the Companion instance: the current time, the gap between two
 * millisecond times, a localized text for how long until or since a match starts, and a Firebase
 * select_content event. formatTimeUntilMatch picks a string resource by the signed gap from
 * startMillis to endMillis, which is positive when endMillis is later.
 */
package com.garsara.football2018.util;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import vn.semicolon.football2018.R;

public final class TimeUtils {
    /**
     * Single shared instance through which every helper is called.
     */
    public static final TimeUtils.TimeHelper Companion = new TimeUtils.TimeHelper(null);

    public static final class TimeHelper {
        private TimeHelper() {

        }

        /**
         * Lets the outer class create the instance; the marker argument is ignored.
         */
        public TimeHelper(DefaultConstructorMarker marker) {
            this();
        }

        public final long now() {
            return System.currentTimeMillis();
        }

        /**
         * Both values round-trip through Date without change, so the result is endMillis minus
         * startMillis.
         */
        public final long diffMillis(long startMillis, long endMillis) {
            return TimeUtils.Companion.toDate(Long.valueOf(endMillis)).getTime() - TimeUtils.Companion.toDate(Long.valueOf(startMillis)).getTime();
        }

        public final String formatTimeUntilMatch(long startMillis, long endMillis, Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");

            Context appContext = context.getApplicationContext();
            long diffMillis = TimeUtils.Companion.diffMillis(startMillis, endMillis);
            // Integer division truncates toward zero, so -999 ms becomes 0 seconds and counts as
            // going on.
            long diffSec = diffMillis / 1000;

            String text;
            String textExpression;
            // more than three hours past the start time
            if (diffSec < -10800) {
                text = appContext.getString(R.string.match_was_finished);
                textExpression = "appContext.getString(R.string.match_was_finished)";
            } else {
                long totalMinutes = diffSec / 60;
                long totalHours = totalMinutes / 60;

                long days = totalHours / 24;
                long hours;
                // From 0 down to -10800 seconds, up to three hours past the start, the match is
                // reported as going on.
                if (diffSec <= 0) {
                    text = appContext.getString(R.string.match_is_going_on);
                    textExpression = "appContext.getString(R.string.match_is_going_on)";
                } else {
                    // For 5,400 seconds: 90 minutes and 1 hour, so min is 30 and hours is 1,
                    // giving the hours-and-minutes text.
                    long min = totalMinutes % 60;

                   hours = totalHours % 24;
                    // For 93,780 seconds: 1,563 minutes and 26 hours, so days is 1; once any full
                    // day remains only the day count is shown.
                    if (days > 0) {
                        text = appContext.getString(R.string.time_from_match_days, new Object[]{days});
                        textExpression = "appContext.getString(R.str…me_from_match_days, days)";
                    } else if (hours > 0) {
                        text = appContext.getString(R.string.time_from_match_hours_mins, new Object[]{hours, min});
                        textExpression = "appContext.getString(R.str…h_hours_mins, hours, min)";
                    } else {
                        // A gap of 1 to 59 seconds leaves min at 0 and gives an empty string
                        // instead of a text.
                        if (min <= 0) {
                            return "";
                        }

                        text = appContext.getString(R.string.time_from_match_mins, new Object[]{min});
                        textExpression = "appContext.getString(R.str…ime_from_match_mins, min)";
                    }
                }

            }
            // textExpression only names the expression in the error message of the not-null check.
            Intrinsics.checkExpressionValueIsNotNull(text, textExpression);
            return text;
        }

        /**
         * Null in gives null out; the locale picks the calendar but leaves the instant unchanged.
         */
        public final Date toDate(Long timeMillis) {
            if (timeMillis != null) {
                Calendar cal = Calendar.getInstance(Locale.ENGLISH);

                cal.setTimeInMillis(timeMillis.longValue());
                return cal.getTime();
            } else {
                return null;
            }
        }

        /**
         * Logs the select_content event with the id, name and type under Firebase's standard
         * item_id, item_name and content_type parameter keys.
         */
        public final void logSelectContent(String id, String name, String type, FirebaseAnalytics firebaseAnalytics) {
            Intrinsics.checkParameterIsNotNull(id, "id");
            Intrinsics.checkParameterIsNotNull(name, "name");
            Intrinsics.checkParameterIsNotNull(type, "type");
            Intrinsics.checkParameterIsNotNull(firebaseAnalytics, "firebaseAnalytics");

            Bundle params = new Bundle();
            params.putString("item_id", id);
            params.putString("item_name", name);
            params.putString("content_type", type);

            firebaseAnalytics.logEvent("select_content", params);
        }
    }
}
