/*
 * One no-argument callback, onDismiss, for telling a listener about a dismissal.
 */
package com.ixdator.internationalnews.base.listener;

public interface IDissmissListener {
    void onDismiss();
}
