/*
 * Callback for a tapped list row, given the row's item and its adapter position.
 */
package com.garsara.football2018.base;

public interface OnItemClickListener<O> {
   void onItemClick(O item, int position);
}
