/*
 * Shows a course's introduction by binding the InfoDetailMasterBean to the layout and loading its
 * content into a WebView as HTML. The bean comes from newInstance or, if the fragment is
 * recreated, from its arguments.
 */
package com.ixdator.internationalnews.module.info.view;

import android.os.Bundle;
import android.view.View;

import com.ixdator.internationalnews.base.fragment.BaseFragment;
import com.ixdator.internationalnews.databinding.FragMasterIntroBinding;
import com.ixdator.internationalnews.module.info.bean.InfoDetailMasterBean;

/**
 * 大师课介绍frag
 */

public class MasterIntroFrag extends BaseFragment {
    private FragMasterIntroBinding binding;

    private InfoDetailMasterBean bean;

    public static MasterIntroFrag newInstance(InfoDetailMasterBean bean) {
        MasterIntroFrag fragment = new MasterIntroFrag();
        fragment.bean = bean;
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    public MasterIntroFrag() {
    }


    @Override
    protected void findView() {

    }


    @Override
    protected View getContentView() {
        binding = FragMasterIntroBinding.inflate(inflater, null, false);

        return binding.getRoot();
    }

    @Override
    protected void init() {
        // bean must be non-null after this step, because both the binding and bean.content are
        // used right away.
        if (bean == null && getArguments() != null) {
            bean = (InfoDetailMasterBean) getArguments().getSerializable("bean");
        }
        binding.setBean(bean);
        // The HTML string is loaded with an empty base URL and UTF-8 encoding, so relative links
        // in the content have no base to resolve against.
        binding.wv.loadDataWithBaseURL("", bean.content, "text/html", "utf-8", "");
    }


}
