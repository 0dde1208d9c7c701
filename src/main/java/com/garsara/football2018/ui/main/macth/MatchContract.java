/*
 * Declares the match screen's view as a plain DataTypeListener with no extra methods.
 */
package com.garsara.football2018.ui.main.macth;

import com.garsara.football2018.data.DataTypeListener;

public interface MatchContract {

    interface MatchView extends DataTypeListener {
    }

}
