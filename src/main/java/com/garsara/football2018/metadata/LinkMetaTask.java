/*
 * Background task that fetches each web page in a list of links and turns its meta tags, title and
 * icon link into a NewsModel. doInBackground runs parseLinks off the main thread and publishes
 * each page as progress. onProgressUpdate hands that page to the callback on the main thread
 * together with the task's fixed position and change type, and onPostExecute reports how many
 * pages were parsed. A page that fails to fetch is published as null and reaches the callback as a
 * parse error instead. Fields the page lacks fall back to the link, the page's shortcut icon and
 * the link's host.
 */
package com.garsara.football2018.metadata;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.garsara.football2018.data.domain.model.NewsModel;

import java.net.URL;
import java.util.Arrays;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public final class LinkMetaTask extends AsyncTask {

    /**
     * Gets results on the main thread: an item or an error for each link that passes the URL
     * check, then the finished count.
     */
    public interface ParseCallback {

        /**
         * Handed unchanged to onItemParsed; the task itself never acts on it.
         */
        public enum ChangeType {
            CHANGED, ADDED
        }

        void onItemParsed(NewsModel newsModel, int position, ChangeType changeType);

        void onParsingFinished(int count);

        void onParseError(String err);
    }

    private ParseCallback callback;
    private int position;
    private ParseCallback.ChangeType changeType;

    public LinkMetaTask(int position, ParseCallback.ChangeType type, ParseCallback callback) {
        Intrinsics.checkParameterIsNotNull(type, "changeType");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.position = position;
        changeType = type;
        this.callback = callback;
    }

    /**
     * Only the first list passed to execute is read, and links that fail the URL check are skipped
     * without any callback.
     */
    protected Integer parseLinks(List<String>... params) {
        try {
            Intrinsics.checkParameterIsNotNull(params, "params");
            List<String> links = params[0];
            Document doc = null;
            if (links == null) {
                Intrinsics.throwNpe();
            }
            int count = 0;
            for (String link : links) {
                if (!URLUtil.isValidUrl(link)) {
                    continue;
                }
                // Kotlin default-arguments constructor: every field starts empty
                NewsModel news = new NewsModel(null, null, null, null, null, 31, null);
                doc = null;
                try {
                    doc = Jsoup.connect(link).get();
                } catch (Exception e) {
                    // A failed fetch publishes null, which deliverItem turns into onParseError;
                    // doc stays null, so the link is skipped below.
                    publishProgress(new NewsModel[]{null});
                }
                if (doc == null) {
                    continue;
                }
                news.setLink(link);
                Elements metaElements = doc.getElementsByTag("meta");
                // A later matching tag overwrites an earlier one until description, image and
                // author are all non-empty, then the scan stops. An image matches by name or
                // property, such as og:image, while description and author match by name only.
                for (Element meta : metaElements) {
                    String name = meta.attr("name");
                    String property = meta.attr("property");
                    if (Intrinsics.areEqual(name, "description")) {
                        String content = meta.attr("content");
                        Intrinsics.checkExpressionValueIsNotNull(content, "meta.attr(\"content\")");
                        news.setDescription(content);
                    } else if (StringsKt.contains(name, "image", false) || StringsKt.contains(property, "image", false)) {
                        String content = meta.attr("content");
                        Intrinsics.checkExpressionValueIsNotNull(content, "meta.attr(\"content\")");
                        news.setImageUrl(content);
                    } else if (Intrinsics.areEqual(name, "author")) {
                        String content = meta.attr("content");
                        Intrinsics.checkExpressionValueIsNotNull(content, "meta.attr(\"content\")");
                        news.setAuthor(content);
                    }
                    if (!TextUtils.isEmpty(news.getAuthor()) && !TextUtils.isEmpty(news.getDescription()) && !TextUtils.isEmpty(news.getImageUrl())) {
                        break;
                    }
                }
                // Text of all title elements joined together; with no title tag the title is set
                // to an empty string.
                Elements titleElements = doc.getElementsByTag("title");
                if (titleElements != null) {
                    String titleText = titleElements.text();
                    Intrinsics.checkExpressionValueIsNotNull(titleText, "title.text()");
                    news.setTitle(titleText);
                }
                if (TextUtils.isEmpty(news.getDescription())) {
                    news.setDescription(news.getLink());
                }
                if (TextUtils.isEmpty(news.getImageUrl())) {
                    for (Element iconElement : doc.getElementsByTag("link")) {
                        if (Intrinsics.areEqual(iconElement.attr("rel"), "shortcut icon")) {
                            // The href resolved against the page's address ("" if it can't be).
                            news.setImageUrl(iconElement.attr("abs:href"));
                            break;
                        }
                    }
                }
                // With no author meta tag, the host name of the link stands in as the author.
                if (TextUtils.isEmpty(news.getAuthor())) {
                    URL url = new URL(link);
                    String host = url.getHost();
                    Intrinsics.checkExpressionValueIsNotNull(host, "URL(link).host");
                    news.setAuthor(host);
                }
                // Counts only pages published as parsed, not fetch failures or skipped links.
                ++count;
                publishProgress(new NewsModel[]{news});
            }
            return Integer.valueOf(count);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes the boxed count on to AsyncTask's own onPostExecute before informing the callback.
     */
    protected void notifyDone(int listCount) {
        super.onPostExecute(Integer.valueOf(listCount));
        callback.onParsingFinished(listCount);
    }

    /**
     * Only the first value is used; an empty array or a null first value is reported as a parse
     * error.
     */
    protected void deliverItem(NewsModel... newsModels) {
        Intrinsics.checkParameterIsNotNull(newsModels, "values");
        if (!(newsModels.length == 0) && newsModels[0] != null) {
            ParseCallback target = callback;
            NewsModel item = newsModels[0];
            if (item == null) {
                Intrinsics.throwNpe();
            }

            target.onItemParsed(item, position, changeType);
        } else {
            callback.onParseError("Parse item error");
        }

    }

    @Override
    public Object doInBackground(Object[] params) {
        // Copies the raw varargs into a List array so parseLinks gets typed arguments; an element
        // that isn't a List throws ArrayStoreException.
        return this.parseLinks((List[]) Arrays.copyOf(params, params.length, List[].class));
    }

    @Override
    public void onPostExecute(Object result) {
        this.notifyDone((Integer)result);
    }

    @Override
    public void onProgressUpdate(Object[] values) {
        // The cast holds because every publishProgress call in this task passes a NewsModel array.
        this.deliverItem((NewsModel[])values);
    }

    // Rethrows checked exceptions (e.g. from new URL) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
