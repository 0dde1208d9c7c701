// Stand-in for the HTML fetcher's connection under its short name; hands on to jsoup.
package org.a;

import java.io.IOException;

import org.a.c.g;
import org.jsoup.Connection;

public final class a {
    private final Connection connection;

    a(Connection connection) {
        this.connection = connection;
    }

    public g a() throws IOException {
        return new g(connection.get());
    }
}
