/*
 * Shows an app-update bottom sheet built from an `AppInfo` passed in the fragment arguments. The
 * update can be forced: a forced one closes the host activity on cancel instead of just the sheet.
 * The nested `ViewModel` handles the binding's click actions. Its `update` queues the new package
 * on the injected `Fetch`. The fragment registers itself as a `FetchListener`, so it flips the
 * binding's downloading flag and progress bar as download events arrive, and installs the file
 * once it completes. A global-layout hook pins the sheet fully expanded, and an optional
 * `DismissUpdate` is notified when the fragment is destroyed.
 */
package com.valdetia.biker.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.valdetia.biker.R;
import com.valdetia.biker.activity.BaseActivity;
import com.valdetia.biker.application.App;
import com.valdetia.biker.databinding.FragmentBottomSheetUpdateBinding;
import com.valdetia.biker.model.response.AppInfo;
import com.valdetia.biker.util.FileProviderUtil;
import com.valdetia.biker.util.Utilities;
import com.valdetia.biker.viewmodel.BaseViewModel;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Priority;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.DownloadBlock;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class UpdateSheetFragment extends BaseBottomSheetDialogFragment<FragmentBottomSheetUpdateBinding, UpdateSheetFragment.ViewModel> implements FetchListener {
    /**
     * Set in `onAttach` by the app component before `onCreateView` adds this fragment as a
     * listener on it.
     */
    @Inject
    Fetch fetch;
    @Override
    protected ViewModel provideViewModel() {
        return new ViewModel(this);
    }

    @Override
    protected BottomSheetStickyViewPair[] calculateBottomStickViewsAndOffsets() {
        // An empty array means no views are kept stuck to the sheet's bottom edge.
        return new BottomSheetStickyViewPair[0];
    }

    /**
     * Writes into `binding`, so it can only run after `bindView`. `isForce` is the negation of
     * `isAppVersionSupported`, so an unsupported version shows the forced layout.
     */
    private void setInfo(AppInfo info) {
        this.info = info;
        binding.setIsForce(!info.isAppVersionSupported());
        binding.setMessage(info.getMessage());
    }

    public static class ViewModel extends BaseViewModel<UpdateSheetFragment> {

        public ViewModel(UpdateSheetFragment view) {
            super(view, true);
        }

        /**
         * When the version is unsupported, the whole host activity is finished rather than only
         * dismissing the sheet.
         */
        public void cancel(View v) {
            if (!view.info.isAppVersionSupported()) {
                view.getActivity().finish();
            } else {
                view.dismissAllowingStateLoss();
            }

        }

        /**
         * Opens the next version's URL through `Utilities` instead of downloading it in-app as
         * `update` does.
         */
        public void onUpdateButtonClick(View v) {

            Utilities.openUrl(view.getInfo().getNextAppUrl(), v, "UpdateAppPage");


        }

        /**
         * The downloading flag is set before enqueueing so the UI switches at once. Later progress
         * and completion come through this fragment's `FetchListener` methods, not the enqueue
         * callbacks, and only the enqueue error callback resets the flag here.
         */
        public void update(View v) {
            view.binding.setDownloading(true);
            final String filePath = Utilities.getUpdateDownloadLocation();
            AppInfo info = view.getInfo();
            final Request request = new Request(info.getNextAppUrl(), filePath);
            request.setPriority(Priority.HIGH);
            request.setNetworkType(NetworkType.ALL);
            view.fetch.enqueue(request, updatedRequest -> {
                //Request was successfully enqueued for download.
            }, error -> {
                //An error occurred enqueuing the request.
                view.binding.setDownloading(false);
            });


        }
    }

    public AppInfo getInfo() {
        return info;
    }

    AppInfo info;
    BaseActivity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before `super.onAttach`, so `fetch` is ready before `onCreateView` uses
        // it.
        App.getComponent().inject(this);
        super.onAttach(context);
        // `activity` stays null for other hosts, and that null is what `onCompleted` then hands to
        // the installer.
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.RoundBottomSheet);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_bottom_sheet_update);
        binding.setVm(viewModel);
        binding.setView(this);
        Bundle bundle = getArguments();

        // The listener is paired with `removeListener` in `onDestroy`, so callbacks stop reaching
        // the binding after teardown.
        fetch.addListener(this);
        if (bundle != null) {
            setInfo((AppInfo) bundle.get("APPINFO"));
        }

        return binding.getRoot();
    }

    @Override
    protected boolean needsGlobalLayoutListener() {
        return true;
    }

    @Override
    protected void onGlobalLayout() {
        super.onGlobalLayout();
        // `myBehavior` is only used when non-null, since it may not exist yet on this layout pass.
        if (myBehavior != null) {
            myBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            myBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Any state other than expanded, such as dragging or collapsed, is set back to
                    // expanded, so the user cannot drag the sheet away.
                    if (newState != BottomSheetBehavior.STATE_EXPANDED) {
                        myBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }
            });
            myBehavior.setFitToContents(true);

            myBehavior.setHalfExpandedRatio(0.99f);
            // The peek height is 95% of the measured root height; for example, a root of 800 px
            // gives (int)(760.0) = 760 px.
            myBehavior.setPeekHeight((int) (binding.getRoot().getMeasuredHeight() * 0.95f));
        }

    }


    public void btnClick() {
        dismissAllowingStateLoss();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fetch.removeListener(this);
        // The listener fires once, at destroy, whichever path closed the sheet: cancel, `btnClick`
        // or the activity finishing.
        if (dismissListener2 != null) {
            dismissListener2.onDismissUpdate();
        }
    }

    @Override
    public void onQueued(@NotNull Download download, boolean waitingOnNetwork) {

    }

    @Override
    public void onWaitingNetwork(@NotNull Download download) {

    }

    @Override
    public void onStarted(@NotNull Download download, @NotNull List<? extends DownloadBlock> downloadBlocks, int totalBlocks) {
        binding.setDownloading(true);
    }

    @Override
    public void onCompleted(@NotNull Download download) {

        binding.setDownloading(false);

        // Only files whose path ends in `.apk` are handed to the installer, along with the
        // activity captured in `onAttach`.
        if (download.getFile().endsWith(".apk")) {
            FileProviderUtil.installAPK(activity, download.getFile());
        }
    }

    @Override
    public void onError(@NotNull Download download, @NotNull com.tonyodev.fetch2.Error error, @Nullable Throwable throwable) {
        binding.setDownloading(false);
    }

    @Override
    public void onProgress(@NotNull Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
        // Feeds the percentage that `Fetch` reports for the download into the progress view.
        binding.labProgressLayout.setCurrentProgress(download.getProgress());
    }

    @Override
    public void onPaused(@NotNull Download download) {
        // Pause, cancel, remove, delete and error all clear the downloading flag, so the update
        // button state returns.
        binding.setDownloading(false);
    }

    @Override
    public void onResumed(@NotNull Download download) {

    }

    @Override
    public void onCancelled(@NotNull Download download) {
        binding.setDownloading(false);
    }

    @Override
    public void onRemoved(@NotNull Download download) {
        binding.setDownloading(false);
    }

    @Override
    public void onDeleted(@NotNull Download download) {
        binding.setDownloading(false);
    }

    @Override
    public void onAdded(@NotNull Download download) {

    }


    @Override
    public void onDownloadBlockUpdated(@NotNull Download download, @NotNull DownloadBlock downloadBlock, int totalBlocks) {

    }


    public void setDismiss(DismissUpdate dismissListener) {
        // Only one listener is held, and a later call replaces the earlier one.
        dismissListener2 = dismissListener;
    }

    DismissUpdate dismissListener2;

}
