/*
 * Card that loads the income summary as soon as it is initialised and lists the results in a
 * RecyclerView. The ViewModel's fetchIncomeSummary triggers the API call, and its callback
 * switches the loading flag, adds the results as IncomeItemView sections to the adapter, or hides
 * the whole card on failure.
 */
package com.valdetia.biker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.adapter.AppGenericAdapter;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.databinding.ViewIncomeBinding;
import com.dorridex.bikerapp.data.model.response.IncomeResult;
import com.valdetia.biker.viewmodel.BaseViewModel;

import java.util.ArrayList;

import net.bravivik.genericadapter.Section;

import okhttp3.Request;

import retrofit2.Response;

public class IncomeView extends BaseCustomView<ViewIncomeBinding, IncomeView.ViewModel> {

    /**
     * The instance initializer attaches the adapter to the RecyclerView when this field is
     * created, after the superclass constructor returns, so binding must already exist by then.
     */
    AppGenericAdapter incomeAdapter = new AppGenericAdapter() {
        {
            binding.recyclerView.setAdapter(this);
        }
    };


    public IncomeView(Context context) {
        super(context);
    }

    public IncomeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IncomeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_income);
        // The fetch starts from init with no retry; results come back through the callback below.
        viewModel.fetchIncomeSummary();
    }


    public static class ViewModel extends BaseViewModel<IncomeView> {
        public ViewModel(IncomeView view) {
            super(view, true);
        }

        public void onClick(View view) {

        }

        void fetchIncomeSummary() {
            bikerApi.incomeSummary();
        }

        @Override
        protected BikerApiCallback getBikerApiCallback() {
            return new BikerApiCallback() {
                @Override
                public void incomeSummaryStart(Object extra, Request request) {
                    // Turns on the layout's loading state as the request starts.
                    view.binding.setLoading(true);
                }

                @Override
                public void incomeSummaryResult(ArrayList<IncomeResult> result, Request request, Object extra,Response response) {
                    view.binding.setLoading(false);
                    // A null result only ends loading and leaves the list empty while the card
                    // stays visible.
                    if (result != null) {
                        view.incomeAdapter.addSections(Section.IncomeItemView(result));
                    }
                }

                @Override
                public void incomeSummaryFailure(Object error, Request request, Object extra,Response response) {
                    view.binding.setLoading(false);
                    // On failure the whole card is hidden; nothing in this class shows it again.
                    view.setVisibility(GONE);
                }
            };
        }

    }
}
