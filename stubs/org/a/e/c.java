// Stand-in for the HTML parser's element list under its short name; hands on to jsoup.
package org.a.e;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.a.c.i;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class c implements Iterable<i> {
    private final Elements elements;

    public c(Elements elements) {
        this.elements = elements;
    }

    public String b() {
        return elements.text();
    }

    @Override
    public Iterator<i> iterator() {
        List<i> items = new ArrayList<>();
        for (Element element : elements) {
            items.add(new i(element));
        }
        return items.iterator();
    }
}
