/*
 * Inflates the feedback screen's binding and checks by identity, with assertSame, that its view
 * fields are the views findViewById returns from the inflated root. The title bar's binding is
 * fetched from the included layout's root view, and its fields must point into the same tree.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.ixdator.internationalnews.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class IncludedBindingTest {
    @Test
    public void includedLayoutIsBoundToTheViewsOfItsParent() {
        ActFeedbackBinding binding = ActFeedbackBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        View root = binding.getRoot();
        assertSame(root.findViewById(R.id.et), binding.et);
        assertSame(root.findViewById(R.id.commit_btn), binding.commitBtn);
        // DataBindingUtil.getBinding returns the binding attached to the included layout's root; a
        // null result would fail below with NullPointerException.
        TitleBarBinding titleBar = DataBindingUtil.getBinding(root.findViewById(R.id.title_bar_root_layout));
        assertSame(root.findViewById(R.id.title_tv), titleBar.titleTv);
        assertSame(root.findViewById(R.id.back_btn), titleBar.backBtn);
    }
}
