/*
 * Groups the main screen's view interface, which adds loading-failed and hide-panel calls to the
 * data and item listener callbacks.
 */
package com.garsara.football2018.ui.main;

import com.garsara.football2018.data.DataTypeListener;
import com.garsara.football2018.data.IntListener;

public interface MainContract
{
    interface MainView extends DataTypeListener, IntListener
    {
        void                showLoadingFailed();
        void                hideLoadingPanel();
    }
}
