/*
 * Gives typed access to the three rows of the act_setting_language layout: simplified Chinese,
 * Traditional Chinese and English. All inflate and bind factories resolve through the data binding
 * library with R.layout.act_setting_language and cast to this abstract type. The subclass hands
 * the located rows to the protected constructor, which stores them in final fields that callers
 * then read.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ixdator.internationalnews.R;

public abstract class ActSettingLanguageBinding extends ViewDataBinding {
    public final RelativeLayout englishRow;
    public final RelativeLayout simpleChineseRow;
    public final RelativeLayout twChineseRow;

    /**
     * Rows arrive in alphabetical field order; the subclass must match this order when it passes
     * them from its mapped slots.
     */
    protected ActSettingLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout englishRow
        , RelativeLayout simpleChineseRow
        , RelativeLayout twChineseRow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.englishRow = englishRow;
        this.simpleChineseRow = simpleChineseRow;
        this.twChineseRow = twChineseRow;
    }

    public static ActSettingLanguageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root supplies layout parameters, and attachToRoot decides
        // whether the new view joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActSettingLanguageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Forwards the component as given; the cast assumes act_setting_language maps to this
        // class.
        return (ActSettingLanguageBinding)inflateInternal(inflater, R.layout.act_setting_language, root, attachToRoot, bindingComponent);
    }
    public static ActSettingLanguageBinding inflate(LayoutInflater inflater) {
        // Returns a detached root that the caller must add to a container or window.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActSettingLanguageBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActSettingLanguageBinding)inflateInternal(inflater, R.layout.act_setting_language, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an act_setting_language hierarchy, because the library picks
     * the binding class by that layout id.
     */
    public static ActSettingLanguageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActSettingLanguageBinding bind(View view, Object bindingComponent) {
        return (ActSettingLanguageBinding)bind(bindingComponent, view, R.layout.act_setting_language);
    }
}
