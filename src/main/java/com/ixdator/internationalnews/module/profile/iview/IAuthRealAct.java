/*
 * Callback the view gets once the real-name submission succeeds.
 */
package com.ixdator.internationalnews.module.profile.iview;

public interface IAuthRealAct {
    void onCommitSuc();
}
