/*
 * Callback that receives the chosen list entry's text and its position.
 */
package com.valdetia.biker.view.dialog;

public interface IListDialogListener {

    void onListItemSelected(final CharSequence entry, final int position);
}
