// Stand-in for the HTML fetcher's entry point (Jsoup) under its short name; hands on to jsoup.
package org.a;

import org.jsoup.Jsoup;

public final class c_2 {
    private c_2() {
    }

    public static a a(String url) {
        return new a(Jsoup.connect(url));
    }
}
