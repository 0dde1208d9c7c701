/*
 * Declares a screen view as a DataTypeListener with no methods of its own.
 */
package com.garsara.football2018.ui.main.screen;

import com.garsara.football2018.data.DataTypeListener;

public interface ScreenView extends DataTypeListener {
}
