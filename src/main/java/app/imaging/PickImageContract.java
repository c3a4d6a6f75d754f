/*
 * Adapts OfferPrimaryActions to the Activity Result API. The input builds its own launch Intent,
 * and the returned result code and data are turned into a UiEffect.
 */
package app.imaging;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public class PickImageContract extends ActivityResultContract<OfferPrimaryActions, UiEffect> {
    @Override
    public Intent createIntent(Context context, OfferPrimaryActions offerPrimaryActions) {
        return offerPrimaryActions.toIntent(context);
    }

    @Override
    public UiEffect parseResult(int resultCode, Intent intent) {
        return UiEffect.fromResult(resultCode, intent);
    }
}
