/*
 * Non-cancelable bottom sheet that lists block summary records in a RecyclerView. onCreate builds
 * the adapter, onCreateView attaches it to the list, and onViewCreated asks the nested view model
 * to load the summary. The view model's API callbacks post their UI work to a main-looper handler,
 * and they update the adapter through the fragment reference or dismiss the sheet.
 */
package com.valdetia.biker.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valdetia.biker.R;
import com.valdetia.biker.adapter.AppGenericAdapter;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.api.BikerApiCallbackMapper;
import com.valdetia.biker.databinding.FragmentBottomSheetBlockBinding;
import com.valdetia.biker.model.response.BlockSummaryResponse;
import com.valdetia.biker.util.Utilities;
import com.valdetia.biker.viewmodel.BaseViewModel;

import net.bravivik.genericadapter.Section;

import okhttp3.Request;

import retrofit2.Response;

public class BlockBottomSheetFragment extends BaseBottomSheetDialogFragment<FragmentBottomSheetBlockBinding, BlockBottomSheetFragment.ViewModel> {

    /**
     * Created in onCreate, before onCreateView sets it on the list; the view model reaches it
     * through view.adapter.
     */
    private AppGenericAdapter adapter;

    public BlockBottomSheetFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.RoundBottomSheet);
        // Because the sheet cannot be cancelled, back presses and outside taps do not close it;
        // the dismiss calls in the view model do.
        setCancelable(false);
        adapter = new AppGenericAdapter();

    }

    public static class ViewModel extends BaseViewModel<BlockBottomSheetFragment> {

        /**
         * Main-looper handler; each callback posts its adapter or dialog work here so that work
         * runs on the UI thread.
         */
        private Handler handler;

        public ViewModel(BlockBottomSheetFragment view) {
            super(view);
            handler = new Handler(Looper.getMainLooper());
        }

        public void goOfficeClick() {
            Utilities.openChromeTab("https://courier-service.example/contact-us/");
        }

        private void showLoadingShimmer() {
            // Shows one placeholder row drawn with the transaction shimmer drawable.
            view.adapter.showShimmer(1, R.drawable.shimmer_transaction);
        }

        /**
         * Start shows one shimmer row and a result replaces it with records. Failure closes
         * the sheet.
         */
        void loadBlockSummary() {
            // Each override calls super first, which keeps the base callback's handling before the
            // UI update is posted.
            bikerApi.getBlockSummary(new BikerApiCallbackMapper(new BikerApiCallback() {
                @Override
                public void getBlockSummaryResult(BlockSummaryResponse result, Request request, Object tag, Response response) {
                    super.getBlockSummaryResult(result, request, tag, response);
                    handler.post(() -> showSummary(result));
                }

                @Override
                public void getBlockSummaryStart(Object tag, Request request) {
                    super.getBlockSummaryStart(tag, request);
                    handler.post(() -> showLoadingShimmer());
                }

                @Override
                public void getBlockSummaryFailure(Object failure, Request request, Object tag, Response response) {
                    super.getBlockSummaryFailure(failure, request, tag, response);
                    // dismissAllowingStateLoss still closes the sheet if the failure arrives after
                    // instance state was saved.
                    handler.post(() -> view.dismissAllowingStateLoss());
                }
            }));

        }

        /**
         * With one or more records, those records become a single ban-record section in the
         * adapter; with zero records the sheet dismisses. Expects result, its data and its record
         * list to be non-null.
         */
        private void showSummary(BlockSummaryResponse result) {

            if(result.getData().getSummaryRecords().size() > 0) {
                view.adapter.setSections(
                        Section.BanRecordListItemView(
                                result.getData().getSummaryRecords()
                        )
                );
            }else{
                view.dismissAllowingStateLoss();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_bottom_sheet_block);
        binding.setVm(viewModel);
        // The layout manager has to be set before the list can lay out any rows.
        binding.listBlockRecords.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.listBlockRecords.setAdapter(adapter);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only once the view exists, so the shimmer and the records have a list to
        // appear in.
        viewModel.loadBlockSummary();

    }

    @Override
    protected ViewModel provideViewModel() {
        // Passes the fragment to its view model so the view model can reach the adapter and
        // dismiss the sheet.
        return new ViewModel(this);
    }

    @Override
    protected boolean needsGlobalLayoutListener() {
        return true;
    }
}
