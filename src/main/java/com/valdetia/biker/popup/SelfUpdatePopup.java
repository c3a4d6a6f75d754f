/*
 * Offers an app update, downloads it through an injected Fetch instance and starts APK
 * installation when the download finishes. setInfo supplies the AppInfo that drives the forced
 * flag and the message, and the ViewModel's update action enqueues a download of its next-app URL.
 * While attached to a window the popup listens to Fetch, and the callbacks toggle the layout's
 * downloading flag and progress bar. The exit action dismisses first and then notifies any
 * listener with onDismiss(true).
 */
package com.valdetia.biker.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.valdetia.biker.R;
import com.valdetia.biker.activity.BaseActivity;
import com.valdetia.biker.application.App;
import com.valdetia.biker.databinding.PopupSelfUpdateBinding;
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
import org.jetbrains.annotations.Nullable;

public class SelfUpdatePopup extends BasePopup<PopupSelfUpdateBinding, SelfUpdatePopup.ViewModel> implements FetchListener {

    /**
     * Set by setInfo; update reads its next-app URL, so setInfo must be called before the update
     * action.
     */
    AppInfo info;

    @Inject
    Fetch fetch;

    /**
     * Assigned only when the single-argument constructor receives a BaseActivity and null
     * otherwise; onCompleted passes it to the installer.
     */
    BaseActivity activity;

    public SelfUpdatePopup(Context context) {
        super(context);
        // Only this constructor performs injection and fills fetch.
        App.getComponent().inject(this);
        if(context instanceof BaseActivity){
            this.activity = (BaseActivity) context;
        }
    }

    //region Getters
    public AppInfo getInfo() {
        return info;
    }
    //endregion

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.popup_self_update);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and removing on detach tie Fetch callbacks to the popup's time in
        // a window, so events that arrive while it is detached do not touch the binding.
        fetch.addListener(this);
    }

    @Override
    public void onCompleted(@NotNull Download download) {
        Log.d("FetchInfo","onCompleted " + download.getFile() + " : " + download.getProgress());
        binding.setDownloading(false);
        // Only files whose path ends in .apk go to the installer; any other finished download just
        // clears the downloading flag.
        if(download.getFile().endsWith(".apk")){
            FileProviderUtil.installAPK(activity, download.getFile());
        }
    }

    @Override
    public void onAdded(@NotNull Download download) {

    }

    @Override
    public void onQueued(@NotNull Download download, boolean waitingOnNetwork) {

    }

    @Override
    public void onWaitingNetwork(@NotNull Download download) {

    }

    @Override
    public void onDeleted(@NotNull Download download) {
        binding.setDownloading(false);
    }

    @Override
    public void onCancelled(@NotNull Download download) {
        binding.setDownloading(false);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        fetch.removeListener(this);
    }

    @Override
    public void onError(@NotNull Download download, @NotNull com.tonyodev.fetch2.Error error, @Nullable Throwable throwable) {
        binding.setDownloading(false);
    }

    @Override
    public void onDownloadBlockUpdated(@NotNull Download download, @NotNull DownloadBlock downloadBlock, int totalBlocks) {

    }

    @Override
    public void onPaused(@NotNull Download download) {
        binding.setDownloading(false);
    }

    @Override
    public void onProgress(@NotNull Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
        Log.d("FetchInfo","onProgress " + download.getFile() + " : " + download.getProgress());
        // Fetch reports progress as a percentage, and that value is passed straight to the
        // progress layout.
        binding.labProgressLayout.setCurrentProgress(download.getProgress());
    }

    @Override
    public void onRemoved(@NotNull Download download) {
        binding.setDownloading(false);
    }

    @Override
    public void onResumed(@NotNull Download download) {

    }

    @Override
    public void onStarted(@NotNull Download download, @NotNull List<? extends DownloadBlock> downloadBlocks, int totalBlocks) {
        binding.setDownloading(true);
    }

    //region Setters
    public void setInfo(AppInfo info) {
        this.info = info;
        // The flag is the negation of support: an unsupported version (false) makes the update
        // forced (true).
        binding.setIsForce(!info.isAppVersionSupported());
        binding.setMessage(info.getMessage());
    }
    //endregion

    public SelfUpdatePopup(Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SelfUpdatePopup(Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static class ViewModel extends BaseViewModel<SelfUpdatePopup> {

        public ViewModel(SelfUpdatePopup view) {
            super(view);
        }

        //region Actions
        @Override
        public void exit(View view){
            this.view.dismiss();
            if(this.view.listener != null)
                this.view.listener.onDismiss(true);
        }

        public void update(View view){
            // Set before enqueueing so the UI shows the download at once; onStarted sets it again
            // when Fetch actually begins.
            this.view.binding.setDownloading(true);
            Request request = new Request(this.view.getInfo().getNextAppUrl(), Utilities.getUpdateDownloadLocation());
            // HIGH priority and NetworkType.ALL let this download run ahead of others and over any
            // connection type.
            request.setPriority(Priority.HIGH);
            request.setNetworkType(NetworkType.ALL);

            // Success needs no action because the listener callbacks drive the UI. On failure both
            // the loading and downloading flags are cleared so the popup leaves its busy state.
            this.view.fetch.enqueue(request, updatedRequest -> {
                //Request was successfully enqueued for download.
            }, error -> {
                //An error occurred enqueuing the request.
                this.view.binding.setLoading(false);
                this.view.binding.setDownloading(false);
            });
        }
        //endregion
    }

}
