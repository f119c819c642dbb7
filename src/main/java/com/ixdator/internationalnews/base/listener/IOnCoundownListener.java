package com.ixdator.internationalnews.base.listener;

/**
 * Told each time the system clock ticks (once a minute).
 */
public interface IOnCoundownListener {
    void onCountdown();
}
