package com.valdetia.biker.view.customWidget;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ViewProgressCountDownBinding;
import com.valdetia.biker.view.BaseCustomView;
import com.valdetia.biker.viewmodel.BaseViewModel;

/**
 * Counts an offer's seconds down on a PollView: the bar goes from full to empty, the text shows
 * the seconds left, and the callback hears when the time is up.
 */
public class ProgressCountDownView extends BaseCustomView<ViewProgressCountDownBinding, ProgressCountDownView.ViewModel> {

    public interface TimerProgressViewCallback {
        void onFinishTime();
    }

    private TimerProgressViewCallback callback;
    private CountDownTimer timer;
    private long timerTotal;
    private long timerEndAt;
    private boolean pausedByDetach;

    public ProgressCountDownView(Context context) {
        super(context);
    }

    public ProgressCountDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressCountDownView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_progress_count_down);
        binding.setVm(viewModel);
    }

    public void setCallback(TimerProgressViewCallback callback) {
        this.callback = callback;
    }

    /**
     * Starts a count of seconds from now; a running count is replaced. The layout's progress is a
     * percentage of the time left.
     */
    @BindingAdapter("timer")
    public static void setTimer(ProgressCountDownView view, int seconds) {
        view.startTimer(seconds);
    }

    private void startTimer(int seconds) {
        stopTimer();
        final long total = seconds * 1000L;
        binding.setTimerFinished(false);
        countDown(total, total);
    }

    private void countDown(final long total, long remaining) {
        timerTotal = total;
        timerEndAt = SystemClock.elapsedRealtime() + remaining;
        timer = new CountDownTimer(remaining, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.setSecond(millisUntilFinished / 1000);
                binding.setProgress(total == 0 ? 0 : (int) (millisUntilFinished * 100 / total));
            }

            @Override
            public void onFinish() {
                timer = null;
                binding.setSecond(0);
                binding.setProgress(0);
                binding.setTimerFinished(true);
                if (callback != null) callback.onFinishTime();
            }
        }.start();
    }

    public void stopTimer() {
        if (timer != null) timer.cancel();
        timer = null;
        pausedByDetach = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (pausedByDetach) {
            pausedByDetach = false;
            countDown(timerTotal, Math.max(0, timerEndAt - SystemClock.elapsedRealtime()));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        boolean running = timer != null;
        stopTimer();
        pausedByDetach = running;
        super.onDetachedFromWindow();
    }

    public static class ViewModel extends BaseViewModel<ProgressCountDownView> {

        public ViewModel(ProgressCountDownView view) {
            super(view);
        }
    }
}
