// Stand-in for the HTML parser's document under its short name; hands on to jsoup.
package org.a.c;

import org.jsoup.nodes.Document;

public class g extends i {
    public g(Document document) {
        super(document);
    }
}
