/*
 * Groups the news screen's callback types: the view combines LinkMetaTask's parse callback with
 * IntListener, and the item listener is IntListener alone.
 */
package com.garsara.football2018.ui.main.news;

import com.garsara.football2018.data.IntListener;
import com.garsara.football2018.metadata.LinkMetaTask;

public interface NewsContract {

    interface NewsView extends LinkMetaTask.ParseCallback, IntListener {
    }

    interface NewsItemListener extends IntListener {
    }

}
