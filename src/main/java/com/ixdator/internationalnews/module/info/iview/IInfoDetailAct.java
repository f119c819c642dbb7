/*
 * Callbacks that InfoDetailPresenter.comment invokes: onCommentSuc on success, onCommentFail on
 * failure.
 */
package com.ixdator.internationalnews.module.info.iview;

public interface IInfoDetailAct {

    void onCommentSuc();

    void onCommentFail();
}
