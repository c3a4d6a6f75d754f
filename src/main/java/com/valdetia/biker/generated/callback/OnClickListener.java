/*
 * Adapts a view click into a call on the shared Listener, tagged with the source id fixed at
 * construction so one listener can serve many views.
 */
package com.valdetia.biker.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener; final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener; mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View source) {
        mListener._internalCallbackOnClick(mSourceId, source); 
    }
    public interface Listener { 
        void _internalCallbackOnClick(int sourceId, android.view.View source);
    }
}
