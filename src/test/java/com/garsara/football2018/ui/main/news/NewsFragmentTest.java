/*
 * Tests the news tab against a local HTTP server whose pages' titles and meta tags are built from
 * the request path. Each setUp clears /news, starts the app and opens tab 2. Tests then write
 * links under /news/en and poll until the fetched page data shows in rvListNews. The tests cover:
 * newest links first, changes and removals in place, a failed page adding nothing, and a touched
 * item opening its own link.
 */
package com.garsara.football2018.ui.main.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.ViewGroup;

import com.garsara.football2018.AppRunner;
import com.garsara.football2018.ui.main.MainActivity;
import com.google.firebase.database.FirebaseDatabase;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;
import java.util.function.Supplier;

import vn.semicolon.football2018.R;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {
    /**
     * Paths the server was asked for, without the leading slash. Server threads add to it while
     * the test thread reads.
     */
    private final List<String> requested = new CopyOnWriteArrayList<>();
    /**
     * Started in setUp and stopped in tearDown.
     */
    private HttpServer server;
    private String base;
    private MainActivity main;

    @Before
    public void setUp() throws IOException {
        // Port 0 takes a free port; base is built from the real port once the server starts.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The path without its slash, so "/two" gives "two".
            String name = exchange.getRequestURI().getPath().substring(1);
            requested.add(name);
            // "plain" has only a title. Every other name also gets a description, an author, and
            // an og:image at base + name + ".png", read from base when the request is served.
            String page = name.equals("plain") ? "<html><head><title>Plain page</title></head></html>"
                    : "<html><head><title>Title " + name + "</title>"
                    + "<meta name=\"description\" content=\"About " + name + "\">"
                    + "<meta name=\"author\" content=\"Author " + name + "\">"
                    + "<meta property=\"og:image\" content=\"" + base + name + ".png\"></head></html>";
            byte[] body = page.getBytes(StandardCharsets.UTF_8);
            // "missing" gets a 404 and every other path a 200, including the .png image requests.
            exchange.sendResponseHeaders(name.equals("missing") ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        AppRunner.reset(AppRunner.SAMPLE_DB);
        // Clearing /news leaves only the links each test writes.
        FirebaseDatabase.getInstance().getReference("/news").setValue(null);
        main = AppRunner.start();
        ((TabLayout) main.findViewById(R.id.tlMainTabLayout)).getChildAt(2).performClick();
    }

    @After
    public void tearDown() {
        // Stops at once, with no wait for open exchanges.
        server.stop(0);
    }

    /**
     * Links go under the English list, the one the English app reads.
     */
    private void write(String key, String link) {
        FirebaseDatabase.getInstance().getReference("/news/en/" + key).setValue(link);
    }

    private List<String> shown() {
        return AppRunner.texts(main.findViewById(R.id.rvListNews));
    }

    // Pages are fetched in the background: idles the main thread until the expected texts show.
    private <T> void waitFor(Supplier<T> actual, T expected) throws InterruptedException {
        // Up to 500 tries 10 ms apart, about five seconds. The final assert reports the last value
        // seen.
        for (int tries = 0; tries < 500 && !expected.equals(actual.get()); tries++) {
            AppRunner.idle();
            Thread.sleep(10);
        }
        assertEquals(expected, actual.get());
    }

    /**
     * Only texts beginning with Title, so each normal page counts once whatever else its item
     * shows.
     */
    private List<String> titles() {
        return shown().stream().filter(text -> text.startsWith("Title")).collect(Collectors.toList());
    }

    @Test
    public void linksShowNewestFirstWithTheirPagesMetaTags() throws InterruptedException {
        write("n1", base + "one");
        write("n2", base + "two");
        write("n3", base + "plain");
        // Newest first: n3, then n2, then n1. For the plain page, which has no description or
        // author, the texts after its title are the link and its host.
        waitFor(this::shown, List.of("Plain page", base + "plain", "127.0.0.1",
                "Title two", "About two", "Author two",
                "Title one", "About one", "Author one"));
        // the thumbnails are loaded from the pages' image URLs
        waitFor(() -> requested.stream().filter(name -> name.endsWith(".png")).sorted().collect(Collectors.toList()), List.of("one.png", "two.png"));
    }

    @Test
    public void changedAndRemovedLinksFollowInPlaceAndAnUnfetchablePageAddsNothing() throws InterruptedException {
        write("n1", base + "one");
        write("n2", base + "two");
        write("n3", base + "three");
        // Newest first, so n3's page is at the top.
        waitFor(this::titles, List.of("Title three", "Title two", "Title one"));
        // n1a sorts between n1 and n2, so in newest-first order it shows between two and one.
        write("n1a", base + "between");
        waitFor(this::titles, List.of("Title three", "Title two", "Title between", "Title one"));
        // Changing n2 replaces its item where it stands.
        write("n2", base + "middle");
        waitFor(this::titles, List.of("Title three", "Title middle", "Title between", "Title one"));
        // Changing the oldest key replaces the bottom item.
        write("n1", base + "oldest");
        waitFor(this::titles, List.of("Title three", "Title middle", "Title between", "Title oldest"));
        // Deleting n1 removes only its item.
        write("n1", null);
        waitFor(this::titles, List.of("Title three", "Title middle", "Title between"));
        // This page answers 404.
        write("n4", base + "missing");
        // Waits until the server has been asked, then leaves time for any result to arrive. The
        // unchanged titles show that nothing was added.
        waitFor(() -> requested.contains("missing"), true);
        Thread.sleep(300);
        AppRunner.idle();
        waitFor(this::titles, List.of("Title three", "Title middle", "Title between"));
    }

    @Test
    public void touchingAnItemOpensItsLinkAfterANewerOneIsAddedAboveIt() throws InterruptedException {
        write("n1", base + "one");
        waitFor(this::titles, List.of("Title one"));
        write("n2", base + "two");
        waitFor(this::titles, List.of("Title two", "Title one"));
        // The news items are the children of rvListNews's first child; with newest first, index 1
        // is the page for one.
        ViewGroup items = (ViewGroup) ((ViewGroup) main.findViewById(R.id.rvListNews)).getChildAt(0);
        items.getChildAt(1).performClick();
        // The touch starts an ACTION_VIEW activity with one's link, even though two was added
        // above it after one was shown.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(base + "one", opened.getDataString());
    }
}
