/*
 * Debounces a task. Each startTimer call within 300 ms of the previous one restarts the countdown,
 * and the listener runs once 300 ms pass without a new start.
 */
package ru.callavik.pozdravleniya.app.util;

import android.os.CountDownTimer;

public class TaskTimer extends CountDownTimer {

    private TaskTimerInterface listener;
    private boolean isTimerRunning = false;

    public TaskTimer() {
        // 300 ms in total with ticks every 100 ms; the ticks do nothing.
        super(300, 100);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // With a null listener isTimerRunning stays true, so the next startTimer restarts the
        // countdown instead of starting it fresh.
        if (listener != null) {
            isTimerRunning = false;
            listener.onTimerTaskFinish();
        }
    }

    public void startTimer(TaskTimerInterface listener) {
        // The newest listener replaces the earlier one, so only the last caller is notified when
        // the time runs out.
        this.listener = listener;
        if (isTimerRunning) {
            resetTimer();
        } else {
            isTimerRunning = true;
            start();
        }
    }

    private void resetTimer() {
        cancel();
        start();
    }

    public interface TaskTimerInterface {
        void onTimerTaskFinish();
    }
}
