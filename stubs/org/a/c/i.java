// Stand-in for the HTML parser's element under its short name; hands on to jsoup.
package org.a.c;

import org.a.e.c;
import org.jsoup.nodes.Element;

public class i {
    private final Element element;

    public i(Element element) {
        this.element = element;
    }

    public String c(String attribute) {
        return element.attr(attribute);
    }

    public c f(String tag) {
        return new c(element.getElementsByTag(tag));
    }
}
