/*
 * Runs the connection-check sheet. Attach builds a CheckConnectionErrorFinder tied to the
 * fragment's chain callback, runTest starts all of its tests, and a go-online result or a
 * location-on event resumes its chain from the current step. Detach stops the finder.
 */
package com.valdetia.biker.viewmodel.fragment;

import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.application.AppEventBusCallbackMethods;
import com.valdetia.biker.fragment.CheckConnectionSheetFragment;
import com.valdetia.biker.model.response.DutyChangeResponse;
import com.valdetia.biker.util.CheckConnectionErrorFinder;
import com.valdetia.biker.viewmodel.BaseViewModel;

import okhttp3.Request;

import retrofit2.Response;

public class CheckConnectionSheetFragmentVM extends BaseViewModel<CheckConnectionSheetFragment> {

    /**
     * Null until attach, so runTest and the callbacks must come after attach.
     */
    public CheckConnectionErrorFinder errorFinder;

    public CheckConnectionSheetFragmentVM(CheckConnectionSheetFragment fragment){
        super(fragment, true);

    }

    @Override
    public void attach() {
        super.attach();
        // The last argument reports whether the fragment still has an activity.
        this.errorFinder = new CheckConnectionErrorFinder(1000, view.chainCallback, ()->{
            if (view.getActivity()!=null)
                return true;
            return false;
        });
    }

    @Override
    public void detach() {
        super.detach();
        // Relies on attach having run first; otherwise errorFinder is null here.
        this.errorFinder.stop();
    }

    @Override
    protected BikerApiCallback getBikerApiCallback() {
        return new BikerApiCallback() {
            @Override
            public void goOnlineResult(DutyChangeResponse result, Request request, Object tag, Response response) {
                errorFinder.chain.continueChainFromCurrent();
            }
        };
    }

    @Override
    protected AppEventBusCallbackMethods getEventBusCallback() {
        return new AppEventBusCallbackMethods(){
            @Override
            public void onLocationTurnOn() {
                errorFinder.chain.continueChainFromCurrent();
            }
        };
    }

    public void runTest(){
        errorFinder.runAllTests();
    }

}
